/*
 * Holds an administration request's cassette name and validation flag, and resolves parameter
 * values and the target cassette. getValue merges the two parameter tables, with framework
 * keywords taking priority. getCassette looks the name up in the shared CassetteAdmin table on
 * every call, so it sees a cassette that is loaded or removed between calls. The same request
 * object is used for both passes, so its validation flag has to be switched between the check and
 * the real run.
 */
package com.ibm.etill.framework.cassette;

import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.supervisor.AdminObjectKey;

/**
 * An administration request for a cassette (create, modify or delete a merchant's payment
 * system or account, modify the cassette, start or stop it, ...), named by its token. The
 * framework hands each such request to the cassette twice: first in validation mode, where the
 * cassette only checks the request, then to carry it out.
 */
public class AdminRequest extends APIRequest {

	/** The cassette the request is for. */
	private String cassetteName;
	/**
	 * Starts as false, so a request is in execution mode until setValidationMode(true) is called.
	 */
	private boolean validationMode = false;

	public AdminRequest(int token, String cassetteName, ETillConnection connection,
			ParameterTable frameworkKeywords, ParameterTable protocolData) {
		super(token, connection, frameworkKeywords, protocolData);
		this.cassetteName = cassetteName;
	}

	/**
	 * The value of a parameter of the request: a framework keyword (such as MERCHANTNUMBER or
	 * ACCOUNTNUMBER), else a protocol data keyword; null when the request has neither.
	 */
	public Object getValue(String keyword) {
		ParameterTable frameworkKeywords = getFrameworkKeywords();
		// The framework table is checked first, so a keyword it holds hides a protocol keyword of
		// the same name. For example, if MERCHANTNUMBER is in both tables, the framework value is
		// returned.
		if (frameworkKeywords != null && frameworkKeywords.containsKey(keyword)) {
			return frameworkKeywords.get(keyword);
		}
		ParameterTable protocolData = getProtocolData();
		// Whatever protocolData.get returns is passed on, including its result for an absent
		// keyword.
		if (protocolData != null) {
			return protocolData.get(keyword);
		}
		return null;
	}

	/**
	 * True while the request is handed over only to be checked.
	 */
	public boolean validationMode() {
		return validationMode;
	}

	public void setValidationMode(boolean validationMode) {
		this.validationMode = validationMode;
	}

	/**
	 * The administration object of the cassette the request is for; null when no cassette of
	 * that name is loaded.
	 */
	public CassetteAdmin getCassette() {
		// A new AdminObjectKey built from the name alone is used, so the lookup relies on that key
		// matching the key the cassette was stored under.
		return (CassetteAdmin) CassetteAdmin.cassetteCollection.get(new AdminObjectKey(cassetteName));
	}

	public String getCassetteName() {
		return cassetteName;
	}

} // AdminRequest
