/*
 * Exposes the EMF metamodel of the commerce foundation datatypes in two forms: a single package
 * object, and constants for its classes and features. The package singleton is built once by the
 * implementation's init() call. Every constant in the nested interface is filled by calling a
 * getter on that singleton, so reading any constant first forces the package to be created.
 * Callers use the EClass constants to identify a type, and the EAttribute and EReference constants
 * as feature keys in reflective calls such as eGet or eSet. This avoids looking metaobjects up by
 * name.
 */
package com.ibm.commerce.foundation.common.datatypes;

import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/*
 * The Literals nested interface caches the EMF metaobjects of the package in constants.
 */
public interface CommerceFoundationPackage extends EPackage {
	/**
	 * Assigned during interface initialization, which the JVM runs once under a lock, so every
	 * caller sees the same instance. If init() throws, the first access fails with
	 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
	 */
	CommerceFoundationPackage eINSTANCE = CommerceFoundationPackageImpl.init();

	/**
	 * The fields here are implicitly public static final but are not compile-time constants, so
	 * they are set when Literals itself is first initialized. The first initializer reads
	 * eINSTANCE, which initializes the outer interface before any getter runs. Each field then
	 * holds the same object its getter returns, fetched only once.
	 */
	interface Literals {
		/**
		 * A feature typed EReference holds other model objects as its values; a feature typed
		 * EAttribute holds plain data values. Code that switches on feature kind must keep that
		 * split in mind.
		 */
		EReference MARKETING_CONTENT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getMarketingContentExternalIdentifierType_StoreIdentifier();

		/**
		 * Each identifier class in this list pairs a UniqueID attribute with an ExternalIdentifier
		 * reference. An object can therefore be named either by its key or by a nested external
		 * identifier object.
		 */
		EClass MARKETING_CONTENT_IDENTIFIER_TYPE = eINSTANCE.getMarketingContentIdentifierType();

		EAttribute MARKETING_CONTENT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getMarketingContentIdentifierType_UniqueID();

		EReference MARKETING_CONTENT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getMarketingContentIdentifierType_ExternalIdentifier();

		/**
		 * Each external identifier class pairs a Name attribute with a StoreIdentifier reference,
		 * so a name is scoped by a store object rather than by a plain store value.
		 */
		EClass MARKETING_EMAIL_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE
				.getMarketingEmailTemplateExternalIdentifierType();

		EAttribute MARKETING_EMAIL_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getMarketingEmailTemplateExternalIdentifierType_Name();

		EReference MARKETING_EMAIL_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getMarketingEmailTemplateExternalIdentifierType_StoreIdentifier();

		EClass MARKETING_EMAIL_TEMPLATE_IDENTIFIER_TYPE = eINSTANCE
				.getMarketingEmailTemplateIdentifierType();

		EAttribute MARKETING_EMAIL_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getMarketingEmailTemplateIdentifierType_UniqueID();

		EReference MARKETING_EMAIL_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getMarketingEmailTemplateIdentifierType_ExternalIdentifier();

		EClass MARKETING_SPOT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotExternalIdentifierType();

		EAttribute MARKETING_SPOT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getMarketingSpotExternalIdentifierType_Name();

		EReference MARKETING_SPOT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getMarketingSpotExternalIdentifierType_StoreIdentifier();

		EClass MARKETING_SPOT_IDENTIFIER_TYPE = eINSTANCE.getMarketingSpotIdentifierType();

		EAttribute MARKETING_SPOT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getMarketingSpotIdentifierType_UniqueID();

		EReference MARKETING_SPOT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getMarketingSpotIdentifierType_ExternalIdentifier();

		/**
		 * The member group external identifier adds an OwnerID attribute to the Name and
		 * StoreIdentifier pair. The page, page layout and part number identifiers follow the same
		 * three-feature shape.
		 */
		EClass MEMBER_GROUP_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getMemberGroupExternalIdentifierType();

		EAttribute MEMBER_GROUP_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE
				.getMemberGroupExternalIdentifierType_Name();

		EReference MEMBER_GROUP_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getMemberGroupExternalIdentifierType_StoreIdentifier();

