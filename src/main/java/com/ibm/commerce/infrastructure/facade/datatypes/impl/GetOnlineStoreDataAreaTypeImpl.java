/*
 * Holds the data area of a get-online-store request: a contained GetType under feature 0, and a
 * lazily created containment list of online store objects under feature 1. setGet detaches the
 * previous GetType, attaches the new one, and lets basicSetGet assign the field and queue a SET
 * notification, with one dispatch at the end. eInverseRemove undoes this object's half when a
 * child is detached from its side. The reflective eGet, eSet, eUnset and eIsSet switch on IDs 0
 * and 1 and forward every other ID to the superclass.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The data object that holds a GetOnlineStoreDataAreaType; feature IDs are those of InfrastructurePackage.
 */
public class GetOnlineStoreDataAreaTypeImpl extends EDataObjectImpl implements GetOnlineStoreDataAreaType {
	private static final long serialVersionUID = 1L;

	protected GetOnlineStoreDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.GET_ONLINE_STORE_DATA_AREA_TYPE;
	}

	protected GetType get;

	public GetType getGet() {
		return get;
	}

	/**
	 * Only assigns and queues; the caller owns the containment link and must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: while a is held, setGet(null) detaches a, assigns null and dispatches a SET from a
	 * to null. When the same GetType is passed again, nothing is detached and only a SET with
	 * equal values goes out, if anyone listens.
	 */
	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject) get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject) newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
	}

	protected EList onlineStore;

	/**
	 * Allocated on first call, under feature 1; elements may be any EObject and become contained
	 * by this data area.
	 */
	public List getOnlineStore() {
		if (onlineStore == null) {
			onlineStore = new EObjectContainmentEList(EObject.class, this, 1);
		}
		return onlineStore;
	}

	/**
	 * The child has already handled its side, so the basic methods are used and no call goes back
	 * into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetGet(null, msgs);
		case 1:
			return ((InternalEList) getOnlineStore()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getGet();
		case 1:
			return getOnlineStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setGet((GetType) newValue);
			return;
		// The list is emptied before it is refilled from newValue, so earlier entries do not
		// survive unless newValue holds them.
		case 1:
			getOnlineStore().clear();
			getOnlineStore().addAll((java.util.Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setGet((GetType) null);
			return;
		// The list object is kept and only cleared.
		case 1:
			getOnlineStore().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return get != null;
		case 1:
			// Both an empty list and a list that was never created count as unset, and checking
			// never allocates the list.
			return onlineStore != null && !onlineStore.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
