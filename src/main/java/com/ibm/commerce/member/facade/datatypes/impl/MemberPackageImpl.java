/*
 * Builds and registers the EMF metamodel for the member schema: 59 classes, 11 enums and 16 data
 * types, with their features, supertypes and XML mapping annotations. init creates or reuses the
 * package instance and forces the packages it depends on to load. It then runs
 * createPackageContents to make the bare classifiers and features, and initializePackageContents
 * to fill in types, bounds and annotations. Finally it registers a validator, freezes the model
 * and publishes it in the package registry. Every feature getter reads its owning class's feature
 * list by position, so those positions depend on the order of the create calls.
 */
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
import com.ibm.commerce.member.facade.datatypes.AccountStatusType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.BusinessProfileType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.CheckoutProfileType;
import com.ibm.commerce.member.facade.datatypes.CredentialType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GenderType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.IncomeAmountType;
import com.ibm.commerce.member.facade.datatypes.MaritalStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.member.facade.datatypes.OrganizationalEntityType;
import com.ibm.commerce.member.facade.datatypes.PersonType;
import com.ibm.commerce.member.facade.datatypes.PersonalProfileType;
import com.ibm.commerce.member.facade.datatypes.PreferredCommunicationEnumerationType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.ProfileType;
import com.ibm.commerce.member.facade.datatypes.ReceiveEmailPreferenceType;
import com.ibm.commerce.member.facade.datatypes.ReceiveSMSPreferenceType;
import com.ibm.commerce.member.facade.datatypes.RegistrationApprovalStatusEnumerationType;
import com.ibm.commerce.member.facade.datatypes.RegistrationStatusType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.SecurityHintType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

