/*
 * Models an entitled price for a catalog entry under a contract. Its single containment references
 * (catalog entry identifier, contract identifier and user data) and its two lazily created
 * containment lists (unit prices and range prices) come with one plain attribute, the pricing
 * date. Each single reference's setter keeps container links consistent and gathers notifications
 * into one chain before dispatching them. The pricing date is stored and announced directly. The
 * reflective methods map feature ids 0 to 5 to catalog entry, contract, pricing date, unit price,
 * range price and user data, and pass other ids to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;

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
 * An implementation of the model object '<em><b>Entitled Price Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getContractIdentifier <em>Contract Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getPricingDate <em>Pricing Date</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getUnitPrice <em>Unit Price</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getRangePrice <em>Range Price</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.EntitledPriceTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 */
public class EntitledPriceTypeImpl extends EDataObjectImpl implements EntitledPriceType {
	/**
	 * The serial version UID to support proper serialization versioning
	 */
    private static final long serialVersionUID = 1L;

    /**
	 * The cached value of the '{@link #getCatalogEntryIdentifier() <em>Catalog Entry Identifier</em>}' containment reference.
	 * @see #getCatalogEntryIdentifier()
	 */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;

    /**
	 * The cached value of the '{@link #getContractIdentifier() <em>Contract Identifier</em>}' containment reference.
	 * @see #getContractIdentifier()
	 */
    protected ContractIdentifierType contractIdentifier;

