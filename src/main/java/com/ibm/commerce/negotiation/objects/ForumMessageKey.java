/*
 * Single-field primary key of a forum message; equals and hashCode depend on msgId alone.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the ForumMessage entity bean.
 */
public class ForumMessageKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: msgId */
	public Long msgId;

	public ForumMessageKey() {
	}

	public ForumMessageKey(Long msgId) {
		this.msgId = msgId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ForumMessageKey) {
			ForumMessageKey o = (ForumMessageKey) otherKey;
			return (this.msgId == null ? o.msgId == null : this.msgId.equals(o.msgId));
		}
		return false;
	}

	public int hashCode() {
		// A null msgId hashes to 0, which is consistent with equals, since equals counts two null
		// msgIds as equal.
		return (this.msgId == null ? 0 : this.msgId.hashCode());
	}
}
