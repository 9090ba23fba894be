package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * Links a member to a role within an organization. All three ids are primitives, so an absent
 * value cannot be null and reads as 0. Only the optimistic counter can be null.
 */
public interface Mbrrole {
	/**
	 * A foreign key to the MEMBER.TABLE
	 */
	long getMember_id();

	/**
	 * A foreign key to the MEMBER.TABLE
	 */
	void setMember_id(long value);

	/**
	 * A foreign key to the ROLES.TABLE
	 */
	int getRole_id();

	/**
	 * A foreign key to the ROLES.TABLE
	 */
	void setRole_id(int value);

	/**
	 * The field is blank for a general member fro which a password is changed compulsorily.
	 */
	long getOrgentity_id();

	/**
	 * The field is blank for a general member fro which a password is changed compulsorily.
	 */
	void setOrgentity_id(long value);

	/**
	 * Optimistic Counter
	 */
	Short getOptcounter();

	/**
	 * Optimistic Counter
	 */
	void setOptcounter(Short value);
}
