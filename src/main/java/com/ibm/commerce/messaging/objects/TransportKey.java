/*
 * Single-field key of the Transport entity that TransportAccessBean passes to
 * TransportHome.findByPrimaryKey, so equals and hashCode decide which keys match.
 */
package com.ibm.commerce.messaging.objects;

/**
 * Primary key of a transport that messages are sent with (TRANSPORT): transport_id.
 */
public class TransportKey implements java.io.Serializable {

	public Integer transport_id;

	static final long serialVersionUID = 3206093459760846163L;

	public TransportKey() {
	}

	public TransportKey(Integer transport_id) {
		this.transport_id = transport_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof TransportKey) {
			TransportKey o = (TransportKey) otherKey;
			// Two null ids count as equal; a null id never equals a set one.
			return (this.transport_id == null ? o.transport_id == null : this.transport_id.equals(o.transport_id));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0.
		return (this.transport_id == null ? 0 : this.transport_id.hashCode());
	}
}
