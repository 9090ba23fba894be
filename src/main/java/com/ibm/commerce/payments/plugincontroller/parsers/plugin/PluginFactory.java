/*
 * Reads plugin XML files from disk with DOM and turns them into the bean classes of this package.
 * loadDocument walks the root's direct children and builds a PluginInformation from each
 * PluginInformation element's attributes and its ProtocolProperties and PluginProperty children,
 * using getProtocolProperty and getPluginProperty, then attaches it to a Plugin.
 * loadPluginProperties does the same for MerchantConfInfo elements through
 * getMerchantConfInfoProperty. Neither public method throws: each exception is traced and the
 * object built so far is returned. Each call creates its own parser factory, and the class holds
 * no instance state.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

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
 * This class is used to parse the plugin XML files
 */
public class PluginFactory {
     private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private static final String CLASS_NAME = "PluginFactorys";


     /**
      * Returns a Plugin whose PluginInformation stays null unless at least one PluginInformation
      * element under the root was fully processed. When several are processed, the last one
      * replaces the earlier ones.
      */
     public Plugin loadDocument(String filename) {

          String METHOD_NAME = "loadDocument";

          // The finally block pairs this entry trace with an exit trace on both the normal and the
          // exception path.
          ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
          Plugin plugin = new Plugin();

          try {

               DocumentBuilderFactory factory = DocumentBuilderFactory
                       .newInstance();
               // do not resolve external entities
               factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
               factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               DocumentBuilder builder = factory.newDocumentBuilder();
               // The root element's own name is never checked. Only its direct children are
               // examined below, so PluginInformation elements nested deeper in the tree are
               // ignored.
               Document document = builder.parse(new File(filename));
               Element element = document.getDocumentElement();

               // children of the root node: Plugin
               NodeList pluginChildList = element.getChildNodes();

               // getChildNodes also returns whitespace text and comment nodes. Their names, such
               // as #text, match none of the tests below, so they are skipped.
               for (int i = 0; i < pluginChildList.getLength(); i++) {

                    // The element-name match below is case-sensitive, unlike the case-insensitive
                    // checks on attribute and child names further down.
                    Node pluginNode = pluginChildList.item(i);

                    // fetch node: PluginInformation
                    if ("PluginInformation".equals(pluginNode.getNodeName())) {

                         // construct  PluginInformation
                         PluginInformation pluginInformation = new PluginInformation();

                         // attributes of node: PluginInformation
                         NamedNodeMap mappingAttr = pluginNode.getAttributes();

                         // Attribute names are compared ignoring case, and attributes not listed
                         // here are ignored.
                         for (int k = 0; k < mappingAttr.getLength(); k++) {
                              Node paymentMethodAttr = mappingAttr.item(k);

                              String attrName = paymentMethodAttr.getNodeName();
                              String attrValue = paymentMethodAttr.getNodeValue();
                              if (attrName.equalsIgnoreCase("name")) {
                                   pluginInformation.setName(attrValue);
                              } else if (attrName.equalsIgnoreCase("home")) {
                                   pluginInformation.setHome(attrValue);
                              } else if (attrName.equalsIgnoreCase("jndi")) {
                                   pluginInformation.setJndi(attrValue);
                              } else if (attrName.equalsIgnoreCase("vendor")) {
                                   pluginInformation.setVendor(attrValue);
                              } else if (attrName.equalsIgnoreCase("version")) {
                                   pluginInformation.setVersion(attrValue);
                              } else if (attrName.equalsIgnoreCase(
                                      "independentCredit")) {
                                   // new Boolean(String) is true only for "true" in any case and
                                   // false for anything else; the result is unboxed into the
                                   // boolean setter. For example, independentCredit="TRUE" gives
                                   // true and "yes" gives false.
                                   pluginInformation.setIndependentCredit(new
                                           Boolean(attrValue));
                              } else if (attrName.equalsIgnoreCase(
                                      "virtualTerminal")) {
                                   pluginInformation.setVirtualTerminal(
                                           attrValue);
                              } else if (attrName.equalsIgnoreCase(
                                      "pluginProperty")) {
                                   pluginInformation.setName(attrValue);
                              } else if (attrName.equalsIgnoreCase(
                                      "SynchronizedLocalPaymentReversal")) {
                                   pluginInformation.setSynchronizedLocalPaymentReversal(
                                           new Boolean(attrValue));
                              }
                         }

                         // process sub node: ProtocolProperties or PluginProperty
                         NodeList pluginInformationChildList = pluginNode
                                 .getChildNodes();
                         // One ProtocolProperties object is shared by every ProtocolProperties
                         // child of this element. If none appears, setProtocolProperties is never
                         // called and the information's protocolProperties stays null.
                         ProtocolProperties protocolProperties = new ProtocolProperties();

                         // Position counter for plugin properties. It starts at 0 and rises once
                         // per PluginProperty child, so each setPluginProperty call appends in
                         // document order.
                         int pluginPropertieSize = 0;

                         for (int j = 0;
                              j < pluginInformationChildList.getLength(); j++) {
                              Node pluginInformationChildNode =
                                      pluginInformationChildList.item(j);
                              String nodeName = pluginInformationChildNode
                                      .getNodeName();

                              //  fetch node protocol properties
                              if (nodeName.equalsIgnoreCase(
                                      "ProtocolProperties")) {

                                   NodeList protocolPropertyList =
                                           pluginInformationChildNode
                                                   .getChildNodes();
                                   // This counter restarts at 0 for every ProtocolProperties
                                   // block. As a result, the entries of a second block are
                                   // inserted at positions 0, 1, ... ahead of those already added
                                   // from the first.
                                   int protocolPropertieSize = 0;

                                   for (int k = 0;
                                        k < protocolPropertyList.getLength(); k++) {

                                        Node protocolPropertyNode =
                                                protocolPropertyList.item(k);
                                        // Only ProtocolProperty children advance the counter. Text
                                        // nodes between them are skipped, which keeps the indexes
                                        // contiguous.
                                        if (protocolPropertyNode.getNodeName()
                                                .equalsIgnoreCase(
                                                        "ProtocolProperty")) {
                                             protocolProperties
                                                     .setProtocolProperty(
                                                             protocolPropertieSize,
                                                             getProtocolProperty(
                                                                     protocolPropertyNode));
                                             protocolPropertieSize++;
                                        }

                                   }
                                   pluginInformation.setProtocolProperties(
                                           protocolProperties);

                              } else if (nodeName.equalsIgnoreCase(
                                      "PluginProperty")) {
                                   // Each PluginProperty child is appended at the next position,
                                   // wherever it sits relative to ProtocolProperties elements.
                                   PluginProperty pluginProperty =
                                           getPluginProperty(
                                                   pluginInformationChildNode);
                                   pluginInformation.setPluginProperty(pluginPropertieSize, pluginProperty);
                                   pluginPropertieSize++;

                              }

                         }


                         // attach PluginInformation to the plugin
                         plugin.setPluginInformation(pluginInformation);

                    }

               }

               return plugin;

          } catch (Exception exp) {
               // Any failure lands here, such as a missing file, malformed XML or a parser that
               // rejects one of the features set above. Only the message is traced, not the
               // exception, and the partly built Plugin is returned instead of propagating the
               // error.
               ECTrace.trace(55L,
                       CLASS_NAME, METHOD_NAME,
                       "Catch exception when load PluginController configuration  ");
               return plugin;
          } finally {
               ECTrace.exit(55L,
                       CLASS_NAME, METHOD_NAME);
          }
     }

