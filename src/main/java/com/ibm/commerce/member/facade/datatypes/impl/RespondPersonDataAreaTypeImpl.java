/*
 * Holds the data area of a respond-person message: one contained respond verb object and a list of
 * contained persons, both EMF containment references. The typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet switches reach the same two fields by feature ID, so generic EMF or SDO
 * code sees the same state as typed callers. setRespond detaches the old child, attaches the new
 * one and then calls basicSetRespond, dispatching every queued notification once. When a child is
 * moved to another container, EMF calls eInverseRemove here to clear the field or drop the list
 * entry.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.RespondPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.PersonType;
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
 * Data area of a respond person document. Feature 0 is the respond verb and feature 1 the
 * contained persons. Other IDs go to EDataObjectImpl.
 */
public class RespondPersonDataAreaTypeImpl extends EDataObjectImpl
		implements RespondPersonDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained respond verb, null until set and after unset; changed by setRespond or, from the
	 * child's side, by eInverseRemove.
	 */
	protected RespondType respond;

	/**
	 * Backing list for feature 1, left null until getPerson first runs.
	 */
	protected EList person;

	protected RespondPersonDataAreaTypeImpl() {
		super();
	}

	/**
	 * EMF reads this EClass for reflective metadata about the object.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.RESPOND_PERSON_DATA_AREA_TYPE;
	}

	/**
	 * Returns the field directly, so the result is null when no respond has been set.
	 */
	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Sets only the field, without the inverse side. The caller must dispatch the returned chain,
	 * and a null msgs starts a new one.
	 */
	public NotificationChain basicSetRespond(
			RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// Identity comparison. The same object set twice yields only a SET notification with equal
		// old and new values.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// -1 encodes containment in feature 0. The old child is detached first, then the new
			// one is attached, with one dispatch at the end.
			if (respond != null)
				msgs = ((InternalEObject) respond).eInverseRemove(this, -1,
						null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject) newRespond).eInverseAdd(this, -1,
						null, msgs);
			// Runs after both inverse calls, so the field changes only once both children have
			// updated their container links.
			msgs = basicSetRespond(newRespond, msgs);
			// msgs stays null when nothing needed notifying, so there may be nothing to dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newRespond, newRespond));
	}

	public List getPerson() {
		// Lazy creation. eIsSet reads the field so it does not allocate the list.
		if (person == null) {
			// Containment list: adding a person takes it out of its previous container.
			person = new EObjectContainmentEList(PersonType.class, this, 1);
		}
		return person;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when the respond child leaves this container. Only the field is cleared.
			return basicSetRespond(null, msgs);
		case 1:
			// A person leaving this list is taken out of the backing list without another inverse
			// call back into that person.
			return ((InternalEList) getPerson()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature 1 always returns the live list, created on demand and never null; resolve and
	 * coreType are only passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getRespond();
		case 1:
			return getPerson();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setRespond((RespondType) newValue);
			return;
		case 1:
			// Replaces the whole contents. newValue must be a Collection of PersonType.
			getPerson().clear();
			// clear has already run, so if addAll throws, the list is left empty.
			getPerson().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setRespond((RespondType) null);
			return;
		case 1:
			// On a list never created, this allocates an empty one, which eIsSet still reports as
			// unset.
			getPerson().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return respond != null;
		case 1:
			// An empty list counts as unset.
			return person != null && !person.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
