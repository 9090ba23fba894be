package com.ibm.commerce.telesales.model;

import com.ibm.commerce.telesales.core.CorePlugin;
import com.ibm.commerce.telesales.g11n.Globalization;

import java.math.BigDecimal;
import java.text.ParseException;

/**
 * Contract price line held in the Session data map: unit price, contract id and description, all
 * stored as strings.
 */
public class ContractPrice extends Session {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Data keys
	public final static String PROP_UNIT_PRICE = "unitPrice";
	public final static String PROP_CONTRACT_ID = "contractId";
	public final static String PROP_CONTRACT_DESCRIPTION = "contractDescription";

	/**
	 * Gets the value of unitPrice
	 */
	public String getUnitPrice() {
		final String unitPrice = (String) getData(PROP_UNIT_PRICE);
		return (unitPrice == null) ? "" : unitPrice;
	}

	/**
	 * Gets the value of contractDescription
	 */
	public String getContractDescription() {
		final String contractDescription = (String) getData(PROP_CONTRACT_DESCRIPTION);
		return (contractDescription == null) ? "" : contractDescription;
	}

	/**
	 * Gets the value of contractId
	 */
	public String getContractId() {
		final String contractId = (String) getData(PROP_CONTRACT_ID);
		return (contractId == null) ? "" : contractId;
	}

	/**
	 * Sets the value of unitPrice
	 */
	public void setUnitPrice(String unitPrice) {
		setData(PROP_UNIT_PRICE, unitPrice);
	}

	/**
	 * Sets the value of contractId
	 */
	public void setContractId(String contractId) {
		setData(PROP_CONTRACT_ID, contractId);
	}

	/**
	 * Sets the value of contractDescription
	 */
	public void setContractDescription(String contractDescription) {
		setData(PROP_CONTRACT_DESCRIPTION, contractDescription);
	}

	/**
	 * Compare this contract price's unit price to contractPrice2's unit price.
	 * A unit price that cannot be parsed is logged and treated as 0.
	 * 
	 * @param contractPrice2
	 *            ContractPrice whose unit price is to be compared with this
	 *            ContractPrice
	 * @return value 0 if this ContractPrice unit price is numerically equal to
	 *         contractPrice2 unit price. Or, a value less than 0 if a value
	 *         less than contractPrice2 unit price. Or, a value greater than 0
	 *         if a value greater than contractPrice2 unit price.
	 * @throws NullPointerException
	 *             if contractPrice2 is null.
	 */
	public int compareUnitPrice(final ContractPrice contractPrice2) {
		// Starts at zero so an unparsable price still compares; the double constructor gives a
		// zero with scale 0, and compareTo ignores scale, so "0.00" equals it.
		BigDecimal price1Value = new BigDecimal(0.0);
		try {

			// Blank or unparsable unit prices land in the catch below and leave the zero in place,
			// so they sort as a price of 0.
			price1Value = Globalization.revertCurrency(getUnitPrice());
		} catch (final ParseException pe) {

			CorePlugin.log(pe);
		}
		BigDecimal price2Value = new BigDecimal(0.0);
		try {

			// A null contractPrice2 throws NullPointerException here, before any parsing of its
			// price.
			price2Value = Globalization
					.revertCurrency(contractPrice2.getUnitPrice());
		} catch (final ParseException pe) {

			CorePlugin.log(pe);
		}
		// Numeric comparison, not equals, so "5.0" and "5.00" compare as equal (result 0).
		return price1Value.compareTo(price2Value);
	}
}
