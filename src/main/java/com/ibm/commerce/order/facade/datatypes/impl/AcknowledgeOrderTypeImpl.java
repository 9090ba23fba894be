/*
 * Wraps a single contained data area inside the business-document base type. setDataArea relinks
 * the containment on both sides, and basicSetDataArea stores the field and queues the
 * notification. Feature ids that are not handled here fall through to the superclass, which owns
 * the inherited features.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>AcknowledgeOrderType</b>: the EMF implementation of {@link AcknowledgeOrderType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class AcknowledgeOrderTypeImpl extends BusinessObjectDocumentTypeImpl implements AcknowledgeOrderType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained data area; null means unset.
	 */
	protected AcknowledgeOrderDataAreaType dataArea;
	protected AcknowledgeOrderTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.ACKNOWLEDGE_ORDER_TYPE;
	}

	public AcknowledgeOrderDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field and, when listeners exist, adds a SET notification to msgs or starts the
	 * chain with it. No inverse call is made here, so the caller must handle the other side.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeOrderDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeOrderDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeOrderDataAreaType newDataArea) {
		// Detaches the old data area and attaches the new one before storing the field, then
		// dispatches the combined chain once. Setting the same instance again fires only a SET
		// with equal old and new values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * The child is already leaving from its own side, so only the field is cleared, with no call
	 * back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Any other id reaches the superclass, which covers the inherited document features.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA:
				setDataArea((AcknowledgeOrderDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA:
				// Unsetting goes through setDataArea, so the old child is detached and listeners
				// are notified.
				setDataArea((AcknowledgeOrderDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.ACKNOWLEDGE_ORDER_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeOrderTypeImpl
