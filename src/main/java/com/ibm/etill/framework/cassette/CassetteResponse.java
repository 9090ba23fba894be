/*
 * Holds the two return codes a cassette reports for one request; both start at 0, so a response
 * the cassette never touches reads as success.
 */
package com.ibm.etill.framework.cassette;

/**
 * What a cassette answers to a request: the primary and secondary return code. A cassette sets
 * them with setReturnCodes; 0/0 means success.
 */
public abstract class CassetteResponse {

	private short primaryRC = 0;
	private short secondaryRC = 0;

	protected CassetteResponse() {
	}

	public void setReturnCodes(short primaryRC, short secondaryRC) {
		this.primaryRC = primaryRC;
		this.secondaryRC = secondaryRC;
	}

	public short getPrimaryRC() {
		return primaryRC;
	}

	public short getSecondaryRC() {
		return secondaryRC;
	}

} // CassetteResponse
