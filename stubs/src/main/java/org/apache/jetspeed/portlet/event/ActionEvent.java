// Stand-in for the legacy portal portlet API: an action the user took in a portlet.
package org.apache.jetspeed.portlet.event;

public interface ActionEvent extends Event {

	String getActionString();
}
