/*
 * Keeps a contained process value and a contained list of spot entries for a data area, exposed
 * through typed accessors and the reflective feature-id switches. setProcess swaps the single
 * child: it detaches the old one and attaches the new one, then stores the field, and sends every
 * queued notification at once. The list is an EObjectContainmentEList built on first use, which
 * handles the container link of each element itself. eInverseRemove clears the matching side when
 * a child leaves, and eIsSet inspects the raw fields so that it never creates the list.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ProcessType;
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
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType;

/**
 * Data object for ProcessMarketingSpotDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ProcessMarketingSpotDataAreaTypeImpl extends EDataObjectImpl implements ProcessMarketingSpotDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained process child, feature id 0; null until set.
	 */
	protected ProcessType process;
	/**
	 * Null until getMarketingSpot first runs; eIsSet treats null and empty alike as unset.
	 */
	protected EList marketingSpot;

	protected ProcessMarketingSpotDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.PROCESS_MARKETING_SPOT_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetProcess(ProcessType newProcess, NotificationChain msgs) {
		ProcessType oldProcess = process;
		process = newProcess;
		if (eNotificationRequired()) {
			// SET notification for feature 0 carrying the old and new values, chained onto msgs,
			// or used as the chain when msgs is null.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldProcess, newProcess);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// For an identical object, only a touch notification is sent, and only when notification
		// is required. For a new one, the old child is detached, the new one attached under
		// EOPPOSITE_FEATURE_BASE - 0, and the field stored, in that order, before one dispatch.
		if (newProcess != process) {
			NotificationChain msgs = null;
			if (process != null)
				msgs = ((InternalEObject)process).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject)newProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProcess, newProcess));
	}

	public List getMarketingSpot() {
		if (marketingSpot == null) {
			// Owner is this object and feature id is 1, so adding an element makes this object its
			// container and removes the element from any earlier container.
			marketingSpot = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType.class, this, 1);
		}
		return marketingSpot;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetProcess(null, msgs);
			case 1:
				// Removes the departing element from the list only, leaving its container link to
				// the element's own side of the change.
				return ((InternalEList)getMarketingSpot()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getProcess();
			case 1:
				return getMarketingSpot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)newValue);
				return;
			case 1:
				// Clearing first detaches the old elements, and the new ones are then added in
				// collection order; passing null or a non-Collection throws. For example, eSet(1,
				// [s1]) on [s0, s2] leaves [s1].
				getMarketingSpot().clear();
				getMarketingSpot().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setProcess((ProcessType)null);
				return;
			case 1:
				// Clearing detaches every element, and eIsSet then reports feature 1 as unset even
				// though the list object stays.
				getMarketingSpot().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return process != null;
			case 1:
				// Uses the field directly so that the check does not create an empty list as a
				// side effect.
				return marketingSpot != null && !marketingSpot.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
