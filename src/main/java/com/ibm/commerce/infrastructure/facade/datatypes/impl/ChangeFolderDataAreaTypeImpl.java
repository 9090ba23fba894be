/*
 * Implements an SDO data object on the EMF runtime for a data area holding one contained change
 * element as feature 0 and a list of contained folders as feature 1. Typed accessors and the
 * reflective eGet, eSet, eUnset and eIsSet switches share the same fields, with other ids passed
 * to EDataObjectImpl. setChange rewires container links, stores the value through basicSetChange
 * and then dispatches the gathered notifications.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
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

public class ChangeFolderDataAreaTypeImpl extends EDataObjectImpl implements
		ChangeFolderDataAreaType {
	private static final long serialVersionUID = 1L;

	protected ChangeFolderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.CHANGE_FOLDER_DATA_AREA_TYPE;
	}

	protected ChangeType change;

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Sets the field only; when listeners exist it appends a SET event for feature 0 to msgs, or
	 * starts the chain when msgs is null, leaving dispatch to the caller.
	 */
	public NotificationChain basicSetChange(ChangeType newChange,
			NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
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
		// Example: setting change c2 while c1 is held detaches c1 from this container, attaches
		// c2, then records SET c1 to c2; repeating c2 only sends a SET with equal old and new
		// values.
		if (newChange != change) {
			NotificationChain msgs = null;
			if (change != null)
				msgs = ((InternalEObject) change).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject) newChange).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange,
					newChange));
	}

	protected EList folder;

	public List getFolder() {
		if (folder == null) {
			folder = new EObjectContainmentEList(FolderType.class, this, 1);
		}
		return folder;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetChange(null, msgs);
		case 1:
			// Invoked when a folder leaves this container elsewhere; basicRemove drops it from the
			// list without calling back into the folder.
			return ((InternalEList) getFolder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getChange();
		case 1:
			return getFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setChange((ChangeType) newValue);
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
			setChange((ChangeType) null);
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
			return change != null;
		case 1:
			// Unset means the list was never built or holds no folders, so a lazily created empty
			// list still reads as unset.
			return folder != null && !folder.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
