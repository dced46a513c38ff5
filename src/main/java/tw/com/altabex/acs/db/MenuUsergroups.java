package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Links one menu to one user group. Identity is the pair (menu_id, usergroups_id). menu_name is
 * left out of equals and hashCode, so two rows that differ only in display name compare equal.
 */
public class MenuUsergroups implements Serializable {

	private int		menu_id;			// 代號 參考 menus
	private String	usergroups_id;		// 用戶群 參考 usergroups 之 id
	private String	menu_name;			// 顯示名稱

    public void setMenu_id(int menu_id) {
		this.menu_id = menu_id;
	}
	public void setUsergroups_id(String usergroups_id) {
		this.usergroups_id = usergroups_id;
	}
	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}

	public int		 getMenu_id() { return menu_id; }
	public String	 getUsergroups_id() { return usergroups_id; }
	public String	 getMenu_name() { return menu_name; }

	@Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if ( obj == this ) return true;

        // instanceof is false for null, so equals(null) returns false without a null check.
        if ( ! (obj instanceof MenuUsergroups ) ) return false;

        // cast to native object is now safe
        MenuUsergroups menuUsergroups = (MenuUsergroups) obj;

        // now a proper field-by-field evaluation can be made
        return new EqualsBuilder()
        .append ( menu_id, menuUsergroups.getMenu_id() )
        .append ( usergroups_id, menuUsergroups.getUsergroups_id() )
        .isEquals();
    }

    @Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(menu_id)
		.append(usergroups_id)
		.toHashCode();
	}
}
