package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatConstants;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechHeartBeatRequest;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechHeartBeatResponse;
import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

//-------------------------------------------------------------------------------------------------
// Class definition section.
//-------------------------------------------------------------------------------------------------

/**
 * Receives authorization responses from the host.
 *
 */
public class InterleavedAuthReceiver implements PaymentechConstants, PaymentechFormatConstants
{
    //----------------------------------------------------------------------------------
    // Class data.
    //----------------------------------------------------------------------------------

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.link.InterleavedAuthReceiver";

    //----------------------------------------------------------------------------------
    // Instance data
    //----------------------------------------------------------------------------------

    private ReconnectablePaymentechClientSocket rSocket;	// Socket on which to receive responses.
    private OutstandingAuthList outstandingAuthList;		// List of auths currently outstanding.
    private AuthSenderInterface authSender;					// Auth sender class to send the HeartBeat Ack

    private byte[] read_buffer = new byte[8192];       // Buffer for single read operation.
    /**
     * Reset before each bulk read, so it only ever holds the bytes from one call to
     * readAllDataAvailable.
     */
    private ByteArrayOutputStream bytesRead = new ByteArrayOutputStream(65536);
    /**
     * Holds the bytes of one response until a carriage return ends it; it outlives a single call,
     * so a response split across reads is joined up on a later call.
     */
    private ByteArrayOutputStream packetBeingAssembled = new ByteArrayOutputStream(640);

    //-------------------------------------------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------------------------------------------

    /**
     * Creates a receiver for the given sender, socket and list of outstanding auths.
     */
    public InterleavedAuthReceiver( AuthSenderInterface authSenderLocal,
                                    ReconnectablePaymentechClientSocket rSocketLocal,
                                    OutstandingAuthList outstandingAuthListLocal )
    {
        authSender = authSenderLocal;
        rSocket = rSocketLocal;
        outstandingAuthList = outstandingAuthListLocal;
    }

    /**
     * Reads and processes any socket data that is available.
     */
    public synchronized void readAndProcessSocketData()
    {
        final String METHOD_NAME = "readAndProcessSocketData";

        try
        {
            // Determine which socket connection we're using and read from that socket...
            int usingVirtualSocketNumberLocal = -1;

            // ----begin lock------
            synchronized(rSocket)
            {
                // The socket number is taken under the socket's lock so that the up check and the
                // number agree; -1 means the socket was down and nothing is read in bulk.
                if (rSocket.isUp())
                   usingVirtualSocketNumberLocal = rSocket.getVirtualSocketNumber();
            }
            // -----end lock-------

            // Note: bytesRead should get reset each time around.
            if ((usingVirtualSocketNumberLocal != -1) &&
                (rSocket.available(usingVirtualSocketNumberLocal) > 0))
            {
                   // The trace level check keeps the string concatenation from running when
                   // tracing is off.
                   if (ECTrace.traceEnabled(71L))
                   {
                        ECTrace.trace(71L, CLASS_NAME,
                                                        METHOD_NAME, "Reading bytes from " +
                                                        "virtual socket number " +
                                                        usingVirtualSocketNumberLocal);
                   }

                   bytesRead.reset();   // Note: bytesRead should get reset each time around.
                   readAllDataAvailable(bytesRead,usingVirtualSocketNumberLocal);
                   processBytesRead(bytesRead);
            }


            // After the bulk read, bytes are drained one at a time until readByte returns -2,
            // which this loop takes as "nothing more right now". If the socket was down above, the
            // number passed here is still -1.
            if (rSocket.isUp() == true)
            {
                   int thebyte = readSingleByte(usingVirtualSocketNumberLocal);

                   while (thebyte != -2)
                   {
                        processSingleByte (thebyte);
                        thebyte = readSingleByte(usingVirtualSocketNumberLocal);
                   }
            } // isUp
        } // try
        catch (IOException ioex)
        {
            // An IO error has occurred on the socket.	Close the connection.
                   ECTrace.trace(71L, CLASS_NAME,
                                 METHOD_NAME, "Socket went down.");

                   // A read failure closes the connection. A partial response in
                   // packetBeingAssembled is discarded so it is not joined to the first bytes read
                   // after the reconnect.
                   rSocket.close();
                   packetBeingAssembled.reset();
        }
        catch (PaymentechFormatException pfex)
        {
            // The received message was corrupted.
            ECTrace.trace(71L, CLASS_NAME,
                          METHOD_NAME, "Message Format error.");
        }
    }

