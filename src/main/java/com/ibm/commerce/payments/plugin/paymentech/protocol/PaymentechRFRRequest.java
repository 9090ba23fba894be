/*
 * Builds an outbound RFR request as a message with one record holding group 0. The record holds
 * presenter and submitter IDs with their passwords, the RFR keyword, and the batch transmission
 * date padded by fillers, then a second line carrying an end-of-file marker. The constructor calls
 * buildRequest, which calls buildRFRRecord, and that method stores the record on the inherited
 * message. createResponseObject turns the reply bytes into a PaymentechRFRResponse.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;

public class PaymentechRFRRequest extends PaymentechRequest implements PaymentechFormatConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRFRRequest";
	// TODO:  ensure all string constants are correct and
	//        not leading to possible hard-coding.
	private final String SPACE_STRING = " ";
	/**
	 * Value written into the end-of-file field on the final line of the request.
	 */
	private final String EOF_STRING = "EOFEOFEOF";

	public PaymentechRFRRequest(String batchTrxDate,String presentersID, String PIDPassword,
			 String submittersID,  String SIDPassword) throws PaymentechFormatException
	{
        final String METHOD_NAME="PaymentechRFRRequest(String,PaymentechMerchantAccount)";
        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		buildRequest(batchTrxDate,presentersID, PIDPassword, submittersID,SIDPassword);
        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	}
	private void buildRequest(String batchTransmissionDate, String presentersID, String PIDPassword,
				  String submittersID,String SIDPassword)throws PaymentechFormatException
    {
			buildRFRRecord(batchTransmissionDate,presentersID,PIDPassword,submittersID,SIDPassword);
	}

	private void buildRFRRecord(String batchTransmissionDate, String presentersID, String PIDPassword,
				  String submittersID, String SIDPassword) throws PaymentechFormatException
	{
		final String METHOD_NAME = "buildRFRRecord(String,String,String,String,String)";
		ECTrace.entry(71L,CLASS_NAME,METHOD_NAME);

		PaymentechRecord rfrRecord = new PaymentechRecord();
		PaymentechGroup group = new PaymentechGroup(0);
		// Each credential is a constant label, then the ID, a field separator, the password and
		// another separator, e.g. "PID=" id sep password sep.
		group.addField(FIELD_CONSTANT_NAME.copy("PID="));
		group.addField(FIELD_PID.copy(presentersID));
		group.addField(PaymentechRecord.FIELD_SEPARATOR);
		group.addField(FIELD_PID_PWD.copy(PIDPassword));
		group.addField(PaymentechRecord.FIELD_SEPARATOR);
		group.addField(FIELD_CONSTANT_NAME.copy("SID="));
		group.addField(FIELD_SID.copy(submittersID));
		group.addField(PaymentechRecord.FIELD_SEPARATOR);
		group.addField(FIELD_SID_PWD.copy(SIDPassword));
		group.addField(PaymentechRecord.FIELD_SEPARATOR);
		group.addField(FIELD_CONSTANT_NAME.copy("RFR"));
		// Both filler fields are copied from a single space; getFiller(2) and getFiller(69) set
		// the widths that follow "RFR" and the date.
		group.addField(getFiller(2).copy(SPACE_STRING));
		group.addField(FIELD_DATE_CREATED.copy(batchTransmissionDate));
		group.addField(getFiller(69).copy(SPACE_STRING));
		// The record separator ends the RFR line, so the EOF marker that follows sits on its own
		// line, which has its own closing separator.
		group.addField(PaymentechRecord.RECORD_SEPARATOR);
		group.addField(FIELD_EOF_CHARS.copy(EOF_STRING));
		group.addField(PaymentechRecord.RECORD_SEPARATOR);

		rfrRecord.addGroup(group);
		// Until this runs the message has no record, so getLength returns 0.
		super.setMessageRecord(rfrRecord);

		ECTrace.exit(71L,CLASS_NAME,METHOD_NAME);
	}
	@Override
	public PaymentechResponse createResponseObject(byte[] data) throws PaymentechFormatException 
	{
		final String METHOD_NAME = "createResponseObject(byte[])";
		ECTrace.entry(71L,CLASS_NAME,METHOD_NAME);
		// Any PaymentechFormatException raised while parsing the reply propagates to the caller
		// without the exit trace being written.
		PaymentechResponse rsp =  new PaymentechRFRResponse(data);
		ECTrace.exit(71L,CLASS_NAME,METHOD_NAME);
		return rsp;
	}
}
