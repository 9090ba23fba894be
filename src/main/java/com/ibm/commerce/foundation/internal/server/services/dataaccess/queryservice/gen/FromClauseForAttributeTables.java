package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Supports pattern replacement on producing "from" clause for attribute tables.
 * 
 */
public class FromClauseForAttributeTables implements SqlSubstitutionUnit {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Name of the calling class.
	 */
	private static final String CLASSNAME = FromClauseForAttributeTables.class
			.getName();

	/**
	 * Logger facility.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FromClauseForAttributeTables.class);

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
	public FromClauseForAttributeTables(
			String astrSubstitutionRegularExpression) {
		// The pattern is kept as a string and is not checked here, so a bad pattern only fails
		// when processSql runs.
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

		// The replacement text comes from the helper's FROM clause for attribute tables; the SQL
		// text is rewritten only where it matches the configured pattern.
		String strReplaceWith = aAttributesSubstitutionHelper
				.getFromClauseForAttributeTables();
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
