/*
 * Turns the payment-system-to-plug-in mapping XML into a Mapper tree by walking the DOM by hand.
 * loadDocument reads the root's PaymentSystemName and RetainKeywords children.
 * getPaymentSystemName reads Mapping children, getMapping reads Property, KeywordMapping and
 * Keyword children, and getKeyword reads a keyword's attributes. Element and attribute names are
 * matched ignoring case, and children with other names, including whitespace text nodes, are
 * skipped. The factory keeps no state, and parse errors never reach the caller: they are traced,
 * and whatever was built so far is returned.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.ras.ECTrace;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to parse the payment system to plugin mapping XML file
 */
public class MapperFactory {
     private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private static final String CLASS_NAME = "MapperFactory";

     /**
      * Parses the mapping XML file into a Mapper. Any failure, such as a missing file or
      * malformed XML, is traced and the Mapper read so far is returned.
      */
     public Mapper loadDocument(String filename) {

          String METHOD_NAME = "loadDocument";

          // Paired with the exit trace in finally, so every return, whether normal or after an
          // exception, closes the trace.
          ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
          // Created before the try so the catch can return what was gathered before a failure; a
          // missing or unreadable file yields an empty Mapper with no payment systems and a null
          // RetainKeywords.
          Mapper mapper = new Mapper();

          try {

               DocumentBuilderFactory factory = DocumentBuilderFactory
                       .newInstance();
               // do not resolve external entities
               factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
               // If the parser supports neither feature, setFeature throws
               // ParserConfigurationException, which the catch turns into an empty Mapper.
               factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               DocumentBuilder builder = factory.newDocumentBuilder();
               // The parser otherwise keeps its default settings, so it is not namespace-aware and
               // does not validate; node names are compared as written, prefix included.
               Document document = builder.parse(new File(filename));
               Element element = document.getDocumentElement();

               // children of the root node: PaymentSystemName and RetainKeywords
               NodeList mapperChildList = element.getChildNodes();
               // Counts only PaymentSystemName children, so each is appended at the end and file
               // order is kept. For example, with whitespace text between the elements, the second
               // PaymentSystemName still gets index 1.
               int paymentSystemNameSize = 0;

               for (int i = 0; i < mapperChildList.getLength(); i++) {

                    Node mapperChildNode = mapperChildList.item(i);
                    String nodeName = mapperChildNode.getNodeName();

                    if ("PaymentSystemName".equalsIgnoreCase(nodeName)) {
                         mapper.setPaymentSystemName(paymentSystemNameSize,
                                 getPaymentSystemName(mapperChildNode));
                         paymentSystemNameSize++;
                    } else if ("RetainKeywords".equalsIgnoreCase(nodeName)) {
                         // Each RetainKeywords element builds a fresh object that replaces the
                         // earlier one, so if the file has two, only the last is kept.
                         RetainKeywords retainKeywords = new RetainKeywords();
                         NodeList keywordList = mapperChildNode.getChildNodes();
                         int keywordSize = 0;
                         for (int k = 0; k < keywordList.getLength(); k++) {
                              Node keywordNode = keywordList.item(k);
                              if ("Keyword".equalsIgnoreCase(keywordNode.getNodeName())) {
                                   // Keyword children are appended in file order; other child
                                   // nodes leave keywordSize unchanged.
                                   retainKeywords.setKeyword(keywordSize, getKeyword(keywordNode));
                                   keywordSize++;
                              }
                         }
                         mapper.setRetainKeywords(retainKeywords);
                    }
               }

               return mapper;

          } catch (Exception exp) {
               // Any exception lands here, including a NumberFormatException from a bad plain
               // attribute. Payment systems finished before the failure stay in the mapper, but
               // the one being read is lost, because it is added only after getPaymentSystemName
               // returns. Only the fixed message is traced, not the exception itself.
               ECTrace.trace(55L,
                       CLASS_NAME, METHOD_NAME,
                       "Catch exception when load payment system mapping configuration  ");
               return mapper;
          } finally {
               ECTrace.exit(55L,
                       CLASS_NAME, METHOD_NAME);
          }
     }

     /**
      * Builds a payment system name and its mappings from a PaymentSystemName node.
      */
     private static PaymentSystemName getPaymentSystemName(Node node) {
          // A missing name attribute leaves the name null; the Mapping children are read either
          // way.
          PaymentSystemName paymentSystemName = new PaymentSystemName();
          NamedNodeMap attrs = node.getAttributes();
          for (int k = 0; k < attrs.getLength(); k++) {
               Node attr = attrs.item(k);
               if (attr.getNodeName().equalsIgnoreCase("name")) {
                    paymentSystemName.setName(attr.getNodeValue());
               }
          }
          NodeList childList = node.getChildNodes();
          int mappingSize = 0;
          for (int j = 0; j < childList.getLength(); j++) {
               Node childNode = childList.item(j);
               // Mappings are appended in file order, using a counter that ignores non-Mapping
               // children.
               if ("Mapping".equalsIgnoreCase(childNode.getNodeName())) {
                    paymentSystemName.setMapping(mappingSize, getMapping(childNode));
                    mappingSize++;
               }
          }
          return paymentSystemName;
     }

