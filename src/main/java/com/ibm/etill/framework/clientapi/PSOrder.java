package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Element;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The Order object.
 */
public class PSOrder extends PSObject {

   private static final String COPYRIGHT = 
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** hashtable of payments */
   protected Hashtable paymentCollection = null;
   /** hashtable of credits */
   protected Hashtable creditCollection = null;


   /**
    * PSOrder constructor.
    * 
    * @param xmlOrder  the xml representing an order.
    */
   protected PSOrder(Element xmlOrder) {
      objectName = "PSOrder";

      // The type passed for each property must match the cast in its getter: amount is read as
      // TYPE_INTEGER and getAmount casts to Integer. Properties given no type are read back as
      // String.
      setProperty(xmlOrder, "merchantNumber");
      setProperty(xmlOrder, "orderNumber");
      setProperty(xmlOrder, "merchantOriginated", PSObject.TYPE_BOOLEAN);
      setProperty(xmlOrder, "amount", PSObject.TYPE_INTEGER);
      setProperty(xmlOrder, "amountExp10", PSObject.TYPE_INTEGER);
      setProperty(xmlOrder, "currency");
      setProperty(xmlOrder, "paymentType");
      setProperty(xmlOrder, "timeStampCreated", PSObject.TYPE_DATE);
      setProperty(xmlOrder, "timeStampModified", PSObject.TYPE_DATE);
      setProperty(xmlOrder, "state");
      setProperty(xmlOrder, "brand");
      setProperty(xmlOrder, "orderURL");
      setProperty(xmlOrder, "merchantAccount");
      setProperty(xmlOrder, "approvesAllowed", PSObject.TYPE_BOOLEAN);
      setProperty(xmlOrder, "unapprovedAmount", PSObject.TYPE_INTEGER);
      setProperty(xmlOrder, "transactionID");
      setProperty(xmlOrder, "orderData1");
      setProperty(xmlOrder, "orderData2");
      setProperty(xmlOrder, "orderData3");
      setProperty(xmlOrder, "orderData4");
      setProperty(xmlOrder, "orderData5");

      processCassetteExtension(xmlOrder);
      processCassetteObjects(xmlOrder);
      // The table stays null when the element has no PaymentCollection, and the methods below
      // treat null as no payments. Otherwise each payment gets a back-reference to this order.
      paymentCollection = (Hashtable) PSObject.processElement(xmlOrder,
				                 "PaymentCollection");
      if (paymentCollection != null) {
         PSPayment payment;
         for(Enumeration payments = paymentCollection.elements(); payments.hasMoreElements();) {
      	    payment = (PSPayment) payments.nextElement();
            payment.setOrder(this);
         }
      }
      // Credits follow the same rule: null when absent, and each one points back to this order.
      creditCollection = (Hashtable) PSObject.processElement(xmlOrder,
				                 "CreditCollection");
      if (creditCollection != null) {
         PSCredit credit;
         for(Enumeration credits = creditCollection.elements(); credits.hasMoreElements();) {
      	    credit = (PSCredit) credits.nextElement();
            credit.setOrder(this);
         }
      }

      // Built last because the key reads merchantNumber and orderNumber, which exist only after
      // the setProperty calls above. Payment and credit lookups build their keys from these same
      // two values.
      objectKey = new PSObjectKey(getMerchantNumber(), getOrderNumber());
   }

   /**
    * Generates a hashtable of orders, hashed by PSObjectKey, from the 
    * OrderCollection element.
    * 
    * @param element  the element that represents an order collection.
    * @return The Hashtable of Orders.
    */
   protected static Hashtable processCollection(Element element) {
      // Only a tag of exactly OrderCollection uses the "PSOrder" key; any other tag is processed
      // with "OrderKey".
      String key = ( (element.getTagName()).equals("OrderCollection") ) ?
                   "PSOrder" : "OrderKey";
      return PSObject.processCollection(element, key);
   }

   /**
    * Retrieves the merchantNumber property.
    * 
    * @return The merchantNumber property value.
    */
   public String getMerchantNumber() {
      return (String) getPropertyValue("merchantNumber");
   }
   
