package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRequest;
import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Vector;

//-------------------------------------------------------------------------------------------------
// Class definition section.
//-------------------------------------------------------------------------------------------------

public class InterleavedAuthRetransmitter implements PaymentechConstants
{
        //----------------------------------------------------------------------------------
        // Class data.
        //----------------------------------------------------------------------------------

        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 1996,2008";

        public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.link.InterleavedAuthRetransmitter";

        //----------------------------------------------------------------------------------
        // Instance data
        //----------------------------------------------------------------------------------

        private AuthSenderInterface authSender;
        private ReconnectablePaymentechClientSocket rSocket;
        private OutstandingAuthList outstandingAuthList;
        private PaymentechTCPParms tcpparms;

        /**
         * Starts at zero, so the first call always runs a sweep.
         */
        private long lastChecked = 0;

        private static final int CHECK_NO_MORE_OFTEN_THAN_MILLISECONDS = 1000;
        private static final int MILLI_SECONDS = 1000;   // milliseconds per second

        //-------------------------------------------------------------------------------------------------
        // Public Methods
        //-------------------------------------------------------------------------------------------------

        /**
         * Creates a retransmitter for the given sender, socket, list of outstanding
         * auths and TCP parameters.
         */
        public InterleavedAuthRetransmitter(    AuthSenderInterface authSenderLocal,
                                               ReconnectablePaymentechClientSocket rSocketLocal,
                                               OutstandingAuthList outstandingAuthListLocal,
                                               PaymentechTCPParms tcpparmsLocal )
        {
                authSender = authSenderLocal;
                rSocket = rSocketLocal;
                outstandingAuthList = outstandingAuthListLocal;
                tcpparms = tcpparmsLocal;
        }

        /**
         * Checks on a periodic basis whether any transmits must be resent or
         * whether any outstandingAuths must timeout.
         */
        public synchronized void performRetransmitAndTimeoutSweep()
        {
                long currentTime = System.currentTimeMillis();

                // Limits sweeps to about one per second however often this is called.
                if ((currentTime - lastChecked) > CHECK_NO_MORE_OFTEN_THAN_MILLISECONDS)
                {
                        lastChecked = currentTime;
                        doTheSweep();
                }
        }

        /**
         * Performs the actual traversal of the outstandingAuth list.
         */
        private void doTheSweep()
        {
                final String METHOD_NAME = "doTheSweep";

                // The read timeout setting is in seconds and is converted to milliseconds. For
                // example, a setting of 30 gives 30000.
                int readTimeout = tcpparms.getReadTimeout()*MILLI_SECONDS;

                // Build up a list of outstanding auths to remove.  (To remove them
                // while traversing the list of keys can invalidate the enumeration).
                Vector oasToRemove = new Vector();

                Enumeration enumer = outstandingAuthList.keys();

                while (enumer.hasMoreElements())
                {
                        Integer tsn = (Integer)enumer.nextElement();
                        // get may return null if the receiver removed the entry after the keys
                        // were taken; such an entry is skipped.
                        OutstandingAuth oa = (OutstandingAuth)outstandingAuthList.get(tsn);
                        if (oa == null)
                                continue;

                        // An auth is resent or expired when it was sent on an older socket, when
                        // the timeout has passed since its last try, or when it was never sent but
                        // has already been tried once.
                        if ( (( oa.hasBeenSent() &&
                                    // Haven't transmitted to current socket yet
                                    (( oa.getLastTransmitVirtualSocketNumber() <
                                      rSocket.getVirtualSocketNumber() ) ||
                                    // This appears to be a timedout auth
                                    ( (System.currentTimeMillis()-oa.getLastTryTimestamp() )
                                                                                            >
                                              readTimeout ) ) ) )
                                                                            ||
                              // Hasn't been sent yet.  (We come through here when a network
                              // error is encountered on the transmit. ).
                                (!oa.hasBeenSent() && (oa.getTryCount() > 0))
                           )
                        {
                                // The retry limit is compared with tries already made, so a read
                                // retries value of 3 allows three tries before the auth fails.
                                if (oa.getTryCount() >= tcpparms.getReadRetries())
                                {
                                        if (ECTrace.traceEnabled(71L))
                                                ECTrace.trace(71L, CLASS_NAME,
                                                        METHOD_NAME, "Auth retry limit exceeded "
                                                                                    +"for auth w/ "
                                                                                    +"trans seq # " +
                                                                                    oa.getRequest().
                                                                                    getMerchantOrderNumber());
                                        // Wake the waiting thread with an error reason.
                                        oa.setErrorReason("No response received and retries exhausted");
                                        // The error reason is set before the notify so the waiting
                                        // thread can see why it woke.
                                        synchronized(oa)
                                        {
                                                oa.notify();
                                        }

                                        // We want to remove this here.
                                        oasToRemove.addElement(tsn);
                                } // if
                                else // Time to retry.	
                                {
                                        if (ECTrace.traceEnabled(71L))
                                                ECTrace.trace(71L, CLASS_NAME,
                                                        METHOD_NAME, "Retransmitting auth with "
                                                                                    +"trans seq # " +
                                                                                    oa.getRequest().
                                                                                    getMerchantOrderNumber());
                                        try
                                        {
                                                // Retransmit.
                                                PaymentechRequest request = oa.getRequest();
                                                byte[] authPacket = request.getMessageRecord().getBytes();

                                                authSender.transmitAuth(authPacket,null);
                                                // The socket number is recorded only after a
                                                // successful send. If the send fails it stays
                                                // unchanged, so the condition above still applies on
                                                // the next sweep.
                                                oa.setLastTransmitVirtualSocketNumber(
                                                        rSocket.getVirtualSocketNumber());

                                        } // try
                                        catch (PaymentechNetworkingException pnex)
                                        {
                                            // We'll try to get the message out on the next pass.
                                            // Just getting out of the way here to prevent this
                                            // exception from being propagated up.
                                                ECTrace.trace(71L, CLASS_NAME,
                                                      METHOD_NAME, "Retransmission failed.  "
                                                      +"If the retry count is not exhausted, "
                                                      +"a retransmit will occur on the next sweep.");
                                        } // catch

                                        // Either was successful or there was a network problem.	
                                        oa.setLastTry(System.currentTimeMillis());
                        } // else
                        } // if
        } // while
        // Now blow away all the timed out and retry-exhausted auths.
        enumer = oasToRemove.elements();

        while (enumer.hasMoreElements())
        {
                Integer tsn = (Integer)enumer.nextElement();
                outstandingAuthList.remove(tsn);
        } // while
}
}
