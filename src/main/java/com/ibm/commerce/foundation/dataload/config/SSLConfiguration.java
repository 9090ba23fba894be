/*
 * Adds trust store settings for SSL connections to the inherited key store fields: a port and a
 * hostname verification mode kept as a string. getHostnameVerifier turns that string into one of
 * the SSLSocketFactory verifier constants from Apache HttpClient, or into null when the string
 * names none of them. Through the two-argument constructor, the inherited path and password rules
 * apply to the trust store. toPrintableString prints the inherited path, type and provider under
 * trustStore labels, together with the port and the mode, and leaves the password out.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.FeedRetrieverConstants;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.logging.Logger;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

public class SSLConfiguration extends KeyStoreConfiguration{
  
  // Initializing the CopyRight field
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
  private static final String CLASSNAME = SSLConfiguration.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(SSLConfiguration.class);
    
  /**
   * Accepted values for hostnameVerification; getHostnameVerifier compares against them exactly,
   * case included.
   */
  public static final String ALLOW_ALL_HOSTNAME_VERIFIER = "ALLOW_ALL_HOSTNAME_VERIFIER";
  public static final String BROWSER_COMPATIBLE_HOSTNAME_VERIFIER = "BROWSER_COMPATIBLE_HOSTNAME_VERIFIER";
  public static final String STRICT_HOSTNAME_VERIFIER = "STRICT_HOSTNAME_VERIFIER";
  
  /**
   * -1 means no port was set; setPort never stores a negative value, so -1 can only be the initial
   * state.
   */
  private int port = -1;
  private String hostnameVerification = null;
    
  public int getPort() {
    return port;
  }
  
  public void setPort(int securePort) throws FeedConfigurationException {
    // Accepts 0 through 65536 inclusive. For example, 443 is stored, while -1 throws with the
    // rejected value as the message argument.
    if (securePort < 0 || securePort > 65536) {
      throw new FeedConfigurationException("SSLConfiguration_ERR_PORT_NOT_VALID", 
                                           new Object[]{Integer.valueOf(securePort)}, 
                                           CLASSNAME,                                         
                                           "setPort");
    }
    this.port = securePort;
  }
  
  public String getHostnameVerification() {
    return hostnameVerification;
  }
  
  public void setHostnameVerification(String hostnameVerifier) {
    // Stored without a check; an unknown value shows up only later, as a null verifier.
    hostnameVerification = hostnameVerifier;
  }
      
  public SSLConfiguration(String trustStorePath, String storePassword) 
    throws FeedConfigurationException {
    // The parent constructor validates the path and handles the password, and its
    // FeedConfigurationException passes straight to the caller.
    super(trustStorePath, storePassword);    
  }  
  
  public SSLConfiguration() {
  }
  
  public X509HostnameVerifier getHostnameVerifier() {
    
    final String METHODNAME = "getHostnameVerifier";

    X509HostnameVerifier verifier = null;
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    // Null, unknown or differently cased values all fall through the chain and return null, so
    // callers must handle a null verifier.
    if (hostnameVerification != null) {
      if (hostnameVerification.equals(ALLOW_ALL_HOSTNAME_VERIFIER)) {
        verifier = SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
      } else if (hostnameVerification.equals(BROWSER_COMPATIBLE_HOSTNAME_VERIFIER)) {
        verifier = SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
      } else if (hostnameVerification.equals(STRICT_HOSTNAME_VERIFIER)) {
        verifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {verifier});
    }

    return verifier;
  }
  
  public String toPrintableString() {
    final String METHODNAME = "toPrintableString";

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
  		LOGGER.entering(CLASSNAME, METHODNAME);
  	}
  	
    final String EQUALS = " = ";
    StringBuffer printable = new StringBuffer(); 
    // The heading text comes from a localized message key. getStorePassword is never called here,
    // so the password stays out of the output.
    printable.append(DataLoadHelper.getLocalizedMessage("SSLConfiguration_INFO", null)+FeedRetrieverConstants.LINE_SEPARATOR);
    printable.append("trustStore"+EQUALS+super.getKeyStore()+FeedRetrieverConstants.LINE_SEPARATOR);
    printable.append("trustStoreType"+EQUALS+super.getKeyStoreType()+FeedRetrieverConstants.LINE_SEPARATOR);
    printable.append("trustStoreProvider"+EQUALS+super.getKeyStoreProvider()+FeedRetrieverConstants.LINE_SEPARATOR);
    printable.append("port"+EQUALS+this.port+FeedRetrieverConstants.LINE_SEPARATOR);
    printable.append("hostNameVerification"+EQUALS+this.hostnameVerification+FeedRetrieverConstants.LINE_SEPARATOR);

    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
  		LOGGER.exiting(CLASSNAME, METHODNAME);
  	}
    return printable.toString(); 
  }    
}
