package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
    private EClass acknowledgeMemberGroupDataAreaTypeEClass = null;
    private EClass acknowledgeMemberGroupTypeEClass = null;
    private EClass acknowledgeOrganizationDataAreaTypeEClass = null;
    private EClass acknowledgeOrganizationTypeEClass = null;
    private EClass acknowledgePersonDataAreaTypeEClass = null;
    private EClass acknowledgePersonTypeEClass = null;
    private EClass addressBookTypeEClass = null;
    private EClass attributeTypeEClass = null;
    private EClass attributeValueTypeEClass = null;
    private EClass businessProfileTypeEClass = null;
    private EClass changeMemberGroupDataAreaTypeEClass = null;
    private EClass changeMemberGroupTypeEClass = null;
    private EClass changeOrganizationDataAreaTypeEClass = null;
    private EClass changeOrganizationTypeEClass = null;
    private EClass changePersonDataAreaTypeEClass = null;
    private EClass changePersonTypeEClass = null;
    private EClass checkoutProfileTypeEClass = null;
    private EClass credentialTypeEClass = null;
    private EClass documentRootEClass = null;
    private EClass getMemberGroupDataAreaTypeEClass = null;
    private EClass getMemberGroupTypeEClass = null;
    private EClass getOrganizationDataAreaTypeEClass = null;
    private EClass getOrganizationTypeEClass = null;
    private EClass getPersonDataAreaTypeEClass = null;
    private EClass getPersonTypeEClass = null;
    private EClass incomeAmountTypeEClass = null;
    private EClass memberGroupConditionElementIdentifierTypeEClass = null;
    private EClass memberGroupConditionElementTypeEClass = null;
    private EClass memberGroupConditionNameValuePairVariableTypeEClass = null;
    private EClass memberGroupDescriptionTypeEClass = null;
    private EClass memberGroupTypeEClass = null;
    private EClass organizationTypeEClass = null;
    private EClass personalProfileTypeEClass = null;
    private EClass personTypeEClass = null;
    private EClass processMemberGroupDataAreaTypeEClass = null;
    private EClass processMemberGroupTypeEClass = null;
    private EClass processOrganizationDataAreaTypeEClass = null;
    private EClass processOrganizationTypeEClass = null;
    private EClass processPersonDataAreaTypeEClass = null;
    private EClass processPersonTypeEClass = null;
    private EClass receiveEmailPreferenceTypeEClass = null;
    private EClass receiveSMSPreferenceTypeEClass = null;
    private EClass respondMemberGroupDataAreaTypeEClass = null;
    private EClass respondMemberGroupTypeEClass = null;
    private EClass respondOrganizationDataAreaTypeEClass = null;
    private EClass respondOrganizationTypeEClass = null;
    private EClass respondPersonDataAreaTypeEClass = null;
    private EClass respondPersonTypeEClass = null;
    private EClass securityHintTypeEClass = null;
    private EClass showMemberGroupDataAreaTypeEClass = null;
    private EClass showMemberGroupTypeEClass = null;
    private EClass showOrganizationDataAreaTypeEClass = null;
    private EClass showOrganizationTypeEClass = null;
    private EClass showPersonDataAreaTypeEClass = null;
    private EClass showPersonTypeEClass = null;
    private EClass syncOrganizationDataAreaTypeEClass = null;
    private EClass syncOrganizationTypeEClass = null;
    private EClass syncPersonDataAreaTypeEClass = null;
    private EClass syncPersonTypeEClass = null;
    private EEnum accountStatusTypeEEnum = null;
    private EEnum genderTypeEEnum = null;
    private EEnum maritalStatusEnumerationTypeEEnum = null;
    private EEnum memberGroupConditionUsageEnumerationTypeEEnum = null;
    private EEnum memberGroupUsageEnumerationTypeEEnum = null;
    private EEnum organizationalEntityTypeEEnum = null;
    private EEnum organizationStatusEnumerationTypeEEnum = null;
    private EEnum preferredCommunicationEnumerationTypeEEnum = null;
    private EEnum profileTypeEEnum = null;
    private EEnum registrationApprovalStatusEnumerationTypeEEnum = null;
    private EEnum registrationStatusTypeEEnum = null;
    private EDataType accountStatusTypeObjectEDataType = null;
    private EDataType genderTypeObjectEDataType = null;
    private EDataType maritalStatusEnumerationTypeObjectEDataType = null;
    private EDataType maritalStatusTypeEDataType = null;
    private EDataType memberGroupConditionUsageEnumerationTypeObjectEDataType = null;
    private EDataType memberGroupUsageEnumerationTypeObjectEDataType = null;
    private EDataType memberGroupUsageTypeEDataType = null;
    private EDataType organizationalEntityTypeObjectEDataType = null;
    private EDataType organizationStatusEnumerationTypeObjectEDataType = null;
    private EDataType organizationStatusTypeEDataType = null;
    private EDataType preferredCommunicationEnumerationTypeObjectEDataType = null;

	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		addAnnotation
		  (this.accountStatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "AccountStatusType"
		   });	
		addAnnotation
		  (this.accountStatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AccountStatusType:Object",
			 "baseType", "AccountStatusType"
		   });	
		addAnnotation
		  (this.acknowledgeMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgeMemberGroupDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getAcknowledgeMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.acknowledgeMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgeMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.acknowledgeOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgeOrganizationDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getAcknowledgeOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.acknowledgeOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgeOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.acknowledgePersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgePersonDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getAcknowledgePersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.acknowledgePersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAcknowledgePersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.addressBookTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AddressBookType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAddressBookType_Contact(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Contact",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.attributeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAttributeType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getAttributeType_AttributeValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeValue",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.attributeValueTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeValueType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getAttributeValueType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getAttributeValueType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		addAnnotation
		  (this.businessProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessProfileType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_EmployeeID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EmployeeID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_EmployeeType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EmployeeType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_DepartmentNumber(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DepartmentNumber",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_Manager(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Manager",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_Secretary(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Secretary",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getBusinessProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.changeMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangeMemberGroupDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getChangeMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.changeMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangeMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.changeOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangeOrganizationDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getChangeOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.changeOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangeOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.changePersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangePersonDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getChangePersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.changePersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getChangePersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.checkoutProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CheckoutProfileType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getCheckoutProfileType_PaymentInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PaymentInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCheckoutProfileType_ShippingInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShippingInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCheckoutProfileType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCheckoutProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.credentialTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CredentialType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getCredentialType_LogonID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LogonID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCredentialType_Password(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Password",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCredentialType_SecurityHint(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SecurityHint",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getCredentialType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
		addAnnotation
		  (this.getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });	
		addAnnotation
		  (this.getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });	
		addAnnotation
		  (this.getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });	
		addAnnotation
		  (this.getDocumentRoot_AcknowledgeMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_AcknowledgeOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_AcknowledgePerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgePerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_AttributeValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeValue",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_BusinessProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ChangeMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ChangeOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ChangePerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangePerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_CheckoutProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CheckoutProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_Credential(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Credential",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_GetMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_GetOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_GetPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_MemberGroupBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_OrganizationBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_PaymentInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PaymentInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_PersonalProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonalProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_PersonBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ProcessMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ProcessOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ProcessPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ProtocolData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProtocolData",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_RespondMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_RespondOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_RespondPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_SecurityHint(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SecurityHint",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ShippingInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShippingInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ShowMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ShowOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_ShowPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_SyncOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SyncOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getDocumentRoot_SyncPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SyncPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.genderTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "GenderType"
		   });	
		addAnnotation
		  (this.genderTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "GenderType:Object",
			 "baseType", "GenderType"
		   });	
		addAnnotation
		  (this.getMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetMemberGroupDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getGetMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetOrganizationDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getGetOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetPersonDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getGetPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getGetPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.incomeAmountTypeEClass, 
		   source, 
		   new String[] {
			 "name", "IncomeAmountType",
			 "kind", "simple"
		   });	
		addAnnotation
		  (this.getIncomeAmountType_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		addAnnotation
		  (this.getIncomeAmountType_Currency(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "currency"
		   });	
		addAnnotation
		  (this.maritalStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusEnumerationType"
		   });	
		addAnnotation
		  (this.maritalStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusEnumerationType:Object",
			 "baseType", "MaritalStatusEnumerationType"
		   });	
		addAnnotation
		  (this.maritalStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusType",
			 "memberTypes", "MaritalStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (this.memberGroupConditionElementIdentifierTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionElementIdentifierType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementIdentifierType_UniqueID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementIdentifierType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.memberGroupConditionElementTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionElementType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupConditionElementIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_ElementSequence(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementSequence",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_ParentElementIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentElementIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_ConditionUsage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionUsage",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_NameValuePairVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NameValuePairVariable",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionVariable",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionOperator(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionOperator",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionValue",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_ConditionName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionElementType_Negate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "negate"
		   });	
		addAnnotation
		  (this.memberGroupConditionNameValuePairVariableTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionNameValuePairVariableType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_UniqueID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.memberGroupConditionUsageEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionUsageEnumerationType"
		   });	
		addAnnotation
		  (this.memberGroupConditionUsageEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionUsageEnumerationType:Object",
			 "baseType", "MemberGroupConditionUsageEnumerationType"
		   });	
		addAnnotation
		  (this.memberGroupDescriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupDescriptionType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getMemberGroupDescriptionType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupDescriptionType_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupDescriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.getMemberGroupDescriptionType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });	
		addAnnotation
		  (this.memberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getMemberGroupType_MemberGroupIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_Usage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Usage",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_ConditionElement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionElement",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_IncludedPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "IncludedPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_ExcludedPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExcludedPerson",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_IncludedOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "IncludedOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_ExcludedOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExcludedOrganization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_MemberGroupDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupDescription",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_LastUpdatedBy(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdatedBy",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getMemberGroupType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.getMemberGroupType_AllowExport(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "allowExport"
		   });	
		addAnnotation
		  (this.getMemberGroupType_ExportAll(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "exportAll"
		   });	
		addAnnotation
		  (this.memberGroupUsageEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageEnumerationType"
		   });	
		addAnnotation
		  (this.memberGroupUsageEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageEnumerationType:Object",
			 "baseType", "MemberGroupUsageEnumerationType"
		   });	
		addAnnotation
		  (this.memberGroupUsageTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageType",
			 "memberTypes", "MemberGroupUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (this.organizationalEntityTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "OrganizationalEntityType"
		   });	
		addAnnotation
		  (this.organizationalEntityTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationalEntityType:Object",
			 "baseType", "OrganizationalEntityType"
		   });	
		addAnnotation
		  (this.organizationStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusEnumerationType"
		   });	
		addAnnotation
		  (this.organizationStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusEnumerationType:Object",
			 "baseType", "OrganizationStatusEnumerationType"
		   });	
		addAnnotation
		  (this.organizationStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusType",
			 "memberTypes", "OrganizationStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (this.organizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "OrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getOrganizationType_OrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_ParentOrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_OrganizationName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_BusinessCategory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessCategory",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_LegalIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LegalIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getOrganizationType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.getOrganizationType_RegistrationApprovalStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationApprovalStatus"
		   });	
		addAnnotation
		  (this.getOrganizationType_Status(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "status"
		   });	
		addAnnotation
		  (this.getOrganizationType_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });	
		addAnnotation
		  (this.personalProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PersonalProfileType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_PreferredCurrency(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredCurrency",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_PreferredLanguage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredLanguage",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_PhotoURI(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhotoURI",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_PreferredCommunication(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredCommunication",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_PreferredDelivery(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredDelivery",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_ReceiveSMSNotification(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveSMSNotification",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_ReceiveEmailPreference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveEmailPreference",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_ReceiveSMSPreference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveSMSPreference",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_Gender(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Gender",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_Income(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Income",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_MaritalStatus(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaritalStatus",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_NumberOfChildren(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NumberOfChildren",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_HouseholdSize(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "HouseholdSize",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_CompanyName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CompanyName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_Hobbies(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Hobbies",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_DateOfBirth(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DateOfBirth",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_RegistrationDateTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RegistrationDateTime",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonalProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.personTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getPersonType_PersonIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_ParentOrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_Credential(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Credential",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_PersonalProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonalProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_BusinessProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_CheckoutProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CheckoutProfile",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getPersonType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.getPersonType_AccountStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "accountStatus"
		   });	
		addAnnotation
		  (this.getPersonType_PasswordExpired(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "passwordExpired"
		   });	
		addAnnotation
		  (this.getPersonType_ProfileType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "profileType"
		   });	
		addAnnotation
		  (this.getPersonType_RegistrationApprovalStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationApprovalStatus"
		   });	
		addAnnotation
		  (this.getPersonType_RegistrationStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationStatus"
		   });	
		addAnnotation
		  (this.preferredCommunicationEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationEnumerationType"
		   });	
		addAnnotation
		  (this.preferredCommunicationEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationEnumerationType:Object",
			 "baseType", "PreferredCommunicationEnumerationType"
		   });	
		addAnnotation
		  (this.preferredCommunicationTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationType",
			 "memberTypes", "PreferredCommunicationEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (this.processMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessMemberGroupDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getProcessMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.processMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.processOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessOrganizationDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getProcessOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.processOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.processPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessPersonDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getProcessPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.processPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getProcessPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.profileTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "ProfileType"
		   });	
		addAnnotation
		  (this.profileTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ProfileType:Object",
			 "baseType", "ProfileType"
		   });	
		addAnnotation
		  (this.receiveEmailPreferenceTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ReceiveEmailPreferenceType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getReceiveEmailPreferenceType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getReceiveEmailPreferenceType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		addAnnotation
		  (this.receiveSMSPreferenceTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ReceiveSMSPreferenceType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getReceiveSMSPreferenceType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getReceiveSMSPreferenceType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		addAnnotation
		  (this.registrationApprovalStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusEnumerationType"
		   });	
		addAnnotation
		  (this.registrationApprovalStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusEnumerationType:Object",
			 "baseType", "RegistrationApprovalStatusEnumerationType"
		   });	
		addAnnotation
		  (this.registrationApprovalStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusType",
			 "memberTypes", "RegistrationApprovalStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		addAnnotation
		  (this.registrationStatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "RegistrationStatusType"
		   });	
		addAnnotation
		  (this.registrationStatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationStatusType:Object",
			 "baseType", "RegistrationStatusType"
		   });	
		addAnnotation
		  (this.respondMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondMemberGroupDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getRespondMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.respondMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.respondOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondOrganizationDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getRespondOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.respondOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.respondPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondPersonDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getRespondPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.respondPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getRespondPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.securityHintTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SecurityHintType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getSecurityHintType_Question(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Question",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getSecurityHintType_Answer(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Answer",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.getSecurityHintType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		addAnnotation
		  (this.showMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowMemberGroupDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getShowMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.showMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowMemberGroupType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.showOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowOrganizationDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getShowOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.showOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.showPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowPersonDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getShowPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.showPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getShowPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.syncOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getSyncOrganizationDataAreaType_Sync(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sync",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getSyncOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.syncOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncOrganizationType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getSyncOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.syncPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getSyncPersonDataAreaType_Sync(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sync",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		addAnnotation
		  (this.getSyncPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (this.syncPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncPersonType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (this.getSyncPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
	}

	protected void createNullAnnotations() {
		String source = null;
		addAnnotation
		  (this.getMemberGroupType_DisplayName(), 
		   source, 
		   new String[] {
			 "appinfo", "deprecated"
		   });	
		addAnnotation
		  (this.getMemberGroupType_Description(), 
		   source, 
		   new String[] {
			 "appinfo", "deprecated"
		   });	
	}

} //MemberPackageImpl
