/*
 * Holds only logging setup and brace constants for configuration helpers and declares no methods,
 * so nothing here changes behavior by itself.
 */
package com.ibm.commerce.component.internal.client.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class RestConfigUtil {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = RestConfigUtil.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(RestConfigUtil.class);
	private static final String LEFT_BRACET = "{";
	private static final String RIGHT_BRACET = "}";
	
}
