package com.ibm.commerce.wc.update.utils;

import java.io.File;
import java.io.IOException;

import javax.xml.transform.TransformerException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.xpath.XPathAPI;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This is an Ant Task that provides an easy way to execute an XPath expression on
 * an XML file and store the resulting value into an Ant property.
 *  
 */
public class EvalXPathTask extends Task {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private File fFile;

	private String fProperty;

	private String fXPath;

	/* (non-Javadoc)
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute() throws BuildException {
		// Fails before parsing when file, property or xPath is unset, so no property is set from a
		// partial configuration.
		validate();

		// parse the XML file
		Document doc;
		try {
			doc = XMLUpdateUtil.readXMLFile(fFile);

			// perform the XPath evaluation
			// Note: xalan.jar contains the implementation of org.apache.xpath
			XObject result = XPathAPI.eval(doc.getDocumentElement(), fXPath);

			// Only scalars and node-sets become a property value; any other result type fails the
			// build.
			switch (result.getType()) {
				case XObject.CLASS_BOOLEAN:
				case XObject.CLASS_NUMBER:
				case XObject.CLASS_STRING:
					// Booleans give "true" or "false" and numbers use the XPath string form, so
					// the property holds the XPath text of the value.
					getProject().setProperty(fProperty, result.toString());
					break;

				case XObject.CLASS_NODESET:
					// An empty node-set only logs a warning and leaves the property unset, while
					// more than one node or an element node fails the build.
					NodeList nodeList = result.nodelist();
					// if exactly 1 node, then set property to its value
					if (nodeList.getLength() == 0)
						log("No match.", Project.MSG_WARN);
					else if (nodeList.getLength() == 1) {
						Node node = nodeList.item(0);
						// Only attribute, text and CDATA nodes carry their text as the node value;
						// an element's value is null, so it is rejected.
						if (node.getNodeType() == Node.ATTRIBUTE_NODE
								|| node.getNodeType() == Node.CDATA_SECTION_NODE
								|| node.getNodeType() == Node.TEXT_NODE)
							getProject().setProperty(fProperty, node.getNodeValue());
						else
							throw new BuildException("Node cannot be translated to a string.");
					}
					else
						throw new BuildException("Multiple nodes matched.");
					break;

				default:
					throw new BuildException("Unhandled XObject type: " + result.getTypeString());
			}
		}
		catch (SAXException e) {
			throw new BuildException(e);
		}
		catch (IOException e) {
			throw new BuildException(e);
		}
		catch (TransformerException e) {
			throw new BuildException(e);
		}
	}

	public void setFile(File file) {
		fFile = file;
	}

	public void setProperty(String property) {
		fProperty = property;
	}

	public void setXPath(String xPath) {
		fXPath = xPath;
	}

	public void validate() throws BuildException {
		if (fFile == null)
			throw new BuildException("The \"file\" attribute must be specified.");
		else if (fProperty == null)
			throw new BuildException("The \"property\" attribute must be specified.");
		else if (fXPath == null)
			throw new BuildException("The \"xPath\" attribute must be specified.");
	}

}
