/*
 * Base of every request handed to a cassette: the command token and the connection are fixed at
 * construction and only read afterwards, and subclasses add the data of each kind of request. A
 * null connection marks a request the server raised itself.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;

/**
 * A request that the framework hands to a cassette's service method. The token names the
 * command (for example 1271 when a cassette is started, 1274 when it is stopped); the connection
 * is the one the request came in on, or null for a request that the payment server makes
 * itself (a scheduled batch close, a cassette start).
 */
public abstract class CassetteRequest {

	/**
	 * Stays 0 when the connection-only constructor is used.
	 */
	private int token;
	private ETillConnection connection;

	/**
	 * For a request that the payment server builds inside another request's processing (an
	 * approve issued by an accept payment); it has no command token of its own, which stays 0.
	 */
	protected CassetteRequest(ETillConnection connection) {
		this.connection = connection;
	}

	protected CassetteRequest(int token, ETillConnection connection) {
		this.token = token;
		this.connection = connection;
	}

	public int getToken() {
		return token;
	}

	public ETillConnection getConnection() {
		return connection;
	}

} // CassetteRequest
