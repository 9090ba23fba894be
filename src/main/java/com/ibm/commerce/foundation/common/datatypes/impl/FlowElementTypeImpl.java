/*
 * Describes one element of a flow as an EMF data object. It holds two contained identifier
 * children (the element's own at feature 0, its parent's at feature 2), two strings (description
 * at 1, sequence at 3), a contained list of attribute children (4) and a contained user-data child
 * (5). Single-child setters detach the old child, attach the new one, update the field and then
 * send all the notifications together. The attribute list is created lazily, and the list itself
 * keeps each element's container link. The reflective methods map the same feature numbers to the
 * typed accessors, so those numbers must match the metadata returned by eStaticClass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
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
 * An implementation of the model object '<em><b>Flow Element Type</b></em>'.
 */
public class FlowElementTypeImpl extends EDataObjectImpl implements FlowElementType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getElementIdentifier() <em>Element Identifier</em>}' containment reference.
     *
     * @see #getElementIdentifier()
     */
    protected FlowElementIdentifierType elementIdentifier;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
     *
     * @see #getDescription()
     */
    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getParentElementIdentifier() <em>Parent Element Identifier</em>}' containment reference.
     *
     * @see #getParentElementIdentifier()
     */
    protected FlowElementIdentifierType parentElementIdentifier;

    /**
     * The default value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
     *
     * @see #getElementSequence()
     */
    protected static final String ELEMENT_SEQUENCE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
     *
     * @see #getElementSequence()
     */
    protected String elementSequence = ELEMENT_SEQUENCE_EDEFAULT;

    /**
     * The cached value of the '{@link #getElementAttribute() <em>Element Attribute</em>}' containment reference list.
     *
     * @see #getElementAttribute()
     */
    protected EList elementAttribute;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only this package and subclasses can create instances. The references and
     * strings start out null, and the attribute list is not created until it is first asked for.
     */
    protected FlowElementTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.FLOW_ELEMENT_TYPE;
    }

    @Override
    public FlowElementIdentifierType getElementIdentifier() {
        return elementIdentifier;
    }

    /**
     * Changes only the field and adds the notification for feature 0 to the chain for the caller
     * to send. The identifier's container link is left to setElementIdentifier or to an inverse
     * call.
     */
    public NotificationChain basicSetElementIdentifier(FlowElementIdentifierType newElementIdentifier, NotificationChain msgs) {
        FlowElementIdentifierType oldElementIdentifier = elementIdentifier;
        elementIdentifier = newElementIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldElementIdentifier, newElementIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setElementIdentifier(FlowElementIdentifierType newElementIdentifier) {
        // The same identifier passed again only causes a touch notification. A different one, or
        // null, runs the full detach and attach sequence.
        if (newElementIdentifier != elementIdentifier) {
            NotificationChain msgs = null;
            // The old identifier is detached before the new one is attached, and an identifier
            // already held by another container is removed from it by its inverse add. Every
            // resulting notification goes into one chain that is sent after the field changes.
            if (elementIdentifier != null)
                msgs = ((InternalEObject) elementIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newElementIdentifier != null)
                msgs = ((InternalEObject) newElementIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetElementIdentifier(newElementIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newElementIdentifier, newElementIdentifier));
        }
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String newDescription) {
        // Keeps the old description for the notification, and notifies only if an adapter is
        // listening; equal values are not filtered out.
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescription, description));
    }

    @Override
    public FlowElementIdentifierType getParentElementIdentifier() {
        return parentElementIdentifier;
    }

    public NotificationChain basicSetParentElementIdentifier(FlowElementIdentifierType newParentElementIdentifier, NotificationChain msgs) {
        FlowElementIdentifierType oldParentElementIdentifier = parentElementIdentifier;
        parentElementIdentifier = newParentElementIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldParentElementIdentifier, newParentElementIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentElementIdentifier(FlowElementIdentifierType newParentElementIdentifier) {
        // Works like setElementIdentifier but on feature 2. The element and parent identifiers are
        // separate fields, so the same identifier object cannot be held in both: attaching it to
        // one field removes it from the other through its container link.
        if (newParentElementIdentifier != parentElementIdentifier) {
            NotificationChain msgs = null;
            if (parentElementIdentifier != null)
                msgs = ((InternalEObject) parentElementIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newParentElementIdentifier != null)
                msgs = ((InternalEObject) newParentElementIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetParentElementIdentifier(newParentElementIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newParentElementIdentifier, newParentElementIdentifier));
        }
    }

    @Override
    public String getElementSequence() {
        return elementSequence;
    }

    @Override
    public void setElementSequence(String newElementSequence) {
        String oldElementSequence = elementSequence;
        elementSequence = newElementSequence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldElementSequence, elementSequence));
    }

    /**
     * Creates the list on first access. Adding an attribute through the list makes this object its
     * container, and removing it clears that link, so callers never need to manage it themselves.
     */
    @Override
    public List getElementAttribute() {
        if (elementAttribute == null) {
            elementAttribute = new EObjectContainmentEList(FlowElementAttributeType.class, this, 4);
        }
        return elementAttribute;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Uses the same pattern as the identifier setters on feature 5: identity check, detach the
        // old child, attach the new one, basic set, then one dispatch.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
        }
    }

    /**
     * Runs when a contained child is pulled away from this object. Single references are cleared
     * through their basic setters, and feature 4 removes just that attribute from the list with
     * basicRemove, so no inverse call goes back to the child.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetElementIdentifier(null, msgs);
            case 2:
                return basicSetParentElementIdentifier(null, msgs);
            case 4:
                return ((InternalEList) getElementAttribute()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getElementIdentifier();
            case 1:
                return getDescription();
            case 2:
                return getParentElementIdentifier();
            case 3:
                return getElementSequence();
            case 4:
                return getElementAttribute();
            case 5:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setElementIdentifier((FlowElementIdentifierType) newValue);
                return;
            case 1:
                setDescription((String) newValue);
                return;
            case 2:
                setParentElementIdentifier((FlowElementIdentifierType) newValue);
                return;
            case 3:
                setElementSequence((String) newValue);
                return;
            case 4:
                // A list feature is replaced rather than assigned: the current attributes are
                // cleared, which detaches them, and then each element of the given collection is
                // added and becomes contained here.
                getElementAttribute().clear();
                getElementAttribute().addAll((Collection) newValue);
                return;
            case 5:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setElementIdentifier((FlowElementIdentifierType) null);
                return;
            case 1:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 2:
                setParentElementIdentifier((FlowElementIdentifierType) null);
                return;
            case 3:
                setElementSequence(ELEMENT_SEQUENCE_EDEFAULT);
                return;
            case 4:
                // Unsetting the list empties it but keeps the list object, so eIsSet then reports
                // it as unset.
                getElementAttribute().clear();
                return;
            case 5:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // References count as set when they are non-null. The list counts only when it
                // exists and is non-empty, and this test does not create it.
                return elementIdentifier != null;
            case 1:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 2:
                return parentElementIdentifier != null;
            case 3:
                return ELEMENT_SEQUENCE_EDEFAULT == null ? elementSequence != null : !ELEMENT_SEQUENCE_EDEFAULT.equals(elementSequence);
            case 4:
                return elementAttribute != null && !elementAttribute.isEmpty();
            case 5:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Only the two strings are printed, for example " (description: x, elementSequence: 2)".
        // The identifiers, attributes and user data are left out, and a proxy gets only the
        // superclass text.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: ");
        result.append(description);
        result.append(", elementSequence: ");
        result.append(elementSequence);
        result.append(')');
        return result.toString();
    }

} // FlowElementTypeImpl
