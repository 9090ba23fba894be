package com.ibm.commerce.marketing.facade.datatypes.util;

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
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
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
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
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
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingPackage
 */
public class MarketingAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static MarketingPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public MarketingAdapterFactory() {
        // The package is cached in a static field shared by every factory instance, so only the
        // first constructor call reads MarketingPackage.eINSTANCE. The check and assignment are
        // not synchronized, but every thread assigns the same singleton, so a race only repeats
        // the same write.
        if (modelPackage == null) {
            modelPackage = MarketingPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // The comparison is by identity, so only the registered package singleton itself matches,
        // not another package object with the same namespace.
        if (object == modelPackage) {
            return true;
        }
        // Objects that are not EObjects cannot report a model class, so they are never adapted by
        // this factory.
        if (object instanceof EObject) {
            // The EClass must belong to exactly this package. An instance of a subclass defined in
            // another package reports that other package and is rejected, even though the switch
            // has cases for its supertypes.
            if (((EObject)object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected MarketingSwitch modelSwitch =
        new MarketingSwitch() {
            // Each case forwards to the matching create method. In an EMF switch a null result
            // from a case means "no answer here", and the search moves on to the next supertype's
            // case. Overriding one create method therefore also affects every subtype that has no
            // adapter of its own.
            @Override
            public Object caseAcknowledgeActivityDataAreaType(AcknowledgeActivityDataAreaType object) {
                return createAcknowledgeActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeActivityType(AcknowledgeActivityType object) {
                return createAcknowledgeActivityTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeCampaignDataAreaType(AcknowledgeCampaignDataAreaType object) {
                return createAcknowledgeCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeCampaignElementTemplateDataAreaType(AcknowledgeCampaignElementTemplateDataAreaType object) {
                return createAcknowledgeCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeCampaignElementTemplateType(AcknowledgeCampaignElementTemplateType object) {
                return createAcknowledgeCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeCampaignType(AcknowledgeCampaignType object) {
                return createAcknowledgeCampaignTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingContentDataAreaType(AcknowledgeMarketingContentDataAreaType object) {
                return createAcknowledgeMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingContentType(AcknowledgeMarketingContentType object) {
                return createAcknowledgeMarketingContentTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingEmailTemplateDataAreaType(AcknowledgeMarketingEmailTemplateDataAreaType object) {
                return createAcknowledgeMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingEmailTemplateType(AcknowledgeMarketingEmailTemplateType object) {
                return createAcknowledgeMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingSpotDataAreaType(AcknowledgeMarketingSpotDataAreaType object) {
                return createAcknowledgeMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingSpotType(AcknowledgeMarketingSpotType object) {
                return createAcknowledgeMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingTriggerDataAreaType(AcknowledgeMarketingTriggerDataAreaType object) {
                return createAcknowledgeMarketingTriggerDataAreaTypeAdapter();
            }
            @Override
            public Object caseAcknowledgeMarketingTriggerType(AcknowledgeMarketingTriggerType object) {
                return createAcknowledgeMarketingTriggerTypeAdapter();
            }
            @Override
            public Object caseActivityType(ActivityType object) {
                return createActivityTypeAdapter();
            }
            @Override
            public Object caseAreaType(AreaType object) {
                return createAreaTypeAdapter();
            }
            @Override
            public Object caseBaseMarketingSpotActivityDataType(BaseMarketingSpotActivityDataType object) {
                return createBaseMarketingSpotActivityDataTypeAdapter();
            }
            @Override
            public Object caseCampaignElementIdentifierType(CampaignElementIdentifierType object) {
                return createCampaignElementIdentifierTypeAdapter();
            }
            @Override
            public Object caseCampaignElementTemplateExternalIdentifierType(CampaignElementTemplateExternalIdentifierType object) {
                return createCampaignElementTemplateExternalIdentifierTypeAdapter();
            }
            @Override
            public Object caseCampaignElementTemplateIdentifierType(CampaignElementTemplateIdentifierType object) {
                return createCampaignElementTemplateIdentifierTypeAdapter();
            }
            @Override
            public Object caseCampaignElementTemplateType(CampaignElementTemplateType object) {
                return createCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseCampaignElementType(CampaignElementType object) {
                return createCampaignElementTypeAdapter();
            }
            @Override
            public Object caseCampaignElementVariableType(CampaignElementVariableType object) {
                return createCampaignElementVariableTypeAdapter();
            }
            @Override
            public Object caseCampaignType(CampaignType object) {
                return createCampaignTypeAdapter();
            }
            @Override
            public Object caseChangeActivityDataAreaType(ChangeActivityDataAreaType object) {
                return createChangeActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeActivityType(ChangeActivityType object) {
                return createChangeActivityTypeAdapter();
            }
            @Override
            public Object caseChangeCampaignDataAreaType(ChangeCampaignDataAreaType object) {
                return createChangeCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeCampaignElementTemplateDataAreaType(ChangeCampaignElementTemplateDataAreaType object) {
                return createChangeCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeCampaignElementTemplateType(ChangeCampaignElementTemplateType object) {
                return createChangeCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseChangeCampaignType(ChangeCampaignType object) {
                return createChangeCampaignTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingContentDataAreaType(ChangeMarketingContentDataAreaType object) {
                return createChangeMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingContentType(ChangeMarketingContentType object) {
                return createChangeMarketingContentTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingEmailTemplateDataAreaType(ChangeMarketingEmailTemplateDataAreaType object) {
                return createChangeMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingEmailTemplateType(ChangeMarketingEmailTemplateType object) {
                return createChangeMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingSpotDataAreaType(ChangeMarketingSpotDataAreaType object) {
                return createChangeMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseChangeMarketingSpotType(ChangeMarketingSpotType object) {
                return createChangeMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseContentSpotDataType(ContentSpotDataType object) {
                return createContentSpotDataTypeAdapter();
            }
            @Override
            public Object caseDefaultContentDisplaySequenceType(DefaultContentDisplaySequenceType object) {
                return createDefaultContentDisplaySequenceTypeAdapter();
            }
            @Override
            public Object caseDefaultContentType(DefaultContentType object) {
                return createDefaultContentTypeAdapter();
            }
            @Override
            public Object caseDefaultMarketingSpotTitleType(DefaultMarketingSpotTitleType object) {
                return createDefaultMarketingSpotTitleTypeAdapter();
            }
            @Override
            public Object caseDocumentRoot(DocumentRoot object) {
                return createDocumentRootAdapter();
            }
            @Override
            public Object caseExperimentResultType(ExperimentResultType object) {
                return createExperimentResultTypeAdapter();
            }
            @Override
            public Object caseExperimentStatisticsType(ExperimentStatisticsType object) {
                return createExperimentStatisticsTypeAdapter();
            }
            @Override
            public Object caseFilteredResultType(FilteredResultType object) {
                return createFilteredResultTypeAdapter();
            }
            @Override
            public Object caseGetActivityDataAreaType(GetActivityDataAreaType object) {
                return createGetActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetActivityType(GetActivityType object) {
                return createGetActivityTypeAdapter();
            }
            @Override
            public Object caseGetCampaignDataAreaType(GetCampaignDataAreaType object) {
                return createGetCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetCampaignElementTemplateDataAreaType(GetCampaignElementTemplateDataAreaType object) {
                return createGetCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetCampaignElementTemplateType(GetCampaignElementTemplateType object) {
                return createGetCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseGetCampaignType(GetCampaignType object) {
                return createGetCampaignTypeAdapter();
            }
            @Override
            public Object caseGetContentSpotDataDataAreaType(GetContentSpotDataDataAreaType object) {
                return createGetContentSpotDataDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetContentSpotDataType(GetContentSpotDataType object) {
                return createGetContentSpotDataTypeAdapter();
            }
            @Override
            public Object caseGetMarketingContentDataAreaType(GetMarketingContentDataAreaType object) {
                return createGetMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetMarketingContentType(GetMarketingContentType object) {
                return createGetMarketingContentTypeAdapter();
            }
            @Override
            public Object caseGetMarketingEmailTemplateDataAreaType(GetMarketingEmailTemplateDataAreaType object) {
                return createGetMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetMarketingEmailTemplateType(GetMarketingEmailTemplateType object) {
                return createGetMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseGetMarketingSpotDataAreaType(GetMarketingSpotDataAreaType object) {
                return createGetMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetMarketingSpotDataDataAreaType(GetMarketingSpotDataDataAreaType object) {
                return createGetMarketingSpotDataDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetMarketingSpotDataType(GetMarketingSpotDataType object) {
                return createGetMarketingSpotDataTypeAdapter();
            }
            @Override
            public Object caseGetMarketingSpotType(GetMarketingSpotType object) {
                return createGetMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseGetMarketingTriggerFilterDataAreaType(GetMarketingTriggerFilterDataAreaType object) {
                return createGetMarketingTriggerFilterDataAreaTypeAdapter();
            }
            @Override
            public Object caseGetMarketingTriggerFilterType(GetMarketingTriggerFilterType object) {
                return createGetMarketingTriggerFilterTypeAdapter();
            }
            @Override
            public Object caseMarketingContentDescriptionType(MarketingContentDescriptionType object) {
                return createMarketingContentDescriptionTypeAdapter();
            }
            @Override
            public Object caseMarketingContentFormatType(MarketingContentFormatType object) {
                return createMarketingContentFormatTypeAdapter();
            }
            @Override
            public Object caseMarketingContentImageMapType(MarketingContentImageMapType object) {
                return createMarketingContentImageMapTypeAdapter();
            }
            @Override
            public Object caseMarketingContentType(MarketingContentType object) {
                return createMarketingContentTypeAdapter();
            }
            @Override
            public Object caseMarketingEmailContentType(MarketingEmailContentType object) {
                return createMarketingEmailContentTypeAdapter();
            }
            @Override
            public Object caseMarketingEmailStatisticsType(MarketingEmailStatisticsType object) {
                return createMarketingEmailStatisticsTypeAdapter();
            }
            @Override
            public Object caseMarketingEmailTemplateType(MarketingEmailTemplateType object) {
                return createMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotActivityCatalogEntryDataType(MarketingSpotActivityCatalogEntryDataType object) {
                return createMarketingSpotActivityCatalogEntryDataTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotActivityCatalogGroupDataType(MarketingSpotActivityCatalogGroupDataType object) {
                return createMarketingSpotActivityCatalogGroupDataTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotActivityMarketingContentDataType(MarketingSpotActivityMarketingContentDataType object) {
                return createMarketingSpotActivityMarketingContentDataTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotDataType(MarketingSpotDataType object) {
                return createMarketingSpotDataTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotOrderExternalIdentifierType(MarketingSpotOrderExternalIdentifierType object) {
                return createMarketingSpotOrderExternalIdentifierTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotOrderIdentifierType(MarketingSpotOrderIdentifierType object) {
                return createMarketingSpotOrderIdentifierTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotOrderType(MarketingSpotOrderType object) {
                return createMarketingSpotOrderTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotPageExternalIdentifier(MarketingSpotPageExternalIdentifier object) {
                return createMarketingSpotPageExternalIdentifierAdapter();
            }
            @Override
            public Object caseMarketingSpotPageIdentifierType(MarketingSpotPageIdentifierType object) {
                return createMarketingSpotPageIdentifierTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotPageType(MarketingSpotPageType object) {
                return createMarketingSpotPageTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotStatisticsType(MarketingSpotStatisticsType object) {
                return createMarketingSpotStatisticsTypeAdapter();
            }
            @Override
            public Object caseMarketingSpotType(MarketingSpotType object) {
                return createMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseMarketingTriggerFilterType(MarketingTriggerFilterType object) {
                return createMarketingTriggerFilterTypeAdapter();
            }
            @Override
            public Object caseMarketingTriggerType(MarketingTriggerType object) {
                return createMarketingTriggerTypeAdapter();
            }
            @Override
            public Object caseProcessActivityDataAreaType(ProcessActivityDataAreaType object) {
                return createProcessActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessActivityType(ProcessActivityType object) {
                return createProcessActivityTypeAdapter();
            }
            @Override
            public Object caseProcessCampaignDataAreaType(ProcessCampaignDataAreaType object) {
                return createProcessCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessCampaignElementTemplateDataAreaType(ProcessCampaignElementTemplateDataAreaType object) {
                return createProcessCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessCampaignElementTemplateType(ProcessCampaignElementTemplateType object) {
                return createProcessCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseProcessCampaignType(ProcessCampaignType object) {
                return createProcessCampaignTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingContentDataAreaType(ProcessMarketingContentDataAreaType object) {
                return createProcessMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingContentType(ProcessMarketingContentType object) {
                return createProcessMarketingContentTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingEmailTemplateDataAreaType(ProcessMarketingEmailTemplateDataAreaType object) {
                return createProcessMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingEmailTemplateType(ProcessMarketingEmailTemplateType object) {
                return createProcessMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingSpotDataAreaType(ProcessMarketingSpotDataAreaType object) {
                return createProcessMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingSpotType(ProcessMarketingSpotType object) {
                return createProcessMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingTriggerDataAreaType(ProcessMarketingTriggerDataAreaType object) {
                return createProcessMarketingTriggerDataAreaTypeAdapter();
            }
            @Override
            public Object caseProcessMarketingTriggerType(ProcessMarketingTriggerType object) {
                return createProcessMarketingTriggerTypeAdapter();
            }
            @Override
            public Object caseRespondActivityDataAreaType(RespondActivityDataAreaType object) {
                return createRespondActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondActivityType(RespondActivityType object) {
                return createRespondActivityTypeAdapter();
            }
            @Override
            public Object caseRespondCampaignDataAreaType(RespondCampaignDataAreaType object) {
                return createRespondCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondCampaignElementTemplateDataAreaType(RespondCampaignElementTemplateDataAreaType object) {
                return createRespondCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondCampaignElementTemplateType(RespondCampaignElementTemplateType object) {
                return createRespondCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseRespondCampaignType(RespondCampaignType object) {
                return createRespondCampaignTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingContentDataAreaType(RespondMarketingContentDataAreaType object) {
                return createRespondMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingContentType(RespondMarketingContentType object) {
                return createRespondMarketingContentTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingEmailTemplateDataAreaType(RespondMarketingEmailTemplateDataAreaType object) {
                return createRespondMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingEmailTemplateType(RespondMarketingEmailTemplateType object) {
                return createRespondMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingSpotDataAreaType(RespondMarketingSpotDataAreaType object) {
                return createRespondMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseRespondMarketingSpotType(RespondMarketingSpotType object) {
                return createRespondMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseShowActivityDataAreaType(ShowActivityDataAreaType object) {
                return createShowActivityDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowActivityType(ShowActivityType object) {
                return createShowActivityTypeAdapter();
            }
            @Override
            public Object caseShowCampaignDataAreaType(ShowCampaignDataAreaType object) {
                return createShowCampaignDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowCampaignElementTemplateDataAreaType(ShowCampaignElementTemplateDataAreaType object) {
                return createShowCampaignElementTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowCampaignElementTemplateType(ShowCampaignElementTemplateType object) {
                return createShowCampaignElementTemplateTypeAdapter();
            }
            @Override
            public Object caseShowCampaignType(ShowCampaignType object) {
                return createShowCampaignTypeAdapter();
            }
            @Override
            public Object caseShowContentSpotDataDataAreaType(ShowContentSpotDataDataAreaType object) {
                return createShowContentSpotDataDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowContentSpotDataType(ShowContentSpotDataType object) {
                return createShowContentSpotDataTypeAdapter();
            }
            @Override
            public Object caseShowMarketingContentDataAreaType(ShowMarketingContentDataAreaType object) {
                return createShowMarketingContentDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowMarketingContentType(ShowMarketingContentType object) {
                return createShowMarketingContentTypeAdapter();
            }
            @Override
            public Object caseShowMarketingEmailTemplateDataAreaType(ShowMarketingEmailTemplateDataAreaType object) {
                return createShowMarketingEmailTemplateDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowMarketingEmailTemplateType(ShowMarketingEmailTemplateType object) {
                return createShowMarketingEmailTemplateTypeAdapter();
            }
            @Override
            public Object caseShowMarketingSpotDataAreaType(ShowMarketingSpotDataAreaType object) {
                return createShowMarketingSpotDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowMarketingSpotDataDataAreaType(ShowMarketingSpotDataDataAreaType object) {
                return createShowMarketingSpotDataDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowMarketingSpotDataType(ShowMarketingSpotDataType object) {
                return createShowMarketingSpotDataTypeAdapter();
            }
            @Override
            public Object caseShowMarketingSpotType(ShowMarketingSpotType object) {
                return createShowMarketingSpotTypeAdapter();
            }
            @Override
            public Object caseShowMarketingTriggerFilterDataAreaType(ShowMarketingTriggerFilterDataAreaType object) {
                return createShowMarketingTriggerFilterDataAreaTypeAdapter();
            }
            @Override
            public Object caseShowMarketingTriggerFilterType(ShowMarketingTriggerFilterType object) {
                return createShowMarketingTriggerFilterTypeAdapter();
            }
            @Override
            public Object caseTestElementStatisticsType(TestElementStatisticsType object) {
                return createTestElementStatisticsTypeAdapter();
            }
            // BusinessObjectDocumentType comes from the oagis9 package. It is reached only as a
            // supertype of classes in this model, so a null from its create method sends the
            // search on to defaultCase.
            @Override
            public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
                return createBusinessObjectDocumentTypeAdapter();
            }
            // This is the last stop of the switch, reached only after the class and all of its
            // supertypes have returned null.
            @Override
            public Object defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * This implementation delegates to the model switch.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // The target is cast to EObject without a check, so a Notifier that is not an EObject
        // throws ClassCastException here. Callers are expected to test isFactoryForType first. The
        // result is null whenever no case along the type hierarchy, including the default case,
        // produces an adapter.
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType <em>Acknowledge Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType
     */
	public Adapter createAcknowledgeActivityDataAreaTypeAdapter() {
        // Every create method here returns null, so this factory adapts nothing until a subclass
        // overrides one. A null return does not end the search; the switch then tries the class's
        // supertypes and finally createEObjectAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType <em>Acknowledge Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType
     */
	public Adapter createAcknowledgeActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType <em>Acknowledge Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType
     */
	public Adapter createAcknowledgeCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType <em>Acknowledge Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType
     */
	public Adapter createAcknowledgeCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType <em>Acknowledge Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType
     */
	public Adapter createAcknowledgeCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType <em>Acknowledge Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType
     */
	public Adapter createAcknowledgeCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType <em>Acknowledge Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType
     */
	public Adapter createAcknowledgeMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType <em>Acknowledge Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType
     */
	public Adapter createAcknowledgeMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType <em>Acknowledge Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType
     */
	public Adapter createAcknowledgeMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType <em>Acknowledge Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType
     */
	public Adapter createAcknowledgeMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType <em>Acknowledge Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType
     */
	public Adapter createAcknowledgeMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType <em>Acknowledge Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType
     */
	public Adapter createAcknowledgeMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType <em>Acknowledge Marketing Trigger Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType
     */
	public Adapter createAcknowledgeMarketingTriggerDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType <em>Acknowledge Marketing Trigger Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType
     */
	public Adapter createAcknowledgeMarketingTriggerTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityType <em>Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ActivityType
     */
	public Adapter createActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.AreaType <em>Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.AreaType
     */
	public Adapter createAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType <em>Base Marketing Spot Activity Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType
     */
	public Adapter createBaseMarketingSpotActivityDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType <em>Campaign Element Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType
     */
	public Adapter createCampaignElementIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType <em>Campaign Element Template External Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType
     */
	public Adapter createCampaignElementTemplateExternalIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType <em>Campaign Element Template Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType
     */
	public Adapter createCampaignElementTemplateIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType <em>Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType
     */
	public Adapter createCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType <em>Campaign Element Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementType
     */
	public Adapter createCampaignElementTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType <em>Campaign Element Variable Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType
     */
	public Adapter createCampaignElementVariableTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignType <em>Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.CampaignType
     */
	public Adapter createCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType <em>Change Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType
     */
	public Adapter createChangeActivityDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType <em>Change Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType
     */
	public Adapter createChangeActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType <em>Change Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType
     */
	public Adapter createChangeCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType <em>Change Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateDataAreaType
     */
	public Adapter createChangeCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType <em>Change Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignElementTemplateType
     */
	public Adapter createChangeCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType <em>Change Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType
     */
	public Adapter createChangeCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType <em>Change Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType
     */
	public Adapter createChangeMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType <em>Change Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType
     */
	public Adapter createChangeMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType <em>Change Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType
     */
	public Adapter createChangeMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType <em>Change Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType
     */
	public Adapter createChangeMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType <em>Change Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType
     */
	public Adapter createChangeMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType <em>Change Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType
     */
	public Adapter createChangeMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType <em>Content Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ContentSpotDataType
     */
	public Adapter createContentSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType <em>Default Content Display Sequence Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType
     */
	public Adapter createDefaultContentDisplaySequenceTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultContentType <em>Default Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.DefaultContentType
     */
	public Adapter createDefaultContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType <em>Default Marketing Spot Title Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType
     */
	public Adapter createDefaultMarketingSpotTitleTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.DocumentRoot
     */
	public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType <em>Experiment Result Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType
     */
	public Adapter createExperimentResultTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType <em>Experiment Statistics Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ExperimentStatisticsType
     */
	public Adapter createExperimentStatisticsTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.FilteredResultType <em>Filtered Result Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.FilteredResultType
     */
	public Adapter createFilteredResultTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType <em>Get Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetActivityDataAreaType
     */
	public Adapter createGetActivityDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetActivityType <em>Get Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetActivityType
     */
	public Adapter createGetActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType <em>Get Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetCampaignDataAreaType
     */
	public Adapter createGetCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType <em>Get Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateDataAreaType
     */
	public Adapter createGetCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType <em>Get Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType
     */
	public Adapter createGetCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetCampaignType <em>Get Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetCampaignType
     */
	public Adapter createGetCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType <em>Get Content Spot Data Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataDataAreaType
     */
	public Adapter createGetContentSpotDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType <em>Get Content Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType
     */
	public Adapter createGetContentSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType <em>Get Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType
     */
	public Adapter createGetMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType <em>Get Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType
     */
	public Adapter createGetMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType <em>Get Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateDataAreaType
     */
	public Adapter createGetMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType <em>Get Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType
     */
	public Adapter createGetMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType <em>Get Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataAreaType
     */
	public Adapter createGetMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType <em>Get Marketing Spot Data Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataDataAreaType
     */
	public Adapter createGetMarketingSpotDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType <em>Get Marketing Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotDataType
     */
	public Adapter createGetMarketingSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType <em>Get Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType
     */
	public Adapter createGetMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType <em>Get Marketing Trigger Filter Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterDataAreaType
     */
	public Adapter createGetMarketingTriggerFilterDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType <em>Get Marketing Trigger Filter Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.GetMarketingTriggerFilterType
     */
	public Adapter createGetMarketingTriggerFilterTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType <em>Marketing Content Description Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType
     */
	public Adapter createMarketingContentDescriptionTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType <em>Marketing Content Format Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType
     */
	public Adapter createMarketingContentFormatTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType <em>Marketing Content Image Map Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType
     */
	public Adapter createMarketingContentImageMapTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentType <em>Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentType
     */
	public Adapter createMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType <em>Marketing Email Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType
     */
	public Adapter createMarketingEmailContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType <em>Marketing Email Statistics Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType
     */
	public Adapter createMarketingEmailStatisticsTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType <em>Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType
     */
	public Adapter createMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType <em>Marketing Spot Activity Catalog Entry Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType
     */
	public Adapter createMarketingSpotActivityCatalogEntryDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType <em>Marketing Spot Activity Catalog Group Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType
     */
	public Adapter createMarketingSpotActivityCatalogGroupDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType <em>Marketing Spot Activity Marketing Content Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType
     */
	public Adapter createMarketingSpotActivityMarketingContentDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType <em>Marketing Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType
     */
	public Adapter createMarketingSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType <em>Marketing Spot Order External Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType
     */
	public Adapter createMarketingSpotOrderExternalIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType <em>Marketing Spot Order Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderIdentifierType
     */
	public Adapter createMarketingSpotOrderIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType <em>Marketing Spot Order Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType
     */
	public Adapter createMarketingSpotOrderTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier <em>Marketing Spot Page External Identifier</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageExternalIdentifier
     */
	public Adapter createMarketingSpotPageExternalIdentifierAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType <em>Marketing Spot Page Identifier Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageIdentifierType
     */
	public Adapter createMarketingSpotPageIdentifierTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType <em>Marketing Spot Page Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType
     */
	public Adapter createMarketingSpotPageTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType <em>Marketing Spot Statistics Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType
     */
	public Adapter createMarketingSpotStatisticsTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType <em>Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType
     */
	public Adapter createMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType <em>Marketing Trigger Filter Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerFilterType
     */
	public Adapter createMarketingTriggerFilterTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType <em>Marketing Trigger Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType
     */
	public Adapter createMarketingTriggerTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType <em>Process Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType
     */
	public Adapter createProcessActivityDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType <em>Process Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType
     */
	public Adapter createProcessActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType <em>Process Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType
     */
	public Adapter createProcessCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateDataAreaType <em>Process Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateDataAreaType
     */
	public Adapter createProcessCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType <em>Process Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignElementTemplateType
     */
	public Adapter createProcessCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType <em>Process Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType
     */
	public Adapter createProcessCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType <em>Process Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType
     */
	public Adapter createProcessMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType <em>Process Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType
     */
	public Adapter createProcessMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType <em>Process Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType
     */
	public Adapter createProcessMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType <em>Process Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType
     */
	public Adapter createProcessMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType <em>Process Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType
     */
	public Adapter createProcessMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType <em>Process Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType
     */
	public Adapter createProcessMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType <em>Process Marketing Trigger Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType
     */
	public Adapter createProcessMarketingTriggerDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType <em>Process Marketing Trigger Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType
     */
	public Adapter createProcessMarketingTriggerTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType <em>Respond Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType
     */
	public Adapter createRespondActivityDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondActivityType <em>Respond Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondActivityType
     */
	public Adapter createRespondActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType <em>Respond Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType
     */
	public Adapter createRespondCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType <em>Respond Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateDataAreaType
     */
	public Adapter createRespondCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType <em>Respond Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondCampaignElementTemplateType
     */
	public Adapter createRespondCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType <em>Respond Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType
     */
	public Adapter createRespondCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType <em>Respond Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType
     */
	public Adapter createRespondMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType <em>Respond Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType
     */
	public Adapter createRespondMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType <em>Respond Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType
     */
	public Adapter createRespondMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType <em>Respond Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType
     */
	public Adapter createRespondMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType <em>Respond Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType
     */
	public Adapter createRespondMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType <em>Respond Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType
     */
	public Adapter createRespondMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType <em>Show Activity Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowActivityDataAreaType
     */
	public Adapter createShowActivityDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowActivityType <em>Show Activity Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowActivityType
     */
	public Adapter createShowActivityTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType <em>Show Campaign Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowCampaignDataAreaType
     */
	public Adapter createShowCampaignDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType <em>Show Campaign Element Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateDataAreaType
     */
	public Adapter createShowCampaignElementTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType <em>Show Campaign Element Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType
     */
	public Adapter createShowCampaignElementTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType <em>Show Campaign Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowCampaignType
     */
	public Adapter createShowCampaignTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType <em>Show Content Spot Data Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataDataAreaType
     */
	public Adapter createShowContentSpotDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType <em>Show Content Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType
     */
	public Adapter createShowContentSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType <em>Show Marketing Content Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentDataAreaType
     */
	public Adapter createShowMarketingContentDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType <em>Show Marketing Content Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType
     */
	public Adapter createShowMarketingContentTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType <em>Show Marketing Email Template Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType
     */
	public Adapter createShowMarketingEmailTemplateDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType <em>Show Marketing Email Template Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType
     */
	public Adapter createShowMarketingEmailTemplateTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType <em>Show Marketing Spot Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType
     */
	public Adapter createShowMarketingSpotDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType <em>Show Marketing Spot Data Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataDataAreaType
     */
	public Adapter createShowMarketingSpotDataDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType <em>Show Marketing Spot Data Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataType
     */
	public Adapter createShowMarketingSpotDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType <em>Show Marketing Spot Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType
     */
	public Adapter createShowMarketingSpotTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType <em>Show Marketing Trigger Filter Data Area Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType
     */
	public Adapter createShowMarketingTriggerFilterDataAreaTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType <em>Show Marketing Trigger Filter Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType
     */
	public Adapter createShowMarketingTriggerFilterTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType <em>Test Element Statistics Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType
     */
	public Adapter createTestElementStatisticsTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
     */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
        // An override here applies to every model class that inherits from
        // BusinessObjectDocumentType and has no non-null adapter of its own.
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // Returning null here means createAdapter returns null for any object that no more
        // specific create method handled.
        return null;
    }

} //MarketingAdapterFactory
