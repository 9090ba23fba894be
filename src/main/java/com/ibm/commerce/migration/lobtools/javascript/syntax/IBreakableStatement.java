package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * A statement that a break can target, directly or through a label. Break statements register
 * themselves here.
 */
public interface IBreakableStatement {
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Determines if this statement has the specified label.
	 * 
	 * @param aLabel The label to locate.
	 */
	public boolean hasLabel(String aLabel);

	/**
	 * Adds the specified break statement to this breakable statement.
	 * 
	 * @param aBreakStatement The break statement to add to this statement.
	 */
	public void addBreakStatement(BreakStatement aBreakStatement);
}
