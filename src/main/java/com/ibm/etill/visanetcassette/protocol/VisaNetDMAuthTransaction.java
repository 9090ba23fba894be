/*
 * Holds the inputs of an authorization or reversal request for a VisaNet host. Every base field
 * goes to VisaNetAuthTransaction's constructor, and this subclass keeps five extra string values
 * beside them. Of the two constructors, the longer one sets all five extras, while the shorter one
 * sets only the CVV2 value and leaves the other four null. The object is filled once at
 * construction and read back through plain getters with no setters, so callers must pick the
 * constructor that carries every value they need.
 */
package com.ibm.etill.visanetcassette.protocol;

//=========================================================================
// Class:			VisaNetDMAuthTransaction
// Package:		com.ibm.etill.visanetcassette.protocol
//=========================================================================
//
//Description: This class is used to specify the data required for an
//				authorization or reversal (void) transaction to be sent
//				to a VisaNet host.
//				Extends VisaNetAuthTransaction by adding the following
//				fields to its existing set of fields.
//				CVV2Value
//				CAVVValue
//				XIDValue
//				UCAFValue
//				TransactionType
//
//=========================================================================

public class VisaNetDMAuthTransaction extends VisaNetAuthTransaction 
{
	private static String Copyright()
	{
		return 	" Licensed Materials - Property of Northwind (c) Copyright Northwind Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	}

	/**
	 * Each extra value starts null and is set only by a constructor. Getters return whatever was
	 * passed, including null, with no checks or formatting.
	 */
	private String cvv2Val 	= null;
	private String cavvVal 	= null; 
	private String xidVal 	= null; 
	private String ucafVal 	= null;
	private String transactiontypeVal = null;
	
	/**
	 * Full constructor: passes the first fifteen arguments unchanged to the parent, then stores
	 * the last five as given.
	 */
	public VisaNetDMAuthTransaction(boolean authorizationReversal,				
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
								  String returnedACI,
								  String cvv2Value,				
								  String cavv,				
								  String xid,				
								  String ucaf,
								  String transactiontype)
	{
		// Java requires the parent to be built first, so the extra values are assigned only after
		// the base fields are in place.
		super(authorizationReversal,transactionIndicator,transactionSequenceNumber,
			  transactionAmount, secondaryAmount,personalAccountNumber,
			  expirationDate, streetAddress, zipcode, originalTransactionDate,
			  originalTransactionTime,reversalTransactionID,originalApprovalCode,
			  retrievalReferenceNumber,returnedACI);
		cvv2Val = cvv2Value;	
		cavvVal = cavv;	
		xidVal 	= xid;	
		ucafVal = ucaf;
		transactiontypeVal = transactiontype;
	}
	
	/**
	 * Short form for callers that have only a CVV2 value. cavvVal, xidVal, ucafVal and
	 * transactiontypeVal stay null, so their getters return null for objects built here.
	 */
	public VisaNetDMAuthTransaction(boolean authorizationReversal,				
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
								  String returnedACI,
								  String cvv2Value)				
	{
		super(authorizationReversal,transactionIndicator,transactionSequenceNumber,
			  transactionAmount, secondaryAmount,personalAccountNumber,
			  expirationDate, streetAddress, zipcode, originalTransactionDate,
			  originalTransactionTime,reversalTransactionID,originalApprovalCode,
			  retrievalReferenceNumber,returnedACI);
		cvv2Val = cvv2Value;	
	}
	
	// Provides access to elements of the VisaNetDMAuthTransaction object.
	// ======================================================================
	public String getCVV2Value()
	{
		return cvv2Val;
	}
	
	public String getCAVVValue()
	{
		return cavvVal;
	}
	
	public String getUCAFValue()
	{
		return ucafVal;
	}

	public String getXIDValue()
	{
		return xidVal;
	}
	
	/**
	 * Returns the transaction type given to the full constructor, or null when the short
	 * constructor was used.
	 */
	public String getTRANSACTIONTYPEValue()
	{
		return transactiontypeVal;
	}
	
}
