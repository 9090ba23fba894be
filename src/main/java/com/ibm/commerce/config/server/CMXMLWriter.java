package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.LocaleVariables;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * CMXMLWriter class is central facility to create, delete and print xml file. 
 * It also provides details for xml file.
 * 
 */
public class CMXMLWriter implements Serializable{

	/**
	 * DOMTree doc
	 */
	private Document doc;

	// Constructor:

	/**
	 * <p>
	 * CMXMLWriter method - constructor
	 * 
	 * @param Document
	 *            doc
	 */
	public CMXMLWriter(Document doc) throws CMSysException {
		super();
		XMLFile instXML = new XMLFile(doc);
		this.doc = instXML.getDOMTree();
	}

	// Methods:

	/**
	 * <p>
	 * detach method replaces the document with a copy of the target tree
	 * from which the nodes matching the source tree are removed
	 * 
	 * @param Document
	 *            targetDOMTree tree to be copied
	 * @param Document
	 *            srcDOMTree tree holding the nodes to be removed
	 */
	private void detach(Document targetDOMTree, Document srcDOMTree) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.newDocument();
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		}
		// The tree built above is always replaced here, so the stored document is a deep copy of
		// the target and the target itself is never modified.
		doc = (Document) targetDOMTree.cloneNode(true);
		// Removal starts at the two root elements; if their tag or key attribute differs, the
		// search moves on to the target's following siblings.
		remove(doc.getDocumentElement(), srcDOMTree.getDocumentElement());
	}

	/**
	 * <p>
	 * getDOMTree method returns DOMTree
	 * 
	 * @return Document
	 */
	public Document getDOMTree() {
		return doc;
	}

	/**
	 * getNextElementNode returns next element type node starting from a Node
	 * 
	 * @param node
	 * @return
	 */
	private Node getNextElementNode(Node node) {
		Node tempNode;
		// Returns the node itself when it is already an element; yields null when no element
		// follows.
		for (tempNode = node; tempNode != null; tempNode = tempNode
				.getNextSibling()) {
			if (tempNode.getNodeType() == Node.ELEMENT_NODE)
				return tempNode;
		}

		return tempNode;
	}

	/**
	 * <p>
	 * print method prints XML file from a document form
	 * 
	 * @param PrintWriter
	 *            pw PrintWriter to print out
	 */
	public void print(PrintWriter pw) {
		XMLFile theFile = new XMLFile(doc);
		theFile.print(pw);
		pw.flush();
	}

	/**
	 * <p>
	 * print method prints XML file from a document form from a file name
	 * 
	 * @param String
	 *            filename filename
	 */
	public void print(String filename) throws CMSysException {
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(filename);
			PrintWriter out = null;
			// The file is written in the encoding from LocaleVariables; if that encoding is
			// unsupported, the stack trace is printed and nothing is written.
			out = new PrintWriter(new OutputStreamWriter(fos, 
				LocaleVariables.getEncoding()));
			XMLFile theFile = new XMLFile(doc);
			theFile.print(out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			throw new CMSysException(filename
					+ ConfigManagerString.get("xml_fileCannotBeCreatedException"));
		} catch (UnsupportedEncodingException ue ) {
			ue.printStackTrace();
		}
	}

	/**
	 * <p>
	 * remove method deletes node from tree
	 * 
	 * @param NOde
	 *            targetNode node to be deleted
	 * @param Node
	 *            srcNode source node
	 */

	private void remove(Node targetNode, Node srcNode) {
		if (targetNode != null && srcNode != null) {
			String srcTagName = srcNode.getNodeName();
			String targetTagName = targetNode.getNodeName();
			// The key attribute that identifies matching elements defaults to "name"; the four
			// tags below use "type", "file" or "id" instead.
			String uniqueAttr = "name";
			String srcAttrNameValue = "";
			String targetAttrNameValue = "";

			if (srcTagName.equals(targetTagName)) {
				if (srcTagName.equals("logSeverity"))
					uniqueAttr = "type";
				else if (srcTagName.equals("activityType"))
					uniqueAttr = "type";
				else if (srcTagName.equals("resourceConfig"))
					uniqueAttr = "file";
				else if (srcTagName.equals("Language"))
					uniqueAttr = "id";
			}

			// Instance elements are matched by tag alone; both key values stay empty strings, so
			// they compare equal.
			if (!srcTagName.equals("Instance")) {
				srcAttrNameValue = ((Element) srcNode)
						.getAttribute(uniqueAttr);
				targetAttrNameValue = ((Element) targetNode)
						.getAttribute(uniqueAttr);
			}

			if (srcTagName.equals(targetTagName)
					&& srcAttrNameValue.equals(targetAttrNameValue)) {
				NodeList children = srcNode.getChildNodes();
				for (int i = 0; i < children.getLength(); i++) {
					Node child = children.item(i);
					if (child.getNodeType() == Node.ELEMENT_NODE) {
						// Each child search starts from the first element child of the target and
						// then walks the siblings until one with the same tag and key is found.
						remove(getNextElementNode(targetNode.getFirstChild()),
								child);
					}
				}
				// Set to 1 when the source carries the key attribute, because the key is never
				// removed from the target and must not count as a remaining attribute.
				int checkNumOfAttr = 0;
				NamedNodeMap attrs = srcNode.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					Attr attr = (Attr) attrs.item(i);
					String attrName = attr.getName();
					if (attrName.equals(uniqueAttr)) {
						checkNumOfAttr = 1;
						continue;
					}
					String attrValue = attr.getValue();
					Attr targetAttr = ((Element) targetNode)
							.getAttributeNode(attrName);
					// An attribute is removed only when the target holds it with exactly the same
					// value; differing values are kept.
					if (targetAttr != null
							&& attrValue.equals(targetAttr.getValue()))
						((Element) targetNode).removeAttribute(attrName);
				}

				// The element is dropped only when nothing but its key attribute is left and it
				// has no element children, so text-only children do not keep it.
				if (targetNode.getAttributes().getLength() == checkNumOfAttr) {
					boolean hasChild = false;
					NodeList targetChildren = targetNode.getChildNodes();
					for (int i = 0; i < targetChildren.getLength(); i++) {
						if (targetChildren.item(i).getNodeType() == Node.ELEMENT_NODE) {
							hasChild = true;
							break;
						}
					}
					if (!hasChild)
						targetNode.getParentNode().removeChild(targetNode);
				}

			} else {
				// No match at this position: try the next element sibling of the target with the
				// same source node.
				remove(getNextElementNode(targetNode.getNextSibling()), srcNode);
			}

			return;
		}
	}
}

/* end of CMXMLWriter.java */
