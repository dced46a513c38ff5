/*
 * Holds the JSON content for one provisioning download, keyed by its own id and linked to a
 * provision type and a profile id. Three separate strings carry the full JSON, an object-setting
 * section and a key-value section. The class stores them as given and does no parsing or
 * validation, so any JSON checks fall to the code that fills or reads them.
 */
package tw.com.altabex.acs.db;

/**
 * Provisioning of json data download
 * <br>
 * provisioning json 資料下載內容
 *
 *
 */


public class ProvisioningJsonString {

	private int id;
    private int provisionType;
    private int profileId;
    private String jsonContent;
    private String jsonObjectSettingContent;
    private String jsonKeyValuesContent;

	public void setId(int id) {
        this.id = id;
    }

	public void setProvisionType(int provisionType){
        this.provisionType = provisionType;
    }

	public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

	public void setJsonContent(String jsonContent) {
		this.jsonContent = jsonContent;
	}

	public void setJsonObjectSettingContent(String jsonObjectSettingContent) {
		this.jsonObjectSettingContent = jsonObjectSettingContent;
	}

	public void setJsonKeyValuesContent(String jsonKeyValuesContent) {
		this.jsonKeyValuesContent = jsonKeyValuesContent;
	}

	public int getId() {
        return this.id;
    }

	public int getProvisionType(){
        return this.provisionType;
    }

	public int getProfileId() {
        return this.profileId;
    }

	public String getJsonContent() {
		return this.jsonContent;
	}

	public String getJsonObjectSettingContent() {
		return this.jsonObjectSettingContent;
	}

	public String getJsonKeyValuesContent() {
		return this.jsonKeyValuesContent;
	}

}