     /**
      * This method used for the construction of a protocol property from the plugin XML
      * file
      *
      * @param node DOM node element representing the protocol element
      */
     private static ProtocolProperty getProtocolProperty(Node node) {
          // keep starts true in ProtocolProperty, so an element without a keep attribute stays
          // true. keep="false", or any value other than "true" in any case, turns it off.
          ProtocolProperty protocolProperty = new ProtocolProperty();

          NamedNodeMap protocolPropertyAttr = node.getAttributes();
          for (int k = 0; k < protocolPropertyAttr.getLength(); k++) {
               Node paymentMethodAttr = protocolPropertyAttr.item(k);

               String attrName = paymentMethodAttr.getNodeName();
               String attrValue = paymentMethodAttr.getNodeValue();
               if (attrName.equalsIgnoreCase("name")) {
                    protocolProperty.setName(attrValue);
               } else if (attrName.equalsIgnoreCase("keep")) {
                    protocolProperty.setKeep(new Boolean(attrValue));
               }
          }

          return protocolProperty;
     }

     /**
      * This method used for the construction of a plugin property from the plugin XML
      * file
      *
      * @param node DOM node element representing the plugin property element
      */
     private static PluginProperty getPluginProperty(Node node) {
          // Both attributes are optional. A missing name or value leaves that PluginProperty field
          // in its initial state.
          PluginProperty pluginProperty = new PluginProperty();

          NamedNodeMap pluginPropertyAttr = node.getAttributes();
          for (int k = 0; k < pluginPropertyAttr.getLength(); k++) {
               Node paymentMethodAttr = pluginPropertyAttr.item(k);

               String attrName = paymentMethodAttr.getNodeName();
               String attrValue = paymentMethodAttr.getNodeValue();
               if (attrName.equalsIgnoreCase("name")) {
                    pluginProperty.setName(attrValue);
               } else if (attrName.equalsIgnoreCase("value")) {
                    // ${name:default} in a value is the running server's setting name (default when unset)
                    java.util.regex.Matcher setting = java.util.regex.Pattern.compile("\\$\\{([^:}]+):([^}]*)\\}").matcher(attrValue);
                    // Example: the value "${port:8080}/x" with no port system property yields
                    // "8080/x", and "${a:b:c}" uses a as the name and "b:c" as the default. A
                    // placeholder without a colon, such as "${port}", does not match and is kept
                    // literally.
                    StringBuffer value = new StringBuffer();
                    // appendReplacement copies the text before each match and then the
                    // replacement. quoteReplacement makes $ and \ in the looked-up value literal;
                    // without it they would be read as group references.
                    while (setting.find())
                         setting.appendReplacement(value, java.util.regex.Matcher.quoteReplacement(System.getProperty(setting.group(1), setting.group(2))));
                    // appendTail adds the text after the last match, or the whole value when
                    // nothing matched, so values without placeholders pass through unchanged.
                    setting.appendTail(value);
                    pluginProperty.setValue(value.toString());
               }
          }

          return pluginProperty;
     }