/**
 * EMF package implementation for the member metamodel. Exposes the member
 * package's classes, attributes and references.
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/** Constructor: creates the package with the member namespace URI and factory. */
	private MemberPackageImpl() {
		// EPackageImpl records the namespace URI and links the factory singleton back to this
		// package.
		super("http://www.ibm.com/xmlns/prod/commerce/9/member", MemberFactory.eINSTANCE);
	}

	/** Cached classes, enums and data types for the member metamodel. */
	private EClass acknowledgeMemberGroupDataAreaTypeEClass = null;
	/**
	 * Each classifier field stays null until createPackageContents assigns it, so every getter
	 * below returns null before then.
	 */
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
	/**
	 * Enum classifiers; createPackageContents gives them IDs 59 to 69, after the classes.
	 */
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
	/**
	 * Data types with IDs 70 to 85. The Object variants carry an enum class, and the others are
	 * unions whose instance class is Object.
	 */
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
		// Only the first call builds the package; later calls return whatever the registry holds
		// under the member namespace URI.
		if (isInited) return (MemberPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// Obtain or create package
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/member") instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/member") : new MemberPackageImpl());

		// Set before the dependencies load and the contents are built, so a re-entrant call
		// returns early instead of building a second instance.
		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		// Touching eINSTANCE forces the foundation and XML type packages to initialize, so
		// initializePackageContents can find them in the registry.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMemberPackage.createPackageContents();

		// Initialize created meta-data
		theMemberPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theMemberPackage, 
			 new EValidator.Descriptor() {
				 // The descriptor returns MemberValidator.INSTANCE only when a validator is
				 // requested, not at registration.
				 public EValidator getEValidator() {
					 return MemberValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theMemberPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/member", theMemberPackage);
		// Returned after the registry put, so later init calls find this same instance.
		return theMemberPackage;
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType class. */
	public EClass getAcknowledgeMemberGroupDataAreaType() {
		// Null until createPackageContents assigns classifier 0. Its two features are the verb at
		// index 0 and the member group list at index 1.
		return acknowledgeMemberGroupDataAreaTypeEClass;
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgeMemberGroupDataAreaType_Acknowledge() {
		// Index 0 of this class's own features. initializePackageContents makes it a required
		// single containment of the Oagis9 AcknowledgeType, written as element Acknowledge in the
		// Oagis9 namespace.
		return (EReference)acknowledgeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getAcknowledgeMemberGroupDataAreaType_MemberGroup() {
		// Index 1: a containment list of MemberGroupType with lower bound 0 and no upper bound, so
		// an acknowledge may carry no member groups.
		return (EReference)acknowledgeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgeMemberGroupType class. */
	public EClass getAcknowledgeMemberGroupType() {
		// Classifier 1. initializePackageContents adds the Oagis9 BusinessObjectDocumentType as
		// its supertype, and its own single feature is created with feature ID 5.
		return acknowledgeMemberGroupTypeEClass;
	}

	/** Returns the AcknowledgeMemberGroupType_DataArea reference. */
	public EReference getAcknowledgeMemberGroupType_DataArea() {
		// get(0) is the position among the features declared on this class, while the feature ID
		// is 5. The reference is a required single containment of the acknowledge data area,
		// element DataArea.
		return (EReference)acknowledgeMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeOrganizationDataAreaType class. */
	public EClass getAcknowledgeOrganizationDataAreaType() {
		// Classifier 2, laid out like the member group variant: verb at index 0, organization list
		// at index 1.
		return acknowledgeOrganizationDataAreaTypeEClass;
	}

	/** Returns the AcknowledgeOrganizationDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgeOrganizationDataAreaType_Acknowledge() {
		// Required single containment of AcknowledgeType, annotated in the Oagis9 namespace rather
		// than the member namespace.
		return (EReference)acknowledgeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgeOrganizationDataAreaType_Organization reference. */
	public EReference getAcknowledgeOrganizationDataAreaType_Organization() {
		// Containment list of OrganizationType, from 0 to unbounded, written as Organization
		// elements.
		return (EReference)acknowledgeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgeOrganizationType class. */
	public EClass getAcknowledgeOrganizationType() {
		// Classifier 3, a document class whose supertype is BusinessObjectDocumentType.
		return acknowledgeOrganizationTypeEClass;
	}

	/** Returns the AcknowledgeOrganizationType_DataArea reference. */
	public EReference getAcknowledgeOrganizationType_DataArea() {
		// The only local feature, created with ID 5; a required single containment of
		// AcknowledgeOrganizationDataAreaType.
		return (EReference)acknowledgeOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgePersonDataAreaType class. */
	public EClass getAcknowledgePersonDataAreaType() {
		// Classifier 4: verb at index 0, person list at index 1.
		return acknowledgePersonDataAreaTypeEClass;
	}

	/** Returns the AcknowledgePersonDataAreaType_Acknowledge reference. */
	public EReference getAcknowledgePersonDataAreaType_Acknowledge() {
		// Required single containment of the Oagis9 AcknowledgeType.
		return (EReference)acknowledgePersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AcknowledgePersonDataAreaType_Person reference. */
	public EReference getAcknowledgePersonDataAreaType_Person() {
		// Containment list of PersonType, lower bound 0, unbounded, written as Person elements.
		return (EReference)acknowledgePersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AcknowledgePersonType class. */
	public EClass getAcknowledgePersonType() {
		// Classifier 5, another BusinessObjectDocumentType subtype.
		return acknowledgePersonTypeEClass;
	}

	/** Returns the AcknowledgePersonType_DataArea reference. */
	public EReference getAcknowledgePersonType_DataArea() {
		// Feature ID 5 at local index 0; a required single containment of the person acknowledge
		// data area.
		return (EReference)acknowledgePersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AddressBookType class. */
	public EClass getAddressBookType() {
		// Classifier 6, with a single feature.
		return addressBookTypeEClass;
	}

	/** Returns the AddressBookType_Contact reference. */
	public EReference getAddressBookType_Contact() {
		// Containment list, from 0 to unbounded, of the foundation package's ContactInfoType,
		// written as Contact elements.
		return (EReference)addressBookTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeType class. */
	public EClass getAttributeType() {
		// Classifier 7: a name attribute at index 0 and a value reference at index 1.
		return attributeTypeEClass;
	}

	/** Returns the AttributeType_Name attribute. */
	public EAttribute getAttributeType_Name() {
		// The cast to EAttribute holds because index 0 is created with createEAttribute. It is a
		// required single XML string, element Name.
		return (EAttribute)attributeTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeType_AttributeValue reference. */
	public EReference getAttributeType_AttributeValue() {
		// Containment list of AttributeValueType with lower bound 1, so at least one value is
		// expected.
		return (EReference)attributeTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the AttributeValueType class. */
	public EClass getAttributeValueType() {
		// Classifier 8, made of two attributes.
		return attributeValueTypeEClass;
	}

	/** Returns the AttributeValueType_Value attribute. */
	public EAttribute getAttributeValueType_Value() {
		// String attribute with bounds 1 to unbounded and isUnique false, so the list may repeat
		// the same string.
		return (EAttribute)attributeValueTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AttributeValueType_StoreID attribute. */
	public EAttribute getAttributeValueType_StoreID() {
		// Optional string written as the XML attribute StoreID, not as an element.
		return (EAttribute)attributeValueTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the BusinessProfileType class. */
	public EClass getBusinessProfileType() {
		// Classifier 9: five string attributes at indexes 0 to 4, followed by two references.
		return businessProfileTypeEClass;
	}

	/** Returns the BusinessProfileType_EmployeeID attribute. */
	public EAttribute getBusinessProfileType_EmployeeID() {
		// Optional string, element EmployeeID.
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the BusinessProfileType_EmployeeType attribute. */
	public EAttribute getBusinessProfileType_EmployeeType() {
		// Optional string, element EmployeeType.
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the BusinessProfileType_DepartmentNumber attribute. */
	public EAttribute getBusinessProfileType_DepartmentNumber() {
		// Optional string, element DepartmentNumber.
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the BusinessProfileType_Manager attribute. */
	public EAttribute getBusinessProfileType_Manager() {
		// Optional string, element Manager.
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the BusinessProfileType_Secretary attribute. */
	public EAttribute getBusinessProfileType_Secretary() {
		// Optional string, element Secretary.
		return (EAttribute)businessProfileTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the BusinessProfileType_Attributes reference. */
	public EReference getBusinessProfileType_Attributes() {
		// Index 5 is the first reference of the class: a containment list of the foundation
		// NameValuePairType, from 0 to unbounded.
		return (EReference)businessProfileTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the BusinessProfileType_UserData reference. */
	public EReference getBusinessProfileType_UserData() {
		// Optional single containment of the foundation UserDataType. Its element is annotated in
		// the foundation namespace, not the member namespace.
		return (EReference)businessProfileTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the ChangeMemberGroupDataAreaType class. */
	public EClass getChangeMemberGroupDataAreaType() {
		// Classifier 10: verb at index 0, member group list at index 1.
		return changeMemberGroupDataAreaTypeEClass;
	}

	/** Returns the ChangeMemberGroupDataAreaType_Change reference. */
	public EReference getChangeMemberGroupDataAreaType_Change() {
		// Required single containment of the Oagis9 ChangeType, element Change.
		return (EReference)changeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getChangeMemberGroupDataAreaType_MemberGroup() {
		// Unlike the get and acknowledge variants, this list has lower bound 1, so a change
		// carries at least one member group.
		return (EReference)changeMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangeMemberGroupType class. */
	public EClass getChangeMemberGroupType() {
		// Classifier 11, a subtype of BusinessObjectDocumentType.
		return changeMemberGroupTypeEClass;
	}

	/** Returns the ChangeMemberGroupType_DataArea reference. */
	public EReference getChangeMemberGroupType_DataArea() {
		// Feature ID 5; a required single containment of the change member group data area.
		return (EReference)changeMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeOrganizationDataAreaType class. */
	public EClass getChangeOrganizationDataAreaType() {
		// Classifier 12: change verb, then organizations.
		return changeOrganizationDataAreaTypeEClass;
	}

	/** Returns the ChangeOrganizationDataAreaType_Change reference. */
	public EReference getChangeOrganizationDataAreaType_Change() {
		// Required single containment of ChangeType.
		return (EReference)changeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangeOrganizationDataAreaType_Organization reference. */
	public EReference getChangeOrganizationDataAreaType_Organization() {
		// OrganizationType containment list with lower bound 1.
		return (EReference)changeOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangeOrganizationType class. */
	public EClass getChangeOrganizationType() {
		// Classifier 13, a document class.
		return changeOrganizationTypeEClass;
	}

	/** Returns the ChangeOrganizationType_DataArea reference. */
	public EReference getChangeOrganizationType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)changeOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangePersonDataAreaType class. */
	public EClass getChangePersonDataAreaType() {
		// Classifier 14: change verb, then persons.
		return changePersonDataAreaTypeEClass;
	}

	/** Returns the ChangePersonDataAreaType_Change reference. */
	public EReference getChangePersonDataAreaType_Change() {
		// Required single containment of ChangeType.
		return (EReference)changePersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ChangePersonDataAreaType_Person reference. */
	public EReference getChangePersonDataAreaType_Person() {
		// PersonType containment list with lower bound 1.
		return (EReference)changePersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ChangePersonType class. */
	public EClass getChangePersonType() {
		// Classifier 15, a document class.
		return changePersonTypeEClass;
	}

	/** Returns the ChangePersonType_DataArea reference. */
	public EReference getChangePersonType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)changePersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CheckoutProfileType class. */
	public EClass getCheckoutProfileType() {
		// Classifier 16: references at indexes 0, 1 and 3 and an attribute at index 2, so each
		// getter's cast must follow that mix.
		return checkoutProfileTypeEClass;
	}

	/** Returns the CheckoutProfileType_PaymentInfo reference. */
	public EReference getCheckoutProfileType_PaymentInfo() {
		// Optional single containment of the foundation PaymentInfoType.
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CheckoutProfileType_ShippingInfo reference. */
	public EReference getCheckoutProfileType_ShippingInfo() {
		// Optional single containment of the foundation ShippingInfoType.
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the CheckoutProfileType_LastUpdate attribute. */
	public EAttribute getCheckoutProfileType_LastUpdate() {
		// The only attribute of this class: an optional XML dateTime, element LastUpdate.
		return (EAttribute)checkoutProfileTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the CheckoutProfileType_UserData reference. */
	public EReference getCheckoutProfileType_UserData() {
		// Optional UserDataType containment, annotated in the foundation namespace.
		return (EReference)checkoutProfileTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the CredentialType class. */
	public EClass getCredentialType() {
		// Classifier 17: two string attributes, then two references.
		return credentialTypeEClass;
	}

	/** Returns the CredentialType_LogonID attribute. */
	public EAttribute getCredentialType_LogonID() {
		// Required single string, element LogonID; the only mandatory feature of this class.
		return (EAttribute)credentialTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the CredentialType_Password attribute. */
	public EAttribute getCredentialType_Password() {
		// Optional string, element Password.
		return (EAttribute)credentialTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the CredentialType_SecurityHint reference. */
	public EReference getCredentialType_SecurityHint() {
		// Optional single containment of this package's SecurityHintType.
		return (EReference)credentialTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the CredentialType_UserData reference. */
	public EReference getCredentialType_UserData() {
		// Optional UserDataType containment.
		return (EReference)credentialTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the DocumentRoot class. */
	public EClass getDocumentRoot() {
		// Classifier 18, the root class that has one feature per global element or attribute of
		// the member schema; its 41 features run from index 0 to 40.
		return documentRootEClass;
	}

	/** Returns the DocumentRoot_Mixed attribute. */
	public EAttribute getDocumentRoot_Mixed() {
		// Index 0, a feature map annotated as an element wildcard named :mixed. The element
		// features after it are marked transient, volatile and derived.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the DocumentRoot_XMLNSPrefixMap reference. */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		// Transient containment of string-to-string map entries, annotated as the xmlns:prefix
		// attribute.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the DocumentRoot_XSISchemaLocation reference. */
	public EReference getDocumentRoot_XSISchemaLocation() {
		// Same map type as the prefix map, annotated as the xsi:schemaLocation attribute.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the DocumentRoot_AcknowledgeMemberGroup reference. */
	public EReference getDocumentRoot_AcknowledgeMemberGroup() {
		// From index 3 on, each reference stands for one global element. This one is
		// AcknowledgeMemberGroup, typed AcknowledgeMemberGroupType, with the unspecified upper
		// bound -2.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the DocumentRoot_AcknowledgeOrganization reference. */
	public EReference getDocumentRoot_AcknowledgeOrganization() {
		// Global element AcknowledgeOrganization, typed AcknowledgeOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the DocumentRoot_AcknowledgePerson reference. */
	public EReference getDocumentRoot_AcknowledgePerson() {
		// Global element AcknowledgePerson, typed AcknowledgePersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the DocumentRoot_AddressBook reference. */
	public EReference getDocumentRoot_AddressBook() {
		// Global element AddressBook, typed AddressBookType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the DocumentRoot_AttributeValue reference. */
	public EReference getDocumentRoot_AttributeValue() {
		// Global element AttributeValue, typed AttributeValueType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the DocumentRoot_BusinessProfile reference. */
	public EReference getDocumentRoot_BusinessProfile() {
		// Global element BusinessProfile, typed BusinessProfileType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the DocumentRoot_ChangeMemberGroup reference. */
	public EReference getDocumentRoot_ChangeMemberGroup() {
		// Global element ChangeMemberGroup, typed ChangeMemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the DocumentRoot_ChangeOrganization reference. */
	public EReference getDocumentRoot_ChangeOrganization() {
		// Global element ChangeOrganization, typed ChangeOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the DocumentRoot_ChangePerson reference. */
	public EReference getDocumentRoot_ChangePerson() {
		// Global element ChangePerson, typed ChangePersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the DocumentRoot_CheckoutProfile reference. */
	public EReference getDocumentRoot_CheckoutProfile() {
		// Global element CheckoutProfile, typed CheckoutProfileType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the DocumentRoot_ContactInfo reference. */
	public EReference getDocumentRoot_ContactInfo() {
		// Global element ContactInfo, whose type comes from the foundation package, not from this
		// one.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the DocumentRoot_ContextAttribute reference. */
	public EReference getDocumentRoot_ContextAttribute() {
		// Global element ContextAttribute; its type is AttributeType, not a separate class.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	/** Returns the DocumentRoot_Credential reference. */
	public EReference getDocumentRoot_Credential() {
		// Global element Credential, typed CredentialType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	/** Returns the DocumentRoot_GetMemberGroup reference. */
	public EReference getDocumentRoot_GetMemberGroup() {
		// Global element GetMemberGroup, typed GetMemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	/** Returns the DocumentRoot_GetOrganization reference. */
	public EReference getDocumentRoot_GetOrganization() {
		// Global element GetOrganization, typed GetOrganizationType, the class
		// GetOrganizationTypeImpl implements.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	/** Returns the DocumentRoot_GetPerson reference. */
	public EReference getDocumentRoot_GetPerson() {
		// Global element GetPerson, typed GetPersonType, the class GetPersonTypeImpl implements.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	/** Returns the DocumentRoot_MemberGroup reference. */
	public EReference getDocumentRoot_MemberGroup() {
		// Global element MemberGroup, typed MemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	/** Returns the DocumentRoot_MemberGroupBODVersion attribute. */
	public EAttribute getDocumentRoot_MemberGroupBODVersion() {
		// Index 20 is an attribute among references: a string with a default literal, annotated as
		// element MemberGroupBODVersion.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(20);
	}

	/** Returns the DocumentRoot_Organization reference. */
	public EReference getDocumentRoot_Organization() {
		// Global element Organization, typed OrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	/** Returns the DocumentRoot_OrganizationBODVersion attribute. */
	public EAttribute getDocumentRoot_OrganizationBODVersion() {
		// The second version attribute, at index 22, with the same default literal as the member
		// group one.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(22);
	}

	/** Returns the DocumentRoot_PaymentInfo reference. */
	public EReference getDocumentRoot_PaymentInfo() {
		// Global element PaymentInfo, typed with the foundation PaymentInfoType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	/** Returns the DocumentRoot_Person reference. */
	public EReference getDocumentRoot_Person() {
		// Global element Person, typed PersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	/** Returns the DocumentRoot_PersonalProfile reference. */
	public EReference getDocumentRoot_PersonalProfile() {
		// Global element PersonalProfile, typed PersonalProfileType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	/** Returns the DocumentRoot_PersonBODVersion attribute. */
	public EAttribute getDocumentRoot_PersonBODVersion() {
		// The third version attribute, at index 26; the only attributes of the root class sit at
		// indexes 0, 20, 22 and 26.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(26);
	}

	/** Returns the DocumentRoot_ProcessMemberGroup reference. */
	public EReference getDocumentRoot_ProcessMemberGroup() {
		// Global element ProcessMemberGroup, typed ProcessMemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	/** Returns the DocumentRoot_ProcessOrganization reference. */
	public EReference getDocumentRoot_ProcessOrganization() {
		// Global element ProcessOrganization, typed ProcessOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	/** Returns the DocumentRoot_ProcessPerson reference. */
	public EReference getDocumentRoot_ProcessPerson() {
		// Global element ProcessPerson, typed ProcessPersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	/** Returns the DocumentRoot_ProtocolData reference. */
	public EReference getDocumentRoot_ProtocolData() {
		// Global element ProtocolData, typed with the foundation ProtocolDataType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	/** Returns the DocumentRoot_RespondMemberGroup reference. */
	public EReference getDocumentRoot_RespondMemberGroup() {
		// Global element RespondMemberGroup, typed RespondMemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	/** Returns the DocumentRoot_RespondOrganization reference. */
	public EReference getDocumentRoot_RespondOrganization() {
		// Global element RespondOrganization, typed RespondOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	/** Returns the DocumentRoot_RespondPerson reference. */
	public EReference getDocumentRoot_RespondPerson() {
		// Global element RespondPerson, typed RespondPersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	/** Returns the DocumentRoot_SecurityHint reference. */
	public EReference getDocumentRoot_SecurityHint() {
		// Global element SecurityHint, typed SecurityHintType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	/** Returns the DocumentRoot_ShippingInfo reference. */
	public EReference getDocumentRoot_ShippingInfo() {
		// Global element ShippingInfo, typed with the foundation ShippingInfoType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	/** Returns the DocumentRoot_ShowMemberGroup reference. */
	public EReference getDocumentRoot_ShowMemberGroup() {
		// Global element ShowMemberGroup, typed ShowMemberGroupType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(36);
	}

	/** Returns the DocumentRoot_ShowOrganization reference. */
	public EReference getDocumentRoot_ShowOrganization() {
		// Global element ShowOrganization, typed ShowOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	/** Returns the DocumentRoot_ShowPerson reference. */
	public EReference getDocumentRoot_ShowPerson() {
		// Global element ShowPerson, typed ShowPersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	/** Returns the DocumentRoot_SyncOrganization reference. */
	public EReference getDocumentRoot_SyncOrganization() {
		// Global element SyncOrganization, typed SyncOrganizationType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
	}

	/** Returns the DocumentRoot_SyncPerson reference. */
	public EReference getDocumentRoot_SyncPerson() {
		// Index 40, the last root feature: global element SyncPerson, typed SyncPersonType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	/** Returns the GetMemberGroupDataAreaType class. */
	public EClass getGetMemberGroupDataAreaType() {
		// Classifier 19: get verb at index 0, member group list at index 1.
		return getMemberGroupDataAreaTypeEClass;
	}

	/** Returns the GetMemberGroupDataAreaType_Get reference. */
	public EReference getGetMemberGroupDataAreaType_Get() {
		// Required single containment of the Oagis9 GetType, element Get in the Oagis9 namespace.
		return (EReference)getMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the GetMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getGetMemberGroupDataAreaType_MemberGroup() {
		// MemberGroupType containment list from 0 to unbounded.
		return (EReference)getMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the GetMemberGroupType class. */
	public EClass getGetMemberGroupType() {
		// Classifier 20, a BusinessObjectDocumentType subtype.
		return getMemberGroupTypeEClass;
	}

	/** Returns the GetMemberGroupType_DataArea reference. */
	public EReference getGetMemberGroupType_DataArea() {
		// Feature ID 5, local index 0; the required data area.
		return (EReference)getMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the GetOrganizationDataAreaType class. */
	public EClass getGetOrganizationDataAreaType() {
		// Classifier 21, returned by GetOrganizationDataAreaTypeImpl.eStaticClass; its features 0
		// and 1 are that class's get and organization.
		return getOrganizationDataAreaTypeEClass;
	}

	/** Returns the GetOrganizationDataAreaType_Get reference. */
	public EReference getGetOrganizationDataAreaType_Get() {
		// Required single containment of GetType, feature ID 0 in GetOrganizationDataAreaTypeImpl.
		return (EReference)getOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the GetOrganizationDataAreaType_Organization reference. */
	public EReference getGetOrganizationDataAreaType_Organization() {
		// Containment list with lower bound 0. An empty list is legal, and
		// GetOrganizationDataAreaTypeImpl reports it as unset.
		return (EReference)getOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the GetOrganizationType class. */
	public EClass getGetOrganizationType() {
		// Classifier 22, returned by GetOrganizationTypeImpl.eStaticClass.
		return getOrganizationTypeEClass;
	}

	/** Returns the GetOrganizationType_DataArea reference. */
	public EReference getGetOrganizationType_DataArea() {
		// Read at index 0, but created with feature ID 5, the ID GetOrganizationTypeImpl switches
		// on.
		return (EReference)getOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the GetPersonDataAreaType class. */
	public EClass getGetPersonDataAreaType() {
		// Classifier 23, returned by GetPersonDataAreaTypeImpl.eStaticClass.
		return getPersonDataAreaTypeEClass;
	}

	/** Returns the GetPersonDataAreaType_Get reference. */
	public EReference getGetPersonDataAreaType_Get() {
		// Required single containment of GetType, ID 0 in GetPersonDataAreaTypeImpl.
		return (EReference)getPersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the GetPersonDataAreaType_Person reference. */
	public EReference getGetPersonDataAreaType_Person() {
		// PersonType containment list, lower bound 0, ID 1 in GetPersonDataAreaTypeImpl.
		return (EReference)getPersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the GetPersonType class. */
	public EClass getGetPersonType() {
		// Classifier 24, returned by GetPersonTypeImpl.eStaticClass.
		return getPersonTypeEClass;
	}

	/** Returns the GetPersonType_DataArea reference. */
	public EReference getGetPersonType_DataArea() {
		// Feature ID 5 at local index 0, matching the case GetPersonTypeImpl handles.
		return (EReference)getPersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the IncomeAmountType class. */
	public EClass getIncomeAmountType() {
		// Classifier 25, implemented by IncomeAmountTypeImpl, whose feature IDs 0 and 1 match
		// these indexes.
		return incomeAmountTypeEClass;
	}

	/** Returns the IncomeAmountType_Value attribute. */
	public EAttribute getIncomeAmountType_Value() {
		// An int attribute marked unsettable, which is why IncomeAmountTypeImpl keeps valueESet;
		// annotated as simple content named :0.
		return (EAttribute)incomeAmountTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the IncomeAmountType_Currency attribute. */
	public EAttribute getIncomeAmountType_Currency() {
		// Optional attribute of the foundation CurrencyType, written as the XML attribute
		// currency. It is not unsettable, so IncomeAmountTypeImpl tests it against its null
		// default.
		return (EAttribute)incomeAmountTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupConditionElementIdentifierType class. */
	public EClass getMemberGroupConditionElementIdentifierType() {
		// Classifier 26, implemented by MemberGroupConditionElementIdentifierTypeImpl.
		return memberGroupConditionElementIdentifierTypeEClass;
	}

	/** Returns the MemberGroupConditionElementIdentifierType_UniqueID attribute. */
	public EAttribute getMemberGroupConditionElementIdentifierType_UniqueID() {
		// Optional string, element UniqueID; ID 0 in the implementation class.
		return (EAttribute)memberGroupConditionElementIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the MemberGroupConditionElementIdentifierType_Name attribute. */
	public EAttribute getMemberGroupConditionElementIdentifierType_Name() {
		// Optional string, element Name; ID 1 in the implementation class.
		return (EAttribute)memberGroupConditionElementIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupConditionElementType class. */
	public EClass getMemberGroupConditionElementType() {
		// Classifier 27, with ten features that mix references and attributes.
		return memberGroupConditionElementTypeEClass;
	}

	/** Returns the MemberGroupConditionElementType_MemberGroupConditionElementIdentifier reference. */
	public EReference getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier() {
		// Optional single containment of MemberGroupConditionElementIdentifierType.
		return (EReference)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the MemberGroupConditionElementType_ElementSequence attribute. */
	public EAttribute getMemberGroupConditionElementType_ElementSequence() {
		// Optional XML double, unsettable, element ElementSequence.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupConditionElementType_ParentElementIdentifier reference. */
	public EReference getMemberGroupConditionElementType_ParentElementIdentifier() {
		// A second optional containment of the same identifier type, element
		// ParentElementIdentifier.
		return (EReference)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the MemberGroupConditionElementType_ConditionUsage attribute. */
	public EAttribute getMemberGroupConditionElementType_ConditionUsage() {
		// Optional, unsettable attribute typed with the MemberGroupConditionUsageEnumerationType
		// enum.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the MemberGroupConditionElementType_NameValuePairVariable reference. */
	public EReference getMemberGroupConditionElementType_NameValuePairVariable() {
		// Containment list of name-value pair variables, from 0 to unbounded.
		return (EReference)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the MemberGroupConditionElementType_SimpleConditionVariable attribute. */
	public EAttribute getMemberGroupConditionElementType_SimpleConditionVariable() {
		// Optional string, element SimpleConditionVariable.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the MemberGroupConditionElementType_SimpleConditionOperator attribute. */
	public EAttribute getMemberGroupConditionElementType_SimpleConditionOperator() {
		// Optional string, element SimpleConditionOperator.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the MemberGroupConditionElementType_SimpleConditionValue attribute. */
	public EAttribute getMemberGroupConditionElementType_SimpleConditionValue() {
		// Optional string, element SimpleConditionValue.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the MemberGroupConditionElementType_ConditionName attribute. */
	public EAttribute getMemberGroupConditionElementType_ConditionName() {
		// Optional string, element ConditionName.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the MemberGroupConditionElementType_Negate attribute. */
	public EAttribute getMemberGroupConditionElementType_Negate() {
		// Boolean written as the XML attribute negate, with default literal false and marked
		// unsettable.
		return (EAttribute)memberGroupConditionElementTypeEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the MemberGroupConditionNameValuePairVariableType class. */
	public EClass getMemberGroupConditionNameValuePairVariableType() {
		// Classifier 28, implemented by MemberGroupConditionNameValuePairVariableTypeImpl with
		// feature IDs 0 to 2.
		return memberGroupConditionNameValuePairVariableTypeEClass;
	}

	/** Returns the MemberGroupConditionNameValuePairVariableType_UniqueID attribute. */
	public EAttribute getMemberGroupConditionNameValuePairVariableType_UniqueID() {
		// Optional string, element UniqueID.
		return (EAttribute)memberGroupConditionNameValuePairVariableTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the MemberGroupConditionNameValuePairVariableType_Name attribute. */
	public EAttribute getMemberGroupConditionNameValuePairVariableType_Name() {
		// Optional string, element Name.
		return (EAttribute)memberGroupConditionNameValuePairVariableTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupConditionNameValuePairVariableType_Value attribute. */
	public EAttribute getMemberGroupConditionNameValuePairVariableType_Value() {
		// Optional string, element Value.
		return (EAttribute)memberGroupConditionNameValuePairVariableTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the MemberGroupDescriptionType class. */
	public EClass getMemberGroupDescriptionType() {
		// Classifier 29: two strings, a reference, then an attribute.
		return memberGroupDescriptionTypeEClass;
	}

	/** Returns the MemberGroupDescriptionType_ShortDescription attribute. */
	public EAttribute getMemberGroupDescriptionType_ShortDescription() {
		// Optional string, element ShortDescription.
		return (EAttribute)memberGroupDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the MemberGroupDescriptionType_LongDescription attribute. */
	public EAttribute getMemberGroupDescriptionType_LongDescription() {
		// Optional string, element LongDescription.
		return (EAttribute)memberGroupDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupDescriptionType_UserData reference. */
	public EReference getMemberGroupDescriptionType_UserData() {
		// Optional UserDataType containment at index 2, between the attributes.
		return (EReference)memberGroupDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the MemberGroupDescriptionType_Language attribute. */
	public EAttribute getMemberGroupDescriptionType_Language() {
		// Optional attribute of the foundation LanguageType, written as the XML attribute
		// language.
		return (EAttribute)memberGroupDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the MemberGroupType class. */
	public EClass getMemberGroupType() {
		// Classifier 30, with fifteen features.
		return memberGroupTypeEClass;
	}

	/** Returns the MemberGroupType_MemberGroupIdentifier reference. */
	public EReference getMemberGroupType_MemberGroupIdentifier() {
		// Optional single containment of the foundation MemberGroupIdentifierType.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the MemberGroupType_Usage attribute. */
	public EAttribute getMemberGroupType_Usage() {
		// A list, from 0 to unbounded and non-unique, of the union data type MemberGroupUsageType.
		return (EAttribute)memberGroupTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the MemberGroupType_ConditionElement reference. */
	public EReference getMemberGroupType_ConditionElement() {
		// Containment list of condition elements.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the MemberGroupType_IncludedPerson reference. */
	public EReference getMemberGroupType_IncludedPerson() {
		// PersonIdentifierType containment list, element IncludedPerson.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the MemberGroupType_ExcludedPerson reference. */
	public EReference getMemberGroupType_ExcludedPerson() {
		// Same type as the included list, element ExcludedPerson.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the MemberGroupType_IncludedOrganization reference. */
	public EReference getMemberGroupType_IncludedOrganization() {
		// OrganizationIdentifierType containment list, element IncludedOrganization.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the MemberGroupType_ExcludedOrganization reference. */
	public EReference getMemberGroupType_ExcludedOrganization() {
		// Same type as the included list, element ExcludedOrganization.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the MemberGroupType_DisplayName reference. */
	public EReference getMemberGroupType_DisplayName() {
		// Optional single foundation DescriptionType. createNullAnnotations also tags it with
		// appinfo deprecated.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the MemberGroupType_Description reference. */
	public EReference getMemberGroupType_Description() {
		// Same shape as DisplayName and also tagged deprecated in createNullAnnotations.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the MemberGroupType_MemberGroupDescription reference. */
	public EReference getMemberGroupType_MemberGroupDescription() {
		// A list, from 0 to unbounded, of this package's MemberGroupDescriptionType.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the MemberGroupType_LastUpdate attribute. */
	public EAttribute getMemberGroupType_LastUpdate() {
		// Optional XML dateTime, element LastUpdate.
		return (EAttribute)memberGroupTypeEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the MemberGroupType_LastUpdatedBy attribute. */
	public EAttribute getMemberGroupType_LastUpdatedBy() {
		// Optional string, element LastUpdatedBy.
		return (EAttribute)memberGroupTypeEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the MemberGroupType_UserData reference. */
	public EReference getMemberGroupType_UserData() {
		// Optional UserDataType containment.
		return (EReference)memberGroupTypeEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the MemberGroupType_AllowExport attribute. */
	public EAttribute getMemberGroupType_AllowExport() {
		// Unsettable boolean written as the XML attribute allowExport.
		return (EAttribute)memberGroupTypeEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the MemberGroupType_ExportAll attribute. */
	public EAttribute getMemberGroupType_ExportAll() {
		// Unsettable boolean written as the XML attribute exportAll.
		return (EAttribute)memberGroupTypeEClass.getEStructuralFeatures().get(14);
	}

	/** Returns the OrganizationType class. */
	public EClass getOrganizationType() {
		// Classifier 31, with fourteen features; the last three are XML attributes.
		return organizationTypeEClass;
	}

	/** Returns the OrganizationType_OrganizationIdentifier reference. */
	public EReference getOrganizationType_OrganizationIdentifier() {
		// Optional foundation OrganizationIdentifierType containment.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the OrganizationType_ParentOrganizationIdentifier reference. */
	public EReference getOrganizationType_ParentOrganizationIdentifier() {
		// The same identifier type again, for the parent organization.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the OrganizationType_OrganizationName attribute. */
	public EAttribute getOrganizationType_OrganizationName() {
		// Optional string, element OrganizationName.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the OrganizationType_BusinessCategory attribute. */
	public EAttribute getOrganizationType_BusinessCategory() {
		// Optional string, element BusinessCategory.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the OrganizationType_Description reference. */
	public EReference getOrganizationType_Description() {
		// Optional foundation DescriptionType containment.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the OrganizationType_LegalIdentifier attribute. */
	public EAttribute getOrganizationType_LegalIdentifier() {
		// Optional string, element LegalIdentifier.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the OrganizationType_ContactInfo reference. */
	public EReference getOrganizationType_ContactInfo() {
		// Optional single ContactInfoType containment.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the OrganizationType_AddressBook reference. */
	public EReference getOrganizationType_AddressBook() {
		// Optional single AddressBookType containment.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the OrganizationType_ContextAttribute reference. */
	public EReference getOrganizationType_ContextAttribute() {
		// A list of AttributeType, from 0 to unbounded, element ContextAttribute.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the OrganizationType_Attributes reference. */
	public EReference getOrganizationType_Attributes() {
		// A list of foundation NameValuePairType.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the OrganizationType_UserData reference. */
	public EReference getOrganizationType_UserData() {
		// Optional UserDataType containment.
		return (EReference)organizationTypeEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the OrganizationType_RegistrationApprovalStatus attribute. */
	public EAttribute getOrganizationType_RegistrationApprovalStatus() {
		// Attribute typed with the union RegistrationApprovalStatusType and not unsettable, unlike
		// Type at index 13.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the OrganizationType_Status attribute. */
	public EAttribute getOrganizationType_Status() {
		// Attribute typed with the union OrganizationStatusType, XML attribute status.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the OrganizationType_Type attribute. */
	public EAttribute getOrganizationType_Type() {
		// Unsettable attribute of the OrganizationalEntityType enum, XML attribute type.
		return (EAttribute)organizationTypeEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the PersonalProfileType class. */
	public EClass getPersonalProfileType() {
		// Classifier 32, with twenty-two features.
		return personalProfileTypeEClass;
	}

	/** Returns the PersonalProfileType_PreferredCurrency attribute. */
	public EAttribute getPersonalProfileType_PreferredCurrency() {
		// Optional foundation CurrencyType value, element PreferredCurrency.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the PersonalProfileType_PreferredLanguage attribute. */
	public EAttribute getPersonalProfileType_PreferredLanguage() {
		// Optional foundation LanguageType value, element PreferredLanguage.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the PersonalProfileType_DisplayName attribute. */
	public EAttribute getPersonalProfileType_DisplayName() {
		// Optional string, element DisplayName.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the PersonalProfileType_Description attribute. */
	public EAttribute getPersonalProfileType_Description() {
		// Optional string; here Description is an attribute, not a reference as in
		// OrganizationType.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the PersonalProfileType_PhotoURI attribute. */
	public EAttribute getPersonalProfileType_PhotoURI() {
		// Optional string, element PhotoURI.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the PersonalProfileType_PreferredCommunication attribute. */
	public EAttribute getPersonalProfileType_PreferredCommunication() {
		// Attribute typed with the union PreferredCommunicationType.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the PersonalProfileType_PreferredDelivery attribute. */
	public EAttribute getPersonalProfileType_PreferredDelivery() {
		// Optional string, element PreferredDelivery.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the PersonalProfileType_ReceiveSMSNotification attribute. */
	public EAttribute getPersonalProfileType_ReceiveSMSNotification() {
		// Unsettable boolean, element ReceiveSMSNotification.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the PersonalProfileType_ReceiveEmailPreference reference. */
	public EReference getPersonalProfileType_ReceiveEmailPreference() {
		// The first reference of the class, at index 8: a ReceiveEmailPreferenceType list.
		return (EReference)personalProfileTypeEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the PersonalProfileType_ReceiveSMSPreference reference. */
	public EReference getPersonalProfileType_ReceiveSMSPreference() {
		// A ReceiveSMSPreferenceType list.
		return (EReference)personalProfileTypeEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the PersonalProfileType_Gender attribute. */
	public EAttribute getPersonalProfileType_Gender() {
		// Unsettable GenderType enum attribute.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the PersonalProfileType_Income reference. */
	public EReference getPersonalProfileType_Income() {
		// Optional single IncomeAmountType containment, element Income.
		return (EReference)personalProfileTypeEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the PersonalProfileType_MaritalStatus attribute. */
	public EAttribute getPersonalProfileType_MaritalStatus() {
		// Attribute typed with the union MaritalStatusType.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the PersonalProfileType_NumberOfChildren attribute. */
	public EAttribute getPersonalProfileType_NumberOfChildren() {
		// Unsettable XML int, element NumberOfChildren.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the PersonalProfileType_HouseholdSize attribute. */
	public EAttribute getPersonalProfileType_HouseholdSize() {
		// Unsettable XML int, element HouseholdSize.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(14);
	}

	/** Returns the PersonalProfileType_CompanyName attribute. */
	public EAttribute getPersonalProfileType_CompanyName() {
		// Optional string, element CompanyName.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(15);
	}

	/** Returns the PersonalProfileType_Hobbies attribute. */
	public EAttribute getPersonalProfileType_Hobbies() {
		// Optional string, element Hobbies.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(16);
	}

	/** Returns the PersonalProfileType_DateOfBirth attribute. */
	public EAttribute getPersonalProfileType_DateOfBirth() {
		// Optional XML date, not dateTime, element DateOfBirth.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(17);
	}

	/** Returns the PersonalProfileType_RegistrationDateTime attribute. */
	public EAttribute getPersonalProfileType_RegistrationDateTime() {
		// Optional XML dateTime, element RegistrationDateTime.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(18);
	}

	/** Returns the PersonalProfileType_LastUpdate attribute. */
	public EAttribute getPersonalProfileType_LastUpdate() {
		// Optional XML dateTime, element LastUpdate.
		return (EAttribute)personalProfileTypeEClass.getEStructuralFeatures().get(19);
	}

	/** Returns the PersonalProfileType_Attributes reference. */
	public EReference getPersonalProfileType_Attributes() {
		// A foundation NameValuePairType list.
		return (EReference)personalProfileTypeEClass.getEStructuralFeatures().get(20);
	}

	/** Returns the PersonalProfileType_UserData reference. */
	public EReference getPersonalProfileType_UserData() {
		// Optional UserDataType containment, the last feature at index 21.
		return (EReference)personalProfileTypeEClass.getEStructuralFeatures().get(21);
	}

	/** Returns the PersonType class. */
	public EClass getPersonType() {
		// Classifier 33, with sixteen features: eleven references followed by five attributes.
		return personTypeEClass;
	}

	/** Returns the PersonType_PersonIdentifier reference. */
	public EReference getPersonType_PersonIdentifier() {
		// Optional foundation PersonIdentifierType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the PersonType_ParentOrganizationIdentifier reference. */
	public EReference getPersonType_ParentOrganizationIdentifier() {
		// Optional foundation OrganizationIdentifierType containment for the parent organization.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the PersonType_Credential reference. */
	public EReference getPersonType_Credential() {
		// Optional CredentialType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the PersonType_PersonalProfile reference. */
	public EReference getPersonType_PersonalProfile() {
		// Optional PersonalProfileType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(3);
	}

	/** Returns the PersonType_BusinessProfile reference. */
	public EReference getPersonType_BusinessProfile() {
		// Optional BusinessProfileType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(4);
	}

	/** Returns the PersonType_ContactInfo reference. */
	public EReference getPersonType_ContactInfo() {
		// Optional ContactInfoType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(5);
	}

	/** Returns the PersonType_AddressBook reference. */
	public EReference getPersonType_AddressBook() {
		// Optional AddressBookType containment.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(6);
	}

	/** Returns the PersonType_ContextAttribute reference. */
	public EReference getPersonType_ContextAttribute() {
		// AttributeType list, element ContextAttribute.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(7);
	}

	/** Returns the PersonType_Attributes reference. */
	public EReference getPersonType_Attributes() {
		// NameValuePairType list.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(8);
	}

	/** Returns the PersonType_CheckoutProfile reference. */
	public EReference getPersonType_CheckoutProfile() {
		// A list, so a person can hold several CheckoutProfileType entries.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(9);
	}

	/** Returns the PersonType_UserData reference. */
	public EReference getPersonType_UserData() {
		// Optional UserDataType containment, the last reference, at index 10.
		return (EReference)personTypeEClass.getEStructuralFeatures().get(10);
	}

	/** Returns the PersonType_AccountStatus attribute. */
	public EAttribute getPersonType_AccountStatus() {
		// Unsettable AccountStatusType enum attribute.
		return (EAttribute)personTypeEClass.getEStructuralFeatures().get(11);
	}

	/** Returns the PersonType_PasswordExpired attribute. */
	public EAttribute getPersonType_PasswordExpired() {
		// Unsettable boolean, XML attribute passwordExpired.
		return (EAttribute)personTypeEClass.getEStructuralFeatures().get(12);
	}

	/** Returns the PersonType_ProfileType attribute. */
	public EAttribute getPersonType_ProfileType() {
		// Unsettable ProfileType enum attribute.
		return (EAttribute)personTypeEClass.getEStructuralFeatures().get(13);
	}

	/** Returns the PersonType_RegistrationApprovalStatus attribute. */
	public EAttribute getPersonType_RegistrationApprovalStatus() {
		// Union-typed attribute that is not unsettable, matching the organization's approval
		// status.
		return (EAttribute)personTypeEClass.getEStructuralFeatures().get(14);
	}

	/** Returns the PersonType_RegistrationStatus attribute. */
	public EAttribute getPersonType_RegistrationStatus() {
		// Unsettable RegistrationStatusType enum attribute.
		return (EAttribute)personTypeEClass.getEStructuralFeatures().get(15);
	}

	/** Returns the ProcessMemberGroupDataAreaType class. */
	public EClass getProcessMemberGroupDataAreaType() {
		// Classifier 34: process verb, then member groups.
		return processMemberGroupDataAreaTypeEClass;
	}

	/** Returns the ProcessMemberGroupDataAreaType_Process reference. */
	public EReference getProcessMemberGroupDataAreaType_Process() {
		// Required single containment of the Oagis9 ProcessType.
		return (EReference)processMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ProcessMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getProcessMemberGroupDataAreaType_MemberGroup() {
		// MemberGroupType list, lower bound 0.
		return (EReference)processMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ProcessMemberGroupType class. */
	public EClass getProcessMemberGroupType() {
		// Classifier 35, a document class.
		return processMemberGroupTypeEClass;
	}

	/** Returns the ProcessMemberGroupType_DataArea reference. */
	public EReference getProcessMemberGroupType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)processMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ProcessOrganizationDataAreaType class. */
	public EClass getProcessOrganizationDataAreaType() {
		// Classifier 36: process verb, then organizations.
		return processOrganizationDataAreaTypeEClass;
	}

	/** Returns the ProcessOrganizationDataAreaType_Process reference. */
	public EReference getProcessOrganizationDataAreaType_Process() {
		// Required ProcessType containment.
		return (EReference)processOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ProcessOrganizationDataAreaType_Organization reference. */
	public EReference getProcessOrganizationDataAreaType_Organization() {
		// OrganizationType list, lower bound 0.
		return (EReference)processOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ProcessOrganizationType class. */
	public EClass getProcessOrganizationType() {
		// Classifier 37, a document class.
		return processOrganizationTypeEClass;
	}

	/** Returns the ProcessOrganizationType_DataArea reference. */
	public EReference getProcessOrganizationType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)processOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ProcessPersonDataAreaType class. */
	public EClass getProcessPersonDataAreaType() {
		// Classifier 38: process verb, then persons.
		return processPersonDataAreaTypeEClass;
	}

	/** Returns the ProcessPersonDataAreaType_Process reference. */
	public EReference getProcessPersonDataAreaType_Process() {
		// Required ProcessType containment.
		return (EReference)processPersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ProcessPersonDataAreaType_Person reference. */
	public EReference getProcessPersonDataAreaType_Person() {
		// PersonType list, lower bound 0.
		return (EReference)processPersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ProcessPersonType class. */
	public EClass getProcessPersonType() {
		// Classifier 39, a document class.
		return processPersonTypeEClass;
	}

	/** Returns the ProcessPersonType_DataArea reference. */
	public EReference getProcessPersonType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)processPersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ReceiveEmailPreferenceType class. */
	public EClass getReceiveEmailPreferenceType() {
		// Classifier 40: a value and a store ID.
		return receiveEmailPreferenceTypeEClass;
	}

	/** Returns the ReceiveEmailPreferenceType_Value attribute. */
	public EAttribute getReceiveEmailPreferenceType_Value() {
		// Required boolean that is also unsettable, element Value.
		return (EAttribute)receiveEmailPreferenceTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ReceiveEmailPreferenceType_StoreID attribute. */
	public EAttribute getReceiveEmailPreferenceType_StoreID() {
		// Optional string written as the XML attribute StoreID.
		return (EAttribute)receiveEmailPreferenceTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ReceiveSMSPreferenceType class. */
	public EClass getReceiveSMSPreferenceType() {
		// Classifier 41, the same shape as the email preference.
		return receiveSMSPreferenceTypeEClass;
	}

	/** Returns the ReceiveSMSPreferenceType_Value attribute. */
	public EAttribute getReceiveSMSPreferenceType_Value() {
		// Required, unsettable boolean, element Value.
		return (EAttribute)receiveSMSPreferenceTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ReceiveSMSPreferenceType_StoreID attribute. */
	public EAttribute getReceiveSMSPreferenceType_StoreID() {
		// Optional StoreID attribute.
		return (EAttribute)receiveSMSPreferenceTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the RespondMemberGroupDataAreaType class. */
	public EClass getRespondMemberGroupDataAreaType() {
		// Classifier 42: respond verb, then member groups.
		return respondMemberGroupDataAreaTypeEClass;
	}

	/** Returns the RespondMemberGroupDataAreaType_Respond reference. */
	public EReference getRespondMemberGroupDataAreaType_Respond() {
		// Required single containment of the Oagis9 RespondType.
		return (EReference)respondMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the RespondMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getRespondMemberGroupDataAreaType_MemberGroup() {
		// Lower bound 1, like the change variants, so a respond carries at least one member group.
		return (EReference)respondMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the RespondMemberGroupType class. */
	public EClass getRespondMemberGroupType() {
		// Classifier 43, a document class.
		return respondMemberGroupTypeEClass;
	}

	/** Returns the RespondMemberGroupType_DataArea reference. */
	public EReference getRespondMemberGroupType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)respondMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the RespondOrganizationDataAreaType class. */
	public EClass getRespondOrganizationDataAreaType() {
		// Classifier 44: respond verb, then organizations.
		return respondOrganizationDataAreaTypeEClass;
	}

	/** Returns the RespondOrganizationDataAreaType_Respond reference. */
	public EReference getRespondOrganizationDataAreaType_Respond() {
		// Required RespondType containment.
		return (EReference)respondOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the RespondOrganizationDataAreaType_Organization reference. */
	public EReference getRespondOrganizationDataAreaType_Organization() {
		// OrganizationType list with lower bound 1.
		return (EReference)respondOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the RespondOrganizationType class. */
	public EClass getRespondOrganizationType() {
		// Classifier 45, a document class.
		return respondOrganizationTypeEClass;
	}

	/** Returns the RespondOrganizationType_DataArea reference. */
	public EReference getRespondOrganizationType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)respondOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the RespondPersonDataAreaType class. */
	public EClass getRespondPersonDataAreaType() {
		// Classifier 46: respond verb, then persons.
		return respondPersonDataAreaTypeEClass;
	}

	/** Returns the RespondPersonDataAreaType_Respond reference. */
	public EReference getRespondPersonDataAreaType_Respond() {
		// Required RespondType containment.
		return (EReference)respondPersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the RespondPersonDataAreaType_Person reference. */
	public EReference getRespondPersonDataAreaType_Person() {
		// PersonType list with lower bound 1.
		return (EReference)respondPersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the RespondPersonType class. */
	public EClass getRespondPersonType() {
		// Classifier 47, a document class.
		return respondPersonTypeEClass;
	}

	/** Returns the RespondPersonType_DataArea reference. */
	public EReference getRespondPersonType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)respondPersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SecurityHintType class. */
	public EClass getSecurityHintType() {
		// Classifier 48: two required strings and optional user data.
		return securityHintTypeEClass;
	}

	/** Returns the SecurityHintType_Question attribute. */
	public EAttribute getSecurityHintType_Question() {
		// Required string, element Question.
		return (EAttribute)securityHintTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SecurityHintType_Answer attribute. */
	public EAttribute getSecurityHintType_Answer() {
		// Required string, element Answer.
		return (EAttribute)securityHintTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the SecurityHintType_UserData reference. */
	public EReference getSecurityHintType_UserData() {
		// Optional UserDataType containment.
		return (EReference)securityHintTypeEClass.getEStructuralFeatures().get(2);
	}

	/** Returns the ShowMemberGroupDataAreaType class. */
	public EClass getShowMemberGroupDataAreaType() {
		// Classifier 49: show verb, then member groups.
		return showMemberGroupDataAreaTypeEClass;
	}

	/** Returns the ShowMemberGroupDataAreaType_Show reference. */
	public EReference getShowMemberGroupDataAreaType_Show() {
		// Required single containment of the Oagis9 ShowType.
		return (EReference)showMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ShowMemberGroupDataAreaType_MemberGroup reference. */
	public EReference getShowMemberGroupDataAreaType_MemberGroup() {
		// MemberGroupType list, lower bound 0.
		return (EReference)showMemberGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ShowMemberGroupType class. */
	public EClass getShowMemberGroupType() {
		// Classifier 50, a document class.
		return showMemberGroupTypeEClass;
	}

	/** Returns the ShowMemberGroupType_DataArea reference. */
	public EReference getShowMemberGroupType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)showMemberGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ShowOrganizationDataAreaType class. */
	public EClass getShowOrganizationDataAreaType() {
		// Classifier 51: show verb, then organizations.
		return showOrganizationDataAreaTypeEClass;
	}

	/** Returns the ShowOrganizationDataAreaType_Show reference. */
	public EReference getShowOrganizationDataAreaType_Show() {
		// Required ShowType containment.
		return (EReference)showOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ShowOrganizationDataAreaType_Organization reference. */
	public EReference getShowOrganizationDataAreaType_Organization() {
		// OrganizationType list, lower bound 0.
		return (EReference)showOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ShowOrganizationType class. */
	public EClass getShowOrganizationType() {
		// Classifier 52, a document class.
		return showOrganizationTypeEClass;
	}

	/** Returns the ShowOrganizationType_DataArea reference. */
	public EReference getShowOrganizationType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)showOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ShowPersonDataAreaType class. */
	public EClass getShowPersonDataAreaType() {
		// Classifier 53: show verb, then persons.
		return showPersonDataAreaTypeEClass;
	}

	/** Returns the ShowPersonDataAreaType_Show reference. */
	public EReference getShowPersonDataAreaType_Show() {
		// Required ShowType containment.
		return (EReference)showPersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the ShowPersonDataAreaType_Person reference. */
	public EReference getShowPersonDataAreaType_Person() {
		// PersonType list, lower bound 0.
		return (EReference)showPersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the ShowPersonType class. */
	public EClass getShowPersonType() {
		// Classifier 54, a document class.
		return showPersonTypeEClass;
	}

	/** Returns the ShowPersonType_DataArea reference. */
	public EReference getShowPersonType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)showPersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SyncOrganizationDataAreaType class. */
	public EClass getSyncOrganizationDataAreaType() {
		// Classifier 55: sync verb, then organizations.
		return syncOrganizationDataAreaTypeEClass;
	}

	/** Returns the SyncOrganizationDataAreaType_Sync reference. */
	public EReference getSyncOrganizationDataAreaType_Sync() {
		// Required single containment of the Oagis9 SyncType.
		return (EReference)syncOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SyncOrganizationDataAreaType_Organization reference. */
	public EReference getSyncOrganizationDataAreaType_Organization() {
		// OrganizationType list, lower bound 0.
		return (EReference)syncOrganizationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the SyncOrganizationType class. */
	public EClass getSyncOrganizationType() {
		// Classifier 56, a document class.
		return syncOrganizationTypeEClass;
	}

	/** Returns the SyncOrganizationType_DataArea reference. */
	public EReference getSyncOrganizationType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)syncOrganizationTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SyncPersonDataAreaType class. */
	public EClass getSyncPersonDataAreaType() {
		// Classifier 57: sync verb, then persons.
		return syncPersonDataAreaTypeEClass;
	}

	/** Returns the SyncPersonDataAreaType_Sync reference. */
	public EReference getSyncPersonDataAreaType_Sync() {
		// Required SyncType containment.
		return (EReference)syncPersonDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the SyncPersonDataAreaType_Person reference. */
	public EReference getSyncPersonDataAreaType_Person() {
		// PersonType list, lower bound 0.
		return (EReference)syncPersonDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/** Returns the SyncPersonType class. */
	public EClass getSyncPersonType() {
		// Classifier 58, the last class ID before the enums.
		return syncPersonTypeEClass;
	}

	/** Returns the SyncPersonType_DataArea reference. */
	public EReference getSyncPersonType_DataArea() {
		// Feature ID 5; the required data area.
		return (EReference)syncPersonTypeEClass.getEStructuralFeatures().get(0);
	}

	/** Returns the AccountStatusType enumeration. */
	public EEnum getAccountStatusType() {
		// Enum 59, with the literals ENABLED and DISABLED in that order.
		return accountStatusTypeEEnum;
	}

	/** Returns the GenderType enumeration. */
	public EEnum getGenderType() {
		// Enum 60, with the literals MALE, FEMALE and UNSPECIFIED.
		return genderTypeEEnum;
	}

	/** Returns the MaritalStatusEnumerationType enumeration. */
	public EEnum getMaritalStatusEnumerationType() {
		// Enum 61, with seven literals; also a member of the MaritalStatusType union.
		return maritalStatusEnumerationTypeEEnum;
	}

	/** Returns the MemberGroupConditionUsageEnumerationType enumeration. */
	public EEnum getMemberGroupConditionUsageEnumerationType() {
		// Enum 62, with five literals that type ConditionUsage.
		return memberGroupConditionUsageEnumerationTypeEEnum;
	}

	/** Returns the MemberGroupUsageEnumerationType enumeration. */
	public EEnum getMemberGroupUsageEnumerationType() {
		// Enum 63, with eighteen literals; also a member of the MemberGroupUsageType union.
		return memberGroupUsageEnumerationTypeEEnum;
	}

	/** Returns the OrganizationalEntityType enumeration. */
	public EEnum getOrganizationalEntityType() {
		// Enum 64, with the literals ORGANIZATION and ORGANIZATION_UNIT.
		return organizationalEntityTypeEEnum;
	}

	/** Returns the OrganizationStatusEnumerationType enumeration. */
	public EEnum getOrganizationStatusEnumerationType() {
		// Enum 65, with the literals LOCKED and UNLOCKED; also a member of the
		// OrganizationStatusType union.
		return organizationStatusEnumerationTypeEEnum;
	}

	/** Returns the PreferredCommunicationEnumerationType enumeration. */
	public EEnum getPreferredCommunicationEnumerationType() {
		// Enum 66, with six literals; also a member of the PreferredCommunicationType union.
		return preferredCommunicationEnumerationTypeEEnum;
	}

	/** Returns the ProfileType enumeration. */
	public EEnum getProfileType() {
		// Enum 67, with the literals CONSUMER and BUSINESS.
		return profileTypeEEnum;
	}

	/** Returns the RegistrationApprovalStatusEnumerationType enumeration. */
	public EEnum getRegistrationApprovalStatusEnumerationType() {
		// Enum 68, with the literals APPROVED, PENDING_APPROVAL and REJECTED.
		return registrationApprovalStatusEnumerationTypeEEnum;
	}

	/** Returns the RegistrationStatusType enumeration. */
	public EEnum getRegistrationStatusType() {
		// Enum 69, with the literals GUEST and REGISTERED_PERSON.
		return registrationStatusTypeEEnum;
	}

	/** Returns the AccountStatusTypeObject data type. */
	public EDataType getAccountStatusTypeObject() {
		// Data type 70, instance class AccountStatusType, annotated with that enum as its
		// baseType.
		return accountStatusTypeObjectEDataType;
	}

	/** Returns the GenderTypeObject data type. */
	public EDataType getGenderTypeObject() {
		// Data type 71, the GenderType object variant.
		return genderTypeObjectEDataType;
	}

	/** Returns the MaritalStatusEnumerationTypeObject data type. */
	public EDataType getMaritalStatusEnumerationTypeObject() {
		// Data type 72, the MaritalStatusEnumerationType object variant.
		return maritalStatusEnumerationTypeObjectEDataType;
	}

	/** Returns the MaritalStatusType data type. */
	public EDataType getMaritalStatusType() {
		// Data type 73, a union whose instance class is Object.
		return maritalStatusTypeEDataType;
	}

	/** Returns the MemberGroupConditionUsageEnumerationTypeObject data type. */
	public EDataType getMemberGroupConditionUsageEnumerationTypeObject() {
		// Data type 74, the MemberGroupConditionUsageEnumerationType object variant.
		return memberGroupConditionUsageEnumerationTypeObjectEDataType;
	}

	/** Returns the MemberGroupUsageEnumerationTypeObject data type. */
	public EDataType getMemberGroupUsageEnumerationTypeObject() {
		// Data type 75, the MemberGroupUsageEnumerationType object variant.
		return memberGroupUsageEnumerationTypeObjectEDataType;
	}

	/** Returns the MemberGroupUsageType data type. */
	public EDataType getMemberGroupUsageType() {
		// Data type 76, the union used by MemberGroupType's Usage list.
		return memberGroupUsageTypeEDataType;
	}

	/** Returns the OrganizationalEntityTypeObject data type. */
	public EDataType getOrganizationalEntityTypeObject() {
		// Data type 77, the OrganizationalEntityType object variant.
		return organizationalEntityTypeObjectEDataType;
	}

	/** Returns the OrganizationStatusEnumerationTypeObject data type. */
	public EDataType getOrganizationStatusEnumerationTypeObject() {
		// Data type 78, the OrganizationStatusEnumerationType object variant.
		return organizationStatusEnumerationTypeObjectEDataType;
	}

	/** Returns the OrganizationStatusType data type. */
	public EDataType getOrganizationStatusType() {
		// Data type 79, the union used by OrganizationType's Status.
		return organizationStatusTypeEDataType;
	}

	/** Returns the PreferredCommunicationEnumerationTypeObject data type. */
	public EDataType getPreferredCommunicationEnumerationTypeObject() {
		// Data type 80, the PreferredCommunicationEnumerationType object variant.
		return preferredCommunicationEnumerationTypeObjectEDataType;
	}

	/** Returns the PreferredCommunicationType data type. */
	public EDataType getPreferredCommunicationType() {
		// Data type 81, the union used by PersonalProfileType's PreferredCommunication.
		return preferredCommunicationTypeEDataType;
	}

	/** Returns the ProfileTypeObject data type. */
	public EDataType getProfileTypeObject() {
		// Data type 82, the ProfileType object variant.
		return profileTypeObjectEDataType;
	}

	/** Returns the RegistrationApprovalStatusEnumerationTypeObject data type. */
	public EDataType getRegistrationApprovalStatusEnumerationTypeObject() {
		// Data type 83, the RegistrationApprovalStatusEnumerationType object variant.
		return registrationApprovalStatusEnumerationTypeObjectEDataType;
	}

	/** Returns the RegistrationApprovalStatusType data type. */
	public EDataType getRegistrationApprovalStatusType() {
		// Data type 84, the union shared by the person and organization approval status.
		return registrationApprovalStatusTypeEDataType;
	}

	/** Returns the RegistrationStatusTypeObject data type. */
	public EDataType getRegistrationStatusTypeObject() {
		// Data type 85, the last classifier ID: the RegistrationStatusType object variant.
		return registrationStatusTypeObjectEDataType;
	}

	/** Returns the factory that creates the instances of this package's classes. */
	public MemberFactory getMemberFactory() {
		// Returns the factory given to the constructor, cast to MemberFactory.
		return (MemberFactory)getEFactoryInstance();
	}

  /**
   * A flag to indicate whether or not this package has been created.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  public void createPackageContents()
  {
    // The guard turns repeated calls into no-ops; init calls this once, but the method is public.
    if (isCreated) return;
    // Set before any object is made, so a call that re-enters this method also returns at once.
    isCreated = true;

    // Create classes and their features
    acknowledgeMemberGroupDataAreaTypeEClass = createEClass(0);
    // The second argument is the feature ID. Each call appends to the class's feature list, so
    // call order fixes the get(n) indexes the getters use.
    createEReference(acknowledgeMemberGroupDataAreaTypeEClass, 0);
    createEReference(acknowledgeMemberGroupDataAreaTypeEClass, 1);

    // Document classes get a single feature with ID 5 instead of 0, while their getter still reads
    // it at list index 0.
    acknowledgeMemberGroupTypeEClass = createEClass(1);
    // Uses ID 5 because the IDs below it belong to features inherited from the supertype added in
    // initializePackageContents.
    createEReference(acknowledgeMemberGroupTypeEClass, 5);

    // Classifier IDs follow creation order, so inserting a class here would shift every ID after
    // it.
    acknowledgeOrganizationDataAreaTypeEClass = createEClass(2);
    createEReference(acknowledgeOrganizationDataAreaTypeEClass, 0);
    createEReference(acknowledgeOrganizationDataAreaTypeEClass, 1);

    // Same single-feature document shape, ID 5.
    acknowledgeOrganizationTypeEClass = createEClass(3);
    createEReference(acknowledgeOrganizationTypeEClass, 5);

    // Verb and person list, IDs 0 and 1.
    acknowledgePersonDataAreaTypeEClass = createEClass(4);
    createEReference(acknowledgePersonDataAreaTypeEClass, 0);
    createEReference(acknowledgePersonDataAreaTypeEClass, 1);

    // Document class, ID 5.
    acknowledgePersonTypeEClass = createEClass(5);
    createEReference(acknowledgePersonTypeEClass, 5);

    // Classifier 6, with one reference.
    addressBookTypeEClass = createEClass(6);
    createEReference(addressBookTypeEClass, 0);

    // Classifier 7 mixes kinds: an attribute at 0, a reference at 1.
    attributeTypeEClass = createEClass(7);
    // createEAttribute rather than createEReference, which is why getAttributeType_Name casts to
    // EAttribute.
    createEAttribute(attributeTypeEClass, 0);
    createEReference(attributeTypeEClass, 1);

    // Both features of classifier 8 are attributes.
    attributeValueTypeEClass = createEClass(8);
    createEAttribute(attributeValueTypeEClass, 0);
    createEAttribute(attributeValueTypeEClass, 1);

    // Five attributes, then two references; the getters' casts follow this split.
    businessProfileTypeEClass = createEClass(9);
    createEAttribute(businessProfileTypeEClass, 0);
    createEAttribute(businessProfileTypeEClass, 1);
    createEAttribute(businessProfileTypeEClass, 2);
    createEAttribute(businessProfileTypeEClass, 3);
    createEAttribute(businessProfileTypeEClass, 4);
    // The first reference of BusinessProfileType, the Attributes list.
    createEReference(businessProfileTypeEClass, 5);
    createEReference(businessProfileTypeEClass, 6);

    // From here the change, get, process, respond, show and sync families repeat the acknowledge
    // layout.
    changeMemberGroupDataAreaTypeEClass = createEClass(10);
    createEReference(changeMemberGroupDataAreaTypeEClass, 0);
    createEReference(changeMemberGroupDataAreaTypeEClass, 1);

    // Document class, ID 5.
    changeMemberGroupTypeEClass = createEClass(11);
    createEReference(changeMemberGroupTypeEClass, 5);

    // Verb and organization list.
    changeOrganizationDataAreaTypeEClass = createEClass(12);
    createEReference(changeOrganizationDataAreaTypeEClass, 0);
    createEReference(changeOrganizationDataAreaTypeEClass, 1);

    // Document class, ID 5.
    changeOrganizationTypeEClass = createEClass(13);
    createEReference(changeOrganizationTypeEClass, 5);

    // Verb and person list.
    changePersonDataAreaTypeEClass = createEClass(14);
    createEReference(changePersonDataAreaTypeEClass, 0);
    createEReference(changePersonDataAreaTypeEClass, 1);

    // Document class, ID 5.
    changePersonTypeEClass = createEClass(15);
    createEReference(changePersonTypeEClass, 5);

    // Classifier 16: references at 0, 1 and 3, an attribute at 2.
    checkoutProfileTypeEClass = createEClass(16);
    createEReference(checkoutProfileTypeEClass, 0);
    createEReference(checkoutProfileTypeEClass, 1);
    // The LastUpdate attribute sits between references.
    createEAttribute(checkoutProfileTypeEClass, 2);
    createEReference(checkoutProfileTypeEClass, 3);

    // Classifier 17: attributes at 0 and 1, references at 2 and 3.
    credentialTypeEClass = createEClass(17);
    createEAttribute(credentialTypeEClass, 0);
    createEAttribute(credentialTypeEClass, 1);
    createEReference(credentialTypeEClass, 2);
    createEReference(credentialTypeEClass, 3);

    // Classifier 18 receives 41 features, the most of any class here.
    documentRootEClass = createEClass(18);
    // The mixed feature map is index 0 and the only attribute before index 20.
    createEAttribute(documentRootEClass, 0);
    // The prefix map reference comes before the element references.
    createEReference(documentRootEClass, 1);
    createEReference(documentRootEClass, 2);
    // The first global element reference; IDs 3 to 40 follow in alphabetical element order.
    createEReference(documentRootEClass, 3);
    createEReference(documentRootEClass, 4);
    createEReference(documentRootEClass, 5);
    createEReference(documentRootEClass, 6);
    createEReference(documentRootEClass, 7);
    createEReference(documentRootEClass, 8);
    createEReference(documentRootEClass, 9);
    createEReference(documentRootEClass, 10);
    createEReference(documentRootEClass, 11);
    createEReference(documentRootEClass, 12);
    createEReference(documentRootEClass, 13);
    createEReference(documentRootEClass, 14);
    createEReference(documentRootEClass, 15);
    createEReference(documentRootEClass, 16);
    createEReference(documentRootEClass, 17);
    createEReference(documentRootEClass, 18);
    createEReference(documentRootEClass, 19);
    // An attribute inside the reference run: MemberGroupBODVersion.
    createEAttribute(documentRootEClass, 20);
    createEReference(documentRootEClass, 21);
    // OrganizationBODVersion, another attribute at 22.
    createEAttribute(documentRootEClass, 22);
    createEReference(documentRootEClass, 23);
    createEReference(documentRootEClass, 24);
    createEReference(documentRootEClass, 25);
    // PersonBODVersion at 26, the last attribute of the root class.
    createEAttribute(documentRootEClass, 26);
    createEReference(documentRootEClass, 27);
    createEReference(documentRootEClass, 28);
    createEReference(documentRootEClass, 29);
    createEReference(documentRootEClass, 30);
    createEReference(documentRootEClass, 31);
    createEReference(documentRootEClass, 32);
    createEReference(documentRootEClass, 33);
    createEReference(documentRootEClass, 34);
    createEReference(documentRootEClass, 35);
    createEReference(documentRootEClass, 36);
    createEReference(documentRootEClass, 37);
    createEReference(documentRootEClass, 38);
    createEReference(documentRootEClass, 39);
    // Index 40, SyncPerson, ends the root class.
    createEReference(documentRootEClass, 40);

    // Classifier 19, the data area that the get member group document contains.
    getMemberGroupDataAreaTypeEClass = createEClass(19);
    createEReference(getMemberGroupDataAreaTypeEClass, 0);
    createEReference(getMemberGroupDataAreaTypeEClass, 1);

    // Document class, ID 5.
    getMemberGroupTypeEClass = createEClass(20);
    createEReference(getMemberGroupTypeEClass, 5);

    // Classifier 21, the class GetOrganizationDataAreaTypeImpl reports; get at 0, organization at
    // 1.
    getOrganizationDataAreaTypeEClass = createEClass(21);
    createEReference(getOrganizationDataAreaTypeEClass, 0);
    createEReference(getOrganizationDataAreaTypeEClass, 1);

    // Classifier 22, the class GetOrganizationTypeImpl reports, with DataArea at ID 5.
    getOrganizationTypeEClass = createEClass(22);
    createEReference(getOrganizationTypeEClass, 5);

    // Classifier 23, for GetPersonDataAreaTypeImpl.
    getPersonDataAreaTypeEClass = createEClass(23);
    createEReference(getPersonDataAreaTypeEClass, 0);
    createEReference(getPersonDataAreaTypeEClass, 1);

    // Classifier 24, for GetPersonTypeImpl, with ID 5.
    getPersonTypeEClass = createEClass(24);
    createEReference(getPersonTypeEClass, 5);

    // Classifier 25, for IncomeAmountTypeImpl.
    incomeAmountTypeEClass = createEClass(25);
    // Attribute 0 is Value and attribute 1 is Currency, matching that class's eGet cases.
    createEAttribute(incomeAmountTypeEClass, 0);
    createEAttribute(incomeAmountTypeEClass, 1);

    // Classifier 26: two attributes, UniqueID and Name.
    memberGroupConditionElementIdentifierTypeEClass = createEClass(26);
    createEAttribute(memberGroupConditionElementIdentifierTypeEClass, 0);
    createEAttribute(memberGroupConditionElementIdentifierTypeEClass, 1);

    // Classifier 27 alternates kinds: references at 0, 2 and 4, attributes elsewhere.
    memberGroupConditionElementTypeEClass = createEClass(27);
    createEReference(memberGroupConditionElementTypeEClass, 0);
    createEAttribute(memberGroupConditionElementTypeEClass, 1);
    createEReference(memberGroupConditionElementTypeEClass, 2);
    createEAttribute(memberGroupConditionElementTypeEClass, 3);
    createEReference(memberGroupConditionElementTypeEClass, 4);
    createEAttribute(memberGroupConditionElementTypeEClass, 5);
    createEAttribute(memberGroupConditionElementTypeEClass, 6);
    createEAttribute(memberGroupConditionElementTypeEClass, 7);
    createEAttribute(memberGroupConditionElementTypeEClass, 8);
    createEAttribute(memberGroupConditionElementTypeEClass, 9);

    // Classifier 28: three string attributes.
    memberGroupConditionNameValuePairVariableTypeEClass = createEClass(28);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 0);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 1);
    createEAttribute(memberGroupConditionNameValuePairVariableTypeEClass, 2);

    // Classifier 29: a reference at 2 between attributes.
    memberGroupDescriptionTypeEClass = createEClass(29);
    createEAttribute(memberGroupDescriptionTypeEClass, 0);
    createEAttribute(memberGroupDescriptionTypeEClass, 1);
    createEReference(memberGroupDescriptionTypeEClass, 2);
    createEAttribute(memberGroupDescriptionTypeEClass, 3);

    // Classifier 30, with fifteen features; attributes at 1, 10, 11, 13 and 14.
    memberGroupTypeEClass = createEClass(30);
    createEReference(memberGroupTypeEClass, 0);
    createEAttribute(memberGroupTypeEClass, 1);
    createEReference(memberGroupTypeEClass, 2);
    createEReference(memberGroupTypeEClass, 3);
    createEReference(memberGroupTypeEClass, 4);
    createEReference(memberGroupTypeEClass, 5);
    createEReference(memberGroupTypeEClass, 6);
    createEReference(memberGroupTypeEClass, 7);
    createEReference(memberGroupTypeEClass, 8);
    createEReference(memberGroupTypeEClass, 9);
    createEAttribute(memberGroupTypeEClass, 10);
    createEAttribute(memberGroupTypeEClass, 11);
    createEReference(memberGroupTypeEClass, 12);
    createEAttribute(memberGroupTypeEClass, 13);
    createEAttribute(memberGroupTypeEClass, 14);

    // Classifier 31, with fourteen features; attributes at 2, 3, 5 and 11 to 13.
    organizationTypeEClass = createEClass(31);
    createEReference(organizationTypeEClass, 0);
    createEReference(organizationTypeEClass, 1);
    createEAttribute(organizationTypeEClass, 2);
    createEAttribute(organizationTypeEClass, 3);
    createEReference(organizationTypeEClass, 4);
    createEAttribute(organizationTypeEClass, 5);
    createEReference(organizationTypeEClass, 6);
    createEReference(organizationTypeEClass, 7);
    createEReference(organizationTypeEClass, 8);
    createEReference(organizationTypeEClass, 9);
    createEReference(organizationTypeEClass, 10);
    createEAttribute(organizationTypeEClass, 11);
    createEAttribute(organizationTypeEClass, 12);
    createEAttribute(organizationTypeEClass, 13);

    // Classifier 32: references only at 8, 9, 11, 20 and 21.
    personalProfileTypeEClass = createEClass(32);
    createEAttribute(personalProfileTypeEClass, 0);
    createEAttribute(personalProfileTypeEClass, 1);
    createEAttribute(personalProfileTypeEClass, 2);
    createEAttribute(personalProfileTypeEClass, 3);
    createEAttribute(personalProfileTypeEClass, 4);
    createEAttribute(personalProfileTypeEClass, 5);
    createEAttribute(personalProfileTypeEClass, 6);
    createEAttribute(personalProfileTypeEClass, 7);
    createEReference(personalProfileTypeEClass, 8);
    createEReference(personalProfileTypeEClass, 9);
    createEAttribute(personalProfileTypeEClass, 10);
    createEReference(personalProfileTypeEClass, 11);
    createEAttribute(personalProfileTypeEClass, 12);
    createEAttribute(personalProfileTypeEClass, 13);
    createEAttribute(personalProfileTypeEClass, 14);
    createEAttribute(personalProfileTypeEClass, 15);
    createEAttribute(personalProfileTypeEClass, 16);
    createEAttribute(personalProfileTypeEClass, 17);
    createEAttribute(personalProfileTypeEClass, 18);
    createEAttribute(personalProfileTypeEClass, 19);
    createEReference(personalProfileTypeEClass, 20);
    createEReference(personalProfileTypeEClass, 21);

    // Classifier 33: references 0 to 10, then attributes 11 to 15.
    personTypeEClass = createEClass(33);
    createEReference(personTypeEClass, 0);
    createEReference(personTypeEClass, 1);
    createEReference(personTypeEClass, 2);
    createEReference(personTypeEClass, 3);
    createEReference(personTypeEClass, 4);
    createEReference(personTypeEClass, 5);
    createEReference(personTypeEClass, 6);
    createEReference(personTypeEClass, 7);
    createEReference(personTypeEClass, 8);
    createEReference(personTypeEClass, 9);
    createEReference(personTypeEClass, 10);
    // The first attribute of PersonType, AccountStatus.
    createEAttribute(personTypeEClass, 11);
    createEAttribute(personTypeEClass, 12);
    createEAttribute(personTypeEClass, 13);
    createEAttribute(personTypeEClass, 14);
    createEAttribute(personTypeEClass, 15);

    // Classifier 34, the process member group data area.
    processMemberGroupDataAreaTypeEClass = createEClass(34);
    createEReference(processMemberGroupDataAreaTypeEClass, 0);
    createEReference(processMemberGroupDataAreaTypeEClass, 1);

    // Document class, ID 5.
    processMemberGroupTypeEClass = createEClass(35);
    createEReference(processMemberGroupTypeEClass, 5);

    // Process verb and organization list.
    processOrganizationDataAreaTypeEClass = createEClass(36);
    createEReference(processOrganizationDataAreaTypeEClass, 0);
    createEReference(processOrganizationDataAreaTypeEClass, 1);

    // Document class, ID 5.
    processOrganizationTypeEClass = createEClass(37);
    createEReference(processOrganizationTypeEClass, 5);

    // Process verb and person list.
    processPersonDataAreaTypeEClass = createEClass(38);
    createEReference(processPersonDataAreaTypeEClass, 0);
    createEReference(processPersonDataAreaTypeEClass, 1);

    // Document class, ID 5.
    processPersonTypeEClass = createEClass(39);
    createEReference(processPersonTypeEClass, 5);

    // Classifier 40: two attributes, Value and StoreID.
    receiveEmailPreferenceTypeEClass = createEClass(40);
    createEAttribute(receiveEmailPreferenceTypeEClass, 0);
    createEAttribute(receiveEmailPreferenceTypeEClass, 1);

    // Classifier 41, the same two attributes.
    receiveSMSPreferenceTypeEClass = createEClass(41);
    createEAttribute(receiveSMSPreferenceTypeEClass, 0);
    createEAttribute(receiveSMSPreferenceTypeEClass, 1);

    // Respond verb and member group list.
    respondMemberGroupDataAreaTypeEClass = createEClass(42);
    createEReference(respondMemberGroupDataAreaTypeEClass, 0);
    createEReference(respondMemberGroupDataAreaTypeEClass, 1);

    // Document class, ID 5.
    respondMemberGroupTypeEClass = createEClass(43);
    createEReference(respondMemberGroupTypeEClass, 5);

    // Respond verb and organization list.
    respondOrganizationDataAreaTypeEClass = createEClass(44);
    createEReference(respondOrganizationDataAreaTypeEClass, 0);
    createEReference(respondOrganizationDataAreaTypeEClass, 1);

    // Document class, ID 5.
    respondOrganizationTypeEClass = createEClass(45);
    createEReference(respondOrganizationTypeEClass, 5);

    // Respond verb and person list.
    respondPersonDataAreaTypeEClass = createEClass(46);
    createEReference(respondPersonDataAreaTypeEClass, 0);
    createEReference(respondPersonDataAreaTypeEClass, 1);

    // Document class, ID 5.
    respondPersonTypeEClass = createEClass(47);
    createEReference(respondPersonTypeEClass, 5);

    // Classifier 48: two attributes and one reference.
    securityHintTypeEClass = createEClass(48);
    createEAttribute(securityHintTypeEClass, 0);
    createEAttribute(securityHintTypeEClass, 1);
    createEReference(securityHintTypeEClass, 2);

    // Show verb and member group list.
    showMemberGroupDataAreaTypeEClass = createEClass(49);
    createEReference(showMemberGroupDataAreaTypeEClass, 0);
    createEReference(showMemberGroupDataAreaTypeEClass, 1);

    // Document class, ID 5.
    showMemberGroupTypeEClass = createEClass(50);
    createEReference(showMemberGroupTypeEClass, 5);

    // Show verb and organization list.
    showOrganizationDataAreaTypeEClass = createEClass(51);
    createEReference(showOrganizationDataAreaTypeEClass, 0);
    createEReference(showOrganizationDataAreaTypeEClass, 1);

    // Document class, ID 5.
    showOrganizationTypeEClass = createEClass(52);
    createEReference(showOrganizationTypeEClass, 5);

    // Show verb and person list.
    showPersonDataAreaTypeEClass = createEClass(53);
    createEReference(showPersonDataAreaTypeEClass, 0);
    createEReference(showPersonDataAreaTypeEClass, 1);

    // Document class, ID 5.
    showPersonTypeEClass = createEClass(54);
    createEReference(showPersonTypeEClass, 5);

    // Sync verb and organization list.
    syncOrganizationDataAreaTypeEClass = createEClass(55);
    createEReference(syncOrganizationDataAreaTypeEClass, 0);
    createEReference(syncOrganizationDataAreaTypeEClass, 1);

    // Document class, ID 5.
    syncOrganizationTypeEClass = createEClass(56);
    createEReference(syncOrganizationTypeEClass, 5);

    // Sync verb and person list; there is no sync member group family.
    syncPersonDataAreaTypeEClass = createEClass(57);
    createEReference(syncPersonDataAreaTypeEClass, 0);
    createEReference(syncPersonDataAreaTypeEClass, 1);

    // Classifier 58, the last class.
    syncPersonTypeEClass = createEClass(58);
    // Document class, ID 5; the enum IDs start right after.
    createEReference(syncPersonTypeEClass, 5);

    // Create enums
    accountStatusTypeEEnum = createEEnum(59);
    // Enum IDs continue after the last class ID, 58, so gender is 60.
    genderTypeEEnum = createEEnum(60);
    maritalStatusEnumerationTypeEEnum = createEEnum(61);
    memberGroupConditionUsageEnumerationTypeEEnum = createEEnum(62);
    memberGroupUsageEnumerationTypeEEnum = createEEnum(63);
    organizationalEntityTypeEEnum = createEEnum(64);
    organizationStatusEnumerationTypeEEnum = createEEnum(65);
    preferredCommunicationEnumerationTypeEEnum = createEEnum(66);
    profileTypeEEnum = createEEnum(67);
    registrationApprovalStatusEnumerationTypeEEnum = createEEnum(68);
    // Enum 69 is the last enum.
    registrationStatusTypeEEnum = createEEnum(69);

    // Create data types
    accountStatusTypeObjectEDataType = createEDataType(70);
    // Data type IDs continue at 70, after the enums, and end at 85.
    genderTypeObjectEDataType = createEDataType(71);
    maritalStatusEnumerationTypeObjectEDataType = createEDataType(72);
    // The first union type, made between two object variants.
    maritalStatusTypeEDataType = createEDataType(73);
    memberGroupConditionUsageEnumerationTypeObjectEDataType = createEDataType(74);
    memberGroupUsageEnumerationTypeObjectEDataType = createEDataType(75);
    memberGroupUsageTypeEDataType = createEDataType(76);
    organizationalEntityTypeObjectEDataType = createEDataType(77);
    organizationStatusEnumerationTypeObjectEDataType = createEDataType(78);
    organizationStatusTypeEDataType = createEDataType(79);
    // Object variant for preferred communication, followed by its union at 81.
    preferredCommunicationEnumerationTypeObjectEDataType = createEDataType(80);
    preferredCommunicationTypeEDataType = createEDataType(81);
    profileTypeObjectEDataType = createEDataType(82);
    registrationApprovalStatusEnumerationTypeObjectEDataType = createEDataType(83);
    registrationApprovalStatusTypeEDataType = createEDataType(84);
    // ID 85 is the final classifier; nothing is created after it.
    registrationStatusTypeObjectEDataType = createEDataType(85);
  }

	/**
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in names, types, bounds, supertypes, enum literals and annotations for the objects
	 * createPackageContents made. It calls the feature getters, so createPackageContents must run
	 * first, or every get(n) fails on an empty list.
	 */
	public void initializePackageContents() {
		// The guard makes later calls no-ops, so annotations and supertypes are never added twice.
		if (this.isInitialized) {
			return;
		}
		// Set before any work, so a call that re-enters this method also returns early.
		this.isInitialized = true;

		// The package name is datatypes, independent of the Java package.
		setName("datatypes");
		// The default XML prefix used when elements of this namespace are written.
		setNsPrefix("_mbr");
		// The same URI the constructor and init use for registry lookups.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// Dependencies are fetched from the global registry by namespace URI, so those packages
		// must already be registered when this runs.
		final Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE
				.getEPackage("http://www.openapplications.org/oagis/9");
		// The foundation package, which init forced to load before this point.
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// The XML type package, whose string, int, boolean, double, date and dateTime types type
		// most attributes below.
		final XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Supertypes are added before initEClass. The inherited features take the IDs before the
		// local one, which is why each DataArea reference carries ID 5.
		this.acknowledgeMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// The same BusinessObjectDocumentType supertype for the acknowledge organization document.
		this.acknowledgeOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.acknowledgePersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Change documents get the same supertype.
		this.changeMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.changeOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.changePersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Get documents get the same supertype.
		this.getMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Matches GetOrganizationTypeImpl extending BusinessObjectDocumentTypeImpl.
		this.getOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Matches GetPersonTypeImpl extending BusinessObjectDocumentTypeImpl.
		this.getPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Process documents get the same supertype.
		this.processMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.processOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.processPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Respond documents get the same supertype.
		this.respondMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.respondOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.respondPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Show documents get the same supertype.
		this.showMemberGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.showOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		this.showPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Sync documents get the same supertype.
		this.syncOrganizationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// The last of twenty document classes; data area and other classes get no supertype.
		this.syncPersonTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// After the name come isAbstract false, isInterface false and a final true flag; every
		// class here is passed the same three.
		initEClass(this.acknowledgeMemberGroupDataAreaTypeEClass, AcknowledgeMemberGroupDataAreaType.class,
				"AcknowledgeMemberGroupDataAreaType", false, false, true);
		// The booleans are, in order: transient, volatile, changeable, containment,
		// resolveProxies, unsettable, unique, derived, ordered. Here that makes a changeable
		// containment with bounds 1 to 1 that does not resolve proxies.
		initEReference(getAcknowledgeMemberGroupDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1,
				AcknowledgeMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Upper bound -1 means unbounded; lower bound 0 lets the list be empty.
		initEReference(getAcknowledgeMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, AcknowledgeMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		// The acknowledge member group document class.
		initEClass(this.acknowledgeMemberGroupTypeEClass, AcknowledgeMemberGroupType.class,
				"AcknowledgeMemberGroupType", false, false, true);
		// Lower and upper bound 1 mark the data area required, though the field can still be null
		// at run time.
		initEReference(getAcknowledgeMemberGroupType_DataArea(), getAcknowledgeMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgeMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		// The acknowledge organization data area class.
		initEClass(this.acknowledgeOrganizationDataAreaTypeEClass, AcknowledgeOrganizationDataAreaType.class,
				"AcknowledgeOrganizationDataAreaType", false, false, true);
		initEReference(getAcknowledgeOrganizationDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1,
				AcknowledgeOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Organizations from 0 to unbounded, all contained.
		initEReference(getAcknowledgeOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, AcknowledgeOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.acknowledgeOrganizationTypeEClass, AcknowledgeOrganizationType.class,
				"AcknowledgeOrganizationType", false, false, true);
		initEReference(getAcknowledgeOrganizationType_DataArea(), getAcknowledgeOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgeOrganizationType.class, false, false, true, true,
				false, false, true, false, true);

		// The acknowledge person data area class.
		initEClass(this.acknowledgePersonDataAreaTypeEClass, AcknowledgePersonDataAreaType.class,
				"AcknowledgePersonDataAreaType", false, false, true);
		initEReference(getAcknowledgePersonDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(),
				null, "acknowledge", null, 1, 1, AcknowledgePersonDataAreaType.class, false, false, true, true,
				false, false, true, false, true);
		// Persons from 0 to unbounded, all contained.
		initEReference(getAcknowledgePersonDataAreaType_Person(), getPersonType(), null,
				"person", null, 0, -1, AcknowledgePersonDataAreaType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.acknowledgePersonTypeEClass, AcknowledgePersonType.class, "AcknowledgePersonType", false,
				false, true);
		initEReference(getAcknowledgePersonType_DataArea(), getAcknowledgePersonDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgePersonType.class, false, false, true, true, false, false,
				true, false, true);

		// AddressBookType has one feature.
		initEClass(this.addressBookTypeEClass, AddressBookType.class, "AddressBookType", false,
				false, true);
		// Typed with a foundation class, so cross-package containment is allowed here.
		initEReference(getAddressBookType_Contact(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contact", null, 0, -1, AddressBookType.class, false, false, true, true, false,
				false, true, false, true);

		// AttributeType: a name plus values.
		initEClass(this.attributeTypeEClass, AttributeType.class, "AttributeType", false,
				false, true);
		// For attributes the booleans are transient, volatile, changeable, unsettable, ID, unique,
		// derived, ordered. This name is required, not unsettable and not an ID.
		initEAttribute(getAttributeType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1,
				AttributeType.class, false, false, true, false, false, true, false, true);
		// Lower bound 1 and upper bound -1: one or more values.
		initEReference(getAttributeType_AttributeValue(), getAttributeValueType(),
				null, "attributeValue", null, 1, -1, AttributeType.class, false, false, true, true, false,
				false, true, false, true);

		// AttributeValueType holds only attributes.
		initEClass(this.attributeValueTypeEClass, AttributeValueType.class, "AttributeValueType", false,
				false, true);
		// isUnique false, the sixth boolean, lets the value list hold duplicates.
		initEAttribute(getAttributeValueType_Value(), theXMLTypePackage.getString(), "value", null, 1, -1,
				AttributeValueType.class, false, false, true, false, false, false, false, true);
		// Optional, unique and not unsettable, like most string attributes here.
		initEAttribute(getAttributeValueType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				AttributeValueType.class, false, false, true, false, false, true, false, true);

		// BusinessProfileType's strings are all optional.
		initEClass(this.businessProfileTypeEClass, BusinessProfileType.class, "BusinessProfileType", false,
				false, true);
		// The first of five optional strings with identical flags.
		initEAttribute(getBusinessProfileType_EmployeeID(), theXMLTypePackage.getString(), "employeeID", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_EmployeeType(), theXMLTypePackage.getString(), "employeeType", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_DepartmentNumber(), theXMLTypePackage.getString(), "departmentNumber", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_Manager(), theXMLTypePackage.getString(), "manager", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBusinessProfileType_Secretary(), theXMLTypePackage.getString(), "secretary", null, 0, 1,
				BusinessProfileType.class, false, false, true, false, false, true, false, true);
		// A list from 0 to unbounded of foundation name-value pairs.
		initEReference(getBusinessProfileType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, BusinessProfileType.class, false, false, true, true, false,
				false, true, false, true);
		// An optional single reference to user data, upper bound 1.
		initEReference(getBusinessProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, BusinessProfileType.class, false, false, true, true, false,
				false, true, false, true);

		// ChangeMemberGroupDataAreaType.
		initEClass(this.changeMemberGroupDataAreaTypeEClass, ChangeMemberGroupDataAreaType.class,
				"ChangeMemberGroupDataAreaType", false, false, true);
		initEReference(getChangeMemberGroupDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangeMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1, unlike the get, show, sync, process and acknowledge lists.
		initEReference(getChangeMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 1, -1, ChangeMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changeMemberGroupTypeEClass, ChangeMemberGroupType.class, "ChangeMemberGroupType", false,
				false, true);
		initEReference(getChangeMemberGroupType_DataArea(), getChangeMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ChangeMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.changeOrganizationDataAreaTypeEClass, ChangeOrganizationDataAreaType.class,
				"ChangeOrganizationDataAreaType", false, false, true);
		initEReference(getChangeOrganizationDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangeOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Also lower bound 1 for organizations in a change.
		initEReference(getChangeOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 1, -1, ChangeOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changeOrganizationTypeEClass, ChangeOrganizationType.class,
				"ChangeOrganizationType", false, false, true);
		initEReference(getChangeOrganizationType_DataArea(), getChangeOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ChangeOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.changePersonDataAreaTypeEClass, ChangePersonDataAreaType.class,
				"ChangePersonDataAreaType", false, false, true);
		initEReference(getChangePersonDataAreaType_Change(),
				theOagis9Package.getChangeType(), null, "change", null, 1, 1,
				ChangePersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Also lower bound 1 for persons in a change.
		initEReference(getChangePersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 1, -1, ChangePersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.changePersonTypeEClass, ChangePersonType.class, "ChangePersonType", false,
				false, true);
		initEReference(getChangePersonType_DataArea(), getChangePersonDataAreaType(),
				null, "dataArea", null, 1, 1, ChangePersonType.class, false, false, true, true, false,
				false, true, false, true);

		// CheckoutProfileType: payment, shipping, timestamp and user data.
		initEClass(this.checkoutProfileTypeEClass, CheckoutProfileType.class, "CheckoutProfileType", false,
				false, true);
		initEReference(getCheckoutProfileType_PaymentInfo(), theCommerceFoundationPackage.getPaymentInfoType(),
				null, "paymentInfo", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getCheckoutProfileType_ShippingInfo(), theCommerceFoundationPackage.getShippingInfoType(),
				null, "shippingInfo", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);
		// Typed with XML dateTime, not a Java date class.
		initEAttribute(getCheckoutProfileType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				CheckoutProfileType.class, false, false, true, false, false, true, false, true);
		initEReference(getCheckoutProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, CheckoutProfileType.class, false, false, true, true, false,
				false, true, false, true);

		// CredentialType.
		initEClass(this.credentialTypeEClass, CredentialType.class, "CredentialType", false,
				false, true);
		// Lower bound 1 makes LogonID the required field.
		initEAttribute(getCredentialType_LogonID(), theXMLTypePackage.getString(), "logonID", null, 1, 1,
				CredentialType.class, false, false, true, false, false, true, false, true);
		// Lower bound 0: the password may be absent.
		initEAttribute(getCredentialType_Password(), theXMLTypePackage.getString(), "password", null, 0, 1,
				CredentialType.class, false, false, true, false, false, true, false, true);
		// Contained security hint from this package.
		initEReference(getCredentialType_SecurityHint(), getSecurityHintType(),
				null, "securityHint", null, 0, 1, CredentialType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getCredentialType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, CredentialType.class, false, false, true, true, false,
				false, true, false, true);

		// DocumentRoot.
		initEClass(this.documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false,
				true);
		// Mixed feature map: the container class is null and unique is false, so the same entry
		// may recur in document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(),
				"mixed", null, 0, -1, null, false, false, true,
				false, false, false, false, true);
		// Transient and not volatile: the map is held in memory but marked not to be saved as a
		// feature.
		initEReference(getDocumentRoot_XMLNSPrefixMap(),
				ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap",
				null, 0, -1, null, true, false, true, true, false,
				false, true, false, true);
		// The same flags as the prefix map.
		initEReference(getDocumentRoot_XSISchemaLocation(),
				ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation",
				null, 0, -1, null, true, false, true, true, false,
				false, true, false, true);
		// Root element references use upper bound -2, meaning unspecified, and are transient,
		// volatile and derived, so they hold no storage of their own.
		initEReference(getDocumentRoot_AcknowledgeMemberGroup(), getAcknowledgeMemberGroupType(),
				null, "acknowledgeMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeOrganization(), getAcknowledgeOrganizationType(),
				null, "acknowledgeOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgePerson(), getAcknowledgePersonType(),
				null, "acknowledgePerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_AttributeValue(), getAttributeValueType(),
				null, "attributeValue", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_BusinessProfile(), getBusinessProfileType(),
				null, "businessProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeMemberGroup(), getChangeMemberGroupType(),
				null, "changeMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeOrganization(), getChangeOrganizationType(),
				null, "changeOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangePerson(), getChangePersonType(),
				null, "changePerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_CheckoutProfile(), getCheckoutProfileType(),
				null, "checkoutProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Same root flags, but typed with a foundation class.
		initEReference(getDocumentRoot_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Credential(), getCredentialType(),
				null, "credential", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetMemberGroup(), getGetMemberGroupType(),
				null, "getMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetOrganization(), getGetOrganizationType(),
				null, "getOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetPerson(), getGetPersonType(),
				null, "getPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Attribute with a default literal; transient, volatile, derived and non-unique, like the
		// other root entries.
		initEAttribute(getDocumentRoot_MemberGroupBODVersion(), theXMLTypePackage.getString(),
				"memberGroupBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_Organization(), getOrganizationType(),
				null, "organization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Same default literal and flags as the member group version.
		initEAttribute(getDocumentRoot_OrganizationBODVersion(), theXMLTypePackage.getString(),
				"organizationBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_PaymentInfo(), theCommerceFoundationPackage.getPaymentInfoType(),
				null, "paymentInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Person(), getPersonType(),
				null, "person", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_PersonalProfile(), getPersonalProfileType(),
				null, "personalProfile", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Same default literal and flags for the person version.
		initEAttribute(getDocumentRoot_PersonBODVersion(), theXMLTypePackage.getString(),
				"personBODVersion", "7.0.0.0", 0, -2, null, true, true, true,
				false, false, false, true, true);
		initEReference(getDocumentRoot_ProcessMemberGroup(), getProcessMemberGroupType(),
				null, "processMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessOrganization(), getProcessOrganizationType(),
				null, "processOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessPerson(), getProcessPersonType(),
				null, "processPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		// Root entry typed with the foundation ProtocolDataType.
		initEReference(getDocumentRoot_ProtocolData(), theCommerceFoundationPackage.getProtocolDataType(),
				null, "protocolData", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondMemberGroup(), getRespondMemberGroupType(),
				null, "respondMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondOrganization(), getRespondOrganizationType(),
				null, "respondOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondPerson(), getRespondPersonType(),
				null, "respondPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SecurityHint(), getSecurityHintType(),
				null, "securityHint", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShippingInfo(), theCommerceFoundationPackage.getShippingInfoType(),
				null, "shippingInfo", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowMemberGroup(), getShowMemberGroupType(),
				null, "showMemberGroup", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowOrganization(), getShowOrganizationType(),
				null, "showOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_ShowPerson(), getShowPersonType(),
				null, "showPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SyncOrganization(), getSyncOrganizationType(),
				null, "syncOrganization", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_SyncPerson(), getSyncPersonType(),
				null, "syncPerson", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);

		// GetMemberGroupDataAreaType.
		initEClass(this.getMemberGroupDataAreaTypeEClass, GetMemberGroupDataAreaType.class,
				"GetMemberGroupDataAreaType", false, false, true);
		initEReference(getGetMemberGroupDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, GetMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getMemberGroupTypeEClass, GetMemberGroupType.class, "GetMemberGroupType", false,
				false, true);
		initEReference(getGetMemberGroupType_DataArea(), getGetMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, GetMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		// The class GetOrganizationDataAreaTypeImpl implements.
		initEClass(this.getOrganizationDataAreaTypeEClass, GetOrganizationDataAreaType.class,
				"GetOrganizationDataAreaType", false, false, true);
		// Required single containment, ID 0 in the implementation class.
		initEReference(getGetOrganizationDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetOrganizationDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		// Lower bound 0; an empty list is legal, and the implementation reports it as unset.
		initEReference(getGetOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, GetOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getOrganizationTypeEClass, GetOrganizationType.class, "GetOrganizationType", false,
				false, true);
		// Required data area, ID 5 in GetOrganizationTypeImpl.
		initEReference(getGetOrganizationType_DataArea(), getGetOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, GetOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		// The class GetPersonDataAreaTypeImpl implements.
		initEClass(this.getPersonDataAreaTypeEClass, GetPersonDataAreaType.class, "GetPersonDataAreaType", false,
				false, true);
		initEReference(getGetPersonDataAreaType_Get(),
				theOagis9Package.getGetType(), null, "get", null, 1, 1,
				GetPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Persons from 0 to unbounded.
		initEReference(getGetPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, GetPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.getPersonTypeEClass, GetPersonType.class, "GetPersonType", false,
				false, true);
		// Required data area, ID 5 in GetPersonTypeImpl.
		initEReference(getGetPersonType_DataArea(), getGetPersonDataAreaType(),
				null, "dataArea", null, 1, 1, GetPersonType.class, false, false, true, true, false,
				false, true, false, true);

		// IncomeAmountType.
		initEClass(this.incomeAmountTypeEClass, IncomeAmountType.class, "IncomeAmountType", false,
				false, true);
		// The fourth boolean, true, makes value unsettable, matching valueESet in
		// IncomeAmountTypeImpl.
		initEAttribute(getIncomeAmountType_Value(), theXMLTypePackage.getInt(), "value", null, 0, 1,
				IncomeAmountType.class, false, false, true, true, false, true, false, true);
		// Not unsettable, so IncomeAmountTypeImpl treats null as unset.
		initEAttribute(getIncomeAmountType_Currency(), theCommerceFoundationPackage.getCurrencyType(), "currency", null, 0, 1,
				IncomeAmountType.class, false, false, true, false, false, true, false, true);

		// MemberGroupConditionElementIdentifierType.
		initEClass(this.memberGroupConditionElementIdentifierTypeEClass, MemberGroupConditionElementIdentifierType.class,
				"MemberGroupConditionElementIdentifierType", false, false, true);
		// Optional and not unsettable, so null means unset in the implementation.
		initEAttribute(getMemberGroupConditionElementIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1,
				MemberGroupConditionElementIdentifierType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
				MemberGroupConditionElementIdentifierType.class, false, false, true, false, false, true, false, true);

		// MemberGroupConditionElementType.
		initEClass(this.memberGroupConditionElementTypeEClass, MemberGroupConditionElementType.class,
				"MemberGroupConditionElementType", false, false, true);
		// Optional single containment of the identifier type.
		initEReference(getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier(), getMemberGroupConditionElementIdentifierType(),
				null, "memberGroupConditionElementIdentifier", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		// XML double, unsettable, so an explicit zero differs from absent.
		initEAttribute(getMemberGroupConditionElementType_ElementSequence(), theXMLTypePackage.getDouble(), "elementSequence", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);
		// The second containment of the identifier type, for the parent element.
		initEReference(getMemberGroupConditionElementType_ParentElementIdentifier(), getMemberGroupConditionElementIdentifierType(),
				null, "parentElementIdentifier", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		// Enum attribute, unsettable.
		initEAttribute(getMemberGroupConditionElementType_ConditionUsage(), getMemberGroupConditionUsageEnumerationType(), "conditionUsage", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);
		// Name-value pair variables from 0 to unbounded.
		initEReference(getMemberGroupConditionElementType_NameValuePairVariable(), getMemberGroupConditionNameValuePairVariableType(),
				null, "nameValuePairVariable", null, 0, -1,
				MemberGroupConditionElementType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionVariable(), theXMLTypePackage.getString(), "simpleConditionVariable", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionOperator(), theXMLTypePackage.getString(), "simpleConditionOperator", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_SimpleConditionValue(), theXMLTypePackage.getString(), "simpleConditionValue", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionElementType_ConditionName(), theXMLTypePackage.getString(), "conditionName", null, 0, 1,
				MemberGroupConditionElementType.class, false, false, true, false, false, true, false, true);
		// Default literal false, unsettable, and written as an XML attribute per its annotation.
		initEAttribute(getMemberGroupConditionElementType_Negate(), theXMLTypePackage.getBoolean(), "negate", "false", 0, 1,
				MemberGroupConditionElementType.class, false, false, true, true, false, true, false, true);

		// MemberGroupConditionNameValuePairVariableType, three optional strings.
		initEClass(this.memberGroupConditionNameValuePairVariableTypeEClass, MemberGroupConditionNameValuePairVariableType.class,
				"MemberGroupConditionNameValuePairVariableType", false, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupConditionNameValuePairVariableType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1,
				MemberGroupConditionNameValuePairVariableType.class, false, false, true, false, false, true, false, true);

		// MemberGroupDescriptionType.
		initEClass(this.memberGroupDescriptionTypeEClass, MemberGroupDescriptionType.class, "MemberGroupDescriptionType", false,
				false, true);
		initEAttribute(getMemberGroupDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);
		initEReference(getMemberGroupDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, MemberGroupDescriptionType.class, false, false, true, true, false,
				false, true, false, true);
		// Typed with the foundation LanguageType.
		initEAttribute(getMemberGroupDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1,
				MemberGroupDescriptionType.class, false, false, true, false, false, true, false, true);

		// MemberGroupType.
		initEClass(this.memberGroupTypeEClass, MemberGroupType.class, "MemberGroupType", false,
				false, true);
		// Typed with the foundation MemberGroupIdentifierType.
		initEReference(getMemberGroupType_MemberGroupIdentifier(), theCommerceFoundationPackage.getMemberGroupIdentifierType(),
				null, "memberGroupIdentifier", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, false, true, false, true);
		// A list of the union MemberGroupUsageType with unique false, so the same usage may appear
		// twice.
		initEAttribute(getMemberGroupType_Usage(), getMemberGroupUsageType(), "usage", null, 0, -1,
				MemberGroupType.class, false, false, true, false, false, false, false, true);
		// Contained condition elements, from 0 to unbounded.
		initEReference(getMemberGroupType_ConditionElement(), getMemberGroupConditionElementType(),
				null, "conditionElement", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_IncludedPerson(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "includedPerson", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_ExcludedPerson(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "excludedPerson", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_IncludedOrganization(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "includedOrganization", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMemberGroupType_ExcludedOrganization(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "excludedOrganization", null, 0, -1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// Optional foundation DescriptionType; later marked deprecated in createNullAnnotations.
		initEReference(getMemberGroupType_DisplayName(), theCommerceFoundationPackage.getDescriptionType(),
				null, "displayName", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// Same type and flags as DisplayName, and also marked deprecated.
		initEReference(getMemberGroupType_Description(), theCommerceFoundationPackage.getDescriptionType(),
				null, "description", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// MemberGroupDescriptionType list from 0 to unbounded.
		initEReference(getMemberGroupType_MemberGroupDescription(), getMemberGroupDescriptionType(),
				null, "memberGroupDescription", null, 0, -1, MemberGroupType.class, false, false, true, true,
				false, false, true, false, true);
		initEAttribute(getMemberGroupType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				MemberGroupType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMemberGroupType_LastUpdatedBy(), theXMLTypePackage.getString(), "lastUpdatedBy", null, 0, 1,
				MemberGroupType.class, false, false, true, false, false, true, false, true);
		initEReference(getMemberGroupType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, MemberGroupType.class, false, false, true, true, false,
				false, true, false, true);
		// Unsettable boolean.
		initEAttribute(getMemberGroupType_AllowExport(), theXMLTypePackage.getBoolean(), "allowExport", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getMemberGroupType_ExportAll(), theXMLTypePackage.getBoolean(), "exportAll", null, 0, 1,
				MemberGroupType.class, false, false, true, true, false, true, false, true);

		// OrganizationType.
		initEClass(this.organizationTypeEClass, OrganizationType.class, "OrganizationType", false,
				false, true);
		initEReference(getOrganizationType_OrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "organizationIdentifier", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_ParentOrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "parentOrganizationIdentifier", null, 0, 1, OrganizationType.class, false, false, true, true,
				false, false, true, false, true);
		initEAttribute(getOrganizationType_OrganizationName(), theXMLTypePackage.getString(), "organizationName", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getOrganizationType_BusinessCategory(), theXMLTypePackage.getString(), "businessCategory", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEReference(getOrganizationType_Description(), theCommerceFoundationPackage.getDescriptionType(),
				null, "description", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEAttribute(getOrganizationType_LegalIdentifier(), theXMLTypePackage.getString(), "legalIdentifier", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		initEReference(getOrganizationType_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getOrganizationType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, OrganizationType.class, false, false, true, true, false,
				false, true, false, true);
		// Union-typed and not unsettable (fourth boolean false), unlike Type below.
		initEAttribute(getOrganizationType_RegistrationApprovalStatus(), getRegistrationApprovalStatusType(), "registrationApprovalStatus", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		// Also union-typed and not unsettable.
		initEAttribute(getOrganizationType_Status(), getOrganizationStatusType(), "status", null, 0, 1,
				OrganizationType.class, false, false, true, false, false, true, false, true);
		// Enum typed and unsettable.
		initEAttribute(getOrganizationType_Type(), getOrganizationalEntityType(), "type", null, 0, 1,
				OrganizationType.class, false, false, true, true, false, true, false, true);

		// PersonalProfileType.
		initEClass(this.personalProfileTypeEClass, PersonalProfileType.class, "PersonalProfileType", false,
				false, true);
		// Typed with the foundation CurrencyType.
		initEAttribute(getPersonalProfileType_PreferredCurrency(), theCommerceFoundationPackage.getCurrencyType(), "preferredCurrency", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PreferredLanguage(), theCommerceFoundationPackage.getLanguageType(), "preferredLanguage", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PhotoURI(), theXMLTypePackage.getString(), "photoURI", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// Union type PreferredCommunicationType, not unsettable.
		initEAttribute(getPersonalProfileType_PreferredCommunication(), getPreferredCommunicationType(), "preferredCommunication", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_PreferredDelivery(), theXMLTypePackage.getString(), "preferredDelivery", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// Unsettable boolean.
		initEAttribute(getPersonalProfileType_ReceiveSMSNotification(), theXMLTypePackage.getBoolean(), "receiveSMSNotification", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEReference(getPersonalProfileType_ReceiveEmailPreference(), getReceiveEmailPreferenceType(),
				null, "receiveEmailPreference", null, 0, -1, PersonalProfileType.class, false, false, true, true,
				false, false, true, false, true);
		initEReference(getPersonalProfileType_ReceiveSMSPreference(), getReceiveSMSPreferenceType(),
				null, "receiveSMSPreference", null, 0, -1, PersonalProfileType.class, false, false, true, true,
				false, false, true, false, true);
		// GenderType enum, unsettable.
		initEAttribute(getPersonalProfileType_Gender(), getGenderType(), "gender", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		// Contained IncomeAmountType, at most one.
		initEReference(getPersonalProfileType_Income(), getIncomeAmountType(),
				null, "income", null, 0, 1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);
		// Union type MaritalStatusType, not unsettable.
		initEAttribute(getPersonalProfileType_MaritalStatus(), getMaritalStatusType(), "maritalStatus", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// Unsettable XML int.
		initEAttribute(getPersonalProfileType_NumberOfChildren(), theXMLTypePackage.getInt(), "numberOfChildren", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonalProfileType_HouseholdSize(), theXMLTypePackage.getInt(), "householdSize", null, 0, 1,
				PersonalProfileType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonalProfileType_CompanyName(), theXMLTypePackage.getString(), "companyName", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_Hobbies(), theXMLTypePackage.getString(), "hobbies", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		// XML date rather than dateTime.
		initEAttribute(getPersonalProfileType_DateOfBirth(), theXMLTypePackage.getDate(), "dateOfBirth", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_RegistrationDateTime(), theXMLTypePackage.getDateTime(), "registrationDateTime", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getPersonalProfileType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1,
				PersonalProfileType.class, false, false, true, false, false, true, false, true);
		initEReference(getPersonalProfileType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonalProfileType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, PersonalProfileType.class, false, false, true, true, false,
				false, true, false, true);

		// PersonType.
		initEClass(this.personTypeEClass, PersonType.class, "PersonType", false,
				false, true);
		// Optional foundation PersonIdentifierType.
		initEReference(getPersonType_PersonIdentifier(), theCommerceFoundationPackage.getPersonIdentifierType(),
				null, "personIdentifier", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ParentOrganizationIdentifier(), theCommerceFoundationPackage.getOrganizationIdentifierType(),
				null, "parentOrganizationIdentifier", null, 0, 1, PersonType.class, false, false, true, true,
				false, false, true, false, true);
		// Optional CredentialType from this package.
		initEReference(getPersonType_Credential(), getCredentialType(),
				null, "credential", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_PersonalProfile(), getPersonalProfileType(),
				null, "personalProfile", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_BusinessProfile(), getBusinessProfileType(),
				null, "businessProfile", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ContactInfo(), theCommerceFoundationPackage.getContactInfoType(),
				null, "contactInfo", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_AddressBook(), getAddressBookType(),
				null, "addressBook", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_ContextAttribute(), getAttributeType(),
				null, "contextAttribute", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_Attributes(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "attributes", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		// Upper bound -1: a person can hold several checkout profiles.
		initEReference(getPersonType_CheckoutProfile(), getCheckoutProfileType(),
				null, "checkoutProfile", null, 0, -1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getPersonType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, PersonType.class, false, false, true, true, false,
				false, true, false, true);
		// AccountStatusType enum, unsettable.
		initEAttribute(getPersonType_AccountStatus(), getAccountStatusType(), "accountStatus", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		// Unsettable boolean.
		initEAttribute(getPersonType_PasswordExpired(), theXMLTypePackage.getBoolean(), "passwordExpired", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPersonType_ProfileType(), getProfileType(), "profileType", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);
		// Union-typed and not unsettable, the same as the organization's.
		initEAttribute(getPersonType_RegistrationApprovalStatus(), getRegistrationApprovalStatusType(), "registrationApprovalStatus", null, 0, 1,
				PersonType.class, false, false, true, false, false, true, false, true);
		// RegistrationStatusType enum, unsettable.
		initEAttribute(getPersonType_RegistrationStatus(), getRegistrationStatusType(), "registrationStatus", null, 0, 1,
				PersonType.class, false, false, true, true, false, true, false, true);

		// ProcessMemberGroupDataAreaType.
		initEClass(this.processMemberGroupDataAreaTypeEClass, ProcessMemberGroupDataAreaType.class,
				"ProcessMemberGroupDataAreaType", false, false, true);
		// Required single containment of the Oagis9 ProcessType.
		initEReference(getProcessMemberGroupDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, ProcessMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processMemberGroupTypeEClass, ProcessMemberGroupType.class, "ProcessMemberGroupType", false,
				false, true);
		initEReference(getProcessMemberGroupType_DataArea(), getProcessMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		// ProcessOrganizationDataAreaType.
		initEClass(this.processOrganizationDataAreaTypeEClass, ProcessOrganizationDataAreaType.class,
				"ProcessOrganizationDataAreaType", false, false, true);
		initEReference(getProcessOrganizationDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, ProcessOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processOrganizationTypeEClass, ProcessOrganizationType.class,
				"ProcessOrganizationType", false, false, true);
		initEReference(getProcessOrganizationType_DataArea(), getProcessOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		// ProcessPersonDataAreaType.
		initEClass(this.processPersonDataAreaTypeEClass, ProcessPersonDataAreaType.class,
				"ProcessPersonDataAreaType", false, false, true);
		initEReference(getProcessPersonDataAreaType_Process(),
				theOagis9Package.getProcessType(), null, "process", null, 1, 1,
				ProcessPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getProcessPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, ProcessPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.processPersonTypeEClass, ProcessPersonType.class, "ProcessPersonType", false,
				false, true);
		initEReference(getProcessPersonType_DataArea(), getProcessPersonDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessPersonType.class, false, false, true, true, false,
				false, true, false, true);

		// ReceiveEmailPreferenceType.
		initEClass(this.receiveEmailPreferenceTypeEClass, ReceiveEmailPreferenceType.class, "ReceiveEmailPreferenceType", false,
				false, true);
		// Lower bound 1 and unsettable: a required boolean that still tracks whether it was set.
		initEAttribute(getReceiveEmailPreferenceType_Value(), theXMLTypePackage.getBoolean(), "value", null, 1, 1,
				ReceiveEmailPreferenceType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getReceiveEmailPreferenceType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				ReceiveEmailPreferenceType.class, false, false, true, false, false, true, false, true);

		// ReceiveSMSPreferenceType, the same flags as the email preference.
		initEClass(this.receiveSMSPreferenceTypeEClass, ReceiveSMSPreferenceType.class, "ReceiveSMSPreferenceType", false,
				false, true);
		initEAttribute(getReceiveSMSPreferenceType_Value(), theXMLTypePackage.getBoolean(), "value", null, 1, 1,
				ReceiveSMSPreferenceType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getReceiveSMSPreferenceType_StoreID(), theXMLTypePackage.getString(), "storeID", null, 0, 1,
				ReceiveSMSPreferenceType.class, false, false, true, false, false, true, false, true);

		// RespondMemberGroupDataAreaType.
		initEClass(this.respondMemberGroupDataAreaTypeEClass, RespondMemberGroupDataAreaType.class,
				"RespondMemberGroupDataAreaType", false, false, true);
		initEReference(getRespondMemberGroupDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1 for member groups in a respond.
		initEReference(getRespondMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 1, -1, RespondMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondMemberGroupTypeEClass, RespondMemberGroupType.class, "RespondMemberGroupType", false,
				false, true);
		initEReference(getRespondMemberGroupType_DataArea(), getRespondMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, RespondMemberGroupType.class, false, false, true, true,
				false, false, true, false, true);

		initEClass(this.respondOrganizationDataAreaTypeEClass, RespondOrganizationDataAreaType.class,
				"RespondOrganizationDataAreaType", false, false, true);
		initEReference(getRespondOrganizationDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1 for organizations in a respond.
		initEReference(getRespondOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 1, -1, RespondOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondOrganizationTypeEClass, RespondOrganizationType.class,
				"RespondOrganizationType", false, false, true);
		initEReference(getRespondOrganizationType_DataArea(), getRespondOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, RespondOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.respondPersonDataAreaTypeEClass, RespondPersonDataAreaType.class,
				"RespondPersonDataAreaType", false, false, true);
		initEReference(getRespondPersonDataAreaType_Respond(),
				theOagis9Package.getRespondType(), null, "respond", null, 1, 1,
				RespondPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1 for persons in a respond.
		initEReference(getRespondPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 1, -1, RespondPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.respondPersonTypeEClass, RespondPersonType.class, "RespondPersonType", false,
				false, true);
		initEReference(getRespondPersonType_DataArea(), getRespondPersonDataAreaType(),
				null, "dataArea", null, 1, 1, RespondPersonType.class, false, false, true, true, false,
				false, true, false, true);

		// SecurityHintType.
		initEClass(this.securityHintTypeEClass, SecurityHintType.class, "SecurityHintType", false,
				false, true);
		// Required question; the answer below is required too.
		initEAttribute(getSecurityHintType_Question(), theXMLTypePackage.getString(), "question", null, 1, 1,
				SecurityHintType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSecurityHintType_Answer(), theXMLTypePackage.getString(), "answer", null, 1, 1,
				SecurityHintType.class, false, false, true, false, false, true, false, true);
		initEReference(getSecurityHintType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, SecurityHintType.class, false, false, true, true, false,
				false, true, false, true);

		// ShowMemberGroupDataAreaType.
		initEClass(this.showMemberGroupDataAreaTypeEClass, ShowMemberGroupDataAreaType.class,
				"ShowMemberGroupDataAreaType", false, false, true);
		initEReference(getShowMemberGroupDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowMemberGroupDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowMemberGroupDataAreaType_MemberGroup(), getMemberGroupType(),
				null, "memberGroup", null, 0, -1, ShowMemberGroupDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showMemberGroupTypeEClass, ShowMemberGroupType.class, "ShowMemberGroupType", false,
				false, true);
		initEReference(getShowMemberGroupType_DataArea(), getShowMemberGroupDataAreaType(),
				null, "dataArea", null, 1, 1, ShowMemberGroupType.class, false, false, true, true, false,
				false, true, false, true);

		// ShowOrganizationDataAreaType.
		initEClass(this.showOrganizationDataAreaTypeEClass, ShowOrganizationDataAreaType.class,
				"ShowOrganizationDataAreaType", false, false, true);
		initEReference(getShowOrganizationDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, ShowOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showOrganizationTypeEClass, ShowOrganizationType.class, "ShowOrganizationType", false,
				false, true);
		initEReference(getShowOrganizationType_DataArea(), getShowOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, ShowOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		// ShowPersonDataAreaType.
		initEClass(this.showPersonDataAreaTypeEClass, ShowPersonDataAreaType.class, "ShowPersonDataAreaType", false,
				false, true);
		initEReference(getShowPersonDataAreaType_Show(),
				theOagis9Package.getShowType(), null, "show", null, 1, 1,
				ShowPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, ShowPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.showPersonTypeEClass, ShowPersonType.class, "ShowPersonType", false,
				false, true);
		initEReference(getShowPersonType_DataArea(), getShowPersonDataAreaType(),
				null, "dataArea", null, 1, 1, ShowPersonType.class, false, false, true, true, false,
				false, true, false, true);

		// SyncOrganizationDataAreaType.
		initEClass(this.syncOrganizationDataAreaTypeEClass, SyncOrganizationDataAreaType.class,
				"SyncOrganizationDataAreaType", false, false, true);
		initEReference(getSyncOrganizationDataAreaType_Sync(),
				theOagis9Package.getSyncType(), null, "sync", null, 1, 1,
				SyncOrganizationDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSyncOrganizationDataAreaType_Organization(), getOrganizationType(),
				null, "organization", null, 0, -1, SyncOrganizationDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.syncOrganizationTypeEClass, SyncOrganizationType.class, "SyncOrganizationType", false,
				false, true);
		initEReference(getSyncOrganizationType_DataArea(), getSyncOrganizationDataAreaType(),
				null, "dataArea", null, 1, 1, SyncOrganizationType.class, false, false, true, true, false,
				false, true, false, true);

		// SyncPersonDataAreaType.
		initEClass(this.syncPersonDataAreaTypeEClass, SyncPersonDataAreaType.class, "SyncPersonDataAreaType", false,
				false, true);
		initEReference(getSyncPersonDataAreaType_Sync(),
				theOagis9Package.getSyncType(), null, "sync", null, 1, 1,
				SyncPersonDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSyncPersonDataAreaType_Person(), getPersonType(),
				null, "person", null, 0, -1, SyncPersonDataAreaType.class, false, false, true,
				true, false, false, true, false, true);

		initEClass(this.syncPersonTypeEClass, SyncPersonType.class, "SyncPersonType", false,
				false, true);
		// The last class feature set; only enums and data types remain.
		initEReference(getSyncPersonType_DataArea(), getSyncPersonDataAreaType(),
				null, "dataArea", null, 1, 1, SyncPersonType.class, false, false, true, true, false,
				false, true, false, true); // we're done with the EReferences and EAttributes for complex types.

		// initEEnum binds the enum to its Java class; literals are then added one by one.
		initEEnum(this.accountStatusTypeEEnum, AccountStatusType.class, "AccountStatusType");
		// Literal order follows the add calls, so ENABLED precedes DISABLED.
		addEEnumLiteral(this.accountStatusTypeEEnum, AccountStatusType.ENABLED_LITERAL);
		addEEnumLiteral(this.accountStatusTypeEEnum, AccountStatusType.DISABLED_LITERAL);

		// Three gender literals.
		initEEnum(this.genderTypeEEnum, GenderType.class, "GenderType");
		addEEnumLiteral(this.genderTypeEEnum, GenderType.MALE_LITERAL);
		addEEnumLiteral(this.genderTypeEEnum, GenderType.FEMALE_LITERAL);
		addEEnumLiteral(this.genderTypeEEnum, GenderType.UNSPECIFIED_LITERAL);

		// Seven marital status literals.
		initEEnum(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.class, "MaritalStatusEnumerationType");
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.SINGLE_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.MARRIED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.WIDOWED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.DIVORCED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.SEPARATED_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.COMMON_LAW_LITERAL);
		addEEnumLiteral(this.maritalStatusEnumerationTypeEEnum, MaritalStatusEnumerationType.OTHER_LITERAL);

		// Five condition usage literals.
		initEEnum(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.class, "MemberGroupConditionUsageEnumerationType");
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.OR_LIST_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.AND_LIST_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.SIMPLE_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.TRUE_CONDITION_LITERAL);
		addEEnumLiteral(this.memberGroupConditionUsageEnumerationTypeEEnum, MemberGroupConditionUsageEnumerationType.OPEN_CONDITION_LITERAL);

		// Eighteen usage literals, in the order added.
		initEEnum(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.class, "MemberGroupUsageEnumerationType");
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.GENERAL_PURPOSE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.ACCESS_CONTROL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.PRICE_OVERRIDE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_TERRITORY_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_SERVICE_REPRESENTATIVE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.REGISTERED_CUSTOMER_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_PRICE_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CUSTOMER_SEGMENT_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.RFQ_RESPONSE_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_RFQ_RESPONSE_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.ORDER_PROCESS_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_ORDER_PROCESS_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.CONTRACT_SUBMIT_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_CONTRACT_SUBMIT_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.USER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_USER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.RESELLER_REGISTRATION_APPROVAL_LITERAL);
		addEEnumLiteral(this.memberGroupUsageEnumerationTypeEEnum, MemberGroupUsageEnumerationType.DISABLE_INHERITED_RESELLER_REGISTRATION_APPROVAL_LITERAL);

		// Two entity type literals.
		initEEnum(this.organizationalEntityTypeEEnum, OrganizationalEntityType.class, "OrganizationalEntityType");
		addEEnumLiteral(this.organizationalEntityTypeEEnum,OrganizationalEntityType.ORGANIZATION_LITERAL);
		addEEnumLiteral(this.organizationalEntityTypeEEnum,OrganizationalEntityType.ORGANIZATION_UNIT_LITERAL);

		// Two status literals.
		initEEnum(this.organizationStatusEnumerationTypeEEnum, OrganizationStatusEnumerationType.class, "OrganizationStatusEnumerationType");
		addEEnumLiteral(this.organizationStatusEnumerationTypeEEnum,OrganizationStatusEnumerationType.LOCKED_LITERAL);
		addEEnumLiteral(this.organizationStatusEnumerationTypeEEnum,OrganizationStatusEnumerationType.UNLOCKED_LITERAL);

		// Six communication channel literals.
		initEEnum(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.class, "PreferredCommunicationEnumerationType");
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.TELEPHONE1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.TELEPHONE2_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.EMAIL1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.EMAIL2_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.FAX1_LITERAL);
		addEEnumLiteral(this.preferredCommunicationEnumerationTypeEEnum, PreferredCommunicationEnumerationType.FAX2_LITERAL);

		// Two profile literals.
		initEEnum(this.profileTypeEEnum, ProfileType.class, "ProfileType");
		addEEnumLiteral(this.profileTypeEEnum, ProfileType.CONSUMER_LITERAL);
		addEEnumLiteral(this.profileTypeEEnum, ProfileType.BUSINESS_LITERAL);

		// Three approval status literals.
		initEEnum(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.class, "RegistrationApprovalStatusEnumerationType");
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.APPROVED_LITERAL);
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.PENDING_APPROVAL_LITERAL);
		addEEnumLiteral(this.registrationApprovalStatusEnumerationTypeEEnum, RegistrationApprovalStatusEnumerationType.REJECTED_LITERAL);

		// Two registration status literals.
		initEEnum(this.registrationStatusTypeEEnum, RegistrationStatusType.class, "RegistrationStatusType");
		addEEnumLiteral(this.registrationStatusTypeEEnum, RegistrationStatusType.GUEST_LITERAL);
		// The last literal added.
		addEEnumLiteral(this.registrationStatusTypeEEnum, RegistrationStatusType.REGISTERED_PERSON_LITERAL); // we're done with the enumerations.

		// The flags are serializable and generated; the enum object variants pass true for both.
		initEDataType(this.accountStatusTypeObjectEDataType, AccountStatusType.class, "AccountStatusTypeObject", true, true);
		initEDataType(this.genderTypeObjectEDataType, GenderType.class, "GenderTypeObject", true, true);
		initEDataType(this.maritalStatusEnumerationTypeObjectEDataType, MaritalStatusEnumerationType.class, "MaritalStatusEnumerationTypeObject", true, true);
		// Union types use Object as their instance class because a value may come from either
		// member type named in the union's annotation; they pass false for the final flag.
		initEDataType(this.maritalStatusTypeEDataType, Object.class, "MaritalStatusType", true, false);
		initEDataType(this.memberGroupConditionUsageEnumerationTypeObjectEDataType, MemberGroupConditionUsageEnumerationType.class, "MemberGroupConditionUsageEnumerationTypeObject", true, true);
		initEDataType(this.memberGroupUsageEnumerationTypeObjectEDataType, MemberGroupUsageEnumerationType.class, "MemberGroupUsageEnumerationTypeObject", true, true);
		// Union for member group usage, Object instance class.
		initEDataType(this.memberGroupUsageTypeEDataType, Object.class, "MemberGroupUsageType", true, false);
		initEDataType(this.organizationalEntityTypeObjectEDataType, OrganizationalEntityType.class, "OrganizationalEntityTypeObject", true, true);
		initEDataType(this.organizationStatusEnumerationTypeObjectEDataType, OrganizationStatusEnumerationType.class, "OrganizationStatusEnumerationTypeObject", true, true);
		// Union for organization status.
		initEDataType(this.organizationStatusTypeEDataType, Object.class, "OrganizationStatusType", true, false);
		initEDataType(this.preferredCommunicationEnumerationTypeObjectEDataType, PreferredCommunicationEnumerationType.class, "PreferredCommunicationEnumerationTypeObject", true, true);
		// Union for preferred communication.
		initEDataType(this.preferredCommunicationTypeEDataType, Object.class, "PreferredCommunicationType", true, false);
		initEDataType(this.profileTypeObjectEDataType, ProfileType.class, "ProfileTypeObject", true, true);
		initEDataType(this.registrationApprovalStatusEnumerationTypeObjectEDataType, RegistrationApprovalStatusEnumerationType.class, "RegistrationApprovalStatusEnumerationTypeObject", true, true);
		// Union for registration approval status.
		initEDataType(this.registrationApprovalStatusTypeEDataType, Object.class, "RegistrationApprovalStatusType", true, false);
		// The last data type set up.
		initEDataType(this.registrationStatusTypeObjectEDataType, RegistrationStatusType.class, "RegistrationStatusTypeObject", true, true);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/member");

		// Create annotations
		createExtendedMetaDataAnnotations();

		// Runs after the extended metadata annotations and adds the two deprecated markers.
		createNullAnnotations();
	}

	/**
	 * Adds ExtendedMetaData annotations that tell EMF's XML handling the element and attribute
	 * names, namespaces and content kinds. Each details array holds key and value strings in
	 * alternation.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source key, which EMF's extended metadata support
		// reads.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// Enums carry only a name entry.
		addAnnotation
		  (this.accountStatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "AccountStatusType"
		   });	
		// Object variants add a baseType entry naming the enum they wrap.
		addAnnotation
		  (this.accountStatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "AccountStatusType:Object",
			 "baseType", "AccountStatusType"
		   });	
		// elementOnly means the class has child elements and no text content.
		addAnnotation
		  (this.acknowledgeMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Verb elements name the Oagis9 namespace explicitly, since they belong to that schema.
		addAnnotation
		  (this.getAcknowledgeMemberGroupDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// ##targetNamespace resolves to this package's own namespace.
		addAnnotation
		  (this.getAcknowledgeMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// The acknowledge member group document class is elementOnly.
		addAnnotation
		  (this.acknowledgeMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea is a member namespace element.
		addAnnotation
		  (this.getAcknowledgeMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// The acknowledge organization data area is elementOnly.
		addAnnotation
		  (this.acknowledgeOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Acknowledge in the Oagis9 namespace again.
		addAnnotation
		  (this.getAcknowledgeOrganizationDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization elements in the member namespace.
		addAnnotation
		  (this.getAcknowledgeOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// The acknowledge organization document class is elementOnly.
		addAnnotation
		  (this.acknowledgeOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgeOrganizationType",
			 "kind", "elementOnly"
		   });	
		// Its DataArea element.
		addAnnotation
		  (this.getAcknowledgeOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// The acknowledge person data area is elementOnly.
		addAnnotation
		  (this.acknowledgePersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Acknowledge in the Oagis9 namespace.
		addAnnotation
		  (this.getAcknowledgePersonDataAreaType_Acknowledge(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person elements in the member namespace.
		addAnnotation
		  (this.getAcknowledgePersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// The acknowledge person document class is elementOnly.
		addAnnotation
		  (this.acknowledgePersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AcknowledgePersonType",
			 "kind", "elementOnly"
		   });	
		// Its DataArea element.
		addAnnotation
		  (this.getAcknowledgePersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// AddressBookType is elementOnly.
		addAnnotation
		  (this.addressBookTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AddressBookType",
			 "kind", "elementOnly"
		   });	
		// Contact child elements.
		addAnnotation
		  (this.getAddressBookType_Contact(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Contact",
			 "namespace", "##targetNamespace"
		   });	
		// AttributeType is elementOnly.
		addAnnotation
		  (this.attributeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeType",
			 "kind", "elementOnly"
		   });	
		// Name is a child element here, not an attribute.
		addAnnotation
		  (this.getAttributeType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		// AttributeValue child elements.
		addAnnotation
		  (this.getAttributeType_AttributeValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeValue",
			 "namespace", "##targetNamespace"
		   });	
		// AttributeValueType is elementOnly.
		addAnnotation
		  (this.attributeValueTypeEClass, 
		   source, 
		   new String[] {
			 "name", "AttributeValueType",
			 "kind", "elementOnly"
		   });	
		// Value is written as repeated elements.
		addAnnotation
		  (this.getAttributeValueType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		// kind attribute with no namespace entry: StoreID is an unqualified XML attribute.
		addAnnotation
		  (this.getAttributeValueType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		// BusinessProfileType is elementOnly.
		addAnnotation
		  (this.businessProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "BusinessProfileType",
			 "kind", "elementOnly"
		   });	
		// EmployeeID element.
		addAnnotation
		  (this.getBusinessProfileType_EmployeeID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EmployeeID",
			 "namespace", "##targetNamespace"
		   });	
		// EmployeeType element.
		addAnnotation
		  (this.getBusinessProfileType_EmployeeType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EmployeeType",
			 "namespace", "##targetNamespace"
		   });	
		// DepartmentNumber element.
		addAnnotation
		  (this.getBusinessProfileType_DepartmentNumber(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DepartmentNumber",
			 "namespace", "##targetNamespace"
		   });	
		// Manager element.
		addAnnotation
		  (this.getBusinessProfileType_Manager(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Manager",
			 "namespace", "##targetNamespace"
		   });	
		// Secretary element.
		addAnnotation
		  (this.getBusinessProfileType_Secretary(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Secretary",
			 "namespace", "##targetNamespace"
		   });	
		// Attributes element in the member namespace.
		addAnnotation
		  (this.getBusinessProfileType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		// UserData is placed in the foundation namespace, unlike the sibling elements.
		addAnnotation
		  (this.getBusinessProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// ChangeMemberGroupDataAreaType.
		addAnnotation
		  (this.changeMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Change verb in the Oagis9 namespace.
		addAnnotation
		  (this.getChangeMemberGroupDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// MemberGroup element.
		addAnnotation
		  (this.getChangeMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ChangeMemberGroupType.
		addAnnotation
		  (this.changeMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getChangeMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ChangeOrganizationDataAreaType.
		addAnnotation
		  (this.changeOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Change verb in the Oagis9 namespace.
		addAnnotation
		  (this.getChangeOrganizationDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization element.
		addAnnotation
		  (this.getChangeOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// ChangeOrganizationType.
		addAnnotation
		  (this.changeOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangeOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getChangeOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ChangePersonDataAreaType.
		addAnnotation
		  (this.changePersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Change verb in the Oagis9 namespace.
		addAnnotation
		  (this.getChangePersonDataAreaType_Change(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person element.
		addAnnotation
		  (this.getChangePersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// ChangePersonType.
		addAnnotation
		  (this.changePersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ChangePersonType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getChangePersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// CheckoutProfileType.
		addAnnotation
		  (this.checkoutProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CheckoutProfileType",
			 "kind", "elementOnly"
		   });	
		// PaymentInfo, in the member namespace even though its type comes from the foundation
		// package.
		addAnnotation
		  (this.getCheckoutProfileType_PaymentInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PaymentInfo",
			 "namespace", "##targetNamespace"
		   });	
		// ShippingInfo, also in the member namespace.
		addAnnotation
		  (this.getCheckoutProfileType_ShippingInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShippingInfo",
			 "namespace", "##targetNamespace"
		   });	
		// LastUpdate element.
		addAnnotation
		  (this.getCheckoutProfileType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getCheckoutProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// CredentialType.
		addAnnotation
		  (this.credentialTypeEClass, 
		   source, 
		   new String[] {
			 "name", "CredentialType",
			 "kind", "elementOnly"
		   });	
		// LogonID element.
		addAnnotation
		  (this.getCredentialType_LogonID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LogonID",
			 "namespace", "##targetNamespace"
		   });	
		// Password element.
		addAnnotation
		  (this.getCredentialType_Password(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Password",
			 "namespace", "##targetNamespace"
		   });	
		// SecurityHint element.
		addAnnotation
		  (this.getCredentialType_SecurityHint(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SecurityHint",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getCredentialType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// The mixed kind lets the root hold text and elements.
		addAnnotation
		  (this.documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
		// elementWildcard marks the feature map that records document content.
		addAnnotation
		  (this.getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });	
		// Maps the prefix map to xmlns declarations.
		addAnnotation
		  (this.getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });	
		// Maps the schema location map to the xsi:schemaLocation attribute.
		addAnnotation
		  (this.getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });	
		// Each root reference is annotated with its global element name in the member namespace.
		addAnnotation
		  (this.getDocumentRoot_AcknowledgeMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// AcknowledgeOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_AcknowledgeOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// AcknowledgePerson root element.
		addAnnotation
		  (this.getDocumentRoot_AcknowledgePerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgePerson",
			 "namespace", "##targetNamespace"
		   });	
		// AddressBook root element.
		addAnnotation
		  (this.getDocumentRoot_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		// AttributeValue root element.
		addAnnotation
		  (this.getDocumentRoot_AttributeValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AttributeValue",
			 "namespace", "##targetNamespace"
		   });	
		// BusinessProfile root element.
		addAnnotation
		  (this.getDocumentRoot_BusinessProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessProfile",
			 "namespace", "##targetNamespace"
		   });	
		// ChangeMemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_ChangeMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ChangeOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_ChangeOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangeOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// ChangePerson root element.
		addAnnotation
		  (this.getDocumentRoot_ChangePerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ChangePerson",
			 "namespace", "##targetNamespace"
		   });	
		// CheckoutProfile root element.
		addAnnotation
		  (this.getDocumentRoot_CheckoutProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CheckoutProfile",
			 "namespace", "##targetNamespace"
		   });	
		// ContactInfo root element in the member namespace.
		addAnnotation
		  (this.getDocumentRoot_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		// ContextAttribute root element.
		addAnnotation
		  (this.getDocumentRoot_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		// Credential root element.
		addAnnotation
		  (this.getDocumentRoot_Credential(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Credential",
			 "namespace", "##targetNamespace"
		   });	
		// GetMemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_GetMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// GetOrganization root element, read into GetOrganizationTypeImpl.
		addAnnotation
		  (this.getDocumentRoot_GetOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// GetPerson root element, read into GetPersonTypeImpl.
		addAnnotation
		  (this.getDocumentRoot_GetPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetPerson",
			 "namespace", "##targetNamespace"
		   });	
		// MemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// The version attribute feature is still annotated as an element.
		addAnnotation
		  (this.getDocumentRoot_MemberGroupBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		// Organization root element.
		addAnnotation
		  (this.getDocumentRoot_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// OrganizationBODVersion, annotated as an element.
		addAnnotation
		  (this.getDocumentRoot_OrganizationBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		// PaymentInfo root element.
		addAnnotation
		  (this.getDocumentRoot_PaymentInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PaymentInfo",
			 "namespace", "##targetNamespace"
		   });	
		// Person root element.
		addAnnotation
		  (this.getDocumentRoot_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// PersonalProfile root element.
		addAnnotation
		  (this.getDocumentRoot_PersonalProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonalProfile",
			 "namespace", "##targetNamespace"
		   });	
		// PersonBODVersion, annotated as an element.
		addAnnotation
		  (this.getDocumentRoot_PersonBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonBODVersion",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessMemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_ProcessMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_ProcessOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessPerson root element.
		addAnnotation
		  (this.getDocumentRoot_ProcessPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProcessPerson",
			 "namespace", "##targetNamespace"
		   });	
		// ProtocolData root element in the member namespace.
		addAnnotation
		  (this.getDocumentRoot_ProtocolData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ProtocolData",
			 "namespace", "##targetNamespace"
		   });	
		// RespondMemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_RespondMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// RespondOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_RespondOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// RespondPerson root element.
		addAnnotation
		  (this.getDocumentRoot_RespondPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RespondPerson",
			 "namespace", "##targetNamespace"
		   });	
		// SecurityHint root element.
		addAnnotation
		  (this.getDocumentRoot_SecurityHint(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SecurityHint",
			 "namespace", "##targetNamespace"
		   });	
		// ShippingInfo root element.
		addAnnotation
		  (this.getDocumentRoot_ShippingInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShippingInfo",
			 "namespace", "##targetNamespace"
		   });	
		// ShowMemberGroup root element.
		addAnnotation
		  (this.getDocumentRoot_ShowMemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowMemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ShowOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_ShowOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// ShowPerson root element.
		addAnnotation
		  (this.getDocumentRoot_ShowPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowPerson",
			 "namespace", "##targetNamespace"
		   });	
		// SyncOrganization root element.
		addAnnotation
		  (this.getDocumentRoot_SyncOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SyncOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// SyncPerson root element, the last of the root annotations.
		addAnnotation
		  (this.getDocumentRoot_SyncPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SyncPerson",
			 "namespace", "##targetNamespace"
		   });	
		// Entries run alphabetically by name, not by classifier ID; each call attaches to its own
		// element.
		addAnnotation
		  (this.genderTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "GenderType"
		   });	
		// GenderType:Object with GenderType as its base.
		addAnnotation
		  (this.genderTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "GenderType:Object",
			 "baseType", "GenderType"
		   });	
		// GetMemberGroupDataAreaType.
		addAnnotation
		  (this.getMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Get verb in the Oagis9 namespace.
		addAnnotation
		  (this.getGetMemberGroupDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// MemberGroup element.
		addAnnotation
		  (this.getGetMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// GetMemberGroupType.
		addAnnotation
		  (this.getMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getGetMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// GetOrganizationDataAreaType is elementOnly.
		addAnnotation
		  (this.getOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Get verb element, the feature GetOrganizationDataAreaTypeImpl holds as get.
		addAnnotation
		  (this.getGetOrganizationDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization elements filling that class's organization list.
		addAnnotation
		  (this.getGetOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// GetOrganizationType is elementOnly.
		addAnnotation
		  (this.getOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element, feature ID 5 in GetOrganizationTypeImpl.
		addAnnotation
		  (this.getGetOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// GetPersonDataAreaType is elementOnly.
		addAnnotation
		  (this.getPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Get verb in the Oagis9 namespace.
		addAnnotation
		  (this.getGetPersonDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person elements filling the person list.
		addAnnotation
		  (this.getGetPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// GetPersonType is elementOnly.
		addAnnotation
		  (this.getPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPersonType",
			 "kind", "elementOnly"
		   });	
		// DataArea element, ID 5 in GetPersonTypeImpl.
		addAnnotation
		  (this.getGetPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// kind simple: IncomeAmountType has text content plus attributes.
		addAnnotation
		  (this.incomeAmountTypeEClass, 
		   source, 
		   new String[] {
			 "name", "IncomeAmountType",
			 "kind", "simple"
		   });	
		// The :0 name with kind simple maps Value to the element's text content.
		addAnnotation
		  (this.getIncomeAmountType_Value(), 
		   source, 
		   new String[] {
			 "name", ":0",
			 "kind", "simple"
		   });	
		// Currency is read from the currency XML attribute.
		addAnnotation
		  (this.getIncomeAmountType_Currency(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "currency"
		   });	
		// MaritalStatusEnumerationType enum name.
		addAnnotation
		  (this.maritalStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusEnumerationType"
		   });	
		// Object variant based on the enum.
		addAnnotation
		  (this.maritalStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusEnumerationType:Object",
			 "baseType", "MaritalStatusEnumerationType"
		   });	
		// memberTypes lists the union's members: the enum and the foundation
		// EnumerationExtensionType.
		addAnnotation
		  (this.maritalStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "MaritalStatusType",
			 "memberTypes", "MaritalStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		// MemberGroupConditionElementIdentifierType is elementOnly.
		addAnnotation
		  (this.memberGroupConditionElementIdentifierTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionElementIdentifierType",
			 "kind", "elementOnly"
		   });	
		// UniqueID element.
		addAnnotation
		  (this.getMemberGroupConditionElementIdentifierType_UniqueID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });	
		// Name element.
		addAnnotation
		  (this.getMemberGroupConditionElementIdentifierType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		// MemberGroupConditionElementType is elementOnly.
		addAnnotation
		  (this.memberGroupConditionElementTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionElementType",
			 "kind", "elementOnly"
		   });	
		// MemberGroupConditionElementIdentifier element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_MemberGroupConditionElementIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupConditionElementIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// ElementSequence element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_ElementSequence(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ElementSequence",
			 "namespace", "##targetNamespace"
		   });	
		// ParentElementIdentifier element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_ParentElementIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentElementIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// ConditionUsage element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_ConditionUsage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionUsage",
			 "namespace", "##targetNamespace"
		   });	
		// NameValuePairVariable element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_NameValuePairVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NameValuePairVariable",
			 "namespace", "##targetNamespace"
		   });	
		// SimpleConditionVariable element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionVariable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionVariable",
			 "namespace", "##targetNamespace"
		   });	
		// SimpleConditionOperator element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionOperator(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionOperator",
			 "namespace", "##targetNamespace"
		   });	
		// SimpleConditionValue element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_SimpleConditionValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SimpleConditionValue",
			 "namespace", "##targetNamespace"
		   });	
		// ConditionName element.
		addAnnotation
		  (this.getMemberGroupConditionElementType_ConditionName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionName",
			 "namespace", "##targetNamespace"
		   });	
		// Negate is an unqualified XML attribute.
		addAnnotation
		  (this.getMemberGroupConditionElementType_Negate(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "negate"
		   });	
		// MemberGroupConditionNameValuePairVariableType is elementOnly.
		addAnnotation
		  (this.memberGroupConditionNameValuePairVariableTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionNameValuePairVariableType",
			 "kind", "elementOnly"
		   });	
		// UniqueID element.
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_UniqueID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });	
		// Name element.
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });	
		// Value element.
		addAnnotation
		  (this.getMemberGroupConditionNameValuePairVariableType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		// MemberGroupConditionUsageEnumerationType enum name.
		addAnnotation
		  (this.memberGroupConditionUsageEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionUsageEnumerationType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.memberGroupConditionUsageEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupConditionUsageEnumerationType:Object",
			 "baseType", "MemberGroupConditionUsageEnumerationType"
		   });	
		// MemberGroupDescriptionType is elementOnly.
		addAnnotation
		  (this.memberGroupDescriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupDescriptionType",
			 "kind", "elementOnly"
		   });	
		// ShortDescription element.
		addAnnotation
		  (this.getMemberGroupDescriptionType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });	
		// LongDescription element.
		addAnnotation
		  (this.getMemberGroupDescriptionType_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getMemberGroupDescriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// Language is an XML attribute.
		addAnnotation
		  (this.getMemberGroupDescriptionType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });	
		// MemberGroupType is elementOnly.
		addAnnotation
		  (this.memberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "MemberGroupType",
			 "kind", "elementOnly"
		   });	
		// MemberGroupIdentifier element.
		addAnnotation
		  (this.getMemberGroupType_MemberGroupIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// Usage elements, one per list entry.
		addAnnotation
		  (this.getMemberGroupType_Usage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Usage",
			 "namespace", "##targetNamespace"
		   });	
		// ConditionElement elements.
		addAnnotation
		  (this.getMemberGroupType_ConditionElement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ConditionElement",
			 "namespace", "##targetNamespace"
		   });	
		// IncludedPerson elements.
		addAnnotation
		  (this.getMemberGroupType_IncludedPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "IncludedPerson",
			 "namespace", "##targetNamespace"
		   });	
		// ExcludedPerson elements.
		addAnnotation
		  (this.getMemberGroupType_ExcludedPerson(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExcludedPerson",
			 "namespace", "##targetNamespace"
		   });	
		// IncludedOrganization elements.
		addAnnotation
		  (this.getMemberGroupType_IncludedOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "IncludedOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// ExcludedOrganization elements.
		addAnnotation
		  (this.getMemberGroupType_ExcludedOrganization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExcludedOrganization",
			 "namespace", "##targetNamespace"
		   });	
		// DisplayName element, also tagged deprecated later.
		addAnnotation
		  (this.getMemberGroupType_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });	
		// Description element, also tagged deprecated later.
		addAnnotation
		  (this.getMemberGroupType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		// MemberGroupDescription elements.
		addAnnotation
		  (this.getMemberGroupType_MemberGroupDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroupDescription",
			 "namespace", "##targetNamespace"
		   });	
		// LastUpdate element.
		addAnnotation
		  (this.getMemberGroupType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		// LastUpdatedBy element.
		addAnnotation
		  (this.getMemberGroupType_LastUpdatedBy(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdatedBy",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getMemberGroupType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// allowExport is an XML attribute.
		addAnnotation
		  (this.getMemberGroupType_AllowExport(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "allowExport"
		   });	
		// exportAll is an XML attribute.
		addAnnotation
		  (this.getMemberGroupType_ExportAll(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "exportAll"
		   });	
		// MemberGroupUsageEnumerationType enum name.
		addAnnotation
		  (this.memberGroupUsageEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageEnumerationType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.memberGroupUsageEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageEnumerationType:Object",
			 "baseType", "MemberGroupUsageEnumerationType"
		   });	
		// Union of the usage enum and the foundation extension type.
		addAnnotation
		  (this.memberGroupUsageTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "MemberGroupUsageType",
			 "memberTypes", "MemberGroupUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		// OrganizationalEntityType enum name.
		addAnnotation
		  (this.organizationalEntityTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "OrganizationalEntityType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.organizationalEntityTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationalEntityType:Object",
			 "baseType", "OrganizationalEntityType"
		   });	
		// OrganizationStatusEnumerationType enum name.
		addAnnotation
		  (this.organizationStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusEnumerationType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.organizationStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusEnumerationType:Object",
			 "baseType", "OrganizationStatusEnumerationType"
		   });	
		// Union of the status enum and the foundation extension type.
		addAnnotation
		  (this.organizationStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "OrganizationStatusType",
			 "memberTypes", "OrganizationStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		// OrganizationType is elementOnly.
		addAnnotation
		  (this.organizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "OrganizationType",
			 "kind", "elementOnly"
		   });	
		// OrganizationIdentifier element.
		addAnnotation
		  (this.getOrganizationType_OrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// ParentOrganizationIdentifier element.
		addAnnotation
		  (this.getOrganizationType_ParentOrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// OrganizationName element.
		addAnnotation
		  (this.getOrganizationType_OrganizationName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OrganizationName",
			 "namespace", "##targetNamespace"
		   });	
		// BusinessCategory element.
		addAnnotation
		  (this.getOrganizationType_BusinessCategory(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessCategory",
			 "namespace", "##targetNamespace"
		   });	
		// Description element.
		addAnnotation
		  (this.getOrganizationType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		// LegalIdentifier element.
		addAnnotation
		  (this.getOrganizationType_LegalIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LegalIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// ContactInfo element.
		addAnnotation
		  (this.getOrganizationType_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		// AddressBook element.
		addAnnotation
		  (this.getOrganizationType_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		// ContextAttribute elements.
		addAnnotation
		  (this.getOrganizationType_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		// Attributes elements.
		addAnnotation
		  (this.getOrganizationType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getOrganizationType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// registrationApprovalStatus is an XML attribute.
		addAnnotation
		  (this.getOrganizationType_RegistrationApprovalStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationApprovalStatus"
		   });	
		// status is an XML attribute.
		addAnnotation
		  (this.getOrganizationType_Status(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "status"
		   });	
		// type is an XML attribute.
		addAnnotation
		  (this.getOrganizationType_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });	
		// PersonalProfileType is elementOnly.
		addAnnotation
		  (this.personalProfileTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PersonalProfileType",
			 "kind", "elementOnly"
		   });	
		// PreferredCurrency element.
		addAnnotation
		  (this.getPersonalProfileType_PreferredCurrency(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredCurrency",
			 "namespace", "##targetNamespace"
		   });	
		// PreferredLanguage element.
		addAnnotation
		  (this.getPersonalProfileType_PreferredLanguage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredLanguage",
			 "namespace", "##targetNamespace"
		   });	
		// DisplayName element.
		addAnnotation
		  (this.getPersonalProfileType_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });	
		// Description element.
		addAnnotation
		  (this.getPersonalProfileType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });	
		// PhotoURI element.
		addAnnotation
		  (this.getPersonalProfileType_PhotoURI(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhotoURI",
			 "namespace", "##targetNamespace"
		   });	
		// PreferredCommunication element.
		addAnnotation
		  (this.getPersonalProfileType_PreferredCommunication(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredCommunication",
			 "namespace", "##targetNamespace"
		   });	
		// PreferredDelivery element.
		addAnnotation
		  (this.getPersonalProfileType_PreferredDelivery(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PreferredDelivery",
			 "namespace", "##targetNamespace"
		   });	
		// ReceiveSMSNotification element.
		addAnnotation
		  (this.getPersonalProfileType_ReceiveSMSNotification(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveSMSNotification",
			 "namespace", "##targetNamespace"
		   });	
		// ReceiveEmailPreference elements.
		addAnnotation
		  (this.getPersonalProfileType_ReceiveEmailPreference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveEmailPreference",
			 "namespace", "##targetNamespace"
		   });	
		// ReceiveSMSPreference elements.
		addAnnotation
		  (this.getPersonalProfileType_ReceiveSMSPreference(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ReceiveSMSPreference",
			 "namespace", "##targetNamespace"
		   });	
		// Gender is an element here, not an attribute.
		addAnnotation
		  (this.getPersonalProfileType_Gender(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Gender",
			 "namespace", "##targetNamespace"
		   });	
		// Income element, whose text and currency attribute map through IncomeAmountType.
		addAnnotation
		  (this.getPersonalProfileType_Income(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Income",
			 "namespace", "##targetNamespace"
		   });	
		// MaritalStatus element.
		addAnnotation
		  (this.getPersonalProfileType_MaritalStatus(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaritalStatus",
			 "namespace", "##targetNamespace"
		   });	
		// NumberOfChildren element.
		addAnnotation
		  (this.getPersonalProfileType_NumberOfChildren(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "NumberOfChildren",
			 "namespace", "##targetNamespace"
		   });	
		// HouseholdSize element.
		addAnnotation
		  (this.getPersonalProfileType_HouseholdSize(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "HouseholdSize",
			 "namespace", "##targetNamespace"
		   });	
		// CompanyName element.
		addAnnotation
		  (this.getPersonalProfileType_CompanyName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CompanyName",
			 "namespace", "##targetNamespace"
		   });	
		// Hobbies element.
		addAnnotation
		  (this.getPersonalProfileType_Hobbies(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Hobbies",
			 "namespace", "##targetNamespace"
		   });	
		// DateOfBirth element.
		addAnnotation
		  (this.getPersonalProfileType_DateOfBirth(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DateOfBirth",
			 "namespace", "##targetNamespace"
		   });	
		// RegistrationDateTime element.
		addAnnotation
		  (this.getPersonalProfileType_RegistrationDateTime(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RegistrationDateTime",
			 "namespace", "##targetNamespace"
		   });	
		// LastUpdate element.
		addAnnotation
		  (this.getPersonalProfileType_LastUpdate(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LastUpdate",
			 "namespace", "##targetNamespace"
		   });	
		// Attributes elements.
		addAnnotation
		  (this.getPersonalProfileType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getPersonalProfileType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// PersonType is elementOnly.
		addAnnotation
		  (this.personTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PersonType",
			 "kind", "elementOnly"
		   });	
		// PersonIdentifier element.
		addAnnotation
		  (this.getPersonType_PersonIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// ParentOrganizationIdentifier element.
		addAnnotation
		  (this.getPersonType_ParentOrganizationIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentOrganizationIdentifier",
			 "namespace", "##targetNamespace"
		   });	
		// Credential element.
		addAnnotation
		  (this.getPersonType_Credential(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Credential",
			 "namespace", "##targetNamespace"
		   });	
		// PersonalProfile element.
		addAnnotation
		  (this.getPersonType_PersonalProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PersonalProfile",
			 "namespace", "##targetNamespace"
		   });	
		// BusinessProfile element.
		addAnnotation
		  (this.getPersonType_BusinessProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "BusinessProfile",
			 "namespace", "##targetNamespace"
		   });	
		// ContactInfo element.
		addAnnotation
		  (this.getPersonType_ContactInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContactInfo",
			 "namespace", "##targetNamespace"
		   });	
		// AddressBook element.
		addAnnotation
		  (this.getPersonType_AddressBook(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "AddressBook",
			 "namespace", "##targetNamespace"
		   });	
		// ContextAttribute elements.
		addAnnotation
		  (this.getPersonType_ContextAttribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ContextAttribute",
			 "namespace", "##targetNamespace"
		   });	
		// Attributes elements.
		addAnnotation
		  (this.getPersonType_Attributes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attributes",
			 "namespace", "##targetNamespace"
		   });	
		// CheckoutProfile elements.
		addAnnotation
		  (this.getPersonType_CheckoutProfile(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CheckoutProfile",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getPersonType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// accountStatus is an XML attribute.
		addAnnotation
		  (this.getPersonType_AccountStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "accountStatus"
		   });	
		// passwordExpired is an XML attribute.
		addAnnotation
		  (this.getPersonType_PasswordExpired(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "passwordExpired"
		   });	
		// profileType is an XML attribute.
		addAnnotation
		  (this.getPersonType_ProfileType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "profileType"
		   });	
		// registrationApprovalStatus is an XML attribute.
		addAnnotation
		  (this.getPersonType_RegistrationApprovalStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationApprovalStatus"
		   });	
		// registrationStatus is an XML attribute.
		addAnnotation
		  (this.getPersonType_RegistrationStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "registrationStatus"
		   });	
		// PreferredCommunicationEnumerationType enum name.
		addAnnotation
		  (this.preferredCommunicationEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationEnumerationType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.preferredCommunicationEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationEnumerationType:Object",
			 "baseType", "PreferredCommunicationEnumerationType"
		   });	
		// Union of the communication enum and the foundation extension type.
		addAnnotation
		  (this.preferredCommunicationTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "PreferredCommunicationType",
			 "memberTypes", "PreferredCommunicationEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		// ProcessMemberGroupDataAreaType is elementOnly.
		addAnnotation
		  (this.processMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Process verb in the Oagis9 namespace.
		addAnnotation
		  (this.getProcessMemberGroupDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// MemberGroup element.
		addAnnotation
		  (this.getProcessMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessMemberGroupType.
		addAnnotation
		  (this.processMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getProcessMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessOrganizationDataAreaType.
		addAnnotation
		  (this.processOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Process verb in the Oagis9 namespace.
		addAnnotation
		  (this.getProcessOrganizationDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization element.
		addAnnotation
		  (this.getProcessOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessOrganizationType.
		addAnnotation
		  (this.processOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getProcessOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessPersonDataAreaType.
		addAnnotation
		  (this.processPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Process verb in the Oagis9 namespace.
		addAnnotation
		  (this.getProcessPersonDataAreaType_Process(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person element.
		addAnnotation
		  (this.getProcessPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// ProcessPersonType.
		addAnnotation
		  (this.processPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ProcessPersonType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getProcessPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ProfileType enum name.
		addAnnotation
		  (this.profileTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "ProfileType"
		   });	
		// Object variant based on ProfileType.
		addAnnotation
		  (this.profileTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "ProfileType:Object",
			 "baseType", "ProfileType"
		   });	
		// ReceiveEmailPreferenceType is elementOnly.
		addAnnotation
		  (this.receiveEmailPreferenceTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ReceiveEmailPreferenceType",
			 "kind", "elementOnly"
		   });	
		// Value element.
		addAnnotation
		  (this.getReceiveEmailPreferenceType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		// StoreID is an unqualified XML attribute.
		addAnnotation
		  (this.getReceiveEmailPreferenceType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		// ReceiveSMSPreferenceType is elementOnly.
		addAnnotation
		  (this.receiveSMSPreferenceTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ReceiveSMSPreferenceType",
			 "kind", "elementOnly"
		   });	
		// Value element.
		addAnnotation
		  (this.getReceiveSMSPreferenceType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });	
		// StoreID is an XML attribute.
		addAnnotation
		  (this.getReceiveSMSPreferenceType_StoreID(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "StoreID"
		   });	
		// RegistrationApprovalStatusEnumerationType enum name.
		addAnnotation
		  (this.registrationApprovalStatusEnumerationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusEnumerationType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.registrationApprovalStatusEnumerationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusEnumerationType:Object",
			 "baseType", "RegistrationApprovalStatusEnumerationType"
		   });	
		// Union of the approval enum and the foundation extension type.
		addAnnotation
		  (this.registrationApprovalStatusTypeEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationApprovalStatusType",
			 "memberTypes", "RegistrationApprovalStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
		   });	
		// RegistrationStatusType enum name.
		addAnnotation
		  (this.registrationStatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "RegistrationStatusType"
		   });	
		// Object variant based on that enum.
		addAnnotation
		  (this.registrationStatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "RegistrationStatusType:Object",
			 "baseType", "RegistrationStatusType"
		   });	
		// RespondMemberGroupDataAreaType.
		addAnnotation
		  (this.respondMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Respond verb in the Oagis9 namespace.
		addAnnotation
		  (this.getRespondMemberGroupDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// MemberGroup element.
		addAnnotation
		  (this.getRespondMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// RespondMemberGroupType.
		addAnnotation
		  (this.respondMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getRespondMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// RespondOrganizationDataAreaType.
		addAnnotation
		  (this.respondOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Respond verb in the Oagis9 namespace.
		addAnnotation
		  (this.getRespondOrganizationDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization element.
		addAnnotation
		  (this.getRespondOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// RespondOrganizationType.
		addAnnotation
		  (this.respondOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getRespondOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// RespondPersonDataAreaType.
		addAnnotation
		  (this.respondPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Respond verb in the Oagis9 namespace.
		addAnnotation
		  (this.getRespondPersonDataAreaType_Respond(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person element.
		addAnnotation
		  (this.getRespondPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// RespondPersonType.
		addAnnotation
		  (this.respondPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "RespondPersonType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getRespondPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// SecurityHintType is elementOnly.
		addAnnotation
		  (this.securityHintTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SecurityHintType",
			 "kind", "elementOnly"
		   });	
		// Question element.
		addAnnotation
		  (this.getSecurityHintType_Question(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Question",
			 "namespace", "##targetNamespace"
		   });	
		// Answer element.
		addAnnotation
		  (this.getSecurityHintType_Answer(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Answer",
			 "namespace", "##targetNamespace"
		   });	
		// UserData in the foundation namespace.
		addAnnotation
		  (this.getSecurityHintType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });	
		// ShowMemberGroupDataAreaType.
		addAnnotation
		  (this.showMemberGroupDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowMemberGroupDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Show verb in the Oagis9 namespace.
		addAnnotation
		  (this.getShowMemberGroupDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// MemberGroup element.
		addAnnotation
		  (this.getShowMemberGroupDataAreaType_MemberGroup(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MemberGroup",
			 "namespace", "##targetNamespace"
		   });	
		// ShowMemberGroupType.
		addAnnotation
		  (this.showMemberGroupTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowMemberGroupType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getShowMemberGroupType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ShowOrganizationDataAreaType.
		addAnnotation
		  (this.showOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Show verb in the Oagis9 namespace.
		addAnnotation
		  (this.getShowOrganizationDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization element.
		addAnnotation
		  (this.getShowOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// ShowOrganizationType.
		addAnnotation
		  (this.showOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getShowOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// ShowPersonDataAreaType.
		addAnnotation
		  (this.showPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Show verb in the Oagis9 namespace.
		addAnnotation
		  (this.getShowPersonDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person element.
		addAnnotation
		  (this.getShowPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// ShowPersonType.
		addAnnotation
		  (this.showPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPersonType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getShowPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// SyncOrganizationDataAreaType.
		addAnnotation
		  (this.syncOrganizationDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncOrganizationDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Sync verb in the Oagis9 namespace.
		addAnnotation
		  (this.getSyncOrganizationDataAreaType_Sync(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sync",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Organization element.
		addAnnotation
		  (this.getSyncOrganizationDataAreaType_Organization(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Organization",
			 "namespace", "##targetNamespace"
		   });	
		// SyncOrganizationType.
		addAnnotation
		  (this.syncOrganizationTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncOrganizationType",
			 "kind", "elementOnly"
		   });	
		// DataArea element.
		addAnnotation
		  (this.getSyncOrganizationType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
		// SyncPersonDataAreaType.
		addAnnotation
		  (this.syncPersonDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncPersonDataAreaType",
			 "kind", "elementOnly"
		   });	
		// Sync verb in the Oagis9 namespace.
		addAnnotation
		  (this.getSyncPersonDataAreaType_Sync(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Sync",
			 "namespace", "http://www.openapplications.org/oagis/9"//$NON-NLS-1$
		   });	
		// Person element.
		addAnnotation
		  (this.getSyncPersonDataAreaType_Person(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Person",
			 "namespace", "##targetNamespace"
		   });	
		// SyncPersonType.
		addAnnotation
		  (this.syncPersonTypeEClass, 
		   source, 
		   new String[] {
			 "name", "SyncPersonType",
			 "kind", "elementOnly"
		   });	
		// The final DataArea annotation.
		addAnnotation
		  (this.getSyncPersonType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });	
	}

	/**
	 * Adds annotations with no source key, each holding an appinfo entry.
	 */
	protected void createNullAnnotations() {
		// A null source means these annotations are not read as extended metadata.
		String source = null;
		// Tags MemberGroupType's DisplayName reference with appinfo deprecated.
		addAnnotation
		  (this.getMemberGroupType_DisplayName(), 
		   source, 
		   new String[] {
			 "appinfo", "deprecated"
		   });	
		// The same deprecated tag for the Description reference; MemberGroupDescription carries no
		// such tag.
		addAnnotation
		  (this.getMemberGroupType_Description(), 
		   source, 
		   new String[] {
			 "appinfo", "deprecated"
		   });	
	}



}
