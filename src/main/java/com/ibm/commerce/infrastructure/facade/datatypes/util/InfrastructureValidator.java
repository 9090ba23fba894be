package com.ibm.commerce.infrastructure.facade.datatypes.util;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreStateEnumerationType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage
 * @generated
 */
public class InfrastructureValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final InfrastructureValidator INSTANCE = new InfrastructureValidator();
	
    /**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostics abouts this package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @generated
     */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.infrastructure.facade.datatypes";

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
	 * The cached XMLType validator for XML types.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator;

					/**
	 * Creates an instance of the validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InfrastructureValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

					/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return InfrastructurePackage.eINSTANCE;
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
				return validateAcknowledgeFolderDataAreaType((AcknowledgeFolderDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeFolderType((AcknowledgeFolderType)value, diagnostics, context);
			case 2:
				return validateAcknowledgeOnlineStoreDataAreaType((AcknowledgeOnlineStoreDataAreaType)value, diagnostics, context);
			case 3:
				return validateAcknowledgeOnlineStoreType((AcknowledgeOnlineStoreType)value, diagnostics, context);
			case 4:
				return validateChangeFolderDataAreaType((ChangeFolderDataAreaType)value, diagnostics, context);
			case 5:
				return validateChangeFolderType((ChangeFolderType)value, diagnostics, context);
			case 6:
				return validateChangeOnlineStoreDataAreaType((ChangeOnlineStoreDataAreaType)value, diagnostics, context);
			case 7:
				return validateChangeOnlineStoreType((ChangeOnlineStoreType)value, diagnostics, context);
			case 8:
				return validateChangePageLayoutDataAreaType((ChangePageLayoutDataAreaType)value, diagnostics, context);
			case 9:
				return validateChangePageLayoutType((ChangePageLayoutType)value, diagnostics, context);
			case 10:
				return validateChangeStorePageDataAreaType((ChangeStorePageDataAreaType)value, diagnostics, context);
			case 11:
				return validateChangeStorePageType((ChangeStorePageType)value, diagnostics, context);
			case 12:
				return validateConfigurationAttributeType((ConfigurationAttributeType)value, diagnostics, context);
			case 13:
				return validateConfigurationIdentifierType((ConfigurationIdentifierType)value, diagnostics, context);
			case 14:
				return validateConfigurationType((ConfigurationType)value, diagnostics, context);
			case 15:
				return validateConfigurationValueType((ConfigurationValueType)value, diagnostics, context);
			case 16:
				return validateDefaultCatalogType((DefaultCatalogType)value, diagnostics, context);
			case 17:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 18:
				return validateExternalRuleType((ExternalRuleType)value, diagnostics, context);
			case 19:
				return validateFolderItemType((FolderItemType)value, diagnostics, context);
			case 20:
				return validateFolderType((FolderType)value, diagnostics, context);
			case 21:
				return validateGetConfigurationDataAreaType((GetConfigurationDataAreaType)value, diagnostics, context);
			case 22:
				return validateGetConfigurationType((GetConfigurationType)value, diagnostics, context);
			case 23:
				return validateGetExternalRuleDataAreaType((GetExternalRuleDataAreaType)value, diagnostics, context);
			case 24:
				return validateGetExternalRuleType((GetExternalRuleType)value, diagnostics, context);
			case 25:
				return validateGetFolderDataAreaType((GetFolderDataAreaType)value, diagnostics, context);
			case 26:
				return validateGetFolderType((GetFolderType)value, diagnostics, context);
			case 27:
				return validateGetOnlineStoreDataAreaType((GetOnlineStoreDataAreaType)value, diagnostics, context);
			case 28:
				return validateGetOnlineStoreType((GetOnlineStoreType)value, diagnostics, context);
			case 29:
				return validateGetPageLayoutDataAreaType((GetPageLayoutDataAreaType)value, diagnostics, context);
			case 30:
				return validateGetPageLayoutType((GetPageLayoutType)value, diagnostics, context);
			case 31:
				return validateGetStorePageDataAreaType((GetStorePageDataAreaType)value, diagnostics, context);
			case 32:
				return validateGetStorePageDataDataAreaType((GetStorePageDataDataAreaType)value, diagnostics, context);
			case 33:
				return validateGetStorePageDataType((GetStorePageDataType)value, diagnostics, context);
			case 34:
				return validateGetStorePageType((GetStorePageType)value, diagnostics, context);
			case 35:
				return validateOnlineStoreDescriptionType((OnlineStoreDescriptionType)value, diagnostics, context);
			case 36:
				return validateOnlineStoreRelatedStoresType((OnlineStoreRelatedStoresType)value, diagnostics, context);
			case 37:
				return validateOnlineStoreSupportedCurrenciesType((OnlineStoreSupportedCurrenciesType)value, diagnostics, context);
			case 38:
				return validateOnlineStoreSupportedLanguagesType((OnlineStoreSupportedLanguagesType)value, diagnostics, context);
			case 39:
				return validateOnlineStoreType((OnlineStoreType)value, diagnostics, context);
			case 40:
				return validatePageLayoutDescriptionType((PageLayoutDescriptionType)value, diagnostics, context);
			case 41:
				return validatePageLayoutScheduleType((PageLayoutScheduleType)value, diagnostics, context);
			case 42:
				return validatePageLayoutType((PageLayoutType)value, diagnostics, context);
			case 43:
				return validateProcessFolderDataAreaType((ProcessFolderDataAreaType)value, diagnostics, context);
			case 44:
				return validateProcessFolderType((ProcessFolderType)value, diagnostics, context);
			case 45:
				return validateProcessOnlineStoreDataAreaType((ProcessOnlineStoreDataAreaType)value, diagnostics, context);
			case 46:
				return validateProcessOnlineStoreType((ProcessOnlineStoreType)value, diagnostics, context);
			case 47:
				return validateRespondFolderDataAreaType((RespondFolderDataAreaType)value, diagnostics, context);
			case 48:
				return validateRespondFolderType((RespondFolderType)value, diagnostics, context);
			case 49:
				return validateRespondOnlineStoreDataAreaType((RespondOnlineStoreDataAreaType)value, diagnostics, context);
			case 50:
				return validateRespondOnlineStoreType((RespondOnlineStoreType)value, diagnostics, context);
			case 51:
				return validateRespondPageLayoutDataAreaType((RespondPageLayoutDataAreaType)value, diagnostics, context);
			case 52:
				return validateRespondPageLayoutType((RespondPageLayoutType)value, diagnostics, context);
			case 53:
				return validateRespondStorePageDataAreaType((RespondStorePageDataAreaType)value, diagnostics, context);
			case 54:
				return validateRespondStorePageType((RespondStorePageType)value, diagnostics, context);
			case 55:
				return validateShowConfigurationDataAreaType((ShowConfigurationDataAreaType)value, diagnostics, context);
			case 56:
				return validateShowConfigurationType((ShowConfigurationType)value, diagnostics, context);
			case 57:
				return validateShowExternalRuleDataAreaType((ShowExternalRuleDataAreaType)value, diagnostics, context);
			case 58:
				return validateShowExternalRuleType((ShowExternalRuleType)value, diagnostics, context);
			case 59:
				return validateShowFolderDataAreaType((ShowFolderDataAreaType)value, diagnostics, context);
			case 60:
				return validateShowFolderType((ShowFolderType)value, diagnostics, context);
			case 61:
				return validateShowOnlineStoreDataAreaType((ShowOnlineStoreDataAreaType)value, diagnostics, context);
			case 62:
				return validateShowOnlineStoreType((ShowOnlineStoreType)value, diagnostics, context);
			case 63:
				return validateShowPageLayoutDataAreaType((ShowPageLayoutDataAreaType)value, diagnostics, context);
			case 64:
				return validateShowPageLayoutType((ShowPageLayoutType)value, diagnostics, context);
			case 65:
				return validateShowStorePageDataAreaType((ShowStorePageDataAreaType)value, diagnostics, context);
			case 66:
				return validateShowStorePageDataDataAreaType((ShowStorePageDataDataAreaType)value, diagnostics, context);
			case 67:
				return validateShowStorePageDataType((ShowStorePageDataType)value, diagnostics, context);
			case 68:
				return validateShowStorePageType((ShowStorePageType)value, diagnostics, context);
			case 69:
				return validateStorePageDataType((StorePageDataType)value, diagnostics, context);
			case 70:
				return validateStorePageLayoutAssociationType((StorePageLayoutAssociationType)value, diagnostics, context);
			case 71:
				return validateStorePageType((StorePageType)value, diagnostics, context);
			case 72:
				return validateOnlineStoreStateEnumerationType((OnlineStoreStateEnumerationType)value, diagnostics, context);
			case 73:
				return validateOnlineStoreStateEnumerationTypeObject((OnlineStoreStateEnumerationType)value, diagnostics, context);
			case 74:
				return validateOnlineStoreStateType(value, diagnostics, context);
			default:
				return true;
		}
	}

							/**
	 * Returns <code>true</code> if Acknowledge Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeFolderDataAreaType(AcknowledgeFolderDataAreaType acknowledgeFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Acknowledge Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeFolderType(AcknowledgeFolderType acknowledgeFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Acknowledge Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeOnlineStoreDataAreaType(AcknowledgeOnlineStoreDataAreaType acknowledgeOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Acknowledge Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeOnlineStoreType(AcknowledgeOnlineStoreType acknowledgeOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeFolderDataAreaType(ChangeFolderDataAreaType changeFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeFolderType(ChangeFolderType changeFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeOnlineStoreDataAreaType(ChangeOnlineStoreDataAreaType changeOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeOnlineStoreType(ChangeOnlineStoreType changeOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Page Layout Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePageLayoutDataAreaType(ChangePageLayoutDataAreaType changePageLayoutDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePageLayoutDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Page Layout Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangePageLayoutType(ChangePageLayoutType changePageLayoutType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePageLayoutType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Store Page Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeStorePageDataAreaType(ChangeStorePageDataAreaType changeStorePageDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeStorePageDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Change Store Page Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeStorePageType(ChangeStorePageType changeStorePageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeStorePageType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Configuration Attribute Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConfigurationAttributeType(ConfigurationAttributeType configurationAttributeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)configurationAttributeType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Configuration Identifier Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConfigurationIdentifierType(ConfigurationIdentifierType configurationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)configurationIdentifierType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Configuration Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConfigurationType(ConfigurationType configurationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)configurationType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Configuration Value Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConfigurationValueType(ConfigurationValueType configurationValueType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)configurationValueType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Default Catalog Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefaultCatalogType(DefaultCatalogType defaultCatalogType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)defaultCatalogType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Document Root conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if External Rule Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExternalRuleType(ExternalRuleType externalRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)externalRuleType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Folder Item Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFolderItemType(FolderItemType folderItemType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)folderItemType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFolderType(FolderType folderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)folderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Configuration Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetConfigurationDataAreaType(GetConfigurationDataAreaType getConfigurationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getConfigurationDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Configuration Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetConfigurationType(GetConfigurationType getConfigurationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getConfigurationType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get External Rule Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetExternalRuleDataAreaType(GetExternalRuleDataAreaType getExternalRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getExternalRuleDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get External Rule Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetExternalRuleType(GetExternalRuleType getExternalRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getExternalRuleType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetFolderDataAreaType(GetFolderDataAreaType getFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetFolderType(GetFolderType getFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetOnlineStoreDataAreaType(GetOnlineStoreDataAreaType getOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetOnlineStoreType(GetOnlineStoreType getOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Page Layout Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPageLayoutDataAreaType(GetPageLayoutDataAreaType getPageLayoutDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPageLayoutDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Page Layout Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetPageLayoutType(GetPageLayoutType getPageLayoutType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPageLayoutType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Store Page Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetStorePageDataAreaType(GetStorePageDataAreaType getStorePageDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getStorePageDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Store Page Data Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetStorePageDataDataAreaType(GetStorePageDataDataAreaType getStorePageDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getStorePageDataDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Store Page Data Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetStorePageDataType(GetStorePageDataType getStorePageDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getStorePageDataType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Get Store Page Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetStorePageType(GetStorePageType getStorePageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getStorePageType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store Description Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreDescriptionType(OnlineStoreDescriptionType onlineStoreDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)onlineStoreDescriptionType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store Related Stores Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreRelatedStoresType(OnlineStoreRelatedStoresType onlineStoreRelatedStoresType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)onlineStoreRelatedStoresType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store Supported Currencies Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreSupportedCurrenciesType(OnlineStoreSupportedCurrenciesType onlineStoreSupportedCurrenciesType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)onlineStoreSupportedCurrenciesType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store Supported Languages Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreSupportedLanguagesType(OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguagesType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)onlineStoreSupportedLanguagesType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreType(OnlineStoreType onlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)onlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Page Layout Description Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePageLayoutDescriptionType(PageLayoutDescriptionType pageLayoutDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)pageLayoutDescriptionType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Page Layout Schedule Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePageLayoutScheduleType(PageLayoutScheduleType pageLayoutScheduleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)pageLayoutScheduleType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Page Layout Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePageLayoutType(PageLayoutType pageLayoutType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)pageLayoutType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Process Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessFolderDataAreaType(ProcessFolderDataAreaType processFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Process Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessFolderType(ProcessFolderType processFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Process Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessOnlineStoreDataAreaType(ProcessOnlineStoreDataAreaType processOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Process Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessOnlineStoreType(ProcessOnlineStoreType processOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondFolderDataAreaType(RespondFolderDataAreaType respondFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondFolderType(RespondFolderType respondFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondOnlineStoreDataAreaType(RespondOnlineStoreDataAreaType respondOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondOnlineStoreType(RespondOnlineStoreType respondOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Page Layout Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPageLayoutDataAreaType(RespondPageLayoutDataAreaType respondPageLayoutDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPageLayoutDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Page Layout Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondPageLayoutType(RespondPageLayoutType respondPageLayoutType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPageLayoutType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Store Page Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondStorePageDataAreaType(RespondStorePageDataAreaType respondStorePageDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondStorePageDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Respond Store Page Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondStorePageType(RespondStorePageType respondStorePageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondStorePageType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Configuration Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowConfigurationDataAreaType(ShowConfigurationDataAreaType showConfigurationDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showConfigurationDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Configuration Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowConfigurationType(ShowConfigurationType showConfigurationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showConfigurationType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show External Rule Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowExternalRuleDataAreaType(ShowExternalRuleDataAreaType showExternalRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showExternalRuleDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show External Rule Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowExternalRuleType(ShowExternalRuleType showExternalRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showExternalRuleType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Folder Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowFolderDataAreaType(ShowFolderDataAreaType showFolderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showFolderDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Folder Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowFolderType(ShowFolderType showFolderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showFolderType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Online Store Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowOnlineStoreDataAreaType(ShowOnlineStoreDataAreaType showOnlineStoreDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOnlineStoreDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Online Store Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowOnlineStoreType(ShowOnlineStoreType showOnlineStoreType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOnlineStoreType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Page Layout Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPageLayoutDataAreaType(ShowPageLayoutDataAreaType showPageLayoutDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPageLayoutDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Page Layout Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowPageLayoutType(ShowPageLayoutType showPageLayoutType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPageLayoutType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Store Page Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowStorePageDataAreaType(ShowStorePageDataAreaType showStorePageDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showStorePageDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Store Page Data Data Area Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowStorePageDataDataAreaType(ShowStorePageDataDataAreaType showStorePageDataDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showStorePageDataDataAreaType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Store Page Data Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowStorePageDataType(ShowStorePageDataType showStorePageDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showStorePageDataType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Show Store Page Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowStorePageType(ShowStorePageType showStorePageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showStorePageType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Store Page Data Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorePageDataType(StorePageDataType storePageDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)storePageDataType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Store Page Layout Association Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorePageLayoutAssociationType(StorePageLayoutAssociationType storePageLayoutAssociationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)storePageLayoutAssociationType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Store Page Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStorePageType(StorePageType storePageType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)storePageType, diagnostics, context);
	}

							/**
	 * Returns <code>true</code> if Online Store State Enumeration Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreStateEnumerationType(OnlineStoreStateEnumerationType onlineStoreStateEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

							/**
	 * Returns <code>true</code> if Online Store State Enumeration Type Object conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreStateEnumerationTypeObject(OnlineStoreStateEnumerationType onlineStoreStateEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

							/**
	 * Returns <code>true</code> if Online Store State Type conforms to the invariants of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreStateType(Object onlineStoreStateType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateOnlineStoreStateType_MemberTypes(onlineStoreStateType, diagnostics, context);
		return result;
	}

							/**
	 * Validates the member types for Online Store State Type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOnlineStoreStateType_MemberTypes(Object onlineStoreStateType, DiagnosticChain diagnostics, Map context) {
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			if (XMLTypePackage.Literals.STRING.isInstance(onlineStoreStateType) &&
				xmlTypeValidator.validateString((String)onlineStoreStateType, tempDiagnostics, context)) return true;
			if (InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE.isInstance(onlineStoreStateType) &&
				validateOnlineStoreStateEnumerationType((OnlineStoreStateEnumerationType)onlineStoreStateType, tempDiagnostics, context)) return true;
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++)
				diagnostics.add((Diagnostic)children.get(i));
			return false;
		}
		else {
			if (XMLTypePackage.Literals.STRING.isInstance(onlineStoreStateType) &&
				xmlTypeValidator.validateString((String)onlineStoreStateType, null, context)) return true;
			if (InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE.isInstance(onlineStoreStateType) &&
				validateOnlineStoreStateEnumerationType((OnlineStoreStateEnumerationType)onlineStoreStateType, null, context)) return true;
			return false;
		}
	}

} // InfrastructureValidator
