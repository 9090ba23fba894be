/*
 * Lets an element that owns a statement body expose that list, as FunctionExpression does.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.List;

public interface IStatementListProgramElement {
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Obtains the list of statements.
	 */
	public List<Statement> getStatementList();
}
