package com.ibm.commerce.portal.httpclient;

import com.ibm.commerce.portal.utils.PortalURLEncoder;
import com.ibm.commerce.portal.utils.Util;
import com.ibm.jsse.IBMJSSEProvider;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Security;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletInputStream;

/* -------------------------------------------------------------------------------------------
 * This class is a basic HTTP client class. It allows
 * you to get the HTML contents of a remote URL. This class
 * also manages cookies.
 * 
 * The class makes classes of its own to hold cookies and cookie
 * stores in memory, and allows you to retrieve the cookie store.
 * 
 * -------------------------------------------------------------------------------------------
 */

public class HttpClient
{
  /**
   * When this stream is set, a POST sends a multipart body instead of a form-encoded one.
   */
  private ServletInputStream servIn = null;
  private CookieTable m_cookietable = null;
  private String m_sRedirectURL     = null;
  private boolean m_fRedirectFlag   = false;
  private String m_sURLFecthed      = null;
  private String m_sContentType     = null;
  
  private static final int N_BUFFER_SIZE          = 1024;
  private static final String S_GET              = "GET";
  private static final String S_POST             = "POST";
  private static final String S_CONTENT_TYPE     = "Content-Type";
  /**
   * This field is not static. setContentType overwrites it, and the multipart path reads its
   * boundary from it.
   */
  private String S_WWW_FORM        = "application/x-www-form-urlencoded";
  private static final String S_AMPERSAND        = "&";
  private static final String S_EQUALS           = "=";
  private static final String S_SET_COOKIE       = "Set-Cookie";
  private static final String S_COOKIE           = "Cookie";
  private static final String S_SEMI_COLON       = ";";
  private static final String S_SPACE            = " ";
  private static final String S_EMPTY            = "";
  private static final int N_HTTP_307            = 307;
  private static final String S_LOCATION         = "Location";
  private static final String S_CONNECTION       = "Connection";
  private static final String S_CLOSE            = "close";
  private static final String S_USER_AGENT       = "User-Agent";
  private static final String S_USER_AGENT_POSTFIX = "(WpsHTTPClient)";
  private static final String S_PROP_PROTOCOL_HANDLER = "java.protocol.handler.pkgs";
  private static final String S_HTTPS_HANDLER = "com.ibm.net.ssl.internal.www.protocol";
  private static final String S_THIS_CLASS_NAME = "com.ibm.commerce.portal.httpclient.HttpClient";    
  private static final String S_HTTPS_FAILED    = "Failed to enable HTTPS exception was: ";
  private static final String [] AS_SPECIAL_HEADERS = {S_COOKIE};

  private static final String S_CHAR_SET              = "charset=";  
  /**
   * Each client has its own cookie table. Every new instance also registers the JSSE provider and
   * sets the handler property again.
   */
  public HttpClient()
  {
    // init the cookie store hashtable structure to be given cookies.
    m_cookietable = new CookieTable();
    
    // we enable SSL while we are be at it.
    enableHTTPS();
  }
  
  // Returned the contents back as a string, null if a redirect occured.
  public synchronized String getThisURLContents( String p_sURLToGet, String p_sUserAgent, Hashtable p_hsHeaders ) throws Exception
  {
    String sHTML = null;
    String sURL  = new String( p_sURLToGet );
    // each location asked for, with the cookies that were sent to it
    Vector vVisited = new Vector();
    vVisited.addElement( sURL + S_SPACE + setCachedCookies( sURL, S_EMPTY ) );
    
    // 0. we get the HTML
    sHTML = getThisURLContentsReal( sURL, p_sUserAgent, p_hsHeaders );
    
    // 0a. we will follow any redirect resursively if needed:
    while( ( sHTML == null ) && ( m_fRedirectFlag ))
    {
      // A redirect without a Location header cannot be followed, so null is returned.
      if( m_sRedirectURL == null )
      {
        break;
      }
      sURL = new URL( new URL( sURL ), m_sRedirectURL ).toString();
      // A location already asked for with the same cookies would only repeat the same answers.
      String sVisit = sURL + S_SPACE + setCachedCookies( sURL, S_EMPTY );
      if( vVisited.contains( sVisit ) )
      {
        break;
      }
      vVisited.addElement( sVisit );
      
      // now we should follow the redirect asked for:
      sHTML = getThisURLContentsReal( sURL, p_sUserAgent, headersForHost( p_hsHeaders, p_sURLToGet, sURL ) );
    }
    
    m_sURLFecthed = new String( sURL );
    
    return sHTML;
  }
  
