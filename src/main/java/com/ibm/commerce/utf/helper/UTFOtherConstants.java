package com.ibm.commerce.utf.helper;

/**
 * Constants of the trading framework: the states of an RFQ (RFQ.STATE) and the encryption flag of
 * a product attribute (ENCRYPTFLAG).
 */
public interface UTFOtherConstants {

	/** An RFQ being written, not yet submitted. */
	Integer EC_STATE_DRAFT = Integer.valueOf(0);

	/** An RFQ open to responses. */
	Integer EC_STATE_ACTIVE = Integer.valueOf(1);

	/** An RFQ canceled by its buyer. */
	Integer EC_STATE_CANCELED = Integer.valueOf(2);

	/** An RFQ closed to responses. */
	Integer EC_STATE_CLOSED = Integer.valueOf(3);

	/** An RFQ rejected. */
	Integer EC_STATE_REJECTED = Integer.valueOf(4);

	/** An RFQ retracted. */
	Integer EC_STATE_RETRACTED = Integer.valueOf(5);

	/** An RFQ whose responses are being evaluated. */
	Integer EC_STATE_INEVAL = Integer.valueOf(6);

	/** An RFQ that has ended in its contract or order. */
	Integer EC_STATE_COMPLETED = Integer.valueOf(7);

	/** An RFQ submitted to open at a later time. */
	Integer EC_STATE_FUTURE = Integer.valueOf(8);

	/** An RFQ closed for a next round of responses. */
	Integer EC_STATE_NEXT_ROUND = Integer.valueOf(9);

	/** A product attribute whose values are stored encrypted. */
	Integer EC_ENCRYPTION = Integer.valueOf(1);

	/** A product attribute whose values are stored as they are. */
	Integer EC_NO_ENCRYPTION = Integer.valueOf(0);
}
