/*
 * Implements a document object that holds one contained data area on top of the base business
 * object document. setDataArea keeps the containment link consistent: it detaches the old child
 * and attaches the new one through inverse calls, then lets basicSetDataArea store the field and
 * queue a notification. The reflective eGet, eSet, eUnset and eIsSet route feature 5 to these same
 * accessors and pass every other feature ID to the superclass.
 */
package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show Physical Store Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.store.facade.datatypes.impl.ShowPhysicalStoreTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 */
public class ShowPhysicalStoreTypeImpl extends BusinessObjectDocumentTypeImpl
        implements ShowPhysicalStoreType
{
    /**
     * The serial version UID for object serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
     * @see #getDataArea()
     */
    protected ShowPhysicalStoreDataAreaType dataArea;

    /**
     * Protected, so outside this package instances come from the package factory's
     * createShowPhysicalStoreType rather than from direct construction.
     */
    protected ShowPhysicalStoreTypeImpl() {
        super();
    }

    /**
     * EMF uses this static class to answer eClass() and to resolve feature IDs for reflective
     * access when no dynamic class has been set.
     */
    protected EClass eStaticClass() {
        return StorePackage.Literals.SHOW_PHYSICAL_STORE_TYPE;
    }

    @Override
    public ShowPhysicalStoreDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * Sets the data area without inverse handling; the set notification (feature 5) is added to the chain.
     */
    public NotificationChain basicSetDataArea(ShowPhysicalStoreDataAreaType newDataArea, NotificationChain msgs) {
        // The previous value is kept so the notification can report both the old and the new data
        // area.
        ShowPhysicalStoreDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
            // A new chain is started when none was passed in; otherwise the notification is
            // appended, so the caller decides when the queued notifications fire.
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDataArea(ShowPhysicalStoreDataAreaType newDataArea) {
        // Only a real change runs the inverse bookkeeping. Setting the same object again skips it
        // and only sends a SET notification whose old and new values are equal.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            if (dataArea != null)
                msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newDataArea != null)
                msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetDataArea(newDataArea, msgs);
            // Notifications fire together only after the field and both inverse links are updated,
            // so listeners never see a half-finished change.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                // Reached when the contained data area is detached from this object by another
                // operation. Only the field is cleared, with no call back into the child.
                return basicSetDataArea(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 5:
                return getDataArea();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 5:
                // A value of any other type fails this cast with a ClassCastException before
                // anything changes.
                setDataArea((ShowPhysicalStoreDataAreaType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 5:
                // Unset goes through setDataArea, so the removed child is detached and listeners
                // are told, exactly as for an explicit null.
                setDataArea((ShowPhysicalStoreDataAreaType)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 5:
                // Set means non-null, so an unset data area and an explicit null cannot be told
                // apart.
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }

} //ShowPhysicalStoreTypeImpl
