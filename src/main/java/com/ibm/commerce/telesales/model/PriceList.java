/*
 * Holds the prices of one catalog entry in one price list as keyed string values, together with a
 * single currency code for all of them. Nothing in this type parses or compares the prices;
 * callers convert the strings themselves.
 */
package com.ibm.commerce.telesales.model;

/**
 * The prices of a product in a price list.
 */
public class PriceList extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CATALOG_ENTRY_ID = "catalogEntryId"; //$NON-NLS-1$
	/**
	 * All four price keys hold Strings, unlike the BigDecimal amounts in PrevShippingAdjustments,
	 * so any number format must be handled by the caller.
	 */
	public static final String PROP_CONTRACT_PRICE = "contractPrice"; //$NON-NLS-1$
	/**
	 * One currency code applies to the contract, floor, list and unit prices alike.
	 */
	public static final String PROP_CURRENCY = "currency"; //$NON-NLS-1$
	public static final String PROP_FLOOR_PRICE = "floorPrice"; //$NON-NLS-1$
	public static final String PROP_LIST_PRICE = "listPrice"; //$NON-NLS-1$
	public static final String PROP_UNIT_PRICE = "unitPrice"; //$NON-NLS-1$

	public String getCatalogEntryId() {
		// Identifies the catalog entry that these prices belong to; it is not registered as a
		// significant property here.
		return (String) getData(PROP_CATALOG_ENTRY_ID);
	}

	public void setCatalogEntryId(String catalogEntryId) {
		setData(PROP_CATALOG_ENTRY_ID, catalogEntryId);
	}

	public String getContractPrice() {
		return (String) getData(PROP_CONTRACT_PRICE);
	}

	public void setContractPrice(String contractPrice) {
		setData(PROP_CONTRACT_PRICE, contractPrice);
	}

	public String getCurrency() {
		return (String) getData(PROP_CURRENCY);
	}

	public void setCurrency(String currency) {
		setData(PROP_CURRENCY, currency);
	}

	public String getFloorPrice() {
		return (String) getData(PROP_FLOOR_PRICE);
	}

	public void setFloorPrice(String floorPrice) {
		setData(PROP_FLOOR_PRICE, floorPrice);
	}

	public String getListPrice() {
		return (String) getData(PROP_LIST_PRICE);
	}

	public void setListPrice(String listPrice) {
		setData(PROP_LIST_PRICE, listPrice);
	}

	public String getUnitPrice() {
		return (String) getData(PROP_UNIT_PRICE);
	}

	public void setUnitPrice(String unitPrice) {
		setData(PROP_UNIT_PRICE, unitPrice);
	}
}
