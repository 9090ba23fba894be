/*
 * Collects the MerchantConfInfoProperty entries that PluginFactory.loadPluginProperties reads from
 * a plugin XML file, keeping them in document order by position. Callers read them back with the
 * count and the indexed getter.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

import java.util.ArrayList;

/**
 * This class is used to define the merchant configuration information
 * properties
 */

public class MerchantConfInfoProperties {
     public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     private ArrayList merchantConfInfoPropertyList = new ArrayList();

     public void setMerchantConfInfoProperty(int index,
                                             MerchantConfInfoProperty
             merchantConfInfoProperty) {
          // The parser passes a counter that starts at 0 and rises by one per element, so each
          // call appends. An index above the current size throws IndexOutOfBoundsException, and a
          // lower one shifts later entries right.
          merchantConfInfoPropertyList.add(index, merchantConfInfoProperty);
     }

     public MerchantConfInfoProperty getMerchantConfInfoProperty(int index) {
          return (MerchantConfInfoProperty) merchantConfInfoPropertyList.get(
                  index);
     }

     public int getMerchantConfInfoPropertyCount() {
          return merchantConfInfoPropertyList.size();
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("MerchantConfInfoProperty{");
          buffer.append("merchantConfInfoPropertyList = ").append(
                  merchantConfInfoPropertyList);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }


}
