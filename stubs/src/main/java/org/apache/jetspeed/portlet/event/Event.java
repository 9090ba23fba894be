// Stand-in for the legacy portal portlet API: an event sent to a portlet, with the request it came with.
package org.apache.jetspeed.portlet.event;

import org.apache.jetspeed.portlet.PortletRequest;

public interface Event {

	PortletRequest getRequest();
}
