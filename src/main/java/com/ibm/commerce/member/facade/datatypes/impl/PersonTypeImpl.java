/*
 * Holds one person record as an EMF data object: seven single containment references (identifier,
 * parent organization, credential, personal and business profiles, contact info, address book,
 * user data), two containment lists, a name-value attribute map, and five attributes. Typed
 * setters for the references detach the old child and attach the new one before storing the field,
 * and collect every resulting notification into one chain that is dispatched at the end.
 * Reflective eGet, eSet, eUnset and eIsSet route integer feature IDs 0 to 15 to the typed
 * accessors. The lists and the map are created only on first access. Four attributes keep a
 * separate flag so that an explicit value equal to the default can be told apart from never having
 * been set.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.RegistrationStatusType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Person Type</b></em>'.
 * <p>
 * The following features are implemented, in feature ID order (0 to 15):
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getPersonIdentifier <em>Person Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getParentOrganizationIdentifier <em>Parent Organization Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getCredential <em>Credential</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getPersonalProfile <em>Personal Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getBusinessProfile <em>Business Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getContactInfo <em>Contact Info</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getAddressBook <em>Address Book</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getContextAttribute <em>Context Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getCheckoutProfile <em>Checkout Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getAccountStatus <em>Account Status</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#isPasswordExpired <em>Password Expired</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getProfileType <em>Profile Type</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getRegistrationApprovalStatus <em>Registration Approval Status</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.PersonTypeImpl#getRegistrationStatus <em>Registration Status</em>}</li>
 * </ul>
 */
