// Stand-in for the legacy portal portlet API: the request to a portlet, an HTTP request with the portal's user, client, window and session.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpServletRequest;

public interface PortletRequest extends HttpServletRequest {

	PortletSession getPortletSession();

	User getUser();

	Client getClient();

	PortletWindow getWindow();
}
