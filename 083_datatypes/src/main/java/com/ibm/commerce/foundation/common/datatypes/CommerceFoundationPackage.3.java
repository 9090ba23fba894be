package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CommerceFoundationPackage extends EPackage {

	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

	/**
	 * Constants for the meta objects of this package, read from the package instance.
	 */
	interface Literals {
		EClass ACTIVITY_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE
				.getActivityExternalIdentifierType();

		EAttribute ACTIVITY_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getActivityExternalIdentifierType_Name();

		EReference ACTIVITY_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getActivityExternalIdentifierType_StoreIdentifier();

		EClass ACTIVITY_IDENTIFIER_TYPE = eINSTANCE
				.getActivityIdentifierType();

		EAttribute ACTIVITY_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getActivityIdentifierType_UniqueID();

		EReference ACTIVITY_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getActivityIdentifierType_ExternalIdentifier();

		EClass ADDRESS_TYPE = eINSTANCE.getAddressType();

		EAttribute ADDRESS_TYPE__ADDRESS_LINE = eINSTANCE
				.getAddressType_AddressLine();

		EAttribute ADDRESS_TYPE__INTERNAL_OFFICE_ADDRESS = eINSTANCE
				.getAddressType_InternalOfficeAddress();

		EAttribute ADDRESS_TYPE__CITY = eINSTANCE.getAddressType_City();

		EAttribute ADDRESS_TYPE__STATE_OR_PROVINCE_NAME = eINSTANCE
				.getAddressType_StateOrProvinceName();

		EAttribute ADDRESS_TYPE__COUNTRY = eINSTANCE.getAddressType_Country();

		EAttribute ADDRESS_TYPE__POSTAL_CODE = eINSTANCE
				.getAddressType_PostalCode();

		EReference ADDRESS_TYPE__USER_DATA = eINSTANCE.getAddressType_UserData();

		EAttribute ADDRESS_TYPE__PRIMARY = eINSTANCE.getAddressType_Primary();

		EAttribute ADDRESS_TYPE__TYPE = eINSTANCE.getAddressType_Type();

		EClass ADJUSTMENT_TYPE = eINSTANCE.getAdjustmentType();

		EAttribute ADJUSTMENT_TYPE__USAGE = eINSTANCE.getAdjustmentType_Usage();

		EReference ADJUSTMENT_TYPE__CALCULATION_CODE_ID = eINSTANCE
				.getAdjustmentType_CalculationCodeID();

		EAttribute ADJUSTMENT_TYPE__CODE = eINSTANCE.getAdjustmentType_Code();

		EReference ADJUSTMENT_TYPE__DESCRIPTION = eINSTANCE
				.getAdjustmentType_Description();

		EReference ADJUSTMENT_TYPE__AMOUNT = eINSTANCE.getAdjustmentType_Amount();

		EAttribute ADJUSTMENT_TYPE__DISPLAY_LEVEL = eINSTANCE
				.getAdjustmentType_DisplayLevel();

		EAttribute ADJUSTMENT_TYPE__IS_PROMOTION_CODE_REQUIRED = eINSTANCE
				.getAdjustmentType_IsPromotionCodeRequired();

		EAttribute ADJUSTMENT_TYPE__PROMOTION_TYPE = eINSTANCE
				.getAdjustmentType_PromotionType();

		EReference ADJUSTMENT_TYPE__USER_DATA = eINSTANCE
				.getAdjustmentType_UserData();

	}

	EReference getOrderChargesType_Adjustment();

	EReference getOrderChargesType_TotalShippingCharge();

	EReference getOrderChargesType_TotalSalesTax();

	EReference getOrderChargesType_TotalShippingTax();

	EReference getOrderChargesType_TotalTaxByTaxCategory();

	EReference getOrderChargesType_UserData();

	/**
	 * @return the meta object for class '<em>Order Identifier Type</em>'.
	 */
	EClass getOrderIdentifierType();

	EAttribute getOrderIdentifierType_UniqueID();

	EAttribute getOrderIdentifierType_ExternalOrderID();

	EAttribute getOrderIdentifierType_CustomerOrderNumber();

	EClass getOrderItemChargesType();

	EReference getOrderItemChargesType_UnitPrice();

	EReference getOrderItemChargesType_OrderItemPrice();

	EReference getOrderItemChargesType_TotalAdjustment();

	EReference getOrderItemChargesType_Adjustment();

	EReference getOrderItemChargesType_GenericTotal();

	EReference getOrderItemChargesType_ShippingCharge();

	EReference getOrderItemChargesType_SalesTax();

	EReference getOrderItemChargesType_ShippingTax();

	EReference getOrderItemChargesType_TaxByTaxCategory();

	EReference getOrderItemChargesType_UserData();

	EAttribute getOrderItemChargesType_FreeGift();

	EAttribute getOrderItemChargesType_IsPriceForInformationOnly();

	EAttribute getOrderItemChargesType_PriceOverride();

	/**
	 * @return the meta object for class '<em>Order Item Identifier Type</em>'.
	 */
	EClass getOrderItemIdentifierType();

	EAttribute getOrderItemIdentifierType_UniqueID();

	EAttribute getOrderItemIdentifierType_ExternalOrderItemID();

	/**
	 * @return the meta object for class '<em>Organization Identifier Type</em>'.
	 */
	EClass getOrganizationIdentifierType();

	EAttribute getOrganizationIdentifierType_UniqueID();

	EAttribute getOrganizationIdentifierType_DistinguishedName();

	EClass getPageExternalIdentifierType();

	EAttribute getPageExternalIdentifierType_Name();

	EReference getPageExternalIdentifierType_StoreIdentifier();

	EAttribute getPageExternalIdentifierType_OwnerID();

	/**
	 * @return the meta object for class '<em>Page Identifier Type</em>'.
	 */
	EClass getPageIdentifierType();

	EAttribute getPageIdentifierType_UniqueID();

	EReference getPageIdentifierType_ExternalIdentifier();

	EClass getPageLayoutExternalIdentifierType();

	EAttribute getPageLayoutExternalIdentifierType_Name();

	EReference getPageLayoutExternalIdentifierType_StoreIdentifier();

	EAttribute getPageLayoutExternalIdentifierType_OwnerID();

	EClass getPageLayoutIdentifierType();

	EAttribute getPageLayoutIdentifierType_UniqueID();

	EReference getPageLayoutIdentifierType_ExternalIdentifier();

	EClass getPageLocationIdentifierType();

	EAttribute getPageLocationIdentifierType_UniqueID();

	/**
	 * @return the meta object for class '<em>Part Number Identifier Type</em>'.
	 */
	EClass getPartNumberIdentifierType();

	EAttribute getPartNumberIdentifierType_PartNumber();

	EReference getPartNumberIdentifierType_StoreIdentifier();

	EAttribute getPartNumberIdentifierType_OwnerID();

	/**
	 * @return the meta object for class '<em>Payment Info Type</em>'.
	 */
	EClass getPaymentInfoType();

	EReference getPaymentInfoType_BillingAddress();

	EReference getPaymentInfoType_PaymentMethod();

	EReference getPaymentInfoType_ProtocolData();

	EReference getPaymentInfoType_UserData();

	EClass getPaymentMethodType();

	EAttribute getPaymentMethodType_PaymentMethodName();

	EReference getPaymentMethodType_Description();

	EReference getPaymentMethodType_UserData();

	EClass getPersonExternalIdentifierType();

	EAttribute getPersonExternalIdentifierType_Identifier();

	/**
	 * @return the meta object for class '<em>Person Identifier Type</em>'.
	 */
	EClass getPersonIdentifierType();

	EAttribute getPersonIdentifierType_UniqueID();

	EAttribute getPersonIdentifierType_DistinguishedName();

	EReference getPersonIdentifierType_ExternalIdentifier();

	EClass getPersonNameType();

	EAttribute getPersonNameType_PersonTitle();

	EAttribute getPersonNameType_BusinessTitle();

	EAttribute getPersonNameType_LastName();

	EAttribute getPersonNameType_FirstName();

	EAttribute getPersonNameType_MiddleName();

	EClass getPhysicalStoreIdentifierType();

	EAttribute getPhysicalStoreIdentifierType_UniqueID();

	EAttribute getPhysicalStoreIdentifierType_ExternalIdentifier();

	EClass getPolicyExternalIdentifierType();

	EAttribute getPolicyExternalIdentifierType_Name();

	EAttribute getPolicyExternalIdentifierType_Type();

	EReference getPolicyExternalIdentifierType_StoreIdentifier();

	/**
	 * @return the meta object for class '<em>Policy Identifier Type</em>'.
	 */
	EClass getPolicyIdentifierType();

	EAttribute getPolicyIdentifierType_UniqueID();

	EReference getPolicyIdentifierType_ExternalIdentifier();

	EClass getPriceConstantExternalIdentifierType();

	EAttribute getPriceConstantExternalIdentifierType_Name();

	EReference getPriceConstantExternalIdentifierType_StoreIdentifier();

	EClass getPriceConstantIdentifierType();

	EAttribute getPriceConstantIdentifierType_UniqueID();

	EReference getPriceConstantIdentifierType_ExternalIdentifier();

	/**
	 * @return the meta object for class '<em>Price Info Type</em>'.
	 */
	EClass getPriceInfoType();

	EReference getPriceInfoType_StandardPrice();

	EReference getPriceInfoType_ContractPrice();

	EReference getPriceInfoType_FloorPrice();

	EReference getPriceInfoType_UserData();

	EClass getPriceListExternalIdentifierType();

	EAttribute getPriceListExternalIdentifierType_Name();

	EReference getPriceListExternalIdentifierType_StoreIdentifier();

	EAttribute getPriceListExternalIdentifierType_OwnerID();

	/**
	 * @return the meta object for class '<em>Price List Identifier Type</em>'.
	 */
	EClass getPriceListIdentifierType();

	EAttribute getPriceListIdentifierType_UniqueID();

	EReference getPriceListIdentifierType_ExternalIdentifier();

	EClass getPriceRuleExternalIdentifierType();

	EAttribute getPriceRuleExternalIdentifierType_Name();

	EReference getPriceRuleExternalIdentifierType_StoreIdentifier();

	EClass getPriceRuleIdentifierType();

	EAttribute getPriceRuleIdentifierType_UniqueID();

	EReference getPriceRuleIdentifierType_ExternalIdentifier();

	EClass getProductSetExternalIdentifierType();

	EAttribute getProductSetExternalIdentifierType_Name();

	EAttribute getProductSetExternalIdentifierType_OwnerID();

	EClass getProductSetIdentifierType();

	EAttribute getProductSetIdentifierType_UniqueID();

	EReference getProductSetIdentifierType_ExternalIdentifier();

	EClass getPromotionCodeReasonType();

	EAttribute getPromotionCodeReasonType_Valid();

	EAttribute getPromotionCodeReasonType_ReasonCode();

	EReference getPromotionCodeReasonType_Description();

	EReference getPromotionCodeReasonType_UserData();

	EClass getPromotionExternalIdentifierType();

	EAttribute getPromotionExternalIdentifierType_Name();

	EReference getPromotionExternalIdentifierType_StoreIdentifier();

	EAttribute getPromotionExternalIdentifierType_Revision();

	EAttribute getPromotionExternalIdentifierType_Version();

	/**
	 * @return the meta object for class '<em>Promotion Identifier Type</em>'.
	 */
	EClass getPromotionIdentifierType();

	EAttribute getPromotionIdentifierType_UniqueID();

	EReference getPromotionIdentifierType_ExternalIdentifier();

	EReference getPromotionIdentifierType_CalculationCodeIdentifier();

	EClass getProtocolDataType();

	EAttribute getProtocolDataType_Value();

	EAttribute getProtocolDataType_Name();

	EClass getQuantityType();

	EAttribute getQuantityType_Value();

	EAttribute getQuantityType_Uom();

	EClass getQuoteIdentifierType();

	EAttribute getQuoteIdentifierType_UniqueID();

	EAttribute getQuoteIdentifierType_ExternalQuoteID();

	EClass getResponseActionCriteriaType();

	EReference getResponseActionCriteriaType_Metadata();

	EClass getRewardOptionIdentifierType();

	EAttribute getRewardOptionIdentifierType_UniqueID();

	EAttribute getRewardOptionIdentifierType_ExternalIdentifier();

	EClass getRoleIdentifierType();

	EAttribute getRoleIdentifierType_UniqueID();

	EAttribute getRoleIdentifierType_Name();

	EClass getScheduleEndInfoType();

	EAttribute getScheduleEndInfoType_EndDate();

	EReference getScheduleEndInfoType_Duration();

	EAttribute getScheduleEndInfoType_TotalOccurrences();

	EReference getScheduleEndInfoType_UserData();

	EClass getScheduleFrequencyInfoType();

	EReference getScheduleFrequencyInfoType_Frequency();

	EAttribute getScheduleFrequencyInfoType_NextOccurence();

	EAttribute getScheduleFrequencyInfoType_RemainingOccurrences();

	EAttribute getScheduleFrequencyInfoType_CompletedOccurrences();

	EReference getScheduleFrequencyInfoType_UserData();

	/**
	 * @return the meta object for class '<em>Schedule Info Type</em>'.
	 */
	EClass getScheduleInfoType();

	EReference getScheduleInfoType_StartInfo();

	EReference getScheduleInfoType_FrequencyInfo();

	EReference getScheduleInfoType_EndInfo();

	EReference getScheduleInfoType_UserData();

	/**
	 * @return the meta object for class '<em>Schedule Start Info Type</em>'.
	 */
	EClass getScheduleStartInfoType();

	EAttribute getScheduleStartInfoType_StartDate();

	EReference getScheduleStartInfoType_UserData();

	/**
	 * @return the meta object for class '<em>SEO Properties Type</em>'.
	 */
	EClass getSEOPropertiesType();

	EAttribute getSEOPropertiesType_SEOPageDefID();

	EAttribute getSEOPropertiesType_ObjectIdentifier();

	EAttribute getSEOPropertiesType_Title();

	EAttribute getSEOPropertiesType_MetaDescription();

	EAttribute getSEOPropertiesType_MetaKeyword();

	EAttribute getSEOPropertiesType_FullImageAltDescription();

	EReference getSEOPropertiesType_ParentStoreIdentifier();

	EReference getSEOPropertiesType_UserData();

	EAttribute getSEOPropertiesType_Language();

	EAttribute getSEOPropertiesType_PageGroup();

	EAttribute getSEOPropertiesType_Resolved();

	/**
	 * @return the meta object for class '<em>SEO Site Map Info Type</em>'.
	 */
	EClass getSEOSiteMapInfoType();

	EAttribute getSEOSiteMapInfoType_Priority();

	EAttribute getSEOSiteMapInfoType_ChangeFrequency();

	EAttribute getSEOSiteMapInfoType_MobilePriority();

	EAttribute getSEOSiteMapInfoType_MobileChangeFrequency();

	EReference getSEOSiteMapInfoType_UserData();

	/**
	 * @return the meta object for class '<em>SEO URL Keyword Type</em>'.
	 */
	EClass getSEOURLKeywordType();

	EAttribute getSEOURLKeywordType_GeneratedKeyword();

	EAttribute getSEOURLKeywordType_GeneratedMobileKeyword();

	EAttribute getSEOURLKeywordType_Keyword();

	EAttribute getSEOURLKeywordType_MobileKeyword();

	EAttribute getSEOURLKeywordType_URLPrefix();

	EAttribute getSEOURLKeywordType_MobileURLPrefix();

	EAttribute getSEOURLKeywordType_PreviewURL();

	EAttribute getSEOURLKeywordType_PreviewMobileURL();

	EReference getSEOURLKeywordType_UserData();

	EAttribute getSEOURLKeywordType_Language();

	EClass getSEOURLType();

	EAttribute getSEOURLType_URLKeywordID();

	EAttribute getSEOURLType_TokenValue();

	EAttribute getSEOURLType_Usage();

	EReference getSEOURLType_ParentStoreIdentifier();

	EReference getSEOURLType_URLKeyword();

	EReference getSEOURLType_SiteMapInfo();

	EReference getSEOURLType_UserData();

	EClass getShippingInfoType();

	EReference getShippingInfoType_ShippingAddress();

	EReference getShippingInfoType_ShippingMode();

	EReference getShippingInfoType_UserData();

	EClass getShippingModeIdentifierType();

	EAttribute getShippingModeIdentifierType_UniqueID();

	EReference getShippingModeIdentifierType_ExternalIdentifier();

	EClass getShippingModeType();

	EReference getShippingModeType_ShippingModeIdentifier();

	EReference getShippingModeType_Description();

	EAttribute getShippingModeType_TrackingURL();

	EReference getShippingModeType_UserData();

	EClass getStoreEventBookingIdentifierType();

	EAttribute getStoreEventBookingIdentifierType_UniqueID();

	EAttribute getStoreEventBookingIdentifierType_ExternalIdentifier();

	EClass getStoreEventCategoryIdentifierType();

	EAttribute getStoreEventCategoryIdentifierType_UniqueID();

	EAttribute getStoreEventCategoryIdentifierType_ExternalIdentifier();

	EClass getStoreEventIdentifierType();

	EAttribute getStoreEventIdentifierType_UniqueID();

	EAttribute getStoreEventIdentifierType_ExternalIdentifier();

	EClass getStoreExternalIdentifierType();

	EAttribute getStoreExternalIdentifierType_NameIdentifier();

	EAttribute getStoreExternalIdentifierType_OwnerID();

	/**
	 * @return the meta object for class '<em>Store Identifier Type</em>'.
	 */
	EClass getStoreIdentifierType();

	EAttribute getStoreIdentifierType_UniqueID();

	EReference getStoreIdentifierType_ExternalIdentifier();

	EClass getStoreLocationIdentifierType();

	EAttribute getStoreLocationIdentifierType_UniqueID();

	EAttribute getStoreLocationIdentifierType_ExternalIdentifier();

	EClass getSubscriptionIdentifierType();

	EAttribute getSubscriptionIdentifierType_UniqueID();

	EClass getSubscriptionInfoType();

	EReference getSubscriptionInfoType_PaymentInfo();

	EReference getSubscriptionInfoType_FulfillmentSchedule();

	EReference getSubscriptionInfoType_PaymentSchedule();

	EReference getSubscriptionInfoType_UserData();

	EClass getSubscriptionPaymentInfoType();

	EReference getSubscriptionPaymentInfoType_AmountToCharge();

	EReference getSubscriptionPaymentInfoType_TotalCost();

	EReference getSubscriptionPaymentInfoType_AmountPaid();

	EReference getSubscriptionPaymentInfoType_UserData();

	EClass getTaskExternalIdentifierType();

	EAttribute getTaskExternalIdentifierType_Identifier();

	EReference getTaskExternalIdentifierType_TaskGroupIdentifier();

	EClass getTaskGroupExternalIdentifierType();

	EAttribute getTaskGroupExternalIdentifierType_Identifier();

	EAttribute getTaskGroupExternalIdentifierType_Name();

	EReference getTaskGroupExternalIdentifierType_ContainerIdentifier();

	EClass getTaskGroupIdentifierType();

	EAttribute getTaskGroupIdentifierType_UniqueID();

	EReference getTaskGroupIdentifierType_ExternalIdentifier();

	EClass getTaskIdentifierType();

	EAttribute getTaskIdentifierType_UniqueID();

	EReference getTaskIdentifierType_ExternalIdentifier();

	/**
	 * @return the meta object for class '<em>Tax By Tax Category Type</em>'.
	 */
	EClass getTaxByTaxCategoryType();

	EAttribute getTaxByTaxCategoryType_TaxCategoryCode();

	EClass getTelephoneType();

	EAttribute getTelephoneType_Value();

	EReference getTelephoneType_UserData();

	EAttribute getTelephoneType_Publish();

	EAttribute getTelephoneType_Type();

	/**
	 * @return the meta object for class '<em>Unit Price Type</em>'.
	 */
	EClass getUnitPriceType();

	EReference getUnitPriceType_Price();

	EReference getUnitPriceType_AlternativeCurrencyPrice();

	EReference getUnitPriceType_Quantity();

	EClass getUserDataType();

	EReference getUserDataType_UserDataField();

	EClass getWalletExternalIdentifierType();

	EReference getWalletExternalIdentifierType_StoreIdentifier();

	EAttribute getWalletExternalIdentifierType_Name();

	EAttribute getWalletExternalIdentifierType_OwnerID();

	EClass getWalletIdentifierType();

	EAttribute getWalletIdentifierType_UniqueID();

	EReference getWalletIdentifierType_ExternalIdentifier();

	EClass getWalletItemExternalIdentifierType();

	EReference getWalletItemExternalIdentifierType_WalletIdentifier();

	EReference getWalletItemExternalIdentifierType_FolderIdentifier();

	EAttribute getWalletItemExternalIdentifierType_Name();

	EAttribute getWalletItemExternalIdentifierType_Path();

	EClass getWalletItemIdentifierType();

	EAttribute getWalletItemIdentifierType_UniqueID();

	EReference getWalletItemIdentifierType_ExternalIdentifier();

	EClass getWidgetDefinitionExternalIdentifierType();

	EAttribute getWidgetDefinitionExternalIdentifierType_Identifier();

	EReference getWidgetDefinitionExternalIdentifierType_StoreIdentifier();

	EClass getWidgetDefinitionIdentifierType();

	EAttribute getWidgetDefinitionIdentifierType_UniqueID();

	EReference getWidgetDefinitionIdentifierType_ExternalIdentifier();

	EClass getWidgetIdentifierType();

	EAttribute getWidgetIdentifierType_UniqueID();

	EAttribute getWidgetIdentifierType_Name();

	EClass getWorkspaceIdentifierType();

	EAttribute getWorkspaceIdentifierType_UniqueID();

	EAttribute getWorkspaceIdentifierType_Identifier();

	EEnum getAddressUsageEnumerationType();

	EEnum getBestCallingTimeEnumerationType();

	EEnum getDisplayLevelEnumerationType();

	EEnum getSEOURLChangeFrequencyEnumerationType();

	EEnum getTelephoneLocationEnumerationType();

	EDataType getAddressUsageEnumerationTypeObject();

	EDataType getAddressUsageType();

	EDataType getBestCallingTimeEnumerationTypeObject();

	EDataType getBestCallingTimeType();

	EDataType getCharType();

	EDataType getCurrencyType();

	EDataType getDisplayLevelEnumerationTypeObject();

	EDataType getDisplayLevelType();

	EDataType getEnumerationExtensionType();

	EDataType getLanguageType();

	EDataType getSEOURLChangeFrequencyEnumerationTypeObject();

	EDataType getSEOURLChangeFrequencyType();

	EDataType getTelephoneLocationEnumerationTypeObject();

	EDataType getTelephoneLocationType();

	EDataType getUnitOfMeasureType();

	CommerceFoundationFactory getCommerceFoundationFactory();

}
