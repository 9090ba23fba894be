package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Sends VisaNet authorization requests through a VirtualNetSSL connection
 * and assembles the response packet.
 */
public class AuthSSL implements VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes {

	private static String Copyright() {
		return " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	}

	private VirtualNetSSL virtualNetSSL = null;
	
	// 1 = awaiting packet start, 2 = inside packet, 3 = awaiting LRC byte
	private int state = 1;
	private ByteArrayOutputStream packetBeingAssembled = new ByteArrayOutputStream(1000);

	public AuthSSL(VirtualNetSSL vns) {
		if (vns == null) {
			throw new IllegalArgumentException("Must pass in VirtualNetSSL to AuthSSL()");
		}
		virtualNetSSL = vns;
	}

	/**
	 * Synchronous-looking method for requesting a VisaNet authorization.
	 */
	public VisaNetAuthResponse authorize(VisaNetAuthRequest request, boolean upperLevelRetryRequested) throws VisaNetNetworkingException {

		VisaNetSSLResponse vnsRes = null;
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthSSL.authorize()" );
				
		try {
			// Mark the request as an authorization
			request.setApplicationType('4');
		} catch (VisaNetFormatException e) {
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "Unexpected error issuing setApplicationType on the request.");
				throw new VisaNetNetworkingException((short)30022);
		}

		// The "retry state on" indicates the upper level's intent to retry.
		request.setRetryStateOn(upperLevelRetryRequested);

		// Each send is a separate exchange over this link, so the sequence number is always 1
		// instead of one taken from an outstanding list.
		request.setTransactionSequenceNumber(1);

		byte[] authPacket = request.getAuthRequestRecord().getBytes(false, 1, 2);
			VirtualNet.finalizePacket(authPacket, (byte) 3);
		VisaNetTestRecord vntr = request.getTestRecord();
		byte[] testPacket = null;
		if (vntr != null) {
			testPacket = request.getTestRecord().getBytes(false, 1, 2);
			VirtualNet.finalizePacket(testPacket, (byte) 3);
		}

		try {
			if (vntr == null){
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "AuthSSL.authorize - Sending Auth packet only, no test packet");
	
				vnsRes = virtualNetSSL.send("AUTH", authPacket, "x-Visa-II/x-auth");
			} else {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "AuthSSL.authorize - Sending Auth and test packets");
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				baos.write(authPacket);
				baos.write(testPacket);
				vnsRes = virtualNetSSL.send("AUTH", baos.toByteArray(), "x-Visa-II/x-auth");
				baos.close();
			}
		} catch (VisaNetNetworkingException e) {
			// Host state issues (unreachable, lost connection, etc)
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "failed to send request. Retries will be attempted.");
				throw e;
		} catch (IOException e) {
			// lower level failed to build packets
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "Failed to build o build packets.");
				throw new VisaNetNetworkingException((short)30010);
		}
			
			//response from send
		if( Trace.isAnyoneTracing() )
			Trace.traceDebug( "VisaNet", "AuthSSL.authorize(): vnsRes = " + 
						System.getProperty("line.separator") + vnsRes.getContentType() +
						System.getProperty("line.separator") + vnsRes.getResponseType());

		byte[] responsePacket = null;
		// Get the message from HTTP results and process the data
		try {
			String contentType = vnsRes.getContentType();
			if (contentType.equals("x-data/xact-error")) {
				//error returned by server
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "Error returned in https response.");
				responsePacket = vnsRes.getMessage();
				// The error body is passed as a string; if processError returns without throwing,
				// that body is then parsed as packet data below.
				virtualNetSSL.processError(new String(responsePacket));
			} else if ((virtualNetSSL.tcpparms.getDestIsVisaNet() && contentType.equals("x-data/xact-response")) || 
							(!virtualNetSSL.tcpparms.getDestIsVisaNet() && contentType.toLowerCase().equals("text/x-visa-ii/x-auth")) ){
				//normal data returned
				responsePacket = vnsRes.getMessage();
			} else {
				//unrecognized message type
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "Received an unexpected mime type: " + contentType);
				throw new VisaNetNetworkingException((short)30021);
			}
		} catch (VisaNetNetworkingException e) {
				if( Trace.isAnyoneTracing() )
            	Trace.traceDebug( "VisaNet", "Unable to read response");
            throw e;
		}
			
		byte[] finalPacket = null;
		byte[] authResponsePacket = null;
		byte[] responsePacketBytes = responsePacket;
		state = 1;
		// Every response byte goes through the framing state machine; each finished frame is
		// traced and checked, and the last one with a valid LRC becomes the auth response.
		for (int i = 0; i < responsePacket.length; i++) {
			finalPacket = processSingleByte(responsePacketBytes[i] & 0xff);//expand to unsigned int
			if (finalPacket != null) {
				if( Trace.isAnyoneTracing() )
					Trace.traceDebug( "VisaNet", "Completed reading of a whole packet.  About to process it.");
				processPacket(finalPacket);
				if (isAuthResponsePacket(finalPacket))
					authResponsePacket = finalPacket;
			}
		}

		// Valid frames may have been seen, but none passed the LRC check, so there is nothing to
		// turn into a response.
		if (authResponsePacket == null) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet","No complete auth response packet received from VisaNet host.");
			throw new VisaNetNetworkingException((short) 30010);
		}
		
      	// Convert the response to a response object.
		// Ask the request to do this, since it "knows" the response type
		// and whether the object returned is really just an error stand-in
		VisaNetAuthResponse response = null;
		try {
		    response = request.createResponseObject(authResponsePacket,1,authResponsePacket.length-2);
		} catch (VisaNetFormatException e) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet","Invalid response from VisaNet host:  " + e);
			throw new VisaNetNetworkingException((short) 30010);
		}
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthSSL.authorize()" );
		return response;
	}

	private boolean isAuthResponsePacket(byte[] packet) {
		// The LRC covers the bytes from offset 1 up to, but not including, the last byte, and is
		// compared with that last byte.
		return packet.length > 1
			&& VirtualNet.computeLRC(packet, 1, packet.length - 2, false) == packet[packet.length - 1];
	}

	private byte[] processSingleByte(int thebyte) {

		// Callers mask with 0xff, so values outside 0-255 should not arrive; such a value is only
		// traced.
		if (thebyte < 0 || thebyte > 255) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug( "VisaNet", "Assumption failed!  AuthSSL.processSingleByte() failure w/ byte value: "+thebyte);
		}

		// Strip the parity bit unless this is the LRC byte
		if (state != 3 )
			thebyte = thebyte & 0x7F;

		byte[] packet = null;
		if (state == 1) {
			packet = processNewPacketByte(thebyte);
		} else if (state == 2) {
			packet = processMidPacketByte(thebyte);
		} else if (state == 3) {
			packet = processLRCByte(thebyte);
		}
		return packet;
	}
	
	private byte[] processNewPacketByte(int thebyte) {

		// If this isn't the start of a packet, hand the byte back on its own
		if (thebyte != 2) {
			byte[] ba = new byte[1];
			ba[0] = (byte)thebyte;
			return ba;
		}
		
		// A start byte throws away any partial frame and begins a new one.
		packetBeingAssembled.reset();
		packetBeingAssembled.write(thebyte);
		state = 2;
		return null;
	}

	private byte[] processMidPacketByte(int thebyte) {

		packetBeingAssembled.write(thebyte);
						
		// Set state so the next byte is the LRC byte, OR
		// if the packet is too big, then just trace it
		if (packetBeingAssembled.size() <= 1000) {
			if (thebyte == 3)
				state = 3;
		} else {
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "Received too big of a packet!");
		}
		return null;
	}

	private byte[] processLRCByte(int thebyte) {

		// Complete the receipt of the data stream
		packetBeingAssembled.write(thebyte);
		// Goes back to waiting for a start byte, so later frames in the same response are also
		// picked up.
		state = 1;
		return packetBeingAssembled.toByteArray();
	}
	
	private void processPacket(byte[] packet) {

		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthSSL.processPacket()" );
			
		// First, we must make sure it really is an auth response that we
		// received.  If it's a 1-byte packet, then it's surely not a response.
		// If it's multiple bytes, but the LRC doesn't check out, then it's
		// also not a response.
		if (packet.length == 1) {
			if (packet[0] == 5) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "VisaNet host sent us an ENQ.");
			} else if (packet[0] == 4) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "Host sent EOT to signal drop connection.");
			} else {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug( "VisaNet", "Unexpected single byte from host: "+packet[0]);
			}
			return;
		}
		byte computedLRC =
			VirtualNet.computeLRC(packet, 1, packet.length - 2, false);
		byte receivedLRC = packet[packet.length - 1];
		if (computedLRC != receivedLRC) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug( "VisaNet", "LRC error in received packet.");
			return;
		}
		
		if( Trace.isAnyoneTracing() ) {
			if( packet != null ) {
				Trace.traceDebug( "VisaNet", "Host auth response bytes: " + new ByteArray(packet).toString() );
			}
		}
	}

	protected void stop() {
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthSSL.stop()" );
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthSSL.stop()" );
	}
}
