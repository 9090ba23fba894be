/*
 * Data area of the get-client-location message: a single contained get verb plus a contained list
 * of client locations. The get reference uses EMF's replace sequence: release the old value, adopt
 * the new one, store it and dispatch one combined notification chain. The client location list is
 * allocated lazily as a containment list that maintains its elements' container links. Reflective
 * access maps the two feature ids to these accessors and defers unknown ids to EDataObjectImpl.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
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

/**
 * The model object <b>GetClientLocationDataAreaType</b>: the EMF implementation of {@link GetClientLocationDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class GetClientLocationDataAreaTypeImpl extends EDataObjectImpl implements GetClientLocationDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained get verb; null when it has not been set.
	 */
	protected GetType get;
	/**
	 * Allocated by the first getClientLocation call and null before that; eIsSet treats a missing
	 * list like an empty one.
	 */
	protected EList clientLocation;
	protected GetClientLocationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.GET_CLIENT_LOCATION_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Updates only the field, leaving container links alone, and appends a SET notification to
	 * msgs only while adapters are attached. The returned chain must be dispatched by the caller.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// The same object passed again leaves containment untouched and yields just a touch
		// notification when someone listens.
		if (newGet != get) {
			NotificationChain msgs = null;
			// The previous get verb is released as a child of this object before the new one
			// adopts this object as its container.
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			// Listeners receive the batched notifications only after the field already refers to
			// the new verb.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getClientLocation() {
		if (clientLocation == null) {
			// Adding a client location to this containment list makes this object its container
			// and takes it out of any earlier container; removing it clears the link.
			clientLocation = new EObjectContainmentEList(ClientLocationType.class, this, LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION);
		}
		return clientLocation;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET:
				// When the get verb is moved to another container, only the field is cleared here.
				return basicSetGet(null, msgs);
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// basicRemove drops the client location without the inverse update, since the
				// caller is already moving it.
				return ((InternalEList)getClientLocation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET:
				return getGet();
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				return getClientLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// Overwrites the list by clearing it and then adding every element of the given
				// collection, so each old element loses this object as its container.
				getClientLocation().clear();
				getClientLocation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// Unsetting empties the list but keeps the same list object, so references from
				// earlier getClientLocation calls stay valid.
				getClientLocation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__GET:
				return get != null;
			case LocationPackage.GET_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// An allocated list with no elements reports not set, the same as a list that was
				// never created.
				return clientLocation != null && !clientLocation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetClientLocationDataAreaTypeImpl
