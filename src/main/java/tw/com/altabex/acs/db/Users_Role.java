/*
 * Pairs a Users with the UserGroups that serves as its role, under an id. main only constructs an
 * instance and discards it.
 */
package tw.com.altabex.acs.db;

public class Users_Role {

	private Users user;
	private UserGroups role;
	private int id;
	public static void main(String[] args) {
		new Users_Role();

	}

	
	
	public void setUser(Users user) {
		this.user = user;
	}



	public void setRole(UserGroups role) {
		this.role = role;
	}



	public void setId(int id) {
		this.id = id;
	}



	public Users getUser() {
		return user;
	}
	public UserGroups getRole() {
		return role;
	}
	public int getId() {
		return id;
	}
}
