// Stand-in for the legacy portal portlet API: the configuration of a portlet: its name and context.
package org.apache.jetspeed.portlet;

public interface PortletConfig {

	String getName();

	PortletContext getContext();
}
