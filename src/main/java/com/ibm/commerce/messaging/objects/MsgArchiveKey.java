/*
 * Primary key of MSGARCHIVE rows made of msg_id, index and transport_id; two keys are equal only
 * when all three match, nulls matching nulls.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of the archived outbound message part entity bean (MSGARCHIVE): msg_id, index, transport_id.
 */
public class MsgArchiveKey implements java.io.Serializable {

	public Long msg_id;
	public Integer index;
	public Integer transport_id;

	static final long serialVersionUID = 3206093459760846163L;

	public MsgArchiveKey() {
	}

	public MsgArchiveKey(Long msg_id, Integer index, Integer transport_id) {
		this.msg_id = msg_id;
		this.index = index;
		this.transport_id = transport_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MsgArchiveKey) {
			MsgArchiveKey o = (MsgArchiveKey) otherKey;
			return (this.msg_id == null ? o.msg_id == null : this.msg_id.equals(o.msg_id)) && (this.index == null ? o.index == null : this.index.equals(o.index)) && (this.transport_id == null ? o.transport_id == null : this.transport_id.equals(o.transport_id));
		}
		return false;
	}

	public int hashCode() {
		// Hashes are combined by XOR, nulls counting 0: msg_id 5, index 1, transport_id 3 gives 5
		// ^ 1 ^ 3 = 7. Swapping the index and transport_id values keeps the hash but not equality.
		return (this.msg_id == null ? 0 : this.msg_id.hashCode()) ^ (this.index == null ? 0 : this.index.hashCode()) ^ (this.transport_id == null ? 0 : this.transport_id.hashCode());
	}
}
