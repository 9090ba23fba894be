package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;

/**
 * This class is a command interface for getting price constant.
 * The input of the synch cmd is a <code>GetPriceConstant</code>, and
 * the output of the cmd is a <code>ShowPriceConstant</code>.
 */
public interface GetPriceConstantCmd extends BusinessObjectDocumentCmd {

    /**
     * Copyright.
     */
    public static final String COPYRIGHT = 
    	"(c) Copyright Example Vendor 1996,2008";
    
    /**
     * Sets the <code>GetPriceConstant</code>.
     * @param getPriceConstant The <code>GetPriceConstantType</code>.
     */
    public void setGetPriceConstant(GetPriceConstantType getPriceConstant);
    
    /**
     * Retrieves the <code>ShowPriceConstant</code>.
     * @return The <code>ShowPriceConstantType</code>.
     */
    public ShowPriceConstantType getShowPriceConstant();
}
