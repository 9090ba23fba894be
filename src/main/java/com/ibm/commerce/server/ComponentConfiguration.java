package com.ibm.commerce.server;

import org.w3c.dom.Element;

/**
 * A component of the server, named in the "Components" part of the server configuration. The
 * component manager creates it from its class name, hands it its "property" element on init, and
 * enables, disables and destroys it.
 */
public interface ComponentConfiguration {

	/**
	 * Initializes the component.
	 * @param node the "property" element of the component's configuration, or null if it has none
	 * @exception Exception if the component cannot start
	 */
	public void init(Element node) throws Exception;

	/**
	 * Enables (true) or disables (false) the component.
	 * @exception Exception if the component cannot change its state
	 */
	public void enable(boolean val) throws Exception;

	/**
	 * Stops the component and releases what it holds.
	 */
	public void destroy();
}
