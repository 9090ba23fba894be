package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * Identifies a continuable statement.
 */
public interface IContinuableStatement {
	/**
	 * A statement that a continue can target, directly or through a label.
	 */
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Determines if this statement has the specified label.
	 * 
	 * @param aLabel The label to locate.
	 */
	public boolean hasLabel(String aLabel);

	/**
	 * Adds the specified continue statement to this continuable statement.
	 * 
	 * @param aContinueStatement The continue statement to add to this statement.
	 */
	public void addContinueStatement(ContinueStatement aContinueStatement);
}
