// Stand-in for the application server installer's InstallToolkitBridge: the installer toolkit's services on the target machine; here the target is the local machine, whose files are reached directly, so it carries nothing.
package com.ibm.ws.install.ni.framework.installtoolkitbridge;

public class InstallToolkitBridge {
}
