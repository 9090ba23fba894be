/*
 * Base for batch requests, holding the Batch the request acts on next to APIRequest's parameter
 * tables. Its two constructors mirror APIRequest's, one with a token and one without.
 * BatchCloseRequest uses the one without a token.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * A payment API request on a batch. The cassette finds its own batch object through
 * getBatch().getCassetteBatch().
 */
public abstract class BatchRequest extends APIRequest {

	/**
	 * Set once by either constructor. There is no setter, so a request stays bound to one batch.
	 */
	private Batch batch;

	protected BatchRequest(int token, ETillConnection connection, Batch batch,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, frameworkKeywords, protocolData);
		this.batch = batch;
	}

	protected BatchRequest(ETillConnection connection, Batch batch,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(connection, frameworkKeywords, protocolData);
		this.batch = batch;
	}

	public Batch getBatch() {
		return batch;
	}

} // BatchRequest
