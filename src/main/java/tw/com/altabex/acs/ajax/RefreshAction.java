/*
 * Refreshes one object subtree in a device's XML parameter file. It loads the file, or starts from
 * an empty Tr069 if no file exists, and drops every row whose name contains ObjectName. It then
 * asks the device for the names under that path and for their values, and adds back only those
 * rows whose value was matched by name through findRow. The result reads OK only if the file write
 * finishes; any exception along the way leaves the failure text.
 */
package tw.com.altabex.acs.ajax;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.factory.ACSRequestFactory;
import tw.com.altabex.acs.obj.generated.ParameterInfoStruct;
import tw.com.altabex.acs.obj.generated.ParameterValueStruct;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.soap.obj.GetParameterNamesModel;
import tw.com.altabex.acs.soap.obj.GetParameterValuesModel;
import tw.com.altabex.acs.table.Row;
import tw.com.altabex.acs.table.Tr069;

/**
 * used for refreshing an object's parameters in the device XML file.
 * 
 */
public class RefreshAction extends AJAXAction {

	public RefreshAction() {

	}

	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String idStr = request.getParameter("id");
		if (idStr == null || "".equals(idStr))
			return "";

		HttpSession httpSession = request.getSession();
		String user = (String) httpSession.getAttribute("login_user");

		ACSRequestFactory acsRequestFactory =  new ACSRequestFactory();
		int id = (idStr == null) ? 0 : Integer.parseInt(idStr);

		String ObjectName = request.getParameter("ObjectName");
		
		String result = "ERROR : Refresh Fail.";
		DeviceManager deviceManager = DeviceManager.getInstance();
		Device device = deviceManager.getDevice(id);

		FileInputStream fi = null;
		InputStreamReader inputStreamReader = null;
		FileWriter fileWriter = null;
		try {
			String xmlName = TR069Property.XML_HOME + device.getDeviceId()+ ".xml";

			Tr069 tr069 = new Tr069();
			// With no file on disk, the refresh starts from an empty table and writes a new file.
			if (new File(xmlName).exists()) {
				fi = new FileInputStream(xmlName);
				inputStreamReader = new InputStreamReader(fi);
				tr069 = (Tr069) Tr069.unmarshal(inputStreamReader);
			}
			
			Row[] rows = tr069.getRow();
			int count = 0;
			// Each removal shifts later rows down by one, so i - count is the row's current index.
			// For example, if rows 1 and 3 match, index 1 is removed first and then index 3 - 1 =
			// 2. The match is by substring, so a path "A.B" also removes "A.BC" rows.
			for(int i = 0; i < rows.length; i++){
				if(rows[i].getName().indexOf(ObjectName)!=-1){
					tr069.removeRow(i-count);
					count+=1;
				}
			}

			String method = "GetParameterNames";
			String ParameterPath = ObjectName;
			// Under the TR-069 GetParameterNames rules, NextLevel false requests every parameter
			// below the path, not just its direct children.
			boolean NextLevelBool = false;
			
			GetParameterNamesModel getParameterNamesModel = new GetParameterNamesModel();
			getParameterNamesModel.setNextLevel(NextLevelBool);
			getParameterNamesModel.setParameterPath(ParameterPath);
			
			Object object = acsRequestFactory.request(method, device, getParameterNamesModel, user);	
			if(object instanceof ParameterInfoStruct[]){
				ParameterInfoStruct[] subParameterInfoStruct = (ParameterInfoStruct[]) object;
				ArrayList rowList = new ArrayList();

				if (subParameterInfoStruct != null) {
					for (int j = 0; j < subParameterInfoStruct.length; j++) {
						Row row = new Row();
						row.getIndex();
						row.setName(subParameterInfoStruct[j].getName());
						row.setWrite(subParameterInfoStruct[j].isWritable());
						// The name serves as a temporary value; it is replaced when a value with
						// the same name arrives, and rows that get no value are never added to
						// tr069.
						row.setValue(subParameterInfoStruct[j].getName());
						row.setType("text");

						rowList.add(row);
					}
					GetParameterValuesModel getParameterValuesModel = new GetParameterValuesModel();
					getParameterValuesModel.setParameterNames(new String[] {ObjectName}, device);
					method = "GetParameterValues";
					object = acsRequestFactory.request(method, device, getParameterValuesModel, user);	
					if (object instanceof ParameterValueStruct[]) {
						ParameterValueStruct[] subParameterValueStruct = (ParameterValueStruct[]) object;

						if (subParameterValueStruct != null) {
							for (int j = 0; j < subParameterValueStruct.length; j++){
								Row row = findRow(subParameterValueStruct[j].getName(),rowList);

								if(row!=null){
									// The type stored is the simple class name of the returned
									// value, so a java.lang.String value is stored as String.
									String parameterType = subParameterValueStruct[j].getValue().getClass().getName();
									row.setParametertype(parameterType.substring(parameterType.lastIndexOf(".") + 1));
									row.setValue(String.valueOf(subParameterValueStruct[j].getValue()));
								    tr069.addRow(row);
								}
							}
							
							try {
								// The directory is created first so that FileWriter can open a
								// file in it; the mkdirs result is ignored.
								new File(TR069Property.XML_HOME).mkdirs();
								fileWriter = new FileWriter(new File(xmlName));
								tr069.marshal(fileWriter);
								result = "Refresh OK.";
							} catch (Exception ex) {
								ex.printStackTrace();
							} finally {
								if (fileWriter != null) {
									try {
										fileWriter.close();
									} catch (IOException e) {
									}
									fileWriter = null;
								}
							}	
						}
					}
				}
				
				// The cached parameter list for this id is dropped whenever names come back as an
				// array, even if fetching the values or writing the file then failed.
				TR069Property.HASHMAP_PARAMETERLIST.remove(Integer.valueOf(id));
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (inputStreamReader != null) {
				try {
					inputStreamReader.close();
				} catch (IOException e) {
				}
				inputStreamReader = null;
			}
			if (fi != null) {
				try {
					fi.close();
				} catch (IOException e) {
				}
				fi = null;
			}

		}

		return result;
	}

	/**
	 * Performs a linear search for the first row whose name equals the given name exactly. It
	 * records that row's position as its index (the third row gets index 2) and returns null when
	 * nothing matches.
	 */
	private Row findRow(String name, ArrayList rowList) {
		Row row = null;
		int count = 0;
		for (Iterator iterator = rowList.iterator(); iterator.hasNext();) {
			Row row2 = (Row) iterator.next();
			if (name.equals(row2.getName())) {
				row2.setIndex(count);
				return row2;
			}
			count += 1;
		}
		return row;
	}
}
