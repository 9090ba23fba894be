/*
 * Checks installment model objects and values by their classifier id. EObjectValidator passes
 * classifiers owned by the package from getEPackage to the int validate switch, which casts the
 * value and calls the matching per-type method. Every complex type is held only to
 * EObjectValidator's default constraints, and the two enumerations accept any value. The two union
 * types accept a value that passes either their enumeration or the foundation enumeration
 * extension type, which the shared CommerceFoundationValidator checks. The class keeps no state
 * between calls, and INSTANCE is the copy callers share.
 */
package com.ibm.commerce.installment.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.DocumentRoot;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleAssociationTypeEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleStatusEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> of the installment data types: each model object is checked against the
 * default constraints of its class; the enumerations accept each of their values, and the union
 * types accept a value of the enumeration or of the foundation's enumeration extension type.
 */
public class InstallmentValidator extends EObjectValidator {

	/**
	 * The shared copy; since no call leaves state behind in fields, one object can serve every
	 * call.
	 */
	public static final InstallmentValidator INSTANCE = new InstallmentValidator();

	/**
	 * Names this validator as the source of diagnostics that carry its own codes.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.installment.facade.datatypes";

	/**
	 * Zero, because this validator defines no diagnostic codes of its own. DIAGNOSTIC_CODE_COUNT
	 * exposes the count, so a subclass adding codes can number them above it.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Delegate for the enumeration extension type that both union types share. In the union
	 * methods it is the only check that can fail, because this class's own enumeration checks
	 * always return true.
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * Public, so callers or subclasses can create copies besides INSTANCE; each starts with the
	 * foundation validator's INSTANCE as its delegate.
	 */
	public InstallmentValidator() {
		super();
	}

	/**
	 * Only classifiers owned by this package are dispatched to the int validate below, so classes
	 * from other packages never reach its switch.
	 */
	protected EPackage getEPackage() {
		return InstallmentPackage.eINSTANCE;
	}

