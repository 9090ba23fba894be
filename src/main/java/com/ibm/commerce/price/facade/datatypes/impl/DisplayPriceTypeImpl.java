/*
 * Models a displayed price as three single containment references (a catalog entry identifier, a
 * price rule identifier and user data) plus a containment list of unit prices. Each single
 * reference has a typed getter, a setter that keeps container links consistent, and a basicSet
 * method that only stores the field and queues a notification. The list is created lazily and
 * manages containment itself. The reflective methods map feature ids 0 to 3 to catalog entry,
 * price rule, unit price and user data, in that order, and pass other ids to the superclass.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;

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
 * An implementation of the model object '<em><b>Display Price Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.DisplayPriceTypeImpl#getCatalogEntryIdentifier <em>Catalog Entry Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.DisplayPriceTypeImpl#getPriceRuleIdentifier <em>Price Rule Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.DisplayPriceTypeImpl#getUnitPrice <em>Unit Price</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.DisplayPriceTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 */
public class DisplayPriceTypeImpl extends EDataObjectImpl implements DisplayPriceType {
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
	 * The cached value of the '{@link #getPriceRuleIdentifier() <em>Price Rule Identifier</em>}' containment reference.
	 * @see #getPriceRuleIdentifier()
	 */
    protected PriceRuleIdentifierType priceRuleIdentifier;

    /**
	 * The cached value of the '{@link #getUnitPrice() <em>Unit Price</em>}' containment reference list.
	 * @see #getUnitPrice()
	 */
    protected EList unitPrice;

    /**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
    protected UserDataType userData;

    protected DisplayPriceTypeImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
        // Gives EMF reflection the model class whose features match ids 0 to 3 used below.
        return PricePackage.Literals.DISPLAY_PRICE_TYPE;
    }

	@Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Assigns the field only; container links are left to the caller. A SET notification with
     * feature id 0 is queued only when listeners are attached, and it starts a new chain when msgs
     * is null. The caller owns the returned chain and must dispatch it.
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
        // Identity comparison: passing the current identifier again changes nothing and sends only
        // a touch notification.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            // Detach the old identifier before attaching the new one, so that for a swap from a to
            // b, a loses this container and b gains it, and both notifications share one chain.
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject)catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject)newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            // A single dispatch after the field is updated, so listeners never see a half-finished
            // swap.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
    }

	@Override
    public PriceRuleIdentifierType getPriceRuleIdentifier() {
        return priceRuleIdentifier;
    }

    public NotificationChain basicSetPriceRuleIdentifier(PriceRuleIdentifierType newPriceRuleIdentifier, NotificationChain msgs) {
        PriceRuleIdentifierType oldPriceRuleIdentifier = priceRuleIdentifier;
        priceRuleIdentifier = newPriceRuleIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPriceRuleIdentifier, newPriceRuleIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

	@Override
    public void setPriceRuleIdentifier(PriceRuleIdentifierType newPriceRuleIdentifier) {
        // Same pattern as the catalog entry setter, with feature id 1 used both for the
        // notification and in the opposite id EOPPOSITE_FEATURE_BASE - 1 given to the child.
        if (newPriceRuleIdentifier != priceRuleIdentifier) {
            NotificationChain msgs = null;
            if (priceRuleIdentifier != null)
                msgs = ((InternalEObject)priceRuleIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newPriceRuleIdentifier != null)
                msgs = ((InternalEObject)newPriceRuleIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetPriceRuleIdentifier(newPriceRuleIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newPriceRuleIdentifier, newPriceRuleIdentifier));
    }

	@Override
    public List getUnitPrice() {
        // Built on first access and bound to this object with feature id 2, so adding a unit price
        // makes this object its container and removing one clears that link. Callers always
        // receive this one live list, not a copy.
        if (unitPrice == null) {
            unitPrice = new EObjectContainmentEList(UnitPriceType.class, this, 2);
        }
        return unitPrice;
    }

	@Override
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

	@Override
    public void setUserData(UserDataType newUserData) {
        // Same detach-then-attach sequence as the other setters, using feature id 3 for user data.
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

	/**
	 * Called from the child's side when it leaves this container. Each case clears only this
	 * object's side, without calling back into the child.
	 */
	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case 1:
                return basicSetPriceRuleIdentifier(null, msgs);
            case 2:
                // basicRemove takes out only the given element and extends the chain, skipping the
                // inverse call a normal remove would make.
                return ((InternalEList)getUnitPrice()).basicRemove(otherEnd, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // For these four features the resolve and coreType flags make no difference.
        switch (featureID) {
            case 0:
                return getCatalogEntryIdentifier();
            case 1:
                return getPriceRuleIdentifier();
            case 2:
                // Returns the live list, so a caller's edits go straight into this object.
                return getUnitPrice();
            case 3:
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
                setPriceRuleIdentifier((PriceRuleIdentifierType)newValue);
                return;
            case 2:
                // Replaces the whole contents. For a current [a, b] and a new value [c], clear
                // detaches a and b, and addAll leaves exactly [c]. newValue must be a Collection,
                // or the cast throws ClassCastException.
                getUnitPrice().clear();
                getUnitPrice().addAll((Collection)newValue);
                return;
            case 3:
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
                setPriceRuleIdentifier((PriceRuleIdentifierType)null);
                return;
            case 2:
                // For the list, unset means empty: the list object is kept, and eIsSet treats an
                // empty list the same as one never created.
                getUnitPrice().clear();
                return;
            case 3:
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
                return priceRuleIdentifier != null;
            case 2:
                // Reads the field rather than calling the getter, so checking does not create the
                // list. An empty list counts as unset.
                return unitPrice != null && !unitPrice.isEmpty();
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} //DisplayPriceTypeImpl
