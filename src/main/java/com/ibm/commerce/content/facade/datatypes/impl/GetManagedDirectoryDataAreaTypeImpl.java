/*
 * Holds the data area of a managed-directory request: an optional GetType verb at feature ID 0 and
 * a list of ManagedDirectoryType children at feature ID 1, both contained by this object. The
 * directory list is created lazily. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * switch on the two IDs before falling back to EDataObjectImpl. Container links stay in step
 * because setGet detaches and attaches the verb before storing it, and the containment list
 * handles its own elements.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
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

public class GetManagedDirectoryDataAreaTypeImpl extends EDataObjectImpl
		implements GetManagedDirectoryDataAreaType {

	private static final long serialVersionUID   = 1L;
	protected GetType get;
	/**
	 * Null until getManagedDirectory first runs. eIsSet treats a null list and an empty one the
	 * same way.
	 */
	protected EList managedDirectory;

	protected GetManagedDirectoryDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_MANAGED_DIRECTORY_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Stores the verb without updating its container link. The SET notice is added to msgs, or
	 * begins the chain if msgs is null, and the caller dispatches it.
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
		// Example: with verb g present, setGet(h) removes this as g's container and makes this h's
		// container, taking h from any earlier parent. It then stores h and dispatches the notices
		// together. Passing g again just sends a SET notice whose old and new values match.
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
	 * Builds the list on first use, restricted to ManagedDirectoryType and bound to feature 1, so
	 * each added directory gets this object as its container and later calls reuse it.
	 */
	public List getManagedDirectory() {
		if (managedDirectory == null) {
			managedDirectory = new EObjectContainmentEList(ManagedDirectoryType.class, this, 1);
		}
		return managedDirectory;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// A directory moved to another parent is taken out here with basicRemove, which
				// skips the inverse call into that directory.
				return ((InternalEList)getManagedDirectory()).basicRemove(otherEnd, msgs);
			case 0:
				return basicSetGet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getManagedDirectory();
			case 0:
				return getGet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				// Replacement clears first, which drops containment of the old directories, and
				// then adds the new collection. A value of [d1, d2] leaves exactly d1 then d2.
				getManagedDirectory().clear();
				getManagedDirectory().addAll((Collection)newValue);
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
				getManagedDirectory().clear();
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
				// An empty allocated list reports unset, so eIsSet returns false after eUnset
				// clears it.
				return managedDirectory != null && !managedDirectory.isEmpty();
			case 0:
                                return get != null;
		}
		return super.eIsSet(featureID);
	}

}
