package com.ibm.commerce.context.experiment;

import com.ibm.commerce.context.base.Context;

/**
 * The business context of the experiments on a page: the session the experiments run in, and the
 * experiment result chosen for each experiment interface of the page.
 */
public interface ExperimentContext extends Context {

	/** The name of this context type. */
	public static final String NAME = ExperimentContext.class.getName();

	/**
	 * Gets the experiment result for the experiment interface.
	 *
	 * @param experimentInterface the interface executing for the page
	 * @return the result, or null when the interface has none
	 */
	public Short getExperimentResult(Integer experimentInterface);

	/**
	 * Sets the experiment result for an experiment interface on a page.
	 *
	 * @param experimentInterface the interface executing for the page
	 * @param newExperimentResult the new result
	 */
	public void setExperimentResult(Integer experimentInterface, Short newExperimentResult);

	/** @return the session id of the experiments */
	public String getSessionId();

	/** @param newSessionId the session id of the experiments */
	public void setSessionId(String newSessionId);
}
