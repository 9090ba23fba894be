package com.ibm.commerce.struts.config;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

/**
 * A tiles-definitions Rule implementation that collects the filename attribute of the tiles-definitions tag.
 */
public final class TilesDefinitionsRule extends Rule {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/**
	 * Collected names of the tiles definition XML files.
	 */
	private StringBuffer originalFileNames;

	/**
	 * Builds a Tiles Definitions Rule that appends to the given buffer.
	 */
	public TilesDefinitionsRule(StringBuffer fileNames) {
		originalFileNames = fileNames;
	}
	/**
	 * Process the tiles-definitions tag.
	 *
	 * @param attributes  The attribute list of this element
	 */
	public void begin(Attributes attributes) throws Exception
	{
		originalFileNames.append(attributes.getValue("filename"));
	}
}
