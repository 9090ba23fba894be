/*
 * Root of the member XML document model. Besides the mixed-content Sequence and the
 * namespace-prefix and schema-location maps, it has one getter/setter pair per top-level element.
 * These cover the Acknowledge, Change, Get, Process, Respond and Show messages for persons,
 * organizations and member groups, and Sync messages for organizations and persons only. Further
 * pairs hold standalone profile, credential, attribute and info elements and three BOD version
 * strings.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.ProtocolDataType;
import com.ibm.commerce.foundation.common.datatypes.ShippingInfoType;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {

    /**
     * SDO Sequence holding the root's mixed content, where text and element entries keep their
     * document order.
     */
    Sequence getMixed();

    /**
     * This map and the schema-location map below have getters only, so entries are put into the
     * returned maps rather than set as a whole.
     */
    Map getXMLNSPrefixMap();

    Map getXSISchemaLocation();

    AcknowledgeMemberGroupType getAcknowledgeMemberGroup();

    void setAcknowledgeMemberGroup(AcknowledgeMemberGroupType value);

    AcknowledgeOrganizationType getAcknowledgeOrganization();

    void setAcknowledgeOrganization(AcknowledgeOrganizationType value);

    AcknowledgePersonType getAcknowledgePerson();

    void setAcknowledgePerson(AcknowledgePersonType value);

    AddressBookType getAddressBook();

    void setAddressBook(AddressBookType value);

    AttributeValueType getAttributeValue();

    void setAttributeValue(AttributeValueType value);

    BusinessProfileType getBusinessProfile();

    void setBusinessProfile(BusinessProfileType value);

    ChangeMemberGroupType getChangeMemberGroup();

    void setChangeMemberGroup(ChangeMemberGroupType value);

    ChangeOrganizationType getChangeOrganization();

    void setChangeOrganization(ChangeOrganizationType value);

    ChangePersonType getChangePerson();

    void setChangePerson(ChangePersonType value);

    CheckoutProfileType getCheckoutProfile();

    void setCheckoutProfile(CheckoutProfileType value);

    /**
     * The contact, payment, protocol and shipping elements use types from the foundation common
     * datatypes package instead of this one.
     */
    ContactInfoType getContactInfo();

    void setContactInfo(ContactInfoType value);

    /**
     * The context attribute element reuses AttributeType rather than a type of its own.
     */
    AttributeType getContextAttribute();

    void setContextAttribute(AttributeType value);

    CredentialType getCredential();

    void setCredential(CredentialType value);

    /**
     * The Get message getters read as getGet plus the element name, so getGetPerson returns the
     * GetPerson element.
     */
    GetMemberGroupType getGetMemberGroup();

    void setGetMemberGroup(GetMemberGroupType value);

    GetOrganizationType getGetOrganization();

    void setGetOrganization(GetOrganizationType value);

    GetPersonType getGetPerson();

    void setGetPerson(GetPersonType value);

    MemberGroupType getMemberGroup();

    void setMemberGroup(MemberGroupType value);

    /**
     * Each BOD version is a plain string kept apart from the document it labels, with one for
     * member group, organization and person.
     */
    String getMemberGroupBODVersion();

    void setMemberGroupBODVersion(String value);

    OrganizationType getOrganization();

    void setOrganization(OrganizationType value);

    String getOrganizationBODVersion();

    void setOrganizationBODVersion(String value);

    PaymentInfoType getPaymentInfo();

    void setPaymentInfo(PaymentInfoType value);

    PersonType getPerson();

    void setPerson(PersonType value);

    PersonalProfileType getPersonalProfile();

    void setPersonalProfile(PersonalProfileType value);

    String getPersonBODVersion();

    void setPersonBODVersion(String value);

    ProcessMemberGroupType getProcessMemberGroup();

    void setProcessMemberGroup(ProcessMemberGroupType value);

    ProcessOrganizationType getProcessOrganization();

    void setProcessOrganization(ProcessOrganizationType value);

    ProcessPersonType getProcessPerson();

    void setProcessPerson(ProcessPersonType value);

    ProtocolDataType getProtocolData();

    void setProtocolData(ProtocolDataType value);

    RespondMemberGroupType getRespondMemberGroup();

    void setRespondMemberGroup(RespondMemberGroupType value);

    RespondOrganizationType getRespondOrganization();

    void setRespondOrganization(RespondOrganizationType value);

    RespondPersonType getRespondPerson();

    void setRespondPerson(RespondPersonType value);

    /**
     * SecurityHintType also appears nested in CredentialType; this pair exposes it as a top-level
     * element.
     */
    SecurityHintType getSecurityHint();

    void setSecurityHint(SecurityHintType value);

    ShippingInfoType getShippingInfo();

    void setShippingInfo(ShippingInfoType value);

    ShowMemberGroupType getShowMemberGroup();

    void setShowMemberGroup(ShowMemberGroupType value);

    ShowOrganizationType getShowOrganization();

    void setShowOrganization(ShowOrganizationType value);

    ShowPersonType getShowPerson();

    void setShowPerson(ShowPersonType value);

    SyncOrganizationType getSyncOrganization();

    void setSyncOrganization(SyncOrganizationType value);

    SyncPersonType getSyncPerson();

    void setSyncPerson(SyncPersonType value);

}
