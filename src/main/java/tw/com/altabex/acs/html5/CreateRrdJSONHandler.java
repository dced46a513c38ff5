/*
 * Reads and writes JRobin round-robin database files under TR069Property.RRD_DIR, driven by fields
 * of the JSON request. set() opens the file named by filename, or builds it with createRRD, and
 * feeds it generated samples over a day, hour and minute range. get() fetches a MAX or AVERAGE
 * window that ends at the file's last update and writes each row only to debug output. Both
 * methods confine filename to the directory with isInsideDirectory before opening anything, and
 * both return an empty string. createRRD reads the mon, day1 and type fields, so set() must assign
 * them before it calls createRRD.
 */
package tw.com.altabex.acs.html5;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Random;

import org.jrobin.core.FetchData;
import org.jrobin.core.FetchRequest;
import org.jrobin.core.RrdDb;
import org.jrobin.core.RrdDef;
import org.jrobin.core.RrdException;
import org.jrobin.core.Sample;

import tw.com.altabex.acs.db.DBManager;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.rpc.RPCManager;
import tw.com.altabex.acs.rrd.RRDMgr;

public class CreateRrdJSONHandler extends Html5JSONHandler{

	/**
	 * Selects the consolidation and the schema: 1 means a single GAUGE source with MAX archives,
	 * and 2 means four DERIVE sources with AVERAGE archives.
	 */
	private int type; 
	private String filename; 
	/**
	 * mon, day1 and day2, hour1 and hour2, and min1 and min2 are the ranges that set() walks;
	 * createRRD also uses mon and day1 to fix the file's start time.
	 */
	private int mon;
	private int day1,day2;
	private int hour1,hour2;
	private int min1,min2;
	private int interval;
	private int networkId = 0;
	private int ugroupid = 0; 
	private RRDMgr rrdmgr = RRDMgr.getInstance();
	
