/*
 * Holds user data as an EMF data object whose only feature, number 0, is a map of name value pair
 * entries. The entries live in a lazily created EcoreEMap that this object contains. Callers get
 * either that entry list or a plain Map view of it, and the reflective methods route feature 0 to
 * one or the other.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

import java.util.Map;

/**
 * An implementation of the model object '<em><b>User Data Type</b></em>'.
 */
public class UserDataTypeImpl extends EDataObjectImpl implements UserDataType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getUserDataField() <em>User Data Field</em>}' map.
     *
     * @see #getUserDataField()
     */
    protected EMap userDataField;

    protected UserDataTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.USER_DATA_TYPE;
    }

    /**
     * The user data fields as a map of names to values; it is backed by the fields, so changes to
     * it change them.
     */
    @Override
    public Map getUserDataField() {
        return getUserDataFieldEMap().map();
    }

    /** The user data fields as the name value pair entries that the model holds. */
    protected EMap getUserDataFieldEMap() {
        if (userDataField == null) {
            // Built on first use; each entry is a NameValuePairTypeImpl of the name value pair
            // class, contained by this object under feature 0.
            userDataField = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 0);
        }
        return userDataField;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Removes one entry without calling back to it, when that entry is detached from
                // the other side.
                return ((InternalEList) getUserDataFieldEMap()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                // Reflective callers that ask for the core type get the entry list itself; all
                // others get the Map view.
                if (coreType) return getUserDataFieldEMap();
                else return getUserDataField();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            // Goes through the map's Setting, so the new value replaces all current entries.
            case 0:
                ((EStructuralFeature.Setting) getUserDataFieldEMap()).set(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getUserDataFieldEMap().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Avoids creating the map just to check it; a map with no entries counts as unset.
                return userDataField != null && !userDataField.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // UserDataTypeImpl
