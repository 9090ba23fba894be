/*
 * Data area of the change-point-of-interest message: a single contained change verb plus a
 * contained list of points of interest. The change reference follows EMF's set sequence: detach
 * the old value, attach the new one, store it, then dispatch one notification chain. The list is
 * created lazily as a containment list that maintains the container links of its elements. The
 * reflective methods map each feature id to these accessors and hand unknown ids to
 * EDataObjectImpl.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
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
 * The model object <b>ChangePointOfInterestDataAreaType</b>: the EMF implementation of {@link ChangePointOfInterestDataAreaType}, its features held in fields
 * and reached by feature id through {@link LocationPackage}.
 */
public class ChangePointOfInterestDataAreaTypeImpl extends EDataObjectImpl implements ChangePointOfInterestDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained change verb, or null when it is not set.
	 */
	protected ChangeType change;
	/**
	 * Created on the first getPointOfInterest call and null until then; eIsSet treats the missing
	 * list and an empty list alike.
	 */
	protected EList pointOfInterest;
	protected ChangePointOfInterestDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Replaces the field without moving container links, and adds a SET notification to msgs only
	 * when something listens. The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Assigning the same object again changes nothing, and only a touch notification goes out
		// when there are listeners.
		if (newChange != change) {
			NotificationChain msgs = null;
			// Detach before attach: the old change is released as a child of this object before
			// the new one takes this object as its container.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			// The notifications are sent only after the field holds the new value, so listeners
			// read the new state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	public List getPointOfInterest() {
		if (pointOfInterest == null) {
			// Adding an element to this containment list makes this object its container and takes
			// it out of any earlier container; removing it clears that link.
			pointOfInterest = new EObjectContainmentEList(PointOfInterestType.class, this, LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST);
		}
		return pointOfInterest;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE:
				// When the change object leaves this container, only the field is cleared; the
				// other side is handled by the caller.
				return basicSetChange(null, msgs);
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// basicRemove takes the point of interest out of the list without the inverse
				// update, which the caller is already making.
				return ((InternalEList)getPointOfInterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				return getPointOfInterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Replaces the whole list, clear then addAll, so eSet with an empty collection
				// leaves it empty and each cleared element loses this object as its container.
				getPointOfInterest().clear();
				getPointOfInterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// Unsetting empties the list but keeps the list object, so getPointOfInterest
				// keeps returning the same instance.
				getPointOfInterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case LocationPackage.CHANGE_POINT_OF_INTEREST_DATA_AREA_TYPE__POINT_OF_INTEREST:
				// An allocated but empty list counts as not set, the same as no list at all.
				return pointOfInterest != null && !pointOfInterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangePointOfInterestDataAreaTypeImpl
