// Stand-in for the Common Base Event model of the Eclipse logging tools: writes an event as canonical XML and reads it back.
package org.eclipse.hyades.logging.events.cbe.util;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FormattingException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class EventFormatter {

	private static final String EVENT = "CommonBaseEvent";
	private static final String EXTENDED_DATA_ELEMENTS = "extendedDataElements";
	private static final String CHILDREN = "children";
	private static final String VALUES = "values";

	private EventFormatter() {
	}

	/**
	 * Writes only the version, extensionName, localInstanceId and severity attributes and the
	 * extendedDataElements children, whereas the logging tools' formatter also writes the other
	 * Common Base Event fields, such as creationTime and sourceComponentId.
	 */
	public static String toCanonicalXMLString(CommonBaseEvent event, boolean format) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement(EVENT);
			root.setAttribute("version", "1.0.1");
			if (event.getExtensionName() != null) {
				root.setAttribute("extensionName", event.getExtensionName());
			}
			if (event.getLocalInstanceId() != null) {
				root.setAttribute("localInstanceId", event.getLocalInstanceId());
			}
			root.setAttribute("severity", String.valueOf(event.getSeverity()));
			for (ExtendedDataElement element : event.getExtendedDataElements()) {
				root.appendChild(write(doc, EXTENDED_DATA_ELEMENTS, element));
			}
			doc.appendChild(root);
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.setOutputProperty(OutputKeys.INDENT, format ? "yes" : "no");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toString();
		} catch (Exception e) {
			throw new IllegalStateException("The event could not be written as XML", e);
		}
	}

	private static Element write(Document doc, String tag, ExtendedDataElement element) {
		Element out = doc.createElement(tag);
		if (element.getName() != null) {
			out.setAttribute("name", element.getName());
		}
		out.setAttribute("type", element.getType());
		for (String value : element.getValues()) {
			Element v = doc.createElement(VALUES);
			v.setTextContent(value);
			out.appendChild(v);
		}
		for (ExtendedDataElement child : element.getChildren()) {
			out.appendChild(write(doc, CHILDREN, child));
		}
		return out;
	}

	/**
	 * Reads back only the extensionName, localInstanceId and severity attributes and the
	 * extendedDataElements children and skips all other content, whereas the logging tools'
	 * formatter fills in the event's other fields too.
	 */
	public static CommonBaseEvent eventFromCanonicalXML(String xml) throws FormattingException {
		Element root;
		try {
			root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new FormattingException("Not an XML document", e);
		}
		if (!EVENT.equals(root.getLocalName() != null ? root.getLocalName() : root.getNodeName())) {
			throw new FormattingException("Not a " + EVENT + " element: " + root.getNodeName(), null);
		}
		CommonBaseEvent event = EventFactory.eINSTANCE.createCommonBaseEvent(attribute(root, "extensionName"));
		event.setLocalInstanceId(attribute(root, "localInstanceId"));
		String severity = attribute(root, "severity");
		if (severity != null) {
			try {
				event.setSeverity(Short.parseShort(severity));
			} catch (NumberFormatException e) {
				throw new FormattingException("Invalid severity " + severity, e);
			}
		}
		NodeList nodes = root.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (isElement(nodes.item(i), EXTENDED_DATA_ELEMENTS)) {
				event.addExtendedDataElement(read((Element) nodes.item(i)));
			}
		}
		return event;
	}

	private static ExtendedDataElement read(Element in) {
		ExtendedDataElement element = EventFactory.eINSTANCE.createExtendedDataElement();
		element.setName(attribute(in, "name"));
		if (attribute(in, "type") != null) {
			element.setType(attribute(in, "type"));
		}
		NodeList nodes = in.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (isElement(node, VALUES)) {
				element.getValues().add(node.getTextContent());
			} else if (isElement(node, CHILDREN)) {
				element.addChild(read((Element) node));
			}
		}
		return element;
	}

	private static boolean isElement(Node node, String name) {
		return node.getNodeType() == Node.ELEMENT_NODE
				&& name.equals(node.getLocalName() != null ? node.getLocalName() : node.getNodeName());
	}

	private static String attribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
