/*
 * Confirm message document that adds one contained ConfirmBODDataAreaType to the fields inherited
 * from BusinessObjectDocumentTypeImpl. setDataArea performs the containment handshake with the old
 * and new data areas, basicSetDataArea swaps the field and queues its notification, and the
 * collected chain is dispatched once at the end. Reflective feature access and eInverseRemove
 * route into these same methods, and unknown feature IDs go to the superclass.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ConfirmBODDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ConfirmBODType</b></em>'.
 */
public class ConfirmBODTypeImpl extends BusinessObjectDocumentTypeImpl implements ConfirmBODType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>DataArea</em>}' containment reference.
	 */
	protected ConfirmBODDataAreaType dataArea = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createConfirmBODType()}.
	 */
	protected ConfirmBODTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.CONFIRM_BOD_TYPE;
	}

	public ConfirmBODDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Returns the possibly extended chain instead of notifying, so the SET can be merged with
	 * notifications from the inverse calls. The data area's own container link is not changed
	 * here.
	 */
	public NotificationChain basicSetDataArea(ConfirmBODDataAreaType newDataArea, NotificationChain msgs) {
		ConfirmBODDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ConfirmBODDataAreaType newDataArea) {
		// Assigning the object already held skips detach and attach and only sends a touch
		// notification with identical old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA:
				// Reached when the data area is moved or removed from its side. Only the field is
				// cleared, because the child has already updated its own link.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA:
				setDataArea((ConfirmBODDataAreaType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA:
				// Unset goes through setDataArea, so the old data area is detached exactly as in
				// an ordinary assignment.
				setDataArea((ConfirmBODDataAreaType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.CONFIRM_BOD_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
}
