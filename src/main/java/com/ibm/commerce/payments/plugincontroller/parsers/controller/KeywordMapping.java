/*
 * Pairs an input keyword name with an output name, each read from the attribute of the same name
 * on a KeywordMapping element. Either field stays null when its attribute is missing, and nothing
 * here checks either value.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * mapping of an input keyword of a payment system to the keyword its plugin reads
 */
public class KeywordMapping {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private String input = null;

     private String output = null;

     public KeywordMapping() {
     }

     public String getInput() {
          return input;
     }

     public void setInput(String string) {
          input = string;
     }

     public String getOutput() {
          return output;
     }

     public void setOutput(String string) {
          output = string;
     }

     /**
      * Constants.NEW_LINE is put before and after the bracketed text, as in the other mapping
      * beans, so nested lists print with their entries separated by it.
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("KeywordMapping[");
          buffer.append("input = ").append(input);
          buffer.append(", output = ").append(output);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
