/*
 * Declares paired getters and setters for the catalog entry ID, currency and amount of one list
 * price. The boxed Long and BigDecimal types let each value be null.
 */
package com.ibm.commerce.catalog.facade.server.entity.datatypes;

import java.math.BigDecimal;

/**
 * The physical data object of a list price (a row of LISTPRICE): the list price of a catalog entry in one
 * currency.
 */
public interface ListPrice {

	/** @return the catalog entry (LISTPRICE.CATENTRY_ID) */
	Long getCatalogEntryId();

	void setCatalogEntryId(Long aCatalogEntryId);

	/** @return the currency code (LISTPRICE.CURRENCY) */
	String getCurrency();

	void setCurrency(String aCurrency);

	/** @return the list price (LISTPRICE.LISTPRICE) */
	BigDecimal getListprice();

	void setListprice(BigDecimal aListprice);
}
