// Stand-in for the legacy portal portlet API: the portlet's session, an HTTP session.
package org.apache.jetspeed.portlet;

import javax.servlet.http.HttpSession;

public interface PortletSession extends HttpSession {
}
