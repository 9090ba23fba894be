/*
 * Describes one configuration property: its name, whether a value is required, an array of test
 * type codes and a list of strings. The constructor stores the arrays by reference, without
 * copying them.
 */
package com.ibm.commerce.payments.configurator;

class PropertyContainer
{
   public String  name          = null;
   public int[]   type          = null;
   public String  [] list       = null;
   public boolean valueRequired = false;

   public PropertyContainer(String propName,
                            boolean value,
                            int [] testType,
                            String [] list)
   {
      name          = propName;
      valueRequired = value;
      type          = testType;
      this.list     = list;
   }
}
