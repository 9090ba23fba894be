package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.command.TaskCommand;

/**
 * This is the base command interface for resolving a part of a catalog filter into the
 * corresponding search engine expression.
 */
public interface ResolveProductSearchExpressionCmd extends TaskCommand
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Get the search expression.
	 *
	 * @return the resolved search expression, or null when there is none
	 */
	public String getExpression();
}
