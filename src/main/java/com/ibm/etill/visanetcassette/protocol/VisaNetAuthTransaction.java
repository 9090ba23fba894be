/*
 * Holds the data for one authorization or reversal request. The constructor passes the reversal
 * flag, indicator, sequence number, amounts, original date and time, and account number to
 * VisaNetTransaction. It keeps expiry, street address, zip code, reversal transaction ID, original
 * approval code, retrieval reference number and returned ACI in private fields. Those fields are
 * set only in the constructor and returned unchanged by the getters.
 * VisaNetAuthResponse.createTestBaseResponseGroup reads the sequence number from this object to
 * fill its test response.
 */
package com.ibm.etill.visanetcassette.protocol;

public class VisaNetAuthTransaction extends VisaNetTransaction
{
    /**
     * Method Copyright
     * @return String
     */
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    }
    /**
     * Each field starts null and is assigned once in the constructor; a null argument stays null.
     */
    private String retACI           = null;
    private String revTranID        = null;
    private String approveCode      = null;
    private String tranDate         = null;
    private String tranTime         = null;
    private String retRefNum        = null;
    private String expiry           = null;
    private String address          = null;
    private String zip              = null;

    /**
     * Arguments are split between this class and the superclass, so their order here differs from
     * the superclass call.
     */
    public VisaNetAuthTransaction(boolean authorizationReversal,
                                       short transactionIndicator,
                                       String transactionSequenceNumber,
                                       Long transactionAmount,
                                       Long secondaryAmount,
                                       String personalAccountNumber,
                                       String expirationDate,
                                       String streetAddress,
                                       String zipcode,
                                       String originalTransactionDate,
                                       String originalTransactionTime,
                                       String reversalTransactionID,
                                       String originalApprovalCode,
                                       String retrievalReferenceNumber,
                                       String returnedACI)
    {
        super(authorizationReversal,
              transactionIndicator,
              transactionSequenceNumber,
              transactionAmount,
              secondaryAmount,
              originalTransactionDate,
              originalTransactionTime,
              personalAccountNumber);

        expiry = expirationDate;
        address = streetAddress;
        zip = zipcode;
        // Returned by getRetrievalTransactionID.
        revTranID = reversalTransactionID;
        approveCode = originalApprovalCode;
        retRefNum = retrievalReferenceNumber;
        retACI = returnedACI;
    }

    public String getTransactionAmount()
    {
        // The amount arrives as a Long but comes back as a String produced by the superclass
        // getPrimayAmount.
        return super.getPrimayAmount();
    }

    public String getSecondaryAmount()
    {
        return super.getSecondaryAmount();
    }

    public String getRetrievalTransactionID()
    {
        return revTranID;
    }

    public String getApprovalCode()
    {
        return approveCode;
    }

    public String getRetrievalReferenceNumber()
    {
        return retRefNum;
    }

    public String getReturnedACI()
    {
        // Returns the value passed at construction, not one parsed from a host response.
        return retACI;
    }

    public String getExpirationDate()
    {
        return expiry;
    }

    public String getStreetAddress()
    {
        return address;
    }

    public String getZipCode()
    {
        return zip;
    }

}
