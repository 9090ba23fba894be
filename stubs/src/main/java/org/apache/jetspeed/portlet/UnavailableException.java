// Stand-in for the legacy portal portlet API: a portlet that cannot be put in service.
package org.apache.jetspeed.portlet;

public class UnavailableException extends PortletException {

	private static final long serialVersionUID = 1L;

	public UnavailableException(String message) {
		super(message);
	}
}
