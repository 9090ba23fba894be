package com.ibm.commerce.wcbd.ant.taskdefs;

import com.ibm.commerce.wcbd.ant.WCBDAntMessages;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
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
 * Parses a file as XML, evaluates an XPath expression against it, and saves the
 * result in a property. Using XPath, an arbitrary value can be obtained from an
 * arbitrary source document. A {@link BuildException} is thrown if an error
 * occurs while evaluating the XPath expression. If the expression matches
 * multiple nodes, a {@link BuildException} is thrown. If a Java boolean,
 * string, or number is the result, then the corresponding string
 * representation will be stored in the property. If the XPath expression
 * matches exactly one node, and it is an attribute, text, or CDATA node, then
 * its value will be stored in the property.
 * 
 */
public class EvalXPath extends Task {
	
	/** Standard copyright meta-data. */
	public static final String COPYRIGHT = "(C) Copyright IBM Corp. 1996, 2011";
	
	/** The file specified by the {@code file} attribute. */
	private File fFile = null;
	
	/** The name of the property that the XPath value will be set to. */
	private String fProperty = null;
	
	/** Whether to hide the <b>warning</b> message if the XPath returns no match. */
	private boolean fQuiet = false;
	
	/** The XPath to be evaluated against the contents of the {@link #fFile}. */
	private String fXPath = null;

	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 *             If any error occurs during execution.
	 */
	public void execute() throws BuildException {
		validate();
		
		try {
			final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Don't resolve external entities or DTDs while parsing
			try {
				// These features stop the parser from fetching external entities and DTDs; parsers
				// that reject any of them throw and are used with defaults.
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
			} catch (ParserConfigurationException e) {
				// the parser doesn't support these features
			}
			final DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(fFile);

			// The expression is evaluated relative to the root element, not the document node.
			final XObject result = XPathAPI.eval(doc.getDocumentElement(), fXPath);
			// Find out what kind of "primitive" we got
			if (result.getType() == org.apache.xpath.objects.XObject.CLASS_BOOLEAN
					|| result.getType() == org.apache.xpath.objects.XObject.CLASS_NUMBER
					|| result.getType() == org.apache.xpath.objects.XObject.CLASS_STRING) {
				
				// Simply take the string representation of the results, which will also be "true" or "false" for booleans
				getProject().setProperty(fProperty, result.toString());
			} else if (result.getType() == org.apache.xpath.objects.XObject.CLASS_NODESET) {
				
				// Concrete nodes: make sure we find exactly one and then extract its
				// value (node value of a text, attribute or CDATA node).
				final NodeList resultNodeList = result.nodelist();
				// An empty node set leaves the property unset and only warns, and only when quiet
				// is off.
				if (resultNodeList.getLength() == 0) {
					if (!fQuiet) {
						log(WCBDAntMessages.getMessage("EVAL_XPATH_WARN_NO_MATCH"), Project.MSG_WARN); //$NON-NLS-1$
					}
				} else if (resultNodeList.getLength() == 1) {
					final Node resultNode = resultNodeList.item(0);
					
					// Only attribute, text and CDATA nodes carry a direct value; element nodes are
					// rejected instead of having their text concatenated.
					if (resultNode.getNodeType() == Node.ATTRIBUTE_NODE
							|| resultNode.getNodeType() == Node.CDATA_SECTION_NODE
							|| resultNode.getNodeType() == Node.TEXT_NODE) {
						
						// "String" node, so set the property value to the node value
						getProject().setProperty(fProperty, resultNode.getNodeValue());
					} else {
						throw new BuildException(WCBDAntMessages.getMessage("EVAL_XPATH_ERR_NOT_STR")); //$NON-NLS-1$
					}
				} else {
					// Two or more matches fail the build rather than picking one arbitrarily.
					throw new BuildException(WCBDAntMessages.getMessage("EVAL_XPATH_ERR_MULTI_NODE_MATCHED")); //$NON-NLS-1$
				}
			} else {
				// Any other result type, such as a result tree fragment, is reported by its type
				// name.
				throw new BuildException(WCBDAntMessages.getMessage("EVAL_XPATH_ERR_UNHANDLED_XOBJ_TYPE", result.getTypeString())); //$NON-NLS-1$
			}
		} catch (SAXException e) {
			throw new BuildException(e);
		} catch (IOException e) {
			throw new BuildException(e);
		} catch (TransformerException e) {
			throw new BuildException(e);
		} catch (ParserConfigurationException e) {
			throw new BuildException(e);
		}
	}
	
	/**
	 * Sets the attribute {@code file}, specifying the XML file to evaluate the
	 * XPath against.
	 * 
	 * @param file
	 *            The attribute value.
	 */
	public void setFile(final File file) {
		fFile = file;
	}

	/**
	 * Sets the attribute {@code property}, specifying the name of the property
	 * that the XPath value will be set to.
	 * 
	 * @param property
	 *            The attribute value.
	 */
	public void setProperty(final String property) {
		fProperty = property;
	}

	/**
	 * Sets the attribute {@code quiet}, specifying whether to hide warning
	 * messages such as empty XPath results.
	 * 
	 * @param quiet
	 *            The attribute value.
	 */
	public void setQuiet(final boolean quiet) {
		fQuiet = quiet;
	}

	/**
	 * Sets the attribute {@code xPath}, specifying the XPath to be evaluated.
	 * 
	 * @param xPath
	 *            The attribute value.
	 */
	public void setXPath(final String xPath) {
		fXPath = xPath;
	}
	
	/** Makes sure the task is in a valid state for execution. */
	public void validate() throws BuildException {
		if (fFile == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "file")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fProperty == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "property")); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (fXPath == null) {
			throw new BuildException(WCBDAntMessages.getMessage("COMMON_ERR_ATTR_NOT_SPECIFIED", "xPath")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

}
