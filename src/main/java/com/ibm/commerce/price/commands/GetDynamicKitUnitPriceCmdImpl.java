/*
 * Prices a dynamic kit by handing all of its component prices to the contract unit price command
 * in one call. It then sums each returned unit price multiplied by that component's quantity into
 * one amount in the requested currency. The setters only store inputs; performExecute does the
 * work and leaves the sum in unitPrice for getUnitPrice. An unpriced component stops the command
 * with an application error instead of producing a partial sum.
 */
package com.ibm.commerce.price.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;
import java.util.logging.Logger;

/**
 * The unit price of a dynamic kit in its default configuration: the sum of its components' prices, each component
 * priced for its quantity in the kit by the contract unit price command (the contracts of the command context) and
 * counted that many times. A component without a price leaves the kit without one.
 */
public class GetDynamicKitUnitPriceCmdImpl extends TaskCommandImpl implements GetDynamicKitUnitPriceCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = GetDynamicKitUnitPriceCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GetDynamicKitUnitPriceCmdImpl.class);

	private Long dynamicKitId;

	private String currency;

	private CatEntryPrices[] componentPrices;

	private String defaultConfiguration;

	/**
	 * Null until performExecute finishes; a run that throws leaves the earlier value in place.
	 */
	private MonetaryAmount unitPrice;

	public void setDynamicKitId(Long dynamicKitId) {
		this.dynamicKitId = dynamicKitId;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDKComponentPrices(CatEntryPrices[] componentPrices) {
		this.componentPrices = componentPrices;
	}

	public void setDefaultConfiguration(String defaultConfiguration) {
		this.defaultConfiguration = defaultConfiguration;
	}

	public MonetaryAmount getUnitPrice() {
		return unitPrice;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		// The guard means the argument array is built only when entry and exit tracing is on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dynamicKitId, currency, defaultConfiguration });
		}
		GetContractUnitPriceCmd priceCmd = (GetContractUnitPriceCmd) CommandFactory.createCommand(GetContractUnitPriceCmd.NAME,
				getCommandContext().getStoreId());
		priceCmd.setCommandContext(getCommandContext());
		priceCmd.setCatEntryPrices(componentPrices);
		priceCmd.setCurrency(currency);
		// Error mode is passed as false. The loop below does its own check of each returned unit
		// price and reports a missing one with the component id and the kit id.
		priceCmd.setErrorMode(false);
		priceCmd.execute();
		CatEntryPrices[] prices = priceCmd.getCatEntryPrices();
		// Starting from zero in the requested currency means an empty component array gives a zero
		// price, not null.
		MonetaryAmount total = new MonetaryAmount(BigDecimal.ZERO, currency);
		for (int i = 0; i < prices.length; i++) {
			if (prices[i].getUnitPrice() == null) {
				throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms("price of component " + prices[i].getCatalogEntryId() + " of " + dynamicKitId));
			}
			// Example: components priced 10.00 with quantity 2 and 5.50 with quantity 1 give 10.00
			// × 2 + 5.50 × 1 = 25.50.
			total = total.add(prices[i].getUnitPrice().multiply(BigDecimal.valueOf(prices[i].getQuantity().getValue())));
		}
		unitPrice = total;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, unitPrice);
		}
	}
}
