package com.ibm.commerce.component.cache.datatype;

/**
 * Marker interface for transaction cacheable commands.
 * <p>
 */

public interface TransactionCacheableCommand {
   /**
    * Marker only; it declares no methods to implement.
    */
   @SuppressWarnings("unused")
   final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

}
