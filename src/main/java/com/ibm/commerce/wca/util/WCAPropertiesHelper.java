/*
 * Reads configuration entries from an Ant project's properties in two ways: strictly, where a
 * missing entry becomes a checked configuration error, or leniently, with a caller's default.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import org.apache.tools.ant.Project;

/**
 * The configuration entries of an analyzer run ("cfg.dmname", "cfg.keyfile", ...), read from
 * the properties of the run's Ant project.
 */
public class WCAPropertiesHelper {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAPropertiesHelper";

	private final Project _project;

	public WCAPropertiesHelper(Project project) {
		_project = project;
	}

	/** the entry; a missing entry is an error of the configuration */
	public String getProperty(String name) throws WCACheckedException {
		String value = _project.getProperty(name);
		// Only a missing property counts; an entry defined as empty text is returned as it is.
		if (value == null) {
			throw new WCACheckedException(CLASSNAME, "getProperty",
				"The entry " + name + " is missing from the configuration file");
		}
		return value;
	}

	/** the entry, or the default when it is missing */
	public String getProperty(String name, String defaultValue) {
		String value = _project.getProperty(name);
		// As above, only null takes the default.
		return value == null ? defaultValue : value;
	}
}