    /**
	 * The default value of the '{@link #getPricingDate() <em>Pricing Date</em>}' attribute.
	 * @see #getPricingDate()
	 */
    protected static final Object PRICING_DATE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getPricingDate() <em>Pricing Date</em>}' attribute.
	 * @see #getPricingDate()
	 */
    protected Object pricingDate = PRICING_DATE_EDEFAULT;

    /**
	 * The cached value of the '{@link #getUnitPrice() <em>Unit Price</em>}' containment reference list.
	 * @see #getUnitPrice()
	 */
    protected EList unitPrice;

    /**
	 * The cached value of the '{@link #getRangePrice() <em>Range Price</em>}' containment reference list.
	 * @see #getRangePrice()
	 */
    protected EList rangePrice;

    /**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
    protected UserDataType userData;

    protected EntitledPriceTypeImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
        // Gives EMF reflection the model class that lists the six features handled by ids 0 to 5.
        return PricePackage.Literals.ENTITLED_PRICE_TYPE;
    }

	@Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Assigns the field without changing any child's container link, and queues a SET notification
     * with feature id 0 only when listeners are attached. With a null msgs the notification
     * becomes the chain, and the returned chain must be dispatched by the caller.
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
        catalogEntryIdentifier = newCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
        // Identity test: passing the current identifier only sends a touch notification and leaves
        // the containment as it is.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            // Order matters: the old child is detached first, then the new child is attached,
            // which also removes it from any earlier container, and only then is the field set by
            // basicSet.
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            // All collected notifications go out together once the field holds the new value.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
    }

	@Override
    public ContractIdentifierType getContractIdentifier() {
        return contractIdentifier;
    }

    public NotificationChain basicSetContractIdentifier(ContractIdentifierType newContractIdentifier, NotificationChain msgs) {
        ContractIdentifierType oldContractIdentifier = contractIdentifier;
        contractIdentifier = newContractIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldContractIdentifier, newContractIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
    public void setContractIdentifier(ContractIdentifierType newContractIdentifier) {
        // Same detach, attach, store and dispatch sequence as the catalog entry setter, using
        // feature id 1 and opposite id EOPPOSITE_FEATURE_BASE - 1.
        if (newContractIdentifier != contractIdentifier) {
            NotificationChain msgs = null;
            if (contractIdentifier != null)
                msgs = ((InternalEObject)contractIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newContractIdentifier != null)
                msgs = ((InternalEObject)newContractIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetContractIdentifier(newContractIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newContractIdentifier, newContractIdentifier));
    }

	@Override
    public Object getPricingDate() {
        return pricingDate;
    }

	/**
	 * The pricing date is an attribute, not a contained object, so there is no container
	 * bookkeeping and no identity check. Every call sends a SET notification while listeners are
	 * attached, even when the value does not change.
	 */
	@Override
    public void setPricingDate(Object newPricingDate) {
        Object oldPricingDate = pricingDate;
        pricingDate = newPricingDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPricingDate, pricingDate));
    }

	@Override
    public List getUnitPrice() {
        // Created on first access and bound to this object with feature id 3. Adding a unit price
        // makes this object its container, and callers always get the same live list.
        if (unitPrice == null) {
            unitPrice = new EObjectContainmentEList(UnitPriceType.class, this, 3);
        }
        return unitPrice;
    }

	@Override
    public List getRangePrice() {
        // The range price list works the same way with feature id 4. It is a separate list from
        // the unit prices, so an element moves between them only by removal from one and addition
        // to the other.
        if (rangePrice == null) {
            rangePrice = new EObjectContainmentEList(RangePriceType.class, this, 4);
        }
        return rangePrice;
    }

	@Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
    public void setUserData(UserDataType newUserData) {
        // Same detach-then-attach sequence for user data, with feature id 5 in both the
        // notification and the opposite id.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
    }

	/**
	 * Runs when a contained child leaves from its own side. Each case clears only this object's
	 * reference or list entry, without calling back into the child. The pricing date, id 2, has no
	 * case here because it contains nothing.
	 */
	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case 1:
                return basicSetContractIdentifier(null, msgs);
            case 3:
                // basicRemove removes just this element and extends the chain, skipping the
                // inverse call a plain remove would trigger.
                return ((InternalEList)getUnitPrice()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getRangePrice()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	/**
	 * The resolve and coreType flags have no effect for these six features. The two lists come
	 * back live rather than copied.
	 */
	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogEntryIdentifier();
            case 1:
                return getContractIdentifier();
            case 2:
                return getPricingDate();
            case 3:
                return getUnitPrice();
            case 4:
                return getRangePrice();
            case 5:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType)newValue);
                return;
            case 1:
                setContractIdentifier((ContractIdentifierType)newValue);
                return;
            case 2:
                // Takes any Object without a cast, since the attribute's type is Object.
                setPricingDate(newValue);
                return;
            case 3:
                // Replaces the unit prices: for a current [a, b] and a new value [c], clear
                // detaches a and b, and addAll leaves only [c]. newValue must be a Collection, or
                // the cast throws ClassCastException.
                getUnitPrice().clear();
                getUnitPrice().addAll((Collection)newValue);
                return;
            case 4:
                // Same replace-all rule for range prices, so passing an empty collection simply
                // empties the list.
                getRangePrice().clear();
                getRangePrice().addAll((Collection)newValue);
                return;
            case 5:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType)null);
                return;
            case 1:
                setContractIdentifier((ContractIdentifierType)null);
                return;
            case 2:
                // Restores the default, null, so eIsSet reports false afterwards and a SET
                // notification is still sent.
                setPricingDate(PRICING_DATE_EDEFAULT);
                return;
            case 3:
                // Unsetting a list empties it but keeps the list object. eIsSet treats that the
                // same as a list never created.
                getUnitPrice().clear();
                return;
            case 4:
                getRangePrice().clear();
                return;
            case 5:
                setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogEntryIdentifier != null;
            case 1:
                return contractIdentifier != null;
            case 2:
                // The default is null, so the first branch is taken: the date counts as set
                // exactly when it is non-null. The equals branch would apply only with a non-null
                // default.
                return PRICING_DATE_EDEFAULT == null ? pricingDate != null : !PRICING_DATE_EDEFAULT.equals(pricingDate);
            case 3:
                // Reads the fields directly so checking does not create a list. An empty list
                // counts as unset.
                return unitPrice != null && !unitPrice.isEmpty();
            case 4:
                return rangePrice != null && !rangePrice.isEmpty();
            case 5:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

	@Override
    public String toString() {
        // A proxy has no loaded pricing date to show, so only the inherited text is returned.
        if (eIsProxy()) return super.toString();

        // Appends the only attribute, the pricing date, after the inherited description. A null
        // date prints as the text null.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (pricingDate: ");
        result.append(pricingDate);
        result.append(')');
        return result.toString();
    }

} //EntitledPriceTypeImpl
