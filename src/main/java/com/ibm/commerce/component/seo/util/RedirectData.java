package com.ibm.commerce.component.seo.util;

/* @description: This class is used as a container to hold redirect data.
 */


public class RedirectData
{
    

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * All fields are plain strings and stay null until set; no check ties a keyword ID to a
	 * redirect ID.
	 */
	private String keywordId = null;
	private String redirectId = null;
	/**
	 * Last-used date is held as text; no format is enforced here.
	 */
	private String lastUsed = null;
	
	/** 
	* Creates a new instance of RedirectData.
	**/	
	public RedirectData() 
	{

	}
	
	/** 
	* sets the Keyword's ID.
	* @param newKeywordId
	*/
	public void setKeywordId(String newKeywordId)
	{
		keywordId = newKeywordId;
	}
	
	/** 
	* gets the Keyword's ID.
	* @return keywordId
	*/
	public String getKeywordId()
	{
		return keywordId;
	}
	
	/** 
	* sets the last used date.
	* @param newLastUsed
	*/
	public void setLastUsed(String newLastUsed)
	{
		lastUsed = newLastUsed;
	}
	
	/** 
	* gets the last used date.
	* @return lastUsed
	*/	
	public String getLastUsed()
	{
		return lastUsed;
	}

	/** 
	* sets the Redirect ID.
	* @param newRedirectId
	*/
	public void setRedirectId(String newRedirectId)
	{
		redirectId = newRedirectId;
	}

	/** 
	* gets the Redirect ID.
	* @return redirectID
	*/
	public String getRedirectId()
	{
		return redirectId;
	}
}
