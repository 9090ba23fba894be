/*
 * Holds a person's credential as an EMF SDO data object: two plain string attributes, logonID and
 * password, and two contained children, securityHint and userData. The string setters just replace
 * the value and notify. The child setters detach the old child, attach the new one, record the
 * field through the basicSet methods and dispatch one notification chain. eInverseRemove handles
 * only the contained features 2 and 3. The reflective switches map IDs 0 to 3 onto the typed
 * accessors and pass any other ID to EDataObjectImpl, and toString hides the password value.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * A person's credential: logon ID, password and security hint.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getLogonID <em>Logon ID</em>}</li>
 *   <li>1: {@link #getPassword <em>Password</em>}</li>
 *   <li>2: {@link #getSecurityHint <em>Security Hint</em>}</li>
 *   <li>3: {@link #getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class CredentialTypeImpl extends EDataObjectImpl implements CredentialType {
	private static final long serialVersionUID = 1L;

	/**
	 * Null default: an unset logon ID and one explicitly set to null cannot be told apart.
	 */
	protected static final String LOGON_ID_EDEFAULT = null;

	protected String logonID = LOGON_ID_EDEFAULT;

	protected static final String PASSWORD_EDEFAULT = null;

	/**
	 * Held as a plain string in memory; only toString masks it.
	 */
	protected String password = PASSWORD_EDEFAULT;

	/**
	 * Contained child, feature 2; written only by basicSetSecurityHint.
	 */
	protected SecurityHintType securityHint;

	protected UserDataType userData;

	protected CredentialTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.CREDENTIAL_TYPE;
	}

	public String getLogonID() {
		return logonID;
	}

	/**
	 * There is no identity or equality check: every call notifies listeners, even when the value
	 * is the same.
	 */
	public void setLogonID(String newLogonID) {
		String oldLogonID = logonID;
		logonID = newLogonID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLogonID, logonID));
	}

	public String getPassword() {
		return password;
	}

	/**
	 * Follows the same pattern as setLogonID for feature 1; the notification carries both the old
	 * and new password values to listeners.
	 */
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPassword, password));
	}

	public SecurityHintType getSecurityHint() {
		return securityHint;
	}

	/**
	 * Sets the field and queues the notification without touching the child's container link; the
	 * caller dispatches the returned chain.
	 */
	public NotificationChain basicSetSecurityHint(SecurityHintType newSecurityHint, NotificationChain msgs) {
		SecurityHintType oldSecurityHint = securityHint;
		securityHint = newSecurityHint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldSecurityHint, newSecurityHint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSecurityHint(SecurityHintType newSecurityHint) {
		// Identity comparison; setting the current hint again only sends a SET with equal old and
		// new values.
		if (newSecurityHint != securityHint) {
			NotificationChain msgs = null;
			// -3 is containment in feature 2 (-1 - 2): the old child is released before the new
			// one is attached.
			if (securityHint != null)
				msgs = ((InternalEObject)securityHint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newSecurityHint != null)
				msgs = ((InternalEObject)newSecurityHint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetSecurityHint(newSecurityHint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newSecurityHint, newSecurityHint));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// -4 is containment in feature 3 (-1 - 3): the old child is released before the new
			// one is attached.
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	/**
	 * The string attributes have no container link, so only IDs 2 and 3 are handled here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetSecurityHint(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLogonID();
			case 1:
				return getPassword();
			case 2:
				return getSecurityHint();
			case 3:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLogonID((String)newValue);
				return;
			case 1:
				setPassword((String)newValue);
				return;
			case 2:
				// A non-null value of another class throws ClassCastException before the field
				// changes.
				setSecurityHint((SecurityHintType)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLogonID(LOGON_ID_EDEFAULT);
				return;
			case 1:
				setPassword(PASSWORD_EDEFAULT);
				return;
			case 2:
				// Clearing through setSecurityHint also releases the child's container link, not
				// just the field.
				setSecurityHint((SecurityHintType)null);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null this reduces to logonID != null; an empty string
				// counts as set.
				return LOGON_ID_EDEFAULT == null ? logonID != null : !LOGON_ID_EDEFAULT.equals(logonID);
			case 1:
				return PASSWORD_EDEFAULT == null ? password != null : !PASSWORD_EDEFAULT.equals(password);
			case 2:
				return securityHint != null;
			case 3:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (logonID: ");
		result.append(logonID);
		result.append(", password: ");
		// A non-null password always prints as eight asterisks, so neither its length nor its
		// content appears; for example logonID "a" with any password gives " (logonID: a,
		// password: ********)".
		result.append(password == null ? "null" : "********");
		result.append(')');
		return result.toString();
	}

}
