package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.experimentation.objects.Experiment;
import com.ibm.commerce.experimentation.objects.ExperimentResultKey;

import javax.persistence.MappedSuperclass;

/**
 * 
 * Experiment result object DAO wrapper class.
 * @see com.ibm.commerce.experimentation.objects.ExperimentResult
 * @see com.ibm.commerce.experimentation.objects.ExperimentResultAccessBean
 *
 */

@SuppressWarnings("serial")
@MappedSuperclass
@javax.persistence.IdClass(ExperimentResultKey.class)
public class ExperimentResultEntityBase extends EntityBase {
	/**
	 * This constant is read by nothing in this class.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private Long usersId;
	private String sessionId;

	private Short resultNumber;
	private Experiment experiment;


	/**
	 * Non-User setter method for the usersId persistent field.
	 * @param newUsersId The value to assign to usersId.
	 */
	public void setUsersId(Long newUsersId) {
		usersId = newUsersId;
	}

	/**
	 * usersId persistent field getter method.
	 * @return Long The usersId instance variable.
	 */
	@javax.persistence.Column(name="USERS_ID", nullable=false)
	@javax.persistence.Basic(optional=false)
	@javax.persistence.Id
	public Long getUsersId() {
		return usersId;
	}
	/**
	 * Non-User setter method for the sessionId persistent field.
	 * @param newSessionId The value to assign to sessionId.
	 */
	public void setSessionId(String newSessionId) {
		sessionId = newSessionId;
	}

	/**
	 * sessionId persistent field getter method.
	 * @return String The sessionId instance variable.
	 */
	@javax.persistence.Column(name="SESSION_ID", nullable=false, length=64)
	@javax.persistence.Basic(optional=false)
	@javax.persistence.Id
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Non-User setter method for the resultNumber persistent field.
	 * @param newResultNumber The value to assign to resultNumber.
	 */
	public void setResultNumber(Short newResultNumber) {
		// RESULTNUMBER is not part of the key. Storing a second result for the same user, session
		// and experiment updates this row instead of adding a new one.
		resultNumber = newResultNumber;
	}

	/**
	 * resultNumber persistent field getter method.
	 * @return Short The resultNumber instance variable.
	 */
	@javax.persistence.Column(name="RESULTNUMBER", nullable=false)
	@javax.persistence.Basic(optional=false)
	public Short getResultNumber() {
		return resultNumber;
	}

	/**
	 * Non-User setter method for the experiment persistent field.
	 * @param newExperiment The value to assign to experiment.
	 */
	public void setExperiment(Experiment newExperiment) {
		experiment = newExperiment;
	}

	/**
	 * experiment persistent field getter method.
	 * @return Experiment The experiment instance variable.
	 */
	@javax.persistence.OneToOne(optional=false)
	@javax.persistence.JoinColumn(name="EXPERIMENT_ID", nullable=false, referencedColumnName="EXPERIMENT_ID")
	@javax.persistence.Id
	public Experiment getExperiment() {
		// This relationship is also part of the primary key. The experiment must be set, and must
		// exist, before a result is persisted.
		return experiment;
	}
}
