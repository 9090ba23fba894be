/*
 * Holds the data area of a respond-activity message: one contained RespondType and a list of
 * contained ActivityType elements on an SDO data object. The respond is feature 0 and the activity
 * list is feature 1. Each reflective method switches on these ids and defers others to the
 * superclass. setRespond updates the containment links on both the old and new values, then sets
 * the field, and all resulting notifications go out together in one dispatch.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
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

public class RespondActivityDataAreaTypeImpl extends EDataObjectImpl
		implements RespondActivityDataAreaType
{

	private static final long serialVersionUID = 1L;
	/**
	 * The contained respond element, feature 0; it is null until set.
	 */
	protected RespondType respond;
	/**
	 * Built on first call to getActivity, so it stays null until then.
	 */
	protected EList activity;

	protected RespondActivityDataAreaTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return MarketingPackage.Literals.RESPOND_ACTIVITY_DATA_AREA_TYPE;
	}

	public RespondType getRespond()
	{
		return this.respond;
	}

	/**
	 * Only assigns the field and appends a SET notification for feature 0 to msgs, or makes it the
	 * chain when msgs is null; sending is up to the caller.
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
		// Old respond R1 and new R2: R1 drops this container, R2 is attached under code -1
		// (feature 0), the field is set, and the chain built from all three steps is dispatched
		// once. The same object again yields only a SET with equal values, sent when listeners
		// exist.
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

	public List getActivity()
	{
		if (this.activity == null) {
			// Containment list for feature 1, so each added activity takes this object as its
			// container.
			this.activity = new EObjectContainmentEList(ActivityType.class,
					this, 1);
		}
		return this.activity;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID) {
		case 0 :
			// No inverse calls are made here; the field is cleared and the chain returned for the
			// caller to dispatch.
			return basicSetRespond(null, msgs);
		case 1 :
			return ((InternalEList)getActivity()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case 0 :
			return getRespond();
		case 1 :
			return getActivity();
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
			// Replacement rather than merge: the list is emptied, then filled from the given
			// collection in its iteration order.
			getActivity().clear();
			getActivity().addAll((Collection)newValue);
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
			// The list object survives as an empty list, which eIsSet treats as unset.
			getActivity().clear();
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
			// Unset both when the list was never created and when it is empty, so merely reading
			// it through getActivity() does not mark feature 1 as set.
			return (this.activity != null)
					&& (!this.activity.isEmpty());
		}
		return super.eIsSet(featureID);
	}
}
