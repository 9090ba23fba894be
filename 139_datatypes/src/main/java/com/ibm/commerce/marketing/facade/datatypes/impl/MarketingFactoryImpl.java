/*
 * Builds instances of the marketing model's EMF classes and converts its enumeration-backed data
 * types to and from strings. init obtains the factory from the global EPackage registry by
 * namespace URI, and falls back to a new instance that it does not register. create,
 * createFromString and convertToString are the EFactory entry points, and each switches on the
 * classifier ID to a per-type method. Class IDs 0 to 123 map to plain constructors of the Impl
 * classes. Data type IDs 124 to 156 map to strict enumeration lookups, thin Object wrappers, and
 * union types that try a marketing enumeration before a foundation enumeration extension, so the
 * case numbers must stay aligned with the IDs the package assigns.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetActivityType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType;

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
public class MarketingFactoryImpl extends EFactoryImpl implements MarketingFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MarketingFactory init() {
		// Prefers the factory already registered under the package's namespace URI, so callers
		// going through init share the registry's instance. The lookup and the cast sit inside the
		// try so that a broken registration is logged rather than propagated.
		try {
			// The cast to MarketingFactory throws ClassCastException if some other EFactory is
			// registered under this URI. That exception lands in the catch below, and the method
			// then falls through to a new instance.
			MarketingFactory theMarketingFactory = (MarketingFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/marketing"); 
			// A null here only means nothing is registered for the URI yet. It is not treated as
			// an error: control skips the catch and reaches the fallback constructor.
			if (theMarketingFactory != null) {
				return theMarketingFactory;
			}
		}
		catch (Exception exception) {
			// Logs through the Ecore plugin's logger instead of rethrowing, so a registry problem
			// never makes init fail and the caller still receives a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry had no factory or the lookup threw. This method does not put
		// the new instance into the registry, so two calls made in that state return two different
		// factories.
		return new MarketingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MarketingFactoryImpl() {
		// Runs only the EFactoryImpl constructor and attaches no package, so getMarketingPackage
		// returns whatever package has been attached to this factory by the time it is called.
		super();
	}

	/**
	 * Maps an EClass to a new instance by its classifier ID alone, not by name or package, so any
	 * EClass whose ID falls in 0 to 123 gets the marketing object for that slot. Each case casts
	 * the interface-typed result up to EObject for the generic caller.
	 */
	@Override
	public EObject create(EClass eClass) {
		// IDs run from 0 to 123, in alphabetical order of the class names as listed here, and must
		// equal the IDs the package assigns. Adding a class to the model shifts every later ID,
		// and this switch must shift with it. Example: an EClass reporting ID 37 reaches
		// createDocumentRoot.
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgeActivityDataAreaType();
			case 1: return (EObject)createAcknowledgeActivityType();
			case 2: return (EObject)createAcknowledgeCampaignDataAreaType();
			case 3: return (EObject)createAcknowledgeCampaignElementTemplateDataAreaType();
			case 4: return (EObject)createAcknowledgeCampaignElementTemplateType();
			case 5: return (EObject)createAcknowledgeCampaignType();
			case 6: return (EObject)createAcknowledgeMarketingContentDataAreaType();
			case 7: return (EObject)createAcknowledgeMarketingContentType();
			case 8: return (EObject)createAcknowledgeMarketingEmailTemplateDataAreaType();
			case 9: return (EObject)createAcknowledgeMarketingEmailTemplateType();
			case 10: return (EObject)createAcknowledgeMarketingSpotDataAreaType();
			case 11: return (EObject)createAcknowledgeMarketingSpotType();
			case 12: return (EObject)createAcknowledgeMarketingTriggerDataAreaType();
			case 13: return (EObject)createAcknowledgeMarketingTriggerType();
			case 14: return (EObject)createActivityType();
			case 15: return (EObject)createBaseMarketingSpotActivityDataType();
			case 16: return (EObject)createCampaignElementIdentifierType();
			case 17: return (EObject)createCampaignElementTemplateExternalIdentifierType();
			case 18: return (EObject)createCampaignElementTemplateIdentifierType();
			case 19: return (EObject)createCampaignElementTemplateType();
			case 20: return (EObject)createCampaignElementType();
			case 21: return (EObject)createCampaignElementVariableType();
			case 22: return (EObject)createCampaignType();
			case 23: return (EObject)createChangeActivityDataAreaType();
			case 24: return (EObject)createChangeActivityType();
			case 25: return (EObject)createChangeCampaignDataAreaType();
			case 26: return (EObject)createChangeCampaignElementTemplateDataAreaType();
			case 27: return (EObject)createChangeCampaignElementTemplateType();
			case 28: return (EObject)createChangeCampaignType();
			case 29: return (EObject)createChangeMarketingContentDataAreaType();
			case 30: return (EObject)createChangeMarketingContentType();
			case 31: return (EObject)createChangeMarketingEmailTemplateDataAreaType();
			case 32: return (EObject)createChangeMarketingEmailTemplateType();
			case 33: return (EObject)createChangeMarketingSpotDataAreaType();
			case 34: return (EObject)createChangeMarketingSpotType();
			case 35: return (EObject)createContentSpotDataType();
			case 36: return (EObject)createDefaultContentType();
			case 37: return (EObject)createDocumentRoot();
			case 38: return (EObject)createExperimentResultType();
			case 39: return (EObject)createExperimentStatisticsType();
			case 40: return (EObject)createFilteredResultType();
			case 41: return (EObject)createGetActivityDataAreaType();
			case 42: return (EObject)createGetActivityType();
			case 43: return (EObject)createGetCampaignDataAreaType();
			case 44: return (EObject)createGetCampaignElementTemplateDataAreaType();
			case 45: return (EObject)createGetCampaignElementTemplateType();
			case 46: return (EObject)createGetCampaignType();
			case 47: return (EObject)createGetContentSpotDataDataAreaType();
			case 48: return (EObject)createGetContentSpotDataType();
			case 49: return (EObject)createGetMarketingContentDataAreaType();
			case 50: return (EObject)createGetMarketingContentType();
			case 51: return (EObject)createGetMarketingEmailTemplateDataAreaType();
			case 52: return (EObject)createGetMarketingEmailTemplateType();
			case 53: return (EObject)createGetMarketingSpotDataAreaType();
			case 54: return (EObject)createGetMarketingSpotDataDataAreaType();
			case 55: return (EObject)createGetMarketingSpotDataType();
			case 56: return (EObject)createGetMarketingSpotType();
			case 57: return (EObject)createGetMarketingTriggerFilterDataAreaType();
			case 58: return (EObject)createGetMarketingTriggerFilterType();
			case 59: return (EObject)createMarketingContentDescriptionType();
			case 60: return (EObject)createMarketingContentFormatType();
			case 61: return (EObject)createMarketingContentType();
			case 62: return (EObject)createMarketingEmailContentType();
			case 63: return (EObject)createMarketingEmailStatisticsType();
			case 64: return (EObject)createMarketingEmailTemplateType();
			case 65: return (EObject)createMarketingSpotActivityCatalogEntryDataType();
			case 66: return (EObject)createMarketingSpotActivityCatalogGroupDataType();
			case 67: return (EObject)createMarketingSpotActivityMarketingContentDataType();
			case 68: return (EObject)createMarketingSpotDataType();
			case 69: return (EObject)createMarketingSpotOrderExternalIdentifierType();
			case 70: return (EObject)createMarketingSpotOrderIdentifierType();
			case 71: return (EObject)createMarketingSpotOrderType();
			case 72: return (EObject)createMarketingSpotPageExternalIdentifier();
			case 73: return (EObject)createMarketingSpotPageIdentifierType();
			case 74: return (EObject)createMarketingSpotPageType();
			case 75: return (EObject)createMarketingSpotStatisticsType();
			case 76: return (EObject)createMarketingSpotType();
			case 77: return (EObject)createMarketingTriggerFilterType();
			case 78: return (EObject)createMarketingTriggerType();
			case 79: return (EObject)createProcessActivityDataAreaType();
			case 80: return (EObject)createProcessActivityType();
			case 81: return (EObject)createProcessCampaignDataAreaType();
			case 82: return (EObject)createProcessCampaignElementTemplateDataAreaType();
			case 83: return (EObject)createProcessCampaignElementTemplateType();
			case 84: return (EObject)createProcessCampaignType();
			case 85: return (EObject)createProcessMarketingContentDataAreaType();
			case 86: return (EObject)createProcessMarketingContentType();
			case 87: return (EObject)createProcessMarketingEmailTemplateDataAreaType();
			case 88: return (EObject)createProcessMarketingEmailTemplateType();
			case 89: return (EObject)createProcessMarketingSpotDataAreaType();
			case 90: return (EObject)createProcessMarketingSpotType();
			case 91: return (EObject)createProcessMarketingTriggerDataAreaType();
			case 92: return (EObject)createProcessMarketingTriggerType();
			case 93: return (EObject)createRespondActivityDataAreaType();
			case 94: return (EObject)createRespondActivityType();
			case 95: return (EObject)createRespondCampaignDataAreaType();
			case 96: return (EObject)createRespondCampaignElementTemplateDataAreaType();
			case 97: return (EObject)createRespondCampaignElementTemplateType();
			case 98: return (EObject)createRespondCampaignType();
			case 99: return (EObject)createRespondMarketingContentDataAreaType();
			case 100: return (EObject)createRespondMarketingContentType();
			case 101: return (EObject)createRespondMarketingEmailTemplateDataAreaType();
			case 102: return (EObject)createRespondMarketingEmailTemplateType();
			case 103: return (EObject)createRespondMarketingSpotDataAreaType();
			case 104: return (EObject)createRespondMarketingSpotType();
			case 105: return (EObject)createShowActivityDataAreaType();
			case 106: return (EObject)createShowActivityType();
			case 107: return (EObject)createShowCampaignDataAreaType();
			case 108: return (EObject)createShowCampaignElementTemplateDataAreaType();
			case 109: return (EObject)createShowCampaignElementTemplateType();
			case 110: return (EObject)createShowCampaignType();
			case 111: return (EObject)createShowContentSpotDataDataAreaType();
			case 112: return (EObject)createShowContentSpotDataType();
			case 113: return (EObject)createShowMarketingContentDataAreaType();
			case 114: return (EObject)createShowMarketingContentType();
			case 115: return (EObject)createShowMarketingEmailTemplateDataAreaType();
			case 116: return (EObject)createShowMarketingEmailTemplateType();
			case 117: return (EObject)createShowMarketingSpotDataAreaType();
			case 118: return (EObject)createShowMarketingSpotDataDataAreaType();
			case 119: return (EObject)createShowMarketingSpotDataType();
			case 120: return (EObject)createShowMarketingSpotType();
			case 121: return (EObject)createShowMarketingTriggerFilterDataAreaType();
			case 122: return (EObject)createShowMarketingTriggerFilterType();
			case 123: return (EObject)createTestElementStatisticsType();
			// Any other ID ends here, including the data type IDs 124 to 156, which belong to
			// createFromString and convertToString. The message names the offending class.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a serialized attribute value for one of the 33 data types with IDs 124 to 156. The ID
	 * alone picks the helper, and that helper fixes both the accepted text and the Java type of
	 * the result.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 124 to 134 are the eleven enumerations, parsed strictly. From 135 on the IDs come in
		// pairs: an odd ID for the Object form of an enumeration, and the next even ID for the
		// union type built on that same enumeration. Example: ID 142 goes to
		// createCampaignElementFormatTypeFromString, which retries as a foundation extension value
		// when the campaign element enumeration rejects the text.
		switch (eDataType.getClassifierID()) {
			// For the strict enumerations, unknown text makes the helper throw
			// IllegalArgumentException rather than return null.
			case 124:
				return createActivityExperimentFormatEnumerationTypeFromString(eDataType, initialValue);
			case 125:
				return createActivityFormatEnumerationTypeFromString(eDataType, initialValue);
			case 126:
				return createActivityTemplateFormatEnumerationTypeFromString(eDataType, initialValue);
			case 127:
				return createCampaignElementFormatEnumerationTypeFromString(eDataType, initialValue);
			case 128:
				return createMarketingContentFormatEnumerationTypeFromString(eDataType, initialValue);
			case 129:
				return createMarketingEmailTemplateBodyEnumerationTypeFromString(eDataType, initialValue);
			case 130:
				return createMarketingEmailTemplateStatusEnumerationTypeFromString(eDataType, initialValue);
			case 131:
				return createMarketingSpotActivityDataEnumerationTypeFromString(eDataType, initialValue);
			case 132:
				return createMarketingSpotOrderFormatEnumerationTypeFromString(eDataType, initialValue);
			case 133:
				return createMarketingSpotUsageEnumerationTypeFromString(eDataType, initialValue);
			case 134:
				return createMarketingStateEnumerationTypeFromString(eDataType, initialValue);
			// The Object forms delegate to the strict parsers, so ID 135 accepts and rejects
			// exactly the strings that ID 124 does.
			case 135:
				return createActivityExperimentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			// Union helpers return Object because the value may be a marketing enumerator or
			// whatever the foundation factory produced for its extension type.
			case 136:
				return createActivityExperimentFormatTypeFromString(eDataType, initialValue);
			case 137:
				return createActivityFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 138:
				return createActivityFormatTypeFromString(eDataType, initialValue);
			case 139:
				return createActivityTemplateFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 140:
				return createActivityTemplateFormatTypeFromString(eDataType, initialValue);
			case 141:
				return createCampaignElementFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 142:
				return createCampaignElementFormatTypeFromString(eDataType, initialValue);
			case 143:
				return createMarketingContentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 144:
				return createMarketingContentFormatsTypeFromString(eDataType, initialValue);
			case 145:
				return createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(eDataType, initialValue);
			case 146:
				return createMarketingEmailTemplateBodyTypeFromString(eDataType, initialValue);
			case 147:
				return createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 148:
				return createMarketingEmailTemplateStatusTypeFromString(eDataType, initialValue);
			case 149:
				return createMarketingSpotActivityDataEnumerationTypeObjectFromString(eDataType, initialValue);
			case 150:
				return createMarketingSpotActivityDataFormatTypeFromString(eDataType, initialValue);
			case 151:
				return createMarketingSpotOrderFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 152:
				return createMarketingSpotOrderFormatTypeFromString(eDataType, initialValue);
			case 153:
				return createMarketingSpotUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 154:
				return createMarketingSpotUsageTypeFromString(eDataType, initialValue);
			case 155:
				return createMarketingStateEnumerationTypeObjectFromString(eDataType, initialValue);
			case 156:
				return createMarketingStateTypeFromString(eDataType, initialValue);
			// Class IDs 0 to 123 also fall here, since those are EClasses served by create rather
			// than data types.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Inverse of createFromString over the same ID table. Both switches must stay in step so that
	 * a value read through one helper is written back by the matching one.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Example: an enumerator stored under ID 130 is written with its toString. A value under
		// ID 148 is checked first against the status enumeration and then against the foundation
		// extension type before it is written.
		switch (eDataType.getClassifierID()) {
			case 124:
				return convertActivityExperimentFormatEnumerationTypeToString(eDataType, instanceValue);
			case 125:
				return convertActivityFormatEnumerationTypeToString(eDataType, instanceValue);
			case 126:
				return convertActivityTemplateFormatEnumerationTypeToString(eDataType, instanceValue);
			case 127:
				return convertCampaignElementFormatEnumerationTypeToString(eDataType, instanceValue);
			case 128:
				return convertMarketingContentFormatEnumerationTypeToString(eDataType, instanceValue);
			case 129:
				return convertMarketingEmailTemplateBodyEnumerationTypeToString(eDataType, instanceValue);
			case 130:
				return convertMarketingEmailTemplateStatusEnumerationTypeToString(eDataType, instanceValue);
			case 131:
				return convertMarketingSpotActivityDataEnumerationTypeToString(eDataType, instanceValue);
			case 132:
				return convertMarketingSpotOrderFormatEnumerationTypeToString(eDataType, instanceValue);
			case 133:
				return convertMarketingSpotUsageEnumerationTypeToString(eDataType, instanceValue);
			case 134:
				return convertMarketingStateEnumerationTypeToString(eDataType, instanceValue);
			// The Object forms reuse the plain enumeration writers, so a null value yields null
			// instead of an exception.
			case 135:
				return convertActivityExperimentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			// Union writers throw IllegalArgumentException for a non-null value that matches
			// neither of their two types, unlike the plain writers, which call toString on
			// anything non-null.
			case 136:
				return convertActivityExperimentFormatTypeToString(eDataType, instanceValue);
			case 137:
				return convertActivityFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 138:
				return convertActivityFormatTypeToString(eDataType, instanceValue);
			case 139:
				return convertActivityTemplateFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 140:
				return convertActivityTemplateFormatTypeToString(eDataType, instanceValue);
			case 141:
				return convertCampaignElementFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 142:
				return convertCampaignElementFormatTypeToString(eDataType, instanceValue);
			case 143:
				return convertMarketingContentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 144:
				return convertMarketingContentFormatsTypeToString(eDataType, instanceValue);
			case 145:
				return convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(eDataType, instanceValue);
			case 146:
				return convertMarketingEmailTemplateBodyTypeToString(eDataType, instanceValue);
			case 147:
				return convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 148:
				return convertMarketingEmailTemplateStatusTypeToString(eDataType, instanceValue);
			case 149:
				return convertMarketingSpotActivityDataEnumerationTypeObjectToString(eDataType, instanceValue);
			case 150:
				return convertMarketingSpotActivityDataFormatTypeToString(eDataType, instanceValue);
			case 151:
				return convertMarketingSpotOrderFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 152:
				return convertMarketingSpotOrderFormatTypeToString(eDataType, instanceValue);
			case 153:
				return convertMarketingSpotUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 154:
				return convertMarketingSpotUsageTypeToString(eDataType, instanceValue);
			case 155:
				return convertMarketingStateEnumerationTypeObjectToString(eDataType, instanceValue);
			case 156:
				return convertMarketingStateTypeToString(eDataType, instanceValue);
			// Throws for any ID outside 124 to 156, naming the data type.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Case 0 of create. Nothing is cached or shared, so each call returns a new object typed as
	 * its interface.
	 */
	public AcknowledgeActivityDataAreaType createAcknowledgeActivityDataAreaType() {
		AcknowledgeActivityDataAreaTypeImpl acknowledgeActivityDataAreaType = new AcknowledgeActivityDataAreaTypeImpl();
		return acknowledgeActivityDataAreaType;
	}

	/**
	 * Target of classifier ID 1. Code holding a MarketingFactory can call this directly and skip
	 * the ID switch.
	 */
	public AcknowledgeActivityType createAcknowledgeActivityType() {
		AcknowledgeActivityTypeImpl acknowledgeActivityType = new AcknowledgeActivityTypeImpl();
		return acknowledgeActivityType;
	}

	/**
	 * Serves classifier ID 2. The local is typed as the Impl, but callers see only the interface.
	 */
	public AcknowledgeCampaignDataAreaType createAcknowledgeCampaignDataAreaType() {
		AcknowledgeCampaignDataAreaTypeImpl acknowledgeCampaignDataAreaType = new AcknowledgeCampaignDataAreaTypeImpl();
		return acknowledgeCampaignDataAreaType;
	}

	/**
	 * Classifier ID 3 resolves here, and each invocation allocates a separate instance.
	 */
	public AcknowledgeCampaignElementTemplateDataAreaType createAcknowledgeCampaignElementTemplateDataAreaType() {
		AcknowledgeCampaignElementTemplateDataAreaTypeImpl acknowledgeCampaignElementTemplateDataAreaType = new AcknowledgeCampaignElementTemplateDataAreaTypeImpl();
		return acknowledgeCampaignElementTemplateDataAreaType;
	}

	/**
	 * Dispatched from create for ID 4. It returns a fresh object, never one kept from an earlier
	 * call.
	 */
	public AcknowledgeCampaignElementTemplateType createAcknowledgeCampaignElementTemplateType() {
		AcknowledgeCampaignElementTemplateTypeImpl acknowledgeCampaignElementTemplateType = new AcknowledgeCampaignElementTemplateTypeImpl();
		return acknowledgeCampaignElementTemplateType;
	}

	/**
	 * Handles ID 4's neighbour, ID 5, building the Impl through its no-argument constructor.
	 */
	public AcknowledgeCampaignType createAcknowledgeCampaignType() {
		AcknowledgeCampaignTypeImpl acknowledgeCampaignType = new AcknowledgeCampaignTypeImpl();
		return acknowledgeCampaignType;
	}

	/**
	 * ID 6 in create maps to this method, giving one new object per request.
	 */
	public AcknowledgeMarketingContentDataAreaType createAcknowledgeMarketingContentDataAreaType() {
		AcknowledgeMarketingContentDataAreaTypeImpl acknowledgeMarketingContentDataAreaType = new AcknowledgeMarketingContentDataAreaTypeImpl();
		return acknowledgeMarketingContentDataAreaType;
	}

	/**
	 * Classifier ID 7. It takes no arguments, so the object starts with whatever its Impl
	 * constructor sets.
	 */
	public AcknowledgeMarketingContentType createAcknowledgeMarketingContentType() {
		AcknowledgeMarketingContentTypeImpl acknowledgeMarketingContentType = new AcknowledgeMarketingContentTypeImpl();
		return acknowledgeMarketingContentType;
	}

	/**
	 * Reached for ID 8. The object it builds is neither registered nor cached here.
	 */
	public AcknowledgeMarketingEmailTemplateDataAreaType createAcknowledgeMarketingEmailTemplateDataAreaType() {
		AcknowledgeMarketingEmailTemplateDataAreaTypeImpl acknowledgeMarketingEmailTemplateDataAreaType = new AcknowledgeMarketingEmailTemplateDataAreaTypeImpl();
		return acknowledgeMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Case 9 of the class switch, returning a distinct object on each call.
	 */
	public AcknowledgeMarketingEmailTemplateType createAcknowledgeMarketingEmailTemplateType() {
		AcknowledgeMarketingEmailTemplateTypeImpl acknowledgeMarketingEmailTemplateType = new AcknowledgeMarketingEmailTemplateTypeImpl();
		return acknowledgeMarketingEmailTemplateType;
	}

	/**
	 * Target of ID 10. The caller owns the returned object and must attach it wherever it belongs.
	 */
	public AcknowledgeMarketingSpotDataAreaType createAcknowledgeMarketingSpotDataAreaType() {
		AcknowledgeMarketingSpotDataAreaTypeImpl acknowledgeMarketingSpotDataAreaType = new AcknowledgeMarketingSpotDataAreaTypeImpl();
		return acknowledgeMarketingSpotDataAreaType;
	}

	/**
	 * Classifier ID 11 dispatches here. Repeated calls never return the same instance.
	 */
	public AcknowledgeMarketingSpotType createAcknowledgeMarketingSpotType() {
		AcknowledgeMarketingSpotTypeImpl acknowledgeMarketingSpotType = new AcknowledgeMarketingSpotTypeImpl();
		return acknowledgeMarketingSpotType;
	}

	/**
	 * Serves ID 12 and produces a new Impl each time.
	 */
	public AcknowledgeMarketingTriggerDataAreaType createAcknowledgeMarketingTriggerDataAreaType() {
		AcknowledgeMarketingTriggerDataAreaTypeImpl acknowledgeMarketingTriggerDataAreaType = new AcknowledgeMarketingTriggerDataAreaTypeImpl();
		return acknowledgeMarketingTriggerDataAreaType;
	}

	/**
	 * ID 13 case, returning a separate object per call typed as the interface.
	 */
	public AcknowledgeMarketingTriggerType createAcknowledgeMarketingTriggerType() {
		AcknowledgeMarketingTriggerTypeImpl acknowledgeMarketingTriggerType = new AcknowledgeMarketingTriggerTypeImpl();
		return acknowledgeMarketingTriggerType;
	}

	/**
	 * Reached from create for ID 14. Each call yields its own object.
	 */
	public ActivityType createActivityType() {
		ActivityTypeImpl activityType = new ActivityTypeImpl();
		return activityType;
	}

	/**
	 * Classifier ID 15. Callers receive a new Impl that is exposed as the base data interface.
	 */
	public BaseMarketingSpotActivityDataType createBaseMarketingSpotActivityDataType() {
		BaseMarketingSpotActivityDataTypeImpl baseMarketingSpotActivityDataType = new BaseMarketingSpotActivityDataTypeImpl();
		return baseMarketingSpotActivityDataType;
	}

	/**
	 * ID 16 in the class switch lands here, building one new object per call.
	 */
	public CampaignElementIdentifierType createCampaignElementIdentifierType() {
		CampaignElementIdentifierTypeImpl campaignElementIdentifierType = new CampaignElementIdentifierTypeImpl();
		return campaignElementIdentifierType;
	}

	/**
	 * Target of classifier ID 17. No state is carried between calls.
	 */
	public CampaignElementTemplateExternalIdentifierType createCampaignElementTemplateExternalIdentifierType() {
		CampaignElementTemplateExternalIdentifierTypeImpl campaignElementTemplateExternalIdentifierType = new CampaignElementTemplateExternalIdentifierTypeImpl();
		return campaignElementTemplateExternalIdentifierType;
	}

	/**
	 * Handles ID 18, giving a fresh instance each time it is called.
	 */
	public CampaignElementTemplateIdentifierType createCampaignElementTemplateIdentifierType() {
		CampaignElementTemplateIdentifierTypeImpl campaignElementTemplateIdentifierType = new CampaignElementTemplateIdentifierTypeImpl();
		return campaignElementTemplateIdentifierType;
	}

	/**
	 * Classifier ID 19 dispatches to this constructor wrapper.
	 */
	public CampaignElementTemplateType createCampaignElementTemplateType() {
		CampaignElementTemplateTypeImpl campaignElementTemplateType = new CampaignElementTemplateTypeImpl();
		return campaignElementTemplateType;
	}

	/**
	 * Case 20 of create. Every call allocates anew.
	 */
	public CampaignElementType createCampaignElementType() {
		CampaignElementTypeImpl campaignElementType = new CampaignElementTypeImpl();
		return campaignElementType;
	}

	/**
	 * Serves ID 21 and returns a distinct object to the caller.
	 */
	public CampaignElementVariableType createCampaignElementVariableType() {
		CampaignElementVariableTypeImpl campaignElementVariableType = new CampaignElementVariableTypeImpl();
		return campaignElementVariableType;
	}

	/**
	 * Reached for classifier ID 22. Callers can also invoke it directly on the factory.
	 */
	public CampaignType createCampaignType() {
		CampaignTypeImpl campaignType = new CampaignTypeImpl();
		return campaignType;
	}

	/**
	 * ID 23 resolves here, one new object per invocation.
	 */
	public ChangeActivityDataAreaType createChangeActivityDataAreaType() {
		ChangeActivityDataAreaTypeImpl changeActivityDataAreaType = new ChangeActivityDataAreaTypeImpl();
		return changeActivityDataAreaType;
	}

	/**
	 * Classifier ID 24. Nothing here links the new object to any other.
	 */
	public ChangeActivityType createChangeActivityType() {
		ChangeActivityTypeImpl changeActivityType = new ChangeActivityTypeImpl();
		return changeActivityType;
	}

	/**
	 * Target of ID 25, building a fresh Impl for each request.
	 */
	public ChangeCampaignDataAreaType createChangeCampaignDataAreaType() {
		ChangeCampaignDataAreaTypeImpl changeCampaignDataAreaType = new ChangeCampaignDataAreaTypeImpl();
		return changeCampaignDataAreaType;
	}

	/**
	 * Case 26 of the class switch.
	 */
	public ChangeCampaignElementTemplateDataAreaType createChangeCampaignElementTemplateDataAreaType() {
		ChangeCampaignElementTemplateDataAreaTypeImpl changeCampaignElementTemplateDataAreaType = new ChangeCampaignElementTemplateDataAreaTypeImpl();
		return changeCampaignElementTemplateDataAreaType;
	}

	/**
	 * Handles classifier ID 27 with a new instance per call.
	 */
	public ChangeCampaignElementTemplateType createChangeCampaignElementTemplateType() {
		ChangeCampaignElementTemplateTypeImpl changeCampaignElementTemplateType = new ChangeCampaignElementTemplateTypeImpl();
		return changeCampaignElementTemplateType;
	}

	/**
	 * ID 28 dispatches here. The result is never reused across calls.
	 */
	public ChangeCampaignType createChangeCampaignType() {
		ChangeCampaignTypeImpl changeCampaignType = new ChangeCampaignTypeImpl();
		return changeCampaignType;
	}

	/**
	 * Serves classifier ID 29.
	 */
	public ChangeMarketingContentDataAreaType createChangeMarketingContentDataAreaType() {
		ChangeMarketingContentDataAreaTypeImpl changeMarketingContentDataAreaType = new ChangeMarketingContentDataAreaTypeImpl();
		return changeMarketingContentDataAreaType;
	}

	/**
	 * Reached from create for ID 30, producing a distinct object each time.
	 */
	public ChangeMarketingContentType createChangeMarketingContentType() {
		ChangeMarketingContentTypeImpl changeMarketingContentType = new ChangeMarketingContentTypeImpl();
		return changeMarketingContentType;
	}

	/**
	 * Classifier ID 31 maps to this method.
	 */
	public ChangeMarketingEmailTemplateDataAreaType createChangeMarketingEmailTemplateDataAreaType() {
		ChangeMarketingEmailTemplateDataAreaTypeImpl changeMarketingEmailTemplateDataAreaType = new ChangeMarketingEmailTemplateDataAreaTypeImpl();
		return changeMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Target of ID 32. Each call returns its own instance.
	 */
	public ChangeMarketingEmailTemplateType createChangeMarketingEmailTemplateType() {
		ChangeMarketingEmailTemplateTypeImpl changeMarketingEmailTemplateType = new ChangeMarketingEmailTemplateTypeImpl();
		return changeMarketingEmailTemplateType;
	}

	/**
	 * Case 33 of create.
	 */
	public ChangeMarketingSpotDataAreaType createChangeMarketingSpotDataAreaType() {
		ChangeMarketingSpotDataAreaTypeImpl changeMarketingSpotDataAreaType = new ChangeMarketingSpotDataAreaTypeImpl();
		return changeMarketingSpotDataAreaType;
	}

	/**
	 * Handles ID 34 and allocates a new Impl per call.
	 */
	public ChangeMarketingSpotType createChangeMarketingSpotType() {
		ChangeMarketingSpotTypeImpl changeMarketingSpotType = new ChangeMarketingSpotTypeImpl();
		return changeMarketingSpotType;
	}

	/**
	 * Classifier ID 35 resolves here.
	 */
	public ContentSpotDataType createContentSpotDataType() {
		ContentSpotDataTypeImpl contentSpotDataType = new ContentSpotDataTypeImpl();
		return contentSpotDataType;
	}

	/**
	 * Serves ID 36, returning a fresh object each time.
	 */
	public DefaultContentType createDefaultContentType() {
		DefaultContentTypeImpl defaultContentType = new DefaultContentTypeImpl();
		return defaultContentType;
	}

	/**
	 * Reached for classifier ID 37, the example used at the switch. Like the others, it builds a
	 * new object on every call.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	/**
	 * ID 38 case.
	 */
	public ExperimentResultType createExperimentResultType() {
		ExperimentResultTypeImpl experimentResultType = new ExperimentResultTypeImpl();
		return experimentResultType;
	}

	/**
	 * Target of classifier ID 39. Each invocation allocates anew.
	 */
	public ExperimentStatisticsType createExperimentStatisticsType() {
		ExperimentStatisticsTypeImpl experimentStatisticsType = new ExperimentStatisticsTypeImpl();
		return experimentStatisticsType;
	}

	/**
	 * Classifier ID 40 dispatches here.
	 */
	public FilteredResultType createFilteredResultType() {
		FilteredResultTypeImpl filteredResultType = new FilteredResultTypeImpl();
		return filteredResultType;
	}

	/**
	 * Case 41 of the class switch, with one new object per request.
	 */
	public GetActivityDataAreaType createGetActivityDataAreaType() {
		GetActivityDataAreaTypeImpl getActivityDataAreaType = new GetActivityDataAreaTypeImpl();
		return getActivityDataAreaType;
	}

	/**
	 * Serves ID 42.
	 */
	public GetActivityType createGetActivityType() {
		GetActivityTypeImpl getActivityType = new GetActivityTypeImpl();
		return getActivityType;
	}

	/**
	 * Handles classifier ID 43, returning a distinct instance each time.
	 */
	public GetCampaignDataAreaType createGetCampaignDataAreaType() {
		GetCampaignDataAreaTypeImpl getCampaignDataAreaType = new GetCampaignDataAreaTypeImpl();
		return getCampaignDataAreaType;
	}

	/**
	 * Reached from create for ID 44.
	 */
	public GetCampaignElementTemplateDataAreaType createGetCampaignElementTemplateDataAreaType() {
		GetCampaignElementTemplateDataAreaTypeImpl getCampaignElementTemplateDataAreaType = new GetCampaignElementTemplateDataAreaTypeImpl();
		return getCampaignElementTemplateDataAreaType;
	}

	/**
	 * ID 45 maps here. No object is shared between calls.
	 */
	public GetCampaignElementTemplateType createGetCampaignElementTemplateType() {
		GetCampaignElementTemplateTypeImpl getCampaignElementTemplateType = new GetCampaignElementTemplateTypeImpl();
		return getCampaignElementTemplateType;
	}

	/**
	 * Classifier ID 46.
	 */
	public GetCampaignType createGetCampaignType() {
		GetCampaignTypeImpl getCampaignType = new GetCampaignTypeImpl();
		return getCampaignType;
	}

	/**
	 * Target of ID 47, building a fresh Impl per call.
	 */
	public GetContentSpotDataDataAreaType createGetContentSpotDataDataAreaType() {
		GetContentSpotDataDataAreaTypeImpl getContentSpotDataDataAreaType = new GetContentSpotDataDataAreaTypeImpl();
		return getContentSpotDataDataAreaType;
	}

	/**
	 * Case 48 of create.
	 */
	public GetContentSpotDataType createGetContentSpotDataType() {
		GetContentSpotDataTypeImpl getContentSpotDataType = new GetContentSpotDataTypeImpl();
		return getContentSpotDataType;
	}

	/**
	 * Serves classifier ID 49 with a new instance each time.
	 */
	public GetMarketingContentDataAreaType createGetMarketingContentDataAreaType() {
		GetMarketingContentDataAreaTypeImpl getMarketingContentDataAreaType = new GetMarketingContentDataAreaTypeImpl();
		return getMarketingContentDataAreaType;
	}

	/**
	 * ID 50 resolves here.
	 */
	public GetMarketingContentType createGetMarketingContentType() {
		GetMarketingContentTypeImpl getMarketingContentType = new GetMarketingContentTypeImpl();
		return getMarketingContentType;
	}

	/**
	 * Handles classifier ID 51. Every call allocates its own object.
	 */
	public GetMarketingEmailTemplateDataAreaType createGetMarketingEmailTemplateDataAreaType() {
		GetMarketingEmailTemplateDataAreaTypeImpl getMarketingEmailTemplateDataAreaType = new GetMarketingEmailTemplateDataAreaTypeImpl();
		return getMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Reached for ID 52.
	 */
	public GetMarketingEmailTemplateType createGetMarketingEmailTemplateType() {
		GetMarketingEmailTemplateTypeImpl getMarketingEmailTemplateType = new GetMarketingEmailTemplateTypeImpl();
		return getMarketingEmailTemplateType;
	}

	/**
	 * Classifier ID 53 dispatches to this method, one object per call.
	 */
	public GetMarketingSpotDataAreaType createGetMarketingSpotDataAreaType() {
		GetMarketingSpotDataAreaTypeImpl getMarketingSpotDataAreaType = new GetMarketingSpotDataAreaTypeImpl();
		return getMarketingSpotDataAreaType;
	}

	/**
	 * Target of ID 54.
	 */
	public GetMarketingSpotDataDataAreaType createGetMarketingSpotDataDataAreaType() {
		GetMarketingSpotDataDataAreaTypeImpl getMarketingSpotDataDataAreaType = new GetMarketingSpotDataDataAreaTypeImpl();
		return getMarketingSpotDataDataAreaType;
	}

	/**
	 * Case 55 of the class switch, returning a fresh instance.
	 */
	public GetMarketingSpotDataType createGetMarketingSpotDataType() {
		GetMarketingSpotDataTypeImpl getMarketingSpotDataType = new GetMarketingSpotDataTypeImpl();
		return getMarketingSpotDataType;
	}

	/**
	 * Serves classifier ID 56.
	 */
	public GetMarketingSpotType createGetMarketingSpotType() {
		GetMarketingSpotTypeImpl getMarketingSpotType = new GetMarketingSpotTypeImpl();
		return getMarketingSpotType;
	}

	/**
	 * ID 57 maps here, with a distinct object per invocation.
	 */
	public GetMarketingTriggerFilterDataAreaType createGetMarketingTriggerFilterDataAreaType() {
		GetMarketingTriggerFilterDataAreaTypeImpl getMarketingTriggerFilterDataAreaType = new GetMarketingTriggerFilterDataAreaTypeImpl();
		return getMarketingTriggerFilterDataAreaType;
	}

	/**
	 * Handles classifier ID 58.
	 */
	public GetMarketingTriggerFilterType createGetMarketingTriggerFilterType() {
		GetMarketingTriggerFilterTypeImpl getMarketingTriggerFilterType = new GetMarketingTriggerFilterTypeImpl();
		return getMarketingTriggerFilterType;
	}

	/**
	 * Reached from create for ID 59. Each call builds anew.
	 */
	public MarketingContentDescriptionType createMarketingContentDescriptionType() {
		MarketingContentDescriptionTypeImpl marketingContentDescriptionType = new MarketingContentDescriptionTypeImpl();
		return marketingContentDescriptionType;
	}

	/**
	 * Classifier ID 60. This is an EClass, distinct from the format data types at IDs 128, 143 and
	 * 144.
	 */
	public MarketingContentFormatType createMarketingContentFormatType() {
		MarketingContentFormatTypeImpl marketingContentFormatType = new MarketingContentFormatTypeImpl();
		return marketingContentFormatType;
	}

	/**
	 * Target of ID 61, a new instance per call.
	 */
	public MarketingContentType createMarketingContentType() {
		MarketingContentTypeImpl marketingContentType = new MarketingContentTypeImpl();
		return marketingContentType;
	}

	/**
	 * Case 62 of create.
	 */
	public MarketingEmailContentType createMarketingEmailContentType() {
		MarketingEmailContentTypeImpl marketingEmailContentType = new MarketingEmailContentTypeImpl();
		return marketingEmailContentType;
	}

	/**
	 * Serves classifier ID 63 and returns a separate object each time.
	 */
	public MarketingEmailStatisticsType createMarketingEmailStatisticsType() {
		MarketingEmailStatisticsTypeImpl marketingEmailStatisticsType = new MarketingEmailStatisticsTypeImpl();
		return marketingEmailStatisticsType;
	}

	/**
	 * ID 64 resolves here.
	 */
	public MarketingEmailTemplateType createMarketingEmailTemplateType() {
		MarketingEmailTemplateTypeImpl marketingEmailTemplateType = new MarketingEmailTemplateTypeImpl();
		return marketingEmailTemplateType;
	}

	/**
	 * Handles classifier ID 65, one fresh Impl per call.
	 */
	public MarketingSpotActivityCatalogEntryDataType createMarketingSpotActivityCatalogEntryDataType() {
		MarketingSpotActivityCatalogEntryDataTypeImpl marketingSpotActivityCatalogEntryDataType = new MarketingSpotActivityCatalogEntryDataTypeImpl();
		return marketingSpotActivityCatalogEntryDataType;
	}

	/**
	 * Reached for ID 66.
	 */
	public MarketingSpotActivityCatalogGroupDataType createMarketingSpotActivityCatalogGroupDataType() {
		MarketingSpotActivityCatalogGroupDataTypeImpl marketingSpotActivityCatalogGroupDataType = new MarketingSpotActivityCatalogGroupDataTypeImpl();
		return marketingSpotActivityCatalogGroupDataType;
	}

	/**
	 * Classifier ID 67 dispatches here, with a distinct object on each invocation.
	 */
	public MarketingSpotActivityMarketingContentDataType createMarketingSpotActivityMarketingContentDataType() {
		MarketingSpotActivityMarketingContentDataTypeImpl marketingSpotActivityMarketingContentDataType = new MarketingSpotActivityMarketingContentDataTypeImpl();
		return marketingSpotActivityMarketingContentDataType;
	}

	/**
	 * Target of ID 68.
	 */
	public MarketingSpotDataType createMarketingSpotDataType() {
		MarketingSpotDataTypeImpl marketingSpotDataType = new MarketingSpotDataTypeImpl();
		return marketingSpotDataType;
	}

	/**
	 * Case 69 of the class switch. Nothing is cached.
	 */
	public MarketingSpotOrderExternalIdentifierType createMarketingSpotOrderExternalIdentifierType() {
		MarketingSpotOrderExternalIdentifierTypeImpl marketingSpotOrderExternalIdentifierType = new MarketingSpotOrderExternalIdentifierTypeImpl();
		return marketingSpotOrderExternalIdentifierType;
	}

	/**
	 * Serves classifier ID 70.
	 */
	public MarketingSpotOrderIdentifierType createMarketingSpotOrderIdentifierType() {
		MarketingSpotOrderIdentifierTypeImpl marketingSpotOrderIdentifierType = new MarketingSpotOrderIdentifierTypeImpl();
		return marketingSpotOrderIdentifierType;
	}

	/**
	 * ID 71 maps to this method and returns a fresh instance.
	 */
	public MarketingSpotOrderType createMarketingSpotOrderType() {
		MarketingSpotOrderTypeImpl marketingSpotOrderType = new MarketingSpotOrderTypeImpl();
		return marketingSpotOrderType;
	}

	/**
	 * Handles classifier ID 72, the one class in the switch whose name lacks the Type suffix.
	 */
	public MarketingSpotPageExternalIdentifier createMarketingSpotPageExternalIdentifier() {
		MarketingSpotPageExternalIdentifierImpl marketingSpotPageExternalIdentifier = new MarketingSpotPageExternalIdentifierImpl();
		return marketingSpotPageExternalIdentifier;
	}

	/**
	 * Reached from create for ID 73.
	 */
	public MarketingSpotPageIdentifierType createMarketingSpotPageIdentifierType() {
		MarketingSpotPageIdentifierTypeImpl marketingSpotPageIdentifierType = new MarketingSpotPageIdentifierTypeImpl();
		return marketingSpotPageIdentifierType;
	}

	/**
	 * Classifier ID 74, giving a new object per call.
	 */
	public MarketingSpotPageType createMarketingSpotPageType() {
		MarketingSpotPageTypeImpl marketingSpotPageType = new MarketingSpotPageTypeImpl();
		return marketingSpotPageType;
	}

	/**
	 * Target of ID 75.
	 */
	public MarketingSpotStatisticsType createMarketingSpotStatisticsType() {
		MarketingSpotStatisticsTypeImpl marketingSpotStatisticsType = new MarketingSpotStatisticsTypeImpl();
		return marketingSpotStatisticsType;
	}

	/**
	 * Case 76 of create. Each call allocates its own instance.
	 */
	public MarketingSpotType createMarketingSpotType() {
		MarketingSpotTypeImpl marketingSpotType = new MarketingSpotTypeImpl();
		return marketingSpotType;
	}

	/**
	 * Serves classifier ID 77.
	 */
	public MarketingTriggerFilterType createMarketingTriggerFilterType() {
		MarketingTriggerFilterTypeImpl marketingTriggerFilterType = new MarketingTriggerFilterTypeImpl();
		return marketingTriggerFilterType;
	}

	/**
	 * ID 78 resolves here, with a distinct object each time.
	 */
	public MarketingTriggerType createMarketingTriggerType() {
		MarketingTriggerTypeImpl marketingTriggerType = new MarketingTriggerTypeImpl();
		return marketingTriggerType;
	}

	/**
	 * Handles classifier ID 79.
	 */
	public ProcessActivityDataAreaType createProcessActivityDataAreaType() {
		ProcessActivityDataAreaTypeImpl processActivityDataAreaType = new ProcessActivityDataAreaTypeImpl();
		return processActivityDataAreaType;
	}

	/**
	 * Reached for ID 80 and builds a fresh Impl.
	 */
	public ProcessActivityType createProcessActivityType() {
		ProcessActivityTypeImpl processActivityType = new ProcessActivityTypeImpl();
		return processActivityType;
	}

	/**
	 * Classifier ID 81 dispatches here.
	 */
	public ProcessCampaignDataAreaType createProcessCampaignDataAreaType() {
		ProcessCampaignDataAreaTypeImpl processCampaignDataAreaType = new ProcessCampaignDataAreaTypeImpl();
		return processCampaignDataAreaType;
	}

	/**
	 * Target of ID 82, one new object per request.
	 */
	public ProcessCampaignElementTemplateDataAreaType createProcessCampaignElementTemplateDataAreaType() {
		ProcessCampaignElementTemplateDataAreaTypeImpl processCampaignElementTemplateDataAreaType = new ProcessCampaignElementTemplateDataAreaTypeImpl();
		return processCampaignElementTemplateDataAreaType;
	}

	/**
	 * Case 83 of the class switch.
	 */
	public ProcessCampaignElementTemplateType createProcessCampaignElementTemplateType() {
		ProcessCampaignElementTemplateTypeImpl processCampaignElementTemplateType = new ProcessCampaignElementTemplateTypeImpl();
		return processCampaignElementTemplateType;
	}

	/**
	 * Serves classifier ID 84, returning a separate instance each call.
	 */
	public ProcessCampaignType createProcessCampaignType() {
		ProcessCampaignTypeImpl processCampaignType = new ProcessCampaignTypeImpl();
		return processCampaignType;
	}

	/**
	 * ID 85 maps here.
	 */
	public ProcessMarketingContentDataAreaType createProcessMarketingContentDataAreaType() {
		ProcessMarketingContentDataAreaTypeImpl processMarketingContentDataAreaType = new ProcessMarketingContentDataAreaTypeImpl();
		return processMarketingContentDataAreaType;
	}

	/**
	 * Handles classifier ID 86. Nothing is reused between calls.
	 */
	public ProcessMarketingContentType createProcessMarketingContentType() {
		ProcessMarketingContentTypeImpl processMarketingContentType = new ProcessMarketingContentTypeImpl();
		return processMarketingContentType;
	}

	/**
	 * Reached from create for ID 87.
	 */
	public ProcessMarketingEmailTemplateDataAreaType createProcessMarketingEmailTemplateDataAreaType() {
		ProcessMarketingEmailTemplateDataAreaTypeImpl processMarketingEmailTemplateDataAreaType = new ProcessMarketingEmailTemplateDataAreaTypeImpl();
		return processMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Classifier ID 88, with a fresh object per invocation.
	 */
	public ProcessMarketingEmailTemplateType createProcessMarketingEmailTemplateType() {
		ProcessMarketingEmailTemplateTypeImpl processMarketingEmailTemplateType = new ProcessMarketingEmailTemplateTypeImpl();
		return processMarketingEmailTemplateType;
	}

	/**
	 * Target of ID 89.
	 */
	public ProcessMarketingSpotDataAreaType createProcessMarketingSpotDataAreaType() {
		ProcessMarketingSpotDataAreaTypeImpl processMarketingSpotDataAreaType = new ProcessMarketingSpotDataAreaTypeImpl();
		return processMarketingSpotDataAreaType;
	}

	/**
	 * Case 90 of create, allocating anew each time.
	 */
	public ProcessMarketingSpotType createProcessMarketingSpotType() {
		ProcessMarketingSpotTypeImpl processMarketingSpotType = new ProcessMarketingSpotTypeImpl();
		return processMarketingSpotType;
	}

	/**
	 * Serves classifier ID 91.
	 */
	public ProcessMarketingTriggerDataAreaType createProcessMarketingTriggerDataAreaType() {
		ProcessMarketingTriggerDataAreaTypeImpl processMarketingTriggerDataAreaType = new ProcessMarketingTriggerDataAreaTypeImpl();
		return processMarketingTriggerDataAreaType;
	}

	/**
	 * ID 92 resolves here and returns a distinct instance.
	 */
	public ProcessMarketingTriggerType createProcessMarketingTriggerType() {
		ProcessMarketingTriggerTypeImpl processMarketingTriggerType = new ProcessMarketingTriggerTypeImpl();
		return processMarketingTriggerType;
	}

	/**
	 * Handles classifier ID 93.
	 */
	public RespondActivityDataAreaType createRespondActivityDataAreaType() {
		RespondActivityDataAreaTypeImpl respondActivityDataAreaType = new RespondActivityDataAreaTypeImpl();
		return respondActivityDataAreaType;
	}

	/**
	 * Reached for ID 94, one new object per call.
	 */
	public RespondActivityType createRespondActivityType() {
		RespondActivityTypeImpl respondActivityType = new RespondActivityTypeImpl();
		return respondActivityType;
	}

	/**
	 * Classifier ID 95 dispatches here.
	 */
	public RespondCampaignDataAreaType createRespondCampaignDataAreaType() {
		RespondCampaignDataAreaTypeImpl respondCampaignDataAreaType = new RespondCampaignDataAreaTypeImpl();
		return respondCampaignDataAreaType;
	}

	/**
	 * Target of ID 96. Each call builds its own Impl.
	 */
	public RespondCampaignElementTemplateDataAreaType createRespondCampaignElementTemplateDataAreaType() {
		RespondCampaignElementTemplateDataAreaTypeImpl respondCampaignElementTemplateDataAreaType = new RespondCampaignElementTemplateDataAreaTypeImpl();
		return respondCampaignElementTemplateDataAreaType;
	}

	/**
	 * Case 97 of the class switch.
	 */
	public RespondCampaignElementTemplateType createRespondCampaignElementTemplateType() {
		RespondCampaignElementTemplateTypeImpl respondCampaignElementTemplateType = new RespondCampaignElementTemplateTypeImpl();
		return respondCampaignElementTemplateType;
	}

	/**
	 * Serves classifier ID 98 with a fresh instance each time.
	 */
	public RespondCampaignType createRespondCampaignType() {
		RespondCampaignTypeImpl respondCampaignType = new RespondCampaignTypeImpl();
		return respondCampaignType;
	}

	/**
	 * ID 99 maps to this method.
	 */
	public RespondMarketingContentDataAreaType createRespondMarketingContentDataAreaType() {
		RespondMarketingContentDataAreaTypeImpl respondMarketingContentDataAreaType = new RespondMarketingContentDataAreaTypeImpl();
		return respondMarketingContentDataAreaType;
	}

	/**
	 * Handles classifier ID 100, returning a separate object per call.
	 */
	public RespondMarketingContentType createRespondMarketingContentType() {
		RespondMarketingContentTypeImpl respondMarketingContentType = new RespondMarketingContentTypeImpl();
		return respondMarketingContentType;
	}

	/**
	 * Reached from create for ID 101.
	 */
	public RespondMarketingEmailTemplateDataAreaType createRespondMarketingEmailTemplateDataAreaType() {
		RespondMarketingEmailTemplateDataAreaTypeImpl respondMarketingEmailTemplateDataAreaType = new RespondMarketingEmailTemplateDataAreaTypeImpl();
		return respondMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Classifier ID 102. Every call allocates anew.
	 */
	public RespondMarketingEmailTemplateType createRespondMarketingEmailTemplateType() {
		RespondMarketingEmailTemplateTypeImpl respondMarketingEmailTemplateType = new RespondMarketingEmailTemplateTypeImpl();
		return respondMarketingEmailTemplateType;
	}

	/**
	 * Target of ID 103.
	 */
	public RespondMarketingSpotDataAreaType createRespondMarketingSpotDataAreaType() {
		RespondMarketingSpotDataAreaTypeImpl respondMarketingSpotDataAreaType = new RespondMarketingSpotDataAreaTypeImpl();
		return respondMarketingSpotDataAreaType;
	}

	/**
	 * Case 104 of create, with a distinct object each time.
	 */
	public RespondMarketingSpotType createRespondMarketingSpotType() {
		RespondMarketingSpotTypeImpl respondMarketingSpotType = new RespondMarketingSpotTypeImpl();
		return respondMarketingSpotType;
	}

	/**
	 * Serves classifier ID 105.
	 */
	public ShowActivityDataAreaType createShowActivityDataAreaType() {
		ShowActivityDataAreaTypeImpl showActivityDataAreaType = new ShowActivityDataAreaTypeImpl();
		return showActivityDataAreaType;
	}

	/**
	 * ID 106 resolves here and builds one new object per request.
	 */
	public ShowActivityType createShowActivityType() {
		ShowActivityTypeImpl showActivityType = new ShowActivityTypeImpl();
		return showActivityType;
	}

	/**
	 * Handles classifier ID 107.
	 */
	public ShowCampaignDataAreaType createShowCampaignDataAreaType() {
		ShowCampaignDataAreaTypeImpl showCampaignDataAreaType = new ShowCampaignDataAreaTypeImpl();
		return showCampaignDataAreaType;
	}

	/**
	 * Reached for ID 108, returning a fresh Impl.
	 */
	public ShowCampaignElementTemplateDataAreaType createShowCampaignElementTemplateDataAreaType() {
		ShowCampaignElementTemplateDataAreaTypeImpl showCampaignElementTemplateDataAreaType = new ShowCampaignElementTemplateDataAreaTypeImpl();
		return showCampaignElementTemplateDataAreaType;
	}

	/**
	 * Classifier ID 109 dispatches here.
	 */
	public ShowCampaignElementTemplateType createShowCampaignElementTemplateType() {
		ShowCampaignElementTemplateTypeImpl showCampaignElementTemplateType = new ShowCampaignElementTemplateTypeImpl();
		return showCampaignElementTemplateType;
	}

	/**
	 * Target of ID 110. No instance is shared.
	 */
	public ShowCampaignType createShowCampaignType() {
		ShowCampaignTypeImpl showCampaignType = new ShowCampaignTypeImpl();
		return showCampaignType;
	}

	/**
	 * Case 111 of the class switch.
	 */
	public ShowContentSpotDataDataAreaType createShowContentSpotDataDataAreaType() {
		ShowContentSpotDataDataAreaTypeImpl showContentSpotDataDataAreaType = new ShowContentSpotDataDataAreaTypeImpl();
		return showContentSpotDataDataAreaType;
	}

	/**
	 * Serves classifier ID 112 with a new object each call.
	 */
	public ShowContentSpotDataType createShowContentSpotDataType() {
		ShowContentSpotDataTypeImpl showContentSpotDataType = new ShowContentSpotDataTypeImpl();
		return showContentSpotDataType;
	}

	/**
	 * ID 113 maps here.
	 */
	public ShowMarketingContentDataAreaType createShowMarketingContentDataAreaType() {
		ShowMarketingContentDataAreaTypeImpl showMarketingContentDataAreaType = new ShowMarketingContentDataAreaTypeImpl();
		return showMarketingContentDataAreaType;
	}

	/**
	 * Handles classifier ID 114, one fresh instance per invocation.
	 */
	public ShowMarketingContentType createShowMarketingContentType() {
		ShowMarketingContentTypeImpl showMarketingContentType = new ShowMarketingContentTypeImpl();
		return showMarketingContentType;
	}

	/**
	 * Reached from create for ID 115.
	 */
	public ShowMarketingEmailTemplateDataAreaType createShowMarketingEmailTemplateDataAreaType() {
		ShowMarketingEmailTemplateDataAreaTypeImpl showMarketingEmailTemplateDataAreaType = new ShowMarketingEmailTemplateDataAreaTypeImpl();
		return showMarketingEmailTemplateDataAreaType;
	}

	/**
	 * Classifier ID 116, allocating a separate object each time.
	 */
	public ShowMarketingEmailTemplateType createShowMarketingEmailTemplateType() {
		ShowMarketingEmailTemplateTypeImpl showMarketingEmailTemplateType = new ShowMarketingEmailTemplateTypeImpl();
		return showMarketingEmailTemplateType;
	}

	/**
	 * Target of ID 117.
	 */
	public ShowMarketingSpotDataAreaType createShowMarketingSpotDataAreaType() {
		ShowMarketingSpotDataAreaTypeImpl showMarketingSpotDataAreaType = new ShowMarketingSpotDataAreaTypeImpl();
		return showMarketingSpotDataAreaType;
	}

	/**
	 * Case 118 of create, returning a distinct instance.
	 */
	public ShowMarketingSpotDataDataAreaType createShowMarketingSpotDataDataAreaType() {
		ShowMarketingSpotDataDataAreaTypeImpl showMarketingSpotDataDataAreaType = new ShowMarketingSpotDataDataAreaTypeImpl();
		return showMarketingSpotDataDataAreaType;
	}

	/**
	 * Serves classifier ID 119.
	 */
	public ShowMarketingSpotDataType createShowMarketingSpotDataType() {
		ShowMarketingSpotDataTypeImpl showMarketingSpotDataType = new ShowMarketingSpotDataTypeImpl();
		return showMarketingSpotDataType;
	}

	/**
	 * ID 120 resolves here, with a new object per call.
	 */
	public ShowMarketingSpotType createShowMarketingSpotType() {
		ShowMarketingSpotTypeImpl showMarketingSpotType = new ShowMarketingSpotTypeImpl();
		return showMarketingSpotType;
	}

	/**
	 * Handles classifier ID 121.
	 */
	public ShowMarketingTriggerFilterDataAreaType createShowMarketingTriggerFilterDataAreaType() {
		ShowMarketingTriggerFilterDataAreaTypeImpl showMarketingTriggerFilterDataAreaType = new ShowMarketingTriggerFilterDataAreaTypeImpl();
		return showMarketingTriggerFilterDataAreaType;
	}

	/**
	 * Reached for ID 122 and builds a fresh Impl.
	 */
	public ShowMarketingTriggerFilterType createShowMarketingTriggerFilterType() {
		ShowMarketingTriggerFilterTypeImpl showMarketingTriggerFilterType = new ShowMarketingTriggerFilterTypeImpl();
		return showMarketingTriggerFilterType;
	}

	/**
	 * Classifier ID 123, the last case of the class switch. Any higher ID makes create throw.
	 */
	public TestElementStatisticsType createTestElementStatisticsType() {
		TestElementStatisticsTypeImpl testElementStatisticsType = new TestElementStatisticsTypeImpl();
		return testElementStatisticsType;
	}

	/**
	 * Strict parser behind ID 124. It also serves ID 135 through the Object form and makes the
	 * first attempt for ID 136. The enumeration's static get does the lookup, and this method only
	 * turns a miss into an exception.
	 */
	public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityExperimentFormatEnumerationType result = ActivityExperimentFormatEnumerationType.get(initialValue);
		// A null from get means no enumerator matched the text. The message carries both the text
		// and the data type name, in the form The value 'x' is not a valid enumerator of 'T'.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes an enumerator by its toString and passes null through as null, so an unset attribute
	 * produces no text rather than the word null.
	 */
	public String convertActivityExperimentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict lookup for the activity format enumeration, reached from IDs 125 and 137 and as the
	 * first attempt of ID 138. Unknown text throws.
	 */
	public ActivityFormatEnumerationType createActivityFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityFormatEnumerationType result = ActivityFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writer for IDs 125 and 137, also used as the enumeration branch of the ID 138 writer.
	 */
	public String convertActivityFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict lookup for IDs 126 and 139, and the first step of the ID 140 union parser.
	 */
	public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityTemplateFormatEnumerationType result = ActivityTemplateFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Serializes activity template format enumerators through toString. Null stays null.
	 */
	public String convertActivityTemplateFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict campaign element format parser used by IDs 127, 141 and 142. A miss raises
	 * IllegalArgumentException naming the data type.
	 */
	public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		CampaignElementFormatEnumerationType result = CampaignElementFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writer for IDs 127 and 141, and the enumeration branch of the ID 142 writer.
	 */
	public String convertCampaignElementFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict parser for IDs 128 and 143, and the first attempt of the ID 144 union.
	 */
	public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingContentFormatEnumerationType result = MarketingContentFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * toString-based writer for the content format enumeration. It returns null for null input.
	 */
	public String convertMarketingContentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict parser for the email template body enumeration, shared by IDs 129, 145 and 146.
	 */
	public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingEmailTemplateBodyEnumerationType result = MarketingEmailTemplateBodyEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writer for IDs 129 and 145, and the enumeration branch of the ID 146 writer.
	 */
	public String convertMarketingEmailTemplateBodyEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict parser for IDs 130 and 147, and the first step of the ID 148 union.
	 */
	public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingEmailTemplateStatusEnumerationType result = MarketingEmailTemplateStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes email template status enumerators with toString. Null yields null.
	 */
	public String convertMarketingEmailTemplateStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict parser behind IDs 131 and 149, and the first attempt of the ID 150 union.
	 */
	public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotActivityDataEnumerationType result = MarketingSpotActivityDataEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writer for IDs 131 and 149, and the enumeration branch of the ID 150 writer.
	 */
	public String convertMarketingSpotActivityDataEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict spot order format parser for IDs 132 and 151, and the first step of ID 152.
	 */
	public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotOrderFormatEnumerationType result = MarketingSpotOrderFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * toString writer for the spot order format enumeration. Null passes through.
	 */
	public String convertMarketingSpotOrderFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict parser for IDs 133 and 153, and the first attempt of the ID 154 union.
	 */
	public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotUsageEnumerationType result = MarketingSpotUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writer for IDs 133 and 153, and the enumeration branch of the ID 154 writer.
	 */
	public String convertMarketingSpotUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Strict marketing state parser for IDs 134 and 155, and the first step of the ID 156 union.
	 */
	public MarketingStateEnumerationType createMarketingStateEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingStateEnumerationType result = MarketingStateEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Writes marketing state enumerators by toString. Null yields null.
	 */
	public String convertMarketingStateEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Object form for ID 135. It delegates with the enumeration's own data type, so an error for
	 * unknown text names that enumeration type.
	 */
	public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 135, with the same behaviour as the ID 124 writer.
	 */
	public String convertActivityExperimentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses the value as the enumeration first, then as a foundation enumeration extension.
	 */
	public Object createActivityExperimentFormatTypeFromString(EDataType eDataType, String initialValue) {
		// A null string short-circuits to null before either parser runs, so an absent value never
		// raises.
		if (initialValue == null) return null;
		Object result = null;
		// Holds the most recent parse failure. It is rethrown only when no candidate value
		// remains, and a later failure replaces an earlier one.
		RuntimeException exception = null;
		try {
			// The enumeration is tried first, so text accepted by both the enumeration and the
			// extension type comes back as the marketing enumerator.
			result = createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
			// Validation is against the requested union data type rather than the enumeration, so
			// a constraint carried by the union can still reject a matching enumerator. With null
			// diagnostics and context, validate only answers true or false.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			// Unknown text lands here as the IllegalArgumentException from the strict parser. It
			// is kept, and the extension parse still runs.
			exception = e;
		}
		try {
			// The second candidate comes from the foundation factory parsing the same text as its
			// enumeration extension type. The assignment overwrites result, so an enumerator that
			// failed validation above is dropped once this call returns.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// Same validation against the union type. A pass returns the extension value.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			// If the foundation parse threw, result still holds the enumerator from the first
			// attempt, if there was one, and the exception replaces any earlier one.
			exception = e;
		}
		// Rethrows only when nothing was produced. Trace: for text no enumerator matches, the
		// first step throws and leaves result null; if the foundation factory then also throws,
		// that second exception is the one rethrown.
		if (result == null && exception != null) {
			throw exception;
		}
		// Reached when a candidate exists or no exception occurred. It returns whichever parse
		// last assigned result, even though that value failed validation, or null if the
		// foundation factory returned null without throwing.
		return result;
	}

	public String convertActivityExperimentFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Null in gives null out, matching the parse direction.
		if (instanceValue == null) return null;
		// isInstance on the enumeration data type picks the writer, so the branch follows the
		// value's runtime type, not which parser produced it.
		if (MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
				// A null from the enumeration writer, or any exception it throws (dropped by the
				// empty catch), moves on to the extension check instead of ending the call.
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Values of the foundation extension type are written by the foundation factory's own
		// converter.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Ends here for a value that belongs to neither type, or whose applicable writers returned
		// null or threw. The message includes the value's toString and the data type name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 137. It delegates to the strict activity format parser using that
	 * enumeration's data type.
	 */
	public ActivityFormatEnumerationType createActivityFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 137, the same as the ID 125 writer.
	 */
	public String convertActivityFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	public Object createActivityFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 138 over the activity format enumeration. It follows the ID 136
		// order: null in gives null, then the enumerator is tried, then the foundation extension.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// A successful lookup here still has to validate against the ID 138 type before it is
			// returned.
			result = createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Runs even after the enumeration step threw. Its outcome replaces the earlier
			// candidate unless this call itself throws.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Only a run where both steps left result null and something threw propagates an
		// exception.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertActivityFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 138. Null yields null, activity format enumerators are tried first, then
		// foundation extension values.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// A value matching neither type is rejected here with the data type's name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 139, routed through the strict activity template format parser.
	 */
	public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 139, identical in effect to the ID 126 writer.
	 */
	public String convertActivityTemplateFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	public Object createActivityTemplateFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 140. It tries the activity template format enumeration, then the
		// foundation extension type, and gives null for null.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
			// Passing validation against the ID 140 type returns the enumerator immediately, and
			// the foundation factory is never called.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Fallback parse as a foundation extension value, reached when the enumerator was
			// missing, threw, or failed validation.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows the last captured exception only when no value was produced by either step.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertActivityTemplateFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 140. It returns null for null and otherwise dispatches on the value's
		// runtime type.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Non-null values of neither accepted type end here with IllegalArgumentException.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 141. Unknown text raises the campaign element enumeration's error.
	 */
	public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 141, matching the ID 127 writer.
	 */
	public String convertCampaignElementFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	public Object createCampaignElementFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 142, the example in the createFromString switch.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// First attempt against the campaign element format enumeration. A miss throws and is
			// caught below.
			result = createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Extension attempt through the foundation factory. It replaces result unless it
			// throws.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows when neither step produced a value and at least one threw.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertCampaignElementFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 142. It checks the campaign element enumeration first, then the foundation
		// extension type.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Reached when no branch produced text for the value.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 143, delegating to the strict content format parser.
	 */
	public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 143, the same as for ID 128.
	 */
	public String convertMarketingContentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingContentFormatsTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 144. It tries the content format enumeration first, then the
		// foundation extension type.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
			// Validated against the ID 144 type, so a matching enumerator can still be rejected
			// there.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// The extension parse runs whenever the enumeration step did not return.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// An exception propagates only when no value survived either step.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingContentFormatsTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 144, with null passing through.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Values of neither the content format enumeration nor the extension type are rejected.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 145, backed by the strict email template body parser.
	 */
	public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 145, equivalent to the ID 129 writer.
	 */
	public String convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingEmailTemplateBodyTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 146 over the email template body enumeration plus the foundation
		// extension type.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The strict lookup throws for unknown text, and that exception is held rather than
			// propagated.
			result = createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// The foundation factory gets the same text, and its result becomes the candidate.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Nothing produced and something thrown: the latest exception is rethrown.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingEmailTemplateBodyTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 146. The enumeration branch is tried before the extension branch.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Fails for values whose runtime type fits neither branch.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 147, delegating to the strict email template status parser.
	 */
	public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 147, the same as the ID 130 writer used in the convertToString example.
	 */
	public String convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingEmailTemplateStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 148. Null in gives null, then the status enumeration is tried, then
		// the foundation extension.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// First candidate from the status enumeration. It is returned only if it validates
			// against ID 148.
			result = createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Second candidate from the foundation factory, overwriting the first unless this call
			// throws.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows only if result is null after both steps.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingEmailTemplateStatusTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 148, as traced in the convertToString example.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Non-null values outside both types end here.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 149, routed to the strict spot activity data parser.
	 */
	public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 149, matching the ID 131 writer.
	 */
	public String convertMarketingSpotActivityDataEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingSpotActivityDataFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 150. The method name says FormatType while the enumeration it tries
		// is the spot activity data enumeration.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// Unknown text throws here and is remembered for a possible rethrow.
			result = createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Fallback to the foundation extension type for the same text.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Propagates only when neither step produced a value.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingSpotActivityDataFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 150. It tries the spot activity data enumeration first.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Rejects values that neither branch could write.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 151, using the strict spot order format parser.
	 */
	public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 151, the same as the ID 132 writer.
	 */
	public String convertMarketingSpotOrderFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingSpotOrderFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 152, over the spot order format enumeration and the foundation
		// extension type.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// Enumerator attempt. A validated hit returns at once.
			result = createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Extension attempt, reached after any enumeration failure or validation miss.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// An exception escapes only when result stayed null.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingSpotOrderFormatTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 152. Null yields null.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Values of neither type raise IllegalArgumentException.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 153, delegating to the strict spot usage parser.
	 */
	public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 153, equivalent to the ID 133 writer.
	 */
	public String convertMarketingSpotUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingSpotUsageTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 154. It tries the spot usage enumeration, then the foundation
		// extension type.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// Strict usage lookup. Its exception is caught and kept.
			result = createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Foundation extension parse of the same text, replacing the candidate unless it
			// throws.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows the last failure when no value was produced.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingSpotUsageTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 154. It dispatches on whether the value is a usage enumerator or an
		// extension value.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Reached for values matching neither check.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Object form for ID 155, the last of the eleven Object forms, using the strict marketing
	 * state parser.
	 */
	public MarketingStateEnumerationType createMarketingStateEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Writer for ID 155, the same as the ID 134 writer.
	 */
	public String convertMarketingStateEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
	}

	public Object createMarketingStateTypeFromString(EDataType eDataType, String initialValue) {
		// Union parser for ID 156, the highest data type ID in either switch.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			// The marketing state enumeration is tried first, so text it accepts and the union
			// validates is returned as an enumerator.
			result = createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Otherwise the foundation factory parses the text as its extension type.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows only when both steps left result null.
		if (result == null && exception != null) {
			throw exception;
		}
		return result;
	}

	public String convertMarketingStateTypeToString(EDataType eDataType, Object instanceValue) {
		// Writer for ID 156. It tries the state enumeration, then the extension type.
		if (instanceValue == null) return null;
		if (MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String result = convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (result != null) return result;
			}
			catch (Exception e) {}
		}
		// Values of neither type end here with the data type's name in the message.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Returns the package attached to this factory through EFactoryImpl, cast to the marketing
	 * interface, unlike getPackage, which ignores the instance.
	 */
	public MarketingPackage getMarketingPackage() {
		return (MarketingPackage)getEPackage();
	}

	/**
	 * Static access to the package singleton eINSTANCE, usable without any factory instance.
	 */
	public static MarketingPackage getPackage() {
		return MarketingPackage.eINSTANCE;
	}

} //MarketingFactoryImpl
