/*
 * Builds the outbound reply to a heartbeat as a message with one record holding group 0. The group
 * has format indicator "HI", version "1", the caller's sequence number, the current time, and a
 * closing record separator, in that order. The constructor only wraps buildRequest in trace entry
 * and exit, and buildRequest stores the record on the inherited message.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.icu.text.SimpleDateFormat;

import java.util.Date;

public class PaymentechHeartBeatResponse extends PaymentechRequest implements PaymentechFormatConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechHeartBeatResponse";
	
	public PaymentechHeartBeatResponse(String sequenceNumber) throws PaymentechFormatException
	{
        final String METHOD_NAME="PaymentechHeartBeatResponse";
        if (ECTrace.traceEnabled(71L))
        {
            ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
        }
        try
        {
            // A PaymentechFormatException from any field copy propagates out of the constructor,
            // after the finally block has traced the exit.
            buildRequest(sequenceNumber);
        }
        finally
        {
            if (ECTrace.traceEnabled(71L))
            {
                ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
                }
        }
	}
	private void buildRequest(String sequenceNumber) throws PaymentechFormatException
	{
        final String METHOD_NAME="buildResponse";
        if (ECTrace.traceEnabled(71L))
        {
            ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
            ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, "sequenceNumber=" + sequenceNumber);
        }
        try
        {
            PaymentechRecord rec = new PaymentechRecord();
            PaymentechGroup group = new PaymentechGroup(0);
            group.addField(FIELD_FORMAT_IND.copy("HI"));
            group.addField(FIELD_FMT_CONSTANT_VERSION.copy("1"));
            // Echoes the sequence number it is given; the copy may throw PaymentechFormatException
            // if the value does not fit the field definition.
            group.addField(FIELD_HEARTBEAT_SEQUENCE_NUM.copy(sequenceNumber));
            // Pattern gives day of month, hour, minute and second, e.g. the 7th at 14:05:09
            // formats as "07140509".
            SimpleDateFormat dateFormat= new SimpleDateFormat("ddHHmmss");
			String currentTime = dateFormat.format(new Date());
            group.addField(FIELD_HEARTBEAT_GMT_TIME.copy(currentTime));
            // Appending the record separator last ends the record after the time field.
            group.addField(PaymentechRecord.RECORD_SEPARATOR);
            rec.addGroup(group);
            // Only after this call do getMessageRecord and getLength reflect the built group.
            super.setMessageRecord(rec);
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
