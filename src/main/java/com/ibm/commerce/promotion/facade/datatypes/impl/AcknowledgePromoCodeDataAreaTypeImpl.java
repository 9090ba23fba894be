/*
 * Implements an EMF data object with two containment features. The typed accessors and the
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove send the same IDs to the same fields.
 * An element assigned here leaves its former container, and the notifications for one change are
 * dispatched together.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.PromoCodeType;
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
 * Data area holding one contained acknowledge element (feature 0) and a contained list of promo codes
 * (feature 1), as PromotionPackage numbers them.
 */
public class AcknowledgePromoCodeDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgePromoCodeDataAreaType
{
	/**
	 * Both fields stay null until first set or accessed; eIsSet reads them directly, so it never
	 * creates the list.
	 */
	protected AcknowledgeType acknowledge = null;
	protected EList promoCode = null;

	protected AcknowledgePromoCodeDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.ACKNOWLEDGE_PROMO_CODE_DATA_AREA_TYPE;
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

	public List getPromoCode()
	{
		if (promoCode == null)
		{
			// Created on first access; the list owns its PromoCodeType elements.
			promoCode = new EObjectContainmentEList(PromoCodeType.class, this, 1);
		}
		return promoCode;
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
				// Removes the departing promo code from the list without calling back into it.
				return ((InternalEList)getPromoCode()).basicRemove(otherEnd, msgs);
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
				return getPromoCode();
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
				// Clearing first detaches the current promo codes; then each new element is added
				// and attached here. A newValue that is not a Collection fails its cast only after
				// the list has been cleared.
				getPromoCode().clear();
				getPromoCode().addAll((Collection)newValue);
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
				getPromoCode().clear();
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
				return promoCode != null && !promoCode.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
