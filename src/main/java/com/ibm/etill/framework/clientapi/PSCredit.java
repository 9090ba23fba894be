/*
 * Builds a credit from its XDM element: the framework attributes are read into typed properties,
 * then the cassette's extension attributes and cassette objects are added, and last the three-part
 * key is formed from properties already read. processCollection turns a credit or credit key
 * collection into a table by key; the order link is set afterwards through setOrder.
 */
package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Element;

import java.util.Date;
import java.util.Hashtable;

/**
 * The Credit object: a credit of an order, keyed by merchant number, order number and credit number.
 */
public class PSCredit extends PSObject {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** the order of the credit, when the response carried it */
   protected PSOrder order = null;

   /**
    * PSCredit constructor.
    *
    * @param xmlElement  the xml representing a credit.
    */
   protected PSCredit(Element xmlElement) {
      objectName = "PSCredit";

      setProperty(xmlElement, "merchantNumber");
      setProperty(xmlElement, "orderNumber");
      setProperty(xmlElement, "creditNumber");
      // Read as Integer; text that is not a decimal number makes the constructor throw
      // NumberFormatException.
      setProperty(xmlElement, "amount", PSObject.TYPE_INTEGER);
      setProperty(xmlElement, "amountExp10", PSObject.TYPE_INTEGER);
      setProperty(xmlElement, "currency");
      setProperty(xmlElement, "paymentType");
      // Attribute text is milliseconds since the epoch, turned into a Date.
      setProperty(xmlElement, "timeStampCreated", PSObject.TYPE_DATE);
      setProperty(xmlElement, "timeStampModified", PSObject.TYPE_DATE);
      setProperty(xmlElement, "state");
      setProperty(xmlElement, "merchantAccount");

      // Extension attributes go into the same property table after the framework ones, so one
      // named like a framework property, such as state, replaces its value.
      processCassetteExtension(xmlElement);
      processCassetteObjects(xmlElement);

      // Must come after the properties are read; a missing number leaves that part of the key
      // null.
      objectKey = new PSObjectKey(getMerchantNumber(), getOrderNumber(), getCreditNumber());
   }

   /**
    * Generates a hashtable of credits, hashed by PSObjectKey, from the
    * CreditCollection element (or the keys from a CreditKeyCollection element).
    */
   protected static Hashtable processCollection(Element element) {
      // A CreditCollection reads its PSCredit children as credits; a CreditKeyCollection reads its
      // CreditKey children, which end in Key and so are kept as bare keys.
      String key = ( (element.getTagName()).equals("CreditCollection") ) ?
                   "PSCredit" : "CreditKey";
      return PSObject.processCollection(element, key);
   }

   /**
    * @return the order of the credit, or null when the response did not carry it
    */
   public PSOrder getOrder() {
      // Stays null until setOrder is called.
      return order;
   }

   protected void setOrder(PSOrder order) {
      this.order = order;
   }

   public String getMerchantNumber() {
      return (String) getPropertyValue("merchantNumber");
   }

   public String getOrderNumber() {
      return (String) getPropertyValue("orderNumber");
   }

   public String getCreditNumber() {
      return (String) getPropertyValue("creditNumber");
   }

   public Integer getAmount() {
      return (Integer) getPropertyValue("amount");
   }

   public Integer getAmountExp10() {
      return (Integer) getPropertyValue("amountExp10");
   }

   public String getCurrency() {
      return (String) getPropertyValue("currency");
   }

   public String getPaymentType() {
      return (String) getPropertyValue("paymentType");
   }

   public Date getTimeCreated() {
      return (Date) getPropertyValue("timeStampCreated");
   }

   public Date getTimeModified() {
      return (Date) getPropertyValue("timeStampModified");
   }

   public String getState() {
      return (String) getPropertyValue("state");
   }

   public String getMerchantAccount() {
      return (String) getPropertyValue("merchantAccount");
   }
}
