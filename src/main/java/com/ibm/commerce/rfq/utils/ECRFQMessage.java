/*
 * Holds the user-facing error messages that the RFQ input checks raise, as shared constants built
 * once when the class loads. Every message is an error of user type whose key is the same text as
 * its field name, and that key must match an entry in the bundle for the text to be found. The
 * bundle name is built from this class's own package, giving
 * com.ibm.commerce.rfq.utils.properties.ecRFQMessages here. The properties file must therefore sit
 * in a properties subpackage beside this class, and it has to move whenever the class moves.
 */
package com.ibm.commerce.rfq.utils;

import com.ibm.commerce.ras.ECMessage;

/**
 * The messages of the request for quote (RFQ) component about the input of a request (user messages, texts in
 * properties/ecRFQMessages.properties beside this class).
 */
public class ECRFQMessage {

	/** Qualified name of the message bundle. */
	public static final String USER_RESOURCE_BUNDLE = ECRFQMessage.class.getPackage().getName() + ".properties.ecRFQMessages";

	/** The price or quantity of a product is not a valid amount. */
	public static final ECMessage _ERR_RESPONSE_PRUDUCTPQ_SAVE = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RESPONSE_PRUDUCTPQ_SAVE", USER_RESOURCE_BUNDLE);

	/** A product cannot have both a price and a price adjustment. */
	public static final ECMessage _ERR_RFQ_INVALID_CANNOT_HAVE_BOTH_PRICE_AND_PRICE_ADJUSTMENT = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_CANNOT_HAVE_BOTH_PRICE_AND_PRICE_ADJUSTMENT", USER_RESOURCE_BUNDLE);

	/** The catalog entry of a product is not valid. */
	public static final ECMessage _ERR_RFQ_INVALID_CATENTRYID = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_CATENTRYID", USER_RESOURCE_BUNDLE);

	/** A product (ProductBean) can only be requested in an RFQ that results in a contract. */
	public static final ECMessage _ERR_RFQ_INVALID_ENDRESULT_FOR_PRODUCT = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_ENDRESULT_FOR_PRODUCT", USER_RESOURCE_BUNDLE);

	/** The catalog entry of a product is not found. */
	public static final ECMessage _ERR_RFQ_INVALID_OFFERINGID = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_OFFERINGID", USER_RESOURCE_BUNDLE);

	/** A product negotiated by a percentage of its price must have a standard price. */
	public static final ECMessage _ERR_RFQ_INVALID_OFFER_PRICE_REQUIRED = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_OFFER_PRICE_REQUIRED", USER_RESOURCE_BUNDLE);

	/** The price adjustment of a product is not a number. */
	public static final ECMessage _ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_FORMAT = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_FORMAT", USER_RESOURCE_BUNDLE);

	/** The price adjustment of a product is out of range. */
	public static final ECMessage _ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_VALUE = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_PRICEADJUSTMENT_FIELD_VALUE", USER_RESOURCE_BUNDLE);

	/** A product with a price adjustment cannot have a price, quantity or quantity unit. */
	public static final ECMessage _ERR_RFQ_INVALID_PRICE_ADJUSTMENT_CANNOT_HAVE_PRICE_QUANTITY_OR_UNIT = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_PRICE_ADJUSTMENT_CANNOT_HAVE_PRICE_QUANTITY_OR_UNIT", USER_RESOURCE_BUNDLE);

	/** An RFQ with a dynamic kit priced by a percentage must result in a contract. */
	public static final ECMessage _ERR_RFQ_INVALID_RFQ_MUST_RESULT_IN_CONTRACT = new ECMessage(ECMessage.SEVERITY_ERROR, ECMessage.TYPE_USER, "_ERR_RFQ_INVALID_RFQ_MUST_RESULT_IN_CONTRACT", USER_RESOURCE_BUNDLE);

	/**
	 * The private constructor stops instances; everything here is a static constant read through
	 * the class name, e.g. ECRFQMessage._ERR_RFQ_INVALID_CATENTRYID.
	 */
	private ECRFQMessage() {
	}
}
