// Stand-in for the legacy portal portlet API: the settings of a concrete portlet: attributes and default locale.
package org.apache.jetspeed.portlet;

import java.util.Locale;

public interface PortletSettings {

	String getAttribute(String name);

	Locale getDefaultLocale();
}
