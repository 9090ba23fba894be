/*
 * Implements an EMF data object with two containment features. The typed accessors and the
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove send the same IDs to the same fields.
 * An element assigned here leaves its former container, and the notifications for one change are
 * dispatched together.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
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
 * Data area holding one contained acknowledge element (feature 0) and a contained list of promotions
 * (feature 1), as PromotionPackage numbers them.
 */
public class AcknowledgePromotionDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgePromotionDataAreaType
{
	/**
	 * Both fields stay null until first set or accessed; eIsSet reads them directly, so it never
	 * creates the list.
	 */
	protected AcknowledgeType acknowledge = null;
	protected EList promotion = null;

	protected AcknowledgePromotionDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.ACKNOWLEDGE_PROMOTION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge()
	{
		return acknowledge;
	}

	/**
	 * Assigns the field without touching the child side and queues a SET notification when
	 * listeners exist. The caller must dispatch the returned chain. eInverseRemove also uses this
	 * method when the element is taken away.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs)
	{
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge)
	{
		// The old acknowledge element is detached first and the new one attached; queued notifications
		// go out once, after the field is set.
		if (newAcknowledge != acknowledge)
		{
			NotificationChain msgs = null;
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAcknowledge, newAcknowledge));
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

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				// Called when the acknowledge element moves to another container. Only the field
				// is cleared, because the element is already leaving.
				return basicSetAcknowledge(null, msgs);
			case 1:
				// Removes the departing promotion from the list without calling back into it.
				return ((InternalEList)getPromotion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getAcknowledge();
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
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case 1:
				// Clearing first detaches the current promotions; then each new element is added
				// and attached here. A newValue that is not a Collection fails its cast only after
				// the list has been cleared.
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
				setAcknowledge((AcknowledgeType)null);
				return;
			case 1:
				// Empties the list but keeps the list object, so eIsSet then reports false.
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
				return acknowledge != null;
			case 1:
				// An empty list counts as unset, whether or not it was ever created.
				return promotion != null && !promotion.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
