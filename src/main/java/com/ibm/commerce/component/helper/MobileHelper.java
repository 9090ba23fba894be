/*
 * Reports whether the request held in the business context comes from Android or iPhone by
 * searching its User-Agent header for each enum name; a missing request or header gives false.
 */
package com.ibm.commerce.component.helper;

import javax.servlet.http.HttpServletRequest;

public class MobileHelper {
	
	private enum MobileDeviceKey {
	    Android, iPhone
	}

	public static boolean isMobile() {
		HttpServletRequest req = null;
		
		try {
			req = BusinessContextHelper.getRequest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String currentUserAgent = req != null ? req.getHeader("User-Agent") : null;
		if (currentUserAgent == null) {
			return false;
		}

		for (MobileDeviceKey mobileDeviceKey : MobileDeviceKey.values()) {
			if (currentUserAgent.contains(mobileDeviceKey.toString())) {
            	return true;
            }
		}
		return false;
	}
}
