/*
 * Holds one inventory receipt as an EMF data object. It has plain attributes (vendor name, two
 * comments, and three values typed as Object), single-valued containment references (receipt
 * identifier, unit cost, three quantities, expected inventory detail identifier, user data) and a
 * contained list of adjustments. Each feature has a fixed integer ID from 0 to 13. That ID links
 * the notifications each setter sends to the reflective eGet, eSet, eUnset and eIsSet switches and
 * to eInverseRemove. Containment setters update the child's container link with eInverseRemove and
 * eInverseAdd, collect notifications through the basicSet methods into one NotificationChain, and
 * dispatch it only after the field holds the new value.
 */
package com.ibm.commerce.inventory.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.InventoryReceiptIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryDetailIdentifierType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAdjustmentType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryPackage;
import com.ibm.commerce.inventory.facade.datatypes.InventoryReceiptType;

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

public class InventoryReceiptTypeImpl extends EDataObjectImpl implements InventoryReceiptType {
	
	/**
	 * This is the Serial Version
	 * UID for this class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Contained identifier, feature 0; assigning it through its setter makes this receipt the
	 * child's container.
	 */
	protected InventoryReceiptIdentifierType inventoryReceiptIdentifier;

	/**
	 * Default used by eUnset and eIsSet for feature 1; because it is null, any non-null vendor
	 * name counts as set.
	 */
	protected static final String VENDOR_NAME_EDEFAULT = null;

	protected String vendorName = VENDOR_NAME_EDEFAULT;

	protected MonetaryAmountType unitCost;

	/**
	 * Default for the receipt date, feature 3, which is typed Object, so this class accepts any
	 * value without conversion or validation.
	 */
	protected static final Object RECEIPT_DATE_EDEFAULT = null;

	protected Object receiptDate = RECEIPT_DATE_EDEFAULT;

	protected QuantityType quantityReceived;

	protected QuantityType quantityInProcess;

	protected QuantityType quantityOnHand;

	/**
	 * Default for feature 7; like the other Object-typed features it is null, so eIsSet treats any
	 * non-null value as set.
	 */
	protected static final Object LAST_UPDATE_DATE_EDEFAULT = null;

	protected Object lastUpdateDate = LAST_UPDATE_DATE_EDEFAULT;

	/**
	 * Default for the receipt usage, feature 8, also untyped and null.
	 */
	protected static final Object RECEIPT_USAGE_EDEFAULT = null;

	protected Object receiptUsage = RECEIPT_USAGE_EDEFAULT;

	protected ExpectedInventoryDetailIdentifierType expectedInventoryDetailIdentifier;

	/**
	 * Contained adjustments, feature 10; stays null until getInventoryAdjustment first runs, which
	 * is why eIsSet checks it for null before reading it.
	 */
	protected EList inventoryAdjustment;

	protected static final String COMMENT1_EDEFAULT = null;

	protected String comment1 = COMMENT1_EDEFAULT;

	protected static final String COMMENT2_EDEFAULT = null;

	protected String comment2 = COMMENT2_EDEFAULT;

	protected UserDataType userData;

	/**
	 * Sets no fields, so every feature starts at its null default and eIsSet reports all fourteen
	 * features as unset.
	 */
	protected InventoryReceiptTypeImpl() {
		super();
	}

	/**
	 * Returns the generated metadata class for this type, which the inherited EMF code uses to
	 * describe this object.
	 */
	protected EClass eStaticClass() {
		return InventoryPackage.Literals.INVENTORY_RECEIPT_TYPE;
	}

	public InventoryReceiptIdentifierType getInventoryReceiptIdentifier() {
		return inventoryReceiptIdentifier;
	}

