package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.util.MemberValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * EMF package implementation for the member metamodel. Exposes the member
 * package's classes, attributes and references.
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/** Constructor: creates the package with the member namespace URI and factory. */
	private MemberPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/member", MemberFactory.eINSTANCE);
	}

	/** Cached classes, enums and data types for the member metamodel. */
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
	private EDataType preferredCommunicationTypeEDataType = null;
	private EDataType profileTypeObjectEDataType = null;
	private EDataType registrationApprovalStatusEnumerationTypeObjectEDataType = null;
	private EDataType registrationApprovalStatusTypeEDataType = null;
	private EDataType registrationStatusTypeObjectEDataType = null;

	/** Whether init() has already run. */
	private static boolean isInited = false;

	/** Registers the default instance of this package with the package registry. */
	public static MemberPackage init() {
		if (isInited) return (MemberPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// Obtain or create package
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/member") instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/member") : new MemberPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMemberPackage.createPackageContents();

		// Initialize created meta-data
		theMemberPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theMemberPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return MemberValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theMemberPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/member", theMemberPackage);
		return theMemberPackage;
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType class. */
	public EClass getAcknowledgeMemberGroupDataAreaType() {
		return acknowledgeMemberGroupDataAreaTypeEClass;
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgeMemberGroupDataAreaType_Acknowledge() {
		return (EReference)acknowledgeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getAcknowledgeMemberGroupDataAreaType_MemberGroup() {
		return (EReference)acknowledgeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgeMemberGroupType class. */
	public EClass getAcknowledgeMemberGroupType() {
		return acknowledgeMemberGroupTypeEClass;
	}

	/** Returns the AcknowledgeMemberGroupType_DataArea reference. */
	public EReference getAcknowledgeMemberGroupType_DataArea() {
		return (EReference)acknowledgeMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeOrganizationDataAreaType class. */
	public EClass getAcknowledgeOrganizationDataAreaType() {
		return acknowledgeOrganizationDataAreaTypeEClass;
	}

	/** Returns the AcknowledgeOrganizationDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgeOrganizationDataAreaType_Acknowledge() {
		return (EReference)acknowledgeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeOrganizationDataAreaType_Organization reference. */
	public EReference getAcknowledgeOrganizationDataAreaType_Organization() {
		return (EReference)acknowledgeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgeOrganizationType class. */
	public EClass getAcknowledgeOrganizationType() {
		return acknowledgeOrganizationTypeEClass;
	}

	/** Returns the AcknowledgeOrganizationType_DataArea reference. */
	public EReference getAcknowledgeOrganizationType_DataArea() {
		return (EReference)acknowledgeOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgePersonDataAreaType class. */
	public EClass getAcknowledgePersonDataAreaType() {
		return acknowledgePersonDataAreaTypeEClass;
	}

	/** Returns the AcknowledgePersonDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgePersonDataAreaType_Acknowledge() {
		return (EReference)acknowledgePersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgePersonDataAreaType_Person reference. */
	public EReference getAcknowledgePersonDataAreaType_Person() {
		return (EReference)acknowledgePersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgePersonType class. */
	public EClass getAcknowledgePersonType() {
		return acknowledgePersonTypeEClass;
	}

	/** Returns the AcknowledgePersonType_DataArea reference. */
	public EReference getAcknowledgePersonType_DataArea() {
		return (EReference)acknowledgePersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AddressBookType class. */
	public EClass getAddressBookType() {
		return addressBookTypeEClass;
	}

	/** Returns the AddressBookType_Contact reference. */
	public EReference getAddressBookType_Contact() {
		return (EReference)addressBookTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeType class. */
	public EClass getAttributeType() {
		return attributeTypeEClass;
	}

	/** Returns the AttributeType_Name attribute. */
	public EAttribute getAttributeType_Name() {
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeType_AttributeValue reference. */
	public EReference getAttributeType_AttributeValue() {
		return (EReference)attributeTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AttributeValueType class. */
	public EClass getAttributeValueType() {
		return attributeValueTypeEClass;
	}

	/** Returns the AttributeValueType_Value attribute. */
	public EAttribute getAttributeValueType_Value() {
		return (EAttribute)attributeValueTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeValueType_StoreID attribute. */
	public EAttribute getAttributeValueType_StoreID() {
		return (EAttribute)attributeValueTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the BusinessProfileType class. */
	public EClass getBusinessProfileType() {
		return businessProfileTypeEClass;
	}

	/** Returns the BusinessProfileType_EmployeeID attribute. */
	public EAttribute getBusinessProfileType_EmployeeID() {
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the BusinessProfileType_EmployeeType attribute. */
	public EAttribute getBusinessProfileType_EmployeeType() {
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the BusinessProfileType_DepartmentNumber attribute. */
	public EAttribute getBusinessProfileType_DepartmentNumber() {
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the BusinessProfileType_Manager attribute. */
	public EAttribute getBusinessProfileType_Manager() {
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the BusinessProfileType_Secretary attribute. */
	public EAttribute getBusinessProfileType_Secretary() {
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the BusinessProfileType_Attributes reference. */
	public EReference getBusinessProfileType_Attributes() {
		return (EReference)businessProfileTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the BusinessProfileType_UserData reference. */
	public EReference getBusinessProfileType_UserData() {
		return (EReference)businessProfileTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the ChangeMemberGroupDataAreaType class. */
	public EClass getChangeMemberGroupDataAreaType() {
		return changeMemberGroupDataAreaTypeEClass;
	}

	/** Returns the ChangeMemberGroupDataAreaType_Change reference. */
	public EReference getChangeMemberGroupDataAreaType_Change() {
		return (EReference)changeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getChangeMemberGroupDataAreaType_MemberGroup() {
		return (EReference)changeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangeMemberGroupType class. */
	public EClass getChangeMemberGroupType() {
		return changeMemberGroupTypeEClass;
	}

	/** Returns the ChangeMemberGroupType_DataArea reference. */
	public EReference getChangeMemberGroupType_DataArea() {
		return (EReference)changeMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeOrganizationDataAreaType class. */
	public EClass getChangeOrganizationDataAreaType() {
		return changeOrganizationDataAreaTypeEClass;
	}

	/** Returns the ChangeOrganizationDataAreaType_Change reference. */
	public EReference getChangeOrganizationDataAreaType_Change() {
		return (EReference)changeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeOrganizationDataAreaType_Organization reference. */
	public EReference getChangeOrganizationDataAreaType_Organization() {
		return (EReference)changeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangeOrganizationType class. */
	public EClass getChangeOrganizationType() {
		return changeOrganizationTypeEClass;
	}

	/** Returns the ChangeOrganizationType_DataArea reference. */
	public EReference getChangeOrganizationType_DataArea() {
		return (EReference)changeOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangePersonDataAreaType class. */
	public EClass getChangePersonDataAreaType() {
		return changePersonDataAreaTypeEClass;
	}

	/** Returns the ChangePersonDataAreaType_Change reference. */
	public EReference getChangePersonDataAreaType_Change() {
		return (EReference)changePersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangePersonDataAreaType_Person reference. */
	public EReference getChangePersonDataAreaType_Person() {
		return (EReference)changePersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangePersonType class. */
	public EClass getChangePersonType() {
		return changePersonTypeEClass;
	}

	/** Returns the ChangePersonType_DataArea reference. */
	public EReference getChangePersonType_DataArea() {
		return (EReference)changePersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CheckoutProfileType class. */
	public EClass getCheckoutProfileType() {
		return checkoutProfileTypeEClass;
	}

	/** Returns the CheckoutProfileType_PaymentInfo reference. */
	public EReference getCheckoutProfileType_PaymentInfo() {
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CheckoutProfileType_ShippingInfo reference. */
	public EReference getCheckoutProfileType_ShippingInfo() {
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the CheckoutProfileType_LastUpdate attribute. */
	public EAttribute getCheckoutProfileType_LastUpdate() {
		return (EAttribute)checkoutProfileTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the CheckoutProfileType_UserData reference. */
	public EReference getCheckoutProfileType_UserData() {
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the CredentialType class. */
	public EClass getCredentialType() {
		return credentialTypeEClass;
	}

	/** Returns the CredentialType_LogonID attribute. */
	public EAttribute getCredentialType_LogonID() {
		return (EAttribute)credentialTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CredentialType_Password attribute. */
	public EAttribute getCredentialType_Password() {
		return (EAttribute)credentialTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the CredentialType_SecurityHint reference. */
	public EReference getCredentialType_SecurityHint() {
		return (EReference)credentialTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the CredentialType_UserData reference. */
	public EReference getCredentialType_UserData() {
		return (EReference)credentialTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the DocumentRoot class. */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/** Returns the DocumentRoot_Mixed attribute. */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the DocumentRoot_XMLNSPrefixMap reference. */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the DocumentRoot_XSISchemaLocation reference. */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the DocumentRoot_AcknowledgeMemberGroup reference. */
	public EReference getDocumentRoot_AcknowledgeMemberGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the DocumentRoot_AcknowledgeOrganization reference. */
	public EReference getDocumentRoot_AcknowledgeOrganization() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the DocumentRoot_AcknowledgePerson reference. */
	public EReference getDocumentRoot_AcknowledgePerson() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the DocumentRoot_AddressBook reference. */
	public EReference getDocumentRoot_AddressBook() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the DocumentRoot_AttributeValue reference. */
	public EReference getDocumentRoot_AttributeValue() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the DocumentRoot_BusinessProfile reference. */
	public EReference getDocumentRoot_BusinessProfile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the DocumentRoot_ChangeMemberGroup reference. */
	public EReference getDocumentRoot_ChangeMemberGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the DocumentRoot_ChangeOrganization reference. */
	public EReference getDocumentRoot_ChangeOrganization() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the DocumentRoot_ChangePerson reference. */
	public EReference getDocumentRoot_ChangePerson() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the DocumentRoot_CheckoutProfile reference. */
	public EReference getDocumentRoot_CheckoutProfile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the DocumentRoot_ContactInfo reference. */
	public EReference getDocumentRoot_ContactInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the DocumentRoot_ContextAttribute reference. */
	public EReference getDocumentRoot_ContextAttribute() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	/** Returns the DocumentRoot_Credential reference. */
	public EReference getDocumentRoot_Credential() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	/** Returns the DocumentRoot_GetMemberGroup reference. */
	public EReference getDocumentRoot_GetMemberGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	/** Returns the DocumentRoot_GetOrganization reference. */
	public EReference getDocumentRoot_GetOrganization() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	/** Returns the DocumentRoot_GetPerson reference. */
	public EReference getDocumentRoot_GetPerson() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	/** Returns the DocumentRoot_MemberGroup reference. */
	public EReference getDocumentRoot_MemberGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	/** Returns the DocumentRoot_MemberGroupBODVersion attribute. */
	public EAttribute getDocumentRoot_MemberGroupBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(20);
	}

	/** Returns the DocumentRoot_Organization reference. */
	public EReference getDocumentRoot_Organization() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	/** Returns the DocumentRoot_OrganizationBODVersion attribute. */
	public EAttribute getDocumentRoot_OrganizationBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(22);
	}
}
