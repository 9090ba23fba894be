/*
 * Holds HTTP connection settings: a target URL, an optional second URL for reports, a SOCKS name
 * and port, basic-auth credentials, retry counts, a retry wait period and connect/read timeouts.
 * The full constructor normalises both URLs through expandAndVerifyUrl. That method calls parseURL
 * to split the string, then rebuilds it with a protocol chosen by the secure-connection flag, and
 * can optionally resolve names through DNS. The shorter constructor delegates to the full one with
 * fixed defaults. After construction the values are only read through getters and toString,
 * because the class has no setters.
 */
package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServConstants;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Implements BankServConstants to pick up LINE_SEPARATOR, which toString uses.
 */
public final class BankServHttpParms implements BankServConstants {

//--------------------------------------------------------------------
//  Instance variables
//--------------------------------------------------------------------
 private boolean secureConnection = true;

 private String  urlName;
 /**
  * May be null when no report URL was given, since expandAndVerifyUrl passes a null input straight
  * through.
  */
 private String  urlNameForReports;
 private String  socksName;
 private int     socksPort;
 private String  basicAuthUserID;
 private String  basicAuthPassword;
 /**
  * These initial values are always overwritten, because the four-argument constructor delegates to
  * the full one, which assigns every field.
  */
 private int     maxConnectRetries   = 1;
 private int     maxReadRetries      = 1;
 private int     readRetryWaitPeriod = 1;
 private int     maxAttempts         = 1;

 /**
  * Both timeouts become 60 through the short constructor; their units are set by whatever code
  * reads them.
  */
 private int     connectTimeout      = 60;
 private int     readTimeout         = 60;


//--------------------------------------------------------------------
// Constructors
//--------------------------------------------------------------------

 /**
  * Constructor requires http information for use in connect
  */ 
 public BankServHttpParms(String urlName,
                          String urlNameForReports,
                          String socksName,
                          int    socksPort)
   throws UnknownHostException, MalformedURLException {


  // Defaults: no basic auth, one of each retry kind, a wait period of 1, 60 for both timeouts, a
  // secure connection and no DNS lookup.
  this(urlName,
       urlNameForReports,
       socksName,
       socksPort,
       null, // basicAuthUserID
       null, // basicAuthPassword
       1,    // maxConnectRetries
       1,    // maxReadRetries
       1,    // readRetryWaitPeriod
       1,    // maxAttempts
       60,    // connect timeout
       60,  // read timeout
       true, // secureConnection
       false); // doDNSLookup

 }
 
 /**
  * Constructor requires http information for use in connect
  */ 
 public BankServHttpParms(String urlName,
                          String urlNameForReports,
                          String socksName,
                          int    socksPort,
                          String basicAuthUserID,
                          String basicAuthPassword,
                          int    maxConnectRetries,
                          int    maxReadRetries,
                          int    readRetryWaitPeriod,
                          int    maxAttempts,
                          int    connectTimeout,
                          int    readTimeout,
                          boolean secureConnection,
                          boolean doDNSLookup)
   throws UnknownHostException, MalformedURLException {

  // Only urlName is mandatory; a null urlNameForReports is accepted and stored as null.
  if (urlName == null)
   throw new IllegalArgumentException("null urlName given on BankServHttpParms constructor");

  // Expanding before storing means a malformed URL or a protocol that disagrees with
  // secureConnection aborts construction with MalformedURLException.
  this.urlName              = expandAndVerifyUrl(urlName, secureConnection, doDNSLookup);
  this.urlNameForReports    = expandAndVerifyUrl(urlNameForReports, secureConnection, doDNSLookup);
  this.socksName            = socksName;
  this.socksPort            = socksPort;
  this.basicAuthUserID      = basicAuthUserID;
  this.basicAuthPassword    = basicAuthPassword;
  this.maxConnectRetries    = maxConnectRetries;
  this.maxReadRetries       = maxReadRetries;
  this.readRetryWaitPeriod  = readRetryWaitPeriod;
  this.secureConnection     = secureConnection;
  this.maxAttempts          = maxAttempts;
  this.connectTimeout       = connectTimeout;
  this.readTimeout          = readTimeout;

 }


