// Stand-in for com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge: TODO.
package com.ibm.ws.install.ni.framework.installtoolkitbridge;

public class InstallToolkitBridge {
}
