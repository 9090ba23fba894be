/*
 * Holds the data area of a request for catalog entry installment prices: one contained GetType
 * verb and a list of contained CatalogEntryInstallmentPriceType objects. The reflective eGet,
 * eSet, eUnset and eIsSet methods select a field by InstallmentPackage feature id and delegate to
 * the typed accessors, and unknown ids go to EDataObjectImpl. Changing the verb takes three steps,
 * releasing the old child, adopting the new one and storing the field, and their notifications are
 * dispatched together once. The price list is built lazily on first access and owns whatever is
 * added to it.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.oagis9.datatypes.GetType;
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
 * The model object <b>GetCatalogEntryInstallmentPriceDataAreaType</b>: the EMF implementation of {@link GetCatalogEntryInstallmentPriceDataAreaType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class GetCatalogEntryInstallmentPriceDataAreaTypeImpl extends EDataObjectImpl implements GetCatalogEntryInstallmentPriceDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained verb; null until set, and the only value eIsSet treats as unset.
	 */
	protected GetType get;
	/**
	 * Left null until getCatalogEntryInstallmentPrice is first called; eIsSet therefore guards
	 * against null before testing for emptiness.
	 */
	protected EList catalogEntryInstallmentPrice;
	protected GetCatalogEntryInstallmentPriceDataAreaTypeImpl() {
		super();
	}

	/**
	 * Supplies the EClass from InstallmentPackage that gives the feature ids used by the
	 * reflective switches.
	 */
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Assigns the field with no container handling and appends a SET notification to msgs, or
	 * returns it as a fresh chain when msgs is null. The caller must dispatch; setGet does so, and
	 * eInverseRemove passes the result back to the caller.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// A new object triggers detach and attach; re-setting the current object skips them and
		// only emits a notification whose old and new values match, if listeners exist.
		if (newGet != get) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id signals a plain containment with no
			// opposite; with the base at -1, feature id 0 becomes -1.
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET, null, msgs);
			// The field changes last, after both children have been updated, and the whole chain
			// is dispatched in a single call.
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET, newGet, newGet));
	}

	public List getCatalogEntryInstallmentPrice() {
		// The first read creates an empty list typed to CatalogEntryInstallmentPriceType with this
		// object as container, so reading alone never returns null.
		if (catalogEntryInstallmentPrice == null) {
			catalogEntryInstallmentPrice = new EObjectContainmentEList(CatalogEntryInstallmentPriceType.class, this, InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE);
		}
		return catalogEntryInstallmentPrice;
	}

	/**
	 * Invoked when a contained child is moved elsewhere: the verb field is simply nulled, and a
	 * price is dropped from the list without calling back into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET:
				return basicSetGet(null, msgs);
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE:
				return ((InternalEList)getCatalogEntryInstallmentPrice()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET:
				return getGet();
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE:
				return getCatalogEntryInstallmentPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET:
				setGet((GetType)newValue);
				return;
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE:
				// Replacing the list means clearing it and adding every element of the given
				// collection, so the list ends up with only the supplied prices in their iteration
				// order.
				getCatalogEntryInstallmentPrice().clear();
				getCatalogEntryInstallmentPrice().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET:
				setGet((GetType)null);
				return;
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE:
				// The list object survives unsetting and is only emptied; eIsSet then returns
				// false for it.
				getCatalogEntryInstallmentPrice().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__GET:
				return get != null;
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE__CATALOG_ENTRY_INSTALLMENT_PRICE:
				// Both a never-created list and an empty one count as unset; a list with one price
				// returns true.
				return catalogEntryInstallmentPrice != null && !catalogEntryInstallmentPrice.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // GetCatalogEntryInstallmentPriceDataAreaTypeImpl
