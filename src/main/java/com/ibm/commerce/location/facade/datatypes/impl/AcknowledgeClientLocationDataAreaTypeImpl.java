/*
 * Holds the data area of an acknowledge message for client locations: one contained acknowledge
 * object and a list of contained client location objects, with EMF change notifications. Typed
 * callers use the getters and setters. Generic EMF code reaches the same two fields through eGet,
 * eSet, eUnset and eIsSet by feature ID, with 0 for the acknowledge and 1 for the list. Setting
 * the acknowledge first detaches the old child and attaches the new one, then stores the field and
 * sends all gathered notifications together.
 */
package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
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

public class AcknowledgeClientLocationDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeClientLocationDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Single contained child; null means unset, and eIsSet reports it that way.
	 */
	protected AcknowledgeType acknowledge = null;
	/**
	 * Created lazily by getClientLocation, so both null and an empty list count as unset.
	 */
	protected EList clientLocation = null;

	protected AcknowledgeClientLocationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return LocationPackage.Literals.ACKNOWLEDGE_CLIENT_LOCATION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Swaps the field and queues a SET notification for feature 0 on msgs, or makes it the chain
	 * when msgs is null; it does no containment bookkeeping, so callers must already have detached
	 * or attached the child.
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
		// Setting the same object again changes no containment, but listeners still get a SET
		// whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// Detaching the old child before attaching the new one lets both notifications collect
			// in one chain, which is dispatched once at the end.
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

	public List getClientLocation() {
		// Objects added to this list become contained by this object and must be
		// ClientLocationType instances.
		if (clientLocation == null) {
			clientLocation = new EObjectContainmentEList(ClientLocationType.class, this,
					1);
		}
		return clientLocation;
	}

	/**
	 * Runs when a contained child leaves this object, for example when it is moved elsewhere; it
	 * clears only the local side and does not call back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				return ((InternalEList)getClientLocation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAcknowledge();
			case 1:
				return getClientLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case 1:
				// Replaces the whole list. newValue must be a Collection, or the cast throws
				// ClassCastException.
				getClientLocation().clear();
				getClientLocation().addAll((Collection)newValue);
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
				getClientLocation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return acknowledge != null;
			case 1:
				// Reads the field directly so that checking does not create an empty list.
				return clientLocation != null && !clientLocation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
