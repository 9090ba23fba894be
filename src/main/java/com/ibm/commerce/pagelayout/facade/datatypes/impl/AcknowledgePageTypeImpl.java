/*
 * Holds an acknowledge-page business object document as an EMF object whose only added feature is
 * a contained AcknowledgePageDataAreaType under feature id 5. setDataArea maintains the
 * containment link and notifications. The reflective methods handle id 5 here and defer all other
 * ids to BusinessObjectDocumentTypeImpl.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgePageTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgePageType {
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}'
	 * containment reference.
	 * 
	 * @see #getDataArea()
	 */
	protected AcknowledgePageDataAreaType dataArea;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	protected AcknowledgePageTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.ACKNOWLEDGE_PAGE_TYPE;
	}

	public AcknowledgePageDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the new value and appends a SET notification for feature 5 to msgs, or starts the
	 * chain with it; the child's container link is left to the caller.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgePageDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgePageDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5,
					oldDataArea,
					newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgePageDataAreaType newDataArea) {
		// Re-setting the current object skips detaching and only fires a SET notification with
		// identical old and new values, if anyone listens.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// -6 is -1 minus feature id 5, EMF's way of naming this object's containment feature
			// to the child; the notifications from detach, attach and the field change are
			// dispatched as one chain.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						-6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						-6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					newDataArea,
					newDataArea));
	}

	/**
	 * When the contained data area is taken away, only the field is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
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
				setDataArea((AcknowledgePageDataAreaType) newValue);
				return;

		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea(null);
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

} // AcknowledgePageTypeImpl
