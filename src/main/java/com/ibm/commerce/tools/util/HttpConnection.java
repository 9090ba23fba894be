package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The HttpConnection class provides methods for communicating with a web server via HTTP.
 *
 *  @see URL
 *  @see Hashtable
 *
 */
public class HttpConnection {

    static final String copyRight = "(C) Copyright Example Corp 1998";

    /**
     * Milliseconds to wait for the first response bytes; see getResponse.
     */
    private long timeout = 20000L; 

    private URL url;

    private String parameters = "";

    private String document;

    private String request_cookie;
  
    private Vector request_header = new Vector();

    private Vector response_header = new Vector();

    private Hashtable response_cookie;
  
    private Socket pipe;

    private InputStream response;

  

    /**
     * Constructs an HttpConnection object using the specified url.
     *
     * @param url java.net.URL object identifying the web server, document,
     *            and parameters
     * @see java.net.URL
     */
    public HttpConnection(URL url) {
        this.url = url;
    }


    /**
     * Constructs an HttpConnection object using the specified url.
     *
     * @param url The url must be properly formated.  As a convenience,
     *            the html form parameter string may be included in this url.
     * @see URL
     */
    public HttpConnection(String url) throws NCException {
        try {
            int i = url.indexOf('?');
            if (i != -1) {
                // Everything after the first '?' becomes the parameter string, for example
                // "a=1&b=2" from "/x?a=1&b=2".
                parameters = url.substring(i+1);
                url = url.substring(0, i);
            }
        
            this.url = new URL(url);
        }
        catch (Throwable t) {
            // MalformedURLException and others are wrapped so callers only need to handle
            // NCException.
            throw new NCException("INVALID_URL", url, t);
        }
    }
  

    /**
     * Adds a parameter to the http request (typically a value in an html form).  The value will
     * be encoded before it is added to the request.
     *
     * @param key The name of the parameter
     * @param value The value of the parameter
     */
    public final void addParameter(String key, String value) {
        // The '&' goes only between parameters, never before the first.
        if (!parameters.equals("")) {
            // Parameters are seperated by '&' character
            parameters += "&";
        }
        // Only the value is encoded; the key is sent exactly as given.
        parameters += key + "=" + URLEncoder.encode(value);
    }
  

    /**
     * Clears the parameters that have been previously set.
     */
    public final void clearParameters() {
        parameters = "";
    }
  

    /**
     * Sends a POST request and waits for a response.
     *
     * @exception NCException The error details can be retrieved with 
     *                        <code>Exception.getMessage()</code> or 
     *                        <code>Exception.toString()</code>
     */
    public final void sendPostRequest() throws NCException {
        sendPostRequest(null);
    }
  

    /**
     * Sends a POST request and waits for a response.
     *
     * @param params The additional parameters to add to the request.
     * @exception NCException The error details can be retrieved with 
     *                        <code>Exception.getMessage()</code> or 
     *                        <code>Exception.toString()</code>
     */
    public final void sendPostRequest(String params) throws NCException {

        try {
            // Open the connection and create the input stream
            init();

            // The complete parameter to be sent to web server
            String post = parameters;

            if (params != null && !params.trim().equals("")) {
                post += "&" + params;
            }
    
            PrintWriter out = new PrintWriter(new OutputStreamWriter(pipe.getOutputStream()));
    
            // Send the POST request
            out.println("POST " + url.getFile() + " HTTP/1.0");
      
            // Send the additional request headers
            Enumeration e = request_header.elements();

            while (e.hasMoreElements()) {
                out.println( (String) e.nextElement() );
            }
      
            // Send the predefined request headers
            out.println("content-type: application/x-www-form-urlencoded");
            // The length counts characters, which equals the byte count only when the body is
            // ASCII, as URL-encoded text is.
            out.println("content-length: " + post.length());
            // The Japanese locale also accepts Shift_JIS responses
            if (Configuration.getLocale().toString().toLowerCase().equals("ja_jp")) {
              out.println("accept-charset: Shift_JIS,utf-8");
			}

            if (request_cookie != null) {
                out.println(request_cookie);
            }

            // The blank line ends the header block; the body must come after it.
            out.println();

            // Send the request body
            out.println(post);

            out.flush();
        }  
        catch (Throwable t) {
            throw new NCException("ERROR_SENDING_REQUEST", t);
        }

        // The request has completed successfully.  Get the response.
        getResponse();
    }  
  

    /**
     * Sends a GET request and waits for a response.
     *
     * @exception NCException The error details can be retrieved with 
     *                        <code>Exception.getMessage()</code> or 
     *                        <code>Exception.toString()</code>
     */
    public final void sendGetRequest() throws NCException {
        sendGetRequest(null);
    }


