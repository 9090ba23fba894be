/*
 * Holds a data area made of one contained change reference under feature ID 0 and a contained list
 * of file upload jobs under feature ID 1, each reachable through typed accessors and the
 * reflective switches. Other IDs go to the superclass. The change reference is swapped with
 * container bookkeeping and batched notifications. The list is created on first use and handles
 * containment of its elements itself.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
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

public class ChangeFileUploadJobDataAreaTypeImpl extends EDataObjectImpl
		implements ChangeFileUploadJobDataAreaType {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until getFileUploadJob first runs; eIsSet reads the field directly so it does not
	 * force creation.
	 */
	protected EList fileUploadJob;
	
	/**
	 * The cached value of the '{@link #getChange() <em>Change</em>}' containment reference.
	 * @see #getChange()
	 */
	protected ChangeType change;

	protected ChangeFileUploadJobDataAreaTypeImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE;
	}
	
	public ChangeType getChange() {
		return change;
	}

	/**
	 * Feature ID 0 in the notification ties it to the change reference; when msgs is null the new
	 * notification starts the chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			// The old change object is detached and the new one attached before the field is
			// written, with all notifications collecting in msgs for a single dispatch.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
		}
	}

	public List getFileUploadJob() {
	if (fileUploadJob == null) {
		// Restricts elements to FileUploadJobType and makes this object their container under
		// feature ID 1.
		fileUploadJob = new EObjectContainmentEList(FileUploadJobType.class, this, 1);
	}
	return fileUploadJob;
}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetChange(null, msgs);
			case 1:
				return ((InternalEList)getFileUploadJob()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getChange();
			case 1:
				return getFileUploadJob();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setChange((ChangeType)newValue);
				return;
			case 1:
				// Replacement empties the list first, detaching every current job, and then adds
				// each element of the given collection in order.
				getFileUploadJob().clear();
				getFileUploadJob().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setChange((ChangeType)null);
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
				return change != null;
			case 1:
				// An empty list, even once created, counts as unset.
				return fileUploadJob != null && !fileUploadJob.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ChangeFileUploadJobDataAreaTypeImpl
