/*
 * An unchecked exception for cassette failures that can also name the failing cassette. The codes
 * are passed on to ETillRuntimeException, and no constructor sets the primary code, so it stays 0.
 */
package com.ibm.etill.framework.log;

import com.ibm.etill.framework.cassette.Cassette;

/**
 * Thrown by a cassette on a failure it cannot turn into return codes (invalid state, missing
 * data, unsupported encoding, a cassette that failed to shut down, ...).
 */
public class ETillCassetteException extends ETillRuntimeException {

	/** The cassette that failed, or null when the thrower did not name it. */
	private Cassette cassette = null;

	public ETillCassetteException() {
		super();
	}

	public ETillCassetteException(String message) {
		super(message);
	}

	public ETillCassetteException(String message, int secondaryErrorCode) {
		super(message, secondaryErrorCode);
	}

	/**
	 * This is the only constructor that records the cassette; the others leave it null.
	 */
	public ETillCassetteException(String message, int secondaryErrorCode, Cassette cassette) {
		super(message, secondaryErrorCode);
		this.cassette = cassette;
	}

} // ETillCassetteException
