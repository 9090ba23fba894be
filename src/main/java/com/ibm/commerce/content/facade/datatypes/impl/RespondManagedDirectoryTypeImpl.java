/*
 * Makes a respond managed-directory data area the data area of a business object document as owned
 * feature id 5. All other feature ids are left to BusinessObjectDocumentTypeImpl. setDataArea and
 * eInverseRemove share basicSetDataArea, which updates the field and queues the change notice.
 * setDataArea also sends the inverse calls to the old and new data areas, while eInverseRemove is
 * used when the data area leaves on its own. The reflective methods map id 5 to these accessors.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondManagedDirectoryTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondManagedDirectoryType {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until set. eIsSet reports feature 5 as set only while this holds an object.
	 */
	protected RespondManagedDirectoryDataAreaType dataArea = null;
	
	protected RespondManagedDirectoryTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_MANAGED_DIRECTORY_TYPE;
	}

	public RespondManagedDirectoryDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the new value and adds a SET notification for feature 5 to msgs, creating the chain
	 * when it is null. No inverse call is made here.
	 */
	public NotificationChain basicSetDataArea(RespondManagedDirectoryDataAreaType newDataArea, NotificationChain msgs) {
		RespondManagedDirectoryDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(RespondManagedDirectoryDataAreaType newDataArea) {
		// When the same object is passed, no links change and only a touch notification is sent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// The batched notifications go out only after the field is updated, together with any
			// notifications from the two children.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Runs when the data area detaches itself, so only the field is cleared and no
				// call goes back to it.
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
				setDataArea((RespondManagedDirectoryDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
		return;
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Passing null detaches the current data area, after which eIsSet returns false
				// for feature 5.
				setDataArea((RespondManagedDirectoryDataAreaType)null);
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
