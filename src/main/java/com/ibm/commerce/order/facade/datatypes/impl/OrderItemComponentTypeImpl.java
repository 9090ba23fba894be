package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Order Item Component Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getOrderItemComponentIdentifier <em>Order Item Component Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getQuantity <em>Quantity</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getUnitPrice <em>Unit Price</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getConfigurationID <em>Configuration ID</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.order.facade.datatypes.impl.OrderItemComponentTypeImpl#isRequired <em>Required</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class OrderItemComponentTypeImpl extends EDataObjectImpl implements OrderItemComponentType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getOrderItemComponentIdentifier() <em>Order Item Component Identifier</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOrderItemComponentIdentifier()
     * @generated
     * @ordered
     */
    protected OrderItemComponentIdentifierType orderItemComponentIdentifier;

    /**
     * The cached value of the '{@link #getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCatalogEntryIdentifier()
     * @generated
     * @ordered
     */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;

    /**
     * The cached value of the '{@link #getQuantity() <em>Quantity</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getQuantity()
     * @generated
     * @ordered
     */
    protected QuantityType quantity;

    /**
     * The cached value of the '{@link #getUnitPrice() <em>Unit Price</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUnitPrice()
     * @generated
     * @ordered
     */
    protected UnitPriceType unitPrice;

    /**
     * The default value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getConfigurationID()
     * @generated NOT
     * @ordered
     */
    protected static final String CONFIGURATION_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getConfigurationID() <em>Configuration ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getConfigurationID()
     * @generated
     * @ordered
     */
    protected String configurationID = CONFIGURATION_ID_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isRequired()
     * @generated NOT
     * @ordered
     */
    protected static final boolean REQUIRED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isRequired() <em>Required</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isRequired()
     * @generated
     * @ordered
     */
    protected boolean required = REQUIRED_EDEFAULT;

    /**
     * This is true if the Required attribute has been set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    protected boolean requiredESet;

    /**
     * @generated NOT
     */
    protected OrderItemComponentTypeImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    protected EClass eStaticClass() {
        return OrderPackage.Literals.ORDER_ITEM_COMPONENT_TYPE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public OrderItemComponentIdentifierType getOrderItemComponentIdentifier() {
        return orderItemComponentIdentifier;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetOrderItemComponentIdentifier(OrderItemComponentIdentifierType newOrderItemComponentIdentifier, NotificationChain msgs) {
        OrderItemComponentIdentifierType oldOrderItemComponentIdentifier = orderItemComponentIdentifier;
        orderItemComponentIdentifier = newOrderItemComponentIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER, oldOrderItemComponentIdentifier, newOrderItemComponentIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOrderItemComponentIdentifier(OrderItemComponentIdentifierType newOrderItemComponentIdentifier) {
        if (newOrderItemComponentIdentifier != orderItemComponentIdentifier) {
            NotificationChain msgs = null;
            if (orderItemComponentIdentifier != null)
                msgs = ((InternalEObject)orderItemComponentIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER, null, msgs);
            if (newOrderItemComponentIdentifier != null)
                msgs = ((InternalEObject)newOrderItemComponentIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER, null, msgs);
            msgs = basicSetOrderItemComponentIdentifier(newOrderItemComponentIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER, newOrderItemComponentIdentifier, newOrderItemComponentIdentifier));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
        catalogEntryIdentifier = newCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER, null, msgs);
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public QuantityType getQuantity() {
        return quantity;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
        QuantityType oldQuantity = quantity;
        quantity = newQuantity;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY, oldQuantity, newQuantity);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setQuantity(QuantityType newQuantity) {
        if (newQuantity != quantity) {
            NotificationChain msgs = null;
            if (quantity != null)
                msgs = ((InternalEObject)quantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY, null, msgs);
            if (newQuantity != null)
                msgs = ((InternalEObject)newQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY, null, msgs);
            msgs = basicSetQuantity(newQuantity, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY, newQuantity, newQuantity));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public UnitPriceType getUnitPrice() {
        return unitPrice;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetUnitPrice(UnitPriceType newUnitPrice, NotificationChain msgs) {
        UnitPriceType oldUnitPrice = unitPrice;
        unitPrice = newUnitPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE, oldUnitPrice, newUnitPrice);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setUnitPrice(UnitPriceType newUnitPrice) {
        if (newUnitPrice != unitPrice) {
            NotificationChain msgs = null;
            if (unitPrice != null)
                msgs = ((InternalEObject)unitPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE, null, msgs);
            if (newUnitPrice != null)
                msgs = ((InternalEObject)newUnitPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE, null, msgs);
            msgs = basicSetUnitPrice(newUnitPrice, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE, newUnitPrice, newUnitPrice));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getConfigurationID() {
        return configurationID;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setConfigurationID(String newConfigurationID) {
        String oldConfigurationID = configurationID;
        configurationID = newConfigurationID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID, oldConfigurationID, configurationID));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA, oldUserData, newUserData);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA, newUserData, newUserData));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setRequired(boolean newRequired) {
        boolean oldRequired = required;
        required = newRequired;
        boolean oldRequiredESet = requiredESet;
        requiredESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED, oldRequired, required, !oldRequiredESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void unsetRequired() {
        boolean oldRequired = required;
        boolean oldRequiredESet = requiredESet;
        required = REQUIRED_EDEFAULT;
        requiredESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED, oldRequired, REQUIRED_EDEFAULT, oldRequiredESet));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isSetRequired() {
        return requiredESet;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER:
                return basicSetOrderItemComponentIdentifier(null, msgs);
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY:
                return basicSetQuantity(null, msgs);
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE:
                return basicSetUnitPrice(null, msgs);
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA:
                return basicSetUserData(null, msgs);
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
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER:
                return getOrderItemComponentIdentifier();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER:
                return getCatalogEntryIdentifier();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY:
                return getQuantity();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE:
                return getUnitPrice();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID:
                return getConfigurationID();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA:
                return getUserData();
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED:
                return isRequired()?Boolean.TRUE:Boolean.FALSE;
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
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER:
                setOrderItemComponentIdentifier((OrderItemComponentIdentifierType)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY:
                setQuantity((QuantityType)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE:
                setUnitPrice((UnitPriceType)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID:
                setConfigurationID((String)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA:
                setUserData((UserDataType)newValue);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED:
                setRequired((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER:
                setOrderItemComponentIdentifier((OrderItemComponentIdentifierType)null);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY:
                setQuantity((QuantityType)null);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE:
                setUnitPrice((UnitPriceType)null);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID:
                setConfigurationID(CONFIGURATION_ID_EDEFAULT);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA:
                setUserData((UserDataType)null);
                return;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED:
                unsetRequired();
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
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__ORDER_ITEM_COMPONENT_IDENTIFIER:
                return orderItemComponentIdentifier != null;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CATALOG_ENTRY_IDENTIFIER:
                return catalogEntryIdentifier != null;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__QUANTITY:
                return quantity != null;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__UNIT_PRICE:
                return unitPrice != null;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__CONFIGURATION_ID:
                return CONFIGURATION_ID_EDEFAULT == null ? configurationID != null : !CONFIGURATION_ID_EDEFAULT.equals(configurationID);
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__USER_DATA:
                return userData != null;
            case OrderPackage.ORDER_ITEM_COMPONENT_TYPE__REQUIRED:
                return isSetRequired();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated NOT
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (configurationID: ");
        result.append(configurationID);
        result.append(", required: ");
        if (requiredESet) result.append(required); else result.append("<unset>"); // print an unset value as <unset>
        result.append(')');
        return result.toString();
    }

} //OrderItemComponentTypeImpl
