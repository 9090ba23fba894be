package com.ibm.etill.paymentechcassette.protocol;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechField;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechGroup;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechResponse;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;

import java.text.ParsePosition;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The RFRResponse object parses the contents of an RFR response from Paymentech.
 * 
 * The response is made of fixed length records of 97 bytes. Detail records are either
 * standard response records or, following a record with transaction type "5", a
 * Verified By VISA extension record carrying the CAVV response code.
 * The parsed codes are kept per merchant order number.
 */

public class PaymentechRFRResponse 
	extends PaymentechResponse
	implements PaymentechFormatConstants
{
	public static final int GOOD_DATA = 1;
	public static final int BAD_DATA = -1;
	public static final int NO_DATA = 0;
	
	private static final String METHOD_PAYMENTECHRFRRESPONSE_CTOR =
		"PaymentechRFRResponse.PaymentechRFRResponse(byte[] )";
	
	private static final String METHOD_PAYMENTECHRFRRESPONSE_TEST_CTOR = 
		"PaymentechRFRResponse.PaymentechRFRResponse(ParameterTable )";	
	
	//internal variables
	private boolean responseReceived = false;
	/**
	 * Stays NO_DATA until a byte reply is parsed. The simulation constructor never changes it.
	 */
	private int responseDataType = NO_DATA;
	
	//constants to help navigate fields
	//Non-VBV related
	private static final int MSG_DIVISIONNUM_FIELD_INDEX = 1;
	private static final int MSG_MER_ORDERNUM_FIELD_INDEX = 2;
	private static final int MSG_BATCH_ACTION_CODE_FIELD_INDEX = 3;
	private static final int MSG_RSP_REASON_CODE_FIELD_INDEX = 9;
	private static final int MSG_TRANSACTION_TYPE_FIELD_INDEX = 10;
	private static final int MSG_CARD_SEC_RSP_FIELD_INDEX = 11;
	private static final int MSG_RESPONSE_DATE_FIELD_INDEX = 12;
	private static final int MSG_AUTH_CODE_FIELD_INDEX = 13;
	private static final int MSG_AVS_RSP_CODE_FIELD_INDEX = 14;
	private static final int MSG_DEPOSIT_FLAG_FIELD_INDEX = 15;
	private static final int MSG_RCRRNG_PMT_FIELD_INDEX = 18;
	
	//VBV related
	private static final int MSG_CAVV_RES_FIELD_INDEX = 5;

	// RFR detail response record
	private static final PaymentechField [] RFR_RSP_FIELDS = {
		FIELD_REC_TYPE,				// record type
		FIELD_DIVISION_NUM,			// merchant division number
		FIELD_MER_ORDERNUM,			// merchant order number
		FIELD_BATCH_ACTION_CODE,	// batch response action code 
		FIELD_MOP,					// method of payment
		FIELD_PAN,					// account number
		FIELD_EXPIRY,				// expiration date
		FIELD_TRX_AMOUNT,			// transaction amount
		FIELD_CURRENCY_CODE,		// currency code
		FIELD_RESPONSE_REASON_CODE,	// response reason code
		FIELD_TRX_TYPE,				// transaction type
		FIELD_CARD_SEC_RSP_CODE,	// card security response code
		FIELD_RESPONSE_DATE,		// response date
		FIELD_AUTH_CODE,			// authorization code
		FIELD_AVS_RESPONSE_CODE,	// AVS response code
		FIELD_DEPOSIT_FLAG,			// deposit flag
		FIELD_FRAUD_INDICATOR,		// fraud indicator
		FIELD_ENCRYPT_FLAG,			// encryption flag
		FIELD_RCRRNG_PMT_ADV_CODE,	// recurring payment advice code
		FIELD_SEP,					// separator
		FIELD_MER_SPACE4,			// spare
		FIELD_RECORD_SEP  			// record separator
	};
	
	// RFR Verified By VISA extension record
	private static final PaymentechField [] RFR_VBV_RSP_FIELDS = {
		FIELD_EXT_REC_TYPE,			// record type
		FIELD_EXT_MOP,				// method of payment
		FIELD_EXT_SEQ,				// sequence
		FIELD_EXT_XID,				// Xid
		FIELD_EXT_CAVV,				// CAVV
		FIELD_EXT_CAVVRES,			// CAVV response
		FIELD_EXT_FILTER,			// filler
		FIELD_RECORD_SEP  			// record separator
	};
	
	// Hashtable of RFRReponseCodes objects with key of Merchant Order-Num (String) 
	private Hashtable rfrResponse = new Hashtable();
		
	/**
	 * PaymentechRFRResponse constructor for processing of a response from Paymentech.
	 * 
	 * @param hostData byte[]
	 * @exception PaymentechFormatException
	 */
	public PaymentechRFRResponse(byte [] hostData) 
		throws PaymentechFormatException 
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("Paymentech", 
				METHOD_PAYMENTECHRFRRESPONSE_CTOR);
			Trace.traceDebug("Paymentech", "hostData length: " + (hostData != null ? hostData.length : 0));
		}
		
		buildResponseRecord(hostData);

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("Paymentech", 
				METHOD_PAYMENTECHRFRRESPONSE_CTOR);
		}
	}
	
	/**
	 * PaymentechRFRResponse constructor for simulation mode.
	 * 
	 * @param testParameters the test parameters
	 * @exception PaymentechFormatException
	 */
	public PaymentechRFRResponse(ParameterTable testParameters) 
		throws PaymentechFormatException 
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("Paymentech", 
				METHOD_PAYMENTECHRFRRESPONSE_TEST_CTOR);
		}
		
		buildTestResponseRecord(testParameters);
		
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("Paymentech", 
				METHOD_PAYMENTECHRFRRESPONSE_TEST_CTOR);
		}
	}
	
	/**
	 * Build the response record from the RFR response data.
	 * 
	 * @param hostData	response data from the host
	 * @exception PaymentechFormatException
	 */
	private void buildResponseRecord(byte [] hostData) 
		throws PaymentechFormatException 
	{
		// Starts at 2 because the first detail record is the second record in the data and ends at
		// 2 * 97 = 194.
		int index = 2;					// number of the record whose end is parsed next
		int counter = 0;				// counting variable
		int startIndex = 0;				// start of the record being parsed
		int stopIndex = (hostData != null) ? hostData.length : 0;
		int numOfDetailRecords = 0;		// number of detail records returned in response

		String orderNumber = "";
		String batchActionCode = "";
		String authCode = "";
		String rspReasonCode = "";
		String avsResponseCode = "";
		String cardSecResponseCode = "";
		String cavvResponseCode = "";
		String rcrngPmtAdvCode = ""; 
		String depositFlag = "";
		String responseDate = "";
		String divisionNumber = "";
		String transactionType = "";
		
		boolean doParse = false;		// flag for parsing responses
		boolean cavvFlag = false;		// flag for recognize VBV vs. non-VBV responses
		
		RFRResponseCodes rfrCodes = null;
			
		// records are 97 bytes in length; fewer than five records carry no detail data
		if (stopIndex < 485) { 
			// A null or empty hostData gives stopIndex 0 and falls to BAD_DATA without being dereferenced.
			// A short reply whose first byte is a space (0x20) means no detail records were
			// returned.
			if ((stopIndex < 97) && (stopIndex > 0)) {
				if (hostData[0] == 0x20)		// no detail records returned
 					responseDataType = NO_DATA;
				else
					responseDataType = BAD_DATA;
			}
			else responseDataType = BAD_DATA;
					
			// Only a reply long enough to parse counts as received. NO_DATA and BAD_DATA both
			// report false from isGoodRFRResponse.
			responseReceived = false;
		}
		else {
			doParse = true;
			responseReceived = true;
			responseDataType = GOOD_DATA;
			// Five records are subtracted and one added back, so one detail record is counted for
			// each record beyond four. For example, 582 bytes gives 6 - 5 + 1 = 2 detail records.
			// Integer division drops a trailing partial record such as an end-of-file marker.
			numOfDetailRecords = 
				(stopIndex / 97) - 5 + 1;	// skip header, batch total, file total and trailer records
		}
	
		// Skip past the header record and start parsing the first detail record
		startIndex = 97;
		// The post-increment compares before counting, so the body runs exactly numOfDetailRecords
		// times. Extension records count toward that total.
		while ((doParse) && (counter++ != numOfDetailRecords)) {
			// Each pass parses exactly one 97-byte slice, [startIndex, index * 97).
			stopIndex = index * 97;		// detail records are 97 bytes
			ParsePosition parsingIndex = new ParsePosition(startIndex);
			// An extension record only carries the CAVV result. The other codes keep their values
			// from the standard record before it, so the entry put below replaces that record's
			// entry under the same order number, with the CAVV code added.
			if (cavvFlag ) {
				// Any value other than "5" works here. It clears cavvFlag below, so the record
				// after an extension is parsed as a standard record.
				transactionType = "6";		// next record is a standard record again
				PaymentechField [] fields = PaymentechField.parseFields(
					RFR_VBV_RSP_FIELDS, hostData, startIndex, stopIndex, parsingIndex);	
				// Field 5 of the extension layout, counted from zero, is the CAVV response.
				cavvResponseCode = fields[MSG_CAVV_RES_FIELD_INDEX].getValue().trim();
			}
			else {  
				PaymentechField [] fields = PaymentechField.parseFields(
					RFR_RSP_FIELDS, hostData, startIndex, stopIndex, parsingIndex);
				
				divisionNumber = fields[MSG_DIVISIONNUM_FIELD_INDEX].getValue().trim();
				orderNumber = fields[MSG_MER_ORDERNUM_FIELD_INDEX].getValue().trim();
				batchActionCode = fields[MSG_BATCH_ACTION_CODE_FIELD_INDEX].getValue().trim();
				authCode = fields[MSG_AUTH_CODE_FIELD_INDEX].getValue().trim();
				rspReasonCode = fields[MSG_RSP_REASON_CODE_FIELD_INDEX].getValue().trim();
				avsResponseCode = fields[MSG_AVS_RSP_CODE_FIELD_INDEX].getValue().trim();
				cardSecResponseCode = fields[MSG_CARD_SEC_RSP_FIELD_INDEX].getValue().trim();
				responseDate = fields[MSG_RESPONSE_DATE_FIELD_INDEX].getValue().trim();
				rcrngPmtAdvCode = fields[MSG_RCRRNG_PMT_FIELD_INDEX].getValue().trim();
				depositFlag = fields[MSG_DEPOSIT_FLAG_FIELD_INDEX].getValue().trim();
				transactionType = fields[MSG_TRANSACTION_TYPE_FIELD_INDEX].getValue().trim();
			}
			if ((transactionType != null) && (transactionType.equals("5"))) {
				cavvFlag = true;	// type 5 is followed by a Verified By VISA extension record
			}
			else cavvFlag = false;
			
			rfrCodes = new RFRResponseCodes(this, authCode, rspReasonCode, 
				rcrngPmtAdvCode, avsResponseCode, batchActionCode, cardSecResponseCode, 
				depositFlag, responseDate, divisionNumber, cavvResponseCode);
			// Cleared after each entry so a CAVV code is attached only to the entry built from its
			// own extension record.
			cavvResponseCode = "";
			// Entries are keyed by order number, so a later record with the same order number
			// replaces the earlier one.
			rfrResponse.put(orderNumber, rfrCodes);
			
			// setup the indexes to parse next record
			startIndex = stopIndex;
			index++;
		}
	}
	
	/**
	 * Build the response record for simulation mode.
	 * 
	 * @param testParms the test parameters
	 * @exception PaymentechFormatException
	 */
	private void buildTestResponseRecord(ParameterTable testParms) 
		throws PaymentechFormatException
	{
		//in test mode, we do not know what type of transaction to return.
		//If the caller wants to control the results, then provide the value
		//in the test parameters.
		PaymentechGroup group = new PaymentechGroup(0);
		
		//check if a test value was provided.
		String rfrData = null;
		
		//Get the carriage return so we can embed one a test response.
		byte[] crBytes = new byte[1];
		// A carriage return (0x0D) ends each record of the default test reply.
		crBytes[0] = (byte)0x0D;
		String carriageReturn = new String(crBytes);
		
		if (testParms != null) {
			rfrData = (String)testParms.get("$TEST.RFR_RESPONSE_DATA");
		}
		// Used when the test parameters are null or have no $TEST.RFR_RESPONSE_DATA entry.
		if (rfrData == null) {
			
			//create and use a default response if the user did not
			//supply one on his own.
			String rfrData1 = 
				"PID=123456 ABCCO    SID=123456 ABCCO    START  011005 01.7                                      " + carriageReturn; 
			String rfrData2 =
				"S55555588888888         DMC1111111111111111111    0000123456000361005 010905666666I1N    01     " + carriageReturn;  
			String rfrData3 = 
				"B RECS=000000004 ORDS=000000003 $TOT=00000009000000 $SALE=00000010000000 $REFUND=00000001000000 " + carriageReturn; 
			String rfrData4 = 
				"T RECS=000000005 ORDS=000000003 $TOT=00000009000000 $SALE=00000010000000 $REFUND=00000001000000 " + carriageReturn; 
			String rfrData5 = 
				"PID=123456 ABCCO    SID=123456 ABCCO    END  011005                                             " + carriageReturn;
			String rfrData6 =
				"EOFEOFEOF";
			rfrData = rfrData1 + rfrData2 + rfrData3 + rfrData4 + rfrData5 + rfrData6;
		}
		// The whole test reply is stored as a single raw field. It is not passed through
		// buildResponseRecord, so the per-order table stays empty in simulation mode and the
		// order-number getters throw ETillAbortOperation.
		group.addField(FIELD_RFR_RESPONSE_DATA.copy(rfrData));
		responseRecord.addGroup(group);
	}
   
	/**
	 * Return copyright statement.
	 * 
	 * @return java.lang.String the copyright statement.
	 */
	private static java.lang.String Copyright() {
		return " Licensed Materials - Property of Northwind (c) Copyright Northwind Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Inc."; //$NON-NLS-1$
	}
 
	/**
	 * Gets the authorization code for the transaction.
	 * @return The authorization code.
	 * @exception ETillAbortOperation
	 */	
	public String getAuthCode(String orderNumber) throws ETillAbortOperation {
		String authCode;
		try {
			// An unknown order number returns null here, and a null key makes Hashtable throw.
			// Both end in the catch below, so callers get ETillAbortOperation rather than null.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			authCode = rspCodes.authCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return authCode;

	}
	
	/**
	 * Gets the AVS response code for the transaction.
	 * @return The AVS response code
	 * @exception ETillAbortOperation
	 */	
	public String getAVSResponseCode(String orderNumber) throws ETillAbortOperation {
		String AVSResponseCode;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			AVSResponseCode = rspCodes.avsResponseCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return AVSResponseCode;
	}

	/**
	 * Returns the Batch Action Code. This code describes the action taken 
	 * by the acquiring Processor on the current transaction.
	 *
	 * @return java.lang.String a code describing the action taken.
	 */
	public String getBatchActionCode(String orderNumber) throws ETillAbortOperation {
		String batchActionCode;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			batchActionCode = rspCodes.batchActionCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return batchActionCode;
	}
	
	/**
	 * Gets the card security code response code for the transaction.
	 * @return A result code indicating the results of the Card Security Code check.
	 * @exception ETillAbortOperation
	 */	
	public String getCardSecResponseCode(String orderNumber) throws ETillAbortOperation {
		String cardSecResponseCode;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			cardSecResponseCode = rspCodes.secResponseCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return cardSecResponseCode;

	}
	
	/**
	 * Gets the Card Holder Authentication Verification Value (CAVV) result code.
	 * @return A result code indicating the results of the CAVV response.
	 * @exception ETillAbortOperation
	 */	
	public String getCAVVResponseCode(String orderNumber) throws ETillAbortOperation {
		String cavvResponseCode;
		try {
			// Empty when the order had no extension record. Unknown or null order numbers end in
			// ETillAbortOperation.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			cavvResponseCode = rspCodes.cavvResponseCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return cavvResponseCode;
	}
	
	/**
	 * Returns the Deposit Flag. Determines if the current transaction
	 * will be included in the deposit.
	 *
	 * @return java.lang.String the deposit flag.
	 */
	public String getDepositFlag(String orderNumber) throws ETillAbortOperation {
		String depositFlag;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			depositFlag = rspCodes.depositFlag;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return depositFlag;
	}
	
	/**
	* Method to obtain the first data found in the hashtable
	*
	* @return returns the division number from the first data found in hashTable.
	* @exception ETillAbortOperation if the hashtable is empty
	*/
	public String getFirstDivisionNumber() throws ETillAbortOperation {
		RFRResponseCodes rspCodes = null;
		String divNumber = null;
		try {
			// "First" is the first in Hashtable enumeration order, not the order of records in the
			// reply.
			Enumeration e = rfrResponse.elements();
			if (e.hasMoreElements()) {
				rspCodes = (RFRResponseCodes) e.nextElement();
			}
			// On an empty table rspCodes is still null, so this throws and the caller gets
			// ETillAbortOperation.
			divNumber = rspCodes.divisionNumber;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return divNumber;
	}
	
	/**
	* Method to obtain the first key of the hashtable
	*
	* @return first key of the hashtable which is the order number of the first
	*	element, if one exists, otherwise it returns null
	*/
	public String getFirstMerchantOrderNumber() throws ETillAbortOperation {
		String orderNumber = null;
		try {
			// Uses Hashtable key order, not reply order. Returns null rather than throwing when
			// the table is empty.
			Enumeration keys = rfrResponse.keys();
			if (keys.hasMoreElements()) {
				orderNumber = (String) keys.nextElement();
			}
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return orderNumber;
	}
	
	/**
	 * Returns the recurring payment advice code.
	 *
	 * @return The value of the recurring payment code.
	 */
	public String getRcrngPmtAdvCode(String orderNumber) throws ETillAbortOperation {
		String rcrngPmtAdvCode;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			rcrngPmtAdvCode = rspCodes.rcrngPmtAdvCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return rcrngPmtAdvCode;
	}
	
	/**
	 * Returns the type of response data that was received
	 * 
	 * @return An integer that will be either GOOD_DATA, BAD_DATA, or NO_DATA
	 */
	public int getResponseDataType() { 
		return responseDataType; 
	}
	
	/**
	 * Returns the response date for the transaction.
	 *
	 * @return java.lang.String the response date
	 */
	public String getResponseDate(String orderNumber) throws ETillAbortOperation {
		String responseDate;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			responseDate = rspCodes.responseDate;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return responseDate;
	}	
	
	/**
	 * Returns a reason code. This code indicates whether the transaction
	 * was successful or not.
	 *
	 * @return java.lang.String the response code from the processor.
	 */
	public String getResponseReasonCode(String orderNumber) throws ETillAbortOperation {
		String responseReasonCode;
		try {
			// Unknown or null order numbers end in ETillAbortOperation, as in getAuthCode.
			RFRResponseCodes rspCodes = (RFRResponseCodes) rfrResponse.get(orderNumber);
			responseReasonCode = rspCodes.responseReasonCode;
		}
		catch (Exception e) {
			throw new ETillAbortOperation();
		}
		return responseReasonCode;
	}
	
	/**
	* Method is used to determine if a response was received from the host
	*
	*/
	public final boolean isGoodRFRResponse() { return responseReceived; }
}
