/*
 * Holds a respond-client-location document: the inherited business-object-document content plus
 * one contained data area. Changing the data area through setDataArea detaches the old object,
 * attaches the new one, stores it via basicSetDataArea and dispatches the gathered notices once.
 * eGet, eSet, eUnset and eIsSet handle the data-area id and send any other id to the superclass.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>RespondClientLocationType</b>: the EMF implementation of {@link RespondClientLocationType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class RespondClientLocationTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondClientLocationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; eIsSet treats null as unset.
	 */
	protected RespondClientLocationDataAreaType dataArea;
	protected RespondClientLocationTypeImpl() {
		super();
	}

	/**
	 * The LocationPackage descriptor returned here is what the feature-id switches below are
	 * defined against.
	 */
	protected EClass eStaticClass() {
		return LocationPackage.Literals.RESPOND_CLIENT_LOCATION_TYPE;
	}

	public RespondClientLocationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Replaces the field only, not the child's container link. When listeners are present, it
	 * chains a SET notice of old and new values onto msgs, or begins the chain if msgs is null;
	 * dispatch is left to the caller.
	 */
	public NotificationChain basicSetDataArea(RespondClientLocationDataAreaType newDataArea, NotificationChain msgs) {
		RespondClientLocationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(RespondClientLocationDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Example: moving from D1 to D2 clears D1's container link, attaches D2 and drops any
			// earlier owner of D2, then records one SET from D1 to D2 before dispatching.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Used when the data area is being moved under another container; the field is nulled without
	 * calling the child back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The stored reference is returned as is, so resolve and coreType make no difference here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA:
				setDataArea((RespondClientLocationDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA:
				// Unset runs through setDataArea, detaching the current data area and announcing a
				// SET to null.
				setDataArea((RespondClientLocationDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.RESPOND_CLIENT_LOCATION_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // RespondClientLocationTypeImpl
