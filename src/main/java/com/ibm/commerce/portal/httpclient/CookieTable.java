package com.ibm.commerce.portal.httpclient;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Vector;

/**
 * An in-memory store of cookies with at most one entry for each domain and name pair, both
 * compared case-insensitively.
 */
public class CookieTable implements Serializable
{
  private Vector m_vcookies = null;
  
  private static final String S_START_BRACKET = "[";
  private static final String S_COMMA         = ",";
  private static final String S_SPACE         = " ";
  private static final String S_STOP_BRACKET  = "]";
  
  public CookieTable()
  {
    m_vcookies = new Vector();
  }
  
  /**
   * The lookup and the insert run under the table's own lock, so two threads cannot both add the
   * same domain and name pair.
   */
  public synchronized void addCookie( Cookie p_CookieToAdd )
  {
    // first we see if we are supposed to replace a cookie
    if( replaceCookie( p_CookieToAdd ) )
    {
      return;
    }
    
    m_vcookies.add( p_CookieToAdd );
  }
  
  // this method below returns all of the cookies in the cache that
  // should be sent for the URL passed to it
  public synchronized Vector getAllCookiesForThisURL( String p_sUrl ) throws MalformedURLException 
  {
    Vector vReturn = new Vector();
    
    for( int nI = 0; nI < m_vcookies.size(); nI ++ )
    {
      Cookie ckCurrent = (Cookie)m_vcookies.elementAt( nI );
      
      // A cookie whose domain, path or secure flag does not fit the URL is left out. A URL that
      // cannot be parsed throws here and cuts the scan short.
      if( ckCurrent.isThisCookieForThisURL( p_sUrl ) )
      {
        vReturn.add( ckCurrent );
      }
    }
    return vReturn;
  }
  
  
  public String toString()
  {
    String sReturn = new String();
    
    sReturn += S_START_BRACKET;
    for( int nI = 0; nI < m_vcookies.size(); nI ++ )
    {
      if( nI != m_vcookies.size() -1 )
        sReturn += ( m_vcookies.elementAt( nI ).toString() + S_COMMA + S_SPACE );
      else
        sReturn += m_vcookies.elementAt( nI ).toString();
    }
    sReturn += S_STOP_BRACKET;
    return sReturn;
  }
  
  // this will return true if a cookie is to be replaced, otherwise false
  private synchronized boolean replaceCookie( Cookie p_CookieToAdd )
  {
    // replaces a cookie in the vector of cookies if any of the cookies in the
    // cache of the cookie table has a domain and name to match the cookie passed in.
    for( int nI = 0; nI < m_vcookies.size(); nI ++ )
    {
      Cookie ckCurrent = (Cookie)m_vcookies.elementAt( nI );
      // now we check if we should overrwite it
      if( (ckCurrent.getDomain()).equalsIgnoreCase( p_CookieToAdd.getDomain()) &&
          (ckCurrent.getName()).equalsIgnoreCase( p_CookieToAdd.getName()) )
      {
        // we replace it and return true
        m_vcookies.remove( ckCurrent );
        // The new cookie is appended at the end, not put in the old slot. This changes the order
        // in which cookies are sent.
        m_vcookies.add( p_CookieToAdd );
        
        // only the first match for the domain and name combination is replaced
        return true;
      }
    }
    return false;
  }
  
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor 2002";
}
