// Stand-in for the legacy portal portlet API: the portlet may not do what it asked (send a message, reach a service).
package org.apache.jetspeed.portlet;

public class AccessDeniedException extends PortletException {

	private static final long serialVersionUID = 1L;

	public AccessDeniedException(String message) {
		super(message);
	}
}
