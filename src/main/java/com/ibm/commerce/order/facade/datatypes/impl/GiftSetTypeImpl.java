/*
 * Keeps one feature, a lazily created list of contained objects, and serves it both through
 * getGiftItem and through the reflective eGet, eSet, eUnset and eIsSet switches keyed by the
 * OrderPackage feature id, passing any other id to EDataObjectImpl. All paths but eIsSet reach the
 * list through getGiftItem, so they never see it null.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.GiftSetType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>GiftSetType</b>: the EMF implementation of {@link GiftSetType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class GiftSetTypeImpl extends EDataObjectImpl implements GiftSetType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until getGiftItem first runs; eIsSet reads the field directly so that asking does not
	 * create the list.
	 */
	protected EList giftItem;
	protected GiftSetTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.GIFT_SET_TYPE;
	}

	public List getGiftItem() {
		if (giftItem == null) {
			giftItem = new EObjectContainmentEList(EObject.class, this, OrderPackage.GIFT_SET_TYPE__GIFT_ITEM);
		}
		return giftItem;
	}

	/**
	 * Runs when a contained item leaves for another container; basicRemove drops it from the list
	 * without calling back into the item, which is already being moved.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_TYPE__GIFT_ITEM:
				return ((InternalEList)getGiftItem()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_TYPE__GIFT_ITEM:
				return getGiftItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole contents: clear detaches the old items, then addAll makes this object the
	 * container of each new one; newValue must be a Collection.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_TYPE__GIFT_ITEM:
				getGiftItem().clear();
				getGiftItem().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_TYPE__GIFT_ITEM:
				getGiftItem().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.GIFT_SET_TYPE__GIFT_ITEM:
				return giftItem != null && !giftItem.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GiftSetTypeImpl
