/*
 * Models a single XML element inside an Xml block or another element: a tag name, attributes kept
 * sorted by name, optional text, and child elements held by the base class. write reproduces the
 * element at its nesting depth, choosing nested children first, then text, then a self-closing
 * tag. toString gives a one-line form without children. calculateMatchFactor scores two elements
 * with the same tag by the share of compared properties that agree.
 */
package com.ibm.commerce.migration.lobtools.merge;

import com.ibm.commerce.migration.lobtools.DefinitionXmlUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Compare element for XML elements.
 */
@SuppressWarnings("nls")
public class XmlElementCompareElement
	extends BaseXmlCompareElement {

	public static final String	COPYRIGHT		= "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASSNAME = XmlElementCompareElement.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(XmlElementCompareElement.class.getName());
	
	private BaseXmlCompareElement iParentXmlCompareElement;
	private String iTagName;
	/**
	 * A TreeMap keeps attribute names in natural order, so write and toString emit them
	 * alphabetically whatever order addAttribute was called in; the map rejects a null name.
	 */
	private Map<String, String> iAttributes = new TreeMap<String, String>();
	private String iText;
	
    /**
     * Constructor
     */
	public XmlElementCompareElement(BaseXmlCompareElement parentXmlCompareElement, String tagName) {
		
		final String METHODNAME = "XmlElementCompareElement(BaseXmlCompareElement parentXmlCompareElement, String tagName)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { parentXmlCompareElement, tagName }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

    	iParentXmlCompareElement = parentXmlCompareElement;
    	
    	iTagName = tagName;
    	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getTagName()
	{
		return iTagName;
	}
	
	public void addAttribute(String name, String value)
	{
		final String METHODNAME = "addAttribute(String name, String value)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { name, value }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// Adding the same name twice replaces the earlier value.
		iAttributes.put(name, value);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public Map<String, String> getAttributes()
	{
		// Returns the live map, so changes the caller makes alter later output and match scores.
		return iAttributes;
	}
	
	public void setText(String text)
	{
		final String METHODNAME = "setText(String text)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { text }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		iText = text;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	public String getText()
	{
		return iText;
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
		writer.write("<");
		writer.write(iTagName);
		Set<String> attributeNames = iAttributes.keySet();
		for (String attributeName : attributeNames) {
			DefinitionXmlUtil.writeAttribute(writer, attributeName, iAttributes.get(attributeName));
		}
		
		List<HierarchicalCompareElement> childElements = getChildren();
		// Children take priority: when any exist the text is not written at all, and the closing
		// tag goes on its own indented line.
		if (childElements.size() > 0) {
			writer.write(">");
			
			// Write children elements
			for (HierarchicalCompareElement childElement : childElements) {
				childElement.write(writer);
			}
			
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, getIndent());
			writer.write("</");
			writer.write(iTagName);
			writer.write(">");
		} else {
			// The text is passed through encodeXml and kept on the same line as its tags; with
			// neither children nor text, the element self-closes.
			if (iText != null) {
				writer.write(">");
				DefinitionXmlUtil.encodeXml(writer, iText);
				writer.write("</");
				writer.write(iTagName);
				writer.write(">");
			} else {
				writer.write("/>");
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("<");
		sb.append(iTagName);
		Set<String> attributeNames = iAttributes.keySet();
		for (String attributeName : attributeNames) {
			DefinitionXmlUtil.appendAttribute(sb, attributeName, iAttributes.get(attributeName));
		}
		
		// Unlike write, this ignores children, so an element that holds only children prints here
		// as self-closed.
		if (iText != null) {
			sb.append(">");
			DefinitionXmlUtil.encodeXml(sb, iText);
			sb.append("</");
			sb.append(iTagName);
			sb.append(">");
		} else {
			sb.append("/>");
		}
		
		return sb.toString();
	}
	
	@Override
	public int getIndent()
	{
		return iParentXmlCompareElement.getIndent() + 1;
	}

	@Override
	public double calculateMatchFactor(HierarchicalCompareElement compareElement)
	{
		final String METHODNAME = "calculateMatchFactor(HierarchicalCompareElement compareElement)"; //$NON-NLS-1$
		
		if (LOGGER.isLoggable(Level.FINER)) {
			Object[] param = { compareElement }; 
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The cast throws ClassCastException for any other element type.
		XmlElementCompareElement compareXmlElement = (XmlElementCompareElement)compareElement;
		double compareFactor = -1.0;

		// A different tag gives -1.0. An equal tag counts as one compare and one match, so the
		// score is above 0 and at most 1.
		if (iTagName.equals(compareXmlElement.iTagName)) {
			double totalCompares = 1;
			double totalMatches = 1;
			
			// Text counts only when at least one side has some; two null texts neither add nor
			// subtract.
			if ((iText != null) || (compareXmlElement.iText != null)) {
				totalCompares++;
				if ((iText != null) && (iText.equals(compareXmlElement.iText))) {
					totalMatches++;
				}				
			}
			
			Set<String> attributeNames = iAttributes.keySet();
			Set<String> compareAttributeNames = compareXmlElement.iAttributes.keySet();

			// Each attribute on either side is counted once: this side's names here, and names
			// only the other side has in the next loop, where they can never match. Example: tag
			// a, text x, attributes id=1 and k=2, compared with tag a, text x, attributes id=1 and
			// z=3, gives 5 compares (tag, text, id, k, z) and 3 matches (tag, text, id), a factor
			// of 0.6.
			for (String attributeName : attributeNames) {
				totalCompares++;
				if (iAttributes.get(attributeName).equals(compareXmlElement.iAttributes.get(attributeName))) {
					totalMatches++;
				}				
			}
			for (String attributeName : compareAttributeNames) {
				if (!attributeNames.contains(attributeName)) {
					totalCompares++;
					if (compareXmlElement.iAttributes.get(attributeName).equals(iAttributes.get(attributeName))) {
						totalMatches++;
					}
				}
			}
			compareFactor = totalMatches / totalCompares;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Double.valueOf(compareFactor));
		}
		
		return compareFactor;
	}
}