	/**
	 * Assigns the field without touching the child's container link, so it serves callers that
	 * handle the inverse side themselves, namely setInventoryReceiptIdentifier and eInverseRemove.
	 * When listeners exist it builds a SET notification for feature 0 and either starts the chain
	 * with it (msgs null) or appends it to the chain. The caller must dispatch the returned chain;
	 * without listeners msgs comes back unchanged, possibly null.
	 */
	public NotificationChain basicSetInventoryReceiptIdentifier(InventoryReceiptIdentifierType newInventoryReceiptIdentifier, NotificationChain msgs) {
		InventoryReceiptIdentifierType oldInventoryReceiptIdentifier = inventoryReceiptIdentifier;
		inventoryReceiptIdentifier = newInventoryReceiptIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInventoryReceiptIdentifier, newInventoryReceiptIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Only a different object triggers inverse updates. The old child is released first, then the
	 * new one is bound to this container, both passing EOPPOSITE_FEATURE_BASE minus this feature's
	 * ID (0 here) to name the containing slot. Then the field is assigned and all collected
	 * notifications go out together. Passing the current value changes nothing but still sends a
	 * SET notification whose old and new values are the same object.
	 */
	public void setInventoryReceiptIdentifier(InventoryReceiptIdentifierType newInventoryReceiptIdentifier) {
		if (newInventoryReceiptIdentifier != inventoryReceiptIdentifier) {
			NotificationChain msgs = null;
			if (inventoryReceiptIdentifier != null)
				msgs = ((InternalEObject) inventoryReceiptIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newInventoryReceiptIdentifier != null)
				msgs = ((InternalEObject) newInventoryReceiptIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetInventoryReceiptIdentifier(newInventoryReceiptIdentifier, msgs);
			// The chain is null when no listener asked for notifications and neither inverse call
			// produced one, so there is nothing to dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newInventoryReceiptIdentifier, newInventoryReceiptIdentifier));
	}

	public String getVendorName() {
		return vendorName;
	}

	/**
	 * Unlike the containment setters, this always assigns and notifies, even when the new name
	 * equals the old one; the notification carries feature 1 with the old and new strings.
	 */
	public void setVendorName(String newVendorName) {
		String oldVendorName = vendorName;
		vendorName = newVendorName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVendorName, vendorName));
	}

	public MonetaryAmountType getUnitCost() {
		return unitCost;
	}

	/**
	 * Same pattern as basicSetInventoryReceiptIdentifier, with feature 2.
	 */
	public NotificationChain basicSetUnitCost(MonetaryAmountType newUnitCost, NotificationChain msgs) {
		MonetaryAmountType oldUnitCost = unitCost;
		unitCost = newUnitCost;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUnitCost, newUnitCost);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Worked case: replacing cost A with cost B calls A.eInverseRemove and then B.eInverseAdd with
	 * EOPPOSITE_FEATURE_BASE - 2. Then basicSetUnitCost appends the SET notification for feature
	 * 2, and one dispatch delivers the whole chain.
	 */
	public void setUnitCost(MonetaryAmountType newUnitCost) {
		if (newUnitCost != unitCost) {
			NotificationChain msgs = null;
			if (unitCost != null)
				msgs = ((InternalEObject) unitCost).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUnitCost != null)
				msgs = ((InternalEObject) newUnitCost).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUnitCost(newUnitCost, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUnitCost, newUnitCost));
	}

	public Object getReceiptDate() {
		return receiptDate;
	}

