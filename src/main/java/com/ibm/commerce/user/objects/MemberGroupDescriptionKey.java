package com.ibm.commerce.user.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Container-managed-Key class for Enterprise Bean: MemberGroupDescription
 */


public class  MemberGroupDescriptionKey implements java.io.Serializable {

    /**
	 * Composite key field: languageId
	 */
	public java.lang.Integer languageId;
    /**
	 * Composite key field: mbrgrpId
	 */
	public java.lang.Long mbrgrpId;

	static final long serialVersionUID = 3206093459760846163L;


	/**
	 * Creates an empty key.
	 */
	public MemberGroupDescriptionKey() {
	}


	/**
	 * Two keys are equal when both key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		// Both key fields must be non-null, or the comparison throws a NullPointerException; a key
		// built by the empty constructor is not safe to compare.
		if (otherKey instanceof MemberGroupDescriptionKey) {
			MemberGroupDescriptionKey o = (MemberGroupDescriptionKey) otherKey;
			return (this.languageId.equals(o.languageId) && this.mbrgrpId.equals(o.mbrgrpId));
		}
		return false;
	}


	public int hashCode() {
		// The sum of the two field hashes keeps equal keys equal in hash; it throws if either
		// field is null.
		return (this.languageId.hashCode() + this.mbrgrpId.hashCode() );
	}


	/**
	 * Creates a key from its fields.
	 */
	public MemberGroupDescriptionKey(java.lang.Integer languageId, java.lang.Long mbrgrpId) {


      super();
      this.languageId = languageId; 
      this.mbrgrpId = mbrgrpId; 
   }


	public String toString() {
		return EJBKeyHelper.getString(this);
	}
}
