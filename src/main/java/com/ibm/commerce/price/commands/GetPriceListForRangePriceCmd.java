/*
 * Declares the task command that finds, for one catalog entry, quantity and currency under a set
 * of trading agreements, the price lists that supply its range prices. Callers set the inputs,
 * execute the command, and read the nested map back.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.price.utils.QuantityAmount;

import java.util.Map;

/**
 * Interface for GetPriceListForRangePriceCmd.
 *
 * GetPriceListForRangePriceCmd finds, for a catalog entry and each of the trading agreements, the
 * price lists whose range prices apply to the entry.
 */
public interface GetPriceListForRangePriceCmd extends TaskCommand
{
    public static final String NAME = "com.ibm.commerce.price.commands"
                                        + ".GetPriceListForRangePriceCmd";

    /**
     * The default implementation lives in the price rule commands package, not beside this
     * interface.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce"
            + ".price.rule.commands.PriceRuleGetPriceListForRangePriceCmdImpl";

    /** @return for each trading agreement, the map of catalog entries to price lists */
    public Map<Long, Map> getContractToPriceListIDMap();

    /**
     * An untyped map of extra data; the interface sets no rule on its keys or values.
     */
    public Map getCustomData();

    public void setCustomData(Map customData);

    public Integer getStoreId();

    public void setStoreId(Integer storeId);

    public Long getCatEntryId();

    /** Sets the catalog entry to find the price lists for. */
    public void setCatEntryId(Long catEntryId);

    public Long[] getTradingIds();

    /** Sets the trading agreements to find the price lists under. */
    public void setTradingIds(Long[] tradingIds);

    public QuantityAmount getQuantityAmount();

    public void setQuantityAmount(QuantityAmount quantityAmount);

    public String getCurrency();

    public void setCurrency(String currency);
}
