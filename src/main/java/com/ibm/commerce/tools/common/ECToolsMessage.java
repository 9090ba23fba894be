/*
 * Declares the tools' system messages as ECMessage constants, each an error of system type whose
 * key is looked up in one shared bundle. That bundle's name is built from the package, giving
 * com.ibm.commerce.tools.common.properties.ecToolsSystemMessages.
 */
package com.ibm.commerce.tools.common;

import com.ibm.commerce.ras.ECMessage;

/**
 * The system messages of the tools framework: its configuration and XML files.
 */
public class ECToolsMessage
{
	static final String copyRight = "(C) Copyright Example Vendor 1998";

	/**
	 * Qualified name of the system message bundle of the tools.
	 */
	public final static String SYSTEM_RESOURCE_BUNDLE
		= ECToolsMessage.class.getPackage().getName() + ".properties.ecToolsSystemMessages";

	/**
	 * A file of the tools is not found on its path.
	 * %1 the file, %2 the path searched.
	 */
	public static final ECMessage ERROR_FILE_NOT_FOUND
		= new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "ERROR_FILE_NOT_FOUND", SYSTEM_RESOURCE_BUNDLE);

	/**
	 * An XML file of the tools cannot be parsed.
	 * %1 the file.
	 */
	public static final ECMessage ERROR_PARSE_XML
		= new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_SYSTEM, "ERROR_PARSE_XML", SYSTEM_RESOURCE_BUNDLE);

	/**
	 * The private constructor keeps the class from being instantiated; only its constants are
	 * used.
	 */
	private ECToolsMessage()
	{
	}
}
