/*
 * Models one dependency entry inside a parent definition, made of a module name and a local name.
 * It writes the entry as a self-closing dependency element one indent level deeper than its
 * parent. The module name can be changed after construction, but the local name cannot.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DependencyCompareElement {

    public static final String COPYRIGHT                = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = DependencyCompareElement.class.getName();
    private static final transient Logger LOGGER = Logger.getLogger(DependencyCompareElement.class.getName());
	
	/**
	 * Used only to derive the indent level, so it must be non-null before write or getIndent is
	 * called.
	 */
	private DefinitionCompareElement iParentDefinition;
	
	private String iModuleName;
	private String iLocalName;
	
	public DependencyCompareElement(DefinitionCompareElement parentDefinition, String moduleName, String localName) {
		String METHODNAME = "DependencyCompareElement(DefinitionCompareElement parentDefinition, String moduleName, String localName)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {parentDefinition, moduleName, localName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iParentDefinition = parentDefinition;
		iModuleName = moduleName;
		iLocalName = localName;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getModuleName() {
		return iModuleName;
	}
	
	public void setModuleName(String moduleName) {
		String METHODNAME = "setModuleName(String moduleName)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {moduleName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iModuleName = moduleName;
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getLocalName() {
		return iLocalName;
	}
	
	/**
	 * Starts with a newline and no trailing one, so consecutive elements each begin on their own
	 * indented line. localName is written before moduleName.
	 */
	public void write(Writer writer) throws IOException {
		String METHODNAME = "write(Writer writer)";
		if(LOGGER.isLoggable(Level.FINER)) {
			Object[] param = {writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<dependency");
		DefinitionXmlUtil.writeAttribute(writer, "localName", iLocalName);
		DefinitionXmlUtil.writeAttribute(writer, "moduleName", iModuleName);
		writer.append("/>");
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * String representation of this DependencyCompareElement for debug purposes.
	 */
	public String toString() {
		// Gives the same element text as write, but without the leading newline and indentation.
		StringBuilder sb = new StringBuilder("<dependency");
		DefinitionXmlUtil.appendAttribute(sb, "localName", iLocalName);
		DefinitionXmlUtil.appendAttribute(sb, "moduleName", iModuleName);
		sb.append("/>");
		
		return sb.toString();
	}
	
	/**
	 * One level deeper than the parent; for example, a parent at indent 2 gives 3.
	 */
	public int getIndent() {
		return iParentDefinition.getIndent() + 1;
	}
}
