/*
 * Holds one node of the editable parameter tree that user edits are mapped onto. A node records
 * whether it is a folder or a table, whether it and its value may be edited, and its display
 * label, value and type. Integer ids link it to its category, parameter, shared and device-owned
 * records. It names its parent both by a string key and by a direct parentNode reference; the two
 * setters write these separately, so callers must keep them consistent. The entry and replace
 * lists are raw Lists whose element type only the callers decide.
 */
package tw.com.altabex.acs.db;

import java.util.List;

/**
 *
 * Handle the user to modify itms data, the corresponding resulting structure of the tree.
 * <br>
 * 處理user修改itms資料時, 對應修改樹狀結構的相關結構
 */
public class ParameterTreeNode {

    private int deviceId;
    private boolean isWritable;
    private boolean isFolder;
    private String editType;
    private String reportsTo; // parent
    private String alias;
    private String desc;
    private String value; // display name or parameter value
    private String valueType; // parameter type
    private boolean isTb;
    /**
     * A root node leaves this null, so code that climbs through getParentNode must stop when it
     * reaches null.
     */
    private ParameterTreeNode parentNode; // parent node

    /**
     * Both raw lists start null, not empty, until setEntry or setReplace is called, so callers
     * must check for null before iterating.
     */
    private List entry;
    private List replace;

    /**
     * These int ids read 0 until set, so this class cannot tell an unset id apart from a real id
     * of 0.
     */
    private int category_id;

    private String label;
    private boolean isDelete;
    private int parameter_id;
    private int share_id;
    private boolean isValueEdit;
    private int own_id;
    private String form_group;

    /**
     * Only constructs and discards a node; it has no other effect.
     */
    public static void main(String[] args) {
        new ParameterTreeNode();
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsWritable(boolean isWritable) {
        this.isWritable = isWritable;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public void setReportsTo(String reportsTo) {
        this.reportsTo = reportsTo;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public void setIsTb(boolean isTb) {
        this.isTb = isTb;
    }

    public void setParentNode(ParameterTreeNode parentNode) {
        this.parentNode = parentNode;
    }

    public void setEntry(List entry) {
        this.entry = entry;
    }

    public void setReplace(List replace) {
        this.replace = replace;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setParameter_id(int parameter_id) {
        this.parameter_id = parameter_id;
    }

    public void setShare_id(int share_id) {
        this.share_id = share_id;
    }

    public void setIsValueEdit(boolean isValueEdit) {
        this.isValueEdit = isValueEdit;
    }

    public void setOwn_id(int own_id) {
        this.own_id = own_id;
    }

    public void setForm_group(String form_group) {
        this.form_group = form_group;
    }



    public int getDeviceId() {
        return deviceId;
    }

    /**
     * The is-prefixed getter isIsWritable pairs with setIsWritable, so JavaBeans introspection
     * sees a boolean property named isWritable; the other isIs getters follow the same pattern.
     */
    public boolean isIsWritable() {
        return isWritable;
    }

    public boolean isIsFolder() {
        return isFolder;
    }

    public String getEditType() {
        return editType;
    }

    public String getReportsTo() {
        return reportsTo;
    }

    public String getAlias() {
        return alias;
    }

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public boolean isIsTb() {
        return isTb;
    }

    public ParameterTreeNode getParentNode() {
        return parentNode;
    }

    public List getEntry() {
        return entry;
    }

    public List getReplace() {
        return replace;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getLabel() {
        return label;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public int getParameter_id() {
        return parameter_id;
    }

    public int getShare_id() {
        return share_id;
    }

    public boolean isIsValueEdit() {
        return isValueEdit;
    }

    public int getOwn_id() {
        return own_id;
    }

    public String getForm_group() {
        return form_group;
    }

}
