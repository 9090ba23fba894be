/*
 * Holds the charge summary of an order as a data object: five single containment references and
 * four containment lists, each known by a feature ID from 0 to 9. Typed getters and setters serve
 * direct callers, and eGet, eSet, eUnset and eIsSet dispatch on the same IDs for reflective
 * access, so every switch must keep the ID-to-field mapping used in the setters and list
 * constructors. Single-reference setters take ownership of the new child and detach the old one,
 * batching all resulting notifications into one chain that is dispatched once. eInverseRemove is
 * the callback through which a child leaves this object.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AdjustmentType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.GenericTotalType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.OrderChargesType;
import com.ibm.commerce.foundation.common.datatypes.TaxByTaxCategoryType;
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
 * An implementation of the model object '<em><b>Order Charges Type</b></em>'.
 */
public class OrderChargesTypeImpl extends EDataObjectImpl implements OrderChargesType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getGrandTotal() <em>Grand Total</em>}' containment reference.
     *
     * @see #getGrandTotal()
     */
    protected MonetaryAmountType grandTotal;

    /**
     * The cached value of the '{@link #getTotalProductPrice() <em>Total Product Price</em>}' containment reference.
     *
     * @see #getTotalProductPrice()
     */
    protected MonetaryAmountType totalProductPrice;

    /**
     * The cached value of the '{@link #getTotalAdjustment() <em>Total Adjustment</em>}' containment reference list.
     *
     * @see #getTotalAdjustment()
     */
    protected EList totalAdjustment;

    /**
     * The cached value of the '{@link #getGenericTotal() <em>Generic Total</em>}' containment reference list.
     *
     * @see #getGenericTotal()
     */
    protected EList genericTotal;

    /**
     * The cached value of the '{@link #getAdjustment() <em>Adjustment</em>}' containment reference list.
     *
     * @see #getAdjustment()
     */
    protected EList adjustment;

    /**
     * The cached value of the '{@link #getTotalShippingCharge() <em>Total Shipping Charge</em>}' containment reference.
     *
     * @see #getTotalShippingCharge()
     */
    protected MonetaryAmountType totalShippingCharge;

    /**
     * The cached value of the '{@link #getTotalSalesTax() <em>Total Sales Tax</em>}' containment reference.
     *
     * @see #getTotalSalesTax()
     */
    protected MonetaryAmountType totalSalesTax;

    /**
     * The cached value of the '{@link #getTotalShippingTax() <em>Total Shipping Tax</em>}' containment reference.
     *
     * @see #getTotalShippingTax()
     */
    protected MonetaryAmountType totalShippingTax;

    /**
     * The cached value of the '{@link #getTotalTaxByTaxCategory() <em>Total Tax By Tax Category</em>}' containment reference list.
     *
     * @see #getTotalTaxByTaxCategory()
     */
    protected EList totalTaxByTaxCategory;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only subclasses and code in this package can call it. Every reference starts
     * null, and every list stays null until its getter first runs.
     */
    protected OrderChargesTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.ORDER_CHARGES_TYPE;
    }

    @Override
    public MonetaryAmountType getGrandTotal() {
        // Returns the cached child as stored; null means the feature is unset as far as eIsSet is
        // concerned.
        return grandTotal;
    }

    /**
     * Swaps the field without touching the child's container link, so it is only correct when the
     * caller handles containment itself, as setGrandTotal and eInverseRemove do. If anyone
     * listens, a SET notification for feature 0 holding old and new values is created and either
     * becomes the chain or is appended to the one passed in. The caller must dispatch the returned
     * chain, which stays null when nobody listens and none was passed.
     */
    public NotificationChain basicSetGrandTotal(MonetaryAmountType newGrandTotal, NotificationChain msgs) {
        MonetaryAmountType oldGrandTotal = grandTotal;
        grandTotal = newGrandTotal;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGrandTotal, newGrandTotal);
            // Using the notification itself as the chain avoids allocating a separate chain object
            // when it is the first pending event.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setGrandTotal(MonetaryAmountType newGrandTotal) {
        // Identity, not equals, decides whether anything changes, so passing the instance already
        // held skips all containment work.
        if (newGrandTotal != grandTotal) {
            NotificationChain msgs = null;
            // The old child is detached first. The ID EOPPOSITE_FEATURE_BASE minus 0 tells the
            // child that this is a containment with no opposite reference on its side, so it only
            // clears its container link.
            if (grandTotal != null)
                msgs = ((InternalEObject) grandTotal).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching makes this object the child's container; if the child was held by another
            // container, that container is told to drop it first, which can add more notifications
            // to the chain.
            if (newGrandTotal != null)
                msgs = ((InternalEObject) newGrandTotal).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field changes only after both container links are updated, and everything
            // gathered so far is dispatched in one go, so listeners never see this object halfway
            // through the swap.
            msgs = basicSetGrandTotal(newGrandTotal, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Setting the instance already held still sends a SET whose old and new values are
            // that same instance, so listeners see the touch even though nothing changed.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGrandTotal, newGrandTotal));
        }
    }

    @Override
    public MonetaryAmountType getTotalProductPrice() {
        return totalProductPrice;
    }

    /**
     * Same pattern as basicSetGrandTotal, for feature 1: field swap plus optional SET
     * notification, with no container handling.
     */
    public NotificationChain basicSetTotalProductPrice(MonetaryAmountType newTotalProductPrice, NotificationChain msgs) {
        MonetaryAmountType oldTotalProductPrice = totalProductPrice;
        totalProductPrice = newTotalProductPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTotalProductPrice, newTotalProductPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalProductPrice(MonetaryAmountType newTotalProductPrice) {
        // Same steps as setGrandTotal, with feature ID 1 on both the inverse calls and the
        // notification; the IDs must stay in step with eInverseRemove.
        if (newTotalProductPrice != totalProductPrice) {
            NotificationChain msgs = null;
            if (totalProductPrice != null)
                msgs = ((InternalEObject) totalProductPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newTotalProductPrice != null)
                msgs = ((InternalEObject) newTotalProductPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetTotalProductPrice(newTotalProductPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newTotalProductPrice, newTotalProductPrice));
        }
    }

    @Override
    public List getTotalAdjustment() {
        // Built on first call and kept afterwards. The list owns its elements under feature ID 2,
        // so adding an element makes this object its container, and removing one clears that link
        // and notifies under that ID.
        if (totalAdjustment == null) {
            totalAdjustment = new EObjectContainmentEList(MonetaryAmountType.class, this, 2);
        }
        return totalAdjustment;
    }

    @Override
    public List getGenericTotal() {
        if (genericTotal == null) {
            // Same lazy creation as getTotalAdjustment, holding GenericTotalType elements under
            // feature ID 3.
            genericTotal = new EObjectContainmentEList(GenericTotalType.class, this, 3);
        }
        return genericTotal;
    }

    @Override
    public List getAdjustment() {
        if (adjustment == null) {
            // Holds AdjustmentType elements under feature ID 4; it is created on first access like
            // the other lists.
            adjustment = new EObjectContainmentEList(AdjustmentType.class, this, 4);
        }
        return adjustment;
    }

    @Override
    public MonetaryAmountType getTotalShippingCharge() {
        return totalShippingCharge;
    }

    /**
     * Field swap plus optional SET notification for feature 5; container handling is left to the
     * caller.
     */
    public NotificationChain basicSetTotalShippingCharge(MonetaryAmountType newTotalShippingCharge, NotificationChain msgs) {
        MonetaryAmountType oldTotalShippingCharge = totalShippingCharge;
        totalShippingCharge = newTotalShippingCharge;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTotalShippingCharge, newTotalShippingCharge);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalShippingCharge(MonetaryAmountType newTotalShippingCharge) {
        // Same detach, attach and single dispatch as setGrandTotal, using feature ID 5 throughout.
        if (newTotalShippingCharge != totalShippingCharge) {
            NotificationChain msgs = null;
            if (totalShippingCharge != null)
                msgs = ((InternalEObject) totalShippingCharge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newTotalShippingCharge != null)
                msgs = ((InternalEObject) newTotalShippingCharge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetTotalShippingCharge(newTotalShippingCharge, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newTotalShippingCharge, newTotalShippingCharge));
        }
    }

    @Override
    public MonetaryAmountType getTotalSalesTax() {
        return totalSalesTax;
    }

    /**
     * Field swap plus optional SET notification for feature 6.
     */
    public NotificationChain basicSetTotalSalesTax(MonetaryAmountType newTotalSalesTax, NotificationChain msgs) {
        MonetaryAmountType oldTotalSalesTax = totalSalesTax;
        totalSalesTax = newTotalSalesTax;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldTotalSalesTax, newTotalSalesTax);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalSalesTax(MonetaryAmountType newTotalSalesTax) {
        // Same pattern as setGrandTotal, using feature ID 6 throughout.
        if (newTotalSalesTax != totalSalesTax) {
            NotificationChain msgs = null;
            if (totalSalesTax != null)
                msgs = ((InternalEObject) totalSalesTax).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newTotalSalesTax != null)
                msgs = ((InternalEObject) newTotalSalesTax).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetTotalSalesTax(newTotalSalesTax, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newTotalSalesTax, newTotalSalesTax));
        }
    }

    @Override
    public MonetaryAmountType getTotalShippingTax() {
        return totalShippingTax;
    }

    /**
     * Field swap plus optional SET notification for feature 7.
     */
    public NotificationChain basicSetTotalShippingTax(MonetaryAmountType newTotalShippingTax, NotificationChain msgs) {
        MonetaryAmountType oldTotalShippingTax = totalShippingTax;
        totalShippingTax = newTotalShippingTax;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTotalShippingTax, newTotalShippingTax);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTotalShippingTax(MonetaryAmountType newTotalShippingTax) {
        // Same pattern as setGrandTotal, using feature ID 7 throughout.
        if (newTotalShippingTax != totalShippingTax) {
            NotificationChain msgs = null;
            if (totalShippingTax != null)
                msgs = ((InternalEObject) totalShippingTax).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newTotalShippingTax != null)
                msgs = ((InternalEObject) newTotalShippingTax).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetTotalShippingTax(newTotalShippingTax, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newTotalShippingTax, newTotalShippingTax));
        }
    }

    @Override
    public List getTotalTaxByTaxCategory() {
        if (totalTaxByTaxCategory == null) {
            // Holds TaxByTaxCategoryType elements under feature ID 8 and is created on first
            // access.
            totalTaxByTaxCategory = new EObjectContainmentEList(TaxByTaxCategoryType.class, this, 8);
        }
        return totalTaxByTaxCategory;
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
        // Same pattern as setGrandTotal, using feature ID 9, with a UserDataType child.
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
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetGrandTotal(null, msgs);
            case 1:
                return basicSetTotalProductPrice(null, msgs);
            case 2:
                // Going through the getter rather than the field guarantees a non-null list even
                // if it was never created.
                return ((InternalEList) getTotalAdjustment()).basicRemove(otherEnd, msgs);
            case 3:
                return ((InternalEList) getGenericTotal()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList) getAdjustment()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetTotalShippingCharge(null, msgs);
            case 6:
                return basicSetTotalSalesTax(null, msgs);
            case 7:
                return basicSetTotalShippingTax(null, msgs);
            case 8:
                return ((InternalEList) getTotalTaxByTaxCategory()).basicRemove(otherEnd, msgs);
            case 9:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getGrandTotal();
            case 1:
                return getTotalProductPrice();
            case 2:
                return getTotalAdjustment();
            case 3:
                return getGenericTotal();
            case 4:
                return getAdjustment();
            case 5:
                return getTotalShippingCharge();
            case 6:
                return getTotalSalesTax();
            case 7:
                return getTotalShippingTax();
            case 8:
                return getTotalTaxByTaxCategory();
            case 9:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGrandTotal((MonetaryAmountType) newValue);
                return;
            case 1:
                setTotalProductPrice((MonetaryAmountType) newValue);
                return;
            case 2:
                // The list is replaced as a whole: clearing detaches every current element before
                // the new ones are added and take this object as their container.
                getTotalAdjustment().clear();
                getTotalAdjustment().addAll((Collection) newValue);
                return;
            case 3:
                getGenericTotal().clear();
                getGenericTotal().addAll((Collection) newValue);
                return;
            case 4:
                getAdjustment().clear();
                getAdjustment().addAll((Collection) newValue);
                return;
            case 5:
                setTotalShippingCharge((MonetaryAmountType) newValue);
                return;
            case 6:
                setTotalSalesTax((MonetaryAmountType) newValue);
                return;
            case 7:
                setTotalShippingTax((MonetaryAmountType) newValue);
                return;
            case 8:
                getTotalTaxByTaxCategory().clear();
                getTotalTaxByTaxCategory().addAll((Collection) newValue);
                return;
            case 9:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setGrandTotal((MonetaryAmountType) null);
                return;
            case 1:
                setTotalProductPrice((MonetaryAmountType) null);
                return;
            case 2:
                getTotalAdjustment().clear();
                return;
            case 3:
                getGenericTotal().clear();
                return;
            case 4:
                getAdjustment().clear();
                return;
            case 5:
                setTotalShippingCharge((MonetaryAmountType) null);
                return;
            case 6:
                setTotalSalesTax((MonetaryAmountType) null);
                return;
            case 7:
                setTotalShippingTax((MonetaryAmountType) null);
                return;
            case 8:
                getTotalTaxByTaxCategory().clear();
                return;
            case 9:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return grandTotal != null;
            case 1:
                return totalProductPrice != null;
            case 2:
                // Reads the field rather than the getter, so checking a feature never creates its
                // list.
                return totalAdjustment != null && !totalAdjustment.isEmpty();
            case 3:
                return genericTotal != null && !genericTotal.isEmpty();
            case 4:
                return adjustment != null && !adjustment.isEmpty();
            case 5:
                return totalShippingCharge != null;
            case 6:
                return totalSalesTax != null;
            case 7:
                return totalShippingTax != null;
            case 8:
                return totalTaxByTaxCategory != null && !totalTaxByTaxCategory.isEmpty();
            case 9:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // OrderChargesTypeImpl
