package com.ibm.commerce.samples.price.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * This command interface defines the input parameters of the 
 * SelectContractPricesCmdImpl returned by 
 * CommandFactory.getCommand(SelectContractPricesCmd.NAME,
 * ECCommandContext).
 */
public interface SelectContractPricesCmd extends TaskCommand {

   /**
    * NAME is the key passed to CommandFactory.getCommand, and defaultCommandClassName is the
    * implementation it resolves to. Both point to the com.ibm.commerce.price.commands package, not
    * this one.
    */
   static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001";
   /**
    * The class name of the default implementation of this command.
    */
   static final String defaultCommandClassName =
      "com.ibm.commerce.price.commands.SelectContractPricesCmdImpl";

   /**
    * The name of this command interface.
    */
   static final String NAME =
      "com.ibm.commerce.price.commands.SelectContractPricesCmd";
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
* Set the store identifier.
*/
public void setStoreId(java.lang.Integer storeId);
}
