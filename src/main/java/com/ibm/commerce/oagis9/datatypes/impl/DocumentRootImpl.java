/*
 * Holds one containment reference, confirmBOD, as an EMF data object and keeps it consistent with
 * the contained child. Typed calls go through setConfirmBOD, and reflective calls such as eGet,
 * eSet, eUnset and eIsSet route by feature ID to the same field. Any other feature ID falls
 * through to the superclass. Changes are sent to listeners as EMF notifications, but only when
 * eNotificationRequired reports that someone is listening.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.DocumentRoot;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>ConfirmBODType</b></em>'.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getConfirmBOD() <em>ConfirmBOD</em>}' containment reference.
	 */
	protected ConfirmBODType confirmBOD = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createConfirmBODType()}.
	 */
	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.DOCUMENT_ROOT;
	}

	public ConfirmBODType getConfirmBOD() {
		return confirmBOD;
	}

	/**
	 * Swaps the field without touching either child's container link. A notification is appended
	 * to the chain rather than fired, so the caller can dispatch everything once.
	 */
	public NotificationChain basicSetConfirmBOD(ConfirmBODType newConfirmBOD, NotificationChain msgs) {
		ConfirmBODType oldConfirmBOD = confirmBOD;
		confirmBOD = newConfirmBOD;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD, oldConfirmBOD, newConfirmBOD);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConfirmBOD(ConfirmBODType newConfirmBOD) {
		// Uses an identity check, so an equal but different object still counts as a change.
		if (newConfirmBOD != confirmBOD) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. Both inverse updates and
			// the field change collect into one chain, which is dispatched only after the field
			// holds the new value.
			if (confirmBOD != null)
				msgs = ((InternalEObject) confirmBOD).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD, null, msgs);
			if (newConfirmBOD != null)
				msgs = ((InternalEObject) newConfirmBOD).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD, null, msgs);
			msgs = basicSetConfirmBOD(newConfirmBOD, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD, newConfirmBOD, newConfirmBOD));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD:
				// Reached when the child is detached from this container. basicSetConfirmBOD
				// clears the field without calling back into the child, which avoids a loop.
				return basicSetConfirmBOD(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD:
				return getConfirmBOD();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD:
				setConfirmBOD((ConfirmBODType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD:
				// Unsetting means setting null, so eIsSet returns false afterwards.
				setConfirmBOD((ConfirmBODType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.DOCUMENT_ROOT__CONFIRM_BOD:
				return confirmBOD != null;
		}
		return super.eIsSet(featureID);
	}
}
