// Stand-in for the application server's VersionUtils (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.product;

public class VersionUtils {
}
