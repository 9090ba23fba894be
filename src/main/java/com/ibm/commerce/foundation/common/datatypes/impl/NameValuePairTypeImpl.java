/*
 * Represents one String key/value pair that also serves as an entry of an EMF map, so a containing
 * object can hold these pairs in an EMap. The typed accessors store the Strings and fire SET
 * notifications under feature ID 0 for the value and 1 for the key. The untyped getKey, setKey,
 * getValue and setValue methods, in Map.Entry style, delegate to the typed ones through casts. A
 * cached hash of the key serves the map's lookups, and getEMap finds the owning map through the
 * container.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Name Value Pair Type</b></em>'.
 */
public class NameValuePairTypeImpl extends EDataObjectImpl implements BasicEMap.Entry {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
     *
     * @see #getTypedValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTypedValue() <em>Value</em>}' attribute.
     *
     * @see #getTypedValue()
     */
    protected String value = VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
     *
     * @see #getTypedKey()
     */
    protected static final String KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTypedKey() <em>Key</em>}' attribute.
     *
     * @see #getTypedKey()
     */
    protected String key = KEY_EDEFAULT;

    protected NameValuePairTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE;
    }

    public String getTypedValue() {
        return value;
    }

    public void setTypedValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }

    public String getTypedKey() {
        return key;
    }

    public void setTypedKey(String newKey) {
        String oldKey = key;
        key = newKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKey, key));
    }

    /**
     * The cached hash of the key.
     */
    protected int hash = -1;

    /**
     * Computes the key's hash lazily, using -1 to mean not yet computed, and a null key hashes to
     * 0. A key whose hashCode is exactly -1 is recomputed on every call but always gives the same
     * result.
     */
    public int getHash() {
        if (hash == -1) {
            Object theKey = getKey();
            hash = (theKey == null ? 0 : theKey.hashCode());
        }
        return hash;
    }

    /**
     * Lets the owning map store a hash it has already computed, which skips the lazy computation
     * in getHash.
     */
    public void setHash(int hash) {
        this.hash = hash;
    }

    public Object getKey() {
        return getTypedKey();
    }

    public void setKey(Object key) {
        // Only a String key is accepted; any other type throws ClassCastException.
        setTypedKey((String) key);
    }

    public Object getValue() {
        return getTypedValue();
    }

    /**
     * Sends the change through setTypedValue so listeners are notified, then returns the previous
     * value as the Map.Entry contract expects; a non-String argument throws ClassCastException.
     */
    public Object setValue(Object value) {
        Object oldValue = getValue();
        setTypedValue((String) value);
        return oldValue;
    }

    public EMap getEMap() {
        EObject container = eContainer();
        // Asks the container for the value of the feature that holds this entry and casts it to
        // EMap, so that feature must be map-valued. An entry that is not yet in any container
        // yields null.
        return container == null ? null : (EMap) container.eGet(eContainmentFeature());
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getTypedValue();
            case 1:
                return getTypedKey();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setTypedValue((String) newValue);
                return;
            case 1:
                setTypedKey((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting only sets the null default, so listeners receive a SET notification,
                // not an UNSET one.
                setTypedValue(VALUE_EDEFAULT);
                return;
            case 1:
                setTypedKey(KEY_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so any non-null string counts as set.
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
            case 1:
                return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (value: ");
        result.append(value);
        result.append(", key: ");
        result.append(key);
        result.append(')');
        return result.toString();
    }

} // NameValuePairTypeImpl
