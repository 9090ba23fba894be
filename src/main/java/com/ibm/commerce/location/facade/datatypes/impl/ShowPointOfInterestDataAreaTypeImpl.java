/*
 * Models a point of interest data area as an EMF data object that owns one Show verb and a list of
 * points of interest. The direct accessors and the reflective feature-id methods read and write
 * the same two fields, and any other id goes to EDataObjectImpl. When the verb changes, the old
 * child gives up this container and the new one takes it before the field is stored, and the
 * notices of all three steps go out together.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object <b>ShowPointOfInterestDataAreaType</b>: the EMF implementation of {@link ShowPointOfInterestDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ShowPointOfInterestDataAreaTypeImpl extends EDataObjectImpl implements ShowPointOfInterestDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Owned verb object; eIsSet treats null as unset.
	 */
	protected ShowType show;
	/**
	 * Left null until getPointOfInterest is first called.
	 */
	protected EList pointOfInterest;
	protected ShowPointOfInterestDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Low-level store used once the containment links are settled: it sets the field, adds a SET
	 * notice to the given chain or starts one when msgs is null, and leaves dispatch to the
	 * caller.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Only a different object triggers detach and attach. For example, with show A and newShow
		// A nothing moves, and listeners just get a SET notice from A to A.
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getPointOfInterest() {
		if (pointOfInterest == null) {
			// Holds PointOfInterestType entries under containment: adding one makes this object
			// its container and removes it from its previous one.
			pointOfInterest = new EObjectContainmentEList(PointOfInterestType.class, this, LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST);
		}
		return pointOfInterest;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Inverse side of a child moving away: removes it from the list without calling
				// back into the child.
				return ((InternalEList)getPointOfInterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW:
				return getShow();
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				return getPointOfInterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Clears before adding, so a collection of one entry leaves a list of one; the
				// collection's entries leave any container they had.
				getPointOfInterest().clear();
				getPointOfInterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				getPointOfInterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__SHOW:
				return show != null;
			case LocationPackage.SHOW_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Checks the field, not the getter, so eIsSet never creates the list.
				return pointOfInterest != null && !pointOfInterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowPointOfInterestDataAreaTypeImpl
