/*
 * Defines the catalog entry installment price request command: the caller supplies the Get
 * document through the setter, executes the command, and then reads the Show document from the
 * getter.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;

/**
 * This is the interface of the command GetCatalogEntryInstallmentPriceCmd.
 */

public interface GetCatalogEntryInstallmentPriceCmd extends BusinessObjectDocumentCmd
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    // Get
    public void setGetCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType aGetCatalogEntryInstallmentPrice);
    
    // Show 
    public ShowCatalogEntryInstallmentPriceType getShowCatalogEntryInstallmentPrice();
}
