/*
 * Turns a language id into the external locale name kept by the value mapping service under the
 * "langId" mapping. Failure to map is reported by throwing rather than by returning a default.
 */
package com.ibm.commerce.search.internal.indexing.dih;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class LocaleResolver {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = LocaleResolver.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(LocaleResolver.class);

	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	private LocaleResolver() {
		super();
	}

	/**
	 * Resolve language.
	 * 
     * @param langId 
     * @return locale
     * 
	 */
	public static String resolve(String langId) {

		final String METHODNAME = "resolve(String langId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, langId);
		}

		String locale = "";

		//
		// Get the external locale from the language id
		//
		ValueMappingService mapService = ValueMappingService.getInstance();
		// The mapping service is expected to return the input unchanged when it has no entry for
		// it.
		String localeName = (String) mapService.getExternalValue("langId", langId);
		// A result equal to the input, ignoring case, counts as unmapped. For example, if "-1"
		// comes back as "-1", this logs SEVERE and throws CWXFS3208E. A null id that maps to null
		// also takes this branch.
		if (StringUtils.equalsIgnoreCase(localeName, langId)) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"The language id : {0} is not mapped to an external locale", new Object[] { langId });
			throw new SearchApplicationException("CWXFS3208E");
		}

		// Any other result, including null for a non-null id, is returned as is.
		locale = localeName;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, locale);
		}
		return locale;
	}

}
