// Stand-in for the Droids crawler framework's parser of loaded content.
package org.apache.droids.api;

import java.io.IOException;

import org.apache.droids.exception.DroidsException;

public interface Parser {

	Parse parse(ContentEntity entity, Link link) throws DroidsException, IOException;
}
