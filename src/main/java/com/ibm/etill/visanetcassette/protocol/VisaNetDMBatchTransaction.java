/*
 * Holds one settled transaction for a VisaNet batch. It adds a total authorized amount, purchase
 * order number, multi-clear sequence number and count, and purchase card data to the base fields
 * that VisaNetBatchTransaction keeps. Numeric inputs are turned into strings at construction, and
 * VisaNetDMBatchRequest reads them through the getters when it builds detail records. Null values
 * are kept as null, and the request then substitutes defaults for them.
 */
package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.cassette.PurchaseCardData;

//=========================================================================
// Class:			VisaNetDMBatchTransaction
// Package:		com.ibm.etill.visanetcassette.protocol
//=========================================================================
//
//Description: This class is used to specify the data required for a 
//				batch transaction to be sent to a VisaNet host.
//				This class adds a few fields to the 
//				parent's set of fields.
//
//================================================
public class VisaNetDMBatchTransaction extends VisaNetBatchTransaction 
{
	private static String Copyright()
	{
	  return " Licensed Materials - Property of Northwind (c) Copyright Northwind Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	}

	/**
	 * Stored as a string, since the detail record builder copies these values straight into format
	 * fields.
	 */
	private String totalAuthAmt = null;
	private String purchaseOrderNum = null;
	// Simple variables for multi-clear
	// ==================================
	private String seqNum = null;
	/**
	 * Both stay null unless the matching Integer is given. A null sequence number makes the batch
	 * request send its "1" of "1" default.
	 */
	private String seqCount = null;
	
	// store purchase card related data
	private PurchaseCardData pcData = null;
	
	/**
	 * The first fifteen arguments go unchanged to the parent, and the last five are kept here.
	 */
	public VisaNetDMBatchTransaction( int 		batchTrxType,	   					
									  short 	transactionIndicator,	   
									  String 	transactionSequenceNumber,
									  Long 		settlementAmount, 
									  Long 		authorizedAmount,		   
									  String 	personalAccountNumber,	   
									  String 	returnedACI,			   
									  String 	authorizationSrcCode,	   
									  String 	responseCode,			   
									  String 	authorizationCode,
									  String 	localTransactionDate,			   
									  String 	localTransactionTime,
									  String 	avsResultCode,			  
									  String 	transactionID,			   
									  String 	validationCode,
									  Long 		totalAuthorizedAmount,
									  String 	purchaseOrderNumber,
							   	      Integer   sequenceNumber,
							   	      Integer   sequenceCount,
							   	      PurchaseCardData purchaseCardData)

	{
		super(batchTrxType, transactionIndicator, transactionSequenceNumber,
			  settlementAmount, authorizedAmount, personalAccountNumber, returnedACI, 
			  authorizationSrcCode, responseCode, authorizationCode, localTransactionDate,
			  localTransactionTime, avsResultCode,transactionID,validationCode);
		// totalAuthorizedAmount is required: null throws NullPointerException. For example, Long
		// 1250 is stored as "1250".
		totalAuthAmt = totalAuthorizedAmount.toString();
		purchaseOrderNum = purchaseOrderNumber;
		
		// The number and count are converted independently, so either one can be null while the
		// other is set.
		if (sequenceNumber != null )			seqNum = sequenceNumber.toString();
		if (sequenceCount  != null )			seqCount = sequenceCount.toString();
		
		// Only the reference is kept. Later changes made to the same PurchaseCardData object
		// through that reference show up when the request reads it.
		pcData = purchaseCardData;
	}
	
	// Provides access to elements of the VisaNetDMBatchTransaction object.
	// ======================================================================
	public String getTotalAuthorizedAmount()
	{
		return totalAuthAmt;
	}
	
	public String getPurchaseOrderNumber()
	{
		return purchaseOrderNum;
	}
	
	public String getSequenceNumber()
	{
		return seqNum;
	}

	public String getSequenceCount()
	{
		// May be null even when getSequenceNumber is not, since the constructor checks each
		// Integer separately.
		return seqCount;
	}

	public PurchaseCardData getPurchaseCardData()
	{
		return pcData;
	}

}
