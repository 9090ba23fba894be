package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * A filter used by findProgramElements to pick which elements go into the result list.
 */
public interface IProgramElementMatcher {
	/**
	 * Identifies the copyright for this file.
	 */
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Determines if the specified program element should be matched.
	 * 
	 * @param aElement The element to check.
	 */
	public boolean matches(ProgramElement aElement);
}
