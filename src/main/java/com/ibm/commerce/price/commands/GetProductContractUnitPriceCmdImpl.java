/*
 * Prices a single catalog entry by wrapping it in a one-element CatEntryPrices array, attaching
 * the trading agreement ids of the command context, and running GetContractUnitPriceCmd on it. The
 * results are read back from that same CatEntryPrices object, so the price command records its
 * findings on the object it is given. The setters only store inputs. performExecute fills price
 * and the two parallel arrays, and the getters return these without copying.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.price.utils.Helper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * The unit price of one catalog entry under the trading agreements of the command context (those
 * the member is entitled to in the store where the context names none), priced by
 * GetContractUnitPriceCmd for the quantity given (one unit by default) in the currency of the
 * standard price (the context's where the store supports it, else the store's default currency for
 * the language): the best of the agreements' prices, and the agreements that price the entry with
 * the price under each, in the same order. An entry that no agreement prices has no price; in error
 * mode that fails the command. Its callers run it as a cacheable command; this server keeps no
 * command cache, so it always runs.
 */
public class GetProductContractUnitPriceCmdImpl extends TaskCommandImpl implements GetProductContractUnitPriceCmd
{
    private static final String CLASSNAME = GetProductContractUnitPriceCmdImpl.class.getName();

    private Long catEntryId;
    private QuantityAmount quantity;
    private boolean errorMode;

    /**
     * Outputs, all replaced on every run of performExecute.
     */
    private MonetaryAmount price;
    private Long[] applicableTradingIds;
    private MonetaryAmount[] applicableTradingUnitPrices;

    public void performExecute() throws ECException
    {
        final String METHODNAME = "performExecute";
        ECTrace.entry(1L, CLASSNAME, METHODNAME);
        super.performExecute();
        CatEntryPrices entry = new CatEntryPrices(catEntryId, quantity);
        // The currency to price in, chosen by Helper from the command context and its store.
        String currency = Helper.getCurrency(getCommandContext(), getCommandContext().getStore());
        try {
            // Any failure while reading the agreements, checked or unchecked, is wrapped in an
            // ECSystemException that carries the original exception's text and the exception
            // itself as cause.
            TradingAgreementAccessBean[] agreements = getCommandContext().getCurrentTradingAgreements();
            // A null agreement array leaves the entry's trading ids unset rather than set to an
            // empty array.
            if (agreements != null) {
                Long[] tradingIds = new Long[agreements.length];
                for (int i = 0; i < agreements.length; i++) {
                    // Ids are copied in the context's agreement order, one per agreement.
                    tradingIds[i] = agreements[i].getTradingIdInEJBType();
                }
                entry.setTradingIds(tradingIds);
            }
        } catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(e.toString()), e);
        }
        GetContractUnitPriceCmd priceCmd = (GetContractUnitPriceCmd) CommandFactory.createCommand(
                GetContractUnitPriceCmd.NAME, getCommandContext().getStoreId());
        priceCmd.setCommandContext(getCommandContext());
        priceCmd.setCatEntryPrices(new CatEntryPrices[] { entry });
        priceCmd.setCurrency(currency);
        priceCmd.setErrorMode(errorMode);
        // After execute returns, entry holds the chosen price and the applicable agreements.
        priceCmd.execute();
        price = entry.getUnitPrice();
        applicableTradingIds = entry.getAllTradingIds();
        // Reset so that when no agreement applies, the price array is null to match the null ids,
        // instead of keeping a previous run's prices.
        applicableTradingUnitPrices = null;
        if (applicableTradingIds != null) {
            // Built parallel to the ids: with ids {7, 9}, element 0 is getTradingUnitPrice(0), the
            // price under agreement 7, and element 1 is the price under 9.
            applicableTradingUnitPrices = new MonetaryAmount[applicableTradingIds.length];
            for (int i = 0; i < applicableTradingIds.length; i++) {
                applicableTradingUnitPrices[i] = entry.getTradingUnitPrice(i);
            }
        }
        ECTrace.exit(1L, CLASSNAME, METHODNAME);
    }

    public void setCatEntryId(Long catEntryId)
    {
        this.catEntryId = catEntryId;
    }

    public void setQuantity(QuantityAmount quantity)
    {
        this.quantity = quantity;
    }

    public void setErrorMode(boolean errorMode)
    {
        this.errorMode = errorMode;
    }

    public MonetaryAmount getPrice()
    {
        return price;
    }

    public Long[] getApplicableTradingIds()
    {
        // Returns the array itself, so a caller that changes its elements changes this command's
        // result.
        return applicableTradingIds;
    }

    public MonetaryAmount[] getApplicableTradingUnitPrices()
    {
        return applicableTradingUnitPrices;
    }
}
