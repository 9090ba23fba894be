package com.ibm.commerce.utf.utils;

/**
 * Constants of the trading framework (requests for quote and their offerings): what an RFQ ends in
 * and the flags of the attributes and terms of its products.
 */
public interface UTFConstants {

	/** An RFQ that ends in a contract. */
	Integer EC_UTF_ENDRESULT_CONTRACT = Integer.valueOf(0);

	/** An RFQ that ends in an order. */
	Integer EC_UTF_ENDRESULT_ORDER = Integer.valueOf(1);

	/** An attribute a response must answer (MANDATORY = 1). */
	Integer EC_UTF_MANDATORY = Integer.valueOf(1);

	/** An attribute a response may leave out (MANDATORY = 0). */
	Integer EC_UTF_OPTIONAL = Integer.valueOf(0);

	/** An attribute whose value a response may change (CHANGEABLE = 1). */
	Integer EC_UTF_CHANGEABLE = Integer.valueOf(1);

	/** An attribute whose value a response must keep (CHANGEABLE = 0). */
	Integer EC_UTF_NON_CHANGEABLE = Integer.valueOf(0);
}
