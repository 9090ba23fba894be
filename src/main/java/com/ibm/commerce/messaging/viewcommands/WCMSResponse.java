package com.ibm.commerce.messaging.viewcommands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.servlet.request.IRequest;
import com.ibm.websphere.servlet.response.IResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.servlet.http.Cookie;

/**
 * This is Messaging Service implementaion of the IResponse interface.
 * WCMSResponse represents a unique response to a unique request. 
 * Although similar to a typical HTTP response, this response does not implement
 * any of the HTTP specific methods.
 */
public class WCMSResponse implements IResponse
{
	//-----------------------------------------------------------------------------------
	//  Constants
	//-----------------------------------------------------------------------------------
	/**
	 * The consant is the copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor " +
	"Ltd. 1996,2008";

	//-----------------------------------------------------------------------------------
	//  Instance Variables
	//-----------------------------------------------------------------------------------
	/**
	 * A hashtable that stores the response header as name/value pair.
	 */
	private TypedProperty hsHeader = new TypedProperty();
	
	/**
	 * Denote whether current response headers should be flushed
	 * immediately.
	 * Default is false.
	 */
	private boolean bFlushMode = false;
    
	/**
	 * The output stream that is written to before sending to the client.
	 */
	private OutputStream outputStream = null;
    
	/**
	 * The HTTP response status line code (200 for normal).
	 */
	private int statusCode = 0;

	/**
	 * It is set to true if the response body is being send to the
	 * client, or has been flushed to the client.
	 */
	private boolean bCommitted = false;

	/**
	 * The Cookie(s) added to this response.
	 */
	private Cookie[] cookie = new Cookie[0];
	
	/**
	 * A string object that represents the response reason.
	 */
	private String reason = null;

	/**
	 * An always empty header table.
	 */
	private final Vector headerTable[] = new Vector[0];

	//-----------------------------------------------------------------------------------
	//  Constants
	//-----------------------------------------------------------------------------------
	/**
	 * The class name used in trace output.
	 */
	private static final String CLASS_NAME = "WCMSResponse";
    
	/**
	 * The constant denotes the content type.
	 */
	private static final String STR_CONTENT_TYPE = "Content-Type";
    
	/**
	 * The constant denotes the content language.
	 */
	private static final String STR_CONTENT_LANGUAGE = "Content-Language";

	//-----------------------------------------------------------------------------------
	//  Trace
	//-----------------------------------------------------------------------------------
	/**
	 * A boolean object that denotes whether trace is enabled or not.
	 */
	private final boolean bTraceMessaging = ECTrace.traceEnabled(24L);

	/**
	 * A transient reference to the IRequest object to which this IResponse responded.
     * There is a unique response for each unique request.
	 */
	private IRequest iRequest = null;
	
	/**
	 * Whether direct allocation is requested.
	 */
	private boolean iIsAllocateDirect = false;
	
	/**
	 * Get the HTTP response status line code.
	 * @return Returns the response status line code (200 for success).
	 */
	public int getStatusCode()
	{
		if(bTraceMessaging)
		{
			String aArguments = "status code: " + statusCode;
			ECTrace.trace(24L, CLASS_NAME, "getStatusCode()", aArguments);
		}        
		return statusCode;
	}         
 
	/**
	 * Set the HTTP response status line code.
	 * @param aStatusCode The HTTP response status line code (200 for success).
	 */
	public void setStatusCode(int aStatusCode)
	{
		if(bTraceMessaging)
		{
			String aArguments = "aStatusCode: " + aStatusCode;
			ECTrace.trace(24L, CLASS_NAME, "setStatusCode(int)", aArguments);
		}        
        
		// Any int is accepted without a range check. The field starts at 0, not 200, until it is
		// set.
		this.statusCode = aStatusCode;
	}   
    
	/** 
	 * This method returns a <code>OutputStream</code> object that can
		 * write to use <code>this</code> <code>IResponse</code>. 
		 * @return The <code>OutputStream</code> object that can be used 
		 * to write to use <code>this</code> <code>IResponse</code>.
		 * @exception IOException
	 */
    
