/*
 * Declares the creation entry point for the member facade data types, built on the EMF EFactory
 * contract. Callers obtain the shared factory through eINSTANCE and call one create method per
 * data type. The message types are grouped by verb, and each verb's message type has a matching
 * DataArea type. getMemberPackage links the factory to its package metadata.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.member.facade.datatypes.impl.MemberFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MemberFactory extends EFactory
{
	/**
	 * As an interface field this is implicitly public static final. It is assigned once, when the
	 * interface is initialized on first access, and every caller shares that same instance.
	 */
	MemberFactory eINSTANCE = MemberFactoryImpl.init();

	/**
	 * Methods for each verb come in pairs: a DataArea type and the message type that carries it.
	 * This holds for Acknowledge, Change, Get, Process, Respond and Show, each across MemberGroup,
	 * Organization and Person.
	 */
	AcknowledgeMemberGroupDataAreaType createAcknowledgeMemberGroupDataAreaType();

	AcknowledgeMemberGroupType createAcknowledgeMemberGroupType();

	AcknowledgeOrganizationDataAreaType createAcknowledgeOrganizationDataAreaType();

	AcknowledgeOrganizationType createAcknowledgeOrganizationType();

	AcknowledgePersonDataAreaType createAcknowledgePersonDataAreaType();

	AcknowledgePersonType createAcknowledgePersonType();

	AddressBookType createAddressBookType();

	AttributeType createAttributeType();

	AttributeValueType createAttributeValueType();

	BusinessProfileType createBusinessProfileType();

	ChangeMemberGroupDataAreaType createChangeMemberGroupDataAreaType();

	ChangeMemberGroupType createChangeMemberGroupType();

	ChangeOrganizationDataAreaType createChangeOrganizationDataAreaType();

	ChangeOrganizationType createChangeOrganizationType();

	ChangePersonDataAreaType createChangePersonDataAreaType();

	ChangePersonType createChangePersonType();

	CheckoutProfileType createCheckoutProfileType();

	CredentialType createCredentialType();

	/**
	 * DocumentRoot is the one type here that belongs to no verb pair.
	 */
	DocumentRoot createDocumentRoot();

	GetMemberGroupDataAreaType createGetMemberGroupDataAreaType();

	GetMemberGroupType createGetMemberGroupType();

	GetOrganizationDataAreaType createGetOrganizationDataAreaType();

	GetOrganizationType createGetOrganizationType();

	GetPersonDataAreaType createGetPersonDataAreaType();

	GetPersonType createGetPersonType();

	IncomeAmountType createIncomeAmountType();

	/**
	 * These creators build the member group condition model: identifiers, tree elements and their
	 * name-value variables.
	 */
	MemberGroupConditionElementIdentifierType createMemberGroupConditionElementIdentifierType();

	MemberGroupConditionElementType createMemberGroupConditionElementType();

	MemberGroupConditionNameValuePairVariableType createMemberGroupConditionNameValuePairVariableType();

	MemberGroupDescriptionType createMemberGroupDescriptionType();

	MemberGroupType createMemberGroupType();

	OrganizationType createOrganizationType();

	PersonalProfileType createPersonalProfileType();

	PersonType createPersonType();

	ProcessMemberGroupDataAreaType createProcessMemberGroupDataAreaType();

	ProcessMemberGroupType createProcessMemberGroupType();

	ProcessOrganizationDataAreaType createProcessOrganizationDataAreaType();

	ProcessOrganizationType createProcessOrganizationType();

	ProcessPersonDataAreaType createProcessPersonDataAreaType();

	ProcessPersonType createProcessPersonType();

	ReceiveEmailPreferenceType createReceiveEmailPreferenceType();

	ReceiveSMSPreferenceType createReceiveSMSPreferenceType();

	RespondMemberGroupDataAreaType createRespondMemberGroupDataAreaType();

	RespondMemberGroupType createRespondMemberGroupType();

	RespondOrganizationDataAreaType createRespondOrganizationDataAreaType();

	RespondOrganizationType createRespondOrganizationType();

	RespondPersonDataAreaType createRespondPersonDataAreaType();

	RespondPersonType createRespondPersonType();

	SecurityHintType createSecurityHintType();

	ShowMemberGroupDataAreaType createShowMemberGroupDataAreaType();

	ShowMemberGroupType createShowMemberGroupType();

	ShowOrganizationDataAreaType createShowOrganizationDataAreaType();

	ShowOrganizationType createShowOrganizationType();

	ShowPersonDataAreaType createShowPersonDataAreaType();

	ShowPersonType createShowPersonType();

	/**
	 * Sync is declared only for Organization and Person, not for MemberGroup.
	 */
	SyncOrganizationDataAreaType createSyncOrganizationDataAreaType();

	SyncOrganizationType createSyncOrganizationType();

	SyncPersonDataAreaType createSyncPersonDataAreaType();

	SyncPersonType createSyncPersonType();

	/**
	 * EFactory also reaches the package through getEPackage; this method returns it under its
	 * member-specific type.
	 */
	MemberPackage getMemberPackage();

}
