/*
 * Carries the answer to a transaction status check, namely the reference number, the transaction
 * status and the consumer reference, on top of the code and message kept by BSResponse.
 * BSResponse.newObject creates it from a parsed table when RESPOND is TRX_STATUS_CHECK, and the
 * other constructor builds it from values already known. The fields are exposed only through
 * getters.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;

import java.util.Hashtable;

/**
 * The response to an BankServ status request.
 * <BR>
 * A hierarchy of classes that define all the requests and responses that perform BankServACH
 * queries and services.
 */
public final class BSStatusResponse extends BSResponse
{
    private static String Copyright() { return " Licensed Materials - Property of ExampleVendor (c) Copyright ExampleVendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; }

    /**
     * Filled only by the constructors and read through getters; none has a setter.
     */
    private              String referenceNumber;
    private              String transactionStatus;
    private              String consumerReference;
    private              String merchantTransactionID;

    private static BSAlphanumericField referenceNumberField =
            new BSAlphanumericField("SC_REFERENCE_NUMBER", 1, 20);

    private static BSAlphanumericField transactionStatusField =
            new BSAlphanumericField("SC_TRANSACTION_STATUS", 1, 10);
    private static BSAlphanumericField consumerReferenceField =
            new BSAlphanumericField("CONSUMER_REFERENCE", 1, 200);

    /**
     * The superclass runs first, so a table without SR_RESPONSE_CODE throws before any status
     * field is read. The three status fields are not null-checked here, so this code requires none
     * of them.
     */
    public BSStatusResponse(Hashtable parms)
    {
        super(parms);

        referenceNumber   = getElementValue(parms, "SC_REFERENCE_NUMBER", referenceNumberField);
        transactionStatus = getElementValue(parms, "SC_TRANSACTION_STATUS", transactionStatusField);
        consumerReference = getElementValue(parms, "CONSUMER_REFERENCE", consumerReferenceField);
    }

    /**
     * Passes code and message to BSResponse and stores status, reference number and consumer
     * reference as given, with no null check.
     */
    public BSStatusResponse(String responseCode, String responseMessage, String transactionStatus,
        String referenceNumber, String consumerReference,
        String merchantTransactionID)
    {
        super(responseCode, responseMessage);

        this.transactionStatus = transactionStatus;
        this.referenceNumber   = referenceNumber;
        this.consumerReference = consumerReference;
    }

    public String getReferenceNumber()
    {
        return referenceNumber;
    }

    public String getTransactionStatus()
    {
        return transactionStatus;
    }

    public String getConsumerReference()
    {
        return consumerReference;
    }

    /**
     * Prints the three status fields, then the BSResponse text indented one level beneath them.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer("BSStatusResponse [");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  referenceNumber       = ").append(referenceNumber).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  tranactionStatus      = ").append(transactionStatus).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  consumerReference     = ").append(consumerReference).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append(indentString(super.toString()));
        buf.append(BankServConstants.LINE_SEPARATOR).append("]").append(BankServConstants.LINE_SEPARATOR);

        return buf.toString();
    }
}
