package com.ibm.commerce.marketing.facade.datatypes.impl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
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
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class MarketingPackageImpl extends EPackageImpl implements MarketingPackage {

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

	/**
	 * @generated
	 */
	public EAttribute getActivityType_Repeatable() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_Format() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_TemplateFormat() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_ExperimentFormat() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_Created() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(12);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_LastUpdate() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(13);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_LastUpdatedBy() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(14);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_Description() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(15);
	}

	/**
	 * @generated
	 */
	public EReference getActivityType_CampaignIdentifier() {
		return (EReference) activityTypeEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_RuntimeXMLDefinition() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(17);
	}

	/**
	 * @generated
	 */
	public EReference getActivityType_MarketingSpotStatistics() {
		return (EReference) activityTypeEClass.getEStructuralFeatures()
				.get(18);
	}

	/**
	 * @generated
	 */
	public EReference getActivityType_MarketingEMailStatistics() {
		return (EReference) activityTypeEClass.getEStructuralFeatures()
				.get(19);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_ActivitySequence() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(20);
	}

	/**
	 * @generated
	 */
	public EReference getActivityType_FamilyIdentifier() {
		return (EReference) activityTypeEClass.getEStructuralFeatures()
				.get(21);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_MarketingSpotBehavior() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(22);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_UIDisplayable() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(23);
	}

	/**
	 * @generated
	 */
	public EAttribute getActivityType_ManagingTool() {
		return (EAttribute) activityTypeEClass.getEStructuralFeatures()
				.get(24);
	}

	/**
	 * @generated
	 */
	public EReference getActivityType_UserData() {
		return (EReference) activityTypeEClass.getEStructuralFeatures()
				.get(25);
	}

	/**
	 * @generated
	 */
	public EClass getAreaType() {
		return areaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_UniqueID() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_Shape() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_Coordinates() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_Url() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_Target() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_Title() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_AlternateText() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getAreaType_UserData() {
		return (EReference) areaTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EAttribute getAreaType_DisplaySequence() {
		return (EAttribute) areaTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EClass getBaseMarketingSpotActivityDataType() {
		return baseMarketingSpotActivityDataTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_Name() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_DataType() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_UniqueID() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EReference getBaseMarketingSpotActivityDataType_ActivityIdentifier() {
		return (EReference) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_CampaignName() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_ActivityFormat() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getBaseMarketingSpotActivityDataType_ActivityPriority() {
		return (EAttribute) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EReference getBaseMarketingSpotActivityDataType_ExperimentResult() {
		return (EReference) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EReference getBaseMarketingSpotActivityDataType_Properties() {
		return (EReference) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EReference getBaseMarketingSpotActivityDataType_UserData() {
		return (EReference) baseMarketingSpotActivityDataTypeEClass
				.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementIdentifierType() {
		return campaignElementIdentifierTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementIdentifierType_UniqueID() {
		return (EAttribute) campaignElementIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementIdentifierType_Name() {
		return (EAttribute) campaignElementIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementTemplateExternalIdentifierType() {
		return campaignElementTemplateExternalIdentifierTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateExternalIdentifierType_Name() {
		return (EAttribute) campaignElementTemplateExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat() {
		return (EAttribute) campaignElementTemplateExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementTemplateExternalIdentifierType_StoreIdentifier() {
		return (EReference) campaignElementTemplateExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementTemplateIdentifierType() {
		return campaignElementTemplateIdentifierTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateIdentifierType_UniqueID() {
		return (EAttribute) campaignElementTemplateIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementTemplateIdentifierType_ExternalIdentifier() {
		return (EReference) campaignElementTemplateIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementTemplateType() {
		return campaignElementTemplateTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementTemplateType_CampaignElementTemplateIdentifier() {
		return (EReference) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateType_Description() {
		return (EAttribute) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateType_DisplayXML() {
		return (EAttribute) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateType_ImplementationXML() {
		return (EAttribute) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateType_BehaviorRuleXML() {
		return (EAttribute) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementTemplateType_RelatedCampaignElementXML() {
		return (EAttribute) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementTemplateType_UserData() {
		return (EReference) campaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementType() {
		return campaignElementTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_CampaignElementIdentifier() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_CampaignElementTemplateIdentifier() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_CampaignElementVariable() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_RelatedCampaignElementIdentifier() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementType_Priority() {
		return (EAttribute) campaignElementTypeEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementType_ElementSequence() {
		return (EAttribute) campaignElementTypeEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_ParentElementIdentifier() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementType_Count() {
		return (EAttribute) campaignElementTypeEClass.getEStructuralFeatures()
				.get(7);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_ExperimentStatistics() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(8);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementType_UserData() {
		return (EReference) campaignElementTypeEClass.getEStructuralFeatures()
				.get(9);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignElementVariableType() {
		return campaignElementVariableTypeEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementVariableType_Name() {
		return (EAttribute) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementVariableType_Value() {
		return (EAttribute) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementVariableType_SequenceOrder() {
		return (EAttribute) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementVariableType_Properties() {
		return (EAttribute) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignElementVariableType_TriggerMatch() {
		return (EAttribute) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignElementVariableType_UserData() {
		return (EReference) campaignElementVariableTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EClass getCampaignType() {
		return campaignTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getCampaignType_CampaignIdentifier() {
		return (EReference) campaignTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignType_ActivityIdentifier() {
		return (EReference) campaignTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_State() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Format() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Description() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Season() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_StartDate() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_EndDate() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Created() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_LastUpdate() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_LastUpdatedBy() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures()
				.get(10);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Owner() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures()
				.get(11);
	}

	/**
	 * @generated
	 */
	public EAttribute getCampaignType_Objective() {
		return (EAttribute) campaignTypeEClass.getEStructuralFeatures()
				.get(12);
	}

	/**
	 * @generated
	 */
	public EReference getCampaignType_UserData() {
		return (EReference) campaignTypeEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * @generated
	 */
	public EClass getChangeActivityDataAreaType() {
		return changeActivityDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeActivityDataAreaType_Change() {
		return (EReference) changeActivityDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getChangeActivityDataAreaType_Activity() {
		return (EReference) changeActivityDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getChangeActivityType() {
		return changeActivityTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeActivityType_DataArea() {
		return (EReference) changeActivityTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * @generated
	 */
	public EClass getChangeCampaignDataAreaType() {
		return changeCampaignDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignDataAreaType_Change() {
		return (EReference) changeCampaignDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignDataAreaType_Campaign() {
		return (EReference) changeCampaignDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getChangeCampaignElementTemplateDataAreaType() {
		return changeCampaignElementTemplateDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignElementTemplateDataAreaType_Change() {
		return (EReference) changeCampaignElementTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference) changeCampaignElementTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getChangeCampaignElementTemplateType() {
		return changeCampaignElementTemplateTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignElementTemplateType_DataArea() {
		return (EReference) changeCampaignElementTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getChangeCampaignType() {
		return changeCampaignTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeCampaignType_DataArea() {
		return (EReference) changeCampaignTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * @generated
	 */
	public EClass getChangeMarketingContentDataAreaType() {
		return changeMarketingContentDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingContentDataAreaType_Change() {
		return (EReference) changeMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingContentDataAreaType_MarketingContent() {
		return (EReference) changeMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getChangeMarketingContentType() {
		return changeMarketingContentTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingContentType_DataArea() {
		return (EReference) changeMarketingContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getChangeMarketingEmailTemplateDataAreaType() {
		return changeMarketingEmailTemplateDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingEmailTemplateDataAreaType_Change() {
		return (EReference) changeMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference) changeMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getChangeMarketingEmailTemplateType() {
		return changeMarketingEmailTemplateTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingEmailTemplateType_DataArea() {
		return (EReference) changeMarketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getChangeMarketingSpotDataAreaType() {
		return changeMarketingSpotDataAreaTypeEClass;
	}

	/**
	 * @generated
	 */
	public EReference getChangeMarketingSpotDataAreaType_Change() {
		return (EReference) changeMarketingSpotDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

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

	public EReference getChangeMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)changeMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeMarketingSpotType() {
		return changeMarketingSpotTypeEClass;
	}

	public EReference getChangeMarketingSpotType_DataArea() {
		return (EReference)changeMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContentSpotDataType() {
		return contentSpotDataTypeEClass;
	}

	public EReference getContentSpotDataType_MarketingContent() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContentSpotDataType_ContentSpotIdentifier() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContentSpotDataType_UserData() {
		return (EReference)contentSpotDataTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDefaultContentDisplaySequenceType() {
		return defaultContentDisplaySequenceTypeEClass;
	}

	public EAttribute getDefaultContentDisplaySequenceType_UniqueID() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDefaultContentDisplaySequenceType_Format() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultContentDisplaySequenceType_DisplaySequence() {
		return (EAttribute)defaultContentDisplaySequenceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDefaultContentType() {
		return defaultContentTypeEClass;
	}

	public EAttribute getDefaultContentType_UniqueID() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefaultContentType_StoreIdentifier() {
		return (EReference)defaultContentTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultContentType_ContentUniqueID() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDefaultContentType_Format() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefaultContentType_DisplaySequence() {
		return (EAttribute)defaultContentTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDefaultMarketingSpotTitleType() {
		return defaultMarketingSpotTitleTypeEClass;
	}

	public EAttribute getDefaultMarketingSpotTitleType_UniqueID() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefaultMarketingSpotTitleType_StoreIdentifier() {
		return (EReference)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDefaultMarketingSpotTitleType_ContentUniqueID() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDefaultMarketingSpotTitleType_UserData() {
		return (EReference)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDefaultMarketingSpotTitleType_DisplaySequence() {
		return (EAttribute)defaultMarketingSpotTitleTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_AcknowledgeActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_AcknowledgeCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_AcknowledgeCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_AcknowledgeMarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_Activity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDocumentRoot_ActivityBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_BaseMarketingSpotActivityData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_Campaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getDocumentRoot_CampaignBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_CampaignElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_CampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getDocumentRoot_CampaignElementTemplateBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_ChangeActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_ChangeCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_ChangeCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_ChangeMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EReference getDocumentRoot_ChangeMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_ChangeMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EReference getDocumentRoot_ContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getDocumentRoot_ContentSpotDataBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EReference getDocumentRoot_GetActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	public EReference getDocumentRoot_GetCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	public EReference getDocumentRoot_GetCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	public EReference getDocumentRoot_GetContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	public EReference getDocumentRoot_GetMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	public EReference getDocumentRoot_GetMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	public EReference getDocumentRoot_GetMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	public EReference getDocumentRoot_GetMarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	public EReference getDocumentRoot_GetMarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	public EReference getDocumentRoot_MarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getDocumentRoot_MarketingContentBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(36);
	}

	public EReference getDocumentRoot_MarketingContentDescription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	public EReference getDocumentRoot_MarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getDocumentRoot_MarketingEmailTemplateBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(39);
	}

	public EReference getDocumentRoot_MarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	public EReference getDocumentRoot_MarketingSpotActivityCatalogEntryData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	public EReference getDocumentRoot_MarketingSpotActivityCatalogGroupData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	public EReference getDocumentRoot_MarketingSpotActivityMarketingContentData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	public EAttribute getDocumentRoot_MarketingSpotBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(44);
	}

	public EReference getDocumentRoot_MarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	public EAttribute getDocumentRoot_MarketingSpotDataBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(46);
	}

	public EReference getDocumentRoot_MarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(47);
	}

	public EAttribute getDocumentRoot_MarketingTriggerBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(48);
	}

	public EReference getDocumentRoot_MarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(49);
	}

	public EAttribute getDocumentRoot_MarketingTriggerFilterBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(50);
	}

	public EReference getDocumentRoot_ProcessActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(51);
	}

	public EReference getDocumentRoot_ProcessCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(52);
	}

	public EReference getDocumentRoot_ProcessCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(53);
	}

	public EReference getDocumentRoot_ProcessMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(54);
	}

	public EReference getDocumentRoot_ProcessMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(55);
	}

	public EReference getDocumentRoot_ProcessMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(56);
	}

	public EReference getDocumentRoot_ProcessMarketingTrigger() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(57);
	}

	public EReference getDocumentRoot_RespondActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(58);
	}

	public EReference getDocumentRoot_RespondCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(59);
	}

	public EReference getDocumentRoot_RespondCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(60);
	}

	public EReference getDocumentRoot_RespondMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(61);
	}

	public EReference getDocumentRoot_RespondMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(62);
	}

	public EReference getDocumentRoot_RespondMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(63);
	}

	public EReference getDocumentRoot_ShowActivity() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(64);
	}

	public EReference getDocumentRoot_ShowCampaign() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(65);
	}

	public EReference getDocumentRoot_ShowCampaignElementTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(66);
	}

	public EReference getDocumentRoot_ShowContentSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(67);
	}

	public EReference getDocumentRoot_ShowMarketingContent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(68);
	}

	public EReference getDocumentRoot_ShowMarketingEmailTemplate() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(69);
	}

	public EReference getDocumentRoot_ShowMarketingSpot() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(70);
	}

	public EReference getDocumentRoot_ShowMarketingSpotData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(71);
	}

	public EReference getDocumentRoot_ShowMarketingTriggerFilter() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(72);
	}

	public EClass getExperimentResultType() {
		return experimentResultTypeEClass;
	}

	public EReference getExperimentResultType_TestElement() {
		return (EReference)experimentResultTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExperimentResultType_Experiment() {
		return (EReference)experimentResultTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getExperimentResultType_ControlElement() {
		return (EAttribute)experimentResultTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getExperimentStatisticsType() {
		return experimentStatisticsTypeEClass;
	}

	public EAttribute getExperimentStatisticsType_CustomersParticipated() {
		return (EAttribute)experimentStatisticsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getExperimentStatisticsType_TestElementStatistics() {
		return (EReference)experimentStatisticsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getFilteredResultType() {
		return filteredResultTypeEClass;
	}

	public EAttribute getFilteredResultType_UniqueID() {
		return (EAttribute)filteredResultTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFilteredResultType_Format() {
		return (EAttribute)filteredResultTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetActivityDataAreaType() {
		return getActivityDataAreaTypeEClass;
	}

	public EReference getGetActivityDataAreaType_Get() {
		return (EReference)getActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetActivityDataAreaType_Activity() {
		return (EReference)getActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetActivityType() {
		return getActivityTypeEClass;
	}

	public EReference getGetActivityType_DataArea() {
		return (EReference)getActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetCampaignDataAreaType() {
		return getCampaignDataAreaTypeEClass;
	}

	public EReference getGetCampaignDataAreaType_Get() {
		return (EReference)getCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetCampaignDataAreaType_Campaign() {
		return (EReference)getCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetCampaignElementTemplateDataAreaType() {
		return getCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getGetCampaignElementTemplateDataAreaType_Get() {
		return (EReference)getCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)getCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetCampaignElementTemplateType() {
		return getCampaignElementTemplateTypeEClass;
	}

	public EReference getGetCampaignElementTemplateType_DataArea() {
		return (EReference)getCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetCampaignType() {
		return getCampaignTypeEClass;
	}

	public EReference getGetCampaignType_DataArea() {
		return (EReference)getCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetContentSpotDataDataAreaType() {
		return getContentSpotDataDataAreaTypeEClass;
	}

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

	public EReference getGetContentSpotDataDataAreaType_Get() {
		return (EReference) getContentSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetContentSpotDataDataAreaType_ContentSpotData() {
		return (EReference) getContentSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetContentSpotDataType() {
		return getContentSpotDataTypeEClass;
	}

	public EReference getGetContentSpotDataType_DataArea() {
		return (EReference) getContentSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingContentDataAreaType() {
		return getMarketingContentDataAreaTypeEClass;
	}

	public EReference getGetMarketingContentDataAreaType_Get() {
		return (EReference) getMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingContentDataAreaType_MarketingContent() {
		return (EReference) getMarketingContentDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingContentType() {
		return getMarketingContentTypeEClass;
	}

	public EReference getGetMarketingContentType_DataArea() {
		return (EReference) getMarketingContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingEmailTemplateDataAreaType() {
		return getMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getGetMarketingEmailTemplateDataAreaType_Get() {
		return (EReference) getMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference) getMarketingEmailTemplateDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingEmailTemplateType() {
		return getMarketingEmailTemplateTypeEClass;
	}

	public EReference getGetMarketingEmailTemplateType_DataArea() {
		return (EReference) getMarketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingSpotDataAreaType() {
		return getMarketingSpotDataAreaTypeEClass;
	}

	public EReference getGetMarketingSpotDataAreaType_Get() {
		return (EReference) getMarketingSpotDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference) getMarketingSpotDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingSpotDataDataAreaType() {
		return getMarketingSpotDataDataAreaTypeEClass;
	}

	public EReference getGetMarketingSpotDataDataAreaType_Get() {
		return (EReference) getMarketingSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingSpotDataDataAreaType_MarketingSpotData() {
		return (EReference) getMarketingSpotDataDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingSpotDataType() {
		return getMarketingSpotDataTypeEClass;
	}

	public EReference getGetMarketingSpotDataType_DataArea() {
		return (EReference) getMarketingSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getGetMarketingSpotType() {
		return getMarketingSpotTypeEClass;
	}

	public EReference getGetMarketingSpotType_DataArea() {
		return (EReference) getMarketingSpotTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	public EClass getGetMarketingTriggerFilterDataAreaType() {
		return getMarketingTriggerFilterDataAreaTypeEClass;
	}

	public EReference getGetMarketingTriggerFilterDataAreaType_Get() {
		return (EReference) getMarketingTriggerFilterDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter() {
		return (EReference) getMarketingTriggerFilterDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getGetMarketingTriggerFilterType() {
		return getMarketingTriggerFilterTypeEClass;
	}

	public EReference getGetMarketingTriggerFilterType_DataArea() {
		return (EReference) getMarketingTriggerFilterTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingContentDescriptionType() {
		return marketingContentDescriptionTypeEClass;
	}

	public EAttribute getMarketingContentDescriptionType_Location() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingContentDescriptionType_MarketingText() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingContentDescriptionType_UserData() {
		return (EReference) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingContentDescriptionType_Language() {
		return (EAttribute) marketingContentDescriptionTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EClass getMarketingContentFormatType() {
		return marketingContentFormatTypeEClass;
	}

	public EAttribute getMarketingContentFormatType_UniqueID() {
		return (EAttribute) marketingContentFormatTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingContentFormatType_Name() {
		return (EAttribute) marketingContentFormatTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingContentImageMapType() {
		return marketingContentImageMapTypeEClass;
	}

	public EAttribute getMarketingContentImageMapType_Name() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingContentImageMapType_Area() {
		return (EReference) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingContentImageMapType_Source() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EReference getMarketingContentImageMapType_UserData() {
		return (EReference) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingContentImageMapType_Language() {
		return (EAttribute) marketingContentImageMapTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EClass getMarketingContentType() {
		return marketingContentTypeEClass;
	}

	public EReference getMarketingContentType_MarketingContentIdentifier() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingContentType_MarketingContentDescription() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingContentType_MarketingContentFormat() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingContentType_ClickAction() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getMarketingContentType_InputOption() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getMarketingContentType_Url() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(5);
	}

	public EReference getMarketingContentType_MarketingContentImageMap() {
		return (EReference) marketingContentTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EAttribute getMarketingContentType_MimeType() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(7);
	}

	public EReference getMarketingContentType_Attachment() {
		return (EReference) marketingContentTypeEClass.getEStructuralFeatures()
				.get(8);
	}

	public EAttribute getMarketingContentType_MarketingSpotBehavior() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(9);
	}

	public EAttribute getMarketingContentType_UIDisplayable() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(10);
	}

	public EAttribute getMarketingContentType_ManagingTool() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(11);
	}

	public EAttribute getMarketingContentType_OvrMktLimit() {
		return (EAttribute) marketingContentTypeEClass.getEStructuralFeatures()
				.get(12);
	}

	public EReference getMarketingContentType_UserData() {
		return (EReference) marketingContentTypeEClass.getEStructuralFeatures()
				.get(13);
	}

	public EClass getMarketingEmailContentType() {
		return marketingEmailContentTypeEClass;
	}

	public EAttribute getMarketingEmailContentType_LastModification() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailContentType_RecordEmailOpenRate() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailContentType_Subject() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailContentType_Body() {
		return (EAttribute) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EReference getMarketingEmailContentType_UserData() {
		return (EReference) marketingEmailContentTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EClass getMarketingEmailStatisticsType() {
		return marketingEmailStatisticsTypeEClass;
	}

	public EAttribute getMarketingEmailStatisticsType_Open() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailStatisticsType_Clicked() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailStatisticsType_Bounced() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailStatisticsType_TotalRecipients() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingEmailStatisticsType_Sent() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EAttribute getMarketingEmailStatisticsType_Received() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(5);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageReceived() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageOpened() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(7);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageClicked() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(8);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageClickedOverOpened() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(9);
	}

	public EAttribute getMarketingEmailStatisticsType_PercentageBounced() {
		return (EAttribute) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(10);
	}

	public EReference getMarketingEmailStatisticsType_UserData() {
		return (EReference) marketingEmailStatisticsTypeEClass
				.getEStructuralFeatures().get(11);
	}

	public EClass getMarketingEmailTemplateType() {
		return marketingEmailTemplateTypeEClass;
	}

	public EReference getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingEmailTemplateType_JspPath() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingEmailTemplateType_PropertyFile() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingEmailTemplateType_Description() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingEmailTemplateType_Status() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EAttribute getMarketingEmailTemplateType_BodyType() {
		return (EAttribute) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(5);
	}

	public EReference getMarketingEmailTemplateType_MarketingEmailContent() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EReference getMarketingEmailTemplateType_UserData() {
		return (EReference) marketingEmailTemplateTypeEClass
				.getEStructuralFeatures().get(7);
	}

	public EClass getMarketingSpotActivityCatalogEntryDataType() {
		return marketingSpotActivityCatalogEntryDataTypeEClass;
	}

	public EReference getMarketingSpotActivityCatalogEntryDataType_CatalogEntry() {
		return (EReference) marketingSpotActivityCatalogEntryDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotActivityCatalogGroupDataType() {
		return marketingSpotActivityCatalogGroupDataTypeEClass;
	}

	public EReference getMarketingSpotActivityCatalogGroupDataType_CatalogGroup() {
		return (EReference) marketingSpotActivityCatalogGroupDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotActivityMarketingContentDataType() {
		return marketingSpotActivityMarketingContentDataTypeEClass;
	}

	public EReference getMarketingSpotActivityMarketingContentDataType_MarketingContent() {
		return (EReference) marketingSpotActivityMarketingContentDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EClass getMarketingSpotDataType() {
		return marketingSpotDataTypeEClass;
	}

	public EReference getMarketingSpotDataType_MarketingSpotIdentifier() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup() {
		return (EAttribute) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingSpotDataType_BaseMarketingSpotActivityData() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingSpotDataType_PreviewReport() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	public EReference getMarketingSpotDataType_FilteredResult() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(4);
	}

	public EReference getMarketingSpotDataType_MarketingSpotDataTitle() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getMarketingSpotDataType_Behavior() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(6);
	}

	public EAttribute getMarketingSpotDataType_NextTimeLimit() {
		return (EAttribute) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(7);
	}

	public EReference getMarketingSpotDataType_DefaultContentDisplaySequence() {
		return (EReference) marketingSpotDataTypeEClass
				.getEStructuralFeatures().get(8);
	}

	public EReference getMarketingSpotDataType_UserData() {
		return (EReference) marketingSpotDataTypeEClass.getEStructuralFeatures()
				.get(9);
	}

	public EClass getMarketingSpotOrderExternalIdentifierType() {
		return marketingSpotOrderExternalIdentifierTypeEClass;
	}

	public EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat() {
		return (EAttribute) marketingSpotOrderExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat() {
		return (EAttribute) marketingSpotOrderExternalIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingSpotOrderIdentifierType() {
		return marketingSpotOrderIdentifierTypeEClass;
	}

	public EAttribute getMarketingSpotOrderIdentifierType_UniqueID() {
		return (EAttribute) marketingSpotOrderIdentifierTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingSpotOrderIdentifierType_ExternalIdentifier() {
		return (EReference) marketingSpotOrderIdentifierTypeEClass
				.getEStructuralFeatures().get(1);
	}
	private EClass respondMarketingSpotDataAreaTypeEClass = null;

	private EClass respondMarketingSpotTypeEClass = null;

	private EClass showActivityDataAreaTypeEClass = null;

	private EClass showActivityTypeEClass = null;

	private EClass showCampaignDataAreaTypeEClass = null;

	private EClass showCampaignElementTemplateDataAreaTypeEClass = null;

	private EClass showCampaignElementTemplateTypeEClass = null;

	private EClass showCampaignTypeEClass = null;

	private EClass showContentSpotDataDataAreaTypeEClass = null;

	private EClass showContentSpotDataTypeEClass = null;

	private EClass showMarketingContentDataAreaTypeEClass = null;

	private EClass showMarketingContentTypeEClass = null;

	private EClass showMarketingEmailTemplateDataAreaTypeEClass = null;

	private EClass showMarketingEmailTemplateTypeEClass = null;

	private EClass showMarketingSpotDataAreaTypeEClass = null;

	private EClass showMarketingSpotDataDataAreaTypeEClass = null;

	private EClass showMarketingSpotDataTypeEClass = null;

	private EClass showMarketingSpotTypeEClass = null;

	private EClass showMarketingTriggerFilterDataAreaTypeEClass = null;

	private EClass showMarketingTriggerFilterTypeEClass = null;

	private EClass testElementStatisticsTypeEClass = null;

	private EEnum activityExperimentFormatEnumerationTypeEEnum = null;

	private EEnum activityFormatEnumerationTypeEEnum = null;

	private EEnum activityTemplateFormatEnumerationTypeEEnum = null;

	private EEnum areaShapeEnumerationTypeEEnum = null;

	private EEnum campaignElementFormatEnumerationTypeEEnum = null;

	private EEnum clickActionEnumerationTypeEEnum = null;

	private EEnum inputOptionEnumerationTypeEEnum = null;

	private EEnum marketingContentFormatEnumerationTypeEEnum = null;

	private EEnum marketingEmailTemplateBodyEnumerationTypeEEnum = null;

	private EEnum marketingEmailTemplateStatusEnumerationTypeEEnum = null;

	private EEnum marketingSpotActivityDataEnumerationTypeEEnum = null;

	private EEnum marketingSpotOrderFormatEnumerationTypeEEnum = null;

	private EEnum marketingSpotUsageEnumerationTypeEEnum = null;

	private EEnum marketingStateEnumerationTypeEEnum = null;

	private EDataType activityExperimentFormatEnumerationTypeObjectEDataType = null;

	private EDataType activityExperimentFormatTypeEDataType = null;

	private EDataType activityFormatEnumerationTypeObjectEDataType = null;

	private EDataType activityFormatTypeEDataType = null;

	private EDataType activityTemplateFormatEnumerationTypeObjectEDataType = null;

	private EDataType activityTemplateFormatTypeEDataType = null;

	private EDataType areaShapeEnumerationTypeObjectEDataType = null;

	private EDataType campaignElementFormatEnumerationTypeObjectEDataType = null;

	private EDataType campaignElementFormatTypeEDataType = null;

	private EDataType clickActionEnumerationTypeObjectEDataType = null;

	private EDataType inputOptionEnumerationTypeObjectEDataType = null;

	private EDataType marketingContentFormatEnumerationTypeObjectEDataType = null;

	private EDataType marketingContentFormatsTypeEDataType = null;

	private EDataType marketingEmailTemplateBodyEnumerationTypeObjectEDataType = null;

	private EDataType marketingEmailTemplateBodyTypeEDataType = null;

	private EDataType marketingEmailTemplateStatusEnumerationTypeObjectEDataType = null;

	private EDataType marketingEmailTemplateStatusTypeEDataType = null;

	private EDataType marketingSpotActivityDataEnumerationTypeObjectEDataType = null;

	private EDataType marketingSpotActivityDataFormatTypeEDataType = null;

	private EDataType marketingSpotOrderFormatEnumerationTypeObjectEDataType = null;

	private EDataType marketingSpotOrderFormatTypeEDataType = null;

	private EDataType marketingSpotUsageEnumerationTypeObjectEDataType = null;

	private EDataType marketingSpotUsageTypeEDataType = null;

	private EDataType marketingStateEnumerationTypeObjectEDataType = null;

	private EDataType marketingStateTypeEDataType = null;

	public EReference getRespondMarketingSpotDataAreaType_Respond() {
		return (EReference)respondMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)respondMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondMarketingSpotType() {
		return respondMarketingSpotTypeEClass;
	}

	public EReference getRespondMarketingSpotType_DataArea() {
		return (EReference)respondMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowActivityDataAreaType() {
		return showActivityDataAreaTypeEClass;
	}

	public EReference getShowActivityDataAreaType_Show() {
		return (EReference)showActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowActivityDataAreaType_Activity() {
		return (EReference)showActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowActivityType() {
		return showActivityTypeEClass;
	}

	public EReference getShowActivityType_DataArea() {
		return (EReference)showActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowCampaignDataAreaType() {
		return showCampaignDataAreaTypeEClass;
	}

	public EReference getShowCampaignDataAreaType_Show() {
		return (EReference)showCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowCampaignDataAreaType_Campaign() {
		return (EReference)showCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowCampaignElementTemplateDataAreaType() {
		return showCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getShowCampaignElementTemplateDataAreaType_Show() {
		return (EReference)showCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)showCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowCampaignElementTemplateType() {
		return showCampaignElementTemplateTypeEClass;
	}

	public EReference getShowCampaignElementTemplateType_DataArea() {
		return (EReference)showCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowCampaignType() {
		return showCampaignTypeEClass;
	}

	public EReference getShowCampaignType_DataArea() {
		return (EReference)showCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowContentSpotDataDataAreaType() {
		return showContentSpotDataDataAreaTypeEClass;
	}

	public EReference getShowContentSpotDataDataAreaType_Show() {
		return (EReference)showContentSpotDataDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowContentSpotDataDataAreaType_ContentSpotData() {
		return (EReference)showContentSpotDataDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowContentSpotDataType() {
		return showContentSpotDataTypeEClass;
	}

	public EReference getShowContentSpotDataType_DataArea() {
		return (EReference)showContentSpotDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowMarketingContentDataAreaType() {
		return showMarketingContentDataAreaTypeEClass;
	}

	public EReference getShowMarketingContentDataAreaType_Show() {
		return (EReference)showMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowMarketingContentDataAreaType_MarketingContent() {
		return (EReference)showMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowMarketingContentType() {
		return showMarketingContentTypeEClass;
	}

	public EReference getShowMarketingContentType_DataArea() {
		return (EReference)showMarketingContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowMarketingEmailTemplateDataAreaType() {
		return showMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getShowMarketingEmailTemplateDataAreaType_Show() {
		return (EReference)showMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference)showMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowMarketingEmailTemplateType() {
		return showMarketingEmailTemplateTypeEClass;
	}

	public EReference getShowMarketingEmailTemplateType_DataArea() {
		return (EReference)showMarketingEmailTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowMarketingSpotDataAreaType() {
		return showMarketingSpotDataAreaTypeEClass;
	}

	public EReference getShowMarketingSpotDataAreaType_Show() {
		return (EReference)showMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)showMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowMarketingSpotDataDataAreaType() {
		return showMarketingSpotDataDataAreaTypeEClass;
	}

	public EReference getShowMarketingSpotDataDataAreaType_Show() {
		return (EReference)showMarketingSpotDataDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowMarketingSpotDataDataAreaType_MarketingSpotData() {
		return (EReference)showMarketingSpotDataDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowMarketingSpotDataType() {
		return showMarketingSpotDataTypeEClass;
	}

	public EReference getShowMarketingSpotDataType_DataArea() {
		return (EReference)showMarketingSpotDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowMarketingSpotType() {
		return showMarketingSpotTypeEClass;
	}

	public EReference getShowMarketingSpotType_DataArea() {
		return (EReference)showMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowMarketingTriggerFilterDataAreaType() {
		return showMarketingTriggerFilterDataAreaTypeEClass;
	}

	public EReference getShowMarketingTriggerFilterDataAreaType_Show() {
		return (EReference)showMarketingTriggerFilterDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter() {
		return (EReference)showMarketingTriggerFilterDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowMarketingTriggerFilterType() {
		return showMarketingTriggerFilterTypeEClass;
	}

	public EReference getShowMarketingTriggerFilterType_DataArea() {
		return (EReference)showMarketingTriggerFilterTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTestElementStatisticsType() {
		return testElementStatisticsTypeEClass;
	}

	public EReference getTestElementStatisticsType_TestElement() {
		return (EReference)testElementStatisticsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTestElementStatisticsType_Views() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTestElementStatisticsType_ViewOrders() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTestElementStatisticsType_ViewRevenue() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTestElementStatisticsType_Clicks() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getTestElementStatisticsType_ClickOrders() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getTestElementStatisticsType_ClickRevenue() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getTestElementStatisticsType_Currency() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getTestElementStatisticsType_ViewConversionRate() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getTestElementStatisticsType_ViewAverageOrderAmount() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getTestElementStatisticsType_ViewClickRatio() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getTestElementStatisticsType_ClickConversionRate() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getTestElementStatisticsType_ClickAverageOrderAmount() {
		return (EAttribute)testElementStatisticsTypeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getTestElementStatisticsType_UserData() {
		return (EReference)testElementStatisticsTypeEClass.getEStructuralFeatures().get(13);
	}

	public EEnum getActivityExperimentFormatEnumerationType() {
		return activityExperimentFormatEnumerationTypeEEnum;
	}

	public EEnum getActivityFormatEnumerationType() {
		return activityFormatEnumerationTypeEEnum;
	}

	public EEnum getActivityTemplateFormatEnumerationType() {
		return activityTemplateFormatEnumerationTypeEEnum;
	}

	public EEnum getAreaShapeEnumerationType() {
		return areaShapeEnumerationTypeEEnum;
	}

	public EEnum getCampaignElementFormatEnumerationType() {
		return campaignElementFormatEnumerationTypeEEnum;
	}

	public EEnum getClickActionEnumerationType() {
		return clickActionEnumerationTypeEEnum;
	}

	public EEnum getInputOptionEnumerationType() {
		return inputOptionEnumerationTypeEEnum;
	}

	public EEnum getMarketingContentFormatEnumerationType() {
		return marketingContentFormatEnumerationTypeEEnum;
	}

	public EEnum getMarketingEmailTemplateBodyEnumerationType() {
		return marketingEmailTemplateBodyEnumerationTypeEEnum;
	}

	public EEnum getMarketingEmailTemplateStatusEnumerationType() {
		return marketingEmailTemplateStatusEnumerationTypeEEnum;
	}

	public EEnum getMarketingSpotActivityDataEnumerationType() {
		return marketingSpotActivityDataEnumerationTypeEEnum;
	}

	public EEnum getMarketingSpotOrderFormatEnumerationType() {
		return marketingSpotOrderFormatEnumerationTypeEEnum;
	}

	public EEnum getMarketingSpotUsageEnumerationType() {
		return marketingSpotUsageEnumerationTypeEEnum;
	}

	public EEnum getMarketingStateEnumerationType() {
		return marketingStateEnumerationTypeEEnum;
	}

	public EDataType getActivityExperimentFormatEnumerationTypeObject() {
		return activityExperimentFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getActivityExperimentFormatType() {
		return activityExperimentFormatTypeEDataType;
	}

	public EDataType getActivityFormatEnumerationTypeObject() {
		return activityFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getActivityFormatType() {
		return activityFormatTypeEDataType;
	}

	public EDataType getActivityTemplateFormatEnumerationTypeObject() {
		return activityTemplateFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getActivityTemplateFormatType() {
		return activityTemplateFormatTypeEDataType;
	}

	public EDataType getAreaShapeEnumerationTypeObject() {
		return areaShapeEnumerationTypeObjectEDataType;
	}

	public EDataType getCampaignElementFormatEnumerationTypeObject() {
		return campaignElementFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getCampaignElementFormatType() {
		return campaignElementFormatTypeEDataType;
	}

	public EDataType getClickActionEnumerationTypeObject() {
		return clickActionEnumerationTypeObjectEDataType;
	}

	public EDataType getInputOptionEnumerationTypeObject() {
		return inputOptionEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingContentFormatEnumerationTypeObject() {
		return marketingContentFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingContentFormatsType() {
		return marketingContentFormatsTypeEDataType;
	}

	public EDataType getMarketingEmailTemplateBodyEnumerationTypeObject() {
		return marketingEmailTemplateBodyEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingEmailTemplateBodyType() {
		return marketingEmailTemplateBodyTypeEDataType;
	}

	public EDataType getMarketingEmailTemplateStatusEnumerationTypeObject() {
		return marketingEmailTemplateStatusEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingEmailTemplateStatusType() {
		return marketingEmailTemplateStatusTypeEDataType;
	}

	public EDataType getMarketingSpotActivityDataEnumerationTypeObject() {
		return marketingSpotActivityDataEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingSpotActivityDataFormatType() {
		return marketingSpotActivityDataFormatTypeEDataType;
	}

	public EDataType getMarketingSpotOrderFormatEnumerationTypeObject() {
		return marketingSpotOrderFormatEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingSpotOrderFormatType() {
		return marketingSpotOrderFormatTypeEDataType;
	}

	public EDataType getMarketingSpotUsageEnumerationTypeObject() {
		return marketingSpotUsageEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingSpotUsageType() {
		return marketingSpotUsageTypeEDataType;
	}

	public EDataType getMarketingStateEnumerationTypeObject() {
		return marketingStateEnumerationTypeObjectEDataType;
	}

	public EDataType getMarketingStateType() {
		return marketingStateTypeEDataType;
	}

	public MarketingFactory getMarketingFactory() {
		return (MarketingFactory)getEFactoryInstance();
	}

	private EClass marketingSpotOrderTypeEClass = null;
	private EClass marketingSpotPageExternalIdentifierEClass = null;
	private EClass marketingSpotPageIdentifierTypeEClass = null;
	private EClass marketingSpotPageTypeEClass = null;
	private EClass marketingSpotStatisticsTypeEClass = null;
	private EClass marketingSpotTypeEClass = null;
	private EClass marketingTriggerFilterTypeEClass = null;
	private EClass marketingTriggerTypeEClass = null;
	private EClass processActivityDataAreaTypeEClass = null;
	private EClass processActivityTypeEClass = null;
	private EClass processCampaignDataAreaTypeEClass = null;
	private EClass processCampaignElementTemplateDataAreaTypeEClass = null;
	private EClass processCampaignElementTemplateTypeEClass = null;
	private EClass processCampaignTypeEClass = null;
	private EClass processMarketingContentDataAreaTypeEClass = null;
	private EClass processMarketingContentTypeEClass = null;
	private EClass processMarketingEmailTemplateDataAreaTypeEClass = null;
	private EClass processMarketingEmailTemplateTypeEClass = null;
	private EClass processMarketingSpotDataAreaTypeEClass = null;
	private EClass processMarketingSpotTypeEClass = null;
	private EClass processMarketingTriggerDataAreaTypeEClass = null;
	private EClass processMarketingTriggerTypeEClass = null;
	private EClass respondActivityDataAreaTypeEClass = null;
	private EClass respondActivityTypeEClass = null;
	private EClass respondCampaignDataAreaTypeEClass = null;
	private EClass respondCampaignElementTemplateDataAreaTypeEClass = null;
	private EClass respondCampaignElementTemplateTypeEClass = null;
	private EClass respondCampaignTypeEClass = null;
	private EClass respondMarketingContentDataAreaTypeEClass = null;
	private EClass respondMarketingContentTypeEClass = null;
	private EClass respondMarketingEmailTemplateDataAreaTypeEClass = null;
	private EClass respondMarketingEmailTemplateTypeEClass = null;

	/**
	 * Private so the only instance comes from init(), which also registers it under the
	 * namespace URI.
	 */
	private MarketingPackageImpl() {
		super(eNS_URI, MarketingFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the registered one on later calls.
	 * The packages whose classes the marketing features use are initialized first.
	 */
	public static MarketingPackage init() {
		if (isInited) return (MarketingPackage)EPackage.Registry.INSTANCE.getEPackage(MarketingPackage.eNS_URI);

		MarketingPackageImpl theMarketingPackage = (MarketingPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MarketingPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new MarketingPackageImpl());

		isInited = true;

		Oagis9Package.eINSTANCE.eClass();
		CommerceFoundationPackage.eINSTANCE.eClass();
		CatalogPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		theMarketingPackage.createPackageContents();
		theMarketingPackage.initializePackageContents();

		theMarketingPackage.freeze();

		return theMarketingPackage;
	}

	public EClass getAcknowledgeActivityDataAreaType() {
		return acknowledgeActivityDataAreaTypeEClass;
	}

	public EReference getAcknowledgeActivityDataAreaType_Acknowledge() {
		return (EReference)acknowledgeActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeActivityDataAreaType_Activity() {
		return (EReference)acknowledgeActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeActivityType() {
		return acknowledgeActivityTypeEClass;
	}

	public EReference getAcknowledgeActivityType_DataArea() {
		return (EReference)acknowledgeActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeCampaignDataAreaType() {
		return acknowledgeCampaignDataAreaTypeEClass;
	}

	public EReference getAcknowledgeCampaignDataAreaType_Acknowledge() {
		return (EReference)acknowledgeCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeCampaignDataAreaType_Campaign() {
		return (EReference)acknowledgeCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeCampaignElementTemplateDataAreaType() {
		return acknowledgeCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge() {
		return (EReference)acknowledgeCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)acknowledgeCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeCampaignElementTemplateType() {
		return acknowledgeCampaignElementTemplateTypeEClass;
	}

	public EReference getAcknowledgeCampaignElementTemplateType_DataArea() {
		return (EReference)acknowledgeCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeCampaignType() {
		return acknowledgeCampaignTypeEClass;
	}

	public EReference getAcknowledgeCampaignType_DataArea() {
		return (EReference)acknowledgeCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeMarketingContentDataAreaType() {
		return acknowledgeMarketingContentDataAreaTypeEClass;
	}

	public EReference getAcknowledgeMarketingContentDataAreaType_Acknowledge() {
		return (EReference)acknowledgeMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeMarketingContentDataAreaType_MarketingContent() {
		return (EReference)acknowledgeMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeMarketingContentType() {
		return acknowledgeMarketingContentTypeEClass;
	}

	public EReference getAcknowledgeMarketingContentType_DataArea() {
		return (EReference)acknowledgeMarketingContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeMarketingEmailTemplateDataAreaType() {
		return acknowledgeMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge() {
		return (EReference)acknowledgeMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference)acknowledgeMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeMarketingEmailTemplateType() {
		return acknowledgeMarketingEmailTemplateTypeEClass;
	}

	public EReference getAcknowledgeMarketingEmailTemplateType_DataArea() {
		return (EReference)acknowledgeMarketingEmailTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeMarketingSpotDataAreaType() {
		return acknowledgeMarketingSpotDataAreaTypeEClass;
	}

	public EReference getAcknowledgeMarketingSpotDataAreaType_Acknowledge() {
		return (EReference)acknowledgeMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)acknowledgeMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeMarketingSpotType() {
		return acknowledgeMarketingSpotTypeEClass;
	}

	public EReference getAcknowledgeMarketingSpotType_DataArea() {
		return (EReference)acknowledgeMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeMarketingTriggerDataAreaType() {
		return acknowledgeMarketingTriggerDataAreaTypeEClass;
	}

	public EReference getAcknowledgeMarketingTriggerDataAreaType_Acknowledge() {
		return (EReference)acknowledgeMarketingTriggerDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger() {
		return (EReference)acknowledgeMarketingTriggerDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeMarketingTriggerType() {
		return acknowledgeMarketingTriggerTypeEClass;
	}

	public EReference getAcknowledgeMarketingTriggerType_DataArea() {
		return (EReference)acknowledgeMarketingTriggerTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getActivityType() {
		return activityTypeEClass;
	}

	public EReference getActivityType_ActivityIdentifier() {
		return (EReference)activityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getActivityType_CampaignElement() {
		return (EReference)activityTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getActivityType_Version() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getActivityType_PublishedVersion() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getActivityType_State() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getActivityType_StartDate() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getActivityType_EndDate() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getActivityType_Priority() {
		return (EAttribute)activityTypeEClass.getEStructuralFeatures().get(7);
	}

	public EClass getMarketingSpotOrderType() {
		return marketingSpotOrderTypeEClass;
	}

	public EReference getMarketingSpotOrderType_MarketingSpotOrderIdentifier() {
		return (EReference)marketingSpotOrderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotOrderType_MarketingSpotOrderInterfaceName() {
		return (EAttribute)marketingSpotOrderTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingSpotOrderType_UserData() {
		return (EReference)marketingSpotOrderTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getMarketingSpotPageExternalIdentifier() {
		return marketingSpotPageExternalIdentifierEClass;
	}

	public EAttribute getMarketingSpotPageExternalIdentifier_Name() {
		return (EAttribute)marketingSpotPageExternalIdentifierEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingSpotPageExternalIdentifier_StoreIdentifier() {
		return (EReference)marketingSpotPageExternalIdentifierEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingSpotPageIdentifierType() {
		return marketingSpotPageIdentifierTypeEClass;
	}

	public EAttribute getMarketingSpotPageIdentifierType_UniqueID() {
		return (EAttribute)marketingSpotPageIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingSpotPageIdentifierType_ExternalIdentifier() {
		return (EReference)marketingSpotPageIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMarketingSpotPageType() {
		return marketingSpotPageTypeEClass;
	}

	public EReference getMarketingSpotPageType_MarketingSpotPageIdentifier() {
		return (EReference)marketingSpotPageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotPageType_Description() {
		return (EAttribute)marketingSpotPageTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingSpotPageType_Path() {
		return (EAttribute)marketingSpotPageTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getMarketingSpotPageType_UserData() {
		return (EReference)marketingSpotPageTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getMarketingSpotStatisticsType() {
		return marketingSpotStatisticsTypeEClass;
	}

	public EReference getMarketingSpotStatisticsType_MarketingSpotIdentifier() {
		return (EReference)marketingSpotStatisticsTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotStatisticsType_Views() {
		return (EAttribute)marketingSpotStatisticsTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingSpotStatisticsType_Clicks() {
		return (EAttribute)marketingSpotStatisticsTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingSpotStatisticsType_ClickRatio() {
		return (EAttribute)marketingSpotStatisticsTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMarketingSpotStatisticsType_UserData() {
		return (EReference)marketingSpotStatisticsTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMarketingSpotType() {
		return marketingSpotTypeEClass;
	}

	public EReference getMarketingSpotType_MarketingSpotIdentifier() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMarketingSpotType_Usage() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMarketingSpotType_Description() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingSpotType_LastUpdate() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getMarketingSpotType_LastUpdatedBy() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getMarketingSpotType_SupportedType() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getMarketingSpotType_MarketingSpotPage() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getMarketingSpotType_MarketingSpotOrder() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getMarketingSpotType_ActivityIdentifier() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getMarketingSpotType_SupportsMarketingContent() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getMarketingSpotType_SupportsCatalogGroup() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getMarketingSpotType_SupportsCatalogEntry() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getMarketingSpotType_SupportsWidget() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(12);
	}

	public EReference getMarketingSpotType_DefaultContent() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(13);
	}

	public EReference getMarketingSpotType_DefaultMarketingSpotTitle() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getMarketingSpotType_UIDisplayable() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getMarketingSpotType_ManagingTool() {
		return (EAttribute)marketingSpotTypeEClass.getEStructuralFeatures().get(16);
	}

	public EReference getMarketingSpotType_UserData() {
		return (EReference)marketingSpotTypeEClass.getEStructuralFeatures().get(17);
	}

	public EClass getMarketingTriggerFilterType() {
		return marketingTriggerFilterTypeEClass;
	}

	public EAttribute getMarketingTriggerFilterType_BehaviorRuleXML() {
		return (EAttribute)marketingTriggerFilterTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingTriggerFilterType_ActivityIdentifier() {
		return (EReference)marketingTriggerFilterTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingTriggerFilterType_CamapignElementIdentifier() {
		return (EReference)marketingTriggerFilterTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMarketingTriggerFilterType_CampaignElementFormat() {
		return (EAttribute)marketingTriggerFilterTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getMarketingTriggerFilterType_UserData() {
		return (EReference)marketingTriggerFilterTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMarketingTriggerType() {
		return marketingTriggerTypeEClass;
	}

	public EAttribute getMarketingTriggerType_TriggerEvent() {
		return (EAttribute)marketingTriggerTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMarketingTriggerType_TriggerParameter() {
		return (EReference)marketingTriggerTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getMarketingTriggerType_UserData() {
		return (EReference)marketingTriggerTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProcessActivityDataAreaType() {
		return processActivityDataAreaTypeEClass;
	}

	public EReference getProcessActivityDataAreaType_Process() {
		return (EReference)processActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessActivityDataAreaType_Activity() {
		return (EReference)processActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessActivityType() {
		return processActivityTypeEClass;
	}

	public EReference getProcessActivityType_DataArea() {
		return (EReference)processActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessCampaignDataAreaType() {
		return processCampaignDataAreaTypeEClass;
	}

	public EReference getProcessCampaignDataAreaType_Process() {
		return (EReference)processCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessCampaignDataAreaType_Campaign() {
		return (EReference)processCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessCampaignElementTemplateDataAreaType() {
		return processCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getProcessCampaignElementTemplateDataAreaType_Process() {
		return (EReference)processCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)processCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessCampaignElementTemplateType() {
		return processCampaignElementTemplateTypeEClass;
	}

	public EReference getProcessCampaignElementTemplateType_DataArea() {
		return (EReference)processCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessCampaignType() {
		return processCampaignTypeEClass;
	}

	public EReference getProcessCampaignType_DataArea() {
		return (EReference)processCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessMarketingContentDataAreaType() {
		return processMarketingContentDataAreaTypeEClass;
	}

	public EReference getProcessMarketingContentDataAreaType_Process() {
		return (EReference)processMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessMarketingContentDataAreaType_MarketingContent() {
		return (EReference)processMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessMarketingContentType() {
		return processMarketingContentTypeEClass;
	}

	public EReference getProcessMarketingContentType_DataArea() {
		return (EReference)processMarketingContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessMarketingEmailTemplateDataAreaType() {
		return processMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getProcessMarketingEmailTemplateDataAreaType_Process() {
		return (EReference)processMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference)processMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessMarketingEmailTemplateType() {
		return processMarketingEmailTemplateTypeEClass;
	}

	public EReference getProcessMarketingEmailTemplateType_DataArea() {
		return (EReference)processMarketingEmailTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessMarketingSpotDataAreaType() {
		return processMarketingSpotDataAreaTypeEClass;
	}

	public EReference getProcessMarketingSpotDataAreaType_Process() {
		return (EReference)processMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessMarketingSpotDataAreaType_MarketingSpot() {
		return (EReference)processMarketingSpotDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessMarketingSpotType() {
		return processMarketingSpotTypeEClass;
	}

	public EReference getProcessMarketingSpotType_DataArea() {
		return (EReference)processMarketingSpotTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessMarketingTriggerDataAreaType() {
		return processMarketingTriggerDataAreaTypeEClass;
	}

	public EReference getProcessMarketingTriggerDataAreaType_Process() {
		return (EReference)processMarketingTriggerDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessMarketingTriggerDataAreaType_MarketingTrigger() {
		return (EReference)processMarketingTriggerDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessMarketingTriggerType() {
		return processMarketingTriggerTypeEClass;
	}

	public EReference getProcessMarketingTriggerType_DataArea() {
		return (EReference)processMarketingTriggerTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondActivityDataAreaType() {
		return respondActivityDataAreaTypeEClass;
	}

	public EReference getRespondActivityDataAreaType_Respond() {
		return (EReference)respondActivityDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondActivityDataAreaType_Activity() {
		return (EReference)respondActivityDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondActivityType() {
		return respondActivityTypeEClass;
	}

	public EReference getRespondActivityType_DataArea() {
		return (EReference)respondActivityTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondCampaignDataAreaType() {
		return respondCampaignDataAreaTypeEClass;
	}

	public EReference getRespondCampaignDataAreaType_Respond() {
		return (EReference)respondCampaignDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondCampaignDataAreaType_Campaign() {
		return (EReference)respondCampaignDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondCampaignElementTemplateDataAreaType() {
		return respondCampaignElementTemplateDataAreaTypeEClass;
	}

	public EReference getRespondCampaignElementTemplateDataAreaType_Respond() {
		return (EReference)respondCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate() {
		return (EReference)respondCampaignElementTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondCampaignElementTemplateType() {
		return respondCampaignElementTemplateTypeEClass;
	}

	public EReference getRespondCampaignElementTemplateType_DataArea() {
		return (EReference)respondCampaignElementTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondCampaignType() {
		return respondCampaignTypeEClass;
	}

	public EReference getRespondCampaignType_DataArea() {
		return (EReference)respondCampaignTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondMarketingContentDataAreaType() {
		return respondMarketingContentDataAreaTypeEClass;
	}

	public EReference getRespondMarketingContentDataAreaType_Respond() {
		return (EReference)respondMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondMarketingContentDataAreaType_MarketingContent() {
		return (EReference)respondMarketingContentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondMarketingContentType() {
		return respondMarketingContentTypeEClass;
	}

	public EReference getRespondMarketingContentType_DataArea() {
		return (EReference)respondMarketingContentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondMarketingEmailTemplateDataAreaType() {
		return respondMarketingEmailTemplateDataAreaTypeEClass;
	}

	public EReference getRespondMarketingEmailTemplateDataAreaType_Respond() {
		return (EReference)respondMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate() {
		return (EReference)respondMarketingEmailTemplateDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondMarketingEmailTemplateType() {
		return respondMarketingEmailTemplateTypeEClass;
	}

	public EReference getRespondMarketingEmailTemplateType_DataArea() {
		return (EReference)respondMarketingEmailTemplateTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondMarketingSpotDataAreaType() {
		return respondMarketingSpotDataAreaTypeEClass;
	}

	/**
	 * Creates the meta-model objects for the package. Class ids are given in the order of the
	 * MarketingPackage constants; each feature id counts the features of the supertype first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		acknowledgeActivityDataAreaTypeEClass = createEClass(ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE);
		createEReference(acknowledgeActivityDataAreaTypeEClass, ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeActivityDataAreaTypeEClass, ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		acknowledgeActivityTypeEClass = createEClass(ACKNOWLEDGE_ACTIVITY_TYPE);
		createEReference(acknowledgeActivityTypeEClass, ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA);

		acknowledgeCampaignDataAreaTypeEClass = createEClass(ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(acknowledgeCampaignDataAreaTypeEClass, ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeCampaignDataAreaTypeEClass, ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		acknowledgeCampaignElementTemplateDataAreaTypeEClass = createEClass(ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(acknowledgeCampaignElementTemplateDataAreaTypeEClass, ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeCampaignElementTemplateDataAreaTypeEClass, ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		acknowledgeCampaignElementTemplateTypeEClass = createEClass(ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(acknowledgeCampaignElementTemplateTypeEClass, ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		acknowledgeCampaignTypeEClass = createEClass(ACKNOWLEDGE_CAMPAIGN_TYPE);
		createEReference(acknowledgeCampaignTypeEClass, ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA);

		acknowledgeMarketingContentDataAreaTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(acknowledgeMarketingContentDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeMarketingContentDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		acknowledgeMarketingContentTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_CONTENT_TYPE);
		createEReference(acknowledgeMarketingContentTypeEClass, ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA);

		acknowledgeMarketingEmailTemplateDataAreaTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(acknowledgeMarketingEmailTemplateDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeMarketingEmailTemplateDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		acknowledgeMarketingEmailTemplateTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(acknowledgeMarketingEmailTemplateTypeEClass, ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		acknowledgeMarketingSpotDataAreaTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(acknowledgeMarketingSpotDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeMarketingSpotDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		acknowledgeMarketingSpotTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_SPOT_TYPE);
		createEReference(acknowledgeMarketingSpotTypeEClass, ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA);

		acknowledgeMarketingTriggerDataAreaTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE);
		createEReference(acknowledgeMarketingTriggerDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgeMarketingTriggerDataAreaTypeEClass, ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER);

		acknowledgeMarketingTriggerTypeEClass = createEClass(ACKNOWLEDGE_MARKETING_TRIGGER_TYPE);
		createEReference(acknowledgeMarketingTriggerTypeEClass, ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA);

		activityTypeEClass = createEClass(ACTIVITY_TYPE);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__ACTIVITY_IDENTIFIER);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__CAMPAIGN_ELEMENT);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__VERSION);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__PUBLISHED_VERSION);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__STATE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__START_DATE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__END_DATE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__PRIORITY);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__REPEATABLE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__FORMAT);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__TEMPLATE_FORMAT);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__EXPERIMENT_FORMAT);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__CREATED);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__LAST_UPDATE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__LAST_UPDATED_BY);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__DESCRIPTION);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__RUNTIME_XML_DEFINITION);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__ACTIVITY_SEQUENCE);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__FAMILY_IDENTIFIER);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__UI_DISPLAYABLE);
		createEAttribute(activityTypeEClass, ACTIVITY_TYPE__MANAGING_TOOL);
		createEReference(activityTypeEClass, ACTIVITY_TYPE__USER_DATA);

		areaTypeEClass = createEClass(AREA_TYPE);
		createEAttribute(areaTypeEClass, AREA_TYPE__UNIQUE_ID);
		createEAttribute(areaTypeEClass, AREA_TYPE__SHAPE);
		createEAttribute(areaTypeEClass, AREA_TYPE__COORDINATES);
		createEAttribute(areaTypeEClass, AREA_TYPE__URL);
		createEAttribute(areaTypeEClass, AREA_TYPE__TARGET);
		createEAttribute(areaTypeEClass, AREA_TYPE__TITLE);
		createEAttribute(areaTypeEClass, AREA_TYPE__ALTERNATE_TEXT);
		createEReference(areaTypeEClass, AREA_TYPE__USER_DATA);
		createEAttribute(areaTypeEClass, AREA_TYPE__DISPLAY_SEQUENCE);

		baseMarketingSpotActivityDataTypeEClass = createEClass(BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID);
		createEReference(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT);
		createEAttribute(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY);
		createEReference(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT);
		createEReference(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES);
		createEReference(baseMarketingSpotActivityDataTypeEClass, BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA);

		campaignElementIdentifierTypeEClass = createEClass(CAMPAIGN_ELEMENT_IDENTIFIER_TYPE);
		createEAttribute(campaignElementIdentifierTypeEClass, CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID);
		createEAttribute(campaignElementIdentifierTypeEClass, CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME);

		campaignElementTemplateExternalIdentifierTypeEClass = createEClass(CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE);
		createEAttribute(campaignElementTemplateExternalIdentifierTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME);
		createEAttribute(campaignElementTemplateExternalIdentifierTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT);
		createEReference(campaignElementTemplateExternalIdentifierTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER);

		campaignElementTemplateIdentifierTypeEClass = createEClass(CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE);
		createEAttribute(campaignElementTemplateIdentifierTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID);
		createEReference(campaignElementTemplateIdentifierTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER);

		campaignElementTemplateTypeEClass = createEClass(CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER);
		createEAttribute(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION);
		createEAttribute(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML);
		createEAttribute(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML);
		createEAttribute(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML);
		createEAttribute(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML);
		createEReference(campaignElementTemplateTypeEClass, CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA);

		campaignElementTypeEClass = createEClass(CAMPAIGN_ELEMENT_TYPE);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER);
		createEAttribute(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__PRIORITY);
		createEAttribute(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__ELEMENT_SEQUENCE);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__PARENT_ELEMENT_IDENTIFIER);
		createEAttribute(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__COUNT);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__EXPERIMENT_STATISTICS);
		createEReference(campaignElementTypeEClass, CAMPAIGN_ELEMENT_TYPE__USER_DATA);

		campaignElementVariableTypeEClass = createEClass(CAMPAIGN_ELEMENT_VARIABLE_TYPE);
		createEAttribute(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__NAME);
		createEAttribute(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__VALUE);
		createEAttribute(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__SEQUENCE_ORDER);
		createEAttribute(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__PROPERTIES);
		createEAttribute(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__TRIGGER_MATCH);
		createEReference(campaignElementVariableTypeEClass, CAMPAIGN_ELEMENT_VARIABLE_TYPE__USER_DATA);

		campaignTypeEClass = createEClass(CAMPAIGN_TYPE);
		createEReference(campaignTypeEClass, CAMPAIGN_TYPE__CAMPAIGN_IDENTIFIER);
		createEReference(campaignTypeEClass, CAMPAIGN_TYPE__ACTIVITY_IDENTIFIER);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__STATE);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__FORMAT);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__DESCRIPTION);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__SEASON);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__START_DATE);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__END_DATE);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__CREATED);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__LAST_UPDATE);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__LAST_UPDATED_BY);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__OWNER);
		createEAttribute(campaignTypeEClass, CAMPAIGN_TYPE__OBJECTIVE);
		createEReference(campaignTypeEClass, CAMPAIGN_TYPE__USER_DATA);

		changeActivityDataAreaTypeEClass = createEClass(CHANGE_ACTIVITY_DATA_AREA_TYPE);
		createEReference(changeActivityDataAreaTypeEClass, CHANGE_ACTIVITY_DATA_AREA_TYPE__CHANGE);
		createEReference(changeActivityDataAreaTypeEClass, CHANGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		changeActivityTypeEClass = createEClass(CHANGE_ACTIVITY_TYPE);
		createEReference(changeActivityTypeEClass, CHANGE_ACTIVITY_TYPE__DATA_AREA);

		changeCampaignDataAreaTypeEClass = createEClass(CHANGE_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(changeCampaignDataAreaTypeEClass, CHANGE_CAMPAIGN_DATA_AREA_TYPE__CHANGE);
		createEReference(changeCampaignDataAreaTypeEClass, CHANGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		changeCampaignElementTemplateDataAreaTypeEClass = createEClass(CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(changeCampaignElementTemplateDataAreaTypeEClass, CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CHANGE);
		createEReference(changeCampaignElementTemplateDataAreaTypeEClass, CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		changeCampaignElementTemplateTypeEClass = createEClass(CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(changeCampaignElementTemplateTypeEClass, CHANGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		changeCampaignTypeEClass = createEClass(CHANGE_CAMPAIGN_TYPE);
		createEReference(changeCampaignTypeEClass, CHANGE_CAMPAIGN_TYPE__DATA_AREA);

		changeMarketingContentDataAreaTypeEClass = createEClass(CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(changeMarketingContentDataAreaTypeEClass, CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__CHANGE);
		createEReference(changeMarketingContentDataAreaTypeEClass, CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		changeMarketingContentTypeEClass = createEClass(CHANGE_MARKETING_CONTENT_TYPE);
		createEReference(changeMarketingContentTypeEClass, CHANGE_MARKETING_CONTENT_TYPE__DATA_AREA);

		changeMarketingEmailTemplateDataAreaTypeEClass = createEClass(CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(changeMarketingEmailTemplateDataAreaTypeEClass, CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__CHANGE);
		createEReference(changeMarketingEmailTemplateDataAreaTypeEClass, CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		changeMarketingEmailTemplateTypeEClass = createEClass(CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(changeMarketingEmailTemplateTypeEClass, CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		changeMarketingSpotDataAreaTypeEClass = createEClass(CHANGE_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(changeMarketingSpotDataAreaTypeEClass, CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__CHANGE);
		createEReference(changeMarketingSpotDataAreaTypeEClass, CHANGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		changeMarketingSpotTypeEClass = createEClass(CHANGE_MARKETING_SPOT_TYPE);
		createEReference(changeMarketingSpotTypeEClass, CHANGE_MARKETING_SPOT_TYPE__DATA_AREA);

		contentSpotDataTypeEClass = createEClass(CONTENT_SPOT_DATA_TYPE);
		createEReference(contentSpotDataTypeEClass, CONTENT_SPOT_DATA_TYPE__MARKETING_CONTENT);
		createEReference(contentSpotDataTypeEClass, CONTENT_SPOT_DATA_TYPE__CONTENT_SPOT_IDENTIFIER);
		createEReference(contentSpotDataTypeEClass, CONTENT_SPOT_DATA_TYPE__USER_DATA);

		defaultContentDisplaySequenceTypeEClass = createEClass(DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE);
		createEAttribute(defaultContentDisplaySequenceTypeEClass, DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__UNIQUE_ID);
		createEAttribute(defaultContentDisplaySequenceTypeEClass, DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__FORMAT);
		createEAttribute(defaultContentDisplaySequenceTypeEClass, DEFAULT_CONTENT_DISPLAY_SEQUENCE_TYPE__DISPLAY_SEQUENCE);

		defaultContentTypeEClass = createEClass(DEFAULT_CONTENT_TYPE);
		createEAttribute(defaultContentTypeEClass, DEFAULT_CONTENT_TYPE__UNIQUE_ID);
		createEReference(defaultContentTypeEClass, DEFAULT_CONTENT_TYPE__STORE_IDENTIFIER);
		createEAttribute(defaultContentTypeEClass, DEFAULT_CONTENT_TYPE__CONTENT_UNIQUE_ID);
		createEAttribute(defaultContentTypeEClass, DEFAULT_CONTENT_TYPE__FORMAT);
		createEAttribute(defaultContentTypeEClass, DEFAULT_CONTENT_TYPE__DISPLAY_SEQUENCE);

		defaultMarketingSpotTitleTypeEClass = createEClass(DEFAULT_MARKETING_SPOT_TITLE_TYPE);
		createEAttribute(defaultMarketingSpotTitleTypeEClass, DEFAULT_MARKETING_SPOT_TITLE_TYPE__UNIQUE_ID);
		createEReference(defaultMarketingSpotTitleTypeEClass, DEFAULT_MARKETING_SPOT_TITLE_TYPE__STORE_IDENTIFIER);
		createEAttribute(defaultMarketingSpotTitleTypeEClass, DEFAULT_MARKETING_SPOT_TITLE_TYPE__CONTENT_UNIQUE_ID);
		createEReference(defaultMarketingSpotTitleTypeEClass, DEFAULT_MARKETING_SPOT_TITLE_TYPE__USER_DATA);
		createEAttribute(defaultMarketingSpotTitleTypeEClass, DEFAULT_MARKETING_SPOT_TITLE_TYPE__DISPLAY_SEQUENCE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_MARKETING_TRIGGER);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACTIVITY);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__ACTIVITY_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__BASE_MARKETING_SPOT_ACTIVITY_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CAMPAIGN);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__CAMPAIGN_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CAMPAIGN_ELEMENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__CAMPAIGN_ELEMENT_TEMPLATE_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CONTENT_SPOT_DATA);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__CONTENT_SPOT_DATA_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CONTENT_SPOT_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_MARKETING_SPOT_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_MARKETING_TRIGGER_FILTER);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_CONTENT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_CONTENT_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_CONTENT_DESCRIPTION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_EMAIL_TEMPLATE_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_DATA);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_SPOT_DATA_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_TRIGGER);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_TRIGGER_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MARKETING_TRIGGER_FILTER_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_MARKETING_TRIGGER);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_ACTIVITY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_CAMPAIGN);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_CAMPAIGN_ELEMENT_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_CONTENT_SPOT_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_MARKETING_CONTENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_MARKETING_EMAIL_TEMPLATE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_MARKETING_SPOT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_MARKETING_SPOT_DATA);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_MARKETING_TRIGGER_FILTER);

		experimentResultTypeEClass = createEClass(EXPERIMENT_RESULT_TYPE);
		createEReference(experimentResultTypeEClass, EXPERIMENT_RESULT_TYPE__TEST_ELEMENT);
		createEReference(experimentResultTypeEClass, EXPERIMENT_RESULT_TYPE__EXPERIMENT);
		createEAttribute(experimentResultTypeEClass, EXPERIMENT_RESULT_TYPE__CONTROL_ELEMENT);

		experimentStatisticsTypeEClass = createEClass(EXPERIMENT_STATISTICS_TYPE);
		createEAttribute(experimentStatisticsTypeEClass, EXPERIMENT_STATISTICS_TYPE__CUSTOMERS_PARTICIPATED);
		createEReference(experimentStatisticsTypeEClass, EXPERIMENT_STATISTICS_TYPE__TEST_ELEMENT_STATISTICS);

		filteredResultTypeEClass = createEClass(FILTERED_RESULT_TYPE);
		createEAttribute(filteredResultTypeEClass, FILTERED_RESULT_TYPE__UNIQUE_ID);
		createEAttribute(filteredResultTypeEClass, FILTERED_RESULT_TYPE__FORMAT);

		getActivityDataAreaTypeEClass = createEClass(GET_ACTIVITY_DATA_AREA_TYPE);
		createEReference(getActivityDataAreaTypeEClass, GET_ACTIVITY_DATA_AREA_TYPE__GET);
		createEReference(getActivityDataAreaTypeEClass, GET_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		getActivityTypeEClass = createEClass(GET_ACTIVITY_TYPE);
		createEReference(getActivityTypeEClass, GET_ACTIVITY_TYPE__DATA_AREA);

		getCampaignDataAreaTypeEClass = createEClass(GET_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(getCampaignDataAreaTypeEClass, GET_CAMPAIGN_DATA_AREA_TYPE__GET);
		createEReference(getCampaignDataAreaTypeEClass, GET_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		getCampaignElementTemplateDataAreaTypeEClass = createEClass(GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(getCampaignElementTemplateDataAreaTypeEClass, GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__GET);
		createEReference(getCampaignElementTemplateDataAreaTypeEClass, GET_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		getCampaignElementTemplateTypeEClass = createEClass(GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(getCampaignElementTemplateTypeEClass, GET_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		getCampaignTypeEClass = createEClass(GET_CAMPAIGN_TYPE);
		createEReference(getCampaignTypeEClass, GET_CAMPAIGN_TYPE__DATA_AREA);

		getContentSpotDataDataAreaTypeEClass = createEClass(GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE);
		createEReference(getContentSpotDataDataAreaTypeEClass, GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__GET);
		createEReference(getContentSpotDataDataAreaTypeEClass, GET_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA);

		getContentSpotDataTypeEClass = createEClass(GET_CONTENT_SPOT_DATA_TYPE);
		createEReference(getContentSpotDataTypeEClass, GET_CONTENT_SPOT_DATA_TYPE__DATA_AREA);

		getMarketingContentDataAreaTypeEClass = createEClass(GET_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(getMarketingContentDataAreaTypeEClass, GET_MARKETING_CONTENT_DATA_AREA_TYPE__GET);
		createEReference(getMarketingContentDataAreaTypeEClass, GET_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		getMarketingContentTypeEClass = createEClass(GET_MARKETING_CONTENT_TYPE);
		createEReference(getMarketingContentTypeEClass, GET_MARKETING_CONTENT_TYPE__DATA_AREA);

		getMarketingEmailTemplateDataAreaTypeEClass = createEClass(GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(getMarketingEmailTemplateDataAreaTypeEClass, GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__GET);
		createEReference(getMarketingEmailTemplateDataAreaTypeEClass, GET_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		getMarketingEmailTemplateTypeEClass = createEClass(GET_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(getMarketingEmailTemplateTypeEClass, GET_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		getMarketingSpotDataAreaTypeEClass = createEClass(GET_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(getMarketingSpotDataAreaTypeEClass, GET_MARKETING_SPOT_DATA_AREA_TYPE__GET);
		createEReference(getMarketingSpotDataAreaTypeEClass, GET_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		getMarketingSpotDataDataAreaTypeEClass = createEClass(GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE);
		createEReference(getMarketingSpotDataDataAreaTypeEClass, GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__GET);
		createEReference(getMarketingSpotDataDataAreaTypeEClass, GET_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA);

		getMarketingSpotDataTypeEClass = createEClass(GET_MARKETING_SPOT_DATA_TYPE);
		createEReference(getMarketingSpotDataTypeEClass, GET_MARKETING_SPOT_DATA_TYPE__DATA_AREA);

		getMarketingSpotTypeEClass = createEClass(GET_MARKETING_SPOT_TYPE);
		createEReference(getMarketingSpotTypeEClass, GET_MARKETING_SPOT_TYPE__DATA_AREA);

		getMarketingTriggerFilterDataAreaTypeEClass = createEClass(GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE);
		createEReference(getMarketingTriggerFilterDataAreaTypeEClass, GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__GET);
		createEReference(getMarketingTriggerFilterDataAreaTypeEClass, GET_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER);

		getMarketingTriggerFilterTypeEClass = createEClass(GET_MARKETING_TRIGGER_FILTER_TYPE);
		createEReference(getMarketingTriggerFilterTypeEClass, GET_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA);

		marketingContentDescriptionTypeEClass = createEClass(MARKETING_CONTENT_DESCRIPTION_TYPE);
		createEAttribute(marketingContentDescriptionTypeEClass, MARKETING_CONTENT_DESCRIPTION_TYPE__LOCATION);
		createEAttribute(marketingContentDescriptionTypeEClass, MARKETING_CONTENT_DESCRIPTION_TYPE__MARKETING_TEXT);
		createEReference(marketingContentDescriptionTypeEClass, MARKETING_CONTENT_DESCRIPTION_TYPE__USER_DATA);
		createEAttribute(marketingContentDescriptionTypeEClass, MARKETING_CONTENT_DESCRIPTION_TYPE__LANGUAGE);

		marketingContentFormatTypeEClass = createEClass(MARKETING_CONTENT_FORMAT_TYPE);
		createEAttribute(marketingContentFormatTypeEClass, MARKETING_CONTENT_FORMAT_TYPE__UNIQUE_ID);
		createEAttribute(marketingContentFormatTypeEClass, MARKETING_CONTENT_FORMAT_TYPE__NAME);

		marketingContentImageMapTypeEClass = createEClass(MARKETING_CONTENT_IMAGE_MAP_TYPE);
		createEAttribute(marketingContentImageMapTypeEClass, MARKETING_CONTENT_IMAGE_MAP_TYPE__NAME);
		createEReference(marketingContentImageMapTypeEClass, MARKETING_CONTENT_IMAGE_MAP_TYPE__AREA);
		createEAttribute(marketingContentImageMapTypeEClass, MARKETING_CONTENT_IMAGE_MAP_TYPE__SOURCE);
		createEReference(marketingContentImageMapTypeEClass, MARKETING_CONTENT_IMAGE_MAP_TYPE__USER_DATA);
		createEAttribute(marketingContentImageMapTypeEClass, MARKETING_CONTENT_IMAGE_MAP_TYPE__LANGUAGE);

		marketingContentTypeEClass = createEClass(MARKETING_CONTENT_TYPE);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IDENTIFIER);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MARKETING_CONTENT_DESCRIPTION);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MARKETING_CONTENT_FORMAT);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__CLICK_ACTION);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__INPUT_OPTION);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__URL);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MARKETING_CONTENT_IMAGE_MAP);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MIME_TYPE);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__ATTACHMENT);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MARKETING_SPOT_BEHAVIOR);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__UI_DISPLAYABLE);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__MANAGING_TOOL);
		createEAttribute(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__OVR_MKT_LIMIT);
		createEReference(marketingContentTypeEClass, MARKETING_CONTENT_TYPE__USER_DATA);

		marketingEmailContentTypeEClass = createEClass(MARKETING_EMAIL_CONTENT_TYPE);
		createEAttribute(marketingEmailContentTypeEClass, MARKETING_EMAIL_CONTENT_TYPE__LAST_MODIFICATION);
		createEAttribute(marketingEmailContentTypeEClass, MARKETING_EMAIL_CONTENT_TYPE__RECORD_EMAIL_OPEN_RATE);
		createEAttribute(marketingEmailContentTypeEClass, MARKETING_EMAIL_CONTENT_TYPE__SUBJECT);
		createEAttribute(marketingEmailContentTypeEClass, MARKETING_EMAIL_CONTENT_TYPE__BODY);
		createEReference(marketingEmailContentTypeEClass, MARKETING_EMAIL_CONTENT_TYPE__USER_DATA);

		marketingEmailStatisticsTypeEClass = createEClass(MARKETING_EMAIL_STATISTICS_TYPE);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__OPEN);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__CLICKED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__BOUNCED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__TOTAL_RECIPIENTS);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__SENT);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__RECEIVED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_RECEIVED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_OPENED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_CLICKED_OVER_OPENED);
		createEAttribute(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__PERCENTAGE_BOUNCED);
		createEReference(marketingEmailStatisticsTypeEClass, MARKETING_EMAIL_STATISTICS_TYPE__USER_DATA);

		marketingEmailTemplateTypeEClass = createEClass(MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_TEMPLATE_IDENTIFIER);
		createEAttribute(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__JSP_PATH);
		createEAttribute(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__PROPERTY_FILE);
		createEAttribute(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__DESCRIPTION);
		createEAttribute(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__STATUS);
		createEAttribute(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__BODY_TYPE);
		createEReference(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__MARKETING_EMAIL_CONTENT);
		createEReference(marketingEmailTemplateTypeEClass, MARKETING_EMAIL_TEMPLATE_TYPE__USER_DATA);

		marketingSpotActivityCatalogEntryDataTypeEClass = createEClass(MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE);
		createEReference(marketingSpotActivityCatalogEntryDataTypeEClass, MARKETING_SPOT_ACTIVITY_CATALOG_ENTRY_DATA_TYPE__CATALOG_ENTRY);

		marketingSpotActivityCatalogGroupDataTypeEClass = createEClass(MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE);
		createEReference(marketingSpotActivityCatalogGroupDataTypeEClass, MARKETING_SPOT_ACTIVITY_CATALOG_GROUP_DATA_TYPE__CATALOG_GROUP);

		marketingSpotActivityMarketingContentDataTypeEClass = createEClass(MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE);
		createEReference(marketingSpotActivityMarketingContentDataTypeEClass, MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE__MARKETING_CONTENT);

		marketingSpotDataTypeEClass = createEClass(MARKETING_SPOT_DATA_TYPE);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_IDENTIFIER);
		createEAttribute(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA_GROUP);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA);
		createEAttribute(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__PREVIEW_REPORT);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__FILTERED_RESULT);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__MARKETING_SPOT_DATA_TITLE);
		createEAttribute(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__BEHAVIOR);
		createEAttribute(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__NEXT_TIME_LIMIT);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__DEFAULT_CONTENT_DISPLAY_SEQUENCE);
		createEReference(marketingSpotDataTypeEClass, MARKETING_SPOT_DATA_TYPE__USER_DATA);

		marketingSpotOrderExternalIdentifierTypeEClass = createEClass(MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE);
		createEAttribute(marketingSpotOrderExternalIdentifierTypeEClass, MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ACTIVITY_DATA_FORMAT);
		createEAttribute(marketingSpotOrderExternalIdentifierTypeEClass, MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE__MARKETING_SPOT_ORDER_FORMAT);

		marketingSpotOrderIdentifierTypeEClass = createEClass(MARKETING_SPOT_ORDER_IDENTIFIER_TYPE);
		createEAttribute(marketingSpotOrderIdentifierTypeEClass, MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__UNIQUE_ID);
		createEReference(marketingSpotOrderIdentifierTypeEClass, MARKETING_SPOT_ORDER_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER);

		marketingSpotOrderTypeEClass = createEClass(MARKETING_SPOT_ORDER_TYPE);
		createEReference(marketingSpotOrderTypeEClass, MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_IDENTIFIER);
		createEAttribute(marketingSpotOrderTypeEClass, MARKETING_SPOT_ORDER_TYPE__MARKETING_SPOT_ORDER_INTERFACE_NAME);
		createEReference(marketingSpotOrderTypeEClass, MARKETING_SPOT_ORDER_TYPE__USER_DATA);

		marketingSpotPageExternalIdentifierEClass = createEClass(MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER);
		createEAttribute(marketingSpotPageExternalIdentifierEClass, MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__NAME);
		createEReference(marketingSpotPageExternalIdentifierEClass, MARKETING_SPOT_PAGE_EXTERNAL_IDENTIFIER__STORE_IDENTIFIER);

		marketingSpotPageIdentifierTypeEClass = createEClass(MARKETING_SPOT_PAGE_IDENTIFIER_TYPE);
		createEAttribute(marketingSpotPageIdentifierTypeEClass, MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__UNIQUE_ID);
		createEReference(marketingSpotPageIdentifierTypeEClass, MARKETING_SPOT_PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER);

		marketingSpotPageTypeEClass = createEClass(MARKETING_SPOT_PAGE_TYPE);
		createEReference(marketingSpotPageTypeEClass, MARKETING_SPOT_PAGE_TYPE__MARKETING_SPOT_PAGE_IDENTIFIER);
		createEAttribute(marketingSpotPageTypeEClass, MARKETING_SPOT_PAGE_TYPE__DESCRIPTION);
		createEAttribute(marketingSpotPageTypeEClass, MARKETING_SPOT_PAGE_TYPE__PATH);
		createEReference(marketingSpotPageTypeEClass, MARKETING_SPOT_PAGE_TYPE__USER_DATA);

		marketingSpotStatisticsTypeEClass = createEClass(MARKETING_SPOT_STATISTICS_TYPE);
		createEReference(marketingSpotStatisticsTypeEClass, MARKETING_SPOT_STATISTICS_TYPE__MARKETING_SPOT_IDENTIFIER);
		createEAttribute(marketingSpotStatisticsTypeEClass, MARKETING_SPOT_STATISTICS_TYPE__VIEWS);
		createEAttribute(marketingSpotStatisticsTypeEClass, MARKETING_SPOT_STATISTICS_TYPE__CLICKS);
		createEAttribute(marketingSpotStatisticsTypeEClass, MARKETING_SPOT_STATISTICS_TYPE__CLICK_RATIO);
		createEReference(marketingSpotStatisticsTypeEClass, MARKETING_SPOT_STATISTICS_TYPE__USER_DATA);

		marketingSpotTypeEClass = createEClass(MARKETING_SPOT_TYPE);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__MARKETING_SPOT_IDENTIFIER);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__USAGE);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__DESCRIPTION);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__LAST_UPDATE);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__LAST_UPDATED_BY);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__SUPPORTED_TYPE);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__MARKETING_SPOT_PAGE);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__MARKETING_SPOT_ORDER);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__ACTIVITY_IDENTIFIER);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__SUPPORTS_MARKETING_CONTENT);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_GROUP);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__SUPPORTS_CATALOG_ENTRY);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__SUPPORTS_WIDGET);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__DEFAULT_CONTENT);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__DEFAULT_MARKETING_SPOT_TITLE);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__UI_DISPLAYABLE);
		createEAttribute(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__MANAGING_TOOL);
		createEReference(marketingSpotTypeEClass, MARKETING_SPOT_TYPE__USER_DATA);

		marketingTriggerFilterTypeEClass = createEClass(MARKETING_TRIGGER_FILTER_TYPE);
		createEAttribute(marketingTriggerFilterTypeEClass, MARKETING_TRIGGER_FILTER_TYPE__BEHAVIOR_RULE_XML);
		createEReference(marketingTriggerFilterTypeEClass, MARKETING_TRIGGER_FILTER_TYPE__ACTIVITY_IDENTIFIER);
		createEReference(marketingTriggerFilterTypeEClass, MARKETING_TRIGGER_FILTER_TYPE__CAMAPIGN_ELEMENT_IDENTIFIER);
		createEAttribute(marketingTriggerFilterTypeEClass, MARKETING_TRIGGER_FILTER_TYPE__CAMPAIGN_ELEMENT_FORMAT);
		createEReference(marketingTriggerFilterTypeEClass, MARKETING_TRIGGER_FILTER_TYPE__USER_DATA);

		marketingTriggerTypeEClass = createEClass(MARKETING_TRIGGER_TYPE);
		createEAttribute(marketingTriggerTypeEClass, MARKETING_TRIGGER_TYPE__TRIGGER_EVENT);
		createEReference(marketingTriggerTypeEClass, MARKETING_TRIGGER_TYPE__TRIGGER_PARAMETER);
		createEReference(marketingTriggerTypeEClass, MARKETING_TRIGGER_TYPE__USER_DATA);

		processActivityDataAreaTypeEClass = createEClass(PROCESS_ACTIVITY_DATA_AREA_TYPE);
		createEReference(processActivityDataAreaTypeEClass, PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS);
		createEReference(processActivityDataAreaTypeEClass, PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		processActivityTypeEClass = createEClass(PROCESS_ACTIVITY_TYPE);
		createEReference(processActivityTypeEClass, PROCESS_ACTIVITY_TYPE__DATA_AREA);

		processCampaignDataAreaTypeEClass = createEClass(PROCESS_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(processCampaignDataAreaTypeEClass, PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS);
		createEReference(processCampaignDataAreaTypeEClass, PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		processCampaignElementTemplateDataAreaTypeEClass = createEClass(PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(processCampaignElementTemplateDataAreaTypeEClass, PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS);
		createEReference(processCampaignElementTemplateDataAreaTypeEClass, PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		processCampaignElementTemplateTypeEClass = createEClass(PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(processCampaignElementTemplateTypeEClass, PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		processCampaignTypeEClass = createEClass(PROCESS_CAMPAIGN_TYPE);
		createEReference(processCampaignTypeEClass, PROCESS_CAMPAIGN_TYPE__DATA_AREA);

		processMarketingContentDataAreaTypeEClass = createEClass(PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(processMarketingContentDataAreaTypeEClass, PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS);
		createEReference(processMarketingContentDataAreaTypeEClass, PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		processMarketingContentTypeEClass = createEClass(PROCESS_MARKETING_CONTENT_TYPE);
		createEReference(processMarketingContentTypeEClass, PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA);

		processMarketingEmailTemplateDataAreaTypeEClass = createEClass(PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(processMarketingEmailTemplateDataAreaTypeEClass, PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS);
		createEReference(processMarketingEmailTemplateDataAreaTypeEClass, PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		processMarketingEmailTemplateTypeEClass = createEClass(PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(processMarketingEmailTemplateTypeEClass, PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		processMarketingSpotDataAreaTypeEClass = createEClass(PROCESS_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(processMarketingSpotDataAreaTypeEClass, PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS);
		createEReference(processMarketingSpotDataAreaTypeEClass, PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		processMarketingSpotTypeEClass = createEClass(PROCESS_MARKETING_SPOT_TYPE);
		createEReference(processMarketingSpotTypeEClass, PROCESS_MARKETING_SPOT_TYPE__DATA_AREA);

		processMarketingTriggerDataAreaTypeEClass = createEClass(PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE);
		createEReference(processMarketingTriggerDataAreaTypeEClass, PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS);
		createEReference(processMarketingTriggerDataAreaTypeEClass, PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER);

		processMarketingTriggerTypeEClass = createEClass(PROCESS_MARKETING_TRIGGER_TYPE);
		createEReference(processMarketingTriggerTypeEClass, PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA);

		respondActivityDataAreaTypeEClass = createEClass(RESPOND_ACTIVITY_DATA_AREA_TYPE);
		createEReference(respondActivityDataAreaTypeEClass, RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND);
		createEReference(respondActivityDataAreaTypeEClass, RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		respondActivityTypeEClass = createEClass(RESPOND_ACTIVITY_TYPE);
		createEReference(respondActivityTypeEClass, RESPOND_ACTIVITY_TYPE__DATA_AREA);

		respondCampaignDataAreaTypeEClass = createEClass(RESPOND_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(respondCampaignDataAreaTypeEClass, RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND);
		createEReference(respondCampaignDataAreaTypeEClass, RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		respondCampaignElementTemplateDataAreaTypeEClass = createEClass(RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(respondCampaignElementTemplateDataAreaTypeEClass, RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND);
		createEReference(respondCampaignElementTemplateDataAreaTypeEClass, RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		respondCampaignElementTemplateTypeEClass = createEClass(RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(respondCampaignElementTemplateTypeEClass, RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		respondCampaignTypeEClass = createEClass(RESPOND_CAMPAIGN_TYPE);
		createEReference(respondCampaignTypeEClass, RESPOND_CAMPAIGN_TYPE__DATA_AREA);

		respondMarketingContentDataAreaTypeEClass = createEClass(RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(respondMarketingContentDataAreaTypeEClass, RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND);
		createEReference(respondMarketingContentDataAreaTypeEClass, RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		respondMarketingContentTypeEClass = createEClass(RESPOND_MARKETING_CONTENT_TYPE);
		createEReference(respondMarketingContentTypeEClass, RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA);

		respondMarketingEmailTemplateDataAreaTypeEClass = createEClass(RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(respondMarketingEmailTemplateDataAreaTypeEClass, RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND);
		createEReference(respondMarketingEmailTemplateDataAreaTypeEClass, RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		respondMarketingEmailTemplateTypeEClass = createEClass(RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(respondMarketingEmailTemplateTypeEClass, RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		respondMarketingSpotDataAreaTypeEClass = createEClass(RESPOND_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(respondMarketingSpotDataAreaTypeEClass, RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND);
		createEReference(respondMarketingSpotDataAreaTypeEClass, RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		respondMarketingSpotTypeEClass = createEClass(RESPOND_MARKETING_SPOT_TYPE);
		createEReference(respondMarketingSpotTypeEClass, RESPOND_MARKETING_SPOT_TYPE__DATA_AREA);

		showActivityDataAreaTypeEClass = createEClass(SHOW_ACTIVITY_DATA_AREA_TYPE);
		createEReference(showActivityDataAreaTypeEClass, SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW);
		createEReference(showActivityDataAreaTypeEClass, SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY);

		showActivityTypeEClass = createEClass(SHOW_ACTIVITY_TYPE);
		createEReference(showActivityTypeEClass, SHOW_ACTIVITY_TYPE__DATA_AREA);

		showCampaignDataAreaTypeEClass = createEClass(SHOW_CAMPAIGN_DATA_AREA_TYPE);
		createEReference(showCampaignDataAreaTypeEClass, SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW);
		createEReference(showCampaignDataAreaTypeEClass, SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN);

		showCampaignElementTemplateDataAreaTypeEClass = createEClass(SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE);
		createEReference(showCampaignElementTemplateDataAreaTypeEClass, SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW);
		createEReference(showCampaignElementTemplateDataAreaTypeEClass, SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE);

		showCampaignElementTemplateTypeEClass = createEClass(SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE);
		createEReference(showCampaignElementTemplateTypeEClass, SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA);

		showCampaignTypeEClass = createEClass(SHOW_CAMPAIGN_TYPE);
		createEReference(showCampaignTypeEClass, SHOW_CAMPAIGN_TYPE__DATA_AREA);

		showContentSpotDataDataAreaTypeEClass = createEClass(SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE);
		createEReference(showContentSpotDataDataAreaTypeEClass, SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW);
		createEReference(showContentSpotDataDataAreaTypeEClass, SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA);

		showContentSpotDataTypeEClass = createEClass(SHOW_CONTENT_SPOT_DATA_TYPE);
		createEReference(showContentSpotDataTypeEClass, SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA);

		showMarketingContentDataAreaTypeEClass = createEClass(SHOW_MARKETING_CONTENT_DATA_AREA_TYPE);
		createEReference(showMarketingContentDataAreaTypeEClass, SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW);
		createEReference(showMarketingContentDataAreaTypeEClass, SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT);

		showMarketingContentTypeEClass = createEClass(SHOW_MARKETING_CONTENT_TYPE);
		createEReference(showMarketingContentTypeEClass, SHOW_MARKETING_CONTENT_TYPE__DATA_AREA);

		showMarketingEmailTemplateDataAreaTypeEClass = createEClass(SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE);
		createEReference(showMarketingEmailTemplateDataAreaTypeEClass, SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__SHOW);
		createEReference(showMarketingEmailTemplateDataAreaTypeEClass, SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE);

		showMarketingEmailTemplateTypeEClass = createEClass(SHOW_MARKETING_EMAIL_TEMPLATE_TYPE);
		createEReference(showMarketingEmailTemplateTypeEClass, SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA);

		showMarketingSpotDataAreaTypeEClass = createEClass(SHOW_MARKETING_SPOT_DATA_AREA_TYPE);
		createEReference(showMarketingSpotDataAreaTypeEClass, SHOW_MARKETING_SPOT_DATA_AREA_TYPE__SHOW);
		createEReference(showMarketingSpotDataAreaTypeEClass, SHOW_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT);

		showMarketingSpotDataDataAreaTypeEClass = createEClass(SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE);
		createEReference(showMarketingSpotDataDataAreaTypeEClass, SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW);
		createEReference(showMarketingSpotDataDataAreaTypeEClass, SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA);

		showMarketingSpotDataTypeEClass = createEClass(SHOW_MARKETING_SPOT_DATA_TYPE);
		createEReference(showMarketingSpotDataTypeEClass, SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA);

		showMarketingSpotTypeEClass = createEClass(SHOW_MARKETING_SPOT_TYPE);
		createEReference(showMarketingSpotTypeEClass, SHOW_MARKETING_SPOT_TYPE__DATA_AREA);

		showMarketingTriggerFilterDataAreaTypeEClass = createEClass(SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE);
		createEReference(showMarketingTriggerFilterDataAreaTypeEClass, SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW);
		createEReference(showMarketingTriggerFilterDataAreaTypeEClass, SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER);

		showMarketingTriggerFilterTypeEClass = createEClass(SHOW_MARKETING_TRIGGER_FILTER_TYPE);
		createEReference(showMarketingTriggerFilterTypeEClass, SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA);

		testElementStatisticsTypeEClass = createEClass(TEST_ELEMENT_STATISTICS_TYPE);
		createEReference(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEWS);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CLICKS);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CURRENCY);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE);
		createEAttribute(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT);
		createEReference(testElementStatisticsTypeEClass, TEST_ELEMENT_STATISTICS_TYPE__USER_DATA);

		activityExperimentFormatEnumerationTypeEEnum = createEEnum(ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE);

		activityFormatEnumerationTypeEEnum = createEEnum(ACTIVITY_FORMAT_ENUMERATION_TYPE);

		activityTemplateFormatEnumerationTypeEEnum = createEEnum(ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE);

		areaShapeEnumerationTypeEEnum = createEEnum(AREA_SHAPE_ENUMERATION_TYPE);

		campaignElementFormatEnumerationTypeEEnum = createEEnum(CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE);

		clickActionEnumerationTypeEEnum = createEEnum(CLICK_ACTION_ENUMERATION_TYPE);

		inputOptionEnumerationTypeEEnum = createEEnum(INPUT_OPTION_ENUMERATION_TYPE);

		marketingContentFormatEnumerationTypeEEnum = createEEnum(MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE);

		marketingEmailTemplateBodyEnumerationTypeEEnum = createEEnum(MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE);

		marketingEmailTemplateStatusEnumerationTypeEEnum = createEEnum(MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE);

		marketingSpotActivityDataEnumerationTypeEEnum = createEEnum(MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE);

		marketingSpotOrderFormatEnumerationTypeEEnum = createEEnum(MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE);

		marketingSpotUsageEnumerationTypeEEnum = createEEnum(MARKETING_SPOT_USAGE_ENUMERATION_TYPE);

		marketingStateEnumerationTypeEEnum = createEEnum(MARKETING_STATE_ENUMERATION_TYPE);

		activityExperimentFormatEnumerationTypeObjectEDataType = createEDataType(ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT);

		activityExperimentFormatTypeEDataType = createEDataType(ACTIVITY_EXPERIMENT_FORMAT_TYPE);

		activityFormatEnumerationTypeObjectEDataType = createEDataType(ACTIVITY_FORMAT_ENUMERATION_TYPE_OBJECT);

		activityFormatTypeEDataType = createEDataType(ACTIVITY_FORMAT_TYPE);

		activityTemplateFormatEnumerationTypeObjectEDataType = createEDataType(ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE_OBJECT);

		activityTemplateFormatTypeEDataType = createEDataType(ACTIVITY_TEMPLATE_FORMAT_TYPE);

		areaShapeEnumerationTypeObjectEDataType = createEDataType(AREA_SHAPE_ENUMERATION_TYPE_OBJECT);

		campaignElementFormatEnumerationTypeObjectEDataType = createEDataType(CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE_OBJECT);

		campaignElementFormatTypeEDataType = createEDataType(CAMPAIGN_ELEMENT_FORMAT_TYPE);

		clickActionEnumerationTypeObjectEDataType = createEDataType(CLICK_ACTION_ENUMERATION_TYPE_OBJECT);

		inputOptionEnumerationTypeObjectEDataType = createEDataType(INPUT_OPTION_ENUMERATION_TYPE_OBJECT);

		marketingContentFormatEnumerationTypeObjectEDataType = createEDataType(MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE_OBJECT);

		marketingContentFormatsTypeEDataType = createEDataType(MARKETING_CONTENT_FORMATS_TYPE);

		marketingEmailTemplateBodyEnumerationTypeObjectEDataType = createEDataType(MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT);

		marketingEmailTemplateBodyTypeEDataType = createEDataType(MARKETING_EMAIL_TEMPLATE_BODY_TYPE);

		marketingEmailTemplateStatusEnumerationTypeObjectEDataType = createEDataType(MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT);

		marketingEmailTemplateStatusTypeEDataType = createEDataType(MARKETING_EMAIL_TEMPLATE_STATUS_TYPE);

		marketingSpotActivityDataEnumerationTypeObjectEDataType = createEDataType(MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT);

		marketingSpotActivityDataFormatTypeEDataType = createEDataType(MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE);

		marketingSpotOrderFormatEnumerationTypeObjectEDataType = createEDataType(MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT);

		marketingSpotOrderFormatTypeEDataType = createEDataType(MARKETING_SPOT_ORDER_FORMAT_TYPE);

		marketingSpotUsageEnumerationTypeObjectEDataType = createEDataType(MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT);

		marketingSpotUsageTypeEDataType = createEDataType(MARKETING_SPOT_USAGE_TYPE);

		marketingStateEnumerationTypeObjectEDataType = createEDataType(MARKETING_STATE_ENUMERATION_TYPE_OBJECT);

		marketingStateTypeEDataType = createEDataType(MARKETING_STATE_TYPE);
	}

	private boolean isCreated = false;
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

	/**
	 * Creates the extended meta-data for the model.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(
			this.acknowledgeActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeActivityDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeActivityTypeEClass,
			source,
			new String[] { "name", "AcknowledgeActivityType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeCampaignTypeEClass,
			source,
			new String[] { "name", "AcknowledgeCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingContentDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingContentTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingSpotDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingSpotTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingTriggerDataAreaTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingTriggerDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingTriggerDataAreaType_Acknowledge(),
			source,
			new String[] {
				"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			this.acknowledgeMarketingTriggerTypeEClass,
			source,
			new String[] { "name", "AcknowledgeMarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getAcknowledgeMarketingTriggerType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.activityExperimentFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "ActivityExperimentFormatEnumerationType" });
		addAnnotation(
			this.activityExperimentFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityExperimentFormatEnumerationType:Object", "baseType",
				"ActivityExperimentFormatEnumerationType" });
		addAnnotation(
			this.activityExperimentFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityExperimentFormatType",
				"memberTypes",
				"ActivityExperimentFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(this.activityFormatEnumerationTypeEEnum, source, new String[] {
			"name", "ActivityFormatEnumerationType" });
		addAnnotation(
			this.activityFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityFormatEnumerationType:Object", "baseType",
				"ActivityFormatEnumerationType" });
		addAnnotation(
			this.activityFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityFormatType",
				"memberTypes",
				"ActivityFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(this.activityTemplateFormatEnumerationTypeEEnum, source, new String[] {
			"name", "ActivityTemplateFormatEnumerationType" });
		addAnnotation(
			this.activityTemplateFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ActivityTemplateFormatEnumerationType:Object", "baseType",
				"ActivityTemplateFormatEnumerationType" });
		addAnnotation(
			this.activityTemplateFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"ActivityTemplateFormatType",
				"memberTypes",
				"ActivityTemplateFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.activityTypeEClass,
			source,
			new String[] { "name", "ActivityType", "kind", "elementOnly" });
		addAnnotation(
			getActivityType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_CampaignElement(),
			source,
			new String[] { "kind", "element", "name", "CampaignElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Version(),
			source,
			new String[] { "kind", "element", "name", "Version", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_PublishedVersion(),
			source,
			new String[] { "kind", "element", "name", "PublishedVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_State(),
			source,
			new String[] { "kind", "element", "name", "State", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_StartDate(),
			source,
			new String[] { "kind", "element", "name", "StartDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_EndDate(),
			source,
			new String[] { "kind", "element", "name", "EndDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Priority(),
			source,
			new String[] { "kind", "element", "name", "Priority", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Repeatable(),
			source,
			new String[] { "kind", "element", "name", "Repeatable", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_TemplateFormat(),
			source,
			new String[] { "kind", "element", "name", "TemplateFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ExperimentFormat(),
			source,
			new String[] { "kind", "element", "name", "ExperimentFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Created(),
			source,
			new String[] { "kind", "element", "name", "Created", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_CampaignIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_RuntimeXMLDefinition(),
			source,
			new String[] { "kind", "element", "name", "RuntimeXMLDefinition", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_MarketingSpotStatistics(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_MarketingEMailStatistics(),
			source,
			new String[] { "kind", "element", "name", "MarketingEMailStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ActivitySequence(),
			source,
			new String[] { "kind", "element", "name", "ActivitySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_FamilyIdentifier(),
			source,
			new String[] { "kind", "element", "name", "FamilyIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_MarketingSpotBehavior(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBehavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		addAnnotation(
			getActivityType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.areaShapeEnumerationTypeEEnum,
			source,
			new String[] { "name", "AreaShapeEnumerationType" });
		addAnnotation(
			this.areaShapeEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "AreaShapeEnumerationType:Object", "baseType", "AreaShapeEnumerationType" });
		addAnnotation(
			this.areaTypeEClass,
			source,
			new String[] { "name", "AreaType", "kind", "elementOnly" });
		addAnnotation(
			getAreaType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Shape(),
			source,
			new String[] { "kind", "element", "name", "Shape", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Coordinates(),
			source,
			new String[] { "kind", "element", "name", "Coordinates", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Url(),
			source,
			new String[] { "kind", "element", "name", "Url", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Target(),
			source,
			new String[] { "kind", "element", "name", "Target", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_Title(),
			source,
			new String[] { "kind", "element", "name", "Title", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_AlternateText(),
			source,
			new String[] { "kind", "element", "name", "AlternateText", "namespace", "##targetNamespace" });
		addAnnotation(
			getAreaType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			getAreaType_DisplaySequence(),
			source,
			new String[] { "kind", "attribute", "name", "displaySequence" });
		addAnnotation(
			this.baseMarketingSpotActivityDataTypeEClass,
			source,
			new String[] { "name", "BaseMarketingSpotActivityDataType", "kind", "elementOnly" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_DataType(),
			source,
			new String[] { "kind", "element", "name", "DataType", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_CampaignName(),
			source,
			new String[] { "kind", "element", "name", "CampaignName", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityFormat(),
			source,
			new String[] { "kind", "element", "name", "ActivityFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ActivityPriority(),
			source,
			new String[] { "kind", "element", "name", "ActivityPriority", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_ExperimentResult(),
			source,
			new String[] { "kind", "element", "name", "ExperimentResult", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_Properties(),
			source,
			new String[] { "kind", "element", "name", "Properties", "namespace", "##targetNamespace" });
		addAnnotation(
			getBaseMarketingSpotActivityDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.campaignElementFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "CampaignElementFormatEnumerationType" });
		addAnnotation(
			this.campaignElementFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "CampaignElementFormatEnumerationType:Object", "baseType",
				"CampaignElementFormatEnumerationType" });
		addAnnotation(
			this.campaignElementFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"CampaignElementFormatType",
				"memberTypes",
				"CampaignElementFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.campaignElementIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementIdentifierType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateExternalIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateExternalIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateExternalIdentifierType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateIdentifierTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementTemplateIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateIdentifierType_ExternalIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.campaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "CampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementTemplateType_CampaignElementTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_DisplayXML(),
			source,
			new String[] { "kind", "element", "name", "DisplayXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_ImplementationXML(),
			source,
			new String[] { "kind", "element", "name", "ImplementationXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_BehaviorRuleXML(),
			source,
			new String[] { "kind", "element", "name", "BehaviorRuleXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_RelatedCampaignElementXML(),
			source,
			new String[] {
				"kind", "element", "name", "RelatedCampaignElementXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementTemplateType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.campaignElementTypeEClass,
			source,
			new String[] { "name", "CampaignElementType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementType_CampaignElementIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_CampaignElementTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_CampaignElementVariable(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementVariable", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_RelatedCampaignElementIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "RelatedCampaignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_Priority(),
			source,
			new String[] { "kind", "element", "name", "Priority", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ElementSequence(),
			source,
			new String[] { "kind", "element", "name", "ElementSequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ParentElementIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ParentElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_Count(),
			source,
			new String[] { "kind", "element", "name", "Count", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_ExperimentStatistics(),
			source,
			new String[] { "kind", "element", "name", "ExperimentStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.campaignElementVariableTypeEClass,
			source,
			new String[] { "name", "CampaignElementVariableType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignElementVariableType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_Value(),
			source,
			new String[] { "kind", "element", "name", "Value", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_SequenceOrder(),
			source,
			new String[] { "kind", "element", "name", "SequenceOrder", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_Properties(),
			source,
			new String[] { "kind", "element", "name", "Properties", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_TriggerMatch(),
			source,
			new String[] { "kind", "element", "name", "TriggerMatch", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignElementVariableType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.campaignTypeEClass,
			source,
			new String[] { "name", "CampaignType", "kind", "elementOnly" });
		addAnnotation(
			getCampaignType_CampaignIdentifier(),
			source,
			new String[] { "kind", "element", "name", "CampaignIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_State(),
			source,
			new String[] { "kind", "element", "name", "State", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Season(),
			source,
			new String[] { "kind", "element", "name", "Season", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_StartDate(),
			source,
			new String[] { "kind", "element", "name", "StartDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_EndDate(),
			source,
			new String[] { "kind", "element", "name", "EndDate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Created(),
			source,
			new String[] { "kind", "element", "name", "Created", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Owner(),
			source,
			new String[] { "kind", "element", "name", "Owner", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_Objective(),
			source,
			new String[] { "kind", "element", "name", "Objective", "namespace", "##targetNamespace" });
		addAnnotation(
			getCampaignType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.changeActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeActivityDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeActivityTypeEClass,
			source,
			new String[] { "name", "ChangeActivityType", "kind", "elementOnly" });
		addAnnotation(
			getChangeActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignElementTemplateDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeCampaignTypeEClass,
			source,
			new String[] { "name", "ChangeCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getChangeCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingContentDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingContentTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingEmailTemplateDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingSpotDataAreaType_Change(),
			source,
			new String[] { "kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getChangeMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.changeMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ChangeMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getChangeMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.clickActionEnumerationTypeEEnum,
			source,
			new String[] { "name", "ClickActionEnumerationType" });
		addAnnotation(
			this.clickActionEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "ClickActionEnumerationType:Object", "baseType", "ClickActionEnumerationType" });
		addAnnotation(
			this.contentSpotDataTypeEClass,
			source,
			new String[] { "name", "ContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getContentSpotDataType_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getContentSpotDataType_ContentSpotIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getContentSpotDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.defaultContentDisplaySequenceTypeEClass,
			source,
			new String[] { "name", "DefaultContentDisplaySequenceType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultContentDisplaySequenceType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentDisplaySequenceType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentDisplaySequenceType_DisplaySequence(),
			source,
			new String[] { "kind", "element", "name", "DisplaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			this.defaultContentTypeEClass,
			source,
			new String[] { "name", "DefaultContentType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultContentType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_ContentUniqueID(),
			source,
			new String[] { "kind", "element", "name", "ContentUniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultContentType_DisplaySequence(),
			source,
			new String[] { "kind", "element", "name", "displaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			this.defaultMarketingSpotTitleTypeEClass,
			source,
			new String[] { "name", "DefaultMarketingSpotTitleType", "kind", "elementOnly" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_ContentUniqueID(),
			source,
			new String[] { "kind", "element", "name", "ContentUniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			getDefaultMarketingSpotTitleType_DisplaySequence(),
			source,
			new String[] { "kind", "attribute", "name", "displaySequence" });
		addAnnotation(this.documentRootEClass, source, new String[] {
			"name", "", "kind", "mixed" });
		addAnnotation(
			getDocumentRoot_Mixed(),
			source,
			new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(
			getDocumentRoot_XMLNSPrefixMap(),
			source,
			new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(
			getDocumentRoot_XSISchemaLocation(),
			source,
			new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(
			getDocumentRoot_AcknowledgeActivity(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeCampaign(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "AcknowledgeMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_AcknowledgeMarketingTrigger(),
			source,
			new String[] {
				"kind", "element", "name", "AcknowledgeMarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ActivityBODVersion(),
			source,
			new String[] { "kind", "element", "name", "ActivityBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_BaseMarketingSpotActivityData(),
			source,
			new String[] {
				"kind", "element", "name", "BaseMarketingSpotActivityData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignBODVersion(),
			source,
			new String[] { "kind", "element", "name", "CampaignBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElement(),
			source,
			new String[] { "kind", "element", "name", "CampaignElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_CampaignElementTemplateBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplateBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeActivity(),
			source,
			new String[] { "kind", "element", "name", "ChangeActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeCampaign(),
			source,
			new String[] { "kind", "element", "name", "ChangeCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ChangeCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ChangeMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ChangeMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ChangeMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ChangeMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ContentSpotDataBODVersion(),
			source,
			new String[] { "kind", "element", "name", "ContentSpotDataBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetActivity(),
			source,
			new String[] { "kind", "element", "name", "GetActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetCampaign(),
			source,
			new String[] { "kind", "element", "name", "GetCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetCampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "GetCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "GetContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "GetMarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_GetMarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "GetMarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContent(),
			source,
			new String[] { "kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContentBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingContentBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingContentDescription(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentDescription", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingEmailTemplateBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplateBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityCatalogEntryData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityCatalogEntryData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityCatalogGroupData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityCatalogGroupData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		addAnnotation(
			getDocumentRoot_MarketingSpotActivityMarketingContentData(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityMarketingContentData", "namespace",
				"##targetNamespace", "affiliation", "BaseMarketingSpotActivityData" });
		addAnnotation(
			getDocumentRoot_MarketingSpotBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingSpotDataBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotDataBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerBODVersion(),
			source,
			new String[] { "kind", "element", "name", "MarketingTriggerBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerFilter(),
			source,
			new String[] { "kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_MarketingTriggerFilterBODVersion(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilterBODVersion", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessActivity(),
			source,
			new String[] { "kind", "element", "name", "ProcessActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessCampaign(),
			source,
			new String[] { "kind", "element", "name", "ProcessCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ProcessCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "ProcessMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ProcessMarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "ProcessMarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondActivity(),
			source,
			new String[] { "kind", "element", "name", "RespondActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondCampaign(),
			source,
			new String[] { "kind", "element", "name", "RespondCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondCampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "RespondCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "RespondMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "RespondMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_RespondMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "RespondMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowActivity(),
			source,
			new String[] { "kind", "element", "name", "ShowActivity", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowCampaign(),
			source,
			new String[] { "kind", "element", "name", "ShowCampaign", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowCampaignElementTemplate(),
			source,
			new String[] { "kind", "element", "name", "ShowCampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowContentSpotData(),
			source,
			new String[] { "kind", "element", "name", "ShowContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingContent(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingEmailTemplate(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "ShowMarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			getDocumentRoot_ShowMarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "ShowMarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			this.experimentResultTypeEClass,
			source,
			new String[] { "name", "ExperimentResultType", "kind", "elementOnly" });
		addAnnotation(
			getExperimentResultType_TestElement(),
			source,
			new String[] { "kind", "element", "name", "TestElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentResultType_Experiment(),
			source,
			new String[] { "kind", "element", "name", "Experiment", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentResultType_ControlElement(),
			source,
			new String[] { "kind", "element", "name", "ControlElement", "namespace", "##targetNamespace" });
		addAnnotation(
			this.experimentStatisticsTypeEClass,
			source,
			new String[] { "name", "ExperimentStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getExperimentStatisticsType_CustomersParticipated(),
			source,
			new String[] { "kind", "element", "name", "CustomersParticipated", "namespace", "##targetNamespace" });
		addAnnotation(
			getExperimentStatisticsType_TestElementStatistics(),
			source,
			new String[] { "kind", "element", "name", "TestElementStatistics", "namespace", "##targetNamespace" });
		addAnnotation(
			this.filteredResultTypeEClass,
			source,
			new String[] { "name", "FilteredResultType", "kind", "elementOnly" });
		addAnnotation(
			getFilteredResultType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getFilteredResultType_Format(),
			source,
			new String[] { "kind", "element", "name", "Format", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "GetActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetActivityDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getActivityTypeEClass,
			source,
			new String[] { "name", "GetActivityType", "kind", "elementOnly" });
		addAnnotation(
			getGetActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "GetCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "GetCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignElementTemplateDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "GetCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getCampaignTypeEClass,
			source,
			new String[] { "name", "GetCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getGetCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getContentSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "GetContentSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetContentSpotDataDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetContentSpotDataDataAreaType_ContentSpotData(),
			source,
			new String[] {
				"kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getContentSpotDataTypeEClass,
			source,
			new String[] { "name", "GetContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getGetContentSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingContentDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingContentTypeEClass,
			source,
			new String[] { "name", "GetMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingEmailTemplateDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "GetMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingSpotDataDataAreaType_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotDataTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingSpotTypeEClass,
			source,
			new String[] { "name", "GetMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingTriggerFilterDataAreaTypeEClass,
			source,
			new String[] { "name", "GetMarketingTriggerFilterDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingTriggerFilterDataAreaType_Get(),
			source,
			new String[] { "kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getGetMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			this.getMarketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "GetMarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getGetMarketingTriggerFilterType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.inputOptionEnumerationTypeEEnum,
			source,
			new String[] { "name", "InputOptionEnumerationType" });
		addAnnotation(
			this.inputOptionEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "InputOptionEnumerationType:Object", "baseType", "InputOptionEnumerationType" });
		addAnnotation(
			this.marketingContentDescriptionTypeEClass,
			source,
			new String[] { "name", "MarketingContentDescriptionType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentDescriptionType_Location(),
			source,
			new String[] { "kind", "element", "name", "Location", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentDescriptionType_MarketingText(),
			source,
			new String[] { "kind", "element", "name", "MarketingText", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentDescriptionType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			getMarketingContentDescriptionType_Language(),
			source,
			new String[] { "kind", "attribute", "name", "language" });
		addAnnotation(
			this.marketingContentFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingContentFormatEnumerationType" });
		addAnnotation(
			this.marketingContentFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingContentFormatEnumerationType:Object", "baseType",
				"MarketingContentFormatEnumerationType" });
		addAnnotation(
			this.marketingContentFormatsTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingContentFormatsType",
				"memberTypes",
				"MarketingContentFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingContentFormatTypeEClass,
			source,
			new String[] { "name", "MarketingContentFormatType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentFormatType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentFormatType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingContentImageMapTypeEClass,
			source,
			new String[] { "name", "MarketingContentImageMapType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentImageMapType_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_Area(),
			source,
			new String[] { "kind", "element", "name", "Area", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_Source(),
			source,
			new String[] { "kind", "element", "name", "Source", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentImageMapType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			getMarketingContentImageMapType_Language(),
			source,
			new String[] { "kind", "attribute", "name", "language" });
		addAnnotation(
			this.marketingContentTypeEClass,
			source,
			new String[] { "name", "MarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingContentType_MarketingContentIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentDescription(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentDescription", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentFormat(),
			source,
			new String[] { "kind", "element", "name", "MarketingContentFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_ClickAction(),
			source,
			new String[] { "kind", "element", "name", "ClickAction", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_InputOption(),
			source,
			new String[] { "kind", "element", "name", "InputOption", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_Url(),
			source,
			new String[] { "kind", "element", "name", "Url", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingContentImageMap(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContentImageMap", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MimeType(),
			source,
			new String[] { "kind", "element", "name", "MimeType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_Attachment(),
			source,
			new String[] { "kind", "element", "name", "Attachment", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_MarketingSpotBehavior(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotBehavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_OvrMktLimit(),
			source,
			new String[] { "kind", "element", "name", "OvrMktLimit", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingContentType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingEmailContentTypeEClass,
			source,
			new String[] { "name", "MarketingEmailContentType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailContentType_LastModification(),
			source,
			new String[] { "kind", "element", "name", "LastModification", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_RecordEmailOpenRate(),
			source,
			new String[] {
				"kind", "element", "name", "RecordEmailOpenRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_Subject(),
			source,
			new String[] { "kind", "element", "name", "Subject", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_Body(),
			source,
			new String[] { "kind", "element", "name", "Body", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailContentType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingEmailStatisticsTypeEClass,
			source,
			new String[] { "name", "MarketingEmailStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailStatisticsType_Open(),
			source,
			new String[] { "kind", "element", "name", "Open", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Clicked(),
			source,
			new String[] { "kind", "element", "name", "Clicked", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Bounced(),
			source,
			new String[] { "kind", "element", "name", "Bounced", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_TotalRecipients(),
			source,
			new String[] { "kind", "element", "name", "TotalRecipients", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Sent(),
			source,
			new String[] { "kind", "element", "name", "Sent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_Received(),
			source,
			new String[] { "kind", "element", "name", "Received", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageReceived(),
			source,
			new String[] { "kind", "element", "name", "PercentageReceived", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageOpened(),
			source,
			new String[] { "kind", "element", "name", "PercentageOpened", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageClicked(),
			source,
			new String[] { "kind", "element", "name", "PercentageClicked", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageClickedOverOpened(),
			source,
			new String[] {
				"kind", "element", "name", "PercentageClickedOverOpened", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_PercentageBounced(),
			source,
			new String[] { "kind", "element", "name", "PercentageBounced", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingEmailTemplateBodyEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingEmailTemplateBodyEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateBodyEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingEmailTemplateBodyEnumerationType:Object", "baseType",
				"MarketingEmailTemplateBodyEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateBodyTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingEmailTemplateBodyType",
				"memberTypes",
				"MarketingEmailTemplateBodyEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingEmailTemplateStatusEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingEmailTemplateStatusEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateStatusEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingEmailTemplateStatusEnumerationType:Object", "baseType",
				"MarketingEmailTemplateStatusEnumerationType" });
		addAnnotation(
			this.marketingEmailTemplateStatusTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingEmailTemplateStatusType",
				"memberTypes",
				"MarketingEmailTemplateStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "MarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingEmailTemplateType_MarketingEmailTemplateIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplateIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_JspPath(),
			source,
			new String[] { "kind", "element", "name", "JspPath", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_PropertyFile(),
			source,
			new String[] { "kind", "element", "name", "PropertyFile", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_Status(),
			source,
			new String[] { "kind", "element", "name", "Status", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_BodyType(),
			source,
			new String[] { "kind", "element", "name", "BodyType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_MarketingEmailContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingEmailTemplateType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotActivityCatalogEntryDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityCatalogEntryDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotActivityCatalogEntryDataType_CatalogEntry(),
			source,
			new String[] {
				"kind", "element", "name", "CatalogEntry", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/catalog" });
		addAnnotation(
			this.marketingSpotActivityCatalogGroupDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityCatalogGroupDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotActivityCatalogGroupDataType_CatalogGroup(),
			source,
			new String[] {
				"kind", "element", "name", "CatalogGroup", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/catalog" });
		addAnnotation(
			this.marketingSpotActivityDataEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotActivityDataEnumerationType" });
		addAnnotation(
			this.marketingSpotActivityDataEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotActivityDataEnumerationType:Object", "baseType",
				"MarketingSpotActivityDataEnumerationType" });
		addAnnotation(
			this.marketingSpotActivityDataFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotActivityDataFormatType",
				"memberTypes",
				"MarketingSpotActivityDataEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingSpotActivityMarketingContentDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotActivityMarketingContentDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotActivityMarketingContentDataType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotDataTypeEClass,
			source,
			new String[] { "name", "MarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotDataType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_BaseMarketingSpotActivityDataGroup(),
			source,
			new String[] {
				"kind", "group", "name", "BaseMarketingSpotActivityData:group", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_BaseMarketingSpotActivityData(),
			source,
			new String[] {
				"kind", "element", "name", "BaseMarketingSpotActivityData", "namespace", "##targetNamespace", "group",
				"BaseMarketingSpotActivityData:group" });
		addAnnotation(
			getMarketingSpotDataType_PreviewReport(),
			source,
			new String[] { "kind", "element", "name", "PreviewReport", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_FilteredResult(),
			source,
			new String[] { "kind", "element", "name", "FilteredResult", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_MarketingSpotDataTitle(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotDataTitle", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_Behavior(),
			source,
			new String[] { "kind", "element", "name", "Behavior", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_NextTimeLimit(),
			source,
			new String[] { "kind", "element", "name", "NextTimeLimit", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_DefaultContentDisplaySequence(),
			source,
			new String[] {
				"kind", "element", "name", "DefaultContentDisplaySequence", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotDataType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotOrderExternalIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderExternalIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotOrderExternalIdentifierType_MarketingSpotActivityDataFormat(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotActivityDataFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderExternalIdentifierType_MarketingSpotOrderFormat(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotOrderFormatEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotOrderFormatEnumerationType" });
		addAnnotation(
			this.marketingSpotOrderFormatEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotOrderFormatEnumerationType:Object", "baseType",
				"MarketingSpotOrderFormatEnumerationType" });
		addAnnotation(
			this.marketingSpotOrderFormatTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotOrderFormatType",
				"memberTypes",
				"MarketingSpotOrderFormatEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingSpotOrderIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotOrderIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderIdentifierType_ExternalIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotOrderTypeEClass,
			source,
			new String[] { "name", "MarketingSpotOrderType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotOrderType_MarketingSpotOrderIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderType_MarketingSpotOrderInterfaceName(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotOrderInterfaceName", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotOrderType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotPageExternalIdentifierEClass,
			source,
			new String[] { "name", "MarketingSpotPageExternalIdentifier", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageExternalIdentifier_Name(),
			source,
			new String[] { "kind", "element", "name", "Name", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageExternalIdentifier_StoreIdentifier(),
			source,
			new String[] { "kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotPageIdentifierTypeEClass,
			source,
			new String[] { "name", "MarketingSpotPageIdentifierType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageIdentifierType_UniqueID(),
			source,
			new String[] { "kind", "element", "name", "UniqueID", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageIdentifierType_ExternalIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			this.marketingSpotPageTypeEClass,
			source,
			new String[] { "name", "MarketingSpotPageType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotPageType_MarketingSpotPageIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotPageIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_Path(),
			source,
			new String[] { "kind", "element", "name", "Path", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotPageType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotStatisticsTypeEClass,
			source,
			new String[] { "name", "MarketingSpotStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotStatisticsType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_Views(),
			source,
			new String[] { "kind", "element", "name", "Views", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_Clicks(),
			source,
			new String[] { "kind", "element", "name", "Clicks", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_ClickRatio(),
			source,
			new String[] { "kind", "element", "name", "ClickRatio", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotTypeEClass,
			source,
			new String[] { "name", "MarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingSpotIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_Usage(),
			source,
			new String[] { "kind", "element", "name", "Usage", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_Description(),
			source,
			new String[] { "kind", "element", "name", "Description", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_LastUpdate(),
			source,
			new String[] { "kind", "element", "name", "LastUpdate", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_LastUpdatedBy(),
			source,
			new String[] { "kind", "element", "name", "LastUpdatedBy", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportedType(),
			source,
			new String[] { "kind", "element", "name", "SupportedType", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotPage(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotPage", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_MarketingSpotOrder(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotOrder", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsMarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "SupportsMarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsCatalogGroup(),
			source,
			new String[] { "kind", "element", "name", "SupportsCatalogGroup", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsCatalogEntry(),
			source,
			new String[] { "kind", "element", "name", "SupportsCatalogEntry", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_SupportsWidget(),
			source,
			new String[] { "kind", "element", "name", "SupportsWidget", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_DefaultContent(),
			source,
			new String[] { "kind", "element", "name", "DefaultContent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_DefaultMarketingSpotTitle(),
			source,
			new String[] {
				"kind", "element", "name", "DefaultMarketingSpotTitle", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_UIDisplayable(),
			source,
			new String[] { "kind", "element", "name", "UIDisplayable", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_ManagingTool(),
			source,
			new String[] { "kind", "element", "name", "ManagingTool", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingSpotType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingSpotUsageEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingSpotUsageEnumerationType" });
		addAnnotation(
			this.marketingSpotUsageEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingSpotUsageEnumerationType:Object", "baseType",
				"MarketingSpotUsageEnumerationType" });
		addAnnotation(
			this.marketingSpotUsageTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingSpotUsageType",
				"memberTypes",
				"MarketingSpotUsageEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingStateEnumerationTypeEEnum,
			source,
			new String[] { "name", "MarketingStateEnumerationType" });
		addAnnotation(
			this.marketingStateEnumerationTypeObjectEDataType,
			source,
			new String[] { "name", "MarketingStateEnumerationType:Object", "baseType",
				"MarketingStateEnumerationType" });
		addAnnotation(
			this.marketingStateTypeEDataType,
			source,
			new String[] {
				"name",
				"MarketingStateType",
				"memberTypes",
				"MarketingStateEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType" });
		addAnnotation(
			this.marketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "MarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingTriggerFilterType_BehaviorRuleXML(),
			source,
			new String[] { "kind", "element", "name", "BehaviorRuleXML", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_ActivityIdentifier(),
			source,
			new String[] { "kind", "element", "name", "ActivityIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_CamapignElementIdentifier(),
			source,
			new String[] {
				"kind", "element", "name", "CamapignElementIdentifier", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_CampaignElementFormat(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementFormat", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerFilterType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.marketingTriggerTypeEClass,
			source,
			new String[] { "name", "MarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getMarketingTriggerType_TriggerEvent(),
			source,
			new String[] { "kind", "element", "name", "TriggerEvent", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerType_TriggerParameter(),
			source,
			new String[] { "kind", "element", "name", "TriggerParameter", "namespace", "##targetNamespace" });
		addAnnotation(
			getMarketingTriggerType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
		addAnnotation(
			this.processActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessActivityDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processActivityTypeEClass,
			source,
			new String[] { "name", "ProcessActivityType", "kind", "elementOnly" });
		addAnnotation(
			getProcessActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignElementTemplateDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processCampaignTypeEClass,
			source,
			new String[] { "name", "ProcessCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getProcessCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingContentDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingContentTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingEmailTemplateDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingSpotDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingTriggerDataAreaTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingTriggerDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingTriggerDataAreaType_Process(),
			source,
			new String[] { "kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getProcessMarketingTriggerDataAreaType_MarketingTrigger(),
			source,
			new String[] { "kind", "element", "name", "MarketingTrigger", "namespace", "##targetNamespace" });
		addAnnotation(
			this.processMarketingTriggerTypeEClass,
			source,
			new String[] { "name", "ProcessMarketingTriggerType", "kind", "elementOnly" });
		addAnnotation(
			getProcessMarketingTriggerType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondActivityDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondActivityTypeEClass,
			source,
			new String[] { "name", "RespondActivityType", "kind", "elementOnly" });
		addAnnotation(
			getRespondActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignElementTemplateDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "RespondCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondCampaignTypeEClass,
			source,
			new String[] { "name", "RespondCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getRespondCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingContentDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingContentTypeEClass,
			source,
			new String[] { "name", "RespondMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingEmailTemplateDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "RespondMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "RespondMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingSpotDataAreaType_Respond(),
			source,
			new String[] { "kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getRespondMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.respondMarketingSpotTypeEClass,
			source,
			new String[] { "name", "RespondMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getRespondMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showActivityDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowActivityDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowActivityDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowActivityDataAreaType_Activity(),
			source,
			new String[] { "kind", "element", "name", "Activity", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showActivityTypeEClass,
			source,
			new String[] { "name", "ShowActivityType", "kind", "elementOnly" });
		addAnnotation(
			getShowActivityType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowCampaignDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowCampaignDataAreaType_Campaign(),
			source,
			new String[] { "kind", "element", "name", "Campaign", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignElementTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowCampaignElementTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignElementTemplateDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "CampaignElementTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignElementTemplateTypeEClass,
			source,
			new String[] { "name", "ShowCampaignElementTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignElementTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showCampaignTypeEClass,
			source,
			new String[] { "name", "ShowCampaignType", "kind", "elementOnly" });
		addAnnotation(
			getShowCampaignType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showContentSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowContentSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowContentSpotDataDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowContentSpotDataDataAreaType_ContentSpotData(),
			source,
			new String[] {
				"kind", "element", "name", "ContentSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showContentSpotDataTypeEClass,
			source,
			new String[] { "name", "ShowContentSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getShowContentSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingContentDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingContentDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingContentDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingContentDataAreaType_MarketingContent(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingContent", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingContentTypeEClass,
			source,
			new String[] { "name", "ShowMarketingContentType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingContentType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingEmailTemplateDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingEmailTemplateDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingEmailTemplateDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingEmailTemplate", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingEmailTemplateTypeEClass,
			source,
			new String[] { "name", "ShowMarketingEmailTemplateType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingEmailTemplateType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingSpotDataAreaType_MarketingSpot(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpot", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotDataDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingSpotDataDataAreaType_MarketingSpotData(),
			source,
			new String[] { "kind", "element", "name", "MarketingSpotData", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotDataTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotDataType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotDataType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingSpotTypeEClass,
			source,
			new String[] { "name", "ShowMarketingSpotType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingSpotType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingTriggerFilterDataAreaTypeEClass,
			source,
			new String[] { "name", "ShowMarketingTriggerFilterDataAreaType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingTriggerFilterDataAreaType_Show(),
			source,
			new String[] { "kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9" });
		addAnnotation(
			getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter(),
			source,
			new String[] {
				"kind", "element", "name", "MarketingTriggerFilter", "namespace", "##targetNamespace" });
		addAnnotation(
			this.showMarketingTriggerFilterTypeEClass,
			source,
			new String[] { "name", "ShowMarketingTriggerFilterType", "kind", "elementOnly" });
		addAnnotation(
			getShowMarketingTriggerFilterType_DataArea(),
			source,
			new String[] { "kind", "element", "name", "DataArea", "namespace", "##targetNamespace" });
		addAnnotation(
			this.testElementStatisticsTypeEClass,
			source,
			new String[] { "name", "TestElementStatisticsType", "kind", "elementOnly" });
		addAnnotation(
			getTestElementStatisticsType_TestElement(),
			source,
			new String[] { "kind", "element", "name", "TestElement", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Views(),
			source,
			new String[] { "kind", "element", "name", "Views", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewOrders(),
			source,
			new String[] { "kind", "element", "name", "ViewOrders", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewRevenue(),
			source,
			new String[] { "kind", "element", "name", "ViewRevenue", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Clicks(),
			source,
			new String[] { "kind", "element", "name", "Clicks", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickOrders(),
			source,
			new String[] { "kind", "element", "name", "ClickOrders", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickRevenue(),
			source,
			new String[] { "kind", "element", "name", "ClickRevenue", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_Currency(),
			source,
			new String[] { "kind", "element", "name", "Currency", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewConversionRate(),
			source,
			new String[] { "kind", "element", "name", "ViewConversionRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewAverageOrderAmount(),
			source,
			new String[] {
				"kind", "element", "name", "ViewAverageOrderAmount", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ViewClickRatio(),
			source,
			new String[] { "kind", "element", "name", "ViewClickRatio", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickConversionRate(),
			source,
			new String[] { "kind", "element", "name", "ClickConversionRate", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_ClickAverageOrderAmount(),
			source,
			new String[] {
				"kind", "element", "name", "ClickAverageOrderAmount", "namespace", "##targetNamespace" });
		addAnnotation(
			getTestElementStatisticsType_UserData(),
			source,
			new String[] {
				"kind", "element", "name", "UserData", "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation" });
	}

	/**
	 * Initializes the annotations that have no source.
	 */
	protected void createNullAnnotations() {
		String source = null;
		addAnnotation(getCampaignElementTemplateType_CampaignElementTemplateIdentifier(), source,
			new String[] { "appinfo", "\r\n\t\t\t\t\t\tThe unique identifier of a campaign element\r\n\t\t\t\t\t\ttemplate.\r\n\t\t\t\t\t" });
	}






}
