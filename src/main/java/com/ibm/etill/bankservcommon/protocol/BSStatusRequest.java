/*
 * Builds the status-check request that asks BankServACH for the state of one merchant transaction,
 * identified by its transaction ID, and writes it out as request text through addSingleValue. Both
 * constructors tag the request with the object name TRX_STATUS_CHECK, the same name
 * BSResponse.newObject maps to BSStatusResponse. The pin is held by BSRequest, and toRequestString
 * reads it back through getMerchantPin and appends it ahead of the transaction and rule set
 * fields.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;

import java.util.Hashtable;

/**
 * Request a high-level status of a transaction.
 * <BR>
 * A hierarchy of classes that define all the requests and responses that perform BankServACH
 * queries and services.
 */
public final class BSStatusRequest extends BSRequest
{
    private static String Copyright() { return " Licensed Materials - Property of ExampleVendor (c) Copyright ExampleVendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; }

    /**
     * Defaults to TRXSTAT for requests built from values. The Hashtable constructor replaces it
     * with whatever getElementValue returns for BT_MERCH_RULE_SET_ID.
     */
    private              String         merchantRuleSetID = "TRXSTAT";
    private              String         merchantTransactionID;


    private static BSAlphanumericField merchantRuleSetIDField =
        new BSAlphanumericField("BT_MERCH_RULE_SET_ID", 1, 10);
    private static BSAlphanumericField merchantTransactionIDField =
        new BSAlphanumericField("SC_MERCH_TXN_ID", 1, 20);

    /**
     * The merchant pin goes to BSRequest, and the rule set ID keeps its TRXSTAT default unless
     * setMerchantRuleSetID changes it.
     */
    public BSStatusRequest(String merchantPin, String merchantTransactionID)
    {
        super(merchantPin);
        this.merchantTransactionID  = merchantTransactionID;
        objectName = "TRX_STATUS_CHECK";
    }

    /**
     * Rebuilds a request from a parsed parameter table: BSRequest reads its own fields first, then
     * both fields here are taken through their descriptors.
     */
    public BSStatusRequest(Hashtable parms)
    {
        super(parms);

        merchantRuleSetID = getElementValue(parms, "BT_MERCH_RULE_SET_ID", merchantRuleSetIDField);
        merchantTransactionID = getElementValue(parms, "SC_MERCH_TXN_ID", merchantTransactionIDField);

        objectName = "TRX_STATUS_CHECK";
    }

    public String getMerchantTransactionID()
    {
        return merchantTransactionID;
    }

    public void setMerchantTransactionID(String value)
    {
        merchantTransactionID = value;
    }

    public String getMerchantRuleSetID()
    {
        return merchantRuleSetID;
    }

    public void setMerchantRuleSetID(String value)
    {
        merchantRuleSetID = value;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer("BSStatusRequest [");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  merchantTransactionID = ").append(merchantTransactionID).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append("  merchantRuleSetID     = ").append(merchantRuleSetID).append(",");
        buf.append(BankServConstants.LINE_SEPARATOR).append(indentString(super.toString()));
        buf.append(BankServConstants.LINE_SEPARATOR).append("]").append(BankServConstants.LINE_SEPARATOR);

        return buf.toString();
    }

    /**
     * Writes only the non-null fields, in the order pin, transaction ID, rule set ID; when forLog
     * is set, the pin is masked.
     */
    public String toRequestString(boolean forLog)
    {
        // A null field is left out rather than written empty. With pin, transaction ID and the
        // default rule set, three values are appended, and a null transaction ID yields two.
        StringBuffer retVal = new StringBuffer();

        // When forLog is true, only the written pin is altered; the pin held by the request is
        // passed to protect without being reassigned.
        if (getMerchantPin() != null)
            addSingleValue(retVal, "BT_MERCH_PIN", forLog ? protect(getMerchantPin()) : getMerchantPin());
        if (getMerchantTransactionID() != null)
            addSingleValue(retVal, "SC_MERCH_TXN_ID",  getMerchantTransactionID());
        if (getMerchantRuleSetID() != null)
            addSingleValue(retVal, "BT_MERCH_RULE_SET_ID",  getMerchantRuleSetID());
        return retVal.toString();
    }

}
