/*
 * Implements an SDO data object on the EMF runtime for a data area holding one contained
 * acknowledge element as feature 0 and a list of contained folders as feature 1. The typed
 * accessors and the generic eGet, eSet, eUnset and eIsSet switches reach the same fields, and any
 * other feature id falls through to EDataObjectImpl. Changes to the acknowledge run through
 * setAcknowledge, which updates container links first and dispatches the collected notifications
 * last.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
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

public class AcknowledgeFolderDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgeFolderDataAreaType {
	private static final long serialVersionUID = 1L;

	protected AcknowledgeFolderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ACKNOWLEDGE_FOLDER_DATA_AREA_TYPE;
	}

	protected AcknowledgeType acknowledge;

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Stores the value without changing any container link; when listeners are attached it adds a
	 * SET notification for feature 0 to msgs, or starts the chain if msgs is null, and leaves
	 * dispatch to the caller.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Example: replacing a with b detaches this object as a's container, attaches it as b's,
		// then records SET a to b; setting the current value again changes no links but still
		// notifies with equal old and new values.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newAcknowledge, newAcknowledge));
	}

	protected EList folder;

	public List getFolder() {
		if (folder == null) {
			// Created lazily as a containment list with id 1, so adding a folder makes this object
			// its container.
			folder = new EObjectContainmentEList(FolderType.class, this, 1);
		}
		return folder;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAcknowledge(null, msgs);
		case 1:
			return ((InternalEList) getFolder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case 1:
			getFolder().clear();
			getFolder().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) null);
			return;
		case 1:
			getFolder().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			// A list that was never created or is empty counts as unset, so merely calling
			// getFolder does not mark the feature set.
			return folder != null && !folder.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
