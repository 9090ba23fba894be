// Stand-in for the legacy portal portlet API: a named action of a portlet.
package org.apache.jetspeed.portlet;

public interface PortletAction {

	String getName();
}
