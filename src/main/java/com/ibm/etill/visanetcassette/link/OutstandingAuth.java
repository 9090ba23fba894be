/*
 * Holds one auth request and its outcome while it awaits a response. It keeps the send bookkeeping
 * read by InterleavedAuthRetransmitter, plus either the response packet stored by
 * InterleavedAuthReceiver or the secondary return code set when retries run out. The bookkeeping
 * methods are synchronized and the request and result accessors are not, so waiters depend on
 * notify on this object coming after the result is set.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;

public class OutstandingAuth
{
    private static String Copyright()   { return " Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }

    private VisaNetAuthRequest visanetRequest;
    private byte[] responsePacket;
    private short secondaryReturnCode = 0;
    private int tryCount = 0;
    private long lastTryTimestamp = 0;
    public static final int AUTH_NEVER_SENT = 0;
    /**
     * 0 marks an auth never transmitted, so a virtual socket number of 0 would also read as never
     * sent.
     */
    private int lastTransmitVirtualSocketNumber = AUTH_NEVER_SENT;

    public OutstandingAuth(VisaNetAuthRequest request)
    {
        visanetRequest = request;
    }

    public synchronized void setLastTransmitVirtualSocketNumber(int n)
    {
        lastTransmitVirtualSocketNumber = n;
    }

    public synchronized int getLastTransmitVirtualSocketNumber()
    {
        return lastTransmitVirtualSocketNumber;
    }

    public synchronized boolean hasBeenSent()
    {
        if (lastTransmitVirtualSocketNumber != AUTH_NEVER_SENT)
            return true;
        else
            return false;
    }

    /**
     * Each call both stamps the time and counts one try, whether or not the send succeeded.
     */
    public synchronized void setLastTry(long timestamp)
    {
        lastTryTimestamp = timestamp;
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

    public VisaNetAuthRequest getRequest()
    {
        return visanetRequest;
    }

    public void setResponsePacket(final byte[] packet)
    {
        responsePacket = packet;
    }

    public byte[] getResponsePacket()
    {
        return responsePacket;
    }

    public void setResponseSRC(short src)
    {
        secondaryReturnCode = src;
    }

    public short getResponseSRC()
    {
        return secondaryReturnCode;
    }

}