	/*
	 * type : 1 => MAX ; 2 => AVERAGE
	 * */
	public String get() {
		
		// A missing key or a non-numeric value throws here, outside the try, so the exception
		// reaches the caller.
		type = Integer.parseInt(jsonObject.getString("type"));
		filename = jsonObject.getString("filename");
		interval = Integer.parseInt(jsonObject.getString("interval"));
		
		RrdDb rrdDb = null;
		try{
			
         	DeviceManager.getInstance();
         		String directory = TR069Property.RRD_DIR;
             	
             	String dsname =  directory + filename; 
             	// Stops at an empty result when filename leads out of the directory, for example
             	// through "../".
             	if(!isInsideDirectory(directory, dsname)) {
             		return "";
             	}
             	rrdDb = new RrdDb(dsname);
             	
             	String timeStr;
             	long start=0;
             	long end = rrdDb.getLastUpdateTime();
             	// Each interval code becomes a window length in seconds that is subtracted from
             	// the last update time; any other code leaves start at 0.
             	if(interval == 1) { //show 1 hour
             		start=end-(3600);
             		debug("show 1h");
             	}else if(interval == 2) { //show 2 hour
             		start=end-(7200);
             		debug("show 2h");
             	}else if(interval == 3) { //show 6 hour
             		start=end-(21600);
             		debug("show 6h");
             	}else if(interval == 4) { //show 12 hour
             		start=end-(43200);
             		debug("show 12h");
             	}else if(interval == 5) { //show 1d
             		start=end-(86400);
             		debug("show 1d");
             	}else if(interval == 6) { //show 1d+1h
             		start=end-(90000);
             		debug("show 1d+1h");
             	}else if(interval == 7) { //show 2d
             		start=end-(172800);
             		debug("show 2d");
             	}else if(interval == 8) { //show 1w
             		start=end-(604800);
             		debug("show 1w");
             	}else if(interval == 9) { //show 31d
             		start=end-(2678400);
             		debug("show 31d");
             	}else if(interval == 10) { //show 1y
             		// 31540000 seconds is slightly more than 365 days of 86400 seconds.
             		start=end-(31540000);
             		debug("show 1y");
             	}
             	
             	// The base step of the file is read here for debug output only; the fetch picks
             	// its own resolution.
             	long rrdStep = rrdDb.getRrdDef().getStep();
             	
             	timeStr=String.valueOf(end);
             	String startStr=String.valueOf(start);
             	String rrdStepStr=String.valueOf(rrdStep);
             	String endStr=String.valueOf(end);
             	
             	debug("timeStr = "+timeStr);
             	debug("startStr = "+startStr);
             	debug("rrdStepStr = "+rrdStepStr);
             	debug("endStr = "+endStr);
             
             	FetchRequest request = null;

            	// Chooses MAX or AVERAGE to match the archives that createRRD defines for the same
            	// type.
            	if(type == 1) {
            		request = rrdDb.createFetchRequest("MAX", start, end);
            	}else if(type == 2) {
            		request = rrdDb.createFetchRequest("AVERAGE", start, end);
            	}

         		FetchData fetchData = request.fetchData();
         			
         		debug("fetchData.getStep() = " + fetchData.getStep());
         		debug("request.getFetchStart() = " + String.valueOf(request.getFetchStart()));
         		debug("request.getFetchEnd() = " + String.valueOf(request.getFetchEnd()));
         		debug("request.getResolution() = " + String.valueOf(request.getResolution()));
         		debug("fetchData.getTimestamps() = " + fetchData.getTimestamps().toString());
         		
         		debug("=====================================");
         			
         		// There is one row per fetched timestamp and one column per datasource: 1 for type
         		// 1 and 4 for type 2.
         		int rowSize = fetchData.getRowCount(); 

         		String rowSizeStr=String.valueOf(rowSize);
         		debug("rowSizeStr = "+rowSizeStr);
         			
         		int colSize = fetchData.getColumnCount(); 
         			
         		String colSizeStr=String.valueOf(colSize);
         		debug("colSizeStr = "+colSizeStr);
         			
         		fetchData.getTimestamps();
         		fetchData.getValues();
         	
         		int index=1;
    		
    			if(type == 1) {
    				NumberFormat formatter = new DecimalFormat("#");
    				for(int row = 0; row < rowSize; row++) {
         				for(int col = 0; col < colSize; col++) {
         					// The row time is in epoch seconds, so it is multiplied by 1000 for
         					// SimpleDateFormat, which expects milliseconds.
         					String S = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(fetchData.getRow(row).getTime()*1000);
             				debug("["+index+"]"+S+" : "+formatter.format(fetchData.getRow(row).getTime())+" : "+formatter.format(fetchData.getRow(row).getValue(col)));
                				index++;
                			}
    				}
    			}else if(type == 2) {
    				NumberFormat formatter = new DecimalFormat("#.###");
    				for(int row = 0; row < rowSize; row++) {
    					String S = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(fetchData.getRow(row).getTime()*1000);
         				// DERIVE stores a per-second rate, so the averaged rate times the fetch
         				// step gives a count per step. For example, a rate of 0.002 over 900 s
         				// prints as 1.8. The type 2 branch assumes the four columns that createRRD
         				// defines.
         				debug(S+" : "+formatter.format(fetchData.getRow(row).getTime())+" : "+formatter.format(fetchData.getRow(row).getValue(0)*fetchData.getStep())+", "+
         						formatter.format(fetchData.getRow(row).getValue(1)*fetchData.getStep())+", "+formatter.format(fetchData.getRow(row).getValue(2)*fetchData.getStep())+", "+
         						formatter.format(fetchData.getRow(row).getValue(3)*fetchData.getStep()));
                			
    				}
    			}
    			
         		debug("=====================================");
         			
         		rrdDb.close();
		}catch(Exception ex) {
			// Any failure, including a file that does not exist or a parse error inside the try,
			// is only printed, and the method still returns "".
			ex.printStackTrace();
		}finally{
            // Closes the database on every path. rrdDb.close() in the try may already have run,
            // and any error from this second close is ignored.
            try {
				if (rrdDb != null)
					rrdDb.close();
			} catch (Exception e) {
			}
            rrdDb = null;
        }
		
		return "";
	}

	public int getDeviceStatus() {
		RPCManager rpcManager = new RPCManager(httpSession);
		rpcManager.getUserName();
		return 0;
	}