  // Returned the contents back as a string.
  // Same as above but POSTS instead of GETs, with the given post parameters
  // encoded using the given token encoding. A redirect is followed with a GET.
  public synchronized String postThisURLContents( String p_sURLToGet, String p_sUserAgent, Hashtable p_hsHeaders, Hashtable p_hsPostParamsAndValues, String sTokenEncoding ) throws Exception
  {
    String sHTML = null;
    String sURL  = new String( p_sURLToGet );
    
    // we get the HTML
    sHTML = postThisURLContentsReal( sURL, p_sUserAgent, p_hsHeaders, p_hsPostParamsAndValues, sTokenEncoding );
    
    if( ( sHTML == null ) && ( m_fRedirectFlag ) && ( m_sRedirectURL != null ))
    {
      // now we should follow the redirect asked for, a relative Location against the posted URL:
      String sRedirectURL = new URL( new URL( sURL ), m_sRedirectURL ).toString();
      sHTML = getThisURLContents( sRedirectURL, p_sUserAgent, headersForHost( p_hsHeaders, sURL, sRedirectURL ) );
    }
    else
    {
      m_sURLFecthed = new String( sURL );      
    }
    
    return sHTML;
  }

  // Caller cookies are only kept when the target host is the same as the one first asked for.
  private static Hashtable headersForHost( Hashtable p_hsHeaders, String p_sFromURL, String p_sToURL ) throws MalformedURLException
  {
    if( new URL( p_sFromURL ).getHost().equalsIgnoreCase( new URL( p_sToURL ).getHost() ) )
    {
      return p_hsHeaders;
    }
    Hashtable hsHeaders = new Hashtable();
    for( Enumeration e = p_hsHeaders.keys(); e.hasMoreElements(); )
    {
      Object oKey = e.nextElement();
      if( !oKey.toString().equalsIgnoreCase( S_COOKIE ) )
      {
        hsHeaders.put( oKey, p_hsHeaders.get( oKey ) );
      }
    }
    return hsHeaders;
  }

  public CookieTable getStoredCookies()
  {
    return m_cookietable;
  }

  public String getTheActualURLFetched()
  {
    // This throws a NullPointerException if nothing has been fetched yet.
    return new String( m_sURLFecthed );
  }
  
  // this method returns what the page inside returned as Char Set
  public String getReturnedCharSet()
  {
    if( m_sContentType == null )
    {
      return null;
    }
    // broke down as:
    // Content-Type: text/html; charset=iso-8859-1
    
    StringTokenizer stTok = new StringTokenizer(m_sContentType, ";");
    while( stTok.hasMoreTokens() )
    {
      String sNextTok = (stTok.nextToken()).trim();
      
      if( sNextTok.startsWith( S_CHAR_SET ) )
      {
        return sNextTok.substring( S_CHAR_SET.length() );
      }
    }
    return null;
  }

