package com.ibm.commerce.user.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Container-managed-Key class for Enterprise Bean: MemberGroupMember
 */


public class  MemberGroupMemberKey implements java.io.Serializable {

    /**
	 * Composite key field: mbrgrpId
	 */
	public Long MbrGrpId;
	/**
	 * Composite key field: memberId
	 */
	public java.lang.Long MemberId;

	static final long serialVersionUID = 3206093459760846163L;


	/**
	 * Creates an empty key.
	 */
	public MemberGroupMemberKey() {
	}


	/**
	 * Two keys are equal when both key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberGroupMemberKey) {
			MemberGroupMemberKey o = (MemberGroupMemberKey) otherKey;
			// Both fields must be non-null on this key, or the comparison throws a
			// NullPointerException.
			return (this.MbrGrpId.equals(o.MbrGrpId) && this.MemberId.equals(o.MemberId));
		}
		return false;
	}


	public int hashCode() {
		// Equal keys give equal sums of the two hashes; a null field throws a
		// NullPointerException.
		return (this.MbrGrpId.hashCode() + this.MemberId.hashCode() );
	}


	/**
	 * Creates a key from its fields.
	 */
	public MemberGroupMemberKey(java.lang.Long argMbrGrpId, java.lang.Long argMemberId) {


      MbrGrpId = argMbrGrpId; 
      MemberId = argMemberId; 
   }


	public String toString() {
		return EJBKeyHelper.getString(this);
	}
}
