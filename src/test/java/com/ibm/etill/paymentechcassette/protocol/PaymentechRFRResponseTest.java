/*
 * Feeds a captured Paymentech reply, as bytes, to PaymentechRFRResponse and reads back the codes
 * it holds for the merchant order number 88888888. The reply is a header, one S detail record, B
 * and T totals, an end line and an EOF marker, each record ended by a carriage return. A second
 * test expects a one-byte reply to be rejected.
 */
package com.ibm.etill.paymentechcassette.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The cassette's RFR response: the 97-byte records of a Paymentech reply (the cassette's own test reply)
 * give the codes of each merchant order number; a short reply is not a good response.
 */
class PaymentechRFRResponseTest {

	/**
	 * Separates the records, and each record's length is counted without it.
	 */
	private static final String CR = "\r";

	@Test
	void detailRecordGivesTheOrdersCodes() throws Exception {
		// Only the S line carries order 88888888, so every getter below has to find that record by
		// order number.
		String reply = "PID=123456 ABCCO    SID=123456 ABCCO    START  011005 01.7                                      " + CR
				+ "S55555588888888         DMC1111111111111111111    0000123456000361005 010905666666I1N    01     " + CR
				+ "B RECS=000000004 ORDS=000000003 $TOT=00000009000000 $SALE=00000010000000 $REFUND=00000001000000 " + CR
				+ "T RECS=000000005 ORDS=000000003 $TOT=00000009000000 $SALE=00000010000000 $REFUND=00000001000000 " + CR
				+ "PID=123456 ABCCO    SID=123456 ABCCO    END  011005                                             " + CR
				+ "EOFEOFEOF";
		// ISO-8859-1 turns each character into exactly one byte, so the byte offsets match the
		// character positions of the fixed-width records.
		PaymentechRFRResponse response = new PaymentechRFRResponse(reply.getBytes(StandardCharsets.ISO_8859_1));
		assertTrue(response.isGoodRFRResponse());
		assertEquals("666666", response.getAuthCode("88888888"));
		// The expected reason code is "100".
		assertEquals("100", response.getResponseReasonCode("88888888"));
		assertEquals("I1", response.getAVSResponseCode("88888888"));
		assertEquals("N", response.getDepositFlag("88888888"));
		assertEquals("010905", response.getResponseDate("88888888"));
		assertEquals("01", response.getRcrngPmtAdvCode("88888888"));
	}

	@Test
	void shortReplyIsNotGood() throws Exception {
		// A single blank byte is too short to hold any record.
		PaymentechRFRResponse response = new PaymentechRFRResponse(" ".getBytes(StandardCharsets.ISO_8859_1));
		assertFalse(response.isGoodRFRResponse());
	}
}
