package com.ibm.commerce.samples.price.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;

/**
 * This command interface defines the input parameters of the 
 * CalculateContractPricesCmdImpl returned by 
 * CommandFactory.getCommand(CalculateContractPricesCmd.NAME,
 * ECCommandContext).
 */
public interface CalculateContractPricesCmd extends TaskCommand {

   /**
    * NAME is the key that callers pass to CommandFactory.getCommand, and defaultCommandClassName
    * is the implementation it resolves to. Both name the com.ibm.commerce.price.commands package
    * rather than this interface's package. Keep both strings in step with the class that is
    * actually registered.
    */
   static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001";
   /**
    * The class name of the default implementation of this command.
    */
   static final String defaultCommandClassName =
      "com.ibm.commerce.price.commands.CalculateContractPricesCmdImpl";

   /**
    * The name of this command interface.
    */
   static final String NAME =
      "com.ibm.commerce.price.commands.CalculateContractPricesCmd";

/**
 * Gets the item price information.
 */
public ItemPriceInfo[] getItemPriceInfo();

/**
* Set in-context values.
*/
public void setCurrency(java.lang.String currency);

/**
* Set the errorMode.
*/
public void setErrorMode(boolean errorMode);
/**
* Set input information.
*/
public void setItemPriceInfo(ItemPriceInfo[] itemPriceInfo);

/**
* Set the array of master catalog Price List object identifiers.
*/
public void setMasterCatalogPriceListIds(java.lang.Long[] masterCatPriceListIds);

/**
* Set the array of Price List object identifiers.
*/
public void setPriceListIds(java.lang.Long[] priceListIds);

/**
* Set the store identifier.
*/
public void setStoreId(java.lang.Integer storeId);

/**
* Set the useGlobalPriceList flag.
*/
public void setUseGlobalPriceList(boolean useGlobal);
/**
* Array of TradingAgreement access beans to allow
* CalculateContractPriceCmdImpl to find the Trading info.
*/
public void setTradingABs(TradingAgreementAccessBean[] tradingABs);
}
