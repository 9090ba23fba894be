package com.ibm.commerce.marketing.facade.datatypes.impl;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MarketingPackageImpl extends EPackageImpl implements MarketingPackage {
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

	private boolean isCreated = false;
}
