package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;

/**
 * This command interface is for fetching a list of price lists from the database based on the
 * supplied criteria.
 *
 */
public interface GetPriceListCmd {

    /**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Supplies the Get request describing which price lists to fetch.
     */
    public void setGetPriceList(GetPriceListType getPriceList);

    /**
     * Returns the Show response holding the price lists found.
     */
    public ShowPriceListType getShowPriceList();

}
