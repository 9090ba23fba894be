/*
 * Holds a gift list registrant as an EMF data object with two string attributes (registrant ID and
 * relation) and three contained child objects (address, person identifier and user data), each
 * addressed by a fixed feature id from 0 to 4. The typed getters and setters keep the fields. The
 * reflective eGet, eSet, eUnset and eIsSet methods route each id to them, so generic EMF and SDO
 * code and typed callers see the same state. Setters for contained children detach the old child,
 * attach the new one, store the field through a basicSet method and then send all gathered
 * notifications in one dispatch.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Gift List Registrant Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListRegistrantTypeImpl#getRegistrantID <em>Registrant ID</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListRegistrantTypeImpl#getRegistrantAddress <em>Registrant Address</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListRegistrantTypeImpl#getRelation <em>Relation</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListRegistrantTypeImpl#getPersonIdentifier <em>Person Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.datatypes.impl.GiftListRegistrantTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 */
public class GiftListRegistrantTypeImpl extends EDataObjectImpl implements GiftListRegistrantType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getRegistrantID() <em>Registrant ID</em>}' attribute.
	 * @see #getRegistrantID()
	 */
	protected static final String REGISTRANT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegistrantID() <em>Registrant ID</em>}' attribute.
	 * @see #getRegistrantID()
	 */
	protected String registrantID = REGISTRANT_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRegistrantAddress() <em>Registrant Address</em>}' containment reference.
	 * @see #getRegistrantAddress()
	 */
	protected ContactInfoType registrantAddress;

	/**
	 * The default value of the '{@link #getRelation() <em>Relation</em>}' attribute.
	 * @see #getRelation()
	 */
	protected static final String RELATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRelation() <em>Relation</em>}' attribute.
	 * @see #getRelation()
	 */
	protected String relation = RELATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPersonIdentifier() <em>Person Identifier</em>}' containment reference.
	 * @see #getPersonIdentifier()
	 */
	protected PersonIdentifierType personIdentifier;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses and code in this package can create instances; all five
	 * features start out null.
	 */
	protected GiftListRegistrantTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF resolves the reflective feature ids handled below against the model class returned
		// here.
		return GiftCenterPackage.Literals.GIFT_LIST_REGISTRANT_TYPE;
	}

	public String getRegistrantID() {
		return registrantID;
	}

	public void setRegistrantID(String newRegistrantID) {
		// The old value is captured before the assignment so the notification carries both values;
		// listeners get a SET event for feature 0 even when the new string equals the old one,
		// since nothing compares them.
		String oldRegistrantID = registrantID;
		registrantID = newRegistrantID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRegistrantID, registrantID));
	}

	public ContactInfoType getRegistrantAddress() {
		return registrantAddress;
	}

	/**
	 * Stores the child without touching the child's own container link, so callers must handle
	 * that link first, as setRegistrantAddress and eInverseRemove do. The event is appended to
	 * msgs, or becomes the chain when msgs is null, and is returned rather than sent so the caller
	 * can dispatch everything at once.
	 */
	public NotificationChain basicSetRegistrantAddress(ContactInfoType newRegistrantAddress, NotificationChain msgs) {
		ContactInfoType oldRegistrantAddress = registrantAddress;
		registrantAddress = newRegistrantAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldRegistrantAddress, newRegistrantAddress);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRegistrantAddress(ContactInfoType newRegistrantAddress) {
		// Identity comparison: passing the same instance again skips detaching and attaching and
		// only emits a SET event whose old and new values are that same object.
		if (newRegistrantAddress != registrantAddress) {
			NotificationChain msgs = null;
			if (registrantAddress != null)
				msgs = ((InternalEObject)registrantAddress).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newRegistrantAddress != null)
				msgs = ((InternalEObject)newRegistrantAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			// The field is replaced only after both children are updated; msgs stays null when no
			// listener needs events, so nothing is dispatched.
			msgs = basicSetRegistrantAddress(newRegistrantAddress, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newRegistrantAddress, newRegistrantAddress));
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String newRelation) {
		String oldRelation = relation;
		relation = newRelation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelation, relation));
	}

	public PersonIdentifierType getPersonIdentifier() {
		return personIdentifier;
	}

	public NotificationChain basicSetPersonIdentifier(PersonIdentifierType newPersonIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldPersonIdentifier = personIdentifier;
		personIdentifier = newPersonIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPersonIdentifier, newPersonIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPersonIdentifier(PersonIdentifierType newPersonIdentifier) {
		// Same detach, attach, store and dispatch sequence as setRegistrantAddress, here with
		// feature id 3.
		if (newPersonIdentifier != personIdentifier) {
			NotificationChain msgs = null;
			if (personIdentifier != null)
				msgs = ((InternalEObject)personIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPersonIdentifier != null)
				msgs = ((InternalEObject)newPersonIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetPersonIdentifier(newPersonIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPersonIdentifier, newPersonIdentifier));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Same sequence again for feature id 4; the offset passed to the children must match the
		// id used in eInverseRemove.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a child leaves this container, for example when it is moved elsewhere. The
		// field is cleared through basicSet without calling back into the child, which is already
		// handling its own side. Any id other than 1, 3 or 4 goes to the superclass.
		switch (featureID) {
			case 1:
				return basicSetRegistrantAddress(null, msgs);
			case 3:
				return basicSetPersonIdentifier(null, msgs);
			case 4:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Ids 0 to 4 map straight to the typed getters; resolve and coreType only matter for ids
		// passed on to the superclass.
		switch (featureID) {
			case 0:
				return getRegistrantID();
			case 1:
				return getRegistrantAddress();
			case 2:
				return getRelation();
			case 3:
				return getPersonIdentifier();
			case 4:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast comes before the setter call, so a value of the wrong type for ids 0 to 4 fails
		// with ClassCastException before any state changes. Going through the typed setters keeps
		// containment links and notifications identical to direct calls.
		switch (featureID) {
			case 0:
				setRegistrantID((String)newValue);
				return;
			case 1:
				setRegistrantAddress((ContactInfoType)newValue);
				return;
			case 2:
				setRelation((String)newValue);
				return;
			case 3:
				setPersonIdentifier((PersonIdentifierType)newValue);
				return;
			case 4:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets strings to their null defaults and detaches any contained child through its
		// setter, so eIsSet then reports false for that id.
		switch (featureID) {
			case 0:
				setRegistrantID(REGISTRANT_ID_EDEFAULT);
				return;
			case 1:
				setRegistrantAddress((ContactInfoType)null);
				return;
			case 2:
				setRelation(RELATION_EDEFAULT);
				return;
			case 3:
				setPersonIdentifier((PersonIdentifierType)null);
				return;
			case 4:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Both defaults are null, so the equals branch is never taken. A feature counts as set
		// exactly when its field is non-null, which means an empty string is still set.
		switch (featureID) {
			case 0:
				return REGISTRANT_ID_EDEFAULT == null ? registrantID != null : !REGISTRANT_ID_EDEFAULT.equals(registrantID);
			case 1:
				return registrantAddress != null;
			case 2:
				return RELATION_EDEFAULT == null ? relation != null : !RELATION_EDEFAULT.equals(relation);
			case 3:
				return personIdentifier != null;
			case 4:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass description.
		if (eIsProxy()) return super.toString();

		// Only the two strings are appended, and the contained children are left out; a null value
		// prints as null, as in "(registrantID: R1, relation: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (registrantID: ");
		result.append(registrantID);
		result.append(", relation: ");
		result.append(relation);
		result.append(')');
		return result.toString();
	}

} //GiftListRegistrantTypeImpl
