/*
 * Holds one order item's shipping details as an EMF data object. It has five contained child
 * objects (shipping address, shipping mode, physical store identifier, shipping charge policy,
 * user data), five nullable attributes, and a boolean expedite flag that also records whether it
 * was ever set. Each typed setter stores its value and, when listeners are attached, fires a
 * notification that carries a fixed integer feature ID. Setters for contained children first
 * detach the old child and attach the new one through inverse calls, then store the field through
 * a basicSet method and dispatch all collected notifications at once. The reflective eGet, eSet,
 * eUnset and eIsSet methods route the same integer IDs to the typed members and pass unknown IDs
 * to the superclass, so the literal IDs in notifications and switches must agree with each other.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PolicyIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Order Item Shipping Info Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingAddress <em>Shipping Address</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingMode <em>Shipping Mode</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingCarrierAccountNumber <em>Shipping Carrier Account Number</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingInstruction <em>Shipping Instruction</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getRequestedShipDate <em>Requested Ship Date</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShipTieCode <em>Ship Tie Code</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingChargePolicyID <em>Shipping Charge Policy ID</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getShippingChargePolicy <em>Shipping Charge Policy</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemShippingInfoTypeImpl#isExpedite <em>Expedite</em>}</li>
 * </ul>
 */
