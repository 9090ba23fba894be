/*
 * Base for requests that arrive in a cassette's own protocol; it passes only the connection up, so
 * getToken() always returns 0.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;

/**
 * A request that arrives on one of a cassette's own communication points, in the cassette's
 * payment protocol; the cassette builds it from the connection in createProtocolRequest.
 */
public abstract class ProtocolRequest extends CassetteRequest {

	protected ProtocolRequest(ETillConnection connection) {
		super(connection);
	}

} // ProtocolRequest
