/*
 * Holds one email recipient as an EMF data object with three features: 0 is the recipient name, 1
 * is a contained email address object and 2 is the addressing method. The two string features are
 * plain attributes whose setters notify with the old and new values. The address is a containment
 * reference managed through basicSetRecipientEmail and the inverse add and remove calls. eUnset
 * restores each feature to its default, eIsSet reports whether a feature differs from that
 * default, and toString prints the two string attributes but not the address.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>EmailRecipientsType</b></em>'.
 */
public class EmailRecipientsTypeImpl extends EDataObjectImpl implements EmailRecipientsType {
	private static final long serialVersionUID = 1L;

	/**
	 * Both string defaults are null, so unsetting a string feature stores null and eIsSet for that
	 * feature reduces to a null check.
	 */
	protected static final String RECIPIENT_NAME_EDEFAULT = null;
	protected String recipientName = RECIPIENT_NAME_EDEFAULT;
	protected EmailAddressType recipientEmail;
	protected static final String ADDRESSING_METHOD_EDEFAULT = null;
	protected String addressingMethod = ADDRESSING_METHOD_EDEFAULT;

	protected EmailRecipientsTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.EMAIL_RECIPIENTS_TYPE;
	}

	public String getRecipientName() {
		return recipientName;
	}

	/**
	 * Unlike setRecipientEmail, this setter notifies even when the new name equals the old one. It
	 * needs no containment work because a String is not an EObject.
	 */
	public void setRecipientName(String newRecipientName) {
		String oldRecipientName = recipientName;
		recipientName = newRecipientName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRecipientName, recipientName));
	}

	public EmailAddressType getRecipientEmail() {
		return recipientEmail;
	}

	public NotificationChain basicSetRecipientEmail(EmailAddressType newRecipientEmail, NotificationChain msgs) {
		EmailAddressType oldRecipientEmail = recipientEmail;
		recipientEmail = newRecipientEmail;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldRecipientEmail, newRecipientEmail);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRecipientEmail(EmailAddressType newRecipientEmail) {
		// The previous address is detached and the new one attached under feature 1 before the
		// field is stored, so the stored address always has this recipient as its container.
		// Setting the same instance again produces only a touch notification.
		if (newRecipientEmail != recipientEmail) {
			NotificationChain msgs = null;
			if (recipientEmail != null)
				msgs = ((InternalEObject)recipientEmail).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newRecipientEmail != null)
				msgs = ((InternalEObject)newRecipientEmail).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetRecipientEmail(newRecipientEmail, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newRecipientEmail, newRecipientEmail));
	}

	public String getAddressingMethod() {
		return addressingMethod;
	}

	public void setAddressingMethod(String newAddressingMethod) {
		String oldAddressingMethod = addressingMethod;
		addressingMethod = newAddressingMethod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAddressingMethod, addressingMethod));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Feature 1 is the only containment reference, so it is the only id that needs
				// clearing when the address is moved elsewhere.
				return basicSetRecipientEmail(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRecipientName();
			case 1:
				return getRecipientEmail();
			case 2:
				return getAddressingMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRecipientName((String)newValue);
				return;
			case 1:
				setRecipientEmail((EmailAddressType)newValue);
				return;
			case 2:
				setAddressingMethod((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRecipientName(RECIPIENT_NAME_EDEFAULT);
				return;
			case 1:
				setRecipientEmail((EmailAddressType)null);
				return;
			case 2:
				setAddressingMethod(ADDRESSING_METHOD_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The expression handles any default value. With the null default used here it
				// reduces to recipientName != null, so any non-null name counts as set.
				return RECIPIENT_NAME_EDEFAULT == null ? recipientName != null : !RECIPIENT_NAME_EDEFAULT.equals(recipientName);
			case 1:
				return recipientEmail != null;
			case 2:
				return ADDRESSING_METHOD_EDEFAULT == null ? addressingMethod != null : !ADDRESSING_METHOD_EDEFAULT.equals(addressingMethod);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so only the superclass text is returned and its attribute
		// values are not printed.
		if (eIsProxy()) return super.toString();

		// For a name of Sales and a method of cc, this appends " (recipientName: Sales,
		// addressingMethod: cc)" to the superclass text. A null value prints as the word null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (recipientName: ");
		result.append(recipientName);
		result.append(", addressingMethod: ");
		result.append(addressingMethod);
		result.append(')');
		return result.toString();
	}
}
