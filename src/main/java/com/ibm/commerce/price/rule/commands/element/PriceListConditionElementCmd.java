package com.ibm.commerce.price.rule.commands.element;

/**
 * A command which determines whether a specified catentry belongs to one of the specified
 * price lists. The command can be used to express 'IN' and 'NOT IN' conditions in price rules -
 * regards to price lists and catalog entries.
 * <p>
 * This can be used by the price rule for the following situations:
 * <ul>
 * <li>List all product offers, which are in a certain price list. (IN)
 * <li>List all product offers, which are not in any of the price lists. (NOT IN)
 * </ul>
 * </p>
 */
public interface PriceListConditionElementCmd extends PriceRuleElementCmd
{
	/**
	 * The defaultCommandClassName below names the implementation that is used when no other class
	 * is configured, so it must keep matching the fully qualified name of
	 * PriceListConditionElementCmdImpl.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default command class name.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.PriceListConditionElementCmdImpl";
}
