/*
 * EMF data object that holds an acknowledge value as feature 0 and a contained list of campaigns
 * as feature 1. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches map
 * these two IDs to the same fields, and unknown IDs go to EDataObjectImpl. setAcknowledge removes
 * the old value's inverse link and adds the new one's. It then stores the value via
 * basicSetAcknowledge and dispatches every gathered notification in a single pass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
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

public class AcknowledgeCampaignDataAreaTypeImpl
	extends EDataObjectImpl
	implements AcknowledgeCampaignDataAreaType
{

	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	/**
	 * Created lazily by getCampaign, so the field may still be null when read directly.
	 */
	protected EList campaign;

	
	protected AcknowledgeCampaignDataAreaTypeImpl(){
		super();
	}
	
	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE;
	}
	
	public AcknowledgeType getAcknowledge()
	{
		return acknowledge;
	}
	
	
	/**
	 * Stores the value without inverse handling and, if listeners need it, appends a SET
	 * notification for feature 0 to msgs or starts a chain when msgs is null. The returned chain
	 * must be dispatched by the caller.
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
		// The same instance skips inverse work but still sends a SET notification with equal old
		// and new values.
		if (newAcknowledge != acknowledge)
		{
			NotificationChain msgs = null;
			// The old value is detached first and the new one attached second. Both add to one
			// chain, so listeners receive everything in a single dispatch.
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
	
	
	
	public List getCampaign()
	{
		if (campaign == null)
		{
			// Feature ID 1 makes each added campaign a contained child of this object.
			campaign = new EObjectContainmentEList(CampaignType.class, this, 1);
		}
		return campaign;
	}

	
	
	/**
	 * Handles a contained object leaving this container. Feature 0 clears the field, and feature 1
	 * removes the campaign from the list through basicRemove.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				return ((InternalEList)getCampaign()).basicRemove(otherEnd, msgs);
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
				return getCampaign();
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
				// Replaces the list contents by clearing first and then adding every element of
				// newValue, which must be a Collection.
				getCampaign().clear();
				getCampaign().addAll((Collection) newValue);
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
				// Unsetting only empties the list. The list object itself stays allocated.
				getCampaign().clear();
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
				// An empty list counts as unset, the same as one that was never created.
				return campaign != null && !campaign.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
