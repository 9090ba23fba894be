package com.ibm.commerce.portal.httpclient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * One parsed Set-Cookie header. Every field is filled in once by the constructor and is never
 * changed afterwards.
 */
public class Cookie
{
  private String m_sDomain        = null;
  private String m_sName          = null;
  private String m_sValue         = null;
  private String m_sPath          = null;
  private String m_sExpires       = null;
  private boolean m_fSecure       = false;
  
  private static final String S_EXPIRES           = "expires";
  private static final String S_PATH              = "path";
  private static final String S_DOMAIN            = "domain";
  private static final String S_SECURE            = "secure";
  private static final String S_SEMI_COLON        = ";";
  private static final char C_EQUALS              = '=';
  private static final String S_COOKIE            = "Cookie";
  private static final String S_COLON             = ":";
  private static final String S_SPACE             = " ";
  private static final String S_EQUALS            = "=";
  private static final String COPYRIGHT           = "(c) Copyright Sample Vendor 2002";

  public Cookie( String p_sUnparsedCookie, String p_sURL ) throws MalformedURLException
  {
    parseCookie( p_sUnparsedCookie, p_sURL );
  }
  
  public String getDomain()
  {
    return m_sDomain;
  }
  
  
  public String getName()
  {
    return m_sName;
  }
  
  public String getValue()
  {
    return m_sValue;
  }
  
  public String getPath()
  {
    return m_sPath;
  }
  
  public String getExpiryDate()
  {
    return m_sExpires;
  }
  
  public boolean isThisASecureCookie()
  {
    return m_fSecure;
  }
  
  /**
   * The domain is matched against the host and the path against the URL path. The port is not
   * checked, and a cookie marked secure is returned only for an https URL.
   */
  public boolean isThisCookieForThisURL( String p_sURL ) throws MalformedURLException 
  {
    URL oURL = new URL( p_sURL );
    // a secure cookie is only sent over https
    if( m_fSecure && !"https".equalsIgnoreCase( oURL.getProtocol() ) )
    {
      return false;
    }
    // the URL path must lie under the cookie path, if one was given
    if( m_sPath != null && !pathMatches( oURL.getPath(), m_sPath ) )
    {
      return false;
    }
    // we check the domain of the cookie to see if it matches the URL
    String sHost = oURL.getHost();
    //the host must be the domain itself or end with the domain on a label boundary
    return domainMatches( sHost, m_sDomain );
  }
  
  // Checks that the URL path equals the cookie path or lies under it:
  private static boolean pathMatches( String p_sPath, String p_sCookiePath )
  {
    String sPath = p_sPath.length() == 0 ? "/" : p_sPath;
    if( !sPath.startsWith( p_sCookiePath ) )
    {
      return false;
    }
    return sPath.length() == p_sCookiePath.length() || p_sCookiePath.endsWith( "/" )
      || sPath.charAt( p_sCookiePath.length() ) == '/';
  }
  
  // Checks that the host equals the domain or is a sub-domain of it:
  private static boolean domainMatches( String p_sHost, String p_sDomain )
  {
    // A null on either side never matches. This also covers a URL whose host cannot be taken from
    // it.
    if( p_sHost == null || p_sDomain == null )
    {
      return false;
    }
    String sHost   = p_sHost.toLowerCase();
    String sDomain = p_sDomain.toLowerCase();
    // A leading dot is dropped, so ".example.com" and "example.com" match the same hosts.
    if( sDomain.startsWith( "." ) )
    {
      sDomain = sDomain.substring( 1 );
    }
    // A domain that was only "." becomes empty after the strip and matches nothing. Without this
    // check, the endsWith test below would match every host ending in ".".
    if( sDomain.length() == 0 )
    {
      return false;
    }
    if( sHost.equals( sDomain ) )
    {
      return true;
    }
    // The leading "." makes the match stop at a label boundary. For domain "b.com", the host
    // "a.b.com" matches but "ab.com" does not.
    return sHost.endsWith( "." + sDomain );
  }
  
  public String toString()
  {
    String sReturn = new String();
    
    sReturn += "Cookie: ";
    sReturn += this.getName();
    sReturn += "=";
    sReturn += this.getValue();
    
    return sReturn;
  }

