package com.ibm.commerce.tickler.objects;

/**
 * Primary key of a tickler reason.
 */

public class TicklerReasonKey implements java.io.Serializable
{
	
	/**
	 * Kept fixed so that serialized keys can still be read after this class is rebuilt.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Unique identifier for a tickler reason.
	 */
	public java.lang.Integer ticklerReasonId;
	
	
	/**
	 * Constructor.
	 */
    public TicklerReasonKey() {
	super();
    }
	
	
	/**
	 * Constructor.
	 * @param ticklerReasonId java.lang.Integer
	 */
	public TicklerReasonKey(java.lang.Integer ticklerReasonId) {
		super();
		this.ticklerReasonId = ticklerReasonId;
	}
	
	
	/**
	 * Compare two keys.
	 * @return boolean
	 * @param otherKey java.lang.Object
	 */
	public boolean equals(java.lang.Object otherKey) {
		// Two keys are equal exactly when their ticklerReasonId values are equal. ticklerReasonId
		// must be non-null here, or equals throws NullPointerException.
		if (otherKey instanceof com.ibm.commerce.tickler.objects.TicklerReasonKey) {
			TicklerReasonKey o = (TicklerReasonKey)otherKey;
			return (this.ticklerReasonId.equals(o.ticklerReasonId));
		} else
			return false;
	}
	
	
	/**
	 * Get hash code for the key.
	 * @return int
	 */
	public int hashCode() {
		// Uses only ticklerReasonId, matching equals. A null id throws NullPointerException.
		return ticklerReasonId.hashCode();
	}
	
	
	/**
	 * Get string representation of the key.
	 * @return java.lang.String
	 */
	public java.lang.String toString() {
		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}
	
}
