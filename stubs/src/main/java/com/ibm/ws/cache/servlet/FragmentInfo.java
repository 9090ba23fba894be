// Stand-in for the application server's FragmentInfo (skeleton: the members its callers use are still to be written).
package com.ibm.ws.cache.servlet;

public class FragmentInfo {
}
