package com.ibm.commerce.price.rule.commands.element;

import java.util.List;
import java.util.Map;

/**
 * A command to calculate non-component base offers for an item in a price rule based on the price list. 
 */
public interface PriceListElementCmd extends PriceRuleElementCmd {
    /**
     * Computes the base offer for an item from one price list, falling back to parent catalog
     * entries when the item itself has no offer.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The default command class name. */
	public static final String defaultCommandClassName = "com.ibm.commerce.price.rule.commands.element.PriceListElementCmdImpl";

	/**
	 * This method validates the input elementParameters.
	 * Returns error if no valid price list Ids are specified.
	 * 
	 * @param elementParameters - input parameters for Price List Element.
	 * @return The validation errors, if any. If Element Parameters are valid will return empty list.
	 */
	List validateParameters(Map elementParameters);
}
