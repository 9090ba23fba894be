/*
 * Turns a guide XML file into an ordered list of WorkUnit steps and hands them out one at a time.
 * The guide is read into a DOM on the first nextWork call, with external entities and external
 * DTDs switched off, and the root's attributes are copied into the caller's table during that same
 * call. Each work element must name both a module and a file, and the file is always looked for in
 * the guide's own folder.
 */
package com.ibm.wca.coupler.util;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import com.ibm.wcm.xml.sax.SAXException;
import com.ibm.wcm.xml.sax.SAXParseException;

/**
 * Reads the work guide of a transmission, the first file of its envelope:
 * {@code <workguide><work module="SUBSYSTEM.CLASS" file="WORKFILE.xml"/>...</workguide>}. The work
 * files are in the folder of the guide; the attributes of the guide's root go into the table given.
 */
public class WorkGuideParser
{
	private final File guide;
	private final Hashtable attributes;
	/**
	 * Null until the first nextWork call parses the guide; next is the index of the step handed
	 * out on the following call.
	 */
	private Vector units = null;
	private int next = 0;

	/**
	 * @param parserName the parsing implementation the coupler is configured with (the guide itself
	 *            is read with the JDK's parser)
	 */
	public WorkGuideParser(String guideFile, String parserName, Hashtable attributes)
	{
		this.guide = new File(guideFile);
		this.attributes = attributes;
	}

	/** @return the next step of the guide, or null after the last */
	public WorkUnit nextWork() throws SAXException
	{
		if (units == null)
			parse();
		return next < units.size() ? (WorkUnit) units.elementAt(next++) : null;
	}

	private void parse() throws SAXException
	{
		units = new Vector();
		Document doc;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// The first two features stop external entities from being read; the third stops an
			// external DTD from being loaded.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = factory.newDocumentBuilder().parse(guide);
		}
		catch (org.xml.sax.SAXParseException e)
		{
			throw new SAXParseException(guide + ": " + e.getMessage(), e.getLineNumber());
		}
		catch (Exception e)
		{
			throw new SAXException(guide + ": " + e.getMessage(), e);
		}
		Element root = doc.getDocumentElement();
		NamedNodeMap rootAttrs = root.getAttributes();
		for (int i = 0; i < rootAttrs.getLength(); i++)
			attributes.put(rootAttrs.item(i).getNodeName(), rootAttrs.item(i).getNodeValue());
		// Work elements are found at any depth below the root, in document order.
		NodeList work = root.getElementsByTagName("work");
		for (int i = 0; i < work.getLength(); i++)
		{
			Element unit = (Element) work.item(i);
			String module = unit.getAttribute("module");
			String file = unit.getAttribute("file");
			// getAttribute returns an empty string for a missing attribute, so a missing value and
			// an empty value are both rejected.
			if (module.length() == 0 || file.length() == 0)
				throw new SAXException(guide + ": a work element needs a module and a file");
			// Only the last name of the file attribute is kept; example: guide /in/g.xml with file
			// sub/w1.xml gives /in/w1.xml.
			units.addElement(new WorkUnit(module, new File(guide.getParentFile(), new File(file).getName()).getAbsolutePath()));
		}
	}
}
