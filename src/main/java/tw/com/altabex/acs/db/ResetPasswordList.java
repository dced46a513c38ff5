/*
 * Links a device (device_id) to a reset-password definition (reset_password_id) with an int
 * status. It can also carry the loaded ResetPassword and a FirmwareUpgradeTriger object. Every
 * member is a plain accessor with no checks.
 */
package tw.com.altabex.acs.db;

public class ResetPasswordList {
		private int id;
		private int reset_password_id;
		private int device_id;
		private int status;
		/**
		 * The object references and their matching ids are set independently. Setting
		 * resetPassword does not update reset_password_id, so the caller must keep the two
		 * aligned.
		 */
		private FirmwareUpgradeTriger firmwareUpgradeTriger;
		private ResetPassword resetPassword;
		public void setId(int id) {
			this.id = id;
		}
		public void setReset_password_id(int reset_password_id) {
			this.reset_password_id = reset_password_id;
		}
		public void setDevice_id(int device_id) {
			this.device_id = device_id;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		public void setFirmwareUpgradeTriger(
				FirmwareUpgradeTriger firmwareUpgradeTriger) {
			this.firmwareUpgradeTriger = firmwareUpgradeTriger;
		}
		public void setResetPassword(ResetPassword resetPassword) {
			this.resetPassword = resetPassword;
		}
		public int getId() {
			return id;
		}
		public int getReset_password_id() {
			return reset_password_id;
		}
		public int getDevice_id() {
			return device_id;
		}
		public int getStatus() {
			return status;
		}
		public FirmwareUpgradeTriger getFirmwareUpgradeTriger() {
			return firmwareUpgradeTriger;
		}
		public ResetPassword getResetPassword() {
			return resetPassword;
		}

}
