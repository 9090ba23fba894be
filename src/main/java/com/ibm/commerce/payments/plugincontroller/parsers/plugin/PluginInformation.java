/*
 * Bean for one PluginInformation element. It holds the plugin's identifying strings, two boolean
 * flags, an ordered list of PluginProperty entries and an optional ProtocolProperties group.
 * PluginFactory.loadDocument fills it from attributes and child elements and then hands it to a
 * Plugin. Callers walk the property list in order with getPluginPropertyCount and
 * getPluginProperty together.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the
 * plugin information
 */
public class PluginInformation {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private String name = null;
     private String jndi = null;
     private String home = null;
     private String vendor = null;
     private String version = null;
     /**
      * Defaults to false. The parser sets it from the independentCredit attribute, and it becomes
      * true only for the text "true" in any case.
      */
     private boolean independentCredit;
     private String virtualTerminal = null;
     /**
      * Raw list filled only through setPluginProperty, so every element read back by
      * getPluginProperty is a PluginProperty.
      */
     private ArrayList pluginPropertyList = new ArrayList();
     /**
      * Stays null when the XML element had no ProtocolProperties child. Callers must check it
      * before calling getProtocolProperties().getProtocolPropertyCount().
      */
     private ProtocolProperties protocolProperties = null;
     /**
      * False unless the SynchronizedLocalPaymentReversal attribute reads "true" in any case.
      */
     private boolean synchronizedLocalPaymentReversal = false;

     public PluginInformation() {
     }

     public void setPluginProperty(int index, PluginProperty pluginProperty) {
          // Inserts at the given position, which may range from 0 to the current count. Later
          // entries shift right, and a larger index throws IndexOutOfBoundsException. The parser's
          // rising counter makes each call an append.
          pluginPropertyList.add(index, pluginProperty);
     }

     public PluginProperty getPluginProperty(int index) {
          // Throws IndexOutOfBoundsException for an index outside 0 to getPluginPropertyCount() -
          // 1.
          return (PluginProperty) pluginPropertyList.get(index);
     }

     public int getPluginPropertyCount() {
          return pluginPropertyList.size();
     }

     public String getHome() {
          return home;
     }

     public boolean isIndependentCredit() {
          return independentCredit;
     }

     public String getJndi() {
          return jndi;
     }

     public String getName() {
          return name;
     }

     public ProtocolProperties getProtocolProperties() {
          return protocolProperties;
     }

     public String getVendor() {
          return vendor;
     }

     public String getVersion() {
          return version;
     }

     public String getVirtualTerminal() {
          return virtualTerminal;
     }

     public void setHome(String string) {
          home = string;
     }

     public void setIndependentCredit(boolean b) {
          independentCredit = b;
     }

     public void setJndi(String string) {
          jndi = string;
     }

     public void setName(String string) {
          name = string;
     }

     public void setProtocolProperties(ProtocolProperties properties) {
          protocolProperties = properties;
     }

     public void setVendor(String string) {
          vendor = string;
     }

     public void setVersion(String string) {
          version = string;
     }

     public void setVirtualTerminal(String string) {
          virtualTerminal = string;
     }

     public boolean isSynchronizedLocalPaymentReversal() {
          return synchronizedLocalPaymentReversal;
     }

     public void setSynchronizedLocalPaymentReversal(boolean
                                                             localPaymentReverse) {
          synchronizedLocalPaymentReversal = localPaymentReverse;
     }

     /**
      * Prints every field, including the nested list and ProtocolProperties, whose own toString
      * adds further line breaks. A null protocolProperties prints as "null".
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("PluginInformation[");
          buffer.append("home = ").append(home);
          buffer.append(", independentCredit = ").append(independentCredit);
          buffer.append(", jndi = ").append(jndi);
          buffer.append(", name = ").append(name);
          buffer.append(", pluginProperty = ").append(pluginPropertyList);
          buffer.append(", protocolProperties = ").append(protocolProperties);
          buffer.append(", vendor = ").append(vendor);
          buffer.append(", version = ").append(version);
          buffer.append(", virtualTerminal = ").append(virtualTerminal);
          buffer.append(", SynchronizedLocalPaymentReversal = ").
                  append(synchronizedLocalPaymentReversal);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
