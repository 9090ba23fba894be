/*
 * A plain in-memory request object that the web container can be handed in place of a live HTTP
 * request: every value it reports is whatever a caller stored through the matching setter, or the
 * field default. JSPInvokerWAS6Impl.invokeJSP fills one from a URL (method, query string, scheme,
 * SSL flag, path, host, port) and links it both ways with a WCMSResponse before passing the pair
 * to WebContainer.handleRequest. Headers live in one TypedProperty keyed by name, so each name
 * holds a single value. Cookie lookups scan the cookie array set by setCookies and match names
 * without regard to case.
 */
package com.ibm.commerce.messaging.viewcommands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.websphere.servlet.request.IRequest;
import com.ibm.websphere.servlet.response.IResponse;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.Cookie;

/**
 * This class is just a simple implementation of the IRequest interface for the View Command.
 */

public class WCMSRequest implements IRequest
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // Header information
    private TypedProperty hsHeader     		= new TypedProperty();

    // Request information
    private String        method            = "GET";
    /**
     * Null until setRequestURI; invokeJSP fills it with the URL path only, so host, port and query
     * string are kept in their own fields.
     */
    private String        requestURI        = null;
    private String        remoteUser        = null;
    private String        authType          = null;

    // Content information
    private int           contentLength     = 0;
    /**
     * The same string invokeJSP passes to setContentType, so the value reads the same whether or
     * not a caller sets it.
     */
    private String        contentType       = "text/html;charset=UTF-8";

    // Other information
    private String        protocol          = "HTTP/1.0";
    private String        serverName        = null;
    /**
     * Zero until setServerPort; invokeJSP always sets it, taking the URL port or falling back to
     * 443 for https and 80 otherwise.
     */
    private int           serverPort        = 0;
    private String        remoteHost        = null;
    private String        remoteAddr        = null;
    private int           remotePort        = 0;
    /**
     * Default is upper-case "HTTP", while invokeJSP stores URL.getProtocol(), which gives the
     * scheme as written in the URL, so the value's case depends on who filled the object.
     */
    private String        scheme            = "HTTP";
    /**
     * Null until setInputStream; invokeJSP stores an empty ByteArrayInputStream so the container
     * reads a zero-length body, matching content length 0.
     */
    private InputStream   inputStream       = null;
    private String        localName         = null;
    private int           localPort         = 0;
    private String        localAddr         = null;
    /**
     * Starts true, so an object whose setSSL is never called reports SSL; isSSL and the scheme
     * field are kept separately and nothing here keeps them in step.
     */
    private boolean       bSSL              = true; // for this need to reflect remoting protocol
    private byte[]        sslSessionID      = null;
    private String        sessionID         = null;
    private boolean       bProxied          = false;
    private String        cipherSuite       = null;
    private String        queryString       = null;
    private Cookie[]      cookies           = null;
	private X509Certificate[] peerCertificates     = null;
	/**
	 * Starts true and is reported by getShouldDestroy until setShouldDestroy changes it.
	 */
	private boolean		  bShouldDestroy	= true;	
	private boolean		  bShouldClose		= false;
	private boolean		  bShouldReuse		= false;
	private boolean		  bLock				= false;
	/**
	 * One-way flag: startAsync can set it true and no method in this class sets it back to false.
	 */
	private boolean	      bStartAsync    	= false;
    // IResponse
    private IResponse     wccResponse       = null;

    /**
     * No-argument constructor; all state comes from field defaults and the setters, in any order.
     */
    public WCMSRequest()
    {
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getMethod()
     */
    public String getMethod()
    {
        return method;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setMethod()
     */
    public void setMethod(String mth)
    {
        method = mth;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getRequestURI()
     */
    public String getRequestURI()
    {
        return requestURI;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setRequestURI()
     */
    public void setRequestURI(String uri)
    {
        requestURI = uri;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getRemoteUser()
     */
    public String getRemoteUser()
    {
        return remoteUser;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setRemoteUser()
     */
    public void setRemoteUser(String user)
    {
        remoteUser = user;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getAuthType()
     */
    public String getAuthType()
    {
        return authType;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setAuthType()
     */
    public void setAuthType(String at)
    {
        authType = at;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getHeader()
     */
    public String getHeader(String headerName)
    {
        // A null name returns null at once without touching the header store; otherwise a missing
        // header also yields null through the default passed to getString.
        if (headerName != null)
           return hsHeader.getString(headerName, null);
        else
           return null;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setHeader()
     */
    public void setHeader(String headerName, String headerValue)
    {
        // A null name is dropped silently; a second call with the same name replaces the earlier
        // value, since the store is keyed by name.
        if (headerName != null)
           hsHeader.put(headerName, headerValue);
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getHeaders()
     */
    public Enumeration getHeaders(String headerName)
    {
        // This returns the value of the named header, as long as that name exists.
        // It returns null when the name is absent.
        if (headerName != null && hsHeader.containsKey(headerName))
           return Collections.enumeration(Collections.singletonList(hsHeader.get(headerName)));
        else
           return null;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getDateHeader()
     */
    public long getDateHeader(String headerName)
    {
        // Two different results for "no value": a null name returns 0 without a lookup, while a
        // named lookup passes -1 as the default to getLongValue.
        if (headerName != null)
           return hsHeader.getLongValue(headerName, -1);
        else
           return 0;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getIntHeader()
     */
    public int getIntHeader(String headerName)
    {
        // Same split as getDateHeader: 0 for a null name, and -1 passed as the default for a named
        // lookup through getIntValue.
        if (headerName != null)
           return hsHeader.getIntValue(headerName, -1);
        else
           return 0;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#clearHeaders()
     */
    public void clearHeaders()
    {
        // Removes every header, so afterwards getHeader returns null and getHeaders returns null
        // for any name until setHeader is called again.
        if (hsHeader != null)
            hsHeader.clear();
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getHeaderNames()
     */
    public Enumeration getHeaderNames()
    {
        if (hsHeader != null)
            return hsHeader.keys();
        else
           return null;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getContentLength()
     */
    public int getContentLength()
    {
        return contentLength;
    }

    /**
     * Sets the content length of the request.
     */
    public void setContentLength(int newContentLength)
    {
        // Not checked against the input stream; invokeJSP passes 0 because it sends an empty body.
        contentLength = newContentLength;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getContentType()
     */
    public String getContentType()
    {
        return contentType;
    }

    /**
     * Sets the content type of the request.
     */
    public void setContentType(String newContentType)
    {
        contentType = newContentType;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getProtocol()
     */
    public String getProtocol()
    {
        return protocol;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setProtocol()
     */
    public void setProtocol(String newProtocol)
    {
        protocol = newProtocol;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getServerName()
     */
    public String getServerName()
    {
        return serverName;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setServerName()
     */
    public void setServerName(String newServerName)
    {
        serverName = newServerName;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getServerPort()
     */
    public int getServerPort()
    {
        return serverPort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setServerPort()
     */
    public void setServerPort(int newServerPort)
    {
        // Any int is accepted as is, with no range check; a request never given a port reports 0.
        serverPort = newServerPort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getRemoteHost()
     */
    public String getRemoteHost()
    {
        return remoteHost;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setRemoteHost()
     */
    public void setRemoteHost(String newRemoteHost)
    {
        remoteHost = newRemoteHost;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getRemoteAddr()
     */
    public String getRemoteAddr()
    {
        return remoteAddr;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setRemoteAddr()
     */
    public void setRemoteAddr(String newRemoteAddr)
    {
        remoteAddr = newRemoteAddr;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getRemotePort()
     */
    public int getRemotePort()
    {
        return remotePort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setRemotePort()
     */
    public void setRemotePort(int newRemotePort)
    {
        remotePort = newRemotePort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getScheme()
     */
    public String getScheme()
    {
        return scheme;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setScheme()
     */
    public void setScheme(String newScheme)
    {
        // Stored exactly as given; setting "https" here does not change isSSL, which only setSSL
        // controls.
        scheme = newScheme;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getInputStream()
     */
    public InputStream getInputStream() throws IOException
    {
        return inputStream;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setInputStream()
     */
    public void setInputStream(InputStream newInputStream) throws IOException
    {
        // Keeps the caller's stream reference; this class neither reads nor closes it, so the
        // caller owns its lifetime.
        inputStream = newInputStream;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getLocalAddr()
     */
    public String getLocalAddr()
    {
        return localAddr;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setLocalAddr()
     */
    public void setLocalAddr(String newLocalAddr)
    {
        localAddr = newLocalAddr;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getLocalName()
     */
    public String getLocalName()
    {
        return localName;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setLocalName()
     */
    public void setLocalName(String newLocalName)
    {
        localName = newLocalName;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getLocalPort()
     */
    public int getLocalPort()
    {
        return localPort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setLocalPort()
     */
    public void setLocalPort(int newLocalPort)
    {
        localPort = newLocalPort;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#isSSL()
     */
    public boolean isSSL()
    {
        return bSSL;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setSSL()
     */
    public void setSSL(boolean newSSL)
    {
        // invokeJSP derives the flag with a case-insensitive compare of the URL protocol to
        // "https", e.g. "HTTPS" gives true and "http" gives false.
        bSSL = newSSL;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getSSLSessionID()
     */
    public byte[] getSSLSessionID()
    {
        return sslSessionID;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setSSLSessionID()
     */
    public void setSSLSessionID(byte[] newSSLSessionID)
    {
        sslSessionID = newSSLSessionID;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getSessionID()
     */
    public String getSessionID()
    {
        return sessionID;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setSessionID()
     */
    public void setSessionID(String newSessionID)
    {
        sessionID = newSessionID;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#isProxied()
     */
    public boolean isProxied()
    {
        return bProxied;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setProxied()
     */
    public void setProxied(boolean proxied)
    {
        bProxied = proxied;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getWCCResponse()
     */
    public IResponse getWCCResponse()
    {
        return wccResponse;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setWCCResponse()
     */
    public void setWCCResponse(IResponse newResponse)
    {
        // invokeJSP sets this link and the reverse link on the response before handing both to the
        // container, so each side can reach the other.
        wccResponse = newResponse;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getCipherSuite()
     */
    public String getCipherSuite()
    {
        return cipherSuite;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setCipherSuite()
     */
    public void setCipherSuite(String aCipherSuite)
    {
        cipherSuite = aCipherSuite;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getPeerCertificates()
     */
    public X509Certificate[] getPeerCertificates()
    {
        return peerCertificates;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setPeerCertificates()
     */
    public void setPeerCertificates(X509Certificate[] newPeerCertificates)
    {
        peerCertificates = newPeerCertificates;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getQueryString()
     */
    public String getQueryString()
    {
        return queryString;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setQueryString()
     */
    public void setQueryString(String newQuery)
    {
        // Null is allowed and means no query string; the value is stored raw, with no parsing into
        // parameters.
        queryString = newQuery;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#getCookies()
     */
    public Cookie[] getCookies()
    {
        return cookies;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#setCookies()
     */
    public void setCookies(Cookie[] newCookies)
    {
        cookies = newCookies;
    }

    /**
     * Gets the first cookie value for a particular cookie name.
     *
     * @param cookieName  The cookie name to get the value for.
     * @return            The first cookie value for the particular cookie name.
     */ 
    public byte[] getCookieValue(String cookieName)
    {
        // Stays null unless a cookie whose name matches has a non-null value.
        byte[] value = null;
        
        // With a null name or no cookie array the loop is skipped and null is returned.
        if (cookieName != null && cookies != null) {
	    for(int i=0; i< cookies.length; ++i) {
		Cookie cookie = cookies[i];
		// Names match ignoring case and only the first match counts: for cookies [a=null, A="x"],
		// looking up "a" returns null, because the break runs even when the first match has no
		// value.
		if (cookieName.equalsIgnoreCase(cookie.getName())) {
			// The value is turned into bytes with String.getBytes(), which uses the platform
			// default charset.
			if (cookie.getValue()  != null)
		   	    value = cookie.getValue().getBytes();
			break;
                }
            }
	}
        return value;
    }

    /**
     * Gets all the cookie values for a particular cookie name.
     *
     * @param cookieName  The cookie name to get the values for.
     * @return            All the cookie values for a particular cookie name.
     */
    public List getAllCookieValues(String cookieName)
    {
        // Stays null rather than an empty list when no matching cookie has a non-null value, so
        // callers must check for null.
        List values = null;
        
        if (cookieName != null && cookies != null) {
	    for(int i=0; i< cookies.length; ++i) {
                // Unlike getCookieValue, every case-insensitive match is visited: for [id="1",
                // ID=null, Id="2"] and name "id" the result is ["1", "2"], with the null value
                // skipped.
                if (cookieName.equalsIgnoreCase(cookies[i].getName())) {
                    if (cookies[i].getValue()  != null) {
                    	// no values yet, create the collection on first non null value
		        if (values == null) values = new ArrayList(cookies.length);
			values.add(cookies[i].getValue());
		    }
                }
            }
	}
        return values;
    }
    
    //IRequest2
    public boolean getShouldDestroy()
    {
	return bShouldDestroy;
    }
    
    public void setShouldDestroy(boolean aShouldDestroy){
	bShouldDestroy = aShouldDestroy;
    }
    
    public void removeHeader(String headerName){
        // A null name is ignored; removing a name that is absent leaves the headers as they were.
        if (headerName != null)
           hsHeader.remove(headerName);
    }
    
    public void setShouldClose(boolean aShouldClose)
    {
	bShouldClose = aShouldClose;
    }
    
    public void setShouldReuse(boolean aShouldReuse){
	bShouldReuse = aShouldReuse;
    }
    
    /**
     * @see com.ibm.websphere.servlet.request.IRequest#isStartAsync()
     */
    public boolean isStartAsync() {
        return bStartAsync;
    }
    
    /**
     * This is to set the one time async flag to true. Once this is done, it cannot be undone 
     * for the lifetime of this IRequest2 instance.
     * @see com.ibm.websphere.servlet.request.IRequest#startAsync()
     */
    public void startAsync() {
        // Sets the async flag for good; isStartAsync reports true from then on, since no method
        // here clears it.
        this.bStartAsync = true;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#lock()
     */
    public void lock() {
        // lock and unlock only set and clear bLock; neither method blocks or synchronizes threads.
        this.bLock = true;
    }

    /**
     * @see com.ibm.websphere.servlet.request.IRequest#unlock()
     */
    public void unlock() {
        this.bLock = false;
    }
    
}
