/*
 * Attaches an alarm setting to an entry keyed by typeid and type, carrying the alarm's type and
 * index, a threshold kept as text and an enable code. getEnable_typeStr turns that code into a
 * label for display. equals and hashCode use only the four integer keys, so two instances that
 * differ only in threshold or enable code count as the same entry in sets and maps.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class NewAlarmIncludenetwork implements Serializable {
    private int typeid;

    private int type;

    private int alarm_type;

    private int alarm_index;

    /**
     * Starts as an empty string rather than null, so a threshold that was never set reads as
     * empty; the setter can still store null.
     */
    private String threshold_value = "";

    private int enable_type;

    public NewAlarmIncludenetwork() {
    }

    /**
     * @param typeid The typeid to set.
     */
    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    /**
     * @param type The type to set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * @param alarm_type The alarm_type to set.
     */
    public void setAlarm_type(int alarm_type) {
        this.alarm_type = alarm_type;
    }

    /**
     * @param alarm_index The alarm_index to set.
     */
    public void setAlarm_index(int alarm_index) {
        this.alarm_index = alarm_index;
    }

    /**
     * @param threshold_value The threshold_value to set.
     */
    public void setThreshold_value(String threshold_value) {
        this.threshold_value = threshold_value;
    }

    /**
     * @param enable_type The enable_type to set.
     */
    public void setEnable_type(int enable_type) {
        this.enable_type = enable_type;
    }

    /**
     * @return Returns the typeid.
     */
    public int getTypeid() {
        return typeid;
    }

    /**
     * @return Returns the type.
     */
    public int getType() {
        return type;
    }

    /**
     * @return Returns the alarm_type.
     */
    public int getAlarm_type() {
        return alarm_type;
    }

    /**
     * @return Returns the alarm_index.
     */
    public int getAlarm_index() {
        return alarm_index;
    }

    /**
     * @return Returns the threshold_value.
     */
    public String getThreshold_value() {
        return threshold_value;
    }

    /**
     * @return Returns the enable_type.
     */
    public int getEnable_type() {
        return enable_type;
    }

    /**
     * Maps the enable code to a label: 0 gives "disable", 1 "enable" and 2 "none". Any other
     * value, such as 5 or -1, also yields "disable", so the label cannot tell an unknown code from
     * 0.
     */
    public String getEnable_typeStr() {
        String str = null;
        switch (enable_type) {
        case 0:
            str = "disable";
            break;
        case 1:
            str = "enable";
            break;
        case 2:
            str = "none";
            break;
        default:
            str = "disable";
            break;
        }
        return str;
    }

    /**
     * Compares typeid, type, alarm_type and alarm_index through EqualsBuilder and ignores
     * threshold_value and enable_type.
     */
    @Override
    public boolean equals(Object obj) { 
        if (obj == this) return true; 
        if (!(obj instanceof NewAlarmIncludenetwork)) return false;
        NewAlarmIncludenetwork alarmIncludenetwork = (NewAlarmIncludenetwork)obj; 
        EqualsBuilder builder = new EqualsBuilder()
        .append(typeid, alarmIncludenetwork.getTypeid()) 
        .append(type, alarmIncludenetwork.getType())
        .append(alarm_type, alarmIncludenetwork.getAlarm_type())
        .append(alarm_index, alarmIncludenetwork.getAlarm_index());
    
        return builder.isEquals(); 
    }

    /**
     * Built from the same four fields as equals, in the same order, so equal objects get equal
     * hash codes as HashMap and HashSet require. Changing any of these fields after insertion
     * leaves the entry under a stale hash.
     */
    @Override
    public int hashCode() { 
        HashCodeBuilder builder = new HashCodeBuilder()
        .append(typeid) 
        .append(type)
        .append(alarm_type)
        .append(alarm_index);
    
        return builder.toHashCode(); 
    }

}
