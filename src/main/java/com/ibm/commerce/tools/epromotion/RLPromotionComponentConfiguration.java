/*
 * A component configuration whose init takes the promotion version from the component's property
 * element and whose enable switches it on or off. retrieveFromWcs walks every component the
 * server's component manager lists and returns the first enabled one of this class. The version is
 * 1.0 until init reads a configured one.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Enumeration;

import com.ibm.commerce.component.server.ComponentManager;
import com.ibm.commerce.server.ComponentConfiguration;

/**
 * The configuration of the promotions component of the server: the version of the promotions
 * (the version attribute of the component's property element, 1.0 when it has none). The
 * promotion tools pages read it from the server's component manager.
 */
public class RLPromotionComponentConfiguration implements ComponentConfiguration
{
	/** The version when the property element names none. */
	public static final String DEFAULT_VERSION = "1.0";

	/** The attribute of the property element that holds the version. */
	public static final String VERSION_ATTRIBUTE = "version";

	private String version = DEFAULT_VERSION;

	/**
	 * Starts enabled. Only enable(false) makes retrieveFromWcs pass this component over.
	 */
	private boolean enabled = true;

	/**
	 * @return the configuration of the promotions component of the server, or null when the server
	 *         has no enabled promotions component
	 */
	public static RLPromotionComponentConfiguration retrieveFromWcs()
	{
		ComponentManager manager = ComponentManager.singleton();
		// Components are checked in the manager's listing order, so when several are enabled, the
		// first one listed is returned.
		for (Enumeration e = manager.list(); e.hasMoreElements();)
		{
			ComponentConfiguration c = manager.getComponent((String) e.nextElement());
			if (c instanceof RLPromotionComponentConfiguration && ((RLPromotionComponentConfiguration) c).enabled)
			{
				return (RLPromotionComponentConfiguration) c;
			}
		}
		return null;
	}

	/**
	 * @param node the property element of the component
	 */
	public void init(org.w3c.dom.Element node) throws Exception
	{
		// A null element, or the empty string getAttribute gives for a missing attribute, gives
		// the default version.
		String v = node == null ? null : node.getAttribute(VERSION_ATTRIBUTE);
		version = (v == null || v.length() == 0) ? DEFAULT_VERSION : v;
	}

	public void enable(boolean val) throws Exception
	{
		enabled = val;
	}

	public void destroy()
	{
	}

	/**
	 * @return the version of the promotions, for example 1.1
	 */
	public String getVersion()
	{
		return version;
	}
}
