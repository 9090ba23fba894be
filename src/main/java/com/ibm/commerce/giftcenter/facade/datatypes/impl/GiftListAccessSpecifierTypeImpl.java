package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Gift List Access Specifier Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getAccessSpecifier <em>Access Specifier</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getManageAccessPassword <em>Manage Access Password</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getGuestAccessPassword <em>Guest Access Password</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getGuestAccessKey <em>Guest Access Key</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getRegistryAccessKey <em>Registry Access Key</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListAccessSpecifierTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class GiftListAccessSpecifierTypeImpl extends EDataObjectImpl
		implements GiftListAccessSpecifierType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getAccessSpecifier() <em>Access Specifier</em>}' attribute.
	 * @see #getAccessSpecifier()
	 */
	protected static final String ACCESS_SPECIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAccessSpecifier() <em>Access Specifier</em>}' attribute.
	 * @see #getAccessSpecifier()
	 */
	protected String accessSpecifier = ACCESS_SPECIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getManageAccessPassword() <em>Manage Access Password</em>}' attribute.
	 * @see #getManageAccessPassword()
	 */
	protected static final String MANAGE_ACCESS_PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManageAccessPassword() <em>Manage Access Password</em>}' attribute.
	 * @see #getManageAccessPassword()
	 */
	protected String manageAccessPassword = MANAGE_ACCESS_PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getGuestAccessPassword() <em>Guest Access Password</em>}' attribute.
	 * @see #getGuestAccessPassword()
	 */
	protected static final String GUEST_ACCESS_PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGuestAccessPassword() <em>Guest Access Password</em>}' attribute.
	 * @see #getGuestAccessPassword()
	 */
	protected String guestAccessPassword = GUEST_ACCESS_PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getGuestAccessKey() <em>Guest Access Key</em>}' attribute.
	 * @see #getGuestAccessKey()
	 */
	protected static final String GUEST_ACCESS_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGuestAccessKey() <em>Guest Access Key</em>}' attribute.
	 * @see #getGuestAccessKey()
	 */
	protected String guestAccessKey = GUEST_ACCESS_KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegistryAccessKey() <em>Registry Access Key</em>}' attribute.
	 * @see #getRegistryAccessKey()
	 */
	protected static final String REGISTRY_ACCESS_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegistryAccessKey() <em>Registry Access Key</em>}' attribute.
	 * @see #getRegistryAccessKey()
	 */
	protected String registryAccessKey = REGISTRY_ACCESS_KEY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Instances are normally created through the package factory, so the constructor is protected.
	 */
	protected GiftListAccessSpecifierTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metadata. The feature ids used below are indexes into this
		// class.
		return GiftCenterPackage.Literals.GIFT_LIST_ACCESS_SPECIFIER_TYPE;
	}

	public String getAccessSpecifier() {
		return accessSpecifier;
	}

	/**
	 * Listeners receive feature id 0 with the old and new values. Each setter below follows the
	 * same pattern with its own id, from 1 to 4.
	 */
	public void setAccessSpecifier(String newAccessSpecifier) {
		String oldAccessSpecifier = accessSpecifier;
		accessSpecifier = newAccessSpecifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAccessSpecifier, accessSpecifier));
	}

	public String getManageAccessPassword() {
		return manageAccessPassword;
	}

	public void setManageAccessPassword(String newManageAccessPassword) {
		String oldManageAccessPassword = manageAccessPassword;
		manageAccessPassword = newManageAccessPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldManageAccessPassword, manageAccessPassword));
	}

	public String getGuestAccessPassword() {
		return guestAccessPassword;
	}

	public void setGuestAccessPassword(String newGuestAccessPassword) {
		String oldGuestAccessPassword = guestAccessPassword;
		guestAccessPassword = newGuestAccessPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldGuestAccessPassword, guestAccessPassword));
	}

	public String getGuestAccessKey() {
		return guestAccessKey;
	}

	public void setGuestAccessKey(String newGuestAccessKey) {
		String oldGuestAccessKey = guestAccessKey;
		guestAccessKey = newGuestAccessKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldGuestAccessKey, guestAccessKey));
	}

	public String getRegistryAccessKey() {
		return registryAccessKey;
	}

	public void setRegistryAccessKey(String newRegistryAccessKey) {
		String oldRegistryAccessKey = registryAccessKey;
		registryAccessKey = newRegistryAccessKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRegistryAccessKey, registryAccessKey));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Stores the reference without touching the child's container. Any SET event for feature 5 is
	 * appended to msgs, or becomes the chain if msgs is null. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Only a different object triggers the containment work. Passing the current value, even
		// null, still sends a SET event whose old and new values are the same instance.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			// opposite feature id -1 - 5 marks the containment of feature 5
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -6, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Reached when the contained user data is moved into another container. The field
				// is cleared directly, without calling back into the child, so the two sides do
				// not keep calling each other.
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature ids 0 to 5 follow the feature order of GIFT_LIST_ACCESS_SPECIFIER_TYPE. The same
		// numbers appear in each setter's notification, so a renumbering must change all of them
		// together.
		switch (featureID) {
			case 0:
				return getAccessSpecifier();
			case 1:
				return getManageAccessPassword();
			case 2:
				return getGuestAccessPassword();
			case 3:
				return getGuestAccessKey();
			case 4:
				return getRegistryAccessKey();
			case 5:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Values are cast without a check, so a value of the wrong type throws ClassCastException
		// before any field changes.
		switch (featureID) {
			case 0:
				setAccessSpecifier((String)newValue);
				return;
			case 1:
				setManageAccessPassword((String)newValue);
				return;
			case 2:
				setGuestAccessPassword((String)newValue);
				return;
			case 3:
				setGuestAccessKey((String)newValue);
				return;
			case 4:
				setRegistryAccessKey((String)newValue);
				return;
			case 5:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a string feature goes through its setter, so listeners see a SET event to
		// null, not an UNSET event.
		switch (featureID) {
			case 0:
				setAccessSpecifier(ACCESS_SPECIFIER_EDEFAULT);
				return;
			case 1:
				setManageAccessPassword(MANAGE_ACCESS_PASSWORD_EDEFAULT);
				return;
			case 2:
				setGuestAccessPassword(GUEST_ACCESS_PASSWORD_EDEFAULT);
				return;
			case 3:
				setGuestAccessKey(GUEST_ACCESS_KEY_EDEFAULT);
				return;
			case 4:
				setRegistryAccessKey(REGISTRY_ACCESS_KEY_EDEFAULT);
				return;
			case 5:
				// Clearing the user data this way also releases the old child from its container.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Every default here is null, so a feature counts as set only when it is non-null.
				// Setting null gives the same result as eUnset.
				return ACCESS_SPECIFIER_EDEFAULT == null ? accessSpecifier != null : !ACCESS_SPECIFIER_EDEFAULT.equals(accessSpecifier);
			case 1:
				return MANAGE_ACCESS_PASSWORD_EDEFAULT == null ? manageAccessPassword != null : !MANAGE_ACCESS_PASSWORD_EDEFAULT.equals(manageAccessPassword);
			case 2:
				return GUEST_ACCESS_PASSWORD_EDEFAULT == null ? guestAccessPassword != null : !GUEST_ACCESS_PASSWORD_EDEFAULT.equals(guestAccessPassword);
			case 3:
				return GUEST_ACCESS_KEY_EDEFAULT == null ? guestAccessKey != null : !GUEST_ACCESS_KEY_EDEFAULT.equals(guestAccessKey);
			case 4:
				return REGISTRY_ACCESS_KEY_EDEFAULT == null ? registryAccessKey != null : !REGISTRY_ACCESS_KEY_EDEFAULT.equals(registryAccessKey);
			case 5:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state of its own, so only the base description is returned.
		if (eIsProxy()) return super.toString();

		// The user data reference is left out. Only the five string attributes are appended.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (accessSpecifier: ");
		result.append(accessSpecifier);
		result.append(", manageAccessPassword: ");
		result.append(manageAccessPassword);
		result.append(", guestAccessPassword: ");
		result.append(guestAccessPassword);
		result.append(", guestAccessKey: ");
		result.append(guestAccessKey);
		result.append(", registryAccessKey: ");
		result.append(registryAccessKey);
		result.append(')');
		return result.toString();
	}

} //GiftListAccessSpecifierTypeImpl
