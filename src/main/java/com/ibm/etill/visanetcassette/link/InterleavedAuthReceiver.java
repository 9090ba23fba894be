/*
 * Reads authorization responses from a reconnectable host socket, frames them byte by byte and
 * wakes the thread waiting on each completed response. readAndProcessSocketData drives the work:
 * it drains any buffered bytes in bulk, then keeps reading single bytes, and every byte passes
 * through processSingleByte. There the state field moves from 1 (idle) to 2 (inside a packet after
 * STX) to 3 (waiting for the LRC byte, VisaNet only) and back to 1. processPacket checks the LRC,
 * extracts the transaction sequence number and removes the matching OutstandingAuth from the list
 * it shares with the sender and InterleavedAuthRetransmitter. A socket failure, or a packet begun
 * more than 60 seconds earlier, resets the framing and closes the socket.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class InterleavedAuthReceiver implements VisaNetLLPConstants, VisaNetConstants
{
    private static String Copyright()   { return " Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }

    /**
     * Framing state: 1 waits for an STX, 2 collects packet bytes until ETX, 3 expects the trailing
     * LRC byte; processSingleByte ignores bytes under any other value.
     */
    private int state = 1;
    /**
     * Milliseconds a packet may stay incomplete, counted by checkForLongWait from the time its STX
     * arrived.
     */
    private static final int MAX_WAIT_FOR_PACKET = 60000;
    private ReconnectableVisaNetClientSocket rSocket;
    private OutstandingAuthList outstandingAuthList;
    private boolean isDestVisaNet;

    /**
     * Set when an STX starts a packet; only read while state is not 1.
     */
    private long startPacketTimestamp;
    private static final int NOT_CONNECTED_ONCE = -1;
    private int usingVirtualSocketNumber = NOT_CONNECTED_ONCE;
    /**
     * Chunk buffer for bulk reads; bytesRead gathers every chunk of one call and is reset before
     * each use.
     */
    private byte[] read_buffer = new byte[8192];
    private ByteArrayOutputStream bytesRead = new ByteArrayOutputStream(65536);
    /**
     * Holds the current packet from its STX on; processMidPacketByte caps it at 1000 bytes.
     */
    private ByteArrayOutputStream packetBeingAssembled = new ByteArrayOutputStream(1000);


    public InterleavedAuthReceiver(ReconnectableVisaNetClientSocket rSocket, OutstandingAuthList outstandingAuthList, boolean isDestVisaNet)
    {
        this.rSocket = rSocket;
        this.outstandingAuthList = outstandingAuthList;
        this.isDestVisaNet = isDestVisaNet;
    }

    public synchronized void  readAndProcessSocketData()
    {
        // Stays NOT_CONNECTED_ONCE while the socket is down, which skips the bulk read below;
        // taking the number under the socket's lock makes every read in this pass target the same
        // connection.
        int usingVirtualSocketNumber = NOT_CONNECTED_ONCE;

        synchronized(rSocket)
        {
            if (rSocket.isUp())
            {
                usingVirtualSocketNumber = rSocket.getVirtualSocketNumber();
            }
        }

        try
        {
            if ( (usingVirtualSocketNumber != NOT_CONNECTED_ONCE) &&
                 (rSocket.available(usingVirtualSocketNumber) > 0) )
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet", "Reading bytes from virtual socket number "+usingVirtualSocketNumber);
                bytesRead.reset();
                readAllDataAvailable(bytesRead,usingVirtualSocketNumber);
                processBytesRead(bytesRead);
            }

            // Single bytes are read until readSingleByte returns -2, which this code treats as no
            // byte arriving in time; bytes taken this way go straight to processSingleByte,
            // without the two-byte skip applied to FHMS bulk data.
            if (rSocket.isUp())
            {
                int thebyte = readSingleByte(usingVirtualSocketNumber);
                while (thebyte != -2)
                {
                    processSingleByte(thebyte);
                    thebyte = readSingleByte(usingVirtualSocketNumber);
                }
            }

            // Only an unfinished packet can time out; checkForLongWait closes the socket and
            // throws IOException, which lands in the catch below.
            if (state != 1)
                checkForLongWait();
        }
        catch (IOException e)
        {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("VisaNet","Socket went down clearing packet being assembled.");
            // A partial packet belongs to the lost connection, so it is dropped and framing
            // restarts at state 1.
            packetBeingAssembled.reset();
            state = 1;
            rSocket.close();
        }

    }

    private void processBytesRead(ByteArrayOutputStream baos)
    {
    	int i = 0, startCounter=0;
        // The skip below happens once per bulk read, not once per packet.
        if (baos.size() != 0)
        {
            if (Trace.isAnyoneTracing())
            {
                Trace.traceDebug("VisaNet","InterleavedAuthReceiver.processBytesRead() ... processing "+baos.size()+" bytes");

                Trace.traceDebug("VisaNet", "Auth Response for Host "+(isDestVisaNet? "VITAL":"FHMS") + " Processing");
            }


	        // FHMS data: skip the first two bytes
	        if (isDestVisaNet == false)
	        	startCounter = 2;
	        
	        
            byte[] bytes = baos.toByteArray();
            for (i=startCounter; i < bytes.length; i++)
            	processSingleByte(((int)bytes[i]) & 0xFF);
        }
    }

    private void processSingleByte(final int thebyte_int)
    {
    	int thebyte = thebyte_int;
    	// This range check only traces; an out-of-range value is still processed.
    	if ( (thebyte < 0) || thebyte > 255 )
    		if (Trace.isAnyoneTracing())
    			Trace.traceDebug("VisaNet","Assumption failed!  InterleavedAuthReceiver.processSingleByte() failure w/ byte value: " + thebyte);
    	
        // For VisaNet every byte except the LRC has its high bit cleared, so 0x82 is taken as STX
        // (2) and 0x83 as ETX (3); the LRC keeps all eight bits for the comparison in
        // processPacket.
        if ( (isDestVisaNet) && (state != 3) )
            thebyte &= 0x7F;
        byte[] packet = (byte[]) null;
        if (state == 1)
        {
            packet = processNewPacketByte(thebyte);
        }
        else if (state == 2)
        {
            packet = processMidPacketByte(thebyte);
        }
        else if (state == 3)
        {
            packet = processLRCByte(thebyte);
        }
        // A non-null result is either a complete packet or a lone non-STX byte from state 1, and
        // it is processed before the next byte is read.
        if (packet != (byte[]) null)
        {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("VisaNet","Completed reading of a whole packet.  About to process it.");
            processPacket(packet);
        }
    }

    private void readAllDataAvailable(ByteArrayOutputStream baos, int usingVirtualSocketNumber) throws IOException
    {
        // Loops until available() reports zero, so bytes arriving during the loop are picked up; a
        // read returning zero or less adds nothing.
        while (rSocket.available(usingVirtualSocketNumber) > 0)
        {
            int numRead = rSocket.read(usingVirtualSocketNumber,read_buffer,0,read_buffer.length);
            if (numRead > 0)
            {
                baos.write(read_buffer,0,numRead);
            }
            if (Trace.isAnyoneTracing())
            {
                Trace.traceDebug("VisaNet","Just read "+numRead+" bytes from socket.");
                // This trace prints the whole accumulated buffer on every pass, not just the
                // latest chunk.
                Trace.traceDebug("VisaNet","Response Bytes: "+new String(baos.toByteArray()));
            }
        }
        if (Trace.isAnyoneTracing() && (baos.size() > 0) )
            Trace.traceDebug("VisaNet","Total size read was: "+baos.size());
    }

    private int readSingleByte(int usingVirtualSocketNumber) throws IOException
    {
        return rSocket.readByte(usingVirtualSocketNumber);
    }


    private byte[] processNewPacketByte(final int thebyte)
    {
        // In state 1 any byte other than STX is returned as a one-byte packet, so processPacket
        // can act on control bytes such as ENQ or EOT.
        if (thebyte != 2)
        {
            byte[] ba = new byte[1];
            ba[0] = (byte) thebyte;
            return ba;
        }

        if (Trace.isAnyoneTracing())
        {
            Trace.traceDebug("VisaNet","InterleavedAuthReceiver.processNewPacketByte()... Processing");
            Trace.traceDebug("VisaNet","Got a STX");
        }
        packetBeingAssembled.reset();
        startPacketTimestamp = System.currentTimeMillis();
        // The STX is stored as byte 0 of the packet; the LRC check and sequence number lookup in
        // processPacket start at index 1 to skip it.
        packetBeingAssembled.write(thebyte);
        state = 2;

        return (byte[]) null;
    }

    private byte[] processMidPacketByte(final int thebyte)
    {
        packetBeingAssembled.write(thebyte);

        // The size includes the STX: STX plus 998 data bytes plus ETX makes 1000 and passes, while
        // a 1001st byte closes the socket and state stays 2.
        if (packetBeingAssembled.size() <= 1000)
        {
            // Any byte equal to 3 ends the data; nothing here escapes it.
            if (thebyte == 3)
            {
                state = 3;
                
                // FHMS responses carry no LRC, so the packet is complete at ETX and state goes
                // straight back to 1.
                if (isDestVisaNet == false)
                {
                	if (Trace.isAnyoneTracing())
                		Trace.traceDebug("VisaNet", "Processing ETX byte for FHMS");
                	state = 1;
                	return packetBeingAssembled.toByteArray();
                }
            }
        }
        else
        {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("VisaNet","Received too big of a packet!");
            rSocket.close();
        }

        return (byte[]) null;
    }

    private byte[] processLRCByte(final int thebyte)
    {
        if (Trace.isAnyoneTracing())
            Trace.traceDebug("VisaNet","InterleavedAuthReceiver.processLRCByte()... Processing");
        // The returned array is STX, data, ETX and the LRC, which processPacket checks.
        packetBeingAssembled.write(thebyte);

        state = 1;
        return packetBeingAssembled.toByteArray();
    }

    private void checkForLongWait() throws IOException
    {
        // Example: with the STX at time T, the first call after T+60000 ms that still finds state
        // 2 or 3 closes the socket.
        if ( (System.currentTimeMillis() - startPacketTimestamp) > MAX_WAIT_FOR_PACKET)
        {
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("VisaNet","Closing connection because of absurdly long wait for a response.");
            rSocket.close();
            throw new IOException("Connection closed because of absurdly long wait for a response ..."); 
        }
    }

    private void processPacket(final byte[] packet)
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet","InterleavedAuthReceiver.processPacket()");

        // One-byte packets only come from state 1; ENQ is just traced, EOT closes the socket,
        // anything else is traced and ignored.
        if (packet.length == 1)
        {
            if (packet[0] == 5)
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","VisaNet host sent us an ENQ.");
            }
            else if (packet[0] == 4)
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","Host sent EOT to signal drop connection.");
                rSocket.close();
            }
            else
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","Unexpected single byte from host: "+packet[0]);
            }
            return;
        }

        if (isDestVisaNet)
        {
	        // The LRC is computed from just after the STX and leaves out the last byte, which
	        // holds the received LRC; on a mismatch the packet is dropped and its OutstandingAuth
	        // stays listed, so the retransmitter sends it again later.
	        final byte computedLRC = VirtualNet.computeLRC(packet, 1, packet.length -2, false);
	        final byte receivedLRC = packet[packet.length -1];
	        if (computedLRC != receivedLRC)
	        {
	            if (Trace.isAnyoneTracing())
	                Trace.traceDebug("VisaNet","LRC error in received packet.");
	            return;
	        }
        }

        if (Trace.isAnyoneTracing() && (packet != null) )
            Trace.traceDebug("VisaNet","Host auth response bytes: "+new ByteArray(packet).toString());

        String tsn = null;
        // The lengths differ because only VisaNet packets end with an LRC byte: for a 20-byte
        // packet VisaNet passes 18 and FHMS passes 19.
        if (isDestVisaNet)
        	tsn = VisaNetAuthResponse.getTransactionSequenceNumber(packet, 1, packet.length -2);
        else
            tsn = VisaNetAuthResponse.getTransactionSequenceNumber(packet, 1, packet.length -2+1);
        
        if (tsn != (String) null)
        {
            int tsni = 0;
            try
            {
                tsni = Integer.parseInt(tsn);
            } catch (NumberFormatException nfe)
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","Host sent an invalid transaction sequence number:  "+tsn);
                return;
            }

            // Removing the entry first keeps the retransmitter's sweep from resending or failing
            // it, and the response is stored before notify so the woken waiter finds it; an
            // unknown number, such as one already failed by the retransmitter, is only traced.
            OutstandingAuth oa = (OutstandingAuth) outstandingAuthList.remove(new Integer(tsni));
            if (oa != (OutstandingAuth) null)
            {
                oa.setResponsePacket(packet);
                synchronized(oa)
                {
                    oa.notify();
                }
            }
            else
            {
                if (Trace.isAnyoneTracing())
                    Trace.traceDebug("VisaNet","No outstanding auth found for this incoming response.");
            }
        }
    }

}
