package com.ibm.etill.visanetcassette.simulator;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.commerce.payments.plugin.io.TypicalClientSocket;
import com.ibm.etill.visanetcassette.link.VirtualNet;
import com.ibm.etill.visanetcassette.link.VisaNetLLPConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Date;
import java.util.Vector;

/**
 * Simulates the VisaNet host side of the link-level protocol for testing.
 * 
 * <p>
 * A pool of receiver threads accepts connections on a server socket and
 * handles both single-message (auth) packets and batch protocol packets.
 * Responses are queued in <code>vOutstandingResponses</code> and sent by a
 * separate sender thread after the configured delay.
 * 
 * <p>
 * Settings are read from -D JVM properties: ReceiverThreads, Port, AuthDelay,
 * VirtualNetIntraBatchDelay, BatchResponseDelay, DoNotSendFirstENQ,
 * DropInactiveConnectionAfterNSeconds, DropConnectionAfterNAuthsReceived,
 * DropConnectionAfterNBatchPacketsReceived, Quiet, Debug, CommunicationHost
 * (VITAL or FHMS) and FHMSHeader.
 */
public class VisaNetHostLLSimulator implements VisaNetFormatConstants, VisaNetLLPConstants
{
    //
    //-----------------------------------------------------------------------
    // Private Static Final variables:
    
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor " + 
        "(c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   " +
        "US Government Users Restricted Rights - Use, duplication or  " + 
        "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    /**
     * Sentinel for "property not set"; it is negative, so it never collides with a value
     * getNonNegativeJVMDefine accepts.
     */
    private static final int NOT_DEFINED = -99999 -1;

    //
    //-----------------------------------------------------------------------
    // Private Static variables:
    
    private static String EOL = System.getProperty("line.separator");
    private static ThreadGroup visaNetHostThreadGroup = new ThreadGroup("ThreadGroup");
    private static ServerSocket serverSocket = null;
    
	public static Vector vOutstandingResponses = new Vector();

    //
    //-----------------------------------------------------------------------
    // Names of the JVM -D defines
    private static final String DEFINE_VIRTUALNET            = "VirtualNet";
    private static final String DEFINE_RECEIVER_THREADS="ReceiverThreads";
    private static final String DEFINE_PORT="Port";
    private static final String DEFINE_AUTH_DELAY="AuthDelay";
    private static final String DEFINE_VIRTUALNET_INTRA_BATCH_DELAY="VirtualNetIntraBatchDelay";
    private static final String DEFINE_BATCH_RESPONSE_DELAY="BatchResponseDelay";
    private static final String DEFINE_DO_NOT_SEND_FIRST_ENQ = "DoNotSendFirstENQ";
    private static final String DEFINE_DROP_INACTIVE_CONN_AFTER_N_SECONDS = "DropInactiveConnectionAfterNSeconds";
    private static final String DEFINE_DROP_CONN_AFTER_N_AUTHS_RECEIVED = "DropConnectionAfterNAuthsReceived";
    private static final String DEFINE_DROP_CONN_AFTER_N_BATCH_PACKETS_RECEIVED = "DropConnectionAfterNBatchPacketsReceived";
	private static final String DEFINE_COMMUNICATION_HOST = "CommunicationHost";
	private static final String DEFINE_FHMS_HEADER_LENGTH = "FHMSHeader";
    private static final String DEFINE_QUIET                 = "Quiet";
    private static final String DEFINE_DEBUG                 = "Debug";

