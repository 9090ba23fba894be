/*
 * Wraps a price-equation response as a business object document that adds one contained feature,
 * the data area with ID 5. Setting the data area releases the old one, adopts the new one, stores
 * it through basicSetDataArea and dispatches the gathered notifications in one step. The
 * reflective methods handle ID 5 here and pass every other ID to BusinessObjectDocumentTypeImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RespondPriceEquationTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondPriceEquationType {
	protected RespondPriceEquationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_EQUATION_TYPE;
	}

	protected RespondPriceEquationDataAreaType dataArea;

	public RespondPriceEquationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field and, only when listeners need it, appends a SET notification for ID 5 to
	 * msgs, leaving container links alone and dispatch to the caller.
	 */
	public NotificationChain basicSetDataArea(RespondPriceEquationDataAreaType newDataArea, NotificationChain msgs) {
		RespondPriceEquationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same instance again does no containment work but still sends a SET with equal
	 * old and new values.
	 */
	public void setDataArea(RespondPriceEquationDataAreaType newDataArea) {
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
	 * Runs when the data area leaves this document, for example when another container adopts it;
	 * the field is nulled with no further inverse call.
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
				setDataArea((RespondPriceEquationDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset is a set to null through setDataArea, so the old data area is detached and listeners
	 * are told.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((RespondPriceEquationDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// The data area counts as set exactly when the field is non-null.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

	private static final long serialVersionUID = 1L;

} //RespondPriceEquationTypeImpl