    /**
     * Sends a GET request and waits for a response.
     *
     * @param params More request parameters to add.
     * @exception NCException The error details can be retrieved with 
     *                        <code>Exception.getMessage()</code> or 
     *                        <code>Exception.toString()</code>
     */
    public final void sendGetRequest(String params) throws NCException {
        try {
            // Open the connection and create the input stream
            init();

            // The complete parameter to be sent to web server
            String get = parameters;

            if (params != null && !params.trim().equals("")) {
                get += "&" + params;
            }

            PrintWriter out = new PrintWriter(new OutputStreamWriter(pipe.getOutputStream()));
    
            // Send the GET request
            if (!get.trim().equals("")) {
                out.println("GET " + url.getFile() + "?" + get + " HTTP/1.0");
            }
            else {
                out.println("GET " + url.getFile() + " HTTP/1.0");
            }
      
            // Send the additional request headers
            Enumeration e = request_header.elements();

            while (e.hasMoreElements()) {
                out.println( (String) e.nextElement() );
            }
      
            if (request_cookie != null) {
                out.println(request_cookie);
            }

            out.println();

            out.flush();
        }  
        catch (Throwable t) {
            throw new NCException("ERROR_SENDING_REQUEST", t);
        }

        // The request has completed successfully.  Get the response.
        getResponse();
    }


    public InputStream getResponse() 
        throws NCException {

        try {
            // Have we already read the response?
            if (response != null) {
                // The stream is read once per request; later calls return the same stream without
                // reparsing headers.
                return response;
            }

            if (!isOpen()) {
                return null;
            }

            response = pipe.getInputStream();

            // Polls with Thread.yield instead of blocking in read, so a silent server costs at
            // most the timeout; the loop keeps a CPU busy meanwhile.
            if (response.available() == 0) {
                long endTime = System.currentTimeMillis() + timeout;

                // Keep waiting for the server to send the response until the timeout interval has elapsed
                long currentTime = System.currentTimeMillis();
                while (currentTime < endTime && response.available() <= 0) {
                    Thread.yield();
                    currentTime = System.currentTimeMillis();
                }

                // If there are no bytes available in the input stream, 
                // there is no reason to block in inputStream.read()
                // because it also will block for a long time
                if (currentTime >= endTime) {
                    // On timeout null is returned and the socket stays open until the next init or
                    // close.
                    response = null;
                    return null;
                } 
            }

            // Clear the cached copy of the document
            document = null;

            // Load the response header
            response_header = new Vector();

            String line = readLine(response);
      
            // Header lines are kept with any trailing '\r', because readLine splits only on '\n'.
            while (line != null && !line.trim().equals("")) {
                // The header ends at the first blank line
                response_header.addElement(line);
                line = readLine(response);
            }

            // The response header has been loaded.
        }  
        catch (Throwable t) {
            throw new NCException("ERROR_GET_RESPONSE", t);
        }

        // Return the data stream containing the document
        return response;
    }  


    /**
     * Get the document as a String.
     *
     * @return The document body.
     * @exception NCException The error details can be retrieved with 
     *                        <code>Exception.getMessage()</code> or 
     *                        <code>Exception.toString()</code>
     */
    public final String getDocument() throws NCException {
        try {
            // Has the document already been read?
            if (document != null) {
                return document;
            }

            InputStream response = getResponse();
      
            // An empty string covers both a timeout and a closed connection.
            if (response == null || request_header == null) {
                return "";
            }

            // Find the length of the document body 
            int content_length = 0;
            Enumeration e = response_header.elements();

            while (e.hasMoreElements()) {
                String header_line = (String) e.nextElement();

                // Look for the content-length
                if (header_line.toUpperCase().trim().startsWith("CONTENT-LENGTH:")) {
                    // A header written as "Content-Length:42" with no space gives one token only,
                    // so the second nextToken throws.
                    StringTokenizer tokenizer = new StringTokenizer(header_line);
                    tokenizer.nextToken(); // Content-Length
                    content_length = Integer.parseInt(tokenizer.nextToken());
                }
            }

            // A body without a content-length header is not read at all and comes back empty.
            if (content_length == 0) {
                // There is no content-length tag, return and empty string
                return "";
            }

            int i = content_length;
            ByteArrayOutputStream sb = new ByteArrayOutputStream(256);
            
            while (i > 0) {
                // Read the content according to length
                int b = response.read();
                if (b == -1) {
                    break;
                }
                sb.write(b);
                i--;
            }

            document = sb.toString(charsetOf(getHeaderValue("Content-Type")));

            // The entire document has been read, this is a HTTP/1.0 connection, close
            // the open socket
            this.close();
        }
        catch (Throwable t) {
            throw new NCException("ERROR_GET_DOCUMENT", t);
        }

        return document;
    }
  

    /**
     * The response header returned by the web server for the last request sent to the
     * server.
     */
    public final String getHeader() {
        String header = "";
        Enumeration e = response_header.elements();
    
        while (e.hasMoreElements()) {
            header += (String) e.nextElement() + '\n';
        }
    
        return header;
    }
      

    /**
     * The CTReturnCode returned by the server in the HTTP response header.  A non-existant
     * CTReturnCode returns the empty string.
     */
    public final String getCTReturnCode() {
        return this.getHeaderValue("CTReturnCode");
    }
  

    /**
     * The CTMessage returned by the server in the HTTP response header.  A non-existant
     * CTMessage returns the empty string.
     */
    public final String getCTMessage() {
        return Util.decode(this.getHeaderValue("CTMessage"));
    }