		EAttribute MEMBER_GROUP_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE
				.getMemberGroupExternalIdentifierType_OwnerID();

		EClass MEMBER_GROUP_IDENTIFIER_TYPE = eINSTANCE.getMemberGroupIdentifierType();

		EAttribute MEMBER_GROUP_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE
				.getMemberGroupIdentifierType_UniqueID();

		EReference MEMBER_GROUP_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getMemberGroupIdentifierType_ExternalIdentifier();

		/**
		 * A metadata property is a Name and Value pair of attributes.
		 */
		EClass METADATA_PROPERTY_TYPE = eINSTANCE.getMetadataPropertyType();

		EAttribute METADATA_PROPERTY_TYPE__VALUE = eINSTANCE.getMetadataPropertyType_Value();

		EAttribute METADATA_PROPERTY_TYPE__NAME = eINSTANCE.getMetadataPropertyType_Name();

		EClass METADATA_TYPE = eINSTANCE.getMetadataType();

		EAttribute METADATA_TYPE__OBJECT_REFERENCE = eINSTANCE.getMetadataType_ObjectReference();

		/**
		 * Property is a reference, not an attribute, so a metadata object's properties are model
		 * objects rather than plain values. ObjectReference and Usage, by contrast, are plain
		 * attributes.
		 */
		EReference METADATA_TYPE__PROPERTY = eINSTANCE.getMetadataType_Property();

		EAttribute METADATA_TYPE__USAGE = eINSTANCE.getMetadataType_Usage();

		/**
		 * Mobile phone combines two data attributes, Value and Country, with a UserData reference
		 * for extension data.
		 */
		EClass MOBILE_PHONE_TYPE = eINSTANCE.getMobilePhoneType();

		EAttribute MOBILE_PHONE_TYPE__VALUE = eINSTANCE.getMobilePhoneType_Value();

		EAttribute MOBILE_PHONE_TYPE__COUNTRY = eINSTANCE.getMobilePhoneType_Country();

		EReference MOBILE_PHONE_TYPE__USER_DATA = eINSTANCE.getMobilePhoneType_UserData();

		/**
		 * A monetary amount keeps Value and Currency as separate attributes, so both must be read
		 * to interpret an amount.
		 */
		EClass MONETARY_AMOUNT_TYPE = eINSTANCE.getMonetaryAmountType();

		EAttribute MONETARY_AMOUNT_TYPE__VALUE = eINSTANCE.getMonetaryAmountType_Value();

		EAttribute MONETARY_AMOUNT_TYPE__CURRENCY = eINSTANCE.getMonetaryAmountType_Currency();

		/**
		 * This class carries Key and Value as two attributes.
		 */
		EClass NAME_VALUE_PAIR_TYPE = eINSTANCE.getNameValuePairType();

		EAttribute NAME_VALUE_PAIR_TYPE__VALUE = eINSTANCE.getNameValuePairType_Value();

		EAttribute NAME_VALUE_PAIR_TYPE__KEY = eINSTANCE.getNameValuePairType_Key();

		/**
		 * Offer price splits its features by kind. Price, Description, ContractIdentifier and
		 * UserData are references to objects. Qualifier, the dates, Precedence and the quantity
		 * bounds and unit are plain attributes.
		 */
		EClass OFFER_PRICE_TYPE = eINSTANCE.getOfferPriceType();

		EReference OFFER_PRICE_TYPE__PRICE = eINSTANCE.getOfferPriceType_Price();

		EReference OFFER_PRICE_TYPE__DESCRIPTION = eINSTANCE.getOfferPriceType_Description();

		EAttribute OFFER_PRICE_TYPE__QUALIFIER = eINSTANCE.getOfferPriceType_Qualifier();

		EReference OFFER_PRICE_TYPE__CONTRACT_IDENTIFIER = eINSTANCE.getOfferPriceType_ContractIdentifier();

		EReference OFFER_PRICE_TYPE__USER_DATA = eINSTANCE.getOfferPriceType_UserData();

