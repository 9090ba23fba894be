/*
 * Represents one key as a list of column-name strings plus a key name and a table name. Typed
 * getters and setters hold the state. The reflective eGet, eSet, eUnset and eIsSet methods map
 * each feature to its numeric ID and route to those same accessors, so both paths share one set of
 * fields. Features with IDs outside 0–2 go to EMF's dynamic handlers. Setters send a SET
 * notification only when a listener is attached, and the column list is created on first request.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.KeyType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

public class KeyTypeImpl extends EDataObjectImpl implements KeyType {
    
    /**
     * Stays null until getColumnName is first called. eIsSet and toString read the field directly,
     * so they never force the list into being.
     */
    protected EList columnName = null;
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final String TABLE_NAME_EDEFAULT = null;
    protected String tableName = TABLE_NAME_EDEFAULT;
    
    /**
     * Protected, so instances are made through MetadataFactoryImpl.createKeyType.
     */
    protected KeyTypeImpl() {
        super();
    }
    
    /**
     * Supplies the metaclass against which eDerivedStructuralFeatureID resolves feature IDs.
     */
    protected EClass eStaticClass() {
        return MetadataPackage.eINSTANCE.getKeyType();
    }
    
    // Feature IDs: 0 = columnName, 1 = name, 2 = tableName
    public List getColumnName() {
        // Builds a String-typed list owned by this object under feature ID 0, so changes to the
        // list are reported as changes to the columnName feature.
        if (columnName == null)
            {
            columnName = new EDataTypeEList(java.lang.String.class, this, 0);
        }
        return columnName;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // The notification is built only when adapters are present; it carries both values, e.g.
        // old "A" and new "B".
        if (eNotificationRequired())
            {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
        }
    }
    
    public String getTableName() {
        return tableName;
    }
    
    public void setTableName(String newTableName) {
        String oldTableName = tableName;
        tableName = newTableName;
        if (eNotificationRequired())
            {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTableName, tableName));
        }
    }
    
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        // Converts the feature to this class's ID; anything that is not 0, 1 or 2 falls through to
        // dynamic lookup.
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return getColumnName();
            case 1:
                return getName();
            case 2:
                return getTableName();
        }
        return eDynamicGet(eFeature, resolve);
    }
    
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature))
            {
            case 0:
                // Replaces the contents rather than the list object: clear, then addAll. newValue
                // must be a Collection for the cast to succeed.
                getColumnName()
                .clear();
                getColumnName().addAll((Collection)newValue);
                return;
            case 1:
                // The cast requires newValue to be a String or null.
                setName((String)newValue);
                return;
            case 2:
                setTableName((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }
    
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature))
            {
            case 0:
                // Unsetting empties the list but keeps it, and an empty list reports as unset in
                // eIsSet.
                getColumnName()
                .clear();
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setTableName(TABLE_NAME_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }
    
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                // A list that exists but is empty counts as not set.
                return columnName != null && !columnName
                .isEmpty();
            case 1:
                // The default is null, so any non-null name counts as set, even an empty string.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
                .equals(name);
            case 2:
                return TABLE_NAME_EDEFAULT == null ? tableName != null : !TABLE_NAME_EDEFAULT.equals(tableName);
        }
        return eDynamicIsSet(eFeature);
    }
    
    public String toString() {
        // A proxy prints only the base representation, without feature values.
        if (eIsProxy())
            return super.toString();
            
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (columnName: ");
        // A column list that was never created prints as "null".
        result.append(columnName);
        result.append(", name: ");
        result.append(name);
        result.append(", tableName: ");
        result.append(tableName);
        result.append(')');
        return result.toString();
    }
    
}
