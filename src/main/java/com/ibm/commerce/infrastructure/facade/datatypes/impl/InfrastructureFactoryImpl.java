/*
 * Acts as the EMF factory for the infrastructure model: it builds instances of the model's classes
 * and converts three online-store-state data types to and from text. init returns the factory
 * registered for the package's namespace URI, or a new unregistered one when none is found or the
 * lookup fails. create(EClass) takes a class's classifier ID (0 to 71) to one per-type create
 * method, and each of those returns a new implementation object. createFromString and
 * convertToString route data type IDs 72 to 74 to conversion helpers in the same way. The state
 * type accepts either a plain XML string or an enumerator, so its helpers try the string form
 * first and the enumerator second. No state is kept here beyond what EFactoryImpl itself holds.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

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
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class InfrastructureFactoryImpl extends EFactoryImpl implements InfrastructureFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static InfrastructureFactory init() {
		// Looks up the factory registered under the package's namespace URI, so callers share the
		// instance the package registered instead of each building its own.
		try {
			// The cast throws ClassCastException if the registry holds a factory of another kind
			// for that URI. The catch below turns that, like any other failure in the lookup, into
			// a logged fallback.
			InfrastructureFactory theInfrastructureFactory = (InfrastructureFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");
			// A null here means nothing is registered for the namespace yet, and control falls
			// through to the same fallback as a failed lookup.
			if (theInfrastructureFactory != null) {
				return theInfrastructureFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged and not rethrown, so init always returns a usable factory even
			// when the registry lookup breaks.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback path: the new factory is returned without being registered here, so in this
		// path every call to init yields a separate instance.
		return new InfrastructureFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public InfrastructureFactoryImpl() {
		// Public so the factory can be built directly. Code that wants the shared, registered
		// factory should go through init instead.
		super();
	}

	/**
	 * Builds an object of a model class chosen only by its integer classifier ID. IDs 0 to 71 each
	 * map to exactly one create method, and the case order follows the alphabetical order of the
	 * type names. Example: an EClass whose getClassifierID returns 20 ends in createFolderType and
	 * a new FolderTypeImpl. The case numbers must stay in step with the IDs the package assigns. A
	 * shifted ID would build the wrong type without any error.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgeFolderDataAreaType();
			case 1: return (EObject)createAcknowledgeFolderType();
			case 2: return (EObject)createAcknowledgeOnlineStoreDataAreaType();
			case 3: return (EObject)createAcknowledgeOnlineStoreType();
			case 4: return (EObject)createChangeFolderDataAreaType();
			case 5: return (EObject)createChangeFolderType();
			case 6: return (EObject)createChangeOnlineStoreDataAreaType();
			case 7: return (EObject)createChangeOnlineStoreType();
			case 8: return (EObject)createChangePageLayoutDataAreaType();
			case 9: return (EObject)createChangePageLayoutType();
			case 10: return (EObject)createChangeStorePageDataAreaType();
			case 11: return (EObject)createChangeStorePageType();
			case 12: return (EObject)createConfigurationAttributeType();
			case 13: return (EObject)createConfigurationIdentifierType();
			case 14: return (EObject)createConfigurationType();
			case 15: return (EObject)createConfigurationValueType();
			case 16: return (EObject)createDefaultCatalogType();
			case 17: return (EObject)createDocumentRoot();
			case 18: return (EObject)createExternalRuleType();
			case 19: return (EObject)createFolderItemType();
			case 20: return (EObject)createFolderType();
			case 21: return (EObject)createGetConfigurationDataAreaType();
			case 22: return (EObject)createGetConfigurationType();
			case 23: return (EObject)createGetExternalRuleDataAreaType();
			case 24: return (EObject)createGetExternalRuleType();
			case 25: return (EObject)createGetFolderDataAreaType();
			case 26: return (EObject)createGetFolderType();
			case 27: return (EObject)createGetOnlineStoreDataAreaType();
			case 28: return (EObject)createGetOnlineStoreType();
			case 29: return (EObject)createGetPageLayoutDataAreaType();
			case 30: return (EObject)createGetPageLayoutType();
			case 31: return (EObject)createGetStorePageDataAreaType();
			case 32: return (EObject)createGetStorePageDataDataAreaType();
			case 33: return (EObject)createGetStorePageDataType();
			case 34: return (EObject)createGetStorePageType();
			case 35: return (EObject)createOnlineStoreDescriptionType();
			case 36: return (EObject)createOnlineStoreRelatedStoresType();
			case 37: return (EObject)createOnlineStoreSupportedCurrenciesType();
			case 38: return (EObject)createOnlineStoreSupportedLanguagesType();
			case 39: return (EObject)createOnlineStoreType();
			case 40: return (EObject)createPageLayoutDescriptionType();
			case 41: return (EObject)createPageLayoutScheduleType();
			case 42: return (EObject)createPageLayoutType();
			case 43: return (EObject)createProcessFolderDataAreaType();
			case 44: return (EObject)createProcessFolderType();
			case 45: return (EObject)createProcessOnlineStoreDataAreaType();
			case 46: return (EObject)createProcessOnlineStoreType();
			case 47: return (EObject)createRespondFolderDataAreaType();
			case 48: return (EObject)createRespondFolderType();
			case 49: return (EObject)createRespondOnlineStoreDataAreaType();
			case 50: return (EObject)createRespondOnlineStoreType();
			case 51: return (EObject)createRespondPageLayoutDataAreaType();
			case 52: return (EObject)createRespondPageLayoutType();
			case 53: return (EObject)createRespondStorePageDataAreaType();
			case 54: return (EObject)createRespondStorePageType();
			case 55: return (EObject)createShowConfigurationDataAreaType();
			case 56: return (EObject)createShowConfigurationType();
			case 57: return (EObject)createShowExternalRuleDataAreaType();
			case 58: return (EObject)createShowExternalRuleType();
			case 59: return (EObject)createShowFolderDataAreaType();
			case 60: return (EObject)createShowFolderType();
			case 61: return (EObject)createShowOnlineStoreDataAreaType();
			case 62: return (EObject)createShowOnlineStoreType();
			case 63: return (EObject)createShowPageLayoutDataAreaType();
			case 64: return (EObject)createShowPageLayoutType();
			case 65: return (EObject)createShowStorePageDataAreaType();
			case 66: return (EObject)createShowStorePageDataDataAreaType();
			case 67: return (EObject)createShowStorePageDataType();
			case 68: return (EObject)createShowStorePageType();
			case 69: return (EObject)createStorePageDataType();
			case 70: return (EObject)createStorePageLayoutAssociationType();
			case 71: return (EObject)createStorePageType();
			default:
				// Any ID outside 0 to 71 lands here, including the data type IDs 72 to 74, which
				// belong to createFromString. The message names the class so a wrong or
				// unregistered EClass can be identified.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses text into a value of a data type chosen by classifier ID. Only IDs 72, 73 and 74 are
	 * handled; any other ID throws IllegalArgumentException naming the data type.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 72:
				return createOnlineStoreStateEnumerationTypeFromString(eDataType, initialValue);
			// ID 73 is the object form of the same enumeration. It ends in the same enumerator
			// lookup as ID 72, so both accept and reject the same text.
			case 73:
				return createOnlineStoreStateEnumerationTypeObjectFromString(eDataType, initialValue);
			// ID 74 accepts either a plain string or an enumerator; the order in which those are
			// tried is set in createOnlineStoreStateTypeFromString.
			case 74:
				return createOnlineStoreStateTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString over the same three IDs. Both switches must list the same IDs,
	 * so that any value that can be parsed can also be written back.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 72:
				return convertOnlineStoreStateEnumerationTypeToString(eDataType, instanceValue);
			case 73:
				return convertOnlineStoreStateEnumerationTypeObjectToString(eDataType, instanceValue);
			case 74:
				return convertOnlineStoreStateTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * create reaches this method for ID 0. Every create method from here on constructs a new
	 * object on each call and keeps no reference to it, so two calls never return the same
	 * instance.
	 */
	@Override
	public AcknowledgeFolderDataAreaType createAcknowledgeFolderDataAreaType() {
		AcknowledgeFolderDataAreaTypeImpl acknowledgeFolderDataAreaType = new AcknowledgeFolderDataAreaTypeImpl();
		return acknowledgeFolderDataAreaType;
	}

	@Override
	public AcknowledgeFolderType createAcknowledgeFolderType() {
		AcknowledgeFolderTypeImpl acknowledgeFolderType = new AcknowledgeFolderTypeImpl();
		return acknowledgeFolderType;
	}

	@Override
	public AcknowledgeOnlineStoreDataAreaType createAcknowledgeOnlineStoreDataAreaType() {
		AcknowledgeOnlineStoreDataAreaTypeImpl acknowledgeOnlineStoreDataAreaType = new AcknowledgeOnlineStoreDataAreaTypeImpl();
		return acknowledgeOnlineStoreDataAreaType;
	}

	@Override
	public AcknowledgeOnlineStoreType createAcknowledgeOnlineStoreType() {
		AcknowledgeOnlineStoreTypeImpl acknowledgeOnlineStoreType = new AcknowledgeOnlineStoreTypeImpl();
		return acknowledgeOnlineStoreType;
	}

	/**
	 * The Change types use IDs 4 to 11 in create, alternating data area type and message type,
	 * starting with the folder data area at 4.
	 */
	@Override
	public ChangeFolderDataAreaType createChangeFolderDataAreaType() {
		ChangeFolderDataAreaTypeImpl changeFolderDataAreaType = new ChangeFolderDataAreaTypeImpl();
		return changeFolderDataAreaType;
	}

	@Override
	public ChangeFolderType createChangeFolderType() {
		ChangeFolderTypeImpl changeFolderType = new ChangeFolderTypeImpl();
		return changeFolderType;
	}

	@Override
	public ChangeOnlineStoreDataAreaType createChangeOnlineStoreDataAreaType() {
		ChangeOnlineStoreDataAreaTypeImpl changeOnlineStoreDataAreaType = new ChangeOnlineStoreDataAreaTypeImpl();
		return changeOnlineStoreDataAreaType;
	}

	@Override
	public ChangeOnlineStoreType createChangeOnlineStoreType() {
		ChangeOnlineStoreTypeImpl changeOnlineStoreType = new ChangeOnlineStoreTypeImpl();
		return changeOnlineStoreType;
	}

	@Override
	public ChangePageLayoutDataAreaType createChangePageLayoutDataAreaType() {
		ChangePageLayoutDataAreaTypeImpl changePageLayoutDataAreaType = new ChangePageLayoutDataAreaTypeImpl();
		return changePageLayoutDataAreaType;
	}

	@Override
	public ChangePageLayoutType createChangePageLayoutType() {
		ChangePageLayoutTypeImpl changePageLayoutType = new ChangePageLayoutTypeImpl();
		return changePageLayoutType;
	}

	@Override
	public ChangeStorePageDataAreaType createChangeStorePageDataAreaType() {
		ChangeStorePageDataAreaTypeImpl changeStorePageDataAreaType = new ChangeStorePageDataAreaTypeImpl();
		return changeStorePageDataAreaType;
	}

	@Override
	public ChangeStorePageType createChangeStorePageType() {
		ChangeStorePageTypeImpl changeStorePageType = new ChangeStorePageTypeImpl();
		return changeStorePageType;
	}

	/**
	 * The configuration types use IDs 12 to 15 in create: attribute, identifier, configuration,
	 * value.
	 */
	@Override
	public ConfigurationAttributeType createConfigurationAttributeType() {
		ConfigurationAttributeTypeImpl configurationAttributeType = new ConfigurationAttributeTypeImpl();
		return configurationAttributeType;
	}

	@Override
	public ConfigurationIdentifierType createConfigurationIdentifierType() {
		ConfigurationIdentifierTypeImpl configurationIdentifierType = new ConfigurationIdentifierTypeImpl();
		return configurationIdentifierType;
	}

	@Override
	public ConfigurationType createConfigurationType() {
		ConfigurationTypeImpl configurationType = new ConfigurationTypeImpl();
		return configurationType;
	}

	@Override
	public ConfigurationValueType createConfigurationValueType() {
		ConfigurationValueTypeImpl configurationValueType = new ConfigurationValueTypeImpl();
		return configurationValueType;
	}

	@Override
	public DefaultCatalogType createDefaultCatalogType() {
		DefaultCatalogTypeImpl defaultCatalogType = new DefaultCatalogTypeImpl();
		return defaultCatalogType;
	}

	/**
	 * ID 17 in create. The document root is built like any other class here, with no extra setup
	 * in this factory.
	 */
	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public ExternalRuleType createExternalRuleType() {
		ExternalRuleTypeImpl externalRuleType = new ExternalRuleTypeImpl();
		return externalRuleType;
	}

	@Override
	public FolderItemType createFolderItemType() {
		FolderItemTypeImpl folderItemType = new FolderItemTypeImpl();
		return folderItemType;
	}

	@Override
	public FolderType createFolderType() {
		FolderTypeImpl folderType = new FolderTypeImpl();
		return folderType;
	}

	/**
	 * The Get types use IDs 21 to 34. Because the IDs follow name order, data area and message
	 * types alternate only up to 30; the store page data types at 31 to 34 interleave.
	 */
	@Override
	public GetConfigurationDataAreaType createGetConfigurationDataAreaType() {
		GetConfigurationDataAreaTypeImpl getConfigurationDataAreaType = new GetConfigurationDataAreaTypeImpl();
		return getConfigurationDataAreaType;
	}

	@Override
	public GetConfigurationType createGetConfigurationType() {
		GetConfigurationTypeImpl getConfigurationType = new GetConfigurationTypeImpl();
		return getConfigurationType;
	}

	@Override
	public GetExternalRuleDataAreaType createGetExternalRuleDataAreaType() {
		GetExternalRuleDataAreaTypeImpl getExternalRuleDataAreaType = new GetExternalRuleDataAreaTypeImpl();
		return getExternalRuleDataAreaType;
	}

	@Override
	public GetExternalRuleType createGetExternalRuleType() {
		GetExternalRuleTypeImpl getExternalRuleType = new GetExternalRuleTypeImpl();
		return getExternalRuleType;
	}

	@Override
	public GetFolderDataAreaType createGetFolderDataAreaType() {
		GetFolderDataAreaTypeImpl getFolderDataAreaType = new GetFolderDataAreaTypeImpl();
		return getFolderDataAreaType;
	}

	@Override
	public GetFolderType createGetFolderType() {
		GetFolderTypeImpl getFolderType = new GetFolderTypeImpl();
		return getFolderType;
	}

	@Override
	public GetOnlineStoreDataAreaType createGetOnlineStoreDataAreaType() {
		GetOnlineStoreDataAreaTypeImpl getOnlineStoreDataAreaType = new GetOnlineStoreDataAreaTypeImpl();
		return getOnlineStoreDataAreaType;
	}

	@Override
	public GetOnlineStoreType createGetOnlineStoreType() {
		GetOnlineStoreTypeImpl getOnlineStoreType = new GetOnlineStoreTypeImpl();
		return getOnlineStoreType;
	}

	@Override
	public GetPageLayoutDataAreaType createGetPageLayoutDataAreaType() {
		GetPageLayoutDataAreaTypeImpl getPageLayoutDataAreaType = new GetPageLayoutDataAreaTypeImpl();
		return getPageLayoutDataAreaType;
	}

	@Override
	public GetPageLayoutType createGetPageLayoutType() {
		GetPageLayoutTypeImpl getPageLayoutType = new GetPageLayoutTypeImpl();
		return getPageLayoutType;
	}

	@Override
	public GetStorePageDataAreaType createGetStorePageDataAreaType() {
		GetStorePageDataAreaTypeImpl getStorePageDataAreaType = new GetStorePageDataAreaTypeImpl();
		return getStorePageDataAreaType;
	}

	@Override
	public GetStorePageDataDataAreaType createGetStorePageDataDataAreaType() {
		GetStorePageDataDataAreaTypeImpl getStorePageDataDataAreaType = new GetStorePageDataDataAreaTypeImpl();
		return getStorePageDataDataAreaType;
	}

	@Override
	public GetStorePageDataType createGetStorePageDataType() {
		GetStorePageDataTypeImpl getStorePageDataType = new GetStorePageDataTypeImpl();
		return getStorePageDataType;
	}

	@Override
	public GetStorePageType createGetStorePageType() {
		GetStorePageTypeImpl getStorePageType = new GetStorePageTypeImpl();
		return getStorePageType;
	}

	/**
	 * The online store types use IDs 35 to 39, with the store type itself last at 39 because its
	 * name sorts after the description, related stores, currencies and languages types.
	 */
	@Override
	public OnlineStoreDescriptionType createOnlineStoreDescriptionType() {
		OnlineStoreDescriptionTypeImpl onlineStoreDescriptionType = new OnlineStoreDescriptionTypeImpl();
		return onlineStoreDescriptionType;
	}

	@Override
	public OnlineStoreRelatedStoresType createOnlineStoreRelatedStoresType() {
		OnlineStoreRelatedStoresTypeImpl onlineStoreRelatedStoresType = new OnlineStoreRelatedStoresTypeImpl();
		return onlineStoreRelatedStoresType;
	}

	@Override
	public OnlineStoreSupportedCurrenciesType createOnlineStoreSupportedCurrenciesType() {
		OnlineStoreSupportedCurrenciesTypeImpl onlineStoreSupportedCurrenciesType = new OnlineStoreSupportedCurrenciesTypeImpl();
		return onlineStoreSupportedCurrenciesType;
	}

	@Override
	public OnlineStoreSupportedLanguagesType createOnlineStoreSupportedLanguagesType() {
		OnlineStoreSupportedLanguagesTypeImpl onlineStoreSupportedLanguagesType = new OnlineStoreSupportedLanguagesTypeImpl();
		return onlineStoreSupportedLanguagesType;
	}

	@Override
	public OnlineStoreType createOnlineStoreType() {
		OnlineStoreTypeImpl onlineStoreType = new OnlineStoreTypeImpl();
		return onlineStoreType;
	}

	/**
	 * The page layout types use IDs 40 to 42: description, schedule, then the layout itself.
	 */
	@Override
	public PageLayoutDescriptionType createPageLayoutDescriptionType() {
		PageLayoutDescriptionTypeImpl pageLayoutDescriptionType = new PageLayoutDescriptionTypeImpl();
		return pageLayoutDescriptionType;
	}

	@Override
	public PageLayoutScheduleType createPageLayoutScheduleType() {
		PageLayoutScheduleTypeImpl pageLayoutScheduleType = new PageLayoutScheduleTypeImpl();
		return pageLayoutScheduleType;
	}

	@Override
	public PageLayoutType createPageLayoutType() {
		PageLayoutTypeImpl pageLayoutType = new PageLayoutTypeImpl();
		return pageLayoutType;
	}

	/**
	 * The Process types use IDs 43 to 46 and cover only folders and online stores, alternating
	 * data area and message type.
	 */
	@Override
	public ProcessFolderDataAreaType createProcessFolderDataAreaType() {
		ProcessFolderDataAreaTypeImpl processFolderDataAreaType = new ProcessFolderDataAreaTypeImpl();
		return processFolderDataAreaType;
	}

	@Override
	public ProcessFolderType createProcessFolderType() {
		ProcessFolderTypeImpl processFolderType = new ProcessFolderTypeImpl();
		return processFolderType;
	}

	@Override
	public ProcessOnlineStoreDataAreaType createProcessOnlineStoreDataAreaType() {
		ProcessOnlineStoreDataAreaTypeImpl processOnlineStoreDataAreaType = new ProcessOnlineStoreDataAreaTypeImpl();
		return processOnlineStoreDataAreaType;
	}

	@Override
	public ProcessOnlineStoreType createProcessOnlineStoreType() {
		ProcessOnlineStoreTypeImpl processOnlineStoreType = new ProcessOnlineStoreTypeImpl();
		return processOnlineStoreType;
	}

	/**
	 * The Respond types use IDs 47 to 54, alternating data area and message type for folder,
	 * online store, page layout and store page.
	 */
	@Override
	public RespondFolderDataAreaType createRespondFolderDataAreaType() {
		RespondFolderDataAreaTypeImpl respondFolderDataAreaType = new RespondFolderDataAreaTypeImpl();
		return respondFolderDataAreaType;
	}

	@Override
	public RespondFolderType createRespondFolderType() {
		RespondFolderTypeImpl respondFolderType = new RespondFolderTypeImpl();
		return respondFolderType;
	}

	@Override
	public RespondOnlineStoreDataAreaType createRespondOnlineStoreDataAreaType() {
		RespondOnlineStoreDataAreaTypeImpl respondOnlineStoreDataAreaType = new RespondOnlineStoreDataAreaTypeImpl();
		return respondOnlineStoreDataAreaType;
	}

	@Override
	public RespondOnlineStoreType createRespondOnlineStoreType() {
		RespondOnlineStoreTypeImpl respondOnlineStoreType = new RespondOnlineStoreTypeImpl();
		return respondOnlineStoreType;
	}

	@Override
	public RespondPageLayoutDataAreaType createRespondPageLayoutDataAreaType() {
		RespondPageLayoutDataAreaTypeImpl respondPageLayoutDataAreaType = new RespondPageLayoutDataAreaTypeImpl();
		return respondPageLayoutDataAreaType;
	}

	@Override
	public RespondPageLayoutType createRespondPageLayoutType() {
		RespondPageLayoutTypeImpl respondPageLayoutType = new RespondPageLayoutTypeImpl();
		return respondPageLayoutType;
	}

	@Override
	public RespondStorePageDataAreaType createRespondStorePageDataAreaType() {
		RespondStorePageDataAreaTypeImpl respondStorePageDataAreaType = new RespondStorePageDataAreaTypeImpl();
		return respondStorePageDataAreaType;
	}

	@Override
	public RespondStorePageType createRespondStorePageType() {
		RespondStorePageTypeImpl respondStorePageType = new RespondStorePageTypeImpl();
		return respondStorePageType;
	}

	/**
	 * The Show types use IDs 55 to 68. The store page data types at 65 to 68 interleave in the
	 * same way as the matching Get types.
	 */
	@Override
	public ShowConfigurationDataAreaType createShowConfigurationDataAreaType() {
		ShowConfigurationDataAreaTypeImpl showConfigurationDataAreaType = new ShowConfigurationDataAreaTypeImpl();
		return showConfigurationDataAreaType;
	}

	@Override
	public ShowConfigurationType createShowConfigurationType() {
		ShowConfigurationTypeImpl showConfigurationType = new ShowConfigurationTypeImpl();
		return showConfigurationType;
	}

	@Override
	public ShowExternalRuleDataAreaType createShowExternalRuleDataAreaType() {
		ShowExternalRuleDataAreaTypeImpl showExternalRuleDataAreaType = new ShowExternalRuleDataAreaTypeImpl();
		return showExternalRuleDataAreaType;
	}

	@Override
	public ShowExternalRuleType createShowExternalRuleType() {
		ShowExternalRuleTypeImpl showExternalRuleType = new ShowExternalRuleTypeImpl();
		return showExternalRuleType;
	}

	@Override
	public ShowFolderDataAreaType createShowFolderDataAreaType() {
		ShowFolderDataAreaTypeImpl showFolderDataAreaType = new ShowFolderDataAreaTypeImpl();
		return showFolderDataAreaType;
	}

	@Override
	public ShowFolderType createShowFolderType() {
		ShowFolderTypeImpl showFolderType = new ShowFolderTypeImpl();
		return showFolderType;
	}

	@Override
	public ShowOnlineStoreDataAreaType createShowOnlineStoreDataAreaType() {
		ShowOnlineStoreDataAreaTypeImpl showOnlineStoreDataAreaType = new ShowOnlineStoreDataAreaTypeImpl();
		return showOnlineStoreDataAreaType;
	}

	@Override
	public ShowOnlineStoreType createShowOnlineStoreType() {
		ShowOnlineStoreTypeImpl showOnlineStoreType = new ShowOnlineStoreTypeImpl();
		return showOnlineStoreType;
	}

	@Override
	public ShowPageLayoutDataAreaType createShowPageLayoutDataAreaType() {
		ShowPageLayoutDataAreaTypeImpl showPageLayoutDataAreaType = new ShowPageLayoutDataAreaTypeImpl();
		return showPageLayoutDataAreaType;
	}

	@Override
	public ShowPageLayoutType createShowPageLayoutType() {
		ShowPageLayoutTypeImpl showPageLayoutType = new ShowPageLayoutTypeImpl();
		return showPageLayoutType;
	}

	@Override
	public ShowStorePageDataAreaType createShowStorePageDataAreaType() {
		ShowStorePageDataAreaTypeImpl showStorePageDataAreaType = new ShowStorePageDataAreaTypeImpl();
		return showStorePageDataAreaType;
	}

	@Override
	public ShowStorePageDataDataAreaType createShowStorePageDataDataAreaType() {
		ShowStorePageDataDataAreaTypeImpl showStorePageDataDataAreaType = new ShowStorePageDataDataAreaTypeImpl();
		return showStorePageDataDataAreaType;
	}

	@Override
	public ShowStorePageDataType createShowStorePageDataType() {
		ShowStorePageDataTypeImpl showStorePageDataType = new ShowStorePageDataTypeImpl();
		return showStorePageDataType;
	}

	@Override
	public ShowStorePageType createShowStorePageType() {
		ShowStorePageTypeImpl showStorePageType = new ShowStorePageTypeImpl();
		return showStorePageType;
	}

	/**
	 * The store page types use IDs 69 to 71 in create.
	 */
	@Override
	public StorePageDataType createStorePageDataType() {
		StorePageDataTypeImpl storePageDataType = new StorePageDataTypeImpl();
		return storePageDataType;
	}

	@Override
	public StorePageLayoutAssociationType createStorePageLayoutAssociationType() {
		StorePageLayoutAssociationTypeImpl storePageLayoutAssociationType = new StorePageLayoutAssociationTypeImpl();
		return storePageLayoutAssociationType;
	}

	/**
	 * ID 71 is the highest class ID in create; the data type IDs handled by createFromString start
	 * right after it at 72.
	 */
	@Override
	public StorePageType createStorePageType() {
		StorePageTypeImpl storePageType = new StorePageTypeImpl();
		return storePageType;
	}

	/**
	 * Resolves text through the enumeration's static get lookup. A null result means the text
	 * matched no enumerator and becomes an IllegalArgumentException naming both the text and the
	 * data type, so this method never returns null.
	 */
	public OnlineStoreStateEnumerationType createOnlineStoreStateEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		OnlineStoreStateEnumerationType result = OnlineStoreStateEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * The eDataType argument is ignored. Null stays null and any other value is written with its
	 * toString, without checking that it really is an enumerator.
	 */
	public String convertOnlineStoreStateEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Passes the enumeration literal instead of the eDataType it received. A failed parse
	 * therefore names the enumeration type in its message, whichever of the two types was
	 * requested.
	 */
	public OnlineStoreStateEnumerationType createOnlineStoreStateEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createOnlineStoreStateEnumerationTypeFromString(InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Delegates with the enumeration literal, so the object form writes exactly the same text as
	 * the primitive form.
	 */
	public String convertOnlineStoreStateEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOnlineStoreStateEnumerationTypeToString(InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses a value that may be either a plain XML string or an enumerator. The string form is
	 * tried first, and a candidate is returned only if it validates against eDataType.
	 */
	public Object createOnlineStoreStateTypeFromString(EDataType eDataType, String initialValue) {
		// Null text returns null at once, so no conversion, validation or exception happens for
		// it.
		if (initialValue == null) return null;
		Object result = null;
		// Holds the most recent failure so it can be rethrown at the end, but only when no attempt
		// produced a value.
		RuntimeException exception = null;
		try {
			// The XML string conversion comes first. Diagnostician then checks the candidate
			// against eDataType's own constraints, so whether plain text is accepted depends on
			// that validation and not on the conversion alone.
			result = XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			// The failure is remembered, and the enumerator attempt still runs.
			exception = e;
		}
		try {
			// If the enumerator lookup throws for unknown text, the assignment never happens and
			// result keeps whatever the string attempt produced.
			result = createOnlineStoreStateEnumerationTypeFromString(InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Example: for text that matches no enumerator and fails validation as a string, the first
		// attempt leaves the converted string in result. The second attempt throws and is caught.
		// Because result is non-null, that string is returned without validation instead of the
		// exception. The exception is rethrown only when result is still null. If both attempts
		// return null without throwing, null is returned.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Writes a state value as text, choosing the conversion by the value's runtime type: the XML
	 * string form first, then the enumerator form. Null input returns null.
	 */
	public String convertOnlineStoreStateTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// The check is made against the XML string type, so only values that type accepts reach
		// the XML type factory's converter.
		if (XMLTypePackage.Literals.STRING.isInstance(instanceValue)) {
			try {
				String value = XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
				// A null or failed string conversion does not return. It falls through to the
				// enumerator check instead.
				if (value != null) return value;
			}
			catch (Exception e) {
				// Keep trying;
			}
		}
		// The enumerator converter returns null only for null input, which was handled at the top,
		// so any enumerator that reaches this branch is written with its toString.
		if (InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertOnlineStoreStateEnumerationTypeToString(InfrastructurePackage.Literals.ONLINE_STORE_STATE_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {
				// Keep trying;
			}
		}
		// Reached only when the value is neither a string nor an enumerator, or both conversions
		// failed. The message includes the value and the data type's name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	@Override
	public InfrastructurePackage getInfrastructurePackage() {
		// The cast assumes the package this factory is attached to, as reported by EFactoryImpl's
		// getEPackage, is the infrastructure package.
		return (InfrastructurePackage)getEPackage();
	}

	/**
	 * Static shortcut to the package singleton that needs no factory instance. Unlike
	 * getInfrastructurePackage, it does not depend on which package the factory is attached to.
	 */
	public static InfrastructurePackage getPackage() {
		return InfrastructurePackage.eINSTANCE;
	}

} //InfrastructureFactoryImpl
