/*
 * Represents one installment rule condition: a condition-type string plus two contained child
 * objects, the condition identifier and the user data. Each child is owned by containment, so its
 * setter first detaches the old child from this container and attaches the new one, and only then
 * records its own field change. All notifications from these steps collect in one
 * NotificationChain that is dispatched at the end. eInverseRemove is how a child that leaves this
 * container clears the matching field without going back through the setter. The feature-id
 * methods route to the same typed setters, so they follow the same containment and notification
 * path.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>InstallmentRuleConditionType</b>: the EMF implementation of {@link InstallmentRuleConditionType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class InstallmentRuleConditionTypeImpl extends EDataObjectImpl implements InstallmentRuleConditionType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; when it is assigned through the setter, this object becomes its container.
	 */
	protected InstallmentRuleConditionIdentifierType installmentRuleConditionIdentifier;
	protected static final String CONDITION_TYPE_EDEFAULT = null;
	protected String conditionType = CONDITION_TYPE_EDEFAULT;
	/**
	 * Contained user data, kept under the same containment rules as the condition identifier.
	 */
	protected UserDataType userData;
	protected InstallmentRuleConditionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.INSTALLMENT_RULE_CONDITION_TYPE;
	}

	public InstallmentRuleConditionIdentifierType getInstallmentRuleConditionIdentifier() {
		return installmentRuleConditionIdentifier;
	}

	/**
	 * Writes the field without touching the child's container link, so callers that need the
	 * inverse update must make it first. The notification is appended to msgs, or becomes the
	 * chain itself when msgs is null, rather than being fired, so the caller decides when it is
	 * dispatched.
	 */
	public NotificationChain basicSetInstallmentRuleConditionIdentifier(InstallmentRuleConditionIdentifierType newInstallmentRuleConditionIdentifier, NotificationChain msgs) {
		InstallmentRuleConditionIdentifierType oldInstallmentRuleConditionIdentifier = installmentRuleConditionIdentifier;
		installmentRuleConditionIdentifier = newInstallmentRuleConditionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER, oldInstallmentRuleConditionIdentifier, newInstallmentRuleConditionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setInstallmentRuleConditionIdentifier(InstallmentRuleConditionIdentifierType newInstallmentRuleConditionIdentifier) {
		// Identity comparison: only a different object triggers the detach and attach work.
		// Setting the same object again skips that and, if anyone listens, just sends a SET whose
		// old and new values are the same object.
		if (newInstallmentRuleConditionIdentifier != installmentRuleConditionIdentifier) {
			NotificationChain msgs = null;
			// The old child drops its container link; EOPPOSITE_FEATURE_BASE minus the feature id
			// tells it the link is containment, not a named opposite reference.
			if (installmentRuleConditionIdentifier != null)
				msgs = ((InternalEObject)installmentRuleConditionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER, null, msgs);
			// The new child is attached to this object, which in EMF also takes it out of any
			// container it had before.
			if (newInstallmentRuleConditionIdentifier != null)
				msgs = ((InternalEObject)newInstallmentRuleConditionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER, null, msgs);
			// The field is written only after both inverse updates, and dispatch then sends every
			// collected notification together.
			msgs = basicSetInstallmentRuleConditionIdentifier(newInstallmentRuleConditionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER, newInstallmentRuleConditionIdentifier, newInstallmentRuleConditionIdentifier));
	}

	public String getConditionType() {
		return conditionType;
	}

	/**
	 * Plain attribute with no containment, so it notifies directly, even when the value is
	 * unchanged.
	 */
	public void setConditionType(String newConditionType) {
		String oldConditionType = conditionType;
		conditionType = newConditionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE, oldConditionType, conditionType));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, write, dispatch sequence as the condition identifier setter, applied to
	 * userData.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Called from the child's side when a contained child leaves this object, for instance when it
	 * is attached elsewhere. It only nulls the matching field through basicSet and adds to msgs,
	 * so no inverse call loops back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER:
				return basicSetInstallmentRuleConditionIdentifier(null, msgs);
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType make no difference for these features because the values are held
	 * directly; any other id goes to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER:
				return getInstallmentRuleConditionIdentifier();
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE:
				return getConditionType();
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER:
				// A value of the wrong type throws ClassCastException at the cast, before any
				// state changes.
				setInstallmentRuleConditionIdentifier((InstallmentRuleConditionIdentifierType)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE:
				setConditionType((String)newValue);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER:
				// Unsetting a child goes through the full setter, so the old child is detached
				// from this container as well.
				setInstallmentRuleConditionIdentifier((InstallmentRuleConditionIdentifierType)null);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE:
				setConditionType(CONDITION_TYPE_EDEFAULT);
				return;
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__INSTALLMENT_RULE_CONDITION_IDENTIFIER:
				// A child reference counts as set whenever it is non-null; there is no separate
				// unset flag.
				return installmentRuleConditionIdentifier != null;
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__CONDITION_TYPE:
				// With a null default this is just conditionType != null.
				return CONDITION_TYPE_EDEFAULT == null ? conditionType != null : !CONDITION_TYPE_EDEFAULT.equals(conditionType);
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Only conditionType is printed; the two child objects are left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (conditionType: ");
		result.append(conditionType);
		result.append(')');
		return result.toString();
	}
} // InstallmentRuleConditionTypeImpl
