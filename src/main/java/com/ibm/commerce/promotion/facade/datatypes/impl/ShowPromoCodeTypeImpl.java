/*
 * Holds the data area of a ShowPromoCode document as an EMF containment feature, on top of the
 * business object document features of its superclass. Setting a data area detaches the old one
 * from this container, attaches the new one through the inverse calls, then records the change in
 * basicSetDataArea. The reflective eGet, eSet, eUnset and eIsSet and the inverse removal route
 * feature ID 5 to these accessors and every other ID to the superclass.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Document wrapper whose only own feature is the contained dataArea, feature ID 5 after the five
 * business object document features. Every other ID is passed on to the superclass.
 */
public class ShowPromoCodeTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowPromoCodeType
{
	/**
	 * The contained data area; null means the feature is unset, which is exactly what eIsSet
	 * reports.
	 */
	protected ShowPromoCodeDataAreaType dataArea = null;

	protected ShowPromoCodeTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PromotionPackage.Literals.SHOW_PROMO_CODE_TYPE;
	}

	public ShowPromoCodeDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Changes only the field and queues a SET notification, with no inverse call to either data
	 * area; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDataArea(ShowPromoCodeDataAreaType newDataArea, NotificationChain msgs)
	{
		ShowPromoCodeDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			// Feature ID 5 names dataArea in the notification, the same ID the reflective methods
			// switch on.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			// With no chain yet, this notification starts one; otherwise it is appended so the
			// caller sends all changes together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowPromoCodeDataAreaType newDataArea)
	{
		// The old data area is detached before the new one is attached; queued notifications go
		// out in one dispatch after the field changes.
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

	/**
	 * Called from the data area's side when it leaves this container; only the field is cleared,
	 * with no further inverse call back to the data area.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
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
				setDataArea((ShowPromoCodeDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setDataArea, so the old data area is detached and a notification is
	 * sent just as for an explicit set of null.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				setDataArea((ShowPromoCodeDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means non-null: after setDataArea(null) or eUnset this returns false.
	 */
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
