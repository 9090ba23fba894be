/*
 * Adds no state to BatchRequest. The token, connection, batch and tables all go to the base class,
 * and the class alone marks the request as a purge.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * Request to purge a batch.
 */
public class BatchPurgeRequest extends BatchRequest {

	public BatchPurgeRequest(int token, ETillConnection connection, Batch batch,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, batch, frameworkKeywords, protocolData);
	}

} // BatchPurgeRequest
