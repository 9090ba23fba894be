// Stand-in for the application server's PrereqPlugin (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.prereq;

public class PrereqPlugin {
}
