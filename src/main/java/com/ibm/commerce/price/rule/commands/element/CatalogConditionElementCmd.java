/*
 * Names the command interface of a price rule's catalog condition element, along with the fully
 * qualified name of its default implementation class.
 */
package com.ibm.commerce.price.rule.commands.element;

/**
 * The catalog condition of a price rule: whether the catalog entry priced is among catalog entries, in categories or in a
 * catalog filter, as the element's template (CatalogCondition) names it.
 */
public interface CatalogConditionElementCmd extends PriceRuleElementCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.CatalogConditionElementCmdImpl";
}
