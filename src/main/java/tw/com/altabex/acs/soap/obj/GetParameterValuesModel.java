package tw.com.altabex.acs.soap.obj;

import tw.com.altabex.acs.device.Device;

public class GetParameterValuesModel {
	public void setParameterNames(String[] parameterNames, Device device) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
