/*
 * Describes a reward specification with two contained, optional parts: a gift-set specification
 * and user data. Each part has a public setter that releases the old child, attaches the new one,
 * stores it through its basicSet method, and dispatches the collected notifications once.
 * eInverseRemove clears a slot when its child is moved under another owner. Typed accessors and
 * reflective eGet, eSet, eUnset and eIsSet share the two fields, and ids not listed are passed to
 * EDataObjectImpl.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.RewardSpecificationType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>RewardSpecificationType</b>: the EMF implementation of {@link RewardSpecificationType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class RewardSpecificationTypeImpl extends EDataObjectImpl implements RewardSpecificationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both references are containments: each starts null, and a child assigned here has this
	 * object as its container until it is replaced, unset, or moved elsewhere.
	 */
	protected GiftSetSpecificationType giftSetSpecification;
	protected UserDataType userData;
	protected RewardSpecificationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.REWARD_SPECIFICATION_TYPE;
	}

	public GiftSetSpecificationType getGiftSetSpecification() {
		return giftSetSpecification;
	}

	/**
	 * Stores the gift-set specification and, when listeners exist, adds a SET notification to msgs
	 * or starts the chain when msgs is null; it does not change container links or dispatch
	 * anything.
	 */
	public NotificationChain basicSetGiftSetSpecification(GiftSetSpecificationType newGiftSetSpecification, NotificationChain msgs) {
		GiftSetSpecificationType oldGiftSetSpecification = giftSetSpecification;
		giftSetSpecification = newGiftSetSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION, oldGiftSetSpecification, newGiftSetSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGiftSetSpecification(GiftSetSpecificationType newGiftSetSpecification) {
		// Identity check: assigning the current gift-set specification only emits a touch
		// notification, with no container change.
		if (newGiftSetSpecification != giftSetSpecification) {
			NotificationChain msgs = null;
			// The negative id from EOPPOSITE_FEATURE_BASE marks the link as the child's container
			// reference. The old child is released first, and then the new one is attached and
			// taken from any former owner, all within one chain.
			if (giftSetSpecification != null)
				msgs = ((InternalEObject)giftSetSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION, null, msgs);
			if (newGiftSetSpecification != null)
				msgs = ((InternalEObject)newGiftSetSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION, null, msgs);
			msgs = basicSetGiftSetSpecification(newGiftSetSpecification, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION, newGiftSetSpecification, newGiftSetSpecification));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same sequence as setGiftSetSpecification for user data, so a user data object
	 * contained here is detached from any previous owner once it is set.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * Clears whichever slot the departing child occupied, using basicSet so that the child is not
	 * notified again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION:
				return basicSetGiftSetSpecification(null, msgs);
			case OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION:
				return getGiftSetSpecification();
			case OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each reference is cast to its interface type and routed through its public setter, so
	 * reflective writes get the same container handling and notifications as typed calls.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION:
				setGiftSetSpecification((GiftSetSpecificationType)newValue);
				return;
			case OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting assigns null through the public setter, which releases the current child and
	 * notifies listeners.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION:
				setGiftSetSpecification((GiftSetSpecificationType)null);
				return;
			case OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each reference counts as set exactly when it is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.REWARD_SPECIFICATION_TYPE__GIFT_SET_SPECIFICATION:
				return giftSetSpecification != null;
			case OrderPackage.REWARD_SPECIFICATION_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // RewardSpecificationTypeImpl
