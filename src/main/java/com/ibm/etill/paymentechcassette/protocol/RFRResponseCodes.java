/*
 * A package-private holder for the codes read from one detail record, kept by
 * PaymentechRFRResponse under the record's merchant order number. The constructor stores each
 * argument, replacing null with the empty string, so readers can call equals or length on any
 * field without a null check. The fields are package-private and can be changed by code in the
 * same package after construction.
 */
package com.ibm.etill.paymentechcassette.protocol;

/**
 * The codes of one order's detail record in a Paymentech RFR response (with the CAVV result of a
 * Verified By VISA extension record after it), as PaymentechRFRResponse keeps them per merchant
 * order number. A code that the record does not carry is the empty string.
 */
class RFRResponseCodes
{
    /**
     * The host's authorization code for the order.
     */
    String authCode;
    /**
     * Compared as a string, the same way the payment code compares its reason code with "100".
     */
    String responseReasonCode;
    String rcrngPmtAdvCode;
    String avsResponseCode;
    String batchActionCode;
    String secResponseCode;
    String depositFlag;
    String responseDate;
    String divisionNumber;
    /**
     * Taken from the extension record that follows the detail record. It is empty when there is
     * none.
     */
    String cavvResponseCode;

    RFRResponseCodes(PaymentechRFRResponse response, String aCode, String rrCode, String rpAdvCode,
                     String arCode, String baCode, String srCode, String pmtDeposited, String rspDate,
                     String divNumber, String cavvResCode)
    {
        // Each field receives the empty string in place of null. Example: a null aCode leaves
        // authCode as "".
        authCode = aCode == null ? "" : aCode;
        responseReasonCode = rrCode == null ? "" : rrCode;
        rcrngPmtAdvCode = rpAdvCode == null ? "" : rpAdvCode;
        avsResponseCode = arCode == null ? "" : arCode;
        batchActionCode = baCode == null ? "" : baCode;
        secResponseCode = srCode == null ? "" : srCode;
        depositFlag = pmtDeposited == null ? "" : pmtDeposited;
        responseDate = rspDate == null ? "" : rspDate;
        divisionNumber = divNumber == null ? "" : divNumber;
        cavvResponseCode = cavvResCode == null ? "" : cavvResCode;
    }
}
