/*
 * Checked exception, so callers must declare or catch it; it holds no cause and no field beyond
 * its message.
 */
package com.ibm.commerce.contract.helper;

/**
 * A member, store or other reference of a contract or store XML element that does not resolve. Its message is the
 * code of what was not found: 0010 the member group, 0011 the user, 0012 the organization, 0014 the store.
 */
public class TermCondCreateException extends Exception {

	private static final long serialVersionUID = 1L;

	/** The member group is not found. */
	public static final String MEMBER_GROUP_NOT_FOUND = "0010";

	/** The user is not found. */
	public static final String USER_NOT_FOUND = "0011";

	/** The organization is not found. */
	public static final String ORGANIZATION_NOT_FOUND = "0012";

	/** The store is not found. */
	public static final String STORE_NOT_FOUND = "0014";

	/**
	 * getMessage returns the given code as is, e.g. "0014" when built with STORE_NOT_FOUND; any
	 * string is accepted, not only the four constants.
	 */
	public TermCondCreateException(String code) {
		super(code);
	}
}
