/*
 * Reads the objects of an XDM response from DOM elements. processElement dispatches on the tag:
 * known object tags build their subclasses, known collection tags go to the subclass collection
 * readers, PSContent is base64-decoded to bytes, any other collection is read generically, and
 * anything else becomes a plain PSObject. Each object keeps its attributes in a property table,
 * typed by toValue, plus the CassetteExtension attributes and the CassetteObjectCollection
 * children, and carries a key that collections use to index it. Subclasses fill objectName, their
 * typed properties and objectKey in their constructors.
 */
package com.ibm.etill.framework.clientapi;

import com.ibm.etill.org.w3c.dom.Element;
import com.ibm.etill.org.w3c.dom.NamedNodeMap;
import com.ibm.etill.org.w3c.dom.Node;
import com.ibm.etill.org.w3c.dom.NodeList;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The base of the payment server objects that an XDM response carries (orders, payments,
 * credits, the payment server itself). An object is read from its element: each property is an
 * attribute of the element, and the element's CassetteExtension child adds the properties of the
 * cassette that handles it.
 */
public class PSObject {

   private static final String COPYRIGHT =
    "(c) Copyright Sample Vendor 2000,2001,2003";

   /** property types: how the text of an attribute is read */
   public static final int TYPE_STRING = 0;
   public static final int TYPE_INTEGER = 1;
   public static final int TYPE_BOOLEAN = 2;
   public static final int TYPE_DATE = 3;
   public static final int TYPE_LONG = 4;

   /** the element that carries the cassette's own properties of an object */
   protected static final String CASSETTE_EXTENSION = "CassetteExtension";

   /** the element that carries the cassette's own objects of an object */
   protected static final String CASSETTE_OBJECT_COLLECTION = "CassetteObjectCollection";

   /** the name of the kind of object */
   protected String objectName = "PSObject";

   /** the key of the object in the collections of a response */
   protected PSObjectKey objectKey = null;

   /** the property values, by property name */
   protected Hashtable properties = new Hashtable();

   /** the cassette's own objects of this object, in document order */
   protected Vector cassetteObjects = new Vector();

   protected PSObject() {
   }

   /**
    * A generic object: every attribute of the element is a string property, and the object is
    * keyed by its tag name.
    */
   protected PSObject(Element element) {
      objectName = element.getTagName();
      setAllProperties(element);
      processCassetteExtension(element);
      // A generic object has no numbers to key by, so its tag name is the key; it does not read a
      // CassetteObjectCollection child.
      objectKey = new PSObjectKey(objectName);
   }

   /**
    * @return the name of the kind of object
    */
   public String getObjectName() {
      return objectName;
   }

   /**
    * @return the key of the object
    */
   public PSObjectKey getObjectKey() {
      return objectKey;
   }

   /**
    * @return the value of the property (String, Integer, Long, Boolean or Date as the property is
    *         typed), or null when the object does not have it
    */
   public Object getPropertyValue(String name) {
      return properties.get(name);
   }

   /**
    * @return the names of the properties the object has
    */
   public Enumeration getPropertyNames() {
      return properties.keys();
   }

   /**
    * @return the cassette's own objects of this object
    */
   public Enumeration enumerateCassetteObjects() {
      return cassetteObjects.elements();
   }

   /**
    * Reads a string property from the attribute of the same name.
    */
   protected void setProperty(Element element, String name) {
      setProperty(element, name, TYPE_STRING);
   }

   /**
    * Reads a property from the attribute of the same name; a missing or empty attribute leaves the
    * property unset.
    */
   protected void setProperty(Element element, String name, int type) {
      String text = element.getAttribute(name);
      // An empty attribute and a null result both leave the property unset, so its getter returns
      // null rather than an empty string or a conversion error.
      if (text == null || text.length() == 0) {
         return;
      }
      // toValue can throw NumberFormatException for numeric and date types, which leaves the
      // caller's constructor.
      properties.put(name, toValue(text, type));
   }

   /**
    * Reads every attribute of the element as a string property.
    */
   protected void setAllProperties(Element element) {
      NamedNodeMap attributes = element.getAttributes();
      if (attributes == null) {
         return;
      }
      for (int i = 0; i < attributes.getLength(); i++) {
         Node attribute = attributes.item(i);
         // Empty values are skipped as in setProperty; each attribute stays text, whatever its
         // content, and overwrites a property of the same name.
         if (attribute.getNodeValue() != null && attribute.getNodeValue().length() > 0) {
            properties.put(attribute.getNodeName(), attribute.getNodeValue());
         }
      }
   }

   /**
    * Adds the attributes of the element's CassetteExtension child, when it has one, as string
    * properties.
    */
   protected void processCassetteExtension(Element element) {
      Element extension = getChildElement(element, CASSETTE_EXTENSION);
      if (extension != null) {
         // Only the first CassetteExtension child is read; its attributes join the object's own
         // properties as strings.
         setAllProperties(extension);
      }
   }