public class OrderItemShippingInfoTypeImpl extends EDataObjectImpl implements OrderItemShippingInfoType {

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getShippingAddress() <em>Shipping Address</em>}' containment reference.
	 */
	protected ContactInfoType shippingAddress;

	/**
	 * The cached value of the '{@link #getShippingMode() <em>Shipping Mode</em>}' containment reference.
	 */
	protected ShippingModeType shippingMode;

	/**
	 * The default value of the '{@link #getShippingCarrierAccountNumber() <em>Shipping Carrier Account Number</em>}' attribute.
	 */
	protected static final String SHIPPING_CARRIER_ACCOUNT_NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShippingCarrierAccountNumber() <em>Shipping Carrier Account Number</em>}' attribute.
	 */
	protected String shippingCarrierAccountNumber = SHIPPING_CARRIER_ACCOUNT_NUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getShippingInstruction() <em>Shipping Instruction</em>}' attribute.
	 */
	protected static final String SHIPPING_INSTRUCTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShippingInstruction() <em>Shipping Instruction</em>}' attribute.
	 */
	protected String shippingInstruction = SHIPPING_INSTRUCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getRequestedShipDate() <em>Requested Ship Date</em>}' attribute.
	 */
	protected static final Object REQUESTED_SHIP_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequestedShipDate() <em>Requested Ship Date</em>}' attribute.
	 */
	protected Object requestedShipDate = REQUESTED_SHIP_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getShipTieCode() <em>Ship Tie Code</em>}' attribute.
	 */
	protected static final String SHIP_TIE_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShipTieCode() <em>Ship Tie Code</em>}' attribute.
	 */
	protected String shipTieCode = SHIP_TIE_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getShippingChargePolicyID() <em>Shipping Charge Policy ID</em>}' attribute.
	 */
	protected static final String SHIPPING_CHARGE_POLICY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShippingChargePolicyID() <em>Shipping Charge Policy ID</em>}' attribute.
	 */
	protected String shippingChargePolicyID = SHIPPING_CHARGE_POLICY_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPhysicalStoreIdentifier() <em>Physical Store Identifier</em>}' containment reference.
	 */
	protected PhysicalStoreIdentifierType physicalStoreIdentifier;

	/**
	 * The cached value of the '{@link #getShippingChargePolicy() <em>Shipping Charge Policy</em>}' containment reference.
	 */
	protected PolicyIdentifierType shippingChargePolicy;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #isExpedite() <em>Expedite</em>}' attribute.
	 */
	protected static final boolean EXPEDITE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpedite() <em>Expedite</em>}' attribute.
	 */
	protected boolean expedite = EXPEDITE_EDEFAULT;

	/**
	 * This is true if the Expedite attribute has been set.
	 */
	protected boolean expediteESet;

	protected OrderItemShippingInfoTypeImpl() {
		super();
	}

	/**
	 * Returns the package's class literal for this type, which EMF reports as this object's class
	 * unless another one is assigned.
	 */
	@Override
	protected EClass eStaticClass() {
		return OrderPackage.Literals.ORDER_ITEM_SHIPPING_INFO_TYPE;
	}

	public ContactInfoType getShippingAddress() {
		return shippingAddress;
	}

	/**
	 * Stores the new child without touching its container link and, when listeners exist, appends
	 * a SET notification for feature 0 to msgs. The caller owns the returned chain and must
	 * dispatch it. With msgs null and no listeners it returns null, so callers check before
	 * dispatching.
	 */
	public NotificationChain basicSetShippingAddress(
			ContactInfoType newShippingAddress, NotificationChain msgs) {
		ContactInfoType oldShippingAddress = shippingAddress;
		shippingAddress = newShippingAddress;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldShippingAddress, newShippingAddress);
			// The first notification becomes the chain itself and later ones are added to it, so
			// one dispatch delivers them in order.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps containment consistent: the old child is released and the new child learns that this
	 * object is its container before the field changes.
	 */
	public void setShippingAddress(ContactInfoType newShippingAddress) {
		// Compares references, so passing the current child again skips all inverse calls and only
		// sends a SET notification whose old and new values are the same object.
		if (newShippingAddress != shippingAddress) {
			NotificationChain msgs = null;
			// The negative ID EOPPOSITE_FEATURE_BASE - 0 names this object's feature 0 from the
			// child's side, because this containment has no opposite reference on the child.
			if (shippingAddress != null)
				msgs = ((InternalEObject) shippingAddress).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			// Attaching the new child through eInverseAdd lets EMF take it out of any container it
			// belonged to before, adding those notifications to the same chain.
			if (newShippingAddress != null)
				msgs = ((InternalEObject) newShippingAddress).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			// The field is written only after both inverse calls, and the whole chain is
			// dispatched once at the end, so listeners hear nothing until this object and both
			// children are updated.
			msgs = basicSetShippingAddress(newShippingAddress, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					newShippingAddress, newShippingAddress));
	}

	public ShippingModeType getShippingMode() {
		return shippingMode;
	}

	/**
	 * Same as basicSetShippingAddress, but the notification carries feature ID 1.
	 */
	public NotificationChain basicSetShippingMode(
			ShippingModeType newShippingMode, NotificationChain msgs) {
		ShippingModeType oldShippingMode = shippingMode;
		shippingMode = newShippingMode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					1,
					oldShippingMode, newShippingMode);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setShippingAddress pattern with feature ID 1. The ID passed to eInverseRemove,
	 * eInverseAdd and basicSetShippingMode must match case 1 in the reflective switches.
	 */
	public void setShippingMode(ShippingModeType newShippingMode) {
		if (newShippingMode != shippingMode) {
			NotificationChain msgs = null;
			if (shippingMode != null)
				msgs = ((InternalEObject) shippingMode).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			if (newShippingMode != null)
				msgs = ((InternalEObject) newShippingMode).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 1,
						null, msgs);
			msgs = basicSetShippingMode(newShippingMode, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					1,
					newShippingMode, newShippingMode));
	}

	public String getShippingCarrierAccountNumber() {
		return shippingCarrierAccountNumber;
	}

	/**
	 * A plain attribute: the value, including null, is stored as given. A notification with
	 * feature ID 2 is sent even when the value did not change, since no equality check is made.
	 */
	public void setShippingCarrierAccountNumber(
			String newShippingCarrierAccountNumber) {
		String oldShippingCarrierAccountNumber = shippingCarrierAccountNumber;
		shippingCarrierAccountNumber = newShippingCarrierAccountNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					2,
					oldShippingCarrierAccountNumber,
					shippingCarrierAccountNumber));
	}

	public String getShippingInstruction() {
		return shippingInstruction;
	}

	public void setShippingInstruction(String newShippingInstruction) {
		String oldShippingInstruction = shippingInstruction;
		shippingInstruction = newShippingInstruction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					3,
					oldShippingInstruction, shippingInstruction));
	}

	/**
	 * Typed as Object, so any value is accepted, and eSet case 4 passes its argument through
	 * without a cast.
	 */
	public Object getRequestedShipDate() {
		return requestedShipDate;
	}

	public void setRequestedShipDate(Object newRequestedShipDate) {
		Object oldRequestedShipDate = requestedShipDate;
		requestedShipDate = newRequestedShipDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					4,
					oldRequestedShipDate, requestedShipDate));
	}

	public String getShipTieCode() {
		return shipTieCode;
	}

	public void setShipTieCode(String newShipTieCode) {
		String oldShipTieCode = shipTieCode;
		shipTieCode = newShipTieCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					5,
					oldShipTieCode, shipTieCode));
	}

	public String getShippingChargePolicyID() {
		return shippingChargePolicyID;
	}

	public void setShippingChargePolicyID(String newShippingChargePolicyID) {
		String oldShippingChargePolicyID = shippingChargePolicyID;
		shippingChargePolicyID = newShippingChargePolicyID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					6,
					oldShippingChargePolicyID, shippingChargePolicyID));
	}

	public PhysicalStoreIdentifierType getPhysicalStoreIdentifier() {
		return physicalStoreIdentifier;
	}

	/**
	 * Called by setPhysicalStoreIdentifier after its inverse calls, and by eInverseRemove case 7
	 * to clear the field when the child is detached.
	 */
	public NotificationChain basicSetPhysicalStoreIdentifier(
			PhysicalStoreIdentifierType newPhysicalStoreIdentifier,
			NotificationChain msgs) {
		PhysicalStoreIdentifierType oldPhysicalStoreIdentifier = physicalStoreIdentifier;
		physicalStoreIdentifier = newPhysicalStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					7,
					oldPhysicalStoreIdentifier, newPhysicalStoreIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalStoreIdentifier(
			PhysicalStoreIdentifierType newPhysicalStoreIdentifier) {
		if (newPhysicalStoreIdentifier != physicalStoreIdentifier) {
			NotificationChain msgs = null;
			if (physicalStoreIdentifier != null)
				msgs = ((InternalEObject) physicalStoreIdentifier)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 7,
								null, msgs);
			if (newPhysicalStoreIdentifier != null)
				msgs = ((InternalEObject) newPhysicalStoreIdentifier)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 7,
								null, msgs);
			msgs = basicSetPhysicalStoreIdentifier(newPhysicalStoreIdentifier,
					msgs);
			// Dispatch is skipped only when no notification was collected from this object or from
			// either child.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					7,
					newPhysicalStoreIdentifier, newPhysicalStoreIdentifier));
	}

	public PolicyIdentifierType getShippingChargePolicy() {
		return shippingChargePolicy;
	}

	public NotificationChain basicSetShippingChargePolicy(
			PolicyIdentifierType newShippingChargePolicy, NotificationChain msgs) {
		PolicyIdentifierType oldShippingChargePolicy = shippingChargePolicy;
		shippingChargePolicy = newShippingChargePolicy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					8,
					oldShippingChargePolicy, newShippingChargePolicy);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same containment pattern with feature ID 8. Assigning a policy object that sits in another
	 * container moves it here.
	 */
	public void setShippingChargePolicy(
			PolicyIdentifierType newShippingChargePolicy) {
		if (newShippingChargePolicy != shippingChargePolicy) {
			NotificationChain msgs = null;
			if (shippingChargePolicy != null)
				msgs = ((InternalEObject) shippingChargePolicy)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 8,
								null, msgs);
			if (newShippingChargePolicy != null)
				msgs = ((InternalEObject) newShippingChargePolicy).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 8,
						null, msgs);
			msgs = basicSetShippingChargePolicy(newShippingChargePolicy, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					8,
					newShippingChargePolicy, newShippingChargePolicy));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Called from setUserData after the inverse calls and from eInverseRemove case 9. The
	 * notification object is built only when listeners exist.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					9,
					oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 9,
						null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 9,
						null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					9,
					newUserData, newUserData));
	}

	public boolean isExpedite() {
		return expedite;
	}

	/**
	 * Marks expedite as explicitly set even when the new value equals the default. For example, on
	 * a fresh object setExpedite(false) leaves expedite false but makes isSetExpedite() and
	 * eIsSet(10) true, and toString then prints false instead of <unset>.
	 */
	public void setExpedite(boolean newExpedite) {
		boolean oldExpedite = expedite;
		expedite = newExpedite;
		// The previous set flag is captured before it is overwritten. The notification's last
		// argument is then true only on the first set after construction or unset.
		boolean oldExpediteESet = expediteESet;
		expediteESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					10,
					oldExpedite, expedite, !oldExpediteESet));
	}

	/**
	 * Restores false and clears the set flag. The UNSET notification reports a change of set state
	 * only if the flag was true beforehand, so unsetting an already unset flag reports none.
	 */
	public void unsetExpedite() {
		boolean oldExpedite = expedite;
		boolean oldExpediteESet = expediteESet;
		expedite = EXPEDITE_EDEFAULT;
		expediteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.UNSET,
					10,
					oldExpedite, EXPEDITE_EDEFAULT, oldExpediteESet));
	}

	/**
	 * Reads the flag, not the value, so this tells an explicit false apart from a flag that was
	 * never set.
	 */
	public boolean isSetExpedite() {
		return expediteESet;
	}

	// Feature IDs: 0 shippingAddress, 1 shippingMode, 2 shippingCarrierAccountNumber,
	// 3 shippingInstruction, 4 requestedShipDate, 5 shipTieCode, 6 shippingChargePolicyID,
	// 7 physicalStoreIdentifier, 8 shippingChargePolicy, 9 userData, 10 expedite
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEEnd,
			int featureID, NotificationChain msgs) {
		// Handles only the five containment features 0, 1, 7, 8 and 9. Each case just nulls the
		// field through its basicSet method, which makes no further inverse call, so detaching a
		// child from this side cannot loop back.
		switch (featureID) {
		case 0:
			return basicSetShippingAddress(null, msgs);
		case 1:
			return basicSetShippingMode(null, msgs);
		case 7:
			return basicSetPhysicalStoreIdentifier(null, msgs);
		case 8:
			return basicSetShippingChargePolicy(null, msgs);
		case 9:
			return basicSetUserData(null, msgs);
		}
		// Attribute IDs and any unknown ID fall through to EDataObjectImpl.
		return super.eInverseRemove(otherEEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType are not consulted here; every ID from 0 to 10 returns the current
		// field through its getter.
		switch (featureID) {
		case 0:
			return getShippingAddress();
		case 1:
			return getShippingMode();
		case 2:
			return getShippingCarrierAccountNumber();
		case 3:
			return getShippingInstruction();
		case 4:
			return getRequestedShipDate();
		case 5:
			return getShipTieCode();
		case 6:
			return getShippingChargePolicyID();
		case 7:
			return getPhysicalStoreIdentifier();
		case 8:
			return getShippingChargePolicy();
		case 9:
			return getUserData();
		case 10:
			// Boxes the primitive, so expedite reads as Boolean.TRUE or Boolean.FALSE, never null,
			// even while unset.
			return isExpedite() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts to the feature's type, so a value of the wrong type throws
		// ClassCastException before any field changes.
		switch (featureID) {
		case 0:
			setShippingAddress((ContactInfoType) newValue);
			return;
		case 1:
			setShippingMode((ShippingModeType) newValue);
			return;
		case 2:
			setShippingCarrierAccountNumber((String) newValue);
			return;
		case 3:
			setShippingInstruction((String) newValue);
			return;
		case 4:
			// No cast is needed because the requested ship date is stored as Object.
			setRequestedShipDate(newValue);
			return;
		case 5:
			setShipTieCode((String) newValue);
			return;
		case 6:
			setShippingChargePolicyID((String) newValue);
			return;
		case 7:
			setPhysicalStoreIdentifier((PhysicalStoreIdentifierType) newValue);
			return;
		case 8:
			setShippingChargePolicy((PolicyIdentifierType) newValue);
			return;
		case 9:
			setUserData((UserDataType) newValue);
			return;
		case 10:
			// Auto-unboxing the Boolean means a null value throws NullPointerException here;
			// eUnset(10) is the path that clears the flag.
			setExpedite((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets each feature to its default through the typed setter, so contained children are
		// released with inverse calls and listeners receive SET notifications. Only feature 10
		// goes through a real unset that clears a set flag.
		switch (featureID) {
		case 0:
			// Setting null detaches the current address through eInverseRemove and leaves the
			// field null.
			setShippingAddress((ContactInfoType) null);
			return;
		case 1:
			setShippingMode((ShippingModeType) null);
			return;
		case 2:
			// The default is null, so this is the same as setting the attribute to null.
			setShippingCarrierAccountNumber(SHIPPING_CARRIER_ACCOUNT_NUMBER_EDEFAULT);
			return;
		case 3:
			setShippingInstruction(SHIPPING_INSTRUCTION_EDEFAULT);
			return;
		case 4:
			setRequestedShipDate(REQUESTED_SHIP_DATE_EDEFAULT);
			return;
		case 5:
			setShipTieCode(SHIP_TIE_CODE_EDEFAULT);
			return;
		case 6:
			setShippingChargePolicyID(SHIPPING_CHARGE_POLICY_ID_EDEFAULT);
			return;
		case 7:
			setPhysicalStoreIdentifier((PhysicalStoreIdentifierType) null);
			return;
		case 8:
			setShippingChargePolicy((PolicyIdentifierType) null);
			return;
		case 9:
			setUserData((UserDataType) null);
			return;
		case 10:
			unsetExpedite();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// For the references and the five nullable attributes, "set" means non-null. For expedite
		// it means the set flag, whatever its value.
		switch (featureID) {
		case 0:
			return shippingAddress != null;
		case 1:
			return shippingMode != null;
		case 2:
			// With a null default the first branch always applies, so this reduces to a non-null
			// test. For example, after setShippingCarrierAccountNumber(null) this returns false.
			// The equals branch matters only if the default is given a value.
			return SHIPPING_CARRIER_ACCOUNT_NUMBER_EDEFAULT == null ? shippingCarrierAccountNumber != null
					: !SHIPPING_CARRIER_ACCOUNT_NUMBER_EDEFAULT
							.equals(shippingCarrierAccountNumber);
		case 3:
			return SHIPPING_INSTRUCTION_EDEFAULT == null ? shippingInstruction != null
					: !SHIPPING_INSTRUCTION_EDEFAULT
							.equals(shippingInstruction);
		case 4:
			return REQUESTED_SHIP_DATE_EDEFAULT == null ? requestedShipDate != null
					: !REQUESTED_SHIP_DATE_EDEFAULT.equals(requestedShipDate);
		case 5:
			return SHIP_TIE_CODE_EDEFAULT == null ? shipTieCode != null
					: !SHIP_TIE_CODE_EDEFAULT.equals(shipTieCode);
		case 6:
			return SHIPPING_CHARGE_POLICY_ID_EDEFAULT == null ? shippingChargePolicyID != null
					: !SHIPPING_CHARGE_POLICY_ID_EDEFAULT
							.equals(shippingChargePolicyID);
		case 7:
			return physicalStoreIdentifier != null;
		case 8:
			return shippingChargePolicy != null;
		case 9:
			return userData != null;
		case 10:
			return isSetExpedite();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading any attribute fields.
		if (eIsProxy())
			return super.toString();

		// Lists only the attributes; the contained children are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shippingCarrierAccountNumber: ");
		result.append(shippingCarrierAccountNumber);
		result.append(", shippingInstruction: ");
		result.append(shippingInstruction);
		result.append(", requestedShipDate: ");
		result.append(requestedShipDate);
		result.append(", shipTieCode: ");
		result.append(shipTieCode);
		result.append(", shippingChargePolicyID: ");
		result.append(shippingChargePolicyID);
		result.append(", expedite: ");
		// Prints <unset> when the flag was never set or has been cleared, so an explicit false
		// shows differently from the default.
		if (expediteESet)
			result.append(expedite);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //OrderItemShippingInfoTypeImpl
