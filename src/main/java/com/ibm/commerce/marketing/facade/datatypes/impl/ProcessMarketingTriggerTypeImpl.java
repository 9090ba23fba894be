/*
 * Represents a marketing-trigger process message as a business object document whose one added
 * feature, id 5, is the contained data area. Any other id goes to BusinessObjectDocumentTypeImpl
 * through each reflective switch. setDataArea moves the containment link from the old data area to
 * the new one and sends all collected notifications in a single dispatch. basicSetDataArea only
 * swaps the field, and it is also the step used by eInverseRemove when the data area leaves this
 * container.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ProcessMarketingTriggerTypeImpl extends
		BusinessObjectDocumentTypeImpl implements ProcessMarketingTriggerType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area, feature 5; while it is null, eIsSet(5) returns false.
	 */
	protected ProcessMarketingTriggerDataAreaType dataArea;

	protected ProcessMarketingTriggerTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.PROCESS_MARKETING_TRIGGER_TYPE;
	}

	public ProcessMarketingTriggerDataAreaType getDataArea()
	{
		return this.dataArea;
	}

	public NotificationChain basicSetDataArea(
			ProcessMarketingTriggerDataAreaType newDataArea, NotificationChain msgs)
	{
		NotificationChain result = msgs;
		ProcessMarketingTriggerDataAreaType oldDataArea = this.dataArea;
		this.dataArea = newDataArea;
		// The notification is queued rather than sent, so one setDataArea call produces one
		// dispatch that covers both the inverse updates and this change.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5,
					oldDataArea, newDataArea);
			if (result == null) result = notification;
			else result.add(notification);
		}
		return result;
	}

	public void setDataArea(ProcessMarketingTriggerDataAreaType newDataArea)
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
			// Clears the field only; the caller dispatches the returned chain.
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
			setDataArea((ProcessMarketingTriggerDataAreaType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID) {
		case 5 :
			// Unsetting goes through setDataArea, so the old data area is detached and listeners
			// see a SET to null.
			setDataArea((ProcessMarketingTriggerDataAreaType)null);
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
