// Stand-in for the application server's PlatformConstants (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.os;

public class PlatformConstants {
}
