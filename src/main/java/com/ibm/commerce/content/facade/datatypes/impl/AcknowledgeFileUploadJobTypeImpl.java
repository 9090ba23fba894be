/*
 * Holds the one data-area child of an acknowledge file-upload-job document and exposes it through
 * a typed getter and setter and through EMF's reflective eGet, eSet, eUnset and eIsSet. The
 * reflective methods switch on the ContentPackage feature id and pass any other id to the
 * superclass. setDataArea detaches the old child, attaches the new one, stores it through
 * basicSetDataArea and then dispatches the gathered notifications together.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>AcknowledgeFileUploadJobType</b>: the EMF implementation of {@link AcknowledgeFileUploadJobType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class AcknowledgeFileUploadJobTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgeFileUploadJobType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null means unset, which is exactly what eIsSet reports.
	 */
	protected AcknowledgeFileUploadJobDataAreaType dataArea;
	protected AcknowledgeFileUploadJobTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE;
	}

	public AcknowledgeFileUploadJobDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Writes the field with no inverse bookkeeping and adds a SET notification to msgs, or makes
	 * it the chain when msgs is null; the caller must dispatch what comes back.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeFileUploadJobDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeFileUploadJobDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeFileUploadJobDataAreaType newDataArea) {
		// Passing the current instance skips the relinking and only fires a touch notification
		// whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks the link as this containment, so
			// the old child drops this container and the new child leaves any previous container
			// before taking this one.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Called from the child's side when it is leaving this object; clears the field without
	 * calling back into the child, which already knows.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA:
				setDataArea((AcknowledgeFileUploadJobDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA:
				// Unsetting goes through setDataArea(null), so the current child is detached and
				// listeners are notified.
				setDataArea((AcknowledgeFileUploadJobDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeFileUploadJobTypeImpl
