/*
 * Holds one name and value pair of a plug-in's properties as a plain bean. Nothing in it checks or
 * converts either string, and both start as null.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * property of a plugin, as its descriptor names it
 */
public class PluginProperty {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private String name = null;

     private String value = null;

     public PluginProperty() {
     }

     public String getName() {
          return name;
     }

     public void setName(String string) {
          name = string;
     }

     public String getValue() {
          return value;
     }

     public void setValue(String string) {
          value = string;
     }

     /**
      * Same layout as Property's toString except for the label, so printed output tells the two
      * apart.
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("PluginProperty[");
          buffer.append("name = ").append(name);
          buffer.append(", value = ").append(value);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
