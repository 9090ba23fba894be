// Stand-in for the legacy portal portlet API: the exception a portlet throws when it cannot do its work.
package org.apache.jetspeed.portlet;

import javax.servlet.ServletException;

public class PortletException extends ServletException {

	private static final long serialVersionUID = 1L;

	public PortletException() {
		super();
	}

	public PortletException(String message) {
		super(message);
	}

	public PortletException(String message, Throwable cause) {
		super(message, cause);
	}
}
