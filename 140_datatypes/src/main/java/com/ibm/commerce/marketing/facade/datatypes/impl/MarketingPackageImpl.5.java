package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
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
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class MarketingPackageImpl extends EPackageImpl implements MarketingPackage {
	private EClass acknowledgeActivityDataAreaTypeEClass = null;

	private EClass acknowledgeActivityTypeEClass = null;

	private EClass acknowledgeCampaignDataAreaTypeEClass = null;

	private EClass acknowledgeCampaignElementTemplateDataAreaTypeEClass = null;

	private EClass acknowledgeCampaignElementTemplateTypeEClass = null;

	private EClass acknowledgeCampaignTypeEClass = null;

	private EClass acknowledgeMarketingContentDataAreaTypeEClass = null;

	private EClass acknowledgeMarketingContentTypeEClass = null;

	private EClass acknowledgeMarketingEmailTemplateDataAreaTypeEClass = null;

	private EClass acknowledgeMarketingEmailTemplateTypeEClass = null;

	private EClass acknowledgeMarketingSpotDataAreaTypeEClass = null;

	private EClass acknowledgeMarketingSpotTypeEClass = null;

	private EClass acknowledgeMarketingTriggerDataAreaTypeEClass = null;

	private EClass acknowledgeMarketingTriggerTypeEClass = null;

	private EClass activityTypeEClass = null;

	private EClass areaTypeEClass = null;

	private EClass baseMarketingSpotActivityDataTypeEClass = null;

	private EClass campaignElementIdentifierTypeEClass = null;

	private EClass campaignElementTemplateExternalIdentifierTypeEClass = null;

	private EClass campaignElementTemplateIdentifierTypeEClass = null;

	private EClass campaignElementTemplateTypeEClass = null;

	private EClass campaignElementTypeEClass = null;

	private EClass campaignElementVariableTypeEClass = null;

	private EClass campaignTypeEClass = null;

	private EClass changeActivityDataAreaTypeEClass = null;

	private EClass changeActivityTypeEClass = null;

	private EClass changeCampaignDataAreaTypeEClass = null;

	private EClass changeCampaignElementTemplateDataAreaTypeEClass = null;

	private EClass changeCampaignElementTemplateTypeEClass = null;

	private EClass changeCampaignTypeEClass = null;

	private EClass changeMarketingContentDataAreaTypeEClass = null;

	private EClass changeMarketingContentTypeEClass = null;

	private EClass changeMarketingEmailTemplateDataAreaTypeEClass = null;

	private EClass changeMarketingEmailTemplateTypeEClass = null;

	private EClass changeMarketingSpotDataAreaTypeEClass = null;

	private EClass changeMarketingSpotTypeEClass = null;

	private EClass contentSpotDataTypeEClass = null;

	private EClass defaultContentDisplaySequenceTypeEClass = null;

	private EClass defaultContentTypeEClass = null;

	private EClass defaultMarketingSpotTitleTypeEClass = null;

	private EClass documentRootEClass = null;

	private EClass experimentResultTypeEClass = null;

	private EClass experimentStatisticsTypeEClass = null;

	private EClass filteredResultTypeEClass = null;

	private EClass getActivityDataAreaTypeEClass = null;

	private EClass getActivityTypeEClass = null;

	private EClass getCampaignDataAreaTypeEClass = null;

	private EClass getCampaignElementTemplateDataAreaTypeEClass = null;

	private EClass getCampaignElementTemplateTypeEClass = null;

	private EClass getCampaignTypeEClass = null;

	private EClass getContentSpotDataDataAreaTypeEClass = null;

	private EClass getContentSpotDataTypeEClass = null;

	private EClass getMarketingContentDataAreaTypeEClass = null;

	private EClass getMarketingContentTypeEClass = null;

	private EClass getMarketingEmailTemplateDataAreaTypeEClass = null;

	private EClass getMarketingEmailTemplateTypeEClass = null;

	private EClass getMarketingSpotDataAreaTypeEClass = null;

	private EClass getMarketingSpotDataDataAreaTypeEClass = null;

	private EClass getMarketingSpotDataTypeEClass = null;

	private EClass getMarketingSpotTypeEClass = null;

	private EClass getMarketingTriggerFilterDataAreaTypeEClass = null;

	private EClass getMarketingTriggerFilterTypeEClass = null;

	private EClass marketingContentDescriptionTypeEClass = null;

	private EClass marketingContentFormatTypeEClass = null;

	private EClass marketingContentImageMapTypeEClass = null;

	private EClass marketingContentTypeEClass = null;

	private EClass marketingEmailContentTypeEClass = null;

	private EClass marketingEmailStatisticsTypeEClass = null;

	private EClass marketingEmailTemplateTypeEClass = null;

	private EClass marketingSpotActivityCatalogEntryDataTypeEClass = null;

	private EClass marketingSpotActivityCatalogGroupDataTypeEClass = null;

	private EClass marketingSpotActivityMarketingContentDataTypeEClass = null;

	private EClass marketingSpotDataTypeEClass = null;

	private EClass marketingSpotOrderExternalIdentifierTypeEClass = null;

	private EClass marketingSpotOrderIdentifierTypeEClass = null;

	private boolean isInitialized = false;

	/**
	 * Performs initialization of the package, or does nothing if the package has already been initialized.
	 *
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}

		isInitialized = true;

		// Initialize package
		setName("datatypes");//$NON-NLS-1$
		setNsPrefix("_mkt"); //$NON-NLS-1$
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/marketing"); //$NON-NLS-1$

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE
				.getEPackage("http://www.openapplications.org/oagis/9"); //$NON-NLS-1$
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation"); //$NON-NLS-1$
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType"); //$NON-NLS-1$
		CatalogPackage theCatalogPackage = (CatalogPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/catalog"); //$NON-NLS-1$

		// Add supertypes to classes
		acknowledgeActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeCampaignElementTemplateTypeEClass.getESuperTypes()
				.add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeMarketingEmailTemplateTypeEClass.getESuperTypes()
				.add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeMarketingTriggerTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeCampaignElementTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeMarketingEmailTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getCampaignElementTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getContentSpotDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getMarketingEmailTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getMarketingSpotDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getMarketingTriggerFilterTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		marketingSpotActivityCatalogEntryDataTypeEClass.getESuperTypes()
				.add(this.getBaseMarketingSpotActivityDataType());
		marketingSpotActivityCatalogGroupDataTypeEClass.getESuperTypes()
				.add(this.getBaseMarketingSpotActivityDataType());
		marketingSpotActivityMarketingContentDataTypeEClass.getESuperTypes()
				.add(this.getBaseMarketingSpotActivityDataType());
		processActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processCampaignElementTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processMarketingEmailTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processMarketingTriggerTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondCampaignElementTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondMarketingEmailTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showActivityTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showCampaignElementTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showCampaignTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showContentSpotDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showMarketingContentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showMarketingEmailTemplateTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showMarketingSpotDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showMarketingSpotTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showMarketingTriggerFilterTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features
		initEClass(acknowledgeActivityDataAreaTypeEClass, AcknowledgeActivityDataAreaType.class,
				"AcknowledgeActivityDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeActivityDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null,
				"acknowledge", null, 1, 1, AcknowledgeActivityDataAreaType.class, false, false, true, true, false,
				false, true, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 0, -1, //$NON-NLS-1$
				AcknowledgeActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeActivityTypeEClass, AcknowledgeActivityType.class, "AcknowledgeActivityType", false, //$NON-NLS-1$
				false, true);
		initEReference(getAcknowledgeActivityType_DataArea(), getAcknowledgeActivityDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, AcknowledgeActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeCampaignDataAreaTypeEClass, AcknowledgeCampaignDataAreaType.class,
				"AcknowledgeCampaignDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeCampaignDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null,
				"acknowledge", null, 1, 1, //$NON-NLS-1$
				AcknowledgeCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getAcknowledgeCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 0, -1, //$NON-NLS-1$
				AcknowledgeCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeCampaignElementTemplateDataAreaTypeEClass,
				AcknowledgeCampaignElementTemplateDataAreaType.class, "AcknowledgeCampaignElementTemplateDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, //$NON-NLS-1$
				AcknowledgeCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 0, -1, //$NON-NLS-1$
				AcknowledgeCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);

		initEClass(acknowledgeCampaignElementTemplateTypeEClass, AcknowledgeCampaignElementTemplateType.class,
				"AcknowledgeCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeCampaignElementTemplateType_DataArea(),
				getAcknowledgeCampaignElementTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				AcknowledgeCampaignElementTemplateType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(acknowledgeCampaignTypeEClass, AcknowledgeCampaignType.class, "AcknowledgeCampaignType", false, //$NON-NLS-1$
				false, true);
		initEReference(getAcknowledgeCampaignType_DataArea(), getAcknowledgeCampaignDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, AcknowledgeCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeMarketingContentDataAreaTypeEClass, AcknowledgeMarketingContentDataAreaType.class,
				"AcknowledgeMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingContentDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(),
				null, "acknowledge", null, 1, 1, //$NON-NLS-1$
				AcknowledgeMarketingContentDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getAcknowledgeMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 0, -1, //$NON-NLS-1$
				AcknowledgeMarketingContentDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(acknowledgeMarketingContentTypeEClass, AcknowledgeMarketingContentType.class,
				"AcknowledgeMarketingContentType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingContentType_DataArea(), getAcknowledgeMarketingContentDataAreaType(),
				null, "dataArea", null, 1, 1, //$NON-NLS-1$
				AcknowledgeMarketingContentType.class, false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeMarketingEmailTemplateDataAreaTypeEClass,
				AcknowledgeMarketingEmailTemplateDataAreaType.class, "AcknowledgeMarketingEmailTemplateDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge(),
				theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, //$NON-NLS-1$
				AcknowledgeMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 0, -1, //$NON-NLS-1$
				AcknowledgeMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);

		initEClass(acknowledgeMarketingEmailTemplateTypeEClass, AcknowledgeMarketingEmailTemplateType.class,
				"AcknowledgeMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingEmailTemplateType_DataArea(),
				getAcknowledgeMarketingEmailTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				AcknowledgeMarketingEmailTemplateType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(acknowledgeMarketingSpotDataAreaTypeEClass, AcknowledgeMarketingSpotDataAreaType.class,
				"AcknowledgeMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingSpotDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(),
				null, "acknowledge", null, 1, 1, AcknowledgeMarketingSpotDataAreaType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getAcknowledgeMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null,
				"marketingSpot", null, 0, -1, AcknowledgeMarketingSpotDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(acknowledgeMarketingSpotTypeEClass, AcknowledgeMarketingSpotType.class,
				"AcknowledgeMarketingSpotType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingSpotType_DataArea(), getAcknowledgeMarketingSpotDataAreaType(), null,
				"dataArea", null, 1, 1, AcknowledgeMarketingSpotType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);

		initEClass(acknowledgeMarketingTriggerDataAreaTypeEClass, AcknowledgeMarketingTriggerDataAreaType.class,
				"AcknowledgeMarketingTriggerDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingTriggerDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(),
				null, "acknowledge", null, 1, 1, AcknowledgeMarketingTriggerDataAreaType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEReference(getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger(), getMarketingTriggerType(), null,
				"marketingTrigger", null, 0, -1, AcknowledgeMarketingTriggerDataAreaType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);

		initEClass(acknowledgeMarketingTriggerTypeEClass, AcknowledgeMarketingTriggerType.class,
				"AcknowledgeMarketingTriggerType", false, false, true); //$NON-NLS-1$
		initEReference(getAcknowledgeMarketingTriggerType_DataArea(), getAcknowledgeMarketingTriggerDataAreaType(),
				null, "dataArea", null, 1, 1, AcknowledgeMarketingTriggerType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(activityTypeEClass, ActivityType.class, "ActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getActivityType_ActivityIdentifier(), theCommerceFoundationPackage.getActivityIdentifierType(),
				null, "activityIdentifier", null, 1, 1, ActivityType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEReference(getActivityType_CampaignElement(), getCampaignElementType(), null, "campaignElement", null, 0, //$NON-NLS-1$
				-1, ActivityType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getActivityType_Version(), theXMLTypePackage.getPositiveInteger(), "version", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_PublishedVersion(), theXMLTypePackage.getPositiveInteger(), "publishedVersion", //$NON-NLS-1$
				null, 0, 1, ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_State(), getMarketingStateType(), "state", null, 0, 1, ActivityType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getActivityType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getActivityType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_Repeatable(), theXMLTypePackage.getInteger(), "repeatable", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_Format(), getActivityFormatType(), "format", null, 0, 1, ActivityType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_TemplateFormat(), getActivityTemplateFormatType(), "templateFormat", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_ExperimentFormat(), getActivityExperimentFormatType(), "experimentFormat", null, //$NON-NLS-1$
				0, 1, ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_Created(), theXMLTypePackage.getDateTime(), "created", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_LastUpdatedBy(), theXMLTypePackage.getString(), "lastUpdatedBy", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEReference(getActivityType_CampaignIdentifier(), theCommerceFoundationPackage.getCampaignIdentifierType(),
				null, "campaignIdentifier", null, 0, 1, ActivityType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);
		initEAttribute(getActivityType_RuntimeXMLDefinition(), theXMLTypePackage.getString(), "runtimeXMLDefinition", //$NON-NLS-1$
				null, 0, 1, ActivityType.class, false, false, true, false, false, true, false, true);
		initEReference(getActivityType_MarketingSpotStatistics(), getMarketingSpotStatisticsType(), null,
				"marketingSpotStatistics", null, 0, -1, ActivityType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getActivityType_MarketingEMailStatistics(), getMarketingEmailStatisticsType(), null,
				"marketingEMailStatistics", null, 0, 1, ActivityType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEAttribute(getActivityType_ActivitySequence(), theXMLTypePackage.getString(), "activitySequence", null, 0, //$NON-NLS-1$
				1, ActivityType.class, false, false, true, false, false, true, false, true);
		initEReference(getActivityType_FamilyIdentifier(), theCommerceFoundationPackage.getActivityIdentifierType(),
				null, "familyIdentifier", null, 0, 1, ActivityType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getActivityType_MarketingSpotBehavior(), theXMLTypePackage.getString(),
				"marketingSpotBehavior", null, 0, 1, ActivityType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getActivityType_UIDisplayable(), theXMLTypePackage.getInteger(), "uIDisplayable", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getActivityType_ManagingTool(), theXMLTypePackage.getInteger(), "managingTool", null, 0, 1, //$NON-NLS-1$
				ActivityType.class, false, false, true, false, false, true, false, true);
		initEReference(getActivityType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", //$NON-NLS-1$
				null, 0, 1, ActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(areaTypeEClass, AreaType.class, "AreaType", false, false, true); //$NON-NLS-1$
		initEAttribute(getAreaType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, AreaType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getAreaType_Shape(), getAreaShapeEnumerationType(), "shape", null, 0, 1, AreaType.class, false, //$NON-NLS-1$
				false, true, true, false, true, false, true);
		initEAttribute(getAreaType_Coordinates(), theXMLTypePackage.getString(), "coordinates", null, 0, 1, //$NON-NLS-1$
				AreaType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getAreaType_Url(), theXMLTypePackage.getString(), "url", null, 0, 1, AreaType.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getAreaType_Target(), theXMLTypePackage.getString(), "target", null, 0, 1, AreaType.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getAreaType_Title(), theXMLTypePackage.getString(), "title", null, 0, 1, AreaType.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getAreaType_AlternateText(), theXMLTypePackage.getString(), "alternateText", null, 0, 1, //$NON-NLS-1$
				AreaType.class, false, false, true, false, false, true, false, true);
		initEReference(getAreaType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, //$NON-NLS-1$
				0, 1, AreaType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getAreaType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, //$NON-NLS-1$
				AreaType.class, false, false, true, true, false, true, false, true);

		initEClass(baseMarketingSpotActivityDataTypeEClass, BaseMarketingSpotActivityDataType.class,
				"BaseMarketingSpotActivityDataType", false, false, true); //$NON-NLS-1$
		initEAttribute(getBaseMarketingSpotActivityDataType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, //$NON-NLS-1$
				BaseMarketingSpotActivityDataType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBaseMarketingSpotActivityDataType_DataType(), this.getMarketingSpotActivityDataFormatType(),
				"dataType", null, 1, 1, BaseMarketingSpotActivityDataType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getBaseMarketingSpotActivityDataType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, //$NON-NLS-1$
				1, 1, BaseMarketingSpotActivityDataType.class, false, false, true, false, false, true, false, true);
		initEReference(getBaseMarketingSpotActivityDataType_ActivityIdentifier(),
				theCommerceFoundationPackage.getActivityIdentifierType(), null, "activityIdentifier", null, 0, 1, //$NON-NLS-1$
				BaseMarketingSpotActivityDataType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBaseMarketingSpotActivityDataType_CampaignName(), theXMLTypePackage.getString(),
				"campaignName", null, 0, 1, BaseMarketingSpotActivityDataType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getBaseMarketingSpotActivityDataType_ActivityFormat(), getActivityFormatType(),
				"activityFormat", null, 0, 1, BaseMarketingSpotActivityDataType.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEAttribute(getBaseMarketingSpotActivityDataType_ActivityPriority(), theXMLTypePackage.getInteger(),
				"activityPriority", null, 0, 1, BaseMarketingSpotActivityDataType.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getBaseMarketingSpotActivityDataType_ExperimentResult(), getExperimentResultType(), null,
				"experimentResult", null, 0, -1, BaseMarketingSpotActivityDataType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);
		initEReference(getBaseMarketingSpotActivityDataType_Properties(),
				theCommerceFoundationPackage.getNameValuePairType(), null, "properties", null, 0, -1, //$NON-NLS-1$
				BaseMarketingSpotActivityDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getBaseMarketingSpotActivityDataType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, BaseMarketingSpotActivityDataType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);

		initEClass(campaignElementIdentifierTypeEClass, CampaignElementIdentifierType.class,
				"CampaignElementIdentifierType", false, false, true); //$NON-NLS-1$
		initEAttribute(getCampaignElementIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 1, //$NON-NLS-1$
				1, CampaignElementIdentifierType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, //$NON-NLS-1$
				CampaignElementIdentifierType.class, false, false, true, false, false, true, false, true);

		initEClass(campaignElementTemplateExternalIdentifierTypeEClass,
				CampaignElementTemplateExternalIdentifierType.class, "CampaignElementTemplateExternalIdentifierType", //$NON-NLS-1$
				false, false, true);
		initEAttribute(getCampaignElementTemplateExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", //$NON-NLS-1$
				null, 0, 1, CampaignElementTemplateExternalIdentifierType.class, false, false, true, false, false, true,
				false, true);
		initEAttribute(getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat(),
				this.getCampaignElementFormatType(), "campaignElementFormat", null, 0, 1, //$NON-NLS-1$
				CampaignElementTemplateExternalIdentifierType.class, false, false, true, false, false, true, false,
				true);
		initEReference(getCampaignElementTemplateExternalIdentifierType_StoreIdentifier(),
				theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, //$NON-NLS-1$
				CampaignElementTemplateExternalIdentifierType.class, false, false, true, true, false, false, true,
				false, true);

		initEClass(campaignElementTemplateIdentifierTypeEClass, CampaignElementTemplateIdentifierType.class,
				"CampaignElementTemplateIdentifierType", false, false, true); //$NON-NLS-1$
		initEAttribute(getCampaignElementTemplateIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", //$NON-NLS-1$
				null, 0, 1, CampaignElementTemplateIdentifierType.class, false, false, true, false, false, true, false,
				true);
		initEReference(getCampaignElementTemplateIdentifierType_ExternalIdentifier(),
				getCampaignElementTemplateExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, //$NON-NLS-1$
				CampaignElementTemplateIdentifierType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(campaignElementTemplateTypeEClass, CampaignElementTemplateType.class,
				"CampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getCampaignElementTemplateType_CampaignElementTemplateIdentifier(),
				getCampaignElementTemplateIdentifierType(), null, "campaignElementTemplateIdentifier", null, 0, 1, //$NON-NLS-1$
				CampaignElementTemplateType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getCampaignElementTemplateType_Description(), theXMLTypePackage.getString(), "description", null, //$NON-NLS-1$
				0, 1, CampaignElementTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementTemplateType_DisplayXML(), theXMLTypePackage.getString(), "displayXML", null, //$NON-NLS-1$
				0, 1, CampaignElementTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementTemplateType_ImplementationXML(), theXMLTypePackage.getString(),
				"implementationXML", null, 0, 1, CampaignElementTemplateType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getCampaignElementTemplateType_BehaviorRuleXML(), theXMLTypePackage.getString(),
				"behaviorRuleXML", null, 0, 1, CampaignElementTemplateType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getCampaignElementTemplateType_RelatedCampaignElementXML(), theXMLTypePackage.getString(),
				"relatedCampaignElementXML", null, 0, 1, CampaignElementTemplateType.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getCampaignElementTemplateType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, CampaignElementTemplateType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(campaignElementTypeEClass, CampaignElementType.class, "CampaignElementType", false, false, true); //$NON-NLS-1$
		initEReference(getCampaignElementType_CampaignElementIdentifier(), getCampaignElementIdentifierType(), null,
				"campaignElementIdentifier", null, 0, 1, CampaignElementType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getCampaignElementType_CampaignElementTemplateIdentifier(),
				getCampaignElementTemplateIdentifierType(), null, "campaignElementTemplateIdentifier", null, 0, 1, //$NON-NLS-1$
				CampaignElementType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getCampaignElementType_CampaignElementVariable(), getCampaignElementVariableType(), null,
				"campaignElementVariable", null, 0, -1, CampaignElementType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getCampaignElementType_RelatedCampaignElementIdentifier(), getCampaignElementIdentifierType(),
				null, "relatedCampaignElementIdentifier", null, 0, 1, CampaignElementType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEAttribute(getCampaignElementType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, //$NON-NLS-1$
				CampaignElementType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementType_ElementSequence(), theXMLTypePackage.getString(), "elementSequence", null, //$NON-NLS-1$
				0, 1, CampaignElementType.class, false, false, true, false, false, true, false, true);
		initEReference(getCampaignElementType_ParentElementIdentifier(), getCampaignElementIdentifierType(), null,
				"parentElementIdentifier", null, 0, 1, CampaignElementType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);
		initEAttribute(getCampaignElementType_Count(), theXMLTypePackage.getPositiveInteger(), "count", null, 0, 1, //$NON-NLS-1$
				CampaignElementType.class, false, false, true, false, false, true, false, true);
		initEReference(getCampaignElementType_ExperimentStatistics(), getExperimentStatisticsType(), null,
				"experimentStatistics", null, 0, 1, CampaignElementType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);
		initEReference(getCampaignElementType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, CampaignElementType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);

		initEClass(campaignElementVariableTypeEClass, CampaignElementVariableType.class, "CampaignElementVariableType", //$NON-NLS-1$
				false, false, true);
		initEAttribute(getCampaignElementVariableType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, //$NON-NLS-1$
				CampaignElementVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementVariableType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, //$NON-NLS-1$
				CampaignElementVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementVariableType_SequenceOrder(), theXMLTypePackage.getString(), "sequenceOrder", //$NON-NLS-1$
				null, 0, 1, CampaignElementVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementVariableType_Properties(), theXMLTypePackage.getString(), "properties", null, //$NON-NLS-1$
				0, 1, CampaignElementVariableType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignElementVariableType_TriggerMatch(), theXMLTypePackage.getInteger(), "triggerMatch", //$NON-NLS-1$
				null, 0, 1, CampaignElementVariableType.class, false, false, true, false, false, true, false, true);
		initEReference(getCampaignElementVariableType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", //$NON-NLS-1$
				null, 0, 1, CampaignElementVariableType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(campaignTypeEClass, CampaignType.class, "CampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getCampaignType_CampaignIdentifier(), theCommerceFoundationPackage.getCampaignIdentifierType(),
				null, "campaignIdentifier", null, 0, 1, CampaignType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEReference(getCampaignType_ActivityIdentifier(), theCommerceFoundationPackage.getActivityIdentifierType(),
				null, "activityIdentifier", null, 0, -1, CampaignType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getCampaignType_State(), getMarketingStateType(), "state", null, 0, 1, CampaignType.class, false, //$NON-NLS-1$
				false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_Format(), theXMLTypePackage.getString(), "format", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_Season(), theXMLTypePackage.getString(), "season", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getCampaignType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getCampaignType_Created(), theXMLTypePackage.getDateTime(), "created", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_LastUpdatedBy(), theXMLTypePackage.getString(), "lastUpdatedBy", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_Owner(), theXMLTypePackage.getString(), "owner", null, 0, 1, CampaignType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEAttribute(getCampaignType_Objective(), theXMLTypePackage.getString(), "objective", null, 0, 1, //$NON-NLS-1$
				CampaignType.class, false, false, true, false, false, true, false, true);
		initEReference(getCampaignType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", //$NON-NLS-1$
				null, 0, 1, CampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeActivityDataAreaTypeEClass, ChangeActivityDataAreaType.class, "ChangeActivityDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getChangeActivityDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, //$NON-NLS-1$
				1, ChangeActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getChangeActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 1, -1, //$NON-NLS-1$
				ChangeActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeActivityTypeEClass, ChangeActivityType.class, "ChangeActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeActivityType_DataArea(), getChangeActivityDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ChangeActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeCampaignDataAreaTypeEClass, ChangeCampaignDataAreaType.class, "ChangeCampaignDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getChangeCampaignDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, //$NON-NLS-1$
				1, 1, ChangeCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getChangeCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 1, -1, //$NON-NLS-1$
				ChangeCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeCampaignElementTemplateDataAreaTypeEClass, ChangeCampaignElementTemplateDataAreaType.class,
				"ChangeCampaignElementTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeCampaignElementTemplateDataAreaType_Change(), theOagis9Package.getChangeType(), null,
				"change", null, 1, 1, //$NON-NLS-1$
				ChangeCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 1, -1, //$NON-NLS-1$
				ChangeCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(changeCampaignElementTemplateTypeEClass, ChangeCampaignElementTemplateType.class,
				"ChangeCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeCampaignElementTemplateType_DataArea(),
				getChangeCampaignElementTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ChangeCampaignElementTemplateType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeCampaignTypeEClass, ChangeCampaignType.class, "ChangeCampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeCampaignType_DataArea(), getChangeCampaignDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ChangeCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeMarketingContentDataAreaTypeEClass, ChangeMarketingContentDataAreaType.class,
				"ChangeMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeMarketingContentDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", //$NON-NLS-1$
				null, 1, 1, ChangeMarketingContentDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getChangeMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 1, -1, //$NON-NLS-1$
				ChangeMarketingContentDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeMarketingContentTypeEClass, ChangeMarketingContentType.class, "ChangeMarketingContentType", //$NON-NLS-1$
				false, false, true);
		initEReference(getChangeMarketingContentType_DataArea(), getChangeMarketingContentDataAreaType(), null,
				"dataArea", null, 1, 1, ChangeMarketingContentType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		initEClass(changeMarketingEmailTemplateDataAreaTypeEClass, ChangeMarketingEmailTemplateDataAreaType.class,
				"ChangeMarketingEmailTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeMarketingEmailTemplateDataAreaType_Change(), theOagis9Package.getChangeType(), null,
				"change", null, 1, 1, //$NON-NLS-1$
				ChangeMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 1, -1, //$NON-NLS-1$
				ChangeMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(changeMarketingEmailTemplateTypeEClass, ChangeMarketingEmailTemplateType.class,
				"ChangeMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeMarketingEmailTemplateType_DataArea(),
				getChangeMarketingEmailTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ChangeMarketingEmailTemplateType.class, false, false, true, true, false, false, true, false, true);

		initEClass(changeMarketingSpotDataAreaTypeEClass, ChangeMarketingSpotDataAreaType.class,
				"ChangeMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getChangeMarketingSpotDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", //$NON-NLS-1$
				null, 1, 1, ChangeMarketingSpotDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getChangeMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null,
				"marketingSpot", null, 1, -1, ChangeMarketingSpotDataAreaType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEClass(changeMarketingSpotTypeEClass, ChangeMarketingSpotType.class, "ChangeMarketingSpotType", false, //$NON-NLS-1$
				false, true);
		initEReference(getChangeMarketingSpotType_DataArea(), getChangeMarketingSpotDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, ChangeMarketingSpotType.class, false, false, true, true, false, false, true, false, true);

		initEClass(contentSpotDataTypeEClass, ContentSpotDataType.class, "ContentSpotDataType", false, false, true); //$NON-NLS-1$
		initEReference(getContentSpotDataType_MarketingContent(), getMarketingContentType(), null, "marketingContent", //$NON-NLS-1$
				null, 0, 1, ContentSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getContentSpotDataType_ContentSpotIdentifier(),
				theCommerceFoundationPackage.getMarketingSpotIdentifierType(), null, "contentSpotIdentifier", null, 0, //$NON-NLS-1$
				1, ContentSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getContentSpotDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, ContentSpotDataType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(defaultContentDisplaySequenceTypeEClass, DefaultContentDisplaySequenceType.class,
				"DefaultContentDisplaySequenceType", false, false, true); //$NON-NLS-1$
		initEAttribute(getDefaultContentDisplaySequenceType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, //$NON-NLS-1$
				0, 1, DefaultContentDisplaySequenceType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDefaultContentDisplaySequenceType_Format(), theXMLTypePackage.getString(), "format", null, 0, //$NON-NLS-1$
				1, DefaultContentDisplaySequenceType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDefaultContentDisplaySequenceType_DisplaySequence(), theXMLTypePackage.getString(),
				"displaySequence", null, 0, 1, DefaultContentDisplaySequenceType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(defaultContentTypeEClass, DefaultContentType.class, "DefaultContentType", false, false, true); //$NON-NLS-1$
		initEAttribute(getDefaultContentType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, //$NON-NLS-1$
				DefaultContentType.class, false, false, true, false, false, true, false, true);
		initEReference(getDefaultContentType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(),
				null, "storeIdentifier", null, 0, 1, DefaultContentType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);
		initEAttribute(getDefaultContentType_ContentUniqueID(), theXMLTypePackage.getString(), "contentUniqueID", null, //$NON-NLS-1$
				0, 1, DefaultContentType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDefaultContentType_Format(), theXMLTypePackage.getString(), "format", null, 0, 1, //$NON-NLS-1$
				DefaultContentType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDefaultContentType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, //$NON-NLS-1$
				0, 1, DefaultContentType.class, false, false, true, true, false, true, false, true);

		initEClass(defaultMarketingSpotTitleTypeEClass, DefaultMarketingSpotTitleType.class,
				"DefaultMarketingSpotTitleType", false, false, true); //$NON-NLS-1$
		initEAttribute(getDefaultMarketingSpotTitleType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, //$NON-NLS-1$
				1, DefaultMarketingSpotTitleType.class, false, false, true, false, false, true, false, true);
		initEReference(getDefaultMarketingSpotTitleType_StoreIdentifier(),
				theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, //$NON-NLS-1$
				DefaultMarketingSpotTitleType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDefaultMarketingSpotTitleType_ContentUniqueID(), theXMLTypePackage.getString(),
				"contentUniqueID", null, 0, 1, DefaultMarketingSpotTitleType.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getDefaultMarketingSpotTitleType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, DefaultMarketingSpotTitleType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEAttribute(getDefaultMarketingSpotTitleType_DisplaySequence(), theXMLTypePackage.getDouble(),
				"displaySequence", null, 0, 1, DefaultMarketingSpotTitleType.class, false, //$NON-NLS-1$
				false, true, true, false, true, false, true);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true); //$NON-NLS-1$
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, //$NON-NLS-1$
				false, true, false, false, false, false, true);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", //$NON-NLS-1$
				null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getDocumentRoot_AcknowledgeActivity(), getAcknowledgeActivityType(), null, "acknowledgeActivity", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeCampaign(), getAcknowledgeCampaignType(), null, "acknowledgeCampaign", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeCampaignElementTemplate(),
				getAcknowledgeCampaignElementTemplateType(), null, "acknowledgeCampaignElementTemplate", null, 0, -2, //$NON-NLS-1$
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeMarketingContent(), getAcknowledgeMarketingContentType(), null,
				"acknowledgeMarketingContent", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeMarketingEmailTemplate(), getAcknowledgeMarketingEmailTemplateType(),
				null, "acknowledgeMarketingEmailTemplate", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeMarketingSpot(), getAcknowledgeMarketingSpotType(), null,
				"acknowledgeMarketingSpot", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_AcknowledgeMarketingTrigger(), getAcknowledgeMarketingTriggerType(), null,
				"acknowledgeMarketingTrigger", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_Activity(), getActivityType(), null, "activity", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_ActivityBODVersion(), theXMLTypePackage.getString(), "activityBODVersion", //$NON-NLS-1$
				"7.0.0.6", 0, -2, null, true, true, true, false, false, false, true, //$NON-NLS-1$
				true);
		initEReference(getDocumentRoot_BaseMarketingSpotActivityData(), this.getBaseMarketingSpotActivityDataType(),
				null, "baseMarketingSpotActivityData", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Campaign(), getCampaignType(), null, "campaign", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_CampaignBODVersion(), theXMLTypePackage.getString(), "campaignBODVersion", //$NON-NLS-1$
				"7.0.0.0", 0, -2, null, true, true, true, false, false, false, true, //$NON-NLS-1$
				true);
		initEReference(getDocumentRoot_CampaignElement(), getCampaignElementType(), null, "campaignElement", null, 0, //$NON-NLS-1$
				-2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_CampaignElementTemplate(), getCampaignElementTemplateType(), null,
				"campaignElementTemplate", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_CampaignElementTemplateBODVersion(), theXMLTypePackage.getString(),
				"campaignElementTemplateBODVersion", "7.0.0.0", 0, -2, null, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, true, false, false, false, true, true);
		initEReference(getDocumentRoot_ChangeActivity(), getChangeActivityType(), null, "changeActivity", null, 0, -2, //$NON-NLS-1$
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeCampaign(), this.getChangeCampaignType(), null, "changeCampaign", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeCampaignElementTemplate(), this.getChangeCampaignElementTemplateType(),
				null, "changeCampaignElementTemplate", null, 0, -2, null, true, //$NON-NLS-1$
				true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeMarketingContent(), getChangeMarketingContentType(), null,
				"changeMarketingContent", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeMarketingEmailTemplate(), getChangeMarketingEmailTemplateType(), null,
				"changeMarketingEmailTemplate", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_ChangeMarketingSpot(), this.getChangeMarketingSpotType(), null,
				"changeMarketingSpot", null, 0, -2, null, true, true, true, true, false, //$NON-NLS-1$
				false, true, true, true);
		initEReference(getDocumentRoot_ContentSpotData(), getContentSpotDataType(), null, "contentSpotData", null, 0, //$NON-NLS-1$
				-2, null, true, true, true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_ContentSpotDataBODVersion(), theXMLTypePackage.getString(), "contentSpotDataBODVersion", //$NON-NLS-1$
				"7.0.0.0", 0, -2, null, true, true, true, //$NON-NLS-1$
				false, false, false, true, true);
		initEReference(getDocumentRoot_GetActivity(), getGetActivityType(), null, "getActivity", null, 0, -2, null, //$NON-NLS-1$
				true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GetCampaign(), this.getGetCampaignType(), null, "getCampaign", null, 0, -2, null, //$NON-NLS-1$
				true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GetCampaignElementTemplate(), this.getGetCampaignElementTemplateType(), null,
				"getCampaignElementTemplate", null, 0, -2, null, true, //$NON-NLS-1$
				true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_GetContentSpotData(), getGetContentSpotDataType(), null, "getContentSpotData", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true,
				true, true);
		initEReference(getDocumentRoot_GetMarketingContent(), getGetMarketingContentType(), null, "getMarketingContent", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true,
				true, true);
		initEReference(getDocumentRoot_GetMarketingEmailTemplate(), getGetMarketingEmailTemplateType(), null,
				"getMarketingEmailTemplate", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_GetMarketingSpot(), this.getGetMarketingSpotType(), null, "getMarketingSpot", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true, true,
				true);
		initEReference(getDocumentRoot_GetMarketingSpotData(), this.getGetMarketingSpotDataType(), null,
				"getMarketingSpotData", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_GetMarketingTriggerFilter(), getGetMarketingTriggerFilterType(), null,
				"getMarketingTriggerFilter", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_MarketingContent(), getMarketingContentType(), null, "marketingContent", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_MarketingContentBODVersion(), theXMLTypePackage.getString(),
				"marketingContentBODVersion", "7.0.0.7", 0, -2, null, true, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, false, false, true, true);
		initEReference(getDocumentRoot_MarketingContentDescription(), getMarketingContentDescriptionType(), null,
				"marketingContentDescription", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_MarketingEmailTemplate(), getMarketingEmailTemplateType(), null,
				"marketingEmailTemplate", null, 0, -2, null, true, true, true, true, false, //$NON-NLS-1$
				false, true, true, true);
		initEAttribute(getDocumentRoot_MarketingEmailTemplateBODVersion(), theXMLTypePackage.getString(),
				"marketingEmailTemplateBODVersion", "7.0.0.0", 0, -2, null, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, true, false, false, false, true, true);
		initEReference(getDocumentRoot_MarketingSpot(), this.getMarketingSpotType(), null, "marketingSpot", null, 0, //$NON-NLS-1$
				-2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MarketingSpotActivityCatalogEntryData(),
				this.getMarketingSpotActivityCatalogEntryDataType(), null,
				"marketingSpotActivityCatalogEntryData", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MarketingSpotActivityCatalogGroupData(),
				this.getMarketingSpotActivityCatalogGroupDataType(), null,
				"marketingSpotActivityCatalogGroupData", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_MarketingSpotActivityMarketingContentData(),
				this.getMarketingSpotActivityMarketingContentDataType(), null,
				"marketingSpotActivityMarketingContentData", null, 0, -2, null, true, true, //$NON-NLS-1$
				true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_MarketingSpotBODVersion(), theXMLTypePackage.getString(), "marketingSpotBODVersion", //$NON-NLS-1$
				"7.0.0.7", 0, -2, null, true, true, true, //$NON-NLS-1$
				false, false, false, true, true);
		initEReference(getDocumentRoot_MarketingSpotData(), this.getMarketingSpotDataType(), null, "marketingSpotData", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false,
				true, true, true);
		initEAttribute(getDocumentRoot_MarketingSpotDataBODVersion(), theXMLTypePackage.getString(),
				"marketingSpotDataBODVersion", "7.0.0.8", 0, -2, null, true, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, false, false, true, true);
		initEReference(getDocumentRoot_MarketingTrigger(), getMarketingTriggerType(), null, "marketingTrigger", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEAttribute(getDocumentRoot_MarketingTriggerBODVersion(), theXMLTypePackage.getString(),
				"marketingTriggerBODVersion", "7.0.0.0", 0, -2, null, true, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, false, false, true, true);
		initEReference(getDocumentRoot_MarketingTriggerFilter(), this.getMarketingTriggerFilterType(), null,
				"marketingTriggerFilter", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEAttribute(getDocumentRoot_MarketingTriggerFilterBODVersion(), theXMLTypePackage.getString(),
				"marketingTriggerFilterBODVersion", "7.0.0.0", 0, -2, null, true, true, //$NON-NLS-1$ //$NON-NLS-2$
				true, false, false, false, true, true);
		initEReference(getDocumentRoot_ProcessActivity(), this.getProcessActivityType(), null, "processActivity", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessCampaign(), this.getProcessCampaignType(), null, "processCampaign", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessCampaignElementTemplate(),
				this.getProcessCampaignElementTemplateType(), null, "processCampaignElementTemplate", null, 0, -2, //$NON-NLS-1$
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessMarketingContent(), this.getProcessMarketingContentType(), null,
				"processMarketingContent", null, 0, -2, null, true, true, true, true, false, //$NON-NLS-1$
				false, true, true, true);
		initEReference(getDocumentRoot_ProcessMarketingEmailTemplate(), this.getProcessMarketingEmailTemplateType(),
				null, "processMarketingEmailTemplate", null, 0, -2, null, true, //$NON-NLS-1$
				true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessMarketingSpot(), this.getProcessMarketingSpotType(), null,
				"processMarketingSpot", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_ProcessMarketingTrigger(), this.getProcessMarketingTriggerType(), null,
				"processMarketingTrigger", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);
		initEReference(getDocumentRoot_RespondActivity(), getRespondActivityType(), null, "respondActivity", null, 0, //$NON-NLS-1$
				-2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_RespondCampaign(), this.getRespondCampaignType(), null, "respondCampaign", null, //$NON-NLS-1$
				0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_RespondCampaignElementTemplate(),
				this.getRespondCampaignElementTemplateType(), null, "respondCampaignElementTemplate", null, 0, -2, //$NON-NLS-1$
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_RespondMarketingContent(), getRespondMarketingContentType(), null,
				"respondMarketingContent", null, 0, -2, null, true, true, true, true, false, //$NON-NLS-1$
				false, true, true, true);
		initEReference(getDocumentRoot_RespondMarketingEmailTemplate(), getRespondMarketingEmailTemplateType(), null,
				"respondMarketingEmailTemplate", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_RespondMarketingSpot(), this.getRespondMarketingSpotType(), null,
				"respondMarketingSpot", null, 0, -2, null, true, true, true, true, false, false, //$NON-NLS-1$
				true, true, true);
		initEReference(getDocumentRoot_ShowActivity(), getShowActivityType(), null, "showActivity", null, 0, -2, null, //$NON-NLS-1$
				true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ShowCampaign(), this.getShowCampaignType(), null, "showCampaign", null, 0, -2, //$NON-NLS-1$
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ShowCampaignElementTemplate(), this.getShowCampaignElementTemplateType(), null,
				"showCampaignElementTemplate", null, 0, -2, null, true, //$NON-NLS-1$
				true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ShowContentSpotData(), getShowContentSpotDataType(), null, "showContentSpotData", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true,
				true, true);
		initEReference(getDocumentRoot_ShowMarketingContent(), getShowMarketingContentType(), null, "showMarketingContent", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true,
				true, true);
		initEReference(getDocumentRoot_ShowMarketingEmailTemplate(), getShowMarketingEmailTemplateType(), null,
				"showMarketingEmailTemplate", null, 0, -2, null, true, true, true, //$NON-NLS-1$
				true, false, false, true, true, true);
		initEReference(getDocumentRoot_ShowMarketingSpot(), getShowMarketingSpotType(), null, "showMarketingSpot", //$NON-NLS-1$
				null, 0, -2, null, true, true, true, true, false, false, true,
				true, true);
		initEReference(getDocumentRoot_ShowMarketingSpotData(), this.getShowMarketingSpotDataType(), null,
				"showMarketingSpotData", null, 0, -2, null, true, true, true, true, false, //$NON-NLS-1$
				false, true, true, true);
		initEReference(getDocumentRoot_ShowMarketingTriggerFilter(), getShowMarketingTriggerFilterType(), null,
				"showMarketingTriggerFilter", null, 0, -2, null, true, true, true, true, //$NON-NLS-1$
				false, false, true, true, true);

		initEClass(experimentResultTypeEClass, ExperimentResultType.class, "ExperimentResultType", false, false, true); //$NON-NLS-1$
		initEReference(getExperimentResultType_TestElement(), getCampaignElementIdentifierType(), null, "testElement", //$NON-NLS-1$
				null, 0, 1, ExperimentResultType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getExperimentResultType_Experiment(), getCampaignElementIdentifierType(), null, "experiment", //$NON-NLS-1$
				null, 0, 1, ExperimentResultType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getExperimentResultType_ControlElement(), theXMLTypePackage.getBoolean(), "controlElement", null, //$NON-NLS-1$
				0, 1, ExperimentResultType.class, false, false, true, true, false, true, false, true);

		initEClass(experimentStatisticsTypeEClass, ExperimentStatisticsType.class, "ExperimentStatisticsType", false, //$NON-NLS-1$
				false, true);
		initEAttribute(getExperimentStatisticsType_CustomersParticipated(), theXMLTypePackage.getString(),
				"customersParticipated", null, 0, 1, ExperimentStatisticsType.class, //$NON-NLS-1$
				false, false, true, false, false, true, false, true);
		initEReference(getExperimentStatisticsType_TestElementStatistics(), this.getTestElementStatisticsType(), null,
				"testElementStatistics", null, 0, -1, ExperimentStatisticsType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);

		initEClass(filteredResultTypeEClass, FilteredResultType.class, "FilteredResultType", false, false, true); //$NON-NLS-1$
		initEAttribute(getFilteredResultType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, //$NON-NLS-1$
				FilteredResultType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFilteredResultType_Format(), theXMLTypePackage.getString(), "format", null, 0, 1, //$NON-NLS-1$
				FilteredResultType.class, false, false, true, false, false, true, false, true);

		initEClass(getActivityDataAreaTypeEClass, GetActivityDataAreaType.class, "GetActivityDataAreaType", false, //$NON-NLS-1$
				false, true);
		initEReference(getGetActivityDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, //$NON-NLS-1$
				GetActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 0, -1, //$NON-NLS-1$
				GetActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getActivityTypeEClass, GetActivityType.class, "GetActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getGetActivityType_DataArea(), getGetActivityDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				GetActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getCampaignDataAreaTypeEClass, GetCampaignDataAreaType.class, "GetCampaignDataAreaType", false, //$NON-NLS-1$
				false, true);
		initEReference(getGetCampaignDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, //$NON-NLS-1$
				GetCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 0, -1, //$NON-NLS-1$
				GetCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getCampaignElementTemplateDataAreaTypeEClass, GetCampaignElementTemplateDataAreaType.class,
				"GetCampaignElementTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetCampaignElementTemplateDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", //$NON-NLS-1$
				null, 1, 1, GetCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false,
				true, false, true);
		initEReference(getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 0, -1, //$NON-NLS-1$
				GetCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(getCampaignElementTemplateTypeEClass, GetCampaignElementTemplateType.class,
				"GetCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getGetCampaignElementTemplateType_DataArea(), getGetCampaignElementTemplateDataAreaType(),
				null, "dataArea", null, 1, 1, GetCampaignElementTemplateType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(getCampaignTypeEClass, GetCampaignType.class, "GetCampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getGetCampaignType_DataArea(), getGetCampaignDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				GetCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getContentSpotDataDataAreaTypeEClass, GetContentSpotDataDataAreaType.class,
				"GetContentSpotDataDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetContentSpotDataDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, //$NON-NLS-1$
				GetContentSpotDataDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetContentSpotDataDataAreaType_ContentSpotData(), getContentSpotDataType(), null,
				"contentSpotData", null, 0, -1, //$NON-NLS-1$
				GetContentSpotDataDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getContentSpotDataTypeEClass, GetContentSpotDataType.class, "GetContentSpotDataType", false, false, //$NON-NLS-1$
				true);
		initEReference(getGetContentSpotDataType_DataArea(), getGetContentSpotDataDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, GetContentSpotDataType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingContentDataAreaTypeEClass, GetMarketingContentDataAreaType.class,
				"GetMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingContentDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, //$NON-NLS-1$
				1, GetMarketingContentDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 0, -1, GetMarketingContentDataAreaType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingContentTypeEClass, GetMarketingContentType.class, "GetMarketingContentType", false, //$NON-NLS-1$
				false, true);
		initEReference(getGetMarketingContentType_DataArea(), getGetMarketingContentDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, GetMarketingContentType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingEmailTemplateDataAreaTypeEClass, GetMarketingEmailTemplateDataAreaType.class,
				"GetMarketingEmailTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingEmailTemplateDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", //$NON-NLS-1$
				null, 1, 1, GetMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false,
				true, false, true);
		initEReference(getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 0, -1, //$NON-NLS-1$
				GetMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(getMarketingEmailTemplateTypeEClass, GetMarketingEmailTemplateType.class,
				"GetMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingEmailTemplateType_DataArea(), getGetMarketingEmailTemplateDataAreaType(), null,
				"dataArea", null, 1, 1, GetMarketingEmailTemplateType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		initEClass(getMarketingSpotDataAreaTypeEClass, GetMarketingSpotDataAreaType.class,
				"GetMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingSpotDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, //$NON-NLS-1$
				GetMarketingSpotDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null, "marketingSpot", //$NON-NLS-1$
				null, 0, -1, GetMarketingSpotDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(getMarketingSpotDataDataAreaTypeEClass, GetMarketingSpotDataDataAreaType.class,
				"GetMarketingSpotDataDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingSpotDataDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, //$NON-NLS-1$
				1, GetMarketingSpotDataDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getGetMarketingSpotDataDataAreaType_MarketingSpotData(), this.getMarketingSpotDataType(), null,
				"marketingSpotData", null, 0, -1, //$NON-NLS-1$
				GetMarketingSpotDataDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingSpotDataTypeEClass, GetMarketingSpotDataType.class, "GetMarketingSpotDataType", false, //$NON-NLS-1$
				false, true);
		initEReference(getGetMarketingSpotDataType_DataArea(), getGetMarketingSpotDataDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, GetMarketingSpotDataType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingSpotTypeEClass, GetMarketingSpotType.class, "GetMarketingSpotType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingSpotType_DataArea(), getGetMarketingSpotDataAreaType(), null, "dataArea", null, //$NON-NLS-1$
				1, 1, GetMarketingSpotType.class, false, false, true, true, false, false, true, false, true);

		initEClass(getMarketingTriggerFilterDataAreaTypeEClass, GetMarketingTriggerFilterDataAreaType.class,
				"GetMarketingTriggerFilterDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingTriggerFilterDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", //$NON-NLS-1$
				null, 1, 1, GetMarketingTriggerFilterDataAreaType.class, false, false, true, true, false, false,
				true, false, true);
		initEReference(getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
				getMarketingTriggerFilterType(), null, "marketingTriggerFilter", null, 0, -1, //$NON-NLS-1$
				GetMarketingTriggerFilterDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(getMarketingTriggerFilterTypeEClass, GetMarketingTriggerFilterType.class,
				"GetMarketingTriggerFilterType", false, false, true); //$NON-NLS-1$
		initEReference(getGetMarketingTriggerFilterType_DataArea(), getGetMarketingTriggerFilterDataAreaType(), null,
				"dataArea", null, 1, 1, GetMarketingTriggerFilterType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		initEClass(marketingContentDescriptionTypeEClass, MarketingContentDescriptionType.class,
				"MarketingContentDescriptionType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingContentDescriptionType_Location(), theXMLTypePackage.getString(), "location", null, 0, //$NON-NLS-1$
				1, MarketingContentDescriptionType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingContentDescriptionType_MarketingText(), theXMLTypePackage.getString(),
				"marketingText", null, 0, 1, MarketingContentDescriptionType.class, false, false, true, false, false,
				true, false, true);
		initEReference(getMarketingContentDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(),
				null, "userData", null, 0, 1, MarketingContentDescriptionType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingContentDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(),
				"language", null, 0, 1, MarketingContentDescriptionType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(marketingContentFormatTypeEClass, MarketingContentFormatType.class, "MarketingContentFormatType", //$NON-NLS-1$
				false, false, true);
		initEAttribute(getMarketingContentFormatType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, //$NON-NLS-1$
				MarketingContentFormatType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingContentFormatType_Name(), this.getMarketingContentFormatsType(), "name", null, 0, 1, //$NON-NLS-1$
				MarketingContentFormatType.class, false, false, true, false, false, true, false, true);

		initEClass(marketingContentImageMapTypeEClass, MarketingContentImageMapType.class,
				"MarketingContentImageMapType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingContentImageMapType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, //$NON-NLS-1$
				MarketingContentImageMapType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingContentImageMapType_Area(), getAreaType(), null, "area", null, 0, -1, //$NON-NLS-1$
				MarketingContentImageMapType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingContentImageMapType_Source(), theXMLTypePackage.getString(), "source", null, 0, 1, //$NON-NLS-1$
				MarketingContentImageMapType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingContentImageMapType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingContentImageMapType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getMarketingContentImageMapType_Language(), theCommerceFoundationPackage.getLanguageType(),
				"language", null, 0, 1, MarketingContentImageMapType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(marketingContentTypeEClass, MarketingContentType.class, "MarketingContentType", false, false, true); //$NON-NLS-1$
		initEReference(getMarketingContentType_MarketingContentIdentifier(),
				theCommerceFoundationPackage.getMarketingContentIdentifierType(), null, "marketingContentIdentifier", //$NON-NLS-1$
				null, 0, 1, MarketingContentType.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getMarketingContentType_MarketingContentDescription(),
				getMarketingContentDescriptionType(), null, "marketingContentDescription", null, 0, -1, //$NON-NLS-1$
				MarketingContentType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingContentType_MarketingContentFormat(), getMarketingContentFormatType(), null,
				"marketingContentFormat", null, 0, 1, MarketingContentType.class, //$NON-NLS-1$
				false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingContentType_ClickAction(), getClickActionEnumerationType(), "clickAction", null, 0, //$NON-NLS-1$
				1, MarketingContentType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getMarketingContentType_InputOption(), this.getInputOptionEnumerationType(), "inputOption", null, //$NON-NLS-1$
				0, 1, MarketingContentType.class, false, false, true, true, false,
				true, false, true);
		initEAttribute(getMarketingContentType_Url(), theXMLTypePackage.getString(), "url", null, 0, 1, //$NON-NLS-1$
				MarketingContentType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingContentType_MarketingContentImageMap(), this.getMarketingContentImageMapType(),
				null, "marketingContentImageMap", null, 0, -1, //$NON-NLS-1$
				MarketingContentType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingContentType_MimeType(), theXMLTypePackage.getString(), "mimeType", null, 0, 1, //$NON-NLS-1$
				MarketingContentType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingContentType_Attachment(), theCommerceFoundationPackage.getAttachmentReferenceType(),
				null, "attachment", null, 0, 1, MarketingContentType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);
		initEAttribute(getMarketingContentType_MarketingSpotBehavior(), theXMLTypePackage.getString(),
				"marketingSpotBehavior", null, 0, 1, MarketingContentType.class, false, false, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEAttribute(getMarketingContentType_UIDisplayable(), theXMLTypePackage.getInteger(), "uIDisplayable", null, //$NON-NLS-1$
				0, 1, MarketingContentType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingContentType_ManagingTool(), theXMLTypePackage.getInteger(), "managingTool", null, 0, //$NON-NLS-1$
				1, MarketingContentType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingContentType_OvrMktLimit(), theXMLTypePackage.getInteger(), "ovrMktLimit", null, 0, //$NON-NLS-1$
				1, MarketingContentType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingContentType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingContentType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);

		initEClass(marketingEmailContentTypeEClass, MarketingEmailContentType.class, "MarketingEmailContentType", //$NON-NLS-1$
				false, false, true);
		initEAttribute(getMarketingEmailContentType_LastModification(), theXMLTypePackage.getDateTime(),
				"lastModification", null, 0, 1, MarketingEmailContentType.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getMarketingEmailContentType_RecordEmailOpenRate(), theXMLTypePackage.getPositiveInteger(),
				"recordEmailOpenRate", null, 0, 1, MarketingEmailContentType.class, false, false, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getMarketingEmailContentType_Subject(), theXMLTypePackage.getString(), "subject", null, 0, 1, //$NON-NLS-1$
				MarketingEmailContentType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailContentType_Body(), theXMLTypePackage.getString(), "body", null, 0, 1, //$NON-NLS-1$
				MarketingEmailContentType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingEmailContentType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingEmailContentType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(marketingEmailStatisticsTypeEClass, MarketingEmailStatisticsType.class,
				"MarketingEmailStatisticsType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingEmailStatisticsType_Open(), theXMLTypePackage.getPositiveInteger(), "open", null, 0, //$NON-NLS-1$
				1, MarketingEmailStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_Clicked(), theXMLTypePackage.getPositiveInteger(), "clicked", //$NON-NLS-1$
				null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_Bounced(), theXMLTypePackage.getPositiveInteger(), "bounced", //$NON-NLS-1$
				null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_TotalRecipients(), theXMLTypePackage.getPositiveInteger(),
				"totalRecipients", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_Sent(), theXMLTypePackage.getPositiveInteger(), "sent", null, 0, //$NON-NLS-1$
				1, MarketingEmailStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_Received(), theXMLTypePackage.getPositiveInteger(), "received", //$NON-NLS-1$
				null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_PercentageReceived(), theXMLTypePackage.getDouble(),
				"percentageReceived", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, true, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_PercentageOpened(), theXMLTypePackage.getDouble(),
				"percentageOpened", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, true, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_PercentageClicked(), theXMLTypePackage.getDouble(),
				"percentageClicked", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, true, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_PercentageClickedOverOpened(), theXMLTypePackage.getDouble(),
				"percentageClickedOverOpened", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, //$NON-NLS-1$
				true, false, true, false, true);
		initEAttribute(getMarketingEmailStatisticsType_PercentageBounced(), theXMLTypePackage.getDouble(),
				"percentageBounced", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, true, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getMarketingEmailStatisticsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingEmailStatisticsType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);

		initEClass(marketingEmailTemplateTypeEClass, MarketingEmailTemplateType.class, "MarketingEmailTemplateType", //$NON-NLS-1$
				false, false, true);
		initEReference(getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier(),
				theCommerceFoundationPackage.getMarketingEmailTemplateIdentifierType(), null,
				"marketingEmailTemplateIdentifier", null, 0, 1, MarketingEmailTemplateType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getMarketingEmailTemplateType_JspPath(), theXMLTypePackage.getString(), "jspPath", null, 0, 1, //$NON-NLS-1$
				MarketingEmailTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailTemplateType_PropertyFile(), theXMLTypePackage.getString(), "propertyFile", //$NON-NLS-1$
				null, 0, 1, MarketingEmailTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailTemplateType_Description(), theXMLTypePackage.getString(), "description", null, //$NON-NLS-1$
				0, 1, MarketingEmailTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailTemplateType_Status(), this.getMarketingEmailTemplateStatusType(), "status", //$NON-NLS-1$
				null, 0, 1, MarketingEmailTemplateType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingEmailTemplateType_BodyType(), this.getMarketingEmailTemplateBodyType(), "bodyType", //$NON-NLS-1$
				null, 0, 1, MarketingEmailTemplateType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingEmailTemplateType_MarketingEmailContent(), getMarketingEmailContentType(), null,
				"marketingEmailContent", null, 0, 1, MarketingEmailTemplateType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getMarketingEmailTemplateType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingEmailTemplateType.class, false, false, //$NON-NLS-1$
				true, true, false, false, true, false, true);

		initEClass(marketingSpotActivityCatalogEntryDataTypeEClass, MarketingSpotActivityCatalogEntryDataType.class,
				"MarketingSpotActivityCatalogEntryDataType", false, false, true); //$NON-NLS-1$
		initEReference(getMarketingSpotActivityCatalogEntryDataType_CatalogEntry(), theCatalogPackage.getCatalogEntryType(),
				null, "catalogEntry", null, 1, 1, //$NON-NLS-1$
				MarketingSpotActivityCatalogEntryDataType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(marketingSpotActivityCatalogGroupDataTypeEClass, MarketingSpotActivityCatalogGroupDataType.class,
				"MarketingSpotActivityCatalogGroupDataType", false, false, true); //$NON-NLS-1$
		initEReference(getMarketingSpotActivityCatalogGroupDataType_CatalogGroup(),
				theCatalogPackage.getCatalogGroupType(), null, "catalogGroup", null, 1, 1, //$NON-NLS-1$
				MarketingSpotActivityCatalogGroupDataType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(marketingSpotActivityMarketingContentDataTypeEClass,
				MarketingSpotActivityMarketingContentDataType.class, "MarketingSpotActivityMarketingContentDataType", //$NON-NLS-1$
				false, false, true);
		initEReference(getMarketingSpotActivityMarketingContentDataType_MarketingContent(), getMarketingContentType(),
				null, "marketingContent", null, 1, 1, //$NON-NLS-1$
				MarketingSpotActivityMarketingContentDataType.class, false, false,
				true, true, false, false, true, false, true);

		initEClass(marketingSpotDataTypeEClass, MarketingSpotDataType.class, "MarketingSpotDataType", false, false, //$NON-NLS-1$
				true);
		initEReference(getMarketingSpotDataType_MarketingSpotIdentifier(),
				theCommerceFoundationPackage.getMarketingSpotIdentifierType(), null, "marketingSpotIdentifier", null, 0, //$NON-NLS-1$
				1, MarketingSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup(),
				ecorePackage.getEFeatureMapEntry(), "baseMarketingSpotActivityDataGroup", null, 0, -1, //$NON-NLS-1$
				MarketingSpotDataType.class, false, false, true, false, false, false, false, true);
		initEReference(getMarketingSpotDataType_BaseMarketingSpotActivityData(),
				this.getBaseMarketingSpotActivityDataType(), null, "baseMarketingSpotActivityData", null, 0, -1, //$NON-NLS-1$
				MarketingSpotDataType.class, true, true, true, true, false, false, true, true, true);
		initEAttribute(getMarketingSpotDataType_PreviewReport(), theXMLTypePackage.getString(), "previewReport", null, //$NON-NLS-1$
				0, -1, MarketingSpotDataType.class, false, false, true, false, false, false, false, true);
		initEReference(getMarketingSpotDataType_FilteredResult(), getFilteredResultType(), null, "filteredResult", null, //$NON-NLS-1$
				0, -1, MarketingSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingSpotDataType_MarketingSpotDataTitle(),
				getMarketingSpotActivityMarketingContentDataType(), null, "marketingSpotDataTitle", null, 0, -1, //$NON-NLS-1$
				MarketingSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotDataType_Behavior(), theXMLTypePackage.getString(), "behavior", null, 0, 1, //$NON-NLS-1$
				MarketingSpotDataType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotDataType_NextTimeLimit(), theXMLTypePackage.getInteger(), "nextTimeLimit", null, //$NON-NLS-1$
				0, 1, MarketingSpotDataType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotDataType_DefaultContentDisplaySequence(),
				this.getDefaultContentDisplaySequenceType(), null, "defaultContentDisplaySequence", null, 0, -1, //$NON-NLS-1$
				MarketingSpotDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingSpotDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingSpotDataType.class, false, //$NON-NLS-1$
				false, true, true, false, false, true, false, true);

		initEClass(marketingSpotOrderExternalIdentifierTypeEClass, MarketingSpotOrderExternalIdentifierType.class,
				"MarketingSpotOrderExternalIdentifierType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat(),
				this.getMarketingSpotActivityDataFormatType(), "marketingSpotActivityDataFormat", null, 0, 1, //$NON-NLS-1$
				MarketingSpotOrderExternalIdentifierType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat(),
				this.getMarketingSpotOrderFormatType(), "marketingSpotOrderFormat", null, 0, 1, //$NON-NLS-1$
				MarketingSpotOrderExternalIdentifierType.class, false, false, true, false, false, true, false, true);

		initEClass(marketingSpotOrderIdentifierTypeEClass, MarketingSpotOrderIdentifierType.class,
				"MarketingSpotOrderIdentifierType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingSpotOrderIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, //$NON-NLS-1$
				0, 1, MarketingSpotOrderIdentifierType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotOrderIdentifierType_ExternalIdentifier(),
				getMarketingSpotOrderExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, //$NON-NLS-1$
				MarketingSpotOrderIdentifierType.class, false, false, true, true, false, false, true, false, true);

		initEClass(marketingSpotOrderTypeEClass, MarketingSpotOrderType.class, "MarketingSpotOrderType", false, false, //$NON-NLS-1$
				true);
		initEReference(getMarketingSpotOrderType_MarketingSpotOrderIdentifier(), getMarketingSpotOrderIdentifierType(),
				null, "marketingSpotOrderIdentifier", null, 0, 1, MarketingSpotOrderType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getMarketingSpotOrderType_MarketingSpotOrderInterfaceName(), theXMLTypePackage.getString(),
				"marketingSpotOrderInterfaceName", null, 0, 1, MarketingSpotOrderType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getMarketingSpotOrderType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingSpotOrderType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(marketingSpotPageExternalIdentifierEClass, MarketingSpotPageExternalIdentifier.class,
				"MarketingSpotPageExternalIdentifier", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingSpotPageExternalIdentifier_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, //$NON-NLS-1$
				MarketingSpotPageExternalIdentifier.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotPageExternalIdentifier_StoreIdentifier(),
				theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, //$NON-NLS-1$
				MarketingSpotPageExternalIdentifier.class, false, false, true, true, false, false, true, false, true);

		initEClass(marketingSpotPageIdentifierTypeEClass, MarketingSpotPageIdentifierType.class,
				"MarketingSpotPageIdentifierType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingSpotPageIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, //$NON-NLS-1$
				0, 1, MarketingSpotPageIdentifierType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotPageIdentifierType_ExternalIdentifier(),
				getMarketingSpotPageExternalIdentifier(), null, "externalIdentifier", null, 0, 1, //$NON-NLS-1$
				MarketingSpotPageIdentifierType.class, false, false, true, true, false, false, true, false, true);

		initEClass(marketingSpotPageTypeEClass, MarketingSpotPageType.class, "MarketingSpotPageType", false, false, //$NON-NLS-1$
				true);
		initEReference(getMarketingSpotPageType_MarketingSpotPageIdentifier(), getMarketingSpotPageIdentifierType(),
				null, "marketingSpotPageIdentifier", null, 0, 1, MarketingSpotPageType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEAttribute(getMarketingSpotPageType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, //$NON-NLS-1$
				MarketingSpotPageType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotPageType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, //$NON-NLS-1$
				MarketingSpotPageType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotPageType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingSpotPageType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(marketingSpotStatisticsTypeEClass, MarketingSpotStatisticsType.class, "MarketingSpotStatisticsType", //$NON-NLS-1$
				false, false, true);
		initEReference(getMarketingSpotStatisticsType_MarketingSpotIdentifier(),
				theCommerceFoundationPackage.getMarketingSpotIdentifierType(), null, "marketingSpotIdentifier", null, 0, //$NON-NLS-1$
				1, MarketingSpotStatisticsType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotStatisticsType_Views(), theXMLTypePackage.getPositiveInteger(), "views", null, 0, //$NON-NLS-1$
				1, MarketingSpotStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotStatisticsType_Clicks(), theXMLTypePackage.getPositiveInteger(), "clicks", null, //$NON-NLS-1$
				0, 1, MarketingSpotStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotStatisticsType_ClickRatio(), theXMLTypePackage.getDouble(), "clickRatio", null, //$NON-NLS-1$
				0, 1, MarketingSpotStatisticsType.class, false, false, true, true, false, true, false, true);
		initEReference(getMarketingSpotStatisticsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingSpotStatisticsType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(marketingSpotTypeEClass, MarketingSpotType.class, "MarketingSpotType", false, false, true); //$NON-NLS-1$
		initEReference(getMarketingSpotType_MarketingSpotIdentifier(),
				theCommerceFoundationPackage.getMarketingSpotIdentifierType(), null, "marketingSpotIdentifier", null, 0, //$NON-NLS-1$
				1, MarketingSpotType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_Usage(), getMarketingSpotUsageType(), "usage", null, 0, 1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_LastUpdatedBy(), theXMLTypePackage.getString(), "lastUpdatedBy", null, 0, 1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_SupportedType(), getMarketingSpotActivityDataFormatType(), "supportedType", //$NON-NLS-1$
				null, 0, -1, MarketingSpotType.class, false, false, true, false, false, false, false, true);
		initEReference(getMarketingSpotType_MarketingSpotPage(), getMarketingSpotPageType(), null, "marketingSpotPage", //$NON-NLS-1$
				null, 0, -1, MarketingSpotType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingSpotType_MarketingSpotOrder(), getMarketingSpotOrderType(), null,
				"marketingSpotOrder", null, 0, -1, MarketingSpotType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEReference(getMarketingSpotType_ActivityIdentifier(),
				theCommerceFoundationPackage.getActivityIdentifierType(), null, "activityIdentifier", null, 0, -1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_SupportsMarketingContent(), theXMLTypePackage.getInteger(),
				"supportsMarketingContent", null, 0, 1, MarketingSpotType.class, false, false, true, false, false, true, //$NON-NLS-1$
				false, true);
		initEAttribute(getMarketingSpotType_SupportsCatalogGroup(), theXMLTypePackage.getInteger(),
				"supportsCatalogGroup", null, 0, 1, MarketingSpotType.class, false, false, true, false, false, true, //$NON-NLS-1$
				false, true);
		initEAttribute(getMarketingSpotType_SupportsCatalogEntry(), theXMLTypePackage.getInteger(),
				"supportsCatalogEntry", null, 0, 1, MarketingSpotType.class, false, false, true, false, false, true, //$NON-NLS-1$
				false, true);
		initEAttribute(getMarketingSpotType_SupportsWidget(), theXMLTypePackage.getInteger(), "supportsWidget", null, 0, //$NON-NLS-1$
				1, MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotType_DefaultContent(), getDefaultContentType(), null, "defaultContent", null, 0, //$NON-NLS-1$
				-1, MarketingSpotType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingSpotType_DefaultMarketingSpotTitle(), getDefaultMarketingSpotTitleType(), null,
				"defaultMarketingSpotTitle", null, 0, -1, MarketingSpotType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEAttribute(getMarketingSpotType_UIDisplayable(), theXMLTypePackage.getInteger(), "uIDisplayable", null, 0, //$NON-NLS-1$
				1, MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getMarketingSpotType_ManagingTool(), theXMLTypePackage.getInteger(), "managingTool", null, 0, 1, //$NON-NLS-1$
				MarketingSpotType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingSpotType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingSpotType.class, false, false, true, true, false, false, true, false, //$NON-NLS-1$
				true);

		initEClass(marketingTriggerFilterTypeEClass, MarketingTriggerFilterType.class, "MarketingTriggerFilterType", //$NON-NLS-1$
				false, false, true);
		initEAttribute(getMarketingTriggerFilterType_BehaviorRuleXML(), theXMLTypePackage.getString(),
				"behaviorRuleXML", null, 0, 1, MarketingTriggerFilterType.class, false, false, true, false, false, true, //$NON-NLS-1$
				false, true);
		initEReference(getMarketingTriggerFilterType_ActivityIdentifier(),
				theCommerceFoundationPackage.getActivityIdentifierType(), null, "activityIdentifier", null, 0, 1, //$NON-NLS-1$
				MarketingTriggerFilterType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getMarketingTriggerFilterType_CamapignElementIdentifier(), getCampaignElementIdentifierType(),
				null, "camapignElementIdentifier", null, 0, 1, MarketingTriggerFilterType.class, false, false, true, //$NON-NLS-1$
				true, false, false, true, false, true);
		initEAttribute(getMarketingTriggerFilterType_CampaignElementFormat(), getCampaignElementFormatType(),
				"campaignElementFormat", null, 0, 1, MarketingTriggerFilterType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEReference(getMarketingTriggerFilterType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingTriggerFilterType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(marketingTriggerTypeEClass, MarketingTriggerType.class, "MarketingTriggerType", false, false, true); //$NON-NLS-1$
		initEAttribute(getMarketingTriggerType_TriggerEvent(), theXMLTypePackage.getString(), "triggerEvent", null, 0, //$NON-NLS-1$
				1, MarketingTriggerType.class, false, false, true, false, false, true, false, true);
		initEReference(getMarketingTriggerType_TriggerParameter(), theCommerceFoundationPackage.getNameValuePairType(),
				null, "triggerParameter", null, 0, -1, MarketingTriggerType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getMarketingTriggerType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, MarketingTriggerType.class, false, false, true, true, false, false, true, false, //$NON-NLS-1$
				true);

		initEClass(processActivityDataAreaTypeEClass, ProcessActivityDataAreaType.class, "ProcessActivityDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getProcessActivityDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", //$NON-NLS-1$
				null, 1, 1, ProcessActivityDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getProcessActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 0, -1, //$NON-NLS-1$
				ProcessActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processActivityTypeEClass, ProcessActivityType.class, "ProcessActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessActivityType_DataArea(), getProcessActivityDataAreaType(), null, "dataArea", null, 1, //$NON-NLS-1$
				1, ProcessActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processCampaignDataAreaTypeEClass, ProcessCampaignDataAreaType.class, "ProcessCampaignDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getProcessCampaignDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", //$NON-NLS-1$
				null, 1, 1, ProcessCampaignDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getProcessCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 0, -1, //$NON-NLS-1$
				ProcessCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processCampaignElementTemplateDataAreaTypeEClass, ProcessCampaignElementTemplateDataAreaType.class,
				"ProcessCampaignElementTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessCampaignElementTemplateDataAreaType_Process(), theOagis9Package.getProcessType(), null,
				"process", null, 1, 1, ProcessCampaignElementTemplateDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 0, -1, //$NON-NLS-1$
				ProcessCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(processCampaignElementTemplateTypeEClass, ProcessCampaignElementTemplateType.class,
				"ProcessCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessCampaignElementTemplateType_DataArea(),
				getProcessCampaignElementTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ProcessCampaignElementTemplateType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processCampaignTypeEClass, ProcessCampaignType.class, "ProcessCampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessCampaignType_DataArea(), getProcessCampaignDataAreaType(), null, "dataArea", null, 1, //$NON-NLS-1$
				1, ProcessCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processMarketingContentDataAreaTypeEClass, ProcessMarketingContentDataAreaType.class,
				"ProcessMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessMarketingContentDataAreaType_Process(), theOagis9Package.getProcessType(), null,
				"process", null, 1, 1, ProcessMarketingContentDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getProcessMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 0, -1, ProcessMarketingContentDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(processMarketingContentTypeEClass, ProcessMarketingContentType.class, "ProcessMarketingContentType", //$NON-NLS-1$
				false, false, true);
		initEReference(getProcessMarketingContentType_DataArea(), getProcessMarketingContentDataAreaType(), null,
				"dataArea", null, 1, 1, ProcessMarketingContentType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(processMarketingEmailTemplateDataAreaTypeEClass, ProcessMarketingEmailTemplateDataAreaType.class,
				"ProcessMarketingEmailTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessMarketingEmailTemplateDataAreaType_Process(), theOagis9Package.getProcessType(), null,
				"process", null, 1, 1, ProcessMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 0, -1, //$NON-NLS-1$
				ProcessMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(processMarketingEmailTemplateTypeEClass, ProcessMarketingEmailTemplateType.class,
				"ProcessMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessMarketingEmailTemplateType_DataArea(), getProcessMarketingEmailTemplateDataAreaType(),
				null, "dataArea", null, 1, 1, ProcessMarketingEmailTemplateType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(processMarketingSpotDataAreaTypeEClass, ProcessMarketingSpotDataAreaType.class,
				"ProcessMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessMarketingSpotDataAreaType_Process(), theOagis9Package.getProcessType(), null,
				"process", null, 1, 1, ProcessMarketingSpotDataAreaType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEReference(getProcessMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null,
				"marketingSpot", null, 0, -1, ProcessMarketingSpotDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(processMarketingSpotTypeEClass, ProcessMarketingSpotType.class, "ProcessMarketingSpotType", false, //$NON-NLS-1$
				false, true);
		initEReference(getProcessMarketingSpotType_DataArea(), getProcessMarketingSpotDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, ProcessMarketingSpotType.class, false, false, true, true, false, false, true, false, true);

		initEClass(processMarketingTriggerDataAreaTypeEClass, ProcessMarketingTriggerDataAreaType.class,
				"ProcessMarketingTriggerDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getProcessMarketingTriggerDataAreaType_Process(), theOagis9Package.getProcessType(), null,
				"process", null, 1, 1, ProcessMarketingTriggerDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getProcessMarketingTriggerDataAreaType_MarketingTrigger(), getMarketingTriggerType(), null,
				"marketingTrigger", null, 0, -1, ProcessMarketingTriggerDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(processMarketingTriggerTypeEClass, ProcessMarketingTriggerType.class, "ProcessMarketingTriggerType", //$NON-NLS-1$
				false, false, true);
		initEReference(getProcessMarketingTriggerType_DataArea(), getProcessMarketingTriggerDataAreaType(), null,
				"dataArea", null, 1, 1, ProcessMarketingTriggerType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(respondActivityDataAreaTypeEClass, RespondActivityDataAreaType.class, "RespondActivityDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getRespondActivityDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", //$NON-NLS-1$
				null, 1, 1, RespondActivityDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getRespondActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 1, -1, //$NON-NLS-1$
				RespondActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(respondActivityTypeEClass, RespondActivityType.class, "RespondActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondActivityType_DataArea(), getRespondActivityDataAreaType(), null, "dataArea", null, 1, //$NON-NLS-1$
				1, RespondActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(respondCampaignDataAreaTypeEClass, RespondCampaignDataAreaType.class, "RespondCampaignDataAreaType", //$NON-NLS-1$
				false, false, true);
		initEReference(getRespondCampaignDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", //$NON-NLS-1$
				null, 1, 1, RespondCampaignDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getRespondCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 1, -1, //$NON-NLS-1$
				RespondCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(respondCampaignElementTemplateDataAreaTypeEClass, RespondCampaignElementTemplateDataAreaType.class,
				"RespondCampaignElementTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondCampaignElementTemplateDataAreaType_Respond(), theOagis9Package.getRespondType(), null,
				"respond", null, 1, 1, RespondCampaignElementTemplateDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);
		initEReference(getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 1, -1, //$NON-NLS-1$
				RespondCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(respondCampaignElementTemplateTypeEClass, RespondCampaignElementTemplateType.class,
				"RespondCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondCampaignElementTemplateType_DataArea(),
				getRespondCampaignElementTemplateDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				RespondCampaignElementTemplateType.class, false, false, true, true, false, false, true, false, true);

		initEClass(respondCampaignTypeEClass, RespondCampaignType.class, "RespondCampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondCampaignType_DataArea(), getRespondCampaignDataAreaType(), null, "dataArea", null, 1, //$NON-NLS-1$
				1, RespondCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(respondMarketingContentDataAreaTypeEClass, RespondMarketingContentDataAreaType.class,
				"RespondMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondMarketingContentDataAreaType_Respond(), theOagis9Package.getRespondType(), null,
				"respond", null, 1, 1, RespondMarketingContentDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getRespondMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 1, -1, RespondMarketingContentDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(respondMarketingContentTypeEClass, RespondMarketingContentType.class, "RespondMarketingContentType", //$NON-NLS-1$
				false, false, true);
		initEReference(getRespondMarketingContentType_DataArea(), getRespondMarketingContentDataAreaType(), null,
				"dataArea", null, 1, 1, RespondMarketingContentType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(respondMarketingEmailTemplateDataAreaTypeEClass, RespondMarketingEmailTemplateDataAreaType.class,
				"RespondMarketingEmailTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondMarketingEmailTemplateDataAreaType_Respond(), theOagis9Package.getRespondType(), null,
				"respond", null, 1, 1, RespondMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 1, -1, //$NON-NLS-1$
				RespondMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(respondMarketingEmailTemplateTypeEClass, RespondMarketingEmailTemplateType.class,
				"RespondMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondMarketingEmailTemplateType_DataArea(), getRespondMarketingEmailTemplateDataAreaType(),
				null, "dataArea", null, 1, 1, RespondMarketingEmailTemplateType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(respondMarketingSpotDataAreaTypeEClass, RespondMarketingSpotDataAreaType.class,
				"RespondMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getRespondMarketingSpotDataAreaType_Respond(), theOagis9Package.getRespondType(), null,
				"respond", null, 1, 1, RespondMarketingSpotDataAreaType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEReference(getRespondMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null,
				"marketingSpot", null, 1, -1, RespondMarketingSpotDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(respondMarketingSpotTypeEClass, RespondMarketingSpotType.class, "RespondMarketingSpotType", false, //$NON-NLS-1$
				false, true);
		initEReference(getRespondMarketingSpotType_DataArea(), getRespondMarketingSpotDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, RespondMarketingSpotType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showActivityDataAreaTypeEClass, ShowActivityDataAreaType.class, "ShowActivityDataAreaType", false, //$NON-NLS-1$
				false, true);
		initEReference(getShowActivityDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, //$NON-NLS-1$
				ShowActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowActivityDataAreaType_Activity(), getActivityType(), null, "activity", null, 0, -1, //$NON-NLS-1$
				ShowActivityDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showActivityTypeEClass, ShowActivityType.class, "ShowActivityType", false, false, true); //$NON-NLS-1$
		initEReference(getShowActivityType_DataArea(), getShowActivityDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ShowActivityType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showCampaignDataAreaTypeEClass, ShowCampaignDataAreaType.class, "ShowCampaignDataAreaType", false, //$NON-NLS-1$
				false, true);
		initEReference(getShowCampaignDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, //$NON-NLS-1$
				ShowCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowCampaignDataAreaType_Campaign(), getCampaignType(), null, "campaign", null, 0, -1, //$NON-NLS-1$
				ShowCampaignDataAreaType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showCampaignElementTemplateDataAreaTypeEClass, ShowCampaignElementTemplateDataAreaType.class,
				"ShowCampaignElementTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowCampaignElementTemplateDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", //$NON-NLS-1$
				null, 1, 1, ShowCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
				getCampaignElementTemplateType(), null, "campaignElementTemplate", null, 0, -1, //$NON-NLS-1$
				ShowCampaignElementTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(showCampaignElementTemplateTypeEClass, ShowCampaignElementTemplateType.class,
				"ShowCampaignElementTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getShowCampaignElementTemplateType_DataArea(), getShowCampaignElementTemplateDataAreaType(),
				null, "dataArea", null, 1, 1, ShowCampaignElementTemplateType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(showCampaignTypeEClass, ShowCampaignType.class, "ShowCampaignType", false, false, true); //$NON-NLS-1$
		initEReference(getShowCampaignType_DataArea(), getShowCampaignDataAreaType(), null, "dataArea", null, 1, 1, //$NON-NLS-1$
				ShowCampaignType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showContentSpotDataDataAreaTypeEClass, ShowContentSpotDataDataAreaType.class,
				"ShowContentSpotDataDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowContentSpotDataDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, //$NON-NLS-1$
				1, ShowContentSpotDataDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowContentSpotDataDataAreaType_ContentSpotData(), getContentSpotDataType(), null,
				"contentSpotData", null, 0, -1, ShowContentSpotDataDataAreaType.class, false, false, true, true, false, //$NON-NLS-1$
				false, true, false, true);

		initEClass(showContentSpotDataTypeEClass, ShowContentSpotDataType.class, "ShowContentSpotDataType", false, //$NON-NLS-1$
				false, true);
		initEReference(getShowContentSpotDataType_DataArea(), getShowContentSpotDataDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, ShowContentSpotDataType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showMarketingContentDataAreaTypeEClass, ShowMarketingContentDataAreaType.class,
				"ShowMarketingContentDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingContentDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, //$NON-NLS-1$
				1, 1, ShowMarketingContentDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowMarketingContentDataAreaType_MarketingContent(), getMarketingContentType(), null,
				"marketingContent", null, 0, -1, ShowMarketingContentDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(showMarketingContentTypeEClass, ShowMarketingContentType.class, "ShowMarketingContentType", false, //$NON-NLS-1$
				false, true);
		initEReference(getShowMarketingContentType_DataArea(), getShowMarketingContentDataAreaType(), null, "dataArea", //$NON-NLS-1$
				null, 1, 1, ShowMarketingContentType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showMarketingEmailTemplateDataAreaTypeEClass, ShowMarketingEmailTemplateDataAreaType.class,
				"ShowMarketingEmailTemplateDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingEmailTemplateDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", //$NON-NLS-1$
				null, 1, 1, ShowMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
				getMarketingEmailTemplateType(), null, "marketingEmailTemplate", null, 0, -1, //$NON-NLS-1$
				ShowMarketingEmailTemplateDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(showMarketingEmailTemplateTypeEClass, ShowMarketingEmailTemplateType.class,
				"ShowMarketingEmailTemplateType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingEmailTemplateType_DataArea(), getShowMarketingEmailTemplateDataAreaType(), null,
				"dataArea", null, 1, 1, ShowMarketingEmailTemplateType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(showMarketingSpotDataAreaTypeEClass, ShowMarketingSpotDataAreaType.class,
				"ShowMarketingSpotDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingSpotDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, //$NON-NLS-1$
				1, ShowMarketingSpotDataAreaType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getShowMarketingSpotDataAreaType_MarketingSpot(), getMarketingSpotType(), null, "marketingSpot", //$NON-NLS-1$
				null, 0, -1, ShowMarketingSpotDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(showMarketingSpotDataDataAreaTypeEClass, ShowMarketingSpotDataDataAreaType.class,
				"ShowMarketingSpotDataDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingSpotDataDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, //$NON-NLS-1$
				1, 1, ShowMarketingSpotDataDataAreaType.class, false, false, true, true, false, false, true, false,
				true);
		initEReference(getShowMarketingSpotDataDataAreaType_MarketingSpotData(), getMarketingSpotDataType(), null,
				"marketingSpotData", null, 0, -1, ShowMarketingSpotDataDataAreaType.class, false, false, true, true, //$NON-NLS-1$
				false, false, true, false, true);

		initEClass(showMarketingSpotDataTypeEClass, ShowMarketingSpotDataType.class, "ShowMarketingSpotDataType", false, //$NON-NLS-1$
				false, true);
		initEReference(getShowMarketingSpotDataType_DataArea(), getShowMarketingSpotDataDataAreaType(), null,
				"dataArea", null, 1, 1, ShowMarketingSpotDataType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		initEClass(showMarketingSpotTypeEClass, ShowMarketingSpotType.class, "ShowMarketingSpotType", false, false, //$NON-NLS-1$
				true);
		initEReference(getShowMarketingSpotType_DataArea(), getShowMarketingSpotDataAreaType(), null, "dataArea", null, //$NON-NLS-1$
				1, 1, ShowMarketingSpotType.class, false, false, true, true, false, false, true, false, true);

		initEClass(showMarketingTriggerFilterDataAreaTypeEClass, ShowMarketingTriggerFilterDataAreaType.class,
				"ShowMarketingTriggerFilterDataAreaType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingTriggerFilterDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", //$NON-NLS-1$
				null, 1, 1, ShowMarketingTriggerFilterDataAreaType.class, false, false, true, true, false, false, true,
				false, true);
		initEReference(getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
				getMarketingTriggerFilterType(), null, "marketingTriggerFilter", null, 0, -1, //$NON-NLS-1$
				ShowMarketingTriggerFilterDataAreaType.class, false, false, true, true, false, false, true, false,
				true);

		initEClass(showMarketingTriggerFilterTypeEClass, ShowMarketingTriggerFilterType.class,
				"ShowMarketingTriggerFilterType", false, false, true); //$NON-NLS-1$
		initEReference(getShowMarketingTriggerFilterType_DataArea(), getShowMarketingTriggerFilterDataAreaType(), null,
				"dataArea", null, 1, 1, ShowMarketingTriggerFilterType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);

		initEClass(testElementStatisticsTypeEClass, TestElementStatisticsType.class, "TestElementStatisticsType", false, //$NON-NLS-1$
				false, true);
		initEReference(getTestElementStatisticsType_TestElement(), getCampaignElementIdentifierType(), null,
				"testElement", null, 0, 1, TestElementStatisticsType.class, false, false, true, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getTestElementStatisticsType_Views(), theXMLTypePackage.getString(), "views", null, 0, 1, //$NON-NLS-1$
				TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ViewOrders(), theXMLTypePackage.getString(), "viewOrders", null, 0, //$NON-NLS-1$
				1, TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ViewRevenue(), theXMLTypePackage.getString(), "viewRevenue", null, //$NON-NLS-1$
				0, 1, TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_Clicks(), theXMLTypePackage.getString(), "clicks", null, 0, 1, //$NON-NLS-1$
				TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ClickOrders(), theXMLTypePackage.getString(), "clickOrders", null, //$NON-NLS-1$
				0, 1, TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ClickRevenue(), theXMLTypePackage.getString(), "clickRevenue", null, //$NON-NLS-1$
				0, 1, TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_Currency(), theXMLTypePackage.getString(), "currency", null, 0, 1, //$NON-NLS-1$
				TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ViewConversionRate(), theXMLTypePackage.getString(),
				"viewConversionRate", null, 0, 1, TestElementStatisticsType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getTestElementStatisticsType_ViewAverageOrderAmount(), theXMLTypePackage.getString(),
				"viewAverageOrderAmount", null, 0, 1, TestElementStatisticsType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getTestElementStatisticsType_ViewClickRatio(), theXMLTypePackage.getString(), "viewClickRatio", //$NON-NLS-1$
				null, 0, 1, TestElementStatisticsType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getTestElementStatisticsType_ClickConversionRate(), theXMLTypePackage.getString(),
				"clickConversionRate", null, 0, 1, TestElementStatisticsType.class, false, false, true, false, false, //$NON-NLS-1$
				true, false, true);
		initEAttribute(getTestElementStatisticsType_ClickAverageOrderAmount(), theXMLTypePackage.getString(),
				"clickAverageOrderAmount", null, 0, 1, TestElementStatisticsType.class, false, false, true, false, //$NON-NLS-1$
				false, true, false, true);
		initEReference(getTestElementStatisticsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null,
				"userData", null, 0, 1, TestElementStatisticsType.class, false, false, true, true, false, false, true, //$NON-NLS-1$
				false, true);

		// Initialize enums and add enum literals
		initEEnum(activityExperimentFormatEnumerationTypeEEnum, ActivityExperimentFormatEnumerationType.class,
				"ActivityExperimentFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.EXPERIMENT_LITERAL);
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.EMARKETING_SPOT_LITERAL);
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.CONTENT_LITERAL);
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.ACTIVITY_LITERAL);
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.SEGMENT_LITERAL);
		addEEnumLiteral(activityExperimentFormatEnumerationTypeEEnum,
				ActivityExperimentFormatEnumerationType.PREVIOUS_VERSION_LITERAL);

		initEEnum(activityFormatEnumerationTypeEEnum, ActivityFormatEnumerationType.class,
				"ActivityFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(activityFormatEnumerationTypeEEnum, ActivityFormatEnumerationType.WEB_LITERAL);
		addEEnumLiteral(activityFormatEnumerationTypeEEnum, ActivityFormatEnumerationType.DIALOG_LITERAL);
		addEEnumLiteral(activityFormatEnumerationTypeEEnum, ActivityFormatEnumerationType.EMAIL_LITERAL);
		addEEnumLiteral(activityFormatEnumerationTypeEEnum, ActivityFormatEnumerationType.SEARCH_LITERAL);

		initEEnum(activityTemplateFormatEnumerationTypeEEnum, ActivityTemplateFormatEnumerationType.class,
				"ActivityTemplateFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(activityTemplateFormatEnumerationTypeEEnum, ActivityTemplateFormatEnumerationType.OPEN_LITERAL);
		addEEnumLiteral(activityTemplateFormatEnumerationTypeEEnum,
				ActivityTemplateFormatEnumerationType.CLOSED_LITERAL);

		initEEnum(areaShapeEnumerationTypeEEnum, AreaShapeEnumerationType.class, "AreaShapeEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(areaShapeEnumerationTypeEEnum, AreaShapeEnumerationType.RECT_LITERAL);
		addEEnumLiteral(areaShapeEnumerationTypeEEnum, AreaShapeEnumerationType.CIRCLE_LITERAL);
		addEEnumLiteral(areaShapeEnumerationTypeEEnum, AreaShapeEnumerationType.POLY_LITERAL);

		initEEnum(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.class,
				"CampaignElementFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum,
				CampaignElementFormatEnumerationType.TRIGGER_LITERAL);
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.TARGET_LITERAL);
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.ACTION_LITERAL);
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.BRANCH_LITERAL);
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.PATH_LITERAL);
		addEEnumLiteral(campaignElementFormatEnumerationTypeEEnum, CampaignElementFormatEnumerationType.DATA_LITERAL);

		initEEnum(clickActionEnumerationTypeEEnum, ClickActionEnumerationType.class, "ClickActionEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(clickActionEnumerationTypeEEnum, ClickActionEnumerationType.NONE_LITERAL);
		addEEnumLiteral(clickActionEnumerationTypeEEnum, ClickActionEnumerationType.SINGLE_LITERAL);
		addEEnumLiteral(clickActionEnumerationTypeEEnum, ClickActionEnumerationType.MULTIPLE_LITERAL);

		initEEnum(inputOptionEnumerationTypeEEnum, InputOptionEnumerationType.class, "InputOptionEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(inputOptionEnumerationTypeEEnum, InputOptionEnumerationType.AREA_LITERAL);
		addEEnumLiteral(inputOptionEnumerationTypeEEnum, InputOptionEnumerationType.SOURCE_LITERAL);

		initEEnum(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.class,
				"MarketingContentFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.FLASH_LITERAL);
		addEEnumLiteral(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.IMAGE_LITERAL);
		addEEnumLiteral(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.TEXT_LITERAL);
		addEEnumLiteral(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.FILE_LITERAL);
		addEEnumLiteral(marketingContentFormatEnumerationTypeEEnum, MarketingContentFormatEnumerationType.SMS_LITERAL);

		initEEnum(marketingEmailTemplateBodyEnumerationTypeEEnum, MarketingEmailTemplateBodyEnumerationType.class,
				"MarketingEmailTemplateBodyEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingEmailTemplateBodyEnumerationTypeEEnum,
				MarketingEmailTemplateBodyEnumerationType.HTML_LITERAL);
		addEEnumLiteral(marketingEmailTemplateBodyEnumerationTypeEEnum,
				MarketingEmailTemplateBodyEnumerationType.PLAIN_TEXT_LITERAL);

		initEEnum(marketingEmailTemplateStatusEnumerationTypeEEnum, MarketingEmailTemplateStatusEnumerationType.class,
				"MarketingEmailTemplateStatusEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingEmailTemplateStatusEnumerationTypeEEnum,
				MarketingEmailTemplateStatusEnumerationType.ACTIVE_LITERAL);
		addEEnumLiteral(marketingEmailTemplateStatusEnumerationTypeEEnum,
				MarketingEmailTemplateStatusEnumerationType.DELETED_LITERAL);

		initEEnum(marketingSpotActivityDataEnumerationTypeEEnum, MarketingSpotActivityDataEnumerationType.class,
				"MarketingSpotActivityDataEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingSpotActivityDataEnumerationTypeEEnum,
				MarketingSpotActivityDataEnumerationType.CATALOG_GROUP_LITERAL);
		addEEnumLiteral(marketingSpotActivityDataEnumerationTypeEEnum,
				MarketingSpotActivityDataEnumerationType.CATALOG_ENTRY_LITERAL);
		addEEnumLiteral(marketingSpotActivityDataEnumerationTypeEEnum,
				MarketingSpotActivityDataEnumerationType.MARKETING_CONTENT_LITERAL);

		initEEnum(marketingSpotOrderFormatEnumerationTypeEEnum, MarketingSpotOrderFormatEnumerationType.class,
				"MarketingSpotOrderFormatEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingSpotOrderFormatEnumerationTypeEEnum, MarketingSpotOrderFormatEnumerationType.NONE_LITERAL);
		addEEnumLiteral(marketingSpotOrderFormatEnumerationTypeEEnum,
				MarketingSpotOrderFormatEnumerationType.RANDOM_LITERAL);

		initEEnum(marketingSpotUsageEnumerationTypeEEnum, MarketingSpotUsageEnumerationType.class,
				"MarketingSpotUsageEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingSpotUsageEnumerationTypeEEnum, MarketingSpotUsageEnumerationType.MARKETING_LITERAL);
		addEEnumLiteral(marketingSpotUsageEnumerationTypeEEnum, MarketingSpotUsageEnumerationType.CONTENT_LITERAL);

		initEEnum(marketingStateEnumerationTypeEEnum, MarketingStateEnumerationType.class,
				"MarketingStateEnumerationType"); //$NON-NLS-1$
		addEEnumLiteral(marketingStateEnumerationTypeEEnum, MarketingStateEnumerationType.ACTIVE_LITERAL);
		addEEnumLiteral(marketingStateEnumerationTypeEEnum, MarketingStateEnumerationType.INACTIVE_LITERAL);

		// Initialize data types
		initEDataType(activityExperimentFormatEnumerationTypeObjectEDataType,
				ActivityExperimentFormatEnumerationType.class, "ActivityExperimentFormatEnumerationTypeObject", //$NON-NLS-1$
				true, true);
		initEDataType(activityExperimentFormatTypeEDataType, Object.class, "ActivityExperimentFormatType", true, //$NON-NLS-1$
				false);
		initEDataType(activityFormatEnumerationTypeObjectEDataType, ActivityFormatEnumerationType.class,
				"ActivityFormatEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(activityFormatTypeEDataType, Object.class, "ActivityFormatType", true, false); //$NON-NLS-1$
		initEDataType(activityTemplateFormatEnumerationTypeObjectEDataType,
				ActivityTemplateFormatEnumerationType.class, "ActivityTemplateFormatEnumerationTypeObject", true, //$NON-NLS-1$
				true);
		initEDataType(activityTemplateFormatTypeEDataType, Object.class, "ActivityTemplateFormatType", true, false); //$NON-NLS-1$
		initEDataType(areaShapeEnumerationTypeObjectEDataType, AreaShapeEnumerationType.class,
				"AreaShapeEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(campaignElementFormatEnumerationTypeObjectEDataType,
				CampaignElementFormatEnumerationType.class, "CampaignElementFormatEnumerationTypeObject", true, //$NON-NLS-1$
				true);
		initEDataType(campaignElementFormatTypeEDataType, Object.class, "CampaignElementFormatType", true, false); //$NON-NLS-1$
		initEDataType(clickActionEnumerationTypeObjectEDataType, ClickActionEnumerationType.class,
				"ClickActionEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(inputOptionEnumerationTypeObjectEDataType, InputOptionEnumerationType.class,
				"InputOptionEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingContentFormatEnumerationTypeObjectEDataType,
				MarketingContentFormatEnumerationType.class, "MarketingContentFormatEnumerationTypeObject", true, //$NON-NLS-1$
				true);
		initEDataType(marketingContentFormatsTypeEDataType, Object.class, "MarketingContentFormatsType", true, false); //$NON-NLS-1$
		initEDataType(marketingEmailTemplateBodyEnumerationTypeObjectEDataType,
				MarketingEmailTemplateBodyEnumerationType.class,
				"MarketingEmailTemplateBodyEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingEmailTemplateBodyTypeEDataType, Object.class, "MarketingEmailTemplateBodyType", true, //$NON-NLS-1$
				false);
		initEDataType(marketingEmailTemplateStatusEnumerationTypeObjectEDataType,
				MarketingEmailTemplateStatusEnumerationType.class,
				"MarketingEmailTemplateStatusEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingEmailTemplateStatusTypeEDataType, Object.class, "MarketingEmailTemplateStatusType", //$NON-NLS-1$
				true, false);
		initEDataType(marketingSpotActivityDataEnumerationTypeObjectEDataType,
				MarketingSpotActivityDataEnumerationType.class,
				"MarketingSpotActivityDataEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingSpotActivityDataFormatTypeEDataType, Object.class, "MarketingSpotActivityDataFormatType", //$NON-NLS-1$
				true, false);
		initEDataType(marketingSpotOrderFormatEnumerationTypeObjectEDataType,
				MarketingSpotOrderFormatEnumerationType.class, "MarketingSpotOrderFormatEnumerationTypeObject", //$NON-NLS-1$
				true, true);
		initEDataType(marketingSpotOrderFormatTypeEDataType, Object.class, "MarketingSpotOrderFormatType", true, false); //$NON-NLS-1$
		initEDataType(marketingSpotUsageEnumerationTypeObjectEDataType, MarketingSpotUsageEnumerationType.class,
				"MarketingSpotUsageEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingSpotUsageTypeEDataType, Object.class, "MarketingSpotUsageType", true, false); //$NON-NLS-1$
		initEDataType(marketingStateEnumerationTypeObjectEDataType, MarketingStateEnumerationType.class,
				"MarketingStateEnumerationTypeObject", true, true); //$NON-NLS-1$
		initEDataType(marketingStateTypeEDataType, Object.class, "MarketingStateType", true, false); //$NON-NLS-1$

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/marketing"); //$NON-NLS-1$

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		createNullAnnotations();
	}

}
