// Stand-in for the application server's WebContainer: the server's servlet container, which runs requests that come without an HTTP connection; none runs in this program.
package com.ibm.websphere.servlet.container;

import com.ibm.websphere.servlet.request.IRequest;
import com.ibm.websphere.servlet.response.IResponse;

public abstract class WebContainer {

	/** The servlet container of this process; this program runs in no server, so there is none. */
	public static WebContainer getWebContainer() {
		throw new IllegalStateException("No web container runs in this process");
	}

	/** Runs the request through the container's servlets and writes the result to the response. */
	public abstract void handleRequest(IRequest request, IResponse response) throws Exception;
}
