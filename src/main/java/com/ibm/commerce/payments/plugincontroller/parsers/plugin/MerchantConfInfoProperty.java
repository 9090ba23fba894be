/*
 * Holds one merchant configuration entry read from a MerchantConfInfo element: its name and
 * whether it is flagged for encryption.
 */
package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This class is used to define merchant configuration information property
 */
public class MerchantConfInfoProperty {
     public static final String COPYRIGHT = "(c) Copyright International " +
             "Business Machines Corporation 1996,2008";
     private String name = null;
     /**
      * False unless set. PluginFactory sets it from the encrypt attribute, which becomes true only
      * for the text "true" in any letter case, so "yes" or "1" leave it false.
      */
     private boolean encrypt;

     public boolean isEncrypt() {
          return encrypt;
     }

     public void setEncrypt(boolean thisEncrypt) {
          this.encrypt = thisEncrypt;
     }

     public String getName() {
          return name;
     }

     public void setName(String thisName) {
          this.name = thisName;
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("MerchantConfInfo[");
          buffer.append(", name = ").append(name);
          buffer.append(", encrypt = ").append(encrypt);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }


}
