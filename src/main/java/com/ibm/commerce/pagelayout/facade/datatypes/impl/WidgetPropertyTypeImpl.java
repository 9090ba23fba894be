package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Widget Property Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetPropertyTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetPropertyTypeImpl#getStoreIdentifier <em>Store Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetPropertyTypeImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetPropertyTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.WidgetPropertyTypeImpl#getSequenceOrder <em>Sequence Order</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class WidgetPropertyTypeImpl extends EDataObjectImpl implements WidgetPropertyType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreIdentifier()
	 * @generated
	 * @ordered
	 */
	protected StoreIdentifierType storeIdentifier;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getSequenceOrder() <em>Sequence Order</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequenceOrder()
	 * @generated
	 * @ordered
	 */
	protected static final double SEQUENCE_ORDER_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSequenceOrder() <em>Sequence Order</em>}' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSequenceOrder()
	 * @generated
	 * @ordered
	 */
	protected double sequenceOrder = SEQUENCE_ORDER_EDEFAULT;

	/**
	 * This is true if the Sequence Order attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean sequenceOrderESet;

	protected static final String WIDGET_PROPERTY_ID_EDEFAULT = null;

	/**
	 * The widget property's ID (feature 5).
	 */
	protected String widgetPropertyID = WIDGET_PROPERTY_ID_EDEFAULT;

	protected WidgetPropertyTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.WIDGET_PROPERTY_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newStoreIdentifier, newStoreIdentifier));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
	}

	public double getSequenceOrder() {
		return sequenceOrder;
	}

	public void setSequenceOrder(double newSequenceOrder) {
		double oldSequenceOrder = sequenceOrder;
		sequenceOrder = newSequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		sequenceOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSequenceOrder, sequenceOrder, !oldSequenceOrderESet));
	}

	public void unsetSequenceOrder() {
		double oldSequenceOrder = sequenceOrder;
		boolean oldSequenceOrderESet = sequenceOrderESet;
		sequenceOrder = SEQUENCE_ORDER_EDEFAULT;
		sequenceOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldSequenceOrder, SEQUENCE_ORDER_EDEFAULT, oldSequenceOrderESet));
	}

	public boolean isSetSequenceOrder() {
		return sequenceOrderESet;
	}

	public String getWidgetPropertyID() {
		return widgetPropertyID;
	}

	public void setWidgetPropertyID(String newWidgetPropertyID) {
		String oldWidgetPropertyID = widgetPropertyID;
		widgetPropertyID = newWidgetPropertyID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldWidgetPropertyID, widgetPropertyID));
	}

	// Feature IDs: 0 name, 1 storeIdentifier, 2 value, 3 userData, 4 sequenceOrder
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetStoreIdentifier(null, msgs);
			case 3:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getStoreIdentifier();
			case 2:
				return getValue();
			case 3:
				return getUserData();
			case 4:
				return new Double(getSequenceOrder());
			case 5:
				return getWidgetPropertyID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case 2:
				setValue((String)newValue);
				return;
			case 3:
				setUserData((UserDataType)newValue);
				return;
			case 4:
				setSequenceOrder(((Double)newValue).doubleValue());
				return;
			case 5:
				setWidgetPropertyID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
			case 3:
				setUserData((UserDataType)null);
				return;
			case 4:
				unsetSequenceOrder();
				return;
			case 5:
				setWidgetPropertyID(WIDGET_PROPERTY_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return storeIdentifier != null;
			case 2:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 3:
				return userData != null;
			case 4:
				return isSetSequenceOrder();
			case 5:
				return WIDGET_PROPERTY_ID_EDEFAULT == null ? widgetPropertyID != null : !WIDGET_PROPERTY_ID_EDEFAULT.equals(widgetPropertyID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (widgetPropertyID: ");
		result.append(widgetPropertyID);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", sequenceOrder: ");
		if (sequenceOrderESet) result.append(sequenceOrder); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //WidgetPropertyTypeImpl
