// Stand-in for com.ibm.ws.install.ni.framework.os.PlatformConstants: TODO.
package com.ibm.ws.install.ni.framework.os;

public class PlatformConstants {
}
