// Stand-in for the legacy portal portlet API: a listener for changes of the portlet's window.
package org.apache.jetspeed.portlet.event;

import java.util.EventListener;

import org.apache.jetspeed.portlet.PortletException;

public interface WindowListener extends EventListener {

	void windowClosed(WindowEvent event) throws PortletException;

	void windowClosing(WindowEvent event) throws PortletException;

	void windowDetached(WindowEvent event) throws PortletException;

	void windowMaximized(WindowEvent event) throws PortletException;

	void windowMinimized(WindowEvent event) throws PortletException;

	void windowRestored(WindowEvent event) throws PortletException;
}
