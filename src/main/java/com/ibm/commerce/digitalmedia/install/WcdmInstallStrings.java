/*
 * Supplies the installer's texts as key and text pairs for ListResourceBundle lookups.
 */
package com.ibm.commerce.digitalmedia.install;

import java.util.ListResourceBundle;

/**
 * The texts of the digital media installer and its helper programs, looked up by the installer's
 * string resolver under NAME.
 */
public class WcdmInstallStrings extends ListResourceBundle
{
	/** The name of this bundle. */
	public static final String NAME = "com.ibm.commerce.digitalmedia.install.WcdmInstallStrings";

	/**
	 * {0} is a MessageFormat placeholder for the driver named in the text.
	 */
	private static final Object[][] CONTENTS = {
		{ "error", "Error" },
		{ "dbDriverLoadErr", "The database driver {0} can not be loaded." },
	};

	protected Object[][] getContents()
	{
		return CONTENTS;
	}
}
