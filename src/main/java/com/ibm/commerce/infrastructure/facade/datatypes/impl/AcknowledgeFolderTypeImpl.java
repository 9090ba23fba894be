/*
 * Implements a business object document whose single added feature, id 5, is one contained
 * acknowledge-folder data area; all other ids are handled by BusinessObjectDocumentTypeImpl. The
 * typed getter and setter and the generic eGet, eSet, eUnset and eIsSet switches reach the same
 * dataArea field. setDataArea moves container links before storing the value and dispatches every
 * collected notification at once.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeFolderTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgeFolderType {
	private static final long serialVersionUID = 1L;

	protected AcknowledgeFolderTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructurePackage.Literals.ACKNOWLEDGE_FOLDER_TYPE;
	}

	protected AcknowledgeFolderDataAreaType dataArea;

	public AcknowledgeFolderDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the field only; when listeners are attached it chains a SET notification for feature
	 * 5, and the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeFolderDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeFolderDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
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

	public void setDataArea(AcknowledgeFolderDataAreaType newDataArea) {
		// Example: moving from area a to area b removes this object as a's container, adds it as
		// b's, then records SET a to b; passing the current area changes nothing but still fires a
		// SET with equal values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea,
					newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Called when the contained data area is detached elsewhere, so it clears the field
			// without sending inverse calls back.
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
			setDataArea((AcknowledgeFolderDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeFolderDataAreaType) null);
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
