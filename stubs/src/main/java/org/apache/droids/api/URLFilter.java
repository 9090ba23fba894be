// Stand-in for the Droids crawler framework's URL filter: returns the URL to keep it, null to drop it.
package org.apache.droids.api;

public interface URLFilter {

	String filter(String url);
}
