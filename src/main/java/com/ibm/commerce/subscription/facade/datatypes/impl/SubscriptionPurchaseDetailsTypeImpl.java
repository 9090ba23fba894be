/*
 * Holds the five contained parts of a subscription purchase record: the parent order and order
 * item identifiers, the subscribed catalog entry, the quantity and the user data. Each part is a
 * single-valued containment. Its setter detaches the old child, attaches the new one, stores it
 * through the matching basicSet method and dispatches the gathered notifications once. The
 * reflective eGet, eSet, eUnset and eIsSet methods map feature ids from SubscriptionPackage onto
 * those accessors. eInverseRemove lets a child that moves elsewhere clear its slot here without
 * going back through the setter.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>SubscriptionPurchaseDetailsType</b>: the EMF implementation of {@link SubscriptionPurchaseDetailsType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class SubscriptionPurchaseDetailsTypeImpl extends EDataObjectImpl implements SubscriptionPurchaseDetailsType {
	private static final long serialVersionUID = 1L;
	/**
	 * Each of these five fields is the only reference this instance holds to a child it contains;
	 * null means the part is absent, and eIsSet reports exactly that.
	 */
	protected OrderIdentifierType parentOrderIdentifier;
	protected OrderItemIdentifierType parentOrderItemIdentifier;
	protected CatalogEntryIdentifierType subscribedItem;
	protected QuantityType quantity;
	protected UserDataType userData;
	/**
	 * Protected, so only subclasses and code in this package can create instances.
	 */
	protected SubscriptionPurchaseDetailsTypeImpl() {
		super();
	}

	/**
	 * Returns the EClass literal that ties this object to its feature ids; the switches in the
	 * reflective methods below depend on those ids matching.
	 */
	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.SUBSCRIPTION_PURCHASE_DETAILS_TYPE;
	}

	public OrderIdentifierType getParentOrderIdentifier() {
		return parentOrderIdentifier;
	}

	/**
	 * Stores the new child without touching either child's container link. Only when some adapter
	 * listens, it appends a SET notification with the old and new values to msgs, or starts the
	 * chain if msgs is null. The caller must dispatch the returned chain, and calling this alone
	 * leaves the old child still naming this object as its container.
	 */
	public NotificationChain basicSetParentOrderIdentifier(OrderIdentifierType newParentOrderIdentifier, NotificationChain msgs) {
		OrderIdentifierType oldParentOrderIdentifier = parentOrderIdentifier;
		parentOrderIdentifier = newParentOrderIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER, oldParentOrderIdentifier, newParentOrderIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParentOrderIdentifier(OrderIdentifierType newParentOrderIdentifier) {
		// The comparison is by identity. Passing the same object skips all container work and only
		// emits a touch notification whose old and new values are equal, so listeners still see
		// the call.
		if (newParentOrderIdentifier != parentOrderIdentifier) {
			NotificationChain msgs = null;
			// The current child is detached first, so it no longer names this object as its
			// container; the negative offset from EOPPOSITE_FEATURE_BASE tells the child the link
			// is a containment through this feature.
			if (parentOrderIdentifier != null)
				msgs = ((InternalEObject)parentOrderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER, null, msgs);
			// Attaching makes this object the new child's container; if another container held the
			// child, EMF removes it there, and any notifications from that join the same chain.
			if (newParentOrderIdentifier != null)
				msgs = ((InternalEObject)newParentOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER, null, msgs);
			// The field is updated last, after both container links are settled, and its SET
			// notification is appended to the chain.
			msgs = basicSetParentOrderIdentifier(newParentOrderIdentifier, msgs);
			// One dispatch delivers every collected notification together, so listeners never see
			// the field and the container links out of step; a null chain means nothing was
			// queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER, newParentOrderIdentifier, newParentOrderIdentifier));
	}

	public OrderItemIdentifierType getParentOrderItemIdentifier() {
		return parentOrderItemIdentifier;
	}

	public NotificationChain basicSetParentOrderItemIdentifier(OrderItemIdentifierType newParentOrderItemIdentifier, NotificationChain msgs) {
		OrderItemIdentifierType oldParentOrderItemIdentifier = parentOrderItemIdentifier;
		parentOrderItemIdentifier = newParentOrderItemIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER, oldParentOrderItemIdentifier, newParentOrderItemIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, store and dispatch order as setParentOrderIdentifier;
	 * passing null clears the part, so only the old child is detached.
	 */
	public void setParentOrderItemIdentifier(OrderItemIdentifierType newParentOrderItemIdentifier) {
		if (newParentOrderItemIdentifier != parentOrderItemIdentifier) {
			NotificationChain msgs = null;
			if (parentOrderItemIdentifier != null)
				msgs = ((InternalEObject)parentOrderItemIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER, null, msgs);
			if (newParentOrderItemIdentifier != null)
				msgs = ((InternalEObject)newParentOrderItemIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER, null, msgs);
			msgs = basicSetParentOrderItemIdentifier(newParentOrderItemIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER, newParentOrderItemIdentifier, newParentOrderItemIdentifier));
	}

	public CatalogEntryIdentifierType getSubscribedItem() {
		return subscribedItem;
	}

	/**
	 * Raw store for the subscribed catalog entry, used both by setSubscribedItem and by
	 * eInverseRemove when the entry is taken by another container.
	 */
	public NotificationChain basicSetSubscribedItem(CatalogEntryIdentifierType newSubscribedItem, NotificationChain msgs) {
		CatalogEntryIdentifierType oldSubscribedItem = subscribedItem;
		subscribedItem = newSubscribedItem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM, oldSubscribedItem, newSubscribedItem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting null removes the subscribed item: the old entry is detached, nothing is attached,
	 * and eIsSet then reports this feature as unset.
	 */
	public void setSubscribedItem(CatalogEntryIdentifierType newSubscribedItem) {
		if (newSubscribedItem != subscribedItem) {
			NotificationChain msgs = null;
			if (subscribedItem != null)
				msgs = ((InternalEObject)subscribedItem).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM, null, msgs);
			if (newSubscribedItem != null)
				msgs = ((InternalEObject)newSubscribedItem).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM, null, msgs);
			msgs = basicSetSubscribedItem(newSubscribedItem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM, newSubscribedItem, newSubscribedItem));
	}

	public QuantityType getQuantity() {
		return quantity;
	}

	public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
		QuantityType oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY, oldQuantity, newQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Quantity is a contained object, not a number, so replacing it detaches the previous
	 * QuantityType instance from this container.
	 */
	public void setQuantity(QuantityType newQuantity) {
		if (newQuantity != quantity) {
			NotificationChain msgs = null;
			if (quantity != null)
				msgs = ((InternalEObject)quantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY, null, msgs);
			if (newQuantity != null)
				msgs = ((InternalEObject)newQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY, null, msgs);
			msgs = basicSetQuantity(newQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY, newQuantity, newQuantity));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A UserDataType instance can have only one container, so assigning one that another object
	 * already holds moves it here.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * A child calls this when it leaves this container, for example when it is added to another
	 * one. Each case clears the matching field through basicSet only, because the child has
	 * already dropped its side and the public setter would try to detach it again. Unknown ids go
	 * to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER:
				return basicSetParentOrderIdentifier(null, msgs);
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER:
				return basicSetParentOrderItemIdentifier(null, msgs);
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM:
				return basicSetSubscribedItem(null, msgs);
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY:
				return basicSetQuantity(null, msgs);
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id; for these five features the value is returned as stored, and
	 * resolve and coreType are not consulted.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER:
				return getParentOrderIdentifier();
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER:
				return getParentOrderItemIdentifier();
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM:
				return getSubscribedItem();
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY:
				return getQuantity();
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. newValue is cast to the feature's type, so a value of the wrong type
	 * throws ClassCastException before any state changes; otherwise the full containment setter
	 * runs.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER:
				setParentOrderIdentifier((OrderIdentifierType)newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER:
				setParentOrderItemIdentifier((OrderItemIdentifierType)newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM:
				setSubscribedItem((CatalogEntryIdentifierType)newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY:
				setQuantity((QuantityType)newValue);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting means setting null through the public setter, so the old child is detached and
	 * notifications fire as for any other change.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER:
				setParentOrderIdentifier((OrderIdentifierType)null);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER:
				setParentOrderItemIdentifier((OrderItemIdentifierType)null);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM:
				setSubscribedItem((CatalogEntryIdentifierType)null);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY:
				setQuantity((QuantityType)null);
				return;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null, so after eUnset or a null set
	 * this returns false for it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_IDENTIFIER:
				return parentOrderIdentifier != null;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__PARENT_ORDER_ITEM_IDENTIFIER:
				return parentOrderItemIdentifier != null;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__SUBSCRIBED_ITEM:
				return subscribedItem != null;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__QUANTITY:
				return quantity != null;
			case SubscriptionPackage.SUBSCRIPTION_PURCHASE_DETAILS_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // SubscriptionPurchaseDetailsTypeImpl
