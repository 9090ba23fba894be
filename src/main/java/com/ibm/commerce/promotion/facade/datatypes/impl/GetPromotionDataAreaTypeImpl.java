/*
 * Holds one contained GetType request element and a lazily built list of contained PromotionType
 * entries, reachable through typed accessors and through the ID switches eGet, eSet, eUnset and
 * eIsSet. setGet detaches the old element and attaches the new one before basicSetGet swaps the
 * field, and then dispatches the queued notifications in one go. The list handles its own
 * containment and notifications. eInverseRemove sends a child taken away elsewhere to basicSetGet
 * or to the list's basicRemove.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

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
 * Data area holding one contained get element (feature 0) and a contained list of promotions
 * (feature 1), as PromotionPackage numbers them.
 */
public class GetPromotionDataAreaTypeImpl extends EDataObjectImpl implements GetPromotionDataAreaType
{
	protected GetType get = null;
	protected EList promotion = null;

	protected GetPromotionDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.GET_PROMOTION_DATA_AREA_TYPE;
	}

	public GetType getGet()
	{
		return get;
	}

	/**
	 * Only swaps the field and adds a SET notification to msgs, or starts the chain with it when
	 * msgs is null. The caller handles detaching, attaching and dispatching.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs)
	{
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the element already held skips detach and attach and sends only a notification whose
	 * old and new values are equal.
	 */
	public void setGet(GetType newGet)
	{
		// The old get element is detached first and the new one attached; queued notifications
		// go out once, after the field is set.
		if (newGet != get)
		{
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
	}

	public List getPromotion()
	{
		if (promotion == null)
		{
			// Created on first access; the list owns its PromotionType elements.
			promotion = new EObjectContainmentEList(PromotionType.class, this, 1);
		}
		return promotion;
	}

	/**
	 * Case 0 clears the field without calling back into the departing element. Case 1 uses
	 * basicRemove so the list drops otherEnd with no inverse call, and getPromotion builds the
	 * list first if it is missing.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetGet(null, msgs);
			case 1:
				return ((InternalEList)getPromotion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Case 1 returns the live list, so edits through it change this data area directly.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getGet();
			case 1:
				return getPromotion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setGet((GetType)newValue);
				return;
			// Replaces the whole list: clear detaches the old promotions, then addAll adds each
			// element of the collection in order. A value that is not a Collection fails the cast.
			case 1:
				getPromotion().clear();
				getPromotion().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setGet((GetType)null);
				return;
			// Unsetting empties the list but keeps the list object, which eIsSet then reports as
			// unset.
			case 1:
				getPromotion().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return get != null;
			case 1:
				// An empty list counts as unset, whether or not it was ever created.
				return promotion != null && !promotion.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
