/*
 * Maps the two supported media types to and from their header strings: getMime returns
 * APPLICATION_XML only for an exact "application/xml" and APPLICATION_JSON for anything else,
 * including null.
 */
package com.ibm.commerce.otmz.client;

public enum MIME {
	APPLICATION_XML,
	APPLICATION_JSON;
	
	private static final String APPLICATION_XML_STR = "application/xml";
	private static final String APPLICATION_JSON_STR = "application/json";
	
	public static MIME getMime(String mimeStr){
		if(APPLICATION_XML_STR.equals(mimeStr)){
			return APPLICATION_XML;
		}else{
			return APPLICATION_JSON;
		}
	}

	public String toString(){
		if(this == APPLICATION_XML){
			return APPLICATION_XML_STR;
		}else{
			return APPLICATION_JSON_STR;
		}
	}
}
