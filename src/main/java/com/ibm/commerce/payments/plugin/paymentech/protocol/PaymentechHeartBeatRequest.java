package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

import java.text.ParsePosition;

/**
 * Parses an incoming heartbeat message from raw host bytes into a single group 0 of four fields.
 */
public class PaymentechHeartBeatRequest extends PaymentechResponse implements PaymentechFormatConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechHeartBeatRequest";
	/**
	 * The positions in HEARTBEAT_REQUEST_FIELDS; they must change if that array is reordered.
	 */
	private static final int SEQUENCE_NUM_INDEX = 2;
	private static final int GMT_TIME_INDEX = 3;
	private static final PaymentechField[] HEARTBEAT_REQUEST_FIELDS =
	{ FIELD_FORMAT_IND, FIELD_FMT_CONSTANT_VERSION, FIELD_HEARTBEAT_SEQUENCE_NUM, FIELD_HEARTBEAT_GMT_TIME };
	
	public PaymentechHeartBeatRequest(byte[] hostData) throws PaymentechFormatException
	{
		super();
		final String METHOD_NAME = "PaymentechHeartBeatRequest(hostData)";
		if (ECTrace.traceEnabled(71L))
		{
			ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
		}
		buildHeartBeatRequestRecord(hostData);
		if (ECTrace.traceEnabled(71L))
		{
			ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
		}
	}
	
	private void buildHeartBeatRequestRecord(byte[] hostData) throws PaymentechFormatException
	{
		final String METHOD_NAME = "buildHeartBeatRequestRecord";
		if (ECTrace.traceEnabled(71L))
		{
			ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
		}
		int startIndex = 0;
		int stopIndex = hostData.length;
		ParsePosition parsingIndex = new ParsePosition(startIndex);
		PaymentechRecord rec = new PaymentechRecord();
		PaymentechGroup group = new PaymentechGroup(0);
		// Fields are parsed in array order starting at byte 0 and reading up to the end of
		// hostData; a null hostData fails here with a NullPointerException.
		PaymentechField[] fields = PaymentechField.parseFields(HEARTBEAT_REQUEST_FIELDS, hostData, startIndex, stopIndex, parsingIndex);
		group.addFields(fields);
		rec.addGroup(group);
		super.setMessageRecord(rec);
		if (ECTrace.traceEnabled(71L))
		{
			ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Returns SEQUENCE_NUM field value
	 *  
	 */
	public String getSequenceNumber()
	{
		// Relies on the parsed group 0 holding at least three fields; a short group makes getField
		// return null, and calling getValue on it then throws.
		return super.getMessageRecord().getGroup(0).getField(SEQUENCE_NUM_INDEX).getValue();
	}
	/**
	 * Returns GMT_TIME field value
	 *  
	 */
	public String getGMTTime()
	{
		return super.getMessageRecord().getGroup(0).getField(GMT_TIME_INDEX).getValue();
	}
	
	/**
	 * Convenience method that determines if the passed-in host
	 * data is a Paymentech HeartBeat Request.  This check is made by looking at
	 * the format indicator at the start of the passed-in message. If it contains the
	 * value "HO" then true is returned.
	 * 
	 * @param response the host response 
	 * @return boolean true if response is a HeartBeat Request; false otherwise 
	 * @exception PaymentechFormatException if response is null
	 **/
	public static boolean isHeartBeatRequest(byte[] response) throws PaymentechFormatException
	{
		final String METHOD_NAME = "isHeartBeatRequest";
		if (ECTrace.traceEnabled(71L))
		{
			ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
		}
		try
		{
			int startIndex = 0;
			// The null check follows this line, so stopIndex is only used when response is
			// non-null.
			int stopIndex = (response!=null) ? response.length : 0;
			if (response == null)
			{
				ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, "No response.");
				// A null response is reported as a format error on the format indicator field
				// rather than returning false.
				throw new PaymentechFormatException(FIELD_FORMAT_IND.getName(), null);
			}
			ParsePosition parsingIndex = new ParsePosition(startIndex);
			String recordType =
				PaymentechField.parseField(FIELD_FORMAT_IND, response, startIndex, stopIndex, parsingIndex).getValue();
			// The match ignores case, so "ho" also counts as a heartbeat.
			if (!recordType.equalsIgnoreCase("HO"))
			{
				return false;
			}
			return true;
		}
		finally
		{
			if (ECTrace.traceEnabled(71L))
			{
				ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
			}
		}
	}
}
