/*
 * Declares four field descriptors on top of the plug-in's format constants. Where a name here
 * matches one in the parent interface, it hides the inherited field for code that reaches it
 * through this interface, so that code gets these definitions instead of the plug-in's. Each
 * descriptor gives the field's name, two size values, whether its length is variable, whether it
 * is right-justified, whether it is padded, and the pad byte.
 */
package com.ibm.etill.paymentechcassette.protocol;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAlphanumericField;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechField;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechNumericField;

/**
 * The Paymentech record fields of the cassette's (older) format: those of the plug-in's format,
 * except that its RFR detail and extension records are 97 bytes long (as the cassette's own test
 * reply shows): a 6-digit division number, a 16-byte merchant order number, a one-byte fraud
 * indicator after the deposit flag, and a 9-byte extension record filler.
 */
public interface PaymentechFormatConstants
extends com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatConstants
{
    /**
     * Numeric, right-justified and padded with zero bytes, so a short division number is filled
     * with leading zeros.
     */
    final PaymentechField FIELD_DIVISION_NUM =    new PaymentechNumericField(      "Division #",              6,  6, VAR_LEN_NO, RIGHT_JUST_YES, PAD_YES, BYTE_ZERO );
    /**
     * Alphanumeric, left-justified and padded with spaces, so a short order number is followed by
     * trailing spaces.
     */
    final PaymentechField FIELD_MER_ORDERNUM =    new PaymentechAlphanumericField( "Merchant Order #",        1, 16, VAR_LEN_NO, RIGHT_JUST_NO,  PAD_YES, BYTE_SPACE );
    /**
     * A single space-padded byte that appears after the deposit flag.
     */
    final PaymentechField FIELD_FRAUD_INDICATOR = new PaymentechAlphanumericField( "Fraud Indicator",         1,  1, VAR_LEN_NO, RIGHT_JUST_NO,  PAD_YES, BYTE_SPACE );
    /**
     * Used under its own name. Nine space-padded bytes fill the extension record.
     */
    final PaymentechField FIELD_EXT_FILTER =      new PaymentechAlphanumericField( "Extension Record Filter", 9,  9, VAR_LEN_NO, RIGHT_JUST_NO,  PAD_YES, BYTE_SPACE );
}
