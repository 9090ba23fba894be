package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * Base for messages that wrap one PaymentechRecord. Subclasses build or parse the record and hand
 * it over through setMessageRecord; getLength reports 0 until a record is set.
 */
public abstract class PaymentechMessage
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechMessage";
    //PaymentechRecord object that represents this message
    private PaymentechRecord msgRec = null;
    public int getLength()
    {
        int size = 0;
        if (msgRec != null)
            size = msgRec.getLength();
        return size;
    }
    public final PaymentechRecord getMessageRecord()
    {
        return msgRec;
    }
    protected final void setMessageRecord(PaymentechRecord messageRecord)
    {
        msgRec = messageRecord;
    }
}