  /**
   * Returns null after a redirect, with the Location header saved in the redirect fields.
   * Otherwise it returns the body and clears those fields.
   */
  private String getThisURLContentsReal( String p_sURLToGet, String p_sUserAgent, Hashtable p_hsHeaders ) throws Exception
  {
    String sHTMLContents = null;
       
    //1. open connection
    HttpURLConnection httpURLConnection = openConnection( p_sURLToGet, p_sUserAgent, p_hsHeaders, false );
    
    // 1a. we set up the cookies if any
    setCookies( httpURLConnection, p_sURLToGet, p_hsHeaders );
    
    // getInputStream sends the request. Cookies and headers have to be set before this call, and
    // it throws an IOException when the status is 4xx or 5xx.
    InputStream inStream = httpURLConnection.getInputStream();
    
    // 2. we get the cookies from the response header
    extractCookies( httpURLConnection, p_sURLToGet );
    
    // 3. we get the content type that comes back from this page to get local char set
    extractContentType( httpURLConnection );
    
    // 3. we determine if we have found a redirection response and save the status 
    if( isARedirectNeeded( httpURLConnection ) )
    {
      setRedirectParameters( httpURLConnection );
      // we close the connection without doing anything else
      httpURLConnection.disconnect();
      
      // we return and let the person calling this class work out what to do with the redirect needed.
      return null;
    }
    
    // we had no redirect so we process it as normal we also have to reset the redirect vars in case we switch servers and get a redirect still
    resetRedirectParameters();
    
    // 4. we read the stuff back from the connection.
    sHTMLContents = readHTMLFromInputStream( inStream );
    
    // disconnect properly
    httpURLConnection.disconnect();
    
    return sHTMLContents;
  }
  
  /**
   * The encoding is appended with "?", or with "&" when the URL already has a query string.
   */
  private String postThisURLContentsReal( String p_sURLToGet, String p_sUserAgent, Hashtable p_hsHeaders, Hashtable p_hsPostParams, String sTokenEncoding ) throws Exception
  {
    String sHTMLContents = null;
    
    // The encoding of the posted tokens is passed to the target as a query parameter.
    String sLoginURL = new StringBuffer().append(p_sURLToGet).append(p_sURLToGet.indexOf('?') >= 0 ? "&" : "?").append("encoding=").append(sTokenEncoding).toString(); 
    
    //1. open connection
    HttpURLConnection httpURLConnection = openConnection( sLoginURL, p_sUserAgent, p_hsHeaders, true );
    // 1a. we set up the cookies if any
    setCookies( httpURLConnection, sLoginURL, p_hsHeaders );
            
    // 2. We Post the HashTable of parameters and form elements to the given URL
    DataOutputStream out = new DataOutputStream( httpURLConnection.getOutputStream() );
    // The multipart body's boundary comes from the content type set through setContentType, so
    // that has to be a multipart type with a boundary.
    if ( servIn!=null )
      createBodyStream( servIn, out, p_hsPostParams, sTokenEncoding );
    else
    {
      String sPostRequest = createPostRequestString( p_hsPostParams, sTokenEncoding );
      out.writeBytes( sPostRequest );
    }
    out.flush();
    
    // The response is read only after the body has been flushed. Reading it earlier would send the
    // request with an empty body.
    InputStream inStream = httpURLConnection.getInputStream();

    // 3. we get the cookies from the response header
    extractCookies( httpURLConnection, sLoginURL );

    // 4. we get the content type that comes back from this page to get local char set
    extractContentType( httpURLConnection );
    
    if( isARedirectNeeded( httpURLConnection ) )
    {
      setRedirectParameters( httpURLConnection );
      // we close the connection without doing anything else
      httpURLConnection.disconnect();
      
      // we return and let the person calling this class work out what to do with the redirect needed.
      return null;
    }
    
    // we had no redirect so we process it as normal we also have to reset the redirect vars in case we switch servers and get a redirect still
    resetRedirectParameters();

    // 5. we read the stuff back from the connection.
    sHTMLContents = readHTMLFromInputStream( inStream );
    
    // disconnect properly
    httpURLConnection.disconnect();
                    
    return sHTMLContents;
  }
  
  private boolean isARedirectNeeded( HttpURLConnection p_connection ) throws IOException
  {
    int nResp = p_connection.getResponseCode();
    if( nResp == HttpURLConnection.HTTP_MOVED_PERM )
    {
      return true;
    }
    if( nResp == HttpURLConnection.HTTP_MOVED_TEMP )
    {
      return true;
    }
    if( nResp == HttpURLConnection.HTTP_SEE_OTHER )
    {
      return true;
    }
    // 307 has no named constant in HttpURLConnection, so a local value is used.
    if( nResp == this.N_HTTP_307 )
    {
      return true;
    }
    
    return false;
  }
  
