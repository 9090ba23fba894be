/*
 * Pairs a clone name with one of two fixed status values, for reporting whether a rule service
 * runs in that clone.
 */
package com.ibm.commerce.rules;

import com.ibm.commerce.services.EnumeratedType;

/**
 * The status of a rule service in one clone of the server: the clone's name and whether the
 * service is started there (the status's name is the key of its text in the rules texts).
 */
public class RuleServiceStatusCloneReport implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The status of a rule service in a clone. */
	public static final class Status extends EnumeratedType {
		private static final long serialVersionUID = 1L;

		/**
		 * Private, so STARTED and STOPPED are the only instances and statuses can be compared with
		 * ==.
		 */
		private Status(String name) {
			super(name);
		}
	}

	/** The service's rule project is loaded in the clone. */
	public static final Status STARTED = new Status("started");

	/** The service is configured but its rule project is not there to load. */
	public static final Status STOPPED = new Status("stopped");

	private final String cloneName;
	private final Status statusCode;

	public RuleServiceStatusCloneReport(String cloneName, Status statusCode) {
		this.cloneName = cloneName;
		this.statusCode = statusCode;
	}

	public String getCloneName() {
		return cloneName;
	}

	/**
	 * Returns the Status typed as Object; cast it, or compare it with STARTED and STOPPED.
	 */
	public Object getStatusCode() {
		return statusCode;
	}
}
