// Stand-in for the Droids crawler framework's handler factory: hands loaded content to every handler in its map.
package org.apache.droids.helper.factories;

import java.io.IOException;
import java.net.URI;

import org.apache.droids.api.ContentEntity;
import org.apache.droids.api.Handler;
import org.apache.droids.exception.DroidsException;

public class HandlerFactory extends GenericFactory<Handler> {

	public boolean handle(URI uri, ContentEntity entity) throws DroidsException, IOException {
		boolean handled = false;
		for (Handler handler : getMap().values()) {
			handler.handle(uri, entity);
			handled = true;
		}
		return handled;
	}
}
