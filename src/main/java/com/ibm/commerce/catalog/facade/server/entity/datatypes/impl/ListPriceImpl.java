/*
 * Holds one list price as three plain properties that are set independently and never checked; any
 * field stays null until its setter is called.
 */
package com.ibm.commerce.catalog.facade.server.entity.datatypes.impl;

import com.ibm.commerce.catalog.facade.server.entity.datatypes.ListPrice;

import java.math.BigDecimal;

/**
 * A list price of a catalog entry in one currency, as CatalogEntityFactoryImpl creates it.
 */
public class ListPriceImpl implements ListPrice {

	private Long iCatalogEntryId;

	private String iCurrency;

	/**
	 * The amount is a BigDecimal, so decimal prices keep their exact scale; the currency is held
	 * separately in iCurrency.
	 */
	private BigDecimal iListprice;

	public Long getCatalogEntryId() {
		return iCatalogEntryId;
	}

	public void setCatalogEntryId(Long aCatalogEntryId) {
		iCatalogEntryId = aCatalogEntryId;
	}

	public String getCurrency() {
		return iCurrency;
	}

	public void setCurrency(String aCurrency) {
		iCurrency = aCurrency;
	}

	public BigDecimal getListprice() {
		return iListprice;
	}

	public void setListprice(BigDecimal aListprice) {
		iListprice = aListprice;
	}
}
