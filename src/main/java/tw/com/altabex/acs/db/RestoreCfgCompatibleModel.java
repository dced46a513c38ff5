/*
 * Holds one compatibility entry under an int id: a model string, a compatibleModel string and a
 * compatibleModelVersion string. All members are plain getters and setters with no checks, so any
 * string may be null until it is set.
 */
package tw.com.altabex.acs.db;

public class RestoreCfgCompatibleModel
{
	private int id;
	private String model;
	private String compatibleModel;
	private String compatibleModelVersion;
	
	public int getId() {
		return id;
	}
	
	public String getModel() {
		return model;
	}

	public String getCompatibleModel() {
		return compatibleModel;
	}

	public String getCompatibleModelVersion() {
		return compatibleModelVersion;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public void setModel(String model)
	{
		this.model = model;
	}

	public void setCompatibleModel(String compatibleModel) {
		this.compatibleModel = compatibleModel;
	}

	public void setCompatibleModelVersion(String compatibleModelVersion) {
		this.compatibleModelVersion = compatibleModelVersion;
	}

}
