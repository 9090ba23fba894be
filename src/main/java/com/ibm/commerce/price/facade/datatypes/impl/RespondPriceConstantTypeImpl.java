/*
 * Wraps a price-constant response as a business object document whose only feature added here, ID
 * 5, is the contained data area. setDataArea releases the old data area, adopts the new one,
 * stores it via basicSetDataArea and dispatches the gathered notifications once. The reflective
 * methods route ID 5 to these accessors and hand every other ID to BusinessObjectDocumentTypeImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondPriceConstantTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondPriceConstantType {
	protected RespondPriceConstantTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_CONSTANT_TYPE;
	}

	protected RespondPriceConstantDataAreaType dataArea;

	public RespondPriceConstantDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Stores the reference and, when listeners need it, queues a SET notification for ID 5 on msgs
	 * without touching container links; the caller dispatches the result.
	 */
	public NotificationChain basicSetDataArea(RespondPriceConstantDataAreaType newDataArea, NotificationChain msgs) {
		RespondPriceConstantDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Passing the current data area again skips the containment steps but still emits a SET whose
	 * old and new values are equal.
	 */
	public void setDataArea(RespondPriceConstantDataAreaType newDataArea) {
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
	 * Called when the data area is taken out of this document, for example by adding it to another
	 * one; the field is cleared and no further inverse call is made.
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
				setDataArea((RespondPriceConstantDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through setDataArea with null, so the old data area is detached and listeners
	 * see a SET to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((RespondPriceConstantDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// Null is the only unset state for the data area.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

	private static final long serialVersionUID = 1L;

} //RespondPriceConstantTypeImpl
