package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailExternalIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ExpectedInventoryDetailIdentifierTypeImpl extends EDataObjectImpl implements
		ExpectedInventoryDetailIdentifierType {
	/**
	 * The serial version UID for this class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueID()
	 * @generated
	 * @ordered
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniqueID()
	 * @generated
	 * @ordered
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExternalIdentifier() <em>External
	 * Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExternalIdentifier()
	 * @generated NOT
	 * @ordered
	 */
	protected ExpectedInventoryDetailExternalIdentifierType externalIdentifier;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExpectedInventoryDetailIdentifierTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID,
					oldUniqueID, uniqueID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ExpectedInventoryDetailExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public NotificationChain basicSetExternalIdentifier(
			ExpectedInventoryDetailExternalIdentifierType newExternalIdentifier,
			NotificationChain msgs) {
		ExpectedInventoryDetailExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER,
					oldExternalIdentifier, newExternalIdentifier);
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
	public void setExternalIdentifier(
			ExpectedInventoryDetailExternalIdentifierType newExternalIdentifier) {
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			if (externalIdentifier != null)
				msgs = ((InternalEObject) externalIdentifier).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE
								- InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER,
						null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER,
						null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER,
					newExternalIdentifier, newExternalIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
			return basicSetExternalIdentifier(null, msgs);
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
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID:
			return getUniqueID();
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
			return getExternalIdentifier();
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
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID:
			setUniqueID((String) newValue);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
			setExternalIdentifier((ExpectedInventoryDetailExternalIdentifierType) newValue);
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
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID:
			setUniqueID(UNIQUE_ID_EDEFAULT);
			return;
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
			setExternalIdentifier((ExpectedInventoryDetailExternalIdentifierType) null);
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
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__UNIQUE_ID:
			return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT
					.equals(uniqueID);
		case InventoryPackage.EXPECTED_INVENTORY_DETAIL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
			return externalIdentifier != null;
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
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}

}
