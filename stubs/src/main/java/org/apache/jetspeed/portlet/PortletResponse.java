// Stand-in for the legacy portal portlet API: the response of a portlet, with URIs back to it and its namespace.
package org.apache.jetspeed.portlet;

import java.io.IOException;
import java.io.PrintWriter;

public interface PortletResponse {

	PrintWriter getWriter() throws IOException;

	PortletURI createURI();

	PortletURI createReturnURI();

	String encodeNamespace(String name);
}
