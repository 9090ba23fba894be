/*
 * Holds the data area of a respond-client-location reply: one contained respond element and an
 * ordered list of contained client-location elements. The respond reference changes by detaching
 * the old child, attaching the new one, storing it with basicSetRespond and dispatching the
 * notices together. The client-location list keeps containment itself. Reflective eGet, eSet,
 * eUnset and eIsSet route this class's two feature ids to these members and leave other ids to the
 * superclass.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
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

/**
 * The model object <b>RespondClientLocationDataAreaType</b>: the EMF implementation of {@link RespondClientLocationDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class RespondClientLocationDataAreaTypeImpl extends EDataObjectImpl implements RespondClientLocationDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained respond element; null means unset.
	 */
	protected RespondType respond;
	/**
	 * Created on the first call to getClientLocation, so it is null until the list is first used.
	 */
	protected EList clientLocation;
	protected RespondClientLocationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Sets the field and, when listeners exist, adds a SET notice to msgs without touching the
	 * child's container. The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// Detach comes before attach so both land in one chain. Going from R to null runs only
			// the detach, and going from null to R runs only the attach.
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * The list holds only ClientLocationType elements and makes this object their container under
	 * the client-location id. Adding one that belongs elsewhere moves it into this list.
	 */
	public List getClientLocation() {
		if (clientLocation == null) {
			clientLocation = new EObjectContainmentEList(ClientLocationType.class, this, LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION);
		}
		return clientLocation;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// A client location taken by another container is removed from the list without
				// calling back into it.
				return ((InternalEList)getClientLocation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				return getClientLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// The list contents are replaced wholesale: old entries are removed and lose this
				// container, then the collection's entries are added in order. newValue must be a
				// Collection.
				getClientLocation().clear();
				getClientLocation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// The list object is kept and only emptied, which is enough for eIsSet to report
				// unset.
				getClientLocation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case LocationPackage.RESPOND_CLIENT_LOCATION_DATA_AREA_TYPE__CLIENT_LOCATION:
				// A created but empty list reads as unset, just like a missing one.
				return clientLocation != null && !clientLocation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondClientLocationDataAreaTypeImpl
