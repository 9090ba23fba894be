/*
 * Builds marketing model objects and datatype values through EMF's factory protocol, dispatching
 * on classifier IDs. IDs 0 to 126 select a class in create, and 127 to 165 select a datatype in
 * createFromString and convertToString. Plain enumeration datatypes parse through the enum's own
 * lookup and reject unknown literals, and wrapper datatypes reuse those parsers under the
 * enumeration's datatype. Union datatypes try the marketing enumeration first, then the foundation
 * enumeration-extension datatype, and keep the first value Diagnostician accepts. The static init
 * prefers a factory already in the global package registry and builds an unregistered one
 * otherwise.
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
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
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
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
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
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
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
		// The lookup sits inside try so that any exception is logged instead of escaping, and the
		// method still returns a usable factory. One example is a ClassCastException, raised when
		// the registry holds a factory of another type under this namespace.
		try {
			// Asks EMF's global package registry for the factory recorded under the model's
			// namespace URI. The result is cast, so a factory registered there must implement
			// MarketingFactory; otherwise the cast throws and control passes to the catch below.
			MarketingFactory theMarketingFactory = (MarketingFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/marketing"); 
			// A null result means nothing is registered for the namespace. Only a non-null factory
			// is returned here, so every caller reaching this branch shares that one registered
			// instance and the package link it carries.
			if (theMarketingFactory != null) {
				return theMarketingFactory;
			}
		}
		catch (Exception exception) {
			// Logging through EcorePlugin records the failure, and control then falls through to
			// the fallback below. The exception is not rethrown, so callers cannot tell from the
			// return value that the registry lookup failed.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when the registry has no factory or the lookup threw. The new instance is
		// returned without being added to the registry, so each such call yields a distinct
		// factory, and a later init call repeats the lookup from scratch.
		return new MarketingFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MarketingFactoryImpl() {
		// Only the EFactoryImpl constructor runs. This class declares no fields of its own, so all
		// per-instance state, including the package link read by getMarketingPackage, lives in the
		// base class.
		super();
	}

	/**
	 * Instantiates the model class identified by the given EClass and returns it as an EObject,
	 * which is the entry point reflective EMF code uses. Typed code can call the individual create
	 * methods directly instead. Each call yields a fresh object, and nothing is shared between
	 * calls.
	 */
	public EObject create(EClass eClass) {
		// Only the classifier ID is consulted, not the EClass's package, so the caller must pass
		// an EClass from the marketing package. An EClass from another package whose ID falls in 0
		// to 126 would still produce a marketing object. The case numbers must match the IDs the
		// package assigns, or objects of the wrong class are built.
		switch (eClass.getClassifierID()) {
			// For example, an EClass with classifier ID 0 routes to
			// createAcknowledgeActivityDataAreaType. The cast to EObject lets this one method
			// return all 127 class kinds through a single signature.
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
			// ID 14 is the first non-message class in the table. Like every case here, it builds
			// the object with no constructor arguments and performs no further setup in this
			// factory.
			case 14: return (EObject)createActivityType();
			case 15: return (EObject)createAreaType();
			case 16: return (EObject)createBaseMarketingSpotActivityDataType();
			case 17: return (EObject)createCampaignElementIdentifierType();
			case 18: return (EObject)createCampaignElementTemplateExternalIdentifierType();
			case 19: return (EObject)createCampaignElementTemplateIdentifierType();
			case 20: return (EObject)createCampaignElementTemplateType();
			case 21: return (EObject)createCampaignElementType();
			case 22: return (EObject)createCampaignElementVariableType();
			case 23: return (EObject)createCampaignType();
			case 24: return (EObject)createChangeActivityDataAreaType();
			case 25: return (EObject)createChangeActivityType();
			case 26: return (EObject)createChangeCampaignDataAreaType();
			case 27: return (EObject)createChangeCampaignElementTemplateDataAreaType();
			case 28: return (EObject)createChangeCampaignElementTemplateType();
			case 29: return (EObject)createChangeCampaignType();
			case 30: return (EObject)createChangeMarketingContentDataAreaType();
			case 31: return (EObject)createChangeMarketingContentType();
			case 32: return (EObject)createChangeMarketingEmailTemplateDataAreaType();
			case 33: return (EObject)createChangeMarketingEmailTemplateType();
			case 34: return (EObject)createChangeMarketingSpotDataAreaType();
			case 35: return (EObject)createChangeMarketingSpotType();
			case 36: return (EObject)createContentSpotDataType();
			case 37: return (EObject)createDefaultContentType();
			case 38: return (EObject)createDefaultMarketingSpotTitleType();
			// ID 39 builds the document root object through the same no-argument construction as
			// its neighbours. Its features start at defaults until the caller sets them.
			case 39: return (EObject)createDocumentRoot();
			case 40: return (EObject)createExperimentResultType();
			case 41: return (EObject)createExperimentStatisticsType();
			case 42: return (EObject)createFilteredResultType();
			case 43: return (EObject)createGetActivityDataAreaType();
			case 44: return (EObject)createGetActivityType();
			case 45: return (EObject)createGetCampaignDataAreaType();
			case 46: return (EObject)createGetCampaignElementTemplateDataAreaType();
			case 47: return (EObject)createGetCampaignElementTemplateType();
			case 48: return (EObject)createGetCampaignType();
			case 49: return (EObject)createGetContentSpotDataDataAreaType();
			case 50: return (EObject)createGetContentSpotDataType();
			case 51: return (EObject)createGetMarketingContentDataAreaType();
			case 52: return (EObject)createGetMarketingContentType();
			case 53: return (EObject)createGetMarketingEmailTemplateDataAreaType();
			case 54: return (EObject)createGetMarketingEmailTemplateType();
			case 55: return (EObject)createGetMarketingSpotDataAreaType();
			case 56: return (EObject)createGetMarketingSpotDataDataAreaType();
			case 57: return (EObject)createGetMarketingSpotDataType();
			case 58: return (EObject)createGetMarketingSpotType();
			case 59: return (EObject)createGetMarketingTriggerFilterDataAreaType();
			case 60: return (EObject)createGetMarketingTriggerFilterType();
			case 61: return (EObject)createMarketingContentDescriptionType();
			case 62: return (EObject)createMarketingContentFormatType();
			case 63: return (EObject)createMarketingContentImageMapType();
			case 64: return (EObject)createMarketingContentType();
			case 65: return (EObject)createMarketingEmailContentType();
			case 66: return (EObject)createMarketingEmailStatisticsType();
			case 67: return (EObject)createMarketingEmailTemplateType();
			case 68: return (EObject)createMarketingSpotActivityCatalogEntryDataType();
			case 69: return (EObject)createMarketingSpotActivityCatalogGroupDataType();
			case 70: return (EObject)createMarketingSpotActivityMarketingContentDataType();
			case 71: return (EObject)createMarketingSpotDataType();
			case 72: return (EObject)createMarketingSpotOrderExternalIdentifierType();
			case 73: return (EObject)createMarketingSpotOrderIdentifierType();
			case 74: return (EObject)createMarketingSpotOrderType();
			case 75: return (EObject)createMarketingSpotPageExternalIdentifier();
			case 76: return (EObject)createMarketingSpotPageIdentifierType();
			case 77: return (EObject)createMarketingSpotPageType();
			case 78: return (EObject)createMarketingSpotStatisticsType();
			case 79: return (EObject)createMarketingSpotType();
			case 80: return (EObject)createMarketingTriggerFilterType();
			case 81: return (EObject)createMarketingTriggerType();
			case 82: return (EObject)createProcessActivityDataAreaType();
			case 83: return (EObject)createProcessActivityType();
			case 84: return (EObject)createProcessCampaignDataAreaType();
			case 85: return (EObject)createProcessCampaignElementTemplateDataAreaType();
			case 86: return (EObject)createProcessCampaignElementTemplateType();
			case 87: return (EObject)createProcessCampaignType();
			case 88: return (EObject)createProcessMarketingContentDataAreaType();
			case 89: return (EObject)createProcessMarketingContentType();
			case 90: return (EObject)createProcessMarketingEmailTemplateDataAreaType();
			case 91: return (EObject)createProcessMarketingEmailTemplateType();
			case 92: return (EObject)createProcessMarketingSpotDataAreaType();
			case 93: return (EObject)createProcessMarketingSpotType();
			case 94: return (EObject)createProcessMarketingTriggerDataAreaType();
			case 95: return (EObject)createProcessMarketingTriggerType();
			case 96: return (EObject)createRespondActivityDataAreaType();
			case 97: return (EObject)createRespondActivityType();
			case 98: return (EObject)createRespondCampaignDataAreaType();
			case 99: return (EObject)createRespondCampaignElementTemplateDataAreaType();
			case 100: return (EObject)createRespondCampaignElementTemplateType();
			case 101: return (EObject)createRespondCampaignType();
			case 102: return (EObject)createRespondMarketingContentDataAreaType();
			case 103: return (EObject)createRespondMarketingContentType();
			case 104: return (EObject)createRespondMarketingEmailTemplateDataAreaType();
			case 105: return (EObject)createRespondMarketingEmailTemplateType();
			case 106: return (EObject)createRespondMarketingSpotDataAreaType();
			case 107: return (EObject)createRespondMarketingSpotType();
			case 108: return (EObject)createShowActivityDataAreaType();
			case 109: return (EObject)createShowActivityType();
			case 110: return (EObject)createShowCampaignDataAreaType();
			case 111: return (EObject)createShowCampaignElementTemplateDataAreaType();
			case 112: return (EObject)createShowCampaignElementTemplateType();
			case 113: return (EObject)createShowCampaignType();
			case 114: return (EObject)createShowContentSpotDataDataAreaType();
			case 115: return (EObject)createShowContentSpotDataType();
			case 116: return (EObject)createShowMarketingContentDataAreaType();
			case 117: return (EObject)createShowMarketingContentType();
			case 118: return (EObject)createShowMarketingEmailTemplateDataAreaType();
			case 119: return (EObject)createShowMarketingEmailTemplateType();
			case 120: return (EObject)createShowMarketingSpotDataAreaType();
			case 121: return (EObject)createShowMarketingSpotDataDataAreaType();
			case 122: return (EObject)createShowMarketingSpotDataType();
			case 123: return (EObject)createShowMarketingSpotType();
			case 124: return (EObject)createShowMarketingTriggerFilterDataAreaType();
			case 125: return (EObject)createShowMarketingTriggerFilterType();
			// 126 is the last class ID handled. Any EClass whose ID is 127 or above, or negative,
			// falls to the default branch and throws.
			case 126: return (EObject)createTestElementStatisticsType();
			default:
				// Unknown IDs fail fast with an IllegalArgumentException that carries the class
				// name; an EClass named Foo gives "The class 'Foo' is not a valid classifier".
				// Every case constructs a new object, so this method never returns null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Parses a literal into a value of the datatype identified by the EDataType, for reflective
	 * and loading code that reads attribute text. IDs 127 to 140 are plain enumerations. IDs 141
	 * to 165 mix wrapper datatypes that delegate to an enumeration with union datatypes that fall
	 * back to the foundation enumeration-extension datatype.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// As in create, dispatch uses only the classifier ID, so the EDataType must come from the
		// marketing package. The plain parsers receive this same EDataType, and its name appears
		// in their error messages.
		switch (eDataType.getClassifierID()) {
			// IDs 127 to 140 cover the fourteen plain enumerations. Each parser throws
			// IllegalArgumentException for a literal the enumeration does not recognise rather
			// than returning null.
			case 127:
				return createActivityExperimentFormatEnumerationTypeFromString(eDataType, initialValue);
			case 128:
				return createActivityFormatEnumerationTypeFromString(eDataType, initialValue);
			case 129:
				return createActivityTemplateFormatEnumerationTypeFromString(eDataType, initialValue);
			case 130:
				return createAreaShapeEnumerationTypeFromString(eDataType, initialValue);
			case 131:
				return createCampaignElementFormatEnumerationTypeFromString(eDataType, initialValue);
			case 132:
				return createClickActionEnumerationTypeFromString(eDataType, initialValue);
			case 133:
				return createInputOptionEnumerationTypeFromString(eDataType, initialValue);
			case 134:
				return createMarketingContentFormatEnumerationTypeFromString(eDataType, initialValue);
			case 135:
				return createMarketingEmailTemplateBodyEnumerationTypeFromString(eDataType, initialValue);
			case 136:
				return createMarketingEmailTemplateStatusEnumerationTypeFromString(eDataType, initialValue);
			case 137:
				return createMarketingSpotActivityDataEnumerationTypeFromString(eDataType, initialValue);
			case 138:
				return createMarketingSpotOrderFormatEnumerationTypeFromString(eDataType, initialValue);
			case 139:
				return createMarketingSpotUsageEnumerationTypeFromString(eDataType, initialValue);
			case 140:
				return createMarketingStateEnumerationTypeFromString(eDataType, initialValue);
			// From 141 on, wrapper datatypes like this one ignore the passed EDataType and parse
			// against the matching enumeration datatype. An error message for a bad literal
			// therefore names the enumeration, not the wrapper.
			case 141:
				return createActivityExperimentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 142:
				// ID 142 is a union datatype. It returns null for null input. Otherwise it may
				// return either an ActivityExperimentFormatEnumerationType value or an
				// enumeration-extension value from the foundation factory, so callers must not
				// assume the result's class.
				return createActivityExperimentFormatTypeFromString(eDataType, initialValue);
			case 143:
				return createActivityFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 144:
				return createActivityFormatTypeFromString(eDataType, initialValue);
			case 145:
				return createActivityTemplateFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 146:
				return createActivityTemplateFormatTypeFromString(eDataType, initialValue);
			// Three enumerations have a wrapper but no union datatype: the area shape at 147,
			// click action at 150 and input option at 151. Because of them, wrapper and union IDs
			// do not alternate evenly between 147 and 153.
			case 147:
				return createAreaShapeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 148:
				return createCampaignElementFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 149:
				return createCampaignElementFormatTypeFromString(eDataType, initialValue);
			case 150:
				return createClickActionEnumerationTypeObjectFromString(eDataType, initialValue);
			case 151:
				return createInputOptionEnumerationTypeObjectFromString(eDataType, initialValue);
			case 152:
				return createMarketingContentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 153:
				// The union at 153 parses through the MarketingContentFormatEnumerationType parser
				// used at 134, even though its own name ends in Formats. Likewise, the union at
				// 159 parses through the parser used at 137.
				return createMarketingContentFormatsTypeFromString(eDataType, initialValue);
			case 154:
				return createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(eDataType, initialValue);
			case 155:
				return createMarketingEmailTemplateBodyTypeFromString(eDataType, initialValue);
			case 156:
				return createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 157:
				return createMarketingEmailTemplateStatusTypeFromString(eDataType, initialValue);
			case 158:
				return createMarketingSpotActivityDataEnumerationTypeObjectFromString(eDataType, initialValue);
			case 159:
				return createMarketingSpotActivityDataFormatTypeFromString(eDataType, initialValue);
			case 160:
				return createMarketingSpotOrderFormatEnumerationTypeObjectFromString(eDataType, initialValue);
			case 161:
				return createMarketingSpotOrderFormatTypeFromString(eDataType, initialValue);
			case 162:
				return createMarketingSpotUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 163:
				return createMarketingSpotUsageTypeFromString(eDataType, initialValue);
			case 164:
				return createMarketingStateEnumerationTypeObjectFromString(eDataType, initialValue);
			case 165:
				return createMarketingStateTypeFromString(eDataType, initialValue);
			// Any datatype ID outside 127 to 165, including a class ID passed in through an
			// EDataType, throws IllegalArgumentException naming the datatype.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Formats a value of the datatype identified by the EDataType as text. Its case table mirrors
	 * createFromString ID for ID, so the two switches must be edited together or values will be
	 * written by a converter that does not match their parser.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// No case throws on a null value. The plain and wrapper converters return null for null,
		// and the union converters return null before any membership check.
		switch (eDataType.getClassifierID()) {
			case 127:
				// A plain enumeration converter does not check that the value belongs to its
				// enumeration. It calls toString on whatever non-null object it receives, so the
				// text it produces is exactly that object's toString result.
				return convertActivityExperimentFormatEnumerationTypeToString(eDataType, instanceValue);
			case 128:
				return convertActivityFormatEnumerationTypeToString(eDataType, instanceValue);
			case 129:
				return convertActivityTemplateFormatEnumerationTypeToString(eDataType, instanceValue);
			case 130:
				return convertAreaShapeEnumerationTypeToString(eDataType, instanceValue);
			case 131:
				return convertCampaignElementFormatEnumerationTypeToString(eDataType, instanceValue);
			case 132:
				return convertClickActionEnumerationTypeToString(eDataType, instanceValue);
			case 133:
				return convertInputOptionEnumerationTypeToString(eDataType, instanceValue);
			case 134:
				return convertMarketingContentFormatEnumerationTypeToString(eDataType, instanceValue);
			case 135:
				return convertMarketingEmailTemplateBodyEnumerationTypeToString(eDataType, instanceValue);
			case 136:
				return convertMarketingEmailTemplateStatusEnumerationTypeToString(eDataType, instanceValue);
			case 137:
				return convertMarketingSpotActivityDataEnumerationTypeToString(eDataType, instanceValue);
			case 138:
				return convertMarketingSpotOrderFormatEnumerationTypeToString(eDataType, instanceValue);
			case 139:
				return convertMarketingSpotUsageEnumerationTypeToString(eDataType, instanceValue);
			case 140:
				return convertMarketingStateEnumerationTypeToString(eDataType, instanceValue);
			case 141:
				return convertActivityExperimentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 142:
				// The union converter at 142 is stricter than the plain ones. It checks the value
				// against both member datatypes and throws IllegalArgumentException if neither
				// matches or neither yields text.
				return convertActivityExperimentFormatTypeToString(eDataType, instanceValue);
			case 143:
				return convertActivityFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 144:
				return convertActivityFormatTypeToString(eDataType, instanceValue);
			case 145:
				return convertActivityTemplateFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 146:
				return convertActivityTemplateFormatTypeToString(eDataType, instanceValue);
			case 147:
				return convertAreaShapeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 148:
				return convertCampaignElementFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 149:
				return convertCampaignElementFormatTypeToString(eDataType, instanceValue);
			case 150:
				return convertClickActionEnumerationTypeObjectToString(eDataType, instanceValue);
			case 151:
				return convertInputOptionEnumerationTypeObjectToString(eDataType, instanceValue);
			case 152:
				return convertMarketingContentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 153:
				return convertMarketingContentFormatsTypeToString(eDataType, instanceValue);
			case 154:
				return convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(eDataType, instanceValue);
			case 155:
				return convertMarketingEmailTemplateBodyTypeToString(eDataType, instanceValue);
			case 156:
				return convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 157:
				return convertMarketingEmailTemplateStatusTypeToString(eDataType, instanceValue);
			case 158:
				return convertMarketingSpotActivityDataEnumerationTypeObjectToString(eDataType, instanceValue);
			case 159:
				return convertMarketingSpotActivityDataFormatTypeToString(eDataType, instanceValue);
			case 160:
				return convertMarketingSpotOrderFormatEnumerationTypeObjectToString(eDataType, instanceValue);
			case 161:
				return convertMarketingSpotOrderFormatTypeToString(eDataType, instanceValue);
			case 162:
				return convertMarketingSpotUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 163:
				return convertMarketingSpotUsageTypeToString(eDataType, instanceValue);
			case 164:
				return convertMarketingStateEnumerationTypeObjectToString(eDataType, instanceValue);
			case 165:
				return convertMarketingStateTypeToString(eDataType, instanceValue);
			default:
				// Unknown IDs throw with the datatype name, matching the default in
				// createFromString, so reading and writing fail the same way for a foreign
				// datatype.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each creation method allocates a new implementation object with default field values and
	 * returns it under its interface type; create reaches this one at ID 0. Nothing is cached, so
	 * two calls give two independent objects.
	 */
	public AcknowledgeActivityDataAreaType createAcknowledgeActivityDataAreaType() {
		AcknowledgeActivityDataAreaTypeImpl acknowledgeActivityDataAreaType = new AcknowledgeActivityDataAreaTypeImpl();
		return acknowledgeActivityDataAreaType;
	}

	public AcknowledgeActivityType createAcknowledgeActivityType() {
		AcknowledgeActivityTypeImpl acknowledgeActivityType = new AcknowledgeActivityTypeImpl();
		return acknowledgeActivityType;
	}

	public AcknowledgeCampaignDataAreaType createAcknowledgeCampaignDataAreaType() {
		AcknowledgeCampaignDataAreaTypeImpl acknowledgeCampaignDataAreaType = new AcknowledgeCampaignDataAreaTypeImpl();
		return acknowledgeCampaignDataAreaType;
	}

	public AcknowledgeCampaignElementTemplateDataAreaType createAcknowledgeCampaignElementTemplateDataAreaType() {
		AcknowledgeCampaignElementTemplateDataAreaTypeImpl acknowledgeCampaignElementTemplateDataAreaType = new AcknowledgeCampaignElementTemplateDataAreaTypeImpl();
		return acknowledgeCampaignElementTemplateDataAreaType;
	}

	public AcknowledgeCampaignElementTemplateType createAcknowledgeCampaignElementTemplateType() {
		AcknowledgeCampaignElementTemplateTypeImpl acknowledgeCampaignElementTemplateType = new AcknowledgeCampaignElementTemplateTypeImpl();
		return acknowledgeCampaignElementTemplateType;
	}

	public AcknowledgeCampaignType createAcknowledgeCampaignType() {
		AcknowledgeCampaignTypeImpl acknowledgeCampaignType = new AcknowledgeCampaignTypeImpl();
		return acknowledgeCampaignType;
	}

	public AcknowledgeMarketingContentDataAreaType createAcknowledgeMarketingContentDataAreaType() {
		AcknowledgeMarketingContentDataAreaTypeImpl acknowledgeMarketingContentDataAreaType = new AcknowledgeMarketingContentDataAreaTypeImpl();
		return acknowledgeMarketingContentDataAreaType;
	}

	public AcknowledgeMarketingContentType createAcknowledgeMarketingContentType() {
		AcknowledgeMarketingContentTypeImpl acknowledgeMarketingContentType = new AcknowledgeMarketingContentTypeImpl();
		return acknowledgeMarketingContentType;
	}

	public AcknowledgeMarketingEmailTemplateDataAreaType createAcknowledgeMarketingEmailTemplateDataAreaType() {
		AcknowledgeMarketingEmailTemplateDataAreaTypeImpl acknowledgeMarketingEmailTemplateDataAreaType = new AcknowledgeMarketingEmailTemplateDataAreaTypeImpl();
		return acknowledgeMarketingEmailTemplateDataAreaType;
	}

	public AcknowledgeMarketingEmailTemplateType createAcknowledgeMarketingEmailTemplateType() {
		AcknowledgeMarketingEmailTemplateTypeImpl acknowledgeMarketingEmailTemplateType = new AcknowledgeMarketingEmailTemplateTypeImpl();
		return acknowledgeMarketingEmailTemplateType;
	}

	public AcknowledgeMarketingSpotDataAreaType createAcknowledgeMarketingSpotDataAreaType() {
		AcknowledgeMarketingSpotDataAreaTypeImpl acknowledgeMarketingSpotDataAreaType = new AcknowledgeMarketingSpotDataAreaTypeImpl();
		return acknowledgeMarketingSpotDataAreaType;
	}

	public AcknowledgeMarketingSpotType createAcknowledgeMarketingSpotType() {
		AcknowledgeMarketingSpotTypeImpl acknowledgeMarketingSpotType = new AcknowledgeMarketingSpotTypeImpl();
		return acknowledgeMarketingSpotType;
	}

	public AcknowledgeMarketingTriggerDataAreaType createAcknowledgeMarketingTriggerDataAreaType() {
		AcknowledgeMarketingTriggerDataAreaTypeImpl acknowledgeMarketingTriggerDataAreaType = new AcknowledgeMarketingTriggerDataAreaTypeImpl();
		return acknowledgeMarketingTriggerDataAreaType;
	}

	public AcknowledgeMarketingTriggerType createAcknowledgeMarketingTriggerType() {
		AcknowledgeMarketingTriggerTypeImpl acknowledgeMarketingTriggerType = new AcknowledgeMarketingTriggerTypeImpl();
		return acknowledgeMarketingTriggerType;
	}

	/**
	 * Reached from create at ID 14. The returned object is not placed in any container or
	 * resource, and attaching it to a parent or resource is left to the caller.
	 */
	public ActivityType createActivityType() {
		ActivityTypeImpl activityType = new ActivityTypeImpl();
		return activityType;
	}

	public AreaType createAreaType() {
		AreaTypeImpl areaType = new AreaTypeImpl();
		return areaType;
	}

	public BaseMarketingSpotActivityDataType createBaseMarketingSpotActivityDataType() {
		BaseMarketingSpotActivityDataTypeImpl baseMarketingSpotActivityDataType = new BaseMarketingSpotActivityDataTypeImpl();
		return baseMarketingSpotActivityDataType;
	}

	public CampaignElementIdentifierType createCampaignElementIdentifierType() {
		CampaignElementIdentifierTypeImpl campaignElementIdentifierType = new CampaignElementIdentifierTypeImpl();
		return campaignElementIdentifierType;
	}

	public CampaignElementTemplateExternalIdentifierType createCampaignElementTemplateExternalIdentifierType() {
		CampaignElementTemplateExternalIdentifierTypeImpl campaignElementTemplateExternalIdentifierType = new CampaignElementTemplateExternalIdentifierTypeImpl();
		return campaignElementTemplateExternalIdentifierType;
	}

	public CampaignElementTemplateIdentifierType createCampaignElementTemplateIdentifierType() {
		CampaignElementTemplateIdentifierTypeImpl campaignElementTemplateIdentifierType = new CampaignElementTemplateIdentifierTypeImpl();
		return campaignElementTemplateIdentifierType;
	}

	public CampaignElementTemplateType createCampaignElementTemplateType() {
		CampaignElementTemplateTypeImpl campaignElementTemplateType = new CampaignElementTemplateTypeImpl();
		return campaignElementTemplateType;
	}

	public CampaignElementType createCampaignElementType() {
		CampaignElementTypeImpl campaignElementType = new CampaignElementTypeImpl();
		return campaignElementType;
	}

	public CampaignElementVariableType createCampaignElementVariableType() {
		CampaignElementVariableTypeImpl campaignElementVariableType = new CampaignElementVariableTypeImpl();
		return campaignElementVariableType;
	}

	public CampaignType createCampaignType() {
		CampaignTypeImpl campaignType = new CampaignTypeImpl();
		return campaignType;
	}

	public ChangeActivityDataAreaType createChangeActivityDataAreaType() {
		ChangeActivityDataAreaTypeImpl changeActivityDataAreaType = new ChangeActivityDataAreaTypeImpl();
		return changeActivityDataAreaType;
	}

	public ChangeActivityType createChangeActivityType() {
		ChangeActivityTypeImpl changeActivityType = new ChangeActivityTypeImpl();
		return changeActivityType;
	}

	public ChangeCampaignDataAreaType createChangeCampaignDataAreaType() {
		ChangeCampaignDataAreaTypeImpl changeCampaignDataAreaType = new ChangeCampaignDataAreaTypeImpl();
		return changeCampaignDataAreaType;
	}

	public ChangeCampaignElementTemplateDataAreaType createChangeCampaignElementTemplateDataAreaType() {
		ChangeCampaignElementTemplateDataAreaTypeImpl changeCampaignElementTemplateDataAreaType = new ChangeCampaignElementTemplateDataAreaTypeImpl();
		return changeCampaignElementTemplateDataAreaType;
	}

	public ChangeCampaignElementTemplateType createChangeCampaignElementTemplateType() {
		ChangeCampaignElementTemplateTypeImpl changeCampaignElementTemplateType = new ChangeCampaignElementTemplateTypeImpl();
		return changeCampaignElementTemplateType;
	}

	public ChangeCampaignType createChangeCampaignType() {
		ChangeCampaignTypeImpl changeCampaignType = new ChangeCampaignTypeImpl();
		return changeCampaignType;
	}

	public ChangeMarketingContentDataAreaType createChangeMarketingContentDataAreaType() {
		ChangeMarketingContentDataAreaTypeImpl changeMarketingContentDataAreaType = new ChangeMarketingContentDataAreaTypeImpl();
		return changeMarketingContentDataAreaType;
	}

	public ChangeMarketingContentType createChangeMarketingContentType() {
		ChangeMarketingContentTypeImpl changeMarketingContentType = new ChangeMarketingContentTypeImpl();
		return changeMarketingContentType;
	}

	public ChangeMarketingEmailTemplateDataAreaType createChangeMarketingEmailTemplateDataAreaType() {
		ChangeMarketingEmailTemplateDataAreaTypeImpl changeMarketingEmailTemplateDataAreaType = new ChangeMarketingEmailTemplateDataAreaTypeImpl();
		return changeMarketingEmailTemplateDataAreaType;
	}

	public ChangeMarketingEmailTemplateType createChangeMarketingEmailTemplateType() {
		ChangeMarketingEmailTemplateTypeImpl changeMarketingEmailTemplateType = new ChangeMarketingEmailTemplateTypeImpl();
		return changeMarketingEmailTemplateType;
	}

	public ChangeMarketingSpotDataAreaType createChangeMarketingSpotDataAreaType() {
		ChangeMarketingSpotDataAreaTypeImpl changeMarketingSpotDataAreaType = new ChangeMarketingSpotDataAreaTypeImpl();
		return changeMarketingSpotDataAreaType;
	}

	public ChangeMarketingSpotType createChangeMarketingSpotType() {
		ChangeMarketingSpotTypeImpl changeMarketingSpotType = new ChangeMarketingSpotTypeImpl();
		return changeMarketingSpotType;
	}

	public ContentSpotDataType createContentSpotDataType() {
		ContentSpotDataTypeImpl contentSpotDataType = new ContentSpotDataTypeImpl();
		return contentSpotDataType;
	}

	public DefaultContentType createDefaultContentType() {
		DefaultContentTypeImpl defaultContentType = new DefaultContentTypeImpl();
		return defaultContentType;
	}

	public DefaultMarketingSpotTitleType createDefaultMarketingSpotTitleType() {
		DefaultMarketingSpotTitleTypeImpl defaultMarketingSpotTitleType = new DefaultMarketingSpotTitleTypeImpl();
		return defaultMarketingSpotTitleType;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public ExperimentResultType createExperimentResultType() {
		ExperimentResultTypeImpl experimentResultType = new ExperimentResultTypeImpl();
		return experimentResultType;
	}

	public ExperimentStatisticsType createExperimentStatisticsType() {
		ExperimentStatisticsTypeImpl experimentStatisticsType = new ExperimentStatisticsTypeImpl();
		return experimentStatisticsType;
	}

	public FilteredResultType createFilteredResultType() {
		FilteredResultTypeImpl filteredResultType = new FilteredResultTypeImpl();
		return filteredResultType;
	}

	public GetActivityDataAreaType createGetActivityDataAreaType() {
		GetActivityDataAreaTypeImpl getActivityDataAreaType = new GetActivityDataAreaTypeImpl();
		return getActivityDataAreaType;
	}

	public GetActivityType createGetActivityType() {
		GetActivityTypeImpl getActivityType = new GetActivityTypeImpl();
		return getActivityType;
	}

	public GetCampaignDataAreaType createGetCampaignDataAreaType() {
		GetCampaignDataAreaTypeImpl getCampaignDataAreaType = new GetCampaignDataAreaTypeImpl();
		return getCampaignDataAreaType;
	}

	public GetCampaignElementTemplateDataAreaType createGetCampaignElementTemplateDataAreaType() {
		GetCampaignElementTemplateDataAreaTypeImpl getCampaignElementTemplateDataAreaType = new GetCampaignElementTemplateDataAreaTypeImpl();
		return getCampaignElementTemplateDataAreaType;
	}

	public GetCampaignElementTemplateType createGetCampaignElementTemplateType() {
		GetCampaignElementTemplateTypeImpl getCampaignElementTemplateType = new GetCampaignElementTemplateTypeImpl();
		return getCampaignElementTemplateType;
	}

	public GetCampaignType createGetCampaignType() {
		GetCampaignTypeImpl getCampaignType = new GetCampaignTypeImpl();
		return getCampaignType;
	}

	public GetContentSpotDataDataAreaType createGetContentSpotDataDataAreaType() {
		GetContentSpotDataDataAreaTypeImpl getContentSpotDataDataAreaType = new GetContentSpotDataDataAreaTypeImpl();
		return getContentSpotDataDataAreaType;
	}

	public GetContentSpotDataType createGetContentSpotDataType() {
		GetContentSpotDataTypeImpl getContentSpotDataType = new GetContentSpotDataTypeImpl();
		return getContentSpotDataType;
	}

	public GetMarketingContentDataAreaType createGetMarketingContentDataAreaType() {
		GetMarketingContentDataAreaTypeImpl getMarketingContentDataAreaType = new GetMarketingContentDataAreaTypeImpl();
		return getMarketingContentDataAreaType;
	}

	public GetMarketingContentType createGetMarketingContentType() {
		GetMarketingContentTypeImpl getMarketingContentType = new GetMarketingContentTypeImpl();
		return getMarketingContentType;
	}

	public GetMarketingEmailTemplateDataAreaType createGetMarketingEmailTemplateDataAreaType() {
		GetMarketingEmailTemplateDataAreaTypeImpl getMarketingEmailTemplateDataAreaType = new GetMarketingEmailTemplateDataAreaTypeImpl();
		return getMarketingEmailTemplateDataAreaType;
	}

	public GetMarketingEmailTemplateType createGetMarketingEmailTemplateType() {
		GetMarketingEmailTemplateTypeImpl getMarketingEmailTemplateType = new GetMarketingEmailTemplateTypeImpl();
		return getMarketingEmailTemplateType;
	}

	public GetMarketingSpotDataAreaType createGetMarketingSpotDataAreaType() {
		GetMarketingSpotDataAreaTypeImpl getMarketingSpotDataAreaType = new GetMarketingSpotDataAreaTypeImpl();
		return getMarketingSpotDataAreaType;
	}

	public GetMarketingSpotDataDataAreaType createGetMarketingSpotDataDataAreaType() {
		GetMarketingSpotDataDataAreaTypeImpl getMarketingSpotDataDataAreaType = new GetMarketingSpotDataDataAreaTypeImpl();
		return getMarketingSpotDataDataAreaType;
	}

	public GetMarketingSpotDataType createGetMarketingSpotDataType() {
		GetMarketingSpotDataTypeImpl getMarketingSpotDataType = new GetMarketingSpotDataTypeImpl();
		return getMarketingSpotDataType;
	}

	public GetMarketingSpotType createGetMarketingSpotType() {
		GetMarketingSpotTypeImpl getMarketingSpotType = new GetMarketingSpotTypeImpl();
		return getMarketingSpotType;
	}

	public GetMarketingTriggerFilterDataAreaType createGetMarketingTriggerFilterDataAreaType() {
		GetMarketingTriggerFilterDataAreaTypeImpl getMarketingTriggerFilterDataAreaType = new GetMarketingTriggerFilterDataAreaTypeImpl();
		return getMarketingTriggerFilterDataAreaType;
	}

	public GetMarketingTriggerFilterType createGetMarketingTriggerFilterType() {
		GetMarketingTriggerFilterTypeImpl getMarketingTriggerFilterType = new GetMarketingTriggerFilterTypeImpl();
		return getMarketingTriggerFilterType;
	}

	public MarketingContentDescriptionType createMarketingContentDescriptionType() {
		MarketingContentDescriptionTypeImpl marketingContentDescriptionType = new MarketingContentDescriptionTypeImpl();
		return marketingContentDescriptionType;
	}

	public MarketingContentFormatType createMarketingContentFormatType() {
		MarketingContentFormatTypeImpl marketingContentFormatType = new MarketingContentFormatTypeImpl();
		return marketingContentFormatType;
	}

	public MarketingContentImageMapType createMarketingContentImageMapType() {
		MarketingContentImageMapTypeImpl marketingContentImageMapType = new MarketingContentImageMapTypeImpl();
		return marketingContentImageMapType;
	}

	public MarketingContentType createMarketingContentType() {
		MarketingContentTypeImpl marketingContentType = new MarketingContentTypeImpl();
		return marketingContentType;
	}

	public MarketingEmailContentType createMarketingEmailContentType() {
		MarketingEmailContentTypeImpl marketingEmailContentType = new MarketingEmailContentTypeImpl();
		return marketingEmailContentType;
	}

	public MarketingEmailStatisticsType createMarketingEmailStatisticsType() {
		MarketingEmailStatisticsTypeImpl marketingEmailStatisticsType = new MarketingEmailStatisticsTypeImpl();
		return marketingEmailStatisticsType;
	}

	public MarketingEmailTemplateType createMarketingEmailTemplateType() {
		MarketingEmailTemplateTypeImpl marketingEmailTemplateType = new MarketingEmailTemplateTypeImpl();
		return marketingEmailTemplateType;
	}

	public MarketingSpotActivityCatalogEntryDataType createMarketingSpotActivityCatalogEntryDataType() {
		MarketingSpotActivityCatalogEntryDataTypeImpl marketingSpotActivityCatalogEntryDataType = new MarketingSpotActivityCatalogEntryDataTypeImpl();
		return marketingSpotActivityCatalogEntryDataType;
	}

	public MarketingSpotActivityCatalogGroupDataType createMarketingSpotActivityCatalogGroupDataType() {
		MarketingSpotActivityCatalogGroupDataTypeImpl marketingSpotActivityCatalogGroupDataType = new MarketingSpotActivityCatalogGroupDataTypeImpl();
		return marketingSpotActivityCatalogGroupDataType;
	}

	public MarketingSpotActivityMarketingContentDataType createMarketingSpotActivityMarketingContentDataType() {
		MarketingSpotActivityMarketingContentDataTypeImpl marketingSpotActivityMarketingContentDataType = new MarketingSpotActivityMarketingContentDataTypeImpl();
		return marketingSpotActivityMarketingContentDataType;
	}

	public MarketingSpotDataType createMarketingSpotDataType() {
		MarketingSpotDataTypeImpl marketingSpotDataType = new MarketingSpotDataTypeImpl();
		return marketingSpotDataType;
	}

	public MarketingSpotOrderExternalIdentifierType createMarketingSpotOrderExternalIdentifierType() {
		MarketingSpotOrderExternalIdentifierTypeImpl marketingSpotOrderExternalIdentifierType = new MarketingSpotOrderExternalIdentifierTypeImpl();
		return marketingSpotOrderExternalIdentifierType;
	}

	public MarketingSpotOrderIdentifierType createMarketingSpotOrderIdentifierType() {
		MarketingSpotOrderIdentifierTypeImpl marketingSpotOrderIdentifierType = new MarketingSpotOrderIdentifierTypeImpl();
		return marketingSpotOrderIdentifierType;
	}

	public MarketingSpotOrderType createMarketingSpotOrderType() {
		MarketingSpotOrderTypeImpl marketingSpotOrderType = new MarketingSpotOrderTypeImpl();
		return marketingSpotOrderType;
	}

	/**
	 * Reached at ID 75. Unlike its neighbours, this interface name carries no Type suffix, so a
	 * search for names ending in Type will miss it when matching create cases to methods.
	 */
	public MarketingSpotPageExternalIdentifier createMarketingSpotPageExternalIdentifier() {
		MarketingSpotPageExternalIdentifierImpl marketingSpotPageExternalIdentifier = new MarketingSpotPageExternalIdentifierImpl();
		return marketingSpotPageExternalIdentifier;
	}

	public MarketingSpotPageIdentifierType createMarketingSpotPageIdentifierType() {
		MarketingSpotPageIdentifierTypeImpl marketingSpotPageIdentifierType = new MarketingSpotPageIdentifierTypeImpl();
		return marketingSpotPageIdentifierType;
	}

	public MarketingSpotPageType createMarketingSpotPageType() {
		MarketingSpotPageTypeImpl marketingSpotPageType = new MarketingSpotPageTypeImpl();
		return marketingSpotPageType;
	}

	public MarketingSpotStatisticsType createMarketingSpotStatisticsType() {
		MarketingSpotStatisticsTypeImpl marketingSpotStatisticsType = new MarketingSpotStatisticsTypeImpl();
		return marketingSpotStatisticsType;
	}

	public MarketingSpotType createMarketingSpotType() {
		MarketingSpotTypeImpl marketingSpotType = new MarketingSpotTypeImpl();
		return marketingSpotType;
	}

	public MarketingTriggerFilterType createMarketingTriggerFilterType() {
		MarketingTriggerFilterTypeImpl marketingTriggerFilterType = new MarketingTriggerFilterTypeImpl();
		return marketingTriggerFilterType;
	}

	public MarketingTriggerType createMarketingTriggerType() {
		MarketingTriggerTypeImpl marketingTriggerType = new MarketingTriggerTypeImpl();
		return marketingTriggerType;
	}

	public ProcessActivityDataAreaType createProcessActivityDataAreaType() {
		ProcessActivityDataAreaTypeImpl processActivityDataAreaType = new ProcessActivityDataAreaTypeImpl();
		return processActivityDataAreaType;
	}

	public ProcessActivityType createProcessActivityType() {
		ProcessActivityTypeImpl processActivityType = new ProcessActivityTypeImpl();
		return processActivityType;
	}

	public ProcessCampaignDataAreaType createProcessCampaignDataAreaType() {
		ProcessCampaignDataAreaTypeImpl processCampaignDataAreaType = new ProcessCampaignDataAreaTypeImpl();
		return processCampaignDataAreaType;
	}

	public ProcessCampaignElementTemplateDataAreaType createProcessCampaignElementTemplateDataAreaType() {
		ProcessCampaignElementTemplateDataAreaTypeImpl processCampaignElementTemplateDataAreaType = new ProcessCampaignElementTemplateDataAreaTypeImpl();
		return processCampaignElementTemplateDataAreaType;
	}

	public ProcessCampaignElementTemplateType createProcessCampaignElementTemplateType() {
		ProcessCampaignElementTemplateTypeImpl processCampaignElementTemplateType = new ProcessCampaignElementTemplateTypeImpl();
		return processCampaignElementTemplateType;
	}

	public ProcessCampaignType createProcessCampaignType() {
		ProcessCampaignTypeImpl processCampaignType = new ProcessCampaignTypeImpl();
		return processCampaignType;
	}

	public ProcessMarketingContentDataAreaType createProcessMarketingContentDataAreaType() {
		ProcessMarketingContentDataAreaTypeImpl processMarketingContentDataAreaType = new ProcessMarketingContentDataAreaTypeImpl();
		return processMarketingContentDataAreaType;
	}

	public ProcessMarketingContentType createProcessMarketingContentType() {
		ProcessMarketingContentTypeImpl processMarketingContentType = new ProcessMarketingContentTypeImpl();
		return processMarketingContentType;
	}

	public ProcessMarketingEmailTemplateDataAreaType createProcessMarketingEmailTemplateDataAreaType() {
		ProcessMarketingEmailTemplateDataAreaTypeImpl processMarketingEmailTemplateDataAreaType = new ProcessMarketingEmailTemplateDataAreaTypeImpl();
		return processMarketingEmailTemplateDataAreaType;
	}

	public ProcessMarketingEmailTemplateType createProcessMarketingEmailTemplateType() {
		ProcessMarketingEmailTemplateTypeImpl processMarketingEmailTemplateType = new ProcessMarketingEmailTemplateTypeImpl();
		return processMarketingEmailTemplateType;
	}

	public ProcessMarketingSpotDataAreaType createProcessMarketingSpotDataAreaType() {
		ProcessMarketingSpotDataAreaTypeImpl processMarketingSpotDataAreaType = new ProcessMarketingSpotDataAreaTypeImpl();
		return processMarketingSpotDataAreaType;
	}

	public ProcessMarketingSpotType createProcessMarketingSpotType() {
		ProcessMarketingSpotTypeImpl processMarketingSpotType = new ProcessMarketingSpotTypeImpl();
		return processMarketingSpotType;
	}

	public ProcessMarketingTriggerDataAreaType createProcessMarketingTriggerDataAreaType() {
		ProcessMarketingTriggerDataAreaTypeImpl processMarketingTriggerDataAreaType = new ProcessMarketingTriggerDataAreaTypeImpl();
		return processMarketingTriggerDataAreaType;
	}

	public ProcessMarketingTriggerType createProcessMarketingTriggerType() {
		ProcessMarketingTriggerTypeImpl processMarketingTriggerType = new ProcessMarketingTriggerTypeImpl();
		return processMarketingTriggerType;
	}

	public RespondActivityDataAreaType createRespondActivityDataAreaType() {
		RespondActivityDataAreaTypeImpl respondActivityDataAreaType = new RespondActivityDataAreaTypeImpl();
		return respondActivityDataAreaType;
	}

	public RespondActivityType createRespondActivityType() {
		RespondActivityTypeImpl respondActivityType = new RespondActivityTypeImpl();
		return respondActivityType;
	}

	public RespondCampaignDataAreaType createRespondCampaignDataAreaType() {
		RespondCampaignDataAreaTypeImpl respondCampaignDataAreaType = new RespondCampaignDataAreaTypeImpl();
		return respondCampaignDataAreaType;
	}

	public RespondCampaignElementTemplateDataAreaType createRespondCampaignElementTemplateDataAreaType() {
		RespondCampaignElementTemplateDataAreaTypeImpl respondCampaignElementTemplateDataAreaType = new RespondCampaignElementTemplateDataAreaTypeImpl();
		return respondCampaignElementTemplateDataAreaType;
	}

	public RespondCampaignElementTemplateType createRespondCampaignElementTemplateType() {
		RespondCampaignElementTemplateTypeImpl respondCampaignElementTemplateType = new RespondCampaignElementTemplateTypeImpl();
		return respondCampaignElementTemplateType;
	}

	public RespondCampaignType createRespondCampaignType() {
		RespondCampaignTypeImpl respondCampaignType = new RespondCampaignTypeImpl();
		return respondCampaignType;
	}

	public RespondMarketingContentDataAreaType createRespondMarketingContentDataAreaType() {
		RespondMarketingContentDataAreaTypeImpl respondMarketingContentDataAreaType = new RespondMarketingContentDataAreaTypeImpl();
		return respondMarketingContentDataAreaType;
	}

	public RespondMarketingContentType createRespondMarketingContentType() {
		RespondMarketingContentTypeImpl respondMarketingContentType = new RespondMarketingContentTypeImpl();
		return respondMarketingContentType;
	}

	public RespondMarketingEmailTemplateDataAreaType createRespondMarketingEmailTemplateDataAreaType() {
		RespondMarketingEmailTemplateDataAreaTypeImpl respondMarketingEmailTemplateDataAreaType = new RespondMarketingEmailTemplateDataAreaTypeImpl();
		return respondMarketingEmailTemplateDataAreaType;
	}

	public RespondMarketingEmailTemplateType createRespondMarketingEmailTemplateType() {
		RespondMarketingEmailTemplateTypeImpl respondMarketingEmailTemplateType = new RespondMarketingEmailTemplateTypeImpl();
		return respondMarketingEmailTemplateType;
	}

	public RespondMarketingSpotDataAreaType createRespondMarketingSpotDataAreaType() {
		RespondMarketingSpotDataAreaTypeImpl respondMarketingSpotDataAreaType = new RespondMarketingSpotDataAreaTypeImpl();
		return respondMarketingSpotDataAreaType;
	}

	public RespondMarketingSpotType createRespondMarketingSpotType() {
		RespondMarketingSpotTypeImpl respondMarketingSpotType = new RespondMarketingSpotTypeImpl();
		return respondMarketingSpotType;
	}

	public ShowActivityDataAreaType createShowActivityDataAreaType() {
		ShowActivityDataAreaTypeImpl showActivityDataAreaType = new ShowActivityDataAreaTypeImpl();
		return showActivityDataAreaType;
	}

	public ShowActivityType createShowActivityType() {
		ShowActivityTypeImpl showActivityType = new ShowActivityTypeImpl();
		return showActivityType;
	}

	public ShowCampaignDataAreaType createShowCampaignDataAreaType() {
		ShowCampaignDataAreaTypeImpl showCampaignDataAreaType = new ShowCampaignDataAreaTypeImpl();
		return showCampaignDataAreaType;
	}

	public ShowCampaignElementTemplateDataAreaType createShowCampaignElementTemplateDataAreaType() {
		ShowCampaignElementTemplateDataAreaTypeImpl showCampaignElementTemplateDataAreaType = new ShowCampaignElementTemplateDataAreaTypeImpl();
		return showCampaignElementTemplateDataAreaType;
	}

	public ShowCampaignElementTemplateType createShowCampaignElementTemplateType() {
		ShowCampaignElementTemplateTypeImpl showCampaignElementTemplateType = new ShowCampaignElementTemplateTypeImpl();
		return showCampaignElementTemplateType;
	}

	public ShowCampaignType createShowCampaignType() {
		ShowCampaignTypeImpl showCampaignType = new ShowCampaignTypeImpl();
		return showCampaignType;
	}

	public ShowContentSpotDataDataAreaType createShowContentSpotDataDataAreaType() {
		ShowContentSpotDataDataAreaTypeImpl showContentSpotDataDataAreaType = new ShowContentSpotDataDataAreaTypeImpl();
		return showContentSpotDataDataAreaType;
	}

	public ShowContentSpotDataType createShowContentSpotDataType() {
		ShowContentSpotDataTypeImpl showContentSpotDataType = new ShowContentSpotDataTypeImpl();
		return showContentSpotDataType;
	}

	public ShowMarketingContentDataAreaType createShowMarketingContentDataAreaType() {
		ShowMarketingContentDataAreaTypeImpl showMarketingContentDataAreaType = new ShowMarketingContentDataAreaTypeImpl();
		return showMarketingContentDataAreaType;
	}

	public ShowMarketingContentType createShowMarketingContentType() {
		ShowMarketingContentTypeImpl showMarketingContentType = new ShowMarketingContentTypeImpl();
		return showMarketingContentType;
	}

	public ShowMarketingEmailTemplateDataAreaType createShowMarketingEmailTemplateDataAreaType() {
		ShowMarketingEmailTemplateDataAreaTypeImpl showMarketingEmailTemplateDataAreaType = new ShowMarketingEmailTemplateDataAreaTypeImpl();
		return showMarketingEmailTemplateDataAreaType;
	}

	public ShowMarketingEmailTemplateType createShowMarketingEmailTemplateType() {
		ShowMarketingEmailTemplateTypeImpl showMarketingEmailTemplateType = new ShowMarketingEmailTemplateTypeImpl();
		return showMarketingEmailTemplateType;
	}

	public ShowMarketingSpotDataAreaType createShowMarketingSpotDataAreaType() {
		ShowMarketingSpotDataAreaTypeImpl showMarketingSpotDataAreaType = new ShowMarketingSpotDataAreaTypeImpl();
		return showMarketingSpotDataAreaType;
	}

	public ShowMarketingSpotDataDataAreaType createShowMarketingSpotDataDataAreaType() {
		ShowMarketingSpotDataDataAreaTypeImpl showMarketingSpotDataDataAreaType = new ShowMarketingSpotDataDataAreaTypeImpl();
		return showMarketingSpotDataDataAreaType;
	}

	public ShowMarketingSpotDataType createShowMarketingSpotDataType() {
		ShowMarketingSpotDataTypeImpl showMarketingSpotDataType = new ShowMarketingSpotDataTypeImpl();
		return showMarketingSpotDataType;
	}

	public ShowMarketingSpotType createShowMarketingSpotType() {
		ShowMarketingSpotTypeImpl showMarketingSpotType = new ShowMarketingSpotTypeImpl();
		return showMarketingSpotType;
	}

	public ShowMarketingTriggerFilterDataAreaType createShowMarketingTriggerFilterDataAreaType() {
		ShowMarketingTriggerFilterDataAreaTypeImpl showMarketingTriggerFilterDataAreaType = new ShowMarketingTriggerFilterDataAreaTypeImpl();
		return showMarketingTriggerFilterDataAreaType;
	}

	public ShowMarketingTriggerFilterType createShowMarketingTriggerFilterType() {
		ShowMarketingTriggerFilterTypeImpl showMarketingTriggerFilterType = new ShowMarketingTriggerFilterTypeImpl();
		return showMarketingTriggerFilterType;
	}

	/**
	 * The last class creator, reached at ID 126. Any change to the class IDs must be matched in
	 * create's switch, and the datatype cases begin immediately after, at 127.
	 */
	public TestElementStatisticsType createTestElementStatisticsType() {
		TestElementStatisticsTypeImpl testElementStatisticsType = new TestElementStatisticsTypeImpl();
		return testElementStatisticsType;
	}

	/**
	 * Resolves the literal with the enumeration's static get lookup. The EDataType argument is
	 * used only to name the type in the error message.
	 */
	public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityExperimentFormatEnumerationType result = ActivityExperimentFormatEnumerationType.get(initialValue);
		// A null from get means no enumerator matched. Throwing here instead of returning null
		// lets the union parsers catch the failure and try the foundation datatype next. An
		// unknown literal xyz produces "The value 'xyz' is not a valid enumerator of" followed by
		// the datatype name.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertActivityExperimentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null, so an absent value stays absent. Any other value is written through
		// its toString, and reading it back with the parser above works only if that string is one
		// get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ActivityFormatEnumerationType createActivityFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityFormatEnumerationType result = ActivityFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertActivityFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ActivityTemplateFormatEnumerationType result = ActivityTemplateFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertActivityTemplateFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached only through IDs 130 and 147. No union datatype wraps this parser, so its
	 * IllegalArgumentException for an unknown literal goes straight to the caller of
	 * createFromString.
	 */
	public AreaShapeEnumerationType createAreaShapeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		AreaShapeEnumerationType result = AreaShapeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAreaShapeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		CampaignElementFormatEnumerationType result = CampaignElementFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertCampaignElementFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Used at IDs 132 and 150 only. A literal it rejects has no fallback member to try, so the
	 * failure surfaces unchanged.
	 */
	public ClickActionEnumerationType createClickActionEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		ClickActionEnumerationType result = ClickActionEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertClickActionEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached at IDs 133 and 151. Like the area shape and click action parsers, it alone decides
	 * validity for its datatype, with no union parser wrapping it.
	 */
	public InputOptionEnumerationType createInputOptionEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		InputOptionEnumerationType result = InputOptionEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertInputOptionEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Reached through three dispatch entries: 134 directly, 152 through its wrapper, and 153 as
	 * the first attempt of the union whose name ends in Formats. A change to this enumeration's
	 * literals affects all three.
	 */
	public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingContentFormatEnumerationType result = MarketingContentFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingContentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingEmailTemplateBodyEnumerationType result = MarketingEmailTemplateBodyEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingEmailTemplateBodyEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingEmailTemplateStatusEnumerationType result = MarketingEmailTemplateStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingEmailTemplateStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotActivityDataEnumerationType result = MarketingSpotActivityDataEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingSpotActivityDataEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotOrderFormatEnumerationType result = MarketingSpotOrderFormatEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingSpotOrderFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingSpotUsageEnumerationType result = MarketingSpotUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingSpotUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public MarketingStateEnumerationType createMarketingStateEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		MarketingStateEnumerationType result = MarketingStateEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertMarketingStateEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Wrapper parser for ID 141. The passed EDataType is discarded and the enumeration's own
	 * datatype literal from MarketingPackage is used instead, so an error for a bad literal names
	 * the enumeration datatype.
	 */
	public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Formats under the enumeration's datatype, mirroring the parser above. The passed EDataType
	 * has no effect on the output, because the plain converter only calls toString on a non-null
	 * value.
	 */
	public String convertActivityExperimentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses the union datatype at ID 142 by trying two member types in order: the marketing
	 * enumeration, then the foundation enumeration-extension datatype. A candidate is returned at
	 * once only if Diagnostician reports it valid against the union EDataType, so the union's own
	 * constraints, not only the member's, decide early acceptance.
	 */
	public Object createActivityExperimentFormatTypeFromString(EDataType eDataType, String initialValue) {
		// Null text yields null without any parsing, so an absent value never reaches either
		// member parser or the Diagnostician.
		if (initialValue == null) return null;
		
		// result carries the latest candidate across both attempts, and exception carries the
		// latest failure. Both start null so the final check can tell "nothing parsed" apart from
		// "parsed but not validated".
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
			// validate is called with no diagnostic chain and no context map, so it only returns a
			// boolean and any failure details are discarded.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			// Recording the exception instead of rethrowing it lets the second member run. This
			// first exception survives only if the second attempt does not throw.
			exception = e;
		}		
		
		try {
			// A literal the enumeration rejected, or accepted but failed validation, is reparsed
			// by the foundation factory as an enumeration-extension value. If this call throws,
			// the assignment never happens and result keeps the value from the first attempt.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			// A failure here overwrites the first exception. When both attempts throw, only the
			// foundation factory's exception is rethrown, and the enumeration's message is lost.
			exception = e;
		}		
		
		// Worked cases: if both parsers throw, result is null and the second exception is thrown.
		// If the enumeration parses but fails validation and the extension parser throws, result
		// still holds the enumeration value, which is returned unvalidated. If the extension
		// parser returns a value that fails validation, that value is returned. If the extension
		// parser returns null without throwing and no exception was recorded, null is returned.
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Formats a union value by checking which member datatype it belongs to, trying the marketing
	 * enumeration before the foundation extension type. It throws IllegalArgumentException when
	 * neither member claims the value.
	 */
	public String convertActivityExperimentFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			// Checking membership before converting keeps a foreign object from being written
			// blindly through toString, which is what the plain converter alone would do.
			if (MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
					// A null string falls through to the extension check. An exception from the
					// conversion is swallowed by the catch below for the same reason: the next
					// member still gets a chance.
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			// The foundation member is consulted for values that are not enumerators of this type,
			// or whose enumeration conversion produced nothing. Text conversion is delegated to
			// the foundation factory.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			// Reached for a value neither member accepts, or one that both converters failed on or
			// returned null for. A plain String abc gives "Invalid value: 'abc' for datatype :"
			// followed by the union datatype's name.
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	public ActivityFormatEnumerationType createActivityFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	public String convertActivityFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 144, with the same two-step order as the experiment format union. Trace
	 * for a literal the enumeration knows and that validates: the first try returns it and the
	 * foundation factory is never called. Enumeration literals therefore take precedence over
	 * extension values with the same spelling.
	 */
	public Object createActivityFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
			// Validation uses eDataType, the union datatype passed by the caller, not the
			// enumeration datatype used for parsing. Restrictions declared on the union therefore
			// apply to enumeration values too.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		// When the literal is unknown to both members, the enumeration's IllegalArgumentException
		// has already been replaced by whatever the foundation factory threw, and that exception
		// reaches the caller.
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 144. A null value returns null before any membership check, so
	 * writing an unset optional value produces null rather than an exception.
	 */
	public String convertActivityFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			// Unlike the parser, this method never hands back an unchecked result. It either
			// returns a non-null string produced by one member's converter or throws.
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	public String convertActivityTemplateFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 146. Trace: the enumeration parser throws, then the foundation factory
	 * returns a value that validates, and that value is returned. The earlier exception stays
	 * recorded but is ignored because a valid value was found.
	 */
	public Object createActivityTemplateFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		// The throw needs both conditions. A caught exception alone does not fail the call when
		// the foundation factory produced some result, whether or not that result validated.
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 146. Both branches catch Exception, which is broader than the
	 * RuntimeException the parser catches, so any failure inside a member converter only moves
	 * control on to the next check.
	 */
	public String convertActivityTemplateFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 147. Area shapes have no union datatype, so this wrapper and the plain
	 * parser at 130 are the only routes from text to AreaShapeEnumerationType.
	 */
	public AreaShapeEnumerationType createAreaShapeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createAreaShapeEnumerationTypeFromString(MarketingPackage.Literals.AREA_SHAPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertAreaShapeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAreaShapeEnumerationTypeToString(MarketingPackage.Literals.AREA_SHAPE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Wrapper parser for ID 148. It shares its plain parser with ID 131 and with the first step of
	 * the union at 149, so changing that parser's rules changes all three datatypes.
	 */
	public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	public String convertCampaignElementFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 149. The accepted value's runtime class shows which member matched:
	 * CampaignElementFormatEnumerationType for the first member, and whatever the foundation
	 * factory builds for the second.
	 */
	public Object createCampaignElementFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		// Trace: the enumeration parser fails, then the foundation factory returns null without
		// throwing. result is null but exception still holds the enumeration failure, so that
		// first exception is rethrown.
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 149. A value whose enumeration conversion returns null is not written
	 * as null. It is passed on to the extension check, and the method throws unless the value is
	 * also an extension value that converts to text.
	 */
	public String convertCampaignElementFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 150. Click actions have no union datatype, so an unknown literal
	 * surfaces as an IllegalArgumentException naming the ClickActionEnumerationType datatype.
	 */
	public ClickActionEnumerationType createClickActionEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createClickActionEnumerationTypeFromString(MarketingPackage.Literals.CLICK_ACTION_ENUMERATION_TYPE, initialValue);
	}

	public String convertClickActionEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertClickActionEnumerationTypeToString(MarketingPackage.Literals.CLICK_ACTION_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Wrapper parser for ID 151. It routes through the same single plain parser as ID 133, so both
	 * datatypes accept exactly the same literals.
	 */
	public InputOptionEnumerationType createInputOptionEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createInputOptionEnumerationTypeFromString(MarketingPackage.Literals.INPUT_OPTION_ENUMERATION_TYPE, initialValue);
	}

	public String convertInputOptionEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertInputOptionEnumerationTypeToString(MarketingPackage.Literals.INPUT_OPTION_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Wrapper parser for ID 152. The plain parser it calls also serves as the first member of the
	 * union at 153.
	 */
	public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingContentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 153. Trace: the enumeration accepts the literal but the union's
	 * validation rejects it, and the foundation factory then returns a value that validates. The
	 * extension value replaces the enumeration value in result and is returned.
	 */
	public Object createMarketingContentFormatsTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 153. It checks membership against
	 * MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, the same datatype its parser tries first, so
	 * enumeration values produced by that parser take the first branch when written back.
	 */
	public String convertMarketingContentFormatsTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 154. It delegates to the plain parser that is also used at 135 and as
	 * the first member of the union at 155.
	 */
	public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 155. The EDataType argument is used only for validation, while parsing
	 * always uses the two fixed member datatypes. Passing a different datatype here changes which
	 * candidates are accepted, but not how the text is read.
	 */
	public Object createMarketingEmailTemplateBodyTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 155. eDataType appears only in the error message, so membership, not
	 * the caller's datatype, decides how a value is written.
	 */
	public String convertMarketingEmailTemplateBodyTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 156. Delegating keeps a single lookup for status literals, shared with
	 * IDs 136 and 157.
	 */
	public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 157. Any RuntimeException is caught, including one thrown by validation
	 * after a candidate was assigned. Trace: if validating the enumeration value throws and the
	 * foundation factory then throws too, result still holds the enumeration value, and that value
	 * is returned.
	 */
	public Object createMarketingEmailTemplateStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 157. It returns as soon as one member yields a non-null string, so
	 * the extension converter runs only for values that are not status enumerators or whose
	 * enumeration conversion failed.
	 */
	public String convertMarketingEmailTemplateStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 158. Its plain parser is also the first member of the union at 159,
	 * whose name contains DataFormat rather than the enumeration's name.
	 */
	public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingSpotActivityDataEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 159. It tries MarketingSpotActivityDataEnumerationType first despite the
	 * difference in names, so edits to either that enumeration or the foundation extension
	 * datatype change what this union accepts.
	 */
	public Object createMarketingSpotActivityDataFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 159. It checks membership against the same marketing spot activity
	 * data enumeration datatype that its parser tries first.
	 */
	public String convertMarketingSpotActivityDataFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 160. It shares its plain parser with ID 138 and with the first step of
	 * the union at 161.
	 */
	public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingSpotOrderFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 161. The foundation factory is consulted only for literals the
	 * enumeration rejects, or whose enumeration value throws or fails validation against the union
	 * datatype.
	 */
	public Object createMarketingSpotOrderFormatTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 161. A value that is an order format enumerator but converts to null
	 * still gets the extension check before the method gives up with IllegalArgumentException.
	 */
	public String convertMarketingSpotOrderFormatTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 162. It uses the same plain parser as ID 139 and the union at 163.
	 */
	public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingSpotUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 163. Only when result is null at the end does a recorded exception reach
	 * the caller; any non-null candidate, validated or not, suppresses it.
	 */
	public Object createMarketingSpotUsageTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 163. Exceptions thrown by either member converter are swallowed, so
	 * the only exception this method raises is its own IllegalArgumentException.
	 */
	public String convertMarketingSpotUsageTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Wrapper parser for ID 164, delegating to the plain parser shared with ID 140 and the union
	 * at 165.
	 */
	public MarketingStateEnumerationType createMarketingStateEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
	}

	public String convertMarketingStateEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union parser for ID 165, the highest datatype ID handled by createFromString. It follows the
	 * same order as the other unions: enumeration first, foundation extension second, with
	 * validation against the union datatype after each.
	 */
	public Object createMarketingStateTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}		
		
		if (result == null && exception != null) throw exception;
		return result;		
	}

	/**
	 * Union formatter for ID 165, the highest ID convertToString dispatches. It uses the same
	 * enumeration-then-extension membership order as the other union formatters.
	 */
	public String convertMarketingStateTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) {
			return null;
		}
		else {
			if (MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(instanceValue)) {
				try {
					String value = convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
				try {
					String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
					if (value != null) return value;
				}
				catch (Exception e) {
					// keep on trying
				}
			}
			throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
		}
	}

	/**
	 * Returns the package the EFactoryImpl base holds for this instance, cast to MarketingPackage.
	 * The cast throws ClassCastException if the factory is linked to a package of another kind.
	 */
	public MarketingPackage getMarketingPackage() {
		return (MarketingPackage)getEPackage();
	}

	/**
	 * Gives static access to the package singleton, usable without a factory instance. Unlike
	 * getMarketingPackage, it does not depend on which package this factory instance was linked
	 * to.
	 */
	public static MarketingPackage getPackage() {
		return MarketingPackage.eINSTANCE;
	}

} // MarketingFactoryImpl
