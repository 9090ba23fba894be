package com.ibm.commerce.contract.catalogfilter.command;

import com.ibm.commerce.contract.catalogfilter.Condition;

/**
 * This command interface resolves one attribute condition of a catalog filter into the
 * corresponding search engine expression; an implementation is registered for each operator.
 */
public interface GetConditionExpressionCmd extends ResolveProductSearchExpressionCmd
{
	/** Source code identifier */
	final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * @param condition the condition to resolve
	 */
	public void setCondition(Condition condition);
}
