// Stand-in for the application server's NIFStack (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.nifstack;

public class NIFStack {
}
