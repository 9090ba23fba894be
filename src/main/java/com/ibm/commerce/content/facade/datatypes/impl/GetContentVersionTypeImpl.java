/*
 * Holds one content-version request document whose payload is a single
 * GetContentVersionDataAreaType, kept as a contained child under feature ID 5 alongside the
 * inherited document fields. Typed callers use getDataArea and setDataArea. EMF's reflective eGet,
 * eSet, eUnset and eIsSet route ID 5 to the same field and pass every other ID to the superclass.
 * setDataArea keeps the child's container link in step with the field, then fires the collected
 * change notifications in one dispatch.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GetContentVersionTypeImpl extends BusinessObjectDocumentTypeImpl
		implements GetContentVersionType {
	
	private static final long serialVersionUID   = 1L;
	/**
	 * Null means the data area is unset, and eIsSet answers for ID 5 from this reference alone.
	 */
	protected GetContentVersionDataAreaType dataArea;

	protected GetContentVersionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.GET_CONTENT_VERSION_TYPE;
	}
   
	public GetContentVersionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the value without touching the child's container link, which is why setDataArea fixes
	 * that link first and eInverseRemove can call this directly. The SET notice is appended to
	 * msgs, or becomes the chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetDataArea(GetContentVersionDataAreaType newDataArea, NotificationChain msgs) {
		Object oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(GetContentVersionDataAreaType newDataArea) {
		// Example: with dataArea b, setDataArea(a) makes b drop this container and a take it,
		// leaving any earlier parent. It then stores a and dispatches all notices together.
		// Passing the current value still sends a SET notice whose old and new values match.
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
	 * Runs when the contained data area is moved under another parent, and it clears the field
	 * without calling back into the child.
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
                                setDataArea((GetContentVersionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
                                setDataArea((GetContentVersionDataAreaType)null);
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
