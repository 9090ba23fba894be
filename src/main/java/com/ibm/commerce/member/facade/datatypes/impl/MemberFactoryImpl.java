/*
 * Acts as the EMF factory for the member model: it builds new instances of the model's classes and
 * turns its enumerated data types into strings and back. init prefers the factory already
 * registered for the package's namespace and otherwise makes a fresh one. create, createFromString
 * and convertToString read the classifier ID and dispatch to one method per type, so their case
 * numbers must match the package's IDs. Plain enumerations are looked up by string and rejected
 * when unknown, and the Object variants reuse them with the package literal. Five union types try
 * the member enumeration first, then a foundation enumeration extension, and check each result
 * with Diagnostician.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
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
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupUsageEnumerationType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MemberFactoryImpl extends EFactoryImpl implements MemberFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MemberFactory init() {
		// Keeps no static cache. Each call repeats the registry lookup, and when that finds
		// nothing it builds another factory, so two calls that both take the fallback path return
		// two distinct objects.
		try {
			// The registry is keyed by the package namespace URI, so a registered package gives
			// every caller the same factory. If a factory of some other kind is registered under
			// that key, the cast throws ClassCastException, and the catch below absorbs it.
			MemberFactory theMemberFactory = (MemberFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/member"); 
			// A null lookup means nothing is registered for the namespace, and control falls
			// through to build a standalone factory.
			if (theMemberFactory != null) {
				// Callers get the registered factory object itself here, not a copy or a new
				// instance.
				return theMemberFactory;
			}
		}
		catch (Exception exception) {
			// Any exception from the lookup or the cast is logged through the Ecore plugin and not
			// rethrown, so init still returns a usable factory instead of failing.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Shared fallback for the null path and the exception path. This code does not put the new
		// instance into the registry, so later init calls will not find it there.
		return new MemberFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MemberFactoryImpl() {
		// Holds no fields of its own. All state lives in EFactoryImpl, including the package that
		// getMemberPackage reads back.
		super();
	}

	/**
	 * Generic EMF hook that maps a class of this package to the matching typed create method, so
	 * code that knows only the EClass can still get a correctly typed object.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Only the numeric classifier ID is consulted, not the owning package, so callers must
		// pass an EClass from this package; a class from another package would be read against
		// this table. Cases 0 to 58 are the classes and must follow the package's numbering.
		// Renumbering the package without updating this switch would build the wrong type.
		switch (eClass.getClassifierID()) {
			// The cast to EObject is needed because the typed methods return model interfaces.
			// Every implementation class built here must therefore also be an EObject, or this
			// line throws ClassCastException.
			case 0: return (EObject)createAcknowledgeMemberGroupDataAreaType();
			case 1: return (EObject)createAcknowledgeMemberGroupType();
			case 2: return (EObject)createAcknowledgeOrganizationDataAreaType();
			case 3: return (EObject)createAcknowledgeOrganizationType();
			case 4: return (EObject)createAcknowledgePersonDataAreaType();
			case 5: return (EObject)createAcknowledgePersonType();
			case 6: return (EObject)createAddressBookType();
			case 7: return (EObject)createAttributeType();
			case 8: return (EObject)createAttributeValueType();
			case 9: return (EObject)createBusinessProfileType();
			case 10: return (EObject)createChangeMemberGroupDataAreaType();
			case 11: return (EObject)createChangeMemberGroupType();
			case 12: return (EObject)createChangeOrganizationDataAreaType();
			case 13: return (EObject)createChangeOrganizationType();
			case 14: return (EObject)createChangePersonDataAreaType();
			case 15: return (EObject)createChangePersonType();
			case 16: return (EObject)createCheckoutProfileType();
			case 17: return (EObject)createCredentialType();
			// Example: an EClass whose classifier ID is 18 reaches this case and gets a new
			// DocumentRootImpl.
			case 18: return (EObject)createDocumentRoot();
			case 19: return (EObject)createGetMemberGroupDataAreaType();
			case 20: return (EObject)createGetMemberGroupType();
			case 21: return (EObject)createGetOrganizationDataAreaType();
			case 22: return (EObject)createGetOrganizationType();
			case 23: return (EObject)createGetPersonDataAreaType();
			case 24: return (EObject)createGetPersonType();
			case 25: return (EObject)createIncomeAmountType();
			case 26: return (EObject)createMemberGroupConditionElementIdentifierType();
			case 27: return (EObject)createMemberGroupConditionElementType();
			case 28: return (EObject)createMemberGroupConditionNameValuePairVariableType();
			case 29: return (EObject)createMemberGroupDescriptionType();
			case 30: return (EObject)createMemberGroupType();
			case 31: return (EObject)createOrganizationType();
			case 32: return (EObject)createPersonalProfileType();
			case 33: return (EObject)createPersonType();
			case 34: return (EObject)createProcessMemberGroupDataAreaType();
			case 35: return (EObject)createProcessMemberGroupType();
			case 36: return (EObject)createProcessOrganizationDataAreaType();
			case 37: return (EObject)createProcessOrganizationType();
			case 38: return (EObject)createProcessPersonDataAreaType();
			case 39: return (EObject)createProcessPersonType();
			case 40: return (EObject)createReceiveEmailPreferenceType();
			case 41: return (EObject)createReceiveSMSPreferenceType();
			case 42: return (EObject)createRespondMemberGroupDataAreaType();
			case 43: return (EObject)createRespondMemberGroupType();
			case 44: return (EObject)createRespondOrganizationDataAreaType();
			case 45: return (EObject)createRespondOrganizationType();
			case 46: return (EObject)createRespondPersonDataAreaType();
			case 47: return (EObject)createRespondPersonType();
			case 48: return (EObject)createSecurityHintType();
			case 49: return (EObject)createShowMemberGroupDataAreaType();
			case 50: return (EObject)createShowMemberGroupType();
			case 51: return (EObject)createShowOrganizationDataAreaType();
			case 52: return (EObject)createShowOrganizationType();
			case 53: return (EObject)createShowPersonDataAreaType();
			case 54: return (EObject)createShowPersonType();
			case 55: return (EObject)createSyncOrganizationDataAreaType();
			case 56: return (EObject)createSyncOrganizationType();
			case 57: return (EObject)createSyncPersonDataAreaType();
			case 58: return (EObject)createSyncPersonType();
			default:
				// Any ID outside 0 to 58 ends here, including the data-type IDs 59 to 85 that the
				// string methods use. The message carries the class name.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a literal for one of the package's data types, dispatching on the data type's
	 * classifier ID in the range 59 to 85, which is 27 types.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 59 to 69 select the eleven plain enumeration parsers. IDs 70 to 85 mix Object
		// variants, which delegate to those parsers, with the union parsers at 73, 76, 79, 81 and
		// 84. Example: ID 73 goes to createMaritalStatusTypeFromString, which can return either a
		// member enumerator or a foundation extension value; that is why this method returns
		// Object.
		switch (eDataType.getClassifierID()) {
			case 59:
				return createAccountStatusTypeFromString(eDataType, initialValue);
			case 60:
				return createGenderTypeFromString(eDataType, initialValue);
			case 61:
				return createMaritalStatusEnumerationTypeFromString(eDataType, initialValue);
			case 62:
				return createMemberGroupConditionUsageEnumerationTypeFromString(eDataType, initialValue);
			case 63:
				return createMemberGroupUsageEnumerationTypeFromString(eDataType, initialValue);
			case 64:
				return createOrganizationalEntityTypeFromString(eDataType, initialValue);
			case 65:
				return createOrganizationStatusEnumerationTypeFromString(eDataType, initialValue);
			case 66:
				return createPreferredCommunicationEnumerationTypeFromString(eDataType, initialValue);
			case 67:
				return createProfileTypeFromString(eDataType, initialValue);
			case 68:
				return createRegistrationApprovalStatusEnumerationTypeFromString(eDataType, initialValue);
			case 69:
				return createRegistrationStatusTypeFromString(eDataType, initialValue);
			case 70:
				return createAccountStatusTypeObjectFromString(eDataType, initialValue);
			case 71:
				return createGenderTypeObjectFromString(eDataType, initialValue);
			case 72:
				return createMaritalStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 73:
				return createMaritalStatusTypeFromString(eDataType, initialValue);
			case 74:
				return createMemberGroupConditionUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 75:
				return createMemberGroupUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 76:
				return createMemberGroupUsageTypeFromString(eDataType, initialValue);
			case 77:
				return createOrganizationalEntityTypeObjectFromString(eDataType, initialValue);
			case 78:
				return createOrganizationStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 79:
				return createOrganizationStatusTypeFromString(eDataType, initialValue);
			case 80:
				return createPreferredCommunicationEnumerationTypeObjectFromString(eDataType, initialValue);
			case 81:
				return createPreferredCommunicationTypeFromString(eDataType, initialValue);
			case 82:
				return createProfileTypeObjectFromString(eDataType, initialValue);
			case 83:
				return createRegistrationApprovalStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 84:
				return createRegistrationApprovalStatusTypeFromString(eDataType, initialValue);
			case 85:
				return createRegistrationStatusTypeObjectFromString(eDataType, initialValue);
			default:
				// IDs outside 59 to 85, including every class ID that create accepts, fail here
				// with the data type's name.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString, using the same ID-to-type mapping. A data type added or
	 * renumbered in one switch has to be mirrored in the other, or parsing and printing would
	 * disagree for that type.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Example: ID 79 routes to convertOrganizationStatusTypeToString, which accepts either
		// kind of value that the matching parser at ID 79 can produce.
		switch (eDataType.getClassifierID()) {
			case 59:
				return convertAccountStatusTypeToString(eDataType, instanceValue);
			case 60:
				return convertGenderTypeToString(eDataType, instanceValue);
			case 61:
				return convertMaritalStatusEnumerationTypeToString(eDataType, instanceValue);
			case 62:
				return convertMemberGroupConditionUsageEnumerationTypeToString(eDataType, instanceValue);
			case 63:
				return convertMemberGroupUsageEnumerationTypeToString(eDataType, instanceValue);
			case 64:
				return convertOrganizationalEntityTypeToString(eDataType, instanceValue);
			case 65:
				return convertOrganizationStatusEnumerationTypeToString(eDataType, instanceValue);
			case 66:
				return convertPreferredCommunicationEnumerationTypeToString(eDataType, instanceValue);
			case 67:
				return convertProfileTypeToString(eDataType, instanceValue);
			case 68:
				return convertRegistrationApprovalStatusEnumerationTypeToString(eDataType, instanceValue);
			case 69:
				return convertRegistrationStatusTypeToString(eDataType, instanceValue);
			case 70:
				return convertAccountStatusTypeObjectToString(eDataType, instanceValue);
			case 71:
				return convertGenderTypeObjectToString(eDataType, instanceValue);
			case 72:
				return convertMaritalStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 73:
				return convertMaritalStatusTypeToString(eDataType, instanceValue);
			case 74:
				return convertMemberGroupConditionUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 75:
				return convertMemberGroupUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 76:
				return convertMemberGroupUsageTypeToString(eDataType, instanceValue);
			case 77:
				return convertOrganizationalEntityTypeObjectToString(eDataType, instanceValue);
			case 78:
				return convertOrganizationStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 79:
				return convertOrganizationStatusTypeToString(eDataType, instanceValue);
			case 80:
				return convertPreferredCommunicationEnumerationTypeObjectToString(eDataType, instanceValue);
			case 81:
				return convertPreferredCommunicationTypeToString(eDataType, instanceValue);
			case 82:
				return convertProfileTypeObjectToString(eDataType, instanceValue);
			case 83:
				return convertRegistrationApprovalStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 84:
				return convertRegistrationApprovalStatusTypeToString(eDataType, instanceValue);
			case 85:
				return convertRegistrationStatusTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Every typed create method from here on only instantiates the implementation class with its
	 * default constructor and returns it. Nothing is cached, shared or preset, so each call gives
	 * a separate, empty object for the caller to fill in.
	 */
	@Override
	public AcknowledgeMemberGroupDataAreaType createAcknowledgeMemberGroupDataAreaType() {
		AcknowledgeMemberGroupDataAreaTypeImpl acknowledgeMemberGroupDataAreaType = new AcknowledgeMemberGroupDataAreaTypeImpl();
		return acknowledgeMemberGroupDataAreaType;
	}

	@Override
	public AcknowledgeMemberGroupType createAcknowledgeMemberGroupType() {
		AcknowledgeMemberGroupTypeImpl acknowledgeMemberGroupType = new AcknowledgeMemberGroupTypeImpl();
		return acknowledgeMemberGroupType;
	}

	@Override
	public AcknowledgeOrganizationDataAreaType createAcknowledgeOrganizationDataAreaType() {
		AcknowledgeOrganizationDataAreaTypeImpl acknowledgeOrganizationDataAreaType = new AcknowledgeOrganizationDataAreaTypeImpl();
		return acknowledgeOrganizationDataAreaType;
	}

	@Override
	public AcknowledgeOrganizationType createAcknowledgeOrganizationType() {
		AcknowledgeOrganizationTypeImpl acknowledgeOrganizationType = new AcknowledgeOrganizationTypeImpl();
		return acknowledgeOrganizationType;
	}

	@Override
	public AcknowledgePersonDataAreaType createAcknowledgePersonDataAreaType() {
		AcknowledgePersonDataAreaTypeImpl acknowledgePersonDataAreaType = new AcknowledgePersonDataAreaTypeImpl();
		return acknowledgePersonDataAreaType;
	}

	@Override
	public AcknowledgePersonType createAcknowledgePersonType() {
		AcknowledgePersonTypeImpl acknowledgePersonType = new AcknowledgePersonTypeImpl();
		return acknowledgePersonType;
	}

	@Override
	public AddressBookType createAddressBookType() {
		AddressBookTypeImpl addressBookType = new AddressBookTypeImpl();
		return addressBookType;
	}

	@Override
	public AttributeType createAttributeType() {
		AttributeTypeImpl attributeType = new AttributeTypeImpl();
		return attributeType;
	}

	@Override
	public AttributeValueType createAttributeValueType() {
		AttributeValueTypeImpl attributeValueType = new AttributeValueTypeImpl();
		return attributeValueType;
	}

	@Override
	public BusinessProfileType createBusinessProfileType() {
		BusinessProfileTypeImpl businessProfileType = new BusinessProfileTypeImpl();
		return businessProfileType;
	}

	@Override
	public ChangeMemberGroupDataAreaType createChangeMemberGroupDataAreaType() {
		ChangeMemberGroupDataAreaTypeImpl changeMemberGroupDataAreaType = new ChangeMemberGroupDataAreaTypeImpl();
		return changeMemberGroupDataAreaType;
	}

	@Override
	public ChangeMemberGroupType createChangeMemberGroupType() {
		ChangeMemberGroupTypeImpl changeMemberGroupType = new ChangeMemberGroupTypeImpl();
		return changeMemberGroupType;
	}

	@Override
	public ChangeOrganizationDataAreaType createChangeOrganizationDataAreaType() {
		ChangeOrganizationDataAreaTypeImpl changeOrganizationDataAreaType = new ChangeOrganizationDataAreaTypeImpl();
		return changeOrganizationDataAreaType;
	}

	@Override
	public ChangeOrganizationType createChangeOrganizationType() {
		ChangeOrganizationTypeImpl changeOrganizationType = new ChangeOrganizationTypeImpl();
		return changeOrganizationType;
	}

	@Override
	public ChangePersonDataAreaType createChangePersonDataAreaType() {
		ChangePersonDataAreaTypeImpl changePersonDataAreaType = new ChangePersonDataAreaTypeImpl();
		return changePersonDataAreaType;
	}

	@Override
	public ChangePersonType createChangePersonType() {
		ChangePersonTypeImpl changePersonType = new ChangePersonTypeImpl();
		return changePersonType;
	}

	@Override
	public CheckoutProfileType createCheckoutProfileType() {
		CheckoutProfileTypeImpl checkoutProfileType = new CheckoutProfileTypeImpl();
		return checkoutProfileType;
	}

	@Override
	public CredentialType createCredentialType() {
		CredentialTypeImpl credentialType = new CredentialTypeImpl();
		return credentialType;
	}

	/**
	 * Typed alternative to create(eClass) for ID 18. Calling it directly skips the ID switch but
	 * yields the same kind of object.
	 */
	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public GetMemberGroupDataAreaType createGetMemberGroupDataAreaType() {
		GetMemberGroupDataAreaTypeImpl getMemberGroupDataAreaType = new GetMemberGroupDataAreaTypeImpl();
		return getMemberGroupDataAreaType;
	}

	@Override
	public GetMemberGroupType createGetMemberGroupType() {
		GetMemberGroupTypeImpl getMemberGroupType = new GetMemberGroupTypeImpl();
		return getMemberGroupType;
	}

	@Override
	public GetOrganizationDataAreaType createGetOrganizationDataAreaType() {
		GetOrganizationDataAreaTypeImpl getOrganizationDataAreaType = new GetOrganizationDataAreaTypeImpl();
		return getOrganizationDataAreaType;
	}

	@Override
	public GetOrganizationType createGetOrganizationType() {
		GetOrganizationTypeImpl getOrganizationType = new GetOrganizationTypeImpl();
		return getOrganizationType;
	}

	@Override
	public GetPersonDataAreaType createGetPersonDataAreaType() {
		GetPersonDataAreaTypeImpl getPersonDataAreaType = new GetPersonDataAreaTypeImpl();
		return getPersonDataAreaType;
	}

	@Override
	public GetPersonType createGetPersonType() {
		GetPersonTypeImpl getPersonType = new GetPersonTypeImpl();
		return getPersonType;
	}

	/**
	 * IncomeAmountType is a class (ID 25), not one of the enumerated data types, so it is built
	 * here rather than parsed from a string.
	 */
	@Override
	public IncomeAmountType createIncomeAmountType() {
		IncomeAmountTypeImpl incomeAmountType = new IncomeAmountTypeImpl();
		return incomeAmountType;
	}

	@Override
	public MemberGroupConditionElementIdentifierType createMemberGroupConditionElementIdentifierType() {
		MemberGroupConditionElementIdentifierTypeImpl memberGroupConditionElementIdentifierType = new MemberGroupConditionElementIdentifierTypeImpl();
		return memberGroupConditionElementIdentifierType;
	}

	@Override
	public MemberGroupConditionElementType createMemberGroupConditionElementType() {
		MemberGroupConditionElementTypeImpl memberGroupConditionElementType = new MemberGroupConditionElementTypeImpl();
		return memberGroupConditionElementType;
	}

	@Override
	public MemberGroupConditionNameValuePairVariableType createMemberGroupConditionNameValuePairVariableType() {
		MemberGroupConditionNameValuePairVariableTypeImpl memberGroupConditionNameValuePairVariableType = new MemberGroupConditionNameValuePairVariableTypeImpl();
		return memberGroupConditionNameValuePairVariableType;
	}

	@Override
	public MemberGroupDescriptionType createMemberGroupDescriptionType() {
		MemberGroupDescriptionTypeImpl memberGroupDescriptionType = new MemberGroupDescriptionTypeImpl();
		return memberGroupDescriptionType;
	}

	@Override
	public MemberGroupType createMemberGroupType() {
		MemberGroupTypeImpl memberGroupType = new MemberGroupTypeImpl();
		return memberGroupType;
	}

	@Override
	public OrganizationType createOrganizationType() {
		OrganizationTypeImpl organizationType = new OrganizationTypeImpl();
		return organizationType;
	}

	@Override
	public PersonalProfileType createPersonalProfileType() {
		PersonalProfileTypeImpl personalProfileType = new PersonalProfileTypeImpl();
		return personalProfileType;
	}

	@Override
	public PersonType createPersonType() {
		PersonTypeImpl personType = new PersonTypeImpl();
		return personType;
	}

	@Override
	public ProcessMemberGroupDataAreaType createProcessMemberGroupDataAreaType() {
		ProcessMemberGroupDataAreaTypeImpl processMemberGroupDataAreaType = new ProcessMemberGroupDataAreaTypeImpl();
		return processMemberGroupDataAreaType;
	}

	@Override
	public ProcessMemberGroupType createProcessMemberGroupType() {
		ProcessMemberGroupTypeImpl processMemberGroupType = new ProcessMemberGroupTypeImpl();
		return processMemberGroupType;
	}

	@Override
	public ProcessOrganizationDataAreaType createProcessOrganizationDataAreaType() {
		ProcessOrganizationDataAreaTypeImpl processOrganizationDataAreaType = new ProcessOrganizationDataAreaTypeImpl();
		return processOrganizationDataAreaType;
	}

	@Override
	public ProcessOrganizationType createProcessOrganizationType() {
		ProcessOrganizationTypeImpl processOrganizationType = new ProcessOrganizationTypeImpl();
		return processOrganizationType;
	}

	@Override
	public ProcessPersonDataAreaType createProcessPersonDataAreaType() {
		ProcessPersonDataAreaTypeImpl processPersonDataAreaType = new ProcessPersonDataAreaTypeImpl();
		return processPersonDataAreaType;
	}

	@Override
	public ProcessPersonType createProcessPersonType() {
		ProcessPersonTypeImpl processPersonType = new ProcessPersonTypeImpl();
		return processPersonType;
	}

	@Override
	public ReceiveEmailPreferenceType createReceiveEmailPreferenceType() {
		ReceiveEmailPreferenceTypeImpl receiveEmailPreferenceType = new ReceiveEmailPreferenceTypeImpl();
		return receiveEmailPreferenceType;
	}

	@Override
	public ReceiveSMSPreferenceType createReceiveSMSPreferenceType() {
		ReceiveSMSPreferenceTypeImpl receiveSMSPreferenceType = new ReceiveSMSPreferenceTypeImpl();
		return receiveSMSPreferenceType;
	}

	@Override
	public RespondMemberGroupDataAreaType createRespondMemberGroupDataAreaType() {
		RespondMemberGroupDataAreaTypeImpl respondMemberGroupDataAreaType = new RespondMemberGroupDataAreaTypeImpl();
		return respondMemberGroupDataAreaType;
	}

	@Override
	public RespondMemberGroupType createRespondMemberGroupType() {
		RespondMemberGroupTypeImpl respondMemberGroupType = new RespondMemberGroupTypeImpl();
		return respondMemberGroupType;
	}

	@Override
	public RespondOrganizationDataAreaType createRespondOrganizationDataAreaType() {
		RespondOrganizationDataAreaTypeImpl respondOrganizationDataAreaType = new RespondOrganizationDataAreaTypeImpl();
		return respondOrganizationDataAreaType;
	}

	@Override
	public RespondOrganizationType createRespondOrganizationType() {
		RespondOrganizationTypeImpl respondOrganizationType = new RespondOrganizationTypeImpl();
		return respondOrganizationType;
	}

	@Override
	public RespondPersonDataAreaType createRespondPersonDataAreaType() {
		RespondPersonDataAreaTypeImpl respondPersonDataAreaType = new RespondPersonDataAreaTypeImpl();
		return respondPersonDataAreaType;
	}

	@Override
	public RespondPersonType createRespondPersonType() {
		RespondPersonTypeImpl respondPersonType = new RespondPersonTypeImpl();
		return respondPersonType;
	}

	@Override
	public SecurityHintType createSecurityHintType() {
		SecurityHintTypeImpl securityHintType = new SecurityHintTypeImpl();
		return securityHintType;
	}

	@Override
	public ShowMemberGroupDataAreaType createShowMemberGroupDataAreaType() {
		ShowMemberGroupDataAreaTypeImpl showMemberGroupDataAreaType = new ShowMemberGroupDataAreaTypeImpl();
		return showMemberGroupDataAreaType;
	}

	@Override
	public ShowMemberGroupType createShowMemberGroupType() {
		ShowMemberGroupTypeImpl showMemberGroupType = new ShowMemberGroupTypeImpl();
		return showMemberGroupType;
	}

	@Override
	public ShowOrganizationDataAreaType createShowOrganizationDataAreaType() {
		ShowOrganizationDataAreaTypeImpl showOrganizationDataAreaType = new ShowOrganizationDataAreaTypeImpl();
		return showOrganizationDataAreaType;
	}

	@Override
	public ShowOrganizationType createShowOrganizationType() {
		ShowOrganizationTypeImpl showOrganizationType = new ShowOrganizationTypeImpl();
		return showOrganizationType;
	}

	@Override
	public ShowPersonDataAreaType createShowPersonDataAreaType() {
		ShowPersonDataAreaTypeImpl showPersonDataAreaType = new ShowPersonDataAreaTypeImpl();
		return showPersonDataAreaType;
	}

	@Override
	public ShowPersonType createShowPersonType() {
		ShowPersonTypeImpl showPersonType = new ShowPersonTypeImpl();
		return showPersonType;
	}

	@Override
	public SyncOrganizationDataAreaType createSyncOrganizationDataAreaType() {
		SyncOrganizationDataAreaTypeImpl syncOrganizationDataAreaType = new SyncOrganizationDataAreaTypeImpl();
		return syncOrganizationDataAreaType;
	}

	@Override
	public SyncOrganizationType createSyncOrganizationType() {
		SyncOrganizationTypeImpl syncOrganizationType = new SyncOrganizationTypeImpl();
		return syncOrganizationType;
	}

	@Override
	public SyncPersonDataAreaType createSyncPersonDataAreaType() {
		SyncPersonDataAreaTypeImpl syncPersonDataAreaType = new SyncPersonDataAreaTypeImpl();
		return syncPersonDataAreaType;
	}

	/**
	 * Last class in the table, ID 58. The string methods start at 59, so the two ranges do not
	 * overlap.
	 */
	@Override
	public SyncPersonType createSyncPersonType() {
		SyncPersonTypeImpl syncPersonType = new SyncPersonTypeImpl();
		return syncPersonType;
	}

	/**
	 * Plain enumeration parser. The enum's static get resolves the string, and a null result,
	 * meaning no enumerator matched, becomes an IllegalArgumentException that quotes the value and
	 * names eDataType. Unlike the union parsers further down, there is no null guard before the
	 * lookup. The other ten plain parsers below follow the same pattern, each with its own enum.
	 */
	public AccountStatusType createAccountStatusTypeFromString(EDataType eDataType, String initialValue) {
		AccountStatusType result = AccountStatusType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Plain enumeration printer. Null maps to null, and anything else maps to its toString without
	 * any check that the value belongs to this enum. The other plain printers behave the same way.
	 */
	public String convertAccountStatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public GenderType createGenderTypeFromString(EDataType eDataType, String initialValue) {
		GenderType result = GenderType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertGenderTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direct parser for ID 61. It also makes the first attempt inside
	 * createMaritalStatusTypeFromString.
	 */
	public MaritalStatusEnumerationType createMaritalStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MaritalStatusEnumerationType result = MaritalStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMaritalStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MemberGroupConditionUsageEnumerationType createMemberGroupConditionUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MemberGroupConditionUsageEnumerationType result = MemberGroupConditionUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberGroupConditionUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direct parser for ID 63, and the first attempt of createMemberGroupUsageTypeFromString.
	 */
	public MemberGroupUsageEnumerationType createMemberGroupUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MemberGroupUsageEnumerationType result = MemberGroupUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMemberGroupUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OrganizationalEntityType createOrganizationalEntityTypeFromString(EDataType eDataType, String initialValue) {
		OrganizationalEntityType result = OrganizationalEntityType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOrganizationalEntityTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direct parser for ID 65, and the first attempt of the organization status union parser at ID
	 * 79.
	 */
	public OrganizationStatusEnumerationType createOrganizationStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		OrganizationStatusEnumerationType result = OrganizationStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOrganizationStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direct parser for ID 66, and the first attempt of the preferred communication union parser
	 * at ID 81.
	 */
	public PreferredCommunicationEnumerationType createPreferredCommunicationEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PreferredCommunicationEnumerationType result = PreferredCommunicationEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPreferredCommunicationEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Parses ProfileType for ID 67. The Object variant at ID 82 routes back through this method.
	 */
	public ProfileType createProfileTypeFromString(EDataType eDataType, String initialValue) {
		ProfileType result = ProfileType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertProfileTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Direct parser for ID 68, and the first attempt of the registration approval union parser at
	 * ID 84.
	 */
	public RegistrationApprovalStatusEnumerationType createRegistrationApprovalStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		RegistrationApprovalStatusEnumerationType result = RegistrationApprovalStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRegistrationApprovalStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached directly for ID 69, and for ID 85 through
	 * createRegistrationStatusTypeObjectFromString.
	 */
	public RegistrationStatusType createRegistrationStatusTypeFromString(EDataType eDataType, String initialValue) {
		RegistrationStatusType result = RegistrationStatusType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRegistrationStatusTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Object variants ignore the eDataType they receive and pass the package literal of the base
	 * enumeration instead. As a result, the error for an unknown string names that base type
	 * rather than the Object type. Example: an unknown value parsed under ID 70 reports the name
	 * of ACCOUNT_STATUS_TYPE. The remaining Object parsers and printers below use the same
	 * substitution.
	 */
	public AccountStatusType createAccountStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createAccountStatusTypeFromString(MemberPackage.Literals.ACCOUNT_STATUS_TYPE, initialValue);
	}

	/**
	 * Same substitution on the printing side. The plain printer does not read its data-type
	 * argument, so the result is simply null or toString.
	 */
	public String convertAccountStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAccountStatusTypeToString(MemberPackage.Literals.ACCOUNT_STATUS_TYPE, instanceValue);
	}

	public GenderType createGenderTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createGenderTypeFromString(MemberPackage.Literals.GENDER_TYPE, initialValue);
	}

	public String convertGenderTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertGenderTypeToString(MemberPackage.Literals.GENDER_TYPE, instanceValue);
	}

	public MaritalStatusEnumerationType createMaritalStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMaritalStatusEnumerationTypeFromString(MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertMaritalStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMaritalStatusEnumerationTypeToString(MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses a value for a data type that accepts either a member marital-status enumerator or a
	 * foundation enumeration extension. Null input returns null at once, before either attempt. To
	 * be returned early, an attempt must produce a non-null value that also passes Diagnostician
	 * validation against eDataType.
	 */
	public Object createMaritalStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		// result and exception carry state across both attempts. result keeps the last value
		// produced, and exception keeps the most recent failure, which decides what happens at the
		// end.
		Object result = null;
		RuntimeException exception = null;
		try {
			// First attempt. The plain parser throws IllegalArgumentException for an unknown
			// string, and the catch records it instead of letting it escape.
			result = createMaritalStatusEnumerationTypeFromString(MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE, initialValue);
			// validate checks the value against eDataType's own constraints, with no diagnostic
			// chain or context map. A false result leaves the enumerator in result and moves on to
			// the second attempt.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			// Second attempt, delegated to the foundation factory for its enumeration extension
			// type. If it throws, result still holds whatever the first attempt produced.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		// Ending rules, traced. If both attempts throw, result is null and the second exception is
		// rethrown. If the first yields an enumerator that fails validation and the second throws,
		// that enumerator is returned. If the second yields a value that fails validation, that
		// value is returned. Only a null result with a recorded exception throws.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Prints a union value by checking which member type it is an instance of, trying the member
	 * enumeration before the foundation extension. Null returns null.
	 */
	public String convertMaritalStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// isInstance tests the value against the data type's instance class, so a foundation
		// extension value skips this branch.
		if (MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertMaritalStatusEnumerationTypeToString(MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE, instanceValue);
				// Any exception from the conversion is dropped and control falls through to the
				// next check. A null string is handled the same way.
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Tried even when the first branch matched but threw or produced null. The foundation
		// factory's own printer does the work here.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Reached when the value fits neither type, or when every branch it fitted yielded
		// nothing. This IllegalArgumentException, naming the value and eDataType, is therefore the
		// only exception this method throws.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Member group condition usage has a plain form (62) and an Object variant (74), but no union
	 * type in this factory, unlike member group usage below.
	 */
	public MemberGroupConditionUsageEnumerationType createMemberGroupConditionUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMemberGroupConditionUsageEnumerationTypeFromString(MemberPackage.Literals.MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE, initialValue);
	}

	public String convertMemberGroupConditionUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMemberGroupConditionUsageEnumerationTypeToString(MemberPackage.Literals.MEMBER_GROUP_CONDITION_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	public MemberGroupUsageEnumerationType createMemberGroupUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMemberGroupUsageEnumerationTypeFromString(MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE, initialValue);
	}

	public String convertMemberGroupUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMemberGroupUsageEnumerationTypeToString(MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Same two-attempt scheme as the marital-status parser, applied to member group usage.
	 * Example: a string that matches no member group usage enumerator makes the first attempt
	 * throw. If the foundation factory then returns a value that validates, that value is returned
	 * and the earlier exception is discarded.
	 */
	public Object createMemberGroupUsageTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMemberGroupUsageEnumerationTypeFromString(MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Printer for ID 76. A member group usage enumerator is printed by toString, a foundation
	 * extension value by the foundation factory, and anything else is rejected.
	 */
	public String convertMemberGroupUsageTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertMemberGroupUsageEnumerationTypeToString(MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * OrganizationalEntityType (IDs 64 and 77) has no union form here, so parsing it never
	 * consults the foundation factory.
	 */
	public OrganizationalEntityType createOrganizationalEntityTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createOrganizationalEntityTypeFromString(MemberPackage.Literals.ORGANIZATIONAL_ENTITY_TYPE, initialValue);
	}

	public String convertOrganizationalEntityTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrganizationalEntityTypeToString(MemberPackage.Literals.ORGANIZATIONAL_ENTITY_TYPE, instanceValue);
	}

	public OrganizationStatusEnumerationType createOrganizationStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createOrganizationStatusEnumerationTypeFromString(MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertOrganizationStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrganizationStatusEnumerationTypeToString(MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Organization status parser for ID 79, using the two-attempt scheme. Example: if both
	 * attempts throw, the caller sees the foundation factory's exception, not the enumeration's.
	 */
	public Object createOrganizationStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The literal affects only the error message, because the plain parser uses its
			// data-type argument for nothing else. The validation on the next line uses the
			// union's eDataType.
			result = createOrganizationStatusEnumerationTypeFromString(MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Order of the checks matters only for a value that is an instance of both types. Otherwise at
	 * most one branch applies.
	 */
	public String convertOrganizationStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertOrganizationStatusEnumerationTypeToString(MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public PreferredCommunicationEnumerationType createPreferredCommunicationEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPreferredCommunicationEnumerationTypeFromString(MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE, initialValue);
	}

	public String convertPreferredCommunicationEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPreferredCommunicationEnumerationTypeToString(MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Preferred communication parser for ID 81. The first attempt's exception surfaces only when
	 * the second attempt returns null without throwing. In that case result is null, exception
	 * still holds the first failure, and its message names the enumeration type rather than
	 * eDataType.
	 */
	public Object createPreferredCommunicationTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPreferredCommunicationEnumerationTypeFromString(MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Printer for ID 81. Exceptions inside either branch are swallowed, so a failure in the
	 * foundation factory's conversion reaches the caller only as the generic
	 * IllegalArgumentException below, without its cause.
	 */
	public String convertPreferredCommunicationTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPreferredCommunicationEnumerationTypeToString(MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * ID 82 wraps the ProfileType parser, so unknown strings fail with the same exception as under
	 * ID 67.
	 */
	public ProfileType createProfileTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createProfileTypeFromString(MemberPackage.Literals.PROFILE_TYPE, initialValue);
	}

	public String convertProfileTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertProfileTypeToString(MemberPackage.Literals.PROFILE_TYPE, instanceValue);
	}

	public RegistrationApprovalStatusEnumerationType createRegistrationApprovalStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createRegistrationApprovalStatusEnumerationTypeFromString(MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertRegistrationApprovalStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRegistrationApprovalStatusEnumerationTypeToString(MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Registration approval status parser for ID 84. Example: a string that matches a registration
	 * approval enumerator and validates returns from the first attempt, and the foundation factory
	 * is never called.
	 */
	public Object createRegistrationApprovalStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createRegistrationApprovalStatusEnumerationTypeFromString(MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Printer for ID 84. A value that matches neither isInstance test is rejected without either
	 * converter being called.
	 */
	public String convertRegistrationApprovalStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertRegistrationApprovalStatusEnumerationTypeToString(MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * ID 85 is the last data type. This Object variant reuses the plain registration status
	 * parser, which has no union form.
	 */
	public RegistrationStatusType createRegistrationStatusTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createRegistrationStatusTypeFromString(MemberPackage.Literals.REGISTRATION_STATUS_TYPE, initialValue);
	}

	public String convertRegistrationStatusTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRegistrationStatusTypeToString(MemberPackage.Literals.REGISTRATION_STATUS_TYPE, instanceValue);
	}

	/**
	 * Typed view of the package held by EFactoryImpl. The cast assumes this factory is associated
	 * with a MemberPackage.
	 */
	@Override
	public MemberPackage getMemberPackage() {
		return (MemberPackage)getEPackage();
	}

	/**
	 * Static access to the package singleton. It needs no factory instance, unlike
	 * getMemberPackage, which reads the package stored on this factory.
	 */
	public static MemberPackage getPackage() {
		return MemberPackage.eINSTANCE;
	}

} //MemberFactoryImpl
