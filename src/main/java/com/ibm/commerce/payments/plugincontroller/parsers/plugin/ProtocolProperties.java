/*
 * Ordered group of ProtocolProperty entries read from a plugin's ProtocolProperties element. It is
 * filled by position and read back with the count and the indexed getter.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the
 * protocol properties information
 */
public class ProtocolProperties {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private ArrayList protocolPropertyList = new ArrayList();

     public ProtocolProperties() {
     }

     public void setProtocolProperty(int index, ProtocolProperty
             protocolProperty) {
          // Inserts rather than overwrites, so reusing an index shifts the existing entry up one
          // place. An index above the current size throws IndexOutOfBoundsException.
          protocolPropertyList.add(index, protocolProperty);
     }

     public ProtocolProperty getProtocolProperty(int index) {
          // Throws IndexOutOfBoundsException for an index outside 0 to getProtocolPropertyCount()
          // - 1.
          return (ProtocolProperty) protocolPropertyList.get(index);
     }

     public int getProtocolPropertyCount() {
          return protocolPropertyList.size();
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("ProtocolProperties[");
          buffer.append("protocolPropertyList = ").append(protocolPropertyList);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
