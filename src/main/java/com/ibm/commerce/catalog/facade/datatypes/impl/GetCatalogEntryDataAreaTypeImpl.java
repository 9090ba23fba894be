/*
 * An EMF data object that holds one reference, the GetType value stored in get, under feature ID
 * 0. It can be reached through the typed getGet/setGet pair or through the reflective
 * eGet/eSet/eUnset/eIsSet switches, and any other feature ID falls through to EDataObjectImpl. A
 * change goes through setGet, which makes inverse calls on the old and new objects and then lets
 * basicSetGet assign the field and queue a SET notification. The whole notification chain is
 * dispatched once at the end.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object that implements GetCatalogEntryDataAreaType.
 */
public class GetCatalogEntryDataAreaTypeImpl extends EDataObjectImpl implements GetCatalogEntryDataAreaType {
    private static final long serialVersionUID = 1L;

    /**
     * Value of feature 0; null counts as unset, which is what eIsSet reports.
     */
    protected GetType get;

    protected GetCatalogEntryDataAreaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getGetCatalogEntryDataAreaType();
    }

    @Override
    public GetType getGet() {
        return get;
    }

    /**
     * Assigns the field without touching the other object. When notification is required it adds a
     * SET notification carrying the old and new values, starting a new chain if msgs is null. The
     * caller must dispatch the returned chain.
     */
    public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
        GetType oldGet = get;
        get = newGet;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setGet(GetType newGet) {
        // Uses an identity comparison, so passing the object already held skips the inverse calls.
        if (newGet != get) {
            NotificationChain msgs = null;
            // Releases the old value before attaching the new one, so both inverse results and the
            // final SET collect in one chain that is dispatched once.
            if (get != null)
                msgs = ((InternalEObject) get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newGet != null)
                msgs = ((InternalEObject) newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetGet(newGet, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Still emits a SET notification whose old and new values are the same object.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Clears the field directly rather than through setGet, so no inverse call goes
                // back to the other object.
                return basicSetGet(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getGet();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setGet((GetType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting is the same as setting null, so eIsSet afterwards returns false.
                setGet((GetType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return get != null;
        }
        return super.eIsSet(featureID);
    }
} // GetCatalogEntryDataAreaTypeImpl
