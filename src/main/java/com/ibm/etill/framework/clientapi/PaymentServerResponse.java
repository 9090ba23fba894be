package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Document;
import com.ibm.etill.org.w3c.dom.Element;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * An object to represent the results returned for an XDM request.
 */
public class PaymentServerResponse implements XDMConstants {

   private static final String COPYRIGHT = 
    "(c) Copyright Sample Vendor 2000,2001,2003";
  
   /** primary return code */
   private short primaryRC;
   /** secondary return code */
   private short secondaryRC;
   /** number of objects returned */
   private int objectCount = 0;
   /** buyer message */
   private String buyerMessage = null;
   /** merchant message */
   private String merchantMessage = null;
   /** the content of the response */
   private byte[] content = null;
   /** the content type */
   private String contentType = null;
   /** the payment server objects associated with the XDM response */
   private Hashtable psObjects = new Hashtable();
   /** the low level debug info */
   private String debug = null;


   /**
    * PaymentServerResponse constructor.
    * 
    * @param document  the document object for the XDM response
    */
   public PaymentServerResponse(Document document) {

      // A missing document or root element is reported as 30/402 rather than by an exception. All
      // other fields keep their defaults, so getObjects returns an empty enumeration.
      if (document == null) {
         primaryRC = 30;
         secondaryRC = 402;
         return;
      }

      Element root = document.getDocumentElement();
      if (root == null) {
         primaryRC = 30;
         secondaryRC = 402;
         return;
      }

      // A document whose doctype is not PSApiResult is reported as 30/401.
      if (!(document.getDoctype()).getName().equals("PSApiResult")) {
         primaryRC = 30;
         secondaryRC = 401;
         return;
      }

      // These attributes must be present and numeric. Otherwise Short.parseShort or
      // Integer.parseInt throws NumberFormatException, which leaves the constructor.
      primaryRC = Short.parseShort(root.getAttribute("primaryRC")); 
      secondaryRC = Short.parseShort(root.getAttribute("secondaryRC")); 

      objectCount = Integer.parseInt(root.getAttribute("objectCount")); 

      buyerMessage = root.getAttribute("buyerMessage"); 
      merchantMessage = root.getAttribute("merchantMessage"); 

      // DOM returns an empty string for a missing attribute, so empty messages become null to keep
      // the getters' null-if-none contract.
      if (buyerMessage != null) {
	  if (buyerMessage.length() == 0) {
	      buyerMessage = null;
	  }
      }

      if (merchantMessage != null) {
	  if (merchantMessage.length() == 0) {
	      merchantMessage = null;
	  }
      }

      NodeList children = ((Node) root).getChildNodes();

      if ( (children != null) && (children.getLength() > 0) ) {
         // Only a single child element is accepted. More than one replaces the codes just parsed
         // with 30/401, while the messages and object count stay as read.
         if (children.getLength() > 1) {
            primaryRC = 30;
            secondaryRC = 401;
         } else {
            Element element = (Element) children.item(0);
            Object object = PSObject.processElement(element);

            if (object instanceof byte[]) {
               content = (byte[]) object;
               contentType = processContentType();
            } else if (object instanceof Hashtable) {
               // A collection replaces the initial empty table. A single server or about object is
               // added under its own key, and any other result throws.
               psObjects = (Hashtable) object;
            } else if (object instanceof PSPaymentServer) {
               psObjects.put( ( (PSPaymentServer) object).objectKey, object);
            } else if (object instanceof PSAbout) {
               psObjects.put( ( (PSAbout) object).objectKey, object);
            }  else {
               throw (new PaymentServerClientException());
            }
         }
      }
   }

   /**
    * Returns the primary return code.
    * 
    * @return The primary return code.
    */
   public short getPrimaryRC() {
      return primaryRC;
   }

   /**
    * Returns the secondary return code.
    *
    * @return The secondary return code.
    */
   public short getSecondaryRC() {
      return secondaryRC;
   }

   /**
    * Returns the object count.
    * 
    * @return The object count.
    */
   public int getObjectCount() {
      return objectCount;
   }

   /**
    * Returns the buyer message.
    * 
    * @return The buyer message, null if none.
    */
   public String getBuyerMessage() {
      return buyerMessage;
   }
   
   /**
    * Returns the merchant message.
    * 
    * @return The merchant message, null if none.
    */
   public String getMerchantMessage() {
      return merchantMessage;
   }

   /**
    * Returns the contentType.
    * 
    * @return The contentType.
    */
   public String getContentType() {
      return contentType;
   }

   /**
    * Returns the object content.
    * 
    * @return The byte array representing the content.
    */
   public byte[] getContent() {
      return content;
   }

   /**
    * Retrieves the payment server objects associated with this response.
    *  
    * @return  the requested payment server objects.
    */
   public Enumeration getObjects() {
      return psObjects.elements();
   }

   /**
    * Retrieves the low level debug info.
    * 
    * @return  the requested low level debug info
    */
   public String getDebug() {
      return debug;
   }

   /**
    * Extracts the content type from the content.
    * 
    * @return The content type.
    */
   private String processContentType() {
      // Decodes with the platform default charset.
      String tmpContent = new String(content);

      String value = null;

      if ( (tmpContent.indexOf("Content-Type:") != -1) ||
          (tmpContent.indexOf("ype:") != -1) ) {

         StringTokenizer st = new StringTokenizer(tmpContent);
         String label;
         while (st.hasMoreTokens()) {
            label = st.nextToken();

            // Only a whitespace-separated token equal to "Content-Type:", ignoring case, counts,
            // and the first one wins. The next token is kept only if it contains a slash, as in
            // text/html.
            if (label.equalsIgnoreCase("Content-Type:")) {
               value = st.nextToken();

               // clean up white-space
               value = value.trim();
		       if (value.indexOf('/') == -1) {
            	  value = null;
               }

               break;
            }
         }
      }

      return value;
   }
}
