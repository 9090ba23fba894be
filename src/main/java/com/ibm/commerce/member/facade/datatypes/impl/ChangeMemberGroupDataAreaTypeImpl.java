/*
 * Holds the data area of a change-member-group message as an EMF data object: one contained change
 * verb and a contained list of member groups. Both features are containment. setChange detaches
 * the old verb and attaches the new one through eInverseRemove and eInverseAdd, then
 * basicSetChange writes the field, and one dispatch sends every queued notification. When a child
 * is taken by another container, EMF calls eInverseRemove here, which clears the field or list
 * entry without calling the child again. The reflective methods switch on feature IDs 0 and 1, the
 * same IDs the notifications use.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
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
 * Data area of a change member group document. Feature 0 is the change verb and feature
 * 1 the contained member groups. Any other feature ID is passed to EDataObjectImpl.
 */
public class ChangeMemberGroupDataAreaTypeImpl extends EDataObjectImpl
		implements ChangeMemberGroupDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * The contained change verb, or null. eIsSet reads it directly.
	 */
	protected ChangeType change;

	/**
	 * Stays null until getMemberGroup is first called.
	 */
	protected EList memberGroup;

	protected ChangeMemberGroupDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.CHANGE_MEMBER_GROUP_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Sets only the field, without calling the inverse side. A null msgs starts a new chain. The
	 * caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetChange(
			ChangeType newChange, NotificationChain msgs) {
		// The old value is kept so the SET notification reports both the old and the new verb.
		ChangeType oldChange = change;
		change = newChange;
		// When nothing listens, no notification is built and msgs is returned unchanged, possibly
		// null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldChange, newChange);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		// Compared by identity. Setting the same object again skips the inverse calls and only
		// sends a SET notification whose old and new values are equal.
		if (newChange != change) {
			NotificationChain msgs = null;
			// -1 is EMF's encoding of containment in feature 0 (-1 - 0). The old child is detached
			// before the new one is attached, and every notification goes out in one dispatch at
			// the end.
			if (change != null)
				msgs = ((InternalEObject) change).eInverseRemove(this, -1,
						null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject) newChange).eInverseAdd(this, -1,
						null, msgs);
			// basicSetChange adds its SET notification to the chain already built by the detach
			// and attach calls.
			msgs = basicSetChange(newChange, msgs);
			// msgs is null when no step queued a notification.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newChange, newChange));
	}

	public List getMemberGroup() {
		// Created lazily. eIsSet reads the field directly, so a query never allocates the list.
		if (memberGroup == null) {
			// Containment list: an element added here is removed from its previous container.
			memberGroup = new EObjectContainmentEList(MemberGroupType.class,
					this, 1);
		}
		return memberGroup;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when the child leaves this container. Only the field is cleared, because the
			// child has already updated its side.
			return basicSetChange(null, msgs);
		case 1:
			// basicRemove takes the member group out of the list without calling its inverse side,
			// and adds the removal notification to msgs.
			return ((InternalEList) getMemberGroup()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getChange();
		case 1:
			return getMemberGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setChange((ChangeType) newValue);
			return;
		case 1:
			// Replaces the whole contents. newValue must be a Collection of MemberGroupType.
			getMemberGroup().clear();
			getMemberGroup().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Goes through setChange, so the old verb is detached as well as the field being
			// nulled.
			setChange((ChangeType) null);
			return;
		case 1:
			getMemberGroup().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Set exactly when a verb object is held.
			return change != null;
		case 1:
			// An empty list counts as unset, the same as a list never created.
			return memberGroup != null && !memberGroup.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