	/**
	 * Accepts any object, including null, with no type or equality check, and notifies under
	 * feature 3.
	 */
	public void setReceiptDate(Object newReceiptDate) {
		Object oldReceiptDate = receiptDate;
		receiptDate = newReceiptDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldReceiptDate, receiptDate));
	}

	public QuantityType getQuantityReceived() {
		return quantityReceived;
	}

	/**
	 * Chain-building assignment for feature 4, with no inverse handling.
	 */
	public NotificationChain basicSetQuantityReceived(QuantityType newQuantityReceived, NotificationChain msgs) {
		QuantityType oldQuantityReceived = quantityReceived;
		quantityReceived = newQuantityReceived;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldQuantityReceived, newQuantityReceived);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * The three quantity features (4, 5, 6) share QuantityType but are separate containment slots,
	 * and the offset from EOPPOSITE_FEATURE_BASE tells the child which slot holds it.
	 */
	public void setQuantityReceived(QuantityType newQuantityReceived) {
		if (newQuantityReceived != quantityReceived) {
			NotificationChain msgs = null;
			if (quantityReceived != null)
				msgs = ((InternalEObject) quantityReceived).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newQuantityReceived != null)
				msgs = ((InternalEObject) newQuantityReceived).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetQuantityReceived(newQuantityReceived, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newQuantityReceived, newQuantityReceived));
	}

	public QuantityType getQuantityInProcess() {
		return quantityInProcess;
	}

	/**
	 * Chain-building assignment for feature 5, used by setQuantityInProcess and eInverseRemove.
	 */
	public NotificationChain basicSetQuantityInProcess(QuantityType newQuantityInProcess, NotificationChain msgs) {
		QuantityType oldQuantityInProcess = quantityInProcess;
		quantityInProcess = newQuantityInProcess;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldQuantityInProcess, newQuantityInProcess);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same containment protocol as setQuantityReceived, keyed to feature 5.
	 */
	public void setQuantityInProcess(QuantityType newQuantityInProcess) {
		if (newQuantityInProcess != quantityInProcess) {
			NotificationChain msgs = null;
			if (quantityInProcess != null)
				msgs = ((InternalEObject) quantityInProcess).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newQuantityInProcess != null)
				msgs = ((InternalEObject) newQuantityInProcess).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetQuantityInProcess(newQuantityInProcess, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newQuantityInProcess, newQuantityInProcess));
	}

	public QuantityType getQuantityOnHand() {
		return quantityOnHand;
	}

	/**
	 * Chain-building assignment for feature 6.
	 */
	public NotificationChain basicSetQuantityOnHand(QuantityType newQuantityOnHand, NotificationChain msgs) {
		QuantityType oldQuantityOnHand = quantityOnHand;
		quantityOnHand = newQuantityOnHand;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldQuantityOnHand, newQuantityOnHand);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same containment protocol, keyed to feature 6.
	 */
	public void setQuantityOnHand(QuantityType newQuantityOnHand) {
		if (newQuantityOnHand != quantityOnHand) {
			NotificationChain msgs = null;
			if (quantityOnHand != null)
				msgs = ((InternalEObject) quantityOnHand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newQuantityOnHand != null)
				msgs = ((InternalEObject) newQuantityOnHand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetQuantityOnHand(newQuantityOnHand, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newQuantityOnHand, newQuantityOnHand));
	}

	public Object getLastUpdateDate() {
		return lastUpdateDate;
	}

	/**
	 * Plain Object attribute, feature 7; always assigns and notifies.
	 */
	public void setLastUpdateDate(Object newLastUpdateDate) {
		Object oldLastUpdateDate = lastUpdateDate;
		lastUpdateDate = newLastUpdateDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLastUpdateDate, lastUpdateDate));
	}

	public Object getReceiptUsage() {
		return receiptUsage;
	}

	/**
	 * Plain Object attribute, feature 8; always assigns and notifies.
	 */
	public void setReceiptUsage(Object newReceiptUsage) {
		Object oldReceiptUsage = receiptUsage;
		receiptUsage = newReceiptUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldReceiptUsage, receiptUsage));
	}

	public ExpectedInventoryDetailIdentifierType getExpectedInventoryDetailIdentifier() {
		return expectedInventoryDetailIdentifier;
	}

	/**
	 * Chain-building assignment for feature 9.
	 */
	public NotificationChain basicSetExpectedInventoryDetailIdentifier(ExpectedInventoryDetailIdentifierType newExpectedInventoryDetailIdentifier, NotificationChain msgs) {
		ExpectedInventoryDetailIdentifierType oldExpectedInventoryDetailIdentifier = expectedInventoryDetailIdentifier;
		expectedInventoryDetailIdentifier = newExpectedInventoryDetailIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldExpectedInventoryDetailIdentifier, newExpectedInventoryDetailIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same containment protocol, keyed to feature 9.
	 */
	public void setExpectedInventoryDetailIdentifier(ExpectedInventoryDetailIdentifierType newExpectedInventoryDetailIdentifier) {
		if (newExpectedInventoryDetailIdentifier != expectedInventoryDetailIdentifier) {
			NotificationChain msgs = null;
			if (expectedInventoryDetailIdentifier != null)
				msgs = ((InternalEObject) expectedInventoryDetailIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newExpectedInventoryDetailIdentifier != null)
				msgs = ((InternalEObject) newExpectedInventoryDetailIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetExpectedInventoryDetailIdentifier(newExpectedInventoryDetailIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newExpectedInventoryDetailIdentifier, newExpectedInventoryDetailIdentifier));
	}

	/**
	 * Creates the list on first call with this receipt as owner and feature 10, so elements added
	 * to it become contained by this receipt and list changes notify under that ID. Later calls
	 * return the same live list.
	 */
	public List getInventoryAdjustment() {
		if (inventoryAdjustment == null) {
			inventoryAdjustment = new EObjectContainmentEList(InventoryAdjustmentType.class, this, 10);
		}
		return inventoryAdjustment;
	}

	public String getComment1() {
		return comment1;
	}

	/**
	 * Plain string attribute, feature 11; notifies even when unchanged.
	 */
	public void setComment1(String newComment1) {
		String oldComment1 = comment1;
		comment1 = newComment1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldComment1, comment1));
	}

	public String getComment2() {
		return comment2;
	}

	/**
	 * Plain string attribute, feature 12; notifies even when unchanged.
	 */
	public void setComment2(String newComment2) {
		String oldComment2 = comment2;
		comment2 = newComment2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldComment2, comment2));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Chain-building assignment for feature 13.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldUserData, newUserData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same containment protocol, keyed to feature 13.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child is being detached from this receipt from the child's side, for
	 * example when it is assigned to another container slot. Each case clears the slot through its
	 * basicSet method only, because the child is already dropping its own container link. For
	 * example, moving the object held in quantityReceived into quantityOnHand arrives here with
	 * feature 4 and nulls quantityReceived.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetInventoryReceiptIdentifier(null, msgs);
			case 2:
				return basicSetUnitCost(null, msgs);
			case 4:
				return basicSetQuantityReceived(null, msgs);
			case 5:
				return basicSetQuantityInProcess(null, msgs);
			case 6:
				return basicSetQuantityOnHand(null, msgs);
			case 9:
				return basicSetExpectedInventoryDetailIdentifier(null, msgs);
			case 10:
				// For the list, basicRemove drops the element without calling back into it, for
				// the same reason as the single-valued cases.
				return ((InternalEList) getInventoryAdjustment()).basicRemove(otherEnd, msgs);
			case 13:
				return basicSetUserData(null, msgs);
		}
		// IDs that are not containment features of this class go to the inherited handling.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags make no difference for these features. Case 10 returns the
	 * live list, creating it if needed, so changes made through the result change this receipt.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getInventoryReceiptIdentifier();
			case 1:
				return getVendorName();
			case 2:
				return getUnitCost();
			case 3:
				return getReceiptDate();
			case 4:
				return getQuantityReceived();
			case 5:
				return getQuantityInProcess();
			case 6:
				return getQuantityOnHand();
			case 7:
				return getLastUpdateDate();
			case 8:
				return getReceiptUsage();
			case 9:
				return getExpectedInventoryDetailIdentifier();
			case 10:
				return getInventoryAdjustment();
			case 11:
				return getComment1();
			case 12:
				return getComment2();
			case 13:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's declared type, so a wrong type throws ClassCastException;
	 * features 3, 7 and 8 take the value as it is.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setInventoryReceiptIdentifier((InventoryReceiptIdentifierType) newValue);
				return;
			case 1:
				setVendorName((String) newValue);
				return;
			case 2:
				setUnitCost((MonetaryAmountType) newValue);
				return;
			case 3:
				setReceiptDate(newValue);
				return;
			case 4:
				setQuantityReceived((QuantityType) newValue);
				return;
			case 5:
				setQuantityInProcess((QuantityType) newValue);
				return;
			case 6:
				setQuantityOnHand((QuantityType) newValue);
				return;
			case 7:
				setLastUpdateDate(newValue);
				return;
			case 8:
				setReceiptUsage(newValue);
				return;
			case 9:
				setExpectedInventoryDetailIdentifier((ExpectedInventoryDetailIdentifierType) newValue);
				return;
			case 10:
				// Replaces the whole list: clearing first removes every current adjustment from
				// containment, then every element of the given collection is added, which must
				// therefore be a Collection.
				getInventoryAdjustment().clear();
				getInventoryAdjustment().addAll((Collection) newValue);
				return;
			case 11:
				setComment1((String) newValue);
				return;
			case 12:
				setComment2((String) newValue);
				return;
			case 13:
				setUserData((UserDataType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default: null for references and attributes, and an empty list
	 * for feature 10. It goes through the setters, so containment links and notifications behave
	 * as for a normal set.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setInventoryReceiptIdentifier((InventoryReceiptIdentifierType) null);
				return;
			case 1:
				setVendorName(VENDOR_NAME_EDEFAULT);
				return;
			case 2:
				setUnitCost((MonetaryAmountType) null);
				return;
			case 3:
				setReceiptDate(RECEIPT_DATE_EDEFAULT);
				return;
			case 4:
				setQuantityReceived((QuantityType) null);
				return;
			case 5:
				setQuantityInProcess((QuantityType) null);
				return;
			case 6:
				setQuantityOnHand((QuantityType) null);
				return;
			case 7:
				setLastUpdateDate(LAST_UPDATE_DATE_EDEFAULT);
				return;
			case 8:
				setReceiptUsage(RECEIPT_USAGE_EDEFAULT);
				return;
			case 9:
				setExpectedInventoryDetailIdentifier((ExpectedInventoryDetailIdentifierType) null);
				return;
			case 10:
				getInventoryAdjustment().clear();
				return;
			case 11:
				setComment1(COMMENT1_EDEFAULT);
				return;
			case 12:
				setComment2(COMMENT2_EDEFAULT);
				return;
			case 13:
				setUserData((UserDataType) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads fields directly instead of through the getters, so the adjustment list is not created
	 * just to be tested. Because every default is null, each attribute test reduces to a non-null
	 * check.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return inventoryReceiptIdentifier != null;
			case 1:
				return VENDOR_NAME_EDEFAULT == null ? vendorName != null : !VENDOR_NAME_EDEFAULT.equals(vendorName);
			case 2:
				return unitCost != null;
			case 3:
				return RECEIPT_DATE_EDEFAULT == null ? receiptDate != null : !RECEIPT_DATE_EDEFAULT.equals(receiptDate);
			case 4:
				return quantityReceived != null;
			case 5:
				return quantityInProcess != null;
			case 6:
				return quantityOnHand != null;
			case 7:
				return LAST_UPDATE_DATE_EDEFAULT == null ? lastUpdateDate != null : !LAST_UPDATE_DATE_EDEFAULT.equals(lastUpdateDate);
			case 8:
				return RECEIPT_USAGE_EDEFAULT == null ? receiptUsage != null : !RECEIPT_USAGE_EDEFAULT.equals(receiptUsage);
			case 9:
				return expectedInventoryDetailIdentifier != null;
			case 10:
				// An uncreated list and an empty list both count as unset.
				return inventoryAdjustment != null && !inventoryAdjustment.isEmpty();
			case 11:
				return COMMENT1_EDEFAULT == null ? comment1 != null : !COMMENT1_EDEFAULT.equals(comment1);
			case 12:
				return COMMENT2_EDEFAULT == null ? comment2 != null : !COMMENT2_EDEFAULT.equals(comment2);
			case 13:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the six plain attributes are appended in
	 * parentheses, and null fields print as null. Contained objects and adjustments are not
	 * included.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (vendorName: ");
		result.append(vendorName);
		result.append(", receiptDate: ");
		result.append(receiptDate);
		result.append(", lastUpdateDate: ");
		result.append(lastUpdateDate);
		result.append(", receiptUsage: ");
		result.append(receiptUsage);
		result.append(", comment1: ");
		result.append(comment1);
		result.append(", comment2: ");
		result.append(comment2);
		result.append(')');
		return result.toString();
	}

} //InventoryReceiptTypeImpl
