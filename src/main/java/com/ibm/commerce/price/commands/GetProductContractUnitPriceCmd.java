/*
 * Declares the command that prices one catalog entry under trading agreements. Callers set the
 * entry, the quantity and the error mode, execute the command, and then read the single chosen
 * price together with two parallel arrays: the agreement ids and the unit price each of them
 * gives, index for index.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;

/**
 * Interface for GetProductContractUnitPriceCmd.
 *
 * GetProductContractUnitPriceCmd finds the unit price of a catalog entry under the trading
 * agreements of the command context: the single applicable price, and the price under each
 * applicable trading agreement.
 */
public interface GetProductContractUnitPriceCmd extends TaskCommand
{
    /**
     * Name passed to CommandFactory.createCommand with a store id; defaultCommandClassName names
     * GetProductContractUnitPriceCmdImpl as the implementation.
     */
    public static final String NAME = "com.ibm.commerce.price.commands"
                                        + ".GetProductContractUnitPriceCmd";

    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.commands.GetProductContractUnitPriceCmdImpl";

    /** Sets the catalog entry to price. */
    public void setCatEntryId(Long catEntryId);

    /** Sets the quantity to price. */
    public void setQuantity(QuantityAmount quantity);

    /** Sets whether a catalog entry without a price is an error (true) or is returned unpriced. */
    public void setErrorMode(boolean errorMode);

    /** @return the applicable unit price, or null where there is none */
    public MonetaryAmount getPrice();

    /** @return the applicable trading agreements */
    public Long[] getApplicableTradingIds();

    /** @return the unit price under each applicable trading agreement, in the same order */
    public MonetaryAmount[] getApplicableTradingUnitPrices();
}
