/*
 * Holds a value external identifier: an identifier string plus an optional contained
 * CatalogFilterConditionIdentifierType object. Every change is announced to attached EMF
 * listeners. Here the contained reference is feature 0 and the string is feature 1, the reverse of
 * the identifier classes in this package. The switch cases, the notifications and the
 * EOPPOSITE_FEATURE_BASE - 0 encoding all follow this order. The typed setters and the reflective
 * eSet/eUnset share one path, so container ownership and notifications stay the same whichever way
 * a value is changed.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogFilterConditionValueExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Filter Condition Value External Identifier Type</b></em>'.
 */
public class CatalogFilterConditionValueExternalIdentifierTypeImpl extends EDataObjectImpl implements CatalogFilterConditionValueExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getCatalogFilterConditionIdentifier() <em>Catalog Filter Condition Identifier</em>}' containment reference.
     *
     * @see #getCatalogFilterConditionIdentifier()
     */
    protected CatalogFilterConditionIdentifierType catalogFilterConditionIdentifier;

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
     * Protected constructor. Both features start as null, so eIsSet is false for each until a
     * value is stored.
     */
    protected CatalogFilterConditionValueExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Returns the metaclass whose features 0 and 1 the reflective switches below index.
        return CommerceFoundationPackage.Literals.CATALOG_FILTER_CONDITION_VALUE_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public CatalogFilterConditionIdentifierType getCatalogFilterConditionIdentifier() {
        return catalogFilterConditionIdentifier;
    }

    /**
     * Low-level assignment of the contained object, used by the setter after container bookkeeping
     * and by eInverseRemove when the child detaches itself. It reports under feature 0 and leaves
     * the child's own container link alone. The notification is appended to msgs, or becomes the
     * chain when msgs is null. Dispatch is left to the caller.
     */
    public NotificationChain basicSetCatalogFilterConditionIdentifier(CatalogFilterConditionIdentifierType newCatalogFilterConditionIdentifier, NotificationChain msgs) {
        CatalogFilterConditionIdentifierType oldCatalogFilterConditionIdentifier = catalogFilterConditionIdentifier;
        catalogFilterConditionIdentifier = newCatalogFilterConditionIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogFilterConditionIdentifier, newCatalogFilterConditionIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogFilterConditionIdentifier(CatalogFilterConditionIdentifierType newCatalogFilterConditionIdentifier) {
        // Compared by identity. Only a different object, including null in place of a child,
        // changes container links.
        if (newCatalogFilterConditionIdentifier != catalogFilterConditionIdentifier) {
            NotificationChain msgs = null;
            // For feature 0 the encoded ID is EOPPOSITE_FEATURE_BASE - 0, the base itself. When
            // the child later detaches, the base minus that value is 0, which matches the case in
            // eInverseRemove.
            if (catalogFilterConditionIdentifier != null)
                msgs = ((InternalEObject) catalogFilterConditionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newCatalogFilterConditionIdentifier != null)
                msgs = ((InternalEObject) newCatalogFilterConditionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogFilterConditionIdentifier(newCatalogFilterConditionIdentifier, msgs);
            // The chain stays null when nobody listens, so dispatch is skipped. Otherwise the
            // removal, addition and SET notifications reach listeners together, after the field
            // already holds the new child.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Same child set again: no ownership change, just a touch-style notification with
            // equal old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogFilterConditionIdentifier, newCatalogFilterConditionIdentifier));
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(String newIdentifier) {
        // The previous string is captured so listeners see old and new. The notification fires on
        // every call with listeners attached, even for an unchanged value.
        String oldIdentifier = identifier;
        identifier = newIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            // Feature 0 is the only reference here, so it is the only case that needs inverse
            // handling. The field is cleared without notifying the child back.
            case 0:
                return basicSetCatalogFilterConditionIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Unknown IDs fall through to the inherited eGet, which handles features this class does
        // not declare.
        switch (featureID) {
            case 0:
                return getCatalogFilterConditionIdentifier();
            case 1:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The casts throw ClassCastException when newValue has the wrong type for the
                // feature.
                setCatalogFilterConditionIdentifier((CatalogFilterConditionIdentifierType) newValue);
                return;
            case 1:
                setIdentifier((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting feature 0 goes through the full setter, so the old child is detached
                // and listeners are told.
                setCatalogFilterConditionIdentifier((CatalogFilterConditionIdentifierType) null);
                return;
            case 1:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogFilterConditionIdentifier != null;
            case 1:
                // IDENTIFIER_EDEFAULT is null, so the first branch always applies: the attribute
                // is set exactly when identifier is non-null.
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies return the inherited description because their own fields are not loaded.
        if (eIsProxy()) return super.toString();

        // Prints only the string attribute. For example, identifier "A1" gives a text ending in "
        // (identifier: A1)", and the contained object never appears.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} // CatalogFilterConditionValueExternalIdentifierTypeImpl
