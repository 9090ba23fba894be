/*
 * Holds a contact nickname string plus two optional child objects, a person identifier and an
 * organization identifier, as an EMF SDO data object. Its fields can be reached through typed
 * getters and setters and also through the reflective eGet, eSet, eUnset and eIsSet switches. Both
 * routes share the same three fields and the same local feature numbers: 0 for the nickname, 1 for
 * the person identifier and 2 for the organization identifier. Each setter changes the field and
 * then, only if some listener is present, sends a SET notification carrying the old and new
 * values. The two child references are containments, so setting one also moves the child's
 * container link to this object.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Contact Info External Identifier Type</b></em>'.
 */
public class ContactInfoExternalIdentifierTypeImpl extends EDataObjectImpl implements ContactInfoExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getContactInfoNickName() <em>Contact Info Nick Name</em>}' attribute.
     *
     * @see #getContactInfoNickName()
     */
    protected static final String CONTACT_INFO_NICK_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getContactInfoNickName() <em>Contact Info Nick Name</em>}' attribute.
     *
     * @see #getContactInfoNickName()
     */
    protected String contactInfoNickName = CONTACT_INFO_NICK_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getPersonIdentifier() <em>Person Identifier</em>}' containment reference.
     *
     * @see #getPersonIdentifier()
     */
    protected PersonIdentifierType personIdentifier;

    /**
     * The cached value of the '{@link #getOrganizationIdentifier() <em>Organization Identifier</em>}' containment reference.
     *
     * @see #getOrganizationIdentifier()
     */
    protected OrganizationIdentifierType organizationIdentifier;

    /**
     * Protected, so code outside this package and its subclasses cannot create an instance with
     * new.
     */
    protected ContactInfoExternalIdentifierTypeImpl() {
        super();
    }

    /**
     * Returns the metaclass whose feature list the local numbers 0 to 2 index; reflective calls
     * with any other number fall through to the superclass methods.
     */
    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.CONTACT_INFO_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getContactInfoNickName() {
        return contactInfoNickName;
    }

    /**
     * Plain attribute with no container bookkeeping; whenever listeners are present the notice is
     * sent even if nothing changed, for example setting null over null still reports SET with both
     * values null.
     */
    @Override
    public void setContactInfoNickName(String newContactInfoNickName) {
        String oldContactInfoNickName = contactInfoNickName;
        contactInfoNickName = newContactInfoNickName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldContactInfoNickName, contactInfoNickName));
    }

    @Override
    public PersonIdentifierType getPersonIdentifier() {
        return personIdentifier;
    }

    /**
     * Only assigns the field and queues a SET notice; it does not touch the child's container
     * link, so callers must already have done that, as setPersonIdentifier and eInverseRemove do.
     */
    public NotificationChain basicSetPersonIdentifier(PersonIdentifierType newPersonIdentifier, NotificationChain msgs) {
        PersonIdentifierType oldPersonIdentifier = personIdentifier;
        personIdentifier = newPersonIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPersonIdentifier, newPersonIdentifier);
            // A null chain means nothing has been queued yet, so this notice starts the chain;
            // otherwise it is appended and sent later by the caller's dispatch along with the
            // others.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Order matters: the old child is released first, the new child is attached next, and only
     * then does the field change, with all resulting notices gathered in one chain and dispatched
     * together at the end.
     */
    @Override
    public void setPersonIdentifier(PersonIdentifierType newPersonIdentifier) {
        if (newPersonIdentifier != personIdentifier) {
            NotificationChain msgs = null;
            // Tells the old child it no longer has this object as its container, using the
            // negative offset from EOPPOSITE_FEATURE_BASE that EMF uses for a containment with no
            // opposite feature.
            if (personIdentifier != null)
                msgs = ((InternalEObject) personIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // Makes this object the new child's container; if the child already sits in another
            // container, EMF first removes it there, which calls back into that container's
            // eInverseRemove.
            if (newPersonIdentifier != null)
                msgs = ((InternalEObject) newPersonIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetPersonIdentifier(newPersonIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newPersonIdentifier, newPersonIdentifier));
        }
    }

    @Override
    public OrganizationIdentifierType getOrganizationIdentifier() {
        return organizationIdentifier;
    }

    /**
     * Works like basicSetPersonIdentifier but for feature 2; the field changes at once, while the
     * notice is only queued and not yet sent.
     */
    public NotificationChain basicSetOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier, NotificationChain msgs) {
        OrganizationIdentifierType oldOrganizationIdentifier = organizationIdentifier;
        organizationIdentifier = newOrganizationIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldOrganizationIdentifier, newOrganizationIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Mirrors setPersonIdentifier, using offset 2 for the container link and feature 2 in the
     * notices.
     */
    @Override
    public void setOrganizationIdentifier(OrganizationIdentifierType newOrganizationIdentifier) {
        if (newOrganizationIdentifier != organizationIdentifier) {
            NotificationChain msgs = null;
            if (organizationIdentifier != null)
                msgs = ((InternalEObject) organizationIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newOrganizationIdentifier != null)
                msgs = ((InternalEObject) newOrganizationIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetOrganizationIdentifier(newOrganizationIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newOrganizationIdentifier, newOrganizationIdentifier));
        }
    }

    /**
     * Called when a child is detached from this object, for instance when it is moved into another
     * container; it clears the matching field through the basic setter so the inverse calls are
     * not repeated.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetPersonIdentifier(null, msgs);
            case 2:
                return basicSetOrganizationIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Maps feature numbers to the typed getters; resolve and coreType are only passed on to the
     * superclass for other numbers.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getContactInfoNickName();
            case 1:
                return getPersonIdentifier();
            case 2:
                return getOrganizationIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts the value to the feature's type, so a value of the wrong type fails with
     * ClassCastException before any field changes.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setContactInfoNickName((String) newValue);
                return;
            case 1:
                setPersonIdentifier((PersonIdentifierType) newValue);
                return;
            case 2:
                setOrganizationIdentifier((OrganizationIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting the nickname restores its default, null; unsetting a child reference goes through
     * the full setter, so the child's container link is cleared as well.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setContactInfoNickName(CONTACT_INFO_NICK_NAME_EDEFAULT);
                return;
            case 1:
                setPersonIdentifier((PersonIdentifierType) null);
                return;
            case 2:
                setOrganizationIdentifier((OrganizationIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default, which for the two references
     * simply means non-null.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Because the default is null this reduces to a null check: an empty nickname
                // counts as set, and after eUnset(0) the result is false.
                return CONTACT_INFO_NICK_NAME_EDEFAULT == null ? contactInfoNickName != null : !CONTACT_INFO_NICK_NAME_EDEFAULT.equals(contactInfoNickName);
            case 1:
                return personIdentifier != null;
            case 2:
                return organizationIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Only the nickname is printed, not the child references; an unset nickname appears as
     * "contactInfoNickName: null".
     */
    @Override
    public String toString() {
        // A proxy has no loaded state, so only the superclass text is returned.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (contactInfoNickName: ");
        result.append(contactInfoNickName);
        result.append(')');
        return result.toString();
    }

} // ContactInfoExternalIdentifierTypeImpl
