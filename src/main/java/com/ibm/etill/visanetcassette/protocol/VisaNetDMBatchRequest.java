/*
 * Builds the records of a VisaNet settlement batch from an array of VisaNetDMBatchTransaction
 * objects, and wraps the host's reply bytes in a VisaNetBatchResponse. The constructor runs
 * buildRequest, which gets the header and parameter records from the parent, builds one detail
 * record per transaction here, then gets the trailer from the parent. In test mode, a test record
 * is built after all of those. Detail records go into the inherited detailRecords array, and
 * credits draw sequence numbers from the parent's credit counter, so the order of the build steps
 * matters. Each detail record holds a single group whose fields are appended in a fixed order, and
 * that order sets each field's position in the record.
 */
package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.cassette.PurchaseCardData;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ParameterTable;

//=========================================================================
// Class:			VisaNetDMBatchRequest
// Package:		com.ibm.etill.visanetcassette.protocol
//=========================================================================
//
// Description: This class is used to build a batch request to be sent
//				to a VisaNet host computer.  The following records comprise
//				that batch:
//					Header Record,
//					Parameter Record,
//					Detail Record(s),
//					Trailer Record.
//
//=========================================================================
public class VisaNetDMBatchRequest extends VisaNetBatchRequest
{
	private static String Copyright()
	{
	  return " Licensed Materials - Property of Northwind (c) Copyright Northwind Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	}
	
	// Constants for Tracing
	//////////////////////////////////////////////////////////////////////////////////////////////
	private static final String	METHOD_VISANETDMBATCHREQUEST_CTOR 		= "VisaNetDMBatchRequest.VisaNetDMBatchRequest";
	/**
	 * Passed to Trace on entry and exit, so trace output can be matched to the method that wrote
	 * it.
	 */
	private static final String	METHOD_VISANETDMBATCHREQUEST_CREATE_RSP = "VisaNetDMBatchRequest.createResponseObject";
	private static final String	METHOD_VISANETDMBATCHREQUEST_CREATE_DETAILS	= "VisaNetDMBatchRequest.buildDetailRecords";
	//////////////////////////////////////////////////////////////////////////////////////////////

	
	// Constructors
	// ==========================

	public VisaNetDMBatchRequest(boolean 				inTestMode,	
								 ParameterTable 		testParameters,	
								 String 				batchNumber,
							 	 String 				batchTransmissionDate,
								 long 					batchHashTotal,													 										 														 
								 long 					batchNetDeposit,
								 VisaNetMerchantAccount merchantAccount,
								 VisaNetDMBatchTransaction[] batchTransactions) throws VisaNetFormatException
		{
		// The tracing check runs first, so the string concatenation is skipped when nobody is
		// tracing.
		if (Trace.isAnyoneTracing())
		{
			Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMBATCHREQUEST_CTOR + " TestMode="+inTestMode );
			
		}
		// The regular records are built before the optional test record, so buildTestRecord runs
		// on a batch that already has header, parameter, detail and trailer records.
		buildRequest(batchNumber, batchTransmissionDate, batchHashTotal, batchNetDeposit, merchantAccount, batchTransactions );
		
		// Outside test mode, testParameters is not read by this constructor.
		if (inTestMode) 
			super.buildTestRecord(testParameters, batchNumber, batchTransmissionDate, batchNetDeposit, merchantAccount, batchTransactions);
		
		if (Trace.isAnyoneTracing())
		{
			Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMBATCHREQUEST_CTOR);
		}
		}
		

	/**
	 * Parses only the bytes from startIndex to stopIndex of buf. The base VisaNetBatchResponse is
	 * used, with no subclass for this batch type, and any VisaNetFormatException from it reaches
	 * the caller.
	 */
	public VisaNetBatchResponse createResponseObject(byte[] buf, 
															   int startIndex,
															   int stopIndex) throws VisaNetFormatException
	{
	  VisaNetBatchResponse rsp = null;
	  
	  if (Trace.isAnyoneTracing())
	  {
		  Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMBATCHREQUEST_CREATE_RSP);
	  }
	  
	  rsp = new VisaNetBatchResponse(buf, startIndex, stopIndex);

	  if (Trace.isAnyoneTracing())
	  {
		  Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMBATCHREQUEST_CREATE_RSP);
	  }
	  
	  return rsp;
	}

	// Constructs the header, parameter, detail and
	// trailer records of the batch.
	// =================================================
	private void buildRequest(		String 					batchNumber,
							 		String 					batchTransmissionDate,
									long 					batchHashTotal,													 										 														 
									long 					batchNetDeposit,
									VisaNetMerchantAccount merchantAccount,
									VisaNetDMBatchTransaction[] batchTrxs) throws VisaNetFormatException

	{
		// Order of the calls: header, parameter, detail records, then trailer. The trailer takes
		// the hash total and net deposit exactly as the caller supplied them; they are not
		// recomputed from batchTrxs.
		super.buildHeaderRecord(batchNumber, batchTransmissionDate, merchantAccount );
		super.buildParameterRecord(batchNumber, batchTransmissionDate, merchantAccount );
		buildDetailRecords( batchTrxs );
		super.buildTrailerRecord( batchNumber, batchTransmissionDate, batchHashTotal, batchNetDeposit );
	}
	
 
	/**
	 * Fills detailRecords with one single-group record for each transaction, keeping array order,
	 * so detailRecords[i] always matches batchTrxs[i].
	 */
	private void buildDetailRecords(VisaNetDMBatchTransaction[] batchTrxs) throws VisaNetFormatException
	{
		// Build a Visanet Group object and set it to  
		// the detail record.
		// ============================================
		VisaNetRecord rec = null;
		VisaNetGroup g0 = null;
		String value = null;
		// A null array throws NullPointerException here. An empty array gives a zero-length
		// detailRecords and no detail records.
		int numOfTrxs = batchTrxs.length;
		boolean credit;
		
		if (Trace.isAnyoneTracing())
		{
			Trace.traceFunctionEntry("VisaNet", METHOD_VISANETDMBATCHREQUEST_CREATE_DETAILS);
		}
		
		// Replaces any earlier detail records, so calling this again rebuilds the set instead of
		// adding to it.
		detailRecords = new VisaNetRecord[numOfTrxs];
		
		// One detail record per batch transaction
		// ================================================
		for ( int i = 0; i < numOfTrxs; i++ )
		{
			// The credit flag decides several fields below. Credits get fixed filler in place of
			// the authorization results that only purchases carry.
			credit = batchTrxs[i].isCredit();
			g0 = new VisaNetGroup(0);
			g0.addField(VisaNetFormatConstants.FIELD_REC_FMT.copy("K"));
			g0.addField(VisaNetFormatConstants.FIELD_APP_TYPE.copy("1"));
			g0.addField(VisaNetRecord.MSG_DELIMITER);
			g0.addField(VisaNetFormatConstants.FIELD_X25_ROUTING_ID.copy("Z"));
			g0.addField(VisaNetFormatConstants.FIELD_REC_TYPE.copy("DH@`D"));
			// The batch transaction code is the only field in this opening run that depends on the
			// transaction, and it is picked by the credit flag.
			if ( batchTrxs[i].isCredit() )
				g0.addField(VisaNetFormatConstants.FIELD_BATCH_TRAN_CODE.copy("CR"));
			else
				g0.addField(VisaNetFormatConstants.FIELD_BATCH_TRAN_CODE.copy("56"));
			
			g0.addField(VisaNetFormatConstants.FIELD_CARDHOLDER_ID.copy("N"));
			g0.addField(VisaNetFormatConstants.FIELD_ACCT_DATA_SRC.copy("@"));
			g0.addField(VisaNetFormatConstants.FIELD_CARDHOLDER_ACCT_NUM.copy(batchTrxs[i].getPersonalAccountNumber()));
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_REQUESTED_ACI.copy("Y"));
			else
				g0.addField(VisaNetFormatConstants.FIELD_REQUESTED_ACI.copy("Y"));
			// Credits send one blank. Other transactions copy the returned ACI from their
			// authorization.
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_RETURNED_ACI.copy(" "));
			else																									
				g0.addField(VisaNetFormatConstants.FIELD_RETURNED_ACI.copy(batchTrxs[i].getReturnedACI()));
			// Credits use the fixed source code "9". Other transactions send the source code
			// recorded at authorization time.
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_AUTH_SRC_CODE.copy("9"));
			else															
				g0.addField(VisaNetFormatConstants.FIELD_AUTH_SRC_CODE.copy(batchTrxs[i].getAuthorizationSourceCode()));
			
			// Credits get the next available credit transaction
			// sequence number, other transactions keep their own.
			// ====================================================
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_TRAN_SEQ_NUM.copy(super.getNextAvailableCreditTSN())); 
			else
				g0.addField(VisaNetFormatConstants.FIELD_TRAN_SEQ_NUM.copy(batchTrxs[i].getTransactionSequenceNumber()));
			
			if( credit ) 
			{
				// Blank fillers of two and six spaces take the place of the response and approval
				// codes, which a credit does not have.
				g0.addField(VisaNetFormatConstants.FIELD_RESPONSE_CODE.copy("  "));
				g0.addField(VisaNetFormatConstants.FIELD_APPROVAL_CODE.copy("      "));
			}
			else
			{
				g0.addField(VisaNetFormatConstants.FIELD_RESPONSE_CODE.copy(batchTrxs[i].getResponseCode()));
				g0.addField(VisaNetFormatConstants.FIELD_APPROVAL_CODE.copy(batchTrxs[i].getAuthorizationCode()));
			}
			
			// Keep only the first 4 characters of the date
			// ========================
			value = batchTrxs[i].getLocalTransactionDate().substring(0, 4);
			g0.addField(VisaNetFormatConstants.FIELD_DETAIL_LOCAL_TRAN_DATE.copy(value));
			
			g0.addField(VisaNetFormatConstants.FIELD_LOCAL_TRAN_TIME.copy(batchTrxs[i].getLocalTransactionTime()));
			
			// If the batch transaction does not contain an AVS result code, 
			// send a zero
			// ======================================================================================
			if ( (value=batchTrxs[i].getAVSResultCode()) != null)
				g0.addField(VisaNetFormatConstants.FIELD_AVS_RESULT_CODE.copy(value));
			else
				g0.addField(VisaNetFormatConstants.FIELD_AVS_RESULT_CODE.copy("0"));
			
			// If the batch transaction does not contain an transaction id, 
			// send all zeros
			// ==========================================================
			if ( (value=batchTrxs[i].getTransactionID()) != null)
				g0.addField(VisaNetFormatConstants.FIELD_TRAN_ID.copy(value));
			else
				g0.addField(new VisaNetAlphanumericField(VisaNetFormatConstants.FIELD_TRAN_ID.getName(), 
							VisaNetFormatConstants.FIELD_TRAN_ID.getMinLength(), VisaNetFormatConstants.FIELD_TRAN_ID.getMaxLength(), 
							false,false,true, (byte)0x30,"0"));
			
			// If the batch transaction does not have a validation code
			// send all blanks
			// =======================================================
			if ( (value=batchTrxs[i].getValidationCode()) != null)
				g0.addField(VisaNetFormatConstants.FIELD_VALIDATION_CODE.copy(value));
			else
				g0.addField(new VisaNetAlphanumericField(VisaNetFormatConstants.FIELD_VALIDATION_CODE.getName(), 
						VisaNetFormatConstants.FIELD_VALIDATION_CODE.getMinLength(), VisaNetFormatConstants.FIELD_VALIDATION_CODE.getMaxLength(), 
						false, false, true, (byte)0x20," "));
				
			g0.addField(VisaNetFormatConstants.FIELD_VOID_INDICATOR.copy(" "));
			// Check if Authorization Reversal
			// ================================
			if(batchTrxs[i].isAuthReversal() )
				g0.addField(VisaNetFormatConstants.FIELD_TRAN_STATUS_CODE.copy("10"));
			else	g0.addField(VisaNetFormatConstants.FIELD_TRAN_STATUS_CODE.copy("00"));
			
			g0.addField(VisaNetFormatConstants.FIELD_REIMBURSEMENT_ATTR.copy("0"));
			
			// The settlement amount is sent for credits and purchases alike. Only the authorized
			// and total authorized amounts below are forced to "0" for credits.
			value = batchTrxs[i].getSettlementAmount();
			
			g0.addField(VisaNetFormatConstants.FIELD_SETTLEMENT_AMT.copy(value));
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_AUTH_AMT.copy("0"));
			else
				g0.addField(VisaNetFormatConstants.FIELD_AUTH_AMT.copy(batchTrxs[i].getAuthorizedAmount()));
			if(credit)
				g0.addField(VisaNetFormatConstants.FIELD_TOTAL_AUTH_AMT.copy("0"));
			else
				g0.addField(VisaNetFormatConstants.FIELD_TOTAL_AUTH_AMT.copy(batchTrxs[i].getTotalAuthorizedAmount()));

			g0.addField(VisaNetFormatConstants.FIELD_PURCHASE_ID_FMT_CODE.copy("1"));
			
			// If the batch transaction has a purchase order number, send it. 
			// Otherwise, send a blank
			// ================================================
			value = batchTrxs[i].getPurchaseOrderNumber();
			
			if ( value != null)
				g0.addField(VisaNetFormatConstants.FIELD_PURCHASE_ID.copy(
						batchTrxs[i].getPurchaseOrderNumber()));
			else
				g0.addField(VisaNetFormatConstants.FIELD_PURCHASE_ID.copy(" "));
					
			// Determine the TransactionIndicator.
			// If the transaction indicator is 1,
			// set to a value of 7, otherwise 8
			// =======================================
			String trxIndicator = batchTrxs[i].getTransactionIndicator() == 1 ? "7" : "8";
			
			// When a sequence number is present, the sequence count is copied as it is, even if it
			// is null. Without a number, both fields default to "1", which sends the record as the
			// only part of a single-part clearing.
			value = batchTrxs[i].getSequenceNumber();
			
			if (value != null )
			{
				g0.addField(VisaNetFormatConstants.FIELD_MULTI_CLR_SEQ_NUM.copy(value));
				g0.addField(VisaNetFormatConstants.FIELD_MULTI_CLR_SEQ_COUNT.copy(batchTrxs[i].getSequenceCount()));
				g0.addField(VisaNetFormatConstants.FIELD_MOTO_INDICATOR.copy(trxIndicator));
			}
			else
			{
				g0.addField(VisaNetFormatConstants.FIELD_MULTI_CLR_SEQ_NUM.copy("1"));													//Client does not provide Multi-Clear, use default
				g0.addField(VisaNetFormatConstants.FIELD_MULTI_CLR_SEQ_COUNT.copy("1"));												//Client does not provide Multi-Clear, use default
				g0.addField(VisaNetFormatConstants.FIELD_MOTO_INDICATOR.copy(trxIndicator));
			}

			// Purchase card fields are appended last, after the MOTO indicator, so they take the
			// final positions in the group.
			buildPurchaseCardFields(g0, batchTrxs[i]);
			
			// Create the record, set the group to it
			// and store it in the detail records.
			// =================
			rec = new VisaNetRecord();
			rec.addGroup(g0);
			detailRecords[i] = rec;				 
		}
		if (Trace.isAnyoneTracing())
		{
			Trace.traceFunctionExit("VisaNet", METHOD_VISANETDMBATCHREQUEST_CREATE_DETAILS);
		}
	}

	/**
	 * Build Purchase Card related fields:
	 * Field ID,
	 * Field value,
	 * Customer Reference Number.
	 */
	private void buildPurchaseCardFields(VisaNetGroup g0, VisaNetDMBatchTransaction trx)
		throws VisaNetFormatException
	{
		// Reads the tax and reference values from the transaction's purchase card data. Whatever
		// is missing falls back to fixed defaults, so the three fields are appended every time.
		PurchaseCardData pcData = trx.getPurchaseCardData();
		Boolean taxExempt = null;
		String locTaxAmt = null;
		String natTaxAmt = null;
		String custRefID = null;
		
		// When the card data is null or empty, all four locals stay null. The group then gets
		// amount ID "0", amount "0" and a blank customer reference.
		if (pcData != null && !pcData.isEmpty())
		{
			
				// Each value is cast to its expected type. A stored value of another type throws
				// ClassCastException.
				taxExempt = (Boolean) pcData.getValue("$PCARD.TAXEXEMPTINDICATOR");
				locTaxAmt = (String) pcData.getValue("$PCARD.LOCALTAXAMOUNT");
				natTaxAmt = (String) pcData.getValue("$PCARD.NATIONALTAXAMOUNT");
				custRefID = (String) pcData.getValue("$PCARD.CUSTOMERREFERENCENUMBER");
		}
		
		// *** Field ID ***
		// ================
		if (taxExempt != null)
		{
			// The amount ID is only set from card data that carries a tax exempt flag. True sends
			// "2" and false sends "1".
			if (taxExempt.booleanValue() )
				g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT_ID.copy("2"));
			else
				g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT_ID.copy("1"));

			// *** Field Value ***
			// Prefer to send national tax amount if both national and local are provided
			// ==========================================================================
			String tax = (natTaxAmt != null) ? natTaxAmt : locTaxAmt;
			// For example, with no national amount and a local amount of "150", "150" is sent.
			// When both are null, "0" is sent while the ID stays "1" or "2".
			if (tax != null)
				g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT.copy(tax));
			else 
				// If the tax values are missing, send 0 as tax
				// ===================================================================
				g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT.copy("0"));	
		}			
		else
		{
			// optional amount ID 0 indicates no optional amount
			// =========================================================================
			g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT_ID.copy("0"));	
			// The ID and the amount are always appended as a pair, so the record layout is the
			// same in both branches.
			g0.addField(VisaNetFormatConstants.FIELD_OPTIONAL_AMOUNT.copy("0"));	
		}			
		
		// *** Customer Reference Number ***
		// ==================================
		if(custRefID != null )
			g0.addField(VisaNetFormatConstants.FIELD_CUSTOMERREFERENCE_ID.copy(custRefID));
		else 
			// Pad with blanks if it's not provided
			// =======================================================================
			g0.addField(VisaNetFormatConstants.FIELD_CUSTOMERREFERENCE_ID.copy(" "));
				
	}
}
