// Stand-in for the legacy portal portlet API: a message that carries a text.
package org.apache.jetspeed.portlet;

public class DefaultPortletMessage implements PortletMessage {

	private final String message;

	public DefaultPortletMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
