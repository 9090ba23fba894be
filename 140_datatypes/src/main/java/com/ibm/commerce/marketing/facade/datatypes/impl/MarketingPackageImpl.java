package com.ibm.commerce.marketing.facade.datatypes.impl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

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

}
