package com.ibm.commerce.component.internal.client.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HttpObject that holds response information for a request
 * (response code int, header Map, and response as byte array) 
 */

public class HttpObj {
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * Instances are created only through getInstance.
	 */
	private HttpObj(){}
	
	public static HttpObj getInstance(){
		return new HttpObj();
	}
	
	/** Holds response header values*/
	Map<String,List<String>> headers = new HashMap<String,List<String>>();
	/** Holds response body*/
	byte[] responseBody = new byte[0];
	/** Holds response code*/
	int responseCode;
	String responseMessage;
	/**
	 * Gets the header value for key
	 * @param key 
	 * @return List<String> all the values for headerKey
	 */	
	public List<String> getHeader(String key){
		// Returns null for a header never added; keys are matched exactly, case included.
		return headers.get(key);
	}
	
	/**
	 * Gets all headers
	 * @return Map 
	 */
	
	public Map<String,List<String>> getHeaders(){
		// The returned map is the live internal map; changes to it change this object.
		return headers;
	}
	
	/**
	 * Adds a header
	 * @param key - headerKey, value headerValue
	 * @return HttpObj
	 */
	public HttpObj addHeader(String key,String value){
		// Repeated keys keep every value in insertion order.
		if(!this.headers.containsKey(key)){
			this.headers.put(key, new ArrayList<String>());
		}
		this.headers.get(key).add(value);
		return this;
	}
		
	/**
	 * Gets the HTTP response body
	 * @return byte[] response body 
	 */
	public byte[] getResponseBody(){
		return responseBody;
	}
	
	/**
	 * Sets the HTTP response body
	 * @return HttpObj 
	 */
	public HttpObj setResponseBody(byte[] responseBody){
		this.responseBody = responseBody;
		return this;
	}
	
	/**
	 * Gets the HTTP response code
	 * @return int response code 
	 */
	public int getResponseCode(){
		return responseCode;
	}
	
	/**
	 * Sets the HTTP response code
	 * @param responseCode 
	 */
	public HttpObj setResponseCode(int responseCode){
		this.responseCode = responseCode;
		return this;
	}

	/**
	 * Gets the string representation of the response body
	 * @return response body as string 
	 */
	public String getResponseAsString(){
		// Decodes with the platform default charset, so non-ASCII bodies may differ between
		// platforms.
		return new String(responseBody);
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}
}
