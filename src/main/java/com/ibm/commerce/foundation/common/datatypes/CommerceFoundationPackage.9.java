package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CommerceFoundationPackage
		extends EPackage {
	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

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
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEOURL_KEYWORD_TYPE__LANGUAGE = eINSTANCE.getSEOURLKeywordType_Language();

		/**
		 * The meta object literal for the '<em>SEOURL Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SEOURL_TYPE = eINSTANCE.getSEOURLType();

		/**
		 * The meta object literal for the '<em><b>URL Keyword ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEOURL_TYPE__URL_KEYWORD_ID = eINSTANCE.getSEOURLType_URLKeywordID();

		/**
		 * The meta object literal for the '<em><b>Token Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEOURL_TYPE__TOKEN_VALUE = eINSTANCE.getSEOURLType_TokenValue();

		/**
		 * The meta object literal for the '<em><b>Usage</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SEOURL_TYPE__USAGE = eINSTANCE.getSEOURLType_Usage();

		/**
		 * The meta object literal for the '<em><b>Parent Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEOURL_TYPE__PARENT_STORE_IDENTIFIER = eINSTANCE.getSEOURLType_ParentStoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>URL Keyword</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEOURL_TYPE__URL_KEYWORD = eINSTANCE.getSEOURLType_URLKeyword();

		/**
		 * The meta object literal for the '<em><b>Site Map Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEOURL_TYPE__SITE_MAP_INFO = eINSTANCE.getSEOURLType_SiteMapInfo();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SEOURL_TYPE__USER_DATA = eINSTANCE.getSEOURLType_UserData();

		/**
		 * The meta object literal for the '<em>Shipping Info Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SHIPPING_INFO_TYPE = eINSTANCE.getShippingInfoType();

		/**
		 * The meta object literal for the '<em><b>Shipping Address</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_INFO_TYPE__SHIPPING_ADDRESS = eINSTANCE.getShippingInfoType_ShippingAddress();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_INFO_TYPE__SHIPPING_MODE = eINSTANCE.getShippingInfoType_ShippingMode();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_INFO_TYPE__USER_DATA = eINSTANCE.getShippingInfoType_UserData();

		/**
		 * The meta object literal for the '<em>Shipping Mode Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SHIPPING_MODE_IDENTIFIER_TYPE = eINSTANCE.getShippingModeIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SHIPPING_MODE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getShippingModeIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_MODE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getShippingModeIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Shipping Mode Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SHIPPING_MODE_TYPE = eINSTANCE.getShippingModeType();

		/**
		 * The meta object literal for the '<em><b>Shipping Mode Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_MODE_TYPE__SHIPPING_MODE_IDENTIFIER = eINSTANCE.getShippingModeType_ShippingModeIdentifier();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_MODE_TYPE__DESCRIPTION = eINSTANCE.getShippingModeType_Description();

		/**
		 * The meta object literal for the '<em><b>Tracking URL</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SHIPPING_MODE_TYPE__TRACKING_URL = eINSTANCE.getShippingModeType_TrackingURL();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SHIPPING_MODE_TYPE__USER_DATA = eINSTANCE.getShippingModeType_UserData();

		/**
		 * The meta object literal for the '<em>Store Event Booking Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_EVENT_BOOKING_IDENTIFIER_TYPE = eINSTANCE.getStoreEventBookingIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_BOOKING_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getStoreEventBookingIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_BOOKING_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getStoreEventBookingIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Store Event Category Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_EVENT_CATEGORY_IDENTIFIER_TYPE = eINSTANCE.getStoreEventCategoryIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_CATEGORY_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getStoreEventCategoryIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_CATEGORY_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getStoreEventCategoryIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Store Event Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_EVENT_IDENTIFIER_TYPE = eINSTANCE.getStoreEventIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getStoreEventIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EVENT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getStoreEventIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Store External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getStoreExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Name Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EXTERNAL_IDENTIFIER_TYPE__NAME_IDENTIFIER = eINSTANCE.getStoreExternalIdentifierType_NameIdentifier();

		/**
		 * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getStoreExternalIdentifierType_OwnerID();

		/**
		 * The meta object literal for the '<em>Store Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_IDENTIFIER_TYPE = eINSTANCE.getStoreIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getStoreIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STORE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getStoreIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Store Location Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass STORE_LOCATION_IDENTIFIER_TYPE = eINSTANCE.getStoreLocationIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_LOCATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getStoreLocationIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STORE_LOCATION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getStoreLocationIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Subscription Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SUBSCRIPTION_IDENTIFIER_TYPE = eINSTANCE.getSubscriptionIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute SUBSCRIPTION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getSubscriptionIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em>Subscription Info Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SUBSCRIPTION_INFO_TYPE = eINSTANCE.getSubscriptionInfoType();

		/**
		 * The meta object literal for the '<em><b>Payment Info</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_INFO_TYPE__PAYMENT_INFO = eINSTANCE.getSubscriptionInfoType_PaymentInfo();

		/**
		 * The meta object literal for the '<em><b>Fulfillment Schedule</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_INFO_TYPE__FULFILLMENT_SCHEDULE = eINSTANCE.getSubscriptionInfoType_FulfillmentSchedule();

		/**
		 * The meta object literal for the '<em><b>Payment Schedule</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_INFO_TYPE__PAYMENT_SCHEDULE = eINSTANCE.getSubscriptionInfoType_PaymentSchedule();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_INFO_TYPE__USER_DATA = eINSTANCE.getSubscriptionInfoType_UserData();

		/**
		 * The meta object literal for the '<em>Subscription Payment Info Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass SUBSCRIPTION_PAYMENT_INFO_TYPE = eINSTANCE.getSubscriptionPaymentInfoType();

		/**
		 * The meta object literal for the '<em><b>Amount To Charge</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_PAYMENT_INFO_TYPE__AMOUNT_TO_CHARGE = eINSTANCE.getSubscriptionPaymentInfoType_AmountToCharge();

		/**
		 * The meta object literal for the '<em><b>Total Cost</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_PAYMENT_INFO_TYPE__TOTAL_COST = eINSTANCE.getSubscriptionPaymentInfoType_TotalCost();

		/**
		 * The meta object literal for the '<em><b>Amount Paid</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_PAYMENT_INFO_TYPE__AMOUNT_PAID = eINSTANCE.getSubscriptionPaymentInfoType_AmountPaid();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference SUBSCRIPTION_PAYMENT_INFO_TYPE__USER_DATA = eINSTANCE.getSubscriptionPaymentInfoType_UserData();

		/**
		 * The meta object literal for the '<em>Task External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TASK_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getTaskExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TASK_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getTaskExternalIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em><b>Task Group Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TASK_EXTERNAL_IDENTIFIER_TYPE__TASK_GROUP_IDENTIFIER = eINSTANCE.getTaskExternalIdentifierType_TaskGroupIdentifier();

		/**
		 * The meta object literal for the '<em>Task Group External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getTaskGroupExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getTaskGroupExternalIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getTaskGroupExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Container Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_EXTERNAL_IDENTIFIER_TYPE__CONTAINER_IDENTIFIER = eINSTANCE.getTaskGroupExternalIdentifierType_ContainerIdentifier();

		/**
		 * The meta object literal for the '<em>Task Group Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_IDENTIFIER_TYPE = eINSTANCE.getTaskGroupIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getTaskGroupIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getTaskGroupIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Task Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TASK_IDENTIFIER_TYPE = eINSTANCE.getTaskIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TASK_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getTaskIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TASK_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getTaskIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Tax By Tax Category Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TAX_BY_TAX_CATEGORY_TYPE = eINSTANCE.getTaxByTaxCategoryType();

		/**
		 * The meta object literal for the '<em><b>Tax Category Code</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TAX_BY_TAX_CATEGORY_TYPE__TAX_CATEGORY_CODE = eINSTANCE.getTaxByTaxCategoryType_TaxCategoryCode();

		/**
		 * The meta object literal for the '<em>Telephone Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass TELEPHONE_TYPE = eINSTANCE.getTelephoneType();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TELEPHONE_TYPE__VALUE = eINSTANCE.getTelephoneType_Value();

		/**
		 * The meta object literal for the '<em><b>User Data</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TELEPHONE_TYPE__USER_DATA = eINSTANCE.getTelephoneType_UserData();

		/**
		 * The meta object literal for the '<em><b>Publish</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TELEPHONE_TYPE__PUBLISH = eINSTANCE.getTelephoneType_Publish();

		/**
		 * The meta object literal for the '<em><b>Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TELEPHONE_TYPE__TYPE = eINSTANCE.getTelephoneType_Type();

		/**
		 * The meta object literal for the '<em>Unit Price Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass UNIT_PRICE_TYPE = eINSTANCE.getUnitPriceType();

		/**
		 * The meta object literal for the '<em><b>Price</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UNIT_PRICE_TYPE__PRICE = eINSTANCE.getUnitPriceType_Price();

		/**
		 * The meta object literal for the '<em><b>Alternative Currency Price</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UNIT_PRICE_TYPE__ALTERNATIVE_CURRENCY_PRICE = eINSTANCE.getUnitPriceType_AlternativeCurrencyPrice();

		/**
		 * The meta object literal for the '<em><b>Quantity</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference UNIT_PRICE_TYPE__QUANTITY = eINSTANCE.getUnitPriceType_Quantity();

		/**
		 * The meta object literal for the '<em>User Data Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass USER_DATA_TYPE = eINSTANCE.getUserDataType();

		/**
		 * The meta object literal for the '<em><b>User Data Field</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference USER_DATA_TYPE__USER_DATA_FIELD = eINSTANCE.getUserDataType_UserDataField();

		/**
		 * The meta object literal for the '<em>Wallet External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WALLET_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getWalletExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WALLET_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getWalletExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getWalletExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Owner ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getWalletExternalIdentifierType_OwnerID();

		/**
		 * The meta object literal for the '<em>Wallet Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WALLET_IDENTIFIER_TYPE = eINSTANCE.getWalletIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getWalletIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WALLET_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getWalletIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Wallet Item External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getWalletItemExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Wallet Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE__WALLET_IDENTIFIER = eINSTANCE.getWalletItemExternalIdentifierType_WalletIdentifier();

		/**
		 * The meta object literal for the '<em><b>Folder Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE__FOLDER_IDENTIFIER = eINSTANCE.getWalletItemExternalIdentifierType_FolderIdentifier();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getWalletItemExternalIdentifierType_Name();

		/**
		 * The meta object literal for the '<em><b>Path</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_ITEM_EXTERNAL_IDENTIFIER_TYPE__PATH = eINSTANCE.getWalletItemExternalIdentifierType_Path();

		/**
		 * The meta object literal for the '<em>Wallet Item Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WALLET_ITEM_IDENTIFIER_TYPE = eINSTANCE.getWalletItemIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WALLET_ITEM_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getWalletItemIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WALLET_ITEM_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getWalletItemIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Widget Definition External Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WIDGET_DEFINITION_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getWidgetDefinitionExternalIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WIDGET_DEFINITION_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getWidgetDefinitionExternalIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em><b>Store Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WIDGET_DEFINITION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getWidgetDefinitionExternalIdentifierType_StoreIdentifier();

		/**
		 * The meta object literal for the '<em>Widget Definition Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WIDGET_DEFINITION_IDENTIFIER_TYPE = eINSTANCE.getWidgetDefinitionIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WIDGET_DEFINITION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getWidgetDefinitionIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>External Identifier</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference WIDGET_DEFINITION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getWidgetDefinitionIdentifierType_ExternalIdentifier();

		/**
		 * The meta object literal for the '<em>Widget Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WIDGET_IDENTIFIER_TYPE = eINSTANCE.getWidgetIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WIDGET_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getWidgetIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WIDGET_IDENTIFIER_TYPE__NAME = eINSTANCE.getWidgetIdentifierType_Name();

		/**
		 * The meta object literal for the '<em>Workspace Identifier Type</em>' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EClass WORKSPACE_IDENTIFIER_TYPE = eINSTANCE.getWorkspaceIdentifierType();

		/**
		 * The meta object literal for the '<em><b>Unique ID</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getWorkspaceIdentifierType_UniqueID();

		/**
		 * The meta object literal for the '<em><b>Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE.getWorkspaceIdentifierType_Identifier();

		/**
		 * The meta object literal for the '<em>Address Usage Enumeration Type</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EEnum ADDRESS_USAGE_ENUMERATION_TYPE = eINSTANCE.getAddressUsageEnumerationType();

		/**
		 * The meta object literal for the '<em>Best Calling Time Enumeration Type</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EEnum BEST_CALLING_TIME_ENUMERATION_TYPE = eINSTANCE.getBestCallingTimeEnumerationType();

		/**
		 * The meta object literal for the '<em>Display Level Enumeration Type</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EEnum DISPLAY_LEVEL_ENUMERATION_TYPE = eINSTANCE.getDisplayLevelEnumerationType();

		/**
		 * The meta object literal for the '<em>SEOURL Change Frequency Enumeration Type</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EEnum SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE = eINSTANCE.getSEOURLChangeFrequencyEnumerationType();

		/**
		 * The meta object literal for the '<em>Telephone Location Enumeration Type</em>' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EEnum TELEPHONE_LOCATION_ENUMERATION_TYPE = eINSTANCE.getTelephoneLocationEnumerationType();

		/**
		 * The meta object literal for the '<em>Address Usage Enumeration Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType ADDRESS_USAGE_ENUMERATION_TYPE_OBJECT = eINSTANCE.getAddressUsageEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Address Usage Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType ADDRESS_USAGE_TYPE = eINSTANCE.getAddressUsageType();

		/**
		 * The meta object literal for the '<em>Best Calling Time Enumeration Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType BEST_CALLING_TIME_ENUMERATION_TYPE_OBJECT = eINSTANCE.getBestCallingTimeEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Best Calling Time Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType BEST_CALLING_TIME_TYPE = eINSTANCE.getBestCallingTimeType();

		/**
		 * The meta object literal for the '<em>Char Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType CHAR_TYPE = eINSTANCE.getCharType();

		/**
		 * The meta object literal for the '<em>Currency Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType CURRENCY_TYPE = eINSTANCE.getCurrencyType();

		/**
		 * The meta object literal for the '<em>Display Level Enumeration Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType DISPLAY_LEVEL_ENUMERATION_TYPE_OBJECT = eINSTANCE.getDisplayLevelEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Display Level Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType DISPLAY_LEVEL_TYPE = eINSTANCE.getDisplayLevelType();

		/**
		 * The meta object literal for the '<em>Enumeration Extension Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType ENUMERATION_EXTENSION_TYPE = eINSTANCE.getEnumerationExtensionType();

		/**
		 * The meta object literal for the '<em>Language Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType LANGUAGE_TYPE = eINSTANCE.getLanguageType();

		/**
		 * The meta object literal for the '<em>SEOURL Change Frequency Enumeration Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType SEOURL_CHANGE_FREQUENCY_ENUMERATION_TYPE_OBJECT = eINSTANCE.getSEOURLChangeFrequencyEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>SEOURL Change Frequency Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType SEOURL_CHANGE_FREQUENCY_TYPE = eINSTANCE.getSEOURLChangeFrequencyType();

		/**
		 * The meta object literal for the '<em>Telephone Location Enumeration Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType TELEPHONE_LOCATION_ENUMERATION_TYPE_OBJECT = eINSTANCE.getTelephoneLocationEnumerationTypeObject();

		/**
		 * The meta object literal for the '<em>Telephone Location Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType TELEPHONE_LOCATION_TYPE = eINSTANCE.getTelephoneLocationType();

		/**
		 * The meta object literal for the '<em>Unit Of Measure Type</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EDataType UNIT_OF_MEASURE_TYPE = eINSTANCE.getUnitOfMeasureType();

	}

}