		/**
		 * The date, quantity and precedence attributes from here down are listed after the
		 * references rather than grouped by meaning.
		 */
		EAttribute OFFER_PRICE_TYPE__END_DATE = eINSTANCE.getOfferPriceType_EndDate();

		EAttribute OFFER_PRICE_TYPE__LAST_UPDATE = eINSTANCE.getOfferPriceType_LastUpdate();

		EAttribute OFFER_PRICE_TYPE__MAXIMUM_QUANTITY = eINSTANCE.getOfferPriceType_MaximumQuantity();

		EAttribute OFFER_PRICE_TYPE__MINIMUM_QUANTITY = eINSTANCE.getOfferPriceType_MinimumQuantity();

		EAttribute OFFER_PRICE_TYPE__PRECEDENCE = eINSTANCE.getOfferPriceType_Precedence();

		EAttribute OFFER_PRICE_TYPE__QUANTITY_UNIT = eINSTANCE.getOfferPriceType_QuantityUnit();

		EAttribute OFFER_PRICE_TYPE__START_DATE = eINSTANCE.getOfferPriceType_StartDate();

		/**
		 * Every feature of order charges is a reference, so each total and adjustment is a nested
		 * object rather than a plain number.
		 */
		EClass ORDER_CHARGES_TYPE = eINSTANCE.getOrderChargesType();

		EReference ORDER_CHARGES_TYPE__GRAND_TOTAL = eINSTANCE.getOrderChargesType_GrandTotal();

		EReference ORDER_CHARGES_TYPE__TOTAL_PRODUCT_PRICE = eINSTANCE.getOrderChargesType_TotalProductPrice();

		EReference ORDER_CHARGES_TYPE__TOTAL_ADJUSTMENT = eINSTANCE.getOrderChargesType_TotalAdjustment();

		EReference ORDER_CHARGES_TYPE__GENERIC_TOTAL = eINSTANCE.getOrderChargesType_GenericTotal();

		EReference ORDER_CHARGES_TYPE__ADJUSTMENT = eINSTANCE.getOrderChargesType_Adjustment();

		EReference ORDER_CHARGES_TYPE__TOTAL_SHIPPING_CHARGE = eINSTANCE.getOrderChargesType_TotalShippingCharge();

		EReference ORDER_CHARGES_TYPE__TOTAL_SALES_TAX = eINSTANCE.getOrderChargesType_TotalSalesTax();

		EReference ORDER_CHARGES_TYPE__TOTAL_SHIPPING_TAX = eINSTANCE.getOrderChargesType_TotalShippingTax();

		/**
		 * Tax by tax category is a reference like the other totals here, so each entry is its own
		 * nested object.
		 */
		EReference ORDER_CHARGES_TYPE__TOTAL_TAX_BY_TAX_CATEGORY = eINSTANCE
				.getOrderChargesType_TotalTaxByTaxCategory();

		EReference ORDER_CHARGES_TYPE__USER_DATA = eINSTANCE.getOrderChargesType_UserData();

		/**
		 * Order identifier offers three plain attributes: UniqueID, ExternalOrderID and
		 * CustomerOrderNumber. It has no nested ExternalIdentifier reference, unlike the marketing
		 * identifiers above.
		 */
		EClass ORDER_IDENTIFIER_TYPE = eINSTANCE.getOrderIdentifierType();

		EAttribute ORDER_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getOrderIdentifierType_UniqueID();

		EAttribute ORDER_IDENTIFIER_TYPE__EXTERNAL_ORDER_ID = eINSTANCE.getOrderIdentifierType_ExternalOrderID();

		EAttribute ORDER_IDENTIFIER_TYPE__CUSTOMER_ORDER_NUMBER = eINSTANCE
				.getOrderIdentifierType_CustomerOrderNumber();

		/**
		 * Order item charges mirror the order-level charges as references, per item rather than as
		 * totals.
		 */
		EClass ORDER_ITEM_CHARGES_TYPE = eINSTANCE.getOrderItemChargesType();

		EReference ORDER_ITEM_CHARGES_TYPE__UNIT_PRICE = eINSTANCE.getOrderItemChargesType_UnitPrice();

