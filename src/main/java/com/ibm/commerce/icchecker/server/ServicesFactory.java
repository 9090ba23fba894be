package com.ibm.commerce.icchecker.server;

import java.lang.reflect.Constructor;

/**
 * This class is a factory that instantiates an operating system dependent 
 * class to process services and database related information
 */

public class ServicesFactory {

  /**
  * getServicesObject
  * @param         OSName - String - name of the operating system 
  * @return        Services - class implementing the Services interface, or null on failure
  */ 
  public static Services getServicesObject(String OSName) {    	
   try {
 
     Class servicesClass = null;    
     // Names starting with "win", "sun" or "aix" map to fixed classes; matching ignores case.
     if(OSName.toLowerCase().startsWith("win")) {    
        servicesClass = Class.forName("com.ibm.commerce.icchecker.server.WinServices");
     }
     else if( OSName.toLowerCase().startsWith("sun") || OSName.toLowerCase().startsWith("aix") ) {
    	 servicesClass = Class.forName("com.ibm.commerce.icchecker.server.UnixServices");
     } 
     else {
        // Any other OS name is used as given, case included, as the class name prefix; for example
        // "Linux" loads LinuxServices.
        servicesClass = Class.forName("com.ibm.commerce.icchecker.server." + OSName + "Services");
     }
     // Find the constructor that takes no arguments
     Class[] argsClass = new Class[0]; 
     // The implementing class must have a public no-argument constructor.
     Constructor myConstructor = servicesClass.getConstructor(argsClass);
     // Even though no arguments need to be passed to the constructor, an empty list of
     // arguments is still needed to create a new instance of the class
     Object[] args = new Object[0];
     // Invoke the constructor on the Class object, passing it the arguments
     return (Services) myConstructor.newInstance(args);
   } catch(Exception e) {
      System.out.println("Exception : " + e.getMessage());
      e.printStackTrace();
      // Any failure, including an unknown OS name, returns null, so callers must check for it.
      return null;
    }
  }
}
