/*
 * Holds one file-upload-job request document whose payload is a single
 * GetFileUploadJobDataAreaType, contained under feature ID 5 next to the inherited document
 * fields. The reflective accessors map ID 5 onto getDataArea and setDataArea and forward every
 * other ID to BusinessObjectDocumentTypeImpl. Assignment goes through setDataArea, which detaches
 * the old data area, attaches the new one and assigns through basicSetDataArea, then dispatches
 * the batched notifications.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GetFileUploadJobTypeImpl extends BusinessObjectDocumentTypeImpl
		implements GetFileUploadJobType {

	private static final long serialVersionUID   = 1L;
	/**
	 * Contained child. Null means unset.
	 */
	protected GetFileUploadJobDataAreaType dataArea;

	protected GetFileUploadJobTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_FILE_UPLOAD_JOB_TYPE;
	}

	public GetFileUploadJobDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Low-level assignment that leaves the child's container link alone. Its SET notice joins
	 * msgs, or starts the chain when msgs is null, for the caller to dispatch.
	 */
	public NotificationChain basicSetDataArea(GetFileUploadJobDataAreaType newDataArea, NotificationChain msgs) {
		Object oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetFileUploadJobDataAreaType newDataArea) {
		// Example: swapping data area x for y clears this as x's container and makes it y's
		// container, pulling y from any other parent. It then stores y and dispatches once.
		// Re-setting the current value only emits an equal-values SET notice.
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
	 * Invoked when the data area is re-parented elsewhere, and it nulls the field without calling
	 * back into the child.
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
				setDataArea((GetFileUploadJobDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setDataArea(null), so the detached child also loses this object as
	 * its container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
                                setDataArea((GetFileUploadJobDataAreaType)null);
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
