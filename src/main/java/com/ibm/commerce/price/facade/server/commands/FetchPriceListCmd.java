package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;

import java.util.List;

/**
 * Command contract for fetching price lists with a Get verb and returning paging data in a
 * ShowType.
 */
public interface FetchPriceListCmd extends AbstractFetchNounCmd{
    /**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public List getResult();
	
	public void setGetPriceList(GetPriceListType getPriceList);
	
    /**
	 * This method returns the paging parameter info in show verb.
	 * 
	 * @return the paging parameters of the show verb
	 */	
	public ShowType getPagingPrameter();
	/**
	 * Sets the ShowType whose record set fields the fetch fills during paging.
	 */
	public void setPagingPrameter(ShowType showVerb);
	
	@Override
	public ShowType getShow();
	
	/**
	 * Set the <code> Get </code> verb into the command.
	 * 
	 * @param get
	 *            The <code>GetType</code> verb which holds the query
	 *            parameter to search.
	 */
	@Override
	public void setGet(GetType get);
}