public class PersonTypeImpl extends EDataObjectImpl implements PersonType {
	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getPersonIdentifier() <em>Person Identifier</em>}' containment reference.
	 * @see #getPersonIdentifier()
	 */
	protected com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType personIdentifier;

	/**
	 * The cached value of the '{@link #getParentOrganizationIdentifier() <em>Parent Organization Identifier</em>}' containment reference.
	 * @see #getParentOrganizationIdentifier()
	 */
	protected com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType parentOrganizationIdentifier;

	/**
	 * The cached value of the '{@link #getCredential() <em>Credential</em>}' containment reference.
	 * @see #getCredential()
	 */
	protected CredentialType credential;

	/**
	 * The cached value of the '{@link #getPersonalProfile() <em>Personal Profile</em>}' containment reference.
	 * @see #getPersonalProfile()
	 */
	protected PersonalProfileType personalProfile;

	/**
	 * The cached value of the '{@link #getBusinessProfile() <em>Business Profile</em>}' containment reference.
	 * @see #getBusinessProfile()
	 */
	protected BusinessProfileType businessProfile;

	/**
	 * The cached value of the '{@link #getContactInfo() <em>Contact Info</em>}' containment reference.
	 * @see #getContactInfo()
	 */
	protected com.ibm.commerce.foundation.common.datatypes.ContactInfoType contactInfo;

	/**
	 * The cached value of the '{@link #getAddressBook() <em>Address Book</em>}' containment reference.
	 * @see #getAddressBook()
	 */
	protected AddressBookType addressBook;

	/**
	 * The cached value of the '{@link #getContextAttribute() <em>Context Attribute</em>}' containment reference list.
	 * @see #getContextAttribute()
	 */
	protected EList contextAttribute;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' map.
	 * @see #getAttributes()
	 */
	protected EMap attributes;

	/**
	 * The cached value of the '{@link #getCheckoutProfile() <em>Checkout Profile</em>}' containment reference list.
	 * @see #getCheckoutProfile()
	 */
	protected EList checkoutProfile;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getAccountStatus() <em>Account Status</em>}' attribute.
	 * @see #getAccountStatus()
	 */
	protected static final AccountStatusType ACCOUNT_STATUS_EDEFAULT = AccountStatusType.ENABLED_LITERAL;

	/**
	 * The cached value of the '{@link #getAccountStatus() <em>Account Status</em>}' attribute.
	 * @see #getAccountStatus()
	 */
	protected AccountStatusType accountStatus = ACCOUNT_STATUS_EDEFAULT;

	/**
	 * This is true if the Account Status attribute has been set.
	 */
	protected boolean accountStatusESet;

	/**
	 * The default value of the '{@link #isPasswordExpired() <em>Password Expired</em>}' attribute.
	 * @see #isPasswordExpired()
	 */
	protected static final boolean PASSWORD_EXPIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPasswordExpired() <em>Password Expired</em>}' attribute.
	 * @see #isPasswordExpired()
	 */
	protected boolean passwordExpired = PASSWORD_EXPIRED_EDEFAULT;

	/**
	 * This is true if the Password Expired attribute has been set.
	 */
	protected boolean passwordExpiredESet;

	/**
	 * The default value of the '{@link #getProfileType() <em>Profile Type</em>}' attribute.
	 * @see #getProfileType()
	 */
	protected static final ProfileType PROFILE_TYPE_EDEFAULT = ProfileType.CONSUMER_LITERAL;

	/**
	 * The cached value of the '{@link #getProfileType() <em>Profile Type</em>}' attribute.
	 * @see #getProfileType()
	 */
	protected ProfileType profileType = PROFILE_TYPE_EDEFAULT;

	/**
	 * This is true if the Profile Type attribute has been set.
	 */
	protected boolean profileTypeESet;

	/**
	 * The default value of the '{@link #getRegistrationApprovalStatus() <em>Registration Approval Status</em>}' attribute.
	 * @see #getRegistrationApprovalStatus()
	 */
	protected static final Object REGISTRATION_APPROVAL_STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegistrationApprovalStatus() <em>Registration Approval Status</em>}' attribute.
	 * @see #getRegistrationApprovalStatus()
	 */
	protected Object registrationApprovalStatus = REGISTRATION_APPROVAL_STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegistrationStatus() <em>Registration Status</em>}' attribute.
	 * @see #getRegistrationStatus()
	 */
	protected static final RegistrationStatusType REGISTRATION_STATUS_EDEFAULT = RegistrationStatusType.GUEST_LITERAL;

	/**
	 * The cached value of the '{@link #getRegistrationStatus() <em>Registration Status</em>}' attribute.
	 * @see #getRegistrationStatus()
	 */
	protected RegistrationStatusType registrationStatus = REGISTRATION_STATUS_EDEFAULT;

	/**
	 * This is true if the Registration Status attribute has been set.
	 */
	protected boolean registrationStatusESet;

	/**
	 * Protected, so only subclasses or code in this package can create instances. Every field
	 * starts at its declared default, no set flag is raised, and no list or map exists yet.
	 */
	protected PersonTypeImpl() {
		super();
	}

	/**
	 * Returns the model class whose features the integer IDs in the reflective switches below
	 * refer to.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.PERSON_TYPE;
	}

	@Override
	public PersonIdentifierType getPersonIdentifier() {
		// Plain field read with no proxy resolution; returns null until a value is stored.
		return personIdentifier;
	}

	/**
	 * Stores the reference without touching the child's container link, so callers must do that
	 * bookkeeping themselves. The setter does it through eInverseAdd and eInverseRemove, and
	 * eInverseRemove calls this with null when the child is leaving. The SET notification for
	 * feature 0 is returned, not sent, and the caller must dispatch the chain.
	 */
	public NotificationChain basicSetPersonIdentifier(PersonIdentifierType newPersonIdentifier, NotificationChain msgs) {
		PersonIdentifierType oldPersonIdentifier = personIdentifier;
		personIdentifier = newPersonIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldPersonIdentifier, newPersonIdentifier);
			// With no chain yet, this notification becomes its head; otherwise it is appended, so
			// all events from one change fire together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPersonIdentifier(PersonIdentifierType newPersonIdentifier) {
		// Identity comparison. When the same instance is passed again, including null on null, the
		// containment work is skipped, but a SET notification with equal old and new values is
		// still sent to listeners.
		if (newPersonIdentifier != personIdentifier) {
			NotificationChain msgs = null;
			// Negative IDs name this object's own feature as -1 minus its feature ID, so feature 0
			// passes -1. The old child clears its container link and adds its notifications to
			// msgs.
			if (personIdentifier != null)
				msgs = ((InternalEObject)personIdentifier).eInverseRemove(this, -1, null, msgs);
			// Attaching the new child after detaching the old one; if the child already sits in
			// another container, it is taken out of it first, and that removal's notifications
			// join this chain.
			if (newPersonIdentifier != null)
				msgs = ((InternalEObject)newPersonIdentifier).eInverseAdd(this, -1, null, msgs);
			// The field is written only after both ends have been told, and then one dispatch
			// sends the whole batch.
			msgs = basicSetPersonIdentifier(newPersonIdentifier, msgs);
			// msgs stays null when no listener is attached and no container link changed.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newPersonIdentifier, newPersonIdentifier));
	}

	@Override
	public OrganizationIdentifierType getParentOrganizationIdentifier() {
		// Read of the parent organization reference, feature 1.
		return parentOrganizationIdentifier;
	}

	public NotificationChain basicSetParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier, NotificationChain msgs) {
		OrganizationIdentifierType oldParentOrganizationIdentifier = parentOrganizationIdentifier;
		parentOrganizationIdentifier = newParentOrganizationIdentifier;
		if (eNotificationRequired()) {
			// Feature 1 in the notification matches the -2 passed to the child by the setter.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParentOrganizationIdentifier, newParentOrganizationIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParentOrganizationIdentifier(OrganizationIdentifierType newParentOrganizationIdentifier) {
		// Same flow as setPersonIdentifier, with -2 encoding feature 1 for the child.
		if (newParentOrganizationIdentifier != parentOrganizationIdentifier) {
			NotificationChain msgs = null;
			if (parentOrganizationIdentifier != null)
				msgs = ((InternalEObject)parentOrganizationIdentifier).eInverseRemove(this, -2, null, msgs);
			if (newParentOrganizationIdentifier != null)
				msgs = ((InternalEObject)newParentOrganizationIdentifier).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetParentOrganizationIdentifier(newParentOrganizationIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentOrganizationIdentifier, newParentOrganizationIdentifier));
	}

	@Override
	public CredentialType getCredential() {
		// Read of the credential reference, feature 2.
		return credential;
	}

	public NotificationChain basicSetCredential(CredentialType newCredential, NotificationChain msgs) {
		CredentialType oldCredential = credential;
		credential = newCredential;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCredential, newCredential);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCredential(CredentialType newCredential) {
		// Swaps the credential child with -3, which is feature 2, and sends one notification
		// batch.
		if (newCredential != credential) {
			NotificationChain msgs = null;
			if (credential != null)
				msgs = ((InternalEObject)credential).eInverseRemove(this, -3, null, msgs);
			if (newCredential != null)
				msgs = ((InternalEObject)newCredential).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetCredential(newCredential, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newCredential, newCredential));
	}

	@Override
	public PersonalProfileType getPersonalProfile() {
		// Read of the personal profile reference, feature 3.
		return personalProfile;
	}

	public NotificationChain basicSetPersonalProfile(PersonalProfileType newPersonalProfile, NotificationChain msgs) {
		PersonalProfileType oldPersonalProfile = personalProfile;
		personalProfile = newPersonalProfile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPersonalProfile, newPersonalProfile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPersonalProfile(PersonalProfileType newPersonalProfile) {
		// Swaps the personal profile child with -4, which is feature 3, following the same detach,
		// attach, store and dispatch order.
		if (newPersonalProfile != personalProfile) {
			NotificationChain msgs = null;
			if (personalProfile != null)
				msgs = ((InternalEObject)personalProfile).eInverseRemove(this, -4, null, msgs);
			if (newPersonalProfile != null)
				msgs = ((InternalEObject)newPersonalProfile).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetPersonalProfile(newPersonalProfile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPersonalProfile, newPersonalProfile));
	}

	@Override
	public BusinessProfileType getBusinessProfile() {
		// Read of the business profile reference, feature 4.
		return businessProfile;
	}

	public NotificationChain basicSetBusinessProfile(BusinessProfileType newBusinessProfile, NotificationChain msgs) {
		BusinessProfileType oldBusinessProfile = businessProfile;
		businessProfile = newBusinessProfile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldBusinessProfile, newBusinessProfile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBusinessProfile(BusinessProfileType newBusinessProfile) {
		// Swaps the business profile child with -5, which is feature 4; passing null detaches the
		// current child and leaves the field null.
		if (newBusinessProfile != businessProfile) {
			NotificationChain msgs = null;
			if (businessProfile != null)
				msgs = ((InternalEObject)businessProfile).eInverseRemove(this, -5, null, msgs);
			if (newBusinessProfile != null)
				msgs = ((InternalEObject)newBusinessProfile).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetBusinessProfile(newBusinessProfile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newBusinessProfile, newBusinessProfile));
	}

	@Override
	public com.ibm.commerce.foundation.common.datatypes.ContactInfoType getContactInfo() {
		// Read of the contact info reference, feature 5.
		return contactInfo;
	}

	public NotificationChain basicSetContactInfo(com.ibm.commerce.foundation.common.datatypes.ContactInfoType newContactInfo, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.ContactInfoType oldContactInfo = contactInfo;
		contactInfo = newContactInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldContactInfo, newContactInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setContactInfo(com.ibm.commerce.foundation.common.datatypes.ContactInfoType newContactInfo) {
		// Swaps the contact info child with -6, which is feature 5.
		if (newContactInfo != contactInfo) {
			NotificationChain msgs = null;
			if (contactInfo != null)
				msgs = ((InternalEObject)contactInfo).eInverseRemove(this, -6, null, msgs);
			if (newContactInfo != null)
				msgs = ((InternalEObject)newContactInfo).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetContactInfo(newContactInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newContactInfo, newContactInfo));
	}

	@Override
	public AddressBookType getAddressBook() {
		// Read of the address book reference, feature 6.
		return addressBook;
	}

	public NotificationChain basicSetAddressBook(AddressBookType newAddressBook, NotificationChain msgs) {
		AddressBookType oldAddressBook = addressBook;
		addressBook = newAddressBook;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldAddressBook, newAddressBook);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAddressBook(AddressBookType newAddressBook) {
		// Swaps the address book child with -7, which is feature 6.
		if (newAddressBook != addressBook) {
			NotificationChain msgs = null;
			if (addressBook != null)
				msgs = ((InternalEObject)addressBook).eInverseRemove(this, -7, null, msgs);
			if (newAddressBook != null)
				msgs = ((InternalEObject)newAddressBook).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetAddressBook(newAddressBook, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newAddressBook, newAddressBook));
	}

	/**
	 * Creates the list on first call and keeps it for the object's lifetime. It is a containment
	 * list for feature 7 holding AttributeType elements. Adding an element makes this object its
	 * container, and because the list is unique, adding one already present is ignored.
	 */
	@Override
	public List getContextAttribute() {
		if (contextAttribute == null) {
			contextAttribute = new EObjectContainmentEList(AttributeType.class, this, 7);
		}
		return contextAttribute;
	}

	/**
	 * Builds the backing EcoreEMap on first call, with NameValuePairType entries and feature 8.
	 * Callers get the java.util.Map view, while eGet with coreType set and the reflective code
	 * reach the underlying EMap through that view.
	 */
	@Override
	public Map getAttributes() {
		if (attributes == null) {
			attributes = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 8);
		}
		return attributes.map();
	}

	/**
	 * Lazily created containment list of checkout profiles for feature 9, with the same ownership
	 * and uniqueness rules as the context attribute list.
	 */
	@Override
	public List getCheckoutProfile() {
		if (checkoutProfile == null) {
			checkoutProfile = new EObjectContainmentEList(CheckoutProfileType.class, this, 9);
		}
		return checkoutProfile;
	}

	@Override
	public UserDataType getUserData() {
		// Read of the user data reference, feature 10.
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			// The notification carries feature 10, while the setter hands the child -11, which is
			// -1 minus 10.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUserData(UserDataType newUserData) {
		// Swaps the user data child with -11 and dispatches one batch.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -11, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -11, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newUserData, newUserData));
	}

	@Override
	public AccountStatusType getAccountStatus() {
		// Returns the stored status, which is ENABLED until a different value is set, even while
		// isSetAccountStatus is false.
		return accountStatus;
	}

	/**
	 * A null argument is stored as the ENABLED default, yet the set flag still becomes true. So
	 * after unset and then set(null), the value is unchanged but isSetAccountStatus and eIsSet
	 * report true.
	 */
	@Override
	public void setAccountStatus(AccountStatusType newAccountStatus) {
		AccountStatusType oldAccountStatus = accountStatus;
		accountStatus = newAccountStatus == null ? ACCOUNT_STATUS_EDEFAULT : newAccountStatus;
		boolean oldAccountStatusESet = accountStatusESet;
		accountStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAccountStatus, accountStatus, !oldAccountStatusESet));
	}

	/**
	 * Restores ENABLED and clears the flag. The notification's final argument is true only if the
	 * attribute had been set, so a repeated unset reports no change of the set state.
	 */
	@Override
	public void unsetAccountStatus() {
		AccountStatusType oldAccountStatus = accountStatus;
		boolean oldAccountStatusESet = accountStatusESet;
		accountStatus = ACCOUNT_STATUS_EDEFAULT;
		accountStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldAccountStatus, ACCOUNT_STATUS_EDEFAULT, oldAccountStatusESet));
	}

	@Override
	public boolean isSetAccountStatus() {
		// Reports the flag, not a value comparison: an explicit ENABLED counts as set.
		return accountStatusESet;
	}

	@Override
	public boolean isPasswordExpired() {
		// Returns false, the default, until set.
		return passwordExpired;
	}

	/**
	 * Any call raises the flag, so setPasswordExpired(false) makes eIsSet true even though the
	 * value equals the default.
	 */
	@Override
	public void setPasswordExpired(boolean newPasswordExpired) {
		boolean oldPasswordExpired = passwordExpired;
		passwordExpired = newPasswordExpired;
		boolean oldPasswordExpiredESet = passwordExpiredESet;
		passwordExpiredESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldPasswordExpired, passwordExpired, !oldPasswordExpiredESet));
	}

	/**
	 * Resets to false and clears the flag, with the same rule for the notification's final
	 * argument as unsetAccountStatus.
	 */
	@Override
	public void unsetPasswordExpired() {
		boolean oldPasswordExpired = passwordExpired;
		boolean oldPasswordExpiredESet = passwordExpiredESet;
		passwordExpired = PASSWORD_EXPIRED_EDEFAULT;
		passwordExpiredESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldPasswordExpired, PASSWORD_EXPIRED_EDEFAULT, oldPasswordExpiredESet));
	}

	@Override
	public boolean isSetPasswordExpired() {
		return passwordExpiredESet;
	}

	@Override
	public ProfileType getProfileType() {
		// Returns CONSUMER until a different profile type is set.
		return profileType;
	}

	/**
	 * Null maps to the CONSUMER default while still raising the set flag, as in setAccountStatus.
	 */
	@Override
	public void setProfileType(ProfileType newProfileType) {
		ProfileType oldProfileType = profileType;
		profileType = newProfileType == null ? PROFILE_TYPE_EDEFAULT : newProfileType;
		boolean oldProfileTypeESet = profileTypeESet;
		profileTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldProfileType, profileType, !oldProfileTypeESet));
	}

	/**
	 * Restores CONSUMER and clears the flag, notifying with UNSET for feature 13.
	 */
	@Override
	public void unsetProfileType() {
		ProfileType oldProfileType = profileType;
		boolean oldProfileTypeESet = profileTypeESet;
		profileType = PROFILE_TYPE_EDEFAULT;
		profileTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldProfileType, PROFILE_TYPE_EDEFAULT, oldProfileTypeESet));
	}

	@Override
	public boolean isSetProfileType() {
		return profileTypeESet;
	}

	@Override
	public Object getRegistrationApprovalStatus() {
		// The value is typed as Object and has no set flag; null is both its default and its unset
		// state.
		return registrationApprovalStatus;
	}

	/**
	 * Any object is stored as given, including null. Storing null makes eIsSet false again,
	 * because the set state is judged by value alone.
	 */
	@Override
	public void setRegistrationApprovalStatus(Object newRegistrationApprovalStatus) {
		Object oldRegistrationApprovalStatus = registrationApprovalStatus;
		registrationApprovalStatus = newRegistrationApprovalStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldRegistrationApprovalStatus, registrationApprovalStatus));
	}

	@Override
	public RegistrationStatusType getRegistrationStatus() {
		// Returns GUEST until a different registration status is set.
		return registrationStatus;
	}

	/**
	 * Null maps to the GUEST default and still raises the set flag.
	 */
	@Override
	public void setRegistrationStatus(RegistrationStatusType newRegistrationStatus) {
		RegistrationStatusType oldRegistrationStatus = registrationStatus;
		registrationStatus = newRegistrationStatus == null ? REGISTRATION_STATUS_EDEFAULT : newRegistrationStatus;
		boolean oldRegistrationStatusESet = registrationStatusESet;
		registrationStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldRegistrationStatus, registrationStatus, !oldRegistrationStatusESet));
	}

	/**
	 * Restores GUEST and clears the flag, notifying with UNSET for feature 15.
	 */
	@Override
	public void unsetRegistrationStatus() {
		RegistrationStatusType oldRegistrationStatus = registrationStatus;
		boolean oldRegistrationStatusESet = registrationStatusESet;
		registrationStatus = REGISTRATION_STATUS_EDEFAULT;
		registrationStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldRegistrationStatus, REGISTRATION_STATUS_EDEFAULT, oldRegistrationStatusESet));
	}

	@Override
	public boolean isSetRegistrationStatus() {
		return registrationStatusESet;
	}

	/**
	 * Called by a child that is leaving this container, for example when it is added to another
	 * one. Single references are cleared through basicSet, so the child is not called back. List
	 * and map members are removed with basicRemove, which skips the inverse step. Features without
	 * a containment fall through to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetPersonIdentifier(null, msgs);
			case 1:
				return basicSetParentOrganizationIdentifier(null, msgs);
			case 2:
				return basicSetCredential(null, msgs);
			case 3:
				return basicSetPersonalProfile(null, msgs);
			case 4:
				return basicSetBusinessProfile(null, msgs);
			case 5:
				return basicSetContactInfo(null, msgs);
			case 6:
				return basicSetAddressBook(null, msgs);
			case 7:
				return ((InternalEList)getContextAttribute()).basicRemove(otherEnd, msgs);
			case 8:
				// The map view has to be unwrapped to its EMap to reach the entry list's
				// basicRemove.
				return ((InternalEList)((EMap.InternalMapView)getAttributes()).eMap()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList)getCheckoutProfile()).basicRemove(otherEnd, msgs);
			case 10:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getPersonIdentifier();
			case 1:
				return getParentOrganizationIdentifier();
			case 2:
				return getCredential();
			case 3:
				return getPersonalProfile();
			case 4:
				return getBusinessProfile();
			case 5:
				return getContactInfo();
			case 6:
				return getAddressBook();
			case 7:
				return getContextAttribute();
			case 8:
				// With coreType the raw EMap of entries is returned, otherwise the java.util.Map
				// view that getAttributes gives out.
				if (coreType) return ((EMap.InternalMapView)getAttributes()).eMap();
				else return getAttributes();
			case 9:
				return getCheckoutProfile();
			case 10:
				return getUserData();
			case 11:
				return getAccountStatus();
			case 12:
				// The primitive flag is boxed to the shared Boolean constants for the Object
				// return type.
				return isPasswordExpired() ? Boolean.TRUE : Boolean.FALSE;
			case 13:
				return getProfileType();
			case 14:
				return getRegistrationApprovalStatus();
			case 15:
				return getRegistrationStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPersonIdentifier((PersonIdentifierType)newValue);
				return;
			case 1:
				setParentOrganizationIdentifier((OrganizationIdentifierType)newValue);
				return;
			case 2:
				setCredential((CredentialType)newValue);
				return;
			case 3:
				setPersonalProfile((PersonalProfileType)newValue);
				return;
			case 4:
				setBusinessProfile((BusinessProfileType)newValue);
				return;
			case 5:
				setContactInfo((com.ibm.commerce.foundation.common.datatypes.ContactInfoType)newValue);
				return;
			case 6:
				setAddressBook((AddressBookType)newValue);
				return;
			case 7:
				getContextAttribute().clear();
				getContextAttribute().addAll((Collection)newValue);
				return;
			case 8:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getAttributes()).eMap()).set(newValue);
				return;
			case 9:
				getCheckoutProfile().clear();
				getCheckoutProfile().addAll((Collection)newValue);
				return;
			case 10:
				setUserData((UserDataType)newValue);
				return;
			case 11:
				setAccountStatus((AccountStatusType)newValue);
				return;
			case 12:
				setPasswordExpired(((Boolean)newValue).booleanValue());
				return;
			case 13:
				setProfileType((ProfileType)newValue);
				return;
			case 14:
				setRegistrationApprovalStatus(newValue);
				return;
			case 15:
				setRegistrationStatus((RegistrationStatusType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPersonIdentifier((PersonIdentifierType)null);
				return;
			case 1:
				setParentOrganizationIdentifier((OrganizationIdentifierType)null);
				return;
			case 2:
				setCredential((CredentialType)null);
				return;
			case 3:
				setPersonalProfile((PersonalProfileType)null);
				return;
			case 4:
				setBusinessProfile((BusinessProfileType)null);
				return;
			case 5:
				setContactInfo((com.ibm.commerce.foundation.common.datatypes.ContactInfoType)null);
				return;
			case 6:
				setAddressBook((AddressBookType)null);
				return;
			case 7:
				getContextAttribute().clear();
				return;
			case 8:
				getAttributes().clear();
				return;
			case 9:
				getCheckoutProfile().clear();
				return;
			case 10:
				setUserData((UserDataType)null);
				return;
			case 11:
				unsetAccountStatus();
				return;
			case 12:
				unsetPasswordExpired();
				return;
			case 13:
				unsetProfileType();
				return;
			case 14:
				setRegistrationApprovalStatus(REGISTRATION_APPROVAL_STATUS_EDEFAULT);
				return;
			case 15:
				unsetRegistrationStatus();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Single references count as set when non-null. Lists and the map count only when they exist
	 * and are not empty, so a list fetched but left empty reads as unset. Flagged attributes
	 * report their flags, so an explicit default reads as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return personIdentifier != null;
			case 1:
				return parentOrganizationIdentifier != null;
			case 2:
				return credential != null;
			case 3:
				return personalProfile != null;
			case 4:
				return businessProfile != null;
			case 5:
				return contactInfo != null;
			case 6:
				return addressBook != null;
			case 7:
				return contextAttribute != null && !contextAttribute.isEmpty();
			case 8:
				return attributes != null && !attributes.isEmpty();
			case 9:
				return checkoutProfile != null && !checkoutProfile.isEmpty();
			case 10:
				return userData != null;
			case 11:
				return isSetAccountStatus();
			case 12:
				return isSetPasswordExpired();
			case 13:
				return isSetProfileType();
			case 14:
				// The default is null, so the first branch is taken: the feature is set exactly
				// when the stored value is non-null.
				return REGISTRATION_APPROVAL_STATUS_EDEFAULT == null ? registrationApprovalStatus != null : !REGISTRATION_APPROVAL_STATUS_EDEFAULT.equals(registrationApprovalStatus);
			case 15:
				return isSetRegistrationStatus();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, since its fields hold no loaded data.
		if (eIsProxy()) return super.toString();

		// Only the five attribute values are appended, not the contained children, lists or map. A
		// flagged attribute that is not set prints as <unset> even though its field holds the
		// default, for example accountStatus: <unset> rather than ENABLED.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (accountStatus: ");
		if (accountStatusESet) result.append(accountStatus); else result.append("<unset>");
		result.append(", passwordExpired: ");
		if (passwordExpiredESet) result.append(passwordExpired); else result.append("<unset>");
		result.append(", profileType: ");
		if (profileTypeESet) result.append(profileType); else result.append("<unset>");
		result.append(", registrationApprovalStatus: ");
		// The approval status has no flag, so its value, null included, is always printed.
		result.append(registrationApprovalStatus);
		result.append(", registrationStatus: ");
		if (registrationStatusESet) result.append(registrationStatus); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //PersonTypeImpl
