/*
 * Stores a security hint as two plain string attributes, question and answer, plus one contained
 * user data object. The string setters assign and notify at once. The user data goes through
 * setUserData and basicSetUserData, which keep the child's container link and the notifications in
 * step. The reflective switches expose the same three fields by feature ID, and eUnset puts each
 * back to its default, which is null for all three. toString prints both strings but not the user
 * data.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The security question and answer of a credential.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getQuestion <em>Question</em>}</li>
 *   <li>1: {@link #getAnswer <em>Answer</em>}</li>
 *   <li>2: {@link #getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class SecurityHintTypeImpl extends EDataObjectImpl implements SecurityHintType {
	private static final long serialVersionUID = 1L;

	/**
	 * Default for question, null; eUnset writes it back and eIsSet compares against it.
	 */
	protected static final String QUESTION_EDEFAULT = null;

	protected String question = QUESTION_EDEFAULT;

	protected static final String ANSWER_EDEFAULT = null;

	protected String answer = ANSWER_EDEFAULT;

	/**
	 * Contained user data; null until set, and cleared by eInverseRemove when the child moves to
	 * another container.
	 */
	protected UserDataType userData;

	protected SecurityHintTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.SECURITY_HINT_TYPE;
	}

	public String getQuestion() {
		return question;
	}

	/**
	 * No identity or equality check: every call notifies listeners, even when the new value is the
	 * same as the old one.
	 */
	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQuestion, question));
	}

	public String getAnswer() {
		return answer;
	}

	/**
	 * Same pattern as setQuestion, reported under feature 1.
	 */
	public void setAnswer(String newAnswer) {
		String oldAnswer = answer;
		answer = newAnswer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAnswer, answer));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity comparison: passing the current object again skips the inverse calls and only sends
	 * a SET notification with equal old and new values.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// -3 is containment in feature 2 (-1 - 2): the old child is released before the new
			// one is attached.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// A single dispatch after the field is set delivers the detach, attach and SET
			// notifications together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Called when the user data child leaves this container; only the field is
				// cleared, since the child has already changed its side.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQuestion();
			case 1:
				return getAnswer();
			case 2:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQuestion((String)newValue);
				return;
			case 1:
				setAnswer((String)newValue);
				return;
			case 2:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case 1:
				setAnswer(ANSWER_EDEFAULT);
				return;
			case 2:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to question != null, so any non-null question
				// counts as set.
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case 1:
				return ANSWER_EDEFAULT == null ? answer != null : !ANSWER_EDEFAULT.equals(answer);
			case 2:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy has no loaded values, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		// Example: question Pet and answer Rex append " (question: Pet, answer: Rex)" to the
		// superclass text; a null field prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (question: ");
		result.append(question);
		result.append(", answer: ");
		result.append(answer);
		result.append(')');
		return result.toString();
	}

}
