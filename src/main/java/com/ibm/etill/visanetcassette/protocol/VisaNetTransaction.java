/*
 * Holds the common fields of a transaction as values that are set once by the constructor and only
 * read afterwards through getters. The class is abstract, so only subclasses are created. The
 * constructor turns both Long amounts into decimal strings, and all amount getters return those
 * strings.
 */
package com.ibm.etill.visanetcassette.protocol;

public abstract class VisaNetTransaction
{
	/**
	 * The constructor stores whatever short it is given, so values other than these two are kept
	 * as they are.
	 */
	public static final short TRX_INDICATOR_NON_SECURE = 0;
	public static final short TRX_INDICATOR_CHANNEL_ENCRYPTED = 1;

	private static String Copyright()
	{
		return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  " +
		  "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  " +
		  "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	}

	private boolean authReversal = false;
	private String tranSeqNum = null;
    /**
     * Amounts are kept as decimal strings, so a primaryAmount of 1999L is stored as "1999".
     */
    private String primaryAmt = null;
    private String secondaryAmt = null;
	private String localTranDate = null;
	private String localTranTime = null;
    private String pan = null;
	private short trxIndicator = TRX_INDICATOR_NON_SECURE;

    // Just store the values that we care about.  None of these can be null except
	// for secondaryAmt
	public VisaNetTransaction(
				boolean authorizationReversal,
				short transactionIndicator,
				String transactionSequenceNumber,
				Long primaryAmount, 
				Long secondaryAmount, 
				String localTransactionDate,
				String localTransactionTime,
				String personalAccountNumber)
    {
		this.trxIndicator = transactionIndicator;
		this.tranSeqNum = transactionSequenceNumber;
		this.authReversal = authorizationReversal;
		this.localTranDate = localTransactionDate;
		this.localTranTime = localTransactionTime;
		this.pan = personalAccountNumber;

		// primaryAmount is dereferenced without a check, so a null primary amount throws
		// NullPointerException. A null secondaryAmount leaves its field null.
		this.primaryAmt = primaryAmount.toString();
		if (secondaryAmount != null)
			this.secondaryAmt = secondaryAmount.toString();
    } 

	public boolean isAuthReversal()
    { return authReversal; }

	public String getTransactionSequenceNumber()
    { return tranSeqNum; }

	public String getLocalTransactionDate()
    { return localTranDate; }

	public String getLocalTransactionTime()
    { return localTranTime; }

    public String getPersonalAccountNumber()
    { return pan; }

    /**
     * Returns the string made at construction, not the original Long.
     */
    public String getPrimayAmount()
    { return primaryAmt; }

    public String getSecondaryAmount()
    { return secondaryAmt; }

    public short getTransactionIndicator()
	{ return trxIndicator; }
    
}
