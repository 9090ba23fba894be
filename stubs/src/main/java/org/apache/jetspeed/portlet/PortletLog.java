// Stand-in for the legacy portal portlet API: the portal's log as a portlet sees it.
package org.apache.jetspeed.portlet;

public interface PortletLog {

	void debug(String text);

	void info(String text);

	void warn(String text);

	void error(String text);

	void error(String text, Throwable cause);
}
