// Stand-in for the application server's AppServerDispatcher: the web server plug-in listener's dispatcher bound to a thread; the server provides it. Its service method is left out: it takes the listener's connection type, which this program does not have.
package com.ibm.ws.webcontainer.oselistener.api;

public abstract class AppServerDispatcher {

	/** Ends the dispatcher's binding to the current thread. */
	public abstract void release();
}
