/*
 * Holds a contact record as an EMF data object. It has eleven single-valued containment references
 * to child objects, six plain attributes, and a name/value attributes map that is built lazily.
 * Each feature has a fixed integer ID from 0 to 17. That number links the notification each setter
 * sends, the inverse offset it passes to children, and the cases in eGet, eSet, eUnset, eIsSet and
 * eInverseRemove. Containment setters detach the old child, attach the new one, store the field
 * and then dispatch one batched chain, while attribute setters simply store and notify.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Contact Info Type</b></em>'.
 */
public class ContactInfoTypeImpl extends EDataObjectImpl implements ContactInfoType {
    /**
     * Explicit serialization version, so Java serialization does not compute one from the class
     * shape; change it only when old serialized forms must stop being readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getContactInfoIdentifier() <em>Contact Info Identifier</em>}' containment reference.
     *
     * @see #getContactInfoIdentifier()
     */
    protected ContactInfoIdentifierType contactInfoIdentifier;

    /**
     * The cached value of the '{@link #getContactName() <em>Contact Name</em>}' containment reference.
     *
     * @see #getContactName()
     */
    protected PersonNameType contactName;

    /**
     * The cached value of the '{@link #getAddress() <em>Address</em>}' containment reference.
     *
     * @see #getAddress()
     */
    protected AddressType address;

    /**
     * The cached value of the '{@link #getTelephone1() <em>Telephone1</em>}' containment reference.
     *
     * @see #getTelephone1()
     */
    protected TelephoneType telephone1;

    /**
     * The cached value of the '{@link #getTelephone2() <em>Telephone2</em>}' containment reference.
     *
     * @see #getTelephone2()
     */
    protected TelephoneType telephone2;

