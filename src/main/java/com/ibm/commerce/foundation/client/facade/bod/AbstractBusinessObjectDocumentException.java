/*
 * Carries the reason a facade call failed, in one of two shapes chosen by the constructor: a list
 * of client errors, or the change status, verb and nouns of a failing response. getMessage prefers
 * the client errors, then the status description, then the status reason code.
 */
package com.ibm.commerce.foundation.client.facade.bod;

import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.ArrayList;
import java.util.List;

/**
 * The exception of a facade client: either the errors that the client found (client errors), or
 * the status, verb and nouns of a business object document that the service answered with a
 * failure.
 */
public abstract class AbstractBusinessObjectDocumentException extends Exception {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private List iClientErrors = null;

	private ChangeStatusType iChangeStatus = null;

	private VerbType iVerb = null;

	private List iNouns = null;

	/**
	 * @param aClientErrors
	 *            the client errors, may be <code>null</code>
	 */
	public AbstractBusinessObjectDocumentException(List aClientErrors) {
		// The list is stored as given, not copied, so later changes made by the caller show in
		// this exception.
		iClientErrors = aClientErrors;
	}

	/**
	 * @param aChangeStatus
	 *            the status of the response
	 * @param aVerb
	 *            the verb of the response
	 * @param aNouns
	 *            the nouns of the response
	 */
	public AbstractBusinessObjectDocumentException(ChangeStatusType aChangeStatus, VerbType aVerb, List aNouns) {
		iChangeStatus = aChangeStatus;
		iVerb = aVerb;
		iNouns = aNouns;
	}

	/**
	 * @return the client errors; empty when there are none (a failure the service answered)
	 */
	public List getClientErrors() {
		// Created lazily so callers always get a list. The list returned is the stored one, so
		// adding to it has the same effect as addClientError.
		if (iClientErrors == null) {
			iClientErrors = new ArrayList();
		}
		return iClientErrors;
	}

	/**
	 * @param aClientError
	 *            the client error to add
	 */
	public void addClientError(ClientError aClientError) {
		if (iClientErrors == null) {
			iClientErrors = new ArrayList();
		}
		iClientErrors.add(aClientError);
	}

	/**
	 * @return the status of the response, or <code>null</code> for client errors
	 */
	public ChangeStatusType getChangeStatus() {
		return iChangeStatus;
	}

	/**
	 * @return the verb of the response, or <code>null</code> for client errors
	 */
	public VerbType getVerb() {
		return iVerb;
	}

	/**
	 * @return the nouns of the response, or <code>null</code> for client errors
	 */
	public List getNouns() {
		return iNouns;
	}

	/**
	 * @return the client errors, or the description of the response's status (its reason code
	 *         where it has no description)
	 */
	public String getMessage() {
		// Client errors win over a status: an exception with both reports only the errors. An
		// empty list is treated like no list.
		if (iClientErrors != null && !iClientErrors.isEmpty()) {
			return iClientErrors.toString();
		}
		if (iChangeStatus == null) {
			// Neither constructor passes a message to Exception, so this is null when there are
			// neither client errors nor a status.
			return super.getMessage();
		}
		if (iChangeStatus.getDescription() != null) {
			return iChangeStatus.getDescription().getValue();
		}
		// Example: a status with no description and a reason code whose value is "1" gives "1".
		// With neither a description nor a reason code, the status object's own string is used.
		return iChangeStatus.getReasonCode() == null ? String.valueOf(iChangeStatus) : iChangeStatus.getReasonCode().getValue();
	}
}
