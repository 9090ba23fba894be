/*
 * Describes a shipping mode with four optional features: a contained identifier (0), a contained
 * description (1), a tracking URL string attribute (2) and contained user data (3). The three
 * containment references share one pattern: the setter detaches the old child, attaches the new
 * one, swaps the field through its basicSet method and dispatches the queued notifications once.
 * The tracking URL is a plain attribute whose setter only writes and notifies. The reflective
 * methods route the same IDs to these accessors; eInverseRemove handles only 0, 1 and 3 because 2
 * is not a reference.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ShippingModeType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Shipping Mode Type</b></em>'.
 */
public class ShippingModeTypeImpl extends EDataObjectImpl implements ShippingModeType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getShippingModeIdentifier() <em>Shipping Mode Identifier</em>}' containment reference.
     *
     * @see #getShippingModeIdentifier()
     */
    protected ShippingModeIdentifierType shippingModeIdentifier;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
     *
     * @see #getDescription()
     */
    protected DescriptionType description;

    /**
     * The default value of the '{@link #getTrackingURL() <em>Tracking U R L</em>}' attribute.
     *
     * @see #getTrackingURL()
     */
    protected static final String TRACKING_URL_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTrackingURL() <em>Tracking U R L</em>}' attribute.
     *
     * @see #getTrackingURL()
     */
    protected String trackingURL = TRACKING_URL_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected constructor; every feature starts null and therefore reads as unset.
     */
    protected ShippingModeTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The IDs 0 to 3 hard-coded below must follow this EClass's feature order, with the
        // attribute sitting at position 2 between the references.
        return CommerceFoundationPackage.Literals.SHIPPING_MODE_TYPE;
    }

    @Override
    public ShippingModeIdentifierType getShippingModeIdentifier() {
        return shippingModeIdentifier;
    }

    /**
     * Updates this side only and queues a feature-0 SET onto msgs. The child's container pointer
     * is handled by the caller or is already being changed.
     */
    public NotificationChain basicSetShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier, NotificationChain msgs) {
        ShippingModeIdentifierType oldShippingModeIdentifier = shippingModeIdentifier;
        shippingModeIdentifier = newShippingModeIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldShippingModeIdentifier, newShippingModeIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShippingModeIdentifier(ShippingModeIdentifierType newShippingModeIdentifier) {
        // Identity comparison; re-setting the same identifier only sends a notification with equal
        // old and new values.
        if (newShippingModeIdentifier != shippingModeIdentifier) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 0 tells the old identifier it is leaving feature 0, so it
            // clears its container.
            if (shippingModeIdentifier != null)
                msgs = ((InternalEObject) shippingModeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The new identifier takes this object as its container and leaves any previous one,
            // which may add to msgs.
            if (newShippingModeIdentifier != null)
                msgs = ((InternalEObject) newShippingModeIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetShippingModeIdentifier(newShippingModeIdentifier, msgs);
            // msgs stays null when no one listens, so the dispatch is skipped.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newShippingModeIdentifier, newShippingModeIdentifier));
        }
    }

    @Override
    public DescriptionType getDescription() {
        return description;
    }

    /**
     * Feature 1. This ID, the setter's EOPPOSITE_FEATURE_BASE - 1 and the switch cases must all
     * agree.
     */
    public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
        DescriptionType oldDescription = description;
        description = newDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldDescription, newDescription);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDescription(DescriptionType newDescription) {
        // Same detach, attach, swap and dispatch order as the identifier. Skipping the detach
        // would leave the old description still naming this object as its container.
        if (newDescription != description) {
            NotificationChain msgs = null;
            if (description != null)
                msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newDescription != null)
                msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetDescription(newDescription, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newDescription, newDescription));
        }
    }

    @Override
    public String getTrackingURL() {
        return trackingURL;
    }

    @Override
    public void setTrackingURL(String newTrackingURL) {
        // A plain attribute: there is no containment work, and a SET is sent on every call while
        // listeners exist, even when the value is unchanged.
        String oldTrackingURL = trackingURL;
        trackingURL = newTrackingURL;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTrackingURL, trackingURL));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature 3, not 2, because ID 2 belongs to the tracking URL attribute.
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

    @Override
    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 3 ties the detach to feature 3, the ID that eInverseRemove
            // clears for user data.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // One dispatch for every notification gathered during the swap.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // There is no case 2: the tracking URL is an attribute, and a child never pulls itself
        // away from it. Each containment is cleared through basicSet so the departing child is not
        // called back.
        switch (featureID) {
            case 0:
                return basicSetShippingModeIdentifier(null, msgs);
            case 1:
                return basicSetDescription(null, msgs);
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // For example, eGet(2, true, false) returns the tracking URL string, and eGet(3, true,
        // false) returns the contained user data or null.
        switch (featureID) {
            case 0:
                return getShippingModeIdentifier();
            case 1:
                return getDescription();
            case 2:
                return getTrackingURL();
            case 3:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts match the feature types; a mismatched value throws ClassCastException before any
        // change is made.
        switch (featureID) {
            case 0:
                setShippingModeIdentifier((ShippingModeIdentifierType) newValue);
                return;
            case 1:
                setDescription((DescriptionType) newValue);
                return;
            case 2:
                setTrackingURL((String) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // References are unset by setting null, which detaches the child. The URL is reset to its
        // null default.
        switch (featureID) {
            case 0:
                setShippingModeIdentifier((ShippingModeIdentifierType) null);
                return;
            case 1:
                setDescription((DescriptionType) null);
                return;
            case 2:
                setTrackingURL(TRACKING_URL_EDEFAULT);
                return;
            case 3:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // References count as set when non-null. For the URL, the null default reduces the test to
        // trackingURL != null, so setTrackingURL(TRACKING_URL_EDEFAULT) makes eIsSet(2) false.
        switch (featureID) {
            case 0:
                return shippingModeIdentifier != null;
            case 1:
                return description != null;
            case 2:
                return TRACKING_URL_EDEFAULT == null ? trackingURL != null : !TRACKING_URL_EDEFAULT.equals(trackingURL);
            case 3:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the base description is returned.
        if (eIsProxy()) return super.toString();

        // Only the tracking URL attribute is appended; the identifier, description and user-data
        // children are not printed.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (trackingURL: ");
        result.append(trackingURL);
        result.append(')');
        return result.toString();
    }

} // ShippingModeTypeImpl
