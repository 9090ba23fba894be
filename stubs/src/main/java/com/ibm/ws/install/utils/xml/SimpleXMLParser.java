// Stand-in for the application server's SimpleXMLParser (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.utils.xml;

public class SimpleXMLParser {
}
