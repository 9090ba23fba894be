/*
 * Stores an acknowledge element (feature ID 0) and a list of file upload job elements (feature ID
 * 1) as an EMF data object. Typed calls and the reflective switches share the two fields, so
 * either route keeps containment links and notifications consistent, and any other ID is handed to
 * EDataObjectImpl. A change of acknowledge flows from setAcknowledge through the children's
 * inverse calls into basicSetAcknowledge and ends in a single dispatch.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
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

public class AcknowledgeFileUploadJobDataAreaTypeImpl extends
		EDataObjectImpl implements AcknowledgeFileUploadJobDataAreaType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	protected EList fileUploadJob;

	protected AcknowledgeFileUploadJobDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		// msgs may be null. It is held as an Object so that the new notice can take its place when
		// no chain was passed in.
		Object o = msgs;
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain)o;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null)
			 {
				// The old child is told, via -1 for feature 0, that it no longer sits in this
				// container.
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, -1, null, msgs);
			}
			if (newAcknowledge != null)
			 {
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, -1, null, msgs);
			}
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// Setting the same object again sends a touch notice whose old and new values match.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAcknowledge, newAcknowledge));
		}
	}

	public List getFileUploadJob() {
		if (fileUploadJob == null) {
			// Created on the first call with feature ID 1. Adding a job to it reassigns that job's
			// container to this object.
			fileUploadJob = new EObjectContainmentEList(FileUploadJobType.class, this, 1);
		}
		return fileUploadJob;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAcknowledge(null, msgs);
		case 1:
			// basicRemove drops the job without another inverse call, since the other side is
			// already handling the move.
			return ((InternalEList)getFileUploadJob()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getFileUploadJob();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType)newValue);
			return;
		case 1:
			// Replaces the list contents with newValue, which must be a non-null Collection of
			// FileUploadJobType.
			getFileUploadJob().clear();
			getFileUploadJob().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType)null);
			return;
		case 1:
			getFileUploadJob().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			// Checks the field instead of calling getFileUploadJob(), so testing does not create
			// the list.
			return fileUploadJob != null && !fileUploadJob.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