 /**
  * Expand urls into a format compatible with URL class,
  * optionally verifying the host names through DNS lookup
  */
 public String expandAndVerifyUrl(String urlName, boolean secureConnection, boolean doDNSLookup)
     throws UnknownHostException, MalformedURLException {

  String urlToVerify = null;
  String url = null;

  // A null input yields null rather than an exception, which is what allows the reports URL to be
  // omitted.
  if (urlName != null) {

    // take name in any format and expand to standard URL form
    Vector urlInfo = parseURL(urlName, secureConnection);
    String protocol = secureConnection ?
                       "https" : "http";
    url = protocol + "://" + (String)urlInfo.elementAt(1);

    // With doDNSLookup false no name resolution happens, so construction needs no network; with it
    // true, a failed lookup surfaces as UnknownHostException.
    if (doDNSLookup) {
      
      // do DNS lookup on hostname, throws exception if failure
      InetAddress.getByName((String)urlInfo.elementAt(3));

      // make sure something was provided for socks.  
      // if so, check for equivalent DNS lookup
      if (socksName != null) {
        // The SOCKS lookup runs only when a SOCKS name is set; a null name skips it.
        InetAddress.getByName(socksName);
      }
    }
  }

  return url;

 }

 /**
  *
  *  This method parses the urlName string and returns a vector containing
  *  where the next element is:
  *
  *    protocol (null if none was given)
  *    rest of the url following the protocol
  *    host name (could be IP address)
  *    port  (Integer object - null indicates default port)
  *    relative resource (null if none was given)
  *
  *  MalformedURLException is thrown if hostname is not provided or
  *  if host is specified with an invalid syntax.
  *
  */
  public static Vector parseURL(String url, boolean secureConnection)
    throws MalformedURLException {

    String  restOfURL  = null;
    String  protocol   = null;
    // Fixed five-slot layout read by index, so the order of the addElement calls below must not
    // change.
    Vector  returnVector = new Vector(5);

    // Without "://" the whole string is treated as host, port and path, the protocol slot stays
    // null, and no protocol check is made.
    int httpSeparator = url.indexOf("://");
    if (httpSeparator == -1) {
      restOfURL = url;
    } else {

      protocol = url.substring(0, httpSeparator);

      // The comparison ignores case; any protocol other than http or https, such as "ftp", is
      // rejected, and the protocol must agree with secureConnection.
      if (protocol.equalsIgnoreCase("https")) {
        if (!secureConnection) {
          throw new MalformedURLException("https protocol specified for non-secure connection");
        }
      } else if (protocol.equalsIgnoreCase("http")) {
        if (secureConnection) {
          throw new MalformedURLException("http protocol specified for secure connection");
        }
      } else {
         throw new MalformedURLException("unsupported protocol:"+protocol);
      }
      // Adding 3 skips the "://" separator itself.
      restOfURL = url.substring(httpSeparator+3);
    }

    //----------------------------------------------
    // Tokenize the string to get the host name
    //----------------------------------------------

    StringTokenizer tokens = new StringTokenizer(restOfURL, "/", false);

    // The "/" tokenizer drops empty tokens, so "" or "///" leaves none here, while a leading slash
    // such as "/host" still yields "host".
    if (tokens.countTokens() == 0)
     throw new MalformedURLException("host name missing");

    returnVector.addElement(protocol);
    returnVector.addElement(restOfURL);
    // The first segment holds the host plus an optional ":port".
    String hostAndPort = (String) tokens.nextElement();

    // Join the remaining path segments into the relative resource
    String relativeResource = null;
    // The count is taken once before consuming, because countTokens shrinks as tokens are read;
    // empty segments are skipped, so "h//a/b/" gives the relative resource "a/b" without the
    // trailing slash.
    int numberOfTokens = tokens.countTokens();
    if (numberOfTokens >= 1) {
      for (int i=1; i<=numberOfTokens; i++) {
        if (relativeResource == null) {
          relativeResource = (String) tokens.nextElement();
        } else {
          relativeResource = relativeResource + "/" + (String) tokens.nextElement();
        }
      }
    }

    // Tokenize the host/port string
    tokens = new StringTokenizer(hostAndPort, ":", false);

    // Check number of tokens
    switch(tokens.countTokens()) {
    // Host only, as in "h" or "h:" (the empty port token is dropped); a null port means the
    // default port.
    case 1:
      returnVector.addElement((String) tokens.nextElement());
      returnVector.addElement(null);
      if (relativeResource != null) {
        returnVector.addElement(relativeResource);
      } else {
        returnVector.addElement(null);
      }
      break;
    // For example, "h:8080" gives host "h" and Integer 8080; a non-numeric port is reported as
    // MalformedURLException.
    case 2:
      returnVector.addElement((String) tokens.nextElement());
      try {
        // Parse the port number
        returnVector.addElement(new Integer(Integer.parseInt((String) tokens.nextElement())));
      }
      catch(NumberFormatException nfe) {
        throw new MalformedURLException("Invalid host port number");
      }
      if (relativeResource != null) {
        returnVector.addElement(relativeResource);
      } else {
        returnVector.addElement(null);
      }
      break;
    // Reached for three or more colon-separated pieces such as "a:b:c", or for a segment made only
    // of colons.
    default:
      throw new MalformedURLException("host name missing");
    }

    return(returnVector);

  }


