/*
 * Holds one Property element of a Mapping, with its name and value taken from the attributes of
 * the same name. A missing attribute leaves the field null.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * additional plugin property that a payment system mapping sets
 */
public class Property {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private String name = null;

     private String value = null;

     public Property() {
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
      * Wrapped in Constants.NEW_LINE like the other mapping beans, so a Mapping's printed property
      * list shows its entries separated.
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("Property[");
          buffer.append("name = ").append(name);
          buffer.append(", value = ").append(value);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