  private synchronized void setRedirectParameters( HttpURLConnection p_connection )
  {
    m_sRedirectURL = p_connection.getHeaderField( S_LOCATION );
    m_fRedirectFlag = true;
  }
  
  private synchronized void resetRedirectParameters()
  {
    m_sRedirectURL = null;
    m_fRedirectFlag = false;
  }
  
  /**
   * Every key has to map to a String array. Any other value throws a ClassCastException. A value
   * that fails to encode is logged and skipped, but its separator state still changes.
   */
  private static String createPostRequestString( Hashtable p_Params, String p_sTokenEncoding  )
  {
    // this method will create the body of the POST transaction.
    
    // The Body is a String of name=value parameters split by a "&"
    
    boolean fFirst = true;
    String sPost   = new String( "" );
    
    for ( Enumeration e= p_Params.keys(); e.hasMoreElements() ; )
    {
      Object oKey = e.nextElement();
      String sParam  = oKey.toString();
      String[] asVals = (String[])p_Params.get( oKey );
      int i = 0; 
      while ( i < asVals.length )
      {
        String sValue = asVals[i];
        if ( fFirst )
        {
          try 
          {
            sPost += ( sParam + S_EQUALS + PortalURLEncoder.encode( sValue, p_sTokenEncoding ) );
          }
          catch (Exception e1)
          {
            e1.printStackTrace();
          }
          fFirst = false;
        }
        else
        {
          try
          {
            sPost += ( S_AMPERSAND + sParam + S_EQUALS + PortalURLEncoder.encode( sValue, p_sTokenEncoding ) );
          }
          catch(Exception e1)
          {
            e1.printStackTrace();
          }
        } 
        i++;   
      }
    }
    
    return sPost;
  }
  
  private String readHTMLFromInputStream( InputStream p_Stream ) throws IOException
  {
    byte [] baBuffer = new byte[N_BUFFER_SIZE];
    ByteArrayOutputStream baosContract = new ByteArrayOutputStream();
    // Reading stops when read returns 0 or less, so the whole body is buffered in memory.
    int nCount = p_Stream.read( baBuffer );
    // now we read them in whilst saving them to the buffer
    while( nCount > 0 )
    {
      baosContract.write( baBuffer, 0, nCount );
      nCount = p_Stream.read( baBuffer );
    }
      
    if( this.getReturnedCharSet() == null )
    {
      return baosContract.toString();
    }
    else
    {
      // The response charset name is passed through Util before ByteArrayOutputStream uses it for
      // decoding.
      return baosContract.toString(Util.getConvertedIsoCharToBaosType(this.getReturnedCharSet()));
    }
  }
  
  // grabs all of the cookies out of the response header
  // and adds them to the cookie store, which avoids duplicate Cookie entries.
  // If a cookie is detected with a domain and name that
  // exists in the store, THE VALUE IS OVERRWRITTEN!
  private synchronized void extractCookies( HttpURLConnection p_HttpURLConnection, String p_sURLConnectedTo ) throws MalformedURLException
  {
  
    // Headers are scanned by index until getHeaderField returns null. A null key, which is the
    // status line, is skipped.
    for( int nI = 0; true; nI++ ) 
    {
      String sKey = p_HttpURLConnection.getHeaderFieldKey( nI );
      String sValue = p_HttpURLConnection.getHeaderField( nI );
      
      if( sValue == null )
      { 
        //break out of the loop
        break;
      }
      else
      {
        // Is there no key?
        if( sKey == null )
        {
          // We do nothing
        }
        else
        {
          // trim returns a new string and the result is ignored here, so the key and value keep
          // any spaces.
          sValue.trim();
          sKey.trim();
          
          // Now, check to see if this is a Cookie field
          if( sKey.length() < S_SET_COOKIE.length() )
          {
            // it can't be a set-cookie
          }
          else
          {
            // A prefix match, so any header name that starts with "Set-Cookie", including
            // "Set-Cookie2", is taken as a cookie.
            if( sKey.substring( 0, S_SET_COOKIE.length() ).equalsIgnoreCase( S_SET_COOKIE ) )
            {
              // Add the cookie
              // we save the cookie here.
              Cookie ckCurrentCookie = new Cookie( sValue, p_sURLConnectedTo );
              
              m_cookietable.addCookie( ckCurrentCookie );
            }
          }
        }
      }
    }
  }
  
