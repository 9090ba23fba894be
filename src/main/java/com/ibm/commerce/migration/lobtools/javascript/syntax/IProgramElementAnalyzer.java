package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * Analyzes program elements.
 */
public interface IProgramElementAnalyzer {
	/**
	 * Identifies the copyright for this file.
	 */
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Analyzes the specified program element.
	 * 
	 * @param aElement The program element to analyze.
	 */
	public void analyze(ProgramElement aElement);
}
