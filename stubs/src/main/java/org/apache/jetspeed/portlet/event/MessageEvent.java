// Stand-in for the legacy portal portlet API: a message from another portlet.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletMessage;

public interface MessageEvent extends Event {

	PortletMessage getMessage();
}
