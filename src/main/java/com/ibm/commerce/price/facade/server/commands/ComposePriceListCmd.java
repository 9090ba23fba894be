/*
 * Command contract for turning fetched price data into a ShowPriceList response: callers pass the
 * fetch result and the paging show element, run the command, then read the response.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * Compose PriceListType from the dataBean
 */
public interface ComposePriceListCmd extends Command  {

	/** Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
		
	public static final String NAME = ComposePriceListCmd.class.getName();

		// Internal name of the implementation class
	public static final String defaultCommandClassName = NAME + "Impl";//$NON-NLS-1$
	
	public ShowPriceListType getShowPriceList();
	
	/**
	 * Implementations read this list during execute, so it must be set first.
	 */
	public void setFetchResult(List fetchResult);
	
	public ShowType getPagingPrameter();
	
	public void setPagingPrameter(ShowType pagingPrameter);

}
