/*
 * Turns the store, language, catalog and currency parameters of an HTTP request into a business
 * context for a REST call. The one static method walks a fixed list of parameter names and adds a
 * name and value entry for each parameter that the request carries with a non-empty value. Entry
 * and exit tracing surround the work. The class holds no state and cannot be instantiated.
 */
package com.ibm.commerce.foundation.internal.client.config;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper of the REST actions of the storefront.
 */
public class RESTConfigUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTConfigUtil.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTConfigUtil.class);

	/**
	 * The request parameters that make up the business context of a REST call.
	 */
	private static final String[] BUSINESS_CONTEXT_PARAMETERS = { "storeId", "langId", "catalogId", "currency" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Private so that the class is used only through its static method.
	 */
	private RESTConfigUtil() {
	}

	/**
	 * Composes the business context of a REST call from the request: the store, language,
	 * catalog and currency parameters of the request that are present.
	 *
	 * @param request
	 *            the request
	 * @return the business context, one context data per parameter
	 */
	public static BusinessContextType composeBusinessContext(HttpServletRequest request) {
		final String METHODNAME = "composeBusinessContext(HttpServletRequest)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The context is always created, so the caller never gets null; with none of the
		// parameters present it simply has no context data.
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		for (int i = 0; i < BUSINESS_CONTEXT_PARAMETERS.length; i++) {
			String value = request.getParameter(BUSINESS_CONTEXT_PARAMETERS[i]);
			// A missing parameter and an empty one are both skipped, so ?storeId=10&langId= yields
			// the single entry storeId=10. Entries follow the order of the name list, not the
			// order of the request.
			if (value != null && value.length() > 0) {
				ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
				contextData.setName(BUSINESS_CONTEXT_PARAMETERS[i]);
				contextData.setValue(value);
				businessContext.getContextData().add(contextData);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, businessContext);
		}
		return businessContext;
	}
}
