package com.ibm.commerce.context.objects;

/**
 * Key class for Entity Bean: ContextManagement
 */
public class ContextManagementKey implements java.io.Serializable {
	/**
	 * Changing this value makes keys serialized under the old value fail to deserialize.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	public ContextManagementKey() {
		super();
	}

	/**
	 * Creates and returns a new key with the specified values.
	 * 
	 * @param argActivityId
	 *          java.lang.Long
	 */
	public ContextManagementKey(java.lang.Long argActivityId) {
		super();
		activityId = argActivityId;
	}

	/**
	 * activityId
	 */
	public java.lang.Long activityId;

	/**
	 * Two keys are equal only when their activityId values are equal. A key whose activityId is
	 * null throws NullPointerException here, because equals is called on that field directly.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ContextManagementKey) {
			ContextManagementKey o = (ContextManagementKey) otherKey;

			return (this.activityId.equals(o.activityId));
		} else {
			return false;
		}
	}

	/**
	 * This must stay consistent with equals. It throws NullPointerException when activityId is
	 * null, so a key must get an activityId before it is used in a hash-based collection.
	 */
	public int hashCode() {
		return activityId.hashCode();
	}

	public java.lang.String toString() {

		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}
}
