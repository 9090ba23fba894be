/*
 * Holds one Mapping element of a payment system: the payment configuration id and plug-in name
 * from its attributes, plus three ordered lists of its Property, KeywordMapping and Keyword
 * children. MapperFactory fills the lists by appending with a running index, and readers walk each
 * list with its get method from 0 to its count minus one. Either string stays null when its
 * attribute is absent, and each list is empty, never null, when there are no such children.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * mapping of a payment system, for one payment configuration group, to a plugin:
 * the plugin's name, the properties it adds, its keyword mappings and keyword configuration
 */
public class Mapping {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private String paymentConfigurationId = null;

     private String pluginName = null;

     /**
      * The three lists are raw ArrayLists; the typed setters are the only way in, so the casts in
      * the getters hold.
      */
     private ArrayList propertyList = new ArrayList();

     private ArrayList keywordMappingList = new ArrayList();

     private ArrayList keywordList = new ArrayList();

     public Mapping() {
     }

     public String getPaymentConfigurationId() {
          return paymentConfigurationId;
     }

     public void setPaymentConfigurationId(String string) {
          paymentConfigurationId = string;
     }

     public String getPluginName() {
          return pluginName;
     }

     public void setPluginName(String string) {
          pluginName = string;
     }

     /**
      * Inserts at the given position, shifting later entries right.
      */
     public void setProperty(int index, Property property) {
          // An index greater than getPropertyCount() throws IndexOutOfBoundsException, as do the
          // getters for an index at or past the count; the same holds for the other two lists.
          propertyList.add(index, property);
     }

     public Property getProperty(int index) {
          return (Property) propertyList.get(index);
     }

     public int getPropertyCount() {
          return propertyList.size();
     }

     /**
      * Inserts at the given position, shifting later entries right.
      */
     public void setKeywordMapping(int index, KeywordMapping keywordMapping) {
          keywordMappingList.add(index, keywordMapping);
     }

     public KeywordMapping getKeywordMapping(int index) {
          return (KeywordMapping) keywordMappingList.get(index);
     }

     public int getKeywordMappingCount() {
          return keywordMappingList.size();
     }

     /**
      * Inserts at the given position, shifting later entries right.
      */
     public void setKeyword(int index, Keyword keyword) {
          keywordList.add(index, keyword);
     }

     public Keyword getKeyword(int index) {
          return (Keyword) keywordList.get(index);
     }

     public int getKeywordCount() {
          return keywordList.size();
     }

     /**
      * Each list prints through its elements' toString, so the whole nested mapping appears in one
      * string.
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("Mapping[");
          buffer.append("paymentConfigurationId = ").append(paymentConfigurationId);
          buffer.append(", pluginName = ").append(pluginName);
          buffer.append(", propertyList = ").append(propertyList);
          buffer.append(", keywordMappingList = ").append(keywordMappingList);
          buffer.append(", keywordList = ").append(keywordList);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
