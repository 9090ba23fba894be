/*
 * Identifies a message type by msgtype_id. Two keys are equal when both ids are null or equal, and
 * the hash is the id's hash, or 0 for a null id.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of the message type entity bean (MSGTYPES): msgtype_id.
 */
public class MsgTypesKey implements java.io.Serializable {

	public Integer msgtype_id;

	static final long serialVersionUID = 3206093459760846163L;

	public MsgTypesKey() {
	}

	public MsgTypesKey(Integer msgtype_id) {
		this.msgtype_id = msgtype_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MsgTypesKey) {
			MsgTypesKey o = (MsgTypesKey) otherKey;
			return (this.msgtype_id == null ? o.msgtype_id == null : this.msgtype_id.equals(o.msgtype_id));
		}
		return false;
	}

	public int hashCode() {
		return (this.msgtype_id == null ? 0 : this.msgtype_id.hashCode());
	}
}
