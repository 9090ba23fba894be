/*
 * Ties a cassette response to the connection it must be sent back on.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;

/**
 * The response to a payment API request, to be returned on the connection the request came in
 * on (null for a request the payment server makes itself).
 */
public class APIResponse extends CassetteResponse {

	/** The connection the response goes back on. */
	private ETillConnection connection;

	public APIResponse(ETillConnection connection) {
		super();
		// A null connection is stored unchanged, since nothing here checks it.
		this.connection = connection;
	}

} // APIResponse
