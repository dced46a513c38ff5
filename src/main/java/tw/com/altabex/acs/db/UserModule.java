/*
 * Holds one user's settings for one widget: the widget key, its sortable and visible values kept
 * as strings, and the owning user id. It only stores values, with no checks.
 */
package tw.com.altabex.acs.db;

public class UserModule {
	private String widget_sortable;
	private String widget_visible;
	private String widget_key;
	private String userid;
	
	
	public void setWidget_sortable(String widget_sortable) {
		this.widget_sortable = widget_sortable;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setWidget_visible(String widget_visible) {
		this.widget_visible = widget_visible;
	}
	public void setWidget_key(String widget_key) {
		this.widget_key = widget_key;
	}
	
	public String getWidget_sortable() {
		return widget_sortable;
	}
	
	public String getUserid() {
		return userid;
	}
	
	public String getWidget_visible() {
		return widget_visible;
	}
	public String getWidget_key() {
		return widget_key;
	}
	
}
