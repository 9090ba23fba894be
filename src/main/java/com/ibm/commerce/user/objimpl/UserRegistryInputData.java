package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * Carries create parameters for a UserRegistry as raw strings. Numeric fields are parsed only when
 * the bean is created, so bad values surface as NumberFormatException at that point.
 */
public class UserRegistryInputData extends InputData {
	protected String istrChallengeAnswer;
	protected String istrChallengeQuestion;
	/**
	 * Must hold a long as text; it is always parsed, so it must not be null.
	 */
	protected String istrUserId;
	protected String istrLogonId;
	/**
	 * Held here as a String, but the bean create does not copy it to the bean's byte array
	 * password field.
	 */
	protected String istrLogonPassword;
	/**
	 * Must hold an integer as text, or stay null to leave the field unset.
	 */
	protected String istrPasswordExpired;
	/**
	 * Must hold an integer as text, or stay null to leave the field unset.
	 */
	protected String istrStatus;

	//
	// @return String with ChallengeAnswer for input data
	//
	public String getChallengeAnswer() {
		return istrChallengeAnswer;
	}

	//
	// @return String with ChallengeQuestion for input data
	//
	public String getChallengeQuestion() {
		return istrChallengeQuestion;
	}

	//
	// @return String with LogonId for input data
	//
	public String getLogonId() {
		return istrLogonId;
	}

	//
	// @return String with LogonPassword for input data
	//
	public String getLogonPassword() {
		return istrLogonPassword;
	}

	//
	// @return String with PasswordExpired for input data
	//
	public String getPasswordExpired() {
		return istrPasswordExpired;
	}

	//
	// @return String with Status for input data
	//
	public String getStatus() {
		return istrStatus;
	}

	//
	// @return String with UserId for input data
	//
	public String getUserId() {
		return istrUserId;
	}

	//
	// set ChallengeAnswer for input data
	// @param newChallengeAnswer is the new String to use
	//
	public void setChallengeAnswer(String newChallengeAnswer) {
		istrChallengeAnswer = newChallengeAnswer;
	}

	//
	// set ChallengeQuestion for input data
	// @param newChallengeQuestion is the new String to use
	//
	public void setChallengeQuestion(String newChallengeQuestion) {
		istrChallengeQuestion = newChallengeQuestion;
	}

	//
	// set LogonId for input data
	// @param newLogonId is the new String to use
	//
	public void setLogonId(String newLogonId) {
		istrLogonId = newLogonId;
	}

	//
	// set LogonPassword for input data
	// @param newLogonPassword is the new String to use
	//
	public void setLogonPassword(String newLogonPassword) {
		istrLogonPassword = newLogonPassword;
	}

	//
	// set PasswordExpired for input data
	// @param newPasswordExpired is the new String to use
	//
	public void setPasswordExpired(String newPasswordExpired) {
		istrPasswordExpired = newPasswordExpired;
	}

	//
	// set Status for input data
	// @param newStatus is the new String to use
	//
	public void setStatus(String newStatus) {
		istrStatus = newStatus;
	}

	//
	// set UserId for input data
	// @param newUserId is the new String to use
	//
	public void setUserId(String newUserId) {
		istrUserId = newUserId;
	}
}