    /**
     * The default value of the '{@link #getBestCallingTime() <em>Best Calling Time</em>}' attribute.
     *
     * @see #getBestCallingTime()
     */
    protected static final Object BEST_CALLING_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBestCallingTime() <em>Best Calling Time</em>}' attribute.
     *
     * @see #getBestCallingTime()
     */
    protected Object bestCallingTime = BEST_CALLING_TIME_EDEFAULT;

    /**
     * The cached value of the '{@link #getEmailAddress1() <em>Email Address1</em>}' containment reference.
     *
     * @see #getEmailAddress1()
     */
    protected EmailAddressType emailAddress1;

    /**
     * The cached value of the '{@link #getEmailAddress2() <em>Email Address2</em>}' containment reference.
     *
     * @see #getEmailAddress2()
     */
    protected EmailAddressType emailAddress2;

    /**
     * The cached value of the '{@link #getFax1() <em>Fax1</em>}' containment reference.
     *
     * @see #getFax1()
     */
    protected FaxType fax1;

    /**
     * The cached value of the '{@link #getFax2() <em>Fax2</em>}' containment reference.
     *
     * @see #getFax2()
     */
    protected FaxType fax2;

    /**
     * The cached value of the '{@link #getMobilePhone1() <em>Mobile Phone1</em>}' containment reference.
     *
     * @see #getMobilePhone1()
     */
    protected MobilePhoneType mobilePhone1;

    /**
     * The default value of the '{@link #getOrganizationName() <em>Organization Name</em>}' attribute.
     *
     * @see #getOrganizationName()
     */
    protected static final String ORGANIZATION_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOrganizationName() <em>Organization Name</em>}' attribute.
     *
     * @see #getOrganizationName()
     */
    protected String organizationName = ORGANIZATION_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getOrganizationUnitName() <em>Organization Unit Name</em>}' attribute.
     *
     * @see #getOrganizationUnitName()
     */
    protected static final String ORGANIZATION_UNIT_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOrganizationUnitName() <em>Organization Unit Name</em>}' attribute.
     *
     * @see #getOrganizationUnitName()
     */
    protected String organizationUnitName = ORGANIZATION_UNIT_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getGeographicalShippingCode() <em>Geographical Shipping Code</em>}' attribute.
     *
     * @see #getGeographicalShippingCode()
     */
    protected static final String GEOGRAPHICAL_SHIPPING_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGeographicalShippingCode() <em>Geographical Shipping Code</em>}' attribute.
     *
     * @see #getGeographicalShippingCode()
     */
    protected String geographicalShippingCode = GEOGRAPHICAL_SHIPPING_CODE_EDEFAULT;

    /**
     * The default value of the '{@link #getGeographicalTaxCode() <em>Geographical Tax Code</em>}' attribute.
     *
     * @see #getGeographicalTaxCode()
     */
    protected static final String GEOGRAPHICAL_TAX_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGeographicalTaxCode() <em>Geographical Tax Code</em>}' attribute.
     *
     * @see #getGeographicalTaxCode()
     */
    protected String geographicalTaxCode = GEOGRAPHICAL_TAX_CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' map.
     *
     * @see #getAttributes()
     */
    protected EMap attributes;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     *
     * @see #getLanguage()
     */
    protected static final String LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     *
     * @see #getLanguage()
     */
    protected String language = LANGUAGE_EDEFAULT;

    /**
     * Protected, so only subclasses and code in this package can create instances; every field
     * starts at its null default and the attributes map does not exist until first asked for.
     */
    protected ContactInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF reads this object's metadata from the EClass returned here, and the feature IDs 0 to
        // 17 used in every switch below are that EClass's feature IDs. Adding or reordering
        // features there means renumbering every case, every notification ID and every
        // EOPPOSITE_FEATURE_BASE offset here.
        return CommerceFoundationPackage.Literals.CONTACT_INFO_TYPE;
    }

    @Override
    public ContactInfoIdentifierType getContactInfoIdentifier() {
        // Returns the stored child directly with no proxy resolution, so the resolve flag that
        // eGet receives changes nothing for this feature.
        return contactInfoIdentifier;
    }

    /**
     * Low-level half of the containment update: it swaps the field and, if anyone listens, queues
     * a SET notification for feature 0 on the caller's chain instead of sending it. It does no
     * container bookkeeping on either child, which is why eInverseRemove can call it directly once
     * the child has already left. The caller owns the returned chain and must dispatch it.
     */
    public NotificationChain basicSetContactInfoIdentifier(ContactInfoIdentifierType newContactInfoIdentifier, NotificationChain msgs) {
        ContactInfoIdentifierType oldContactInfoIdentifier = contactInfoIdentifier;
        contactInfoIdentifier = newContactInfoIdentifier;
        // eNotificationRequired is false when no adapters are attached, so in that common case no
        // notification object is built at all.
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldContactInfoIdentifier, newContactInfoIdentifier);
            // If this is the first notification, the notification object itself becomes the chain;
            // otherwise it is queued behind earlier ones, so a single dispatch later delivers all
            // of them in order.
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setContactInfoIdentifier(ContactInfoIdentifierType newContactInfoIdentifier) {
        // Identity comparison: setting the same child again skips all container bookkeeping and
        // only emits a SET whose old and new values are the same object.
        if (newContactInfoIdentifier != contactInfoIdentifier) {
            NotificationChain msgs = null;
            // The old child is detached first; eInverseRemove with EOPPOSITE_FEATURE_BASE - 0
            // tells it that its containment through feature 0 ends, so it clears its container
            // pointer and adds any resulting notifications to msgs.
            if (contactInfoIdentifier != null)
                msgs = ((InternalEObject) contactInfoIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // eInverseAdd makes this object the new child's container; if the child was contained
            // elsewhere, EMF first removes it from that container, which calls that container's
            // eInverseRemove.
            if (newContactInfoIdentifier != null)
                msgs = ((InternalEObject) newContactInfoIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is written only after both children are fixed, and dispatch runs last, so
            // listeners see the old child detached, the new child attached and this field already
            // updated.
            msgs = basicSetContactInfoIdentifier(newContactInfoIdentifier, msgs);
            // One dispatch delivers every notification gathered from the old child, the new child
            // and this object; if nobody listened anywhere, msgs is still null and nothing is
            // sent.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // A same-value set still notifies listeners, but nothing else changes.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newContactInfoIdentifier, newContactInfoIdentifier));
        }
    }

    @Override
    public PersonNameType getContactName() {
        return contactName;
    }

    /**
     * Same pattern as the identifier, with feature ID 1 in the queued SET notification; call it
     * directly only when the caller handles the child's container pointer itself.
     */
    public NotificationChain basicSetContactName(PersonNameType newContactName, NotificationChain msgs) {
        PersonNameType oldContactName = contactName;
        contactName = newContactName;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldContactName, newContactName);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setContactName(PersonNameType newContactName) {
        // Example: replacing name A with name B calls eInverseRemove on A and eInverseAdd on B,
        // both with offset EOPPOSITE_FEATURE_BASE - 1, then stores B and dispatches the collected
        // chain once.
        if (newContactName != contactName) {
            NotificationChain msgs = null;
            if (contactName != null)
                msgs = ((InternalEObject) contactName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newContactName != null)
                msgs = ((InternalEObject) newContactName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetContactName(newContactName, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newContactName, newContactName));
        }
    }

    @Override
    public AddressType getAddress() {
        return address;
    }

    /**
     * Feature ID 2; eInverseRemove case 2 calls this with null when the address child is taken
     * over by another container.
     */
    public NotificationChain basicSetAddress(AddressType newAddress, NotificationChain msgs) {
        AddressType oldAddress = address;
        address = newAddress;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldAddress, newAddress);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setAddress(AddressType newAddress) {
        // Passing null only detaches the current address and leaves the field empty, after which
        // eIsSet(2) reports false.
        if (newAddress != address) {
            NotificationChain msgs = null;
            if (address != null)
                msgs = ((InternalEObject) address).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newAddress != null)
                msgs = ((InternalEObject) newAddress).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetAddress(newAddress, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newAddress, newAddress));
        }
    }

    @Override
    public TelephoneType getTelephone1() {
        return telephone1;
    }

    /**
     * Feature 3. The two telephone slots are separate fields of the same type, so one
     * TelephoneType object cannot sit in both: setting it into telephone2 makes EMF detach it from
     * this container first, which reaches eInverseRemove case 3 and clears telephone1.
     */
    public NotificationChain basicSetTelephone1(TelephoneType newTelephone1, NotificationChain msgs) {
        TelephoneType oldTelephone1 = telephone1;
        telephone1 = newTelephone1;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTelephone1, newTelephone1);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTelephone1(TelephoneType newTelephone1) {
        // Offset EOPPOSITE_FEATURE_BASE - 3 identifies this slot to the child, so the child later
        // reports its departure to the matching case of eInverseRemove.
        if (newTelephone1 != telephone1) {
            NotificationChain msgs = null;
            if (telephone1 != null)
                msgs = ((InternalEObject) telephone1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newTelephone1 != null)
                msgs = ((InternalEObject) newTelephone1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetTelephone1(newTelephone1, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newTelephone1, newTelephone1));
        }
    }

    @Override
    public TelephoneType getTelephone2() {
        return telephone2;
    }

    /**
     * Feature 4; it shares TelephoneType with telephone1 but has its own notification ID, so
     * listeners tell the two slots apart by feature ID alone.
     */
    public NotificationChain basicSetTelephone2(TelephoneType newTelephone2, NotificationChain msgs) {
        TelephoneType oldTelephone2 = telephone2;
        telephone2 = newTelephone2;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldTelephone2, newTelephone2);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setTelephone2(TelephoneType newTelephone2) {
        // Same detach, attach, store, dispatch order as the other containment setters, using
        // offset EOPPOSITE_FEATURE_BASE - 4.
        if (newTelephone2 != telephone2) {
            NotificationChain msgs = null;
            if (telephone2 != null)
                msgs = ((InternalEObject) telephone2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newTelephone2 != null)
                msgs = ((InternalEObject) newTelephone2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetTelephone2(newTelephone2, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newTelephone2, newTelephone2));
        }
    }

    @Override
    public Object getBestCallingTime() {
        // Typed as Object, so any value may be stored; this class puts no restriction on its form.
        return bestCallingTime;
    }

    @Override
    public void setBestCallingTime(Object newBestCallingTime) {
        // A plain attribute, not containment, so there is no identity check and no bookkeeping on
        // the value; setting the same value again still sends a SET with equal old and new values
        // when listeners exist.
        Object oldBestCallingTime = bestCallingTime;
        bestCallingTime = newBestCallingTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBestCallingTime, bestCallingTime));
    }

    @Override
    public EmailAddressType getEmailAddress1() {
        return emailAddress1;
    }

    /**
     * Feature 6. ID 5 belongs to bestCallingTime, which is why the containment IDs jump from 4 to
     * 6 here and in eInverseRemove.
     */
    public NotificationChain basicSetEmailAddress1(EmailAddressType newEmailAddress1, NotificationChain msgs) {
        EmailAddressType oldEmailAddress1 = emailAddress1;
        emailAddress1 = newEmailAddress1;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldEmailAddress1, newEmailAddress1);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setEmailAddress1(EmailAddressType newEmailAddress1) {
        // The offset EOPPOSITE_FEATURE_BASE - 6 must match the 6 in basicSetEmailAddress1 and in
        // eInverseRemove; a mismatch would let the child report its removal to the wrong slot.
        if (newEmailAddress1 != emailAddress1) {
            NotificationChain msgs = null;
            if (emailAddress1 != null)
                msgs = ((InternalEObject) emailAddress1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newEmailAddress1 != null)
                msgs = ((InternalEObject) newEmailAddress1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetEmailAddress1(newEmailAddress1, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newEmailAddress1, newEmailAddress1));
        }
    }

    @Override
    public EmailAddressType getEmailAddress2() {
        return emailAddress2;
    }

    /**
     * Feature 7, the second email slot, independent of the first though of the same type.
     */
    public NotificationChain basicSetEmailAddress2(EmailAddressType newEmailAddress2, NotificationChain msgs) {
        EmailAddressType oldEmailAddress2 = emailAddress2;
        emailAddress2 = newEmailAddress2;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldEmailAddress2, newEmailAddress2);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setEmailAddress2(EmailAddressType newEmailAddress2) {
        // As with the telephones, putting the object held in emailAddress1 here moves it, and
        // emailAddress1 becomes null through eInverseRemove case 6.
        if (newEmailAddress2 != emailAddress2) {
            NotificationChain msgs = null;
            if (emailAddress2 != null)
                msgs = ((InternalEObject) emailAddress2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newEmailAddress2 != null)
                msgs = ((InternalEObject) newEmailAddress2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetEmailAddress2(newEmailAddress2, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newEmailAddress2, newEmailAddress2));
        }
    }

    @Override
    public FaxType getFax1() {
        return fax1;
    }

    /**
     * Feature 8, the first fax slot.
     */
    public NotificationChain basicSetFax1(FaxType newFax1, NotificationChain msgs) {
        FaxType oldFax1 = fax1;
        fax1 = newFax1;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldFax1, newFax1);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFax1(FaxType newFax1) {
        // The old fax1 is detached with offset EOPPOSITE_FEATURE_BASE - 8 before the new one is
        // attached, so no child ever has two containers at once.
        if (newFax1 != fax1) {
            NotificationChain msgs = null;
            if (fax1 != null)
                msgs = ((InternalEObject) fax1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newFax1 != null)
                msgs = ((InternalEObject) newFax1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetFax1(newFax1, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 8, newFax1, newFax1));
        }
    }

    @Override
    public FaxType getFax2() {
        return fax2;
    }

    /**
     * Feature 9, the second fax slot.
     */
    public NotificationChain basicSetFax2(FaxType newFax2, NotificationChain msgs) {
        FaxType oldFax2 = fax2;
        fax2 = newFax2;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldFax2, newFax2);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setFax2(FaxType newFax2) {
        if (newFax2 != fax2) {
            NotificationChain msgs = null;
            if (fax2 != null)
                msgs = ((InternalEObject) fax2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newFax2 != null)
                msgs = ((InternalEObject) newFax2).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetFax2(newFax2, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newFax2, newFax2));
        }
    }

    @Override
    public MobilePhoneType getMobilePhone1() {
        return mobilePhone1;
    }

    /**
     * Feature 10; there is only one mobile phone slot.
     */
    public NotificationChain basicSetMobilePhone1(MobilePhoneType newMobilePhone1, NotificationChain msgs) {
        MobilePhoneType oldMobilePhone1 = mobilePhone1;
        mobilePhone1 = newMobilePhone1;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldMobilePhone1, newMobilePhone1);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setMobilePhone1(MobilePhoneType newMobilePhone1) {
        // Same four steps as the other containment setters; a null argument only detaches.
        if (newMobilePhone1 != mobilePhone1) {
            NotificationChain msgs = null;
            if (mobilePhone1 != null)
                msgs = ((InternalEObject) mobilePhone1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            if (newMobilePhone1 != null)
                msgs = ((InternalEObject) newMobilePhone1).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            msgs = basicSetMobilePhone1(newMobilePhone1, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, newMobilePhone1, newMobilePhone1));
        }
    }

    @Override
    public String getOrganizationName() {
        return organizationName;
    }

    @Override
    public void setOrganizationName(String newOrganizationName) {
        // Strings are stored as given, with no trimming or validation; null returns the attribute
        // to its default, so eIsSet(11) becomes false.
        String oldOrganizationName = organizationName;
        organizationName = newOrganizationName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOrganizationName, organizationName));
    }

    @Override
    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    @Override
    public void setOrganizationUnitName(String newOrganizationUnitName) {
        // Feature 12, stored verbatim like the other string attributes.
        String oldOrganizationUnitName = organizationUnitName;
        organizationUnitName = newOrganizationUnitName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOrganizationUnitName, organizationUnitName));
    }

    @Override
    public String getGeographicalShippingCode() {
        return geographicalShippingCode;
    }

    @Override
    public void setGeographicalShippingCode(String newGeographicalShippingCode) {
        // Feature 13; the old value is captured before the overwrite so the notification carries
        // both values.
        String oldGeographicalShippingCode = geographicalShippingCode;
        geographicalShippingCode = newGeographicalShippingCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldGeographicalShippingCode, geographicalShippingCode));
    }

    @Override
    public String getGeographicalTaxCode() {
        return geographicalTaxCode;
    }

    @Override
    public void setGeographicalTaxCode(String newGeographicalTaxCode) {
        // Feature 14, with the same store-then-notify order as the other plain attributes.
        String oldGeographicalTaxCode = geographicalTaxCode;
        geographicalTaxCode = newGeographicalTaxCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldGeographicalTaxCode, geographicalTaxCode));
    }

    @Override
    public Map getAttributes() {
        // Goes through getAttributesEMap, so the first read creates the map; map() returns a
        // java.util.Map view backed by the same EMap entries.
        return getAttributesEMap().map();
    }

    /**
     * The attributes as the EMap of NameValuePairType entries (feature 15) that the reflective
     * methods work on; getAttributes gives its java.util.Map view.
     */
    protected EMap getAttributesEMap() {
        // Lazy creation: the EcoreEMap is built on first use with this object as owner and feature
        // ID 15, so its add and remove notifications carry that ID and its entries are
        // NameValuePairTypeImpl objects. eIsSet reads the field directly so it never creates the
        // map just to report it empty.
        if (attributes == null) {
            attributes = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 15);
        }
        return attributes;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Feature 16, with the same structure as the other containment slots.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 16, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Offset EOPPOSITE_FEATURE_BASE - 16 pairs with case 16 of eInverseRemove.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 16, newUserData, newUserData));
        }
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String newLanguage) {
        // Feature 17, the last ID, stored verbatim and notified like the other string attributes.
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldLanguage, language));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a child leaves this container, for example after being added to another
        // container or detached by one of the setters. For single references it only clears the
        // field through basicSet with null and makes no call back to the child, because the child
        // has already dropped its side; calling back would bounce between the two ends.
        switch (featureID) {
            case 0:
                return basicSetContactInfoIdentifier(null, msgs);
            case 1:
                return basicSetContactName(null, msgs);
            case 2:
                return basicSetAddress(null, msgs);
            case 3:
                return basicSetTelephone1(null, msgs);
            case 4:
                return basicSetTelephone2(null, msgs);
            case 6:
                return basicSetEmailAddress1(null, msgs);
            case 7:
                return basicSetEmailAddress2(null, msgs);
            case 8:
                return basicSetFax1(null, msgs);
            case 9:
                return basicSetFax2(null, msgs);
            case 10:
                return basicSetMobilePhone1(null, msgs);
            // Map entries are contained objects too, so a departing entry is taken out of the list
            // with basicRemove, which makes no further inverse call.
            case 15:
                return ((InternalEList) getAttributesEMap()).basicRemove(otherEnd, msgs);
            case 16:
                return basicSetUserData(null, msgs);
        }
        // IDs 5, 11 to 14 and 17 are plain attributes and have no containment case here; they and
        // any unknown ID go to the superclass.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Reflective read that dispatches on the same feature IDs as the setters; resolve is
        // ignored because no reference here is resolved as a proxy.
        switch (featureID) {
            case 0:
                return getContactInfoIdentifier();
            case 1:
                return getContactName();
            case 2:
                return getAddress();
            case 3:
                return getTelephone1();
            case 4:
                return getTelephone2();
            case 5:
                return getBestCallingTime();
            case 6:
                return getEmailAddress1();
            case 7:
                return getEmailAddress2();
            case 8:
                return getFax1();
            case 9:
                return getFax2();
            case 10:
                return getMobilePhone1();
            case 11:
                return getOrganizationName();
            case 12:
                return getOrganizationUnitName();
            case 13:
                return getGeographicalShippingCode();
            case 14:
                return getGeographicalTaxCode();
            case 15:
                // coreType true returns the EMap of entry objects, the list form EMF's reflective
                // code works with; false returns the java.util.Map view. Both calls create the map
                // if it was still null.
                if (coreType) return getAttributesEMap();
                else return getAttributes();
            case 16:
                return getUserData();
            case 17:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Reflective write: each case casts newValue to the feature's type and calls the typed
        // setter, so notifications and container bookkeeping match a direct call. A value of the
        // wrong type throws ClassCastException before any state changes.
        switch (featureID) {
            case 0:
                setContactInfoIdentifier((ContactInfoIdentifierType) newValue);
                return;
            case 1:
                setContactName((PersonNameType) newValue);
                return;
            case 2:
                setAddress((AddressType) newValue);
                return;
            case 3:
                setTelephone1((TelephoneType) newValue);
                return;
            case 4:
                setTelephone2((TelephoneType) newValue);
                return;
            case 5:
                setBestCallingTime(newValue);
                return;
            case 6:
                setEmailAddress1((EmailAddressType) newValue);
                return;
            case 7:
                setEmailAddress2((EmailAddressType) newValue);
                return;
            case 8:
                setFax1((FaxType) newValue);
                return;
            case 9:
                setFax2((FaxType) newValue);
                return;
            case 10:
                setMobilePhone1((MobilePhoneType) newValue);
                return;
            case 11:
                setOrganizationName((String) newValue);
                return;
            case 12:
                setOrganizationUnitName((String) newValue);
                return;
            case 13:
                setGeographicalShippingCode((String) newValue);
                return;
            case 14:
                setGeographicalTaxCode((String) newValue);
                return;
            case 15:
                ((EStructuralFeature.Setting) getAttributesEMap()).set(newValue);
                return;
            case 16:
                setUserData((UserDataType) newValue);
                return;
            case 17:
                setLanguage((String) newValue);
                return;
        }
        // IDs not handled above go to the superclass.
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting returns each feature to its default, which is null for every reference and
        // attribute and empty for the map.
        switch (featureID) {
            case 0:
                setContactInfoIdentifier((ContactInfoIdentifierType) null);
                return;
            case 1:
                setContactName((PersonNameType) null);
                return;
            case 2:
                setAddress((AddressType) null);
                return;
            case 3:
                setTelephone1((TelephoneType) null);
                return;
            case 4:
                setTelephone2((TelephoneType) null);
                return;
            case 5:
                setBestCallingTime(BEST_CALLING_TIME_EDEFAULT);
                return;
            case 6:
                setEmailAddress1((EmailAddressType) null);
                return;
            case 7:
                setEmailAddress2((EmailAddressType) null);
                return;
            case 8:
                setFax1((FaxType) null);
                return;
            case 9:
                setFax2((FaxType) null);
                return;
            case 10:
                setMobilePhone1((MobilePhoneType) null);
                return;
            case 11:
                setOrganizationName(ORGANIZATION_NAME_EDEFAULT);
                return;
            case 12:
                setOrganizationUnitName(ORGANIZATION_UNIT_NAME_EDEFAULT);
                return;
            case 13:
                setGeographicalShippingCode(GEOGRAPHICAL_SHIPPING_CODE_EDEFAULT);
                return;
            case 14:
                setGeographicalTaxCode(GEOGRAPHICAL_TAX_CODE_EDEFAULT);
                return;
            case 15:
                // Clearing keeps the map object instead of nulling the field; eIsSet(15) still
                // reports false because it tests for emptiness.
                getAttributesEMap().clear();
                return;
            case 16:
                setUserData((UserDataType) null);
                return;
            case 17:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Reports whether a feature differs from its default, which EMF serialization checks to
        // decide what to write; a reference counts as set when it is non-null.
        switch (featureID) {
            case 0:
                return contactInfoIdentifier != null;
            case 1:
                return contactName != null;
            case 2:
                return address != null;
            case 3:
                return telephone1 != null;
            case 4:
                return telephone2 != null;
            case 5:
                // With a null default this reduces to a non-null check; the equals branch would
                // only matter with a non-null default. Example: any stored object gives true, null
                // gives false.
                return BEST_CALLING_TIME_EDEFAULT == null ? bestCallingTime != null : !BEST_CALLING_TIME_EDEFAULT.equals(bestCallingTime);
            case 6:
                return emailAddress1 != null;
            case 7:
                return emailAddress2 != null;
            case 8:
                return fax1 != null;
            case 9:
                return fax2 != null;
            case 10:
                return mobilePhone1 != null;
            case 11:
                return ORGANIZATION_NAME_EDEFAULT == null ? organizationName != null : !ORGANIZATION_NAME_EDEFAULT.equals(organizationName);
            case 12:
                return ORGANIZATION_UNIT_NAME_EDEFAULT == null ? organizationUnitName != null : !ORGANIZATION_UNIT_NAME_EDEFAULT.equals(organizationUnitName);
            case 13:
                return GEOGRAPHICAL_SHIPPING_CODE_EDEFAULT == null ? geographicalShippingCode != null : !GEOGRAPHICAL_SHIPPING_CODE_EDEFAULT.equals(geographicalShippingCode);
            case 14:
                return GEOGRAPHICAL_TAX_CODE_EDEFAULT == null ? geographicalTaxCode != null : !GEOGRAPHICAL_TAX_CODE_EDEFAULT.equals(geographicalTaxCode);
            case 15:
                // Checks the field first so a map that was never read is not created; a map that
                // was created and then emptied counts as unset.
                return attributes != null && !attributes.isEmpty();
            case 16:
                return userData != null;
            case 17:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy returns only the superclass form and skips the field listing.
        if (eIsProxy()) return super.toString();

        // Appends only the six plain attributes and leaves out the contained children and the
        // attributes map. Example: with organizationName "Sales" and everything else unset, the
        // suffix reads (bestCallingTime: null, organizationName: Sales, and so on, ending with
        // language: null).
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (bestCallingTime: ");
        result.append(bestCallingTime);
        result.append(", organizationName: ");
        result.append(organizationName);
        result.append(", organizationUnitName: ");
        result.append(organizationUnitName);
        result.append(", geographicalShippingCode: ");
        result.append(geographicalShippingCode);
        result.append(", geographicalTaxCode: ");
        result.append(geographicalTaxCode);
        result.append(", language: ");
        result.append(language);
        result.append(')');
        return result.toString();
    }

} // ContactInfoTypeImpl
