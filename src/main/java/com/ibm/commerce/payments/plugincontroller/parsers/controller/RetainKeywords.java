/*
 * Keeps an ordered list of Keyword objects that callers fill and read by position. A count
 * supports iteration, and toString prints the list between line breaks.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the keyword  
 * information
 */
public class RetainKeywords {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private ArrayList keywordList = new ArrayList();

     public RetainKeywords() {
     }

     public void setKeyword(int index, Keyword keyword) {
          // ArrayList.add(index, ...) inserts, so passing 0, 1, 2 in turn appends. An index
          // greater than getKeywordCount() throws IndexOutOfBoundsException.
          keywordList.add(index, keyword);
     }

     public Keyword getKeyword(int index) {
          return (Keyword) keywordList.get(index);
     }

     public int getKeywordCount() {
          return keywordList.size();
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("RetainKeywords[");
          buffer.append("keywordList = ").append(keywordList);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
