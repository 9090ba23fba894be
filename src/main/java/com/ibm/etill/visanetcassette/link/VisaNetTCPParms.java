/*
 * Holds the connection settings for one destination: the main target, given either as a URL string
 * or as a host object, plus an optional batch host, an optional SOCKS host, timeouts, retry limits
 * and a VisaNet-destination flag. The constructor checks that exactly one form of main target is
 * given and copies every argument into a field. It can also resolve the main and SOCKS host names
 * through DNS, so that an unknown name fails at construction. parseURL splits a URL into a
 * five-element Vector and supplies the host name when the URL form is used. After construction the
 * fields are only read, through getters.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

public class VisaNetTCPParms implements VisaNetConstants
{
  //////////////////////////////////
  // instance variables
  //////////////////////////////////
  // host and port
  private TcpipHost             visaNetHost   = null;
  private TcpipHost             fhmsBatchHost = null;
  // host and port for firewall (SOCKS)
  private TcpipHost             socksHost     = null;
  
  // https URL just encapsulates a host and a port
  private String visaNetURL = null;

  /**
   * The only constructor assigns all four limits and destIsVisaNet from its arguments, so these
   * initial values never survive construction.
   */
  private int connectTimeout = 60;
  private int maxConnectRetries = 1;
  private int readTimeout = 60;
  private int maxReadRetries = 1;

  // is our end-destination the VisaNet or a different server
  private boolean destIsVisaNet = true;

  //////////////////////////////////
  // constructors
  //////////////////////////////////
  public VisaNetTCPParms(String p_visaNetURL, TcpipHost p_visaNetHost, TcpipHost p_fhmsBatchHost,
      TcpipHost p_socksHost, boolean p_destIsVisaNet, boolean p_doDNSLookup, int p_connectTimeout, int p_maxConnectRetries, int p_readTimeout, int p_maxReadRetries)
      throws UnknownHostException, MalformedURLException
  {
    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionEntry("VisaNet", "VisaNetTCPParms.VisaNetTCPParms");
    }

    // Exactly one of URL and host must be given; both null, or both set, throws
    // IllegalArgumentException before any field is assigned. The batch and SOCKS hosts may be
    // null.
    if (p_visaNetURL == null && p_visaNetHost == null)
    {
      throw new IllegalArgumentException("neither visaNetHost or visaNetURL given on VisaNetTCPParms constructor");
    }
    
    if (p_visaNetURL != null && p_visaNetHost != null)
    {
      throw new IllegalArgumentException("both visaNetHost and visaNetURL given on VisaNetTCPParms constructor");
    }

    visaNetURL = p_visaNetURL;      
    visaNetHost = p_visaNetHost;
    
    fhmsBatchHost = p_fhmsBatchHost;
    socksHost = p_socksHost;  
    connectTimeout = p_connectTimeout;
    maxConnectRetries = p_maxConnectRetries;
    readTimeout = p_readTimeout;
    maxReadRetries = p_maxReadRetries;
    destIsVisaNet = p_destIsVisaNet;

    String hostName = null;
    
    if (visaNetURL != null)
    {
      // Given the checks above, only one of these two branches can run. Index 2 of parseURL's
      // result is the host name, and a URL with no host throws MalformedURLException here.
      Vector urlInfo = VisaNetTCPParms.parseURL(visaNetURL);
      hostName = (String) urlInfo.elementAt(2);
    }
    
    if (visaNetHost != null)
    {
       hostName = visaNetHost.getHostname();
    }

    // The lookup results are discarded; each call only makes an unresolvable name throw
    // UnknownHostException out of the constructor. The batch host is not looked up, and when
    // p_doDNSLookup is false no name is resolved at all.
    if (p_doDNSLookup)
    {
      InetAddress.getByName(hostName);
      if (socksHost != null)
      {
        InetAddress.getByName(socksHost.getHostname());
      }
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceFunctionExit("VisaNet", "VisaNetTCPParms.VisaNetTCPParms");
    }
  }  // end VisaNetTCPParms

 
  //
  // parseURL
  // - accepts [<protocol>://]<host_name>[:<host_port>][/<resource>]
  // - only required part is the host name
  //
  // returns a vector of 5 objects
  // object 1 is the protocol - null if none specified
  // object 2 is the URL without the protocol
  // object 3 is the host name
  // object 4 is the host port as an Integer - null if none
  // object 5 is the resource to connect to - null if none
  //
  static public Vector parseURL(String url)
      throws MalformedURLException
  {
    String localUrl = url;
    String protocol = null;
    
    // the 5 return value objects
    Vector returnVector = new Vector(5);

    // Only the first :// counts, and everything before it, possibly an empty string, becomes the
    // protocol.
    int httpSeparator = localUrl.indexOf("://");

    // no protocol provided
    if (httpSeparator == -1)
    {
      localUrl = url;
    }
    else
    {
      protocol = localUrl.substring(0, httpSeparator);
      
      // skip past the separator
      localUrl = localUrl.substring(httpSeparator + 3);  
    }

    // split remaining string by token "/" into host and resource
    StringTokenizer tokens = new StringTokenizer(localUrl, "/", false);

    String hostAndPort;
    String relativeResource;

    // StringTokenizer drops empty tokens, so leading, doubled and trailing slashes vanish: /h//r/
    // gives host h and resource r. An empty string, or one made only of slashes, yields no tokens
    // and the host-missing error.
    switch (tokens.countTokens())
    {
      case 0:
        throw new MalformedURLException("host name missing");
      default:
      {
        returnVector.addElement(protocol);
        returnVector.addElement(localUrl);

        // get the host name and host port
        hostAndPort = (String) tokens.nextElement();

        // and get the relative resource
        relativeResource = null;
        // The remaining tokens are rejoined with single slashes and no leading slash, so h/r/s
        // gives the resource r/s.
        int numberOfTokens = tokens.countTokens();
        if (numberOfTokens >= 1)
        {
          for (int i = 1; i <= numberOfTokens; i++)
          {
            if (relativeResource == null)
            {
              relativeResource = (String) tokens.nextElement();
            }
            else
            {
              relativeResource = relativeResource + "/" + (String) tokens.nextElement();
            }
          }
        }
        break;
      }
    }

    // Colons split the host part the same way: h gives no port, h:81 gives port 81, and three or
    // more parts, as in a:b:c, throw. Empty parts are dropped, so h: counts as having no port and
    // :81 as a host named 81.
    tokens = new StringTokenizer(hostAndPort, ":", false);
    switch (tokens.countTokens())
    {
      case 1:
      {
        returnVector.addElement((String) tokens.nextElement());
        returnVector.addElement(null);  // port - just set it null
        if (relativeResource != null)
        {
          returnVector.addElement(relativeResource);
        }
        else
        {
          returnVector.addElement(null);
        }
        break;
      }
      case 2:
      {
        returnVector.addElement((String) tokens.nextElement());
        try
        {
          // Non-numeric text, or a number outside int range, makes parseInt throw, and this is
          // reported as MalformedURLException.
          returnVector.addElement(new Integer(Integer.parseInt((String) tokens.nextElement())));
        }
        catch (NumberFormatException nfe)
        {
          throw new MalformedURLException("Invalid host port number");
        }

        if (relativeResource != null)
        {
          returnVector.addElement(relativeResource);
        }
        else
        {
          returnVector.addElement(null);
        }
        break;
      }
      default:
        throw new MalformedURLException("host name missing");
    }
    // On success the Vector always holds five elements; the protocol, port and resource slots may
    // be null.
    return returnVector;
  }
  
  //////////////////////////////////
  // getter/setter methods
  //////////////////////////////////
  public TcpipHost getVisaNetHost()
  {
    return visaNetHost;
  }
  public TcpipHost getFhmsBatchHost()
  {
    return fhmsBatchHost;
  }
  public TcpipHost getSocksHost()
  {
    return socksHost;
  }
  public String getVisaNetURL()
  {
    return visaNetURL;
  }
  public boolean getDestIsVisaNet()
  {
    return destIsVisaNet;
  }
  public int getConnectTimeout() {
	  return connectTimeout;
  }
  public int getMaxConnectRetries() {
	  return maxConnectRetries;
  }
  public int getReadTimeout() {
	  return readTimeout;
  }
  public int getMaxReadRetries() {
	  return maxReadRetries;
  }

  //////////////////////////////////
  // other public methods
  //////////////////////////////////
  public String toString()
  {
    // Prints one field per line; StringBuffer.append(Object) goes through String.valueOf, so a
    // null host or URL prints as null.
    return new StringBuffer("VisaNetTCPParms").append("\n").append("  visaNetHost            = ")
        .append(visaNetHost).append("\n").append( "  fhmsBatchHost          = ")
        .append(fhmsBatchHost).append("\n").append("  visaNetURL             = ").append(visaNetURL)
        .append("\n").append("  socksHost              = ").append(socksHost).append("\n").append(
            "  maxConnectRetries      = ").append(maxConnectRetries).append("\n").append(
            "  maxReadRetries         = ").append(maxReadRetries).append("\n").append(
            "  connectTimeout         = ").append(connectTimeout).append("\n").append(
            "  readTimeout            = ").append(readTimeout).append("\n").append(
            "  destIsVisaNet          = ").append(destIsVisaNet).append("\n").toString();
  }
  
}
