/*
 * Identifies a person as an EMF data object with two string attributes, a unique id (feature id 0)
 * and a distinguished name (1), plus a contained external identifier object (2). The attribute
 * setters assign and notify directly. The reference setter detaches the old child, attaches the
 * new one and dispatches a chain built by basicSetExternalIdentifier. Reflective access and
 * eInverseRemove switch on the same ids, and toString prints the two attributes only.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.PersonExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Person Identifier Type</b></em>'.
 */
public class PersonIdentifierTypeImpl extends EDataObjectImpl implements PersonIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUniqueID() <em>Unique I D</em>}' attribute.
     *
     * @see #getUniqueID()
     */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getDistinguishedName() <em>Distinguished Name</em>}' attribute.
     *
     * @see #getDistinguishedName()
     */
    protected static final String DISTINGUISHED_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDistinguishedName() <em>Distinguished Name</em>}' attribute.
     *
     * @see #getDistinguishedName()
     */
    protected String distinguishedName = DISTINGUISHED_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' containment reference.
     *
     * @see #getExternalIdentifier()
     */
    protected PersonExternalIdentifierType externalIdentifier;

    protected PersonIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature ids 0 to 2 used by every switch below are positions in the EClass returned
        // here.
        return CommerceFoundationPackage.Literals.PERSON_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Has no equality check: when listeners exist, every call, including one with the same value
     * or null, sends a SET notification for feature 0.
     */
    @Override
    public void setUniqueID(String newUniqueID) {
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
    }

    @Override
    public String getDistinguishedName() {
        return distinguishedName;
    }

    /**
     * Same behaviour as setUniqueID, for feature id 1.
     */
    @Override
    public void setDistinguishedName(String newDistinguishedName) {
        String oldDistinguishedName = distinguishedName;
        distinguishedName = newDistinguishedName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDistinguishedName, distinguishedName));
    }

    @Override
    public PersonExternalIdentifierType getExternalIdentifier() {
        return externalIdentifier;
    }

    /**
     * Stores the child without touching container links and adds a SET notification for feature 2
     * to msgs, or starts a chain when msgs is null. Callers must dispatch what is returned.
     */
    public NotificationChain basicSetExternalIdentifier(PersonExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
        PersonExternalIdentifierType oldExternalIdentifier = externalIdentifier;
        externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldExternalIdentifier, newExternalIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setExternalIdentifier(PersonExternalIdentifierType newExternalIdentifier) {
        // Example: replacing x with y detaches x, attaches y under EOPPOSITE_FEATURE_BASE - 2 (EMF
        // first takes y out of any earlier container), stores y, then dispatches one chain.
        // Passing x again only emits a SET with old and new both x.
        if (newExternalIdentifier != externalIdentifier) {
            NotificationChain msgs = null;
            if (externalIdentifier != null)
                msgs = ((InternalEObject) externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newExternalIdentifier != null)
                msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newExternalIdentifier, newExternalIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when the contained external identifier leaves this object. The field is cleared
        // through the basic setter so no inverse call goes back to the child, and the notification
        // joins msgs for the caller to dispatch.
        switch (featureID) {
            case 2:
                return basicSetExternalIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getDistinguishedName();
            case 2:
                return getExternalIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Values are cast to the feature's type, so a value of the wrong type throws
        // ClassCastException. Null is accepted for all three features.
        switch (featureID) {
            case 0:
                setUniqueID((String) newValue);
                return;
            case 1:
                setDistinguishedName((String) newValue);
                return;
            case 2:
                setExternalIdentifier((PersonExternalIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Both string defaults are null, so unsetting them writes null and notifies.
                // Unsetting the reference detaches the child through the typed setter.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setDistinguishedName(DISTINGUISHED_NAME_EDEFAULT);
                return;
            case 2:
                setExternalIdentifier((PersonExternalIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With null defaults these reduce to non-null checks, so any stored string counts
                // as set.
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return DISTINGUISHED_NAME_EDEFAULT == null ? distinguishedName != null : !DISTINGUISHED_NAME_EDEFAULT.equals(distinguishedName);
            case 2:
                return externalIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text. Otherwise the external identifier is left out
        // and only the two attributes are listed, for example " (uniqueID: u, distinguishedName:
        // null)" when only the unique id is set.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(", distinguishedName: ");
        result.append(distinguishedName);
        result.append(')');
        return result.toString();
    }

} // PersonIdentifierTypeImpl
