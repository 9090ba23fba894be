// Stand-in for the legacy portal portlet API: the user signed in to the portal.
package org.apache.jetspeed.portlet;

public interface User {

	String getID();
}
