// Stand-in for the application server's LoggingPlugin (skeleton: the members its callers use are still to be written).
package com.ibm.ws.install.ni.framework.logging;

public class LoggingPlugin {
}
