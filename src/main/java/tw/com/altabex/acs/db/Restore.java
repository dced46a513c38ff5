/*
 * Bean for a restore definition row, with the same shape as ResetPassword: id, name, triggername,
 * description and ugroup_id, each with a plain setter and getter. It defines no equals or
 * hashCode, so instances compare by identity. RestoreList can hold one as its restore reference.
 */
package tw.com.altabex.acs.db;

public class Restore {
		private int id;
		private String name;
		private String triggername;
		private String description;
		private int ugroup_id;
		public void setId(int id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setTriggername(String triggername) {
			this.triggername = triggername;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public void setUgroup_id(int ugroup_id) {
			this.ugroup_id = ugroup_id;
		}
		public int getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public String getTriggername() {
			return triggername;
		}
		public String getDescription() {
			return description;
		}
		public int getUgroup_id() {
			return ugroup_id;
		}

	

}
