/*
 * Holds the data area of a promotion change document as an Eclipse EMF object, adding feature ID 5
 * to those inherited from BusinessObjectDocumentTypeImpl. setDataArea detaches the previous data
 * area, attaches the new one, updates the field through basicSetDataArea and then dispatches the
 * gathered notifications together. The reflective eGet, eSet, eUnset and eIsSet methods map ID 5
 * onto these accessors and hand all other IDs to the superclass.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangePromotionTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangePromotionType
{
	/**
	 * Null until assigned, and eIsSet(5) is true only while this is non-null.
	 */
	protected ChangePromotionDataAreaType dataArea = null;

	protected ChangePromotionTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.CHANGE_PROMOTION_TYPE;
	}

	public ChangePromotionDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Changes only this side of the link and adds a SET notification for feature 5 to msgs, or
	 * returns that notification as a new chain if msgs is null.
	 */
	public NotificationChain basicSetDataArea(ChangePromotionDataAreaType newDataArea, NotificationChain msgs)
	{
		ChangePromotionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the current object again sends a SET notification with identical old and new values
	 * and performs no inverse updates.
	 */
	public void setDataArea(ChangePromotionDataAreaType newDataArea)
	{
		// For a new object b replacing a: a is told to drop this holder, b is told this object now
		// holds it, and then the field is updated.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				// Reached when the data area detaches itself, so only the field is reset here.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 5:
				setDataArea((ChangePromotionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				setDataArea((ChangePromotionDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