    //
    //-----------------------------------------------------------------------
    // Default state of the VisaNet Host Simulator
    private static int receiverThreads                       = 8;
    private static int serverPort                            = 1234;
    private static int defaultAuthDelay                       = 0;
    private static int defaultVirtualNetIntraBatchDelay       = 0;
    private static int defaultBatchResponseDelay = 0;
    private static boolean doNotSendFirstENQ                = false;
    private static int dropInactiveConnectionAfterNSeconds  = 120;
    private static int dropConnectionAfterNAuthsReceived    = -1;
    private static int dropConnectionAfterNBatchPacketsReceived = -1;
	public static boolean QUIET = false;
	public static boolean DEBUG = false;
	public static String communicationHost = "VITAL";
	private static int fhmsHeaderBytes = 2;
	String threadPoolString = System.getProperty("threads");
    //
    //-----------------------------------------------------------------------
    // Instance Variables:
    private TypicalClientSocket    tsocket = null;

    
    public static void main(String[] args) throws Exception 
	{
		int prop = getNonNegativeJVMDefine(DEFINE_RECEIVER_THREADS);
		if(prop != NOT_DEFINED)
		{
			receiverThreads = prop;
		}

		prop = getNonNegativeJVMDefine(DEFINE_PORT);
		if(prop != NOT_DEFINED)
		{
			serverPort = prop;
			// Negative ports were already rejected, so only values above 65535 fail here. Port 0
			// passes, and ServerSocket then picks any free port.
			if(serverPort < 0 || serverPort > 65535)
			{
				System.out.println(msgErrorStatic() + "-D"+DEFINE_PORT+" value must be between 1 and 65535");
				throw new IllegalArgumentException();
			}
		}

		prop = getNonNegativeJVMDefine(DEFINE_AUTH_DELAY);
		if(prop != NOT_DEFINED)
		{
			defaultAuthDelay = prop;
		}

		prop = getNonNegativeJVMDefine(DEFINE_VIRTUALNET_INTRA_BATCH_DELAY);
		if(prop != NOT_DEFINED)
		{
			defaultVirtualNetIntraBatchDelay = prop;
		}

		prop = getNonNegativeJVMDefine(DEFINE_BATCH_RESPONSE_DELAY);
		if(prop != NOT_DEFINED)
		{
			defaultBatchResponseDelay = prop;
		}
        
		// These flags are switched on by the property merely being present, whatever its value.
		doNotSendFirstENQ = System.getProperty(DEFINE_DO_NOT_SEND_FIRST_ENQ) != null;
        
		prop = getNonNegativeJVMDefine(DEFINE_DROP_INACTIVE_CONN_AFTER_N_SECONDS);
		if(prop != NOT_DEFINED)
		{
			dropInactiveConnectionAfterNSeconds = prop;
		}

		prop = getNonNegativeJVMDefine(DEFINE_DROP_CONN_AFTER_N_AUTHS_RECEIVED);
		if(prop != NOT_DEFINED)
		{
			dropConnectionAfterNAuthsReceived = prop;
		}

		prop = getNonNegativeJVMDefine(DEFINE_DROP_CONN_AFTER_N_BATCH_PACKETS_RECEIVED);
		if(prop != NOT_DEFINED)
		{
			dropConnectionAfterNBatchPacketsReceived = prop;
		}

		QUIET = System.getProperty(DEFINE_QUIET) != null;
		DEBUG = System.getProperty(DEFINE_DEBUG) != null;

		if (System.getProperty(DEFINE_COMMUNICATION_HOST) != null) {
			communicationHost = System.getProperty(DEFINE_COMMUNICATION_HOST);
		}

		prop = getNonNegativeJVMDefine(DEFINE_FHMS_HEADER_LENGTH);
		if (prop != NOT_DEFINED) {
			fhmsHeaderBytes = prop;
		}


		// Try to get the server socket going with the specified port
		try{
			serverSocket = new ServerSocket(serverPort);
		} catch(Exception e) {
			System.out.println(msgErrorStatic() + "Exception creating ServerSocket: " + e);
			throw e;
		}

		// Create and launch the requested number of receiver threads.
		for (int i = 0; i < receiverThreads; i++) {
			// The name is zero-padded to two digits for counts below 10, e.g. "Rcvr03"; from 10
			// upward it is "Rcvr10".
			String name = "Rcvr" + (i<10?"0":"") +""+ i;
			ReceiverThread rt = new ReceiverThread(visaNetHostThreadGroup, name);
			rt.start();
		}

		// start sender thread.
		SenderThread st = new SenderThread(visaNetHostThreadGroup, "Sender",vOutstandingResponses);
		st.start();
		System.out.println("");
		System.out.println("VisaNetHostLLSimulator started on " + new Date().toString());
		System.out.println("Settings:");
		System.out.println("  Receiver thread count: " + receiverThreads);
		System.out.println("  Listening on port:     " + serverPort);
		System.out.println("  Default Auth delay:    " + defaultAuthDelay + " seconds ");
		System.out.println("  Default VirtualNet intraBatch delay: " + defaultVirtualNetIntraBatchDelay + " seconds ");
		System.out.println("  Default Batch Response delay:        " + defaultBatchResponseDelay + " seconds ");
		System.out.println("  Send ENQ on connection start:        " + (doNotSendFirstENQ?"no":"yes"));
		System.out.println("  Drop inactive connection after N seconds:       " + (dropInactiveConnectionAfterNSeconds == -1 ? "disabled" : "N="+ dropInactiveConnectionAfterNSeconds));
		System.out.println("  Drop connection after N Auths received:         " + (dropConnectionAfterNAuthsReceived == -1 ? "disabled" : "N="+ dropConnectionAfterNAuthsReceived));
		System.out.println("  Drop connection after N Batch packets received: " + (dropConnectionAfterNBatchPacketsReceived == -1 ? "disabled" : "N="+ dropConnectionAfterNBatchPacketsReceived));
		System.out.println("  Quiet: " + QUIET);
		System.out.println("  Debug: " + (QUIET ? "ignored because Quiet is true" : ""+DEBUG));
		System.out.println("  CommunicationHost: " + communicationHost);
		System.out.println("");

		try {
			// Parks the main thread for good while the receiver threads and the sender thread do
			// the work. Thread.suspend is deprecated and may throw on newer JVMs.
			Thread.currentThread().suspend();
		} catch(Exception e) {
			System.out.println("VisaNetHostLLSimulator: MainThread.suspend() caught exception:");
			throw e;
		}
    }

    
    /**
     * Each receiver thread runs this constructor, which loops forever accepting one connection at
     * a time on the shared server socket. An exception is printed and the loop moves on to the
     * next accept.
     */
    public VisaNetHostLLSimulator()
    {
        boolean keepSocketOpenForBatchResponses = false;
        while(true)
        {
            keepSocketOpenForBatchResponses = false;
            try
            {
                tsocket = new TypicalClientSocket(serverSocket.accept());
				output("");
				output("===================================");
				output("Received new connection");
				long connectionTimestamp = System.currentTimeMillis();
				// A 1 ms read timeout turns reads into polling, which lets readUntilByteAvailable
				// enforce the inactivity drop.
				tsocket.setSoTimeout(1);
				tsocket.setTcpNoDelay(true);
				// In this mode no ENQ is sent, so the client never starts a transaction. The
				// thread only drains bytes until the peer closes or the inactivity timeout throws.
				if (doNotSendFirstENQ && communicationHost.equals("VITAL"))
				{
					// just wait until the other end closes the socket or the connection times out
					try {
						while(true) {
							readUntilByteAvailable();
						}
					} catch (IOException e) {
						output("Socket closed by other end.");
					}
				} else {
					// Send the ENQ to the client (but not for the FHMS host).
					if (communicationHost.equals("VITAL"))
					{
						tsocket.write((byte) 5); // ENQ
						tsocket.flush();
					}
                
					// Get the first packet from the client: either an auth packet ('D')
					// or the test record packet of a batch ('T').
					debugOutput("Reading initial packet bytes (parity removed)");
					byte[] packet = readPacketRemovingParity();
 
					// The record format byte is at index 1, right after STX, so shorter packets
					// cannot be classified.
					if(packet.length<3) {
						output("Runt packet received and ignored.");
					} else {
						byte recordFormat = packet[1];
						if(recordFormat == 'T') {
							// batch: the sender thread closes the socket after responding
							handleBatchProtocol(packet,connectionTimestamp);
							// The sender thread still has to write the batch response on this
							// socket, so it must not be closed here.
							keepSocketOpenForBatchResponses = true;
						} else if(recordFormat == 'D') {
							// auth packets
							handleAllAuthPackets(packet,connectionTimestamp);
						} else { // don't recognize it -- log it and leave it
							output("Unknown record format received: " +(char)recordFormat+" (0x"+intToHex(recordFormat)+")");
						}
					}
				}
            }catch(Throwable e) {
                System.out.println(msgHeaderThread() + e);
            }
            // For a batch the socket stays open for the queued response.
            if(keepSocketOpenForBatchResponses == false) {
                closeSocket();
            }
        }
    }

    
    private void handleAllAuthPackets(byte[] initialPacket,long connectionTimestamp) throws IOException
    {
        int authCount = 0;
        byte[] authPacket = initialPacket;
        debugOutputBare("\n");
        debugOutput("Got auth packet:\n"+new ByteArray(authPacket).toString());
        // Loop as long as the packets received are auth ('D') packets.
        while(authPacket[1] == 'D') {
            authCount++;
            // Get the testpacket.
            debugOutput("Reading test packet bytes (parity removed)");
            byte[] testPacket = readPacketRemovingParity();
            debugOutput("Got test packet:\n"+new ByteArray(testPacket).toString());
            
            // Verify the test packet is valid
            VisaNetTestRecord tr = null;
            try {
				if (communicationHost.equals("VITAL")) {
					// Data starts after STX at offset 1. VITAL excludes the terminator and LRC
					// (length - 2); FHMS has no LRC (length - 1).
					tr = new VisaNetTestRecord(testPacket, 1, testPacket.length - 2);
				} else if (communicationHost.equals("FHMS")) {
					tr = new VisaNetTestRecord(testPacket, 1, testPacket.length - 1);
				}
            } catch(VisaNetFormatException e)
            {
                System.out.println("Auth Test packet data is invalid.");
                e.printStackTrace();
                throw new IOException("Auth Test packet data is invalid.");
            }
            
            // Should we drop the connection?
			if(authCount == dropConnectionAfterNAuthsReceived)
			{
				output("Dropping the connection after " + authCount + " Auths");
				closeSocket();
				return;
			}
            
            // What is this Auth delay ?
            int delay = defaultAuthDelay;
            // Per-packet test parameter overriding the default delay in seconds. A non-numeric
            // value keeps the default.
            String strDelay = tr.getTestParameter("$TEST.DELAYRESPONSE");
            if (strDelay != null) {
                try {
                    delay = Integer.parseInt(strDelay);
                } catch(NumberFormatException ne) {} // else just leave the delay default alone.
            }
            
            // Should we respond at all ?
            String strDontRespond = tr.getTestParameter("$TEST.DONTRESPOND");
            // Only the exact value "1" suppresses the response. The request is still counted and
            // logged.
            boolean dontRespond = strDontRespond != null && strDontRespond.equals("1");
            if (!dontRespond) {                
                // Create a response packet and add it to the vector
                ResponseInfo ri = new ResponseInfo();
                ri.setResponseSocket(tsocket);
				byte[] responseBytes = (byte[]) null;
				if (communicationHost.equals("VITAL")) {
					// The two arguments differ per host (1,2 for VITAL and 3,1 for FHMS), matching
					// the framing each host uses.
					responseBytes = tr.getResponseBytes(1, 2);
				} else if (communicationHost.equals("FHMS")) {
					responseBytes = tr.getResponseBytes(3, 1);
				}
				String generateResponse = tr.getTestParameter("$TEST.RESPONSEPACKET");
				if(generateResponse != null) {
					responseBytes = generateResponsePacket(generateResponse, responseBytes);
				}
                // terminate the packet with ETX for the selected host
				if (communicationHost.equals("VITAL")) {
					// The packet is finalized after any test mangling, so even bogus, partial or
					// big responses are framed with ETX.
					VirtualNet.finalizePacket(responseBytes, (byte) 3);
				} else if (communicationHost.equals("FHMS")) {
					VirtualNet.finalizePacketForFHMS(responseBytes, (byte) 3);
				}
                ri.setResponseBytes(responseBytes);
                // Delay is in seconds. Example: delay 5 means the sender may write it 5000 ms
                // after now.
                ri.setTimestampToService(System.currentTimeMillis() + (delay * 1000));
                ri.setAuth();
				ri.setCommunicationHost(communicationHost);
                // Vector adds are synchronized on their own. The lock is taken here only because
                // notify requires holding the monitor.
                vOutstandingResponses.addElement(ri);
                synchronized(vOutstandingResponses) {
                    vOutstandingResponses.notify(); // let sender know there is something to do.
                }
            }
            output("--> Auth request");
            // Read the next packet; its record format byte decides whether the loop continues.
            debugOutput("Reading auth packet bytes (parity removed)");
            authPacket = readPacketRemovingParity();
            debugOutput("Got auth packet:\n"+new ByteArray(authPacket).toString());
        }
    }

    
    /**
     * The first packet ('T') carries the test parameters for the whole batch. Data packets follow
     * until one has 'T' at index 5, and each is acknowledged before the next read.
     */
    private void handleBatchProtocol(byte[] initialPacket,long connectionTimestamp) throws IOException
    {
        boolean ack = true;
        byte[] packet = initialPacket;
        int packetCount = 1;
        VisaNetTestRecord tr = null;
        try{
			if (communicationHost.equals("VITAL")) {
				tr = new VisaNetTestRecord(packet, 1, packet.length - 2);
			} else if (communicationHost.equals("FHMS")) {
				tr = new VisaNetTestRecord(packet, 1, packet.length - 1);
			}
        } catch(VisaNetFormatException e)
        {
            System.out.println("Batch Test packet data is invalid.");
            e.printStackTrace();
            throw new IOException("Batch Test packet data is invalid.");
        }

        // The first packet of the batch is the test record packet.
        ByteArray testRecordPacket = new ByteArray(packet);
        output("Got a batch test record packet: "+testRecordPacket.toString());

        // Now read the first record of "real" data
        packet = readPacketRemovingParity();
        ByteArray recordPacket = new ByteArray(packet);
        if(DEBUG) output("Got a record:"+recordPacket.toString());    

        // Loop until we get the last record, which has 'T' at [5]
        while(packet[5] != 'T') {
			// packetCount counts data packets only, not the test record packet. The check comes
			// before the acknowledgement, so the Nth packet is never acknowledged.
			if(dropConnectionAfterNBatchPacketsReceived == packetCount)
			{
				if(DEBUG) output("Dropping the connection after " + packetCount + " batch packets");
				closeSocket();
				return;
			}
			try {
				Thread.sleep(defaultVirtualNetIntraBatchDelay * 1000);
			} catch (InterruptedException e) {}
			// Alternate between the two acknowledgement bytes (VITAL only)
			if (communicationHost.equals("VITAL"))
			{
				// VITAL acknowledgements alternate between ACK (6) and byte 7, starting with 6 for
				// the first data packet. FHMS gets no per-packet acknowledgement.
				if(ack) {
					tsocket.write((byte) 6);
				} else {
					tsocket.write((byte) 7);
				}
				ack = !ack;
				tsocket.flush();
			}

            // Now read the next packet
            packet = readPacketRemovingParity();
            ++packetCount;
			recordPacket = new ByteArray(packet);
			if(DEBUG) output("Got a record:"+recordPacket.toString());
        }
        // fell out because it got the last one

        // If we're configured to drop the connection after this many packets and
        // this is the packet we've just retrieved, then drop it now.
        if(dropConnectionAfterNBatchPacketsReceived == packetCount)
        {
            if(DEBUG) output("Dropping the connection after " + packetCount + " batch packets");
            closeSocket();
            return;
        }
        
		try {
			Thread.sleep(defaultVirtualNetIntraBatchDelay * 1000);
		} catch (InterruptedException e) {}

		// Acknowledge the end of the batch - but not for FHMS
		if (communicationHost.equals("VITAL")) {
			// Byte 18 acknowledges the final batch packet on VITAL.
			tsocket.write((byte) 18);
			tsocket.flush();
		}
        //
        // Now get test parameters to send after delay
        //
        int delay = defaultBatchResponseDelay;
        String strDelay = tr.getTestParameter("$TEST.DELAYRESPONSE");
        if (strDelay != null) {
            try {
                delay = Integer.parseInt(strDelay);
            } catch(NumberFormatException ne) {} // else just leave the delay default alone.
        }
        String strDontRespond = tr.getTestParameter("$TEST.DONTRESPOND");
        boolean dontRespond = strDontRespond != null && strDontRespond.equals("1");
        if (!dontRespond) {                
            //
            // Create a response packet for later processing
            //
            ResponseInfo ri = new ResponseInfo();
            ri.setResponseSocket(tsocket);
			byte[] responseBytes = (byte[]) null;
			if (communicationHost.equals("VITAL")) {
				responseBytes = tr.getResponseBytes(1, 2);
			} else if (communicationHost.equals("FHMS")) {
				responseBytes = tr.getResponseBytes(3, 1);
			}
			String generateResponse = tr.getTestParameter("$TEST.RESPONSEPACKET");
			if(generateResponse != null) {
				responseBytes = generateResponsePacket(generateResponse, responseBytes);
			}
            // terminate the packet with ETX for the selected host
			if (communicationHost.equals("VITAL")) {
				VirtualNet.finalizePacket(responseBytes, (byte) 3);
			} else if (communicationHost.equals("FHMS")) {
				VirtualNet.finalizePacketForFHMS(responseBytes, (byte) 3);
			}
            ri.setResponseBytes(responseBytes);
            ri.setTimestampToService(System.currentTimeMillis() + (delay * 1000));
            ri.setBatch();
            ri.setCommunicationHost(communicationHost);
            vOutstandingResponses.addElement(ri);
            synchronized(vOutstandingResponses) {
                vOutstandingResponses.notify(); // let sender know there is something to do.
            }
        }
    }

    
    private void closeSocket() 
    {
        if(tsocket != null) {
            tsocket.close();
        }
    }
    
