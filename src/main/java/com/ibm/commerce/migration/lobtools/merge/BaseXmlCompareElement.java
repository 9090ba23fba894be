/*
 * Base for compare elements that own an ordered list of child XML elements, filled through
 * addChildElement and read through getChildren.
 */
package com.ibm.commerce.migration.lobtools.merge;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class BaseXmlCompareElement implements HierarchicalCompareElement {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	private List<HierarchicalCompareElement> iChildElements = new ArrayList<HierarchicalCompareElement>();
	private static final transient Logger LOGGER = Logger.getLogger(BaseXmlCompareElement.class.getName());
	private static final String CLASSNAME = BaseXmlCompareElement.class.getName();

	/**
	 * @inheritDoc
	 */
	public List<HierarchicalCompareElement> getChildren() {
		// Returns the backing list itself, not a copy, so callers see later additions and any
		// change they make alters this element's children.
		return iChildElements;
	}
	
	/**
	 * Adds a child element to this element
	 * @param element child element
	 */
	public void addChildElement(XmlElementCompareElement element) {
		final String METHODNAME = "addChildElement(XmlElementCompareElement element)";
		if (LOGGER.isLoggable(Level.FINER)){
			Object[] param = {element};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}
		// The element is appended as given, with no check for null or repeats, so children keep
		// the order in which the parser met them.
		iChildElements.add(element);
		if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
