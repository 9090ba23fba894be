/*
 * Schema bean for a simple type; all its behavior comes from SimpleType.
 */
package com.ibm.commerce.payments.configurator.cassette;

/**
 * CreateScript simple type
 */
public class CreateScript
  extends com.ibm.etools.xmlschema.beans.SimpleType { 

   /** 
    * no-arg constructor
    */
   public CreateScript() {
       super();
   }
    
   /**
    * Package-private; returns a constant notice string.
    */
   static String copyright() {
      return "(c) Copyright Example Vendor 2003";
   }
}
