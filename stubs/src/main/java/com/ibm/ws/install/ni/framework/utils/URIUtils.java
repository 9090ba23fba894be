// Stand-in for the application server's URIUtils (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.utils;

public class URIUtils {
}
