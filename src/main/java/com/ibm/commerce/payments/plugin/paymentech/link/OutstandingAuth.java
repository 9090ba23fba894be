package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRequest;

//-------------------------------------------------------------------------------------------------
// Class definition section.
//-------------------------------------------------------------------------------------------------

////////////////////////////////////////////////////////////////////////////////
// THE DESIGN OF THIS CLASS ASSUMES THAT THERE WILL EVER BE ONLY ONE THREAD
// WAITING FOR A GIVEN AUTH RESPONSE.  IF THAT EVER CHANGES, THEN THIS CLASS
// MUST BE CHANGED (ie: "notify" must be changed to "notifyAll").
//
// The assumption is that when the auth response comes in, we can follow this
// orderly sequence of steps:
//	1) Lookup the merchant seq number of the returned auth response.
//	2) Locate the matching OutstandingAuth object.
//	3) Remove it from the list of pendingAuths.
//	4) Insert the received auth response into the OutstandingAuth buffer.
//
///////////////////////////////////////////////////////////////////////////////

public class OutstandingAuth
{
    //----------------------------------------------------------------------------------
    // Class data.
    //----------------------------------------------------------------------------------

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASS_NAME =
            "com.ibm.commerce.payments.plugin.paymentech.link.OutstandingAuth";

    //----------------------------------------------------------------------------------
    // Instance Data.
    //----------------------------------------------------------------------------------

    private PaymentechRequest paymentechRequest;
    private byte[] responsePacket;
    private String errorReason;
    private int tryCount = 0;
    private long lastTryTimestamp = 0L;
    /**
     * A last transmit socket number of zero means the auth has never been sent; hasBeenSent
     * depends on this.
     */
    public static final int  AUTH_NEVER_SENT = 0;
    private int lastTransmitVirtualSocketNumber = 0;


    //----------------------------------------------------------------------------------
    // Methods
    //----------------------------------------------------------------------------------

    /**
     * Creates an outstanding auth for the given request.
     */
    public OutstandingAuth(PaymentechRequest request)
    {
        paymentechRequest = request;
    }
    public synchronized void setLastTransmitVirtualSocketNumber(int n)
    {
        lastTransmitVirtualSocketNumber = n;
    }
    public synchronized int getLastTransmitVirtualSocketNumber()
    {
        return lastTransmitVirtualSocketNumber;
    }
    /**
     * True once any nonzero socket number has been recorded.
     */
    public synchronized boolean hasBeenSent()
    {
        // We consider an auth as never being sent if the last transmit
        // virtual socket number is zero.
        if (lastTransmitVirtualSocketNumber != 0) return true;
        return false;
    }
    public synchronized void setLastTry (long timestamp)
    {
        lastTryTimestamp = timestamp;
        // Each recorded try increases the count that the sweep compares with the retry limit.
        tryCount++;
    }
    public synchronized long getLastTryTimestamp()
    {
        return lastTryTimestamp;
    }
    public synchronized int getTryCount()
    {
        return tryCount;
    }
    public PaymentechRequest getRequest()
    {
        return paymentechRequest;
    }
    /**
     * Not synchronized; the receiver calls this before taking the monitor of oa to notify, and the
     * waiter reads it after waking.
     */
    public void setResponsePacket(byte[] packet)
    {
                responsePacket = packet;
    }
    public byte[] getResponsePacket()
    {
        return responsePacket;
    }
    public void setErrorReason(String src)
    {
        errorReason = src;
    }
    public String getErrorReason()
    {
        return errorReason;
    }
    }
