/*
 * Holds one Keyword element of the mapping file as a plain bean. MapperFactory fills each field
 * from the attribute of the same name, and a field whose attribute is absent keeps its default of
 * null, 0 or false. The same type serves both a Mapping's keyword list and the file's
 * RetainKeywords element.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.controller;

/**
 * This class is used to construct the JavaBeans key to represent the 
 * configuration of one extended data keyword of a payment system: how its value
 * is masked, whether it is searchable, and whether it is kept.
 */
public class Keyword {
     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     /**
      * Null when the element has no name attribute; nothing here checks that names are unique.
      */
     private String name = null;
     /**
      * The mask character; null means the value is not masked.
      */
     private String mask = null;
     /**
      * How many characters stay plain: a negative count keeps that many trailing characters, a
      * positive count keeps leading characters.
      */
     private int plain = 0;
     /**
      * MapperFactory sets the three flags with Boolean.valueOf, so only "true", in any letter
      * case, turns one on.
      */
     private boolean removeAfterApproval = false;
     private boolean searchable = false;
     private boolean neverPersist = false;

     public Keyword() {
     }

     public String getName() {
          return name;
     }

     public void setName(String string) {
          name = string;
     }

     public String getMask() {
          return mask;
     }

     public void setMask(String string) {
          mask = string;
     }

     public int getPlain() {
          return plain;
     }

     public void setPlain(int i) {
          plain = i;
     }

     public boolean getRemoveAfterApproval() {
          return removeAfterApproval;
     }

     public void setRemoveAfterApproval(boolean b) {
          removeAfterApproval = b;
     }

     public boolean getSearchable() {
          return searchable;
     }

     public void setSearchable(boolean b) {
          searchable = b;
     }

     public boolean isNeverPersist() {
          return neverPersist;
     }

     public void setNeverPersist(boolean b) {
          neverPersist = b;
     }
}
