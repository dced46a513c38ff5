package tw.com.altabex.acs.servlet;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import tw.com.altabex.acs.device.DeviceManager;

/**
 * Starts what runs with the server.
 */
public class AcsContextListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		DeviceManager.getInstance();
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
	}
}
