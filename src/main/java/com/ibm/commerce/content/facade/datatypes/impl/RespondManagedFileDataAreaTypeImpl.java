/*
 * Holds the data area of a respond managed-file message: one optional RespondType child and a list
 * of ManagedFileType children, both owned by this object. Feature id 0 is the respond value and id
 * 1 is the list, and the typed getters and the reflective eGet, eSet, eUnset and eIsSet methods
 * use these same two fields. A change to respond runs through setRespond, which detaches the old
 * child, attaches the new one and dispatches one batch of notifications. eInverseRemove clears a
 * field when a child leaves by some other route.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedFileDataAreaType;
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

public class RespondManagedFileDataAreaTypeImpl extends EDataObjectImpl implements RespondManagedFileDataAreaType {

	private static final long serialVersionUID = 1L;
	
	protected RespondType respond = null;
	/**
	 * The list is built on demand by getManagedFile. eIsSet checks the field itself so that it
	 * never creates the list.
	 */
	protected EList managedFile = null;
	
	protected RespondManagedFileDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_MANAGED_FILE_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 0, starting a chain when msgs is
	 * null. The caller sends the inverse calls and must dispatch the chain.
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
		// This is an identity check. Setting the value already held sends only a touch
		// notification, with the same object as old and new value.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, -1, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			// Nothing is dispatched when no listener and neither child queued a notification,
			// because the chain is then null.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	public List getManagedFile() {
		if (managedFile == null) {
			// Containment list for feature 1. Each element added gets this object as its
			// container.
			managedFile = new EObjectContainmentEList(ManagedFileType.class, this, 1);
		}
		return managedFile;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// Drops the departing element with basicRemove, which makes no inverse call back
				// to it.
				return ((InternalEList)getManagedFile()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getManagedFile();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// Replacement is clear-then-add, so the list ends up holding exactly the given
				// collection, in that collection's order.
				getManagedFile().clear();
				getManagedFile().addAll((Collection)newValue);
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
				getManagedFile().clear();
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
				// Reports unset both for a list that was never created and for an empty one.
				return managedFile != null && !managedFile.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
