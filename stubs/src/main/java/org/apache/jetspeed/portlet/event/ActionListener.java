// Stand-in for the legacy portal portlet API: a listener for the user's actions.
package org.apache.jetspeed.portlet.event;

import java.util.EventListener;

import org.apache.jetspeed.portlet.PortletException;

public interface ActionListener extends EventListener {

	void actionPerformed(ActionEvent event) throws PortletException;
}
