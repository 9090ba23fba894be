package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * Listener settings. The position keys 1..4 (name, class name, async, sync) must match the field
 * order that Listeners uses.
 */
public class ListenersProperties extends CMTopLevelComponentProperties
{
	// strings for method tracing
	public String classID = "com.ibm.commerce.config.components.ListenersProperties";
	public String methodID;

	/**** public *****/
	public static String SYNCHRONOUS_MODE = "synchronous";			// synchronous mode
	public static String ASYNCHRONOUS_MODE = "asynchronous";		// asynchronous mode
	
	/**** private *****/

	// Listener settings
	private boolean bSyncMode;
	private boolean bAsyncMode;
	private String strListenerName;
	private String strClassName;
	
	/**
	* ListenersProperties.getAsyncMode()
	* Gets asynchronous mode
	*
	* @return boolean, return true if ASynchronous mode
	*/
	public boolean getAsyncMode() 
	{
		methodID = "getAsyncMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		return bAsyncMode;
	}

	/**
	* ListenersProperties.getClassName()
	* Gets class name
	*
	* @return String, Class name
	*/
	public String getClassName() 
	{
		methodID = "getClassName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		return strClassName;
	}

	/**
	* ListenersProperties.getListenerName()
	* Gets listener name
	*
	* @return String, name of listener
	*/
	public String getListenerName() 
	{
		methodID = "getListenerName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		return strListenerName;
	}

	/**
	* ListenersProperties.getProperties()
	* Gets the current properties
	*
	* @return Hashtable - table of the listener property values, keyed by
	* field position
	*/
	public Hashtable getProperties()
	{
		super.getProperties();
		ht_properties.put(new Integer(1), strListenerName);
		ht_properties.put(new Integer(2), strClassName);
		// Key 3 is async and key 4 is sync, matching the radio-button order in SetGeneralPanel.
		ht_properties.put(new Integer(3), new Boolean(bAsyncMode));
		ht_properties.put(new Integer(4), new Boolean(bSyncMode));
		
		return ht_properties;
	}

	/**
	* ListenersProperties.getSyncMode()
	* Gets the synchronous mode
	*
	* @return boolean, true if Synchronous mode
	*/
	public boolean getSyncMode() 
	{
		methodID = "getSyncMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		
		return bSyncMode;
	}

	/**
	* ListenersProperties.setAsyncMode(boolean bMode)
	* Sets asynchronous mode
	*
	*	@param bMode, Asynchronous mode or not
	*/
	public void setAsyncMode(boolean bMode) 
	{
		methodID = "setAsyncMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		bAsyncMode = bMode; 
	}

	/**
	* ListenersProperties.setClassName(String strName)
	* Sets the class name
	*
	*	@param strName the new class name
	*/
	public void setClassName(String strName) 
	{
		methodID = "setClassName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strClassName= strName; 
	}

	/**
	* ListenersProperties.setListenerName(String strName)
	* Sets the listener name
	*
	*	@param strName the new listener name
	*/
	public void setListenerName(String strName) 
	{
		methodID = "setListenerName";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		strListenerName= strName; 
	}

	/**
	 *  ListenersProperties.setParameters()
	 *  Sets the initial values for the component parameters
	 *  
	 *  
	 */
	public  void setParameters()
	{
		// Set some initial values
		strListenerName = "";
		strClassName = "";

		// New listeners default to synchronous mode; exactly one of the two flags is true.
		bSyncMode = true;
		bAsyncMode = !bSyncMode;
	}

	/**
	 *  ListenersProperties.setParameters(Hashtable propertiesTable)
	 *  Sets the initial values for the component parameters
	 *  
	 *  @param propertiesTable - table of properties obtained from the instance 
	 *						 base
	 */
	public void setParameters(Hashtable propertiesTable)
	{
		strListenerName = (String) propertiesTable.get("name");
		strClassName = (String) propertiesTable.get("className");
		
		// Any mode other than asynchronous is treated as synchronous
		String strMode = (String) propertiesTable.get("mode");
		// A missing "mode" attribute makes this throw a NullPointerException; any value other than
		// "asynchronous", ignoring case, counts as synchronous.
		if (strMode.equalsIgnoreCase("asynchronous"))
			bAsyncMode = true;
		else
			bAsyncMode = false;

		bSyncMode = !bAsyncMode;
	}

	/**
	* ListenersProperties.setProperties(Hashtable attributes)
	* Sets the listener properties
	*
	*	@param attributes the listener properties
	*/
	public void setProperties(Hashtable attributes) 
	{
		super.setProperties(attributes);
		strListenerName = (String) attributes.get(new Integer(1));
		strClassName = (String) attributes.get(new Integer(2));

		// Keys 3 and 4 must be present as Boolean values, or the unboxing throws.
		bAsyncMode = ((Boolean) attributes.get(new Integer(3))).booleanValue();
		bSyncMode = ((Boolean) attributes.get(new Integer(4))).booleanValue();
	}

	/**
	* ListenersProperties.setSyncMode(boolean bMode)
	* Sets synchronous mode
	*
	*	@param bMode, Synchronous mode or not
	*/
	public void setSyncMode(boolean bMode) 
	{
		methodID = "setSyncMode";
		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		bSyncMode = bMode; 
	}

}
