/*
 * Implements the get physical store data area as an EMF data object: a contained get verb plus a
 * contained list of physical stores. The verb follows the single-containment pattern: setGet
 * detaches the old child, attaches the new one, then sends the gathered notifications. The store
 * list is created on first use and handles containment itself as items are added or removed. The
 * reflective eGet, eSet, eUnset and eIsSet route StorePackage feature ids to these accessors and
 * pass any other id to the superclass.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;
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

/**
 * The model object <b>GetPhysicalStoreDataAreaType</b>: the EMF implementation of {@link GetPhysicalStoreDataAreaType}, its features held in fields
 * and reached by feature id through {@link StorePackage}.
 */
public class GetPhysicalStoreDataAreaTypeImpl extends EDataObjectImpl implements GetPhysicalStoreDataAreaType {
	private static final long serialVersionUID = 1L;
	protected GetType get;
	/**
	 * Null until getPhysicalStore first runs, so code reading the field directly must allow for
	 * that, as eIsSet does.
	 */
	protected EList physicalStore;
	protected GetPhysicalStoreDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.GET_PHYSICAL_STORE_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// Setting the same verb again skips the container work and only sends a SET notification
		// with equal old and new values.
		if (newGet != get) {
			NotificationChain msgs = null;
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getPhysicalStore() {
		if (physicalStore == null) {
			// The list is typed to PhysicalStoreType and bound to this owner and feature id.
			// Adding a store therefore makes this object its container, and removing one clears
			// that link.
			physicalStore = new EObjectContainmentEList(PhysicalStoreType.class, this, StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE);
		}
		return physicalStore;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE:
				// A store leaving for another container is taken out of the list without further
				// inverse calls; the returned chain carries the removal notification.
				return ((InternalEList)getPhysicalStore()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET:
				return getGet();
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE:
				return getPhysicalStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE:
				// Replaces the whole list: clear detaches every current store, then addAll
				// attaches each store in the given collection. newValue must be a Collection, or a
				// ClassCastException follows.
				getPhysicalStore().clear();
				getPhysicalStore().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE:
				// Unsetting leaves an empty list behind rather than null.
				getPhysicalStore().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET:
				return get != null;
			case StorePackage.GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE:
				// An empty list counts as unset, the same as a list never created, so after eUnset
				// and before any use the feature looks alike.
				return physicalStore != null && !physicalStore.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetPhysicalStoreDataAreaTypeImpl
