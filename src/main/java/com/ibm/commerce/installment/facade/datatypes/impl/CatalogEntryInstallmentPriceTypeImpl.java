/*
 * Adds a contained catalog entry identifier to the installment price object, so a price refers to
 * one catalog entry. setCatalogEntryIdentifier detaches any old identifier, attaches the new one,
 * stores it and then dispatches the collected notifications together. Each reflective accessor
 * handles only the identifier's feature id and passes every other id to InstallmentPriceTypeImpl,
 * which serves the inherited price features. Code that reads or writes features by id therefore
 * reaches both levels through one call.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>CatalogEntryInstallmentPriceType</b>: the EMF implementation of {@link CatalogEntryInstallmentPriceType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class CatalogEntryInstallmentPriceTypeImpl extends InstallmentPriceTypeImpl implements CatalogEntryInstallmentPriceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier of the priced catalog entry; null means unset.
	 */
	protected CatalogEntryIdentifierType catalogEntryIdentifier;
	protected CatalogEntryInstallmentPriceTypeImpl() {
		super();
	}

	/**
	 * Lets the inherited reflective code resolve feature ids against this class's metadata, which
	 * includes the inherited price features.
	 */
	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE;
	}

	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * Sets only this end and adds a SET notification to msgs, or starts a chain when msgs is null;
	 * the caller dispatches the result.
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach, attach, store, then dispatch: skipping the detach would leave the old identifier
	 * still claiming this object as its container. Reassigning the same instance relinks nothing
	 * but still notifies listeners with equal old and new values.
	 */
	public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			// The negative id tells the identifier it is held through this containment feature,
			// not through an opposite reference.
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	/**
	 * Invoked from the identifier's side when it leaves this container, so only the field is
	 * cleared and nothing calls back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return basicSetCatalogEntryIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Ids other than the identifier's go to the superclass, which answers for the inherited price
	 * features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return getCatalogEntryIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A non-null value must be a CatalogEntryIdentifierType or the cast throws ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the full setter with null, so the old identifier is detached and
	 * listeners are told.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER:
				setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means non-null, matching what eUnset leaves when it clears the identifier.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER:
				return catalogEntryIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
} // CatalogEntryInstallmentPriceTypeImpl
