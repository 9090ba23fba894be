/*
 * Holds the content of a change-price-list data area: a single contained ChangeType plus a
 * contained list of PriceListType entries. The ChangeType goes through setChange, which detaches
 * the old child, attaches the new one, stores the field via basicSetChange and fires the collected
 * notifications once. The list is created lazily and owns its elements. Reflective access by
 * feature id is answered here for these two features and passed to EDataObjectImpl for any other.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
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
 * The model object <b>ChangePriceListDataAreaType</b>: the EMF implementation of {@link ChangePriceListDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class ChangePriceListDataAreaTypeImpl extends EDataObjectImpl implements ChangePriceListDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained ChangeType, or null when absent.
	 */
	protected ChangeType change;
	/**
	 * Stays null until getPriceList first runs, so read it through that method rather than
	 * directly.
	 */
	protected EList priceList;
	protected ChangePriceListDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.CHANGE_PRICE_LIST_DATA_AREA_TYPE;
	}

	public ChangeType getChange() {
		return change;
	}

	/**
	 * Assigns the field and, if anyone listens, chains a SET notification carrying the old and new
	 * values. Containment is the caller's job, and so is dispatching the returned chain.
	 */
	public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
		ChangeType oldChange = change;
		change = newChange;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE, oldChange, newChange);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChange(ChangeType newChange) {
		if (newChange != change) {
			NotificationChain msgs = null;
			// The order of detaching and then attaching keeps the ChangeType in exactly one
			// container. Every notification is held in msgs and sent by the single dispatch below.
			if (change != null)
				msgs = ((InternalEObject)change).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE, null, msgs);
			if (newChange != null)
				msgs = ((InternalEObject)newChange).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE, null, msgs);
			msgs = basicSetChange(newChange, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE, newChange, newChange));
	}

	public List getPriceList() {
		if (priceList == null) {
			// Elements added here must be PriceListType and get this object as their container; an
			// entry taken from another container leaves it.
			priceList = new EObjectContainmentEList(PriceListType.class, this, PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);
		}
		return priceList;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE:
				return basicSetChange(null, msgs);
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// The price list entry is leaving this object, so it is dropped from the list with
				// basicRemove, which skips the inverse call back to it.
				return ((InternalEList)getPriceList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE:
				return getChange();
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				return getPriceList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)newValue);
				return;
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// eSet always replaces rather than merges. A list of four set to a collection of
				// one ends with size one.
				getPriceList().clear();
				getPriceList().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE:
				setChange((ChangeType)null);
				return;
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// Unsetting leaves an empty list object in place, not null, which eIsSet still
				// reports as unset.
				getPriceList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE:
				return change != null;
			case PricePackage.CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST:
				// True only when the list exists and holds at least one entry.
				return priceList != null && !priceList.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ChangePriceListDataAreaTypeImpl
