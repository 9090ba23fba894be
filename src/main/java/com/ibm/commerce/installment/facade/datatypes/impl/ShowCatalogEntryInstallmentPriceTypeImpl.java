/*
 * Holds a show document whose own content is one ShowCatalogEntryInstallmentPriceDataAreaType,
 * contained so that the data area records this object as its container. getDataArea and
 * setDataArea give typed access, and the reflective eGet, eSet, eUnset and eIsSet map this
 * feature's InstallmentPackage id to them, passing other ids to BusinessObjectDocumentTypeImpl.
 * setDataArea updates the container links of both children before recording the field, and
 * eInverseRemove handles the child leaving on its own.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowCatalogEntryInstallmentPriceType</b>: the EMF implementation of {@link ShowCatalogEntryInstallmentPriceType}, its features held in fields
 * and reached by feature id through {@link InstallmentPackage}.
 */
public class ShowCatalogEntryInstallmentPriceTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowCatalogEntryInstallmentPriceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null means no data area; eIsSet returns true only for a non-null value.
	 */
	protected ShowCatalogEntryInstallmentPriceDataAreaType dataArea;
	protected ShowCatalogEntryInstallmentPriceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InstallmentPackage.Literals.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE;
	}

	public ShowCatalogEntryInstallmentPriceDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without updating the child's container link and, when listeners exist,
	 * adds a SET notification carrying old and new values to msgs. The returned chain must be
	 * dispatched by the caller.
	 */
	public NotificationChain basicSetDataArea(ShowCatalogEntryInstallmentPriceDataAreaType newDataArea, NotificationChain msgs) {
		ShowCatalogEntryInstallmentPriceDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowCatalogEntryInstallmentPriceDataAreaType newDataArea) {
		// An identical instance takes the else branch, which skips container updates and only
		// sends a SET whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Detaching the old data area before attaching the new one keeps at most one child
			// linked to this container at any point.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA, null, msgs);
			// Recording the field last puts its SET after the children's notifications, and all of
			// them go out in a single dispatch.
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	/**
	 * Used when the data area is moved into another container; basicSetDataArea only clears the
	 * field, so the child is not sent a second detach.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA:
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA:
				setDataArea((ShowCatalogEntryInstallmentPriceDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA:
				// Unsetting passes null to setDataArea, so the current data area is detached and
				// listeners receive a SET to null.
				setDataArea((ShowCatalogEntryInstallmentPriceDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowCatalogEntryInstallmentPriceTypeImpl
