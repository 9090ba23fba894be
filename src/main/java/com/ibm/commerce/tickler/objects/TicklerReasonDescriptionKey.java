/*
 * Serializable composite key pairing a tickler reason id with a language id, compared by value.
 * The no-argument constructor and public fields let the access bean fill a key field by field.
 */
package com.ibm.commerce.tickler.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

public class TicklerReasonDescriptionKey
	implements Serializable
{
	/**
	 * Fixes the serialization identity so serialized keys stay compatible across recompiles of
	 * this class.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	public Integer ticklerReasonId;

	public Integer languageId;

	public TicklerReasonDescriptionKey() {
	}

	public TicklerReasonDescriptionKey(Integer ticklerReasonId, Integer languageId) {
		this.ticklerReasonId = ticklerReasonId;

		this.languageId = languageId;

	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof TicklerReasonDescriptionKey == false)
			return false;
		TicklerReasonDescriptionKey o = (TicklerReasonDescriptionKey) otherKey;
		// Two keys are equal only when both the reason id and the language id are equal.
		if (this.ticklerReasonId.equals(o.ticklerReasonId) && this.languageId.equals(o.languageId)) {
				return true;
			}
		return false;
	}

	public int hashCode() {
		// Integer hash codes equal their values, so (7, 1) hashes to 8, and so does (1, 7).
		return this.ticklerReasonId.hashCode() + this.languageId.hashCode();
	}

	public String toString()
	{
		return EJBKeyHelper.getString(this);
	}
}
