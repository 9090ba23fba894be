/*
 * Holds the body of a promotion change message as an Eclipse EMF object with two contained
 * features: a change element (ID 0) and a list of PromotionType objects (ID 1). setChange keeps
 * both ends of the single link consistent, while the list is created on first access and manages
 * containment itself. The reflective eGet, eSet, eUnset and eIsSet methods send IDs 0 and 1 to
 * these accessors, and eInverseRemove lets a child detach itself. Any other ID goes to
 * EDataObjectImpl.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;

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

public class ChangePromotionDataAreaTypeImpl extends EDataObjectImpl implements ChangePromotionDataAreaType
{
	/**
	 * Null until set, and eIsSet(0) reports whether it is non-null.
	 */
	protected ChangeType change = null;
	/**
	 * Stays null until getPromotion first runs, so any code reading the field directly must allow
	 * for null.
	 */
	protected EList promotion = null;

	protected ChangePromotionDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.CHANGE_PROMOTION_DATA_AREA_TYPE;
	}

	public ChangeType getChange()
	{
		return change;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 0 without updating the other
	 * object; setChange does that part before calling here.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs)
	{
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same-object calls skip the inverse updates but still send a SET notification with equal old
	 * and new values.
	 */
	public void setChange(ChangeType newChange)
	{
		if (newChange != change)
		{
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
	}

	public List getPromotion()
	{
		if (promotion == null)
		{
			// A containment list that accepts only PromotionType elements and reports changes as
			// feature 1 of this object. Adding an element makes this object its container.
			promotion = new EObjectContainmentEList(PromotionType.class, this, 1);
		}
		return promotion;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetChange(null, msgs);
			case 1:
				// basicRemove drops the child without notifying it back, since the child started
				// the removal.
				return ((InternalEList)getPromotion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getChange();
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
				setChange((ChangeType)newValue);
				return;
			case 1:
				// Replaces the whole list: clearing first means eSet(1, [p, q]) leaves exactly p
				// and q, not the old elements plus these. A null value passes the clear and then
				// fails inside addAll.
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
				setChange((ChangeType)null);
				return;
			case 1:
				// Unsetting empties the list but keeps the list object.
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
				return change != null;
			case 1:
				// An existing but empty list counts as unset, matching what eUnset(1) leaves
				// behind.
				return promotion != null && !promotion.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
