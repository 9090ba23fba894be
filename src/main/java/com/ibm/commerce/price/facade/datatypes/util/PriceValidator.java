package com.ibm.commerce.price.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryFormatEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceListUsageEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleStateEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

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
 * @see com.ibm.commerce.price.facade.datatypes.PricePackage
 * @generated
 */
public class PriceValidator extends EObjectValidator {
	/**
	 * <!-- begin-user-doc -->
	 * The cached validator instance
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final PriceValidator INSTANCE = new PriceValidator();

	/**
	 * <!-- begin-user-doc -->
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.price.facade.datatypes"; //$NON-NLS-1$

	/**
	 * <!-- begin-user-doc -->
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * <!-- begin-user-doc -->
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * <!-- begin-user-doc -->
	 * a link to the validator for commerce foundation
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the validator.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PriceValidator() {
		super();
	}

	/**
	 * The data type interfaces of this package do not extend EObject; their instances are the EMF
	 * implementations, so each is checked with the default constraints of an EObject.
	 */
	protected boolean validate_EveryDefaultConstraint(Object object, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)object, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the package of this validator switch.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return PricePackage.eINSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
		case 0:
			return validateAcknowledgePriceConstantDataAreaType((AcknowledgePriceConstantDataAreaType)value, diagnostics, context);
		case 1:
			return validateAcknowledgePriceConstantType((AcknowledgePriceConstantType)value, diagnostics, context);
		case 2:
			return validateAcknowledgePriceEquationDataAreaType((AcknowledgePriceEquationDataAreaType)value, diagnostics, context);
		case 3:
			return validateAcknowledgePriceEquationType((AcknowledgePriceEquationType)value, diagnostics, context);
		case 4:
			return validateAcknowledgePriceListDataAreaType((AcknowledgePriceListDataAreaType)value, diagnostics, context);
		case 5:
			return validateAcknowledgePriceListType((AcknowledgePriceListType)value, diagnostics, context);
		case 6:
			return validateAcknowledgePriceRuleDataAreaType((AcknowledgePriceRuleDataAreaType)value, diagnostics, context);
		case 7:
			return validateAcknowledgePriceRuleType((AcknowledgePriceRuleType)value, diagnostics, context);
		case 8:
			return validateCatalogEntryInformationType((CatalogEntryInformationType)value, diagnostics, context);
		case 9:
			return validateChangePriceConstantDataAreaType((ChangePriceConstantDataAreaType)value, diagnostics, context);
		case 10:
			return validateChangePriceConstantType((ChangePriceConstantType)value, diagnostics, context);
		case 11:
			return validateChangePriceEquationDataAreaType((ChangePriceEquationDataAreaType)value, diagnostics, context);
		case 12:
			return validateChangePriceEquationType((ChangePriceEquationType)value, diagnostics, context);
		case 13:
			return validateChangePriceListDataAreaType((ChangePriceListDataAreaType)value, diagnostics, context);
		case 14:
			return validateChangePriceListType((ChangePriceListType)value, diagnostics, context);
		case 15:
			return validateChangePriceRuleDataAreaType((ChangePriceRuleDataAreaType)value, diagnostics, context);
		case 16:
			return validateChangePriceRuleType((ChangePriceRuleType)value, diagnostics, context);
		case 17:
			return validateDisplayPriceType((DisplayPriceType)value, diagnostics, context);
		case 18:
			return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
		case 19:
			return validateEntitledPriceType((EntitledPriceType)value, diagnostics, context);
		case 20:
			return validateGetDisplayPriceDataAreaType((GetDisplayPriceDataAreaType)value, diagnostics, context);
		case 21:
			return validateGetDisplayPriceType((GetDisplayPriceType)value, diagnostics, context);
		case 22:
			return validateGetEntitledPriceDataAreaType((GetEntitledPriceDataAreaType)value, diagnostics, context);
		case 23:
			return validateGetEntitledPriceType((GetEntitledPriceType)value, diagnostics, context);
		case 24:
			return validateGetPriceConstantDataAreaType((GetPriceConstantDataAreaType)value, diagnostics, context);
		case 25:
			return validateGetPriceConstantType((GetPriceConstantType)value, diagnostics, context);
		case 26:
			return validateGetPriceEquationDataAreaType((GetPriceEquationDataAreaType)value, diagnostics, context);
		case 27:
			return validateGetPriceEquationType((GetPriceEquationType)value, diagnostics, context);
		case 28:
			return validateGetPriceListDataAreaType((GetPriceListDataAreaType)value, diagnostics, context);
		case 29:
			return validateGetPriceListType((GetPriceListType)value, diagnostics, context);
		case 30:
			return validateGetPriceRuleDataAreaType((GetPriceRuleDataAreaType)value, diagnostics, context);
		case 31:
			return validateGetPriceRuleType((GetPriceRuleType)value, diagnostics, context);
		case 32:
			return validateMonetaryValueType((MonetaryValueType)value, diagnostics, context);
		case 33:
			return validatePriceConstantType((PriceConstantType)value, diagnostics, context);
		case 34:
			return validatePriceConstantValueType((PriceConstantValueType)value, diagnostics, context);
		case 35:
			return validatePriceEntryType((PriceEntryType)value, diagnostics, context);
		case 36:
			return validatePriceEquationEntryIdentifierType((PriceEquationEntryIdentifierType)value, diagnostics, context);
		case 37:
			return validatePriceEquationEntryType((PriceEquationEntryType)value, diagnostics, context);
		case 38:
			return validatePriceEquationType((PriceEquationType)value, diagnostics, context);
		case 39:
			return validatePriceListType((PriceListType)value, diagnostics, context);
		case 40:
			return validatePriceRuleElementTemplateExternalIdentifierType((PriceRuleElementTemplateExternalIdentifierType)value, diagnostics, context);
		case 41:
			return validatePriceRuleElementTemplateIdentifierType((PriceRuleElementTemplateIdentifierType)value, diagnostics, context);
		case 42:
			return validatePriceRuleElementType((PriceRuleElementType)value, diagnostics, context);
		case 43:
			return validatePriceRuleType((PriceRuleType)value, diagnostics, context);
		case 44:
			return validateProcessPriceConstantDataAreaType((ProcessPriceConstantDataAreaType)value, diagnostics, context);
		case 45:
			return validateProcessPriceConstantType((ProcessPriceConstantType)value, diagnostics, context);
		case 46:
			return validateProcessPriceEquationDataAreaType((ProcessPriceEquationDataAreaType)value, diagnostics, context);
		case 47:
			return validateProcessPriceEquationType((ProcessPriceEquationType)value, diagnostics, context);
		case 48:
			return validateProcessPriceListDataAreaType((ProcessPriceListDataAreaType)value, diagnostics, context);
		case 49:
			return validateProcessPriceListType((ProcessPriceListType)value, diagnostics, context);
		case 50:
			return validateProcessPriceRuleDataAreaType((ProcessPriceRuleDataAreaType)value, diagnostics, context);
		case 51:
			return validateProcessPriceRuleType((ProcessPriceRuleType)value, diagnostics, context);
		case 52:
			return validateRangePriceType((RangePriceType)value, diagnostics, context);
		case 53:
			return validateRespondPriceConstantDataAreaType((RespondPriceConstantDataAreaType)value, diagnostics, context);
		case 54:
			return validateRespondPriceConstantType((RespondPriceConstantType)value, diagnostics, context);
		case 55:
			return validateRespondPriceEquationDataAreaType((RespondPriceEquationDataAreaType)value, diagnostics, context);
		case 56:
			return validateRespondPriceEquationType((RespondPriceEquationType)value, diagnostics, context);
		case 57:
			return validateRespondPriceListDataAreaType((RespondPriceListDataAreaType)value, diagnostics, context);
		case 58:
			return validateRespondPriceListType((RespondPriceListType)value, diagnostics, context);
		case 59:
			return validateRespondPriceRuleDataAreaType((RespondPriceRuleDataAreaType)value, diagnostics, context);
		case 60:
			return validateRespondPriceRuleType((RespondPriceRuleType)value, diagnostics, context);
		case 61:
			return validateShowDisplayPriceDataAreaType((ShowDisplayPriceDataAreaType)value, diagnostics, context);
		case 62:
			return validateShowDisplayPriceType((ShowDisplayPriceType)value, diagnostics, context);
		case 63:
			return validateShowEntitledPriceDataAreaType((ShowEntitledPriceDataAreaType)value, diagnostics, context);
		case 64:
			return validateShowEntitledPriceType((ShowEntitledPriceType)value, diagnostics, context);
		case 65:
			return validateShowPriceConstantDataAreaType((ShowPriceConstantDataAreaType)value, diagnostics, context);
		case 66:
			return validateShowPriceConstantType((ShowPriceConstantType)value, diagnostics, context);
		case 67:
			return validateShowPriceEquationDataAreaType((ShowPriceEquationDataAreaType)value, diagnostics, context);
		case 68:
			return validateShowPriceEquationType((ShowPriceEquationType)value, diagnostics, context);
		case 69:
			return validateShowPriceListDataAreaType((ShowPriceListDataAreaType)value, diagnostics, context);
		case 70:
			return validateShowPriceListType((ShowPriceListType)value, diagnostics, context);
		case 71:
			return validateShowPriceRuleDataAreaType((ShowPriceRuleDataAreaType)value, diagnostics, context);
		case 72:
			return validateShowPriceRuleType((ShowPriceRuleType)value, diagnostics, context);
		case 73:
			return validateSyncPriceListDataAreaType((SyncPriceListDataAreaType)value, diagnostics, context);
		case 74:
			return validateSyncPriceListType((SyncPriceListType)value, diagnostics, context);
		case 75:
			return validatePriceConstantTypeEnumerationType((PriceConstantTypeEnumerationType)value, diagnostics, context);
		case 76:
			return validatePriceEquationEntryFormatEnumerationType((PriceEquationEntryFormatEnumerationType)value, diagnostics, context);
		case 77:
			return validatePriceListUsageEnumerationType((PriceListUsageEnumerationType)value, diagnostics, context);
		case 78:
			return validatePriceRuleElementTemplateGroupEnumerationType((PriceRuleElementTemplateGroupEnumerationType)value, diagnostics, context);
		case 79:
			return validatePriceRuleStateEnumerationType((PriceRuleStateEnumerationType)value, diagnostics, context);
		case 80:
			return validatePriceRuleTypeEnumerationType((PriceRuleTypeEnumerationType)value, diagnostics, context);
		case 81:
			return validatePriceConstantFormatType(value, diagnostics, context);
		case 82:
			return validatePriceConstantTypeEnumerationTypeObject((PriceConstantTypeEnumerationType)value, diagnostics, context);
		case 83:
			return validatePriceEquationEntryFormatEnumerationTypeObject((PriceEquationEntryFormatEnumerationType)value, diagnostics, context);
		case 84:
			return validatePriceEquationEntryFormatType(value, diagnostics, context);
		case 85:
			return validatePriceListUsageEnumerationTypeObject((PriceListUsageEnumerationType)value, diagnostics, context);
		case 86:
			return validatePriceListUsageType(value, diagnostics, context);
		case 87:
			return validatePriceRuleElementTemplateGroupEnumerationTypeObject((PriceRuleElementTemplateGroupEnumerationType)value, diagnostics, context);
		case 88:
			return validatePriceRuleElementTemplateGroupType(value, diagnostics, context);
		case 89:
			return validatePriceRuleFormatType(value, diagnostics, context);
		case 90:
			return validatePriceRuleStateEnumerationTypeObject((PriceRuleStateEnumerationType)value, diagnostics, context);
		case 91:
			return validatePriceRuleStateType(value, diagnostics, context);
		case 92:
			return validatePriceRuleTypeEnumerationTypeObject((PriceRuleTypeEnumerationType)value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceConstantDataAreaType(AcknowledgePriceConstantDataAreaType acknowledgePriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceConstantType(AcknowledgePriceConstantType acknowledgePriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceEquationDataAreaType(AcknowledgePriceEquationDataAreaType acknowledgePriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceEquationType(AcknowledgePriceEquationType acknowledgePriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceListDataAreaType(AcknowledgePriceListDataAreaType acknowledgePriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceListType(AcknowledgePriceListType acknowledgePriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceRuleDataAreaType(AcknowledgePriceRuleDataAreaType acknowledgePriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgePriceRuleType(AcknowledgePriceRuleType acknowledgePriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgePriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCatalogEntryInformationType(CatalogEntryInformationType catalogEntryInformationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catalogEntryInformationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceConstantDataAreaType(ChangePriceConstantDataAreaType changePriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceConstantType(ChangePriceConstantType changePriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceEquationDataAreaType(ChangePriceEquationDataAreaType changePriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceEquationType(ChangePriceEquationType changePriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceListDataAreaType(ChangePriceListDataAreaType changePriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceListType(ChangePriceListType changePriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceRuleDataAreaType(ChangePriceRuleDataAreaType changePriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePriceRuleType(ChangePriceRuleType changePriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changePriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDisplayPriceType(DisplayPriceType displayPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(displayPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEntitledPriceType(EntitledPriceType entitledPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(entitledPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetDisplayPriceDataAreaType(GetDisplayPriceDataAreaType getDisplayPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getDisplayPriceDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetDisplayPriceType(GetDisplayPriceType getDisplayPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getDisplayPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetEntitledPriceDataAreaType(GetEntitledPriceDataAreaType getEntitledPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getEntitledPriceDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetEntitledPriceType(GetEntitledPriceType getEntitledPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getEntitledPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceConstantDataAreaType(GetPriceConstantDataAreaType getPriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceConstantType(GetPriceConstantType getPriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceEquationDataAreaType(GetPriceEquationDataAreaType getPriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceEquationType(GetPriceEquationType getPriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceListDataAreaType(GetPriceListDataAreaType getPriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceListType(GetPriceListType getPriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceRuleDataAreaType(GetPriceRuleDataAreaType getPriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPriceRuleType(GetPriceRuleType getPriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getPriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMonetaryValueType(MonetaryValueType monetaryValueType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(monetaryValueType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantType(PriceConstantType priceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantValueType(PriceConstantValueType priceConstantValueType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceConstantValueType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEntryType(PriceEntryType priceEntryType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceEntryType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryIdentifierType(PriceEquationEntryIdentifierType priceEquationEntryIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceEquationEntryIdentifierType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryType(PriceEquationEntryType priceEquationEntryType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceEquationEntryType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationType(PriceEquationType priceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceListType(PriceListType priceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateExternalIdentifierType(PriceRuleElementTemplateExternalIdentifierType priceRuleElementTemplateExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleElementTemplateExternalIdentifierType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateIdentifierType(PriceRuleElementTemplateIdentifierType priceRuleElementTemplateIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleElementTemplateIdentifierType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementType(PriceRuleElementType priceRuleElementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleElementType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleType(PriceRuleType priceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(priceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceConstantDataAreaType(ProcessPriceConstantDataAreaType processPriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceConstantType(ProcessPriceConstantType processPriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceEquationDataAreaType(ProcessPriceEquationDataAreaType processPriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceEquationType(ProcessPriceEquationType processPriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceListDataAreaType(ProcessPriceListDataAreaType processPriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceListType(ProcessPriceListType processPriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceRuleDataAreaType(ProcessPriceRuleDataAreaType processPriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessPriceRuleType(ProcessPriceRuleType processPriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processPriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRangePriceType(RangePriceType rangePriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rangePriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceConstantDataAreaType(RespondPriceConstantDataAreaType respondPriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceConstantType(RespondPriceConstantType respondPriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceEquationDataAreaType(RespondPriceEquationDataAreaType respondPriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceEquationType(RespondPriceEquationType respondPriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceListDataAreaType(RespondPriceListDataAreaType respondPriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceListType(RespondPriceListType respondPriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceRuleDataAreaType(RespondPriceRuleDataAreaType respondPriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPriceRuleType(RespondPriceRuleType respondPriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondPriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowDisplayPriceDataAreaType(ShowDisplayPriceDataAreaType showDisplayPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showDisplayPriceDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowDisplayPriceType(ShowDisplayPriceType showDisplayPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showDisplayPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowEntitledPriceDataAreaType(ShowEntitledPriceDataAreaType showEntitledPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showEntitledPriceDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowEntitledPriceType(ShowEntitledPriceType showEntitledPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showEntitledPriceType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceConstantDataAreaType(ShowPriceConstantDataAreaType showPriceConstantDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceConstantDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceConstantType(ShowPriceConstantType showPriceConstantType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceConstantType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceEquationDataAreaType(ShowPriceEquationDataAreaType showPriceEquationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceEquationDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceEquationType(ShowPriceEquationType showPriceEquationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceEquationType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceListDataAreaType(ShowPriceListDataAreaType showPriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceListType(ShowPriceListType showPriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceRuleDataAreaType(ShowPriceRuleDataAreaType showPriceRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceRuleDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPriceRuleType(ShowPriceRuleType showPriceRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showPriceRuleType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncPriceListDataAreaType(SyncPriceListDataAreaType syncPriceListDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncPriceListDataAreaType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncPriceListType(SyncPriceListType syncPriceListType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncPriceListType, diagnostics, context);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantTypeEnumerationType(PriceConstantTypeEnumerationType priceConstantTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryFormatEnumerationType(PriceEquationEntryFormatEnumerationType priceEquationEntryFormatEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceListUsageEnumerationType(PriceListUsageEnumerationType priceListUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateGroupEnumerationType(PriceRuleElementTemplateGroupEnumerationType priceRuleElementTemplateGroupEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleStateEnumerationType(PriceRuleStateEnumerationType priceRuleStateEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleTypeEnumerationType(PriceRuleTypeEnumerationType priceRuleTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantFormatType(Object priceConstantFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceConstantFormatType_MemberTypes(priceConstantFormatType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantFormatType_MemberTypes(Object priceConstantFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE.isInstance(priceConstantFormatType)
					&& validatePriceConstantTypeEnumerationType((PriceConstantTypeEnumerationType)priceConstantFormatType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceConstantFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceConstantFormatType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_CONSTANT_TYPE_ENUMERATION_TYPE.isInstance(priceConstantFormatType)
					&& validatePriceConstantTypeEnumerationType((PriceConstantTypeEnumerationType)priceConstantFormatType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceConstantFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceConstantFormatType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceConstantTypeEnumerationTypeObject(PriceConstantTypeEnumerationType priceConstantTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryFormatEnumerationTypeObject(PriceEquationEntryFormatEnumerationType priceEquationEntryFormatEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryFormatType(Object priceEquationEntryFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceEquationEntryFormatType_MemberTypes(priceEquationEntryFormatType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceEquationEntryFormatType_MemberTypes(Object priceEquationEntryFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE.isInstance(priceEquationEntryFormatType)
					&& validatePriceEquationEntryFormatEnumerationType((PriceEquationEntryFormatEnumerationType)priceEquationEntryFormatType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceEquationEntryFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceEquationEntryFormatType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE.isInstance(priceEquationEntryFormatType)
					&& validatePriceEquationEntryFormatEnumerationType((PriceEquationEntryFormatEnumerationType)priceEquationEntryFormatType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceEquationEntryFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceEquationEntryFormatType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceListUsageEnumerationTypeObject(PriceListUsageEnumerationType priceListUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceListUsageType(Object priceListUsageType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceListUsageType_MemberTypes(priceListUsageType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceListUsageType_MemberTypes(Object priceListUsageType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE.isInstance(priceListUsageType)
					&& validatePriceListUsageEnumerationType((PriceListUsageEnumerationType)priceListUsageType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceListUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceListUsageType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_LIST_USAGE_ENUMERATION_TYPE.isInstance(priceListUsageType)
					&& validatePriceListUsageEnumerationType((PriceListUsageEnumerationType)priceListUsageType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceListUsageType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceListUsageType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateGroupEnumerationTypeObject(PriceRuleElementTemplateGroupEnumerationType priceRuleElementTemplateGroupEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateGroupType(Object priceRuleElementTemplateGroupType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceRuleElementTemplateGroupType_MemberTypes(priceRuleElementTemplateGroupType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleElementTemplateGroupType_MemberTypes(Object priceRuleElementTemplateGroupType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE.isInstance(priceRuleElementTemplateGroupType)
					&& validatePriceRuleElementTemplateGroupEnumerationType((PriceRuleElementTemplateGroupEnumerationType)priceRuleElementTemplateGroupType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleElementTemplateGroupType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleElementTemplateGroupType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE.isInstance(priceRuleElementTemplateGroupType)
					&& validatePriceRuleElementTemplateGroupEnumerationType((PriceRuleElementTemplateGroupEnumerationType)priceRuleElementTemplateGroupType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleElementTemplateGroupType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleElementTemplateGroupType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleFormatType(Object priceRuleFormatType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceRuleFormatType_MemberTypes(priceRuleFormatType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleFormatType_MemberTypes(Object priceRuleFormatType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE.isInstance(priceRuleFormatType)
					&& validatePriceRuleTypeEnumerationType((PriceRuleTypeEnumerationType)priceRuleFormatType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleFormatType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_RULE_TYPE_ENUMERATION_TYPE.isInstance(priceRuleFormatType)
					&& validatePriceRuleTypeEnumerationType((PriceRuleTypeEnumerationType)priceRuleFormatType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleFormatType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleFormatType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleStateEnumerationTypeObject(PriceRuleStateEnumerationType priceRuleStateEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleStateType(Object priceRuleStateType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceRuleStateType_MemberTypes(priceRuleStateType, diagnostics, context);
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleStateType_MemberTypes(Object priceRuleStateType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();

			if (PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE.isInstance(priceRuleStateType)
					&& validatePriceRuleStateEnumerationType((PriceRuleStateEnumerationType)priceRuleStateType, tempDiagnostics, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleStateType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleStateType, tempDiagnostics, context)) {
				return true;
			}

			@SuppressWarnings("unchecked") List<Diagnostic> children =
				(List<Diagnostic>)(List<?>)tempDiagnostics.getChildren();

			for (int i = 0; i < children.size(); ++i) {
				diagnostics.add(children.get(i));
			}
			return false;
		}
		else {
			if (PricePackage.Literals.PRICE_RULE_STATE_ENUMERATION_TYPE.isInstance(priceRuleStateType)
					&& validatePriceRuleStateEnumerationType((PriceRuleStateEnumerationType)priceRuleStateType, null, context)) {
				return true;
			}

			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceRuleStateType)
					&& commerceFoundationValidator.validateEnumerationExtensionType((String)priceRuleStateType, null, context)) {
				return true;
			}
			return false;
		}

	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceRuleTypeEnumerationTypeObject(PriceRuleTypeEnumerationType priceRuleTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

} //PriceValidator
