// Stand-in for the Droids crawler framework's protocol that loads a URI.
package org.apache.droids.api;

import java.io.IOException;
import java.net.URI;

public interface Protocol {

	boolean isAllowed(URI uri) throws IOException;

	ManagedContentEntity load(URI uri) throws IOException;
}
