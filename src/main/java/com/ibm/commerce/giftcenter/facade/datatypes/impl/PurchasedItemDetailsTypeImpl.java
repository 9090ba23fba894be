/*
 * Describes one purchased item: a transaction string, an order item reference, a quantity, the
 * catalog entry bought, a shipped-to-registrant flag and user data. The four object-valued fields
 * are containment references. Each is set through a public setter that detaches the old child,
 * attaches the new one and then records the change, collecting every resulting notification in one
 * chain that is sent at the end. The boolean keeps a separate was-set flag so an explicit false
 * can be told apart from the default. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs 0 to 5 onto these members in declaration order.
 */
package com.ibm.commerce.giftcenter.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterPackage;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>PurchasedItemDetailsType</b></em>'.
 */
public class PurchasedItemDetailsTypeImpl extends EDataObjectImpl implements PurchasedItemDetailsType {
	private static final long serialVersionUID = 1L;

	protected static final String TRANSACTION_ID_EDEFAULT = null;
	protected String transactionID = TRANSACTION_ID_EDEFAULT;
	protected OrderItemIdentifierType orderItemIdentifier;
	protected QuantityType quantity;
	protected CatalogEntryIdentifierType itemBought;
	protected static final boolean ITEM_SHIPPED_TO_REGISTRANT_EDEFAULT = false;
	protected boolean itemShippedToRegistrant = ITEM_SHIPPED_TO_REGISTRANT_EDEFAULT;
	/**
	 * Tracks whether the flag was ever explicitly set; without it a stored false could not be told
	 * from the default false. Example: setItemShippedToRegistrant(false) leaves the value false,
	 * but isSetItemShippedToRegistrant() then returns true and toString prints false instead of
	 * <unset>.
	 */
	protected boolean itemShippedToRegistrantESet;
	protected UserDataType userData;