   /**
    * Retrieves the orderNumber property.
    * 
    * @return The orderNumber property value.
    */
   public String getOrderNumber() {
      return (String) getPropertyValue("orderNumber");
   }

   /**
    * Retrieves the merchantOriginated property.
    * 
    * @return The merchantOriginated property value.
    */
   public Boolean getMerchantOriginated() {
      return (Boolean) getPropertyValue("merchantOriginated");
   }
   
   /**
    * Retrieves the amount property.
    * 
    * @return The amount property value.
    */
   public Integer getAmount() {
      return (Integer) getPropertyValue("amount");
   }
   
   /**
    * Retrieves the amountExp10 property.
    * 
    * @return The amountExp10 property value.
    */
   public Integer getAmountExp10() {
      return (Integer) getPropertyValue("amountExp10");
   }
   
   /**
    * Retrieves the currency property.
    * 
    * @return The currency property value.
    */
   public String getCurrency() {
      return (String) getPropertyValue("currency");
   }
   
   /**
    * Retrieves the paymentType property.
    * 
    * @return The paymentType property value.
    */
   public String getPaymentType() {
      return (String) getPropertyValue("paymentType");
   }
   
   /**
    * Retrieves the timeStampCreated property.
    * 
    * @return The Date object representing the timeStampCreated property value.
    */
   public Date getTimeCreated() {
      return (Date) getPropertyValue("timeStampCreated");
   }
   
   /**
    * Retrieves the timeStampModified property.
    * 
    * @return The Date object representing the timeStampModified property 
    * value.
    */
   public Date getTimeModified() {
      return (Date) getPropertyValue("timeStampModified");
   }
  
   /**
    * Retrieves the state property.
    * 
    * @return The state property value.
    */
   public String getState() {
      return (String) getPropertyValue("state");
   }

   /**
    * Retrieves the brand property.
    * 
    * @return The brand property value.
    */
   public String getBrand() {
      return (String) getPropertyValue("brand");
   }

   /**
    * Retrieves the orderURL property.
    * 
    * @return The orderURL property value.
    */
   public String getOrderURL() {
      return (String) getPropertyValue("orderURL");
   }

   /**
    * Retrieves the transactionID property.
    * 
    * @return The transactionID property value.
    */
   public String getTransactionID() {
      return (String) getPropertyValue("transactionID");
   }

   /**
    * Retrieves the orderData1 property.
    * 
    * @return The orderData1 property value.
    */
   public String getOrderData1() {
      return (String) getPropertyValue("orderData1");
   }
   
   /**
    * Retrieves the orderData2 property.
    * 
    * @return The orderData2 property value.
    */
   public String getOrderData2() {
      return (String) getPropertyValue("orderData2");
   }
   
   /**
    * Retrieves the orderData3 property.
    * 
    * @return The orderData3 property value.
    */
   public String getOrderData3() {
      return (String) getPropertyValue("orderData3");
   }
   
   /**
    * Retrieves the orderData4 property.  The orderData4 property is 
    * held as a string of hexadecimal characters and the value returned
    * by this method is the decoded bytes.
    * 
    * @return The orderData4 property value.
    */
   public byte[] getOrderData4() {
      byte[] retBytes = null;
      
      String od4 = (String) getPropertyValue("orderData4");
      if (od4 != null) {
         // Two hex characters make one byte, so the string is expected to have even length; a
         // length of 8 gives a 4-byte array. A null property returns null, not an empty array.
         retBytes = new byte[od4.length() / 2];

         int j = 0;
         for(int i=0; i < od4.length(); i=i+2) {
            int nibble1 = Character.digit(od4.charAt(i), 16 );
            int nibble2 = Character.digit(od4.charAt(i + 1), 16);
            // The first character forms the top four bits: for "4A", 4 << 4 is 0x40, and OR with
            // 0xA gives 0x4A (74). The cast keeps the low eight bits, so pairs above 7F come out
            // negative.
            retBytes[j] = (byte)((nibble1 << 4) | (nibble2 & 0xF));
            j = j + 1;
         }
         return retBytes;
      }
      return retBytes;
   }
   
