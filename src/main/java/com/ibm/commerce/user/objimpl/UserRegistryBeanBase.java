/*
 * Entity bean base that keeps a user's logon record: user id, logon id, password bytes, salt,
 * status, challenge question and answer, timeout and password dates. Each of the three ejbCreate
 * overloads first calls initializeFields, then fills fields from an input-data object, a user id
 * and logon id pair, or a Hashtable, and returns null. Logon ids always pass through setLogonId,
 * so LDAP lower-casing applies to every create path.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.ejb.helpers.WcsAppEJB;
import com.ibm.commerce.user.objects.UserRegistryKey;

import java.io.Serializable;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class UserRegistryBeanBase extends ECEntityBean implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/**
	 * State lives in public fields that stay null until set.
	 */
	public Long UserId = null;
	public String LogonId = null;
	/**
	 * The getter returns this same array, so changes made by a caller reach the bean.
	 */
	public byte[] LogonPassword = null;
	public Integer Status = null;
	public Integer PasswordExpired = null;
	public String ChallengeQuestion = null;
	public String ChallengeAnswer = null;
	public Long Timeout = null;
	public Integer PolicyAccountId = null;
	public Integer PasswordRetries = null;
	public String Salt = null;
	public java.sql.Timestamp PasswordCreation = null;
	public java.sql.Timestamp PasswordInvalid = null;

	public UserRegistryBeanBase() {
	}

	/**
	 * Strings are converted to numbers; a null or non-numeric user id throws
	 * NumberFormatException, while a null status or password-expired value leaves that field null.
	 */
	public UserRegistryKey ejbCreate(UserRegistryInputData pInputData) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		// Runs first so the default timeout of -1 is in place before the input values are applied.
		initializeFields();
		setChallengeAnswer(pInputData.getChallengeAnswer());
		setChallengeQuestion(pInputData.getChallengeQuestion());
		setLogonId(pInputData.getLogonId());
		if (pInputData.getPasswordExpired() != null) {
			setPasswordExpired(new Integer(pInputData.getPasswordExpired()));
		}
		if (pInputData.getStatus() != null) {
			setStatus(new Integer(pInputData.getStatus()));
		}
		setUserId(new Long(pInputData.getUserId()));
		return null;
	}

	/**
	 * A null aLogonId throws NullPointerException at the guest check.
	 */
	public UserRegistryKey ejbCreate(
		Long aUserId,
		String aLogonId)
		throws CreateException, NamingException, FinderException {

		initializeFields();
		// The user id must be set before the guest check, because generateLogonId reads it; user
		// id 1005 with "wcs_guest" gives logon id "1005".
		setUserId(aUserId);

		// the guest logon name gets a generated logon id
		if (aLogonId.equalsIgnoreCase("WCS_GUEST"))
			setLogonId(generateLogonId());
		else
			setLogonId(aLogonId);

		return null;

	}

	/**
	 * A missing "userId" throws NumberFormatException, a missing "logonId" throws
	 * NullPointerException, and non-String values throw ClassCastException.
	 */
	public UserRegistryKey ejbCreate(Hashtable pInputDataHash) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		String strLogonId;
		initializeFields();
		setUserId(
			new Long((String) pInputDataHash.get("userId")));
		strLogonId = (String) pInputDataHash.get("logonId");
		if (strLogonId.equalsIgnoreCase("WCS_GUEST"))
			setLogonId(generateLogonId());
		else
			setLogonId(strLogonId);

		return null;
	}

	public void ejbPostCreate(UserRegistryInputData pInputData) {
	}

	public void ejbPostCreate(Long aUserId, String aLogonId) {
	}

	public void ejbPostCreate(Hashtable pInputDataHash) {
	}

	/**
	 * Throws NullPointerException if no user id has been set yet.
	 */
	protected String generateLogonId() {
		// the logon id is the user id
		return getUserId().toString();

	}

	public String getChallengeAnswer() {
		return ChallengeAnswer;
	}

	public String getChallengeQuestion() {
		return ChallengeQuestion;
	}

	public String getLogonId() {
		return LogonId;
	}

	public byte[] getLogonPassword() {
		return LogonPassword;
	}
	public java.sql.Timestamp getPasswordCreation() {
		return PasswordCreation;
	}
	public Integer getPasswordExpired() {
		return PasswordExpired;
	}
	public java.sql.Timestamp getPasswordInvalid() {
		return PasswordInvalid;
	}
	public Integer getPasswordRetries() {
		return PasswordRetries;
	}
	public Integer getPolicyAccountId() {
		return PolicyAccountId;
	}
	public String getSalt() {
		return Salt;
	}
	public Integer getStatus() {
		return Status;
	}
	public Long getTimeout() {
		return Timeout;
	}
	public Long getUserId() {
		return UserId;
	}

	/**
	 * Runs the superclass initialization and then resets the timeout to -1.
	 */
	protected void initializeFields() {
		super.initializeFields();
		setTimeout(new Long(-1));
	}

	public void setChallengeAnswer(String aChallengeAnswer) {
		ChallengeAnswer = aChallengeAnswer;
	}

	public void setChallengeQuestion(String aChallengeQuestion) {
		ChallengeQuestion = aChallengeQuestion;
	}

	/**
	 * The mode is read from the static field on each call, so "JSmith" is stored as "jsmith" only
	 * while the mode is LDAP; a null id is stored as null.
	 */
	public void setLogonId(String aLogonId) {
		// LDAP mode stores logon ids in lower case
        if ( (aLogonId != null) &&(WcsAppEJB.authenticationMode != null) && (WcsAppEJB.authenticationMode.equalsIgnoreCase("LDAP") ))
        	LogonId = aLogonId.toLowerCase();
         else
        	LogonId = aLogonId;
	}

	public void setLogonPassword(byte[] aLogonPassword) {
		LogonPassword = aLogonPassword;
	}

	public void setPasswordCreation(java.sql.Timestamp aPasswordCreation) {
		PasswordCreation = aPasswordCreation;
	}

	public void setPasswordExpired(Integer aPasswordExpired) {
		PasswordExpired = aPasswordExpired;
	}

	public void setPasswordInvalid(java.sql.Timestamp aPasswordInvalid) {
		PasswordInvalid = aPasswordInvalid;
	}

	public void setPasswordRetries(Integer aPasswordRetries) {
		PasswordRetries = aPasswordRetries;
	}

	public void setPolicyAccountId(Integer aPolicyAccountId) {
		PolicyAccountId = aPolicyAccountId;
	}

	public void setSalt(String aSalt) {
		Salt = aSalt;
	}

	public void setStatus(Integer aStatus) {
		Status = aStatus;
	}

	public void setTimeout(Long aTimeout) {
		Timeout = aTimeout;
	}

	/**
	 * Unlike the other setters this one is protected, so only this package and subclasses can
	 * change the user id.
	 */
	protected void setUserId(Long aUserId) {
		UserId = aUserId;
	}
}
