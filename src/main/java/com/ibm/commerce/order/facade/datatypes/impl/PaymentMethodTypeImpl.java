/*
 * Holds a payment method's name, description and user data as an EMF data object. Typed getters
 * and setters sit alongside the reflective eGet, eSet, eUnset and eIsSet switches, which route an
 * integer feature id from OrderPackage to those same accessors. Description and user data are
 * contained children. Their setters detach the old child through eInverseRemove, attach the new
 * one through eInverseAdd, then call the matching basicSet method, and collect every notification
 * in one NotificationChain that is dispatched once at the end. When a child is taken away from the
 * other side, eInverseRemove clears the field through the basicSet method alone, so the detach
 * does not call back into the child.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PaymentMethodType</b>: the EMF implementation of {@link PaymentMethodType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class PaymentMethodTypeImpl extends EDataObjectImpl implements PaymentMethodType {
	private static final long serialVersionUID = 1L;
	/**
	 * The name's default is null: eUnset writes it back, and eIsSet compares against it, so a name
	 * counts as set whenever it is non-null.
	 */
	protected static final String PAYMENT_METHOD_NAME_EDEFAULT = null;
	protected String paymentMethodName = PAYMENT_METHOD_NAME_EDEFAULT;
	/**
	 * Contained child; change it only through setDescription or basicSetDescription so the child's
	 * container link and this field stay in step.
	 */
	protected DescriptionType description;
	protected UserDataType userData;
	/**
	 * Protected, so only this package and subclasses can construct instances directly.
	 */
	protected PaymentMethodTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass that OrderPackage defines for this type; the feature ids used in the
	 * switches below belong to it.
	 */
	protected EClass eStaticClass() {
		return OrderPackage.Literals.PAYMENT_METHOD_TYPE;
	}

	public String getPaymentMethodName() {
		return paymentMethodName;
	}

	/**
	 * Stores the value as given, with no check for null or empty, and builds a SET notification
	 * with old and new values only when a listener needs it.
	 */
	public void setPaymentMethodName(String newPaymentMethodName) {
		String oldPaymentMethodName = paymentMethodName;
		paymentMethodName = newPaymentMethodName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME, oldPaymentMethodName, paymentMethodName));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * Swaps the field without touching any child's container link. It then appends a SET
	 * notification to msgs, or starts the chain with it when msgs is null, and returns the chain
	 * for the caller to dispatch.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: replacing child A with B calls A.eInverseRemove, then B.eInverseAdd, then
	 * basicSetDescription, and dispatches the chained notifications once. Setting the same
	 * instance again skips all of that and only fires a SET whose old and new values are equal.
	 */
	public void setDescription(DescriptionType newDescription) {
		// Identity comparison, not equals: an equal but distinct object still triggers a full
		// detach and attach.
		if (newDescription != description) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus this feature's id tells the child which containment
			// feature of this object it is leaving or joining.
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION, null, msgs);
			// The field swap comes after both inverse calls, so its notification is appended
			// behind theirs in the same chain.
			msgs = basicSetDescription(newDescription, msgs);
			// msgs stays null when no notification was collected, for example when nobody listens.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION, newDescription, newDescription));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same contract as basicSetDescription, applied to the user data child.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setDescription: detach the old child, attach the new one, swap the field and
	 * dispatch once; the same instance only re-fires a SET notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child is detached from this object; clearing through the basic setter
	 * avoids a second inverse call into that child, and unknown ids go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME:
				return getPaymentMethodName();
			case OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION:
				return getDescription();
			case OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a value of another type throws
	 * ClassCastException; going through the typed setters keeps containment links and
	 * notifications consistent.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME:
				setPaymentMethodName((String)newValue);
				return;
			case OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION:
				setDescription((DescriptionType)newValue);
				return;
			case OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the defaults: null for the name, and null for each child, which detaches
	 * the current child.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME:
				setPaymentMethodName(PAYMENT_METHOD_NAME_EDEFAULT);
				return;
			case OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION:
				setDescription((DescriptionType)null);
				return;
			case OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME:
				// With the default fixed at null, this reduces to a plain null check on the name.
				return PAYMENT_METHOD_NAME_EDEFAULT == null ? paymentMethodName != null : !PAYMENT_METHOD_NAME_EDEFAULT.equals(paymentMethodName);
			case OrderPackage.PAYMENT_METHOD_TYPE__DESCRIPTION:
				return description != null;
			case OrderPackage.PAYMENT_METHOD_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies return only the superclass text. Otherwise just the name is appended, e.g.
	 * "(paymentMethodName: null)" when unset, and the children are left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (paymentMethodName: ");
		result.append(paymentMethodName);
		result.append(')');
		return result.toString();
	}
} // PaymentMethodTypeImpl
