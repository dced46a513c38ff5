/*
 * Wires both device history managers to the device manager and to their record repositories, one
 * RRD and one InfluxDB, when the web application starts, then starts the polling server; on
 * shutdown it stops the shared executor.
 */
package tw.com.altabex.acs.servlet;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.impl.BaseDeviceHistoryManager;
import tw.com.altabex.acs.history.impl.InfluxdbDeviceHistoryManager;
import tw.com.altabex.acs.history.repository.InfluxdbRecordRepository;
import tw.com.altabex.acs.history.repository.RrdRecordRepository;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.server.service.polling.PollingServer;

/**
 * Starts what runs with the server.
 */
public class AcsContextListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		DeviceManager.getInstance();
		BaseDeviceHistoryManager.getInstance().setDeviceManager(DeviceManager.getInstance());
		BaseDeviceHistoryManager.getInstance().setRecordRepository(new RrdRecordRepository());
		InfluxdbDeviceHistoryManager.getInstance().setDeviceManager(DeviceManager.getInstance());
		InfluxdbDeviceHistoryManager.getInstance().setRecordRepository(new InfluxdbRecordRepository());
		// Started last, once both history managers are wired.
		PollingServer.getInstance().start();
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		// shutdownNow interrupts running tasks and drops queued ones instead of waiting for them.
		TR069Property.executor.shutdownNow();
	}
}
