package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;

/**
 * <p>
 * Command interface for changing price lists.
 * </p>
 * 
 */
public interface ChangePriceListCmd {
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$	
	
    /**
     * Sets the change request document; it must be set before the command is executed.
     */
    public void setChangePriceList(ChangePriceListType changePriceList);
    
    /**
     * Returns the respond document, which exists only after execution.
     */
    public RespondPriceListType getRespondPriceList();	
}
