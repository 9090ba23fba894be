/*
 * Holds an external identifier built from a contained store identifier (feature 0), a vendor name
 * string (feature 1) and a create date kept as an untyped Object (feature 2). setStoreIdentifier
 * unlinks the previous store identifier, links the new one to this object as its container and
 * fires the gathered notifications once. eInverseRemove lets the child clear this side when it
 * moves elsewhere. The two attributes are plain fields whose setters notify listeners directly,
 * and the reflective methods send every feature ID through those same setters.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ExpectedInventoryRecordExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Expected Inventory Record External Identifier Type</b></em>'.
 */
public class ExpectedInventoryRecordExternalIdentifierTypeImpl extends EDataObjectImpl implements ExpectedInventoryRecordExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getStoreIdentifier() <em>Store Identifier</em>}' containment reference.
     *
     * @see #getStoreIdentifier()
     */
    protected StoreIdentifierType storeIdentifier;

    /**
     * The default value of the '{@link #getVendorName() <em>Vendor Name</em>}' attribute.
     *
     * @see #getVendorName()
     */
    protected static final String VENDOR_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVendorName() <em>Vendor Name</em>}' attribute.
     *
     * @see #getVendorName()
     */
    protected String vendorName = VENDOR_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getCreateDate() <em>Create Date</em>}' attribute.
     *
     * @see #getCreateDate()
     */
    protected static final Object CREATE_DATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCreateDate() <em>Create Date</em>}' attribute.
     *
     * @see #getCreateDate()
     */
    protected Object createDate = CREATE_DATE_EDEFAULT;

    protected ExpectedInventoryRecordExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.EXPECTED_INVENTORY_RECORD_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public StoreIdentifierType getStoreIdentifier() {
        return storeIdentifier;
    }

    /**
     * Low-level write shared by setStoreIdentifier and eInverseRemove. It leaves the child's
     * container link alone, adds its notification to msgs (or starts the chain when msgs is null)
     * and returns the chain undispatched.
     */
    public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldStoreIdentifier = storeIdentifier;
        storeIdentifier = newStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStoreIdentifier, newStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
        // Nothing is unlinked or relinked unless a different object, by reference, is passed.
        if (newStoreIdentifier != storeIdentifier) {
            NotificationChain msgs = null;
            if (storeIdentifier != null)
                msgs = ((InternalEObject) storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newStoreIdentifier != null)
                msgs = ((InternalEObject) newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Passing the object already held only fires a SET notification with equal old and new
            // values; no links change.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newStoreIdentifier, newStoreIdentifier));
        }
    }

    @Override
    public String getVendorName() {
        return vendorName;
    }

    @Override
    public void setVendorName(String newVendorName) {
        String oldVendorName = vendorName;
        vendorName = newVendorName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVendorName, vendorName));
    }

    @Override
    public Object getCreateDate() {
        return createDate;
    }

    /**
     * Any Object is accepted with no type or format check and is stored as given.
     */
    @Override
    public void setCreateDate(Object newCreateDate) {
        Object oldCreateDate = createDate;
        createDate = newCreateDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCreateDate, createDate));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The store identifier is being taken away from this object, so only the field is
                // nulled and the notification is added to the caller's chain.
                return basicSetStoreIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getStoreIdentifier();
            case 1:
                return getVendorName();
            case 2:
                return getCreateDate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 1:
                setVendorName((String) newValue);
                return;
            case 2:
                // No cast is applied here, so any object is accepted for the create date. The
                // String features instead throw ClassCastException when given the wrong type.
                setCreateDate(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting the store identifier detaches the current child through the full
                // setter path.
                setStoreIdentifier((StoreIdentifierType) null);
                return;
            case 1:
                setVendorName(VENDOR_NAME_EDEFAULT);
                return;
            case 2:
                setCreateDate(CREATE_DATE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return storeIdentifier != null;
            case 1:
                return VENDOR_NAME_EDEFAULT == null ? vendorName != null : !VENDOR_NAME_EDEFAULT.equals(vendorName);
            case 2:
                // With a null default only non-null is tested; the equals branch runs only if the
                // default is changed to a non-null value.
                return CREATE_DATE_EDEFAULT == null ? createDate != null : !CREATE_DATE_EDEFAULT.equals(createDate);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // The contained store identifier is not printed. createDate appears through its own
        // toString, or as null.
        result.append(" (vendorName: ");
        result.append(vendorName);
        result.append(", createDate: ");
        result.append(createDate);
        result.append(')');
        return result.toString();
    }

} // ExpectedInventoryRecordExternalIdentifierTypeImpl
