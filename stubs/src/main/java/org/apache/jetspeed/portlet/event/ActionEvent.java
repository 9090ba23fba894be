// Stand-in for TODO.
package org.apache.jetspeed.portlet.event;

public class ActionEvent {
}
