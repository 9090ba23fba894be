/*
 * Declares the task command that prices a dynamic kit: a caller sets the kit, the currency, the
 * component prices and the default configuration, executes the command, and then reads the unit
 * price.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * Interface for GetDynamicKitUnitPriceCmd.
 *
 * GetDynamicKitUnitPriceCmd finds the unit price of a dynamic kit in a currency from the prices of
 * its components and its default configuration.
 */
public interface GetDynamicKitUnitPriceCmd extends TaskCommand
{
    /**
     * This is the lookup name for CommandFactory.createCommand, built from the package and
     * interface name. Callers pass it with a store id, as the implementations here do for other
     * commands.
     */
    public static final String NAME = "com.ibm.commerce.price.commands"
                                        + ".GetDynamicKitUnitPriceCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.commands.GetDynamicKitUnitPriceCmdImpl";

    /** Sets the dynamic kit to price. */
    public void setDynamicKitId(Long dynamicKitId);

    /** Sets the currency of the price. */
    public void setCurrency(String currency);

    /** Sets the prices and quantities of the components of the kit. */
    public void setDKComponentPrices(CatEntryPrices[] componentPrices);

    /** Sets the default configuration of the kit. */
    public void setDefaultConfiguration(String defaultConfiguration);

    /** @return the unit price of the kit, or null where there is none */
    public MonetaryAmount getUnitPrice();
}
