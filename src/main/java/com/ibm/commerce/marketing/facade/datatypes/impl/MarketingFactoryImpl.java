/*
 * Creates the marketing model's objects and converts its enumeration data types to and from
 * strings, in the Eclipse Modeling Framework factory style. Callers normally get the factory
 * through init(), which prefers whatever factory the global package registry holds for the
 * marketing namespace URI. create(EClass) dispatches classifier IDs 0 to 127 to one no-argument
 * creator per class. createFromString and convertToString dispatch data-type IDs 128 to 166 to
 * helpers in three layers: strict enumeration parsers, 'Object' wrappers that reuse them, and
 * union types that fall back to the foundation package's enumeration extension type when a
 * marketing literal does not fit.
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
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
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
 * Declares no fields of its own, so behaviour depends only on the arguments and on the package
 * binding inherited from EFactoryImpl.
 */
public class MarketingFactoryImpl extends EFactoryImpl implements MarketingFactory {
    /**
     * Looks up the global package registry by the marketing namespace URI and returns the factory
     * found there, so registered callers share one instance. A null lookup falls through silently,
     * while any exception is logged through EcorePlugin before falling through. In both cases a
     * new MarketingFactoryImpl is built. That fallback instance is not put in the registry here,
     * so repeated calls made before registration each get a different object.
     */
    public static MarketingFactory init() {
        try {
            // The cast runs inside the try, so a registry entry of an unrelated factory type
            // becomes a logged ClassCastException and the fallback is used, rather than the error
            // reaching the caller.
            MarketingFactory theMarketingFactory = (MarketingFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/marketing"); 
            if (theMarketingFactory != null) {
                return theMarketingFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when the registry had no factory or the lookup failed; returns a fresh,
        // unregistered instance on every such call.
        return new MarketingFactoryImpl();
    }

    /**
     * Public and argument-free so that the package machinery and init() can instantiate it; it
     * adds nothing to the inherited EFactoryImpl setup.
     */
    public MarketingFactoryImpl() {
        super();
    }

    /**
     * Dispatches purely on eClass.getClassifierID(). IDs 0 to 127 each map to one typed creator,
     * so the case numbers must stay aligned with the classifier IDs the marketing package assigns.
     * Callers must pass classes of this package, because the owning package of eClass is never
     * checked. Data-type IDs from 128 upward cannot be instantiated here and hit the default.
     * Example: an EClass whose ID is 40 yields a new DocumentRoot, while one whose ID is 200
     * throws IllegalArgumentException naming the class.
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            // Each cast relies on the returned implementation also being an EObject at run time;
            // if it were not, a ClassCastException would surface here rather than at the call
            // site.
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
            case 37: return (EObject)createDefaultContentDisplaySequenceType();
            case 38: return (EObject)createDefaultContentType();
            case 39: return (EObject)createDefaultMarketingSpotTitleType();
            case 40: return (EObject)createDocumentRoot();
            case 41: return (EObject)createExperimentResultType();
            case 42: return (EObject)createExperimentStatisticsType();
            case 43: return (EObject)createFilteredResultType();
            case 44: return (EObject)createGetActivityDataAreaType();
            case 45: return (EObject)createGetActivityType();
            case 46: return (EObject)createGetCampaignDataAreaType();
            case 47: return (EObject)createGetCampaignElementTemplateDataAreaType();
            case 48: return (EObject)createGetCampaignElementTemplateType();
            case 49: return (EObject)createGetCampaignType();
            case 50: return (EObject)createGetContentSpotDataDataAreaType();
            case 51: return (EObject)createGetContentSpotDataType();
            case 52: return (EObject)createGetMarketingContentDataAreaType();
            case 53: return (EObject)createGetMarketingContentType();
            case 54: return (EObject)createGetMarketingEmailTemplateDataAreaType();
            case 55: return (EObject)createGetMarketingEmailTemplateType();
            case 56: return (EObject)createGetMarketingSpotDataAreaType();
            case 57: return (EObject)createGetMarketingSpotDataDataAreaType();
            case 58: return (EObject)createGetMarketingSpotDataType();
            case 59: return (EObject)createGetMarketingSpotType();
            case 60: return (EObject)createGetMarketingTriggerFilterDataAreaType();
            case 61: return (EObject)createGetMarketingTriggerFilterType();
            case 62: return (EObject)createMarketingContentDescriptionType();
            case 63: return (EObject)createMarketingContentFormatType();
            case 64: return (EObject)createMarketingContentImageMapType();
            case 65: return (EObject)createMarketingContentType();
            case 66: return (EObject)createMarketingEmailContentType();
            case 67: return (EObject)createMarketingEmailStatisticsType();
            case 68: return (EObject)createMarketingEmailTemplateType();
            case 69: return (EObject)createMarketingSpotActivityCatalogEntryDataType();
            case 70: return (EObject)createMarketingSpotActivityCatalogGroupDataType();
            case 71: return (EObject)createMarketingSpotActivityMarketingContentDataType();
            case 72: return (EObject)createMarketingSpotDataType();
            case 73: return (EObject)createMarketingSpotOrderExternalIdentifierType();
            case 74: return (EObject)createMarketingSpotOrderIdentifierType();
            case 75: return (EObject)createMarketingSpotOrderType();
            case 76: return (EObject)createMarketingSpotPageExternalIdentifier();
            case 77: return (EObject)createMarketingSpotPageIdentifierType();
            case 78: return (EObject)createMarketingSpotPageType();
            case 79: return (EObject)createMarketingSpotStatisticsType();
            case 80: return (EObject)createMarketingSpotType();
            case 81: return (EObject)createMarketingTriggerFilterType();
            case 82: return (EObject)createMarketingTriggerType();
            case 83: return (EObject)createProcessActivityDataAreaType();
            case 84: return (EObject)createProcessActivityType();
            case 85: return (EObject)createProcessCampaignDataAreaType();
            case 86: return (EObject)createProcessCampaignElementTemplateDataAreaType();
            case 87: return (EObject)createProcessCampaignElementTemplateType();
            case 88: return (EObject)createProcessCampaignType();
            case 89: return (EObject)createProcessMarketingContentDataAreaType();
            case 90: return (EObject)createProcessMarketingContentType();
            case 91: return (EObject)createProcessMarketingEmailTemplateDataAreaType();
            case 92: return (EObject)createProcessMarketingEmailTemplateType();
            case 93: return (EObject)createProcessMarketingSpotDataAreaType();
            case 94: return (EObject)createProcessMarketingSpotType();
            case 95: return (EObject)createProcessMarketingTriggerDataAreaType();
            case 96: return (EObject)createProcessMarketingTriggerType();
            case 97: return (EObject)createRespondActivityDataAreaType();
            case 98: return (EObject)createRespondActivityType();
            case 99: return (EObject)createRespondCampaignDataAreaType();
            case 100: return (EObject)createRespondCampaignElementTemplateDataAreaType();
            case 101: return (EObject)createRespondCampaignElementTemplateType();
            case 102: return (EObject)createRespondCampaignType();
            case 103: return (EObject)createRespondMarketingContentDataAreaType();
            case 104: return (EObject)createRespondMarketingContentType();
            case 105: return (EObject)createRespondMarketingEmailTemplateDataAreaType();
            case 106: return (EObject)createRespondMarketingEmailTemplateType();
            case 107: return (EObject)createRespondMarketingSpotDataAreaType();
            case 108: return (EObject)createRespondMarketingSpotType();
            case 109: return (EObject)createShowActivityDataAreaType();
            case 110: return (EObject)createShowActivityType();
            case 111: return (EObject)createShowCampaignDataAreaType();
            case 112: return (EObject)createShowCampaignElementTemplateDataAreaType();
            case 113: return (EObject)createShowCampaignElementTemplateType();
            case 114: return (EObject)createShowCampaignType();
            case 115: return (EObject)createShowContentSpotDataDataAreaType();
            case 116: return (EObject)createShowContentSpotDataType();
            case 117: return (EObject)createShowMarketingContentDataAreaType();
            case 118: return (EObject)createShowMarketingContentType();
            case 119: return (EObject)createShowMarketingEmailTemplateDataAreaType();
            case 120: return (EObject)createShowMarketingEmailTemplateType();
            case 121: return (EObject)createShowMarketingSpotDataAreaType();
            case 122: return (EObject)createShowMarketingSpotDataDataAreaType();
            case 123: return (EObject)createShowMarketingSpotDataType();
            case 124: return (EObject)createShowMarketingSpotType();
            case 125: return (EObject)createShowMarketingTriggerFilterDataAreaType();
            case 126: return (EObject)createShowMarketingTriggerFilterType();
            case 127: return (EObject)createTestElementStatisticsType();
            // Anything outside 0 to 127 ends here, including the data-type IDs 128 to 166 that
            // belong to createFromString.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Parses a literal for one of the 39 data types with IDs 128 to 166. IDs 128 to 141 are strict
     * enumerations; the 'Object' entries reuse those parsers; the plain '...Type' entries such as
     * 143 are unions that can also accept the foundation enumeration extension value. Example: ID
     * 145 with a string that is not an activity format literal is retried as an extension value
     * before any error surfaces. Class IDs 0 to 127 and unknown IDs throw IllegalArgumentException
     * naming the data type.
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            // IDs 128 to 141 are strict: an unrecognised literal throws instead of returning null.
            case 128:
                return createActivityExperimentFormatEnumerationTypeFromString(eDataType, initialValue);
            case 129:
                return createActivityFormatEnumerationTypeFromString(eDataType, initialValue);
            case 130:
                return createActivityTemplateFormatEnumerationTypeFromString(eDataType, initialValue);
            case 131:
                return createAreaShapeEnumerationTypeFromString(eDataType, initialValue);
            case 132:
                return createCampaignElementFormatEnumerationTypeFromString(eDataType, initialValue);
            case 133:
                return createClickActionEnumerationTypeFromString(eDataType, initialValue);
            case 134:
                return createInputOptionEnumerationTypeFromString(eDataType, initialValue);
            case 135:
                return createMarketingContentFormatEnumerationTypeFromString(eDataType, initialValue);
            case 136:
                return createMarketingEmailTemplateBodyEnumerationTypeFromString(eDataType, initialValue);
            case 137:
                return createMarketingEmailTemplateStatusEnumerationTypeFromString(eDataType, initialValue);
            case 138:
                return createMarketingSpotActivityDataEnumerationTypeFromString(eDataType, initialValue);
            case 139:
                return createMarketingSpotOrderFormatEnumerationTypeFromString(eDataType, initialValue);
            case 140:
                return createMarketingSpotUsageEnumerationTypeFromString(eDataType, initialValue);
            case 141:
                return createMarketingStateEnumerationTypeFromString(eDataType, initialValue);
            // From 142 on, Object wrappers and unions mostly alternate. Area shape, click action
            // and input option have only an Object wrapper (148, 151, 152) and no union, so the
            // IDs do not pair up evenly.
            case 142:
                return createActivityExperimentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 143:
                return createActivityExperimentFormatTypeFromString(eDataType, initialValue);
            case 144:
                return createActivityFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 145:
                return createActivityFormatTypeFromString(eDataType, initialValue);
            case 146:
                return createActivityTemplateFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 147:
                return createActivityTemplateFormatTypeFromString(eDataType, initialValue);
            case 148:
                return createAreaShapeEnumerationTypeObjectFromString(eDataType, initialValue);
            case 149:
                return createCampaignElementFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 150:
                return createCampaignElementFormatTypeFromString(eDataType, initialValue);
            case 151:
                return createClickActionEnumerationTypeObjectFromString(eDataType, initialValue);
            case 152:
                return createInputOptionEnumerationTypeObjectFromString(eDataType, initialValue);
            case 153:
                return createMarketingContentFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 154:
                return createMarketingContentFormatsTypeFromString(eDataType, initialValue);
            case 155:
                return createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(eDataType, initialValue);
            case 156:
                return createMarketingEmailTemplateBodyTypeFromString(eDataType, initialValue);
            case 157:
                return createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(eDataType, initialValue);
            case 158:
                return createMarketingEmailTemplateStatusTypeFromString(eDataType, initialValue);
            case 159:
                return createMarketingSpotActivityDataEnumerationTypeObjectFromString(eDataType, initialValue);
            case 160:
                return createMarketingSpotActivityDataFormatTypeFromString(eDataType, initialValue);
            case 161:
                return createMarketingSpotOrderFormatEnumerationTypeObjectFromString(eDataType, initialValue);
            case 162:
                return createMarketingSpotOrderFormatTypeFromString(eDataType, initialValue);
            case 163:
                return createMarketingSpotUsageEnumerationTypeObjectFromString(eDataType, initialValue);
            case 164:
                return createMarketingSpotUsageTypeFromString(eDataType, initialValue);
            case 165:
                return createMarketingStateEnumerationTypeObjectFromString(eDataType, initialValue);
            case 166:
                return createMarketingStateTypeFromString(eDataType, initialValue);
            // Class IDs and any ID above 166 are rejected, with the data type's own name in the
            // message.
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Mirrors createFromString over the same ID range, so a value parsed under a given ID converts
     * back through the partner method with that ID. Strict and Object entries only call
     * toString(). Union entries first test which type the value belongs to, then convert, and
     * throw if it fits neither. Every branch here turns a null value into null rather than the
     * string 'null'.
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            // Strict entries do no type check, so any non-null object's toString() is returned
            // under these IDs.
            case 128:
                return convertActivityExperimentFormatEnumerationTypeToString(eDataType, instanceValue);
            case 129:
                return convertActivityFormatEnumerationTypeToString(eDataType, instanceValue);
            case 130:
                return convertActivityTemplateFormatEnumerationTypeToString(eDataType, instanceValue);
            case 131:
                return convertAreaShapeEnumerationTypeToString(eDataType, instanceValue);
            case 132:
                return convertCampaignElementFormatEnumerationTypeToString(eDataType, instanceValue);
            case 133:
                return convertClickActionEnumerationTypeToString(eDataType, instanceValue);
            case 134:
                return convertInputOptionEnumerationTypeToString(eDataType, instanceValue);
            case 135:
                return convertMarketingContentFormatEnumerationTypeToString(eDataType, instanceValue);
            case 136:
                return convertMarketingEmailTemplateBodyEnumerationTypeToString(eDataType, instanceValue);
            case 137:
                return convertMarketingEmailTemplateStatusEnumerationTypeToString(eDataType, instanceValue);
            case 138:
                return convertMarketingSpotActivityDataEnumerationTypeToString(eDataType, instanceValue);
            case 139:
                return convertMarketingSpotOrderFormatEnumerationTypeToString(eDataType, instanceValue);
            case 140:
                return convertMarketingSpotUsageEnumerationTypeToString(eDataType, instanceValue);
            case 141:
                return convertMarketingStateEnumerationTypeToString(eDataType, instanceValue);
            case 142:
                return convertActivityExperimentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 143:
                return convertActivityExperimentFormatTypeToString(eDataType, instanceValue);
            case 144:
                return convertActivityFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 145:
                return convertActivityFormatTypeToString(eDataType, instanceValue);
            case 146:
                return convertActivityTemplateFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 147:
                return convertActivityTemplateFormatTypeToString(eDataType, instanceValue);
            case 148:
                return convertAreaShapeEnumerationTypeObjectToString(eDataType, instanceValue);
            case 149:
                return convertCampaignElementFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 150:
                return convertCampaignElementFormatTypeToString(eDataType, instanceValue);
            case 151:
                return convertClickActionEnumerationTypeObjectToString(eDataType, instanceValue);
            case 152:
                return convertInputOptionEnumerationTypeObjectToString(eDataType, instanceValue);
            case 153:
                return convertMarketingContentFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 154:
                return convertMarketingContentFormatsTypeToString(eDataType, instanceValue);
            case 155:
                return convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(eDataType, instanceValue);
            case 156:
                return convertMarketingEmailTemplateBodyTypeToString(eDataType, instanceValue);
            case 157:
                return convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(eDataType, instanceValue);
            case 158:
                return convertMarketingEmailTemplateStatusTypeToString(eDataType, instanceValue);
            case 159:
                return convertMarketingSpotActivityDataEnumerationTypeObjectToString(eDataType, instanceValue);
            case 160:
                return convertMarketingSpotActivityDataFormatTypeToString(eDataType, instanceValue);
            case 161:
                return convertMarketingSpotOrderFormatEnumerationTypeObjectToString(eDataType, instanceValue);
            case 162:
                return convertMarketingSpotOrderFormatTypeToString(eDataType, instanceValue);
            case 163:
                return convertMarketingSpotUsageEnumerationTypeObjectToString(eDataType, instanceValue);
            case 164:
                return convertMarketingSpotUsageTypeToString(eDataType, instanceValue);
            case 165:
                return convertMarketingStateEnumerationTypeObjectToString(eDataType, instanceValue);
            case 166:
                return convertMarketingStateTypeToString(eDataType, instanceValue);
            // Same rejection as in createFromString: class IDs and unknown IDs cannot be
            // serialised.
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * Case 0 of create(EClass); builds a new AcknowledgeActivityDataAreaType on every call and
     * returns it through its interface.
     */
    @Override
    public AcknowledgeActivityDataAreaType createAcknowledgeActivityDataAreaType() {
        AcknowledgeActivityDataAreaTypeImpl acknowledgeActivityDataAreaType = new AcknowledgeActivityDataAreaTypeImpl();
        return acknowledgeActivityDataAreaType;
    }

    /**
     * Classifier ID 1 lands here; the caller owns the fresh AcknowledgeActivityType and fills in
     * its features.
     */
    @Override
    public AcknowledgeActivityType createAcknowledgeActivityType() {
        AcknowledgeActivityTypeImpl acknowledgeActivityType = new AcknowledgeActivityTypeImpl();
        return acknowledgeActivityType;
    }

    /**
     * ID 2 in the create switch; an earlier AcknowledgeCampaignDataAreaType is never reused, since
     * each call constructs one.
     */
    @Override
    public AcknowledgeCampaignDataAreaType createAcknowledgeCampaignDataAreaType() {
        AcknowledgeCampaignDataAreaTypeImpl acknowledgeCampaignDataAreaType = new AcknowledgeCampaignDataAreaTypeImpl();
        return acknowledgeCampaignDataAreaType;
    }

    /**
     * Target of create(EClass) for ID 3; typed callers can skip the switch and its cast by calling
     * this directly.
     */
    @Override
    public AcknowledgeCampaignElementTemplateDataAreaType createAcknowledgeCampaignElementTemplateDataAreaType() {
        AcknowledgeCampaignElementTemplateDataAreaTypeImpl acknowledgeCampaignElementTemplateDataAreaType = new AcknowledgeCampaignElementTemplateDataAreaTypeImpl();
        return acknowledgeCampaignElementTemplateDataAreaType;
    }

    /**
     * Handles classifier ID 4 and returns a newly constructed
     * AcknowledgeCampaignElementTemplateType.
     */
    @Override
    public AcknowledgeCampaignElementTemplateType createAcknowledgeCampaignElementTemplateType() {
        AcknowledgeCampaignElementTemplateTypeImpl acknowledgeCampaignElementTemplateType = new AcknowledgeCampaignElementTemplateTypeImpl();
        return acknowledgeCampaignElementTemplateType;
    }

    /**
     * Case 5; each call yields a separate AcknowledgeCampaignType, so changing one never touches
     * another.
     */
    @Override
    public AcknowledgeCampaignType createAcknowledgeCampaignType() {
        AcknowledgeCampaignTypeImpl acknowledgeCampaignType = new AcknowledgeCampaignTypeImpl();
        return acknowledgeCampaignType;
    }

    /**
     * Reached for ID 6; constructs the AcknowledgeMarketingContentDataAreaType without setting any
     * features here.
     */
    @Override
    public AcknowledgeMarketingContentDataAreaType createAcknowledgeMarketingContentDataAreaType() {
        AcknowledgeMarketingContentDataAreaTypeImpl acknowledgeMarketingContentDataAreaType = new AcknowledgeMarketingContentDataAreaTypeImpl();
        return acknowledgeMarketingContentDataAreaType;
    }

    /**
     * Classifier ID 7; returns a new AcknowledgeMarketingContentType typed as its interface.
     */
    @Override
    public AcknowledgeMarketingContentType createAcknowledgeMarketingContentType() {
        AcknowledgeMarketingContentTypeImpl acknowledgeMarketingContentType = new AcknowledgeMarketingContentTypeImpl();
        return acknowledgeMarketingContentType;
    }

    /**
     * ID 8 in the switch; a fresh AcknowledgeMarketingEmailTemplateDataAreaType per call.
     */
    @Override
    public AcknowledgeMarketingEmailTemplateDataAreaType createAcknowledgeMarketingEmailTemplateDataAreaType() {
        AcknowledgeMarketingEmailTemplateDataAreaTypeImpl acknowledgeMarketingEmailTemplateDataAreaType = new AcknowledgeMarketingEmailTemplateDataAreaTypeImpl();
        return acknowledgeMarketingEmailTemplateDataAreaType;
    }

    /**
     * Case 9 of create(EClass); builds the AcknowledgeMarketingEmailTemplateType, which the caller
     * then populates.
     */
    @Override
    public AcknowledgeMarketingEmailTemplateType createAcknowledgeMarketingEmailTemplateType() {
        AcknowledgeMarketingEmailTemplateTypeImpl acknowledgeMarketingEmailTemplateType = new AcknowledgeMarketingEmailTemplateTypeImpl();
        return acknowledgeMarketingEmailTemplateType;
    }

    /**
     * Classifier ID 10 maps here; returns a new AcknowledgeMarketingSpotDataAreaType every time.
     */
    @Override
    public AcknowledgeMarketingSpotDataAreaType createAcknowledgeMarketingSpotDataAreaType() {
        AcknowledgeMarketingSpotDataAreaTypeImpl acknowledgeMarketingSpotDataAreaType = new AcknowledgeMarketingSpotDataAreaTypeImpl();
        return acknowledgeMarketingSpotDataAreaType;
    }

    /**
     * ID 11; constructs an AcknowledgeMarketingSpotType with no shared state between calls.
     */
    @Override
    public AcknowledgeMarketingSpotType createAcknowledgeMarketingSpotType() {
        AcknowledgeMarketingSpotTypeImpl acknowledgeMarketingSpotType = new AcknowledgeMarketingSpotTypeImpl();
        return acknowledgeMarketingSpotType;
    }

    /**
     * Case 12; the typed creator for AcknowledgeMarketingTriggerDataAreaType, also usable without
     * the switch.
     */
    @Override
    public AcknowledgeMarketingTriggerDataAreaType createAcknowledgeMarketingTriggerDataAreaType() {
        AcknowledgeMarketingTriggerDataAreaTypeImpl acknowledgeMarketingTriggerDataAreaType = new AcknowledgeMarketingTriggerDataAreaTypeImpl();
        return acknowledgeMarketingTriggerDataAreaType;
    }

    /**
     * Classifier ID 13 lands here; each call gives a new AcknowledgeMarketingTriggerType.
     */
    @Override
    public AcknowledgeMarketingTriggerType createAcknowledgeMarketingTriggerType() {
        AcknowledgeMarketingTriggerTypeImpl acknowledgeMarketingTriggerType = new AcknowledgeMarketingTriggerTypeImpl();
        return acknowledgeMarketingTriggerType;
    }

    /**
     * ID 14 in create(EClass); builds a new ActivityType and leaves its features for the caller to
     * set.
     */
    @Override
    public ActivityType createActivityType() {
        ActivityTypeImpl activityType = new ActivityTypeImpl();
        return activityType;
    }

    /**
     * Case 15; returns a freshly constructed AreaType.
     */
    @Override
    public AreaType createAreaType() {
        AreaTypeImpl areaType = new AreaTypeImpl();
        return areaType;
    }

    /**
     * Classifier ID 16; even this base activity-data type is instantiated directly, one new object
     * per call.
     */
    @Override
    public BaseMarketingSpotActivityDataType createBaseMarketingSpotActivityDataType() {
        BaseMarketingSpotActivityDataTypeImpl baseMarketingSpotActivityDataType = new BaseMarketingSpotActivityDataTypeImpl();
        return baseMarketingSpotActivityDataType;
    }

    /**
     * ID 17 maps here; builds a new CampaignElementIdentifierType.
     */
    @Override
    public CampaignElementIdentifierType createCampaignElementIdentifierType() {
        CampaignElementIdentifierTypeImpl campaignElementIdentifierType = new CampaignElementIdentifierTypeImpl();
        return campaignElementIdentifierType;
    }

    /**
     * Case 18 of the switch; a fresh CampaignElementTemplateExternalIdentifierType each call.
     */
    @Override
    public CampaignElementTemplateExternalIdentifierType createCampaignElementTemplateExternalIdentifierType() {
        CampaignElementTemplateExternalIdentifierTypeImpl campaignElementTemplateExternalIdentifierType = new CampaignElementTemplateExternalIdentifierTypeImpl();
        return campaignElementTemplateExternalIdentifierType;
    }

    /**
     * Classifier ID 19; returns a new CampaignElementTemplateIdentifierType through its interface.
     */
    @Override
    public CampaignElementTemplateIdentifierType createCampaignElementTemplateIdentifierType() {
        CampaignElementTemplateIdentifierTypeImpl campaignElementTemplateIdentifierType = new CampaignElementTemplateIdentifierTypeImpl();
        return campaignElementTemplateIdentifierType;
    }

    /**
     * ID 20; constructs the CampaignElementTemplateType, which the caller owns.
     */
    @Override
    public CampaignElementTemplateType createCampaignElementTemplateType() {
        CampaignElementTemplateTypeImpl campaignElementTemplateType = new CampaignElementTemplateTypeImpl();
        return campaignElementTemplateType;
    }

    /**
     * Case 21; each call yields a distinct CampaignElementType.
     */
    @Override
    public CampaignElementType createCampaignElementType() {
        CampaignElementTypeImpl campaignElementType = new CampaignElementTypeImpl();
        return campaignElementType;
    }

    /**
     * Classifier ID 22 lands here; builds a new CampaignElementVariableType.
     */
    @Override
    public CampaignElementVariableType createCampaignElementVariableType() {
        CampaignElementVariableTypeImpl campaignElementVariableType = new CampaignElementVariableTypeImpl();
        return campaignElementVariableType;
    }

    /**
     * ID 23 in create(EClass); returns a freshly constructed CampaignType.
     */
    @Override
    public CampaignType createCampaignType() {
        CampaignTypeImpl campaignType = new CampaignTypeImpl();
        return campaignType;
    }

    /**
     * Case 24; a new ChangeActivityDataAreaType per call.
     */
    @Override
    public ChangeActivityDataAreaType createChangeActivityDataAreaType() {
        ChangeActivityDataAreaTypeImpl changeActivityDataAreaType = new ChangeActivityDataAreaTypeImpl();
        return changeActivityDataAreaType;
    }

    /**
     * Classifier ID 25; constructs the ChangeActivityType for the caller to fill.
     */
    @Override
    public ChangeActivityType createChangeActivityType() {
        ChangeActivityTypeImpl changeActivityType = new ChangeActivityTypeImpl();
        return changeActivityType;
    }

    /**
     * ID 26 maps here; builds a new ChangeCampaignDataAreaType.
     */
    @Override
    public ChangeCampaignDataAreaType createChangeCampaignDataAreaType() {
        ChangeCampaignDataAreaTypeImpl changeCampaignDataAreaType = new ChangeCampaignDataAreaTypeImpl();
        return changeCampaignDataAreaType;
    }

    /**
     * Case 27; returns a new ChangeCampaignElementTemplateDataAreaType every call.
     */
    @Override
    public ChangeCampaignElementTemplateDataAreaType createChangeCampaignElementTemplateDataAreaType() {
        ChangeCampaignElementTemplateDataAreaTypeImpl changeCampaignElementTemplateDataAreaType = new ChangeCampaignElementTemplateDataAreaTypeImpl();
        return changeCampaignElementTemplateDataAreaType;
    }

    /**
     * Classifier ID 28; a fresh ChangeCampaignElementTemplateType, never a reused one.
     */
    @Override
    public ChangeCampaignElementTemplateType createChangeCampaignElementTemplateType() {
        ChangeCampaignElementTemplateTypeImpl changeCampaignElementTemplateType = new ChangeCampaignElementTemplateTypeImpl();
        return changeCampaignElementTemplateType;
    }

    /**
     * ID 29 in the switch; constructs a new ChangeCampaignType.
     */
    @Override
    public ChangeCampaignType createChangeCampaignType() {
        ChangeCampaignTypeImpl changeCampaignType = new ChangeCampaignTypeImpl();
        return changeCampaignType;
    }

    /**
     * Case 30; builds the ChangeMarketingContentDataAreaType without setting any features.
     */
    @Override
    public ChangeMarketingContentDataAreaType createChangeMarketingContentDataAreaType() {
        ChangeMarketingContentDataAreaTypeImpl changeMarketingContentDataAreaType = new ChangeMarketingContentDataAreaTypeImpl();
        return changeMarketingContentDataAreaType;
    }

    /**
     * Classifier ID 31 lands here; returns a new ChangeMarketingContentType.
     */
    @Override
    public ChangeMarketingContentType createChangeMarketingContentType() {
        ChangeMarketingContentTypeImpl changeMarketingContentType = new ChangeMarketingContentTypeImpl();
        return changeMarketingContentType;
    }

    /**
     * ID 32; each call yields a separate ChangeMarketingEmailTemplateDataAreaType.
     */
    @Override
    public ChangeMarketingEmailTemplateDataAreaType createChangeMarketingEmailTemplateDataAreaType() {
        ChangeMarketingEmailTemplateDataAreaTypeImpl changeMarketingEmailTemplateDataAreaType = new ChangeMarketingEmailTemplateDataAreaTypeImpl();
        return changeMarketingEmailTemplateDataAreaType;
    }

    /**
     * Case 33 of create(EClass); constructs a new ChangeMarketingEmailTemplateType.
     */
    @Override
    public ChangeMarketingEmailTemplateType createChangeMarketingEmailTemplateType() {
        ChangeMarketingEmailTemplateTypeImpl changeMarketingEmailTemplateType = new ChangeMarketingEmailTemplateTypeImpl();
        return changeMarketingEmailTemplateType;
    }

    /**
     * Classifier ID 34; returns a fresh ChangeMarketingSpotDataAreaType.
     */
    @Override
    public ChangeMarketingSpotDataAreaType createChangeMarketingSpotDataAreaType() {
        ChangeMarketingSpotDataAreaTypeImpl changeMarketingSpotDataAreaType = new ChangeMarketingSpotDataAreaTypeImpl();
        return changeMarketingSpotDataAreaType;
    }

    /**
     * ID 35 maps here; builds a new ChangeMarketingSpotType.
     */
    @Override
    public ChangeMarketingSpotType createChangeMarketingSpotType() {
        ChangeMarketingSpotTypeImpl changeMarketingSpotType = new ChangeMarketingSpotTypeImpl();
        return changeMarketingSpotType;
    }

    /**
     * Case 36; a new ContentSpotDataType per call, typed as its interface.
     */
    @Override
    public ContentSpotDataType createContentSpotDataType() {
        ContentSpotDataTypeImpl contentSpotDataType = new ContentSpotDataTypeImpl();
        return contentSpotDataType;
    }

    /**
     * Classifier ID 37; constructs a new DefaultContentDisplaySequenceType.
     */
    @Override
    public DefaultContentDisplaySequenceType createDefaultContentDisplaySequenceType() {
        DefaultContentDisplaySequenceTypeImpl defaultContentDisplaySequenceType = new DefaultContentDisplaySequenceTypeImpl();
        return defaultContentDisplaySequenceType;
    }

    /**
     * ID 38 in the switch; returns a freshly built DefaultContentType.
     */
    @Override
    public DefaultContentType createDefaultContentType() {
        DefaultContentTypeImpl defaultContentType = new DefaultContentTypeImpl();
        return defaultContentType;
    }

    /**
     * Case 39; each call gives a separate DefaultMarketingSpotTitleType.
     */
    @Override
    public DefaultMarketingSpotTitleType createDefaultMarketingSpotTitleType() {
        DefaultMarketingSpotTitleTypeImpl defaultMarketingSpotTitleType = new DefaultMarketingSpotTitleTypeImpl();
        return defaultMarketingSpotTitleType;
    }

    /**
     * Classifier ID 40 lands here; builds a new DocumentRoot on every call.
     */
    @Override
    public DocumentRoot createDocumentRoot() {
        DocumentRootImpl documentRoot = new DocumentRootImpl();
        return documentRoot;
    }

    /**
     * ID 41; constructs a new ExperimentResultType.
     */
    @Override
    public ExperimentResultType createExperimentResultType() {
        ExperimentResultTypeImpl experimentResultType = new ExperimentResultTypeImpl();
        return experimentResultType;
    }

    /**
     * Case 42 of create(EClass); returns a fresh ExperimentStatisticsType.
     */
    @Override
    public ExperimentStatisticsType createExperimentStatisticsType() {
        ExperimentStatisticsTypeImpl experimentStatisticsType = new ExperimentStatisticsTypeImpl();
        return experimentStatisticsType;
    }

    /**
     * Classifier ID 43; builds a new FilteredResultType for the caller to populate.
     */
    @Override
    public FilteredResultType createFilteredResultType() {
        FilteredResultTypeImpl filteredResultType = new FilteredResultTypeImpl();
        return filteredResultType;
    }

    /**
     * ID 44 maps here; a new GetActivityDataAreaType per call.
     */
    @Override
    public GetActivityDataAreaType createGetActivityDataAreaType() {
        GetActivityDataAreaTypeImpl getActivityDataAreaType = new GetActivityDataAreaTypeImpl();
        return getActivityDataAreaType;
    }

    /**
     * Case 45; constructs the GetActivityType.
     */
    @Override
    public GetActivityType createGetActivityType() {
        GetActivityTypeImpl getActivityType = new GetActivityTypeImpl();
        return getActivityType;
    }

    /**
     * Classifier ID 46; returns a new GetCampaignDataAreaType.
     */
    @Override
    public GetCampaignDataAreaType createGetCampaignDataAreaType() {
        GetCampaignDataAreaTypeImpl getCampaignDataAreaType = new GetCampaignDataAreaTypeImpl();
        return getCampaignDataAreaType;
    }

    /**
     * ID 47 in the switch; builds a fresh GetCampaignElementTemplateDataAreaType.
     */
    @Override
    public GetCampaignElementTemplateDataAreaType createGetCampaignElementTemplateDataAreaType() {
        GetCampaignElementTemplateDataAreaTypeImpl getCampaignElementTemplateDataAreaType = new GetCampaignElementTemplateDataAreaTypeImpl();
        return getCampaignElementTemplateDataAreaType;
    }

    /**
     * Case 48; each call yields a distinct GetCampaignElementTemplateType.
     */
    @Override
    public GetCampaignElementTemplateType createGetCampaignElementTemplateType() {
        GetCampaignElementTemplateTypeImpl getCampaignElementTemplateType = new GetCampaignElementTemplateTypeImpl();
        return getCampaignElementTemplateType;
    }

    /**
     * Classifier ID 49 lands here; constructs a new GetCampaignType.
     */
    @Override
    public GetCampaignType createGetCampaignType() {
        GetCampaignTypeImpl getCampaignType = new GetCampaignTypeImpl();
        return getCampaignType;
    }

    /**
     * ID 50; returns a new GetContentSpotDataDataAreaType.
     */
    @Override
    public GetContentSpotDataDataAreaType createGetContentSpotDataDataAreaType() {
        GetContentSpotDataDataAreaTypeImpl getContentSpotDataDataAreaType = new GetContentSpotDataDataAreaTypeImpl();
        return getContentSpotDataDataAreaType;
    }

    /**
     * Case 51 of create(EClass); builds a fresh GetContentSpotDataType.
     */
    @Override
    public GetContentSpotDataType createGetContentSpotDataType() {
        GetContentSpotDataTypeImpl getContentSpotDataType = new GetContentSpotDataTypeImpl();
        return getContentSpotDataType;
    }

    /**
     * Classifier ID 52; a new GetMarketingContentDataAreaType per call.
     */
    @Override
    public GetMarketingContentDataAreaType createGetMarketingContentDataAreaType() {
        GetMarketingContentDataAreaTypeImpl getMarketingContentDataAreaType = new GetMarketingContentDataAreaTypeImpl();
        return getMarketingContentDataAreaType;
    }

    /**
     * ID 53 maps here; constructs the GetMarketingContentType.
     */
    @Override
    public GetMarketingContentType createGetMarketingContentType() {
        GetMarketingContentTypeImpl getMarketingContentType = new GetMarketingContentTypeImpl();
        return getMarketingContentType;
    }

    /**
     * Case 54; returns a new GetMarketingEmailTemplateDataAreaType.
     */
    @Override
    public GetMarketingEmailTemplateDataAreaType createGetMarketingEmailTemplateDataAreaType() {
        GetMarketingEmailTemplateDataAreaTypeImpl getMarketingEmailTemplateDataAreaType = new GetMarketingEmailTemplateDataAreaTypeImpl();
        return getMarketingEmailTemplateDataAreaType;
    }

    /**
     * Classifier ID 55; builds a fresh GetMarketingEmailTemplateType.
     */
    @Override
    public GetMarketingEmailTemplateType createGetMarketingEmailTemplateType() {
        GetMarketingEmailTemplateTypeImpl getMarketingEmailTemplateType = new GetMarketingEmailTemplateTypeImpl();
        return getMarketingEmailTemplateType;
    }

    /**
     * ID 56 in the switch; a new GetMarketingSpotDataAreaType each call.
     */
    @Override
    public GetMarketingSpotDataAreaType createGetMarketingSpotDataAreaType() {
        GetMarketingSpotDataAreaTypeImpl getMarketingSpotDataAreaType = new GetMarketingSpotDataAreaTypeImpl();
        return getMarketingSpotDataAreaType;
    }

    /**
     * Case 57; constructs a GetMarketingSpotDataDataAreaType, which differs from ID 56 by the
     * extra Data in its name.
     */
    @Override
    public GetMarketingSpotDataDataAreaType createGetMarketingSpotDataDataAreaType() {
        GetMarketingSpotDataDataAreaTypeImpl getMarketingSpotDataDataAreaType = new GetMarketingSpotDataDataAreaTypeImpl();
        return getMarketingSpotDataDataAreaType;
    }

    /**
     * Classifier ID 58 lands here; returns a new GetMarketingSpotDataType.
     */
    @Override
    public GetMarketingSpotDataType createGetMarketingSpotDataType() {
        GetMarketingSpotDataTypeImpl getMarketingSpotDataType = new GetMarketingSpotDataTypeImpl();
        return getMarketingSpotDataType;
    }

    /**
     * ID 59; builds a fresh GetMarketingSpotType.
     */
    @Override
    public GetMarketingSpotType createGetMarketingSpotType() {
        GetMarketingSpotTypeImpl getMarketingSpotType = new GetMarketingSpotTypeImpl();
        return getMarketingSpotType;
    }

    /**
     * Case 60 of create(EClass); a new GetMarketingTriggerFilterDataAreaType per call.
     */
    @Override
    public GetMarketingTriggerFilterDataAreaType createGetMarketingTriggerFilterDataAreaType() {
        GetMarketingTriggerFilterDataAreaTypeImpl getMarketingTriggerFilterDataAreaType = new GetMarketingTriggerFilterDataAreaTypeImpl();
        return getMarketingTriggerFilterDataAreaType;
    }

    /**
     * Classifier ID 61; constructs the GetMarketingTriggerFilterType.
     */
    @Override
    public GetMarketingTriggerFilterType createGetMarketingTriggerFilterType() {
        GetMarketingTriggerFilterTypeImpl getMarketingTriggerFilterType = new GetMarketingTriggerFilterTypeImpl();
        return getMarketingTriggerFilterType;
    }

    /**
     * ID 62 maps here; returns a new MarketingContentDescriptionType.
     */
    @Override
    public MarketingContentDescriptionType createMarketingContentDescriptionType() {
        MarketingContentDescriptionTypeImpl marketingContentDescriptionType = new MarketingContentDescriptionTypeImpl();
        return marketingContentDescriptionType;
    }

    /**
     * Case 63; builds a MarketingContentFormatType object, which is separate from the enumeration
     * data types parsed further down.
     */
    @Override
    public MarketingContentFormatType createMarketingContentFormatType() {
        MarketingContentFormatTypeImpl marketingContentFormatType = new MarketingContentFormatTypeImpl();
        return marketingContentFormatType;
    }

    /**
     * Classifier ID 64; a fresh MarketingContentImageMapType each call.
     */
    @Override
    public MarketingContentImageMapType createMarketingContentImageMapType() {
        MarketingContentImageMapTypeImpl marketingContentImageMapType = new MarketingContentImageMapTypeImpl();
        return marketingContentImageMapType;
    }

    /**
     * ID 65 in the switch; constructs a new MarketingContentType.
     */
    @Override
    public MarketingContentType createMarketingContentType() {
        MarketingContentTypeImpl marketingContentType = new MarketingContentTypeImpl();
        return marketingContentType;
    }

    /**
     * Case 66; returns a new MarketingEmailContentType.
     */
    @Override
    public MarketingEmailContentType createMarketingEmailContentType() {
        MarketingEmailContentTypeImpl marketingEmailContentType = new MarketingEmailContentTypeImpl();
        return marketingEmailContentType;
    }

    /**
     * Classifier ID 67 lands here; builds a fresh MarketingEmailStatisticsType.
     */
    @Override
    public MarketingEmailStatisticsType createMarketingEmailStatisticsType() {
        MarketingEmailStatisticsTypeImpl marketingEmailStatisticsType = new MarketingEmailStatisticsTypeImpl();
        return marketingEmailStatisticsType;
    }

    /**
     * ID 68; each call yields a separate MarketingEmailTemplateType.
     */
    @Override
    public MarketingEmailTemplateType createMarketingEmailTemplateType() {
        MarketingEmailTemplateTypeImpl marketingEmailTemplateType = new MarketingEmailTemplateTypeImpl();
        return marketingEmailTemplateType;
    }

    /**
     * Case 69 of create(EClass); constructs a new MarketingSpotActivityCatalogEntryDataType.
     */
    @Override
    public MarketingSpotActivityCatalogEntryDataType createMarketingSpotActivityCatalogEntryDataType() {
        MarketingSpotActivityCatalogEntryDataTypeImpl marketingSpotActivityCatalogEntryDataType = new MarketingSpotActivityCatalogEntryDataTypeImpl();
        return marketingSpotActivityCatalogEntryDataType;
    }

    /**
     * Classifier ID 70; returns a new MarketingSpotActivityCatalogGroupDataType.
     */
    @Override
    public MarketingSpotActivityCatalogGroupDataType createMarketingSpotActivityCatalogGroupDataType() {
        MarketingSpotActivityCatalogGroupDataTypeImpl marketingSpotActivityCatalogGroupDataType = new MarketingSpotActivityCatalogGroupDataTypeImpl();
        return marketingSpotActivityCatalogGroupDataType;
    }

    /**
     * ID 71 maps here; builds a fresh MarketingSpotActivityMarketingContentDataType.
     */
    @Override
    public MarketingSpotActivityMarketingContentDataType createMarketingSpotActivityMarketingContentDataType() {
        MarketingSpotActivityMarketingContentDataTypeImpl marketingSpotActivityMarketingContentDataType = new MarketingSpotActivityMarketingContentDataTypeImpl();
        return marketingSpotActivityMarketingContentDataType;
    }

    /**
     * Case 72; a new MarketingSpotDataType per call.
     */
    @Override
    public MarketingSpotDataType createMarketingSpotDataType() {
        MarketingSpotDataTypeImpl marketingSpotDataType = new MarketingSpotDataTypeImpl();
        return marketingSpotDataType;
    }

    /**
     * Classifier ID 73; constructs a new MarketingSpotOrderExternalIdentifierType.
     */
    @Override
    public MarketingSpotOrderExternalIdentifierType createMarketingSpotOrderExternalIdentifierType() {
        MarketingSpotOrderExternalIdentifierTypeImpl marketingSpotOrderExternalIdentifierType = new MarketingSpotOrderExternalIdentifierTypeImpl();
        return marketingSpotOrderExternalIdentifierType;
    }

    /**
     * ID 74 in the switch; returns a fresh MarketingSpotOrderIdentifierType.
     */
    @Override
    public MarketingSpotOrderIdentifierType createMarketingSpotOrderIdentifierType() {
        MarketingSpotOrderIdentifierTypeImpl marketingSpotOrderIdentifierType = new MarketingSpotOrderIdentifierTypeImpl();
        return marketingSpotOrderIdentifierType;
    }

    /**
     * Case 75; builds a new MarketingSpotOrderType.
     */
    @Override
    public MarketingSpotOrderType createMarketingSpotOrderType() {
        MarketingSpotOrderTypeImpl marketingSpotOrderType = new MarketingSpotOrderTypeImpl();
        return marketingSpotOrderType;
    }

    /**
     * Classifier ID 76 lands here; constructs a MarketingSpotPageExternalIdentifier, whose name
     * lacks the usual Type suffix.
     */
    @Override
    public MarketingSpotPageExternalIdentifier createMarketingSpotPageExternalIdentifier() {
        MarketingSpotPageExternalIdentifierImpl marketingSpotPageExternalIdentifier = new MarketingSpotPageExternalIdentifierImpl();
        return marketingSpotPageExternalIdentifier;
    }

    /**
     * ID 77; returns a new MarketingSpotPageIdentifierType.
     */
    @Override
    public MarketingSpotPageIdentifierType createMarketingSpotPageIdentifierType() {
        MarketingSpotPageIdentifierTypeImpl marketingSpotPageIdentifierType = new MarketingSpotPageIdentifierTypeImpl();
        return marketingSpotPageIdentifierType;
    }

    /**
     * Case 78 of create(EClass); builds a fresh MarketingSpotPageType.
     */
    @Override
    public MarketingSpotPageType createMarketingSpotPageType() {
        MarketingSpotPageTypeImpl marketingSpotPageType = new MarketingSpotPageTypeImpl();
        return marketingSpotPageType;
    }

    /**
     * Classifier ID 79; a new MarketingSpotStatisticsType each call.
     */
    @Override
    public MarketingSpotStatisticsType createMarketingSpotStatisticsType() {
        MarketingSpotStatisticsTypeImpl marketingSpotStatisticsType = new MarketingSpotStatisticsTypeImpl();
        return marketingSpotStatisticsType;
    }

    /**
     * ID 80 maps here; constructs a new MarketingSpotType.
     */
    @Override
    public MarketingSpotType createMarketingSpotType() {
        MarketingSpotTypeImpl marketingSpotType = new MarketingSpotTypeImpl();
        return marketingSpotType;
    }

    /**
     * Case 81; returns a new MarketingTriggerFilterType.
     */
    @Override
    public MarketingTriggerFilterType createMarketingTriggerFilterType() {
        MarketingTriggerFilterTypeImpl marketingTriggerFilterType = new MarketingTriggerFilterTypeImpl();
        return marketingTriggerFilterType;
    }

    /**
     * Classifier ID 82; builds a fresh MarketingTriggerType.
     */
    @Override
    public MarketingTriggerType createMarketingTriggerType() {
        MarketingTriggerTypeImpl marketingTriggerType = new MarketingTriggerTypeImpl();
        return marketingTriggerType;
    }

    /**
     * ID 83 in the switch; a new ProcessActivityDataAreaType per call.
     */
    @Override
    public ProcessActivityDataAreaType createProcessActivityDataAreaType() {
        ProcessActivityDataAreaTypeImpl processActivityDataAreaType = new ProcessActivityDataAreaTypeImpl();
        return processActivityDataAreaType;
    }

    /**
     * Case 84; constructs the ProcessActivityType.
     */
    @Override
    public ProcessActivityType createProcessActivityType() {
        ProcessActivityTypeImpl processActivityType = new ProcessActivityTypeImpl();
        return processActivityType;
    }

    /**
     * Classifier ID 85 lands here; returns a new ProcessCampaignDataAreaType.
     */
    @Override
    public ProcessCampaignDataAreaType createProcessCampaignDataAreaType() {
        ProcessCampaignDataAreaTypeImpl processCampaignDataAreaType = new ProcessCampaignDataAreaTypeImpl();
        return processCampaignDataAreaType;
    }

    /**
     * ID 86; builds a fresh ProcessCampaignElementTemplateDataAreaType.
     */
    @Override
    public ProcessCampaignElementTemplateDataAreaType createProcessCampaignElementTemplateDataAreaType() {
        ProcessCampaignElementTemplateDataAreaTypeImpl processCampaignElementTemplateDataAreaType = new ProcessCampaignElementTemplateDataAreaTypeImpl();
        return processCampaignElementTemplateDataAreaType;
    }

    /**
     * Case 87 of create(EClass); each call yields a separate ProcessCampaignElementTemplateType.
     */
    @Override
    public ProcessCampaignElementTemplateType createProcessCampaignElementTemplateType() {
        ProcessCampaignElementTemplateTypeImpl processCampaignElementTemplateType = new ProcessCampaignElementTemplateTypeImpl();
        return processCampaignElementTemplateType;
    }

    /**
     * Classifier ID 88; constructs a new ProcessCampaignType.
     */
    @Override
    public ProcessCampaignType createProcessCampaignType() {
        ProcessCampaignTypeImpl processCampaignType = new ProcessCampaignTypeImpl();
        return processCampaignType;
    }

    /**
     * ID 89 maps here; returns a new ProcessMarketingContentDataAreaType.
     */
    @Override
    public ProcessMarketingContentDataAreaType createProcessMarketingContentDataAreaType() {
        ProcessMarketingContentDataAreaTypeImpl processMarketingContentDataAreaType = new ProcessMarketingContentDataAreaTypeImpl();
        return processMarketingContentDataAreaType;
    }

    /**
     * Case 90; builds a fresh ProcessMarketingContentType.
     */
    @Override
    public ProcessMarketingContentType createProcessMarketingContentType() {
        ProcessMarketingContentTypeImpl processMarketingContentType = new ProcessMarketingContentTypeImpl();
        return processMarketingContentType;
    }

    /**
     * Classifier ID 91; a new ProcessMarketingEmailTemplateDataAreaType each call.
     */
    @Override
    public ProcessMarketingEmailTemplateDataAreaType createProcessMarketingEmailTemplateDataAreaType() {
        ProcessMarketingEmailTemplateDataAreaTypeImpl processMarketingEmailTemplateDataAreaType = new ProcessMarketingEmailTemplateDataAreaTypeImpl();
        return processMarketingEmailTemplateDataAreaType;
    }

    /**
     * ID 92 in the switch; constructs the ProcessMarketingEmailTemplateType.
     */
    @Override
    public ProcessMarketingEmailTemplateType createProcessMarketingEmailTemplateType() {
        ProcessMarketingEmailTemplateTypeImpl processMarketingEmailTemplateType = new ProcessMarketingEmailTemplateTypeImpl();
        return processMarketingEmailTemplateType;
    }

    /**
     * Case 93; returns a new ProcessMarketingSpotDataAreaType.
     */
    @Override
    public ProcessMarketingSpotDataAreaType createProcessMarketingSpotDataAreaType() {
        ProcessMarketingSpotDataAreaTypeImpl processMarketingSpotDataAreaType = new ProcessMarketingSpotDataAreaTypeImpl();
        return processMarketingSpotDataAreaType;
    }

    /**
     * Classifier ID 94 lands here; builds a fresh ProcessMarketingSpotType.
     */
    @Override
    public ProcessMarketingSpotType createProcessMarketingSpotType() {
        ProcessMarketingSpotTypeImpl processMarketingSpotType = new ProcessMarketingSpotTypeImpl();
        return processMarketingSpotType;
    }

    /**
     * ID 95; a new ProcessMarketingTriggerDataAreaType per call.
     */
    @Override
    public ProcessMarketingTriggerDataAreaType createProcessMarketingTriggerDataAreaType() {
        ProcessMarketingTriggerDataAreaTypeImpl processMarketingTriggerDataAreaType = new ProcessMarketingTriggerDataAreaTypeImpl();
        return processMarketingTriggerDataAreaType;
    }

    /**
     * Case 96 of create(EClass); constructs a new ProcessMarketingTriggerType.
     */
    @Override
    public ProcessMarketingTriggerType createProcessMarketingTriggerType() {
        ProcessMarketingTriggerTypeImpl processMarketingTriggerType = new ProcessMarketingTriggerTypeImpl();
        return processMarketingTriggerType;
    }

    /**
     * Classifier ID 97; returns a new RespondActivityDataAreaType.
     */
    @Override
    public RespondActivityDataAreaType createRespondActivityDataAreaType() {
        RespondActivityDataAreaTypeImpl respondActivityDataAreaType = new RespondActivityDataAreaTypeImpl();
        return respondActivityDataAreaType;
    }

    /**
     * ID 98 maps here; builds a fresh RespondActivityType.
     */
    @Override
    public RespondActivityType createRespondActivityType() {
        RespondActivityTypeImpl respondActivityType = new RespondActivityTypeImpl();
        return respondActivityType;
    }

    /**
     * Case 99; each call yields a separate RespondCampaignDataAreaType.
     */
    @Override
    public RespondCampaignDataAreaType createRespondCampaignDataAreaType() {
        RespondCampaignDataAreaTypeImpl respondCampaignDataAreaType = new RespondCampaignDataAreaTypeImpl();
        return respondCampaignDataAreaType;
    }

    /**
     * Classifier ID 100; constructs a new RespondCampaignElementTemplateDataAreaType.
     */
    @Override
    public RespondCampaignElementTemplateDataAreaType createRespondCampaignElementTemplateDataAreaType() {
        RespondCampaignElementTemplateDataAreaTypeImpl respondCampaignElementTemplateDataAreaType = new RespondCampaignElementTemplateDataAreaTypeImpl();
        return respondCampaignElementTemplateDataAreaType;
    }

    /**
     * ID 101 in the switch; returns a new RespondCampaignElementTemplateType.
     */
    @Override
    public RespondCampaignElementTemplateType createRespondCampaignElementTemplateType() {
        RespondCampaignElementTemplateTypeImpl respondCampaignElementTemplateType = new RespondCampaignElementTemplateTypeImpl();
        return respondCampaignElementTemplateType;
    }

    /**
     * Case 102; builds a fresh RespondCampaignType.
     */
    @Override
    public RespondCampaignType createRespondCampaignType() {
        RespondCampaignTypeImpl respondCampaignType = new RespondCampaignTypeImpl();
        return respondCampaignType;
    }

    /**
     * Classifier ID 103 lands here; a new RespondMarketingContentDataAreaType per call.
     */
    @Override
    public RespondMarketingContentDataAreaType createRespondMarketingContentDataAreaType() {
        RespondMarketingContentDataAreaTypeImpl respondMarketingContentDataAreaType = new RespondMarketingContentDataAreaTypeImpl();
        return respondMarketingContentDataAreaType;
    }

    /**
     * ID 104; constructs the RespondMarketingContentType.
     */
    @Override
    public RespondMarketingContentType createRespondMarketingContentType() {
        RespondMarketingContentTypeImpl respondMarketingContentType = new RespondMarketingContentTypeImpl();
        return respondMarketingContentType;
    }

    /**
     * Case 105 of create(EClass); returns a new RespondMarketingEmailTemplateDataAreaType.
     */
    @Override
    public RespondMarketingEmailTemplateDataAreaType createRespondMarketingEmailTemplateDataAreaType() {
        RespondMarketingEmailTemplateDataAreaTypeImpl respondMarketingEmailTemplateDataAreaType = new RespondMarketingEmailTemplateDataAreaTypeImpl();
        return respondMarketingEmailTemplateDataAreaType;
    }

    /**
     * Classifier ID 106; builds a fresh RespondMarketingEmailTemplateType.
     */
    @Override
    public RespondMarketingEmailTemplateType createRespondMarketingEmailTemplateType() {
        RespondMarketingEmailTemplateTypeImpl respondMarketingEmailTemplateType = new RespondMarketingEmailTemplateTypeImpl();
        return respondMarketingEmailTemplateType;
    }

    /**
     * ID 107 maps here; a new RespondMarketingSpotDataAreaType each call.
     */
    @Override
    public RespondMarketingSpotDataAreaType createRespondMarketingSpotDataAreaType() {
        RespondMarketingSpotDataAreaTypeImpl respondMarketingSpotDataAreaType = new RespondMarketingSpotDataAreaTypeImpl();
        return respondMarketingSpotDataAreaType;
    }

    /**
     * Case 108; constructs a new RespondMarketingSpotType.
     */
    @Override
    public RespondMarketingSpotType createRespondMarketingSpotType() {
        RespondMarketingSpotTypeImpl respondMarketingSpotType = new RespondMarketingSpotTypeImpl();
        return respondMarketingSpotType;
    }

    /**
     * Classifier ID 109; returns a new ShowActivityDataAreaType.
     */
    @Override
    public ShowActivityDataAreaType createShowActivityDataAreaType() {
        ShowActivityDataAreaTypeImpl showActivityDataAreaType = new ShowActivityDataAreaTypeImpl();
        return showActivityDataAreaType;
    }

    /**
     * ID 110 in the switch; builds a fresh ShowActivityType.
     */
    @Override
    public ShowActivityType createShowActivityType() {
        ShowActivityTypeImpl showActivityType = new ShowActivityTypeImpl();
        return showActivityType;
    }

    /**
     * Case 111; each call yields a separate ShowCampaignDataAreaType.
     */
    @Override
    public ShowCampaignDataAreaType createShowCampaignDataAreaType() {
        ShowCampaignDataAreaTypeImpl showCampaignDataAreaType = new ShowCampaignDataAreaTypeImpl();
        return showCampaignDataAreaType;
    }

    /**
     * Classifier ID 112 lands here; constructs a new ShowCampaignElementTemplateDataAreaType.
     */
    @Override
    public ShowCampaignElementTemplateDataAreaType createShowCampaignElementTemplateDataAreaType() {
        ShowCampaignElementTemplateDataAreaTypeImpl showCampaignElementTemplateDataAreaType = new ShowCampaignElementTemplateDataAreaTypeImpl();
        return showCampaignElementTemplateDataAreaType;
    }

    /**
     * ID 113; returns a new ShowCampaignElementTemplateType.
     */
    @Override
    public ShowCampaignElementTemplateType createShowCampaignElementTemplateType() {
        ShowCampaignElementTemplateTypeImpl showCampaignElementTemplateType = new ShowCampaignElementTemplateTypeImpl();
        return showCampaignElementTemplateType;
    }

    /**
     * Case 114 of create(EClass); builds a fresh ShowCampaignType.
     */
    @Override
    public ShowCampaignType createShowCampaignType() {
        ShowCampaignTypeImpl showCampaignType = new ShowCampaignTypeImpl();
        return showCampaignType;
    }

    /**
     * Classifier ID 115; a new ShowContentSpotDataDataAreaType per call.
     */
    @Override
    public ShowContentSpotDataDataAreaType createShowContentSpotDataDataAreaType() {
        ShowContentSpotDataDataAreaTypeImpl showContentSpotDataDataAreaType = new ShowContentSpotDataDataAreaTypeImpl();
        return showContentSpotDataDataAreaType;
    }

    /**
     * ID 116 maps here; constructs the ShowContentSpotDataType.
     */
    @Override
    public ShowContentSpotDataType createShowContentSpotDataType() {
        ShowContentSpotDataTypeImpl showContentSpotDataType = new ShowContentSpotDataTypeImpl();
        return showContentSpotDataType;
    }

    /**
     * Case 117; returns a new ShowMarketingContentDataAreaType.
     */
    @Override
    public ShowMarketingContentDataAreaType createShowMarketingContentDataAreaType() {
        ShowMarketingContentDataAreaTypeImpl showMarketingContentDataAreaType = new ShowMarketingContentDataAreaTypeImpl();
        return showMarketingContentDataAreaType;
    }

    /**
     * Classifier ID 118; builds a fresh ShowMarketingContentType.
     */
    @Override
    public ShowMarketingContentType createShowMarketingContentType() {
        ShowMarketingContentTypeImpl showMarketingContentType = new ShowMarketingContentTypeImpl();
        return showMarketingContentType;
    }

    /**
     * ID 119 in the switch; a new ShowMarketingEmailTemplateDataAreaType each call.
     */
    @Override
    public ShowMarketingEmailTemplateDataAreaType createShowMarketingEmailTemplateDataAreaType() {
        ShowMarketingEmailTemplateDataAreaTypeImpl showMarketingEmailTemplateDataAreaType = new ShowMarketingEmailTemplateDataAreaTypeImpl();
        return showMarketingEmailTemplateDataAreaType;
    }

    /**
     * Case 120; constructs a new ShowMarketingEmailTemplateType.
     */
    @Override
    public ShowMarketingEmailTemplateType createShowMarketingEmailTemplateType() {
        ShowMarketingEmailTemplateTypeImpl showMarketingEmailTemplateType = new ShowMarketingEmailTemplateTypeImpl();
        return showMarketingEmailTemplateType;
    }

    /**
     * Classifier ID 121 lands here; returns a new ShowMarketingSpotDataAreaType.
     */
    @Override
    public ShowMarketingSpotDataAreaType createShowMarketingSpotDataAreaType() {
        ShowMarketingSpotDataAreaTypeImpl showMarketingSpotDataAreaType = new ShowMarketingSpotDataAreaTypeImpl();
        return showMarketingSpotDataAreaType;
    }

    /**
     * ID 122; builds a ShowMarketingSpotDataDataAreaType, distinct from the ID 121 area despite
     * the similar name.
     */
    @Override
    public ShowMarketingSpotDataDataAreaType createShowMarketingSpotDataDataAreaType() {
        ShowMarketingSpotDataDataAreaTypeImpl showMarketingSpotDataDataAreaType = new ShowMarketingSpotDataDataAreaTypeImpl();
        return showMarketingSpotDataDataAreaType;
    }

    /**
     * Case 123 of create(EClass); a fresh ShowMarketingSpotDataType per call.
     */
    @Override
    public ShowMarketingSpotDataType createShowMarketingSpotDataType() {
        ShowMarketingSpotDataTypeImpl showMarketingSpotDataType = new ShowMarketingSpotDataTypeImpl();
        return showMarketingSpotDataType;
    }

    /**
     * Classifier ID 124; constructs a new ShowMarketingSpotType.
     */
    @Override
    public ShowMarketingSpotType createShowMarketingSpotType() {
        ShowMarketingSpotTypeImpl showMarketingSpotType = new ShowMarketingSpotTypeImpl();
        return showMarketingSpotType;
    }

    /**
     * ID 125 maps here; returns a new ShowMarketingTriggerFilterDataAreaType.
     */
    @Override
    public ShowMarketingTriggerFilterDataAreaType createShowMarketingTriggerFilterDataAreaType() {
        ShowMarketingTriggerFilterDataAreaTypeImpl showMarketingTriggerFilterDataAreaType = new ShowMarketingTriggerFilterDataAreaTypeImpl();
        return showMarketingTriggerFilterDataAreaType;
    }

    /**
     * Case 126; builds a fresh ShowMarketingTriggerFilterType.
     */
    @Override
    public ShowMarketingTriggerFilterType createShowMarketingTriggerFilterType() {
        ShowMarketingTriggerFilterTypeImpl showMarketingTriggerFilterType = new ShowMarketingTriggerFilterTypeImpl();
        return showMarketingTriggerFilterType;
    }

    /**
     * Classifier ID 127, the last class ID; constructs a new TestElementStatisticsType, and every
     * ID above it belongs to a data type.
     */
    @Override
    public TestElementStatisticsType createTestElementStatisticsType() {
        TestElementStatisticsTypeImpl testElementStatisticsType = new TestElementStatisticsTypeImpl();
        return testElementStatisticsType;
    }

    /**
     * Strict parser for ID 128. It asks the enumeration's static get for the literal and, when
     * that yields null, throws IllegalArgumentException quoting the value and the passed data
     * type's name. The Object wrapper at ID 142 and the first attempt of the union at ID 143 both
     * come through here with the enumeration's own data type, so their failures name the
     * enumeration. Nothing here retries or falls back; only the union does that.
     */
    public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        ActivityExperimentFormatEnumerationType result = ActivityExperimentFormatEnumerationType.get(initialValue);
        // The null check is the only validation: an unrecognised string becomes an exception,
        // never a null return.
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Serves ID 128 and the wrappers built on it. The value's type is not checked, so any object's
     * toString() is accepted, and null maps to null rather than 'null'.
     */
    public String convertActivityExperimentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Strict parser behind IDs 129 and 144 and the first attempt of union 145; an unknown activity
     * format literal raises IllegalArgumentException with the given data type's name.
     */
    public ActivityFormatEnumerationType createActivityFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        ActivityFormatEnumerationType result = ActivityFormatEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Output for IDs 129 and 144 and for the enumeration branch of 145: the toString() of whatever
     * arrives, with null kept as null.
     */
    public String convertActivityFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * IDs 130 and 146, and the first attempt of union 147, rely on this lookup; a miss is an
     * exception, never a null result.
     */
    public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        ActivityTemplateFormatEnumerationType result = ActivityTemplateFormatEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Does no instanceof check, which is why the union converter for ID 147 tests membership
     * before calling it.
     */
    public String convertActivityTemplateFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Used only by IDs 131 and 148. Area shape has no union type, so a bad literal here always
     * ends in an exception with no foundation fallback.
     */
    public AreaShapeEnumerationType createAreaShapeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        AreaShapeEnumerationType result = AreaShapeEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Serves 131 and 148; a null value returns null and anything else returns its toString().
     */
    public String convertAreaShapeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Handles all of IDs 132 and 149 and the first attempt of union 150; a failed lookup throws
     * with the passed data type's name.
     */
    public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        CampaignElementFormatEnumerationType result = CampaignElementFormatEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 132 and 149, also called by union 150 once it has confirmed the value is a
     * campaign element format.
     */
    public String convertCampaignElementFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Click action parsing for IDs 133 and 151 only; there is no union, so an unknown string
     * throws with no foundation retry.
     */
    public ClickActionEnumerationType createClickActionEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        ClickActionEnumerationType result = ClickActionEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Returns toString() for IDs 133 and 151, or null for a null value.
     */
    public String convertClickActionEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Input option parsing for IDs 134 and 152; with no union above it, a failed lookup is final.
     */
    public InputOptionEnumerationType createInputOptionEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        InputOptionEnumerationType result = InputOptionEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 134 and 152, with no type check on the value.
     */
    public String convertInputOptionEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Backs IDs 135 and 153 and the first attempt of union 154, the MarketingContentFormatsType
     * whose name is plural although the enumeration's is singular.
     */
    public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingContentFormatEnumerationType result = MarketingContentFormatEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Serves 135 and 153 and the enumeration branch of 154's converter.
     */
    public String convertMarketingContentFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Email template body literals for IDs 136 and 155, and the first attempt of union 156; a
     * failed lookup throws.
     */
    public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingEmailTemplateBodyEnumerationType result = MarketingEmailTemplateBodyEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 136 and 155, and the enumeration branch of 156.
     */
    public String convertMarketingEmailTemplateBodyEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Email template status literals for IDs 137 and 157, and the first attempt of union 158.
     */
    public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingEmailTemplateStatusEnumerationType result = MarketingEmailTemplateStatusEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 137 and 157; 158 uses it only after an isInstance test.
     */
    public String convertMarketingEmailTemplateStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Spot activity data literals for IDs 138 and 159, and the first attempt of union 160, which
     * is named MarketingSpotActivityDataFormatType.
     */
    public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingSpotActivityDataEnumerationType result = MarketingSpotActivityDataEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 138 and 159, and the enumeration branch of 160.
     */
    public String convertMarketingSpotActivityDataEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Spot order format literals for IDs 139 and 161, and the first attempt of union 162.
     */
    public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingSpotOrderFormatEnumerationType result = MarketingSpotOrderFormatEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 139 and 161, and the enumeration branch of 162.
     */
    public String convertMarketingSpotOrderFormatEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Spot usage literals for IDs 140 and 163, and the first attempt of union 164.
     */
    public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingSpotUsageEnumerationType result = MarketingSpotUsageEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 140 and 163, and the enumeration branch of 164.
     */
    public String convertMarketingSpotUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Marketing state literals for ID 141, the last strict enumeration, as well as 165 and the
     * first attempt of union 166.
     */
    public MarketingStateEnumerationType createMarketingStateEnumerationTypeFromString(EDataType eDataType, String initialValue) {
        MarketingStateEnumerationType result = MarketingStateEnumerationType.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    /**
     * Converter for 141 and 165, and the enumeration branch of 166.
     */
    public String convertMarketingStateEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * ID 142 entry. It ignores the eDataType it receives and parses through the ID 128 method with
     * the enumeration's own data type, so a bad string fails exactly as it does there and the
     * message names the enumeration rather than the wrapper.
     */
    public ActivityExperimentFormatEnumerationType createActivityExperimentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Makes the same substitution on the way out, so the output equals the ID 128 conversion of
     * the same value.
     */
    public String convertActivityExperimentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Parses ID 143, a union that accepts either an activity experiment format literal or a
     * foundation enumeration extension value. Each candidate is returned early only if
     * Diagnostician validation against eDataType, the union type itself, succeeds. The enumeration
     * is always tried first, so a string valid under both readings comes back as the enumeration.
     */
    public Object createActivityExperimentFormatTypeFromString(EDataType eDataType, String initialValue) {
        // A null literal returns null before either parser runs, so an absent value stays absent
        // instead of raising an error.
        if (initialValue == null) return null;
        // result and exception carry over between the two attempts, and what they hold after both
        // decides whether the method returns or throws.
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createActivityExperimentFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, initialValue);
            // Validates against the union type rather than the enumeration, so union-level
            // constraints apply. A parsed value that fails validation is not discarded; it stays
            // in result if the next attempt throws.
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            // Kept instead of thrown, so the foundation parser still gets its turn.
            exception = e;
        }
        try {
            // Second attempt; its assignment replaces any first-attempt value, including one that
            // failed validation.
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            // Overwrites the first failure, so when both parsers throw, the caller sees the
            // foundation parser's exception.
            exception = e;
        }
        // Worked outcomes. Both parsers throw: the second exception is rethrown. The enumeration
        // parse throws and the foundation parser returns null: the first exception is rethrown. A
        // value fails validation and nothing later replaces it: that value is returned anyway. The
        // enumeration value fails validation and the foundation parser returns null: null is
        // returned, because no exception was recorded.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converts ID 143 by testing membership instead of trusting the caller. An activity experiment
     * format enumerator goes through the ID 128 converter, and a foundation enumeration extension
     * value goes through the foundation factory. Exceptions inside either branch are swallowed,
     * and a null string counts as failure, so control moves to the next check and finally to
     * IllegalArgumentException. Example: a value belonging to neither type throws 'Invalid value'
     * naming the union data type.
     */
    public String convertActivityExperimentFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertActivityExperimentFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
                // A null conversion is treated like a failure and does not end the method here.
                if (value != null) return value;
            } catch (Exception e) {}
        }
        if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
            try {
                String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
                if (value != null) return value;
            } catch (Exception e) {}
        }
        // Reached only when neither branch produced a non-null string; the message uses the union
        // type's name.
        throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
    }

    /**
     * ID 144 wrapper: it discards the incoming data type and defers to the ID 129 parser, so its
     * errors name the activity format enumeration.
     */
    public ActivityFormatEnumerationType createActivityFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Defers to the ID 129 converter with the enumeration's own data type; the argument passed in
     * plays no part.
     */
    public String convertActivityFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 145. It tries the activity format enumeration, then the foundation
     * extension type, returning whichever first passes validation against eDataType. The same
     * carry-over rules as ID 143 apply: a value that fails validation is still returned when no
     * later attempt replaces it, and when both parsers throw, the foundation exception wins.
     */
    public Object createActivityFormatTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createActivityFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // Rethrows only when no value survived, which means at least one parser threw and neither
        // left a value behind.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 145. It tests for the activity format enumerator first, then the
     * extension type, swallowing errors in each branch. A value matching neither ends in
     * IllegalArgumentException.
     */
    public String convertActivityFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertActivityFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_FORMAT_ENUMERATION_TYPE, instanceValue);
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
     * ID 146 wrapper over the ID 130 parser; the supplied data type is replaced by the activity
     * template format enumeration.
     */
    public ActivityTemplateFormatEnumerationType createActivityTemplateFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Hands conversion to ID 130 with the enumeration's data type, so the result is that value's
     * toString(), or null for null.
     */
    public String convertActivityTemplateFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 147. An activity template format literal is tried first; a string that
     * fails there, or whose enumerator fails union validation, gets a second chance as a
     * foundation enumeration extension value. Null input returns null immediately.
     */
    public Object createActivityTemplateFormatTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createActivityTemplateFormatEnumerationTypeFromString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // When the template parse throws and the foundation parse also throws, this rethrows the
        // foundation exception, because it overwrote the first one.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 147; the isInstance tests decide which converter runs, and a value of
     * neither type is rejected with the union type's name.
     */
    public String convertActivityTemplateFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertActivityTemplateFormatEnumerationTypeToString(MarketingPackage.Literals.ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE, instanceValue);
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
     * ID 148 wrapper; area shape has no union, so this and ID 131 are the only ways its literals
     * are parsed.
     */
    public AreaShapeEnumerationType createAreaShapeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createAreaShapeEnumerationTypeFromString(MarketingPackage.Literals.AREA_SHAPE_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts area shapes for ID 148 through the ID 131 converter.
     */
    public String convertAreaShapeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertAreaShapeEnumerationTypeToString(MarketingPackage.Literals.AREA_SHAPE_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * ID 149 wrapper over the ID 132 parser, passing the campaign element format enumeration as
     * the data type.
     */
    public CampaignElementFormatEnumerationType createCampaignElementFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 149 via ID 132; null stays null.
     */
    public String convertCampaignElementFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 150. It tries a campaign element format literal, then a foundation
     * extension value, and returns the first candidate that passes validation against the union
     * type. Example: a string unknown to the enumeration but accepted and validated as an
     * extension value is returned from the second attempt, and the enumeration's exception is
     * dropped.
     */
    public Object createCampaignElementFormatTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createCampaignElementFormatEnumerationTypeFromString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // If the enumeration parsed but failed validation and the foundation parser threw, result
        // still holds the enumerator, so that value is returned rather than the exception.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 150. The enumeration branch runs only for campaign element format values
     * and the foundation branch only for extension values; any other value throws.
     */
    public String convertCampaignElementFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertCampaignElementFormatEnumerationTypeToString(MarketingPackage.Literals.CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE, instanceValue);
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
     * ID 151 wrapper over ID 133; click action literals have no foundation fallback anywhere here.
     */
    public ClickActionEnumerationType createClickActionEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createClickActionEnumerationTypeFromString(MarketingPackage.Literals.CLICK_ACTION_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts click actions for ID 151 through ID 133's toString() path.
     */
    public String convertClickActionEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertClickActionEnumerationTypeToString(MarketingPackage.Literals.CLICK_ACTION_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * ID 152 wrapper over ID 134; a bad input option literal throws, naming the enumeration type.
     */
    public InputOptionEnumerationType createInputOptionEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createInputOptionEnumerationTypeFromString(MarketingPackage.Literals.INPUT_OPTION_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 152 via ID 134, with no type check on the value.
     */
    public String convertInputOptionEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertInputOptionEnumerationTypeToString(MarketingPackage.Literals.INPUT_OPTION_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * ID 153 wrapper over ID 135, using the marketing content format enumeration as the data type.
     */
    public MarketingContentFormatEnumerationType createMarketingContentFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 153 via ID 135.
     */
    public String convertMarketingContentFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 154, the plural-named MarketingContentFormatsType. It tries the singular
     * content format enumeration, then the foundation extension type, validating each result
     * against the union type before an early return. Null input returns null before any parsing.
     */
    public Object createMarketingContentFormatsTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingContentFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // Both attempts throwing leaves result null, so the foundation parser's exception
        // propagates to createFromString's caller.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 154. It tests membership in the content format enumeration, then in the
     * extension type, and throws if neither branch returns a non-null string.
     */
    public String convertMarketingContentFormatsTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingContentFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE, instanceValue);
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
     * ID 155 wrapper over ID 136, substituting the email template body enumeration for the
     * supplied data type.
     */
    public MarketingEmailTemplateBodyEnumerationType createMarketingEmailTemplateBodyEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 155 via ID 136.
     */
    public String convertMarketingEmailTemplateBodyEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 156. It tries an email template body literal, then the foundation
     * extension type. Only a candidate that passes Diagnostician validation against the union type
     * returns early; otherwise the last value assigned is returned, or an exception is rethrown
     * when no value remains.
     */
    public Object createMarketingEmailTemplateBodyTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingEmailTemplateBodyEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // Example: the body parse throws and the extension parse returns a value that fails
        // validation. result is non-null, so that value is returned even though an exception was
        // recorded.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 156; errors inside each branch are swallowed so the other branch can
     * still try, and a value fitting neither is rejected.
     */
    public String convertMarketingEmailTemplateBodyTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingEmailTemplateBodyEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE, instanceValue);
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
     * ID 157 wrapper over ID 137; its failures name the email template status enumeration.
     */
    public MarketingEmailTemplateStatusEnumerationType createMarketingEmailTemplateStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 157 via ID 137.
     */
    public String convertMarketingEmailTemplateStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 158. An email template status literal is preferred; only when it cannot
     * be parsed or does not validate against the union type is the foundation extension parser
     * consulted.
     */
    public Object createMarketingEmailTemplateStatusTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingEmailTemplateStatusEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // Rethrows only when result is null. A status enumerator that failed validation but was
        // not replaced therefore comes back as the result.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 158. The enumeration branch is checked before the extension branch, so a
     * value that somehow fits both is written the enumeration's way.
     */
    public String convertMarketingEmailTemplateStatusTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingEmailTemplateStatusEnumerationTypeToString(MarketingPackage.Literals.MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE, instanceValue);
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
     * ID 159 wrapper over ID 138, passing the spot activity data enumeration as the data type.
     */
    public MarketingSpotActivityDataEnumerationType createMarketingSpotActivityDataEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 159 via ID 138.
     */
    public String convertMarketingSpotActivityDataEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 160, named MarketingSpotActivityDataFormatType, whose first attempt uses
     * the MarketingSpotActivityDataEnumerationType parser. A string rejected there is retried as a
     * foundation extension value, and each candidate must validate against the union type to
     * return early.
     */
    public Object createMarketingSpotActivityDataFormatTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingSpotActivityDataEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // When both parsers throw, the exception from the foundation attempt is the one that
        // propagates.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 160; a value that is neither a spot activity data enumerator nor an
     * extension value throws, naming the union type.
     */
    public String convertMarketingSpotActivityDataFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingSpotActivityDataEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE, instanceValue);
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
     * ID 161 wrapper over ID 139; the incoming data type is replaced by the spot order format
     * enumeration.
     */
    public MarketingSpotOrderFormatEnumerationType createMarketingSpotOrderFormatEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 161 via ID 139.
     */
    public String convertMarketingSpotOrderFormatEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 162. It tries a spot order format literal, then the foundation extension
     * type. The order matters: a literal known to both is always returned as the enumerator,
     * provided it validates.
     */
    public Object createMarketingSpotOrderFormatTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingSpotOrderFormatEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // If the order-format value failed validation and the foundation parser returned null,
        // result is null with no exception recorded, so null is returned.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 162. It tests membership in the order format enumeration, then in the
     * extension type, and ends in IllegalArgumentException when neither yields a string.
     */
    public String convertMarketingSpotOrderFormatTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingSpotOrderFormatEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE, instanceValue);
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
     * ID 163 wrapper over ID 140, substituting the spot usage enumeration for the supplied data
     * type.
     */
    public MarketingSpotUsageEnumerationType createMarketingSpotUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 163 via ID 140.
     */
    public String convertMarketingSpotUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 164. It tries a spot usage literal, then a foundation extension value,
     * validating each against the union type before returning early. Null input returns null at
     * once.
     */
    public Object createMarketingSpotUsageTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingSpotUsageEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // A value that survives in result is returned even if it never passed validation; an
        // exception is thrown only when nothing survived.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 164. Each branch runs only for values of its own type, swallows its
     * errors, and falls through to the final rejection.
     */
    public String convertMarketingSpotUsageTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingSpotUsageEnumerationTypeToString(MarketingPackage.Literals.MARKETING_SPOT_USAGE_ENUMERATION_TYPE, instanceValue);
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
     * ID 165 wrapper over ID 141; the errors it raises name the marketing state enumeration.
     */
    public MarketingStateEnumerationType createMarketingStateEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
        return createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
    }

    /**
     * Converts for ID 165 via ID 141.
     */
    public String convertMarketingStateEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
        return convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
    }

    /**
     * Union parser for ID 166, the last data type. It tries a marketing state literal, then the
     * foundation extension type, returning the first candidate that validates against the union
     * type. Null input returns null without parsing.
     */
    public Object createMarketingStateTypeFromString(EDataType eDataType, String initialValue) {
        if (initialValue == null) return null;
        Object result = null;
        RuntimeException exception = null;
        try {
            result = createMarketingStateEnumerationTypeFromString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        try {
            result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
            if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
        } catch (RuntimeException e) {
            exception = e;
        }
        // The same carry-over rules as the other unions apply: the foundation exception wins when
        // both parsers throw, and a surviving but unvalidated value is returned.
        if (result == null && exception != null) throw exception;
        return result;
    }

    /**
     * Converter for union 166. It tests for the marketing state enumerator, then for the extension
     * type, and throws with the union type's name when neither yields a string.
     */
    public String convertMarketingStateTypeToString(EDataType eDataType, Object instanceValue) {
        if (instanceValue == null) return null;
        if (MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE.isInstance(instanceValue)) {
            try {
                String value = convertMarketingStateEnumerationTypeToString(MarketingPackage.Literals.MARKETING_STATE_ENUMERATION_TYPE, instanceValue);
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
     * Returns the package bound to this factory through the inherited getEPackage(), cast to
     * MarketingPackage. By contrast, getPackage() reads the static singleton and ignores that
     * binding.
     */
    @Override
    public MarketingPackage getMarketingPackage() {
        return (MarketingPackage)getEPackage();
    }

    /**
     * A static path to the marketing package singleton that does not depend on which factory
     * instance is in use.
     */
    public static MarketingPackage getPackage() {
        return MarketingPackage.eINSTANCE;
    }

} //MarketingFactoryImpl
