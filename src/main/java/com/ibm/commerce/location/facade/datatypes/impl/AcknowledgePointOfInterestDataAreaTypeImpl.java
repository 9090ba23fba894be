/*
 * Holds the data area of an acknowledge message for points of interest: one contained acknowledge
 * object and a list of contained point of interest objects, with EMF change notifications. Typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet methods work on the same fields,
 * using feature ID 0 for the acknowledge and 1 for the list. Any other ID goes to the superclass.
 * Replacing the acknowledge detaches the previous child, attaches the new one, stores the field
 * and then dispatches every queued notification at once.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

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

public class AcknowledgePointOfInterestDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgePointOfInterestDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained acknowledge child; null means unset.
	 */
	protected AcknowledgeType acknowledge = null;
	/**
	 * Left null until getPointOfInterest first runs, and eIsSet treats null and empty alike.
	 */
	protected EList pointOfInterest = null;

	protected AcknowledgePointOfInterestDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.ACKNOWLEDGE_POINT_OF_INTEREST_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Does only the assignment and queues a SET notification for feature 0; containment of the old
	 * and new child must be handled by the caller, as setAcknowledge and eInverseRemove do.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Same-object assignment skips detach and attach but still notifies listeners, with old
		// and new values equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The old child must give up this container before the new child is attached, and both
			// steps add to the same chain.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						0, newAcknowledge, newAcknowledge));
		}
	}

	public List getPointOfInterest() {
		// Objects in this list are contained by this object; adding one that belongs to another
		// container moves it here.
		if (pointOfInterest == null) {
			pointOfInterest = new EObjectContainmentEList(PointOfInterestType.class, this,
					1);
		}
		return pointOfInterest;
	}

	/**
	 * Invoked on the container side when a child is removed from it; feature 1 drops the child
	 * from the list without sending it a matching inverse call.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				return ((InternalEList)getPointOfInterest()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAcknowledge();
			case 1:
				return getPointOfInterest();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case 1:
				// Clearing first makes eSet a full replacement, not a merge. newValue must be a
				// Collection.
				getPointOfInterest().clear();
				getPointOfInterest().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType)null);
				return;
			case 1:
				// Unsetting empties the list but keeps the list object, which eIsSet still reports
				// as unset.
				getPointOfInterest().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return acknowledge != null;
			case 1:
				// Checks the field instead of calling the getter, so asking does not allocate a
				// list.
				return pointOfInterest != null && !pointOfInterest.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
