/*
 * Periodically sweeps the outstanding auth list shared with InterleavedAuthReceiver and resends
 * auths that are still unanswered. An auth is resent when it was sent over an earlier virtual
 * socket, when it has had no response for 35 seconds, or when its earlier send attempts failed.
 * Once an auth has been tried three times it is failed with secondary return code 30000, its
 * waiter is woken and it is removed. Sweeps are rate-limited to one per second, and the receiver
 * removes answered auths from the same list.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetRecord;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class InterleavedAuthRetransmitter implements VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes
{
    private static String Copyright()   { return " Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }

    private AuthSenderInterface authSender;
    private ReconnectableVisaNetClientSocket rSocket;
    private OutstandingAuthList outstandingAuthList;
    private boolean isDestVisaNet;
    private long lastChecked = 0;
    private static final int CHECK_NO_MORE_OFTEN_THAN_MILLISECONDS = 1000;
    /**
     * How long a sent auth may go unanswered on the same connection before it is resent.
     */
    private static final int RETRANSMIT_ON_SAME_SOCKET_IF_NO_RESPONSE_IN_MILLIS = 35000;

    public InterleavedAuthRetransmitter(AuthSenderInterface authSender, ReconnectableVisaNetClientSocket rSocket, OutstandingAuthList outstandingAuthList, boolean isDestVisaNet)
    {
        this.authSender = authSender;
        this.rSocket = rSocket;
        this.outstandingAuthList = outstandingAuthList;
        this.isDestVisaNet = isDestVisaNet;
    }

    public synchronized void performRetransmitAndTimeoutSweep()
    {

        long currentTime = System.currentTimeMillis();
        // lastChecked starts at 0, so the first call sweeps; after a sweep at time T, a call at
        // T+1000 is skipped and one at T+1001 sweeps.
        if ( (currentTime - lastChecked) > CHECK_NO_MORE_OFTEN_THAN_MILLISECONDS)
        {
            lastChecked = currentTime;
            doTheSweep();
        }
    }

    private void doTheSweep()
    {
        // Expired entries are collected here and removed after the enumeration, so the list is not
        // changed while its keys are walked.
        ArrayList oasToRemove = new ArrayList(100);
        Enumeration enumeration = outstandingAuthList.keys();
        while ( enumeration.hasMoreElements() )
        {
            Integer tsn = (Integer) enumeration.nextElement();
            OutstandingAuth oa = (OutstandingAuth) outstandingAuthList.get(tsn);
            // The receiver may remove an entry between keys() and get().
            if (oa == null)
                continue;
            // Retransmit when sent on an older socket or unanswered too long, or when a previous send attempt failed
            if ( ( (oa.hasBeenSent()) &&
                   ( (oa.getLastTransmitVirtualSocketNumber() < rSocket.getVirtualSocketNumber())  ||
                     (System.currentTimeMillis() - oa.getLastTryTimestamp() > RETRANSMIT_ON_SAME_SOCKET_IF_NO_RESPONSE_IN_MILLIS) ) ) ||
                 ( (!oa.hasBeenSent()) && (oa.getTryCount()>0) ) )
            {

                // tryCount grows with every setLastTry, failed sends included; once it reaches 3
                // the auth is failed instead of resent, and its waiter wakes with no response
                // packet.
                if (oa.getTryCount() >= 3)
                {
                    if (Trace.isAnyoneTracing())
                        Trace.traceDebug("VisaNet","Auth retry limit exceeded for auth w/ trans seq # " + oa.getRequest().getTransactionSequenceNumber());
                    oa.setResponseSRC((short) 30000);
                    synchronized (oa)
                    {
                        oa.notify();
                    }
                    oasToRemove.add(tsn);
                    continue;
                }
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","Retransmitting auth with trans seq # " + oa.getRequest().getTransactionSequenceNumber());
                try
                {

                    VisaNetAuthRequest request = oa.getRequest();

                    // The retry flag is set only when an earlier send succeeded; an auth whose
                    // every attempt failed goes out without it.
                    if (oa.hasBeenSent())
                        request.setRetryStateOn(true);
                    
                    byte[] authPacket = (byte[]) null;
                    if (isDestVisaNet)
                    {
                    	authPacket = request.getAuthRequestRecord().getBytes(false, 1, 2);
		                VirtualNet.finalizePacket(authPacket,(byte) 3);
                    }
                    else
                    {
                    	authPacket = request.getAuthRequestRecord().getBytes(false, 3, 1);
                    	VirtualNet.finalizePacketForFHMS(authPacket, (byte) 3);
                    }
                    	
                    byte[] testPacket = (byte[]) null;
                    VisaNetRecord rec = request.getTestRecord();
                    
                    if (isDestVisaNet)
                    {
	                    if (rec != (VisaNetRecord) null)
	                        testPacket = rec.getBytes(false, 1, 2);
	                    if (testPacket != (byte[]) null)
	                        VirtualNet.finalizePacket(testPacket,(byte) 3);
                    }
                    else
                    {
                    	if ( rec != (VisaNetRecord) null)
                    		testPacket = rec.getBytes(false, 3, 1);
                    	if (testPacket != null)
                    		VirtualNet.finalizePacketForFHMS(testPacket, (byte) 3);
                    }
                    
                    // testPacket is null when the request has no test record.
                    authSender.transmitAuth(authPacket,testPacket);

                    // Recording the current socket number stops the older-socket test from
                    // matching until the next reconnect; a throw from transmitAuth skips this,
                    // leaving the auth eligible on the next sweep.
                    oa.setLastTransmitVirtualSocketNumber(rSocket.getVirtualSocketNumber());

                } catch (VisaNetNetworkingException vnne)
                {
                    if (Trace.isAnyoneTracing())
                        Trace.traceDebug("VisaNet","Retransmission failed.  If the retry count is not exhausted, a retransmit will occur on the next sweep.");
                }
                // Runs after success and failure alike, so both count toward the limit and restart
                // the 35-second clock.
                oa.setLastTry(System.currentTimeMillis());
            }
        }

        Iterator iter = oasToRemove.iterator();
        while (iter.hasNext())
        {
            Integer tsn = (Integer) iter.next();
            outstandingAuthList.remove(tsn);
        }

    }
}
