/*
 * Holds a process-client-location document: the inherited business-object-document features plus
 * one contained data area. The typed accessors and EMF's reflective methods reach that data area
 * through the same field. setDataArea keeps containment consistent in a fixed order. It detaches
 * the old data area, attaches the new one, stores it with basicSetDataArea and then dispatches
 * every gathered notice at once. eGet, eSet, eUnset and eIsSet handle only the data-area feature
 * id and pass all other ids to the superclass, so inherited features keep working.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ProcessClientLocationType</b>: the EMF implementation of {@link ProcessClientLocationType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ProcessClientLocationTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessClientLocationType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null means unset, which is exactly what eIsSet reports.
	 */
	protected ProcessClientLocationDataAreaType dataArea;
	protected ProcessClientLocationTypeImpl() {
		super();
	}

	/**
	 * Returns the class descriptor from LocationPackage that the reflective feature-id switches
	 * below are built against.
	 */
	protected EClass eStaticClass() {
		return LocationPackage.Literals.PROCESS_CLIENT_LOCATION_TYPE;
	}

	public ProcessClientLocationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Swaps the field without touching the child's container link. When listeners exist, it
	 * appends a SET notice of old and new values to msgs, or starts a chain if msgs is null; the
	 * caller must dispatch what is returned.
	 */
	public NotificationChain basicSetDataArea(ProcessClientLocationDataAreaType newDataArea, NotificationChain msgs) {
		ProcessClientLocationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessClientLocationDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Example: replacing A with B first clears A's link to this container, then attaches B
			// (pulling it out of any earlier container), then records one SET from A to B, and
			// finally dispatches the chain.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Runs when the contained data area is being moved to another container, so only the field is
	 * cleared here and the child is not called back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The data area is returned as stored, so resolve and coreType have no effect for this
	 * feature.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA:
				setDataArea((ProcessClientLocationDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA:
				// Unsetting goes through setDataArea, so the old data area is detached and
				// listeners get a SET to null.
				setDataArea((ProcessClientLocationDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.PROCESS_CLIENT_LOCATION_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ProcessClientLocationTypeImpl
