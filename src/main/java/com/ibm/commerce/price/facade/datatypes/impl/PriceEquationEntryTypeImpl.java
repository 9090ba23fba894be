/*
 * Models one entry of a price equation. It has three plain attributes (format, sequence and value)
 * and two contained children (an identifier and user data). Attribute setters assign the field and
 * fire a SET notification. Child setters move the old child out and the new child in, then assign
 * the field through basicSet and dispatch all notifications in one batch. The reflective switches
 * map each of the five feature ids to these accessors and hand unknown ids to EDataObjectImpl.
 * eInverseRemove lets a child clear its slot here without triggering the inverse calls again.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PriceEquationEntryType</b>: the EMF implementation of {@link PriceEquationEntryType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceEquationEntryTypeImpl extends EDataObjectImpl implements PriceEquationEntryType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier child; its container link is maintained only when changes go through
	 * setPriceEquationEntryIdentifier or eInverseRemove.
	 */
	protected PriceEquationEntryIdentifierType priceEquationEntryIdentifier;
	/**
	 * The format is typed as Object, so eSet passes values through uncast and any object is
	 * accepted.
	 */
	protected static final Object PRICE_EQUATION_ENTRY_FORMAT_EDEFAULT = null;
	protected Object priceEquationEntryFormat = PRICE_EQUATION_ENTRY_FORMAT_EDEFAULT;
	/**
	 * The null default for sequence means eIsSet treats any non-null string, even an empty one, as
	 * set.
	 */
	protected static final String PRICE_EQUATION_ENTRY_SEQUENCE_EDEFAULT = null;
	protected String priceEquationEntrySequence = PRICE_EQUATION_ENTRY_SEQUENCE_EDEFAULT;
	/**
	 * The same null-default rule applies to value.
	 */
	protected static final String VALUE_EDEFAULT = null;
	protected String value = VALUE_EDEFAULT;
	/**
	 * Second contained child; the same container-link rule as the identifier applies.
	 */
	protected UserDataType userData;
	protected PriceEquationEntryTypeImpl() {
		super();
	}

	/**
	 * Returns the metaclass from PricePackage that the inherited reflective code uses for ids this
	 * class does not handle.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_EQUATION_ENTRY_TYPE;
	}

	public PriceEquationEntryIdentifierType getPriceEquationEntryIdentifier() {
		return priceEquationEntryIdentifier;
	}

	/**
	 * Assigns the field only and appends the SET event to msgs, or starts the chain when msgs is
	 * null; the caller is responsible for dispatching the result.
	 */
	public NotificationChain basicSetPriceEquationEntryIdentifier(PriceEquationEntryIdentifierType newPriceEquationEntryIdentifier, NotificationChain msgs) {
		PriceEquationEntryIdentifierType oldPriceEquationEntryIdentifier = priceEquationEntryIdentifier;
		priceEquationEntryIdentifier = newPriceEquationEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER, oldPriceEquationEntryIdentifier, newPriceEquationEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the new identifier is a different object, the old one loses this container before the
	 * new one gains it. Only then is the field assigned, and the chain is dispatched last, so
	 * listeners see the final state. Setting the current object again only sends a SET
	 * notification with equal old and new values.
	 */
	public void setPriceEquationEntryIdentifier(PriceEquationEntryIdentifierType newPriceEquationEntryIdentifier) {
		if (newPriceEquationEntryIdentifier != priceEquationEntryIdentifier) {
			NotificationChain msgs = null;
			if (priceEquationEntryIdentifier != null)
				msgs = ((InternalEObject)priceEquationEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER, null, msgs);
			if (newPriceEquationEntryIdentifier != null)
				msgs = ((InternalEObject)newPriceEquationEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER, null, msgs);
			msgs = basicSetPriceEquationEntryIdentifier(newPriceEquationEntryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER, newPriceEquationEntryIdentifier, newPriceEquationEntryIdentifier));
	}

	public Object getPriceEquationEntryFormat() {
		return priceEquationEntryFormat;
	}

	/**
	 * Stores the object as given, with no type or equality check, and notifies even when the value
	 * is unchanged.
	 */
	public void setPriceEquationEntryFormat(Object newPriceEquationEntryFormat) {
		Object oldPriceEquationEntryFormat = priceEquationEntryFormat;
		priceEquationEntryFormat = newPriceEquationEntryFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT, oldPriceEquationEntryFormat, priceEquationEntryFormat));
	}

	public String getPriceEquationEntrySequence() {
		return priceEquationEntrySequence;
	}

	/**
	 * The sequence is kept as a string and not parsed or validated here; "2" and "02" are stored
	 * and reported as different values.
	 */
	public void setPriceEquationEntrySequence(String newPriceEquationEntrySequence) {
		String oldPriceEquationEntrySequence = priceEquationEntrySequence;
		priceEquationEntrySequence = newPriceEquationEntrySequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE, oldPriceEquationEntrySequence, priceEquationEntrySequence));
	}

	public String getValue() {
		return value;
	}

	/**
	 * A plain string attribute that is stored as given and notifies on every call.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__VALUE, oldValue, value));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Queue-only assignment of the user data field, used by setUserData and by eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, assign, dispatch order as setPriceEquationEntryIdentifier.
	 * The comparison is by identity, so an equal copy counts as a replacement.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Only the two containment ids are handled here, because the attributes have no container
	 * link. Each one clears its field through basicSet with null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER:
				return basicSetPriceEquationEntryIdentifier(null, msgs);
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Every local feature returns the stored field as is; resolve and coreType reach only the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER:
				return getPriceEquationEntryIdentifier();
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT:
				return getPriceEquationEntryFormat();
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE:
				return getPriceEquationEntrySequence();
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__VALUE:
				return getValue();
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The format is assigned without a cast. The other features are cast to their declared types,
	 * so a value of the wrong type throws ClassCastException before any change.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER:
				setPriceEquationEntryIdentifier((PriceEquationEntryIdentifierType)newValue);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT:
				setPriceEquationEntryFormat(newValue);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE:
				setPriceEquationEntrySequence((String)newValue);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__VALUE:
				setValue((String)newValue);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Children are unset through their setters with null, so they are detached and a notification
	 * fires. Attributes go back to their null defaults through their setters.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER:
				setPriceEquationEntryIdentifier((PriceEquationEntryIdentifierType)null);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT:
				setPriceEquationEntryFormat(PRICE_EQUATION_ENTRY_FORMAT_EDEFAULT);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE:
				setPriceEquationEntrySequence(PRICE_EQUATION_ENTRY_SEQUENCE_EDEFAULT);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Children count as set when non-null. The EDEFAULT comparisons reduce to a non-null test,
	 * because every attribute default is null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER:
				return priceEquationEntryIdentifier != null;
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT:
				return PRICE_EQUATION_ENTRY_FORMAT_EDEFAULT == null ? priceEquationEntryFormat != null : !PRICE_EQUATION_ENTRY_FORMAT_EDEFAULT.equals(priceEquationEntryFormat);
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE:
				return PRICE_EQUATION_ENTRY_SEQUENCE_EDEFAULT == null ? priceEquationEntrySequence != null : !PRICE_EQUATION_ENTRY_SEQUENCE_EDEFAULT.equals(priceEquationEntrySequence);
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case PricePackage.PRICE_EQUATION_ENTRY_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy has no loaded attributes, so only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		// Only the three attributes are printed, not the children. For example, sequence "1",
		// value "0.5" and a null format give " (priceEquationEntryFormat: null,
		// priceEquationEntrySequence: 1, value: 0.5)" after the inherited text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (priceEquationEntryFormat: ");
		result.append(priceEquationEntryFormat);
		result.append(", priceEquationEntrySequence: ");
		result.append(priceEquationEntrySequence);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}
} // PriceEquationEntryTypeImpl
