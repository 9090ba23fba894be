/*
 * Holds the settings for one feed source: a name, the feed URL, an attachment type, a string
 * property map, optional security settings, an optional FeedReader created by reflection and a DOM
 * node. Configuration code fills it through the package-private setters. setAttachmentType both
 * records the type and picks the loader configuration file name that getBOConfigFile returns. The
 * property map starts with allowedTypes set to "*", and a URLAttachment type removes that entry.
 * getHttpConnector builds a connector from the feed URL and security settings on its first call
 * and caches it, so both must be set before that call.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.FeedRetrieverConstants;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.feedreader.FeedReader;
import com.ibm.commerce.foundation.dataload.http.HTTPConnectorFactory;
import com.ibm.commerce.foundation.dataload.http.IHTTPConnector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Node;

public class FeedEndPoint {

  //Copyright
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
  //The name of this class
  private static final String CLASSNAME = FeedEndPoint.class.getName();
  //The logger for this class
  private static final Logger LOGGER = LoggingHelper.getLogger(FeedEndPoint.class);
  
  //Business object configuration file used for this endpoint, chosen by the attachment type
  //i.e. URL attachment, managed asset, static content
  private String boConfigFile;
  
  
  /**
   * Key in props for the allowed types filter; getAllowedTypes and setAllowedTypes read and write
   * through this key rather than through a field of their own.
   */
  private static final String ALLOWED_TYPES = "allowedTypes";
  /**
   * USER_STRING and PASSWORD_STRING are matched as substrings, case included, against property
   * keys in toPrintableString to keep credential entries out of the output.
   */
  private static final String USER_STRING = "User";
  private static final String PASSWORD_STRING = "Password";
  
  private String name; 
  private String feedUrl; 
  private String attachmentType;
  // Custom parser for the feed
  private FeedReader customParser;
  /**
   * Shared by the allowed-types accessors and the generic property accessors. setProps replaces
   * the whole map, which also drops the default allowedTypes entry unless the new map has one.
   */
  private Map<String,String> props; 
  private SecurityConfiguration securityConfig; 
  private Node iBusinessContextElement; 
  /**
   * Cached connector that stays null until the first getHttpConnector call succeeds.
   */
  private IHTTPConnector httpConnector;
  
  public FeedEndPoint() {
    // Create the HashMap and add the default values.  
    final String METHODNAME = "FeedEndPoint";
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    // The "*" default is in place before any configuration is applied, so getAllowedTypes returns
    // "*" until a setter, setProps or a URLAttachment type changes it.
    this.props = new HashMap<String,String>(); 
    this.props.put(FeedEndPoint.ALLOWED_TYPES, "*"); 
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
  }
  
  
  public String getName() {
    return this.name; 
  }
  
  void setName(String endPointName) {
    this.name = endPointName;  
  }
  
  public String getFeedUrl() {
    return this.feedUrl;
  }
  
  void setFeedUrl(String url) {
    this.feedUrl = url; 
  }
  
  public String getAttachmentType(){
    return this.attachmentType;
  }
  
  public FeedReader getCustomParser(){
    return this.customParser;
  }
  
  public void setCustomParser(String custParser) throws FeedConfigurationException{
    
    //The custom feed reader is instantiated using reflection
    final String METHODNAME = "setCustomParser"; 
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME, custParser);  
    }
    
    FeedReader feedReader = null;
    
    Class<?> myClass;
    
    try {
      // custParser must be a fully qualified class name with an accessible no-argument
      // constructor. A loaded class that is not a FeedReader fails the cast with a
      // ClassCastException, which is not wrapped.
      myClass = Class.forName(custParser);
      
      // We want to instantiate the class using the default constructor
      feedReader = (FeedReader)myClass.newInstance();
      
    } catch (IllegalAccessException iAE) {
      // Every reflective failure is wrapped under the same message key, with the class name as its
      // argument. customParser keeps its previous value when any of them is thrown.
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { custParser }, CLASSNAME, METHODNAME, iAE);
    } catch (InstantiationException iE) {
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { custParser }, CLASSNAME, METHODNAME, iE);
    } catch (ClassNotFoundException cNFE){
      throw new FeedConfigurationException("FeedConfiguration_ERR_CLASS_INSTANTIATE", new Object[] { custParser }, CLASSNAME, METHODNAME, cNFE);
    }

    this.customParser = feedReader;      


    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);  
    }

  }

  void setAttachmentType(String attachType){
    // Supports URL attachments, managed assets and static content
    final String METHODNAME = "setAttachmentType";
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME, attachType);
    }
    
    this.attachmentType = attachType;
    
    // The match ignores case, so "urlattachment" selects the same file. A null type throws
    // NullPointerException here, and any other value leaves boConfigFile as it was, which is null
    // if it was never set.
    if ( this.attachmentType.equalsIgnoreCase("URLAttachment") ) {
      // Order matters: the allowedTypes entry is removed only at this point. A later
      // setAllowedTypes or setProps call puts an entry back, and without one getAllowedTypes
      // returns null.
      this.boConfigFile = "wc-loader-URLAttachment.xml";
      
      // The allowed types filter is not used for URL attachments
      this.props.remove(ALLOWED_TYPES);

      
    } else if(this.attachmentType.equalsIgnoreCase("managedAsset") ) {
      this.boConfigFile = "wc-loader-managedFile.xml";
      
    } else if(this.attachmentType.equalsIgnoreCase("staticContent")) {
      this.boConfigFile = "wc-loader-staticContent.xml";
    }
      
    // Logs the chosen file name at FINEST on every call, including null when no branch matched.
    LOGGER.logp(Level.FINEST,"BO_CONFIG_FILE_NAME = "+boConfigFile, CLASSNAME, METHODNAME);
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
  }
  
  public String getAllowedTypes() {
    // Returns null once the entry has been removed, for example after a URLAttachment type was
    // set.
    return this.getProperty(ALLOWED_TYPES); 
  }
  
  void setAllowedTypes(String  allowedTypes) {
    this.setProperty(ALLOWED_TYPES, allowedTypes); 
  }
  
  public Map<String,String> getProps() {
    // Returns the live map, so changes a caller makes show up in this endpoint and in
    // toPrintableString.
    return this.props; 
  }
  
  void setProps(Map<String,String> properties) {
    this.props = properties; 
  }
  
  void setProperty(String propertyName, String propertyValue) {
    this.props.put(propertyName, propertyValue); 
  }
  
  public String getProperty(String propertyName) {
    return this.props.get(propertyName); 
  }
  
  public SecurityConfiguration getSecurityConfig() {
    return this.securityConfig; 
  }
  
  void setSecurityConfig(SecurityConfiguration securityConfiguration) {
    this.securityConfig = securityConfiguration; 
  }
  
  Node getBusinessContextElement() {
    return iBusinessContextElement; 
  }
  
  void setBusinessContextElement(Node businessContextElement) {
    iBusinessContextElement = businessContextElement; 
  }
  
  public IHTTPConnector getHttpConnector() 
    throws HTTPConnectionException {
    
    final String METHODNAME = "getHttpConnector"; 
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    // Once created, the connector is reused as is, so changes to feedUrl or securityConfig made
    // after the first call do not reach it. If the factory throws HTTPConnectionException, the
    // field stays null and the next call tries again.
    if (this.httpConnector == null) {
      // Created lazily on first use
      this.httpConnector = HTTPConnectorFactory.getInstance().getHTTPConnector(this.feedUrl,this.securityConfig); 
    }
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    return this.httpConnector; 
  }
  
  public String toPrintableString() {
    final String METHODNAME = "toPrintableString";
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    
    StringBuffer printable = new StringBuffer(); 
    final String equals = " = ";
    final String newLine = FeedRetrieverConstants.LINE_SEPARATOR;
    printable.append("name"+equals+this.name+newLine); 
    printable.append("Asset Type"+equals+this.attachmentType+newLine);
    printable.append("feedUrl"+equals+this.feedUrl+newLine);
    // props is null after setProps(null), hence the check. Entries come out in the map's own
    // iteration order.
    if ( this.props != null ) {
      Iterator<String> it = this.props.keySet().iterator(); 
      while(it.hasNext()) {
        // The test is a case-sensitive substring match: a key such as proxyUser or storePassword
        // is skipped, while a key such as username is printed.
        String key = it.next();
        // Properties holding user names or passwords are left out
        if(!( key.contains(USER_STRING) || key.contains(PASSWORD_STRING))){
          printable.append(key+equals+this.props.get(key)+newLine);
        }
      }
    }
    // Security settings, when present, are appended through their own toPrintableString after the
    // endpoint's properties.
    if (this.securityConfig != null) {
      printable.append(this.securityConfig.toPrintableString());
    }
    
    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    return printable.toString(); 
  }

  /**
   * Null until setAttachmentType receives one of its three recognised types.
   */
  public String getBOConfigFile(){
    return boConfigFile;
  }

  
}
