package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

import java.text.ParsePosition;

/**
 * Parses a host auth response into one group laid out by AUTH_RSP_FIELDS; the getters read fields
 * by fixed position in that layout.
 */
public class PaymentechAuthResponse extends PaymentechResponse 
implements PaymentechFormatConstants 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse";

	/**
	 * Each index below must match the position of its field in AUTH_RSP_FIELDS; adding a field in
	 * the middle of that array shifts every later index.
	 */
	private static final int MSG_RSPONSE_RECORD_TYPE = 0;
	private static final int MSG_MER_ORDERNUM_FIELD_INDEX = 3;
	private static final int MSG_RSP_REASON_CODE_FIELD_INDEX = 4;
	private static final int MSG_RESPONSE_DATE_FIELD_INDEX = 5;
	private static final int MSG_AUTH_CODE_FIELD_INDEX = 6 ;
	private static final int MSG_AVS_RSP_CODE_FIELD_INDEX =7 ;
	private static final int MSG_CARD_SEC_RSP_FIELD_INDEX = 8 ;
	private static final int MSG_RCRRNG_PMT_ADV_CODE_INDEX = 12;
	private static final int MSG_CAVV_RESPONSE_CODE_INDEX = 13;



	// the format for the message response record
	private static final PaymentechField[] AUTH_RSP_FIELDS = 
	{
		FIELD_REC_TYPE,				//0
		FIELD_FMT_CONSTANT_VERSIONNUM, //1
		FIELD_FMT_CONSTANT_VERSION, // 2 
		FIELD_MER_ORDERNUM, //3
		FIELD_RESPONSE_REASON_CODE, //4
		FIELD_RESPONSE_DATE, //5
		FIELD_AUTH_CODE, //6
		FIELD_AVS_RESPONSE_CODE, //7
		FIELD_CARD_SEC_RSP_CODE, //8
		FIELD_PAN, //9
		FIELD_EXPIRY, //10
		FIELD_MOP, //11
		FIELD_RCRRNG_PMT_ADV_CODE,	//12
		FIELD_CAVV_RESPONSE_CODE, //13
		FIELD_TRX_AMOUNT, // 14

		// the record separator must stay the last field
		FIELD_RECORD_SEP
	};



	/**
	 * <p> The constructor accepts the data received from the host.
	 *
	 * @param hostData an array of all the data from the host
	 * @return none
	 */
	public PaymentechAuthResponse(byte [] hostData) 
	throws PaymentechFormatException
	{
		super();

		// variable for method name
		final String METHOD_NAME = "PaymentechAuthResponse(hostData)";

		ECTrace.entry(71L, CLASS_NAME, 
				METHOD_NAME);

		// parse the EDP specific fields off of the response
		buildResponseRecord(hostData);

		// trace exit
		ECTrace.exit(71L, CLASS_NAME, 
				METHOD_NAME);
	}	// end constructor



	/**
	 * <p> The method builds the response record by parsing the host data
	 * according to the auth response field format.
	 *
	 * @param hostData an array of all the data from the host
	 * @return nothing
	 */
	private void buildResponseRecord(byte [] hostData)
	throws PaymentechFormatException
	{
		// initialize the field length inpfrmations
		final int startIndex = 0;
		// The whole buffer is parsed; the start and stop positions apply to the full host data.
		final int stopIndex = hostData.length; 
		ParsePosition parsingIndex = new ParsePosition(startIndex);


		// create the record
		PaymentechRecord rec = new PaymentechRecord();

		// Add the fields
		PaymentechGroup g0 = new PaymentechGroup(0);

		// parse the record according the AUTH_RSP_FIELDS spec
		PaymentechField[] fields = PaymentechField.parseFields(AUTH_RSP_FIELDS, hostData, startIndex,
				stopIndex, parsingIndex);

		// add the parsed fields
		g0.addFields (fields);

		rec.addGroup(g0);

		// save this record
		super.setMessageRecord(rec);
	}



	/**
	 * <p> The method extracts the authorization code from the response field.
	 * 
	 * @return the authorization code
	 */
	public String getAuthorizationCode()
	{
		// The accessors assume the constructor has stored a record; otherwise getMessageRecord()
		// yields no group to read.
		return super.getMessageRecord().getGroup(0).getField(MSG_AUTH_CODE_FIELD_INDEX).getValue();

	}  // end getAuthorizationCode


	/**
	 * <p> The method extracts the AVS respnse code from the response field
	 * 
	 * @return the AVS reponse code
	 */
	public String getAVSResponseCode()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_AVS_RSP_CODE_FIELD_INDEX).getValue();

	}  // end getAVSResponseCode

	/**
	 * <p> The method extracts the CAVV response code from the response field.
	 * 
	 * @return the CAVV reponse code
	 */
	public String getCAVVResponseCode()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_CAVV_RESPONSE_CODE_INDEX).getValue();

	}  // end getCAVVResponseCode



	/**
	 * <p> The method extracts the MerOrderNum from the response string.
	 *
	 * @param response An array of all the data received by response form host
	 * @return the merchant order number as an Integer.
	 *
	 * @exception PaymentechFormatException
	 */
	public static Integer getMerchantOrderNumber(byte [] response)
	throws PaymentechFormatException
	{
		// variable for method name
		final String METHOD_NAME = "getMerchantOrderNumber";

		// initialize the field length inpfrmations
		final int startIndex = 0;
		// Computed before the null check so the expression itself cannot throw; a null response is
		// still rejected just below.
		final int stopIndex = (response != null ? response.length : 0); 

		// check for a null response
		if (response == null)
		{
			ECTrace.trace (71L,
					CLASS_NAME,
					METHOD_NAME, "No response.");
			throw new PaymentechFormatException(FIELD_MER_ORDERNUM.getName(), null);
		}

		ParsePosition parsingIndex = new ParsePosition(startIndex);

		// parse the record according the AUTH_RSP_FIELDS spec
		PaymentechField[] fields = PaymentechField.parseFields(AUTH_RSP_FIELDS, response, startIndex,
				stopIndex, parsingIndex);

		// return the order number
		return new Integer(fields[MSG_MER_ORDERNUM_FIELD_INDEX].getValue().trim());
	}



	/**
	 * <p> The method extracts the recurring payment advice code from the response field.
	 * 
	 * @return the recurring payment advice code
	 */
	public String getRcrngPmtAdviceCode()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_RCRRNG_PMT_ADV_CODE_INDEX).getValue();

	}  // end getRcrngPmtAdviceCode


	/**
	 * <p> The method extracts the Response Date from the response field
	 * 
	 * @return the Response Date
	 */
	public String getResponseDate()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_RESPONSE_DATE_FIELD_INDEX).getValue();

	}  // end getResponseDate


	/**
	 * <p> The method extracts the EDP Response Reason Code from the response field.
	 * 
	 * @return the reponse reason code
	 */
	public String getResponseReasonCode()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_RSP_REASON_CODE_FIELD_INDEX).getValue();

	}  // end getResponseReasonCode

	/**
	 * <p> The method extracts the EDP Security Value Response Code from the response field.
	 * 
	 * @return the response security value Code
	 */
	public String getSecurityValueResponse()
	{
		return super.getMessageRecord().getGroup(0).getField(MSG_CARD_SEC_RSP_FIELD_INDEX).getValue();

	}  // end method 




	/**
	 * Determines if the given data is an auth response.
	 *
	 * @param response Byte array representing the response to analyze.
	 * 
	 * @return <code>true</code> if the data is an auth response.
	 * 
	 * @throws PaymentechFormatException
	 */
	public static boolean isAuthResponse(byte [] response)
	throws PaymentechFormatException
	{
		final String METHOD_NAME = "isAuthResponse";
		// Guarding with traceEnabled avoids the entry and exit calls when tracing is off; the
		// finally block keeps the exit trace paired even when an exception is thrown.
		if (ECTrace.traceEnabled (71L))
		{
			ECTrace.entry (71L,
					CLASS_NAME,
					METHOD_NAME);
		}

		try
		{
			// initialize the field length inpfrmations
			final int startIndex = 0;
			final int stopIndex = (response != null ? response.length : 0); 

			// check for a null response
			if (response == null)
			{
				ECTrace.trace (71L,
						CLASS_NAME,
						METHOD_NAME, "No response.");
				throw new PaymentechFormatException(FIELD_MER_ORDERNUM.getName(), null);
			}

			ParsePosition parsingIndex = new ParsePosition(startIndex);

			// parse the record type off the response
			String recordType = PaymentechField.parseField(FIELD_REC_TYPE, response, startIndex, stopIndex,
					parsingIndex).getValue();

			// Only the record-type field is parsed, so a short or malformed remainder is not
			// detected here. A response whose type is "T" in either case counts as an auth
			// response.
			if (!recordType.equalsIgnoreCase("T"))
			{
				return false;
			}
		}
		finally
		{
			// trace exit
			if (ECTrace.traceEnabled (71L))
			{
				ECTrace.exit (71L,
						CLASS_NAME,
						METHOD_NAME);
			}
		}
		return true;
	}	// end isAuthResponse

}	// end class
