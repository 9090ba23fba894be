/*
 * Holds the logged-on operator's credentials and settings as keyed values: user id, member id,
 * password, language and the acknowledge codes. Each accessor casts a getData result or calls
 * setData with its key, and dump builds a short debug string from a few of these values.
 */
package com.ibm.commerce.telesales.model;

/**
 * The operator (customer service representative) logged on to the application.
 */
public class Operator extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_ACKNOWLEDGE_CODE = "acknowledgeCode"; //$NON-NLS-1$
	/**
	 * The keys are the slot names in the inherited data store; getters return null for any slot
	 * that has not been set.
	 */
	public static final String PROP_CHANGE_PASSWORD_ACKNOWLEDGE_CODE = "changePasswordAcknowledgeCode"; //$NON-NLS-1$
	public static final String PROP_LANGUAGE_ID = "languageId"; //$NON-NLS-1$
	public static final String PROP_MEMBER_ID = "memberId"; //$NON-NLS-1$
	public static final String PROP_PASSWORD = "password"; //$NON-NLS-1$
	public static final String PROP_UID = "UID"; //$NON-NLS-1$

	public String getAcknowledgeCode() {
		return (String) getData(PROP_ACKNOWLEDGE_CODE);
	}

	public void setAcknowledgeCode(String acknowledgeCode) {
		setData(PROP_ACKNOWLEDGE_CODE, acknowledgeCode);
	}

	public String getChangePasswordAcknowledgeCode() {
		return (String) getData(PROP_CHANGE_PASSWORD_ACKNOWLEDGE_CODE);
	}

	public void setChangePasswordAcknowledgeCode(String changePasswordAcknowledgeCode) {
		setData(PROP_CHANGE_PASSWORD_ACKNOWLEDGE_CODE, changePasswordAcknowledgeCode);
	}

	public String getLanguageId() {
		return (String) getData(PROP_LANGUAGE_ID);
	}

	public void setLanguageId(String languageId) {
		setData(PROP_LANGUAGE_ID, languageId);
	}

	public String getMemberId() {
		return (String) getData(PROP_MEMBER_ID);
	}

	public void setMemberId(String memberId) {
		setData(PROP_MEMBER_ID, memberId);
	}

	public String getPassword() {
		return (String) getData(PROP_PASSWORD);
	}

	public void setPassword(String password) {
		setData(PROP_PASSWORD, password);
	}

	public String getUID() {
		return (String) getData(PROP_UID);
	}

	public void setUID(String UID) {
		// The parameter is named like the property key, UID, and is stored under PROP_UID.
		setData(PROP_UID, UID);
	}

	/**
	 * Returns the operator's user id, member id and language, for debug output.
	 */
	public String dump() {
		// Leaves out the password and both acknowledge codes. A value that is not set prints as
		// "null", because StringBuffer.append writes that text for a null String; for example, UID
		// op1, member 100 and language en give "op1[memberId=100,languageId=en]".
		StringBuffer buffer = new StringBuffer();
		buffer.append(getUID());
		buffer.append("[memberId=").append(getMemberId()); //$NON-NLS-1$
		buffer.append(",languageId=").append(getLanguageId()); //$NON-NLS-1$
		buffer.append("]"); //$NON-NLS-1$
		return buffer.toString();
	}
}
