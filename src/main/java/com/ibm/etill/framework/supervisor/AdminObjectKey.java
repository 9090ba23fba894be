/*
 * Identifies an administration object by a name and an optional second name as a hash key, with
 * equality and hash covering both parts and handling null.
 */
package com.ibm.etill.framework.supervisor;

/**
 * Hashtable key of an administration object: a name (cassette, merchant, component) and, where the object needs one, a second name (account, method, key type).
 */
public class AdminObjectKey {

	private final String name;
	private final String subName;

	public AdminObjectKey(String name) {
		this.name = name;
		// A one-name key equals the two-name key whose second name is null, so ("X") and ("X",
		// null) find the same entry.
		this.subName = null;
	}

	public AdminObjectKey(String name, String subName) {
		this.name = name;
		this.subName = subName;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AdminObjectKey)) {
			return false;
		}
		AdminObjectKey key = (AdminObjectKey) other;
		return same(name, key.name)
			&& same(subName, key.subName);
	}

	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + (name == null ? 0 : name.hashCode());
		hash = 31 * hash + (subName == null ? 0 : subName.hashCode());
		return hash;
	}

	public String toString() {
		// A one-name key prints as "X/null".
		return name + "/" + subName;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // AdminObjectKey
