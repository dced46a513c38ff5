/*
 * Asks CreateRrdJSONHandler through the server to write a sample traffic RRD and to read it back.
 * It then opens the file with JRobin and checks the last update time, the 900-second step and the
 * per-second rate. Last, it checks that a file name leading out of RRD_DIR creates no file there.
 */
package tw.com.altabex.acs.html5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.sql.Timestamp;

import org.jrobin.core.FetchData;
import org.jrobin.core.RrdDb;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.property.TR069Property;

public class CreateRrdJSONHandlerTest {

	@Test
	public void setWritesTheSampleTrafficThatGetFetchesAndAFileOutsideRrdDirIsRefused() throws Exception {
		// Deletes the file left by an earlier run so "set" builds it anew.
		new File(TR069Property.RRD_DIR + "i6_sample.rrd").delete();
		TestServer.Client client = new TestServer.Client();
		// The shared prefix ends at "filename:", so the two "set" calls differ only in the file
		// name.
		String sample = "{type:'2', mon:'1', day1:'1', day2:'1', hour1:'0', hour2:'1', min1:'0', min2:'4', filename:";
		assertEquals("", client.html5("CreateRrdJSONHandler", "set", sample + "'i6_sample.rrd'}"));
		assertEquals("", client.html5("CreateRrdJSONHandler", "get", "{type:'2', filename:'i6_sample.rrd', interval:'5'}"));
		assertEquals(200, client.status);

		// samples at :01, :16, :31 and :46 of 00h and 01h, the counters growing by one each
		RrdDb rrdDb = new RrdDb(TR069Property.RRD_DIR + "i6_sample.rrd", true);
		try {
			// The last sample, in seconds, read in the server's default time zone.
			long last = Timestamp.valueOf("2016-01-01 01:46:00").getTime() / 1000;
			assertEquals(last, rrdDb.getLastUpdateTime());
			FetchData data = rrdDb.createFetchRequest("AVERAGE", last - 3600, last).fetchData();
			assertEquals(900, data.getStep());
			double[] received = data.getValues("BytesReceived");
			// AVERAGE is a per-second rate. One per step of 900 seconds gives 1/900, and times 900
			// that is 1. The row checked is the one before the last.
			assertEquals(1, received[received.length - 2] * 900, 1e-9);
		} finally {
			rrdDb.close();
		}

		// This name would resolve one level above RRD_DIR.
		client.html5("CreateRrdJSONHandler", "set", sample + "'../i6_escape.rrd'}");
		assertFalse(new File(TR069Property.RRD_DIR + "../i6_escape.rrd").exists());
	}
}
