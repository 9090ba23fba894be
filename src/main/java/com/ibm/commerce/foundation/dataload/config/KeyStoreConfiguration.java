/*
 * Holds a key store path, its password, and optional type and provider names for SSL setup.
 * setKeyStore checks the path when it is set: it must be non-empty and name a readable existing
 * file, or FeedConfigurationException is thrown. setStorePassword passes the password through
 * XMLConfigHelper.handlePassword before keeping it. The two-argument constructor runs both steps
 * with the path first, and the no-argument constructor leaves every field null for later setters.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;

import java.io.File;
import java.util.logging.Logger;

public class KeyStoreConfiguration {
  
  //Copyright  
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
  //The name of this class
  private static final String CLASSNAME = KeyStoreConfiguration.class.getName();
  //The logger for this class
  private static final Logger LOGGER = LoggingHelper.getLogger(KeyStoreConfiguration.class);

  /**
   * Null until setKeyStore accepts a path.
   */
  private String keyStore = null;
  private String password = null;
  /**
   * Type and provider are stored without any check and may stay null.
   */
  private String keyStoreType = null;
  private String keyStoreProvider = null;
  
  public String getKeyStore() {
    return keyStore;
  }
  
  public String getStorePassword() {
    return password;
  }
  
  public String getKeyStoreType() {
    return keyStoreType;
  }

  public void setKeyStoreType(String keyStoreTp) {
    keyStoreType = keyStoreTp;
  }

  public String getKeyStoreProvider() {
    return keyStoreProvider;
  }

  public void setKeyStoreProvider(String keyStoreProv) {
    keyStoreProvider = keyStoreProv;
  }

  /**
   * Sets the path before the password, so a rejected path throws before the password is handled.
   * Only the path is traced, never the password.
   */
  public KeyStoreConfiguration(String keyStorePath, String storePassword) 
    throws FeedConfigurationException {
    final String METHODNAME = "SSLConfiguration";    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {keyStorePath});
    }
    setKeyStore(keyStorePath);
    setStorePassword(storePassword);
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }    
  }
  
  public KeyStoreConfiguration() {
  }
  
  public void setKeyStore(String keyStorePath) 
    throws FeedConfigurationException {
    final String METHODNAME = "setKeyStore";

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, keyStorePath);
    }
    
    // An empty string is rejected with the same message key as a missing file. A null path throws
    // NullPointerException here instead of FeedConfigurationException.
    if (keyStorePath.equals("")) {
      throw new FeedConfigurationException("SSLConfiguration_ERR_TRUSTSTORE_NOT_VALID", 
                                           new Object[]{keyStorePath}, 
                                           CLASSNAME,                                         
                                           METHODNAME);
    }
    
    File file = new File(keyStorePath);
    
    // The file is checked at configuration time, so it must already exist where the loader runs.
    // On failure, keyStore keeps its previous value and no exit trace is written.
    if (file.exists() && file.canRead()){
      this.keyStore = keyStorePath;      
      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        LOGGER.exiting(CLASSNAME, METHODNAME);
      }      
    } else {
      throw new FeedConfigurationException("SSLConfiguration_ERR_TRUSTSTORE_NOT_VALID", 
                                           new Object[]{keyStorePath}, 
                                           CLASSNAME,                                         
                                           METHODNAME);
    }
  }
  
  public void setStorePassword(String storePassword) throws FeedConfigurationException {

    final String METHODNAME = "setStorePassword";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      // Entry is traced without the password argument, so the password never reaches the log.
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // The second argument labels the store for handlePassword. getStorePassword returns the result
    // of this call, not the raw input.
    String decryptedPassword = XMLConfigHelper.handlePassword(storePassword,
                                                              "keyStore / trustStore");

    this.password = decryptedPassword;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
  
}
