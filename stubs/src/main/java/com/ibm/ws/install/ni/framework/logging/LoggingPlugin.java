// Stand-in for com.ibm.ws.install.ni.framework.logging.LoggingPlugin: TODO.
package com.ibm.ws.install.ni.framework.logging;

public class LoggingPlugin {
}
