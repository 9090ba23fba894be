package com.ibm.commerce.user.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

/**
 * Composite primary key, equal when both language id and policy account id match. Both fields must
 * be non-null before equals or hashCode is called.
 */
public class PolicyAccountDescriptionKey implements java.io.Serializable {
	/**
	 * @serial
	 */
	public java.lang.Integer iLanguageId;
	/**
	 * @serial
	 */
	public java.lang.Integer iPolicyAccountId;
	/**
	 * @serial
	 */
	private static final long serialVersionUID = 3206093459760846163L;

	/**
	 * PolicyAccountDescriptionKey constructor comment.
	 */
	public PolicyAccountDescriptionKey() {
		super();
	}

	/**
	 * PolicyAccountDescriptionKey constructor comment.
	 * 
	 * @param languageId
	 *            java.lang.Integer
	 * @param policyAccountId
	 *            java.lang.Integer
	 */
	public PolicyAccountDescriptionKey(java.lang.Integer languageId, java.lang.Integer policyAccountId) {
		super();
		iLanguageId = languageId;
		iPolicyAccountId = policyAccountId;
	}

	/**
	 * equals method.
	 * 
	 * @return boolean
	 * @param otherKey
	 *            java.lang.Object
	 */
	public boolean equals(Object otherKey) {
		if (!(otherKey instanceof PolicyAccountDescriptionKey))
			return false;
		PolicyAccountDescriptionKey o = (PolicyAccountDescriptionKey) otherKey;
		// Dereferences this key's fields, so a key built with the no-argument constructor and left
		// unset throws NullPointerException. A null field on the other key simply compares
		// unequal.
		return (iLanguageId.equals(o.iLanguageId) && iPolicyAccountId.equals(o.iPolicyAccountId));
	}

	/**
	 * hashCode method.
	 * 
	 * @return int
	 */
	public int hashCode() {
		// The hash is a sum, so swapped values collide: language 1 with account 2 hashes the same
		// as language 2 with account 1. Equality still tells them apart.
		return iLanguageId.hashCode() + iPolicyAccountId.hashCode();
	}

	/**
	 * @return java.lang.String
	 */
	public String toString() {
		return EJBKeyHelper.getString(this);
	}
}
