package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * This is the package that contains the model for the Marketing component.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingFactory
 * @generated
 */
public interface MarketingPackage extends EPackage {
	/**
	 * The singleton instance of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MarketingPackage eINSTANCE = MarketingPackageImpl.init();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickRevenue <em>Click Revenue</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Revenue</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickRevenue()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickRevenue();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getCurrency <em>Currency</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Currency</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getCurrency()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_Currency();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewConversionRate <em>View Conversion Rate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Conversion Rate</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewConversionRate()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewConversionRate();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewAverageOrderAmount <em>View Average Order Amount</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Average Order Amount</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewAverageOrderAmount()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewAverageOrderAmount();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewClickRatio <em>View Click Ratio</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>View Click Ratio</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getViewClickRatio()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ViewClickRatio();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickConversionRate <em>Click Conversion Rate</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Conversion Rate</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickConversionRate()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickConversionRate();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickAverageOrderAmount <em>Click Average Order Amount</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Click Average Order Amount</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getClickAverageOrderAmount()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EAttribute getTestElementStatisticsType_ClickAverageOrderAmount();

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.TestElementStatisticsType#getUserData()
	 * @see #getTestElementStatisticsType()
	 * @generated
	 */
	EReference getTestElementStatisticsType_UserData();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType <em>Activity Experiment Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Experiment Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityExperimentFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType <em>Activity Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType <em>Activity Template Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Activity Template Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType
	 * @generated
	 */
	EEnum getActivityTemplateFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType <em>Campaign Element Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Campaign Element Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType
	 * @generated
	 */
	EEnum getCampaignElementFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType <em>Marketing Content Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Content Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType
	 * @generated
	 */
	EEnum getMarketingContentFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType <em>Marketing Email Template Body Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Email Template Body Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType
	 * @generated
	 */
	EEnum getMarketingEmailTemplateBodyEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType <em>Marketing Email Template Status Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Email Template Status Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType
	 * @generated
	 */
	EEnum getMarketingEmailTemplateStatusEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType <em>Marketing Spot Activity Data Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Activity Data Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotActivityDataEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType <em>Marketing Spot Order Format Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Order Format Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotOrderFormatEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType <em>Marketing Spot Usage Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Marketing Spot Usage Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType
	 * @generated
	 */
	EEnum getMarketingSpotUsageEnumerationType();

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType <em>State Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>State Enumeration Type</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType
	 * @generated
	 */
	EEnum getMarketingStateEnumerationType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType <em>Activity Experiment Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Experiment Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityExperimentFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityExperimentFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Activity Experiment Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Experiment Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityExperimentFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType <em>Activity Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Activity Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType <em>Activity Template Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Template Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityTemplateFormatEnumerationType
	 * @generated
	 */
	EDataType getActivityTemplateFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Activity Template Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Activity Template Format Type</em>'.
	 * @generated
	 */
	EDataType getActivityTemplateFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType <em>Campaign Element Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Campaign Element Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementFormatEnumerationType
	 * @generated
	 */
	EDataType getCampaignElementFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Campaign Element Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Campaign Element Format Type</em>'.
	 * @generated
	 */
	EDataType getCampaignElementFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType <em>Marketing Content Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Content Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType
	 * @generated
	 */
	EDataType getMarketingContentFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Content Formats Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Content Formats Type</em>'.
	 * @generated
	 */
	EDataType getMarketingContentFormatsType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType <em>Marketing Email Template Body Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Body Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateBodyEnumerationType
	 * @generated
	 */
	EDataType getMarketingEmailTemplateBodyEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Email Template Body Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Body Type</em>'.
	 * @generated
	 */
	EDataType getMarketingEmailTemplateBodyType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType <em>Marketing Email Template Status Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Status Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateStatusEnumerationType
	 * @generated
	 */
	EDataType getMarketingEmailTemplateStatusEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Email Template Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Email Template Status Type</em>'.
	 * @generated
	 */
	EDataType getMarketingEmailTemplateStatusType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType <em>Marketing Spot Activity Data Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Activity Data Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityDataEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotActivityDataEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Activity Data Format Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotActivityDataFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType <em>Marketing Spot Order Format Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Order Format Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderFormatEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotOrderFormatEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Order Format Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotOrderFormatType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType <em>Marketing Spot Usage Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Usage Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingSpotUsageEnumerationType
	 * @generated
	 */
	EDataType getMarketingSpotUsageEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>Marketing Spot Usage Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Marketing Spot Usage Type</em>'.
	 * @generated
	 */
	EDataType getMarketingSpotUsageType();

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType <em>State Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>State Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.marketing.facade.datatypes.MarketingStateEnumerationType
	 * @generated
	 */
	EDataType getMarketingStateEnumerationTypeObject();

