/*
 * Extends the Struts ActionForward with a lazily created map of custom properties and a
 * direct-view flag; setStoreDir and setDirect fill the map, and the constructors only pass their
 * arguments on to ActionForward.
 */
package com.ibm.commerce.struts;

import java.util.HashMap;
import java.util.Map;

import org.apache.struts.action.ActionForward;

/**
 * Action forward that keeps custom properties such as a storage directory
 * or the direct view flag.
 */

public class WcActionForward extends ActionForward
{
  static private final String COPYRIGHT =
	"(c) Copyright Sample Vendor 2000,2001,2003";
	/**
	 * Created on the first setProperty call, so getCustomProperties returns null until a property
	 * is set.
	 */
	private Map prop = null;
	private boolean directView = false;
	protected void setProperty (String key, Object value)
	{
		final String METHODNAME = "setProperty";
		if (prop == null)
		{
			prop = new HashMap();
		}
		prop.put(key, value);
	}
	protected Object getProperty (String key)
	{
		if (prop == null)
		{
			return null;
		}
		return prop.get(key);
	}
	public Map getCustomProperties()
	{
		return prop;
	}

	public void setStoreDir(String storeDir)
	{		
		/*
		Saves property into the custom map. 
		*/		
		if (storeDir != null)
		{
			setProperty("storeDir", storeDir);
		}
		return;
	}

	/**
	 * Only the exact string "true" sets the flag and records the property; any other value,
	 * including null, leaves both unchanged.
	 */
	public void setDirect(String direct)
	{
		/*
		Saves property into the custom map. 
		*/
		if ("true".equals(direct))
		{
			directView = true;
			setProperty("direct", direct);
		}
		return;
	}

	public WcActionForward (String name, String path, boolean redirect)
	{
		super(name, path, redirect);
	}

	public WcActionForward (String name, String path, boolean redirect, boolean contextRelative)
	{
		super(name, path, redirect, contextRelative);
	}

	public WcActionForward (String path, boolean redirect)
	{
		super(path, redirect);
	}

	public WcActionForward()
	{
		super();
	}

	public WcActionForward (String path) 
	{
		super(path);
	}

	public boolean isDirectView()
	{
		return directView;
	}
}
