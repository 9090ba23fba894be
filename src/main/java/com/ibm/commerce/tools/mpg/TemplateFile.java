/*
 * Wraps one template file and parses it into a Generator only when the file's modification time
 * differs from the time recorded after the last successful parse. TemplateDirectory.lookup creates
 * the instances.
 */
package com.ibm.commerce.tools.mpg;

import java.io.File;

/**
 * Maps to a template file.  This class houses information about the
 * file like its last modified date.  Template files are retrieved from
 * the TemplateDirectory object.
 */
public class TemplateFile {
	/** Copyright */
	static final String copyRight = "(C) Copyright Example Vendor 1998";
	//-------------------------------------------------------------------------
	//  C L A S S   V A R I A B L E S
	//-------------------------------------------------------------------------
	/** The last time this template was parsed (modification time) */
	private long last_parse_time;

	/** The file object that represents this template's location */
	private File template;

	/** Class constructor.*/
	public TemplateFile(File file) {
		template = file;
	}

	/**
	 * Parses this object into the specified generator object.
	 * @param   generator The target generator object where the
	 *          parse tree will be added.
	 * @return  Whether a successful parse occurred (true) or not (false).
	 * @exception MPGException If an error occurs while parsing.
	 */
	public final boolean parse(Generator generator)
		throws MPGException {

		// Make sure this template has not been parsed already
		if(template.lastModified() == last_parse_time)
			return true;

		// Parse the template into the target generator
		generator.clear(template);
		// clear resets the generator's scope first, so afterwards the generator holds only this
		// template. When the time matches, the generator is left untouched and true is returned,
		// so the same generator must be passed on each call for it to hold this template.
		boolean success =  generator.parse(template);

		// Cache the last parse time
		if(success)
			last_parse_time = template.lastModified();
		// A failed parse leaves the recorded time unchanged, so the next call tries again.
		return success;
	}

	/**
	 * Gets the File object representing this template's location.
	 * @return  The File object representing this template's location.
	 */
	public File getTemplateFile() {
		return template;
	}
}
