/*
 * Holds metadata as an EMF data object: an objectReference string (feature 0), a list of owned
 * MetadataPropertyType objects (feature 1) and a usage string (feature 2). The list is created on
 * first access as a containment list, so adding a property makes this object its container, and
 * the list itself sends the add and remove notifications. String setters notify listeners
 * directly. The reflective methods map each ID to the typed accessors, replacing the list contents
 * wholesale on set and emptying the list on unset.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MetadataPropertyType;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Metadata Type</b></em>'.
 */
public class MetadataTypeImpl extends EDataObjectImpl implements MetadataType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getObjectReference() <em>Object Reference</em>}' attribute.
     *
     * @see #getObjectReference()
     */
    protected static final String OBJECT_REFERENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getObjectReference() <em>Object Reference</em>}' attribute.
     *
     * @see #getObjectReference()
     */
    protected String objectReference = OBJECT_REFERENCE_EDEFAULT;

    /**
     * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
     *
     * @see #getProperty()
     */
    protected EList property;

    /**
     * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected static final String USAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected String usage = USAGE_EDEFAULT;

    protected MetadataTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.METADATA_TYPE;
    }

    @Override
    public String getObjectReference() {
        return objectReference;
    }

    @Override
    public void setObjectReference(String newObjectReference) {
        String oldObjectReference = objectReference;
        objectReference = newObjectReference;
        // Feature 0 notification, built only when a listener is attached.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObjectReference, objectReference));
    }

    @Override
    public List getProperty() {
        // Created lazily, so an object with no properties never allocates the list; callers still
        // always get a non-null list.
        if (property == null) {
            // A containment list typed to MetadataPropertyType and owned by this object under
            // feature 1, which is how added properties get this object as their container.
            property = new EObjectContainmentEList(MetadataPropertyType.class, this, 1);
        }
        return property;
    }

    @Override
    public String getUsage() {
        return usage;
    }

    @Override
    public void setUsage(String newUsage) {
        String oldUsage = usage;
        usage = newUsage;
        // usage is feature 2, numbered after the property list.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUsage, usage));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                // When a property is taken into another container, it is removed from this list
                // without a second inverse call, and its notification goes into msgs.
                return ((InternalEList) getProperty()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getObjectReference();
            case 1:
                // Returns the live list, creating it if needed, so changes made to it alter this
                // object directly.
                return getProperty();
            case 2:
                return getUsage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setObjectReference((String) newValue);
                return;
            case 1:
                // Clears first, then adds everything from newValue, which must be a Collection;
                // for example, setting a two-element collection over three existing properties
                // leaves exactly those two.
                getProperty().clear();
                getProperty().addAll((Collection) newValue);
                return;
            case 2:
                setUsage((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setObjectReference(OBJECT_REFERENCE_EDEFAULT);
                return;
            case 1:
                // Unset empties the list but keeps the list object.
                getProperty().clear();
                return;
            case 2:
                setUsage(USAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return OBJECT_REFERENCE_EDEFAULT == null ? objectReference != null : !OBJECT_REFERENCE_EDEFAULT.equals(objectReference);
            case 1:
                // An empty list counts as unset, so calling getProperty() alone does not make the
                // feature set.
                return property != null && !property.isEmpty();
            case 2:
                return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Prints objectReference and usage; the property list is left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (objectReference: ");
        result.append(objectReference);
        result.append(", usage: ");
        result.append(usage);
        result.append(')');
        return result.toString();
    }

} // MetadataTypeImpl