	public String set() {
		
		// Every field must be present and numeric; otherwise parsing throws before the try.
		type = Integer.parseInt(jsonObject.getString("type"));
		filename = jsonObject.getString("filename");
		mon = Integer.parseInt(jsonObject.getString("mon"));
		day1 = Integer.parseInt(jsonObject.getString("day1"));
		day2 = Integer.parseInt(jsonObject.getString("day2"));
		hour1 = Integer.parseInt(jsonObject.getString("hour1"));
		hour2 = Integer.parseInt(jsonObject.getString("hour2"));
		min1 = Integer.parseInt(jsonObject.getString("min1"));
		min2 = Integer.parseInt(jsonObject.getString("min2"));
		
		RrdDb rrdDb = null;
		
		try{
	         	String directory = TR069Property.RRD_DIR;
	         	File dir = new File(directory);
	        	
	        	// mkdirs creates the RRD directory, including any missing parents, so that
	        	// createRRD can write its file.
	        	if(!dir.exists()) {
	        		dir.mkdirs();
	        	}
	         	
	         	DeviceManager.getInstance();
	         	
	         	String dsname =  directory + filename; 
	         	if(!isInsideDirectory(directory, dsname)) {
	         		return "";
	         	}
	         	
	         	File file = new File(dsname);
	         	
	         	boolean isexists = file.exists();
	         	
	         	if(!isexists) {
	         		rrdDb = createRRD(dsname); 
	         	}else {
	            	 // An IOException leaves rrdDb null, and the method returns "" at the next
	            	 // check. Any other failure to open discards the file's contents by building a
	            	 // new database at the same path.
	            	 try {
	            		 rrdDb = new RrdDb(dsname);
	            	 }catch (IOException ioe) {
	            		 ioe.printStackTrace();
	            	 }catch (Exception e){
	            		 e.printStackTrace();
	            		 rrdDb = createRRD(dsname); 
	            	 }
	         	}
          	
	         	// createRRD returns null on failure, so no sample is attempted.
	         	if(rrdDb == null) return "";
	         	
	         	Sample sample = rrdDb.createSample();
	            
	         	Random rand = new Random();
	    		
	    		String formatStr1 = "-%02d";
    			String formatStr2 = "%02d";
    			String formatStr3 = ":%02d";
    			
    			String year = "2016";
    			int month = mon;
    			String ymdhms_tmp = year + String.format(formatStr1,month);
    			String ymdhms = ymdhms_tmp;
    			String formatAns = "";
    			String dd = "";
    			String hh = "";
    			String mm = "";
    			String timeValue="";
    			long traffic=0;
    			// One sample is written for each day from day1 to day2 and each hour from hour1 to
    			// hour2. The inner loop also ends at min2 or after the index with m%4 == 3,
    			// whichever comes first.
    			for(int d=day1 ; d<=day2 ; d++) {
    				dd = String.format(formatStr1,d);
    				for(int h=hour1 ; h<=hour2 ; h++) {
    					hh = String.format(formatStr2,h);
    					for(int m=min1 ; m<min2 ; m++) {
    						
    						// m%4 maps to minute 01, 16, 31 or 46, so the samples of one hour are
    						// 900 s apart. For example, mon=3, day 5, hour 7 and m=1 give the
    						// suffix "-03-05 07:16:00".
    						if(0 == m%4) {
    							mm = String.format(formatStr3,1);
    						}else if(1 == m%4) {
    							mm = String.format(formatStr3,16);
    						}else if(2 == m%4) {
    							mm = String.format(formatStr3,31);
    						}else if(3 == m%4) {
    							mm = String.format(formatStr3,46);
    						}
    						
    						// The suffix is appended to the year-month prefix, so ymdhms must be
    						// reset after each sample.
    						ymdhms += dd + " " + hh + mm + ":00";
    						debug("ymdhms = "+ymdhms);
    						
    						debug("traffic ====== ",traffic);
    						if(type == 1) {// type = MAX
    							// yyyy-mm-dd hh:mm:ss
    							timeValue = getTimeStampValue(ymdhms,String.valueOf(rand.nextInt(50)+1));
    							debug("timeValue = "+timeValue);
    							sample.setAndUpdate(timeValue);
    						}else if(type == 2){ // type = AVG
    							// yyyy-mm-dd hh:mm:ss
    							timeValue = getTimeStampValue(ymdhms,String.valueOf(traffic),String.valueOf(traffic));
    							traffic++;
    							debug("timeValue = "+timeValue);
    							sample.setAndUpdate(timeValue);
    						}

			    			timeValue="";
							ymdhms=ymdhms_tmp;
							
							if(3 == m%4) {
								break;
							}
    					}
    				}
    			}
    			debug("create finish!!");

		}catch(RrdException rrd) {
			System.err.println("RrdException:" + rrd);
		}catch(Exception ex) {
			ex.printStackTrace();
		}finally{
            try {
				if (rrdDb != null)
					rrdDb.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
            rrdDb = null;
        }
		return "";
	}

	/**
	 * Compares canonical paths, so "..", "." and symbolic links are resolved before the check. The
	 * separator added to base keeps a sibling directory such as "/rrd2" from passing as a child of
	 * "/rrd".
	 */
	private boolean isInsideDirectory(String directory, String path) throws IOException {
		String base = new File(directory == null || directory.isEmpty() ? "." : directory).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}

	/**
	 * Timestamp.valueOf parses "yyyy-mm-dd hh:mm:ss" in the local time zone. Dividing the
	 * milliseconds by 1000 gives epoch seconds. A parse failure is printed and yields "".
	 */
	private String getTimeStampValue(String Date) {
		Timestamp ts =new Timestamp(System.currentTimeMillis());
		String timeStampStr="";
		String timeStampAndValue="";

		
		try{
			ts =Timestamp.valueOf(Date);
			timeStampStr=String.valueOf(ts.getTime());
			long timeStampLong=Long.parseLong(timeStampStr)/1000;
			debug(timeStampLong);
			timeStampAndValue=String.valueOf(timeStampLong);
		}catch(Exception e){
			e.printStackTrace();
		}
		return timeStampAndValue;	
	}
	
	/**
	 * Returns "seconds:value", the text form that Sample.setAndUpdate takes for a one-source file,
	 * or "" if the date fails to parse.
	 */
	private String getTimeStampValue(String Date,String value) {
		Timestamp ts =new Timestamp(System.currentTimeMillis());
		String timeStampStr="";
		String timeStampAndValue="";

		
		try{
			ts =Timestamp.valueOf(Date);
			timeStampStr=String.valueOf(ts.getTime());
			long timeStampLong=Long.parseLong(timeStampStr)/1000;
			debug(timeStampLong);
			timeStampAndValue=String.valueOf(timeStampLong);
			timeStampAndValue = timeStampAndValue+":"+value;
		}catch(Exception e){
			e.printStackTrace();
		}
		return timeStampAndValue;	
	}
	
	private String getTimeStampValue(String Date,String value1,String value2) {
		Timestamp ts =new Timestamp(System.currentTimeMillis());
		String timeStampStr="";
		String timeStampAndValue="";
		
		try{
			ts =Timestamp.valueOf(Date);
			timeStampStr=String.valueOf(ts.getTime());
			long timeStampLong=Long.parseLong(timeStampStr)/1000;
			debug(timeStampLong);
			timeStampAndValue=String.valueOf(timeStampLong);
			// Returns four values after the time, in the order createRRD adds the sources:
			// BytesSent, BytesReceived, PacketsSent, PacketsReceived.
			timeStampAndValue = timeStampAndValue+":"+value1+":"+value2+":"+value1+":"+value2;
		}catch(Exception e){
			e.printStackTrace();
		}
		return timeStampAndValue;	
	}
	
	/**
	 * Builds and creates the file at dsname, with its step taken from the StatisticsStep system
	 * parameter (900 when it is unset). Returns null on any failure.
	 */
	private RrdDb createRRD(String dsname) {

		int rrdStep = 900;
	         	
		DBManager dbManager = DBManager.getInstance();
		rrdStep = dbManager.getSystemParameterIntType("StatisticsStep",900);
		
		String formatStr1 = "-%02d";
		
		String year = "2016";
		int month = mon;
		String ymdhms_tmp = year + String.format(formatStr1,month);
		String ymdhms = ymdhms_tmp;
		String dd = "";
		
		//for initial start_time, this will be used for setStartTime
		dd = String.format(formatStr1,day1);
		
       try {
    	   RrdDef rrdDef = new RrdDef(dsname,rrdStep);
    	   	ymdhms += dd + " " + "00:00:00";
    	   	debug("ymdhms = "+ymdhms);
    	   	debug("start_ymdhms = "+getTimeStampValue(ymdhms));
            // The start time is midnight of day1 in month mon, so the first sample must fall after
            // it.
            rrdDef.setStartTime(Long.parseLong(getTimeStampValue(ymdhms),10));
    		
           if(type == 1) {//MAX
        	   // A heartbeat of two steps marks a source unknown when no sample arrives within
        	   // that time. NaN bounds leave the gauge unlimited.
        	   rrdDef.addDatasource("Client", "GAUGE", rrdStep * 2, Double.NaN, Double.NaN); 
        	   // Each archive consolidates N base steps per row, with an xff of 0.5. With a 900 s
        	   // step, the rows cover 15 min, 1 h, 6 h, 1 day, 1 week and 31 days.
        	   rrdDef.addArchive("MAX", 0.5, 1, 603);
        	   rrdDef.addArchive("MAX", 0.5, 4, 603);
        	   rrdDef.addArchive("MAX", 0.5, 24, 603);
        	   rrdDef.addArchive("MAX", 0.5, 96, 750);
        	   rrdDef.addArchive("MAX", 0.5, 672, 110);
        	   rrdDef.addArchive("MAX", 0.5, 2976, 30);
    	   }else if(type == 2) {//AVG
    		   // A minimum of 0 makes a negative rate, such as after a counter reset, be stored as
    		   // unknown.
    		   rrdDef.addDatasource("BytesSent", "DERIVE", rrdStep * 2, 0, Double.NaN);
    		   rrdDef.addDatasource("BytesReceived", "DERIVE", rrdStep * 2, 0, Double.NaN);
    		   rrdDef.addDatasource("PacketsSent", "DERIVE", rrdStep * 2, 0, Double.NaN);
    		   rrdDef.addDatasource("PacketsReceived", "DERIVE", rrdStep * 2, 0, Double.NaN);
    		   rrdDef.addArchive("AVERAGE", 0.5, 1, 603);
    		   rrdDef.addArchive("AVERAGE", 0.5, 6, 603);
    		   rrdDef.addArchive("AVERAGE", 0.5, 24, 603);
    		   rrdDef.addArchive("AVERAGE", 0.5, 96, 750);
    		   rrdDef.addArchive("AVERAGE", 0.5, 672, 110);
    		   rrdDef.addArchive("AVERAGE", 0.5, 2976, 30);
    	   }
    	   
    	   return new RrdDb(rrdDef);

    	}catch(Exception ex) {
    		ex.printStackTrace();
    		return null;
    	}
       
    }
    
	/**
	 * Prints only when ENABLE_DEBUG_MODE is 1. Index 2 of the stack trace is the method that
	 * called debug, whose class, method and line prefix the output. The arguments are concatenated
	 * with no separator.
	 */
	private void debug(Object ... args) {
		
		if(TR069Property.ENABLE_DEBUG_MODE == 1) {
			
			String fullClassName = Thread.currentThread().getStackTrace()[2].getClassName();
	        System.out.println(" ");
	    
	        Object[] newArgs;
	        newArgs = new Object[3 + args.length];
	        
	        
	        int index = 2;
	        String show = "";
	        
	        newArgs[0] = fullClassName.substring(fullClassName.lastIndexOf(".")+1);
	        newArgs[1] = Thread.currentThread().getStackTrace()[2].getMethodName();
	        newArgs[2] = String.valueOf(Thread.currentThread().getStackTrace()[2].getLineNumber());
	        
	        show = newArgs[0]+"." + newArgs[1] + "():" + newArgs[2]+"  ";
	        
	        for (Object a : args) {
	          index++;
	          newArgs[index] = String.valueOf(a);
	          show += newArgs[index];
	        }
	        
	        System.out.println(show);
		}
	}
	
}
