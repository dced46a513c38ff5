package tw.com.altabex.server.service.polling;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.server.service.polling.kernal.Device;

/**
 * Keeps one polling Device per device of DeviceManager and polls each every POLLING_PERIOD
 * seconds, every POLLING_ACTIVE_PERIOD seconds while it is actively viewed: it is "on" when a TCP
 * connection to its ip and port opens within POLLING_TIMEOUT milliseconds.
 */
public class PollingServer {
	private static PollingServer instance;

	private final Map<Integer, Device> devices = new ConcurrentHashMap<Integer, Device>();
	private final long period = Long.parseLong(TR069Property.get("POLLING_PERIOD")) * 1000;
	private final long activePeriod = Long.parseLong(TR069Property.get("POLLING_ACTIVE_PERIOD")) * 1000;
	private final int timeout = Integer.parseInt(TR069Property.get("POLLING_TIMEOUT"));
	private ScheduledExecutorService scheduler;

	public static synchronized PollingServer getInstance() {
		if (instance == null)
			instance = new PollingServer();
		return instance;
	}

	/** Starts a round each second: picks up the devices of DeviceManager and polls those due. */
	public synchronized void start() {
		if (scheduler != null)
			return;
		scheduler = Executors.newScheduledThreadPool(8, r -> {
			Thread thread = new Thread(r, "polling");
			thread.setDaemon(true);
			return thread;
		});
		scheduler.scheduleWithFixedDelay(this::round, 0, 1, TimeUnit.SECONDS);
	}

	public Device getDevice(int deviceId) {
		return devices.get(deviceId);
	}

	private void round() {
		long now = System.currentTimeMillis();
		Set<Integer> ids = new HashSet<Integer>();
		for (tw.com.altabex.acs.device.Device entry : DeviceManager.getInstance().getAllDevices()) {
			ids.add(entry.getId());
			Device device = devices.computeIfAbsent(entry.getId(), id -> new Device());
			if (now - device.getLastPoll() >= (device.isActiveView() ? activePeriod : period)) {
				device.setLastPoll(now);
				scheduler.execute(() -> poll(entry.getIp(), entry.getPort(), device));
			}
		}
		devices.keySet().retainAll(ids);
	}

	private void poll(String ip, int port, Device device) {
		String status = "on";
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(ip, port), timeout);
		} catch (IOException | IllegalArgumentException ex) {
			status = "off";
		}
		device.setStatus(new String[] { status });
	}
}
