/*
 * Holds the top-level synchronize-order document: the business-document parts inherited from
 * BusinessObjectDocumentTypeImpl, plus one contained data area. The reflective accessors handle
 * only the data-area feature id and pass every other id to the superclass, so the inherited
 * features keep working. Setting a data area moves containment: the old area loses this container,
 * the new area gains it, and all notifications go out together as one chain.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>SyncOrderType</b>: the EMF implementation of {@link SyncOrderType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class SyncOrderTypeImpl extends BusinessObjectDocumentTypeImpl implements SyncOrderType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained data area. It is null until set, and it is reset to null when the area is
	 * moved under another container.
	 */
	protected SyncOrderDataAreaType dataArea;
	protected SyncOrderTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SYNC_ORDER_TYPE;
	}

	public SyncOrderDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Updates only the field and queues a SET notification when listeners exist. Container
	 * bookkeeping is left to setDataArea or to the child.
	 */
	public NotificationChain basicSetDataArea(SyncOrderDataAreaType newDataArea, NotificationChain msgs) {
		SyncOrderDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_ORDER_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(SyncOrderDataAreaType newDataArea) {
		// Assigning the same instance triggers no container change, only a notification whose old
		// and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old area is detached first, and then the new area is attached. The new area
			// thereby leaves any previous container before this field points to it.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_ORDER_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_ORDER_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// A single dispatch sends the notifications from the child and from this object, in
			// the order they were added.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_ORDER_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * The data area calls this when it is moved elsewhere. The field is cleared without calling
	 * back into the area.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_TYPE__DATA_AREA:
				setDataArea((SyncOrderDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_TYPE__DATA_AREA:
				setDataArea((SyncOrderDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_TYPE__DATA_AREA:
				// Unset simply means no data area is held.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // SyncOrderTypeImpl
