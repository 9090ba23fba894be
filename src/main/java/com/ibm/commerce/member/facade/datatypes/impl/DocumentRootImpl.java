/*
 * Implements an EMF SDO document root that can hold any one of the member package's top-level
 * elements, such as person, organization and member group messages and profile, contact and
 * credential data. No element has a field of its own: every element, and all three version
 * strings, are entries in one mixed feature map that is created on first use, and each typed
 * getter, setter and basicSet reaches that map through getMixed(). Namespace prefixes and schema
 * locations are kept apart, in two string-to-string EMaps that are also built on first use. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switches map feature IDs 0 to 40 onto
 * those typed accessors. Any other ID is passed to the superclass.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeMemberGroup <em>Acknowledge Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeOrganization <em>Acknowledge Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getAcknowledgePerson <em>Acknowledge Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getAddressBook <em>Address Book</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getAttributeValue <em>Attribute Value</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getBusinessProfile <em>Business Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getChangeMemberGroup <em>Change Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getChangeOrganization <em>Change Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getChangePerson <em>Change Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getCheckoutProfile <em>Checkout Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getContactInfo <em>Contact Info</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getContextAttribute <em>Context Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getCredential <em>Credential</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getGetMemberGroup <em>Get Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getGetOrganization <em>Get Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getGetPerson <em>Get Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getMemberGroup <em>Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getMemberGroupBODVersion <em>Member Group BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getOrganization <em>Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getOrganizationBODVersion <em>Organization BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getPaymentInfo <em>Payment Info</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getPerson <em>Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getPersonalProfile <em>Personal Profile</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getPersonBODVersion <em>Person BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getProcessMemberGroup <em>Process Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getProcessOrganization <em>Process Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getProcessPerson <em>Process Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getProtocolData <em>Protocol Data</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getRespondMemberGroup <em>Respond Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getRespondOrganization <em>Respond Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getRespondPerson <em>Respond Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getSecurityHint <em>Security Hint</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getShippingInfo <em>Shipping Info</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getShowMemberGroup <em>Show Member Group</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getShowOrganization <em>Show Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getShowPerson <em>Show Person</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getSyncOrganization <em>Sync Organization</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.DocumentRootImpl#getSyncPerson <em>Sync Person</em>}</li>
 * </p>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getMemberGroupBODVersion() <em>Member Group BOD Version</em>}' attribute.
	 * @see #getMemberGroupBODVersion()
	 */
	protected static final String MEMBER_GROUP_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getOrganizationBODVersion() <em>Organization BOD Version</em>}' attribute.
	 * @see #getOrganizationBODVersion()
	 */
	protected static final String ORGANIZATION_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getPersonBODVersion() <em>Person BOD Version</em>}' attribute.
	 * @see #getPersonBODVersion()
	 */
	protected static final String PERSON_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * Protected, so only this package and subclasses can call it directly. It sets no fields: the
	 * mixed sequence and both maps stay null until an accessor first needs them.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * EMF looks up this root's features in the class returned here. The numeric IDs in the
	 * reflective switches below must match the feature order of that class, or eGet and eSet would
	 * route values to the wrong accessor.
	 */
	@Override
	protected EClass eStaticClass() {
		return MemberPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Builds the sequence on the first call, backed by a feature map owned by this object under
	 * feature ID 0, the same ID the switches use for mixed. Every element accessor in this class
	 * goes through here. So even a plain read of an element, or an eIsSet check on one, allocates
	 * the sequence if it does not exist yet.
	 */
	public Sequence getMixed() {
		if (mixed == null) {
			// The accessors cast the returned sequence to FeatureMap.Internal.Wrapper and call
			// featureMap() to reach these raw entries. Backing the field with a type that lacks
			// that interface would make every one of those casts throw.
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * On first use, creates an EMap of string-to-string entries owned by this object under feature
	 * ID 1, then returns the java.util.Map view over it. Entries put through that view land in the
	 * EMap, which is what eIsSet checks.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		// eGet and eSet cast this view back to EMap.InternalMapView to reach the EMap itself.
		// Returning a copied map instead would break both of them.
		return xMLNSPrefixMap.map();
	}

	/**
	 * Works like the prefix map but under feature ID 2. Each map has its own EMap, so clearing one
	 * through eUnset leaves the other intact.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Reads this feature's entry from the shared mixed feature map, with proxy resolution on, and
	 * casts it to the element type. The value shares storage with every other element, so clearing
	 * the mixed map also drops it.
	 */
	public AcknowledgeMemberGroupType getAcknowledgeMemberGroup() {
		return (AcknowledgeMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MEMBER_GROUP, true));
	}

	/**
	 * basicAdd records the value in the feature map but does not fire notifications: it appends
	 * them to msgs and returns the chain for the caller to dispatch. eInverseRemove calls this
	 * with null for feature ID 3 when the contained object is being detached.
	 */
	public NotificationChain basicSetAcknowledgeMemberGroup(AcknowledgeMemberGroupType newAcknowledgeMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MEMBER_GROUP, newAcknowledgeMemberGroup, msgs);
	}

	/**
	 * The feature map's set replaces whatever entry this feature already has and sends its own
	 * notifications. eSet routes feature ID 3 here, and eUnset passes null to remove the element.
	 */
	public void setAcknowledgeMemberGroup(AcknowledgeMemberGroupType newAcknowledgeMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MEMBER_GROUP, newAcknowledgeMemberGroup);
	}

	/**
	 * Same storage pattern as the member group acknowledgement, but under feature ID 4 in the
	 * reflective switches.
	 */
	public AcknowledgeOrganizationType getAcknowledgeOrganization() {
		return (AcknowledgeOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORGANIZATION, true));
	}

	/**
	 * Like every basicSet in this class, it goes through the feature map's basicAdd instead of a
	 * field, so the value and its notification both come from the feature map.
	 */
	public NotificationChain basicSetAcknowledgeOrganization(AcknowledgeOrganizationType newAcknowledgeOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORGANIZATION, newAcknowledgeOrganization, msgs);
	}

	public void setAcknowledgeOrganization(AcknowledgeOrganizationType newAcknowledgeOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ORGANIZATION, newAcknowledgeOrganization);
	}

	/**
	 * Feature ID 5. It is read from the mixed map, so it exists only while that map holds an entry
	 * for this feature.
	 */
	public AcknowledgePersonType getAcknowledgePerson() {
		return (AcknowledgePersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PERSON, true));
	}

	public NotificationChain basicSetAcknowledgePerson(AcknowledgePersonType newAcknowledgePerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PERSON, newAcknowledgePerson, msgs);
	}

	public void setAcknowledgePerson(AcknowledgePersonType newAcknowledgePerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PERSON, newAcknowledgePerson);
	}

	/**
	 * Feature ID 6. eGet, eSet, eUnset and eIsSet for that ID all end up at this getter or its
	 * setter.
	 */
	public AddressBookType getAddressBook() {
		return (AddressBookType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ADDRESS_BOOK, true));
	}

	/**
	 * Reached from eInverseRemove with null when the address book held here is removed from its
	 * container, so the entry is dropped without a second round of inverse handling.
	 */
	public NotificationChain basicSetAddressBook(AddressBookType newAddressBook, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ADDRESS_BOOK, newAddressBook, msgs);
	}

	public void setAddressBook(AddressBookType newAddressBook) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ADDRESS_BOOK, newAddressBook);
	}

	/**
	 * Feature ID 7. The cast to AttributeValueType follows the type the feature map holds for this
	 * feature.
	 */
	public AttributeValueType getAttributeValue() {
		return (AttributeValueType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ATTRIBUTE_VALUE, true));
	}

	public NotificationChain basicSetAttributeValue(AttributeValueType newAttributeValue, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ATTRIBUTE_VALUE, newAttributeValue, msgs);
	}

	public void setAttributeValue(AttributeValueType newAttributeValue) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ATTRIBUTE_VALUE, newAttributeValue);
	}

	/**
	 * Feature ID 8. Reads the shared mixed map like every element getter.
	 */
	public BusinessProfileType getBusinessProfile() {
		return (BusinessProfileType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__BUSINESS_PROFILE, true));
	}

	public NotificationChain basicSetBusinessProfile(BusinessProfileType newBusinessProfile, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__BUSINESS_PROFILE, newBusinessProfile, msgs);
	}

	public void setBusinessProfile(BusinessProfileType newBusinessProfile) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__BUSINESS_PROFILE, newBusinessProfile);
	}

	/**
	 * Feature ID 9. This group of change accessors, 9 to 11, follows the same get, basicSet and
	 * set pattern.
	 */
	public ChangeMemberGroupType getChangeMemberGroup() {
		return (ChangeMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_MEMBER_GROUP, true));
	}

	public NotificationChain basicSetChangeMemberGroup(ChangeMemberGroupType newChangeMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_MEMBER_GROUP, newChangeMemberGroup, msgs);
	}

	public void setChangeMemberGroup(ChangeMemberGroupType newChangeMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_MEMBER_GROUP, newChangeMemberGroup);
	}

	/**
	 * Feature ID 10.
	 */
	public ChangeOrganizationType getChangeOrganization() {
		return (ChangeOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_ORGANIZATION, true));
	}

	public NotificationChain basicSetChangeOrganization(ChangeOrganizationType newChangeOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_ORGANIZATION, newChangeOrganization, msgs);
	}

	public void setChangeOrganization(ChangeOrganizationType newChangeOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_ORGANIZATION, newChangeOrganization);
	}

	/**
	 * Feature ID 11.
	 */
	public ChangePersonType getChangePerson() {
		return (ChangePersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_PERSON, true));
	}

	public NotificationChain basicSetChangePerson(ChangePersonType newChangePerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_PERSON, newChangePerson, msgs);
	}

	public void setChangePerson(ChangePersonType newChangePerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CHANGE_PERSON, newChangePerson);
	}

	/**
	 * Feature ID 12. Setting a new checkout profile through the setter below replaces the previous
	 * entry in the mixed map.
	 */
	public CheckoutProfileType getCheckoutProfile() {
		return (CheckoutProfileType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CHECKOUT_PROFILE, true));
	}

	public NotificationChain basicSetCheckoutProfile(CheckoutProfileType newCheckoutProfile, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CHECKOUT_PROFILE, newCheckoutProfile, msgs);
	}

	public void setCheckoutProfile(CheckoutProfileType newCheckoutProfile) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CHECKOUT_PROFILE, newCheckoutProfile);
	}

	/**
	 * Feature ID 13. ContactInfoType comes from the common foundation datatypes rather than the
	 * member datatypes, so the cast, and the eSet cast for ID 13, depend on that package's
	 * interface.
	 */
	public ContactInfoType getContactInfo() {
		return (ContactInfoType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CONTACT_INFO, true));
	}

	public NotificationChain basicSetContactInfo(ContactInfoType newContactInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CONTACT_INFO, newContactInfo, msgs);
	}

	public void setContactInfo(ContactInfoType newContactInfo) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CONTACT_INFO, newContactInfo);
	}

	/**
	 * Feature ID 14. The getter returns the general AttributeType, not a dedicated context type,
	 * and eSet casts newValue to AttributeType for the same ID.
	 */
	public AttributeType getContextAttribute() {
		return (AttributeType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CONTEXT_ATTRIBUTE, true));
	}

	public NotificationChain basicSetContextAttribute(AttributeType newContextAttribute, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CONTEXT_ATTRIBUTE, newContextAttribute, msgs);
	}

	public void setContextAttribute(AttributeType newContextAttribute) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CONTEXT_ATTRIBUTE, newContextAttribute);
	}

	/**
	 * Feature ID 15. Stored in the mixed map next to every other element.
	 */
	public CredentialType getCredential() {
		return (CredentialType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__CREDENTIAL, true));
	}

	public NotificationChain basicSetCredential(CredentialType newCredential, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__CREDENTIAL, newCredential, msgs);
	}

	public void setCredential(CredentialType newCredential) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__CREDENTIAL, newCredential);
	}

	/**
	 * Feature ID 16. The getter name doubles "get" because the element itself is a get request for
	 * member groups.
	 */
	public GetMemberGroupType getGetMemberGroup() {
		return (GetMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__GET_MEMBER_GROUP, true));
	}

	public NotificationChain basicSetGetMemberGroup(GetMemberGroupType newGetMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__GET_MEMBER_GROUP, newGetMemberGroup, msgs);
	}

	public void setGetMemberGroup(GetMemberGroupType newGetMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__GET_MEMBER_GROUP, newGetMemberGroup);
	}

	/**
	 * Feature ID 17.
	 */
	public GetOrganizationType getGetOrganization() {
		return (GetOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__GET_ORGANIZATION, true));
	}

	public NotificationChain basicSetGetOrganization(GetOrganizationType newGetOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__GET_ORGANIZATION, newGetOrganization, msgs);
	}

	public void setGetOrganization(GetOrganizationType newGetOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__GET_ORGANIZATION, newGetOrganization);
	}

	/**
	 * Feature ID 18.
	 */
	public GetPersonType getGetPerson() {
		return (GetPersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__GET_PERSON, true));
	}

	public NotificationChain basicSetGetPerson(GetPersonType newGetPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__GET_PERSON, newGetPerson, msgs);
	}

	public void setGetPerson(GetPersonType newGetPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__GET_PERSON, newGetPerson);
	}

	/**
	 * Feature ID 19, the last element before the first version string at ID 20.
	 */
	public MemberGroupType getMemberGroup() {
		return (MemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__MEMBER_GROUP, true));
	}

	public NotificationChain basicSetMemberGroup(MemberGroupType newMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__MEMBER_GROUP, newMemberGroup, msgs);
	}

	public void setMemberGroup(MemberGroupType newMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__MEMBER_GROUP, newMemberGroup);
	}

	/**
	 * A string attribute kept in the same mixed map, feature ID 20. It has no basicSet and no
	 * eInverseRemove case, because it is not a contained object. eUnset writes
	 * MEMBER_GROUP_BOD_VERSION_EDEFAULT here instead of null.
	 */
	public String getMemberGroupBODVersion() {
		return (String)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__MEMBER_GROUP_BOD_VERSION, true));
	}

	public void setMemberGroupBODVersion(String newMemberGroupBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__MEMBER_GROUP_BOD_VERSION, newMemberGroupBODVersion);
	}

	/**
	 * Feature ID 21. It sits between two version strings, so eInverseRemove jumps from 19 to 21
	 * around this pair.
	 */
	public OrganizationType getOrganization() {
		return (OrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ORGANIZATION, true));
	}

	public NotificationChain basicSetOrganization(OrganizationType newOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__ORGANIZATION, newOrganization, msgs);
	}

	public void setOrganization(OrganizationType newOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ORGANIZATION, newOrganization);
	}

	/**
	 * Feature ID 22. It follows the same string-attribute rules as the member group version, with
	 * its own default constant.
	 */
	public String getOrganizationBODVersion() {
		return (String)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__ORGANIZATION_BOD_VERSION, true));
	}

	public void setOrganizationBODVersion(String newOrganizationBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__ORGANIZATION_BOD_VERSION, newOrganizationBODVersion);
	}

	/**
	 * Feature ID 23. PaymentInfoType is another foundation common type cast here.
	 */
	public PaymentInfoType getPaymentInfo() {
		return (PaymentInfoType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PAYMENT_INFO, true));
	}

	public NotificationChain basicSetPaymentInfo(PaymentInfoType newPaymentInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PAYMENT_INFO, newPaymentInfo, msgs);
	}

	public void setPaymentInfo(PaymentInfoType newPaymentInfo) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PAYMENT_INFO, newPaymentInfo);
	}

	/**
	 * Feature ID 24.
	 */
	public PersonType getPerson() {
		return (PersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PERSON, true));
	}

	public NotificationChain basicSetPerson(PersonType newPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PERSON, newPerson, msgs);
	}

	public void setPerson(PersonType newPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PERSON, newPerson);
	}

	/**
	 * Feature ID 25.
	 */
	public PersonalProfileType getPersonalProfile() {
		return (PersonalProfileType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PERSONAL_PROFILE, true));
	}

	public NotificationChain basicSetPersonalProfile(PersonalProfileType newPersonalProfile, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PERSONAL_PROFILE, newPersonalProfile, msgs);
	}

	public void setPersonalProfile(PersonalProfileType newPersonalProfile) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PERSONAL_PROFILE, newPersonalProfile);
	}

	/**
	 * Feature ID 26, the last of the three version strings. eUnset restores
	 * PERSON_BOD_VERSION_EDEFAULT for it.
	 */
	public String getPersonBODVersion() {
		return (String)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PERSON_BOD_VERSION, true));
	}

	public void setPersonBODVersion(String newPersonBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PERSON_BOD_VERSION, newPersonBODVersion);
	}

	/**
	 * Feature ID 27. This starts the process group, 27 to 29.
	 */
	public ProcessMemberGroupType getProcessMemberGroup() {
		return (ProcessMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_MEMBER_GROUP, true));
	}

	public NotificationChain basicSetProcessMemberGroup(ProcessMemberGroupType newProcessMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_MEMBER_GROUP, newProcessMemberGroup, msgs);
	}

	public void setProcessMemberGroup(ProcessMemberGroupType newProcessMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_MEMBER_GROUP, newProcessMemberGroup);
	}

	/**
	 * Feature ID 28.
	 */
	public ProcessOrganizationType getProcessOrganization() {
		return (ProcessOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_ORGANIZATION, true));
	}

	public NotificationChain basicSetProcessOrganization(ProcessOrganizationType newProcessOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_ORGANIZATION, newProcessOrganization, msgs);
	}

	public void setProcessOrganization(ProcessOrganizationType newProcessOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_ORGANIZATION, newProcessOrganization);
	}

	/**
	 * Feature ID 29.
	 */
	public ProcessPersonType getProcessPerson() {
		return (ProcessPersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_PERSON, true));
	}

	public NotificationChain basicSetProcessPerson(ProcessPersonType newProcessPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_PERSON, newProcessPerson, msgs);
	}

	public void setProcessPerson(ProcessPersonType newProcessPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PROCESS_PERSON, newProcessPerson);
	}

	/**
	 * Feature ID 30. ProtocolDataType is a foundation common type, like contact, payment and
	 * shipping info.
	 */
	public ProtocolDataType getProtocolData() {
		return (ProtocolDataType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, true));
	}

	public NotificationChain basicSetProtocolData(ProtocolDataType newProtocolData, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, newProtocolData, msgs);
	}

	public void setProtocolData(ProtocolDataType newProtocolData) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__PROTOCOL_DATA, newProtocolData);
	}

	/**
	 * Feature ID 31. This starts the respond group, 31 to 33.
	 */
	public RespondMemberGroupType getRespondMemberGroup() {
		return (RespondMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_MEMBER_GROUP, true));
	}

	public NotificationChain basicSetRespondMemberGroup(RespondMemberGroupType newRespondMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_MEMBER_GROUP, newRespondMemberGroup, msgs);
	}

	public void setRespondMemberGroup(RespondMemberGroupType newRespondMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_MEMBER_GROUP, newRespondMemberGroup);
	}

	/**
	 * Feature ID 32.
	 */
	public RespondOrganizationType getRespondOrganization() {
		return (RespondOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_ORGANIZATION, true));
	}

	public NotificationChain basicSetRespondOrganization(RespondOrganizationType newRespondOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_ORGANIZATION, newRespondOrganization, msgs);
	}

	public void setRespondOrganization(RespondOrganizationType newRespondOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_ORGANIZATION, newRespondOrganization);
	}

	/**
	 * Feature ID 33.
	 */
	public RespondPersonType getRespondPerson() {
		return (RespondPersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_PERSON, true));
	}

	public NotificationChain basicSetRespondPerson(RespondPersonType newRespondPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_PERSON, newRespondPerson, msgs);
	}

	public void setRespondPerson(RespondPersonType newRespondPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__RESPOND_PERSON, newRespondPerson);
	}

	/**
	 * Feature ID 34.
	 */
	public SecurityHintType getSecurityHint() {
		return (SecurityHintType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SECURITY_HINT, true));
	}

	public NotificationChain basicSetSecurityHint(SecurityHintType newSecurityHint, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SECURITY_HINT, newSecurityHint, msgs);
	}

	public void setSecurityHint(SecurityHintType newSecurityHint) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SECURITY_HINT, newSecurityHint);
	}

	/**
	 * Feature ID 35.
	 */
	public ShippingInfoType getShippingInfo() {
		return (ShippingInfoType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SHIPPING_INFO, true));
	}

	public NotificationChain basicSetShippingInfo(ShippingInfoType newShippingInfo, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SHIPPING_INFO, newShippingInfo, msgs);
	}

	public void setShippingInfo(ShippingInfoType newShippingInfo) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SHIPPING_INFO, newShippingInfo);
	}

	/**
	 * Feature ID 36. This starts the show group, 36 to 38.
	 */
	public ShowMemberGroupType getShowMemberGroup() {
		return (ShowMemberGroupType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_MEMBER_GROUP, true));
	}

	public NotificationChain basicSetShowMemberGroup(ShowMemberGroupType newShowMemberGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_MEMBER_GROUP, newShowMemberGroup, msgs);
	}

	public void setShowMemberGroup(ShowMemberGroupType newShowMemberGroup) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_MEMBER_GROUP, newShowMemberGroup);
	}

	/**
	 * Feature ID 37.
	 */
	public ShowOrganizationType getShowOrganization() {
		return (ShowOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_ORGANIZATION, true));
	}

	public NotificationChain basicSetShowOrganization(ShowOrganizationType newShowOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_ORGANIZATION, newShowOrganization, msgs);
	}

	public void setShowOrganization(ShowOrganizationType newShowOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_ORGANIZATION, newShowOrganization);
	}

	/**
	 * Feature ID 38.
	 */
	public ShowPersonType getShowPerson() {
		return (ShowPersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_PERSON, true));
	}

	public NotificationChain basicSetShowPerson(ShowPersonType newShowPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_PERSON, newShowPerson, msgs);
	}

	public void setShowPerson(ShowPersonType newShowPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SHOW_PERSON, newShowPerson);
	}

	/**
	 * Feature ID 39.
	 */
	public SyncOrganizationType getSyncOrganization() {
		return (SyncOrganizationType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_ORGANIZATION, true));
	}

	public NotificationChain basicSetSyncOrganization(SyncOrganizationType newSyncOrganization, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_ORGANIZATION, newSyncOrganization, msgs);
	}

	public void setSyncOrganization(SyncOrganizationType newSyncOrganization) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_ORGANIZATION, newSyncOrganization);
	}

	/**
	 * Feature ID 40, the highest ID any switch handles. Adding a feature means extending every
	 * switch past this point.
	 */
	public SyncPersonType getSyncPerson() {
		return (SyncPersonType)(((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_PERSON, true));
	}

	public NotificationChain basicSetSyncPerson(SyncPersonType newSyncPerson, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_PERSON, newSyncPerson, msgs);
	}

	public void setSyncPerson(SyncPersonType newSyncPerson) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(MemberPackage.Literals.DOCUMENT_ROOT__SYNC_PERSON, newSyncPerson);
	}

	// Feature IDs 0..40 follow the order of the document root's features, from mixed to syncPerson.
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained object leaves this root. IDs 0 to 2 remove otherEnd from the
		// underlying list of the feature map or of one of the EMaps. Element IDs null their entry
		// through basicSet, so notifications are collected into msgs and not sent immediately.
		switch (featureID) {
			case 0:
				// basicRemove drops otherEnd from the raw feature map without starting inverse
				// handling again, which would recurse back into this method.
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				// Unwraps the Map view to its EMap, which also serves as an InternalEList, and
				// removes the matching entry from it.
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				// Element cases from here on pass null to their basicSet, which clears that one
				// entry and leaves the others in the mixed map untouched.
				return basicSetAcknowledgeMemberGroup(null, msgs);
			case 4:
				return basicSetAcknowledgeOrganization(null, msgs);
			case 5:
				return basicSetAcknowledgePerson(null, msgs);
			case 6:
				return basicSetAddressBook(null, msgs);
			case 7:
				return basicSetAttributeValue(null, msgs);
			case 8:
				return basicSetBusinessProfile(null, msgs);
			case 9:
				return basicSetChangeMemberGroup(null, msgs);
			case 10:
				return basicSetChangeOrganization(null, msgs);
			case 11:
				return basicSetChangePerson(null, msgs);
			case 12:
				return basicSetCheckoutProfile(null, msgs);
			case 13:
				return basicSetContactInfo(null, msgs);
			case 14:
				return basicSetContextAttribute(null, msgs);
			case 15:
				return basicSetCredential(null, msgs);
			case 16:
				return basicSetGetMemberGroup(null, msgs);
			case 17:
				return basicSetGetOrganization(null, msgs);
			case 18:
				return basicSetGetPerson(null, msgs);
			case 19:
				// IDs 20, 22 and 26, the three version strings, have no case here, so an inverse
				// removal for them reaches the superclass call at the end.
				return basicSetMemberGroup(null, msgs);
			case 21:
				return basicSetOrganization(null, msgs);
			case 23:
				return basicSetPaymentInfo(null, msgs);
			case 24:
				return basicSetPerson(null, msgs);
			case 25:
				return basicSetPersonalProfile(null, msgs);
			case 27:
				return basicSetProcessMemberGroup(null, msgs);
			case 28:
				return basicSetProcessOrganization(null, msgs);
			case 29:
				return basicSetProcessPerson(null, msgs);
			case 30:
				return basicSetProtocolData(null, msgs);
			case 31:
				return basicSetRespondMemberGroup(null, msgs);
			case 32:
				return basicSetRespondOrganization(null, msgs);
			case 33:
				return basicSetRespondPerson(null, msgs);
			case 34:
				return basicSetSecurityHint(null, msgs);
			case 35:
				return basicSetShippingInfo(null, msgs);
			case 36:
				return basicSetShowMemberGroup(null, msgs);
			case 37:
				return basicSetShowOrganization(null, msgs);
			case 38:
				return basicSetShowPerson(null, msgs);
			case 39:
				return basicSetSyncOrganization(null, msgs);
			case 40:
				return basicSetSyncPerson(null, msgs);
		}
		// Any ID not matched above, including the version string IDs, is handled by
		// EDataObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * No case reads resolve, since the typed getters always ask the feature map to resolve
	 * proxies. coreType matters only for IDs 0 to 2, where it picks the EMF-level container over
	 * the SDO or Map view.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType set, the raw FeatureMap is returned; otherwise the SDO Sequence
				// wrapper is returned. Both expose the same entries.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				// coreType returns the EMap itself, as EMF serialization expects, while other
				// callers get the java.util.Map view.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				// From here to ID 40, each case just delegates to its typed getter, so eGet and
				// the getters cannot disagree.
				return getAcknowledgeMemberGroup();
			case 4:
				return getAcknowledgeOrganization();
			case 5:
				return getAcknowledgePerson();
			case 6:
				return getAddressBook();
			case 7:
				return getAttributeValue();
			case 8:
				return getBusinessProfile();
			case 9:
				return getChangeMemberGroup();
			case 10:
				return getChangeOrganization();
			case 11:
				return getChangePerson();
			case 12:
				return getCheckoutProfile();
			case 13:
				return getContactInfo();
			case 14:
				return getContextAttribute();
			case 15:
				return getCredential();
			case 16:
				return getGetMemberGroup();
			case 17:
				return getGetOrganization();
			case 18:
				return getGetPerson();
			case 19:
				return getMemberGroup();
			case 20:
				// Returns the string stored in the mixed map for ID 20. Unlike eUnset, this case
				// does not substitute the default constant.
				return getMemberGroupBODVersion();
			case 21:
				return getOrganization();
			case 22:
				return getOrganizationBODVersion();
			case 23:
				return getPaymentInfo();
			case 24:
				return getPerson();
			case 25:
				return getPersonalProfile();
			case 26:
				return getPersonBODVersion();
			case 27:
				return getProcessMemberGroup();
			case 28:
				return getProcessOrganization();
			case 29:
				return getProcessPerson();
			case 30:
				return getProtocolData();
			case 31:
				return getRespondMemberGroup();
			case 32:
				return getRespondOrganization();
			case 33:
				return getRespondPerson();
			case 34:
				return getSecurityHint();
			case 35:
				return getShippingInfo();
			case 36:
				return getShowMemberGroup();
			case 37:
				return getShowOrganization();
			case 38:
				return getShowPerson();
			case 39:
				return getSyncOrganization();
			case 40:
				return getSyncPerson();
		}
		// IDs outside 0 to 40 are left to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// newValue must be a collection acceptable to the feature map's set, which replaces
			// the entire content. Setting ID 0 therefore overwrites every element and version
			// string at once.
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// The EMap is driven as an EStructuralFeature.Setting, so set replaces all current
			// prefix entries with those in newValue.
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			// Same replacement as ID 1, applied to the schema location EMap.
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				// Each element case casts newValue to its declared type. A value of the wrong type
				// throws ClassCastException before anything is stored, and null passes the cast
				// and clears the entry.
				setAcknowledgeMemberGroup((AcknowledgeMemberGroupType)newValue);
				return;
			case 4:
				setAcknowledgeOrganization((AcknowledgeOrganizationType)newValue);
				return;
			case 5:
				setAcknowledgePerson((AcknowledgePersonType)newValue);
				return;
			case 6:
				setAddressBook((AddressBookType)newValue);
				return;
			case 7:
				setAttributeValue((AttributeValueType)newValue);
				return;
			case 8:
				setBusinessProfile((BusinessProfileType)newValue);
				return;
			case 9:
				setChangeMemberGroup((ChangeMemberGroupType)newValue);
				return;
			case 10:
				setChangeOrganization((ChangeOrganizationType)newValue);
				return;
			case 11:
				setChangePerson((ChangePersonType)newValue);
				return;
			case 12:
				setCheckoutProfile((CheckoutProfileType)newValue);
				return;
			case 13:
				setContactInfo((ContactInfoType)newValue);
				return;
			case 14:
				setContextAttribute((AttributeType)newValue);
				return;
			case 15:
				setCredential((CredentialType)newValue);
				return;
			case 16:
				setGetMemberGroup((GetMemberGroupType)newValue);
				return;
			case 17:
				setGetOrganization((GetOrganizationType)newValue);
				return;
			case 18:
				setGetPerson((GetPersonType)newValue);
				return;
			case 19:
				setMemberGroup((MemberGroupType)newValue);
				return;
			case 20:
				// The version cases cast to String, so a non-string value throws here in the same
				// way.
				setMemberGroupBODVersion((String)newValue);
				return;
			case 21:
				setOrganization((OrganizationType)newValue);
				return;
			case 22:
				setOrganizationBODVersion((String)newValue);
				return;
			case 23:
				setPaymentInfo((PaymentInfoType)newValue);
				return;
			case 24:
				setPerson((PersonType)newValue);
				return;
			case 25:
				setPersonalProfile((PersonalProfileType)newValue);
				return;
			case 26:
				setPersonBODVersion((String)newValue);
				return;
			case 27:
				setProcessMemberGroup((ProcessMemberGroupType)newValue);
				return;
			case 28:
				setProcessOrganization((ProcessOrganizationType)newValue);
				return;
			case 29:
				setProcessPerson((ProcessPersonType)newValue);
				return;
			case 30:
				setProtocolData((ProtocolDataType)newValue);
				return;
			case 31:
				setRespondMemberGroup((RespondMemberGroupType)newValue);
				return;
			case 32:
				setRespondOrganization((RespondOrganizationType)newValue);
				return;
			case 33:
				setRespondPerson((RespondPersonType)newValue);
				return;
			case 34:
				setSecurityHint((SecurityHintType)newValue);
				return;
			case 35:
				setShippingInfo((ShippingInfoType)newValue);
				return;
			case 36:
				setShowMemberGroup((ShowMemberGroupType)newValue);
				return;
			case 37:
				setShowOrganization((ShowOrganizationType)newValue);
				return;
			case 38:
				setShowPerson((ShowPersonType)newValue);
				return;
			case 39:
				setSyncOrganization((SyncOrganizationType)newValue);
				return;
			case 40:
				setSyncPerson((SyncPersonType)newValue);
				return;
		}
		// IDs outside 0 to 40 are left to the superclass.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			// Clears the whole feature map, which removes every element and all three version
			// strings together, since none of them has separate storage.
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				// The getter builds the map if it is missing, so unsetting a map that was never
				// used creates an empty one and clears it.
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				// Passing null through the setter removes the entry for this feature and notifies
				// like any other set.
				setAcknowledgeMemberGroup((AcknowledgeMemberGroupType)null);
				return;
			case 4:
				setAcknowledgeOrganization((AcknowledgeOrganizationType)null);
				return;
			case 5:
				setAcknowledgePerson((AcknowledgePersonType)null);
				return;
			case 6:
				setAddressBook((AddressBookType)null);
				return;
			case 7:
				setAttributeValue((AttributeValueType)null);
				return;
			case 8:
				setBusinessProfile((BusinessProfileType)null);
				return;
			case 9:
				setChangeMemberGroup((ChangeMemberGroupType)null);
				return;
			case 10:
				setChangeOrganization((ChangeOrganizationType)null);
				return;
			case 11:
				setChangePerson((ChangePersonType)null);
				return;
			case 12:
				setCheckoutProfile((CheckoutProfileType)null);
				return;
			case 13:
				setContactInfo((ContactInfoType)null);
				return;
			case 14:
				setContextAttribute((AttributeType)null);
				return;
			case 15:
				setCredential((CredentialType)null);
				return;
			case 16:
				setGetMemberGroup((GetMemberGroupType)null);
				return;
			case 17:
				setGetOrganization((GetOrganizationType)null);
				return;
			case 18:
				setGetPerson((GetPersonType)null);
				return;
			case 19:
				setMemberGroup((MemberGroupType)null);
				return;
			case 20:
				setMemberGroupBODVersion(MEMBER_GROUP_BOD_VERSION_EDEFAULT);
				return;
			case 21:
				setOrganization((OrganizationType)null);
				return;
			case 22:
				// Same reset as ID 20, using the organization default constant.
				setOrganizationBODVersion(ORGANIZATION_BOD_VERSION_EDEFAULT);
				return;
			case 23:
				setPaymentInfo((PaymentInfoType)null);
				return;
			case 24:
				setPerson((PersonType)null);
				return;
			case 25:
				setPersonalProfile((PersonalProfileType)null);
				return;
			case 26:
				// Same reset for the person version, using PERSON_BOD_VERSION_EDEFAULT.
				setPersonBODVersion(PERSON_BOD_VERSION_EDEFAULT);
				return;
			case 27:
				setProcessMemberGroup((ProcessMemberGroupType)null);
				return;
			case 28:
				setProcessOrganization((ProcessOrganizationType)null);
				return;
			case 29:
				setProcessPerson((ProcessPersonType)null);
				return;
			case 30:
				setProtocolData((ProtocolDataType)null);
				return;
			case 31:
				setRespondMemberGroup((RespondMemberGroupType)null);
				return;
			case 32:
				setRespondOrganization((RespondOrganizationType)null);
				return;
			case 33:
				setRespondPerson((RespondPersonType)null);
				return;
			case 34:
				setSecurityHint((SecurityHintType)null);
				return;
			case 35:
				setShippingInfo((ShippingInfoType)null);
				return;
			case 36:
				setShowMemberGroup((ShowMemberGroupType)null);
				return;
			case 37:
				setShowOrganization((ShowOrganizationType)null);
				return;
			case 38:
				setShowPerson((ShowPersonType)null);
				return;
			case 39:
				setSyncOrganization((SyncOrganizationType)null);
				return;
			case 40:
				setSyncPerson((SyncPersonType)null);
				return;
		}
		// IDs outside 0 to 40 are left to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether each feature differs from its unset state. Containers are checked empty,
	 * elements non-null, and version strings against their default constants.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field directly rather than calling getMixed(), so asking about a root
				// whose sequence was never built creates nothing and returns false.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				// Checks the field directly for the same reason. A map that was created but left
				// empty also counts as unset.
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Element cases call the getter, which builds the mixed sequence on first use.
				// They are true only when the feature map holds a non-null entry for that feature.
				return getAcknowledgeMemberGroup() != null;
			case 4:
				return getAcknowledgeOrganization() != null;
			case 5:
				return getAcknowledgePerson() != null;
			case 6:
				return getAddressBook() != null;
			case 7:
				return getAttributeValue() != null;
			case 8:
				return getBusinessProfile() != null;
			case 9:
				return getChangeMemberGroup() != null;
			case 10:
				return getChangeOrganization() != null;
			case 11:
				return getChangePerson() != null;
			case 12:
				return getCheckoutProfile() != null;
			case 13:
				return getContactInfo() != null;
			case 14:
				return getContextAttribute() != null;
			case 15:
				return getCredential() != null;
			case 16:
				return getGetMemberGroup() != null;
			case 17:
				return getGetOrganization() != null;
			case 18:
				return getGetPerson() != null;
			case 19:
				return getMemberGroup() != null;
			case 20:
				return MEMBER_GROUP_BOD_VERSION_EDEFAULT == null ? getMemberGroupBODVersion() != null : !MEMBER_GROUP_BOD_VERSION_EDEFAULT.equals(getMemberGroupBODVersion());
			case 21:
				return getOrganization() != null;
			case 22:
				// Same comparison against ORGANIZATION_BOD_VERSION_EDEFAULT for ID 22.
				return ORGANIZATION_BOD_VERSION_EDEFAULT == null ? getOrganizationBODVersion() != null : !ORGANIZATION_BOD_VERSION_EDEFAULT.equals(getOrganizationBODVersion());
			case 23:
				return getPaymentInfo() != null;
			case 24:
				return getPerson() != null;
			case 25:
				return getPersonalProfile() != null;
			case 26:
				// Same comparison against PERSON_BOD_VERSION_EDEFAULT for ID 26.
				return PERSON_BOD_VERSION_EDEFAULT == null ? getPersonBODVersion() != null : !PERSON_BOD_VERSION_EDEFAULT.equals(getPersonBODVersion());
			case 27:
				return getProcessMemberGroup() != null;
			case 28:
				return getProcessOrganization() != null;
			case 29:
				return getProcessPerson() != null;
			case 30:
				return getProtocolData() != null;
			case 31:
				return getRespondMemberGroup() != null;
			case 32:
				return getRespondOrganization() != null;
			case 33:
				return getRespondPerson() != null;
			case 34:
				return getSecurityHint() != null;
			case 35:
				return getShippingInfo() != null;
			case 36:
				return getShowMemberGroup() != null;
			case 37:
				return getShowOrganization() != null;
			case 38:
				return getShowPerson() != null;
			case 39:
				return getSyncOrganization() != null;
			case 40:
				return getSyncPerson() != null;
		}
		// IDs outside 0 to 40 are left to the superclass.
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy is printed only in the superclass form, without touching its feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Reads the field directly, so a root whose getMixed() has never run prints "(mixed:
		// null)" and nothing is created. The elements themselves show up only through the
		// sequence's own string form.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
