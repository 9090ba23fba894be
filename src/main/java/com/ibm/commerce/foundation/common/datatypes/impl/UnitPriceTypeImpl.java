/*
 * Holds a unit price as an EMF data object made of three contained parts: a main price (feature
 * 0), a list of alternative currency prices (feature 1) and a quantity (feature 2). The two single
 * references change through setters that detach the old child, attach the new one, record the
 * field and then dispatch all queued notifications at once. The list is created only when first
 * requested. The reflective eGet, eSet, eUnset and eIsSet route by feature number to the same
 * accessors, so reflective and typed changes behave alike.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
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
 * An implementation of the model object '<em><b>Unit Price Type</b></em>'.
 */
public class UnitPriceTypeImpl extends EDataObjectImpl implements UnitPriceType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getPrice() <em>Price</em>}' containment reference.
     *
     * @see #getPrice()
     */
    protected MonetaryAmountType price;

    /**
     * The cached value of the '{@link #getAlternativeCurrencyPrice() <em>Alternative Currency Price</em>}' containment reference list.
     *
     * @see #getAlternativeCurrencyPrice()
     */
    protected EList alternativeCurrencyPrice;

    /**
     * The cached value of the '{@link #getQuantity() <em>Quantity</em>}' containment reference.
     *
     * @see #getQuantity()
     */
    protected QuantityType quantity;

    protected UnitPriceTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Supplies the metadata class whose numbering (0 for price, 1 for the list, 2 for
        // quantity) the switches and inverse offsets follow.
        return CommerceFoundationPackage.Literals.UNIT_PRICE_TYPE;
    }

    @Override
    public MonetaryAmountType getPrice() {
        return price;
    }

    /**
     * Stores the price and adds its notification to msgs, or makes it the chain when msgs is null.
     * Container links are left alone, and the caller dispatches.
     */
    public NotificationChain basicSetPrice(MonetaryAmountType newPrice, NotificationChain msgs) {
        MonetaryAmountType oldPrice = price;
        price = newPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPrice, newPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setPrice(MonetaryAmountType newPrice) {
        // Compares by identity: setting the same object again sends only a touch notification and
        // changes no container links.
        if (newPrice != price) {
            NotificationChain msgs = null;
            // The offset EOPPOSITE_FEATURE_BASE minus 0 identifies the price feature to the child,
            // since the containment has no declared opposite.
            if (price != null)
                msgs = ((InternalEObject) price).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newPrice != null)
                msgs = ((InternalEObject) newPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetPrice(newPrice, msgs);
            // Listeners hear about the detach, the attach and the field change together, after the
            // field holds the new price.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newPrice, newPrice));
        }
    }

    @Override
    public List getAlternativeCurrencyPrice() {
        // The list is created on first access. It holds only MonetaryAmountType objects and
        // belongs to this object as feature 1, so adding an element makes this object that
        // element's container.
        if (alternativeCurrencyPrice == null) {
            alternativeCurrencyPrice = new EObjectContainmentEList(MonetaryAmountType.class, this, 1);
        }
        return alternativeCurrencyPrice;
    }

    @Override
    public QuantityType getQuantity() {
        return quantity;
    }

    public NotificationChain basicSetQuantity(QuantityType newQuantity, NotificationChain msgs) {
        QuantityType oldQuantity = quantity;
        quantity = newQuantity;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldQuantity, newQuantity);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setQuantity(QuantityType newQuantity) {
        if (newQuantity != quantity) {
            NotificationChain msgs = null;
            // Follows the same pattern as for price, using offset 2 for the quantity feature.
            if (quantity != null)
                msgs = ((InternalEObject) quantity).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newQuantity != null)
                msgs = ((InternalEObject) newQuantity).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetQuantity(newQuantity, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newQuantity, newQuantity));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetPrice(null, msgs);
            case 1:
                // Takes one element out of the list without calling back to it; used when that
                // element is detached from the other side.
                return ((InternalEList) getAlternativeCurrencyPrice()).basicRemove(otherEnd, msgs);
            case 2:
                return basicSetQuantity(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getPrice();
            case 1:
                return getAlternativeCurrencyPrice();
            case 2:
                return getQuantity();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPrice((MonetaryAmountType) newValue);
                return;
            case 1:
                // Replaces the whole list: newValue must be a Collection, and its elements become
                // children of this object after the old ones are removed.
                getAlternativeCurrencyPrice().clear();
                getAlternativeCurrencyPrice().addAll((Collection) newValue);
                return;
            case 2:
                setQuantity((QuantityType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPrice((MonetaryAmountType) null);
                return;
            case 1:
                // Clearing removes every alternative price and leaves an empty list rather than
                // null.
                getAlternativeCurrencyPrice().clear();
                return;
            case 2:
                setQuantity((QuantityType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return price != null;
            case 1:
                // Checks for null first, so asking does not create the list; an empty list counts
                // as unset, the same as having no list.
                return alternativeCurrencyPrice != null && !alternativeCurrencyPrice.isEmpty();
            case 2:
                return quantity != null;
        }
        return super.eIsSet(featureID);
    }

} // UnitPriceTypeImpl
