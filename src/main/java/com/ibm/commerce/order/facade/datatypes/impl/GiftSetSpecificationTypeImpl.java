/*
 * Describes a gift set: a contained maximum quantity and a contained list of gift items. The
 * quantity is a single containment reference changed by detaching the old child, attaching the new
 * one, storing the field and dispatching notifications together. The gift-item list is created
 * lazily on first access as a containment list owned by this object, so adding an item makes this
 * object its container. eInverseRemove, eSet, eUnset and eIsSet route each feature id to the
 * matching field or list operation.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>GiftSetSpecificationType</b>: the EMF implementation of {@link GiftSetSpecificationType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class GiftSetSpecificationTypeImpl extends EDataObjectImpl implements GiftSetSpecificationType {
	private static final long serialVersionUID = 1L;
	protected QuantityType maximumQuantity;
	/**
	 * Stays null until getGiftItem is first called; code reading the field directly must allow for
	 * null.
	 */
	protected EList giftItem;
	protected GiftSetSpecificationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.GIFT_SET_SPECIFICATION_TYPE;
	}

	public QuantityType getMaximumQuantity() {
		return maximumQuantity;
	}

	/**
	 * Stores the field and queues the notification into msgs, creating the chain when msgs is
	 * null; inverse links and dispatch are the caller's job.
	 */
	public NotificationChain basicSetMaximumQuantity(QuantityType newMaximumQuantity, NotificationChain msgs) {
		QuantityType oldMaximumQuantity = maximumQuantity;
		maximumQuantity = newMaximumQuantity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY, oldMaximumQuantity, newMaximumQuantity);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old quantity is detached before the new one is attached, then the field is stored and
	 * all notifications dispatched once; the same object again only notifies with equal old and
	 * new values.
	 */
	public void setMaximumQuantity(QuantityType newMaximumQuantity) {
		if (newMaximumQuantity != maximumQuantity) {
			NotificationChain msgs = null;
			if (maximumQuantity != null)
				msgs = ((InternalEObject)maximumQuantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY, null, msgs);
			if (newMaximumQuantity != null)
				msgs = ((InternalEObject)newMaximumQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY, null, msgs);
			msgs = basicSetMaximumQuantity(newMaximumQuantity, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY, newMaximumQuantity, newMaximumQuantity));
	}

	/**
	 * The list is built on the first call and reused afterwards; it accepts any EObject and
	 * records this object and the gift-item feature id as the container of what is added.
	 */
	public List getGiftItem() {
		if (giftItem == null) {
			giftItem = new EObjectContainmentEList(EObject.class, this, OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM);
		}
		return giftItem;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY:
				return basicSetMaximumQuantity(null, msgs);
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM:
				// basicRemove takes the child out of the list without calling back into it, since
				// the removal started on the child's side.
				return ((InternalEList)getGiftItem()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY:
				return getMaximumQuantity();
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM:
				return getGiftItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY:
				setMaximumQuantity((QuantityType)newValue);
				return;
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM:
				// The list is cleared before addAll, so the given Collection replaces the contents
				// instead of being appended to them.
				getGiftItem().clear();
				getGiftItem().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY:
				setMaximumQuantity((QuantityType)null);
				return;
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM:
				// Clearing leaves an empty list rather than null, which eIsSet still reports as
				// unset.
				getGiftItem().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__MAXIMUM_QUANTITY:
				return maximumQuantity != null;
			case OrderPackage.GIFT_SET_SPECIFICATION_TYPE__GIFT_ITEM:
				// Reads the field directly so that a query does not create the list; both a
				// never-built list and an empty one count as unset.
				return giftItem != null && !giftItem.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GiftSetSpecificationTypeImpl
