/*
 * Holds a single contained change element (feature 0) and a list of contained campaign objects
 * (feature 1) as an EMF data object. setChange detaches the old element, attaches the new one,
 * assigns the field through basicSetChange and dispatches the collected notifications together.
 * The campaign list is created lazily and owns every element added to it. The id-keyed reflective
 * calls forward to these accessors.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType;

/**
 * Data object for ChangeCampaignDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ChangeCampaignDataAreaTypeImpl extends EDataObjectImpl implements ChangeCampaignDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child for feature 0; change it only through setChange, basicSetChange or
	 * eInverseRemove so the child's container link matches the field.
	 */
	protected com.ibm.commerce.oagis9.datatypes.ChangeType change;
	protected EList campaign;

	protected ChangeCampaignDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.CHANGE_CAMPAIGN_DATA_AREA_TYPE;
	}

	public com.ibm.commerce.oagis9.datatypes.ChangeType getChange() {
		return change;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetChange(com.ibm.commerce.oagis9.datatypes.ChangeType newChange, NotificationChain msgs) {
		com.ibm.commerce.oagis9.datatypes.ChangeType oldChange = change;
		change = newChange;
		// Only with listeners is a SET built, either starting the chain or appended to the one
		// passed in; the caller dispatches it.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(com.ibm.commerce.oagis9.datatypes.ChangeType newChange) {
		// Setting the same reference again skips detach and attach and only sends a SET with equal
		// old and new values when someone listens.
		if (newChange != change) {
			NotificationChain msgs = null;
			// Detach and attach happen before the field is assigned, both using
			// EOPPOSITE_FEATURE_BASE - 0, and every resulting notification is gathered into msgs
			// for one dispatch.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
	}

	public List getCampaign() {
		// Created on first use with feature id 1; eIsSet reads the field so that a query never
		// creates the list.
		if (campaign == null) {
			campaign = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.CampaignType.class, this, 1);
		}
		return campaign;
	}

	/**
	 * Invoked when a child is removed from its own side; clearing the field or using basicRemove
	 * keeps the removal from calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetChange(null, msgs);
			case 1:
				return ((InternalEList)getCampaign()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getChange();
			case 1:
				return getCampaign();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setChange((com.ibm.commerce.oagis9.datatypes.ChangeType)newValue);
				return;
			case 1:
				// The list is emptied before the cast, so a non-Collection value throws
				// ClassCastException and leaves no campaigns behind.
				getCampaign().clear();
				getCampaign().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setChange((com.ibm.commerce.oagis9.datatypes.ChangeType)null);
				return;
			case 1:
				getCampaign().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return change != null;
			case 1:
				// Null or empty both count as unset, which matches eUnset(1) only clearing the
				// list.
				return campaign != null && !campaign.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
