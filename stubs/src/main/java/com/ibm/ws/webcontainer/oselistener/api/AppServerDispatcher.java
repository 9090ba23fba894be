// Stand-in for the application server's AppServerDispatcher (skeleton: the members its callers use are still to be written).
package com.ibm.ws.webcontainer.oselistener.api;

public class AppServerDispatcher {
}
