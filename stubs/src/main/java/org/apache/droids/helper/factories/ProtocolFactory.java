// Stand-in for the Droids crawler framework's protocol factory: the protocol kept under a URI's scheme.
package org.apache.droids.helper.factories;

import java.net.URI;

import org.apache.droids.api.Protocol;

public class ProtocolFactory extends GenericFactory<Protocol> {

	public Protocol getProtocol(URI uri) {
		return uri.getScheme() == null ? null : getMap().get(uri.getScheme());
	}
}
