/*
 * Sets the polling device's view active, waits fifty seconds on its own thread, then clears it,
 * even when interrupted early.
 */
package tw.com.altabex.acs.ajax;

import tw.com.altabex.server.service.polling.kernal.Device;

public class StatusThread extends Thread{
	Device pollingDevice;
	public StatusThread(Device device) {
		pollingDevice = device;
	}
	@Override
	public void run(){
		pollingDevice.setActiveView(true);
		try {
			sleep(50*1000);
		} catch (InterruptedException e) {
		
		}
		pollingDevice.setActiveView(false);
	}
	
}
