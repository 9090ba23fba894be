/*
 * Holds the charges of one order line as a data object: seven single containment references, three
 * lazily built containment lists, and three boolean flags, numbered as features 0 to 12. Reference
 * setters detach the old child, attach the new one and dispatch all notifications in one chain,
 * and eInverseRemove is how a child leaves this object. The booleans each carry a separate ESet
 * flag, so an explicit false is told apart from never being set. The reflective switches must use
 * the same IDs as the setters, list constructors and notifications. Unlike the order-level
 * charges, feature 2 here is a single amount, not a list.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.GenericTotalType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemChargesType;
import com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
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
 * An implementation of the model object '<em><b>Order Item Charges Type</b></em>'.
 */
public class OrderItemChargesTypeImpl extends EDataObjectImpl implements OrderItemChargesType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getUnitPrice() <em>Unit Price</em>}' containment reference.
     *
     * @see #getUnitPrice()
     */
    protected UnitPriceType unitPrice;

    /**
     * The cached value of the '{@link #getOrderItemPrice() <em>Order Item Price</em>}' containment reference.
     *
     * @see #getOrderItemPrice()
     */
    protected MonetaryAmountType orderItemPrice;

    /**
     * The cached value of the '{@link #getTotalAdjustment() <em>Total Adjustment</em>}' containment reference.
     *
     * @see #getTotalAdjustment()
     */
    protected MonetaryAmountType totalAdjustment;

    /**
     * The cached value of the '{@link #getAdjustment() <em>Adjustment</em>}' containment reference list.
     *
     * @see #getAdjustment()
     */
    protected EList adjustment;

    /**
     * The cached value of the '{@link #getGenericTotal() <em>Generic Total</em>}' containment reference list.
     *
     * @see #getGenericTotal()
     */
    protected EList genericTotal;

    /**
     * The cached value of the '{@link #getShippingCharge() <em>Shipping Charge</em>}' containment reference.
     *
     * @see #getShippingCharge()
     */
    protected MonetaryAmountType shippingCharge;

    /**
     * The cached value of the '{@link #getSalesTax() <em>Sales Tax</em>}' containment reference.
     *
     * @see #getSalesTax()
     */
    protected MonetaryAmountType salesTax;

    /**
     * The cached value of the '{@link #getShippingTax() <em>Shipping Tax</em>}' containment reference.
     *
     * @see #getShippingTax()
     */
    protected MonetaryAmountType shippingTax;

    /**
     * The cached value of the '{@link #getTaxByTaxCategory() <em>Tax By Tax Category</em>}' containment reference list.
     *
     * @see #getTaxByTaxCategory()
     */
    protected EList taxByTaxCategory;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #isFreeGift() <em>Free Gift</em>}' attribute.
     *
     * @see #isFreeGift()
     */
    protected static final boolean FREE_GIFT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isFreeGift() <em>Free Gift</em>}' attribute.
     *
     * @see #isFreeGift()
     */
    protected boolean freeGift = FREE_GIFT_EDEFAULT;

    /**
     * Whether the '{@link #isFreeGift() <em>Free Gift</em>}' attribute has been set.
     */
    protected boolean freeGiftESet;

    /**
     * The default value of the '{@link #isIsPriceForInformationOnly() <em>Is Price For Information Only</em>}' attribute.
     *
     * @see #isIsPriceForInformationOnly()
     */
    protected static final boolean IS_PRICE_FOR_INFORMATION_ONLY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isIsPriceForInformationOnly() <em>Is Price For Information Only</em>}' attribute.
     *
     * @see #isIsPriceForInformationOnly()
     */
    protected boolean isPriceForInformationOnly = IS_PRICE_FOR_INFORMATION_ONLY_EDEFAULT;

    /**
     * Whether the '{@link #isIsPriceForInformationOnly() <em>Is Price For Information Only</em>}' attribute has been set.
     */
    protected boolean isPriceForInformationOnlyESet;

    /**
     * The default value of the '{@link #isPriceOverride() <em>Price Override</em>}' attribute.
     *
     * @see #isPriceOverride()
     */
    protected static final boolean PRICE_OVERRIDE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPriceOverride() <em>Price Override</em>}' attribute.
     *
     * @see #isPriceOverride()
     */
    protected boolean priceOverride = PRICE_OVERRIDE_EDEFAULT;

    /**
     * Whether the '{@link #isPriceOverride() <em>Price Override</em>}' attribute has been set.
     */
    protected boolean priceOverrideESet;

    /**
     * Protected, so only subclasses and code in this package can call it. References and lists
     * start null, and every boolean starts false with its ESet flag false.
     */
    protected OrderItemChargesTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The metaclass whose feature order the IDs 0 to 12 used below must match.
        return CommerceFoundationPackage.Literals.ORDER_ITEM_CHARGES_TYPE;
    }

    @Override
    public UnitPriceType getUnitPrice() {
        // Returns the cached child; null means feature 0 is unset.
        return unitPrice;
    }

    /**
     * Swaps the field and, if anyone listens, adds a SET for feature 0 to the chain or starts the
     * chain with it. No container link is touched, so only setUnitPrice and eInverseRemove should
     * call it, and the caller must dispatch the result.
     */
    public NotificationChain basicSetUnitPrice(UnitPriceType newUnitPrice, NotificationChain msgs) {
        UnitPriceType oldUnitPrice = unitPrice;
        unitPrice = newUnitPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldUnitPrice, newUnitPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUnitPrice(UnitPriceType newUnitPrice) {
        // Identity decides whether anything changes; passing the instance already held only sends
        // a touch notification.
        if (newUnitPrice != unitPrice) {
            NotificationChain msgs = null;
            // The old child is detached first; the ID EOPPOSITE_FEATURE_BASE minus 0 marks a
            // containment with no opposite reference, so the child just clears its container link.
            if (unitPrice != null)
                msgs = ((InternalEObject) unitPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching makes this object the new child's container and removes it from any
            // previous container, which may add more notifications to the chain.
            if (newUnitPrice != null)
                msgs = ((InternalEObject) newUnitPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // All notifications gathered from detaching, attaching and the field change are
            // dispatched together once the field holds the new child.
            msgs = basicSetUnitPrice(newUnitPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Setting the instance already held still sends a SET with equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newUnitPrice, newUnitPrice));
        }
    }

    @Override
    public MonetaryAmountType getOrderItemPrice() {
        return orderItemPrice;
    }

    /**
     * Field swap plus optional SET notification for feature 1, leaving containment to the caller.
     */
    public NotificationChain basicSetOrderItemPrice(MonetaryAmountType newOrderItemPrice, NotificationChain msgs) {
        MonetaryAmountType oldOrderItemPrice = orderItemPrice;
        orderItemPrice = newOrderItemPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOrderItemPrice, newOrderItemPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setOrderItemPrice(MonetaryAmountType newOrderItemPrice) {
        // Same detach, attach and single dispatch as setUnitPrice, using feature ID 1 throughout.
        if (newOrderItemPrice != orderItemPrice) {
            NotificationChain msgs = null;
            if (orderItemPrice != null)
                msgs = ((InternalEObject) orderItemPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newOrderItemPrice != null)
                msgs = ((InternalEObject) newOrderItemPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetOrderItemPrice(newOrderItemPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newOrderItemPrice, newOrderItemPrice));
        }
    }

    @Override
    public MonetaryAmountType getTotalAdjustment() {
        return totalAdjustment;
    }

    /**
     * Field swap plus optional SET notification for feature 2, a single amount in this class.
     */
    public NotificationChain basicSetTotalAdjustment(MonetaryAmountType newTotalAdjustment, NotificationChain msgs) {
        MonetaryAmountType oldTotalAdjustment = totalAdjustment;
        totalAdjustment = newTotalAdjustment;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldTotalAdjustment, newTotalAdjustment);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalAdjustment(MonetaryAmountType newTotalAdjustment) {
        // Same pattern as setUnitPrice, with feature ID 2 on the inverse calls and on the
        // notification.
        if (newTotalAdjustment != totalAdjustment) {
            NotificationChain msgs = null;
            if (totalAdjustment != null)
                msgs = ((InternalEObject) totalAdjustment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newTotalAdjustment != null)
                msgs = ((InternalEObject) newTotalAdjustment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetTotalAdjustment(newTotalAdjustment, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newTotalAdjustment, newTotalAdjustment));
        }
    }

    @Override
    public List getAdjustment() {
        // Built on first access and kept; it owns AdjustmentType elements under feature ID 3, so
        // adding one makes this object its container and removing one clears that link.
        if (adjustment == null) {
            adjustment = new EObjectContainmentEList(AdjustmentType.class, this, 3);
        }
        return adjustment;
    }

    @Override
    public List getGenericTotal() {
        // Same lazy creation, holding GenericTotalType elements under feature ID 4.
        if (genericTotal == null) {
            genericTotal = new EObjectContainmentEList(GenericTotalType.class, this, 4);
        }
        return genericTotal;
    }

    @Override
    public MonetaryAmountType getShippingCharge() {
        return shippingCharge;
    }

    /**
     * Field swap plus optional SET notification for feature 5.
     */
    public NotificationChain basicSetShippingCharge(MonetaryAmountType newShippingCharge, NotificationChain msgs) {
        MonetaryAmountType oldShippingCharge = shippingCharge;
        shippingCharge = newShippingCharge;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldShippingCharge, newShippingCharge);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShippingCharge(MonetaryAmountType newShippingCharge) {
        // Same pattern as setUnitPrice, using feature ID 5.
        if (newShippingCharge != shippingCharge) {
            NotificationChain msgs = null;
            if (shippingCharge != null)
                msgs = ((InternalEObject) shippingCharge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newShippingCharge != null)
                msgs = ((InternalEObject) newShippingCharge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetShippingCharge(newShippingCharge, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newShippingCharge, newShippingCharge));
        }
    }

    @Override
    public MonetaryAmountType getSalesTax() {
        return salesTax;
    }

    /**
     * Field swap plus optional SET notification for feature 6.
     */
    public NotificationChain basicSetSalesTax(MonetaryAmountType newSalesTax, NotificationChain msgs) {
        MonetaryAmountType oldSalesTax = salesTax;
        salesTax = newSalesTax;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSalesTax, newSalesTax);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSalesTax(MonetaryAmountType newSalesTax) {
        // Same pattern as setUnitPrice, using feature ID 6.
        if (newSalesTax != salesTax) {
            NotificationChain msgs = null;
            if (salesTax != null)
                msgs = ((InternalEObject) salesTax).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newSalesTax != null)
                msgs = ((InternalEObject) newSalesTax).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetSalesTax(newSalesTax, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newSalesTax, newSalesTax));
        }
    }

    @Override
    public MonetaryAmountType getShippingTax() {
        return shippingTax;
    }

    /**
     * Field swap plus optional SET notification for feature 7.
     */
    public NotificationChain basicSetShippingTax(MonetaryAmountType newShippingTax, NotificationChain msgs) {
        MonetaryAmountType oldShippingTax = shippingTax;
        shippingTax = newShippingTax;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldShippingTax, newShippingTax);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShippingTax(MonetaryAmountType newShippingTax) {
        // Same pattern as setUnitPrice, using feature ID 7.
        if (newShippingTax != shippingTax) {
            NotificationChain msgs = null;
            if (shippingTax != null)
                msgs = ((InternalEObject) shippingTax).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newShippingTax != null)
                msgs = ((InternalEObject) newShippingTax).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetShippingTax(newShippingTax, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newShippingTax, newShippingTax));
        }
    }

    @Override
    public List getTaxByTaxCategory() {
        if (taxByTaxCategory == null) {
            // Holds TaxByTaxCategoryType elements under feature ID 8 and is created on first
            // access.
            taxByTaxCategory = new EObjectContainmentEList(TaxByTaxCategoryType.class, this, 8);
        }
        return taxByTaxCategory;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Field swap plus optional SET notification for feature 9.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Same pattern as setUnitPrice, using feature ID 9, with a UserDataType child.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newUserData, newUserData));
        }
    }

    @Override
    public boolean isFreeGift() {
        // Returns false both when never set and when explicitly set to false; isSetFreeGift tells
        // these apart.
        return freeGift;
    }

    @Override
    public void setFreeGift(boolean newFreeGift) {
        boolean oldFreeGift = freeGift;
        freeGift = newFreeGift;
        boolean oldFreeGiftESet = freeGiftESet;
        freeGiftESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFreeGift, freeGift, !oldFreeGiftESet));
    }

    @Override
    public void unsetFreeGift() {
        boolean oldFreeGift = freeGift;
        boolean oldFreeGiftESet = freeGiftESet;
        freeGift = FREE_GIFT_EDEFAULT;
        freeGiftESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldFreeGift, FREE_GIFT_EDEFAULT, oldFreeGiftESet));
    }

    @Override
    public boolean isSetFreeGift() {
        // True from the first setFreeGift call until unsetFreeGift, whatever value was stored.
        return freeGiftESet;
    }

    @Override
    public boolean isIsPriceForInformationOnly() {
        return isPriceForInformationOnly;
    }

    @Override
    public void setIsPriceForInformationOnly(boolean newIsPriceForInformationOnly) {
        boolean oldIsPriceForInformationOnly = isPriceForInformationOnly;
        isPriceForInformationOnly = newIsPriceForInformationOnly;
        boolean oldIsPriceForInformationOnlyESet = isPriceForInformationOnlyESet;
        isPriceForInformationOnlyESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldIsPriceForInformationOnly, isPriceForInformationOnly, !oldIsPriceForInformationOnlyESet));
    }

    @Override
    public void unsetIsPriceForInformationOnly() {
        boolean oldIsPriceForInformationOnly = isPriceForInformationOnly;
        boolean oldIsPriceForInformationOnlyESet = isPriceForInformationOnlyESet;
        isPriceForInformationOnly = IS_PRICE_FOR_INFORMATION_ONLY_EDEFAULT;
        isPriceForInformationOnlyESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldIsPriceForInformationOnly, IS_PRICE_FOR_INFORMATION_ONLY_EDEFAULT, oldIsPriceForInformationOnlyESet));
    }

    @Override
    public boolean isSetIsPriceForInformationOnly() {
        return isPriceForInformationOnlyESet;
    }

    @Override
    public boolean isPriceOverride() {
        return priceOverride;
    }

    @Override
    public void setPriceOverride(boolean newPriceOverride) {
        boolean oldPriceOverride = priceOverride;
        priceOverride = newPriceOverride;
        boolean oldPriceOverrideESet = priceOverrideESet;
        priceOverrideESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldPriceOverride, priceOverride, !oldPriceOverrideESet));
    }

    @Override
    public void unsetPriceOverride() {
        boolean oldPriceOverride = priceOverride;
        boolean oldPriceOverrideESet = priceOverrideESet;
        priceOverride = PRICE_OVERRIDE_EDEFAULT;
        priceOverrideESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldPriceOverride, PRICE_OVERRIDE_EDEFAULT, oldPriceOverrideESet));
    }

    @Override
    public boolean isSetPriceOverride() {
        return priceOverrideESet;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetUnitPrice(null, msgs);
            case 1:
                return basicSetOrderItemPrice(null, msgs);
            case 2:
                return basicSetTotalAdjustment(null, msgs);
            case 3:
                // The getter guarantees a non-null list even if it was never created.
                return ((InternalEList) getAdjustment()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList) getGenericTotal()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetShippingCharge(null, msgs);
            case 6:
                return basicSetSalesTax(null, msgs);
            case 7:
                return basicSetShippingTax(null, msgs);
            case 8:
                return ((InternalEList) getTaxByTaxCategory()).basicRemove(otherEnd, msgs);
            case 9:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUnitPrice();
            case 1:
                return getOrderItemPrice();
            case 2:
                return getTotalAdjustment();
            case 3:
                return getAdjustment();
            case 4:
                return getGenericTotal();
            case 5:
                return getShippingCharge();
            case 6:
                return getSalesTax();
            case 7:
                return getShippingTax();
            case 8:
                return getTaxByTaxCategory();
            case 9:
                return getUserData();
            case 10:
                // Booleans are boxed to the shared Boolean constants, so an unset flag reads as
                // Boolean.FALSE, the same as an explicit false.
                return isFreeGift() ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                return isIsPriceForInformationOnly() ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                return isPriceOverride() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUnitPrice((UnitPriceType) newValue);
                return;
            case 1:
                setOrderItemPrice((MonetaryAmountType) newValue);
                return;
            case 2:
                setTotalAdjustment((MonetaryAmountType) newValue);
                return;
            case 3:
                // Replaces the list as a whole: clearing detaches every current element before the
                // new ones are added and take this object as their container.
                getAdjustment().clear();
                getAdjustment().addAll((Collection) newValue);
                return;
            case 4:
                getGenericTotal().clear();
                getGenericTotal().addAll((Collection) newValue);
                return;
            case 5:
                setShippingCharge((MonetaryAmountType) newValue);
                return;
            case 6:
                setSalesTax((MonetaryAmountType) newValue);
                return;
            case 7:
                setShippingTax((MonetaryAmountType) newValue);
                return;
            case 8:
                getTaxByTaxCategory().clear();
                getTaxByTaxCategory().addAll((Collection) newValue);
                return;
            case 9:
                setUserData((UserDataType) newValue);
                return;
            case 10:
                // Goes through setFreeGift, so a reflective set also marks the flag as set, even
                // for false.
                setFreeGift(((Boolean) newValue).booleanValue());
                return;
            case 11:
                setIsPriceForInformationOnly(((Boolean) newValue).booleanValue());
                return;
            case 12:
                setPriceOverride(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUnitPrice((UnitPriceType) null);
                return;
            case 1:
                setOrderItemPrice((MonetaryAmountType) null);
                return;
            case 2:
                setTotalAdjustment((MonetaryAmountType) null);
                return;
            case 3:
                getAdjustment().clear();
                return;
            case 4:
                getGenericTotal().clear();
                return;
            case 5:
                setShippingCharge((MonetaryAmountType) null);
                return;
            case 6:
                setSalesTax((MonetaryAmountType) null);
                return;
            case 7:
                setShippingTax((MonetaryAmountType) null);
                return;
            case 8:
                getTaxByTaxCategory().clear();
                return;
            case 9:
                setUserData((UserDataType) null);
                return;
            case 10:
                // Uses the dedicated unset so that UNSET, not SET, is sent and isSetFreeGift
                // becomes false.
                unsetFreeGift();
                return;
            case 11:
                unsetIsPriceForInformationOnly();
                return;
            case 12:
                unsetPriceOverride();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return unitPrice != null;
            case 1:
                return orderItemPrice != null;
            case 2:
                return totalAdjustment != null;
            case 3:
                return adjustment != null && !adjustment.isEmpty();
            case 4:
                return genericTotal != null && !genericTotal.isEmpty();
            case 5:
                return shippingCharge != null;
            case 6:
                return salesTax != null;
            case 7:
                return shippingTax != null;
            case 8:
                return taxByTaxCategory != null && !taxByTaxCategory.isEmpty();
            case 9:
                return userData != null;
            case 10:
                // Boolean features report the ESet flag, not the value, so an explicit false
                // counts as set and an untouched false does not.
                return isSetFreeGift();
            case 11:
                return isSetIsPriceForInformationOnly();
            case 12:
                return isSetPriceOverride();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass form is returned, without the flags.
        if (eIsProxy()) return super.toString();

        // Only the three flags are printed. A flag never set, or reset by its unset method, shows
        // "<unset>" instead of false. Example: after setFreeGift(false) alone, the output ends "
        // (freeGift: false, isPriceForInformationOnly: <unset>, priceOverride: <unset>)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (freeGift: ");
        if (freeGiftESet) result.append(freeGift); else result.append("<unset>");
        result.append(", isPriceForInformationOnly: ");
        if (isPriceForInformationOnlyESet) result.append(isPriceForInformationOnly); else result.append("<unset>");
        result.append(", priceOverride: ");
        if (priceOverrideESet) result.append(priceOverride); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // OrderItemChargesTypeImpl
