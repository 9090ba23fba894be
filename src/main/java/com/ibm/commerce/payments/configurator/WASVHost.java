package com.ibm.commerce.payments.configurator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Stores a host and list of ports that are connected to 
 * one of the virtual hosts that are defined in WAS.
 */
public class WASVHost {

  /**
   * Contains an unordered list of the names for this host.
   */
  private Set hostNames = new HashSet();

  /**
   * Contains an unordered list of the port numbers for this host.
   */
  private Set ports = new HashSet();

  private static final int httpPort = 80;

  private static final int sslPort = 443;


  /**
   * Adds a name to the list of names for this host.
   * @param  host  The host name to add.
   * @return  true if host was not already present;
   *          false if the host already existed.
   */
  public boolean addHost(String host)
    throws UnknownHostException {
    Trace.entry("WASVHost", "addHost", Trace.MIDDLE);

    // Only the lower-cased name is checked, but the IP branch below stores names in their original
    // case. A later call with the same IP therefore counts as new and does the lookups again.
    boolean newHost = !hostNames.contains(host.toLowerCase());
    if (newHost) {
      try {
        // do a forward lookup
        InetAddress ia = InetAddress.getByName(host);
        // check to see if the "host" was an IP address
        if (host.equals(ia.getHostAddress())) {
          // Add basic host name
          hostNames.add(host);
          // Try to find original host name through reverse lookup
          String fqHostName = ia.getHostName();
          // If reverse lookup gives only the IP back, no names are added beyond the address
          // itself.
          if (!fqHostName.equals(host)) {
            // Add FQN
            hostNames.add(fqHostName);
            // Add unqualified (short) name
            StringTokenizer st = new StringTokenizer(fqHostName, ".");
            // For an IP address the short name is taken from the reverse-lookup result, for
            // example "web" from "web.example.com".
            hostNames.add(st.nextToken());
          }
        }
        else if (host.indexOf('.') < 0) {
          // Use a reverse lookup of the address to find the fully
          // qualified name; add it only if it extends the short name.
          InetAddress ria = InetAddress.getByName(ia.getHostAddress());
          String fqHostName = ria.getHostName().toLowerCase();
          // The looked-up name is kept only if it starts with the short name plus a dot. For "web"
          // it keeps "web.example.com" but drops "other.example.com".
          if (fqHostName.toLowerCase().startsWith( host.toLowerCase() + "." ))
            hostNames.add(fqHostName);
          hostNames.add(host.toLowerCase());
          // add IP addresses to the list
          hostNames.add(ia.getHostAddress());
        }
        else {
          // If the original name is fully qualified, save it and the 
          // unqualified name
          hostNames.add(host.toLowerCase());
          // The first label is the short name: "web.example.com" gives "web".
          StringTokenizer st = new StringTokenizer(host, ".");
          hostNames.add(st.nextToken().toLowerCase());
          // add IP addresses to list
          hostNames.add(ia.getHostAddress());
        }
      }
      catch (UnknownHostException uhe) {
        // Make sure to add the hostname before rethrowing the exception
        hostNames.add(host.toLowerCase());
        // The name is recorded before rethrowing, so a later call with it returns false without
        // another lookup.
        throw uhe;
      }
    }

    Trace.exit("WASVHost", "addHost", Trace.MIDDLE);
    return newHost;
  }


  /**
   * Adds a port to the list of ports used by this host.
   * @param  port  The port number to add.
   * @return  true if port was not already present;
   *          false if the port already existed.
   */
  public boolean addPort(int port) {
    return addPort(new Integer(port));
  }


  /**
   * Adds a port to the list of ports used by this host.
   * @param  port  The port number to add.
   * @return  true if port was not already present;
   *          false if the port already existed.
   */
  public boolean addPort(String port) {
    // Throws NumberFormatException when the text is not a whole number.
    return addPort(new Integer(port));
  }


  /**
   * Adds a port to the list of ports used by this host.
   * @param  port  The port number to add.
   * @return  true if port was not already present;
   *          false if the port already existed.
   */
  public boolean addPort(Integer port) {
    boolean newPort = !ports.contains(port);
    if (newPort) {
      ports.add(port);
    }

    return newPort;
  }

    
  /**
   * Adds a host/port combination to this virtual host.
   * The setting must be non-null and starts with a host name;
   * if no port is given, ports 80 and 443 are added.
   * @param  alias  The string host[:port].
   * @return  true if the host and all added ports were not already present
   */
  public boolean addAlias(String alias)
    throws UnknownHostException {
    Trace.entry("WASVHost", "addAlias", Trace.MIDDLE);

    boolean newAlias = false;
    // Splits on ':', so "host:9080" adds port 9080, and "host" alone adds 80 and 443. An empty or
    // all-colon alias makes nextToken throw NoSuchElementException.
    StringTokenizer st = new StringTokenizer(alias, ":");
    String host = st.nextToken();
    if (st.hasMoreTokens()) {
      newAlias = addPort(st.nextToken());
    }
    else {
      newAlias = addPort(httpPort);
      // &= still runs every add. The result is true only if every port and the host were new.
      newAlias &= addPort(sslPort);
    }
    newAlias &= addHost(host);

    Trace.exit("WASVHost", "addAlias", Trace.MIDDLE);
    return newAlias;
  }


  private static Set defaultPorts = new HashSet();

  static {
    defaultPorts.add(new Integer(httpPort));
    defaultPorts.add(new Integer(sslPort));
  }


  /**
   * Returns an indication as to whether or not the Default virtual host
   * should be used.
   * @return  true if all defined ports are 80 and/or 443,
   *          and one defined host matches the local host name (ignoring case);
   *          otherwise false.
   */
  public boolean useDefaultHost() {
    Trace.entry("WASVHost", "useDefaultHost", Trace.MIDDLE);

    // The ports defined in this host must be a subset of {80, 443}
    if (!defaultPorts.containsAll(ports)) {
      // The early returns here and below skip Trace.exit.
      return false;
    }

    try {
      InetAddress ia = InetAddress.getLocalHost();
      // If one name matches the local host, use Default Host
      if (hostNames.contains(ia.getHostName().toLowerCase())) {
        return true;
      }
    }
    catch (UnknownHostException uhe) {
      Trace.exception(uhe, Trace.BASIC);
    }

    Trace.exit("WASVHost", "useDefaultHost", Trace.MIDDLE);
    return false;
  }


  /**
   * Returns a list of strings of host:port combinations.
   * The host may be fully qualified, partially qualified, or
   * represented by the IP address.
   * These combinations may be more than what were added,
   * since each host will be combined with each port
   * (e.g. one host with two ports will result in two aliases).
   * @return  List of aliases.
   */
  public List aliases() {
    // Builds the cross product, for example 3 names and 2 ports give 6 entries. The order follows
    // HashSet iteration and is not fixed.
    List l = new ArrayList(hostNames.size() * ports.size());
    Iterator iHost = hostNames.iterator();
    while (iHost.hasNext()) {
      String host = (String) iHost.next();
      Iterator iPort = ports.iterator();
      while (iPort.hasNext()) {
        l.add(new StringBuffer(String.valueOf(host)).append(":").append(iPort.next()).toString());
      }
    }
    return l;
  }


  /**
   * Equality compares the name and port sets only. hashCode is not overridden, so equal objects
   * can hash differently in hash-based collections.
   */
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if ((obj == null) || (this.getClass() != obj.getClass()))
      return false;
    WASVHost vh = (WASVHost) obj;
    if (hostNames.equals(vh.hostNames) && ports.equals(vh.ports)) {
      return true;
    }
    else {
      return false;
    }
  }

}