	/**
	 * Dispatches on the classifier ID of the installment package.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// The id selects both the cast and the method. A value whose runtime type does not match
		// its id's interface throws ClassCastException at the cast instead of producing a
		// diagnostic.
		switch (classifierID) {
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateAcknowledgeInstallmentRuleDataAreaType((AcknowledgeInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_TYPE:
				return validateAcknowledgeInstallmentRuleType((AcknowledgeInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE:
				return validateCatalogEntryInstallmentPriceType((CatalogEntryInstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateChangeInstallmentRuleDataAreaType((ChangeInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_TYPE:
				return validateChangeInstallmentRuleType((ChangeInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.DOCUMENT_ROOT:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE:
				return validateGetCatalogEntryInstallmentPriceDataAreaType((GetCatalogEntryInstallmentPriceDataAreaType)value, diagnostics, context);
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE:
				return validateGetCatalogEntryInstallmentPriceType((GetCatalogEntryInstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.GET_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateGetInstallmentRuleDataAreaType((GetInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE:
				return validateGetInstallmentRuleType((GetInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE:
				return validateGetOrderInstallmentPriceDataAreaType((GetOrderInstallmentPriceDataAreaType)value, diagnostics, context);
			case InstallmentPackage.GET_ORDER_INSTALLMENT_PRICE_TYPE:
				return validateGetOrderInstallmentPriceType((GetOrderInstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_OPTION_IDENTIFIER_TYPE:
				return validateInstallmentOptionIdentifierType((InstallmentOptionIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_OPTION_TYPE:
				return validateInstallmentOptionType((InstallmentOptionType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_PRICE_TYPE:
				return validateInstallmentPriceType((InstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE:
				return validateInstallmentRuleCatalogEntryAssociationIdentifierType((InstallmentRuleCatalogEntryAssociationIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE:
				return validateInstallmentRuleCatalogEntryAssociationType((InstallmentRuleCatalogEntryAssociationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE:
				return validateInstallmentRuleCatalogGroupAssociationIdentifierType((InstallmentRuleCatalogGroupAssociationIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE:
				return validateInstallmentRuleCatalogGroupAssociationType((InstallmentRuleCatalogGroupAssociationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE:
				return validateInstallmentRuleConditionIdentifierType((InstallmentRuleConditionIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE:
				return validateInstallmentRuleConditionType((InstallmentRuleConditionType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE:
				return validateInstallmentRuleExternalIdentifierType((InstallmentRuleExternalIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_IDENTIFIER_TYPE:
				return validateInstallmentRuleIdentifierType((InstallmentRuleIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE:
				return validateInstallmentRulePaymentMethodAssociationIdentifierType((InstallmentRulePaymentMethodAssociationIdentifierType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE:
				return validateInstallmentRulePaymentMethodAssociationType((InstallmentRulePaymentMethodAssociationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_TYPE:
				return validateInstallmentRuleType((InstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE:
				return validateOrderInstallmentPriceType((OrderInstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateProcessInstallmentRuleDataAreaType((ProcessInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE:
				return validateProcessInstallmentRuleType((ProcessInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateRespondInstallmentRuleDataAreaType((RespondInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_TYPE:
				return validateRespondInstallmentRuleType((RespondInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE:
				return validateShowCatalogEntryInstallmentPriceDataAreaType((ShowCatalogEntryInstallmentPriceDataAreaType)value, diagnostics, context);
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE:
				return validateShowCatalogEntryInstallmentPriceType((ShowCatalogEntryInstallmentPriceType)value, diagnostics, context);
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE:
				return validateShowInstallmentRuleDataAreaType((ShowInstallmentRuleDataAreaType)value, diagnostics, context);
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE:
				return validateShowInstallmentRuleType((ShowInstallmentRuleType)value, diagnostics, context);
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE:
				return validateShowOrderInstallmentPriceDataAreaType((ShowOrderInstallmentPriceDataAreaType)value, diagnostics, context);
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_TYPE:
				return validateShowOrderInstallmentPriceType((ShowOrderInstallmentPriceType)value, diagnostics, context);
			// The enumeration and its _OBJECT wrapper both cast to the same enumeration interface,
			// and both reach methods that accept any value.
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE:
				return validateInstallmentRuleAssociationTypeEnumerationType((InstallmentRuleAssociationTypeEnumerationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE:
				return validateInstallmentRuleStatusEnumerationType((InstallmentRuleStatusEnumerationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE_OBJECT:
				return validateInstallmentRuleAssociationTypeEnumerationTypeObject((InstallmentRuleAssociationTypeEnumerationType)value, diagnostics, context);
			// The union types receive the raw Object, because a valid value may be either an
			// enumeration literal or an extension-type value.
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_TYPE:
				return validateInstallmentRuleAssociationTypeType(value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE_OBJECT:
				return validateInstallmentRuleStatusEnumerationTypeObject((InstallmentRuleStatusEnumerationType)value, diagnostics, context);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_TYPE:
				return validateInstallmentRuleStatusType(value, diagnostics, context);
			// An id with no case is treated as valid without any check.
			default:
				return true;
		}
	}

	/**
	 * Like every method down to validateShowOrderInstallmentPriceType, this applies only
	 * validate_EveryDefaultConstraint, which runs checks such as multiplicity, proxy resolution,
	 * paired bidirectional references and conforming data values on this object alone. With a null
	 * chain only the boolean comes back; with a chain, failures are also added to it. No type in
	 * this package has a rule of its own.
	 */
	public boolean validateAcknowledgeInstallmentRuleDataAreaType(AcknowledgeInstallmentRuleDataAreaType acknowledgeInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateAcknowledgeInstallmentRuleType(AcknowledgeInstallmentRuleType acknowledgeInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgeInstallmentRuleType, diagnostics, context);
	}

