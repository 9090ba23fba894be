/*
 * Builds every installment model object from its EClass and converts the installment enumerations,
 * and the union types built on them, to and from text. Callers reach it through init, which
 * returns the factory already registered for the package's namespace, or a new one. create,
 * createFromString and convertToString dispatch on the classifier id that InstallmentPackage
 * assigns, and each delegates to one typed method per id. The object forms of each enumeration
 * reuse the plain enumeration's methods. Each union type tries the installment enumeration before
 * the foundation package's enumeration extension type and checks every candidate with the
 * Diagnostician. Ids without a case raise IllegalArgumentException.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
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
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * The <b>Factory</b> of the installment data types: creates each model object by its class, and
 * reads and writes the enumerations and their union types as strings.
 */
public class InstallmentFactoryImpl extends EFactoryImpl implements InstallmentFactory {

	/**
	 * Prefers the factory already registered for the namespace URI, so every caller shares one
	 * instance once the package is registered; a fresh factory is made only when the lookup yields
	 * nothing or fails.
	 */
	public static InstallmentFactory init() {
		// Both the registry lookup and the cast sit inside the try. If a factory of another type
		// is registered under the namespace, the cast fails with ClassCastException, which is
		// logged rather than thrown.
		try {
			InstallmentFactory theInstallmentFactory = (InstallmentFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/installment");
			// A registered factory wins, so every caller shares that one instance once the package
			// has registered it.
			if (theInstallmentFactory != null) {
				return theInstallmentFactory;
			}
		}
		catch (Exception exception) {
			// Logging keeps startup going; control falls through to building a private factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. This method does not register
		// the new factory, so in that state repeated calls each return a different instance.
		return new InstallmentFactoryImpl();
	}

	/**
	 * Public and argument-free so init and the registry can build it; the class declares no fields
	 * of its own.
	 */
	public InstallmentFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// The id is compared only with InstallmentPackage constants, so the EClass passed in must
		// come from that package.
		switch (eClass.getClassifierID()) {
			// Each case returns a new object from the matching typed method. The cast to EObject
			// is needed because the typed methods return the model interfaces.
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createAcknowledgeInstallmentRuleDataAreaType();
			case InstallmentPackage.ACKNOWLEDGE_INSTALLMENT_RULE_TYPE: return (EObject)createAcknowledgeInstallmentRuleType();
			case InstallmentPackage.CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE: return (EObject)createCatalogEntryInstallmentPriceType();
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createChangeInstallmentRuleDataAreaType();
			case InstallmentPackage.CHANGE_INSTALLMENT_RULE_TYPE: return (EObject)createChangeInstallmentRuleType();
			case InstallmentPackage.DOCUMENT_ROOT: return (EObject)createDocumentRoot();
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE: return (EObject)createGetCatalogEntryInstallmentPriceDataAreaType();
			case InstallmentPackage.GET_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE: return (EObject)createGetCatalogEntryInstallmentPriceType();
			case InstallmentPackage.GET_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createGetInstallmentRuleDataAreaType();
			case InstallmentPackage.GET_INSTALLMENT_RULE_TYPE: return (EObject)createGetInstallmentRuleType();
			case InstallmentPackage.GET_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE: return (EObject)createGetOrderInstallmentPriceDataAreaType();
			case InstallmentPackage.GET_ORDER_INSTALLMENT_PRICE_TYPE: return (EObject)createGetOrderInstallmentPriceType();
			case InstallmentPackage.INSTALLMENT_OPTION_IDENTIFIER_TYPE: return (EObject)createInstallmentOptionIdentifierType();
			case InstallmentPackage.INSTALLMENT_OPTION_TYPE: return (EObject)createInstallmentOptionType();
			case InstallmentPackage.INSTALLMENT_PRICE_TYPE: return (EObject)createInstallmentPriceType();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_IDENTIFIER_TYPE: return (EObject)createInstallmentRuleCatalogEntryAssociationIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_ENTRY_ASSOCIATION_TYPE: return (EObject)createInstallmentRuleCatalogEntryAssociationType();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_IDENTIFIER_TYPE: return (EObject)createInstallmentRuleCatalogGroupAssociationIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_CATALOG_GROUP_ASSOCIATION_TYPE: return (EObject)createInstallmentRuleCatalogGroupAssociationType();
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_IDENTIFIER_TYPE: return (EObject)createInstallmentRuleConditionIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_CONDITION_TYPE: return (EObject)createInstallmentRuleConditionType();
			case InstallmentPackage.INSTALLMENT_RULE_EXTERNAL_IDENTIFIER_TYPE: return (EObject)createInstallmentRuleExternalIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_IDENTIFIER_TYPE: return (EObject)createInstallmentRuleIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_IDENTIFIER_TYPE: return (EObject)createInstallmentRulePaymentMethodAssociationIdentifierType();
			case InstallmentPackage.INSTALLMENT_RULE_PAYMENT_METHOD_ASSOCIATION_TYPE: return (EObject)createInstallmentRulePaymentMethodAssociationType();
			case InstallmentPackage.INSTALLMENT_RULE_TYPE: return (EObject)createInstallmentRuleType();
			case InstallmentPackage.ORDER_INSTALLMENT_PRICE_TYPE: return (EObject)createOrderInstallmentPriceType();
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createProcessInstallmentRuleDataAreaType();
			case InstallmentPackage.PROCESS_INSTALLMENT_RULE_TYPE: return (EObject)createProcessInstallmentRuleType();
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createRespondInstallmentRuleDataAreaType();
			case InstallmentPackage.RESPOND_INSTALLMENT_RULE_TYPE: return (EObject)createRespondInstallmentRuleType();
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_DATA_AREA_TYPE: return (EObject)createShowCatalogEntryInstallmentPriceDataAreaType();
			case InstallmentPackage.SHOW_CATALOG_ENTRY_INSTALLMENT_PRICE_TYPE: return (EObject)createShowCatalogEntryInstallmentPriceType();
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_DATA_AREA_TYPE: return (EObject)createShowInstallmentRuleDataAreaType();
			case InstallmentPackage.SHOW_INSTALLMENT_RULE_TYPE: return (EObject)createShowInstallmentRuleType();
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_DATA_AREA_TYPE: return (EObject)createShowOrderInstallmentPriceDataAreaType();
			case InstallmentPackage.SHOW_ORDER_INSTALLMENT_PRICE_TYPE: return (EObject)createShowOrderInstallmentPriceType();
			// Any classifier id without a case ends here, and the message names the class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// Handles only the two enumerations, their object forms and the two union types. Any other
		// data type id throws.
		switch (eDataType.getClassifierID()) {
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE:
				return createInstallmentRuleAssociationTypeEnumerationTypeFromString(eDataType, initialValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE:
				return createInstallmentRuleStatusEnumerationTypeFromString(eDataType, initialValue);
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE_OBJECT:
				return createInstallmentRuleAssociationTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_TYPE:
				return createInstallmentRuleAssociationTypeTypeFromString(eDataType, initialValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE_OBJECT:
				return createInstallmentRuleStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_TYPE:
				return createInstallmentRuleStatusTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Covers the same six ids as createFromString, so each data type that can be parsed here
		// can also be written.
		switch (eDataType.getClassifierID()) {
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE:
				return convertInstallmentRuleAssociationTypeEnumerationTypeToString(eDataType, instanceValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE:
				return convertInstallmentRuleStatusEnumerationTypeToString(eDataType, instanceValue);
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE_OBJECT:
				return convertInstallmentRuleAssociationTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case InstallmentPackage.INSTALLMENT_RULE_ASSOCIATION_TYPE_TYPE:
				return convertInstallmentRuleAssociationTypeTypeToString(eDataType, instanceValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE_OBJECT:
				return convertInstallmentRuleStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case InstallmentPackage.INSTALLMENT_RULE_STATUS_TYPE:
				return convertInstallmentRuleStatusTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Every typed creator only constructs the matching Impl with its no-argument constructor and
	 * returns it. The method itself sets no features, so containment children and identifiers are
	 * left for the caller to fill.
	 */
	public AcknowledgeInstallmentRuleDataAreaType createAcknowledgeInstallmentRuleDataAreaType() {
		AcknowledgeInstallmentRuleDataAreaTypeImpl acknowledgeInstallmentRuleDataAreaType = new AcknowledgeInstallmentRuleDataAreaTypeImpl();
		return acknowledgeInstallmentRuleDataAreaType;
	}

	public AcknowledgeInstallmentRuleType createAcknowledgeInstallmentRuleType() {
		AcknowledgeInstallmentRuleTypeImpl acknowledgeInstallmentRuleType = new AcknowledgeInstallmentRuleTypeImpl();
		return acknowledgeInstallmentRuleType;
	}

	public CatalogEntryInstallmentPriceType createCatalogEntryInstallmentPriceType() {
		CatalogEntryInstallmentPriceTypeImpl catalogEntryInstallmentPriceType = new CatalogEntryInstallmentPriceTypeImpl();
		return catalogEntryInstallmentPriceType;
	}

	public ChangeInstallmentRuleDataAreaType createChangeInstallmentRuleDataAreaType() {
		ChangeInstallmentRuleDataAreaTypeImpl changeInstallmentRuleDataAreaType = new ChangeInstallmentRuleDataAreaTypeImpl();
		return changeInstallmentRuleDataAreaType;
	}

	public ChangeInstallmentRuleType createChangeInstallmentRuleType() {
		ChangeInstallmentRuleTypeImpl changeInstallmentRuleType = new ChangeInstallmentRuleTypeImpl();
		return changeInstallmentRuleType;
	}

	/**
	 * Built the same way as the message types, with no features set.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public GetCatalogEntryInstallmentPriceDataAreaType createGetCatalogEntryInstallmentPriceDataAreaType() {
		GetCatalogEntryInstallmentPriceDataAreaTypeImpl getCatalogEntryInstallmentPriceDataAreaType = new GetCatalogEntryInstallmentPriceDataAreaTypeImpl();
		return getCatalogEntryInstallmentPriceDataAreaType;
	}

	public GetCatalogEntryInstallmentPriceType createGetCatalogEntryInstallmentPriceType() {
		GetCatalogEntryInstallmentPriceTypeImpl getCatalogEntryInstallmentPriceType = new GetCatalogEntryInstallmentPriceTypeImpl();
		return getCatalogEntryInstallmentPriceType;
	}

	public GetInstallmentRuleDataAreaType createGetInstallmentRuleDataAreaType() {
		GetInstallmentRuleDataAreaTypeImpl getInstallmentRuleDataAreaType = new GetInstallmentRuleDataAreaTypeImpl();
		return getInstallmentRuleDataAreaType;
	}

	public GetInstallmentRuleType createGetInstallmentRuleType() {
		GetInstallmentRuleTypeImpl getInstallmentRuleType = new GetInstallmentRuleTypeImpl();
		return getInstallmentRuleType;
	}

	public GetOrderInstallmentPriceDataAreaType createGetOrderInstallmentPriceDataAreaType() {
		GetOrderInstallmentPriceDataAreaTypeImpl getOrderInstallmentPriceDataAreaType = new GetOrderInstallmentPriceDataAreaTypeImpl();
		return getOrderInstallmentPriceDataAreaType;
	}

	/**
	 * GetOrderInstallmentPriceTypeImpl has a protected constructor, so code outside this package
	 * must build it through this method or through create.
	 */
	public GetOrderInstallmentPriceType createGetOrderInstallmentPriceType() {
		GetOrderInstallmentPriceTypeImpl getOrderInstallmentPriceType = new GetOrderInstallmentPriceTypeImpl();
		return getOrderInstallmentPriceType;
	}

	public InstallmentOptionIdentifierType createInstallmentOptionIdentifierType() {
		InstallmentOptionIdentifierTypeImpl installmentOptionIdentifierType = new InstallmentOptionIdentifierTypeImpl();
		return installmentOptionIdentifierType;
	}

	public InstallmentOptionType createInstallmentOptionType() {
		InstallmentOptionTypeImpl installmentOptionType = new InstallmentOptionTypeImpl();
		return installmentOptionType;
	}

	public InstallmentPriceType createInstallmentPriceType() {
		InstallmentPriceTypeImpl installmentPriceType = new InstallmentPriceTypeImpl();
		return installmentPriceType;
	}

	public InstallmentRuleCatalogEntryAssociationIdentifierType createInstallmentRuleCatalogEntryAssociationIdentifierType() {
		InstallmentRuleCatalogEntryAssociationIdentifierTypeImpl installmentRuleCatalogEntryAssociationIdentifierType = new InstallmentRuleCatalogEntryAssociationIdentifierTypeImpl();
		return installmentRuleCatalogEntryAssociationIdentifierType;
	}

	public InstallmentRuleCatalogEntryAssociationType createInstallmentRuleCatalogEntryAssociationType() {
		InstallmentRuleCatalogEntryAssociationTypeImpl installmentRuleCatalogEntryAssociationType = new InstallmentRuleCatalogEntryAssociationTypeImpl();
		return installmentRuleCatalogEntryAssociationType;
	}

	public InstallmentRuleCatalogGroupAssociationIdentifierType createInstallmentRuleCatalogGroupAssociationIdentifierType() {
		InstallmentRuleCatalogGroupAssociationIdentifierTypeImpl installmentRuleCatalogGroupAssociationIdentifierType = new InstallmentRuleCatalogGroupAssociationIdentifierTypeImpl();
		return installmentRuleCatalogGroupAssociationIdentifierType;
	}

	public InstallmentRuleCatalogGroupAssociationType createInstallmentRuleCatalogGroupAssociationType() {
		InstallmentRuleCatalogGroupAssociationTypeImpl installmentRuleCatalogGroupAssociationType = new InstallmentRuleCatalogGroupAssociationTypeImpl();
		return installmentRuleCatalogGroupAssociationType;
	}

	public InstallmentRuleConditionIdentifierType createInstallmentRuleConditionIdentifierType() {
		InstallmentRuleConditionIdentifierTypeImpl installmentRuleConditionIdentifierType = new InstallmentRuleConditionIdentifierTypeImpl();
		return installmentRuleConditionIdentifierType;
	}

	public InstallmentRuleConditionType createInstallmentRuleConditionType() {
		InstallmentRuleConditionTypeImpl installmentRuleConditionType = new InstallmentRuleConditionTypeImpl();
		return installmentRuleConditionType;
	}

	public InstallmentRuleExternalIdentifierType createInstallmentRuleExternalIdentifierType() {
		InstallmentRuleExternalIdentifierTypeImpl installmentRuleExternalIdentifierType = new InstallmentRuleExternalIdentifierTypeImpl();
		return installmentRuleExternalIdentifierType;
	}

	public InstallmentRuleIdentifierType createInstallmentRuleIdentifierType() {
		InstallmentRuleIdentifierTypeImpl installmentRuleIdentifierType = new InstallmentRuleIdentifierTypeImpl();
		return installmentRuleIdentifierType;
	}

	public InstallmentRulePaymentMethodAssociationIdentifierType createInstallmentRulePaymentMethodAssociationIdentifierType() {
		InstallmentRulePaymentMethodAssociationIdentifierTypeImpl installmentRulePaymentMethodAssociationIdentifierType = new InstallmentRulePaymentMethodAssociationIdentifierTypeImpl();
		return installmentRulePaymentMethodAssociationIdentifierType;
	}

	public InstallmentRulePaymentMethodAssociationType createInstallmentRulePaymentMethodAssociationType() {
		InstallmentRulePaymentMethodAssociationTypeImpl installmentRulePaymentMethodAssociationType = new InstallmentRulePaymentMethodAssociationTypeImpl();
		return installmentRulePaymentMethodAssociationType;
	}

	public InstallmentRuleType createInstallmentRuleType() {
		InstallmentRuleTypeImpl installmentRuleType = new InstallmentRuleTypeImpl();
		return installmentRuleType;
	}

	/**
	 * A model class added to InstallmentPackage needs a typed creator like this one and a matching
	 * case in create, or create will throw for it.
	 */
	public OrderInstallmentPriceType createOrderInstallmentPriceType() {
		OrderInstallmentPriceTypeImpl orderInstallmentPriceType = new OrderInstallmentPriceTypeImpl();
		return orderInstallmentPriceType;
	}

	public ProcessInstallmentRuleDataAreaType createProcessInstallmentRuleDataAreaType() {
		ProcessInstallmentRuleDataAreaTypeImpl processInstallmentRuleDataAreaType = new ProcessInstallmentRuleDataAreaTypeImpl();
		return processInstallmentRuleDataAreaType;
	}

	public ProcessInstallmentRuleType createProcessInstallmentRuleType() {
		ProcessInstallmentRuleTypeImpl processInstallmentRuleType = new ProcessInstallmentRuleTypeImpl();
		return processInstallmentRuleType;
	}

	public RespondInstallmentRuleDataAreaType createRespondInstallmentRuleDataAreaType() {
		RespondInstallmentRuleDataAreaTypeImpl respondInstallmentRuleDataAreaType = new RespondInstallmentRuleDataAreaTypeImpl();
		return respondInstallmentRuleDataAreaType;
	}

	public RespondInstallmentRuleType createRespondInstallmentRuleType() {
		RespondInstallmentRuleTypeImpl respondInstallmentRuleType = new RespondInstallmentRuleTypeImpl();
		return respondInstallmentRuleType;
	}

	public ShowCatalogEntryInstallmentPriceDataAreaType createShowCatalogEntryInstallmentPriceDataAreaType() {
		ShowCatalogEntryInstallmentPriceDataAreaTypeImpl showCatalogEntryInstallmentPriceDataAreaType = new ShowCatalogEntryInstallmentPriceDataAreaTypeImpl();
		return showCatalogEntryInstallmentPriceDataAreaType;
	}

	public ShowCatalogEntryInstallmentPriceType createShowCatalogEntryInstallmentPriceType() {
		ShowCatalogEntryInstallmentPriceTypeImpl showCatalogEntryInstallmentPriceType = new ShowCatalogEntryInstallmentPriceTypeImpl();
		return showCatalogEntryInstallmentPriceType;
	}

	public ShowInstallmentRuleDataAreaType createShowInstallmentRuleDataAreaType() {
		ShowInstallmentRuleDataAreaTypeImpl showInstallmentRuleDataAreaType = new ShowInstallmentRuleDataAreaTypeImpl();
		return showInstallmentRuleDataAreaType;
	}

	public ShowInstallmentRuleType createShowInstallmentRuleType() {
		ShowInstallmentRuleTypeImpl showInstallmentRuleType = new ShowInstallmentRuleTypeImpl();
		return showInstallmentRuleType;
	}

	public ShowOrderInstallmentPriceDataAreaType createShowOrderInstallmentPriceDataAreaType() {
		ShowOrderInstallmentPriceDataAreaTypeImpl showOrderInstallmentPriceDataAreaType = new ShowOrderInstallmentPriceDataAreaTypeImpl();
		return showOrderInstallmentPriceDataAreaType;
	}

	/**
	 * The same no-argument construction applies to the last of the message types.
	 */
	public ShowOrderInstallmentPriceType createShowOrderInstallmentPriceType() {
		ShowOrderInstallmentPriceTypeImpl showOrderInstallmentPriceType = new ShowOrderInstallmentPriceTypeImpl();
		return showOrderInstallmentPriceType;
	}

	/**
	 * Lookup is by literal or name; unknown text, null included, raises IllegalArgumentException.
	 */
	public InstallmentRuleAssociationTypeEnumerationType createInstallmentRuleAssociationTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// A null result from get is turned into an exception here, so this method never returns
		// null.
		InstallmentRuleAssociationTypeEnumerationType result = InstallmentRuleAssociationTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes the value's toString, and null stays null. Nothing checks that the value belongs to
	 * this enumeration.
	 */
	public String convertInstallmentRuleAssociationTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The object form parses against the plain enumeration, so both forms accept the same literals.
	 */
	public InstallmentRuleAssociationTypeEnumerationType createInstallmentRuleAssociationTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The eDataType argument is ignored and the plain enumeration's EDataType is passed
		// instead, so error messages name the plain enumeration.
		return createInstallmentRuleAssociationTypeEnumerationTypeFromString(InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertInstallmentRuleAssociationTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		// Writing also goes through the plain enumeration's converter, so both forms produce the
		// same text.
		return convertInstallmentRuleAssociationTypeEnumerationTypeToString(InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses the union of the enumeration and the foundation's enumeration extension type; the
	 * enumeration is tried first. Null input yields null.
	 */
	public Object createInstallmentRuleAssociationTypeTypeFromString(EDataType eDataType, String initialValue) {
		// Null returns before any member is tried, unlike the plain enumeration parser, which
		// throws on null.
		if (initialValue == null) return null;
		// result keeps the latest parse even if it failed validation, and exception keeps the
		// latest failure. The check below uses both to choose between returning and rethrowing.
		Object result = null; RuntimeException exception = null;
		try {
			result = createInstallmentRuleAssociationTypeEnumerationTypeFromString(InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE, initialValue);
			// The Diagnostician checks the candidate against the union data type's own
			// constraints. A failed check does not throw; it falls through to the next member.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			// Reached when the enumerator lookup threw or its result failed validation. The
			// foundation factory then parses the same text as an enumeration extension value.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		// Throws only when no member produced a value. For example, text matching no enumerator
		// makes the first try throw and leaves result null. If the extension parse then throws
		// too, that second exception propagates. If it instead returns a value that fails
		// validation, that value is returned.
		if (result == null && exception != null) throw exception;
		// A non-null result here failed validation, whichever member produced it. When the
		// extension parse throws, result still holds the enumerator from the first try.
		return result;
	}

	/**
	 * Writes a union value by the member type it belongs to, in the order used for parsing.
	 */
	public String convertInstallmentRuleAssociationTypeTypeToString(EDataType eDataType, Object instanceValue) {
		// Null input returns null before any type test.
		if (instanceValue == null) return null;
		// isInstance on the enumeration EDataType picks the member by the value's Java class,
		// without trying to print it first.
		if (InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertInstallmentRuleAssociationTypeEnumerationTypeToString(InstallmentPackage.Literals.INSTALLMENT_RULE_ASSOCIATION_TYPE_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Tested second, matching the order used for parsing.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Reached for a value of neither member type, or when both converters failed. The message
		// carries the value's toString and the union's name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Lookup is by literal or name; unknown text, null included, raises IllegalArgumentException.
	 */
	public InstallmentRuleStatusEnumerationType createInstallmentRuleStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule as the association enumeration, applied to the status
		// enumerators.
		InstallmentRuleStatusEnumerationType result = InstallmentRuleStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInstallmentRuleStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; otherwise the value's toString is written without a type check.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The object form parses against the plain enumeration, so both forms accept the same literals.
	 */
	public InstallmentRuleStatusEnumerationType createInstallmentRuleStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// As with the association type, the object form ignores its eDataType argument and uses
		// the plain status enumeration.
		return createInstallmentRuleStatusEnumerationTypeFromString(InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertInstallmentRuleStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		// Written through the plain status converter, so the plain and object forms give identical
		// text.
		return convertInstallmentRuleStatusEnumerationTypeToString(InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses the union of the enumeration and the foundation's enumeration extension type; the
	 * enumeration is tried first. Null input yields null.
	 */
	public Object createInstallmentRuleStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Null input yields null here, while the plain status parser throws on null.
		if (initialValue == null) return null;
		Object result = null; RuntimeException exception = null;
		try {
			// Status union: the status enumeration is tried first, then the enumeration extension
			// type. Each candidate is returned at once only if it passes validation against
			// eDataType.
			result = createInstallmentRuleStatusEnumerationTypeFromString(InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		try {
			// Tried when the status lookup threw or its enumerator failed validation against the
			// union.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		} catch (RuntimeException e) { exception = e; }
		// Same outcome rules as the association union: rethrow the latest failure only when
		// nothing parsed, otherwise return the latest candidate even if it failed validation.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Writes a union value by the member type it belongs to, in the order used for parsing.
	 */
	public String convertInstallmentRuleStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// Same member order as parsing, so a status enumerator is written by its own converter
		// before the extension type is considered.
		if (InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertInstallmentRuleStatusEnumerationTypeToString(InstallmentPackage.Literals.INSTALLMENT_RULE_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Extension values are written by the foundation factory; a failure there is swallowed and
		// leads to the exception below.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			} catch (Exception e) {}
		}
		// Thrown for values of neither member type, or when both converters failed for a matching
		// type.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Casts the package this factory is attached to. Unlike getPackage, it needs a factory
	 * instance.
	 */
	public InstallmentPackage getInstallmentPackage() {
		return (InstallmentPackage)getEPackage();
	}

	/**
	 * Returns the static package singleton, so callers without a factory instance can reach the
	 * package's literals.
	 */
	public static InstallmentPackage getPackage() {
		return InstallmentPackage.eINSTANCE;
	}

}