	/**
	 * Returns the meta object for data type '<em>State Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>State Type</em>'.
	 * @generated
	 */
	EDataType getMarketingStateType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	MarketingFactory getMarketingFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType <em>Acknowledge Activity Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeActivityDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeActivityDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeActivityDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Activity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = eINSTANCE.getAcknowledgeActivityDataAreaType_Activity();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType <em>Acknowledge Activity Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeActivityType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_ACTIVITY_TYPE = eINSTANCE.getAcknowledgeActivityType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_ACTIVITY_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeActivityType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType <em>Acknowledge Campaign Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeCampaignDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeCampaignDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Campaign</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = eINSTANCE.getAcknowledgeCampaignDataAreaType_Campaign();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType <em>Acknowledge Campaign Element Template Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignElementTemplateDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = eINSTANCE.getAcknowledgeCampaignElementTemplateDataAreaType_CampaignElementTemplate();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType <em>Acknowledge Campaign Element Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignElementTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignElementTemplateType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getAcknowledgeCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeCampaignElementTemplateType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType <em>Acknowledge Campaign Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeCampaignType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_CAMPAIGN_TYPE = eINSTANCE.getAcknowledgeCampaignType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_CAMPAIGN_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeCampaignType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType <em>Acknowledge Marketing Content Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingContentDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingContentDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingContentDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Content</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = eINSTANCE.getAcknowledgeMarketingContentDataAreaType_MarketingContent();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType <em>Acknowledge Marketing Content Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingContentType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_CONTENT_TYPE = eINSTANCE.getAcknowledgeMarketingContentType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_CONTENT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingContentType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType <em>Acknowledge Marketing Email Template Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingEmailTemplateDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Email Template</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = eINSTANCE.getAcknowledgeMarketingEmailTemplateDataAreaType_MarketingEmailTemplate();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType <em>Acknowledge Marketing Email Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingEmailTemplateType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE = eINSTANCE.getAcknowledgeMarketingEmailTemplateType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingEmailTemplateType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType <em>Acknowledge Marketing Spot Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingSpotDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = eINSTANCE.getAcknowledgeMarketingSpotDataAreaType_MarketingSpot();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType <em>Acknowledge Marketing Spot Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingSpotType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_SPOT_TYPE = eINSTANCE.getAcknowledgeMarketingSpotType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_SPOT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingSpotType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType <em>Acknowledge Marketing Trigger Data Area Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingTriggerDataAreaType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType();

		/**
		 * The meta object literal for the '<em><b>Acknowledge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType_Acknowledge();

		/**
		 * The meta object literal for the '<em><b>Marketing Trigger</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = eINSTANCE.getAcknowledgeMarketingTriggerDataAreaType_MarketingTrigger();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType <em>Acknowledge Marketing Trigger Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getAcknowledgeMarketingTriggerType()
		 * @generated
		 */
		EClass ACKNOWLEDGE_MARKETING_TRIGGER_TYPE = eINSTANCE.getAcknowledgeMarketingTriggerType();

