/*
 * Holds the authentication settings for a feed endpoint: an int type chosen from the constants
 * below, a user name, a password, a string property map, an optional custom handler created by
 * reflection, and optional SSL and client key store settings. FeedEndPoint passes this object with
 * its URL to HTTPConnectorFactory when it builds a connector. toPrintableString builds its text
 * from this object's fields plus the nested SSL and client key store configurations, each of which
 * prints itself.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.FeedRetrieverConstants;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.http.CustomAuthHTTPConnector;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public class SecurityConfiguration {
  
  // Initializing the CopyRight field
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
  private static final String CLASSNAME = SecurityConfiguration.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SecurityConfiguration.class);
  
  // The different authentication methods
  public static final int NO_AUTHENTICATION = 0; 
  public static final int BASIC_AUTHENTICATION = 1; 
  public static final int CLIENT_CERT_AUTHENTICATION = 2;
  public static final int CUSTOM_AUTHENTICATION = 3; 
  /**
   * 9 stands apart from 0 to 3. setAuthType and every constructor accept any int without checking
   * it against these constants.
   */
  public static final int UNKNOWN_AUTHENTICATION = 9; 
  
  private int authType = NO_AUTHENTICATION; 
  private String userName = null; 
  private String password = null;
  /**
   * Starts as an empty HashMap, which the one-argument constructor keeps. The four-argument
   * constructor and setProperties replace it with the given map, and a null map makes setProperty
   * and getProperty throw NullPointerException.
   */
  private Map<String, String> properties = new HashMap<String, String>(); 
  private CustomAuthHTTPConnector handlerClass = null;
  private SSLConfiguration sslConfiguration = null;
  private ClientKeyStoreConfiguration clientKSConfig = null;
  
  public ClientKeyStoreConfiguration getClientKSConfig() {
    return clientKSConfig;
  }
  
  public void setClientKSConfig(ClientKeyStoreConfiguration clientKSConfiguration) {
    this.clientKSConfig = clientKSConfiguration;
  }
  
  public int getAuthType() {
    return authType;
  }
  
  public void setAuthType(int authenticationType) {
    this.authType = authenticationType;
  }
  
  public String getUserName() {
    return userName;
  }
  
  public void setUserName(String user) {
    this.userName = user;
  }
  
  public String getPassword() {
    return password;
  }
  
  public void setPassword(String passwd) {
    this.password = passwd;
  }
  
  /**
   * Raw Map type; returns the live map, so changes a caller makes show in this object and in
   * toPrintableString.
   */
  public Map getProperties() {
    return properties;
  }
  
  public void setProperties(Map props) {
    this.properties = props;
  }
  
  public void setProperty(String name, String value) {
    this.properties.put(name,value);
  }
  
  public String getProperty(String name) { 
   return this.properties.get(name);
  }
  
  /**
   * Leaves the user name and password null and keeps the initial empty properties map.
   */
  public SecurityConfiguration(int authenticationType) {
    this.authType = authenticationType; 
  }
  
  public SecurityConfiguration(int authenticationType, String user, String passwd) {
    // Delegates with a fresh empty map, so setProperty works on the result.
    this(authenticationType, user, passwd, new HashMap());  
  }
  
  public SecurityConfiguration(int authenticationType, String user, String passwd, Map props) {
    this.authType = authenticationType;
    this.userName = user; 
    this.password = passwd; 
    // The given map is stored by reference, so later changes by the caller show through here.
    this.properties = props; 
  }
  
  public SSLConfiguration getSSLConfiguration() {
    return this.sslConfiguration; 
  }
  
  public void setSSLConfiguration(SSLConfiguration sslConfig) {
    this.sslConfiguration = sslConfig;
  }
  
  public CustomAuthHTTPConnector getHandlerClass() {
    return this.handlerClass;
  }
  
  //Instantiates the named handler class, which must implement CustomAuthHTTPConnector
  public void setHandlerClass(String handlerClassName) throws FeedConfigurationException{
    
    final String METHODNAME = "setHandlerClass";
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME, handlerClassName);
    }
    
    CustomAuthHTTPConnector customAuth = null;
    try {
      
      // The class needs an accessible no-argument constructor. A class that does not implement
      // CustomAuthHTTPConnector raises a ClassCastException, which is not wrapped.
      customAuth = (CustomAuthHTTPConnector)Class.forName(handlerClassName).newInstance();
      
    } catch (IllegalAccessException iAE) {
      // All three reflective failures map to the same message key, with the class name as
      // argument. handlerClass keeps its earlier value when any of them is thrown.
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { handlerClassName }, CLASSNAME, METHODNAME, iAE);
    } catch (InstantiationException iE) {
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { handlerClassName }, CLASSNAME, METHODNAME, iE);
    } catch (ClassNotFoundException cNFE){
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { handlerClassName }, CLASSNAME, METHODNAME, cNFE);
    }
    
    this.handlerClass = customAuth;      

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
  }
  
  public String toPrintableString() {
    
    final String METHODNAME = "toPrintableString"; 
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    final String EQUALS = " = ";
    StringBuffer printable = new StringBuffer(); 
    // authType is printed as its number, for example 1 for BASIC_AUTHENTICATION or 9 for
    // UNKNOWN_AUTHENTICATION.
    printable.append(DataLoadHelper.getLocalizedMessage("SecurityConfiguration_AUTH_TYPE", null)+EQUALS+this.authType+FeedRetrieverConstants.LINE_SEPARATOR); 
    if (this.handlerClass != null) {
      // The handler is printed through its own toString.
      printable.append("handler"+EQUALS+this.handlerClass+FeedRetrieverConstants.LINE_SEPARATOR);
    }
    // Unlike FeedEndPoint, no property keys are filtered here. The userName and password fields
    // are never printed.
    if (this.properties != null) {
      Iterator<String> it = this.properties.keySet().iterator(); 
      while(it.hasNext()) {
        String key = it.next(); 
        printable.append(key+EQUALS+this.properties.get(key)+FeedRetrieverConstants.LINE_SEPARATOR); 
      }
    }
    // Client key store output comes before SSL output, and each is added only when it has been
    // set.
    if (this.clientKSConfig != null){
      printable.append(this.clientKSConfig.toPrintableString());
    }
    if (this.sslConfiguration != null){
      printable.append(this.sslConfiguration.toPrintableString());
    }
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    return printable.toString(); 
  }
}
