/*
 * Builds the payment server object from its XML element through setAllProperties and
 * processCassetteExtension, then gives it the one-part key PSPaymentServer, so every instance has
 * an equal key.
 */
package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Element;

/**
 * The PaymentServer object: the settings of the payment server, one string property for each
 * attribute of its element.
 */
public class PSPaymentServer extends PSObject {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   protected PSPaymentServer(Element xmlPaymentServer) {
      objectName = "PSPaymentServer";
      setAllProperties(xmlPaymentServer);
      processCassetteExtension(xmlPaymentServer);
      objectKey = new PSObjectKey(objectName);
   }
}
