/*
 * Holds the data area of a promo-code change document as an Eclipse EMF object, adding one
 * feature, ID 5, to those inherited from BusinessObjectDocumentTypeImpl. setDataArea keeps both
 * ends of the link consistent: it detaches the old data area, attaches the new one, then records
 * the change through basicSetDataArea and sends all queued notifications at once. The reflective
 * eGet, eSet, eUnset and eIsSet methods send ID 5 to these accessors and pass every other ID to
 * the superclass.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangePromoCodeTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangePromoCodeType
{
	/**
	 * Null until a data area is set, and eIsSet(5) reports exactly whether it is non-null.
	 */
	protected ChangePromoCodeDataAreaType dataArea = null;

	protected ChangePromoCodeTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.CHANGE_PROMO_CODE_TYPE;
	}

	public ChangePromoCodeDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Only swaps the field and queues a SET notification for feature 5; it does not update the
	 * other object's side, so callers must do that first. A null msgs starts a new chain with this
	 * notification.
	 */
	public NotificationChain basicSetDataArea(ChangePromoCodeDataAreaType newDataArea, NotificationChain msgs)
	{
		ChangePromoCodeDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same object again changes nothing, but listeners still get a SET notification
	 * whose old and new values are equal.
	 */
	public void setDataArea(ChangePromoCodeDataAreaType newDataArea)
	{
		// Compares by identity. Replacing a with b detaches a, attaches b, changes the field and
		// sends all queued notifications in one dispatch.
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
				// Runs when the data area is detached from its side, so only the field is cleared,
				// with no call back into the other object.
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
				setDataArea((ChangePromoCodeDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				setDataArea((ChangePromoCodeDataAreaType)null);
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