	public OutputStream getOutputStream()
		throws IOException 
	{
        // This may be null until setOutputStream has been called, and nothing here creates a
        // stream.
        return outputStream;
	} 

	/** 
	 * This function sets an output stream that will be used by the response.  
	 */
    
	public void setOutputStream(OutputStream os) throws IOException
	{
		//Initialize getOutputStream() and return the same OutputStream 
		//when asked to by the responder.        
		this.outputStream = os;
	}


	/**
	 * This method returns a boolean value that indicates whether or not
	 * <code>this</code> <code>IResponse</code> object has already returned 
	 * a response body to the client.
	 * @return A boolean that indicates if <code>this</code> <code>IResponse</code>
	 * object has already returned a response body to the client.
	 */
	public boolean isCommitted()
	{
		if(bTraceMessaging)
		{
			String aArguments = "is committed? " + bCommitted;
			ECTrace.trace(24L, CLASS_NAME, "isCommitted()", aArguments);
		}
        
		return this.bCommitted;
	} 

	/**
	 * This method will set the indicator to indicate this response is been 
	 * committed.
	 */
	public void setCommitted(boolean newCommitted)
	{
		if(bTraceMessaging)
		{
			String aArguments = "newCommitted?" + newCommitted;
			ECTrace.trace(24L, CLASS_NAME, "setCommitted(boolean)", aArguments);
		}   
		// Only this setter changes the flag; writing to the stream does not set it.
		this.bCommitted = newCommitted;
	}

	/**
	 * This method inserts a given name/value pair onto a header table,
	 * for interceptors to intercept the header. A header is sent out to 
	 * the client.  
	 * @param headerName - Name of the header.
	 * @param headerValue  Value of the header.
	 */
    
	public void addHeader (String headerName, String headerValue)
	{
		if(bTraceMessaging)
		{
			String aArguments = "headerName: " + headerName + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "addHeader(String,String)", aArguments);
		}
        
