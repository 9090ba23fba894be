/*
 * Base for Paymentech responses: each instance owns a PaymentechRecord, and the message length is
 * the summed group length of that record.
 */
package com.ibm.commerce.payments.plugin.paymentech.protocol;

public abstract class PaymentechResponse extends PaymentechMessage
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    //
    // Member variables
    //
    protected PaymentechRecord responseRecord = new PaymentechRecord();

    @Override
    public int getLength()
    {
        return responseRecord.getLength();
    }

    public PaymentechRecord getResponseRecord()
    {
        return responseRecord;
    }
}
