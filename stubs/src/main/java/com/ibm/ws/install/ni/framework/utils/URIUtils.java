// Stand-in for com.ibm.ws.install.ni.framework.utils.URIUtils: TODO.
package com.ibm.ws.install.ni.framework.utils;

public class URIUtils {
}
