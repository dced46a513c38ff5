/*
 * Declares no fields or methods, so an instance carries no state.
 */
package tw.com.altabex.acs.db;

public class FirmwareUpgradeWizard {
}
