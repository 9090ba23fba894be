package com.ibm.commerce.rfq.utils;

/**
 * Constants of requests for quote and their responses: how a product's price is negotiated,
 * whether a response accepts all products, the states of a response and the flow of responses.
 */
public interface RFQConstants {

	/** A product negotiated at a fixed price. */
	Integer EC_NEGOTIATIONTYPE_PRODFIXPRICE = Integer.valueOf(1);

	/** A product negotiated as a percentage adjustment of its price. */
	Integer EC_NEGOTIATIONTYPE_PRODPERPRICE = Integer.valueOf(2);

	/** A dynamic kit negotiated at a fixed price. */
	Integer EC_NEGOTIATIONTYPE_DKFIXPRICE = Integer.valueOf(3);

	/** A dynamic kit negotiated as a percentage adjustment of its price. */
	Integer EC_NEGOTIATIONTYPE_DKPERPRICE = Integer.valueOf(4);

	/** The response must be accepted for all its products. */
	Integer EC_RESPONSE_ACCEPTACTION_ALL = Integer.valueOf(1);

	/** The response may be accepted for some of its products. */
	Integer EC_RESPONSE_ACCEPTACTION_PARTIAL = Integer.valueOf(0);

	/** A response not yet submitted. */
	Integer EC_RESPONSE_STATE_DRAFT = Integer.valueOf(0);

	/** A product whose specification a responder may change. */
	Integer EC_RFQ_PRODUCT_CHANGEABLE_YES = Integer.valueOf(1);

	/** The flow that modifies RFQ responses. */
	String EC_FLOW_RESPONSE_ID = "RFQResponse";
}