  /**
   * Only the first matching header is kept. If the response has no such header, the value from an
   * earlier response stays in place.
   */
  private synchronized void extractContentType( HttpURLConnection p_HttpURLConnection )
  {
    for( int nI = 0; true; nI++ ) 
    {
      String sKey   = p_HttpURLConnection.getHeaderFieldKey( nI );
      String sValue = p_HttpURLConnection.getHeaderField( nI );
      
      if( sValue == null )
      { 
        //break out of the loop
        return;
      }
      else
      {
        // Is there no key?
        if( sKey == null )
        {
          // We do nothing
        }
        else
        {
          sValue.trim();
          sKey.trim();
          
          // Now, check to see if this is a Content-Type field
          if( sKey.length() < S_CONTENT_TYPE.length() )
          {
            // It can't be Content Type
          }
          else
          {
            if( sKey.substring( 0, S_CONTENT_TYPE.length() ).equalsIgnoreCase( S_CONTENT_TYPE ) )
            {
              // we have found the correct thing:
              m_sContentType = sValue;
              return;
            }
          }
        }
      }
    }
  }
  
  // This method sets the Http connection to include the cookies given to this class.
  // if any, to ensure sessions, authentication is kept between the client and server. 
  private void setCookies( HttpURLConnection p_HttpURLConnection, String p_sUrlToSetCookiesAgainst, Hashtable p_hsHeaders ) throws MalformedURLException 
  { 
    // CACHED COOKIES
    // we will check the cookie store for any and all cookies.
    String sCookies = setCachedCookies( p_sUrlToSetCookiesAgainst, new String( "" ) );

    // now we will apply the cookies to the existing headers.
    sCookies = setAdditionalCookies( p_hsHeaders, sCookies );
    
    // check if we are actually setting a cookie before we populate the cookie header.
    if( !sCookies.equals( S_EMPTY) )
    {
        // Now we will add the cookies
        p_HttpURLConnection.setRequestProperty( S_COOKIE, sCookies );
    }
  }

  private String setAdditionalCookies( Hashtable p_Headers, String p_sCookieBits ) 
  {
    // this method appends the values of all given "Cookie" headers
    // in the cookie header format as per the HTTP specification
    
    //if there is no cookie from before we will attempt to change this)
    boolean fFirst = false;
    // The "; " separator is added only after a value already exists, so "a=1" plus "b=2" gives
    // "a=1; b=2".
    if( p_sCookieBits.length() == 0 )
    {
      fFirst = true;
    }
    
    // now that we know if the cookie should have a ';' at the front (see above), we make the one String
    String sCookieBits = new String( p_sCookieBits );
    // now we work out what cookies have been set.
    Enumeration eHeaders = p_Headers.keys();
    while ( eHeaders.hasMoreElements() )
    {
      // now we get the next element in that header
      Object oHeader = eHeaders.nextElement();
      
      String sHeader = oHeader.toString();
      String sValue  = p_Headers.get( oHeader ).toString();
              
      // here we check if we have a cookie to set as a parameter parm
      if( sHeader.equalsIgnoreCase( S_COOKIE ) )
      {
        if( fFirst )
        {
          sCookieBits += sValue;
          fFirst = false;
        }
        else
        {
          sCookieBits += ( S_SEMI_COLON + S_SPACE + sValue );
        }
      }
    }

    return sCookieBits;
  }
  
  
  private String setCachedCookies( String p_sUrlToSetCookiesAgainst, String p_sCookieBits ) throws MalformedURLException 
  {
    // get the vector of any stored cookies istances to be given to the URL passed.
    Vector vCookies = m_cookietable.getAllCookiesForThisURL( p_sUrlToSetCookiesAgainst );
    
    //if there is no cookie from before we will attempt to change this)
    boolean fFirst = false;
    if( p_sCookieBits.length() == 0 )
    {
      fFirst = true;
    }
    
    // now that we know if the cookie should have a ';' at the front (see above), we make the one String
    String sCookieBits = new String( p_sCookieBits );
    
    for( int nCurrent = 0; nCurrent < vCookies.size(); nCurrent ++ )
    {
      Cookie ckCurrentCookie = (Cookie)vCookies.elementAt( nCurrent );
      // we check if it is the first time through.
      if( fFirst )
      {
        sCookieBits += ckCurrentCookie.getNameValueString();
        fFirst = false;
      }
      else
      {
        sCookieBits += ( S_SEMI_COLON + S_SPACE + ckCurrentCookie.getNameValueString() );         
      }
    }
    
    return sCookieBits;
  }
  
