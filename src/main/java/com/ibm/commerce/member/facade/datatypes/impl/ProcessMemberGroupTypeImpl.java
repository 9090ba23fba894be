/*
 * Represents a process-member-group message as a business object document that carries one
 * contained process-member-group data area on top of the features inherited from
 * BusinessObjectDocumentTypeImpl. setDataArea keeps both ends of the containment consistent: it
 * detaches the old data area, attaches the new one, records the change with basicSetDataArea and
 * dispatches a single notification chain. The reflective methods send feature 5 to the same
 * accessors, so typed and generic SDO access stay equivalent.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Process member group document. The data area is feature 5, and every other ID goes to
 * BusinessObjectDocumentTypeImpl.
 */
public class ProcessMemberGroupTypeImpl extends
		BusinessObjectDocumentTypeImpl implements ProcessMemberGroupType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child for feature 5; a null value is what eIsSet treats as unset.
	 */
	protected ProcessMemberGroupDataAreaType dataArea;

	protected ProcessMemberGroupTypeImpl() {
		super();
	}

	/**
	 * The metaclass returned here is the one that assigns ID 5 to the data area handled below.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.PROCESS_MEMBER_GROUP_TYPE;
	}

	public ProcessMemberGroupDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field only. The caller dispatches the returned chain, and a null msgs starts a
	 * new one.
	 */
	public NotificationChain basicSetDataArea(
			ProcessMemberGroupDataAreaType newDataArea,
			NotificationChain msgs) {
		// Capturing the previous value lets the SET notification report both the old and the new
		// data area.
		ProcessMemberGroupDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		// When nothing listens, no notification is built and msgs passes through unchanged,
		// possibly null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessMemberGroupDataAreaType newDataArea) {
		// If the same object is set again, no inverse calls are made and only a SET notification
		// with equal old and new values is sent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// -6 encodes containment in feature 5 (-1 - 5). The old data area is detached before
			// the new one is attached.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, -6,
						null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, -6,
						null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// A null chain means no side produced a notification, so the dispatch is skipped.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Reached when the data area moves to another container. The field is cleared without
			// calling back into the child.
			return basicSetDataArea(null, msgs);
		}
		// IDs other than 5 belong to the document superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			// A value of the wrong type fails here with ClassCastException before the field
			// changes.
			setDataArea((ProcessMemberGroupDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			// Going through the full setter clears the old data area's link to this container as
			// well as the field.
			setDataArea((ProcessMemberGroupDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		// For IDs other than 5, whether a feature counts as set is decided by the superclass.
		return super.eIsSet(featureID);
	}

}
