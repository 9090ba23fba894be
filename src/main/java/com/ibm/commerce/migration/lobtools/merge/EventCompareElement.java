/*
 * Models one event entry inside a parent definition, identified only by its name. It writes the
 * entry as a self-closing event element one indent level deeper than its parent.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EventCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = EventCompareElement.class.getName();
    private static final transient Logger LOGGER = Logger.getLogger(EventCompareElement.class.getName());
	
	private static final String NAME        = "name";
	
	/**
	 * Used only to compute the indent, so it must be non-null before write or getIndent is called.
	 */
	private DefinitionCompareElement iParentDefinition;
	private String iName;
	
	public EventCompareElement(DefinitionCompareElement parentDefinition, String name) {
		String METHODNAME = "EventCompareElement(DefinitionCompareElement parentDefinition, String name)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {parentDefinition, name};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iParentDefinition = parentDefinition;
		iName = name;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getName() {
		return iName;
	}

	/**
	 * Begins with a newline and leaves no trailing one, matching the other child elements so they
	 * line up one per line.
	 */
	public void write(Writer writer) throws IOException {
		String METHODNAME = "write(Writer writer)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<event");
		DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
		writer.write("/>");
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * String representation of the event element for debug purposes.
	 */
	public String toString() {
		// Same element text as write, minus the leading newline and the indentation.
		StringBuilder sb = new StringBuilder("<event");
		DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
		sb.append("/>");
		
		return sb.toString();
	}
	
	/**
	 * Parent indent plus one; a parent at level 1 puts the event at level 2.
	 */
	public int getIndent() {
		return iParentDefinition.getIndent() + 1;
	}
}