		/**
		 * The meta object literal for the '<em><b>Data Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACKNOWLEDGE_MARKETING_TRIGGER_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeMarketingTriggerType_DataArea();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.ActivityType <em>Activity Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.ActivityType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getActivityType()
		 * @generated
		 */
		EClass ACTIVITY_TYPE = eINSTANCE.getActivityType();

		/**
		 * The meta object literal for the '<em><b>Activity Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getActivityType_ActivityIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__CAMPAIGN_ELEMENT = eINSTANCE.getActivityType_CampaignElement();

		/**
		 * The meta object literal for the '<em><b>Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__VERSION = eINSTANCE.getActivityType_Version();

		/**
		 * The meta object literal for the '<em><b>Published Version</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__PUBLISHED_VERSION = eINSTANCE.getActivityType_PublishedVersion();

		/**
		 * The meta object literal for the '<em><b>State</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__STATE = eINSTANCE.getActivityType_State();

		/**
		 * The meta object literal for the '<em><b>Start Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__START_DATE = eINSTANCE.getActivityType_StartDate();

		/**
		 * The meta object literal for the '<em><b>End Date</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__END_DATE = eINSTANCE.getActivityType_EndDate();

		/**
		 * The meta object literal for the '<em><b>Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__PRIORITY = eINSTANCE.getActivityType_Priority();

		/**
		 * The meta object literal for the '<em><b>Repeatable</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__REPEATABLE = eINSTANCE.getActivityType_Repeatable();

		/**
		 * The meta object literal for the '<em><b>Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__FORMAT = eINSTANCE.getActivityType_Format();

		/**
		 * The meta object literal for the '<em><b>Template Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__TEMPLATE_FORMAT = eINSTANCE.getActivityType_TemplateFormat();

		/**
		 * The meta object literal for the '<em><b>Experiment Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__EXPERIMENT_FORMAT = eINSTANCE.getActivityType_ExperimentFormat();

		/**
		 * The meta object literal for the '<em><b>Created</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__CREATED = eINSTANCE.getActivityType_Created();

		/**
		 * The meta object literal for the '<em><b>Last Update</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__LAST_UPDATE = eINSTANCE.getActivityType_LastUpdate();

		/**
		 * The meta object literal for the '<em><b>Last Updated By</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__LAST_UPDATED_BY = eINSTANCE.getActivityType_LastUpdatedBy();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__DESCRIPTION = eINSTANCE.getActivityType_Description();

		/**
		 * The meta object literal for the '<em><b>Campaign Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__CAMPAIGN_IDENTIFIER = eINSTANCE.getActivityType_CampaignIdentifier();

		/**
		 * The meta object literal for the '<em><b>Runtime XML Definition</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__RUNTIME_XML_DEFINITION = eINSTANCE.getActivityType_RuntimeXMLDefinition();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Statistics</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__MARKETING_SPOT_STATISTICS = eINSTANCE.getActivityType_MarketingSpotStatistics();

		/**
		 * The meta object literal for the '<em><b>Marketing EMail Statistics</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__MARKETING_EMAIL_STATISTICS = eINSTANCE.getActivityType_MarketingEMailStatistics();

		/**
		 * The meta object literal for the '<em><b>Activity Sequence</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__ACTIVITY_SEQUENCE = eINSTANCE.getActivityType_ActivitySequence();

		/**
		 * The meta object literal for the '<em><b>Family Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__FAMILY_IDENTIFIER = eINSTANCE.getActivityType_FamilyIdentifier();

		/**
		 * The meta object literal for the '<em><b>Marketing Spot Behavior</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ACTIVITY_TYPE__MARKETING_SPOT_BEHAVIOR = eINSTANCE.getActivityType_MarketingSpotBehavior();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ACTIVITY_TYPE__USER_DATA = eINSTANCE.getActivityType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType <em>Base Marketing Spot Activity Data Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getBaseMarketingSpotActivityDataType()
		 * @generated
		 */
		EClass BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE = eINSTANCE.getBaseMarketingSpotActivityDataType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__NAME = eINSTANCE.getBaseMarketingSpotActivityDataType_Name();

