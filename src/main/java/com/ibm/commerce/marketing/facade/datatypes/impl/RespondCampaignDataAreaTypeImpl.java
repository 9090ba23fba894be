/*
 * Holds the data area of a respond-campaign message: one contained RespondType and a list of
 * contained CampaignType elements on an SDO data object. The respond is feature 0 and the campaign
 * list is feature 1. The reflective methods switch on these two ids and send all others to the
 * superclass. setRespond detaches the old value, attaches the new one and sets the field, with all
 * notifications from these steps collected and dispatched together at the end.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType;
import com.ibm.commerce.oagis9.datatypes.RespondType;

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

public class RespondCampaignDataAreaTypeImpl extends EDataObjectImpl
		implements RespondCampaignDataAreaType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The contained respond element, feature 0; eIsSet(0) is false while it is null.
	 */
	protected RespondType respond;
	/**
	 * Stays null until getCampaign first creates it.
	 */
	protected EList campaign;

	protected RespondCampaignDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.RESPOND_CAMPAIGN_DATA_AREA_TYPE;
	}

	public RespondType getRespond()
	{
		return this.respond;
	}

	/**
	 * Assigns the field with no inverse calls and appends a SET notification for feature 0 to
	 * msgs, or uses it as the chain when msgs is null; the caller dispatches.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs)
	{
		NotificationChain result = msgs;
		RespondType oldRespond = this.respond;
		this.respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0,
					oldRespond, newRespond);
			if (result == null) result = notification;
			else result.add(notification);
		}
		return result;
	}

	public void setRespond(RespondType newRespond)
	{
		// Replacing R1 with R2: R1 releases this container, R2 is attached under code -1 (feature
		// 0), then the field is set and one dispatch sends everything. Passing the current object
		// again only fires a SET with equal values, and only when listeners exist.
		if (newRespond != this.respond) {
			NotificationChain msgs = null;
			if (this.respond != null)
				msgs = ((InternalEObject)this.respond).eInverseRemove(this, -1, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	public List getCampaign()
	{
		if (this.campaign == null) {
			// Containment list for feature 1; each added campaign takes this object as its
			// container.
			this.campaign = new EObjectContainmentEList(CampaignType.class,
					this, 1);
		}
		return this.campaign;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID) {
		case 0 :
			// The field is cleared without further inverse calls; the returned chain is dispatched
			// by the caller.
			return basicSetRespond(null, msgs);
		case 1 :
			return ((InternalEList)getCampaign()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case 0 :
			return getRespond();
		case 1 :
			return getCampaign();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case 0 :
			setRespond((RespondType)newValue);
			return;
		case 1 :
			// Replaces rather than merges: the list is emptied, then the given collection is added
			// in its order.
			getCampaign().clear();
			getCampaign().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID) {
		case 0 :
			setRespond((RespondType)null);
			return;
		case 1 :
			// The emptied list object remains, and eIsSet counts it as unset.
			getCampaign().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case 0 :
			return this.respond != null;
		case 1 :
			// Both a list that was never created and an empty list report unset, so calling
			// getCampaign() alone does not mark feature 1 as set.
			return (this.campaign != null)
					&& (!this.campaign.isEmpty());
		}
		return super.eIsSet(featureID);
	}
}
