// Stand-in for the application server's FragmentComposer (skeleton: the members its callers use are still to be written).
package com.ibm.ws.cache.servlet;

public class FragmentComposer {
}
