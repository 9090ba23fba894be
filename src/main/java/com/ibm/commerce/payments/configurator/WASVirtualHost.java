package com.ibm.commerce.payments.configurator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

public class WASVirtualHost {

  private String ipHostM; // IP address
  private String longHostM; // fully qualified host name (fully qualified domain name (FQDN))
  private String shortHostM; // short name of host (e.g. only the stuff before the first dot .)
  private String portM; // HTTP port (usually 80)
  private String sslPortM; // SSL port (usually 443)

  /**
   * Constructor for the WASVirtualHost object.
   * @param host     string of the host/alias
   * @param port     string of the corresponding port
   * @param sslPort  string of the corresponding SSL port
   */
  WASVirtualHost (String host, String port, String sslPort) {
     // setHostValues must run first: the lower-casing below needs both name fields set. Otherwise
     // it throws NullPointerException.
     setHostValues(host);
     portM = port;
     sslPortM = sslPort;
     longHostM = longHostM.toLowerCase();
     shortHostM = shortHostM.toLowerCase();
  }


  public void setHostValues(String host) {
    Trace.entry("WASVirtualHost", "setHostValues", Trace.MIDDLE); 

    String reverseHostName;

    try {
      InetAddress ia = InetAddress.getByName(host);
      ipHostM = ia.getHostAddress();
      // The reverse lookup supplies the long name used when host is a short name.
      reverseHostName = InetAddress.getByName(ipHostM).getHostName().toLowerCase();
    }
    catch (UnknownHostException uhe) {
      // On lookup failure ipHostM stays null, so the IP branch below cannot match, and the host
      // string itself becomes the long name.
      reverseHostName = host;
      Trace.message(new StringBuffer("Warning: The host name could not be found: " ).append(host).toString(), Trace.BASIC);
    }

    if (host.equals(ipHostM)) {
      // host was an IP address, save the long and short forms
      longHostM = host;
      // For an IP address the long name is the address itself, not the reverse-looked-up name;
      // only the short name comes from the reverse lookup.
      StringTokenizer st = new StringTokenizer(reverseHostName, ".");
      shortHostM = st.nextToken().toLowerCase();
    }
    else if (host.indexOf('.') < 0){
      // host was shortname so keep it. 
      shortHostM = host;
      longHostM = reverseHostName;
    }
    else {
      // host was fullname
      longHostM = host;
      // calculate short hostname
      StringTokenizer st = new StringTokenizer(longHostM, ".");
      shortHostM = st.nextToken().toLowerCase();
    }

  Trace.exit("WASVirtualHost", "setHostValues", Trace.MIDDLE); 
  }

  /**
   * Returns true if the host/port combination matches this virtual host object. 
   * This method does a non-case-sensitive match on hostnames.
   * @param host  the hostname to test against
   * @param port  the port to test against
   */
  public boolean matchingHostPort(String host, String port) {
    // A null host or port never matches.
    if ((port == null) || (host == null)) {
       return false;
    }

    // match port
    if (!(port.equals(sslPortM) || port.equals(portM))) {
       return false;
    }

    // match host
    if (!(host.equals(ipHostM) || host.toLowerCase().equals(shortHostM) || host.toLowerCase().equals(longHostM))) {
       return false;
    }

    return true;

  }

    /**
     * @return The IP address of this virtual host.
     */
    public String getIPHost() {
        return ipHostM;
    }

    /**
     * Sets the IP address for this virtual host.
     * @param ipHostM The new IP address.
     */
    public void setIPHost(String ipHostM) {
        // Setters store values as given, with no lower-casing. A mixed-case long or short name set
        // through them will never match in matchingHostPort.
        this.ipHostM = ipHostM;
    }

  /**
   * @return The long host name of this virtual host.
   */
  public String getLongHost() {
    return longHostM;
  }

  /**
   * Sets the long host name for this virtual host.
   * @param longHostM The new long host name.
   */
  public void setLongHost(String longHostM) {
    this.longHostM = longHostM;
  }

  /**
   * Gets the short host name for this virtual host.
   * @return The short host name of this virtual host.
   */
  public String getShortHost() {
    return shortHostM;
  }

  /**
   * Sets the short host name for this virtual host.
   * @param shortHostM The new short host name.
   */
  public void setShortHost(String shortHostM) {
    this.shortHostM = shortHostM;
  }

  /**
   * @return The port number for this virtual host.
   */
  public String getPort() {
    return portM;
  }

  /**
   * Sets the port number for this virtual host.
   * @param portM The new port for this virtual host.
   */
  public void setPort(String portM) {
    this.portM = portM;
  }

  /**
   * @return The SSL port number for this virtual host.
   */
  public String getSSLPort() {
    return sslPortM;
  }

  /**
   * Sets the SSL port number for this virtual host.
   * @param sslPortM The new SSL port for this virtual host.
   */
  public void setSSLPort(String sslPortM) {
    this.sslPortM = sslPortM;
  }

}
