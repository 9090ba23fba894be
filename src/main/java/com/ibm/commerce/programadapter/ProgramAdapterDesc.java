/*
 * Adds two things to the device format adapter description, both read in init: the ordered mapper
 * names and a session context object. init must run before the getters mean anything. Until then
 * the mapper list is empty and the session context is null.
 */
package com.ibm.commerce.programadapter;

import com.ibm.commerce.adapter.DeviceFormatAdapterDesc;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.programadapter.security.DummyProgramAdapterSessionContext;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The description of a program adapter, read from its configuration element: besides the device
 * format, the names of the message mappers that turn its requests into commands (the attribute
 * "name" of each "MessageMapper" element inside it, in their order) and the session context of
 * its requests (an instance of the class that the attribute "sessionContext" names, made with its
 * public constructor without arguments; a DummyProgramAdapterSessionContext when none is named).
 */
public class ProgramAdapterDesc extends DeviceFormatAdapterDesc {

	private Vector messageMappers = new Vector();

	private SessionContext sessionContext = null;

	public ProgramAdapterDesc() {
		super();
	}

	/**
	 * Reads the description from the configuration element of the adapter.
	 * @param adapterNode the configuration element
	 * @exception Exception if the session context class cannot be made
	 */
	public void init(Element adapterNode) throws Exception {
		super.init(adapterNode);
		// Reset so that a second call to init replaces the names instead of appending to them.
		messageMappers = new Vector();
		// getElementsByTagName matches MessageMapper elements at any depth below the adapter
		// element, in document order.
		NodeList mappers = adapterNode.getElementsByTagName("MessageMapper");
		for (int i = 0; i < mappers.getLength(); i++) {
			String name = ((Element) mappers.item(i)).getAttribute("name");
			// Mapper elements with a blank or missing name add nothing, and surrounding spaces
			// never reach the list.
			if (name != null && name.trim().length() > 0) {
				messageMappers.addElement(name.trim());
			}
		}
		String contextClass = adapterNode.getAttribute("sessionContext");
		if (contextClass != null && contextClass.trim().length() > 0) {
			// The class is loaded and initialized through the thread's context class loader. A
			// class that is not a SessionContext fails the cast with ClassCastException, and any
			// error while loading or constructing the class ends init with an exception.
			sessionContext = (SessionContext) Class.forName(contextClass.trim(), true,
					Thread.currentThread().getContextClassLoader()).newInstance();
		} else {
			sessionContext = new DummyProgramAdapterSessionContext();
		}
	}

	/**
	 * @return the names of the message mappers of the adapter, in their order
	 */
	public Vector getMessageMappers() {
		return messageMappers;
	}

	/**
	 * @return the session context of the adapter, whose class each request's session context is made of
	 */
	public SessionContext getSessionContext() {
		return sessionContext;
	}
}
