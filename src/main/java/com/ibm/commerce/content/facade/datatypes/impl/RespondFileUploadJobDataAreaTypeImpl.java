/*
 * Holds the data area of a respond file-upload-job message as an EMF data object: one optional
 * RespondType child and a list of FileUploadJobType children, both owned by this object. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet methods work on the same two fields,
 * using feature id 0 for the respond value and id 1 for the list. setRespond detaches the old
 * child, attaches the new one and then sends the queued notifications as one batch. A child that
 * leaves this object calls eInverseRemove, which clears the field without starting that cycle
 * again.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobDataAreaType;
import com.ibm.commerce.oagis9.datatypes.RespondType;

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

public class RespondFileUploadJobDataAreaTypeImpl extends EDataObjectImpl implements RespondFileUploadJobDataAreaType {

	private static final long serialVersionUID = 1L;
	
	protected RespondType respond = null;
	/**
	 * Stays null until getFileUploadJob first runs, so eIsSet reads this field directly and never
	 * creates the list just to check it.
	 */
	protected EList fileUploadJob = null;
	
	protected RespondFileUploadJobDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Stores the value and adds a SET notification for feature 0 to the chain, starting a new
	 * chain when msgs is null. Neither child is told of the change, and the caller must dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	
	public void setRespond(RespondType newRespond) {
		// This is a reference comparison. Passing the object already held skips the inverse calls
		// and only sends a touch notification whose old and new values are equal.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, -1, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	public List getFileUploadJob() {
		if (fileUploadJob == null) {
			// Feature id 1 ties the list to this owner, so each element added gets this object as
			// its container.
			fileUploadJob = new EObjectContainmentEList(FileUploadJobType.class, this, 1);
		}
		return fileUploadJob;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Runs when the child is leaving this container, so only the field is cleared.
				// Calling setRespond here would call back into the child.
				return basicSetRespond(null, msgs);
			case 1:
				return ((InternalEList)getFileUploadJob()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getFileUploadJob();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// Replaces the whole list: it is cleared first, then every element of the given
				// collection is added in that collection's order.
				getFileUploadJob().clear();
				getFileUploadJob().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)null);
				return;
			case 1:
				getFileUploadJob().clear();
				return;
		}
		super.eUnset(featureID);
		return;
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// An empty list counts as unset, the same as a list that was never created.
				return fileUploadJob != null && !fileUploadJob.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