  public String getNameValueString()
  {
    String sReturn = new String();
    
    sReturn += this.getName();
    sReturn += "=";
    sReturn += this.getValue();
    
    return sReturn;
  }
  
  
  /**
   * Only the first pair is taken as the cookie name and value. Each later attribute overwrites an
   * earlier one with the same name, so the last "path=" wins.
   */
  private void parseCookie( String p_sUnparsedCookie, String p_Url ) throws MalformedURLException
  {
  	/*
     * This method parses the Cookie header field
   	* Cookie has the following syntax:
  	* 
   	* Set-Cookie: NAME=VALUE; expires=DATE; path=PATH; domain=DOMAIN_NAME; secure
   	*/
    
    // Extract all the Name=Value Pairs from the header Cookie string:
    Vector vNameValuePairs = getCookieNameValuePairs( p_sUnparsedCookie );
    
    // we know that the first name value pair will be the cookie name value the others will be extra parameters
    // wrapped up in the cookie header field.
    //  
    // Go through each of the Name=Value Pairs:
    for( int nI = 0; nI < (vNameValuePairs.size()); nI ++ )
    {
      // Each token arrives already trimmed, so an attribute such as " path=/" is compared without
      // its leading space.
      String sPair = (vNameValuePairs.elementAt( nI )).toString();
      String sItemName  = getName( sPair );
      String sItemValue = getValue( sPair );
      
      // The first name-value pair is always assumed to be the name-value
      // pair of the cookie we wish to set. This is the cookie name and
      // value:
      if( nI == 0 )
      {
        m_sName  = new String( sItemName );
        // A pair with an empty value, such as "id=", or with no '=' gets an empty value. An
        // attribute with an empty value leaves its field null.
        m_sValue = sItemValue == null ? "" : sItemValue;
      }
      else
      {
        // now we get into the parms that were on the cookie:
        if( sItemName.equalsIgnoreCase( S_DOMAIN ) )
          m_sDomain = sItemValue;
        if( sItemName.equalsIgnoreCase( S_EXPIRES ) )
          m_sExpires = sItemValue;
        if( sItemName.equalsIgnoreCase( S_PATH ) )
          m_sPath = sItemValue;
        if( sItemName.equalsIgnoreCase( S_SECURE ) )
          m_fSecure = true;
      }
    }
    
    // A domain attribute that does not cover the host that sent the cookie is dropped. Example:
    // "domain=other.com" sent from "shop.example.com" falls back to "shop.example.com".
    if( m_sDomain != null && !domainMatches( getHost( p_Url ), m_sDomain ) )
    {
      // a domain that does not cover the host which set the cookie is ignored.
      m_sDomain = null;
    }
    
    if( m_sDomain == null )
    {
      // we set the domain to be equal to that of the host which set the cookie.
      m_sDomain = new String( getHost( p_Url ) );
    }
  }
  
  // Extracts all the NameValue pairs from the HTTP header 'Set-Cookie' entry:
  private Vector getCookieNameValuePairs( String p_sSetCookie )
  {
  	// The header is split on every ';' with no handling of quotes, so a ';' inside a quoted value
  	// splits that value in two.
  	StringTokenizer stCookieParts = new StringTokenizer( p_sSetCookie, S_SEMI_COLON );
  	Vector vReturn = new Vector();
  	
  	// tokenize for NAME=VALUE parts
  	while( stCookieParts.hasMoreTokens() )
  	{
      vReturn.add( stCookieParts.nextToken().trim() );
    }
    
    return vReturn;
  }
  
  // Get the name of the entity in this NAME=VALUE pair:
  private String getName( String p_sPair )
  {
    // The split is at the first '=', so "a=b=c" gives the name "a" and the value "b=c".
    int nIndexOfEquals = p_sPair.indexOf( C_EQUALS );
    if( nIndexOfEquals == -1 )
    {
      // if no equals sign was found this is just a param with no value.
      //   we return the parameter in the name,
      return new String( p_sPair );
    }
    return p_sPair.substring( 0, nIndexOfEquals );
  }
  
  // Get the values of the name-value pair, or null if only a name exists:
  private String getValue( String p_sPair )
  {
    // work out the value, if any for this part.
    int nIndexOfEquals = p_sPair.indexOf( C_EQUALS );
    if( nIndexOfEquals == -1 )
    {
      // if no equals sign was found this is just a param with no value.
      //   we return it with a null value
      return null;
    }
    
    // else the param is name value, the bit after the '=' is of length
    // one longer then the index of '=' if and only if there is something after the 
    // '=' sign and therefore a value:
    if( p_sPair.length() > (nIndexOfEquals+1) )
    {
      // we rip off the name= bit to leave the value.
      return p_sPair.substring( nIndexOfEquals+1 );
    }
    return null;
  }
  
  private String getHost( String p_sUrl ) throws MalformedURLException 
  {
    // This throws MalformedURLException when the URL cannot be parsed. That exception reaches the
    // caller of the constructor.
    URL oURL = new URL( p_sUrl );
    
    return oURL.getHost();
  }
}