  private HttpURLConnection openConnection( String p_sURLToGet, String p_sUserAgent, Hashtable p_hsHeaders, boolean fPost ) throws MalformedURLException, IOException
  {

    // This is a static, JVM-wide setting. Redirects are turned off for every HttpURLConnection, so
    // this class can keep cookies from each redirect hop.
    HttpURLConnection.setFollowRedirects( false );
    URL oURL = new URL( p_sURLToGet );
    
    HttpURLConnection httpURLConnection = (HttpURLConnection)oURL.openConnection();
    
    // we now check if it is a POST, and set a setRequestProperty for it if so.
    if( fPost )
    {
      httpURLConnection.setRequestMethod( this.S_POST );
      httpURLConnection.setRequestProperty(S_CONTENT_TYPE, S_WWW_FORM );
      httpURLConnection.setDoOutput( true );
    }
    else
    {
      httpURLConnection.setRequestMethod( this.S_GET );
      httpURLConnection.setDoOutput( false );
    }
    
    // Each request closes its connection, so there is no keep-alive between calls.
    httpURLConnection.setRequestProperty(S_CONNECTION, S_CLOSE );
    httpURLConnection.setRequestProperty(S_USER_AGENT, p_sUserAgent + S_USER_AGENT_POSTFIX );
    
    // Caller headers are set after the defaults, so a caller entry can replace Connection or
    // User-Agent. Cookie is the only exception.
    addAdditionalHTTPHeaders( httpURLConnection, p_hsHeaders );

    // We set some important parameters for the HTTP Connection class
    httpURLConnection.setDoInput( true );
    httpURLConnection.setUseCaches( false );
    
    return httpURLConnection;
      
  }
  
  private void addAdditionalHTTPHeaders( HttpURLConnection p_httpCon, Hashtable p_Headers )
  {
    // we set up all header fields except Cookies if present.

      Enumeration eHeaders = p_Headers.keys();
      while ( eHeaders.hasMoreElements() )
      {
        // now we iterate through each of the values
        Object oHeader = eHeaders.nextElement();
        String sHeader = oHeader.toString();
        String sValue  = p_Headers.get( oHeader ).toString();
        
        // now we set the request property
        if( !isThisASpecialHeader( sHeader ) )
        {
          p_httpCon.setRequestProperty( sHeader, sValue );
        }
      }
  }
  
  /* If the protocol handler is set to com.ibm.net.ssl.internal.www.protocol
   * as below, then every SSL request goes through these classes. These classes
   * will use the IBMJSSE provider, so it's important that the provider is added
   * into the security infrastructure before URL is opened.
   */
  private static void enableHTTPS()
  {
    // we re-set the system default https handlers to point to the IBM JSSE
    // enhanced ones
	try {
   	  //Add the IBM JSSE provider   	
   	  Security.addProvider(new IBMJSSEProvider());
   	  // This is a system-wide property set with every new client, so it affects every URL opened
   	  // in the JVM.
   	  System.setProperty(S_PROP_PROTOCOL_HANDLER, S_HTTPS_HANDLER);
    }
	catch(Throwable e) {
	  // If HTTPS failed on this JVM, we catch the exception and
	  // log it.
	  e.printStackTrace();                                                                                                                                                                                                   
	}
  }
  
