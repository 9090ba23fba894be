/*
 * Models a point of interest business object document, adding a contained dataArea on top of what
 * BusinessObjectDocumentTypeImpl provides. Typed and reflective access share the dataArea field,
 * and feature ids other than DATA_AREA go to the base class. A new data area is attached as a
 * child, and the former one released, before the field changes.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowPointOfInterestType</b>: the EMF implementation of {@link ShowPointOfInterestType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ShowPointOfInterestTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowPointOfInterestType {
	private static final long serialVersionUID = 1L;
	/**
	 * Owned data area; eIsSet treats null as unset.
	 */
	protected ShowPointOfInterestDataAreaType dataArea;
	protected ShowPointOfInterestTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.SHOW_POINT_OF_INTEREST_TYPE;
	}

	public ShowPointOfInterestDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Sets the field only, then appends a SET notice from the old to the new value to msgs,
	 * creating the chain if msgs is null; the caller dispatches it. eInverseRemove uses it with
	 * null when another container takes the child.
	 */
	public NotificationChain basicSetDataArea(ShowPointOfInterestDataAreaType newDataArea, NotificationChain msgs) {
		ShowPointOfInterestDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowPointOfInterestDataAreaType newDataArea) {
		// Reference comparison: with dataArea D and newDataArea D the container links stay as they
		// are, and if listeners exist one SET notice from D to D is sent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// One dispatch for the whole chain, so listeners get the detach, attach and set
			// notices together after all three steps are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA:
				setDataArea((ShowPointOfInterestDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA:
				// Unset goes through setDataArea with null, so the old data area gives up this
				// container as well.
				setDataArea((ShowPointOfInterestDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowPointOfInterestTypeImpl
