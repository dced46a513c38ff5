/*
 * Links two Users as trunk and branch under an id. main only constructs an instance and discards
 * it.
 */
package tw.com.altabex.acs.db;

public class UserBranch {

	private Users trunk;
	private Users branch;
	private int id;
	public static void main(String[] args) {
		new UserBranch();

	}
	
	public void setTrunk(Users trunk) {
		this.trunk = trunk;
	}
	public void setBranch(Users branch) {
		this.branch = branch;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Users getTrunk() {
		return trunk;
	}
	public Users getBranch() {
		return branch;
	}
	public int getId() {
		return id;
	}
}
