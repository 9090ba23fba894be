/*
 * Declares the command for a catalog entry's base unit price: set the entry id, execute the
 * command, then read the price.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * Gets the base (standard) unit price of a catalog entry in the store of the command context,
 * in its currency, without the contract prices.
 */
public interface GetProductBaseUnitPriceCmd extends TaskCommand
{
    /**
     * Command name for CommandFactory lookups; defaultCommandClassName names
     * GetProductBaseUnitPriceCmdImpl as the implementation.
     */
    public static final String NAME = "com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce.price.commands.GetProductBaseUnitPriceCmdImpl";

    /** Sets the catalog entry priced. */
    public void setCatEntryId(Long catEntryId);

    /** The base unit price, once the command has run; null when the entry has no price in the store. */
    public MonetaryAmount getPrice();
}
