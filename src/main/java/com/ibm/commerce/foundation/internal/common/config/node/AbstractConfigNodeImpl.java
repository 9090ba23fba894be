/*
 * Base of the nodes read from a component's configuration. init records the component and the
 * namespace of the element, then hands the element to the subclass's parseElement. Subclasses also
 * name the interface the node is looked up by, and say whether an extension's node may replace
 * theirs.
 */
package com.ibm.commerce.foundation.internal.common.config.node;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * The base of the configuration nodes of a component: a node is read from an element of the
 * component's configuration. The node keeps the component and the namespace of the element;
 * subclasses read the element.
 */
public abstract class AbstractConfigNodeImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractConfigNodeImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractConfigNodeImpl.class);

	/**
	 * The component the node belongs to.
	 */
	private String istrComponentId = null;

	/**
	 * The namespace of the node's element.
	 */
	private String istrNamespaceURI = null;

	/**
	 * Reads the node from its element.
	 * 
	 * @param astrComponentId
	 *            the component the node belongs to
	 * @param aElement
	 *            the node's element
	 * @throws Exception
	 *             when the element cannot be read
	 */
	public void init(String astrComponentId, Element aElement) throws Exception {
		final String METHODNAME = "init(String, Element)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId, aElement });
		}
		// Both fields are set before parseElement runs, so a subclass can call getComponentId and
		// getNamespaceURI while it reads the element.
		istrComponentId = astrComponentId;
		// The namespace is null when the element has none, for example when the document was
		// parsed without namespace awareness.
		istrNamespaceURI = aElement.getNamespaceURI();
		// If parsing throws, the exception passes to the caller. No exit trace is logged, and the
		// two fields keep the values just set.
		parseElement(aElement);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the component the node belongs to
	 */
	public String getComponentId() {
		return istrComponentId;
	}

	/**
	 * @return the namespace of the node's element
	 */
	protected String getNamespaceURI() {
		return istrNamespaceURI;
	}

	/**
	 * @return the name of the interface the node is looked up by
	 */
	public abstract String getInterfaceName();

	/**
	 * @return true when a node of an extension may override this node
	 */
	public abstract boolean isOverridable();

	/**
	 * Reads the node from its element.
	 * 
	 * @param aElement
	 *            the node's element
	 * @throws Exception
	 *             when the element cannot be read
	 */
	protected abstract void parseElement(Element aElement) throws Exception;
}