    /**
     * Blocks until one byte arrives and returns it. Closes the socket and throws once the
     * inactivity limit is exceeded.
     */
    private int readUntilByteAvailable() throws IOException
    {
        int thebyte = -2;
        long startTimestamp = System.currentTimeMillis();
        int i = 1;

        // Poll the socket until a byte arrives, dropping the connection when inactive too long.
        for(; thebyte == -2; thebyte = tsocket.readByte())
        {
            // A limit of 0 disables the inactivity drop. Example: 120 means the socket is closed
            // once more than 120000 ms pass without a byte.
            if(dropInactiveConnectionAfterNSeconds > 0
                    && (System.currentTimeMillis() - startTimestamp) > (dropInactiveConnectionAfterNSeconds * 1000))
            {
                if(DEBUG) output("Dropping the connection after " + dropInactiveConnectionAfterNSeconds + " seconds of inactivity.");
                tsocket.close();
                throw new IOException("Dropped auth connection because of inactivity.");
            }
        }
        return thebyte;
    }

    
    private byte[] readPacketRemovingParity() throws IOException
    {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int thebyte = 0;
        int byteCount = 0;
		if (communicationHost.equals("VITAL")) {
			// clear the parity bit
			thebyte = readUntilByteAvailable() & 0x7F;
		} else if (communicationHost.equals("FHMS")) {
			// the last of these three bytes is kept
			thebyte = readUntilByteAvailable();
			// For FHMS the first bytes are a header and only the third byte read is kept and
			// checked for STX. This is fixed at three reads whatever fhmsHeaderBytes is set to.
			thebyte = readUntilByteAvailable();
			thebyte = readUntilByteAvailable();
		}
        baos.write(thebyte);
        debugOutputBare(intToHex(thebyte));
        // Every packet must start with STX (2); anything else ends the connection through the
        // IOException.
        if(thebyte != 2) { // STX
            if(DEBUG) output("Throwing exception because STX not received");
            throw new IOException("Read unexpected byte value "+(char)thebyte+" (0x"+intToHex(thebyte)+") on the socket connection.");
        }
        // get the rest of it, stop at ETX or ETB.
		if (communicationHost.equals("VITAL")) {
			// clear the parity bit
			thebyte = readUntilByteAvailable() & 0x7F;
		} else if (communicationHost.equals("FHMS")) {
			thebyte = readUntilByteAvailable();
		}
        baos.write(thebyte);
        debugOutputBare(intToHex(thebyte));
        // The packet ends at ETX (3) or ETB (23). The terminator itself is written to the buffer,
        // so the returned array includes it.
        while(thebyte != 3 && thebyte != 23)
        {
			if (communicationHost.equals("VITAL")) {
				// clear the parity bit
				thebyte = readUntilByteAvailable() & 0x7F;
			} else if (communicationHost.equals("FHMS")) {
				thebyte = readUntilByteAvailable();
			}
            baos.write(thebyte);
            debugOutputBare(intToHex(thebyte));
        }
		// get lrc for VITAL protocol.
		if (communicationHost.equals("VITAL")) {
			// VITAL sends one LRC byte after the terminator. It is read without the parity mask
			// and stays as the last array element, which is why VITAL parsing uses length - 2 and
			// FHMS uses length - 1.
			thebyte = readUntilByteAvailable();
			baos.write(thebyte);
			debugOutputBare(intToHex(thebyte));
		}
        debugOutputBare("\n");
        return baos.toByteArray();
    }
    