   /**
    * Reads the children of the element's CassetteObjectCollection child, when it has one, as the
    * cassette's own objects.
    */
   protected void processCassetteObjects(Element element) {
      Element collection = getChildElement(element, CASSETTE_OBJECT_COLLECTION);
      if (collection == null) {
         return;
      }
      NodeList children = collection.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         // Whitespace text between children is not an Element and is skipped; each child becomes a
         // generic PSObject named by its tag, kept in document order.
         if (children.item(i) instanceof Element) {
            cassetteObjects.addElement(new PSObject((Element) children.item(i)));
         }
      }
   }

   /**
    * Reads the element as the object, the collection or the content it stands for.
    *
    * @return a PSObject of the element's kind, a Hashtable of the objects of a collection by their
    *         keys, or the bytes of a content element
    */
   protected static Object processElement(Element element) {
      String tag = element.getTagName();
      // Exact object tags are tested first; the generic Collection suffix test comes last so the
      // named collections reach their own readers.
      if (tag.equals("PSOrder")) {
         return new PSOrder(element);
      } else if (tag.equals("PSPayment")) {
         return new PSPayment(element);
      } else if (tag.equals("PSCredit")) {
         return new PSCredit(element);
      } else if (tag.equals("PSPaymentServer")) {
         return new PSPaymentServer(element);
      } else if (tag.equals("PSAbout")) {
         return new PSAbout(element);
      } else if (tag.equals("OrderCollection") || tag.equals("OrderKeyCollection")) {
         return PSOrder.processCollection(element);
      } else if (tag.equals("PaymentCollection") || tag.equals("PaymentKeyCollection")) {
         return PSPayment.processCollection(element);
      } else if (tag.equals("CreditCollection") || tag.equals("CreditKeyCollection")) {
         return PSCredit.processCollection(element);
      } else if (tag.equals("PSContent")) {
         // The text children are joined and decoded; the MIME decoder skips the line breaks a long
         // content may hold.
         return Base64utils.base64decode(getText(element).getBytes());
      } else if (tag.endsWith("Collection")) {
         // An unknown collection reads all its children, since null means no tag filter.
         return processCollection(element, null);
      }
      // Any other tag becomes a generic object with its attributes as string properties.
      return new PSObject(element);
   }

   /**
    * Reads the element's first child of the tag.
    *
    * @return what processElement(Element) gives for the child, or null when there is none
    */
   protected static Object processElement(Element element, String childTag) {
      Element child = getChildElement(element, childTag);
      // Only the first child of the tag is read; others of the same tag are ignored.
      return (child == null) ? null : processElement(child);
   }

   /**
    * Reads the children of a collection element.
    *
    * @param element the collection element
    * @param key the tag of the children to read, or null for all; children whose tag ends in "Key"
    *        are object keys (merchantNumber, orderNumber and the object's own number) and stand
    *        for themselves
    * @return the objects by their keys
    */
   protected static Hashtable processCollection(Element element, String key) {
      Hashtable result = new Hashtable();
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         // Whitespace and other non-element nodes between children are skipped.
         if (!(children.item(i) instanceof Element)) {
            continue;
         }
         Element child = (Element) children.item(i);
         // When a filter is given, a child of another tag is skipped: a CreditCollection read with
         // key PSCredit ignores a stray CreditKey.
         if (key != null && !child.getTagName().equals(key)) {
            continue;
         }
         // Key children stand for themselves, mapped key to key, so callers find them with the key
         // they already hold.
         if (child.getTagName().endsWith("Key")) {
            PSObjectKey objectKey = toKey(child);
            result.put(objectKey, objectKey);
         } else {
            Object object = processElement(child);
            // A nested collection gives a Hashtable and content gives bytes; neither has a key, so
            // only PSObject results are kept. A later object whose key equals an earlier one
            // replaces it.
            if (object instanceof PSObject) {
               result.put(((PSObject) object).objectKey, object);
            }
         }
      }
      return result;
   }

   /**
    * @return the key an object key element names
    */
   private static PSObjectKey toKey(Element keyElement) {
      String merchantNumber = keyElement.getAttribute("merchantNumber");
      String orderNumber = keyElement.getAttribute("orderNumber");
      // paymentNumber is tried first, then creditNumber; with neither, the key is the two-part
      // order key. Example: merchantNumber "M1", orderNumber "7", creditNumber "2" gives the key
      // M1, 7, 2.
      String number = keyElement.getAttribute("paymentNumber");
      if (number.length() == 0) {
         number = keyElement.getAttribute("creditNumber");
      }
      return (number.length() == 0) ? new PSObjectKey(merchantNumber, orderNumber)
                                     : new PSObjectKey(merchantNumber, orderNumber, number);
   }

   /**
    * @return the first child element of the tag, or null
    */
   protected static Element getChildElement(Element element, String tag) {
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         Node child = children.item(i);
         // Only direct children are searched, in document order, so a match deeper down is not
         // found.
         if (child instanceof Element && ((Element) child).getTagName().equals(tag)) {
            return (Element) child;
         }
      }
      return null;
   }

   /**
    * @return the text of the element's text children, joined
    */
   private static String getText(Element element) {
      StringBuffer sb = new StringBuffer();
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         // Only text nodes count; nested elements, comments and CDATA sections are not joined.
         if (children.item(i).getNodeType() == Node.TEXT_NODE) {
            sb.append(children.item(i).getNodeValue());
         }
      }
      return sb.toString();
   }

   /**
    * Reads the text of an attribute as the type: integers and longs in decimal, booleans as "1" or
    * "true", dates as milliseconds since the epoch.
    */
   private static Object toValue(String text, int type) {
      switch (type) {
         case TYPE_INTEGER:
            // Decimal text, trimmed first: " 42 " gives 42; non-decimal text throws
            // NumberFormatException.
            return Integer.valueOf(text.trim());
         case TYPE_LONG:
            return Long.valueOf(text.trim());
         case TYPE_BOOLEAN:
            // Only "1" or "true" in any case gives true; "yes", "0" or any other text gives false,
            // never an error.
            return Boolean.valueOf(text.trim().equals("1") || text.trim().equalsIgnoreCase("true"));
         case TYPE_DATE:
            // Milliseconds since the epoch: "0" gives the epoch itself.
            return new Date(Long.parseLong(text.trim()));
         default:
            // Strings are kept as given, untrimmed, unlike the other types.
            return text;
      }
   }
}
