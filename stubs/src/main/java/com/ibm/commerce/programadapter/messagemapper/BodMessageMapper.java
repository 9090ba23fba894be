// Stands in for the messaging system's message mapper of business object documents (BODs): it accepts a request BOD and names the command of its configuration.
package com.ibm.commerce.programadapter.messagemapper;

import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.datatype.TypedProperty;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Accepts a request message that is a parsed BOD (a document whose root element has a DataArea)
 * and names the command that the attribute "command" of its configuration element gives; the
 * request properties are the BOD's name (its root element, "bodName") and, when the BOD has a
 * StoreId element, the store ("storeId"). A BOD that a "Message" child of the configuration names
 * (attribute "bodName") runs that child's command first, with the configuration's command as its
 * view ("viewTaskName").
 */
public class BodMessageMapper implements MessageMapperGroup.MessageMapper {

	private final String commandName;

	private final Element mapperNode;

	public BodMessageMapper(Element mapperNode) {
		commandName = mapperNode.getAttribute("command");
		this.mapperNode = mapperNode;
	}

	public CommandProperty getCommandProperty(Object message) throws Exception {
		if (!(message instanceof Document)) {
			return null;
		}
		Element root = ((Document) message).getDocumentElement();
		if (root == null || child(root, "DataArea") == null) {
			return null;
		}
		TypedProperty properties = new TypedProperty();
		properties.put("bodName", root.getNodeName());
		NodeList stores = root.getElementsByTagName("StoreId");
		if (stores.getLength() > 0 && stores.item(0).getTextContent().trim().length() > 0) {
			properties.put("storeId", stores.item(0).getTextContent().trim());
		}
		for (Node n = mapperNode.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals("Message")
					&& ((Element) n).getAttribute("bodName").equals(root.getNodeName())) {
				properties.put("viewTaskName", commandName);
				return new CommandProperty(((Element) n).getAttribute("command"), properties);
			}
		}
		return new CommandProperty(commandName, properties);
	}

	private static Element child(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(name)) {
				return (Element) n;
			}
		}
		return null;
	}
}
