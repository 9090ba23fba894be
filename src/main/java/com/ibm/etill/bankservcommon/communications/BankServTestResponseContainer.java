/*
 * Stands in for a bank during testing by holding canned responses keyed by numeric test ID, plus a
 * record of transactions and voids that callers report. Responses come from a built-in default
 * table that is loaded first; the properties file named at construction is then loaded on top of
 * it, so its keys reach the same response objects. Callers pick a response by passing a test ID
 * string, and any ID that is missing or not a number yields an "SF" failure response rather than
 * null. Active and voided transactions sit in two separate maps filled by the update methods and
 * queried by the lookup methods. Every public method except the getter and toString is
 * synchronized on the container.
 */
package com.ibm.etill.bankservcommon.communications;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.protocol.BankServUtils;
import com.ibm.etill.framework.log.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
* The testResponseContainer is to hold the responses we want to send back.
*
* When the object is instantiated one parm is needed to construct the object; a fully qualified name of a test input file.
* The responses are built from:
*         1) Defaults from internal definition in object
*         2) The test input file passed at object instantiation (if supplied and readable), overriding the defaults
*
* This object is to mimic a bank to facilitate testing without having to actually hit an external system.
*/
public class BankServTestResponseContainer
	implements BankServConstants
{
    private static String Copyright()               { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; }

	// A map of the transactions that are in our system <KEY: merchantTxnID, VALUE: BankServTestResponse> - ACTIVE transactions
	private Hashtable transactions = new Hashtable();
	// A map of the transactions that are in our system <KEY: merchantTxnID, VALUE: voiddate> - VOIDED transactions
	private Hashtable voidedTransactions = new Hashtable();
	// A map of the test responses we have loaded.  <KEY testID, VALUE BankServTestResponse>
	private Hashtable testResponses = new Hashtable();

	// set up the default test / response file
	private static Properties defaultProperties = null;
	/**
	 * Defines test IDs 0 to 5, each with DATASOURCE, URLENCODE and DELAYRESP keys plus a TRAN.PARM
	 * and a STAT.PARM field set. For example, ID 1 answers with code AA and an authorized message,
	 * ID 2 with DE, and ID 3 with RE. Every key starts with a numeric prefix, so parsing the
	 * defaults cannot throw.
	 */
	static
	{
		defaultProperties = new Properties();
		defaultProperties.put("0.DATASOURCE", "PARM");
		defaultProperties.put("0.URLENCODE","0");
		defaultProperties.put("0.DELAYRESP","0");
		defaultProperties.put("0.TRAN.PARM.SR_RESPONSE_CODE","SF");
		defaultProperties.put("0.TRAN.PARM.SR_RESP_MSG","Default response message");
		defaultProperties.put("0.TRAN.PARM.BT_MERCHANT_TXN_ID", "1234567890");
		defaultProperties.put("0.STAT.PARM.SR_RESPONSE_CODE","SF");
		defaultProperties.put("0.STAT.PARM.SR_RESP_MSG","Why are we here?");
		defaultProperties.put("1.DATASOURCE", "PARM");
		defaultProperties.put("1.URLENCODE","0");
		defaultProperties.put("1.DELAYRESP","0");
		defaultProperties.put("1.TRAN.PARM.SR_RESPONSE_CODE","AA");
		defaultProperties.put("1.TRAN.PARM.SR_RESP_MSG","Authorized by our default authorizer");
		defaultProperties.put("1.TRAN.PARM.CONSUMER_REFERENCE", "9999--8888---7777");
		defaultProperties.put("1.TRAN.PARM.CH_APPROVAL_CODE", "CODE 12");
		defaultProperties.put("1.TRAN.PARM.BT_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("1.TRAN.PARM.SR_REFERENCE_NO", "1234567890");
		defaultProperties.put("1.STAT.PARM.SR_RESPONSE_CODE","AA");
		defaultProperties.put("1.STAT.PARM.SR_RESP_MSG","Authorized by our default authorizer");
		defaultProperties.put("1.STAT.PARM.CONSUMER_REFERENCE", "9999--8888---7777");
		defaultProperties.put("1.STAT.PARM.SC_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("1.STAT.PARM.SC_REFERENCE_NUMBER", "1234567890");
		defaultProperties.put("2.DATASOURCE", "PARM");
		defaultProperties.put("2.URLENCODE","0");
		defaultProperties.put("2.DELAYRESP","0");
		defaultProperties.put("2.TRAN.PARM.SR_RESPONSE_CODE","DE");
		defaultProperties.put("2.TRAN.PARM.SR_RESP_MSG","Default declined message");
		defaultProperties.put("2.TRAN.PARM.BT_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("2.STAT.PARM.SR_RESPONSE_CODE","DE");
		defaultProperties.put("2.STAT.PARM.SR_RESP_MSG","Default declined message?");
		defaultProperties.put("2.STAT.PARM.SC_MERCHANT_TXN_ID", "1234567890");
		defaultProperties.put("3.DATASOURCE", "PARM");
		defaultProperties.put("3.URLENCODE","0");
		defaultProperties.put("3.DELAYRESP","0");
		defaultProperties.put("3.TRAN.PARM.SR_RESPONSE_CODE","RE");
		defaultProperties.put("3.TRAN.PARM.SR_RESP_MSG","Rejected due to bad input - would contain name / value pairs");
		defaultProperties.put("3.TRAN.PARM.BT_MERCHANT_TXN_ID", "1234567890");
		defaultProperties.put("3.STAT.PARM.SR_RESPONSE_CODE","RE");
		defaultProperties.put("3.STAT.PARM.SR_RESP_MSG","Rejected due to bad input - would contain name / value pairs");
		defaultProperties.put("3.STAT.PARM.SC_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("4.DATASOURCE", "PARM");
		defaultProperties.put("4.URLENCODE","0");
		defaultProperties.put("4.DELAYRESP","0");
		defaultProperties.put("4.TRAN.PARM.SR_RESPONSE_CODE","SF");
		defaultProperties.put("4.TRAN.PARM.SR_RESP_MSG","System failure");
		defaultProperties.put("4.TRAN.PARM.BT_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("4.STAT.PARM.SR_RESPONSE_CODE","SF");
		defaultProperties.put("4.STAT.PARM.SR_RESP_MSG","System failure");
		defaultProperties.put("4.STAT.PARM.SC_MERCH_TXN_ID", "1234567890");
		defaultProperties.put("5.DATASOURCE", "PARM");
		defaultProperties.put("5.URLENCODE","0");
		defaultProperties.put("5.DELAYRESP","0");
		defaultProperties.put("5.TRAN.PARM.SR_RESPONSE_CODE","AA");
		defaultProperties.put("5.TRAN.PARM.SR_RESP_MSG","Approvd with an extra long merchant id");
		// ID 5 differs from ID 1 mainly by this 25-digit merchant transaction ID, which is longer
		// than the 10 digits used elsewhere.
		defaultProperties.put("5.TRAN.PARM.BT_MERCH_TXN_ID", "1234567890123456789012345");
		defaultProperties.put("5.STAT.PARM.SR_RESPONSE_CODE","AA");
		defaultProperties.put("5.STAT.PARM.SR_RESP_MSG","Approvd with an extra long merchant id");
		defaultProperties.put("5.STAT.PARM.SC_MERCH_TXN_ID", "1234567890123456789012345");

	}

	/**
	 * Construction never fails because of the file: a missing, unreadable or malformed file leaves
	 * the defaults in place and is only traced or logged.
	 */
	public BankServTestResponseContainer(String fileName){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", "BankServTestResponse.BankServTestResponse()");

		init(fileName);

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", "BankServTestResponse.BankServTestResponse()");
	}

	/**
	 * The defaults must be applied before the file. File keys then reach the response objects
	 * already built for the same IDs, so a file key such as 1.TRAN.PARM.SR_RESP_MSG updates the
	 * default ID 1 object instead of replacing it.
	 */
	private void init(String fileName){
		// initialize with some defaults...
		initTestResponses(defaultProperties);

		// A null or empty name means the container serves the defaults only.
		if (fileName != null && fileName.length() > 0){
			Properties properties = new Properties();
			File file = null;
			try {
				file = new File(fileName);
				String fullFileName = file.getAbsolutePath();
				// A file that is absent or unreadable is not an error here; the defaults loaded
				// above stay in effect.
				if (file.exists() && file.canRead()) {
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("BankServACH", new StringBuffer("BankServTestResponse.init(): ")
												.append("Using file: ").append(fullFileName).toString());
					// Try-with-resources closes the stream even if load throws, and that exception
					// then reaches the catch below.
					try (FileInputStream in = new FileInputStream(file)) {
						properties.load(in);
					}
					// Now update test responses with custom responses from property file
					initTestResponses(properties);
				} else {
					// Nothing to do; file doesn't exist; just means that we're not testing
					if (Trace.isAnyoneTracing())
						Trace.traceDebug("BankServACH", new StringBuffer("BankServTestResponse.init(): ")
												.append("Error accessing test file:").append(fileName).toString());
					return;
				}
			} catch (Exception ex){
				// Any failure lands here, including a NumberFormatException from a key whose
				// prefix is not an integer. Entries applied before the failing key keep their
				// values, and the rest of the file is skipped.
				BankServUtils.logExceptionData("IOError reading test case file", ex);
				return;
			}

			this.testResponses.toString();
		} else {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("BankServACH", "BankServTestResponse.init(): Not using test file.");
			// we have no file to test with
			return;
		}

	}

	// Pass in a property and we'll update our test responses accordingly
	private void initTestResponses(Properties properties){
		// Walks every key, splits it at the first dot into an Integer test ID and a sub-key, and
		// hands the sub-key and value to the matching response object, creating the object on
		// first sight of that ID. The same path serves both the defaults and the file.
		String key = null;
		String value = null;
		int offset = 0;
		Integer testResponseID = null;
		String subKey = null;
		BankServTestResponse testResponse = null;

		// we need to iterate through the properties and store the results...
		Enumeration keys = properties.propertyNames();
		while (keys.hasMoreElements()){
			key = keys.nextElement().toString();
			// Keys beginning with # or CONFIG are skipped, so a file can hold other settings next
			// to the responses.
			if (key.startsWith("#")
				|| key.startsWith("CONFIG")){
				continue;
			}
			// We need to locate the break point between the test id and the rest of the key, i.e.
			//	0.TRAN.PARM.FIELD_NAME=foo;
			//	0.STAT.PARM.FIELD_NAME=foo;
			offset = key.indexOf('.');
			// Skips keys with no dot, where offset is -1, and keys beginning with a dot, where
			// offset is 0.
			if (offset > 0){
				// we have a valid attribute - let's get it into the testResponse object....
				value = properties.getProperty(key);
				// TRAN.PARM.FIELD_NAME
				// STAT.PARM.FIELD_NAME
				subKey = key.substring(offset + 1);
				// For 12.STAT.PARM.SR_RESP_MSG the offset is 2, giving ID 12 and sub-key
				// STAT.PARM.SR_RESP_MSG. A prefix such as "A" throws NumberFormatException, which
				// this method does not catch.
				testResponseID = Integer.valueOf(key.substring(0, offset));
				testResponse = (BankServTestResponse) testResponses.get(testResponseID);
				if (testResponse == null)
					testResponse = new BankServTestResponse(testResponseID);
				testResponse.update(subKey, value);
				// Needed for a newly created response; for an existing one it just stores the same
				// object again.
				testResponses.put(testResponseID, testResponse);
			}
		}
	}

	/**
	 * Returns the live table, not a copy, and without synchronization, so changes made by a caller
	 * affect later lookups.
	 */
	public final Hashtable getTestResponses(){
		return this.testResponses;
	}

	/**
	 * Never returns null. A null ID, an unknown ID and a non-numeric ID each produce a substitute
	 * with ID -1, code SF, and a message that tells the three cases apart.
	 */
	public synchronized BankServTestResponse getTestResponse(String str){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", "BankServTestResponseContainer.getTestResponse()");
		BankServTestResponse responses = null;
		// Now we locate the entry in the hash table so that we can retrieve what they expect
		try {
			if (str != null) {
				// Parsing first means "01" finds test 1, while " 1" or "1a" fall to the catch
				// below.
				responses = (BankServTestResponse)this.testResponses.get(Integer.valueOf(str));
				if (responses == null) {
					responses = new BankServTestResponse(Integer.valueOf("-1"), "SF",
										new StringBuffer("Test ").append(str).append(" not found.").toString());
				}
			} else {
				responses = new BankServTestResponse(Integer.valueOf("-1"), "SF", "Null test not found.");
			}
		}
		catch (NumberFormatException nfe) {
			responses = new BankServTestResponse(Integer.valueOf("-1"), "SF",
									new StringBuffer("Test ").append(str).append(" invalid.").toString());
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", "BankServTestResponseContainer.getTestResponse()");

		return responses;
	}
	/**
	 * A null argument also ends in the catch, because Integer.valueOf(null) throws
	 * NumberFormatException, so the result is never null.
	 */
	public synchronized String getTransactionResponseString(String str){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", "BankServTestResponseContainer.getTransactionReponseString()");
		String responses = null;
		// Now we locate the entry in the hash table so that we can retrieve what they expect
		try {
			BankServTestResponse br = (BankServTestResponse)this.testResponses.get(Integer.valueOf(str));
			if (br != null) {
				// The original string, not the parsed Integer, is passed on to the response.
				responses = br.getTransactionResponse(str);
			} else {
				// This fallback is built by hand, whereas getStatusResponseString builds its
				// fallback through getErrorResponseString.
				responses = new String(
					new StringBuffer("SR_RESPONSE_CODE=SF&SR_RESP_MSG=Test ")
								.append(str).append(" not found.").toString());
			}
		}
		catch (NumberFormatException nfe) {
			responses = new String(
					new StringBuffer("SR_RESPONSE_CODE=SF&SR_RESP_MSG=Test ")
								.append(str).append(" not found.").toString());

		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", "BankServTestResponseContainer.getTransactionReponseString()");

		return responses;
	}
	/**
	 * Mirrors getTransactionResponseString for the status side, including the null and non-numeric
	 * cases that end in the catch.
	 */
	public synchronized String getStatusResponseString(String str){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", "BankServTestResponseContainer.getStatusReponseString()");
		String responses = null;
		// Now we locate the entry in the hash table so that we can retrieve what they expect
		try {
			BankServTestResponse br = (BankServTestResponse)this.testResponses.get(Integer.valueOf(str));
			if (br != null) {
				responses = br.getStatusResponse(str);
			} else {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug("BankServACH", new StringBuffer("BankServTestResponseContainer.getStatusReponseString(): ")
								.append("testResponse not found ").append(str).toString());
				responses = this.getErrorResponseString(new StringBuffer("Test ").append(str).append(" not found.").toString());
			}
		}
		catch (NumberFormatException nfe) {
			responses = this.getErrorResponseString(new StringBuffer("Test ").append(str).append(" not found.").toString());

		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", "BankServTestResponseContainer.getStatusReponseString()");

		return responses;
	}
	/**
	 * Produces the SF reply from just two fields, code and message, in the form laid out by
	 * BankServUtils.addSingleValue.
	 */
	private String getErrorResponseString(String msg) {
		StringBuffer inBuffer = new StringBuffer();
		BankServUtils.addSingleValue(inBuffer, "SR_RESPONSE_CODE", "SF");
		BankServUtils.addSingleValue(inBuffer, "SR_RESP_MSG", msg);
		return inBuffer.toString();
	}
	/**
	 * Looks up the response stored under a merchant transaction ID by updateTransaction. It never
	 * returns null: an unknown or null ID gives an ID -1 SF response naming the problem.
	 */
	public synchronized BankServTestResponse lookUpTransaction(String TransactionID){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", new StringBuffer("BankServTestResponseContainer.lookUpTransaction(): ")
										.append(TransactionID).toString());

		BankServTestResponse response = null;
		if (TransactionID != null){
			response = (BankServTestResponse)transactions.get(TransactionID);
			if (response == null)
				// Hmmm, something bad has happened
				response = new BankServTestResponse(Integer.valueOf("-1"), "SF",
								new StringBuffer("Unable to find transaction: ").append(TransactionID).toString());
		} else {
			// Hmm, no transaction ID
			response = new BankServTestResponse(Integer.valueOf("-1"), "SF",
								"Unable to find null transaction");
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", new StringBuffer("BankServTestResponseContainer.lookUpTransaction(): ")
										.append(TransactionID).toString());
		return response;
	}

	public synchronized boolean isActiveTransaction(String merchantTxnID){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", new StringBuffer("BankServTestResponseContainer.isActiveTransaction(): ")
										.append(merchantTxnID).toString());
		boolean returnVal = false;
		// The null check comes first because Hashtable.containsKey throws NullPointerException for
		// a null key.
		if (merchantTxnID != null && transactions.containsKey(merchantTxnID))
			returnVal = true;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", new StringBuffer("BankServTestResponseContainer.isActiveTransaction(): ")
										.append(merchantTxnID).toString());
		return returnVal;
	}

	public synchronized boolean isVoidedTransaction(String voidTxnID){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", new StringBuffer("BankServTestResponseContainer.isVoidedTransaction(): ")
										.append(voidTxnID).toString());
		boolean returnVal = false;
		// Looks only at the voided map; a transaction can be in both maps, because recording a
		// void does not remove it from the active map.
		if (voidTxnID != null && voidedTransactions.containsKey(voidTxnID))
			returnVal = true;

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", new StringBuffer("BankServTestResponseContainer.isVoidedTransaction(): ")
										.append(voidTxnID).toString());
		return returnVal;
	}

	/**
	 * A null ID is ignored without notice. A null response with a non-null ID makes Hashtable.put
	 * throw NullPointerException. A repeated ID replaces the earlier response.
	 */
	public synchronized void updateTransaction(String merchantTxnID, BankServTestResponse response){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", new StringBuffer("BankServTestResponseContainer.updateTransaction(): ")
										.append(merchantTxnID).toString());

		if (merchantTxnID != null){
			transactions.put(merchantTxnID, response);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", new StringBuffer("BankServTestResponseContainer.updateTransaction(): ")
										.append(merchantTxnID).toString());
	}

	public synchronized void updateVoidedTransaction(String merchantTxnID, String voidDate){
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("BankServACH", new StringBuffer("BankServTestResponseContainer.updateVoidedTransaction(): ")
										.append(merchantTxnID).toString());

		// Hashtable rejects null keys and values, so a call missing either argument does nothing;
		// a repeated ID overwrites the earlier void date.
		if (merchantTxnID != null && voidDate != null){
			voidedTransactions.put(merchantTxnID, voidDate);
		}

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("BankServACH", new StringBuffer("BankServTestResponseContainer.updateVoidedTransaction(): ")
										.append(merchantTxnID).toString());
	}


	/**
	 * Shows only the loaded test responses; the active and voided transaction maps are left out.
	 * LINE_SEPARATOR comes from the BankServConstants interface.
	 */
	public String toString(){
		return new StringBuffer("BankServTestResponseContainer [n")
				.append(LINE_SEPARATOR)
				.append("  testResponses             = ").append(testResponses)
				.append(LINE_SEPARATOR)
				.append("]")
				.toString();
	}

}
