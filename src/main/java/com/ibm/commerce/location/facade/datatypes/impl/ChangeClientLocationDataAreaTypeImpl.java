/*
 * Holds the data area of a change request for client locations: one contained change object
 * describing the action and a list of contained client location objects, with EMF change
 * notifications. Typed accessors and the reflective eGet, eSet, eUnset and eIsSet methods share
 * the two fields, using feature ID 0 for the change and 1 for the list. Other IDs fall through to
 * the superclass. Setting the change detaches the previous child, attaches the new one and stores
 * the field, then sends all queued notifications in one dispatch.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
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

public class ChangeClientLocationDataAreaTypeImpl extends EDataObjectImpl implements ChangeClientLocationDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained change child; null means unset.
	 */
	protected ChangeType change = null;
	/**
	 * Built on first use by getClientLocation, so a null field is the same as an empty list.
	 */
	protected EList clientLocation = null;

	protected ChangeClientLocationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.CHANGE_CLIENT_LOCATION_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Assigns the field and records a SET notification for feature 0 in msgs, starting a chain
	 * when msgs is null; the caller is responsible for the child's container link.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldChange, newChange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Reassigning the current object skips containment work but still sends a SET notification
		// whose old and new values are equal.
		if (newChange != change) {
			NotificationChain msgs = null;
			// Both the detach and the attach append to msgs, so every resulting notification goes
			// out together after the field is updated.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						0, newChange, newChange));
		}
	}

	public List getClientLocation() {
		// The list enforces ClientLocationType elements and makes this object their container.
		if (clientLocation == null) {
			clientLocation = new EObjectContainmentEList(ClientLocationType.class, this,
					1);
		}
		return clientLocation;
	}

	/**
	 * Called when a child is taken out of this container; it undoes only this side of the link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetChange(null, msgs);
			case 1:
				return ((InternalEList)getClientLocation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getChange();
			case 1:
				return getClientLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setChange((ChangeType)newValue);
				return;
			case 1:
				// Clearing before addAll makes eSet replace the list entirely. A value that is not
				// a Collection fails the cast.
				getClientLocation().clear();
				getClientLocation().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setChange((ChangeType)null);
				return;
			case 1:
				// Leaves an empty list in place, which eIsSet still reports as unset.
				getClientLocation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return change != null;
			case 1:
				// Uses the field so that the check does not create the list.
				return clientLocation != null && !clientLocation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
