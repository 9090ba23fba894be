/*
 * Looks up the store ID of the current business context and asks StoreHelper whether a named
 * feature is on for that store. A failure to get the context is swallowed and logged at FINE, so a
 * tag handler gets null instead of an exception and must treat null as unknown rather than as
 * disabled.
 */
package com.ibm.commerce.tools.devtools.flexflow.taglibs;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

/**
 * Helper of the Flexflow tag handlers: tells whether a store feature is enabled for the store of
 * the current business context.
 */
public class TagHandlerHelper {

	private static final String CLASSNAME = TagHandlerHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(TagHandlerHelper.class);

	/**
	 * Returns whether the store feature is enabled for the store of the current business context:
	 * the FeatureEnabled value that the store holds for the feature.
	 *
	 * @param featureName the name of the store feature, for example "SearchBasedNavigation"
	 * @return true or false as the store sets the feature, or null when the store does not define
	 *         the feature or the store of the context cannot be found
	 */
	public static Boolean isFeatureEnabled(String featureName) {
		final String METHODNAME = "isFeatureEnabled(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, featureName);
		}
		// Stays null unless a store ID was found, so callers can tell an unknown answer from
		// false.
		Boolean result = null;
		Integer storeId = null;
		ContextService contextService = ContextServiceFactory.getContextService();
		// A missing context, a null result or an object that is not a BaseContext all end in the
		// catch, and the store ID stays null.
		try {
			BaseContext baseContext = (BaseContext) contextService.findContext(BaseContext.NAME);
			storeId = baseContext.getStoreId();
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Exception occurs when retrieving store id from bcx: " + e.getMessage());
			}
		}
		// StoreHelper is asked only when there is a store ID, and its answer is returned
		// unchanged.
		if (storeId != null) {
			result = StoreHelper.isFeatureEnabled(featureName, storeId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
