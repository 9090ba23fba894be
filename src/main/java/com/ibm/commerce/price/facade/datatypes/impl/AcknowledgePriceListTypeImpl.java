/*
 * Holds the single data area of an acknowledge-price-list document as a containment feature, on
 * top of the document header fields from BusinessObjectDocumentTypeImpl. setDataArea keeps the
 * container links of the old and new child correct and dispatches one batch of notifications. The
 * reflective eGet, eSet, eUnset and eIsSet calls map this feature id onto the typed accessors and
 * leave all other ids to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>AcknowledgePriceListType</b>: the EMF implementation of {@link AcknowledgePriceListType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class AcknowledgePriceListTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgePriceListType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area, or null when none is attached.
	 */
	protected AcknowledgePriceListDataAreaType dataArea;
	protected AcknowledgePriceListTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.ACKNOWLEDGE_PRICE_LIST_TYPE;
	}

	public AcknowledgePriceListDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only assigns the field and queues a SET notification on msgs, creating the chain if msgs is
	 * null. Container links are left to setDataArea or to the child's side.
	 */
	public NotificationChain basicSetDataArea(AcknowledgePriceListDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgePriceListDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Unchanged input skips the inverse calls and emits a touch notification whose old and new
	 * values are equal. Otherwise the old child is detached, the new child attached, and the field
	 * changed before one dispatch.
	 */
	public void setDataArea(AcknowledgePriceListDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Dispatch waits until the field already holds the new value, so listeners reading
			// getDataArea see the update.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Clears the field when the child is removed by the child's own side; it calls nothing on the
	 * child, so no loop of inverse calls occurs.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA:
				setDataArea((AcknowledgePriceListDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA:
				// Unsetting is the same as setting null, so the current child is detached and a
				// notification is sent.
				setDataArea((AcknowledgePriceListDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA:
				// Reports set exactly when a data area is attached.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgePriceListTypeImpl
