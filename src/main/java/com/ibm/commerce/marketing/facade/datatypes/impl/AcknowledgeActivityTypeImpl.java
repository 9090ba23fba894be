/*
 * EMF document object that adds one contained data area, feature ID 5, to the fields of
 * BusinessObjectDocumentTypeImpl. setDataArea detaches the old data area through eInverseRemove
 * and attaches the new one through eInverseAdd. It then stores the value with basicSetDataArea and
 * dispatches the queued notifications once. The reflective switches route ID 5 to this field, and
 * every other ID goes to the superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeActivityTypeImpl
	extends BusinessObjectDocumentTypeImpl
	implements AcknowledgeActivityType
{

	private static final long serialVersionUID = 1L;
	protected AcknowledgeActivityDataAreaType dataArea;

	
	protected AcknowledgeActivityTypeImpl(){
		super();
	}
	
	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.ACKNOWLEDGE_ACTIVITY_TYPE;
	}

	
	
	public AcknowledgeActivityDataAreaType getDataArea()
	{
		return dataArea;
	}

	/**
	 * Assigns the field without inverse handling and adds a SET notification for feature 5 to
	 * msgs, creating the chain when msgs is null. The caller dispatches the result.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeActivityDataAreaType newDataArea, NotificationChain msgs)
	{
		AcknowledgeActivityDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;

	}
	
	
	public void setDataArea(AcknowledgeActivityDataAreaType newDataArea)
	{
		// Setting the same reference does no inverse work but still notifies listeners with equal
		// old and new values.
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
			eNotify(new ENotificationImpl(this, Notification.SET, 5,newDataArea, newDataArea));

	}
	
	
	
	
	/**
	 * Called when the data area is removed from this container. Feature 5 only nulls the field,
	 * because the other side is already handling its own removal.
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
				setDataArea((AcknowledgeActivityDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Unsetting goes through setDataArea, so the detached data area is notified and
				// listeners see the change.
				setDataArea((AcknowledgeActivityDataAreaType)null);
				return;
		}
		super.eUnset(featureID);

	}
	

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 5:
				// Set means only that a data area object is present. Its contents are not checked.
				return dataArea != null;
		}
		return super.eIsSet(featureID);

	}


}
