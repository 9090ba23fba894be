package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * Transposes program elements.
 */
public interface IProgramElementTransposer {
	/**
	 * Identifies the copyright for this file.
	 */
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Transposes the specified program element.
	 * 
	 * @param aElement The program element to transpose.
	 */
	public void transpose(ProgramElement aElement);
}
