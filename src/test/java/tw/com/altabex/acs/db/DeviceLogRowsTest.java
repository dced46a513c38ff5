/*
 * Checks that the log row types read device details from the device they hold, using the I3Fixture
 * devices loaded into DeviceManager.
 */
package tw.com.altabex.acs.db;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.device.I3Fixture;

public class DeviceLogRowsTest {

	@Test
	public void logRowsReadTheirDeviceAndTheSeverityOfTheDeviceInMemory() throws Exception {
		I3Fixture.load("i3_admin");
		// This Device is a bare copy with severity 0, yet 2 is expected, which is device 100's
		// max_severity in DeviceManager. getSeverity therefore looks the device up by id rather
		// than reading the copy.
		Device copy = new Device();
		copy.setId(100);
		copy.setMaxSeverity("0");
		NonTr069ProfileLog log = new NonTr069ProfileLog();
		log.setDevice(copy);
		assertEquals("2", log.getSeverity());

		RebootLog reboot = new RebootLog();
		reboot.setDevice(DeviceManager.getInstance().getDevice(100));
		// Name, serial number and ip are device 100's values from I3Fixture.
		assertEquals("AltaBex_001DAA_Vigori3one i3SN1 127.0.3.1",
				reboot.getDevice_name() + " " + reboot.getSerialNumber() + " " + reboot.getIp());

		CommonLogAudit audit = new CommonLogAudit();
		audit.setDevice(DeviceManager.getInstance().getDevice(103));
		// The short name is expected from the name of device 103 as loaded in DeviceManager.
		assertEquals("i3top", audit.getDeviceShortName());
	}
}
