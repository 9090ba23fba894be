/*
 * Declares string constants that serve as message keys for member user messages, and each
 * constant's value is exactly its own name, so the key and the identifier stay the same.
 */
package com.ibm.commerce.member.logging;

/**
 * <p> This class defines message keys for member user messages. </p>
 */
public interface MemberUserMessageKeys {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

	/**
	 * Keys from here down name separate failure cases for a person's authentication and login,
	 * each kept distinct so a caller can report the specific reason.
	 */
	public static final String _ERR_AUTHENTICATION_ERROR= "_ERR_AUTHENTICATION_ERROR";
	public static final String _ERR_PERSON_ACCOUNT_DISABLED = "_ERR_PERSON_ACCOUNT_DISABLED";
	public static final String _ERR_PERSON_ANCESTOR_ORG_LOCKED = "_ERR_PERSON_ANCESTOR_ORG_LOCKED";
	public static final String _ERR_PERSON_HAS_NO_ROLES_IN_STORE = "_ERR_PERSON_HAS_NO_ROLES_IN_STORE";
	public static final String _ERR_PERSON_REGISTRATION_PENDING_APPROVAL = "_ERR_PERSON_REGISTRATION_PENDING_APPROVAL";
	public static final String _ERR_LOGIN_NOT_ALLOWED_NOW = "_ERR_LOGIN_NOT_ALLOWED_NOW";
	public static final String _ERR_PASSWORD_EXPIRED = "_ERR_PASSWORD_EXPIRED";
	public static final String _ERR_PASSWORD_RESET = "_ERR_PASSWORD_RESET";
	
	/**
	 * Set apart from the specific keys above as a general key.
	 */
	public static final String _ERR_GENERIC = "_ERR_GENERIC";
	
}
