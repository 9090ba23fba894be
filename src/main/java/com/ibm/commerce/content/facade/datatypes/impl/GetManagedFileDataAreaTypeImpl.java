/*
 * Holds the data area of a managed-file request: an optional GetType verb at feature ID 0 and a
 * list of ManagedFileType children at feature ID 1, both contained by this object. The file list
 * is allocated on first access. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * handle those two IDs and hand every other ID to EDataObjectImpl. setGet keeps the verb's
 * container link consistent before assigning it, and the containment list keeps each file's link
 * consistent on add and remove.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.oagis9.datatypes.GetType;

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

public class GetManagedFileDataAreaTypeImpl extends EDataObjectImpl
		implements GetManagedFileDataAreaType {

	private static final long serialVersionUID   = 1L;
	protected GetType get;
	/**
	 * Null until getManagedFile is first called. eIsSet treats null and empty alike.
	 */
	protected EList managedFile;

	protected GetManagedFileDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_MANAGED_FILE_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Assigns the verb without changing its container link. The SET notice is chained onto msgs,
	 * or starts the chain when msgs is null, for the caller to dispatch.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		Object oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// Example: replacing verb g with h clears this as g's container and sets it as h's,
		// detaching h from any earlier parent. It then stores h and dispatches once. Setting g
		// again sends only a SET notice with equal old and new values.
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
	}

	/**
	 * Creates on first use a containment list that accepts only ManagedFileType and is bound to
	 * feature 1. Each added file thus gets this object as its container, and the same list is
	 * returned afterwards.
	 */
	public List getManagedFile() {
		if (managedFile == null) {
			managedFile = new EObjectContainmentEList(ManagedFileType.class, this, 1);
		}
		return managedFile;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// A file re-parented elsewhere is dropped via basicRemove, which skips the inverse
				// call back into the file.
				return ((InternalEList)getManagedFile()).basicRemove(otherEnd, msgs);
			case 0:
				return basicSetGet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getManagedFile();
			case 0:
				return getGet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				// Clear then addAll: the old files lose this container before the new ones join,
				// so a value of [f1, f2] leaves exactly f1 then f2.
				getManagedFile().clear();
				getManagedFile().addAll((Collection)newValue);
				return;
			case 0:
                                setGet((GetType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				getManagedFile().clear();
				return;
			case 0:
                                setGet((GetType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// An allocated but empty list reads as unset, so eIsSet is false after eUnset
				// clears the list.
				return managedFile != null && !managedFile.isEmpty();
			case 0:
                                return get != null;
		}
		return super.eIsSet(featureID);
	}

}