	protected PurchasedItemDetailsTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GiftCenterPackage.Literals.PURCHASED_ITEM_DETAILS_TYPE;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String newTransactionID) {
		String oldTransactionID = transactionID;
		transactionID = newTransactionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTransactionID, transactionID));
	}

	public OrderItemIdentifierType getOrderItemIdentifier() {
		return orderItemIdentifier;
	}

	/**
	 * Stores the child without touching its container link and appends a SET event for feature 1
	 * to msgs, creating the chain when msgs is null; the caller must dispatch the returned chain.
	 * It is used by setOrderItemIdentifier after the inverse calls, and by eInverseRemove when the
	 * child detaches from its own side.
	 */
	public NotificationChain basicSetOrderItemIdentifier(OrderItemIdentifierType newOrderItemIdentifier, NotificationChain msgs) {
		OrderItemIdentifierType oldOrderItemIdentifier = orderItemIdentifier;
		orderItemIdentifier = newOrderItemIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOrderItemIdentifier, newOrderItemIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOrderItemIdentifier(OrderItemIdentifierType newOrderItemIdentifier) {
		// Identity, not equals, decides whether this is a change; passing the current instance
		// sends only a SET event whose old and new values are the same object.
		if (newOrderItemIdentifier != orderItemIdentifier) {
			NotificationChain msgs = null;
			// The old child is released before the new one is adopted. The offset
			// EOPPOSITE_FEATURE_BASE - 1 tells each child that it sits in this object's
			// containment feature 1, and adopting can pull the new child out of another container.
			if (orderItemIdentifier != null)
				msgs = ((InternalEObject)orderItemIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newOrderItemIdentifier != null)
				msgs = ((InternalEObject)newOrderItemIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOrderItemIdentifier(newOrderItemIdentifier, msgs);
			// Dispatching once, after the field is written, lets listeners see both ends in their
			// final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOrderItemIdentifier, newOrderItemIdentifier));
	}

	public QuantityType getQuantity() {
		return quantity;
	}

	/**
	 * Same pattern as basicSetOrderItemIdentifier, recording feature 2.
	 */
	public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
		QuantityType oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldQuantity, newQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setQuantity(QuantityType newQuantity) {
		// Same detach, attach, record and dispatch sequence as setOrderItemIdentifier, using
		// offset EOPPOSITE_FEATURE_BASE - 2 for the quantity child.
		if (newQuantity != quantity) {
			NotificationChain msgs = null;
			if (quantity != null)
				msgs = ((InternalEObject)quantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newQuantity != null)
				msgs = ((InternalEObject)newQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetQuantity(newQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newQuantity, newQuantity));
	}

	public CatalogEntryIdentifierType getItemBought() {
		return itemBought;
	}

	public NotificationChain basicSetItemBought(CatalogEntryIdentifierType newItemBought, NotificationChain msgs) {
		CatalogEntryIdentifierType oldItemBought = itemBought;
		itemBought = newItemBought;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldItemBought, newItemBought);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setItemBought(CatalogEntryIdentifierType newItemBought) {
		// Same sequence again for feature 3, the catalog entry child, with offset
		// EOPPOSITE_FEATURE_BASE - 3.
		if (newItemBought != itemBought) {
			NotificationChain msgs = null;
			if (itemBought != null)
				msgs = ((InternalEObject)itemBought).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newItemBought != null)
				msgs = ((InternalEObject)newItemBought).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetItemBought(newItemBought, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newItemBought, newItemBought));
	}

	public boolean isItemShippedToRegistrant() {
		return itemShippedToRegistrant;
	}

	public void setItemShippedToRegistrant(boolean newItemShippedToRegistrant) {
		boolean oldItemShippedToRegistrant = itemShippedToRegistrant;
		itemShippedToRegistrant = newItemShippedToRegistrant;
		// The old was-set flag is captured before it is forced to true, so the event's last
		// argument, its negation, is true only on the call that first marks the flag as set.
		boolean oldItemShippedToRegistrantESet = itemShippedToRegistrantESet;
		itemShippedToRegistrantESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldItemShippedToRegistrant, itemShippedToRegistrant, !oldItemShippedToRegistrantESet));
	}

	public void unsetItemShippedToRegistrant() {
		boolean oldItemShippedToRegistrant = itemShippedToRegistrant;
		boolean oldItemShippedToRegistrantESet = itemShippedToRegistrantESet;
		// Resets both the value and the flag; the UNSET event's last argument reports whether the
		// flag had been set before.
		itemShippedToRegistrant = ITEM_SHIPPED_TO_REGISTRANT_EDEFAULT;
		itemShippedToRegistrantESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldItemShippedToRegistrant, ITEM_SHIPPED_TO_REGISTRANT_EDEFAULT, oldItemShippedToRegistrantESet));
	}

	public boolean isSetItemShippedToRegistrant() {
		return itemShippedToRegistrantESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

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
		// Feature 5 uses offset EOPPOSITE_FEATURE_BASE - 5; ID 4 belongs to the boolean, which has
		// no container link.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is moved elsewhere or detached from its own side. Each
		// case clears the field through basicSet only, because the child's container link is
		// already being handled by the caller. Features 0 and 4 hold plain values and fall through
		// to the superclass.
		switch (featureID) {
			case 1:
				return basicSetOrderItemIdentifier(null, msgs);
			case 2:
				return basicSetQuantity(null, msgs);
			case 3:
				return basicSetItemBought(null, msgs);
			case 5:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTransactionID();
			case 1:
				return getOrderItemIdentifier();
			case 2:
				return getQuantity();
			case 3:
				return getItemBought();
			case 4:
				// The primitive is boxed as Boolean.TRUE or Boolean.FALSE for the generic API.
				return isItemShippedToRegistrant() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTransactionID((String)newValue);
				return;
			case 1:
				setOrderItemIdentifier((OrderItemIdentifierType)newValue);
				return;
			case 2:
				setQuantity((QuantityType)newValue);
				return;
			case 3:
				setItemBought((CatalogEntryIdentifierType)newValue);
				return;
			case 4:
				// newValue must be a non-null Boolean, because null fails on unboxing.
				setItemShippedToRegistrant(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTransactionID(TRANSACTION_ID_EDEFAULT);
				return;
			case 1:
				// Unsetting a reference passes null to the full setter, so the child is detached
				// and the change is notified, after which eIsSet reports false.
				setOrderItemIdentifier((OrderItemIdentifierType)null);
				return;
			case 2:
				setQuantity((QuantityType)null);
				return;
			case 3:
				setItemBought((CatalogEntryIdentifierType)null);
				return;
			case 4:
				// The flag uses its own unset so that eIsSet(4) becomes false; setting false would
				// leave it true.
				unsetItemShippedToRegistrant();
				return;
			case 5:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to a non-null check on transactionID.
				return TRANSACTION_ID_EDEFAULT == null ? transactionID != null : !TRANSACTION_ID_EDEFAULT.equals(transactionID);
			case 1:
				return orderItemIdentifier != null;
			case 2:
				return quantity != null;
			case 3:
				return itemBought != null;
			case 4:
				return isSetItemShippedToRegistrant();
			case 5:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (transactionID: ");
		result.append(transactionID);
		result.append(", itemShippedToRegistrant: ");
		// Prints <unset> while the was-set flag is false, even though the field still holds false.
		if (itemShippedToRegistrantESet) result.append(itemShippedToRegistrant); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