   /**
    * Retrieves the orderData5 property.  The orderData5 property is 
    * held as a string of hexadecimal characters and the value returned
    * by this method is the decoded bytes.
    * 
    * @return The orderData5 property value.
    */
   public byte[] getOrderData5() {
      byte[] retBytes = null;
      
      String od5 = (String) getPropertyValue("orderData5");
      if (od5 != null) {
         // Same decoding as getOrderData4: each pair of hex characters becomes one byte, and a
         // null property yields null.
         retBytes = new byte[od5.length() / 2];
      
         int j = 0;
         for(int i=0; i<od5.length(); i=i+2) {
            int nibble1 = Character.digit(od5.charAt(i), 16 );
            int nibble2 = Character.digit(od5.charAt(i + 1), 16);
            retBytes[j] = (byte)((nibble1 << 4) | (nibble2 & 0xF));
	    j = j + 1;
         }
         return retBytes;
      }
      return retBytes;
   }
   
   /**
    * Retrieves the merchantAccount property.
    * 
    * @return The merchantAccount property value.
    */
   public String getMerchantAccount() {
      return (String) getPropertyValue("merchantAccount");
   }
   
   /**
    * Retrieves the approvesAllowed property.
    * 
    * @return The approvesAllowed property value.
    */
   public Boolean getApprovesAllowed() {
      return (Boolean) getPropertyValue("approvesAllowed");
   }
   
   /**
    * Retrieves the unapprovedAmount property.
    * 
    * @return The unapprovedAmount property value.
    */
   public Integer getUnapprovedAmount() {
      return (Integer) getPropertyValue("unapprovedAmount");
   }
   
   /**
    * Gets the number of payments in this order.
    * 
    * @return The number of payments, or zero if there are none.
    */
   public int numberOfPayments() {
      return (paymentCollection!=null) ? paymentCollection.size() : 0;
   }

   /**
    * Returns a list of payments associated with this order.
    * 
    * @return The list of payments.
    */
   public Enumeration enumeratePayments() {
      // An empty Vector's enumeration stands in for a missing table, so callers never get null.
      return (paymentCollection!=null) ? paymentCollection.elements() : 
                   (new Vector()).elements();
   }

   
   /**
    * Returns the payment with the given number associated with this order.
    * 
    * @param paymentNumber  the payment number.
    * @return the object that represents the payment, null if not found.
    */
   public PSPayment getPayment(String paymentNumber) {
      if (paymentCollection == null) {
         return null;
      }
      // The key repeats this order's merchant and order numbers, so only a payment stored under
      // that full triple is found; a payment number alone never matches.
      PSObjectKey key = new PSObjectKey(getMerchantNumber(), 
                                        getOrderNumber(),
                                        paymentNumber);
      return (PSPayment) paymentCollection.get(key);
   }
   

   /**
    * Gets the number of credits in this order.
    * 
    * @return The number of credits, or zero if there are none.
    */
   public int numberOfCredits() {
      return (creditCollection!=null) ? creditCollection.size() : 0;
   }

   
   /**
    * Returns a list of credits associated with this order.
    * 
    * @return The list of credits.
    */
   public Enumeration enumerateCredits() {
      // As with payments, a missing table yields an empty enumeration rather than null.
      return (creditCollection!=null) ? creditCollection.elements() : 
                   (new Vector()).elements();
   }

   /**
    * Returns the Credit with the given number associated with this order.
    * 
    * @param creditNumber  the credit number
    * @return the object that represents the credit, null if not found.
    */
   public PSCredit getCredit(String creditNumber) {
      if (creditCollection == null) {
         return null;
      }
      // Credits are found the same way, by merchant number, order number and credit number
      // together.
      PSObjectKey key = new PSObjectKey(getMerchantNumber(), 
                                        getOrderNumber(), 
                                        creditNumber);
      return (PSCredit) creditCollection.get(key);
   }
   
   
}
