package com.ibm.commerce.marketing.facade.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 *
 * @model kind="package"
 * <!-- end-model-doc -->
 */
public interface MarketingPackage extends EPackage {
	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> This field accesses the package cast to <code>MarketingPackage</code>, because implementation
	 * of the package
	 * is this interface. <!-- end-user-doc -->
	 *
	 * @generated
	 */
	MarketingPackage eINSTANCE = com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl.init();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	interface Literals {

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getRespondCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign Element Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondCampaignElementTemplateType()
		 * @generated
		 */
		EClass RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getRespondCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Campaign Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondCampaignType()
		 * @generated
		 */
		EClass RESPOND_CAMPAIGN_TYPE = eINSTANCE.getRespondCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getRespondCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Content Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingContentDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingContentDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getRespondMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Content Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingContentType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_CONTENT_TYPE = eINSTANCE.getRespondMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Email Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getRespondMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Email Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingEmailTemplateType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getRespondMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Spot Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getRespondMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Respond</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondMarketingSpotDataAreaType_Respond();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getRespondMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Respond Marketing Spot Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getRespondMarketingSpotType()
		 * @generated
		 */
		EClass RESPOND_MARKETING_SPOT_TYPE = eINSTANCE.getRespondMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getRespondMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Activity Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowActivityDataAreaType()
		 * @generated
		 */
		EClass SHOW_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getShowActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowActivityDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getShowActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '<em><b>Show Activity Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowActivityType()
		 * @generated
		 */
		EClass SHOW_ACTIVITY_TYPE = eINSTANCE.getShowActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getShowActivityType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignDataAreaType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getShowCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getShowCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Element Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignElementTemplateDataAreaType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowCampaignElementTemplateDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getShowCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Element Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignElementTemplateType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getShowCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Campaign Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowCampaignType()
		 * @generated
		 */
		EClass SHOW_CAMPAIGN_TYPE = eINSTANCE.getShowCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getShowCampaignType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Content Spot Data Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowContentSpotDataDataAreaType()
		 * @generated
		 */
		EClass SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowContentSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowContentSpotDataDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Content Spot Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = eINSTANCE.getShowContentSpotDataDataAreaType_ContentSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Content Spot Data Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowContentSpotDataType()
		 * @generated
		 */
		EClass SHOW_CONTENT_SPOT_DATA_TYPE = eINSTANCE.getShowContentSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowContentSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Content Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingContentDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingContentDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getShowMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Content Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingContentType()
		 * @generated
		 */
		EClass SHOW_MARKETING_CONTENT_TYPE = eINSTANCE.getShowMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Email Template Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getShowMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Email Template Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingEmailTemplateType()
		 * @generated
		 */
		EClass SHOW_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getShowMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getShowMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getShowMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE = eINSTANCE.getShowMarketingSpotDataDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingSpotDataDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_DATA_AREA_TYPE__MARKETING_SPOT_DATA = eINSTANCE.getShowMarketingSpotDataDataAreaType_MarketingSpotData();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Data Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotDataType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_DATA_TYPE = eINSTANCE.getShowMarketingSpotDataType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_DATA_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotDataType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Spot Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingSpotType()
		 * @generated
		 */
		EClass SHOW_MARKETING_SPOT_TYPE = eINSTANCE.getShowMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getShowMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Trigger Filter Data Area Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingTriggerFilterDataAreaType()
		 * @generated
		 */
		EClass SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE = eINSTANCE.getShowMarketingTriggerFilterDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Show</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_Show();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger Filter</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_DATA_AREA_TYPE__MARKETING_TRIGGER_FILTER = eINSTANCE.getShowMarketingTriggerFilterDataAreaType_MarketingTriggerFilter();

		/**
		 * The meta object literal for the '<em><b>Show Marketing Trigger Filter Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getShowMarketingTriggerFilterType()
		 * @generated
		 */
		EClass SHOW_MARKETING_TRIGGER_FILTER_TYPE = eINSTANCE.getShowMarketingTriggerFilterType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference SHOW_MARKETING_TRIGGER_FILTER_TYPE__DATA_AREA = eINSTANCE.getShowMarketingTriggerFilterType_DataArea();

		/**
		 * The meta object literal for the '<em><b>Test Element Statistics Type</b></em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getTestElementStatisticsType()
		 * @generated
		 */
		EClass TEST_ELEMENT_STATISTICS_TYPE = eINSTANCE.getTestElementStatisticsType();

		/**
		 * The meta object literal for the '<em><b>Test Element</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__TEST_ELEMENT = eINSTANCE.getTestElementStatisticsType_TestElement();

		/**
		 * The meta object literal for the '<em><b>Views</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEWS = eINSTANCE.getTestElementStatisticsType_Views();

		/**
		 * The meta object literal for the '<em><b>View Orders</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_ORDERS = eINSTANCE.getTestElementStatisticsType_ViewOrders();

		/**
		 * The meta object literal for the '<em><b>View Revenue</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_REVENUE = eINSTANCE.getTestElementStatisticsType_ViewRevenue();

		/**
		 * The meta object literal for the '<em><b>Clicks</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICKS = eINSTANCE.getTestElementStatisticsType_Clicks();

		/**
		 * The meta object literal for the '<em><b>Click Orders</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_ORDERS = eINSTANCE.getTestElementStatisticsType_ClickOrders();

		/**
		 * The meta object literal for the '<em><b>Click Revenue</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_REVENUE = eINSTANCE.getTestElementStatisticsType_ClickRevenue();

		/**
		 * The meta object literal for the '<em><b>Currency</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CURRENCY = eINSTANCE.getTestElementStatisticsType_Currency();

		/**
		 * The meta object literal for the '<em><b>View Conversion Rate</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ViewConversionRate();

		/**
		 * The meta object literal for the '<em><b>View Average Order Amount</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ViewAverageOrderAmount();

		/**
		 * The meta object literal for the '<em><b>View Click Ratio</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__VIEW_CLICK_RATIO = eINSTANCE.getTestElementStatisticsType_ViewClickRatio();

		/**
		 * The meta object literal for the '<em><b>Click Conversion Rate</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_CONVERSION_RATE = eINSTANCE.getTestElementStatisticsType_ClickConversionRate();

		/**
		 * The meta object literal for the '<em><b>Click Average Order Amount</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EAttribute TEST_ELEMENT_STATISTICS_TYPE__CLICK_AVERAGE_ORDER_AMOUNT = eINSTANCE.getTestElementStatisticsType_ClickAverageOrderAmount();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @generated
		 */
		EReference TEST_ELEMENT_STATISTICS_TYPE__USER_DATA = eINSTANCE.getTestElementStatisticsType_UserData();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityExperimentFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Template Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatEnumerationType()
		 * @generated
		 */
		EEnum ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE = eINSTANCE.getActivityTemplateFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatEnumerationType()
		 * @generated
		 */
		EEnum CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getCampaignElementFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Content Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingContentFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateBodyEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE = eINSTANCE.getMarketingEmailTemplateStatusEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotActivityDataEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotOrderFormatEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_SPOT_USAGE_ENUMERATION_TYPE = eINSTANCE.getMarketingSpotUsageEnumerationType();

		/**
		 * The meta object literal for the '<em>Marketing State Enumeration Type</em>' enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateEnumerationType()
		 * @generated
		 */
		EEnum MARKETING_STATE_ENUMERATION_TYPE = eINSTANCE.getMarketingStateEnumerationType();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_EXPERIMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityExperimentFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Experiment Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityExperimentFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_EXPERIMENT_FORMAT_TYPE = eINSTANCE.getActivityExperimentFormatType();

		/**
		 * The meta object literal for the '<em>Activity Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_FORMAT_TYPE = eINSTANCE.getActivityFormatType();

		/**
		 * The meta object literal for the '<em>Activity Template Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType ACTIVITY_TEMPLATE_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getActivityTemplateFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Activity Template Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityTemplateFormatType()
		 * @generated
		 */
		EDataType ACTIVITY_TEMPLATE_FORMAT_TYPE = eINSTANCE.getActivityTemplateFormatType();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType CAMPAIGN_ELEMENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getCampaignElementFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Campaign Element Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementFormatType()
		 * @generated
		 */
		EDataType CAMPAIGN_ELEMENT_FORMAT_TYPE = eINSTANCE.getCampaignElementFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Content Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_CONTENT_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingContentFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Content Formats Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingContentFormatsType()
		 * @generated
		 */
		EDataType MARKETING_CONTENT_FORMATS_TYPE = eINSTANCE.getMarketingContentFormatsType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_BODY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateBodyEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Body Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateBodyType()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_BODY_TYPE = eINSTANCE.getMarketingEmailTemplateBodyType();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc
		 * -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingEmailTemplateStatusEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Email Template Status Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingEmailTemplateStatusType()
		 * @generated
		 */
		EDataType MARKETING_EMAIL_TEMPLATE_STATUS_TYPE = eINSTANCE.getMarketingEmailTemplateStatusType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ACTIVITY_DATA_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotActivityDataEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Activity Data Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotActivityDataFormatType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ACTIVITY_DATA_FORMAT_TYPE = eINSTANCE.getMarketingSpotActivityDataFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ORDER_FORMAT_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotOrderFormatEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Order Format Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotOrderFormatType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_ORDER_FORMAT_TYPE = eINSTANCE.getMarketingSpotOrderFormatType();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_SPOT_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingSpotUsageEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing Spot Usage Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingSpotUsageType()
		 * @generated
		 */
		EDataType MARKETING_SPOT_USAGE_TYPE = eINSTANCE.getMarketingSpotUsageType();

		/**
		 * The meta object literal for the '<em>Marketing State Enumeration Type Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateEnumerationTypeObject()
		 * @generated
		 */
		EDataType MARKETING_STATE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getMarketingStateEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Marketing State Type</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 *
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getMarketingStateType()
		 * @generated
		 */
		EDataType MARKETING_STATE_TYPE = eINSTANCE.getMarketingStateType();

	}

} // MarketingPackage
