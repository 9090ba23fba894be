/*
 * Models a named Xml block inside a definition, holding nested child elements through the base
 * class. write emits an opening Xml tag carrying the name, hands off to each child's write in list
 * order, then closes the tag on its own indented line. calculateMatchFactor treats two blocks as
 * matching fully or not at all, by name alone.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Compare element for Xml elements.
 */
@SuppressWarnings("nls")
public class XmlCompareElement
	extends BaseXmlCompareElement {

	public static final String	COPYRIGHT		= "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = XmlCompareElement.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(XmlCompareElement.class.getName());
	
	private static final String NAME = "name";
	
	private DefinitionCompareElement iParentDefinition;

	private String iName;

	/**
     * Constructor
     */
	public XmlCompareElement(DefinitionCompareElement parentDefinition, String name) {
		
		final String METHODNAME = "XmlCompareElement(DefinitionCompareElement parentDefinition, String name)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { parentDefinition, name }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

    	iParentDefinition = parentDefinition;
    	
    	this.iName = name;
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getName()
	{
		return iName;
	}
	
	/**
	 * Write this compare element to the writer
	 */
	@Override
	public void write(Writer writer)
		throws IOException
	{
		final String METHODNAME = "write(Writer writer)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { writer }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("<Xml");
        DefinitionXmlUtil.writeAttribute(writer, NAME, iName);
        // The opening tag is never self-closed, so a block with no children still writes a
        // separate closing tag.
        writer.write(">");
		
		// Write the children elements
		List<HierarchicalCompareElement> childElements = getChildren();
		
		// Children are written in list order straight into the same writer.
		for (HierarchicalCompareElement childElement : childElements) {
			childElement.write(writer);
		}
		
		writer.write("\n");
		DefinitionXmlUtil.writeIndent(writer, getIndent());
		writer.write("</Xml>");
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public String toString()
	{
		// Summary form only: the name, self-closed, with the children left out.
		StringBuilder sb = new StringBuilder("<Xml");
		DefinitionXmlUtil.appendAttribute(sb, NAME, iName);
        sb.append('/');
        sb.append('>');
		
		return sb.toString();
	}
	
	@Override
	public int getIndent()
	{
		// One level below the parent definition.
		return iParentDefinition.getIndent() + 1;
	}
	
	@Override
	public double calculateMatchFactor(HierarchicalCompareElement compareElement)
	{
		final String METHODNAME = "calculateMatchFactor(HierarchicalCompareElement compareElement)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { compareElement }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The cast throws ClassCastException if the other element is not an XmlCompareElement, so
		// only like elements may be compared.
		XmlCompareElement compareXmlElement = (XmlCompareElement)compareElement;
		double compareFactor = -1.0;

		// Returns 1.0 for equal names and -1.0 otherwise, with no partial scores; a null name here
		// throws NullPointerException.
		if (iName.equals(compareXmlElement.iName)) {
			compareFactor = 1.0;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Double.valueOf(compareFactor));
		}
		
		return compareFactor;
	}
}
