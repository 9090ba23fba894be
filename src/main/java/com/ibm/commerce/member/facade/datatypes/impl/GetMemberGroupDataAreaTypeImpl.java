/*
 * Holds the data area of a get-member-group message as an EMF SDO data object: one contained get
 * verb and a containment list of member groups created on demand. setGet and the reflective eSet
 * and eUnset share one path, so container links and notifications stay in step whichever entry
 * point is used. When a contained child leaves for another parent, EMF calls eInverseRemove, which
 * updates only this side through basicSetGet or the list's basicRemove.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.GetMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.oagis9.datatypes.GetType;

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
 * Data area of a get member group document. Feature 0 is the get verb and feature
 * 1 the contained member groups. Any other feature ID is passed to EDataObjectImpl.
 */
public class GetMemberGroupDataAreaTypeImpl extends EDataObjectImpl
		implements GetMemberGroupDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained get verb; null means unset. Only basicSetGet writes it.
	 */
	protected GetType get;

	/**
	 * Null until getMemberGroup first runs.
	 */
	protected EList memberGroup;

	protected GetMemberGroupDataAreaTypeImpl() {
		super();
	}

	/**
	 * The returned metaclass fixes the feature IDs 0 and 1 that every switch below uses.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.GET_MEMBER_GROUP_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Sets only the field, without calling the inverse side. A null msgs starts a new chain. The
	 * caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetGet(
			GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		// Nothing is allocated when no listener is attached; the incoming chain, possibly null, is
		// returned unchanged.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldGet, newGet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// Compared by identity. Setting the same object again skips the inverse calls and only
		// sends a SET notification whose old and new values are equal.
		if (newGet != get) {
			NotificationChain msgs = null;
			// -1 is EMF's encoding of containment in feature 0 (-1 - 0). The old child is detached
			// before the new one is attached, and every notification goes out in one dispatch at
			// the end.
			if (get != null)
				msgs = ((InternalEObject) get).eInverseRemove(this, -1,
						null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject) newGet).eInverseAdd(this, -1,
						null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newGet, newGet));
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
			return basicSetGet(null, msgs);
		case 1:
			// basicRemove takes the group out of the list without calling back into it, because
			// the group has already changed its own container.
			return ((InternalEList) getMemberGroup()).basicRemove(otherEnd,
					msgs);
		}
		// IDs other than 0 and 1 go to the inherited handling.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getGet();
		case 1:
			// Returns the live list, creating it if needed, so callers can edit the feature in
			// place.
			return getMemberGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setGet((GetType) newValue);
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
			// Going through setGet releases the child's container link as well as clearing the
			// field.
			setGet((GetType) null);
			return;
		case 1:
			// Creates the list first if it never existed; afterwards eIsSet(1) reports false.
			getMemberGroup().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return get != null;
		case 1:
			// An empty list counts as unset, the same as a list never created.
			return memberGroup != null && !memberGroup.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
