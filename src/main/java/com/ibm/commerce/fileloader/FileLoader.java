package com.ibm.commerce.fileloader;

import java.util.ResourceBundle;

/**
 * The file loader: loads files into the database through the connection factory of the database
 * type (com.ibm.commerce.fileloader.dbconnect). Here: its messages.
 */
public class FileLoader
{
	/** The name of the file loader's messages. */
	public static final String PROPERTY_BUNDLE_NAME = "com.ibm.commerce.fileloader.FileLoaderProperties";

	/** The file loader's messages. */
	public static ResourceBundle thePropertyResourceBundle = ResourceBundle.getBundle(PROPERTY_BUNDLE_NAME);
}
