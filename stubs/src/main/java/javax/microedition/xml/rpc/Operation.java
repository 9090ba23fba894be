// Stand-in for the J2ME web services (JSR-172) client API: an operation of a service with its input and output elements and call properties, sent as a SOAP 1.1 document/literal request over HTTP(S) to the endpoint address.
package javax.microedition.xml.rpc;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Operation {

	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final QName name;
	private final Element input;
	private final Element output;
	private final Map<String, String> properties = new HashMap<String, String>();

	protected Operation(QName name, Element input, Element output) {
		this.name = name;
		this.input = input;
		this.output = output;
	}

	public static Operation newInstance(QName name, Element input, Element output) {
		return new Operation(name, input, output);
	}

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	/**
	 * Sends the input element with the given value (an Object[] of its type's elements) in a SOAP
	 * envelope and answers the output element's value (an Object[] of its type's elements); a SOAP
	 * fault comes back as a JAXRPCException whose linked cause is a RemoteException with the fault
	 * string.
	 */
	public Object invoke(Object inParams) throws JAXRPCException {
		String endpoint = properties.get("javax.xml.rpc.service.endpoint.address");
		StringBuilder body = new StringBuilder();
		body.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"").append(SOAP_ENV)
				.append("\" xmlns:xsi=\"").append(XSI).append("\"><soapenv:Body>");
		write(body, input, inParams);
		body.append("</soapenv:Body></soapenv:Envelope>");
		Document reply;
		int status;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			// SOAPAction is always sent empty here, while the JSR-172 Operation sends the URI set
			// with the property Operation.SOAPACTION_URI_PROPERTY; this stub ignores that
			// property.
			connection.setRequestProperty("SOAPAction", "\"\"");
			String user = properties.get("javax.xml.rpc.security.auth.username");
			if (user != null) {
				String password = properties.get("javax.xml.rpc.security.auth.password");
				connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
						(user + ":" + (password == null ? "" : password)).getBytes(StandardCharsets.UTF_8)));
			}
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			if (in != null) {
				in.transferTo(text);
				in.close();
			}
			if (text.size() == 0) {
				throw new JAXRPCException("Operation " + name + " at " + endpoint + " answered HTTP " + status);
			}
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			reply = dbf.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(text.toByteArray()));
		} catch (JAXRPCException e) {
			throw e;
		} catch (Exception e) {
			throw new JAXRPCException("Operation " + name + " cannot be sent to " + endpoint + ": " + e, e);
		}
		Node bodyNode = child(reply.getDocumentElement(), SOAP_ENV, "Body");
		Node result = bodyNode == null ? null : firstElement(bodyNode);
		if (result == null) {
			throw new JAXRPCException("Operation " + name + " at " + endpoint + " answered no SOAP body (HTTP " + status + ")");
		}
		// Every fault becomes a RemoteException that carries only the faultstring; the JSR-172
		// Operation can also map a fault's detail through a FaultDetailHandler given to
		// newInstance, an overload this stub does not have.
		if ("Fault".equals(result.getLocalName()) && SOAP_ENV.equals(result.getNamespaceURI())) {
			Node faultString = child(result, null, "faultstring");
			throw new JAXRPCException(new RemoteException(faultString == null ? "" : faultString.getTextContent()));
		}
		return read(result, output.contentType);
	}

	/** Writes an element with its value: simple text, the elements of a complex type, or nil. */
	private static void write(StringBuilder out, Element element, Object value) {
		if (element.isArray && value instanceof Object[]) {
			for (Object item : (Object[]) value) {
				writeOne(out, element, item);
			}
		} else {
			writeOne(out, element, value);
		}
	}

	private static void writeOne(StringBuilder out, Element element, Object value) {
		if (value == null && !element.isNillable) {
			return;
		}
		String ns = element.name.getNamespaceURI();
		out.append("<").append(element.name.getLocalPart());
		if (ns != null && ns.length() > 0) {
			out.append(" xmlns=\"").append(ns).append("\"");
		}
		if (value == null) {
			out.append(" xsi:nil=\"true\"/>");
			return;
		}
		out.append(">");
		if (element.contentType instanceof ComplexType) {
			Element[] elements = ((ComplexType) element.contentType).elements;
			Object[] values = (Object[]) value;
			for (int i = 0; i < elements.length; i++) {
				write(out, elements[i], i < values.length ? values[i] : null);
			}
		} else {
			out.append(escape(String.valueOf(value)));
		}
		out.append("</").append(element.name.getLocalPart()).append(">");
	}

	/** Reads the value of a node of the given type: an Object[] for a complex type, else the simple value. */
	private static Object read(Node node, Type type) {
		if (node instanceof org.w3c.dom.Element && "true".equals(((org.w3c.dom.Element) node).getAttributeNS(XSI, "nil"))) {
			return null;
		}
		if (type instanceof ComplexType) {
			Element[] elements = ((ComplexType) type).elements;
			Object[] values = new Object[elements.length];
			for (int i = 0; i < elements.length; i++) {
				List<Node> found = new ArrayList<Node>();
				for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n.getNodeType() == Node.ELEMENT_NODE && elements[i].name.getLocalPart().equals(n.getLocalName())) {
						found.add(n);
					}
				}
				if (elements[i].isArray) {
					Object[] items = new Object[found.size()];
					for (int j = 0; j < items.length; j++) {
						items[j] = read(found.get(j), elements[i].contentType);
					}
					values[i] = items;
				} else if (!found.isEmpty()) {
					values[i] = read(found.get(0), elements[i].contentType);
				}
			}
			return values;
		}
		String text = node.getTextContent().trim();
		if (type == Type.STRING) {
			return node.getTextContent();
		} else if (type == Type.BOOLEAN) {
			return Boolean.valueOf("true".equals(text) || "1".equals(text));
		} else if (type == Type.INT) {
			return Integer.valueOf(text);
		} else if (type == Type.LONG) {
			return Long.valueOf(text);
		} else if (type == Type.SHORT) {
			return Short.valueOf(text);
		} else if (type == Type.BYTE) {
			return Byte.valueOf(text);
		} else if (type == Type.DOUBLE) {
			return Double.valueOf(text);
		} else if (type == Type.FLOAT) {
			return Float.valueOf(text);
		}
		return text;
	}

	private static Node child(Node parent, String ns, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && localName.equals(n.getLocalName())
					&& (ns == null || ns.equals(n.getNamespaceURI()))) {
				return n;
			}
		}
		return null;
	}

	private static Node firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return n;
			}
		}
		return null;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
