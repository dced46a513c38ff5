package tw.com.altabex.acs.soap.obj;

import tw.com.altabex.acs.device.Device;

/**
 * The arguments of a GetParameterValues request: the parameter names (a name ending in '.' asks
 * for the whole object).
 */
public class GetParameterValuesModel {
	private String[] parameterNames = new String[0];

	public void setParameterNames(String[] parameterNames, Device device) {
		this.parameterNames = parameterNames;
	}
	public String[] getParameterNames() {
		return parameterNames;
	}
}
