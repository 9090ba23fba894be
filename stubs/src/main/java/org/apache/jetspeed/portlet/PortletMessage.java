// Stand-in for the legacy portal portlet API: a message one portlet sends to others.
package org.apache.jetspeed.portlet;

public interface PortletMessage {
}
