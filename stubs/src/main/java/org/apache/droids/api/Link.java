// Stand-in for the Droids crawler framework's task that is a link to crawl.
package org.apache.droids.api;

import java.net.URI;

public interface Link extends Task {

	URI getURI();
}
