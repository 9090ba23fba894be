package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;

/**
 * This class is a command interface for synch get entitled price.
 */
public interface GetEntitledPriceCmd extends BusinessObjectDocumentCmd {

    /**
     * Copyright.
     */
    public static final String COPYRIGHT = 
    	"(c) Copyright Example Vendor 1996," 
    	+ "2008";
    
    /**
     * Sets the <code>GetEntitledPrice</code>.
     * @param getEntitledPrice The <code>GetEntitledPriceType</code>.
     */
    public void setGetEntitledPrice(GetEntitledPriceType getEntitledPrice);
    
    /**
     * Retrieves the <code>ShowEntitledPrice</code>.
     * @return The <code>ShowEntitledPriceType</code>.
     */
    public ShowEntitledPriceType getShowEntitledPrice();
}
