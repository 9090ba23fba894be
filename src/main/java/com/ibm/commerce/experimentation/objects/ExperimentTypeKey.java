package com.ibm.commerce.experimentation.objects;

/** 
 * Java primary key class representing ExperimentTypeKey entity bean.
 * 
 */

public class ExperimentTypeKey implements java.io.Serializable {

	    /**
	     * Changing it breaks reading keys serialized before.
	     */
	    static final long serialVersionUID = 3206093459760846163L;

	public java.lang.Integer expTypeId;
	/**
	 * ExperimentTypeKey constructor comment.
	 */
	public ExperimentTypeKey() {
	}
	/**
	 * ExperimentTypeKey constructor comment.
	 */
	public ExperimentTypeKey( java.lang.Integer expTypeIdvalue) {
	                super();

					expTypeId = expTypeIdvalue;
	        
	}
	/**
	 * Returns true if both keys are equal.
	 */
	public boolean equals(Object otherKey) {

				if (otherKey instanceof ExperimentTypeKey) {
					com.ibm.commerce.experimentation.objects.ExperimentTypeKey o = (com.ibm.commerce.experimentation.objects.ExperimentTypeKey) otherKey;

					// Throws NullPointerException if this key's expTypeId is null.
					return ( (this.expTypeId.equals(o.expTypeId)));
				}
	        return false;
	}
	/**
	 * Returns the hash code for this KeyClass.
	 */
	public int hashCode() {
		// Consistent with equals, and also fails on a null id.
		return expTypeId.hashCode();
	}
}
