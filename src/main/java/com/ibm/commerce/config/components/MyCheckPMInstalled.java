package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.XMLFile;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reports whether the product XML file contains a text node reading "Payment Manager".
 */
public class MyCheckPMInstalled{
	public String strProductFileName = null;
	public Document doc = null;

public MyCheckPMInstalled() {
	// The path is fixed at construction, using the install directory as it is then.
	strProductFileName = getProductFile();
}

	public void printDOMTree(Node node) {
	}
	public boolean bPMInstalled = false;
	
	/**
	 * The match is exact after trimming. bPMInstalled is never reset, so after one match it stays
	 * true on later calls.
	 */
	public void findPMInstalled(Node node) {
	// recursive method to traverse a node and its descendants.
		int type = node.getNodeType();
		switch (type) {
			// document node
			case Node.DOCUMENT_NODE: {
				node = ((Document)node).getDocumentElement();
				findPMInstalled(node);
				break;
			}
			// element node
			case Node.ELEMENT_NODE: {
				node.getAttributes();
				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++) {
						node = children.item(i);
						findPMInstalled(node);
					}
				}
				break;
			}
			// text node
			case Node.TEXT_NODE: {
				if (node.getNodeValue().trim().length() > 0){
					if (node.getNodeValue().trim().equals("Payment Manager")) {
						bPMInstalled = true;
					}
				}
				break;
			}
		}
	}

/**
 * gets the full name of the product properties file
 */
public String getProductFile()
{
	return getProductFilePath() + "WCSproduct.xml";
}
/**
 * gets the path where properties file reside
 */
public String getProductFilePath()
{
	// Ends with a separator, so getProductFile appends the file name directly.
	return JNIAccess.GetInstallDir() + CMUtil.getFileSeparator()
	               + "properties" + CMUtil.getFileSeparator() + "com"
	               + CMUtil.getFileSeparator() + "ibm"
	               + CMUtil.getFileSeparator() + "websphere"
	               + CMUtil.getFileSeparator();
}

/**
 * Returns false if the file is missing, is a directory, is unreadable or is empty. A parse failure
 * prints the trace and returns the current flag.
 */
public boolean isPMInstalled() {
		File file = new File(strProductFileName);
		if (file.exists() && 
				Boolean.TRUE.booleanValue() && 
				file.isDirectory() == Boolean.FALSE.booleanValue() &&
				file.canRead() == Boolean.TRUE.booleanValue())
		{
			if (file.length() == 0)
				return  Boolean.FALSE.booleanValue();
  			try {
  				// Begin parsing XML documents
				XMLFile xmlFile = new XMLFile(strProductFileName);
				// this gives us access to the information stored in the XML document
				doc = xmlFile.getDOMTree();
				// search the DOM document for Payment Manager
				findPMInstalled(doc);
			}
			catch(CMSysException e){
				e.printStackTrace();
			}
		return bPMInstalled;
		}
		return Boolean.FALSE.booleanValue();
}

	public static void main(String[] args) {
		// The OS name is set before the constructor builds the path.
		CMUtil.setOSName("Win");
		MyCheckPMInstalled myCheck = new MyCheckPMInstalled();
		System.out.println("PMInstalled: " + myCheck.isPMInstalled());
	}
}
