/*
 * Holds the data area of a show-person message: a contained show verb object and a list of
 * contained persons. The same two fields are reached by the typed accessors and by the reflective
 * switches through feature IDs 0 and 1. setShow detaches the old show, attaches the new one and
 * sets the field through basicSetShow, dispatching the queued notifications once at the end. A
 * child moved into another container triggers eInverseRemove here, which clears the show field or
 * removes the person from the list.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.PersonType;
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
 * Data area of a show person document. Feature 0 is the show verb and feature 1 the
 * contained persons. Other IDs go to EDataObjectImpl.
 */
public class ShowPersonDataAreaTypeImpl extends EDataObjectImpl
		implements ShowPersonDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained show verb, null until set; changed by setShow or, when the child moves away, by
	 * eInverseRemove.
	 */
	protected ShowType show;

	/**
	 * Backing list for feature 1, null until getPerson first creates it.
	 */
	protected EList person;

	protected ShowPersonDataAreaTypeImpl() {
		super();
	}

	/**
	 * EMF reads this EClass for reflective metadata about the object.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.SHOW_PERSON_DATA_AREA_TYPE;
	}

	/**
	 * Direct field read; null when no show has been set.
	 */
	public ShowType getShow() {
		return show;
	}

	/**
	 * Sets only the field, without the inverse side. The caller must dispatch the returned chain,
	 * and a null msgs starts a new one.
	 */
	public NotificationChain basicSetShow(
			ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldShow, newShow);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Identity comparison. The same object set twice yields only a SET notification with equal
		// old and new values.
		if (newShow != show) {
			NotificationChain msgs = null;
			// -1 encodes containment in feature 0. The old child is detached first, then the new
			// one is attached, with one dispatch at the end.
			if (show != null)
				msgs = ((InternalEObject) show).eInverseRemove(this, -1,
						null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject) newShow).eInverseAdd(this, -1,
						null, msgs);
			// Runs after detach and attach, so the field is updated only once the container links
			// are.
			msgs = basicSetShow(newShow, msgs);
			// msgs remains null when no notification was queued, and then there is nothing to
			// dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newShow, newShow));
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
			// Reached when the show child leaves this container. Only the field is cleared.
			return basicSetShow(null, msgs);
		case 1:
			// Removes the departing person from the backing list without calling back into it.
			return ((InternalEList) getPerson()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getShow();
		case 1:
			// Returns the live list, created on demand, so feature 1 never gives null.
			return getPerson();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setShow((ShowType) newValue);
			return;
		case 1:
			// Replaces the whole contents. newValue must be a Collection of PersonType.
			getPerson().clear();
			// clear has already emptied the list, so if addAll throws, the list stays empty.
			getPerson().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setShow((ShowType) null);
			return;
		case 1:
			// Allocates an empty list if none existed; eIsSet still treats it as unset.
			getPerson().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return show != null;
		case 1:
			// An empty list counts as unset.
			return person != null && !person.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
