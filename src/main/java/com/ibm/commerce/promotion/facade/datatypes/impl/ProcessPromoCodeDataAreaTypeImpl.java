/*
 * Holds one contained ProcessType request element and a lazily built list of contained
 * PromoCodeType entries, reachable through typed accessors and through the ID switches eGet, eSet,
 * eUnset and eIsSet. setProcess detaches the old element and attaches the new one. Only then does
 * basicSetProcess swap the field, after which all queued notifications are dispatched once. The
 * list handles its own containment and notifications. eInverseRemove routes a child removed
 * elsewhere to basicSetProcess or to the list's basicRemove.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeDataAreaType;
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
 * Data area holding one contained process element (feature 0) and a contained list of promo codes
 * (feature 1), as PromotionPackage numbers them.
 */
public class ProcessPromoCodeDataAreaTypeImpl extends EDataObjectImpl implements ProcessPromoCodeDataAreaType
{
	protected ProcessType process = null;
	protected EList promoCode = null;

	protected ProcessPromoCodeDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.PROCESS_PROMO_CODE_DATA_AREA_TYPE;
	}

	public ProcessType getProcess()
	{
		return process;
	}

	/**
	 * Only swaps the field and adds a SET notification to msgs, or makes it the chain when msgs is
	 * null. Detaching, attaching and dispatching stay with the caller.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs)
	{
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the element already held does no detach or attach and sends only a notification
	 * whose old and new values are equal.
	 */
	public void setProcess(ProcessType newProcess)
	{
		// The old process element is detached first and the new one attached; queued notifications
		// go out once, after the field is set.
		if (newProcess != process)
		{
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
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

	/**
	 * Case 0 clears the field without calling back into the departing element. Case 1 uses
	 * basicRemove so the list drops otherEnd with no inverse call, and getPromoCode creates the
	 * list first if needed.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetProcess(null, msgs);
			case 1:
				return ((InternalEList)getPromoCode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Case 1 hands back the live list, so changes made through it change this data area.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getProcess();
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
				setProcess((ProcessType)newValue);
				return;
			// Replaces the whole list: clear detaches the old codes, then addAll adds each element
			// of the collection in order. A value that is not a Collection fails the cast.
			case 1:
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
				setProcess((ProcessType)null);
				return;
			// Unsetting empties the list but keeps the list object, which eIsSet then reports as
			// unset.
			case 1:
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
				return process != null;
			case 1:
				// An empty list counts as unset, whether or not it was ever created.
				return promoCode != null && !promoCode.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
