/*
 * Holds an acknowledge-layout business object document as an EMF object, adding one contained data
 * area (feature id 5) to the features of BusinessObjectDocumentTypeImpl. setDataArea keeps the
 * containment link and notifications consistent. The reflective methods handle id 5 here and pass
 * every other id to the superclass.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeLayoutTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgeLayoutType {
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}'
	 * containment reference.
	 * 
	 * @see #getDataArea()
	 */
	protected AcknowledgeLayoutDataAreaType dataArea;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	protected AcknowledgeLayoutTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.ACKNOWLEDGE_LAYOUT_TYPE;
	}

	public AcknowledgeLayoutDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Changes only the field and appends a SET notification for feature 5 to msgs, starting the
	 * chain if msgs is null; it does not detach or attach children, so setDataArea and
	 * eInverseRemove do that around it.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeLayoutDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeLayoutDataAreaType oldDataArea = dataArea;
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

	public void setDataArea(AcknowledgeLayoutDataAreaType newDataArea) {
		// Setting the same object again detaches nothing and only sends a SET notification whose
		// old and new values are equal, if listeners exist.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The id -6 is -1 minus feature id 5 under EMF's convention, telling the child that
			// this object contains it through the data area; all notifications are gathered and
			// dispatched once.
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
	 * Called when the contained data area is moved elsewhere; the field is just cleared because
	 * the child already handles its own side.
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
				setDataArea((AcknowledgeLayoutDataAreaType) newValue);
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

} // AcknowledgeLayoutTypeImpl
