/*
 * Declares the inputs and outputs of the contract unit price task command, which runs in one of
 * two modes. In one mode a single catalog entry is priced under trading IDs, and the prices are
 * read back through getApplicableTradingUnitPrices. In the other a batch of CatEntryPrices is
 * filled in place and read back through getCatEntryPrices.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.price.utils.MonetaryAmount;

/**
 * Interface for GetContractUnitPriceCmd.
 *
 * GetContractUnitPriceCmd finds the unit prices of catalog entries under the trading agreements
 * of a customer in a store and currency: for one catalog entry the price under each of the
 * given trading agreements, or for a batch of catalog entry prices the best price and the
 * trading agreements that give it.
 */
public interface GetContractUnitPriceCmd extends TaskCommand
{
    /**
     * The two literals join to the fully qualified name of this interface.
     */
    public static final String NAME = "com.ibm.commerce.price.commands"
                                        + ".GetContractUnitPriceCmd";

    /**
     * The two literals join to the fully qualified name of GetContractUnitPriceCmdImpl, the
     * implementation shown with this interface.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.commands.GetContractUnitPriceCmdImpl";

    /** Sets the catalog entry to price. */
    public void setCatEntryId(Long catEntryId);

    /** Sets the currency of the prices. */
    public void setCurrency(String currency);

    /** Sets the customer the prices are for. */
    public void setMemberId(Long memberId);

    /** Sets the organization of the customer. */
    public void setOrganizationId(Long organizationId);

    /** Sets the store the prices are for. */
    public void setStoreId(Integer storeId);

    /** Sets the trading agreements to price under. */
    public void setTradingIds(Long[] tradingIds);

    /** Sets the catalog entries and quantities to price in a batch. */
    public void setCatEntryPrices(CatEntryPrices[] catEntryPrices);

    /** Sets whether a catalog entry without a price is an error (true) or is returned unpriced. */
    public void setErrorMode(boolean errorMode);

    /** @return the batch with the prices filled in */
    public CatEntryPrices[] getCatEntryPrices();

    /** @return the unit price under each trading agreement, in the order of the trading IDs */
    public MonetaryAmount[] getApplicableTradingUnitPrices();
}