		EReference ORDER_ITEM_CHARGES_TYPE__ORDER_ITEM_PRICE = eINSTANCE.getOrderItemChargesType_OrderItemPrice();

		EReference ORDER_ITEM_CHARGES_TYPE__TOTAL_ADJUSTMENT = eINSTANCE
				.getOrderItemChargesType_TotalAdjustment();

		EReference ORDER_ITEM_CHARGES_TYPE__ADJUSTMENT = eINSTANCE.getOrderItemChargesType_Adjustment();

		EReference ORDER_ITEM_CHARGES_TYPE__GENERIC_TOTAL = eINSTANCE.getOrderItemChargesType_GenericTotal();

		EReference ORDER_ITEM_CHARGES_TYPE__SHIPPING_CHARGE = eINSTANCE.getOrderItemChargesType_ShippingCharge();

		EReference ORDER_ITEM_CHARGES_TYPE__SALES_TAX = eINSTANCE.getOrderItemChargesType_SalesTax();

		EReference ORDER_ITEM_CHARGES_TYPE__SHIPPING_TAX = eINSTANCE.getOrderItemChargesType_ShippingTax();

		EReference ORDER_ITEM_CHARGES_TYPE__TAX_BY_TAX_CATEGORY = eINSTANCE
				.getOrderItemChargesType_TaxByTaxCategory();

		EReference ORDER_ITEM_CHARGES_TYPE__USER_DATA = eINSTANCE.getOrderItemChargesType_UserData();

		/**
		 * FreeGift, IsPriceForInformationOnly and PriceOverride are the only plain attributes of
		 * order item charges.
		 */
		EAttribute ORDER_ITEM_CHARGES_TYPE__FREE_GIFT = eINSTANCE.getOrderItemChargesType_FreeGift();

		EAttribute ORDER_ITEM_CHARGES_TYPE__IS_PRICE_FOR_INFORMATION_ONLY = eINSTANCE
				.getOrderItemChargesType_IsPriceForInformationOnly();

		EAttribute ORDER_ITEM_CHARGES_TYPE__PRICE_OVERRIDE = eINSTANCE.getOrderItemChargesType_PriceOverride();

		/**
		 * Order item identifier has UniqueID and ExternalOrderItemID as two plain attributes, with
		 * no reference.
		 */
		EClass ORDER_ITEM_IDENTIFIER_TYPE = eINSTANCE.getOrderItemIdentifierType();

		EAttribute ORDER_ITEM_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getOrderItemIdentifierType_UniqueID();

		EAttribute ORDER_ITEM_IDENTIFIER_TYPE__EXTERNAL_ORDER_ITEM_ID = eINSTANCE
				.getOrderItemIdentifierType_ExternalOrderItemID();

		/**
		 * Organization identifier offers DistinguishedName as a plain attribute alongside
		 * UniqueID, and it has no ExternalIdentifier reference.
		 */
		EClass ORGANIZATION_IDENTIFIER_TYPE = eINSTANCE.getOrganizationIdentifierType();

		EAttribute ORGANIZATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getOrganizationIdentifierType_UniqueID();

		EAttribute ORGANIZATION_IDENTIFIER_TYPE__DISTINGUISHED_NAME = eINSTANCE
				.getOrganizationIdentifierType_DistinguishedName();

		/**
		 * Page external identifier has the same Name, StoreIdentifier and OwnerID shape as the
		 * member group one.
		 */
		EClass PAGE_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getPageExternalIdentifierType();

		EAttribute PAGE_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getPageExternalIdentifierType_Name();

		EReference PAGE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getPageExternalIdentifierType_StoreIdentifier();

		EAttribute PAGE_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getPageExternalIdentifierType_OwnerID();

		EClass PAGE_IDENTIFIER_TYPE = eINSTANCE.getPageIdentifierType();

		EAttribute PAGE_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getPageIdentifierType_UniqueID();

		EReference PAGE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getPageIdentifierType_ExternalIdentifier();

		EClass PAGE_LAYOUT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getPageLayoutExternalIdentifierType();

