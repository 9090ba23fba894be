/*
 * Checks request properties against per-parameter regular expressions configured in WcsApp.
 * isWhiteListProtectionEnabledForWebModule finds the web module by the request's context path.
 * handle walks the white list and turns the first failing value into the error properties of an
 * ECApplicationException, without throwing it. A null return from handle means the request passes.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * White list protection of the storefront's requests: when the web module of a request enables it
 * (WhiteListProtection enable="true"), each request parameter that has a white list
 * (WcsApp.whiteListParams: the parameter name mapped to the regular expression, or the collection
 * of regular expressions, its values must match) must match it, or the request is rejected.
 */
public class WhiteListProtectionHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = WhiteListProtectionHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(WhiteListProtectionHelper.class);

	private WhiteListProtectionHelper() {
	}

	/**
	 * @param request the request
	 * @return whether the web module of the request enables white list protection
	 */
	public static boolean isWhiteListProtectionEnabledForWebModule(HttpServletRequest request) {
		if (WcsApp.configProperties == null) {
			return false;
		}
		WebModuleConfig config = WcsApp.configProperties.getWebModuleByContextPath(request.getContextPath());
		return config != null && config.isWhiteListProtectionEnabled();
	}

	/**
	 * Checks the request properties against their white lists.
	 * 
	 * @param request the request
	 * @param requestProperties the properties of the request
	 * @return null when every property matches its white list; otherwise the error properties of
	 *         the rejected request
	 */
	public static TypedProperty handle(HttpServletRequest request, TypedProperty requestProperties) {
		final String METHODNAME = "handle";
		Map whiteList = WcsApp.whiteListParams;
		// Without a configured white list or without request properties, nothing is checked and
		// the request passes.
		if (whiteList == null || requestProperties == null) {
			return null;
		}
		// The loop walks the white list, not the request, so a parameter with no entry is never
		// checked and an absent one is skipped.
		for (Iterator it = whiteList.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			String name = String.valueOf(entry.getKey());
			Object value = requestProperties.get(name);
			if (value == null) {
				continue;
			}
			// A multi-valued parameter is checked value by value, and any other object by its
			// string form; null values are skipped.
			String[] values = (value instanceof String[]) ? (String[]) value : new String[] { value.toString() };
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null && !matches(values[i], entry.getValue())) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "request parameter rejected by the white list: " + name);
					ECApplicationException e = new ECApplicationException(ECMessage._ERR_REJCTED_REQUEST_PROHIB_CHARS,
							CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(name));
					// The first failing value ends the check, and the returned error properties
					// name the parameter.
					return e.getErrorProperties();
				}
			}
		}
		return null;
	}

	/** Whether the value matches the regular expression, or one of the collection's. */
	private static boolean matches(String value, Object patterns) {
		// A collection passes a value when any non-null pattern matches, so an empty collection,
		// or one holding only nulls, rejects every value.
		if (patterns instanceof Collection) {
			for (Iterator it = ((Collection) patterns).iterator(); it.hasNext();) {
				Object pattern = it.next();
				if (pattern != null && value.matches(pattern.toString())) {
					return true;
				}
			}
			return false;
		}
		// A null pattern accepts anything. String.matches needs the whole value to match, so
		// [0-9]+ accepts 123 but rejects 12a.
		return patterns == null || value.matches(patterns.toString());
	}
}
