// Stand-in for the application server's entry engine of the web server plug-in: it hands out the dispatcher that runs a request of the listener in the web container; here the dispatcher runs it in the store web module's servlet context (ServerConfiguration.getServletContext()).
package com.ibm.ws.webcontainer.oselistener.api;

import com.ibm.commerce.component.server.ServerConfiguration;

public class ServerEntryEngine {

	/** A dispatcher bound to the calling thread, for the store web module. */
	public AppServerDispatcher getAppServerDispatcher() {
		return new AppServerDispatcher(ServerConfiguration.getServletContext());
	}
}