    // return a zero-padded two-digit hex string for values 0..255.
    public static String intToHex(int value) {
        if (value <0 || value >255) {
            return "illegal value to convert to hex:"+value;
        } else {
            return ""+(value<16?"0":"")+""+Integer.toHexString(value);
        }
    }

    /**
     * Returns NOT_DEFINED when the property is absent. A negative or non-integer value stops
     * startup with IllegalArgumentException.
     */
    private static int getNonNegativeJVMDefine(String defineName)
    {
        int value = getIntJVMDefine(defineName);
        if(value != NOT_DEFINED && value < 0)
        {
            System.out.println(msgErrorStatic() + "Negative -D" + defineName + " value specified");
            throw new IllegalArgumentException();
        }
        return value;
    }
    

    private static int getIntJVMDefine(String defineName)
    {
        String str = System.getProperty(defineName);
        if (str != null) {
            try {
                return Integer.parseInt(str);
            } catch(NumberFormatException e) {
                System.out.println(msgErrorStatic() + "NonInteger -D" + defineName + " value specified");
                throw new IllegalArgumentException();
            }
        }
        return NOT_DEFINED;
    }
    

	private void output(String string)
	{
		if(!QUIET) System.out.println(msgHeaderThread() + string);
	}
	private void debugOutput(String string)
	{
		if(DEBUG) output(string);
	}
	private void debugOutputBare(String string)
	{
		if(DEBUG && !QUIET) System.out.print(string);
	}
    
