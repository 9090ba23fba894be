/*
 * Models a named catalog attribute that owns at most one text value object. The name is a plain
 * string field, while the value is held by containment: setStringValue detaches the old value and
 * attaches the new one before storing it, and the gathered notifications are sent once at the end.
 * The reflective methods map feature 0 to the name and feature 1 to the value.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.catalog.facade.datatypes.StringValueType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object that implements CatalogAttributeType.
 */
public class CatalogAttributeTypeImpl extends EDataObjectImpl implements CatalogAttributeType {
    private static final long serialVersionUID = 1L;

    /**
     * A null default means eIsSet treats any non-null name as set and eUnset restores null.
     */
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;

    /**
     * Contained value; this object becomes its container when it is stored through setStringValue.
     */
    protected StringValueType stringValue;

    protected CatalogAttributeTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getCatalogAttributeType();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        // Listeners are notified only when something observes this object; the notification
        // carries the old and new names as feature 0, and it fires even when the same name is set
        // again.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public StringValueType getStringValue() {
        return stringValue;
    }

    /**
     * Swaps the field and queues a SET notification for feature 1 without touching container
     * links, leaving those to its callers. Returns the chain so several changes can be dispatched
     * together.
     */
    public NotificationChain basicSetStringValue(StringValueType newStringValue, NotificationChain msgs) {
        StringValueType oldStringValue = stringValue;
        stringValue = newStringValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStringValue, newStringValue);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStringValue(StringValueType newStringValue) {
        // Identity comparison: passing the object already stored skips the detach and attach steps
        // and sends only a touch notification whose old and new values are equal.
        if (newStringValue != stringValue) {
            NotificationChain msgs = null;
            // Detaches the old value before the new one is linked, so the old value no longer
            // names this object as its container.
            if (stringValue != null)
                msgs = ((InternalEObject) stringValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // Attaching the new value also pulls it out of any earlier container, since an EMF
            // object can have only one.
            if (newStringValue != null)
                msgs = ((InternalEObject) newStringValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStringValue(newStringValue, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStringValue, newStringValue));
        }
    }

    /**
     * Called from the value's side when it leaves this container, so only the field is cleared
     * here; calling setStringValue would start the detach again.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetStringValue(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getStringValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String) newValue);
                return;
            case 1:
                setStringValue((StringValueType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setStringValue((StringValueType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return stringValue != null;
        }
        return super.eIsSet(featureID);
    }
} // CatalogAttributeTypeImpl
