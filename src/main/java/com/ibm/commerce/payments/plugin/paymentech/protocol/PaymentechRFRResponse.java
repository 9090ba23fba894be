/*
 * Parses the host's RFR reply buffer into response codes stored per order, which callers read back
 * by merchant order number. The constructor passes the raw bytes to buildResponseRecord. That
 * method first rates the buffer as good, bad or empty by its length, then walks fixed 121-byte
 * records. 'S' records are parsed with RFR_RSP_FIELDS into an RFRResponseCodes entry keyed by
 * order number. 'E' records are parsed with RFR_VBV_RSP_FIELDS and supply the CAVV result for the
 * next 'S' record. The accessors read that Hashtable, and isGoodRFRResponse and
 * getResponseDataType report the rating.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

import java.text.ParsePosition;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class PaymentechRFRResponse extends PaymentechResponse implements PaymentechFormatConstants
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Class name for tracing
    //
    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRResponse";

    //
    // Member variables
    //
    private final String EMPTY_STRING = "";

	/**
	 * Values for responseDataType, returned by getResponseDataType; NO_DATA is the starting value.
	 */
	public final static int GOOD_DATA =  1;
	public final static int BAD_DATA  = -1;
	public final static int NO_DATA   =  0;

    /**
     * Set true only when the buffer holds at least 605 bytes; read by isGoodRFRResponse.
     */
    private boolean responseReceived = false;
	private int     responseDataType = NO_DATA;	// no response data present

    /**
     * Field layout of an 'S' record. The MSG_*_FIELD_INDEX constants below are positions in this
     * array, so inserting or removing an entry shifts every later one.
     */
    private static final PaymentechField[] RFR_RSP_FIELDS =
        { FIELD_REC_TYPE,
	      FIELD_DIVISION_NUM,
	      FIELD_MER_ORDERNUM,
	      FIELD_BATCH_ACTION_CODE,
	      FIELD_MOP,
	      FIELD_PAN,
	      FIELD_EXPIRY,
	      FIELD_TRX_AMOUNT,
	      FIELD_CURRENCY_CODE,
		  FIELD_RESPONSE_REASON_CODE,
	      FIELD_TRX_TYPE,
	      FIELD_CARD_SEC_RSP_CODE,
		  FIELD_RESPONSE_DATE,
	      FIELD_AUTH_CODE,
	      FIELD_AVS_RESPONSE_CODE,
		  FIELD_DEPOSIT_FLAG,
		  BILL_PAYMENT_INDICATOR,
		  FIELD_ENCRYPT_FLAG,
		  FIELD_RCRRNG_PMT_ADV_CODE,
		  FIELD_SEP,
		  FIELD_FILLER10,
		  FIELD_MER_SPACE8,
          FIELD_RECORD_SEP
			};

	/**
	 * Field layout of an 'E' record; MSG_CAVV_RES_FIELD_INDEX (5) points at FIELD_EXT_CAVVRES
	 * here.
	 */
	private static final PaymentechField[] RFR_VBV_RSP_FIELDS =
		{ FIELD_EXT_REC_TYPE,
		  FIELD_EXT_MOP,
          FIELD_EXT_SEQ,
		  FIELD_EXT_XID,
          FIELD_EXT_CAVV,
          FIELD_EXT_CAVVRES,
          FIELD_EXT_FILTER,
		  FIELD_RECORD_SEP };

    /*
     * RFRResponseCodes class
     */
    private final class RFRResponseCodes
    {
    	String authCode;
    	String responseReasonCode;
    	String rcrngPmtAdvCode;
    	String avsResponseCode;
    	String batchActionCode;
    	String secResponseCode;
    	String depositFlag;
    	String responseDate;
    	String divisionNumber;
    	String cavvResponseCode;

		RFRResponseCodes(String aCode, String rrCode, String rpAdvCode, String arCode, String baCode,
						 String srCode, String pmtDeposited, String rspDate, String divNumber,
						 String cavvResCode)
		{
			// Every field starts as an empty string and only non-null arguments replace it, so a
			// stored entry never holds null.
			this.authCode = this.responseReasonCode = this.rcrngPmtAdvCode = this.avsResponseCode = this.batchActionCode =
			this.secResponseCode = this.depositFlag = this.responseDate = this.divisionNumber =	this.cavvResponseCode = "";

	    	if (aCode != null)
	    		authCode = aCode;
	    	if (rrCode != null)
	    		responseReasonCode = rrCode;
	    	if (rpAdvCode != null)
	    		rcrngPmtAdvCode = rpAdvCode;
	    	if (arCode != null)
	    		avsResponseCode = arCode;
	    	if (baCode != null)
	    		batchActionCode = baCode;
	    	if (srCode != null)
	    		secResponseCode = srCode;
	    	if (pmtDeposited != null)
	    		depositFlag = pmtDeposited;
	    	if (rspDate != null)
	    		responseDate = rspDate;
	    	if (divNumber != null)
	    		divisionNumber = divNumber;
	    	if (cavvResCode != null)
	    		cavvResponseCode = cavvResCode;
		}
    }

    /**
     * Positions within RFR_RSP_FIELDS, e.g. 2 is FIELD_MER_ORDERNUM and 13 is FIELD_AUTH_CODE;
     * only MSG_CAVV_RES_FIELD_INDEX indexes RFR_VBV_RSP_FIELDS instead.
     */
    private static final int MSG_DIVISIONNUM_FIELD_INDEX        = 1;
    private static final int MSG_MER_ORDERNUM_FIELD_INDEX       = 2;
    private static final int MSG_BATCH_ACTION_CODE_FIELD_INDEX  = 3;
    private static final int MSG_CAVV_RES_FIELD_INDEX			= 5;
    private static final int MSG_RSP_REASON_CODE_FIELD_INDEX	= 9;
    private static final int MSG_TRANSACTION_TYPE_FIELD_INDEX	= 10;
    private static final int MSG_CARD_SEC_RSP_FIELD_INDEX		= 11;
    private static final int MSG_RESPONSE_DATE_FIELD_INDEX		= 12;
    private static final int MSG_AUTH_CODE_FIELD_INDEX			= 13;
    private static final int MSG_AVS_RSP_CODE_FIELD_INDEX		= 14;
    private static final int MSG_DEPOSIT_FLAG_FIELD_INDEX		= 15;
    private static final int MSG_RCRRNG_PMT_FIELD_INDEX			= 18;


    /**
     * Maps a trimmed merchant order number to its RFRResponseCodes; a later 'S' record with the
     * same order number replaces the earlier entry.
     */
    private Hashtable rfrResponse  = new Hashtable();

    /**
     * PaymentechRFRResponse constructor : builds the RFR response
     *
     * @param  hostData byte[] : response data from the host
     *
     * @exception PaymentechFormatException if a record cannot be parsed.
     */
    public PaymentechRFRResponse(byte[] hostData) throws PaymentechFormatException
    {
        final String METHOD_NAME = "PaymentechRFRResponse(byte[])";

        ECTrace.entry(71L,
                      CLASS_NAME,
                      METHOD_NAME);
		ECTrace.trace(71L,
					CLASS_NAME,
					METHOD_NAME,
					"hostData length: " + (hostData != null ? hostData.length : 0));
		// A buffer too short for detail records does not throw; it only sets responseDataType and
		// leaves rfrResponse empty.
		buildResponseRecord(hostData);

        ECTrace.exit(71L,
                     CLASS_NAME,
                     METHOD_NAME);
    }
	/*
	 *	buildResponseRecord()
	 *
	 * This routine parses the response record based on the number of
	 * expected fields and the amount of data presented in response.
	 *
	 */

    private void buildResponseRecord(byte[] hostData)
       throws PaymentechFormatException
	{
		// index * 121 is the end offset of the record being parsed, so starting at 2 makes the
		// first parsed slice run from byte 121 to byte 242.
		int index   = 2;   // parsing starts at the second record, the first is skipped
		int counter = 0;

		int startIndex = 0;
		int stopIndex  = hostData != null ? hostData.length : 0;

		int numOfDetailRecords = 0;

		String orderNumber        = "";
		String batchActionCode    = "";
		String authCode           = "";
		String rspReasonCode      = "";
		String avsResponseCode	  = "";
		String cardSecResponseCode= "";
		String cavvResponseCode	  = "";
		String rcrngPmtAdvCode	  = "";
		String depositFlag		  = "";
		String responseDate		  = "";
		String divisionNumber	  = "";
		String transactionType	  = "";
		boolean doParse			  = false;
		RFRResponseCodes rfrCodes = null;

		//
		// Records are 121 bytes long. Anything shorter than five
		// records is treated as a response without detail records.
		//
		if (stopIndex < 605)
		{
			//
			// We could have NO response, or some response
			// that is not valid
			//
			if (stopIndex < 121)
			{
				//
				// It's only worth trying to check for a value
				// if there is a value to check
				//
				if((hostData == null) || (hostData.length > 0 && hostData[0] == 0x20))
				{
					//
					// It came back blank, or not at all
					//
					responseDataType = NO_DATA;
			  	}
			  	else
			  	{
			  	    // A short buffer that does not start with a space counts as BAD_DATA. An empty
			  	    // non-null array also lands here, because its hostData.length > 0 test fails.
			  	    responseDataType = BAD_DATA;
			  	}
			}
			else
			{
		  	    // A buffer of 121 to 604 bytes is BAD_DATA whatever it holds.
		  	    responseDataType = BAD_DATA;
			}
			responseReceived = false;	// no records exist
		}
		else
		{
			responseReceived = true;
			responseDataType = GOOD_DATA;
            //
            // number of records in the buffer minus the first five,
            // plus one
            //
			numOfDetailRecords = (stopIndex / 121) - 5 + 1;
            // Example for numOfDetailRecords above: 726 bytes gives 726/121 = 6 records, so 6 - 5
            // + 1 = 2; integer division drops any partial record at the end.
            doParse = true;	// start processing
		}

        //
        // There were possible valid records present
        //
        startIndex = 121;
        // Tokens split on 0x0D are used only to read each record's type letter. The fields
        // themselves are parsed from hostData by byte offset, so a token and its byte slice line
        // up only while every record is exactly 121 bytes.
        StringTokenizer st = doParse ? new StringTokenizer(new String(hostData), new String(new byte[] {(byte)0x0D})) : null;
        if (doParse)
            st.nextToken();	// skip first record, its not used
        // counter++ compares before it increments, so the body runs exactly numOfDetailRecords
        // times, e.g. twice for 726 bytes.
        while( doParse && (counter++ != numOfDetailRecords)  )
        {
            stopIndex = index * 121;
            ParsePosition parsingIndex = new ParsePosition(startIndex);
			// Once the tokens run out, the remaining passes do nothing, and startIndex and index
			// stop advancing.
			if( st.hasMoreTokens()) {

                String record = st.nextToken();

                // Process the 'S' or 'E' records, other record types are skipped
                if (record.startsWith("S"))
                {
                	// Parsing reads this record's bytes between startIndex and stopIndex of
                	// hostData, not the token text.
                	PaymentechField[] fields = PaymentechField.parseFields(RFR_RSP_FIELDS, hostData, startIndex,
                			stopIndex, parsingIndex);

                	// Every value is trimmed, so padding around the order number does not change
                	// the Hashtable key.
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

                	// cavvResponseCode still holds whatever the most recent 'E' record set. An 'E'
                	// record's CAVV result is therefore attached to the 'S' record that follows
                	// it, then cleared.
                	rfrCodes = new RFRResponseCodes(authCode, rspReasonCode, rcrngPmtAdvCode, avsResponseCode,
                			batchActionCode, cardSecResponseCode, depositFlag, responseDate, divisionNumber,
                			cavvResponseCode);
                	cavvResponseCode = ""; // reset value for next header
                	rfrResponse.put(orderNumber, rfrCodes);
                }
            	else  if (record.startsWith("E"))
	            {
                    // Only the CAVV result is kept from an 'E' record; it waits for the next 'S'
                    // record.
                    PaymentechField[] fields = PaymentechField.parseFields(RFR_VBV_RSP_FIELDS, hostData, startIndex,
                                                                         stopIndex, parsingIndex);
	                cavvResponseCode = fields[MSG_CAVV_RES_FIELD_INDEX].getValue().trim();
	            }
                // Increment the record indexes
                startIndex = stopIndex;
                // Every record type, handled or skipped, moves the byte window forward by 121
                // bytes, which keeps it in step with the tokenizer.
                index++;
			}
		}      // end of while
    }

	//
    // Accessor methods for response fields
    //
	public String getAuthCode(String orderNumber)
	{
		// The precondition is that orderNumber came from a parsed 'S' record. A missing key makes
		// get return null, and reading the field then throws NullPointerException. The same holds
		// for the other accessors taking an order number, except getResponseReasonCode.
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.authCode;
	}

	public String getAVSResponseCode(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.avsResponseCode;
	}

	public String getBatchActionCode(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.batchActionCode;
	}

	public String getCardSecResponseCode(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.secResponseCode;
	}

	public String getCAVVResponseCode(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.cavvResponseCode;
	}

	public String getDepositFlag(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.depositFlag;
	}

	/**
	 * Hashtable enumeration does not follow insertion order, so "first" is whichever entry the
	 * table yields first. With no entries, rspCodes stays null and reading its field throws
	 * NullPointerException.
	 */
	public String getFirstDivisionNumber()
	{
		RFRResponseCodes rspCodes = null;

		for (Enumeration e = rfrResponse.elements(); e.hasMoreElements(); ) {
			rspCodes = (RFRResponseCodes)e.nextElement();
			break;
		}

		return rspCodes.divisionNumber;
	}

	/**
	 * Returns the first key in Hashtable enumeration order, or null when no 'S' record was parsed.
	 */
	public String getFirstMerchantOrderNumber()
	{
		String orderNumber = null;

		for (Enumeration e = rfrResponse.keys(); e.hasMoreElements(); ) {
			orderNumber = (String)e.nextElement();
			break;
		}

		return orderNumber;
	}

	public String getRcrngPmtAdvCode(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.rcrngPmtAdvCode;
	}

	/**
	 * One of GOOD_DATA (1), BAD_DATA (-1) or NO_DATA (0), set by buildResponseRecord.
	 */
	public int getResponseDataType()
	{
		return responseDataType;
	}

	public String getResponseDate(String orderNumber)
	{
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		return rspCodes.responseDate;
	}

	/**
	 * Unlike the other accessors taking an order number, this one returns null for an unknown
	 * order number.
	 */
	public String getResponseReasonCode(String orderNumber)
	{
		String rspRsCode = null;
		RFRResponseCodes rspCodes = (RFRResponseCodes)rfrResponse.get(orderNumber);

		if (rspCodes != null)
			rspRsCode = rspCodes.responseReasonCode;
		return rspRsCode;
	}

    /**
     * True exactly when the buffer held at least 605 bytes, even if no 'S' record was found in it.
     */
    public final boolean isGoodRFRResponse()
    {
		return responseReceived;
    }
}
