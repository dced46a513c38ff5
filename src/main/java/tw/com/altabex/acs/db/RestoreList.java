/*
 * Links a device (device_id) to a restore definition (restore_id) with a filename and an int
 * status. It can also carry the loaded Restore and a FirmwareUpgradeTriger object. Every member is
 * a plain accessor with no checks.
 */
package tw.com.altabex.acs.db;

public class RestoreList {
		private int id;
		private int restore_id;
		private int device_id;
		private String filename;
		private int status;
		/**
		 * restore and restore_id are separate fields that no setter keeps in step, so changing one
		 * leaves the other as it was.
		 */
		private Restore restore;
		private FirmwareUpgradeTriger firmwareUpgradeTriger;
		public void setId(int id) {
			this.id = id;
		}
		public void setRestore_id(int restore_id) {
			this.restore_id = restore_id;
		}
		public void setDevice_id(int device_id) {
			this.device_id = device_id;
		}
		public void setFilename(String filename) {
			this.filename = filename;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		public void setRestore(Restore restore) {
			this.restore = restore;
		}
		public void setFirmwareUpgradeTriger(
				FirmwareUpgradeTriger firmwareUpgradeTriger) {
			this.firmwareUpgradeTriger = firmwareUpgradeTriger;
		}
		public int getId() {
			return id;
		}
		public int getRestore_id() {
			return restore_id;
		}
		public int getDevice_id() {
			return device_id;
		}
		public String getFilename() {
			return filename;
		}
		public int getStatus() {
			return status;
		}
		public Restore getRestore() {
			return restore;
		}
		public FirmwareUpgradeTriger getFirmwareUpgradeTriger() {
			return firmwareUpgradeTriger;
		}
		
		

}
