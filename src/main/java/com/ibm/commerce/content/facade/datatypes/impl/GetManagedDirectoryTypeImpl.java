/*
 * Holds one managed-directory request document whose payload is a single
 * GetManagedDirectoryDataAreaType, contained under feature ID 5 beside the inherited document
 * fields. getDataArea and setDataArea serve typed callers, while eGet, eSet, eUnset and eIsSet map
 * ID 5 onto them and send other IDs to the superclass. setDataArea updates the child's container
 * link on both the old and new values before storing the reference, and fires every resulting
 * notification in one dispatch.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GetManagedDirectoryTypeImpl extends BusinessObjectDocumentTypeImpl
		implements GetManagedDirectoryType {

	private static final long serialVersionUID   = 1L;
	/**
	 * Contained data area. Null is the unset state checked by eIsSet.
	 */
	protected GetManagedDirectoryDataAreaType dataArea;

	protected GetManagedDirectoryTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_MANAGED_DIRECTORY_TYPE;
	}

	public GetManagedDirectoryDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Sets the field without touching the child's container link, appending the SET notice to
	 * msgs, or starting a chain when msgs is null, for the caller to dispatch.
	 */
	public NotificationChain basicSetDataArea(GetManagedDirectoryDataAreaType newDataArea, NotificationChain msgs) {
		Object oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetManagedDirectoryDataAreaType newDataArea) {
		// Example: replacing data area b with a makes b drop this container and a gain it, pulling
		// a from any prior parent. It then assigns a and dispatches once. An unchanged value still
		// emits a SET notice with matching old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	/**
	 * Called when the data area is moved under another parent, and it clears the field without
	 * calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetDataArea(null, msgs);
		}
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
				setDataArea((GetManagedDirectoryDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes through setDataArea(null) so the removed child no longer names this object as its
	 * container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
                                setDataArea((GetManagedDirectoryDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
                                return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
