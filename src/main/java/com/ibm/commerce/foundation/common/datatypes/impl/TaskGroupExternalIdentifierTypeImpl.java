/*
 * Models a task group's external identifier as an EMF data object with two string attributes,
 * identifier (feature 0) and name (feature 1), and a contained container identifier (feature 2).
 * The string setters swap the value and fire one SET notification each. The containment setter
 * detaches the old child, attaches the new one and dispatches the collected notifications once.
 * Reflective eGet, eSet, eUnset and eIsSet route the three IDs to these accessors, and toString
 * appends both strings.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContainerIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Task Group External Identifier Type</b></em>'.
 */
public class TaskGroupExternalIdentifierTypeImpl extends EDataObjectImpl implements TaskGroupExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     *
     * @see #getIdentifier()
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
     *
     * @see #getIdentifier()
     */
    protected String identifier = IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getContainerIdentifier() <em>Container Identifier</em>}' containment reference.
     *
     * @see #getContainerIdentifier()
     */
    protected ContainerIdentifierType containerIdentifier;

    /**
     * A new instance has both strings null and no container child, so eIsSet is false for all
     * three features.
     */
    protected TaskGroupExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature order of this EClass fixes IDs 0, 1 and 2; the switches below depend on that
        // numbering.
        return CommerceFoundationPackage.Literals.TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        // No identity check: setting the same identifier again still notifies listeners with the
        // old and new values.
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // Same pattern as setIdentifier, reported as feature 1; null is allowed and leaves the
        // name unset.
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }

    @Override
    public ContainerIdentifierType getContainerIdentifier() {
        return containerIdentifier;
    }

    /**
     * Changes only this end of the containment and queues the SET event for feature 2; the caller
     * must have done the inverse calls and must dispatch the returned chain.
     */
    public NotificationChain basicSetContainerIdentifier(ContainerIdentifierType newContainerIdentifier, NotificationChain msgs) {
        ContainerIdentifierType oldContainerIdentifier = containerIdentifier;
        containerIdentifier = newContainerIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldContainerIdentifier, newContainerIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setContainerIdentifier(ContainerIdentifierType newContainerIdentifier) {
        // Identity comparison: the current child passed again causes no detach or attach, only a
        // touch event.
        if (newContainerIdentifier != containerIdentifier) {
            NotificationChain msgs = null;
            // The old child is detached first so it stops naming this object as its container
            // before the new child is attached.
            if (containerIdentifier != null)
                msgs = ((InternalEObject) containerIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            // Attaching makes this object the new child's container; in EMF a child held elsewhere
            // is first removed there, and those events join msgs.
            if (newContainerIdentifier != null)
                msgs = ((InternalEObject) newContainerIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetContainerIdentifier(newContainerIdentifier, msgs);
            // One dispatch after all steps, so listeners see the change only when both ends agree.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newContainerIdentifier, newContainerIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only feature 2 is a containment, so it is the only one a child can clear; this goes
        // through basicSet to avoid repeating the inverse calls.
        switch (featureID) {
            case 2:
                return basicSetContainerIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getIdentifier();
            case 1:
                return getName();
            case 2:
                return getContainerIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Example: eSet(1, "x") reaches setName("x") and notifies with feature 1; a non-String
        // value fails at the cast before any field changes.
        switch (featureID) {
            case 0:
                setIdentifier((String) newValue);
                return;
            case 1:
                setName((String) newValue);
                return;
            case 2:
                setContainerIdentifier((ContainerIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // The strings go back to their null defaults; the container child is detached through the
        // public setter.
        switch (featureID) {
            case 0:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setContainerIdentifier((ContainerIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With null defaults both string checks reduce to a non-null test, so the empty
                // string "" counts as set while null does not.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return containerIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy has no loaded state, so only the superclass text is returned.
        if (eIsProxy()) return super.toString();

        // Null strings print as "null", e.g. "... (identifier: null, name: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(", name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

} // TaskGroupExternalIdentifierTypeImpl