    /**
     * Returns the value field associated with name in the HTTP response header last received
     * from the server.
     *
     * @param name The name of the parameter who's value you want to retrieve
     */
    public final String getHeaderValue(String name) {
        name = name.toUpperCase();
        for (int i = 0; i < response_header.size(); i++) {
            String line = (String) response_header.elementAt(i);
            // Matching is by prefix, so a name like "CTMessage" also matches a longer header that
            // starts with it.
            if (line.toUpperCase().startsWith(name))
                return line.substring(line.indexOf(':')+1).trim();
        }
    
        return "";
    }

 
    /**
     * Adds a header line to the request header.  The header line should be properly
     * formated per http standards.  
     *
     * @param line the header line to add.
     */
    public final void addToRequestHeader(String line) {
        if (line == null) {
            return;
        }
        request_header.addElement(line.trim());
    }
  

    public final void addCookie(String name, String value) {
        if (request_cookie == null) {
            // All cookies go on one Cookie header, separated by "; ", as in "Cookie: a=1; b=2".
            request_cookie = "Cookie: " + name + "=" + value;
            return;
        }
        else {
            request_cookie += "; " + name + "=" + value;
        }
    }
   
  
    /**
     * Gets a cookie returned by the server in the last response received from the server.
     * This currently only handles the SET-COOKIE tag in the header.
     * 
     * @return The value of the named cookie, or null if the server did not set it.
     */ 
    public final String getResponseCookie(String cookieName) 
        throws NCException {
        // Cookies come from the header of the last response and are parsed once per request.
        return (String) getResponseCookies().get(cookieName);
    }
  
  
    /**
     * Sets the number of milliseconds the HttpConnection object will wait for a server to respond.
     * The default is 20000 milliseconds.
     *
     * @param secondsToWait Number of milliseconds to wait.
     */
    public final void setTimeout(long secondsToWait) {
        timeout = secondsToWait;
    }
  
  
    public final void close() 
        throws IOException {

        if (pipe == null) {
            return;
        }
 
        Socket old = pipe;
    
        // Must protect the integrity of the connection...
        pipe = null;
        // Clearing the fields before closing leaves isOpen false and no cached stream, even if
        // close throws.
        response = null;

        // Close the old socket
        old.close();
    }
  

    public final boolean isOpen() {
        if (pipe == null) {
            return false;
        }
        return true;
    }
  
  
    /**
     * Initialize for a connection
     */
    private final void init() 
        throws UnknownHostException, IOException {
        // Clear the cached copy of the document
        this.close();

        response_cookie = null;
        document        = null;

        // Open a socket to the web server
        int port = url.getPort();
        if (port == -1) {
            // Port 80 is used when the URL names no port.
            port = 80;
        }
    
        pipe = new Socket(InetAddress.getByName(url.getHost()), port);
    }
  
      
    private static String charsetOf(String contentType) {
        int i = contentType.toLowerCase().indexOf("charset=");
        if (i == -1) {
            return "ISO-8859-1";
        }
        String cs = contentType.substring(i + 8).trim();
        int end = cs.indexOf(';');
        if (end != -1) {
            cs = cs.substring(0, end).trim();
        }
        if (cs.length() > 1 && cs.startsWith("\"") && cs.endsWith("\"")) {
            cs = cs.substring(1, cs.length() - 1);
        }
        try {
            if (Charset.isSupported(cs)) {
                return cs;
            }
        }
        catch (IllegalArgumentException e) {
        }
        return "ISO-8859-1";
    }


    private final String readLine(InputStream in) 
        throws IOException {
        int i = in.read();
        StringBuffer sb = new StringBuffer(256);
    
        // Reading stops at '\n' (byte 10), which is not kept in the result.
        while (i != 10) {    // \n
            if (i == -1) {
                // End of stream
                return sb.length() == 0 ? null : sb.toString();
            }
            sb.append( (char) i );
            i = in.read();
        }

        return sb.toString();
    }
  
  
    /* 
     * Get Cookies for The last request sent
     */
    private final Hashtable getResponseCookies() 
        throws NCException {

        // Cookies already processed?
        if (response_cookie != null) {
            return response_cookie;
        }

        // Parse the cookies
        try {
            response_cookie = new Hashtable();
            Enumeration e = response_header.elements();
            while (e.hasMoreElements()) {
                String header = (String) e.nextElement();
                if (header.toUpperCase().startsWith("SET-COOKIE:")) {
                    // Cookie found
                    StringTokenizer tokenizer = new StringTokenizer(header);
                    tokenizer.nextToken();  // ignore the "Set-Cookie: "
                    String member = tokenizer.nextToken();
                    // Name
                    String name  = member.substring(0, member.indexOf('='));
                    // Value
                    int end = member.lastIndexOf(';');
                    String value = member.substring(member.indexOf('=')+1, end == -1 ? member.length() : end);

                    response_cookie.put(name, value);
                }
            }    
        }
        catch (Throwable t) {
            throw new NCException("ERROR_GET_COOKIES", t);
        }

        return response_cookie;
    }
}
