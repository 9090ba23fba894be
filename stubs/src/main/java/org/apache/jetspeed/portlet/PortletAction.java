// Stand-in for TODO.
package org.apache.jetspeed.portlet;

public interface PortletAction {
}
