/*
 * EMF data object that holds an acknowledge value as feature 0 and a contained list of activities
 * as feature 1. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches map
 * the same two feature IDs to the same two fields. Any other ID falls through to EDataObjectImpl.
 * setAcknowledge unlinks the old value with eInverseRemove and links the new one with eInverseAdd.
 * It then stores the value through basicSetAcknowledge and dispatches the collected notifications
 * once.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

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

public class AcknowledgeActivityDataAreaTypeImpl
	extends EDataObjectImpl
	implements AcknowledgeActivityDataAreaType 
{

	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	/**
	 * Stays null until getActivity first runs, so code that reads the field directly must allow
	 * for null.
	 */
	protected EList activity;
	
	protected AcknowledgeActivityDataAreaTypeImpl(){
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE;
	}
	
	
	
	public AcknowledgeType getAcknowledge()
	{
		return acknowledge;
	}
	
	/**
	 * Stores the value without touching the inverse side. When listeners need it, it appends a SET
	 * notification for feature 0 to msgs, or starts a new chain if msgs is null. The caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs)

	{
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,0, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;

	}
	
	public void setAcknowledge(AcknowledgeType newAcknowledge)
	{
		// Passing the instance already held skips the inverse bookkeeping but still sends a SET
		// notification whose old and new values are equal.
		if (newAcknowledge != acknowledge)
		{
			NotificationChain msgs = null;
			// The old value is detached before the new one is attached, and both add to the same
			// chain, so a single dispatch covers every resulting notification.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,newAcknowledge, newAcknowledge));

	}
	
	
	
	public List getActivity()
	{
		if (activity == null)
		{
			// Feature ID 1 ties the list to this container, so added activities become contained
			// children of this object.
			activity = new EObjectContainmentEList(ActivityType.class, this, 1);
		}
		return activity;
	}
	
	
	
	/**
	 * Runs when a contained object leaves this container. Feature 0 only clears the field, and
	 * feature 1 drops the object from the list through basicRemove.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
		{
		switch (featureID)
		{
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				return ((InternalEList)getActivity()).basicRemove(otherEnd, msgs);				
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
				return getActivity();			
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
			{
				// Replaces the whole list. It clears the list first and then adds each element of
				// newValue, which must be a Collection.
				getActivity().clear();
				getActivity().addAll((Collection) newValue);
				return;
			}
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
				getActivity().clear();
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
				// An allocated but empty list counts as unset, the same as a list that was never
				// created.
				return activity != null && !activity.isEmpty();			
		}
		return super.eIsSet(featureID);
	}
}
