/*
 * Holds a Sync verb and a list of price lists as contained children of one data area. setSync
 * releases the old Sync, adopts the new one, stores it through basicSetSync and dispatches the
 * gathered notifications in one go. getPriceList creates the containment list on first use. The
 * reflective eGet, eSet, eUnset and eIsSet map the two feature ids onto these accessors, and other
 * ids go to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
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
 * The model object <b>SyncPriceListDataAreaType</b>: the EMF implementation of {@link SyncPriceListDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class SyncPriceListDataAreaTypeImpl extends EDataObjectImpl implements SyncPriceListDataAreaType {
	private static final long serialVersionUID = 1L;
	protected SyncType sync;
	/**
	 * Null until getPriceList is first called, so code reading the field must allow for null.
	 */
	protected EList priceList;
	protected SyncPriceListDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.SYNC_PRICE_LIST_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Sets the field and adds a SET notification to msgs, creating the chain when msgs is null,
	 * but makes no inverse call. Use setSync when the child's container must change too.
	 */
	public NotificationChain basicSetSync(SyncType newSync, NotificationChain msgs) {
		SyncType oldSync = sync;
		sync = newSync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC, oldSync, newSync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: replacing sync A with B calls eInverseRemove on A and eInverseAdd on B, which
	 * detaches B from any earlier container, then stores B and dispatches. Re-setting the current
	 * object sends only a SET with equal old and new values, and only if notification is required.
	 */
	public void setSync(SyncType newSync) {
		if (newSync != sync) {
			NotificationChain msgs = null;
			if (sync != null)
				msgs = ((InternalEObject)sync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC, null, msgs);
			if (newSync != null)
				msgs = ((InternalEObject)newSync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC, null, msgs);
			msgs = basicSetSync(newSync, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC, newSync, newSync));
	}

	/**
	 * The list takes PriceListType elements and becomes their container as they are added.
	 */
	public List getPriceList() {
		if (priceList == null) {
			priceList = new EObjectContainmentEList(PriceListType.class, this, PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);
		}
		return priceList;
	}

	/**
	 * Called when a child leaves this object from its own side, for example when moved elsewhere,
	 * so the reference is dropped without an inverse call back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC:
				return basicSetSync(null, msgs);
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return ((InternalEList)getPriceList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC:
				return getSync();
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return getPriceList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)newValue);
				return;
			// Clears the list and then adds everything in newValue, which must be a Collection, so
			// the result matches newValue, not a merge.
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				getPriceList().clear();
				getPriceList().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)null);
				return;
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				getPriceList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty list counts as unset, and the field is read directly so the list is not created by
	 * asking.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC:
				return sync != null;
			case PricePackage.SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return priceList != null && !priceList.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SyncPriceListDataAreaTypeImpl
