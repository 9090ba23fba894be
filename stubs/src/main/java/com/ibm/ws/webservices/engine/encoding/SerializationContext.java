// Stand-in for the application server's web services engine SerializationContext: writes values as XML elements to a writer, declaring namespaces as they come and marking types with xsi:type when asked to.
package com.ibm.ws.webservices.engine.encoding;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SerializationContext {

	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final Writer writer;
	private final boolean sendXSIType;
	/** For each open element, its name as written and the namespaces it declared. */
	private final LinkedList<Object[]> open = new LinkedList<Object[]>();
	private boolean startTagOpen;
	private int prefixCount;

	public SerializationContext(Writer writer, boolean sendXSIType) {
		this.writer = writer;
		this.sendXSIType = sendXSIType;
	}

	/** Whether values are written with their xsi:type. */
	public boolean shouldSendXSIType() {
		return sendXSIType;
	}

	public void startElement(QName name, Attributes attributes) throws IOException {
		startElement(name, attributes, null, false);
	}

	public void endElement() throws IOException {
		Object[] element = open.removeFirst();
		if (startTagOpen) {
			writer.write("/>");
			startTagOpen = false;
		} else {
			writer.write("</" + element[0] + ">");
		}
	}

	/** Writes an element holding only text; type, when given, is written as its xsi:type. */
	public void simpleElement(QName name, String type, String value) throws IOException {
		startElement(name, null, type == null ? null : new Object[] { type }, false);
		text(value);
		endElement();
	}

	/**
	 * Writes the value as an element of this name: simple values as text, arrays and collections
	 * as one element per item, other objects as an element of their bean properties. A null value
	 * is written as xsi:nil when sendNull is set. xsiType, when given, is the xsi:type to write;
	 * otherwise xmlType is written when types are sent.
	 */
	public void serialize(QName name, Attributes attributes, Object value, QName xmlType, boolean sendNull,
			String xsiType) throws IOException {
		if (value == null) {
			if (sendNull) {
				startElement(name, attributes, null, true);
				endElement();
			}
			return;
		}
		if (value.getClass().isArray() && !(value instanceof byte[])) {
			for (int i = 0; i < Array.getLength(value); i++) {
				serialize(name, attributes, Array.get(value, i), null, sendNull, null);
			}
			return;
		}
		if (value instanceof Collection) {
			for (Iterator it = ((Collection) value).iterator(); it.hasNext();) {
				serialize(name, attributes, it.next(), null, sendNull, null);
			}
			return;
		}
		Object[] type = xsiType != null ? new Object[] { xsiType }
				: sendXSIType && xmlType != null ? new Object[] { xmlType } : null;
		String text = simpleText(value);
		startElement(name, attributes, type, false);
		if (text != null) {
			text(text);
		} else {
			writeProperties(name, value);
		}
		endElement();
	}

	private void writeProperties(QName name, Object bean) throws IOException {
		PropertyDescriptor[] properties;
		try {
			properties = Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors();
		} catch (IntrospectionException e) {
			throw new IOException(e.getMessage());
		}
		for (int i = 0; i < properties.length; i++) {
			Method read = properties[i].getReadMethod();
			if (read == null) {
				continue;
			}
			Object value;
			try {
				value = read.invoke(bean);
			} catch (Exception e) {
				throw new IOException("Cannot read " + properties[i].getName() + " of " + bean.getClass().getName());
			}
			serialize(new QName(name.getNamespaceURI(), properties[i].getName()), null, value, null, true, null);
		}
	}

	/** The text of a simple value, or null for a value written as a bean. */
	private static String simpleText(Object value) {
		if (value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof Character) {
			return value.toString();
		}
		// A QName value is written as its local part alone, with no prefix or namespace
		// declaration, although XML Schema's QName type needs a prefixed name whose prefix is
		// declared in scope.
		if (value instanceof QName) {
			return ((QName) value).getLocalPart();
		}
		if (value instanceof Date || value instanceof Calendar) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			return format.format(value instanceof Date ? (Date) value : ((Calendar) value).getTime());
		}
		if (value instanceof byte[]) {
			return java.util.Base64.getEncoder().encodeToString((byte[]) value);
		}
		return null;
	}

	/** type holds the xsi:type as a QName or as written text; nil writes xsi:nil. */
	private void startElement(QName name, Attributes attributes, Object[] type, boolean nil) throws IOException {
		closeStartTag();
		Map<String, String> declared = new HashMap<String, String>();
		String elementName = qualify(name.getNamespaceURI(), name.getLocalPart(), declared);
		StringBuffer tag = new StringBuffer("<").append(elementName);
		if (attributes != null) {
			for (int i = 0; i < attributes.getLength(); i++) {
				String attributeName = attributes.getURI(i).length() == 0 ? attributes.getQName(i)
						: qualify(attributes.getURI(i), attributes.getLocalName(i), declared);
				tag.append(' ').append(attributeName).append("=\"").append(escape(attributes.getValue(i))).append('"');
			}
		}
		if (type != null) {
			String typeText = type[0] instanceof QName
					? qualify(((QName) type[0]).getNamespaceURI(), ((QName) type[0]).getLocalPart(), declared)
					: (String) type[0];
			tag.append(' ').append(qualify(XSI, "type", declared)).append("=\"").append(escape(typeText)).append('"');
		}
		if (nil) {
			tag.append(' ').append(qualify(XSI, "nil", declared)).append("=\"true\"");
		}
		for (Iterator<Map.Entry<String, String>> it = declared.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, String> entry = it.next();
			tag.append(" xmlns:").append(entry.getValue()).append("=\"").append(escape(entry.getKey())).append('"');
		}
		writer.write(tag.toString());
		open.addFirst(new Object[] { elementName, declared });
		startTagOpen = true;
	}

	/** The prefixed name, declaring a prefix for the namespace on this element when no open element has. */
	private String qualify(String namespace, String localName, Map<String, String> declared) {
		if (namespace == null || namespace.length() == 0) {
			return localName;
		}
		String prefix = declared.get(namespace);
		for (Iterator<Object[]> it = open.iterator(); prefix == null && it.hasNext();) {
			prefix = ((Map<String, String>) it.next()[1]).get(namespace);
		}
		if (prefix == null) {
			prefix = XSI.equals(namespace) ? "xsi" : "ns" + (++prefixCount);
			declared.put(namespace, prefix);
		}
		return prefix + ":" + localName;
	}

	private void text(String text) throws IOException {
		closeStartTag();
		writer.write(escape(text));
	}

	private void closeStartTag() throws IOException {
		if (startTagOpen) {
			writer.write('>');
			startTagOpen = false;
		}
	}

	private static String escape(String text) {
		StringBuffer buffer = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<': buffer.append("&lt;"); break;
			case '>': buffer.append("&gt;"); break;
			case '&': buffer.append("&amp;"); break;
			case '"': buffer.append("&quot;"); break;
			default: buffer.append(c);
			}
		}
		return buffer.toString();
	}
}
