/*
 * Holds up to four contained children of a price record as an EMF data object: a standard,
 * contract and floor amount plus a user-data object, under feature IDs 0 to 3 in that order. Each
 * public setter detaches the old child and attaches the new one, stores it through its basicSet
 * method, and then dispatches the collected change notifications in one batch. The reflective
 * methods eGet, eSet, eUnset and eIsSet switch on the same IDs and pass any other ID to the
 * superclass. When a child is moved into another container, eInverseRemove clears the field that
 * held it.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Price Info Type</b></em>'.
 */
public class PriceInfoTypeImpl extends EDataObjectImpl implements PriceInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getStandardPrice() <em>Standard Price</em>}' containment reference.
     *
     * @see #getStandardPrice()
     */
    protected MonetaryAmountType standardPrice;

    /**
     * The cached value of the '{@link #getContractPrice() <em>Contract Price</em>}' containment reference.
     *
     * @see #getContractPrice()
     */
    protected MonetaryAmountType contractPrice;

    /**
     * The cached value of the '{@link #getFloorPrice() <em>Floor Price</em>}' containment reference.
     *
     * @see #getFloorPrice()
     */
    protected MonetaryAmountType floorPrice;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    protected PriceInfoTypeImpl() {
        super();
    }

    /**
     * The feature IDs used in every switch below are positions within the class metadata returned
     * here, so they must stay aligned with it.
     */
    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.PRICE_INFO_TYPE;
    }

    @Override
    public MonetaryAmountType getStandardPrice() {
        return standardPrice;
    }

    /**
     * Stores the new child without touching either child's container link. When listeners are
     * attached, it records a SET notification for feature 0 in the chain. The caller must dispatch
     * the returned chain. Both setStandardPrice and eInverseRemove use it.
     */
    public NotificationChain basicSetStandardPrice(MonetaryAmountType newStandardPrice, NotificationChain msgs) {
        MonetaryAmountType oldStandardPrice = standardPrice;
        standardPrice = newStandardPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStandardPrice, newStandardPrice);
            // An ENotificationImpl is itself a notification chain, so the first notification
            // starts the chain and later ones are appended to it.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStandardPrice(MonetaryAmountType newStandardPrice) {
        // This compares identity, so passing the instance already held skips all container
        // bookkeeping.
        if (newStandardPrice != standardPrice) {
            NotificationChain msgs = null;
            // Releases the current child from this container, so its container link no longer
            // points here.
            if (standardPrice != null)
                msgs = ((InternalEObject) standardPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Makes this object the container of the new child. If that child belonged to another
            // container, or to another field of this object, it is detached from there first. For
            // example, moving the current contract price here first clears contractPrice through
            // eInverseRemove case 1, and only then is feature 0 written.
            if (newStandardPrice != null)
                msgs = ((InternalEObject) newStandardPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is written only after both container updates, so the chain holds the
            // notifications in the order remove, add, set.
            msgs = basicSetStandardPrice(newStandardPrice, msgs);
            // Dispatching once at the end means listeners see the changes only after the object is
            // consistent. The chain stays null when nobody listens and no container change
            // produced a notification.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // For the same instance, a SET notification with equal old and new values still tells
            // listeners that a set happened, although nothing changed.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newStandardPrice, newStandardPrice));
        }
    }

    @Override
    public MonetaryAmountType getContractPrice() {
        return contractPrice;
    }

    /**
     * Same pattern as basicSetStandardPrice, for the contract price under feature ID 1.
     */
    public NotificationChain basicSetContractPrice(MonetaryAmountType newContractPrice, NotificationChain msgs) {
        MonetaryAmountType oldContractPrice = contractPrice;
        contractPrice = newContractPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldContractPrice, newContractPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same steps as setStandardPrice, using feature ID 1 both for the notification and for the
     * container-link offset.
     */
    @Override
    public void setContractPrice(MonetaryAmountType newContractPrice) {
        if (newContractPrice != contractPrice) {
            NotificationChain msgs = null;
            if (contractPrice != null)
                msgs = ((InternalEObject) contractPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newContractPrice != null)
                msgs = ((InternalEObject) newContractPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetContractPrice(newContractPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newContractPrice, newContractPrice));
        }
    }

    @Override
    public MonetaryAmountType getFloorPrice() {
        return floorPrice;
    }

    /**
     * Same pattern as basicSetStandardPrice, for the floor price under feature ID 2.
     */
    public NotificationChain basicSetFloorPrice(MonetaryAmountType newFloorPrice, NotificationChain msgs) {
        MonetaryAmountType oldFloorPrice = floorPrice;
        floorPrice = newFloorPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldFloorPrice, newFloorPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same steps as setStandardPrice, with feature ID 2 for the floor price.
     */
    @Override
    public void setFloorPrice(MonetaryAmountType newFloorPrice) {
        if (newFloorPrice != floorPrice) {
            NotificationChain msgs = null;
            if (floorPrice != null)
                msgs = ((InternalEObject) floorPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newFloorPrice != null)
                msgs = ((InternalEObject) newFloorPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetFloorPrice(newFloorPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newFloorPrice, newFloorPrice));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same pattern as basicSetStandardPrice, for the user data under feature ID 3.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same steps as setStandardPrice, with feature ID 3 for the user data.
     */
    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
        }
    }

    /**
     * Called on this container when one of its children leaves it, typically because the child is
     * being added to another container. The ID selects which field to clear to null. The resulting
     * notification is added to the caller's chain and is not dispatched here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetStandardPrice(null, msgs);
            case 1:
                return basicSetContractPrice(null, msgs);
            case 2:
                return basicSetFloorPrice(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Reflective read by feature ID. The resolve and coreType flags have no effect on these four
     * fields, and IDs outside 0 to 3 go to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getStandardPrice();
            case 1:
                return getContractPrice();
            case 2:
                return getFloorPrice();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write through the typed setters, so container links and notifications are
     * maintained. A value of the wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStandardPrice((MonetaryAmountType) newValue);
                return;
            case 1:
                setContractPrice((MonetaryAmountType) newValue);
                return;
            case 2:
                setFloorPrice((MonetaryAmountType) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting means setting null, which detaches the current child and leaves eIsSet false for
     * that ID.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setStandardPrice((MonetaryAmountType) null);
                return;
            case 1:
                setContractPrice((MonetaryAmountType) null);
                return;
            case 2:
                setFloorPrice((MonetaryAmountType) null);
                return;
            case 3:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * These references have no default value, so a field is set exactly when it holds a child.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return standardPrice != null;
            case 1:
                return contractPrice != null;
            case 2:
                return floorPrice != null;
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

} // PriceInfoTypeImpl
