/*
 * Holds the reply to a transaction request: the reference number, approval code, consumer
 * reference and merchant transaction ID, on top of the response code and message passed to
 * BSResponse. It is built either from a parsed name/value table or directly from given values.
 * There are no setters, so values cannot be changed after construction.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;

import java.util.Hashtable;

/**
 *
 * Response received after a BSTransactionRequest() call.
 *
 */
public final class BSTransactionResponse extends BSResponse
{
    private String transactionReference ;
    private String approvalCode ;
    private String consumerReference ;
    private String merchantTransactionID;

    // Field definitions
    private static BSAlphanumericField transactionReferenceField = new BSAlphanumericField("SR_REFERENCE_NO", 1, 20);
    private static BSAlphanumericField approvalCodeField = new BSAlphanumericField("CH_APPROVAL_CODE", 1, 20);
    private static BSAlphanumericField consumerReferenceField = new BSAlphanumericField("CONSUMER_REFERENCE", 1, 200);
    private static BSAlphanumericField merchantTransactionIDField = new BSAlphanumericField("BT_MERCH_TXN_ID", 1, 20);

    /**
     * The base class receives the table first. Each value here is then read through
     * getElementValue with its key and field definition.
     */
    public BSTransactionResponse(Hashtable parms)
    {
        super(parms);
        this.transactionReference = getElementValue( parms, "SR_REFERENCE_NO", transactionReferenceField);
        this.approvalCode =  getElementValue( parms, "CH_APPROVAL_CODE", approvalCodeField);
        this.consumerReference =  getElementValue( parms, "CONSUMER_REFERENCE", consumerReferenceField);
        this.merchantTransactionID =  getElementValue( parms, "BT_MERCH_TXN_ID", merchantTransactionIDField);
    }

    /**
     * Stores the given values as they are, without consulting the field definitions.
     */
    public BSTransactionResponse( String responseCode,
                                  String responseMessage,
                                  String transactionReference,
                                  String consumerReference,
                                  String approvalCode,
                                  String merchantTransactionID
    )
    {
        super(responseCode,responseMessage);
        this.approvalCode = approvalCode;
        this.transactionReference = transactionReference;
        this.consumerReference = consumerReference;
        this.merchantTransactionID = merchantTransactionID;
    }
    /**
     * Return the value of the transactionReference property.
     */
    public String getTransactionReference()   { return transactionReference;}
    /**
     * Return the value of the approvalCode property.
     */
    public String getApprovalCode() { return this.approvalCode;}
    /**
     * Return the value of the consumerReference property.
     */
    public String getConsumerReference() { return this.consumerReference;}
    /**
     * Return the value of the merchantTransactionID property.
     */
    public String getMerchantTransactionID() { return this.merchantTransactionID;}

    /**
     * Lists the four values, each on its own line ending with a comma, with null for unset ones.
     * It then appends the base class's dump, indented.
     */
    public String toString()
    {
      StringBuffer result = new StringBuffer( "BSTransactionResponse [" +BankServConstants.LINE_SEPARATOR
        + "  transactionReference  = " + transactionReference+","+BankServConstants.LINE_SEPARATOR
        + "  approvalCode          = " + approvalCode+","+BankServConstants.LINE_SEPARATOR
        + "  consumerReference     = " + consumerReference+","+BankServConstants.LINE_SEPARATOR
        + "  merchantTransactionID = " + merchantTransactionID+","+BankServConstants.LINE_SEPARATOR

        + indentString( super.toString())+BankServConstants.LINE_SEPARATOR + "]"+BankServConstants.LINE_SEPARATOR
        );
      return result.toString();
    }

}
