/*
 * Holds one Long member attribute id as a serializable key whose equality and hash code both come
 * from that id, so keys with equal ids match in hash-based lookups.
 */
package com.ibm.commerce.user.objects;

public class MemberAttributeKey implements java.io.Serializable
{
	public java.lang.Long memberAttributeId;

	public MemberAttributeKey()
	{
		super();
	}
	
	public MemberAttributeKey(java.lang.Long argMemberAttributeId)
	{
		super();

		memberAttributeId = argMemberAttributeId;
	}
	
	public boolean equals(java.lang.Object o)
	{
		if (o instanceof MemberAttributeKey)
		{
			MemberAttributeKey otherKey = (MemberAttributeKey)o;

			// The id must be set first, since both equals and hashCode dereference it.
			return (memberAttributeId.equals(otherKey.memberAttributeId));
		}
		return false;
	}
	
	public int hashCode()
	{
		return memberAttributeId.hashCode();
	}

	private static final long serialVersionUID = 3206093459760846163L;
}
