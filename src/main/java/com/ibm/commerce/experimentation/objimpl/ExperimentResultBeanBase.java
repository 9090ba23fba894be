/*
 * Keeps the four persistent fields of an experiment result and creates one from experiment, user
 * and session, with or without a result number. The three-argument create delegates with
 * NO_RESULT_NUMBER, so both paths store a non-null number unless a caller passes null to the
 * four-argument one. The accessors read and write the public fields directly.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.experimentation.objects.ExperimentResultKey;

import javax.ejb.CreateException;

/**
 * The persistent fields of an experiment result (EXPRESULT) and their accessors, between the
 * entity bean and the server's entity base: which result (element) of the experiment a user saw
 * in a session. The key is the experiment, the user and the session.
 */
public class ExperimentResultBeanBase extends ECEntityBean {

	private static final long serialVersionUID = 1L;

	/** The result number of a result created without one (RESULTNUMBER takes no null). */
	private static final Short NO_RESULT_NUMBER = Short.valueOf((short) 0);

	public Integer experimentId;
	public Long usersId;
	public String sessionId;
	public Short resultNumber;

	public ExperimentResultKey ejbCreate(Integer experimentId, Long usersId, String sessionId)
			throws CreateException {
		// Example: ejbCreate(5, 100L, "s1") stores experiment 5, user 100, session s1 and result
		// number 0.
		return ejbCreate(experimentId, usersId, sessionId, NO_RESULT_NUMBER);
	}

	public ExperimentResultKey ejbCreate(Integer experimentId, Long usersId, String sessionId,
			Short resultNumber) throws CreateException {
		// initializeFields runs first, so the assignments below are the values that remain.
		initializeFields();
		this.experimentId = experimentId;
		this.usersId = usersId;
		this.sessionId = sessionId;
		this.resultNumber = resultNumber;
		// Returns null as container-managed creates do; the container builds the key from the
		// fields just set.
		return null;
	}

	public void ejbPostCreate(Integer experimentId, Long usersId, String sessionId)
			throws CreateException {
	}

	public void ejbPostCreate(Integer experimentId, Long usersId, String sessionId, Short resultNumber)
			throws CreateException {
	}

	public Integer getExperimentId() {
		return experimentId;
	}

	public void setExperimentId(Integer experimentId) {
		this.experimentId = experimentId;
	}

	public Long getUsersId() {
		return usersId;
	}

	public void setUsersId(Long usersId) {
		this.usersId = usersId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Short getResultNumber() {
		return resultNumber;
	}

	public void setResultNumber(Short resultNumber) {
		this.resultNumber = resultNumber;
	}
}
