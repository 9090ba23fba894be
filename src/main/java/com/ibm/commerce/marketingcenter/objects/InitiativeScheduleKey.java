/*
 * Primary key of the schedule entity: it wraps the single initiativeScheduleId so that the
 * container compares and hashes keys by value.
 */
package com.ibm.commerce.marketingcenter.objects;

/**
 * Container-managed-Key class for Enterprise Bean: InitiativeSchedule
 */
public class InitiativeScheduleKey implements java.io.Serializable {

	/**
	 * Key field: initiativeScheduleId
	 */
	public java.lang.Integer initiativeScheduleId;

	/**
	 * Fixed serial version, so serialized keys stay readable when the class is recompiled.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public InitiativeScheduleKey() {
	}

	public InitiativeScheduleKey(java.lang.Integer initiativeScheduleId) {
		this.initiativeScheduleId = initiativeScheduleId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof InitiativeScheduleKey) {
			InitiativeScheduleKey o = (InitiativeScheduleKey) otherKey;
			// A key whose own id is null throws NullPointerException here. An argument with a null
			// id only compares unequal.
			return (this.initiativeScheduleId.equals(o.initiativeScheduleId));
		}
		return false;
	}

	public int hashCode() {
		// Stays consistent with equals: equal ids give equal hashes.
		return (this.initiativeScheduleId.hashCode());
	}
}