		// A header with a null name or null value is dropped without an error. hsHeader holds one
		// value per name, so a second addHeader with the same name replaces the first value rather
		// than adding a second one.
		if ((headerName != null) && (headerValue != null))
		{
			// Put data into hash table
			hsHeader.put(headerName, headerValue);
		}
	}

	/**
	 * This method inserts a given name/value pair onto a header table.
	 * 
	 * @param     headerName - name of the header
	 * @param     headerValue  value of the header
	 */
    
	public void addHeader(byte[] headerName, byte[] headerValue)
	{
		if(bTraceMessaging)
		{
			// Byte arrays concatenated into a String print as array identities, not their
			// contents.
			String aArguments = "headerName: " + headerName + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "addHeader(byte[],byte[])", aArguments);
		}
        
		// Bytes become names and values through the platform default charset. A byte name and a
		// String name with the same characters reach the same entry only when that charset decodes
		// them alike.
		if ((headerName != null) && (headerValue != null))
		{
			// Put data into hash table
			hsHeader.put(new String(headerName), new String(headerValue));
		} 
           
	}

	/**
	 * This method adds onto a header table a date header for
	 * interceptors to intercept the header. The value is stored as 
	 * its decimal string.
	 * @param aHeaderName - A String that contains name of the header.
	 * @param aHeaderValue - A long that contains date header value, the long is 
	 * the time since the Epoch, in milliseconds.
	 */

	public void addDateHeader(String aHeaderName, long aHeaderValue)
	{
		// The numeric value is stored as its decimal string, with no date formatting. For example,
		// 1000L is stored as "1000", and getHeader later returns that string, not a date.
		if(aHeaderName != null)
			addHeader(aHeaderName, String.valueOf(aHeaderValue));
	}

	/**
	 * This method adds onto a header table an integer header for
	 * interceptors to intercept the header. It can be any header. 
	 * The value is stored as its decimal string.
	 * @param aHeaderName - A String that contains name of the header.
	 * @param aHeaderValue - An int that contains integer header value.
	 */

	public void addIntHeader(String aHeaderName, int aHeaderValue)
	{
		if(aHeaderName != null)
			addHeader(aHeaderName, String.valueOf(aHeaderValue));
	}

	/**
	 * This method sets a header with the specified date value
	 * to the server's response. Suppresses any date value header
	 * previously set with the same name.  aHeaderName -- 
	 * the name of the date header aHeaderValue -- 
	 * A long that contains date header value, the long is the time 
	 * since the Epoch, in milliseconds
	 * @param aHeaderName - A String that contains name of the header.
	 * @param aHeaderValue - A long that contains date header value.
	 */

	public void setDateHeader(String aHeaderName, long aHeaderValue)
	{
		// Because addHeader replaces an existing entry for the name, add and set act the same
		// here.
		addDateHeader(aHeaderName, aHeaderValue);
	}

	/**
	 * This method sets a header with the specified integer value
	 * to the server's response. Suppresses any integer value header
	 * previously set with the same name.  aHeaderName -- 
	 * the name of the integer header aHeaderValue -- 
	 * An int that contains integer header value.
	 * @param aHeaderName - A String that contains name of the header.
	 * @param aHeaderValue - An int that contains integer header value.
	 */

	public void setIntHeader(String aHeaderName, int aHeaderValue)
	{
		// Same as setDateHeader: with one value per name, add and set both replace.
		addIntHeader(aHeaderName, aHeaderValue);
	}

	/**
	 * This method returns the value first found of a specified header from 
	 * the internal table built when a call was made to the 
	 * IResponse.addHeader() method.  
	 * @param	headerName : name of the header
	 * @return	If the specified header name is found in header table, the 
	 * 		value is returned.  If there is no header found using the specified 
	 * 		header name, null is 		returned.
	 */

	public String getHeader(String headerName)
	{
		String headerValue = null;
		if(headerName != null){
			// The default of null means a missing header yields null rather than an empty string.
			headerValue = hsHeader.getString(headerName, null);
		} 
		
		// If we find the corresponding value for the given header name,
		// return it; otherwise, return null.
        
		if(bTraceMessaging){  	   
			String aArguments = "headerName: " + headerName + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "getHeader(String)", aArguments);
		}
        
		return headerValue;
	}

	/**
	 * This method returns the value of a header specified with a byte array 
	 * from the internal table built when a call was made to the 
	 * IResponse.addHeader() method.  
	 * 
	 * @param     headerName : name of the header 
	 * @return     If the specified header name is found in header table, the value
	 * is returned.
	 *             If there is no header found using the specified 
	 * header name, null is returned.
	 */
    
	public String getHeader(byte[] headerName)
	{
		String headerValue = null;
		if(headerName != null){            
			// The name is decoded with the default charset, the same way addHeader(byte[],byte[])
			// decodes it, so the lookups match.
			headerValue = hsHeader.getString(new String(headerName), null);
		} 
	
		if(bTraceMessaging){   
	    
			// new String is guarded because headerName may be null at this point, and only the
			// decoded form is readable in the trace.
			String aArguments = "headerName: " + (headerName != null ? new String(headerName) : null) + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "getHeader(byte[])", aArguments);
		}
        
		return headerValue;
	}         

	/**
	 * This method will return whether the specified header 
	 * name is contained within the internal header table.  
	 * 
	 * @param     headerName : name of the header
	 * @return	 A boolean that denotes whether or not the specified
	 * headerName is contained within the internal header table.
	 */

	public boolean containsHeader(String headerName)
	{
		boolean bContains = false;
		if(headerName != null)
			bContains = hsHeader.containsKey(headerName);
			
		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName + " containsHeader? " + bContains;
			ECTrace.trace(24L, CLASS_NAME, "containsHeader(String)", aArguments);
		}        
		return bContains;
	}


	/**
	 * This method will return whether the specified header 
	 * name is contained within the internal header table.  
	 * 
	 * @param     headerName : name of the header
	 * @return	 A boolean that denotes whether or not the specified
	 * headerName is contained within the internal header table.
	 */
	public boolean containsHeader(byte[] headerName)
	{
		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName;
			ECTrace.trace(24L, CLASS_NAME, "containsHeader(byte[])", aArguments);
		}
        
		if(headerName != null){
			// Delegates so that byte and String names are looked up through the same decoding.
			return containsHeader(new String(headerName));
		}        
		return false;
	}         

	/**
	 * This method removes an header from the existing IResponse header table.  
	 * If the header name does not exist, it will be ignored.  
	 * 
	 * @param     headerName : name of the header
	 */

	public void removeHeader(String headerName)
	{
		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName;
			ECTrace.trace(24L, CLASS_NAME, "removeHeader(String)", aArguments);
		}
        
		if(headerName != null){            
			hsHeader.remove(headerName);
		}                    
	}

	/**
	 * This method removes an header from the existing IResponse header table.  
	 * If the header name does not exist, it will be ignored.  
	 * 
	 * @param     headerName : name of the header
	 */
	public void removeHeader(byte[] headerName)
	{
		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName;
			ECTrace.trace(24L, CLASS_NAME, "removeHeader(byte[])", aArguments);
		}
        
		if(headerName != null){            
			// Null is checked here because new String(null) would throw.
			removeHeader(new String(headerName));
		}                    
	}

	/**
	 * Clear all headers.
	 */

	public void clearHeaders()
	{
		if(bTraceMessaging){
			String aArguments = " is called.";
			ECTrace.trace(24L, CLASS_NAME, "clearHeaders()", aArguments);
		}
		// hsHeader is set at construction and never reassigned, so this check does not normally
		// fail.
		if(hsHeader != null)
			hsHeader.clear();
	}


	/**
	 * This method returns a pointer to the transient 
	 * IRequest object to which this IResponse responded.
	 * @return The object request to which this IResponse
	 * has responded.
	 */
	public IRequest getWCCRequest()
	{
		return iRequest;
	}

	/**
	 * This method sets a pointer to the transient 
	 * IRequest object to which this IResponse responded.
	 * @param newRequest The object request to which this IResponse
	 * has responded.
	 */
	public void setWCCRequest(IRequest newRequest)
	{
		// The reference is kept as given and may be null.
		this.iRequest = newRequest;
	}

	/**
	 * Returns a boolean indicating whether the current response headers 
	 * should be flushed immediately. 
	 * 
	 *
	 * @return boolean value for flush mode 
	 */  

	public boolean getFlushMode()
	{
		if(bTraceMessaging){
			String aArguments = "bFlushMode: " + this.bFlushMode;
			ECTrace.trace(24L, CLASS_NAME, "getFlushMode()", aArguments);
		}        
        
		return (bFlushMode);
	}

	/**
	 * Sets the boolean to define whether the current response headers 
	 * should be flushed immediately. 
	 * 
	 * @param   aFlushMode - boolean value to indicate if headers should be flushed immediately
	 */

	public void setFlushMode(boolean aFlushMode)
	{
		if(bTraceMessaging){
			String aArguments = "aFlushMode: " + aFlushMode;
			ECTrace.trace(24L, CLASS_NAME, "setFlushMode(boolean)", aArguments);
		}
        
		// The flag is only stored and reported; nothing in this class flushes headers based on it.
		this.bFlushMode = aFlushMode;
	}

	/**
	 * 
	 * This method is used to get the reason returned with the response
	 * status code.
	 */
	public String getReason()
	{
		if(bTraceMessaging){
			String aArguments = "reason: " + reason;
			ECTrace.trace(24L, CLASS_NAME, "getReason()", aArguments);
		}        
        
		return reason;
	} // end of method getReason

	/**
	 * This method is used to set the reason with the response code.
	 * @param aReason
	 */
	public void setReason(String aReason)
	{
		if(bTraceMessaging){
			String aArguments = "aReason: " + aReason;
			ECTrace.trace(24L, CLASS_NAME, "setReason(String)", aArguments);
		}        
        
		this.reason = aReason;
	}  // end of setReason  

	public void setReason(byte[] aReason)
	{
		if(bTraceMessaging){
			String aArguments = "aReason: " + aReason;
			ECTrace.trace(24L, CLASS_NAME, "setReason(byte[])", aArguments);
		}

		// A null byte array clears the reason directly, because new String(null) would throw.
		if (aReason != null)
			setReason(new String(aReason));
		else
			this.reason = null;
	}  // end of setReason 

	/****************************************************************************
	 *  
	 * Add the Cookie object to the Response Header
	 *
	 * 1. Put the cookie to be added in the Array 
	 * 2. Exit
	 *
	 * Input:     cookie - Cookie to be added to the header
	 * Output:
	 */
	public void addCookie(Cookie aCookie)
	{

		// Add the cookie to the Object.

		int newLength = (cookie.length + 1);
		// Copy-on-add: each call allocates a new array one longer than the old one. An array
		// returned earlier by getCookies() therefore keeps its old length and never sees later
		// cookies. A null aCookie is stored as-is, so callers of getCookies() must allow null
		// elements.
		Cookie [] newCookie = new Cookie[newLength];
		System.arraycopy(cookie, 0, newCookie, 0, cookie.length);
		// The old length is the first free index in the new array. Adding to an empty response
		// writes index 0 and gives length 1; adding to two cookies writes index 2.
		newCookie[ cookie.length ] = aCookie;
		cookie = newCookie;

	} // end addCookie method


	/****************************************************************************
	 *  
	 * Get the cookie array.
	 *
	 * Input:     
	 * Output:
	 */
	public Cookie[] getCookies() 
	{

		if(bTraceMessaging){
			String aArguments = "cookie: " + cookie;
			ECTrace.trace(24L, CLASS_NAME, "getCookies()", aArguments);
		}

		return(cookie);
	} // end getCookies method

	/**
	 * Headers need no preparing here, because they stay in hsHeader and are never written out.
	 */
	public void prepareHeadersForWrite() 
	{               

	} 


	/**
	 * Sets the header to the given value, or removes it if the value is null.
	 */

	public void setHeader(String headerName , String headerValue )
	{
		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "setHeader(String,String)", aArguments);
		}
        
		// A null name is ignored. A null value removes the header, so setHeader(name, null)
		// differs from addHeader(name, null), which does nothing.
		if(headerName != null)
			if(headerValue != null)
				addHeader(headerName, headerValue);
			else
				removeHeader(headerName);
	}



	/**
	 * Sets the header to the given value, or removes it if the value is null.
	 */

	public void setHeader(byte[] headerName , byte[] headerValue )
	{

		if(bTraceMessaging){
			String aArguments = "headerName: " + headerName + " headerValue: " + headerValue;
			ECTrace.trace(24L, CLASS_NAME, "setHeader(byte[],byte[])", aArguments);
		}        
        
		// A null value is passed on as null so that the String overload removes the header instead
		// of failing on new String(null).
		if(headerName != null)
			setHeader(new String(headerName), headerValue != null ? new String(headerValue) : null);
	}

	/**
	 * The following methods are not supported.
	 */

	public Vector[] getHeaderTable()
	{
		if(bTraceMessaging){
			String aArguments = "headerTable: " + headerTable;
			ECTrace.trace(24L, CLASS_NAME, "getHeaderTable()", aArguments);
		}        
		// This always returns the same zero-length array. Headers added to this response are held
		// in hsHeader and never show up here.
		return headerTable;
    
	}

	/**
	 * The following methods are not supported.
	 */

	public void writeHeaders()
	{
		if(bTraceMessaging){
			// Nothing is written; the header table is only traced.
			String aArguments = "hsHeader: " + hsHeader;
			ECTrace.trace(24L, CLASS_NAME, "writeHeaders()", aArguments);
		}        
		return;
	}

	/** This method sets the content type for this response body to the specified
	 * content type.  For example: "text/HTML". If this is a 
	 * textual type, the charset attribute, which is used for 
	 * output, may also be set. Subsequent calls to setContentType()
	 *  with a content type including the charset attribute will
	 *   override previous calls to specify a charset in 
	 *   conjunction with the specified content type.
	 * @param   String aContentType - String containing the the new content type.
	 */
	public void setContentType(String aContentType)
	{
		if(bTraceMessaging){
			String aArguments = "aContentType: " + aContentType;
			ECTrace.trace(24L, CLASS_NAME, "setContentType(String)", aArguments);
		}
		// Call setHeader with the Content-Type header to configure the
		// Content Type of the response.
        
		setHeader(STR_CONTENT_TYPE, aContentType);
	}

	/**
	 * Set content type method which takes byte.
	 */

	public void setContentType(byte[] aContentType)
	{

		if(bTraceMessaging){
			String aArguments = "aContentType: " + aContentType;
			ECTrace.trace(24L, CLASS_NAME, "setContentType(byte[])", aArguments);
		}

		// The cast picks the String overload; a bare null would make the call ambiguous between
		// the two overloads.
		if(aContentType != null)
			setContentType(new String(aContentType));
		else
			setContentType((String)null);
	}


	/** This method returns the content-language header for this
	 * response body.
	 * @return String - contentLanguage
	 */

	public String getContentLanguage()
	{
         
		// The value is read from the shared header table, so a language set with setHeader or
		// addHeader is returned here as well.
		String contentLanguage = getHeader(STR_CONTENT_LANGUAGE);
		if(bTraceMessaging)
		{
			String aArguments = "contentLanguage: " + contentLanguage;
			ECTrace.trace(24L, CLASS_NAME, "getContentLanguage()", aArguments);
		}
		return contentLanguage;
	}


	/**
	 * Set content language method which takes bytes.
	 */    

	public void setContentLanguage(byte[] aContentLanguage)
	{

		if(bTraceMessaging){
			String aArguments = "aContentLanguage: " + aContentLanguage;
			ECTrace.trace(24L, CLASS_NAME, "setContentLanguage(byte[])", aArguments);
		}
        
		// Set the content language as the string value of the aContentLanguage bytes.
		if(aContentLanguage != null)
			setContentLanguage(new String(aContentLanguage));
		else
			setContentLanguage((String)null);
	}


	/**
	 * This method sets the content-language header for this
	 * IResponse response body. Note that only a small number
	 *  of legal values can be specified (see RFC 2616). It 
	 *  therefore does not make much sense to use this method,
	 *  but it is exposed because some app developers want to 
	 *  override default servlet behavior.
	 * @param    String aContentLanguage - A String that contains the 
	 * content language.
	 */

	public void setContentLanguage(String aContentLanguage)
	{
		if(bTraceMessaging){
			String aArguments = "aContentLanguage: " + aContentLanguage;
			ECTrace.trace(24L, CLASS_NAME, "setContentLanguage(String)", aArguments);
		}
        
		// A null language removes the Content-Language header.
		setHeader(STR_CONTENT_LANGUAGE, aContentLanguage);
	}

	/**
	 * Not supported; does nothing.
	 */
	public void flushBufferedContent()
	{
		return;
	}    

	/**
	 * Not supported; the last buffer flag is ignored.
	 */

	public void setLastBuffer(boolean writeLastBuffer)
	{
		return;
	}

	/**
	 * return the iIsAllocateDirect
	 * @return whether direct allocation is requested
	 */
	public boolean isAllocateDirect() {
		return iIsAllocateDirect;
	}

	/**
	 * set the iIsAllocateDirect
	 * @param bAllocateDirect
	 */
	public void setAllocateDirect(boolean bAllocateDirect) {
		// The flag is only stored and returned; nothing in this class allocates based on it.
		iIsAllocateDirect = bAllocateDirect;
	}

	/**
	 * Not supported; does nothing.
	 */
	public void releaseChannel() 
	{
		return;
	}


}
