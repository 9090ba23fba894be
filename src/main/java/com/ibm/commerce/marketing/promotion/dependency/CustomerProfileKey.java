/*
 * Natural key of a customer profile (a member group), made of its owner DN and group name, kept
 * alongside Key's numeric key. equals and hashCode use only these two parts, so the numeric key
 * plays no part in equality.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies a customer profile (a member group) by the distinguished name of its owner and its
 * name.
 */
public class CustomerProfileKey extends Key {

	/** The distinguished name of the organization that owns the member group. */
	private String ownerDN;

	/** The name of the member group. */
	private String name;

	/**
	 * @param ownerDN the distinguished name of the owner of the member group
	 * @param name the name of the member group
	 */
	public CustomerProfileKey(String ownerDN, String name) {
		this.ownerDN = ownerDN;
		this.name = name;
	}

	/**
	 * @return the distinguished name of the owner of the member group
	 */
	public String getOwnerDN() {
		return ownerDN;
	}

	/**
	 * @return the name of the member group
	 */
	public String getName() {
		return name;
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CustomerProfileKey)) {
			return false;
		}
		CustomerProfileKey other = (CustomerProfileKey) o;
		// Group names are compared per owner, so the same name under two owner DNs makes two
		// different keys.
		return same(ownerDN, other.ownerDN) && same(name, other.name);
	}

	public int hashCode() {
		// For part hashes 2 and 9, the result is 2*31+9 = 71.
		return hash(ownerDN) * 31 + hash(name);
	}

	public String toString() {
		return "CustomerProfileKey[ownerDN=" + ownerDN + ", name=" + name + ", numericKey=" + getNumericKey() + "]";
	}
}
