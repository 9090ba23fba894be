/*
 * Holds the data area of a respond managed-directory message: one optional RespondType child,
 * feature 0, and a list of ManagedDirectoryType children, feature 1, both owned by this object.
 * setRespond keeps the child's container link in step with the field by sending the inverse calls
 * to the old and new children before it stores the value. eInverseRemove is the way back from a
 * child that is leaving. The reflective methods let generic EMF and SDO code read, replace, clear
 * and test both features by id, and any other id goes to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryDataAreaType;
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

public class RespondManagedDirectoryDataAreaTypeImpl extends EDataObjectImpl implements RespondManagedDirectoryDataAreaType {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null means unset. eIsSet and eUnset both work from that rule.
	 */
	protected RespondType respond = null;
	/**
	 * Created lazily by getManagedDirectory. Reflective checks read the field so that an untouched
	 * object stays without a list.
	 */
	protected EList managedDirectory = null;
	
	protected RespondManagedDirectoryDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Only the field and the notification chain change here. setRespond and eInverseRemove decide
	 * whether the children must also be told.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	public void setRespond(RespondType newRespond) {
		// If the same object is passed, nothing is detached or attached, and listeners still get a
		// SET with equal old and new values.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, -1, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			// A chain is only present when something was queued, so a change with no listeners and
			// no child notifications dispatches nothing.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	public List getManagedDirectory() {
		if (managedDirectory == null) {
			// Because this is a containment list, adding an element makes this object its
			// container.
			managedDirectory = new EObjectContainmentEList(ManagedDirectoryType.class, this, 1);
		}
		return managedDirectory;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// Removes the departing element from the list without another inverse call, then
				// returns the chain for the caller to dispatch.
				return ((InternalEList)getManagedDirectory()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getManagedDirectory();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// The old contents go first, then the collection is copied in its order, so eSet
				// replaces the list rather than merging into it.
				getManagedDirectory().clear();
				getManagedDirectory().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)null);
				return;
			case 1:
				getManagedDirectory().clear();
				return;
		}
		super.eUnset(featureID);
		return;
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// An empty list reports unset, just like one that was never created.
				return managedDirectory != null && !managedDirectory.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
