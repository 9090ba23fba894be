package com.ibm.commerce.payments.plugincontroller.parsers.plugin;

import com.ibm.commerce.edp.utils.Constants;

/**
 * This is the main class that contains the plugin information, it is used
 * to construct the plugin java beans
 */
public class Plugin {

     private static final String
             COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
     /**
      * Stays null if the parsed file has no PluginInformation child under the root.
      */
     private PluginInformation pluginInformation = null;

     /**
      * Creates a new, empty instance of the <code>Plugin</code> class
      */
     public Plugin() {
     }

     public PluginInformation getPluginInformation() {
          return pluginInformation;
     }

     /**
      * When the file holds several PluginInformation elements, the loader calls this once for
      * each, so only the last one is kept.
      */
     public void setPluginInformation(PluginInformation information) {
          pluginInformation = information;
     }

     public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append(Constants.NEW_LINE);
          buffer.append("Plugin[");
          buffer.append("pluginInformation = ").append(pluginInformation);
          buffer.append("]");
          buffer.append(Constants.NEW_LINE);
          return buffer.toString();
     }
}
