// Stand-in for the legacy portal portlet API: the device that sent the request: its user agent and markup.
package org.apache.jetspeed.portlet;

public interface Client {

	String getUserAgent();

	String getMarkupName();
}
