package com.ibm.commerce.member.facade.datatypes;

/**
 * Security Hint.
 */
public interface SecurityHintType {

	/**
	 * Returns the value of the '<em><b>Question</b></em>' attribute.
	 */
	String getQuestion();

	/**
	 * Sets the value of the '<em><b>Question</b></em>' attribute.
	 */
	void setQuestion(String value);

	/**
	 * Returns the value of the '<em><b>Answer</b></em>' attribute.
	 */
	String getAnswer();

	/**
	 * Sets the value of the '<em><b>Answer</b></em>' attribute.
	 */
	void setAnswer(String value);
}
