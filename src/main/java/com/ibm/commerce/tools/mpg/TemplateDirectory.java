/*
 * Finds template files by name. It converts the slashes in the name, searches for the file on the
 * MPGSettings template path, and returns a TemplateFile wrapping it; when the file is not found it
 * logs that and returns null.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.io.File;
import java.util.Hashtable;

//-----------------------------------------------------------------------------
//
//          T E M P L A T E   D I R E C T O R Y   C L A S S
//
//-----------------------------------------------------------------------------
/**
 * @see TemplateFile
 * @see Generator
 */
public class TemplateDirectory {

	// The directory used to hold all of the found template files
	private static Hashtable directory = new Hashtable();

	// Private constructor so one cannot be instantiated
	private TemplateDirectory(){}

	/**
	 * Locates the source of a specific template file.
	 * @param   name The name of the template file to find.
	 * @return  An object encapsulating the template file specified (or null if
	 *          it could not be found.)
	 * @see     TemplateFile
	 */
	public static final TemplateFile lookup(String name) {
		// Convert slashes in the filename
		String filename = Util.convertFilename(name);

		// Try to find the file on the template path
		File source = Util.findFile(filename, MPGSettings.getTemplatePath());

		// Report a missing template
		if(source == null) {
			Log.info(MPGMessages.get("TEMPLATE_NOT_FOUND", filename, MPGSettings.getTemplatePath()));
			return null;
		}
		// Each lookup returns a new TemplateFile whose recorded parse time starts at zero, so a
		// file with a real modification time is parsed the first time through that instance.
		return new TemplateFile(source);
	}
}
