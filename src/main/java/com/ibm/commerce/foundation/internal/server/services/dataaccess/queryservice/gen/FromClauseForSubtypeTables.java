package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Supports pattern replacement on producing "from" clause for subtype tables.
 * 
 */
public class FromClauseForSubtypeTables implements SqlSubstitutionUnit {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Name of the calling class.
	 */
	private static final String CLASSNAME = FromClauseForSubtypeTables.class
			.getName();

	/**
	 * Logger facility.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FromClauseForSubtypeTables.class);

	/**
	 * Regular expression used for pattern recognition.
	 */
	private String istrSubstitutionRE = null;

	/**
	 * Constructor for initialization of regular expression pattern object.
	 * 
	 * @param astrSubstitutionRegularExpression
	 *            regular expression pattern.
	 */
	public FromClauseForSubtypeTables(
			String astrSubstitutionRegularExpression) {
		// The pattern is stored unchecked; a null or invalid pattern only shows up when processSql
		// runs.
		istrSubstitutionRE = astrSubstitutionRegularExpression;
	}

	/**
	 * {@inheritDoc}
	 */
	public String processSql(
			String astrSql,
			AttributesSubstitutionHelper aAttributesSubstitutionHelper) {
		final String METHODNAME = "processSql";

		LOGGER.entering(CLASSNAME, METHODNAME);

		// The replacement text is the helper's FROM clause for subtype tables; the rest of the
		// method is the same as the other substitution units.
		String strReplaceWith = aAttributesSubstitutionHelper
				.getFromClauseForSubtypeTables();
		String strSql = SqlSubstitutionUnitHelper
				.substituteSelectOrFromPattern(astrSql, istrSubstitutionRE,
						strReplaceWith);

		LOGGER.exiting(CLASSNAME, METHODNAME);

		return strSql;
	}

	/**
	 * Retrieves regular expression pattern.
	 * 
	 * @return regular expression pattern
	 */
	public final String getSubstitutionRE() {
		return istrSubstitutionRE;
	}

	/**
	 * Sets regular expression pattern.
	 * 
	 * @param substitutionRE
	 *            regular expression pattern
	 */
	public final void setSubstitutionRE(String substitutionRE) {
		istrSubstitutionRE = substitutionRE;
	}
}