		EAttribute PAGE_LAYOUT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getPageLayoutExternalIdentifierType_Name();

		EReference PAGE_LAYOUT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getPageLayoutExternalIdentifierType_StoreIdentifier();

		EAttribute PAGE_LAYOUT_EXTERNAL_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE
				.getPageLayoutExternalIdentifierType_OwnerID();

		EClass PAGE_LAYOUT_IDENTIFIER_TYPE = eINSTANCE.getPageLayoutIdentifierType();

		EAttribute PAGE_LAYOUT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getPageLayoutIdentifierType_UniqueID();

		EReference PAGE_LAYOUT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getPageLayoutIdentifierType_ExternalIdentifier();

		/**
		 * Page location identifier has only a UniqueID attribute, with no external identifier
		 * form.
		 */
		EClass PAGE_LOCATION_IDENTIFIER_TYPE = eINSTANCE.getPageLocationIdentifierType();

		EAttribute PAGE_LOCATION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getPageLocationIdentifierType_UniqueID();

		/**
		 * Part number identifier names an item by a PartNumber attribute scoped by a
		 * StoreIdentifier reference and an OwnerID, and it has no UniqueID.
		 */
		EClass PART_NUMBER_IDENTIFIER_TYPE = eINSTANCE.getPartNumberIdentifierType();

		EAttribute PART_NUMBER_IDENTIFIER_TYPE__PART_NUMBER = eINSTANCE.getPartNumberIdentifierType_PartNumber();

		EReference PART_NUMBER_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getPartNumberIdentifierType_StoreIdentifier();

		EAttribute PART_NUMBER_IDENTIFIER_TYPE__OWNER_ID = eINSTANCE.getPartNumberIdentifierType_OwnerID();

		/**
		 * Every feature of payment info is a reference: billing address, payment method, protocol
		 * data and user data are all nested objects.
		 */
		EClass PAYMENT_INFO_TYPE = eINSTANCE.getPaymentInfoType();

		EReference PAYMENT_INFO_TYPE__BILLING_ADDRESS = eINSTANCE.getPaymentInfoType_BillingAddress();

		EReference PAYMENT_INFO_TYPE__PAYMENT_METHOD = eINSTANCE.getPaymentInfoType_PaymentMethod();

		EReference PAYMENT_INFO_TYPE__PROTOCOL_DATA = eINSTANCE.getPaymentInfoType_ProtocolData();

		EReference PAYMENT_INFO_TYPE__USER_DATA = eINSTANCE.getPaymentInfoType_UserData();

		/**
		 * Payment method keeps its name as a plain attribute but its description as a referenced
		 * object.
		 */
		EClass PAYMENT_METHOD_TYPE = eINSTANCE.getPaymentMethodType();

		EAttribute PAYMENT_METHOD_TYPE__PAYMENT_METHOD_NAME = eINSTANCE.getPaymentMethodType_PaymentMethodName();

		EReference PAYMENT_METHOD_TYPE__DESCRIPTION = eINSTANCE.getPaymentMethodType_Description();

		EReference PAYMENT_METHOD_TYPE__USER_DATA = eINSTANCE.getPaymentMethodType_UserData();

		/**
		 * Person external identifier holds a single Identifier attribute, with no store or owner
		 * scoping.
		 */
		EClass PERSON_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getPersonExternalIdentifierType();

		EAttribute PERSON_EXTERNAL_IDENTIFIER_TYPE__IDENTIFIER = eINSTANCE
				.getPersonExternalIdentifierType_Identifier();

		/**
		 * Person identifier combines both identifier styles: UniqueID and DistinguishedName as
		 * attributes plus an ExternalIdentifier reference.
		 */
		EClass PERSON_IDENTIFIER_TYPE = eINSTANCE.getPersonIdentifierType();

		EAttribute PERSON_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getPersonIdentifierType_UniqueID();

		EAttribute PERSON_IDENTIFIER_TYPE__DISTINGUISHED_NAME = eINSTANCE
				.getPersonIdentifierType_DistinguishedName();

		EReference PERSON_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE
				.getPersonIdentifierType_ExternalIdentifier();
	}
}
