package com.ibm.commerce.telesales.model;

import java.util.Map;

public class UrlObject extends ModelObject {

	public static final String PROP_URL = "url";
	
	public static final String PROP_URL_ATTIBUTES = "urlAttributes";

	/**
	 * Construct a new UrlObject.
	 */
	public UrlObject(String urlString){
		
		//set significance
		addSignificantProperty(PROP_URL);
		// This constructor stores the argument as given, so a null here stays null, unlike setUrl.
		setData(PROP_URL, urlString);
	}
	
	/**
	 * Construct a new UrlObject.
	 */
	public UrlObject(){
		
		//set significance
		addSignificantProperty(PROP_URL);
		// The default URL is an empty string rather than null, so getUrl returns "" until a URL is
		// set.
		setData(PROP_URL, "");		
	}
	
	/**
	 * Retrieve the URL string.
	 */
	public String getUrl(){
		return (String)getData(PROP_URL);		
	}	
	
	/**
	 * Set the URL string; a null URL is stored as an empty string.
	 */
	public void setUrl(String url){
		if (url == null)
			url = "";
		setData(PROP_URL, url);
	}
	
	/**
	 * Get the URL attributes.
	 */
	public Map getUrlAttributes(){
		return (Map)getData(PROP_URL_ATTIBUTES);		
	}	
	
	/**
	 * Set the URL attributes.
	 */
	public void setUrlAttributes(Map mapAttributes){
		setData(PROP_URL_ATTIBUTES, mapAttributes);
	}
	
	
	/**
	 * Allow subclasses to calibrate their urls
	 * @param url the base url
	 * @return String the calibrated url
	 */
	public String calibrateUrl(String url)
	{
		// The base class returns the URL unchanged.
		return url;
	}
	
	
}
