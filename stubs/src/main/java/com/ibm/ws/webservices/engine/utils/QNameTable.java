// Stand-in for the application server's web services engine QNameTable: hands out one shared QName for each namespace and local name.
package com.ibm.ws.webservices.engine.utils;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class QNameTable {

	private static final Map<QName, QName> TABLE = new HashMap<QName, QName>();

	private QNameTable() {
	}

	public static synchronized QName createQName(String namespaceURI, String localPart) {
		QName name = new QName(namespaceURI, localPart);
		QName shared = TABLE.get(name);
		if (shared == null) {
			TABLE.put(name, name);
			shared = name;
		}
		return shared;
	}
}
