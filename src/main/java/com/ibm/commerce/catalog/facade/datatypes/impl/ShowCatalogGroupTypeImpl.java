/*
 * Attaches one contained show-catalog-group data area to a business object document and answers
 * the reflective eGet, eSet, eUnset and eIsSet calls for feature 5 through typed accessors,
 * forwarding other IDs to the superclass. setDataArea works in a fixed order: old child out, new
 * child in, field assigned, then one batched SET notification dispatched. eInverseRemove is how
 * another container empties this field when the data area moves away.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object that implements ShowCatalogGroupType. Its own feature is the data area, with ID 5 after
 * the five features of the business object document.
 */
public class ShowCatalogGroupTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowCatalogGroupType {
    private static final long serialVersionUID = 1L;

    /**
     * Contained child; null means unset, so eIsSet(5) simply tests for non-null.
     */
    protected ShowCatalogGroupDataAreaType dataArea;

    protected ShowCatalogGroupTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getShowCatalogGroupType();
    }

    @Override
    public ShowCatalogGroupDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * Assigns the field on this side only and, if listeners exist, adds a SET notification to
     * msgs, starting the chain when msgs is null; the caller dispatches it.
     */
    public NotificationChain basicSetDataArea(ShowCatalogGroupDataAreaType newDataArea, NotificationChain msgs) {
        ShowCatalogGroupDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setDataArea(ShowCatalogGroupDataAreaType newDataArea) {
        // Compared by identity; the same instance triggers no containment work, only a
        // notification whose old and new values are equal.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            // The negative ID EOPPOSITE_FEATURE_BASE - 5 tells the old child that it was contained
            // through feature 5 of this object.
            if (dataArea != null)
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            // Example: when B moves here from document C, B's eInverseAdd calls
            // C.eInverseRemove(5), nulling C's field before B takes this object as its container.
            if (newDataArea != null)
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetDataArea(newDataArea, msgs);
            // Sent last, so listeners observe the field and both containers already in their new
            // state.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                // Reached from the child's side; basicSetDataArea clears the field without a
                // second inverse call.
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
                // A wrong type throws ClassCastException; null detaches the current data area.
                setDataArea((ShowCatalogGroupDataAreaType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 5:
                setDataArea((ShowCatalogGroupDataAreaType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 5:
                return dataArea != null;
        }
        return super.eIsSet(featureID);
    }
} // ShowCatalogGroupTypeImpl
