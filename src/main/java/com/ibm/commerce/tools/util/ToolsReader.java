package com.ibm.commerce.tools.util;

import java.util.Hashtable;

import com.ibm.commerce.exception.ECSystemException;

/**
 * A reader of a tools resource (an XML file, for example) into its model: a table of the
 * resource's elements.
 */
public interface ToolsReader
{
	/**
	 * Reads the resource, once, and gives its model.
	 *
	 * @return the model of the resource
	 * @throws ECSystemException when the resource cannot be read
	 */
	Hashtable read() throws ECSystemException;
}
