package com.ibm.commerce.event;

import com.ibm.commerce.server.ComponentConfiguration;

import org.w3c.dom.Element;

/**
 * The base of an event listener that the server starts as a component: the component manager
 * initializes it, then enables it, and the listener registers itself with WCSEventSource when
 * enabled and removes itself when disabled or destroyed.
 */
public abstract class EventComponentConfiguration implements ComponentConfiguration {

	/**
	 * The listeners read their settings from the component configuration registry when they are
	 * enabled, so the configuration element is not kept.
	 * @param node the configuration element
	 */
	public void init(Element node) throws Exception {
	}
}