    //-------------------------------------------------------------------------------------------------
    // Private or Protected Methods
    //-------------------------------------------------------------------------------------------------

    /**
     * Processes all of the bytes that have been read from the socket/stream.
     */
    private void processBytesRead(ByteArrayOutputStream baos)
                             throws PaymentechFormatException
    {
        final String METHOD_NAME = "processBytesRead";
        ECTrace.entry(71L, CLASS_NAME,
                      METHOD_NAME);
        try
        {
                   if (baos.size() != 0)
                   {
                        if (ECTrace.traceEnabled(71L))
                            ECTrace.trace(71L, CLASS_NAME,
                                METHOD_NAME, "InterleavedAuthReceiver.processBytesRead() "
                                            +"... processing " + baos.size() + " bytes");

                        byte[] bytes = baos.toByteArray();

                        for (int i = 0; i < bytes.length; ++i)
                        {
                            // Masking with 0xff turns a signed byte into 0..255, so 0xFF arrives
                            // as 255 and not -1; a negative value would be out of the range
                            // checked in processSingleByte.
                            processSingleByte (bytes[i] & 0xff);	// Convert from a byte
                                                                // to a "byte" buried in an integer.
                        }
                   }
        }
        finally
        {
            ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
        }
    }

    private void processSingleByte (int thebyte)
                               throws PaymentechFormatException
    {
        final String METHOD_NAME = "processingSingleByte";

        // Sanity checking...
        if (((thebyte < 0) || (thebyte > 255)) &&
             ECTrace.traceEnabled(71L))
        {
            ECTrace.trace(71L, CLASS_NAME,
                 METHOD_NAME, "Assumption failed! "
                 +" InterleavedAuthReceiver.processSingleByte() failure "
                 +"w/ byte value: " +thebyte);
        }

        packetBeingAssembled.write(thebyte);

        // The carriage return is written into the packet before the check, so every packet passed
        // to processPacket ends with it.
        if (thebyte == '\r')    // Carriage-return is last char after each complete auth response.
        {
            try
            {
                processPacket(packetBeingAssembled.toByteArray());
            }
            finally
            {
                // The buffer is reset in finally, so a format error in one packet never leaks its
                // bytes into the next one.
                packetBeingAssembled.reset();
            }
        }
    }

