/*
 * A store's currencies: a list with no setter, edited in place, and one default.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import java.util.List;

public interface OnlineStoreSupportedCurrenciesType {
	List getSupportedCurrencies();

	String getDefaultCurrency();

	void setDefaultCurrency(String defaultCurrency);
}
