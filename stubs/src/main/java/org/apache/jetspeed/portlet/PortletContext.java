// Stand-in for the legacy portal portlet API: the portal as a portlet sees it: log, includes, messages and services.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public interface PortletContext {

	PortletLog getLog();

	void include(String path, PortletRequest request, PortletResponse response) throws PortletException,
			IOException;

	void send(String portletName, PortletMessage message) throws AccessDeniedException;

	Object getService(Class service) throws PortletException;
}
