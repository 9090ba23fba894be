// Stand-in for com.ibm.ws.install.ni.framework.xml.XMLUtils: TODO.
package com.ibm.ws.install.ni.framework.xml;

public class XMLUtils {
}
