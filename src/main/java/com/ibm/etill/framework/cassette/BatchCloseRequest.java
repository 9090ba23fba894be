/*
 * Closes a batch. The batch and account numbers are read from the Batch on each call, not stored,
 * so they follow any change to that batch.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * Request to close a batch. A cassette builds one itself for a scheduled close, with no
 * connection, the close's framework keywords (COMMAND, MERCHANTNUMBER, BATCHNUMBER, FORCE) and
 * no protocol data.
 */
public class BatchCloseRequest extends BatchRequest {

	/**
	 * Uses BatchRequest's token-less constructor, which is what a self-made scheduled close calls.
	 */
	public BatchCloseRequest(ETillConnection connection, Batch batch,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(connection, batch, frameworkKeywords, protocolData);
	}

	/**
	 * A request built with a null batch throws NullPointerException here and in getAccountNumber.
	 */
	public String getBatchNumber() {
		return getBatch().getBatchNumber();
	}

	public String getAccountNumber() {
		return getBatch().getAccountNumber();
	}

} // BatchCloseRequest
