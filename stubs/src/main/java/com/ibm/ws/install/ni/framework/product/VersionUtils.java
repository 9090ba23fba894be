// Stand-in for com.ibm.ws.install.ni.framework.product.VersionUtils: TODO.
package com.ibm.ws.install.ni.framework.product;

public class VersionUtils {
}
