/*
 * Represents a process-organization data area as an EMF/SDO data object: one contained process
 * verb plus a list of contained organizations. The typed accessors and the reflective eGet, eSet,
 * eUnset and eIsSet methods read and write the same two fields, so both paths produce the same
 * state and the same notifications. setProcess keeps container links consistent in four steps:
 * detach the old child, attach the new one, record the field change through basicSetProcess, then
 * dispatch the collected chain. eInverseRemove is the callback a child uses when it leaves this
 * container.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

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
 * Data area of a process member group document. Feature 0 is the process verb and feature
 * 1 the contained member groups. Any other feature ID is passed to EDataObjectImpl.
 */
public class ProcessMemberGroupDataAreaTypeImpl extends EDataObjectImpl
		implements ProcessMemberGroupDataAreaType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child for feature 0; null is the only state eIsSet reports as unset.
	 */
	protected ProcessType process;

	/**
	 * Stays null until getMemberGroup first runs, so every read of feature 1 must go through that
	 * getter rather than the field.
	 */
	protected EList memberGroup;

	protected ProcessMemberGroupDataAreaTypeImpl() {
		super();
	}

	/**
	 * The feature IDs 0 and 1 used in the switch statements refer to features of the metaclass
	 * returned here.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.PROCESS_MEMBER_GROUP_DATA_AREA_TYPE;
	}

	public ProcessType getProcess() {
		return process;
	}

	/**
	 * Sets only the field, without calling the inverse side. A null msgs starts a new chain. The
	 * caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetProcess(
			ProcessType newProcess, NotificationChain msgs) {
		// The old value is taken before the assignment so the SET notification can report both the
		// old and the new process.
		ProcessType oldProcess = process;
		process = newProcess;
		// When no adapter is listening, no notification is built and msgs is returned as given,
		// which may still be null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldProcess, newProcess);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setProcess(ProcessType newProcess) {
		// Compared by identity. Setting the same object again skips the inverse calls and only
		// sends a SET notification whose old and new values are equal.
		if (newProcess != process) {
			NotificationChain msgs = null;
			// -1 is EMF's encoding of containment in feature 0 (-1 - 0). The old child is detached
			// before the new one is attached, and every notification goes out in one dispatch at
			// the end.
			if (process != null)
				msgs = ((InternalEObject) process).eInverseRemove(this, -1,
						null, msgs);
			if (newProcess != null)
				msgs = ((InternalEObject) newProcess).eInverseAdd(this, -1,
						null, msgs);
			msgs = basicSetProcess(newProcess, msgs);
			// The chain stays null when neither the children nor this object produced a
			// notification.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newProcess, newProcess));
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
			return basicSetProcess(null, msgs);
		case 1:
			// basicRemove removes the element without an inverse callback, because the member
			// group is already detaching itself.
			return ((InternalEList) getMemberGroup()).basicRemove(otherEnd,
					msgs);
		}
		// Feature IDs outside 0 and 1 fall back to EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getProcess();
		case 1:
			return getMemberGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A value that is not a ProcessType fails here with ClassCastException before any
			// change is made.
			setProcess((ProcessType) newValue);
			return;
		case 1:
			// Replaces the whole contents. newValue must be a Collection of MemberGroupType.
			getMemberGroup().clear();
			// If addAll throws partway, the list has already been cleared and keeps only the
			// elements added before the failure.
			getMemberGroup().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Unsetting through setProcess, not basicSetProcess, also clears the old process's
			// link to this container.
			setProcess((ProcessType) null);
			return;
		case 1:
			// clear goes through the getter, so unsetting a list that was never created allocates
			// an empty one, which eIsSet still reports as unset.
			getMemberGroup().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return process != null;
		case 1:
			// An empty list counts as unset, the same as a list never created.
			return memberGroup != null && !memberGroup.isEmpty();
		}
		// For other IDs, whether a feature counts as set is decided by EDataObjectImpl.
		return super.eIsSet(featureID);
	}

}