		/**
		 * The meta object literal for the '<em><b>Data Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__DATA_TYPE = eINSTANCE.getBaseMarketingSpotActivityDataType_DataType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__UNIQUE_ID = eINSTANCE.getBaseMarketingSpotActivityDataType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Activity Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_IDENTIFIER = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__CAMPAIGN_NAME = eINSTANCE.getBaseMarketingSpotActivityDataType_CampaignName();

		/**
		 * The meta object literal for the '<em><b>Activity Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_FORMAT = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityFormat();

		/**
		 * The meta object literal for the '<em><b>Activity Priority</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__ACTIVITY_PRIORITY = eINSTANCE.getBaseMarketingSpotActivityDataType_ActivityPriority();

		/**
		 * The meta object literal for the '<em><b>Experiment Result</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__EXPERIMENT_RESULT = eINSTANCE.getBaseMarketingSpotActivityDataType_ExperimentResult();

		/**
		 * The meta object literal for the '<em><b>Properties</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__PROPERTIES = eINSTANCE.getBaseMarketingSpotActivityDataType_Properties();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE__USER_DATA = eINSTANCE.getBaseMarketingSpotActivityDataType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType <em>Campaign Element Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCampaignElementIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_IDENTIFIER_TYPE__NAME = eINSTANCE.getCampaignElementIdentifierType_Name();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType <em>Campaign Element Template External Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateExternalIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementTemplateExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Format</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__CAMPAIGN_ELEMENT_FORMAT = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_CampaignElementFormat();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getCampaignElementTemplateExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType <em>Campaign Element Template Identifier Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateIdentifierType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE = eINSTANCE.getCampaignElementTemplateIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getCampaignElementTemplateIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getCampaignElementTemplateIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType <em>Campaign Element Template Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementTemplateType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TEMPLATE_TYPE = eINSTANCE.getCampaignElementTemplateType();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE.getCampaignElementTemplateType_CampaignElementTemplateIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DESCRIPTION = eINSTANCE.getCampaignElementTemplateType_Description();

		/**
		 * The meta object literal for the '<em><b>Display XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DISPLAY_XML = eINSTANCE.getCampaignElementTemplateType_DisplayXML();

		/**
		 * The meta object literal for the '<em><b>Implementation XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__IMPLEMENTATION_XML = eINSTANCE.getCampaignElementTemplateType_ImplementationXML();

		/**
		 * The meta object literal for the '<em><b>Behavior Rule XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__BEHAVIOR_RULE_XML = eINSTANCE.getCampaignElementTemplateType_BehaviorRuleXML();

		/**
		 * The meta object literal for the '<em><b>Related Campaign Element XML</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELATED_CAMPAIGN_ELEMENT_XML = eINSTANCE.getCampaignElementTemplateType_RelatedCampaignElementXML();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TEMPLATE_TYPE__USER_DATA = eINSTANCE.getCampaignElementTemplateType_UserData();

		/**
		 * The meta object literal for the '{@link com.ibm.commerce.marketing.facade.datatypes.CampaignElementType <em>Campaign Element Type</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.commerce.marketing.facade.datatypes.CampaignElementType
		 * @see com.ibm.commerce.marketing.facade.datatypes.impl.MarketingPackageImpl#getCampaignElementType()
		 * @generated
		 */
		EClass CAMPAIGN_ELEMENT_TYPE = eINSTANCE.getCampaignElementType();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_CampaignElementIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Template Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER = eINSTANCE.getCampaignElementType_CampaignElementTemplateIdentifier();

		/**
		 * The meta object literal for the '<em><b>Campaign Element Variable</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__CAMPAIGN_ELEMENT_VARIABLE = eINSTANCE.getCampaignElementType_CampaignElementVariable();

		/**
		 * The meta object literal for the '<em><b>Related Campaign Element Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CAMPAIGN_ELEMENT_TYPE__RELATED_CAMPAIGN_ELEMENT_IDENTIFIER = eINSTANCE.getCampaignElementType_RelatedCampaignElementIdentifier();

	}

}
