/*
 * Static lookups of the current store id and language id from the business context service. Each
 * finds its context by class name, reads the id and returns null instead of throwing when the
 * context is missing or the read fails, so callers must check for null. The private constructor
 * keeps the class from being instantiated.
 */
package com.ibm.commerce.price.facade.server.helpers;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.logging.Logger;

public class PriceRuleComponentHelper {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = PriceRuleComponentHelper.class
			.getName();



	/**
	 * Static logger.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PriceRuleComponentHelper.class);

	private PriceRuleComponentHelper() {

	}

	public static Integer getStoreId() {
		final String METHODNAME = "getStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Integer storeId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// A null context makes the next line throw, and the catch below turns that into a null
			// result.
			BaseContext baseContext = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			storeId = baseContext.getStoreId();
			if (storeId == null) {
				// This log call has no trace check, so whether it appears rests only on the
				// logger's level.
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_EXCEPTION_GETTING_STORE_ID", new Object[] {});
			}
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_EXCEPTION_GETTING_STORE_ID", new Object[] {});
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"getStoreId, The store ID from the base context  was retrieved: "
							+ storeId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;

	}
	
	public static Integer getLanguageId() {
		final String METHODNAME = "getLanguageId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Integer languageId = null;
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// The globalization context is found the same way as the base context in getStoreId,
			// and a null context ends in the catch below.
			GlobalizationContext context= (GlobalizationContext) bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
			languageId = context.getLanguageId();
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[] {});
			}
		}
		// After a caught exception this message is written a second time, since languageId is
		// still null.
		if (languageId == null && LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_ERR_EXCEPTION_GETTING_LANGUAGE_ID", new Object[] {});
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					"getLanguageId, The language ID from the globalization context  was retrieved: "
							+ languageId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
		}
		return languageId;

	}

	
}
