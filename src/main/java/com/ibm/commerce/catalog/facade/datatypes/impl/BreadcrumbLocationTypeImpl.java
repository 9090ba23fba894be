/*
 * Holds an ordered list of catalog group unique ID strings as an EMF data object. The list is
 * built lazily on first access, and every reflective call (eGet, eSet, eUnset, eIsSet) reaches it
 * through feature ID 0, so generic EMF code and typed callers see the same list.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * The model object that implements BreadcrumbLocationType.
 */
public class BreadcrumbLocationTypeImpl extends EDataObjectImpl implements BreadcrumbLocationType {
    private static final long serialVersionUID = 1L;

    /**
     * Null until getCatalogGroupUniqueID first runs; code reading the field directly must allow
     * for null.
     */
    protected EList<String> catalogGroupUniqueID;

    protected BreadcrumbLocationTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getBreadcrumbLocationType();
    }

    @Override
    public EList<String> getCatalogGroupUniqueID() {
        if (catalogGroupUniqueID == null) {
            // EDataTypeEList holds plain values, not contained objects, and reports its changes as
            // feature 0 of this object.
            catalogGroupUniqueID = new EDataTypeEList<String>(String.class, this, 0);
        }
        return catalogGroupUniqueID;
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogGroupUniqueID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replaces the whole list: clearing first makes eSet(0, [a, b]) leave exactly [a,
                // b] rather than appending to what was there.
                getCatalogGroupUniqueID().clear();
                getCatalogGroupUniqueID().addAll((Collection<? extends String>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getCatalogGroupUniqueID().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Counts as set only when the list exists and has at least one ID, so a list that
                // was filled and then emptied reads as unset.
                return catalogGroupUniqueID != null && !catalogGroupUniqueID.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // BreadcrumbLocationTypeImpl
