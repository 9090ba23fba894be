/*
 * Primary key for a bonus record, holding only a member id. Equality and hash code both come from
 * memberId alone, so keys with equal ids match.
 */
package com.ibm.commerce.extension.objects;

public class BonusKey implements java.io.Serializable {
	static final long serialVersionUID = 3206093459760846163L;


	public java.lang.Long memberId;


	public BonusKey () {
	}


	public BonusKey (java.lang.Long memberId) {
		this.memberId = memberId;
	}


	public boolean equals(Object otherKey)	{
		if (otherKey instanceof BonusKey) {
			BonusKey o = (BonusKey) otherKey;
			return (		(this.memberId.equals(o.memberId))
				);
		}
		else
			return false;
	}


	public int hashCode() {
		return (memberId.hashCode());
	}
}