     /**
      * Builds a mapping, with its properties, keyword mappings and keywords, from a Mapping node.
      */
     private static Mapping getMapping(Node node) {
          Mapping mapping = new Mapping();
          NamedNodeMap attrs = node.getAttributes();
          for (int k = 0; k < attrs.getLength(); k++) {
               Node attr = attrs.item(k);
               String attrName = attr.getNodeName();
               String attrValue = attr.getNodeValue();
               // Attributes other than these two are ignored without error.
               if (attrName.equalsIgnoreCase("paymentConfigurationId")) {
                    mapping.setPaymentConfigurationId(attrValue);
               } else if (attrName.equalsIgnoreCase("pluginName")) {
                    mapping.setPluginName(attrValue);
               }
          }
          NodeList childList = node.getChildNodes();
          // There are three separate counters, so each list keeps its own file order even when
          // Property, KeywordMapping and Keyword elements are interleaved.
          int propertySize = 0;
          int keywordMappingSize = 0;
          int keywordSize = 0;
          for (int j = 0; j < childList.getLength(); j++) {
               Node childNode = childList.item(j);
               String nodeName = childNode.getNodeName();
               if ("Property".equalsIgnoreCase(nodeName)) {
                    Property property = new Property();
                    NamedNodeMap propertyAttrs = childNode.getAttributes();
                    for (int k = 0; k < propertyAttrs.getLength(); k++) {
                         Node attr = propertyAttrs.item(k);
                         if (attr.getNodeName().equalsIgnoreCase("name")) {
                              property.setName(attr.getNodeValue());
                         } else if (attr.getNodeName().equalsIgnoreCase("value")) {
                              property.setValue(attr.getNodeValue());
                         }
                    }
                    // A Property element with neither attribute is still added, with a null name
                    // and value.
                    mapping.setProperty(propertySize, property);
                    propertySize++;
               } else if ("KeywordMapping".equalsIgnoreCase(nodeName)) {
                    KeywordMapping keywordMapping = new KeywordMapping();
                    NamedNodeMap keywordMappingAttrs = childNode.getAttributes();
                    for (int k = 0; k < keywordMappingAttrs.getLength(); k++) {
                         Node attr = keywordMappingAttrs.item(k);
                         if (attr.getNodeName().equalsIgnoreCase("input")) {
                              keywordMapping.setInput(attr.getNodeValue());
                         } else if (attr.getNodeName().equalsIgnoreCase("output")) {
                              keywordMapping.setOutput(attr.getNodeValue());
                         }
                    }
                    mapping.setKeywordMapping(keywordMappingSize, keywordMapping);
                    keywordMappingSize++;
               } else if ("Keyword".equalsIgnoreCase(nodeName)) {
                    // Keywords inside a Mapping are built by the same getKeyword as those under
                    // RetainKeywords.
                    mapping.setKeyword(keywordSize, getKeyword(childNode));
                    keywordSize++;
               }
          }
          return mapping;
     }

     /**
      * Builds a keyword configuration from a Keyword node.
      */
     private static Keyword getKeyword(Node node) {
          Keyword keyword = new Keyword();
          NamedNodeMap attrs = node.getAttributes();
          for (int k = 0; k < attrs.getLength(); k++) {
               Node attr = attrs.item(k);
               String attrName = attr.getNodeName();
               String attrValue = attr.getNodeValue();
               if (attrName.equalsIgnoreCase("name")) {
                    keyword.setName(attrValue);
               } else if (attrName.equalsIgnoreCase("mask")) {
                    keyword.setMask(attrValue);
               } else if (attrName.equalsIgnoreCase("plain")) {
                    // The value is trimmed and read as a decimal int, so " -4 " gives -4. Empty or
                    // non-numeric text throws NumberFormatException, which ends the whole load
                    // through loadDocument's catch.
                    keyword.setPlain(Integer.parseInt(attrValue.trim()));
               } else if (attrName.equalsIgnoreCase("removeAfterApproval")) {
                    // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" turns
                    // the flag on while "yes" or "1" leaves it false.
                    keyword.setRemoveAfterApproval(Boolean.valueOf(attrValue).booleanValue());
               } else if (attrName.equalsIgnoreCase("searchable")) {
                    keyword.setSearchable(Boolean.valueOf(attrValue).booleanValue());
               } else if (attrName.equalsIgnoreCase("neverPersist")) {
                    keyword.setNeverPersist(Boolean.valueOf(attrValue).booleanValue());
               }
          }
          return keyword;
     }
}
