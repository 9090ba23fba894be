/*
 * Holds the string values carried by a redirect event: a keyword id, a redirect id and a last-used
 * value. The listener in this package reads the redirect id and the last-used value, which it
 * parses as epoch milliseconds.
 */
package com.ibm.commerce.seo.redirect.traffic;

public class RedirectData {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String keywordId = null ;
	private String redirectId = null ;
	private String lastUsed = null ;	
	public RedirectData()
	{
		
	}
	public void setKeywordId(String newKeywordId)
	{
		keywordId = newKeywordId;
	}
	public String getKeywordId()
	{
		return keywordId;
	}
	public void setLastUsed(String newLastUsed)
	{
		lastUsed = newLastUsed;
	}
	public String getLastUsed()
	{
		return lastUsed;
	}
	public void setRedirectId(String newRedirectId)
	{
		redirectId = newRedirectId;
	}
	public String getRedirectId()
	{
		return redirectId;
	}


}
