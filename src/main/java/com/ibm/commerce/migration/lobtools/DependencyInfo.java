/*
 * An immutable pair made of a module name and a local name. equals compares both names with
 * null-safe checks and requires the exact same class. hashCode uses only the local name, which
 * keeps it consistent with equals.
 */
package com.ibm.commerce.migration.lobtools;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DependencyInfo {
   public static final String COPYRIGHT = "(c) Copyright Example Vendor " +
                                          "Ltd. 1996,2008";

   private static final String CLASSNAME = DependencyInfo.class.getName();
   private static final transient Logger LOGGER = Logger.getLogger(DependencyInfo.class.getName());

   private String iLocalName;
   private String iModuleName;

   
   public DependencyInfo(String moduleName, String localName) {
      final String METHODNAME = "DependencyInfo(String moduleName, String localName)";
      
      if (LOGGER.isLoggable(Level.FINER)) {
         Object[] param = {moduleName, localName};
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      iModuleName = moduleName;
      iLocalName = localName;
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }     
   }
   
   public String getModuleName() {
      return iModuleName;
   }

   public String getLocalName() {
      return iLocalName;
   }

   @Override
   public boolean equals(Object o) {
      // Object.equals gives a fast identity match. The class must match exactly, so a subclass
      // instance is never equal to a DependencyInfo.
      boolean result = super.equals(o);
      if (!result) {
         if (o != null && o.getClass() == this.getClass()) {
            DependencyInfo compareObject = (DependencyInfo)o;
            result = (iLocalName == compareObject.iLocalName || iLocalName != null && iLocalName.equals(compareObject.iLocalName)) &&
                    (iModuleName == compareObject.iModuleName || iModuleName != null && iModuleName.equals(compareObject.iModuleName));
         }
      }
      return result;
   }

   @Override
   public int hashCode() {
      // Only the local name is hashed, so two dependencies that share a local name but differ in
      // module name collide in hash tables yet remain unequal.
      return iLocalName != null ? iLocalName.hashCode() : 0;
   }
   
}
