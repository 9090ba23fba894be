// Stand-in for the legacy portal portlet API: a change of the portlet's window.
package org.apache.jetspeed.portlet.event;

public interface WindowEvent extends Event {
}
