/*
 * Holds one parameter and value pair of a setting profile, linked by setting_profile_id, together
 * with its category, model and two index numbers; the class is a plain bean with no logic.
 */
package tw.com.altabex.acs.db;

public class SettingProfileValue{
	
	private int id;
	private int setting_profile_id;
	private String parameter;
	private String value;
	/**
	 * index and Parameter_category_id start at 0, and secondIndex takes the int default of 0.
	 * categoryname and model start as empty strings, so their getters return null only if a setter
	 * stored null, while parameter and value stay null until they are set.
	 */
	private int index = 0;
	private String categoryname = "";
	private int Parameter_category_id = 0;
	private String model = "";
	private int secondIndex;
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setSetting_profile_id(int t_setting_profile_id){
		this.setting_profile_id = t_setting_profile_id;
	}
	        
	public void setParameter(String t_parameter){
		this.parameter = t_parameter;
	}
	
	public void setValue(String t_value){
		this.value = t_value;
	}
	
	public void setCategoryname(String t_categoryname){
		this.categoryname = t_categoryname;
	}
	        
	public void setIndex(int t_index){
		this.index = t_index;
	}
	
	public void setModel(String t_model){
		this.model = t_model;
	}
	
	public void setSecondIndex(int t_secondIndex){
		this.secondIndex = t_secondIndex;
	}
	
	public void setParameter_category_id(int t_Parameter_category_id){
		this.Parameter_category_id = t_Parameter_category_id;
	}
	
	public int getId(){
		return id;
	}
	
	public int getSetting_profile_id(){
		return setting_profile_id;
	}
	
	public String getParameter(){
		return parameter;
	}
	
	public String getValue(){
		return value;
	}
	
	public String getCategoryname(){
		return categoryname;
	}
	
	public int getIndex(){
		return index;
	}
	
	public String getModel(){
		return model;
	}
	
	public int getSecondIndex(){
		return secondIndex;
	}
	
	public int getParameter_category_id(){
		return Parameter_category_id;
	}
}