	private String msgHeaderThread() {
		return Thread.currentThread().getName()+": ";
	}
    private static String msgErrorStatic() {
        return "VisaNetHostLLSimulator Error: ";
    }

	/**
	 * Mangles the real response for negative tests. "bogus" reverses the bytes, "partial" keeps
	 * the first half (10 bytes become 5), and "big" repeats the response 1000 times. Any other
	 * value returns the response unchanged.
	 */
	private byte[] generateResponsePacket(String responsePacketSetting, byte[] realResponse)
	{
		byte[] response = realResponse;
		if(responsePacketSetting.equalsIgnoreCase("bogus"))
		{
			response = new byte[realResponse.length];
			int count = realResponse.length;
			for(int j = count; j > 0; --j) {
				response[response.length-j] = realResponse[j-1];
			}
		} else if(responsePacketSetting.equalsIgnoreCase("partial")) {
			int halfLen = realResponse.length/2;
			response = new byte[halfLen];
			for(int j = 0; j < response.length; ++j) {
				response[j] = realResponse[j];
			}
		} else if(responsePacketSetting.equalsIgnoreCase("big")) {
			int numOfResponses = 1000;
			response = new byte[numOfResponses * realResponse.length];
			for(int j = 0; j < numOfResponses; ++j) {
				System.arraycopy(realResponse, 0, response, (realResponse.length*j), realResponse.length);
			}
		}       
		return response;
	}

}
