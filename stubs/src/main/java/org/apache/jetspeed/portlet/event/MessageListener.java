// Stand-in for the legacy portal portlet API: a listener for messages from other portlets.
package org.apache.jetspeed.portlet.event;

import java.util.EventListener;

import org.apache.jetspeed.portlet.PortletException;

public interface MessageListener extends EventListener {

	void messageReceived(MessageEvent event) throws PortletException;
}
