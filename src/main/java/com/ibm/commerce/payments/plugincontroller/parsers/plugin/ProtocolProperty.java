/*
 * Holds one protocol property's name and a keep flag, as read from a ProtocolProperty element by
 * PluginFactory.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * protocol property
 */
public class ProtocolProperty {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private String name = null;
     /**
      * Starts true, so an element without a keep attribute keeps the property. The parser
      * overwrites it whenever keep is present, and any text other than "true" in any case gives
      * false.
      */
     private boolean keep = true;

     public ProtocolProperty() {
     }

     public String getName() {
          return name;
     }

     public void setName(String string) {
          name = string;
     }

     public boolean isKeep() {
          return keep;
     }

     public void setKeep(boolean b) {
          keep = b;
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("ProtocolProperty[");
          buffer.append("keep = ").append(keep);
          buffer.append(", name = ").append(name);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
