/*
 * Primary key of the Participant entity bean, one nullable Long participant id. It is Serializable
 * so it can pass through the remote findByPrimaryKey call. equals and hashCode treat null as a
 * value, so two empty keys are equal and both hash to 0.
 */
package com.ibm.commerce.contract.objects;

import java.io.Serializable;

/**
 * Primary key of the Participant entity bean.
 */
public class ParticipantKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: participantId */
	public Long participantId;

	public ParticipantKey() {
	}

	public ParticipantKey(Long participantId) {
		this.participantId = participantId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof ParticipantKey) {
			ParticipantKey o = (ParticipantKey) otherKey;
			return (this.participantId == null ? o.participantId == null : this.participantId.equals(o.participantId));
		}
		return false;
	}

	public int hashCode() {
		return (this.participantId == null ? 0 : this.participantId.hashCode());
	}
}