  private boolean isThisASpecialHeader( String p_sHeaderName )
  {
    // here we check if this special header is part of our handled headers of POST or GET transactions
    for( int nI = 0; nI < AS_SPECIAL_HEADERS.length; nI ++ )
    {
      if( p_sHeaderName.equalsIgnoreCase( AS_SPECIAL_HEADERS[nI] ) )
      {
        return true;
      }
    }
    return false;
  }
    
  public void setContentType( String p_sContentType )
  {
    // Later POSTs from this client use this type. When a servlet stream is set, the boundary also
    // comes from it.
    S_WWW_FORM = p_sContentType;
      
  }
  //------------------------------------------------------------------------------------------------------  //
  //      support for form submissions with one or more attachments  //
  //------------------------------------------------------------------------------------------------------  //

  private void createBodyStream( ServletInputStream servIn, DataOutputStream out, Hashtable params, String sEncoding )
  {
    try
    {
      byte [] baByteArray = new byte[ N_BUFFER_SIZE ];  // buffer used to send attachments in chunks
      
      // extractBoundary returns null when the type has no tokens, and then every part starts with
      // the text "null".
      String boundary = extractBoundary( S_WWW_FORM );
      String textHeadDegmentBegin =  new String();

      // This gets the parameter names from the hashtable
        
      for ( Enumeration e= params.keys() ; e.hasMoreElements() ; )
      {
        Object oKey = e.nextElement();
        String sParam  = oKey.toString();
        String[] asVals = (String[])params.get( oKey );
        
        int i = 0; 
        while ( i < asVals.length )
        {
          String sValue = asVals[i];

          textHeadDegmentBegin += boundary;
          textHeadDegmentBegin += "\r\n"; // carriage return and new line 
          textHeadDegmentBegin += "Content-Disposition: " + "form-data; " 
            + "name=\"" + sParam + "\"";
          textHeadDegmentBegin += "\r\n\r\n";
          // Values are URL-encoded even inside multipart parts.
          textHeadDegmentBegin += PortalURLEncoder.encode( sValue, sEncoding );
          textHeadDegmentBegin += "\r\n";
          i++;
        }
      }
                    
      // The last boundary opens the section that the raw servlet stream is copied into. This class
      // writes no closing boundary.
      textHeadDegmentBegin += boundary;
      textHeadDegmentBegin += "\r\n";
  
      // writes the text parms of the mime segments to the stream
      out.writeBytes( textHeadDegmentBegin );

      // Write the file to stream.
      int nBytesRead = servIn.read( baByteArray );  
      while ( nBytesRead > 0 )
      {
        out.write( baByteArray, 0, nBytesRead );
        nBytesRead = servIn.read( baByteArray );
      }
          
    } 
    catch( Exception e )
    {
      e.printStackTrace();
      throw new IllegalStateException( e.toString() );
    }
  }
    
  public void setServletInStream( ServletInputStream is )
  {
    servIn = is;
  }
    
    
  private String extractBoundary( String contentType )
  {
    String token = null;
    // StringTokenizer treats "==" as the set of delimiters {'='}, so the boundary is whatever
    // follows the last '='. Example: "multipart/form-data; boundary=xyz" gives "--xyz".
    StringTokenizer st = new StringTokenizer( contentType, "==" );
      
    // No tokens, so there is no boundary segment
    
    if ( st.countTokens() == 0)
      return null;
      
    // Grab the value. 
    
    while ( st.hasMoreTokens() )
      token = st.nextToken( );
      
    // now add the "--"
    
    StringBuffer sb = new StringBuffer( "--" );
    sb.append( token );
    return sb.toString( );

  }
  
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor 2002";    
}
