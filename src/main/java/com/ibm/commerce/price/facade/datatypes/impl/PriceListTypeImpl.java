/*
 * Models a price list: a contained identifier, description and user data, an ordered containment
 * list of price entries, a numeric precedence and an untyped type value. Child references are
 * replaced through setters that detach the old child, attach the new one, assign through basicSet
 * and dispatch notifications together. The entries list is created lazily and is replaced as a
 * whole through eSet. Precedence is a primitive double with a separate set flag, so an explicit
 * 0.0 can be told apart from never set. The reflective switches route each feature id to these
 * accessors and send unknown ids to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>PriceListType</b>: the EMF implementation of {@link PriceListType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceListTypeImpl extends EDataObjectImpl implements PriceListType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier child; change it only through setPriceListIdentifier or eInverseRemove
	 * so that its container link stays in step.
	 */
	protected PriceListIdentifierType priceListIdentifier;
	protected DescriptionType description;
	/**
	 * Null until getPriceEntry first runs; reads should go through that method.
	 */
	protected EList priceEntry;
	protected UserDataType userData;
	/**
	 * Both the default and the stored value are 0.0, so the value alone cannot show whether
	 * precedence was ever set; precedenceESet records that.
	 */
	protected static final double PRECEDENCE_EDEFAULT = 0.0;
	protected double precedence = PRECEDENCE_EDEFAULT;
	/**
	 * This flag becomes true on any setPrecedence call, including one that sets 0.0, and becomes
	 * false only through unsetPrecedence.
	 */
	protected boolean precedenceESet;
	/**
	 * The null default means eIsSet treats any non-null type object as set.
	 */
	protected static final Object TYPE_EDEFAULT = null;
	protected Object type = TYPE_EDEFAULT;
	protected PriceListTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_LIST_TYPE;
	}

	public PriceListIdentifierType getPriceListIdentifier() {
		return priceListIdentifier;
	}

	/**
	 * Assigns the field only and queues its SET event in msgs, or starts the chain when msgs is
	 * null; the caller must dispatch it.
	 */
	public NotificationChain basicSetPriceListIdentifier(PriceListIdentifierType newPriceListIdentifier, NotificationChain msgs) {
		PriceListIdentifierType oldPriceListIdentifier = priceListIdentifier;
		priceListIdentifier = newPriceListIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER, oldPriceListIdentifier, newPriceListIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different object (compared by identity) is attached only after the old identifier is
	 * detached. The field is then assigned, and the single dispatch happens last so listeners see
	 * a consistent list. Passing the current object just sends a SET notification with equal old
	 * and new values.
	 */
	public void setPriceListIdentifier(PriceListIdentifierType newPriceListIdentifier) {
		if (newPriceListIdentifier != priceListIdentifier) {
			NotificationChain msgs = null;
			if (priceListIdentifier != null)
				msgs = ((InternalEObject)priceListIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER, null, msgs);
			if (newPriceListIdentifier != null)
				msgs = ((InternalEObject)newPriceListIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER, null, msgs);
			msgs = basicSetPriceListIdentifier(newPriceListIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER, newPriceListIdentifier, newPriceListIdentifier));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * Queue-only assignment for the description, shared by setDescription and eInverseRemove.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, assign, dispatch order as setPriceListIdentifier.
	 */
	public void setDescription(DescriptionType newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject)description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject)newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__DESCRIPTION, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__DESCRIPTION, newDescription, newDescription));
	}

	/**
	 * Builds the containment list on first call, restricted to PriceEntryType elements; every
	 * later call returns that same instance.
	 */
	public List getPriceEntry() {
		if (priceEntry == null) {
			priceEntry = new EObjectContainmentEList(PriceEntryType.class, this, PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY);
		}
		return priceEntry;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Queue-only assignment for the user data field.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the user data child in the same order as the other child setters: detach, attach,
	 * assign, dispatch.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_LIST_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__USER_DATA, newUserData, newUserData));
	}

	public double getPrecedence() {
		return precedence;
	}

	/**
	 * Marks the feature as set even when the value is unchanged. The final notification argument
	 * is true only when this call flips the flag, so the first setPrecedence(0.0) reports a
	 * set-state change and a second one does not.
	 */
	public void setPrecedence(double newPrecedence) {
		double oldPrecedence = precedence;
		precedence = newPrecedence;
		boolean oldPrecedenceESet = precedenceESet;
		precedenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__PRECEDENCE, oldPrecedence, precedence, !oldPrecedenceESet));
	}

	/**
	 * Resets the value to 0.0 and clears the flag. The notification's last argument is the old
	 * flag, so it reports a set-state change only if precedence was set beforehand.
	 */
	public void unsetPrecedence() {
		double oldPrecedence = precedence;
		boolean oldPrecedenceESet = precedenceESet;
		precedence = PRECEDENCE_EDEFAULT;
		precedenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PricePackage.PRICE_LIST_TYPE__PRECEDENCE, oldPrecedence, PRECEDENCE_EDEFAULT, oldPrecedenceESet));
	}

	public boolean isSetPrecedence() {
		return precedenceESet;
	}

	public Object getType_() {
		return type;
	}

	/**
	 * Stores any object as given and notifies on every call; it is read back through getType_.
	 */
	public void setType(Object newType) {
		Object oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_LIST_TYPE__TYPE, oldType, type));
	}

	/**
	 * Single-valued children are cleared through basicSet with null. An entry leaving the list is
	 * removed with basicRemove. Neither path calls back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER:
				return basicSetPriceListIdentifier(null, msgs);
			case PricePackage.PRICE_LIST_TYPE__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY:
				return ((InternalEList)getPriceEntry()).basicRemove(otherEnd, msgs);
			case PricePackage.PRICE_LIST_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER:
				return getPriceListIdentifier();
			case PricePackage.PRICE_LIST_TYPE__DESCRIPTION:
				return getDescription();
			case PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY:
				return getPriceEntry();
			case PricePackage.PRICE_LIST_TYPE__USER_DATA:
				return getUserData();
			case PricePackage.PRICE_LIST_TYPE__PRECEDENCE:
				// The primitive is boxed into a Double here, because reflective callers expect an
				// Object.
				return new Double(getPrecedence());
			case PricePackage.PRICE_LIST_TYPE__TYPE:
				return getType_();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER:
				setPriceListIdentifier((PriceListIdentifierType)newValue);
				return;
			case PricePackage.PRICE_LIST_TYPE__DESCRIPTION:
				setDescription((DescriptionType)newValue);
				return;
			// Replaces all entries by first clearing the list and then adding the collection's
			// elements in order.
			case PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY:
				getPriceEntry().clear();
				getPriceEntry().addAll((Collection)newValue);
				return;
			case PricePackage.PRICE_LIST_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
			// Expects a non-null Double; to clear precedence, use eUnset, which calls
			// unsetPrecedence.
			case PricePackage.PRICE_LIST_TYPE__PRECEDENCE:
				setPrecedence(((Double)newValue).doubleValue());
				return;
			case PricePackage.PRICE_LIST_TYPE__TYPE:
				setType(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER:
				setPriceListIdentifier((PriceListIdentifierType)null);
				return;
			case PricePackage.PRICE_LIST_TYPE__DESCRIPTION:
				setDescription((DescriptionType)null);
				return;
			case PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY:
				getPriceEntry().clear();
				return;
			case PricePackage.PRICE_LIST_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
			// Goes through unsetPrecedence instead of setPrecedence(0.0), which would leave the
			// flag true.
			case PricePackage.PRICE_LIST_TYPE__PRECEDENCE:
				unsetPrecedence();
				return;
			case PricePackage.PRICE_LIST_TYPE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER:
				return priceListIdentifier != null;
			case PricePackage.PRICE_LIST_TYPE__DESCRIPTION:
				return description != null;
			case PricePackage.PRICE_LIST_TYPE__PRICE_ENTRY:
				// Reads the field directly so the list is not created just to test it; an empty
				// list counts as unset.
				return priceEntry != null && !priceEntry.isEmpty();
			case PricePackage.PRICE_LIST_TYPE__USER_DATA:
				return userData != null;
			case PricePackage.PRICE_LIST_TYPE__PRECEDENCE:
				// Answers from the flag rather than the value, so an explicit 0.0 counts as set.
				return isSetPrecedence();
			case PricePackage.PRICE_LIST_TYPE__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (precedence: ");
		// Prints "<unset>" when the flag is false instead of the stored 0.0. For example,
		// precedence set to 2.0 with a null type gives " (precedence: 2.0, type: null)".
		if (precedenceESet) result.append(precedence); else result.append("<unset>");
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
} // PriceListTypeImpl
