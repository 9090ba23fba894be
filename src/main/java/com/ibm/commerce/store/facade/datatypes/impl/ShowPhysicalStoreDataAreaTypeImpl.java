/*
 * Holds the data area of a show message for physical stores: a single ShowType element as feature
 * 0 and a list of PhysicalStoreType children as feature 1, both held by containment. setShow
 * detaches the previous element and attaches the new one before storing it and dispatching the
 * collected notifications. The store list is created on first access, and the reflective eGet,
 * eSet, eUnset and eIsSet switches route through these same members.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Show Physical Store Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowPhysicalStoreDataAreaTypeImpl#getShow <em>Show</em>}</li>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowPhysicalStoreDataAreaTypeImpl#getPhysicalStore <em>Physical Store</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ShowPhysicalStoreDataAreaTypeImpl extends EDataObjectImpl implements ShowPhysicalStoreDataAreaType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1;

	/**
	 * The cached value of the '{@link #getShow() <em>Show</em>}' containment reference.
	 */
	protected ShowType show;

	/**
	 * The cached value of the '{@link #getPhysicalStore() <em>Physical Store</em>}' containment reference list.
	 */
	protected EList physicalStore;

	protected ShowPhysicalStoreDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return StorePackage.Literals.SHOW_PHYSICAL_STORE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	/**
	 * Assigns without inverse bookkeeping; when listeners are present, a SET notification for
	 * feature 0 is appended to msgs or becomes the chain, and the caller must dispatch it.
	 */
	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity check: setting the same element again only sends a SET notification with equal old
	 * and new values. Otherwise the old element is detached and the new one attached with -1,
	 * which is -1 minus feature 0, before the field changes.
	 */
	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, -1, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newShow, newShow));
	}

	/**
	 * Never returns null; each physical store added becomes a child of this data area, and the
	 * field stays null until first requested.
	 */
	public List getPhysicalStore() {
		if (physicalStore == null) {
			physicalStore = new EObjectContainmentEList(PhysicalStoreType.class, this, 1);
		}
		return physicalStore;
	}

	/**
	 * Framework callback when a child leaves this object: clear show without another inverse call,
	 * or remove just that physical store from the list.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetShow(null, msgs);
			case 1:
				return ((InternalEList)getPhysicalStore()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShow();
			case 1:
				return getPhysicalStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The store list is replaced by clear then addAll, so newValue must be a Collection of
	 * physical stores; show goes through setShow and notifies like a direct call.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShow((ShowType)newValue);
				return;
			case 1:
				getPhysicalStore().clear();
				getPhysicalStore().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Clearing keeps the list object but empties it, which eIsSet reports as unset.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setShow((ShowType)null);
				return;
			case 1:
				getPhysicalStore().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields directly so checking never creates the list; a list counts as set only when
	 * it holds at least one physical store.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return show != null;
			case 1:
				return physicalStore != null && !physicalStore.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ShowPhysicalStoreDataAreaTypeImpl
