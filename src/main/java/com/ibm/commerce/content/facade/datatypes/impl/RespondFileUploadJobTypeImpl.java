/*
 * Makes a respond file-upload-job data area the data area of a business object document, adding
 * one owned feature, id 5, to those handled by BusinessObjectDocumentTypeImpl. setDataArea
 * detaches the old data area, attaches the new one and then dispatches all queued notifications
 * together. eInverseRemove lets a departing data area clear the field without that round trip.
 * Each reflective method handles id 5 here and passes any other id to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondFileUploadJobTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondFileUploadJobType {

	private static final long serialVersionUID = 1L;
	
	protected RespondFileUploadJobDataAreaType dataArea = null;
	
	protected RespondFileUploadJobTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_FILE_UPLOAD_JOB_TYPE;
	}

	public RespondFileUploadJobDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Swaps the field and adds a SET notification for feature 5 to the chain, creating the chain
	 * when msgs is null. Inverse links are left to the caller.
	 */
	public NotificationChain basicSetDataArea(RespondFileUploadJobDataAreaType newDataArea, NotificationChain msgs) {
		RespondFileUploadJobDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(RespondFileUploadJobDataAreaType newDataArea) {
		// When the same object is passed again, no links change and only a touch notification is
		// sent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Notifications from both children and from this object are sent together, after the
			// field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Runs when the data area detaches itself, so only the field is cleared and no
				// inverse call goes back to it.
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
				setDataArea((RespondFileUploadJobDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unsetting is the same as setting null: the old data area is detached, and eIsSet
				// returns false afterwards.
				setDataArea((RespondFileUploadJobDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
		return;
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
