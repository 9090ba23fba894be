// Stand-in for com.ibm.ws.install.utils.xml.SimpleXMLParser: TODO.
package com.ibm.ws.install.utils.xml;

public class SimpleXMLParser {
}
