/*
 * Holds the request and response data that a web container service connection exposes. One call to
 * init fills it in, and the getters then read it while the JSP runs. Headers are kept by
 * lower-cased name in the order given, so header lookups ignore case. Attributes live in a
 * separate table that the page can change while it runs. The page's output goes to the output
 * stream passed to init, and the subject is set apart from init.
 */
package com.ibm.commerce.messaging.composer;

import com.ibm.ws.webcontainer.oselistener.api.ServiceConnection;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.security.auth.Subject;

/**
 * The connection through which a composition runs a JSP outside of an HTTP request: the request
 * line, headers and attributes that the page sees, the stream it reads and the stream its output
 * is collected in, and the subject it runs as.
 */
public class JSPInvokerConnection implements ServiceConnection
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  private String method;
  private String requestURI;
  private String queryString;
  private String remoteUser;
  private String authType;
  /**
   * Maps lower-cased name to value in insertion order, so getHeaderNames lists names in the order
   * init saw them. A repeated name keeps its first position and its last value.
   */
  private final Map headers = new LinkedHashMap();
  private int contentLength;
  private String contentType;
  private String protocol;
  private String serverName;
  private int serverPort;
  private String remoteHost;
  private String remoteAddr;
  private String scheme;
  private InputStream inputStream;
  private OutputStream outputStream;
  /**
   * A Hashtable cannot store null names or values, which is why setAttribute turns a null value
   * into a removal.
   */
  private final Hashtable attributes = new Hashtable();
  private Subject subject;

  public JSPInvokerConnection()
  {
  }

  /**
   * Sets up the request: the header names and values are paired by their index; a null port
   * is 0.
   */
  public void init(String method, String requestURI, String queryString, String remoteUser, String authType,
                   String[] headerNames, String[] headerValues, int contentLength, String contentType,
                   String protocol, String serverName, Integer serverPort, String remoteHost, String remoteAddr,
                   String scheme, InputStream inputStream, OutputStream outputStream)
  {
    this.method = method;
    this.requestURI = requestURI;
    this.queryString = queryString;
    this.remoteUser = remoteUser;
    this.authType = authType;
    // Cleared first, so a connection reused for another request keeps no header from the previous
    // one.
    headers.clear();
    // A null name array gives no headers, and names are read up to their own length.
    for (int i = 0; headerNames != null && i < headerNames.length; i++) {
      // A header with no value at its index is left out, whether the value array is shorter or
      // holds null there. For example, names {A, B, C} with values {x, null} keep only a mapped to
      // x.
      if (headerValues != null && i < headerValues.length && headerValues[i] != null) {
        headers.put(headerNames[i].toLowerCase(), headerValues[i]);
      }
    }
    this.contentLength = contentLength;
    this.contentType = contentType;
    this.protocol = protocol;
    this.serverName = serverName;
    this.serverPort = serverPort == null ? 0 : serverPort.intValue();
    this.remoteHost = remoteHost;
    this.remoteAddr = remoteAddr;
    this.scheme = scheme;
    this.inputStream = inputStream;
    this.outputStream = outputStream;
  }

  public Subject getSubject() { return subject; }

  public void setSubject(Subject subject) { this.subject = subject; }

  public String getMethod() { return method; }

  public String getRequestURI() { return requestURI; }

  public String getQueryString() { return queryString; }

  public String getRemoteUser() { return remoteUser; }

  public String getAuthType() { return authType; }

  /**
   * The name is lower-cased to match the keys init stored, so Content-Type and content-type find
   * the same header. A null name finds nothing.
   */
  public String getHeader(String name) { return name == null ? null : (String)headers.get(name.toLowerCase()); }

  public Enumeration getHeaderNames() { return Collections.enumeration(headers.keySet()); }

  public int getContentLength() { return contentLength; }

  public String getContentType() { return contentType; }

  public String getProtocol() { return protocol; }

  public String getServerName() { return serverName; }

  public int getServerPort() { return serverPort; }

  public String getRemoteHost() { return remoteHost; }

  public String getRemoteAddr() { return remoteAddr; }

  public String getScheme() { return scheme; }

  public InputStream getInputStream() { return inputStream; }

  public OutputStream getOutputStream() { return outputStream; }

  public Object getAttribute(String name) { return attributes.get(name); }

  /**
   * Enumerates the keys of the same table that setAttribute and removeAttribute change.
   */
  public Enumeration getAttributeNames() { return attributes.keys(); }

  /** Sets an attribute of the request; a null value removes it. */
  public void setAttribute(String name, Object value)
  {
    if (value == null)
      attributes.remove(name);
    else
      attributes.put(name, value);
  }

  public void removeAttribute(String name) { attributes.remove(name); }
}
