// Stand-in for TODO.
package org.apache.jetspeed.portlet.event;

public interface ActionListener {
}
