/*
 * Base for payment API requests. It carries the two parameter tables next to the connection that
 * CassetteRequest holds. The two constructors differ only in whether a token is passed on to
 * CassetteRequest. Both store the tables as given, without null checks, so a caller must test each
 * getter's result for null.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.ParameterTable;

/**
 * A payment API request: besides the command it carries the framework keywords (the parameters
 * the framework itself defines, such as the merchant number) and the protocol data (the
 * parameters that belong to the cassette's payment protocol). Either table may be null.
 */
public abstract class APIRequest extends CassetteRequest {

	private ParameterTable frameworkKeywords;
	private ParameterTable protocolData;

	/**
	 * This is the constructor without a token, which BatchRequest's token-less constructor reaches
	 * for a batch close.
	 */
	protected APIRequest(ETillConnection connection, ParameterTable frameworkKeywords,
			ParameterTable protocolData) {
		super(connection);
		this.frameworkKeywords = frameworkKeywords;
		this.protocolData = protocolData;
	}

	protected APIRequest(int token, ETillConnection connection, ParameterTable frameworkKeywords,
			ParameterTable protocolData) {
		super(token, connection);
		this.frameworkKeywords = frameworkKeywords;
		this.protocolData = protocolData;
	}

	public ParameterTable getFrameworkKeywords() {
		return frameworkKeywords;
	}

	public ParameterTable getProtocolData() {
		return protocolData;
	}

} // APIRequest
