package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;

/**
 * This class is a command interface for synch get display price.
 */
public interface GetDisplayPriceCmd extends BusinessObjectDocumentCmd {

    /**
     * Copyright.
     */
    public static final String COPYRIGHT = 
    	"(c) Copyright Example Vendor 1996,2008";
    
    /**
     * Sets the <code>GetDisplayPrice</code>.
     * @param getDisplayPrice The <code>GetDisplayPrice</code>.
     */
    public void setGetDisplayPrice(GetDisplayPriceType getDisplayPrice);
    
    /**
     * Retrieves the <code>ShowDisplayPrice</code>.
     * @return The <code>ShowDisplayPrice</code>.
     */
    public ShowDisplayPriceType getShowDisplayPrice();
}
