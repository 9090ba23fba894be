/*
 * Hashtable that maps each parameter name to a String array of its values and also stores the
 * request method to emulate; single values are wrapped so every entry can be read back as an
 * array.
 */
package com.ibm.commerce.portal.wpsportlets;

import java.util.Hashtable;

/*
 * Maps request parameter names to their value arrays and keeps the
 * request method that should be emulated for them.
 */

public class PortletRequestParameterMap extends Hashtable
{
	private String m_sMethod = null;

    private static final String COPYRIGHT = 
        "(c) Copyright Sample Vendor 2002";

	public String getMethod()
	{
		return m_sMethod;
		
	}
	
	public void setMethod(String sMethod)
	{
		// A null argument makes this constructor throw NullPointerException.
		m_sMethod = new String(sMethod);
	}
	
	public void addParameterValuePair(String sParameterName, String sParameterValue)
	{
		// Wrapping the value in a one-element array keeps every entry a String[].
		String sValueArray[] = new String[1];
		sValueArray[0] = sParameterValue;
		
		this.addParameterValuePair(sParameterName, sValueArray);
	}
	
	public void addParameterValuePair(String sParameterName, String[] sParameterValue)
	{
		this.put(sParameterName, sParameterValue);
	}
	
	public String getParameterValue(String sParameterName)
	{
		String[] sParValues = this.getParameterValues(sParameterName);
		
		if (sParValues == null)
		{
			return null;
		}
		
		// Only the first value is returned when there are several.
		return sParValues[0];
	}
	
	public String[] getParameterValues(String sParameterName)
	{
		Object objArray = this.get(sParameterName);
		String[] sValueArray = null; 
		
		try
		{
			// A missing key casts to null, and an entry that is not a String[] also yields null.
			sValueArray = (String[]) objArray;
		}
		catch (ClassCastException e)
		{
			return null;
		}
		
		return sValueArray;		
	}
}