    /**
     * Reads all available bytes from the socket/stream into the
     * caller supplied ByteArrayOutputStream object.
     *
     * @exception   IOException    thrown on any kind of i/o error.
     *
     */
    private void readAllDataAvailable (ByteArrayOutputStream baos,int usingVirtualSocketNum)
                                      throws IOException
    {
        final String METHOD_NAME = "readAllDataAvailable";
        int numRead = 0;

        // Reads in chunks of up to 8192 bytes while the socket reports data available; a read of
        // zero or less adds nothing but the loop still asks again.
        while (rSocket.available(usingVirtualSocketNum) > 0)
            {
                numRead = rSocket.read(usingVirtualSocketNum, read_buffer, 0,
                                        read_buffer.length);

                if (numRead > 0)
                {
                baos.write(read_buffer, 0, numRead);
                }

                if (ECTrace.traceEnabled(71L))
                {
                ECTrace.trace(71L, CLASS_NAME,
                                      METHOD_NAME, "Just read " +numRead +" bytes from socket.");
                }
        }

        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME, "Total size read was: "
                      +baos.size());
    } // readAllDataAvailable


    private int readSingleByte(int usingVirtualSocketNum)
                              throws IOException
    {
        return rSocket.readByte(usingVirtualSocketNum);
    }

    /**
         * Processes a single packet.  An auth response is matched to its outstanding
         * auth, which is removed from the outstandingAuth table and signalled.
         * A heartbeat request is answered with a heartbeat response.
         */
        private void processPacket(byte[] packet)
                                   throws PaymentechFormatException
        {   final String METHOD_NAME = "processPacket";

        if (PaymentechAuthResponse.isAuthResponse(packet))
        {
            // Only packets longer than 52 bytes are traced, since the masking below replaces
            // characters 44 to 51 and needs index 52 to exist. For example, a 60-byte response is
            // traced as its first 44 characters, eight asterisks, then characters 52 to 59.
            if (ECTrace.traceEnabled(71L) && packet.length > 52)
            {   // Mask the card number digits before tracing.
                String response = new String (packet);
                String markedResponse = response.substring(0,44)+
                                        "********"+response.substring(52,response.length());

                            ECTrace.trace(71L, CLASS_NAME,
                              METHOD_NAME, "Host auth response bytes: "
                              +markedResponse);
                    }

             Integer merOrderNum = null;

             try
             {
                    merOrderNum = PaymentechAuthResponse.getMerchantOrderNumber(packet);
                    if (ECTrace.traceEnabled(71L))
                        ECTrace.trace(71L, CLASS_NAME,
                              METHOD_NAME, "Retrieved merchantOrderNumber: "
                              + merOrderNum.toString());
            }
            catch (PaymentechFormatException pfex)
            {
                if (ECTrace.traceEnabled(71L))
                   ECTrace.trace(71L, CLASS_NAME,
                            METHOD_NAME, "MerchantOrderNumber not found in AuthResponse!");
                // The malformed response is dropped, so the rest of the bytes in the current batch
                // are still processed on this call.
                return;
            }

        if (merOrderNum != null)
        {
            // Removing the entry before notifying keeps the retransmit sweep from resending or
            // timing out an auth that has already been answered.
            OutstandingAuth oa = (OutstandingAuth)
                                  outstandingAuthList.remove(merOrderNum);

            if (oa != null)
            {
                // Save the response packet and notify the waiting thread..
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME,
                      METHOD_NAME, "Save response packet");
                       // The packet is stored before the notify, so the woken thread finds it in
                       // place.
                       oa.setResponsePacket(packet);
                       // notify must be called while holding the monitor of oa. Only one waiter is
                       // woken, following the single-waiter rule stated in OutstandingAuth.
                       synchronized(oa)
                       {
                       ECTrace.trace(71L, CLASS_NAME,
                      METHOD_NAME, "Notify");
                         oa.notify();
                     }
               }
                   else
                   {
                    if (ECTrace.traceEnabled(71L))
                        ECTrace.trace(71L, CLASS_NAME,
                              METHOD_NAME,
                              "No outstanding auth found for this incoming response."
                             +" MerchantOrderNumber = " +merOrderNum);
                        // Note: this is not considered an error.
                    }
            }
            else // merOrderNum == null
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME,
                         METHOD_NAME,
                         "MerchantOrderNumber not found in AuthResponse!");
        } // if
        else if (PaymentechHeartBeatRequest.isHeartBeatRequest(packet))
        {
            // This is a HeartBeat request.
            // Paymentech is checking that the link is still alive.  We
            // need to send back a response.
            if (ECTrace.traceEnabled(71L))
                ECTrace.trace(71L, CLASS_NAME,
                    METHOD_NAME, "This is a HeartBeat request:" + new String(packet));
            PaymentechHeartBeatRequest paymentechHeartBeatRequest = new PaymentechHeartBeatRequest(packet);
            PaymentechHeartBeatResponse paymentechHeartBeatResponse = new PaymentechHeartBeatResponse(paymentechHeartBeatRequest.getSequenceNumber());
            byte[] paymentHeartBeatPacket = paymentechHeartBeatResponse.getMessageRecord().getBytes();
            try
            {
                
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME,
                        METHOD_NAME, "This is a HeartBeat response:" + new String(paymentHeartBeatPacket));
                // send it to paymentech...
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME,
                          METHOD_NAME, "Sending...");
                // The heartbeat answer goes out through the auth sender with no OutstandingAuth,
                // so nothing waits for or retries it. A send failure is only traced.
                authSender.transmitAuth(paymentHeartBeatPacket, null);
                if (ECTrace.traceEnabled(71L))
                    ECTrace.trace(71L, CLASS_NAME,
                          METHOD_NAME, "HeartBeat response has been successfully sent to Paymentech.");
            }
            catch (PaymentechNetworkingException pnex)
            {
                    ECTrace.trace(71L, CLASS_NAME,
                          METHOD_NAME, "transmit HearBeat response failed to send request.");
            }
        }
        }
}
