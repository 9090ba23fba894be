package com.ibm.commerce.experimentation.objects;

/** 
 * Java primary key class representing ExperimentResultKey entity bean.
 * 
 */

public class ExperimentResultKey implements java.io.Serializable {

	    /**
	     * Changing this value breaks deserialization of keys serialized earlier.
	     */
	    static final long serialVersionUID = 3206093459760846163L;

	public java.lang.Integer experimentId;
	public java.lang.Long usersId;	
	 public java.lang.String sessionId;
	/**
	 * ExperimentResultKey constructor comment.
	 */
	public ExperimentResultKey() {
	}
	/**
	 * ExperimentResultKey constructor comment.
	 */
	public ExperimentResultKey( java.lang.Integer experimentIdvalue, java.lang.Long usersIdvalue, java.lang.String sessionIdvalue) {
	                super();

					experimentId = experimentIdvalue;
					usersId = usersIdvalue;
					sessionId = sessionIdvalue;
	        
	}
	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

				if (otherKey instanceof ExperimentResultKey) {
					com.ibm.commerce.experimentation.objects.ExperimentResultKey o = (com.ibm.commerce.experimentation.objects.ExperimentResultKey) otherKey;

					// All three fields must be non-null; a null field on this key throws
					// NullPointerException. resultNumber is not part of the key.
					return ( (this.experimentId.equals(o.experimentId)) && (this.usersId.equals(o.usersId)) && (this.sessionId.equals(o.sessionId)));
				}
	        return false;
	}
	/**
	 * Returns the hash code for this KeyClass.
	 */
	public int hashCode() {
		// Sum of the field hashes, consistent with equals; also throws on any null field.
		return experimentId.hashCode() + usersId.hashCode() + sessionId.hashCode();
	}
}
