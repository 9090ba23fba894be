/*
 * Linux variant of SysUnixOracle whose constructors forward to the superclass. Only the
 * no-argument constructor records a class identifier.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

/**
 * Title: SysLinuxOracle
 */
public class SysLinuxOracle extends SysUnixOracle {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

   /**
    * Stays empty for instances built by the two constructors that take arguments.
    */
   private String CLASS_ID = "";

   /*==================================================================================================
   Constructors
   ==================================================================================================*/

   public SysLinuxOracle() {
      super();
      // Set only here; the other constructors leave CLASS_ID as the empty string.
      CLASS_ID = "SysLinuxOracle";
   }

   public SysLinuxOracle(DatabaseProperties properties, CMRMIConnection cmLoader, String strHost) {
      super(properties, cmLoader, strHost);
   }

   public SysLinuxOracle(PMDatabaseProperties properties, CMRMIConnection cmLoader) {
      super(properties, cmLoader);
   }
}
