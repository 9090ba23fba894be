/*
 * Holds one name string and an ordered list of Mapping objects. Callers fill the list by position
 * and read it back with getMapping and getMappingCount. toString prints both between
 * Constants.NEW_LINE separators.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the payment 
 * system name
 */
public class PaymentSystemName {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     /**
      * Only setMapping adds to this raw list, so every entry that getMapping casts back is a
      * Mapping.
      */
     private ArrayList mappingList = new ArrayList();
     private String name = null;

     public PaymentSystemName() {
     }

     public void setMapping(int index, Mapping mapping) {
          // Inserts rather than replaces, so later entries shift right. The index must lie between
          // 0 and the current size, and a larger one throws IndexOutOfBoundsException.
          mappingList.add(index, mapping);
     }

     public Mapping getMapping(int index) {
          return (Mapping) mappingList.get(index);
     }

     public int getMappingCount() {
          return mappingList.size();
     }

     public String getName() {
          return name;
     }

     public void setName(String string) {
          name = string;
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("PaymentSystemName[");
          buffer.append("mappingList = ").append(mappingList);
          buffer.append(", name = ").append(name);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
