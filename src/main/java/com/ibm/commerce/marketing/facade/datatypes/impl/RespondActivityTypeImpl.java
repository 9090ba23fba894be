/*
 * Represents a respond-activity message as a business object document whose one added feature, id
 * 5, is the contained data area. Each reflective switch handles only id 5 and hands any other id
 * to BusinessObjectDocumentTypeImpl. setDataArea moves the containment link from the old data area
 * to the new one and dispatches the collected notifications once. basicSetDataArea is the
 * field-only step, shared with eInverseRemove.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondActivityTypeImpl extends BusinessObjectDocumentTypeImpl
		implements RespondActivityType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area, feature 5; null means eIsSet(5) is false.
	 */
	protected RespondActivityDataAreaType dataArea;

	protected RespondActivityTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.RESPOND_ACTIVITY_TYPE;
	}

	public RespondActivityDataAreaType getDataArea()
	{
		return this.dataArea;
	}

	public NotificationChain basicSetDataArea(RespondActivityDataAreaType newDataArea,
			NotificationChain msgs)
	{
		NotificationChain result = msgs;
		RespondActivityDataAreaType oldDataArea = this.dataArea;
		this.dataArea = newDataArea;
		// The change is added to the chain instead of being sent, so the caller dispatches it
		// together with any inverse notifications.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5,
					oldDataArea, newDataArea);
			if (result == null) result = notification;
			else result.add(notification);
		}
		return result;
	}

	public void setDataArea(RespondActivityDataAreaType newDataArea)
	{
		if (newDataArea != this.dataArea) {
			NotificationChain msgs = null;
			if (this.dataArea != null)
				msgs = ((InternalEObject)this.dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID) {
		case 5 :
			// Only clears the field; dispatch is left to the caller.
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case 5 :
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case 5 :
			setDataArea((RespondActivityDataAreaType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID) {
		case 5 :
			// Routed through setDataArea, so the current data area is detached and a SET to null
			// is sent.
			setDataArea((RespondActivityDataAreaType)null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case 5 :
			return this.dataArea != null;
		}
		return super.eIsSet(featureID);
	}
}
