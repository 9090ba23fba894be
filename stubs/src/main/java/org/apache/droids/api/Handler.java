// Stand-in for the Droids crawler framework's handler that does something with loaded content.
package org.apache.droids.api;

import java.io.IOException;
import java.net.URI;

import org.apache.droids.exception.DroidsException;

public interface Handler {

	void handle(URI uri, ContentEntity entity) throws IOException, DroidsException;
}
