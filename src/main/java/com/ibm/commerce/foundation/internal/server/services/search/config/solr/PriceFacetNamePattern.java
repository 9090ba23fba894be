package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Represents the pattern that should be used to match a facet being a price range.
 */
public class PriceFacetNamePattern {
	
	//The following constant defines the file's copyright:
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Defining the logger for tracing/logging:
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceFacetNamePattern.class);

	// Defining the class name for tracing/logging:
	private static final String CLASSNAME = PriceFacetNamePattern.class.getName();

	/**
	 * This is the extended configuration key looked up, not the regular expression itself.
	 */
	private static final String STR_PRICE_FACET_NAME_REGEXP = "PriceFacetNamePattern";

	Pattern iNamePattern = null;

	/**
	 * Constructor that instantiates an instance.
	 */
	public PriceFacetNamePattern() {
		// The pattern is read and compiled once per instance, and an invalid expression throws
		// PatternSyntaxException from this constructor.
		String strPriceFacetNameRegExpression = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(STR_PRICE_FACET_NAME_REGEXP);
		if (strPriceFacetNameRegExpression != null) {
			// If the property is absent, iNamePattern stays null and matches always returns false.
			iNamePattern = Pattern.compile(strPriceFacetNameRegExpression);
		}
	} // end PriceFacetNamePattern constructor.

	/**
	 * Method to determine if the pass in string matches the defined regular
	 * expression.
	 * 
	 * @param strNameToMatch
	 *            The string which is to be matched against the pattern.
	 * @return <code>true</code> if the pass in string matches the pattern.
	 *            Otherwise <code>false</code> is returned.
	 */
	public boolean matches(String strNameToMatch) {
		String METHODNAME = "matches(String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, strNameToMatch);
		}

		boolean bMatches = false;
		if (iNamePattern != null) {
			// matches requires the whole name to fit the pattern, not just a substring; a null
			// name throws NullPointerException.
			bMatches = iNamePattern.matcher(strNameToMatch).matches();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bMatches));
		}
		return bMatches;
	} // end matches(String)
}