	public boolean validateCatalogEntryInstallmentPriceType(CatalogEntryInstallmentPriceType catalogEntryInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)catalogEntryInstallmentPriceType, diagnostics, context);
	}

	public boolean validateChangeInstallmentRuleDataAreaType(ChangeInstallmentRuleDataAreaType changeInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateChangeInstallmentRuleType(ChangeInstallmentRuleType changeInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changeInstallmentRuleType, diagnostics, context);
	}

	/**
	 * The document root goes through the same default checks as the message types; no rule here
	 * ties it to any particular child element.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics, context);
	}

	public boolean validateGetCatalogEntryInstallmentPriceDataAreaType(GetCatalogEntryInstallmentPriceDataAreaType getCatalogEntryInstallmentPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getCatalogEntryInstallmentPriceDataAreaType, diagnostics, context);
	}

	public boolean validateGetCatalogEntryInstallmentPriceType(GetCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getCatalogEntryInstallmentPriceType, diagnostics, context);
	}

	public boolean validateGetInstallmentRuleDataAreaType(GetInstallmentRuleDataAreaType getInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateGetInstallmentRuleType(GetInstallmentRuleType getInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getInstallmentRuleType, diagnostics, context);
	}

	public boolean validateGetOrderInstallmentPriceDataAreaType(GetOrderInstallmentPriceDataAreaType getOrderInstallmentPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOrderInstallmentPriceDataAreaType, diagnostics, context);
	}

	public boolean validateGetOrderInstallmentPriceType(GetOrderInstallmentPriceType getOrderInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getOrderInstallmentPriceType, diagnostics, context);
	}

	public boolean validateInstallmentOptionIdentifierType(InstallmentOptionIdentifierType installmentOptionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentOptionIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentOptionType(InstallmentOptionType installmentOptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentOptionType, diagnostics, context);
	}

	public boolean validateInstallmentPriceType(InstallmentPriceType installmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentPriceType, diagnostics, context);
	}

	public boolean validateInstallmentRuleCatalogEntryAssociationIdentifierType(InstallmentRuleCatalogEntryAssociationIdentifierType installmentRuleCatalogEntryAssociationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleCatalogEntryAssociationIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentRuleCatalogEntryAssociationType(InstallmentRuleCatalogEntryAssociationType installmentRuleCatalogEntryAssociationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleCatalogEntryAssociationType, diagnostics, context);
	}

	public boolean validateInstallmentRuleCatalogGroupAssociationIdentifierType(InstallmentRuleCatalogGroupAssociationIdentifierType installmentRuleCatalogGroupAssociationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleCatalogGroupAssociationIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentRuleCatalogGroupAssociationType(InstallmentRuleCatalogGroupAssociationType installmentRuleCatalogGroupAssociationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleCatalogGroupAssociationType, diagnostics, context);
	}

	public boolean validateInstallmentRuleConditionIdentifierType(InstallmentRuleConditionIdentifierType installmentRuleConditionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleConditionIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentRuleConditionType(InstallmentRuleConditionType installmentRuleConditionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleConditionType, diagnostics, context);
	}

	public boolean validateInstallmentRuleExternalIdentifierType(InstallmentRuleExternalIdentifierType installmentRuleExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Identifier types such as this one get no check of their own that the identifier is filled
	 * in; only the default multiplicity, key and ID checks apply.
	 */
	public boolean validateInstallmentRuleIdentifierType(InstallmentRuleIdentifierType installmentRuleIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentRulePaymentMethodAssociationIdentifierType(InstallmentRulePaymentMethodAssociationIdentifierType installmentRulePaymentMethodAssociationIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRulePaymentMethodAssociationIdentifierType, diagnostics, context);
	}

	public boolean validateInstallmentRulePaymentMethodAssociationType(InstallmentRulePaymentMethodAssociationType installmentRulePaymentMethodAssociationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRulePaymentMethodAssociationType, diagnostics, context);
	}

	public boolean validateInstallmentRuleType(InstallmentRuleType installmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)installmentRuleType, diagnostics, context);
	}

	/**
	 * Each order installment price in the data area's list is checked here when a caller walks the
	 * contained objects, while the list as a whole is judged by the data area's multiplicity
	 * check.
	 */
	public boolean validateOrderInstallmentPriceType(OrderInstallmentPriceType orderInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)orderInstallmentPriceType, diagnostics, context);
	}

	public boolean validateProcessInstallmentRuleDataAreaType(ProcessInstallmentRuleDataAreaType processInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateProcessInstallmentRuleType(ProcessInstallmentRuleType processInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processInstallmentRuleType, diagnostics, context);
	}

	public boolean validateRespondInstallmentRuleDataAreaType(RespondInstallmentRuleDataAreaType respondInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateRespondInstallmentRuleType(RespondInstallmentRuleType respondInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondInstallmentRuleType, diagnostics, context);
	}

	public boolean validateShowCatalogEntryInstallmentPriceDataAreaType(ShowCatalogEntryInstallmentPriceDataAreaType showCatalogEntryInstallmentPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showCatalogEntryInstallmentPriceDataAreaType, diagnostics, context);
	}

	public boolean validateShowCatalogEntryInstallmentPriceType(ShowCatalogEntryInstallmentPriceType showCatalogEntryInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showCatalogEntryInstallmentPriceType, diagnostics, context);
	}

	public boolean validateShowInstallmentRuleDataAreaType(ShowInstallmentRuleDataAreaType showInstallmentRuleDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showInstallmentRuleDataAreaType, diagnostics, context);
	}

	public boolean validateShowInstallmentRuleType(ShowInstallmentRuleType showInstallmentRuleType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showInstallmentRuleType, diagnostics, context);
	}

	/**
	 * Checks the data area built by ShowOrderInstallmentPriceDataAreaTypeImpl. The multiplicity
	 * check reads its features through eIsSet, so a null show and an empty or never-created price
	 * list both count as absent.
	 */
	public boolean validateShowOrderInstallmentPriceDataAreaType(ShowOrderInstallmentPriceDataAreaType showOrderInstallmentPriceDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOrderInstallmentPriceDataAreaType, diagnostics, context);
	}

	/**
	 * For the document built by ShowOrderInstallmentPriceTypeImpl, the data area counts as present
	 * exactly when its field is not null. The inherited document features are reached through the
	 * superclass's reflective methods.
	 */
	public boolean validateShowOrderInstallmentPriceType(ShowOrderInstallmentPriceType showOrderInstallmentPriceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showOrderInstallmentPriceType, diagnostics, context);
	}

	/**
	 * Always true, for null as well, and nothing is added to diagnostics. The enumeration type
	 * itself limits values to its literals, so the union check accepts any instance as soon as the
	 * type matches.
	 */
	public boolean validateInstallmentRuleAssociationTypeEnumerationType(InstallmentRuleAssociationTypeEnumerationType installmentRuleAssociationTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * The object form of the enumeration gets the same check, which always passes.
	 */
	public boolean validateInstallmentRuleAssociationTypeEnumerationTypeObject(InstallmentRuleAssociationTypeEnumerationType installmentRuleAssociationTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * The union type has no facet of its own, so its whole check is membership in one of its
	 * member types.
	 */
	public boolean validateInstallmentRuleAssociationTypeType(Object value, DiagnosticChain diagnostics, Map context) {
		return validateInstallmentRuleAssociationTypeType_MemberTypes(value, diagnostics, context);
	}

	/**
	 * A value of the union is valid as a value of its enumeration or of the enumeration extension
	 * type; when neither matches, the diagnostics of the members are passed on.
	 */
	public boolean validateInstallmentRuleAssociationTypeType_MemberTypes(Object value, DiagnosticChain diagnostics, Map context) {
		// A scratch diagnostic collects the member failures, so nothing reaches the caller's chain
		// if a later member accepts the value. The failures are copied over only after every
		// member has rejected it.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// Members are tried in order and the first to accept wins. Because the enumeration
			// check is always true, any enumeration literal returns here and the extension check
			// never runs for it.
			if (InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE.isInstance(value) && validateInstallmentRuleAssociationTypeEnumerationType((InstallmentRuleAssociationTypeEnumerationType)value, tempDiagnostics, context)) return true;
			// Runs only for values that are not enumeration literals; the foundation validator
			// decides whether the value conforms to the extension type and may record why it does
			// not.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(value) && commerceFoundationValidator.validateEnumerationExtensionType((String)value, tempDiagnostics, context)) return true;
			// Children are copied one at a time, so the caller's chain gets each member diagnostic
			// directly rather than nested under the scratch one. If the value matched neither
			// member by type, for example null or an Integer, no member ran, and false is returned
			// with nothing added.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		// Without a chain, the same members are tried in the same order and are passed null, so
		// they only compute the result.
		if (InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE.isInstance(value) && validateInstallmentRuleAssociationTypeEnumerationType((InstallmentRuleAssociationTypeEnumerationType)value, null, context)) return true;
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(value) && commerceFoundationValidator.validateEnumerationExtensionType((String)value, null, context)) return true;
		return false;
	}

	/**
	 * Same as the association enumeration: true for every argument, with no diagnostics.
	 */
	public boolean validateInstallmentRuleStatusEnumerationType(InstallmentRuleStatusEnumerationType installmentRuleStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * The object form passes unconditionally as well.
	 */
	public boolean validateInstallmentRuleStatusEnumerationTypeObject(InstallmentRuleStatusEnumerationType installmentRuleStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Forwards to the member check, which decides the status union the same way as the association
	 * union.
	 */
	public boolean validateInstallmentRuleStatusType(Object value, DiagnosticChain diagnostics, Map context) {
		return validateInstallmentRuleStatusType_MemberTypes(value, diagnostics, context);
	}

	/**
	 * A value of the union is valid as a value of its enumeration or of the enumeration extension
	 * type; when neither matches, the diagnostics of the members are passed on.
	 */
	public boolean validateInstallmentRuleStatusType_MemberTypes(Object value, DiagnosticChain diagnostics, Map context) {
		// With a chain, failures of the extension check wait in a scratch diagnostic and reach the
		// caller only if neither the status enumeration nor the extension type accepts the value.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// A status enumeration literal is accepted immediately, because its check always
			// returns true.
			if (InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE.isInstance(value) && validateInstallmentRuleStatusEnumerationType((InstallmentRuleStatusEnumerationType)value, tempDiagnostics, context)) return true;
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(value) && commerceFoundationValidator.validateEnumerationExtensionType((String)value, tempDiagnostics, context)) return true;
			// Same flat copy as the association union; a value that neither instance check matches
			// returns false and adds nothing.
			List children = tempDiagnostics.getChildren();
			for (int i = 0; i < children.size(); i++) {
				diagnostics.add((Diagnostic)children.get(i));
			}
			return false;
		}
		// The path without a chain tries the same order and gives the same result.
		if (InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE.isInstance(value) && validateInstallmentRuleStatusEnumerationType((InstallmentRuleStatusEnumerationType)value, null, context)) return true;
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(value) && commerceFoundationValidator.validateEnumerationExtensionType((String)value, null, context)) return true;
		return false;
	}

}
