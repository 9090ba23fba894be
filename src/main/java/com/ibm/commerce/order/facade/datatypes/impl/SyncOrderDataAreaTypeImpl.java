/*
 * Holds the data area of a synchronize-order document: one Sync verb and a list of order objects,
 * both kept as EMF containment so that each child knows this object as its container. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet switch on OrderPackage feature ids
 * and share the same fields, and any other id goes to EDataObjectImpl. A change collects every
 * notification into one chain and dispatches it once, after the fields hold their new values.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>SyncOrderDataAreaType</b>: the EMF implementation of {@link SyncOrderDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class SyncOrderDataAreaTypeImpl extends EDataObjectImpl implements SyncOrderDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained Sync verb. It is null until set, and eInverseRemove sets it back to null when
	 * the child moves to another container.
	 */
	protected SyncType sync;
	/**
	 * Null until getOrder first runs. eIsSet treats null the same as an empty list.
	 */
	protected EList order;
	protected SyncOrderDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SYNC_ORDER_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Stores the value without any inverse calls, so callers must already have detached the old
	 * child and attached the new one. It adds a SET notification only when listeners need it, and
	 * starts a chain when msgs is null.
	 */
	public NotificationChain basicSetSync(SyncType newSync, NotificationChain msgs) {
		SyncType oldSync = sync;
		sync = newSync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC, oldSync, newSync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSync(SyncType newSync) {
		// The test is by identity. Setting the same object skips all container changes and only
		// sends a notification whose old and new values are equal.
		if (newSync != sync) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id marks a containment that has no opposite
			// feature, and the old child drops this container.
			if (sync != null)
				msgs = ((InternalEObject)sync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC, null, msgs);
			// The new child takes this object as its container, and in EMF this also detaches it
			// from any earlier container.
			if (newSync != null)
				msgs = ((InternalEObject)newSync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC, null, msgs);
			msgs = basicSetSync(newSync, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC, newSync, newSync));
	}

	public List getOrder() {
		// A read can allocate the list. Adding an element to a containment list makes this object
		// its container.
		if (order == null) {
			order = new EObjectContainmentEList(EObject.class, this, OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER);
		}
		return order;
	}

	/**
	 * A child that is moving elsewhere calls this method. The basic setters drop it without
	 * calling back into the child, which avoids an endless exchange of inverse calls.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC:
				return basicSetSync(null, msgs);
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER:
				return ((InternalEList)getOrder()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC:
				return getSync();
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER:
				return getOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)newValue);
				return;
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER:
				// Clearing first detaches every old order before the new ones are contained here.
				getOrder().clear();
				getOrder().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)null);
				return;
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER:
				getOrder().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__SYNC:
				return sync != null;
			case OrderPackage.SYNC_ORDER_DATA_AREA_TYPE__ORDER:
				// An empty list counts as unset, so after eUnset clears it, eIsSet returns false
				// even though the list object still exists.
				return order != null && !order.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SyncOrderDataAreaTypeImpl
