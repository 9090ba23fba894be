/*
 * Identifies a profile by profile_id alone. Keys are equal when both ids are null or equal, and
 * the hash is the id's hash, or 0 for a null id, so equal keys always hash alike.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of a messaging profile of a store: the transport and device format that a message type is sent with (PROFILE): profile_id.
 */
public class ProfilesKey implements java.io.Serializable {

	public Integer profile_id;

	static final long serialVersionUID = 3206093459760846163L;

	public ProfilesKey() {
	}

	public ProfilesKey(Integer profile_id) {
		this.profile_id = profile_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ProfilesKey) {
			ProfilesKey o = (ProfilesKey) otherKey;
			return (this.profile_id == null ? o.profile_id == null : this.profile_id.equals(o.profile_id));
		}
		return false;
	}

	public int hashCode() {
		return (this.profile_id == null ? 0 : this.profile_id.hashCode());
	}
}
