package com.ibm.commerce.member.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.member.facade.datatypes.MemberPackage
 * @generated
 */
public class MemberValidator extends EObjectValidator {
	/**
     * The cached validator instance
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public static final MemberValidator INSTANCE = new MemberValidator();

	/**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @see org.eclipse.emf.common.util.Diagnostic#getCode()
     * @generated
     */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.member.facade.datatypes";

	/**
     * A constant with a fixed name that can be used as the base value for additional hand written constants.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
     * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;
	
	/**
	 * store the CommerceFoundationValidator object
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
     * Returns the package of this validator switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected EPackage getEPackage() {
		return MemberPackage.eINSTANCE;
	}

	/**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
			case 0:
				return validateAcknowledgeMemberGroupDataAreaType((AcknowledgeMemberGroupDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeMemberGroupType((AcknowledgeMemberGroupType)value, diagnostics, context);
			case 2:
				return validateAcknowledgeOrganizationDataAreaType((AcknowledgeOrganizationDataAreaType)value, diagnostics, context);
			case 3:
				return validateAcknowledgeOrganizationType((AcknowledgeOrganizationType)value, diagnostics, context);
			case 4:
				return validateAcknowledgePersonDataAreaType((AcknowledgePersonDataAreaType)value, diagnostics, context);
			case 5:
				return validateAcknowledgePersonType((AcknowledgePersonType)value, diagnostics, context);
			case 6:
				return validateAddressBookType((AddressBookType)value, diagnostics, context);
			case 7:
				return validateAttributeType((AttributeType)value, diagnostics, context);
			case 8:
				return validateAttributeValueType((AttributeValueType)value, diagnostics, context);
			case 9:
				return validateBusinessProfileType((BusinessProfileType)value, diagnostics, context);
			case 10:
				return validateChangeMemberGroupDataAreaType((ChangeMemberGroupDataAreaType)value, diagnostics, context);
			case 11:
				return validateChangeMemberGroupType((ChangeMemberGroupType)value, diagnostics, context);
			case 12:
				return validateChangeOrganizationDataAreaType((ChangeOrganizationDataAreaType)value, diagnostics, context);
			case 13:
				return validateChangeOrganizationType((ChangeOrganizationType)value, diagnostics, context);
			case 14:
				return validateChangePersonDataAreaType((ChangePersonDataAreaType)value, diagnostics, context);
			case 15:
				return validateChangePersonType((ChangePersonType)value, diagnostics, context);
			case 16:
				return validateCheckoutProfileType((CheckoutProfileType)value, diagnostics, context);
			case 17:
				return validateCredentialType((CredentialType)value, diagnostics, context);
			case 18:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 19:
				return validateGetMemberGroupDataAreaType((GetMemberGroupDataAreaType)value, diagnostics, context);
			case 20:
				return validateGetMemberGroupType((GetMemberGroupType)value, diagnostics, context);
			case 21:
				return validateGetOrganizationDataAreaType((GetOrganizationDataAreaType)value, diagnostics, context);
			case 22:
				return validateGetOrganizationType((GetOrganizationType)value, diagnostics, context);
			case 23:
				return validateGetPersonDataAreaType((GetPersonDataAreaType)value, diagnostics, context);
			case 24:
				return validateGetPersonType((GetPersonType)value, diagnostics, context);
			case 25:
				return validateIncomeAmountType((IncomeAmountType)value, diagnostics, context);
			case 26:
				return validateMemberGroupConditionElementIdentifierType((MemberGroupConditionElementIdentifierType)value, diagnostics, context);
			case 27:
				return validateMemberGroupConditionElementType((MemberGroupConditionElementType)value, diagnostics, context);
			case 28:
				return validateMemberGroupConditionNameValuePairVariableType((MemberGroupConditionNameValuePairVariableType)value, diagnostics, context);
			case 29:
				return validateMemberGroupDescriptionType((MemberGroupDescriptionType)value, diagnostics, context);
			case 30:
				return validateMemberGroupType((MemberGroupType)value, diagnostics, context);
			case 31:
				return validateOrganizationType((OrganizationType)value, diagnostics, context);
			case 32:
				return validatePersonalProfileType((PersonalProfileType)value, diagnostics, context);
			case 33:
				return validatePersonType((PersonType)value, diagnostics, context);
			case 34:
				return validateProcessMemberGroupDataAreaType((ProcessMemberGroupDataAreaType)value, diagnostics, context);
			case 35:
				return validateProcessMemberGroupType((ProcessMemberGroupType)value, diagnostics, context);
			case 36:
				return validateProcessOrganizationDataAreaType((ProcessOrganizationDataAreaType)value, diagnostics, context);
			case 37:
				return validateProcessOrganizationType((ProcessOrganizationType)value, diagnostics, context);
			case 38:
				return validateProcessPersonDataAreaType((ProcessPersonDataAreaType)value, diagnostics, context);
			case 39:
				return validateProcessPersonType((ProcessPersonType)value, diagnostics, context);
			case 40:
				return validateReceiveEmailPreferenceType((ReceiveEmailPreferenceType)value, diagnostics, context);
			case 41:
				return validateReceiveSMSPreferenceType((ReceiveSMSPreferenceType)value, diagnostics, context);
			case 42:
				return validateRespondMemberGroupDataAreaType((RespondMemberGroupDataAreaType)value, diagnostics, context);
			case 43:
				return validateRespondMemberGroupType((RespondMemberGroupType)value, diagnostics, context);
			case 44:
				return validateRespondOrganizationDataAreaType((RespondOrganizationDataAreaType)value, diagnostics, context);
			case 45:
				return validateRespondOrganizationType((RespondOrganizationType)value, diagnostics, context);
			case 46:
				return validateRespondPersonDataAreaType((RespondPersonDataAreaType)value, diagnostics, context);
			case 47:
				return validateRespondPersonType((RespondPersonType)value, diagnostics, context);
			case 48:
				return validateSecurityHintType((SecurityHintType)value, diagnostics, context);
			case 49:
				return validateShowMemberGroupDataAreaType((ShowMemberGroupDataAreaType)value, diagnostics, context);
			case 50:
				return validateShowMemberGroupType((ShowMemberGroupType)value, diagnostics, context);
			case 51:
				return validateShowOrganizationDataAreaType((ShowOrganizationDataAreaType)value, diagnostics, context);
			case 52:
				return validateShowOrganizationType((ShowOrganizationType)value, diagnostics, context);
			case 53:
				return validateShowPersonDataAreaType((ShowPersonDataAreaType)value, diagnostics, context);
			case 54:
				return validateShowPersonType((ShowPersonType)value, diagnostics, context);
			case 55:
				return validateSyncOrganizationDataAreaType((SyncOrganizationDataAreaType)value, diagnostics, context);
			case 56:
				return validateSyncOrganizationType((SyncOrganizationType)value, diagnostics, context);
			case 57:
				return validateSyncPersonDataAreaType((SyncPersonDataAreaType)value, diagnostics, context);
			case 58:
				return validateSyncPersonType((SyncPersonType)value, diagnostics, context);
			case 59:
				return validateAccountStatusType((AccountStatusType)value, diagnostics, context);
			case 60:
				return validateGenderType((GenderType)value, diagnostics, context);
			case 61:
				return validateMaritalStatusEnumerationType((MaritalStatusEnumerationType)value, diagnostics, context);
			case 62:
				return validateMemberGroupConditionUsageEnumerationType((MemberGroupConditionUsageEnumerationType)value, diagnostics, context);
			case 63:
				return validateMemberGroupUsageEnumerationType((MemberGroupUsageEnumerationType)value, diagnostics, context);
			case 64:
				return validateOrganizationalEntityType((OrganizationalEntityType)value, diagnostics, context);
			case 65:
				return validateOrganizationStatusEnumerationType((OrganizationStatusEnumerationType)value, diagnostics, context);
			case 66:
				return validatePreferredCommunicationEnumerationType((PreferredCommunicationEnumerationType)value, diagnostics, context);
			case 67:
				return validateProfileType((ProfileType)value, diagnostics, context);
			case 68:
				return validateRegistrationApprovalStatusEnumerationType((RegistrationApprovalStatusEnumerationType)value, diagnostics, context);
			case 69:
				return validateRegistrationStatusType((RegistrationStatusType)value, diagnostics, context);
			case 70:
				return validateAccountStatusTypeObject((AccountStatusType)value, diagnostics, context);
			case 71:
				return validateGenderTypeObject((GenderType)value, diagnostics, context);
			case 72:
				return validateMaritalStatusEnumerationTypeObject((MaritalStatusEnumerationType)value, diagnostics, context);
			case 73:
				return validateMaritalStatusType(value, diagnostics, context);
			case 74:
				return validateMemberGroupConditionUsageEnumerationTypeObject((MemberGroupConditionUsageEnumerationType)value, diagnostics, context);
			case 75:
				return validateMemberGroupUsageEnumerationTypeObject((MemberGroupUsageEnumerationType)value, diagnostics, context);
			case 76:
				return validateMemberGroupUsageType(value, diagnostics, context);
			case 77:
				return validateOrganizationalEntityTypeObject((OrganizationalEntityType)value, diagnostics, context);
			case 78:
				return validateOrganizationStatusEnumerationTypeObject((OrganizationStatusEnumerationType)value, diagnostics, context);
			case 79:
				return validateOrganizationStatusType(value, diagnostics, context);
			case 80:
				return validatePreferredCommunicationEnumerationTypeObject((PreferredCommunicationEnumerationType)value, diagnostics, context);
			case 81:
				return validatePreferredCommunicationType(value, diagnostics, context);
			case 82:
				return validateProfileTypeObject((ProfileType)value, diagnostics, context);
			case 83:
				return validateRegistrationApprovalStatusEnumerationTypeObject((RegistrationApprovalStatusEnumerationType)value, diagnostics, context);
			case 84:
				return validateRegistrationApprovalStatusType(value, diagnostics, context);
			case 85:
				return validateRegistrationStatusTypeObject((RegistrationStatusType)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgeMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgeMemberGroupDataAreaType(AcknowledgeMemberGroupDataAreaType acknowledgeMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgeMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgeMemberGroupType(AcknowledgeMemberGroupType acknowledgeMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgeOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgeOrganizationDataAreaType(AcknowledgeOrganizationDataAreaType acknowledgeOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgeOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgeOrganizationType(AcknowledgeOrganizationType acknowledgeOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgePersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgePersonDataAreaType(AcknowledgePersonDataAreaType acknowledgePersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgePersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>acknowledgePersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAcknowledgePersonType(AcknowledgePersonType acknowledgePersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgePersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>addressBookType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAddressBookType(AddressBookType addressBookType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)addressBookType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>attributeType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAttributeType(AttributeType attributeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)attributeType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>attributeValueType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAttributeValueType(AttributeValueType attributeValueType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)attributeValueType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>businessProfileType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateBusinessProfileType(BusinessProfileType businessProfileType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)businessProfileType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changeMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangeMemberGroupDataAreaType(ChangeMemberGroupDataAreaType changeMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changeMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangeMemberGroupType(ChangeMemberGroupType changeMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changeOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangeOrganizationDataAreaType(ChangeOrganizationDataAreaType changeOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changeOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangeOrganizationType(ChangeOrganizationType changeOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changePersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangePersonDataAreaType(ChangePersonDataAreaType changePersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>changePersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateChangePersonType(ChangePersonType changePersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>checkoutProfileType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateCheckoutProfileType(CheckoutProfileType checkoutProfileType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)checkoutProfileType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>credentialType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateCredentialType(CredentialType credentialType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)credentialType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>documentRoot</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetMemberGroupDataAreaType(GetMemberGroupDataAreaType getMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetMemberGroupType(GetMemberGroupType getMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetOrganizationDataAreaType(GetOrganizationDataAreaType getOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetOrganizationType(GetOrganizationType getOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getPersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetPersonDataAreaType(GetPersonDataAreaType getPersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>getPersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGetPersonType(GetPersonType getPersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>incomeAmountType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateIncomeAmountType(IncomeAmountType incomeAmountType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)incomeAmountType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupConditionElementIdentifierType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupConditionElementIdentifierType(MemberGroupConditionElementIdentifierType memberGroupConditionElementIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)memberGroupConditionElementIdentifierType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupConditionElementType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupConditionElementType(MemberGroupConditionElementType memberGroupConditionElementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)memberGroupConditionElementType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupConditionNameValuePairVariableType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupConditionNameValuePairVariableType(MemberGroupConditionNameValuePairVariableType memberGroupConditionNameValuePairVariableType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)memberGroupConditionNameValuePairVariableType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupDescriptionType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupDescriptionType(MemberGroupDescriptionType memberGroupDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)memberGroupDescriptionType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupType(MemberGroupType memberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)memberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationType(OrganizationType organizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)organizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>personalProfileType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validatePersonalProfileType(PersonalProfileType personalProfileType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)personalProfileType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>personType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validatePersonType(PersonType personType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)personType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessMemberGroupDataAreaType(ProcessMemberGroupDataAreaType processMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessMemberGroupType(ProcessMemberGroupType processMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessOrganizationDataAreaType(ProcessOrganizationDataAreaType processOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessOrganizationType(ProcessOrganizationType processOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processPersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessPersonDataAreaType(ProcessPersonDataAreaType processPersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>processPersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProcessPersonType(ProcessPersonType processPersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>receiveEmailPreferenceType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateReceiveEmailPreferenceType(ReceiveEmailPreferenceType receiveEmailPreferenceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)receiveEmailPreferenceType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>receiveSMSPreferenceType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateReceiveSMSPreferenceType(ReceiveSMSPreferenceType receiveSMSPreferenceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)receiveSMSPreferenceType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondMemberGroupDataAreaType(RespondMemberGroupDataAreaType respondMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondMemberGroupType(RespondMemberGroupType respondMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondOrganizationDataAreaType(RespondOrganizationDataAreaType respondOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondOrganizationType(RespondOrganizationType respondOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondPersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondPersonDataAreaType(RespondPersonDataAreaType respondPersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>respondPersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRespondPersonType(RespondPersonType respondPersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>securityHintType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateSecurityHintType(SecurityHintType securityHintType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)securityHintType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showMemberGroupDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowMemberGroupDataAreaType(ShowMemberGroupDataAreaType showMemberGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showMemberGroupDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showMemberGroupType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowMemberGroupType(ShowMemberGroupType showMemberGroupType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showMemberGroupType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowOrganizationDataAreaType(ShowOrganizationDataAreaType showOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowOrganizationType(ShowOrganizationType showOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showPersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowPersonDataAreaType(ShowPersonDataAreaType showPersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>showPersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateShowPersonType(ShowPersonType showPersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>syncOrganizationDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateSyncOrganizationDataAreaType(SyncOrganizationDataAreaType syncOrganizationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)syncOrganizationDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>syncOrganizationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateSyncOrganizationType(SyncOrganizationType syncOrganizationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)syncOrganizationType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>syncPersonDataAreaType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateSyncPersonDataAreaType(SyncPersonDataAreaType syncPersonDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)syncPersonDataAreaType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>syncPersonType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateSyncPersonType(SyncPersonType syncPersonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)syncPersonType, diagnostics, context);
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>accountStatusType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAccountStatusType(AccountStatusType accountStatusType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>genderType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGenderType(GenderType genderType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>maritalStatusEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMaritalStatusEnumerationType(MaritalStatusEnumerationType maritalStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupConditionUsageEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupConditionUsageEnumerationType(MemberGroupConditionUsageEnumerationType memberGroupConditionUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupUsageEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupUsageEnumerationType(MemberGroupUsageEnumerationType memberGroupUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationalEntityType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationalEntityType(OrganizationalEntityType organizationalEntityType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationStatusEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationStatusEnumerationType(OrganizationStatusEnumerationType organizationStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>preferredCommunicationEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validatePreferredCommunicationEnumerationType(PreferredCommunicationEnumerationType preferredCommunicationEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>profileType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProfileType(ProfileType profileType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>registrationApprovalStatusEnumerationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRegistrationApprovalStatusEnumerationType(RegistrationApprovalStatusEnumerationType registrationApprovalStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>registrationStatusType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRegistrationStatusType(RegistrationStatusType registrationStatusType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>accountStatusTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateAccountStatusTypeObject(AccountStatusType accountStatusTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>genderTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateGenderTypeObject(GenderType genderTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>maritalStatusEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMaritalStatusEnumerationTypeObject(MaritalStatusEnumerationType maritalStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>maritalStatusType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMaritalStatusType(Object maritalStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMaritalStatusType_MemberTypes(maritalStatusType, diagnostics, context);
		return result;
	}

	/**
     * Validates the MemberTypes constraint of '<em>Marital Status Type</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	public boolean validateMaritalStatusType_MemberTypes(Object maritalStatusType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE.isInstance(maritalStatusType)
					&& validateMaritalStatusEnumerationType((MaritalStatusEnumerationType) maritalStatusType,
							tempDiagnostics, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(maritalStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) maritalStatusType, tempDiagnostics, context)) {
				return true;
			
			}
			else {
				List children = tempDiagnostics.getChildren();
				for (int i = 0; i < children.size(); i++) {
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			}
		}
		else {
			if (MemberPackage.Literals.MARITAL_STATUS_ENUMERATION_TYPE.isInstance(maritalStatusType)
					&& validateMaritalStatusEnumerationType((MaritalStatusEnumerationType) maritalStatusType,
							null, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(maritalStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) maritalStatusType, null, context)) {
				return true;
			
			}
			else {
				return false;
			}
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupConditionUsageEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupConditionUsageEnumerationTypeObject(MemberGroupConditionUsageEnumerationType memberGroupConditionUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupUsageEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupUsageEnumerationTypeObject(MemberGroupUsageEnumerationType memberGroupUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>memberGroupUsageType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateMemberGroupUsageType(Object memberGroupUsageType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateMemberGroupUsageType_MemberTypes(memberGroupUsageType, diagnostics, context);
		return result;
	}

	/**
     * Validates the MemberTypes constraint of '<em>Member Group Usage Type</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	public boolean validateMemberGroupUsageType_MemberTypes(Object memberGroupUsageType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE.isInstance(memberGroupUsageType)
					&& validateMemberGroupUsageEnumerationType((MemberGroupUsageEnumerationType) memberGroupUsageType,
							tempDiagnostics, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(memberGroupUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) memberGroupUsageType, tempDiagnostics, context)) {
				return true;
			
			}
			else {
				List children = tempDiagnostics.getChildren();
				for (int i = 0; i < children.size(); i++) {
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			}
		}
		else {
			if (MemberPackage.Literals.MEMBER_GROUP_USAGE_ENUMERATION_TYPE.isInstance(memberGroupUsageType)
					&& validateMemberGroupUsageEnumerationType((MemberGroupUsageEnumerationType) memberGroupUsageType,
							null, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(memberGroupUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) memberGroupUsageType, null, context)) {
				return true;
			
			}
			else {
				return false;
			}
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationalEntityTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationalEntityTypeObject(OrganizationalEntityType organizationalEntityTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationStatusEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationStatusEnumerationTypeObject(OrganizationStatusEnumerationType organizationStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>organizationStatusType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateOrganizationStatusType(Object organizationStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateOrganizationStatusType_MemberTypes(organizationStatusType, diagnostics, context);
		return result;
	}

	/**
     * Validates the MemberTypes constraint of '<em>Organization Status Type</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	public boolean validateOrganizationStatusType_MemberTypes(Object organizationStatusType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE.isInstance(organizationStatusType)
					&& validateOrganizationStatusEnumerationType((OrganizationStatusEnumerationType) organizationStatusType,
							tempDiagnostics, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(organizationStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) organizationStatusType, tempDiagnostics, context)) {
				return true;
			
			}
			else {
				List children = tempDiagnostics.getChildren();
				for (int i = 0; i < children.size(); i++) {
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			}
		}
		else {
			if (MemberPackage.Literals.ORGANIZATION_STATUS_ENUMERATION_TYPE.isInstance(organizationStatusType)
					&& validateOrganizationStatusEnumerationType((OrganizationStatusEnumerationType) organizationStatusType,
							null, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(organizationStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) organizationStatusType, null, context)) {
				return true;
			
			}
			else {
				return false;
			}
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>preferredCommunicationEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validatePreferredCommunicationEnumerationTypeObject(PreferredCommunicationEnumerationType preferredCommunicationEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>preferredCommunicationType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validatePreferredCommunicationType(Object preferredCommunicationType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePreferredCommunicationType_MemberTypes(preferredCommunicationType, diagnostics, context);
		return result;
	}

	/**
     * Validates the MemberTypes constraint of '<em>Preferred Communication Type</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	public boolean validatePreferredCommunicationType_MemberTypes(Object preferredCommunicationType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE.isInstance(preferredCommunicationType)
					&& validatePreferredCommunicationEnumerationType((PreferredCommunicationEnumerationType) preferredCommunicationType,
							tempDiagnostics, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(preferredCommunicationType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) preferredCommunicationType, tempDiagnostics, context)) {
				return true;
			
			}
			else {
				List children = tempDiagnostics.getChildren();
				for (int i = 0; i < children.size(); i++) {
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			}
		}
		else {
			if (MemberPackage.Literals.PREFERRED_COMMUNICATION_ENUMERATION_TYPE.isInstance(preferredCommunicationType)
					&& validatePreferredCommunicationEnumerationType((PreferredCommunicationEnumerationType) preferredCommunicationType,
							null, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(preferredCommunicationType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) preferredCommunicationType, null, context)) {
				return true;
			
			}
			else {
				return false;
			}
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>profileTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateProfileTypeObject(ProfileType profileTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>registrationApprovalStatusEnumerationTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRegistrationApprovalStatusEnumerationTypeObject(RegistrationApprovalStatusEnumerationType registrationApprovalStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>registrationApprovalStatusType</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRegistrationApprovalStatusType(Object registrationApprovalStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateRegistrationApprovalStatusType_MemberTypes(registrationApprovalStatusType, diagnostics, context);
		return result;
	}

	/**
     * Validates the MemberTypes constraint of '<em>Registration Approval Status Type</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
	public boolean validateRegistrationApprovalStatusType_MemberTypes(Object registrationApprovalStatusType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(registrationApprovalStatusType)
					&& validateRegistrationApprovalStatusEnumerationType((RegistrationApprovalStatusEnumerationType) registrationApprovalStatusType,
							tempDiagnostics, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(registrationApprovalStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) registrationApprovalStatusType, tempDiagnostics, context)) {
				return true;
			
			}
			else {
				List children = tempDiagnostics.getChildren();
				for (int i = 0; i < children.size(); i++) {
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			}
		}
		else {
			if (MemberPackage.Literals.REGISTRATION_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(registrationApprovalStatusType)
					&& validateRegistrationApprovalStatusEnumerationType((RegistrationApprovalStatusEnumerationType) registrationApprovalStatusType,
							null, context)) {
				return true;
			
			}
			else if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(registrationApprovalStatusType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String) registrationApprovalStatusType, null, context)) {
				return true;
			
			}
			else {
				return false;
			}
		}
	}

	/**
     * Returns <code>true</code> and adds failure diagnostics to the diagnostics if <code>registrationStatusTypeObject</code> meets all of the definitions of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	public boolean validateRegistrationStatusTypeObject(RegistrationStatusType registrationStatusTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

} //MemberValidator
