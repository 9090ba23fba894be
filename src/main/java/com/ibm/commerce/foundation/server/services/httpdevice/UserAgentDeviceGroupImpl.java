package com.ibm.commerce.foundation.server.services.httpdevice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;

/**
 * This implementation of 'DeviceGroup' is used to define devices,
 * identified by their 'User-Agent' HTTP request header. In addition to
 * all the properties that can be defined for any device, the following
 * property may be defined for devices of this type:
 * 1. userAgentPattern - regular expression to match the HTTP request 'User-Agent' header.
 */
public class UserAgentDeviceGroupImpl extends AbstractDeviceGroupImpl {

	/** Copyright statement. */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper.getLogger(UserAgentDeviceGroupImpl.class);
	
	@Override
	protected void loadDeviceProperties(Device device, Element deviceElement) {
		// The superclass loads the properties shared by all devices first; the pattern is then
		// added on top of them.
		super.loadDeviceProperties(device, deviceElement);
		
		// Define the pattern used to select this device
	    String uaPatternString = deviceElement.getAttribute("userAgentPattern");
	    // An absent or empty attribute leaves the device without a "pattern" property. An invalid
	    // expression makes Pattern.compile throw a PatternSyntaxException while the devices are
	    // being loaded.
	    if (uaPatternString != null && uaPatternString.length() != 0) {
	        Pattern uaPattern = Pattern.compile(uaPatternString);
	        device.setProperty("pattern", uaPattern);
	    }
	}

	@Override
	protected String getKey(HttpServletRequest request) {
		// Returns null when the request carries no User-Agent header.
		return request.getHeader("User-Agent");
	}
	
}
