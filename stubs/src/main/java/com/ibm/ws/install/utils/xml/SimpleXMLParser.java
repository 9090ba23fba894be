// Stand-in for the application server installer's SimpleXMLParser: finds elements of a parsed document by slash-separated element paths.
package com.ibm.ws.install.utils.xml;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SimpleXMLParser {

	private final Document document;

	public SimpleXMLParser(Document document) {
		this.document = document;
	}

	/** The elements at the path, whose first step names the document element ("install-package/installFactoryInformation"). */
	public Vector getNodes(String path) {
		String[] steps = path.split("/");
		Vector nodes = new Vector();
		Element root = document.getDocumentElement();
		if (root != null && root.getNodeName().equals(steps[0])) {
			nodes.add(root);
		}
		for (int i = 1; i < steps.length; i++) {
			Vector next = new Vector();
			for (int n = 0; n < nodes.size(); n++) {
				next.addAll(getAllNamedChildNodes((Node) nodes.get(n), steps[i]));
			}
			nodes = next;
		}
		return nodes;
	}

	public static Vector getAllNamedChildNodes(Node parent, String name) {
		Vector children = new Vector();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
				children.add(child);
			}
		}
		return children;
	}

	/** The attribute's value, or null when the node has no such attribute. */
	public static String getNodeAttributeValue(Node node, String name) {
		Node attribute = node.getAttributes() == null ? null : node.getAttributes().getNamedItem(name);
		return attribute == null ? null : attribute.getNodeValue();
	}
}
