/*
 * Pairs a contained catalog-entry identifier with a contained quantity, the two features of a gift
 * item. Both are containment references handled the same way: the public setter detaches the old
 * child, attaches the new one, stores the field through the basic setter and dispatches all queued
 * notifications at once. eInverseRemove is how a child leaving this container clears the field,
 * and the feature-id switches route reflective access to the typed methods.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>GiftItemType</b>: the EMF implementation of {@link GiftItemType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class GiftItemTypeImpl extends EDataObjectImpl implements GiftItemType {
	private static final long serialVersionUID = 1L;
	/**
	 * Both references are null when unset and change only through their setters or basic setters,
	 * which keep the child's container link in step.
	 */
	protected CatalogEntryIdentifierType catalogEntryIdentifier;
	protected QuantityType quantity;
	protected GiftItemTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.GIFT_ITEM_TYPE;
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * Stores the field and adds the SET notification to msgs, starting a new chain when msgs is
	 * null; it does not update the inverse link, so outside callers must pair it with eInverseAdd
	 * or eInverseRemove.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Assigning the identity already held skips the link work and goes to the else branch.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id is a negative id telling the child that
			// this object holds it through this containment feature.
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			// The field is stored only after both inverse updates, and the notifications from all
			// three steps are fired together by the dispatch below.
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	public QuantityType getQuantity() {
		return quantity;
	}

	/**
	 * Same contract as basicSetCatalogEntryIdentifier, for the quantity field.
	 */
	public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
		QuantityType oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_TYPE__QUANTITY, oldQuantity, newQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach the old quantity, attach the new one, store, then dispatch once.
	 */
	public void setQuantity(QuantityType newQuantity) {
		if (newQuantity != quantity) {
			NotificationChain msgs = null;
			if (quantity != null)
				msgs = ((InternalEObject)quantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_TYPE__QUANTITY, null, msgs);
			if (newQuantity != null)
				msgs = ((InternalEObject)newQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_ITEM_TYPE__QUANTITY, null, msgs);
			msgs = basicSetQuantity(newQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_ITEM_TYPE__QUANTITY, newQuantity, newQuantity));
	}

	/**
	 * Each case clears its field with the basic setter so no further inverse call goes back to the
	 * child being removed.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return basicSetCatalogEntryIdentifier(null, msgs);
			case OrderPackage.GIFT_ITEM_TYPE__QUANTITY:
				return basicSetQuantity(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return getCatalogEntryIdentifier();
			case OrderPackage.GIFT_ITEM_TYPE__QUANTITY:
				return getQuantity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a wrong type throws ClassCastException before
	 * anything changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
			case OrderPackage.GIFT_ITEM_TYPE__QUANTITY:
				setQuantity((QuantityType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the public setters, so the old child is detached and listeners are
	 * notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
			case OrderPackage.GIFT_ITEM_TYPE__QUANTITY:
				setQuantity((QuantityType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A reference counts as set exactly when it is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_ITEM_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return catalogEntryIdentifier != null;
			case OrderPackage.GIFT_ITEM_TYPE__QUANTITY:
				return quantity != null;
		}
		return super.eIsSet(featureID);
	}
} // GiftItemTypeImpl
