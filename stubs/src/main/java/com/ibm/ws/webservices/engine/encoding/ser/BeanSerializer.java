// Stand-in for the application server's web services engine BeanSerializer: writes a bean as an element of its properties; generated serializers override serialize to write the properties in their own order.
package com.ibm.ws.webservices.engine.encoding.ser;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

public class BeanSerializer {

	private final QName xmlType;

	/**
	 * The Java type and type description are ignored in this stub, whereas the engine's bean
	 * serializer uses the type description to find and write the bean's properties.
	 */
	public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
		this.xmlType = xmlType;
	}

	public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
			throws IOException {
		context.serialize(name, attributes, value, xmlType, true, null);
	}
}
