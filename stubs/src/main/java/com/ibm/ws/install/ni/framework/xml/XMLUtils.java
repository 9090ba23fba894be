// Stand-in for the application server's XMLUtils (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.xml;

public class XMLUtils {
}
