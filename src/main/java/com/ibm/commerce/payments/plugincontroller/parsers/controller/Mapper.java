/*
 * Holds the parsed mapping file: its payment systems in file order and its RetainKeywords, if any.
 * MapperFactory appends each payment system at the next index, so indexes run from 0 to
 * getPaymentSystemNameCount() - 1 with no gaps.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * payment system to plugin mapping file: its payment systems and the keywords to retain
 */
public class Mapper {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

     private ArrayList paymentSystemNameList = new ArrayList();

     /**
      * Stays null when the mapping file has no RetainKeywords element.
      */
     private RetainKeywords retainKeywords = null;

     public Mapper() {
     }

     /**
      * Inserts at the given position, shifting later entries right.
      */
     public void setPaymentSystemName(int index, PaymentSystemName paymentSystemName) {
          // An index greater than the current count throws IndexOutOfBoundsException; an index
          // equal to the count appends, which is how MapperFactory uses it.
          paymentSystemNameList.add(index, paymentSystemName);
     }

     public PaymentSystemName getPaymentSystemName(int index) {
          return (PaymentSystemName) paymentSystemNameList.get(index);
     }

     public int getPaymentSystemNameCount() {
          return paymentSystemNameList.size();
     }

     public RetainKeywords getRetainKeywords() {
          return retainKeywords;
     }

     public void setRetainKeywords(RetainKeywords keywords) {
          retainKeywords = keywords;
     }

     /**
      * The list prints through ArrayList's toString, which calls each PaymentSystemName's own
      * toString; a missing RetainKeywords prints as null.
      */
     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("Mapper[");
          buffer.append("paymentSystemNameList = ").append(paymentSystemNameList);
          buffer.append(", retainKeywords = ").append(retainKeywords);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
