/*
 * Looks up the standard price of the entry id through PriceUtil with the command context, and
 * wraps its amount and currency in a MonetaryAmount kept for getPrice.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.price.beans.PriceDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.PriceUtil;
import com.ibm.commerce.ras.ECTrace;

/**
 * The base unit price of a catalog entry: its standard price (the offer prices of the store's
 * catalog, PriceUtil.getStandardPrice) in the currency of the command context. Its callers run it
 * as a cacheable command; this server keeps no command cache, so it always runs.
 */
public class GetProductBaseUnitPriceCmdImpl extends TaskCommandImpl implements GetProductBaseUnitPriceCmd
{
    private static final String CLASSNAME = GetProductBaseUnitPriceCmdImpl.class.getName();

    private Long catEntryId;

    private MonetaryAmount price;

    public void performExecute() throws ECException
    {
        ECTrace.entry(1L, CLASSNAME, "performExecute");
        super.performExecute();
        // Cleared first, so a rerun with no entry id or no standard price cannot return the
        // previous run's price.
        price = null;
        if (catEntryId != null) {
            PriceDataBean standardPrice = PriceUtil.getStandardPrice(catEntryId.toString(), getCommandContext());
            // Both the bean and its amount must exist; otherwise the price stays null.
            if (standardPrice != null && standardPrice.getAmount() != null) {
                // The currency comes from the price that was found, not from the command context.
                price = new MonetaryAmount(standardPrice.getAmount(), standardPrice.getCurrency());
            }
        }
        ECTrace.exit(1L, CLASSNAME, "performExecute");
    }

    public void setCatEntryId(Long catEntryId)
    {
        this.catEntryId = catEntryId;
    }

    public MonetaryAmount getPrice()
    {
        return price;
    }
}
