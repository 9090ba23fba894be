// Stand-in for the application server's InstallToolkitBridge (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.installtoolkitbridge;

public class InstallToolkitBridge {
}