 //---------------------------------------------------------------
 // Getter Methods
 //---------------------------------------------------------------
 public String  getUrlName()           { return urlName;  }
 public String  getUrlNameForReports() { return urlNameForReports;  }
 public String  getSocksName()         { return socksName;  }
 public int     getSocksPort()         { return socksPort;   }
 public String  getBasicAuthUserID()   { return basicAuthUserID;  }
 public String  getBasicAuthPassword() { return basicAuthPassword;  }
 public int     getMaxConnectRetries() { return maxConnectRetries;  }
 public int     getMaxReadRetries()    { return maxReadRetries; }
 public int     getMaxAttempts()       { return maxAttempts; }
 public int     getReadRetryWaitPeriod() { return readRetryWaitPeriod; }
 public int     getConnectTimeout()     { return connectTimeout; }
 public int     getReadTimeout()        { return readTimeout; }

 public boolean isSecureConnection()       { return secureConnection; }

 /**
  * Writes one line per field, each ended by LINE_SEPARATOR, with a blank line before the closing
  * bracket; the URLs appear in their stored, expanded form.
  */
 public String toString() {
   StringBuffer out = new StringBuffer();
   out.append("BankServHttpParms [")                          .append(LINE_SEPARATOR);
   out.append("  urlName                = ")     .append(urlName)   .append(",").append(LINE_SEPARATOR);
   out.append("  urlNameForReports      = ")     .append(urlNameForReports).append(",").append(LINE_SEPARATOR);
   out.append("  socksName              = ")     .append(socksName) .append(",").append(LINE_SEPARATOR);
   out.append("  socksPort              = ")     .append(socksPort) .append(",").append(LINE_SEPARATOR);
   out.append("  basicAuthUserID        = ")     .append(basicAuthUserID).append(",").append(LINE_SEPARATOR);
   out.append("  basicAuthPassword      = ")     .append(basicAuthPassword).append(",").append(LINE_SEPARATOR);
   out.append("  secureConnection       = ")     .append(secureConnection ? "true" : "false").append(",").append(LINE_SEPARATOR);
   out.append("  maxConnectRetries      = ")     .append(maxConnectRetries).append(",").append(LINE_SEPARATOR);
   out.append("  maxReadRetries         = ")     .append(maxReadRetries).append(",").append(LINE_SEPARATOR);
   out.append("  readRetryWaitPeriod    = ")     .append(readRetryWaitPeriod).append(",").append(LINE_SEPARATOR);
   out.append("  connectTimeout         = ")     .append(connectTimeout).append(",").append(LINE_SEPARATOR);
   out.append("  readTimeout            = ")     .append(readTimeout).append(",").append(LINE_SEPARATOR);
   out.append("  maxAtttempts           = ")     .append(maxAttempts).append(",").append(LINE_SEPARATOR);
   out.append(LINE_SEPARATOR);
   out.append("]").append(LINE_SEPARATOR);
   return out.toString();
 }

}
