/*
 * EMF model object for an acknowledge price constant document, adding one contained data area to
 * what BusinessObjectDocumentTypeImpl holds. Its reflective methods answer the data area feature
 * id themselves and pass every other id to the superclass, so inherited features keep working.
 * Replacing the data area detaches the old child, attaches the new one, and dispatches the
 * collected notifications once.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>AcknowledgePriceConstantType</b>: the EMF implementation of {@link AcknowledgePriceConstantType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class AcknowledgePriceConstantTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgePriceConstantType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; null until set, and eIsSet reports it as set only when it is non-null.
	 */
	protected AcknowledgePriceConstantDataAreaType dataArea;
	protected AcknowledgePriceConstantTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.ACKNOWLEDGE_PRICE_CONSTANT_TYPE;
	}

	public AcknowledgePriceConstantDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only swaps the field and records a SET notification into msgs, creating the chain when msgs
	 * is null. The caller dispatches the chain and handles the container links.
	 */
	public NotificationChain basicSetDataArea(AcknowledgePriceConstantDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgePriceConstantDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgePriceConstantDataAreaType newDataArea) {
		// When the same object is set again, no container link changes; only a touch notification
		// with equal old and new values is sent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Reached when the data area leaves this container from its own side, for example when it is
	 * added elsewhere. Clearing through basicSetDataArea avoids calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA:
				setDataArea((AcknowledgePriceConstantDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA:
				// Unsetting goes through setDataArea, so the old child is detached and listeners
				// are told.
				setDataArea((AcknowledgePriceConstantDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgePriceConstantTypeImpl
