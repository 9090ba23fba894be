/*
 * Configuration error that carries the name of the property whose update was refused. getPropName
 * returns it exactly as passed.
 */
package com.ibm.commerce.payments.configurator;

public class PropertyCanNotBeUpdatedException extends ConfigurationException
{
   static String copyright()
   {
      return "(c) Copyright Example Vendor 2003";
   }

   private String propNameM = "";

   public PropertyCanNotBeUpdatedException(String propName)
   {
      propNameM = propName;
   }

   public String getPropName()
   {
      return propNameM;
   }
}
