package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ExpectedInventoryDetailExternalIdentifierTypeImpl extends
		EDataObjectImpl implements
		ExpectedInventoryDetailExternalIdentifierType {
	/**
	 * The serial version UID for this class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCatalogEntryIdentifier()
	 * @generated NOT
	 * @ordered
	 */
	protected CatalogEntryIdentifierType catalogEntryIdentifier;

	/**
	 * The cached value of the '{@link #getFulfillmentCenterIdentifier() <em>Fulfillment Center Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFulfillmentCenterIdentifier()
	 * @generated NOT
	 * @ordered
	 */
	protected FulfillmentCenterIdentifierType fulfillmentCenterIdentifier;

	/**
	 * The default value of the '{@link #getExpectedDate() <em>Expected Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpectedDate()
	 * @generated
	 * @ordered
	 */
	protected static final Object EXPECTED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpectedDate() <em>Expected Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpectedDate()
	 * @generated
	 * @ordered
	 */
	protected Object expectedDate = EXPECTED_DATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExpectedInventoryDetailExternalIdentifierTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
		return catalogEntryIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public NotificationChain basicSetCatalogEntryIdentifier(
			CatalogEntryIdentifierType newCatalogEntryIdentifier,
			NotificationChain msgs) {
		CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
		catalogEntryIdentifier = newCatalogEntryIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER,
					oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setCatalogEntryIdentifier(
			CatalogEntryIdentifierType newCatalogEntryIdentifier) {
		if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
			NotificationChain msgs = null;
			if (catalogEntryIdentifier != null)
				msgs = ((InternalEObject) catalogEntryIdentifier).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER,
						null, msgs);
			if (newCatalogEntryIdentifier != null)
				msgs = ((InternalEObject) newCatalogEntryIdentifier).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER,
						null, msgs);
			msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER,
					newCatalogEntryIdentifier, newCatalogEntryIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public FulfillmentCenterIdentifierType getFulfillmentCenterIdentifier() {
		return fulfillmentCenterIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public NotificationChain basicSetFulfillmentCenterIdentifier(
			FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier,
			NotificationChain msgs) {
		FulfillmentCenterIdentifierType oldFulfillmentCenterIdentifier = fulfillmentCenterIdentifier;
		fulfillmentCenterIdentifier = newFulfillmentCenterIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(
					this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER,
					oldFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setFulfillmentCenterIdentifier(
			FulfillmentCenterIdentifierType newFulfillmentCenterIdentifier) {
		if (newFulfillmentCenterIdentifier != fulfillmentCenterIdentifier) {
			NotificationChain msgs = null;
			if (fulfillmentCenterIdentifier != null)
				msgs = ((InternalEObject) fulfillmentCenterIdentifier)
						.eInverseRemove(this,
								EOPPOSITE_FEATURE_BASE
										- InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER,
								null, msgs);
			if (newFulfillmentCenterIdentifier != null)
				msgs = ((InternalEObject) newFulfillmentCenterIdentifier).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
								- InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER,
						null, msgs);
			msgs = basicSetFulfillmentCenterIdentifier(newFulfillmentCenterIdentifier,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER,
					newFulfillmentCenterIdentifier, newFulfillmentCenterIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object getExpectedDate() {
		return expectedDate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExpectedDate(Object newExpectedDate) {
		Object oldExpectedDate = expectedDate;
		expectedDate = newExpectedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE,
					oldExpectedDate, expectedDate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER:
			return basicSetCatalogEntryIdentifier(null, msgs);
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
			return basicSetFulfillmentCenterIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER:
			return getCatalogEntryIdentifier();
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
			return getFulfillmentCenterIdentifier();
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE:
			return getExpectedDate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER:
			setCatalogEntryIdentifier((CatalogEntryIdentifierType) newValue);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
			setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType) newValue);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE:
			setExpectedDate(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER:
			setCatalogEntryIdentifier((CatalogEntryIdentifierType) null);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
			setFulfillmentCenterIdentifier((FulfillmentCenterIdentifierType) null);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE:
			setExpectedDate(EXPECTED_DATE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__CATALOG_ENTRY_IDENTIFIER:
			return catalogEntryIdentifier != null;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__FULFILLMENT_CENTER_IDENTIFIER:
			return fulfillmentCenterIdentifier != null;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_EXTERNAL_IDENTIFIER_TYPE__EXPECTED_DATE:
			return EXPECTED_DATE_EDEFAULT == null ? expectedDate != null
					: !EXPECTED_DATE_EDEFAULT.equals(expectedDate);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expectedDate: ");
		result.append(expectedDate);
		result.append(')');
		return result.toString();
	}

}
