package tw.com.altabex.acs.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tw.com.altabex.acs.util.GoogleUtil;

/**
 * used for get longitude and latitude base on input address.
 * 
 */
public class SearchAddressAction extends AJAXAction {
	
	public SearchAddressAction() {
	}

	public String getContent(HttpServletRequest request, HttpServletResponse response) {
		String addr = request.getParameter("addr");
		return GoogleUtil.getDituLatLngbyAddr(addr);
	}
}