     /**
      * This method used for the construction of the merchant configuration
      * information properties from the plugin XML file
      *
      * @param fileName The name of the plugin XML configuration file
      */
     public MerchantConfInfoProperties loadPluginProperties(String fileName) {
          String METHOD_NAME = "loadPluginProperties";

          ECTrace.entry(55L, CLASS_NAME, METHOD_NAME);
          MerchantConfInfoProperties returnedProperties =
                  new MerchantConfInfoProperties();

          try {

               // Setup DocumentBuilders
               DocumentBuilderFactory factory = DocumentBuilderFactory
                       .newInstance();
               // do not resolve external entities
               factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
               factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               DocumentBuilder builder = factory.newDocumentBuilder();
               Document document = builder.parse(new File(fileName));
               Element element = document.getDocumentElement();

               NodeList curChildList = element.getChildNodes();
               // Position counter for the result. It advances only on MerchantConfInfo elements,
               // so indexes stay contiguous from 0.
               int propertySize = 0;

               MerchantConfInfoProperty curProperty =
                       new MerchantConfInfoProperty();

               for (int i = 0; i < curChildList.getLength(); i++) {
                    Node curNode = curChildList.item(i);

                    // Case-sensitive match on direct children of the root only; other elements and
                    // text nodes are skipped.
                    if (curNode.getNodeName().equals("MerchantConfInfo")) {
                         curProperty = getMerchantConfInfoProperty(curNode);

                         returnedProperties.setMerchantConfInfoProperty(propertySize, curProperty);

                         propertySize++;
                    }
               }
               return returnedProperties;
          }

          catch (Exception exp) {

               // As in loadDocument, failures are traced without rethrowing. The returned
               // collection holds the entries added before the failure, or none if parsing itself
               // failed.
               ECTrace.trace(
                       55L,
                       CLASS_NAME,
                       METHOD_NAME,
                       "Catch exception when load merchant configuration information properties");
               return returnedProperties;
          }

          finally {
               ECTrace.exit(
                       55L,
                       CLASS_NAME,
                       METHOD_NAME);
          }
     }

     /**
      * This method used for the construction of  MerchantConfInfoProperty
      * from the plugin XML file
      *
      * @param merchantConfInfoPropertyNode of the MerchantConfInfoProperty
      */
     private static MerchantConfInfoProperty getMerchantConfInfoProperty(
             Node merchantConfInfoPropertyNode) {

          MerchantConfInfoProperty merchantConfInfoProperty =
                  new MerchantConfInfoProperty();

          NamedNodeMap attributes = merchantConfInfoPropertyNode.
                  getAttributes();

          // Attribute names match in any case. encrypt follows the Boolean string rule, so only
          // "true" in any case enables it. Missing attributes leave name null and encrypt false.
          for (int i = 0; i < attributes.getLength(); i++) {
               Node propertyAttr = attributes.item(i);

               if (propertyAttr.getNodeName().equalsIgnoreCase("name")) {
                    merchantConfInfoProperty.setName(propertyAttr.getNodeValue());
               } else if (propertyAttr.getNodeName().equalsIgnoreCase("encrypt")) {
                    merchantConfInfoProperty.setEncrypt(new Boolean(
                            propertyAttr.getNodeValue()));
               }
          }

          return merchantConfInfoProperty;
     }
}
