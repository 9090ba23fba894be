/*
 * Declares the message keys of the price component as ECMessage constants, each with a severity, a
 * type, a key matching the field name and the bundle that resolves it. Callers throw these
 * messages by referring to the constants.
 */
package com.ibm.commerce.price.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Holds the messages that the price commands throw. The keys resolve against the user bundle
 * named below.
 */
public class WcPriceMessage {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Both bundle names are built from this class's package.
    */
   public static final String USER_RESOURCE_BUNDLE = WcPriceMessage.class.getPackage().getName()
         + ".properties.WcPriceUserMessages";
   /**
    * The system bundle sits beside the user bundle, under the properties sub-package of this
    * class's package.
    */
   public static final String SYSTEM_RESOURCE_BUNDLE = WcPriceMessage.class.getPackage().getName()
         + ".properties.WcPriceSystemMessages";

   /** The class holds only static constants, so no instance is ever created. */
   private WcPriceMessage() {
      super();
   }

   /**
    * A price list that a price rule or a price equation refers to is not deleted.
    */
   public static final ECMessage _ERR_REFERRED_PRICE_LIST_CANNOT_BE_DELETED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER,
         "_ERR_REFERRED_PRICE_LIST_CANNOT_BE_DELETED", USER_RESOURCE_BUNDLE);
}
