// Stand-in for the legacy portal portlet API: a URI that points back to the portlet, with actions and parameters.
package org.apache.jetspeed.portlet;

public interface PortletURI {

	void addAction(String simpleAction);

	void addParameter(String name, String value);

	String toString();
}
