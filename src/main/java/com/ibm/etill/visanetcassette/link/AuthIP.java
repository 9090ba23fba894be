package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ReconnectableClientSocket;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

import java.util.Enumeration;

/**
 * Sends VisaNet authorization requests over a TCP socket and hands the
 * responses back to the waiting callers.
 */
public class AuthIP implements AuthSenderInterface, VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes {

	private static String Copyright() {
		return " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	}

	private VisaNetTCPParms tcpparms;
	
	/**
	 * Upper bound on requests held at once in the outstanding list.
	 */
	private static final int MAX_OUTSTANDING_AUTHS = 9999;

	private OutstandingAuthList outstandingAuthList =
		new OutstandingAuthList(MAX_OUTSTANDING_AUTHS);
	private ReconnectableVisaNetClientSocket rSocket;
	private InterleavedAuthReceiver authReceiver;
	private InterleavedAuthRetransmitter authRetransmitter;
	private boolean stopAsyncProcessing = false;

	public AuthIP(VisaNetTCPParms tcpparms) {
		if (tcpparms == null) {
			throw new IllegalArgumentException("Must pass in tcpparms to AuthIP()");
		}
		this.tcpparms = tcpparms;
		rSocket = new ReconnectableVisaNetClientSocket(tcpparms.getVisaNetHost(), tcpparms.getSocksHost());
		// Set a short read timeout, we handle retries ourself
		rSocket.setSoTimeout(5);
		
		// Send packets without waiting to coalesce them
		rSocket.setTcpNoDelay(true);

		// The retransmitter and receiver share the socket and the outstanding list with
		// authorize(), which waits for them to fill each OutstandingAuth.
		authRetransmitter = new InterleavedAuthRetransmitter(this, rSocket, outstandingAuthList, tcpparms.getDestIsVisaNet());
		authReceiver = new InterleavedAuthReceiver(rSocket, outstandingAuthList, tcpparms.getDestIsVisaNet());
	}

	/**
	 * Synchronous-looking method for requesting a VisaNet authorization w/o
	 * blocking the sender thread.
	 */
	public VisaNetAuthResponse authorize(VisaNetAuthRequest request, boolean upperLevelRetryRequested) throws VisaNetNetworkingException {

		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthIP.authorize()" );
				
		try {
			// Mark the request as an authorization
			request.setApplicationType('4');
		} catch (VisaNetFormatException e) {
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "Unexpected error issuing setApplicationType on the request.");
		}

		// The "retry state on" indicates the upper level's intent to retry.
		request.setRetryStateOn(upperLevelRetryRequested);

		// Put this request on the queue of requests awaiting responses
		OutstandingAuth oa = new OutstandingAuth(request);
		// Registering before the first send gives the request a sequence number, so a response
		// that arrives early can be matched to it, and lets the retransmit sweep resend it if the
		// first write fails.
		int TSNvalue = outstandingAuthList.addWithNewTransactionSequenceNumber(oa);
		request.setTransactionSequenceNumber(TSNvalue);
		if( Trace.isAnyoneTracing() )
			Trace.traceDebug( "VisaNet", "Request's trans seq # is "+TSNvalue);

		byte[] authPacket = null;

		if(tcpparms.getDestIsVisaNet())
		{
			authPacket = request.getAuthRequestRecord().getBytes(false, 1, 2);
			VirtualNet.finalizePacket(authPacket, (byte) 3);
		}
		else
		{
			authPacket = request.getAuthRequestRecord().getBytes(false, 3, 1);
			VirtualNet.finalizePacketForFHMS(authPacket, (byte) 3);
		}

		VisaNetTestRecord vntr = request.getTestRecord();
		byte[] testPacket = null;
		if (vntr != null) {
			if(tcpparms.getDestIsVisaNet())
			{
				testPacket =
					request.getTestRecord().getBytes(false, 1, 2);
				VirtualNet.finalizePacket(testPacket, (byte) 3);
			}
			else
			{
				testPacket =
					request.getTestRecord().getBytes(false, 3, 1);
				VirtualNet.finalizePacketForFHMS(testPacket, (byte) 3);
			}
		}

		try {
			transmitAuth(authPacket, testPacket);
			// Records which socket connection carried the request; skipped when the send throws,
			// since the write did not complete.
			oa.setLastTransmitVirtualSocketNumber(
				rSocket.getVirtualSocketNumber());
		} catch (VisaNetNetworkingException e) {

			// Host state issues (unreachable, lost connection, etc)
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug( "VisaNet", "transmitAuth() failed to send request.  Retries will be attempted.");
		}

		// Initialize the first retry time to now.
		// That is, if an auth attempt is made, but the lastTry is not touched,
		// then the retry loop will spin on this OutstandingAuth w/o pause!
		oa.setLastTry(System.currentTimeMillis());

		// Wait for the response or error for this request to show up in
		// OutstandingAuth
		if( Trace.isAnyoneTracing() )
			Trace.traceDebug( "VisaNet", "Waiting for the response ...");
		// Sleeps until the receive or timeout path stores a response packet or a nonzero secondary
		// return code in oa and notifies it; an interrupt just loops back, so this caller cannot
		// be woken without one of those two.
		synchronized (oa) {
			while (oa.getResponsePacket() == null)
				if (oa.getResponseSRC() != 0x0000)
					break;
				else
					try {
						oa.wait();
					} catch (InterruptedException e) {
					}
		}
		if( Trace.isAnyoneTracing() )
			Trace.traceDebug( "VisaNet", "Done waiting for a response");

		// Look for an error
		byte[] responsePacket = oa.getResponsePacket();
		if (responsePacket != null) {
    			if( Trace.isAnyoneTracing() )
    				Trace.traceDebug( "VisaNet", "Got a real response packet back." );
			// Got a real response.  Convert the response to a response object.
			// Ask the request to do this, since it "knows" the response type
			// and whether the object returned is really just an error stand-in
			VisaNetAuthResponse response = null;
			try {
				if (tcpparms.getDestIsVisaNet()) {
					// Skips the first byte of the packet and leaves out the final two, so a
					// 50-byte packet hands 48 bytes from offset 1 to the request.
					response = oa.getRequest().createResponseObject(responsePacket,1, responsePacket.length - 2);
				} else {
					// For a non-VisaNet destination the length passed is one byte longer than for
					// VisaNet, matching the different framing used when the packet was built.
					response = oa.getRequest().createResponseObject(responsePacket,1, responsePacket.length - 2 + 1);
				}
				
				
			} catch (VisaNetFormatException e) {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug(
						"VisaNet",
						"Invalid response from VisaNet host:  " + e);
				throw new VisaNetNetworkingException((short) 30010);
			}
			
			if( Trace.isAnyoneTracing() )
				Trace.traceFunctionExit( "VisaNet", "AuthIP.authorize()" );

			return response;
		} else {
			short rc2 = oa.getResponseSRC();
			if( Trace.isAnyoneTracing() )
				Trace.traceDebug("VisaNet", "Throwing exception w/ secondary return code "+rc2);
			throw new VisaNetNetworkingException(rc2);
		}
	}

	/**
	 * Brings the socket back up if it is known to be down, then writes the
	 * auth data to it.  A failed write is retried up to two times.
	 *
	 * @exception VisaNetNetworkingException
	 *		An exception is thrown if the connect fails or the write keeps failing.
	 */
	public synchronized void transmitAuth(byte[] authBytes, byte[] testBytes) throws VisaNetNetworkingException {
		
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthIP.transmitAuth()" );

		// Get an open socket, then use it
		boolean done = false;
		// Two retries mean at most three writes in all; each pass first reconnects if the socket
		// is known to be down.
		int retryCount = 2;
		while (done == false) {
			try {
			boolean newConnection=rSocket.reconnectIfKnownDown(tcpparms.getDestIsVisaNet());
				if (Trace.isAnyoneTracing()) {
					if (newConnection) {
						Trace.traceDebug( "VisaNet", "New connection established to VisaNet host "+tcpparms.getVisaNetHost());
					} else {
						Trace.traceDebug( "VisaNet", "Reusing \"presumably still up\" connection with VisaNet host "+tcpparms.getVisaNetHost());
					}
				}
			} catch (java.net.ConnectException e) {
				if( Trace.isAnyoneTracing() )
					Trace.traceDebug("VisaNet", "Could not connect to VisaNet host");
				// A refused connection is not retried here; the caller gets the error right away.
				throw new VisaNetNetworkingException((short) 30001);
			} catch (java.io.IOException e) {
				if( Trace.isAnyoneTracing() )
					Trace.traceDebug("VisaNet", "Problem bringing up usable connection after TCP connected to VisaNet host");
				throw new VisaNetNetworkingException((short) 30002);
			}
			try {
				sendAuth(authBytes, testBytes);
				done = true;
			} catch (java.io.IOException e) {
				if (retryCount <= 0) {
					if( Trace.isAnyoneTracing() )
						Trace.traceDebug( "VisaNet", "Socket write failed");
					throw new VisaNetNetworkingException((short) 30002);
				} else {
					retryCount--;
				}
			}
		}
		
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthIP.transmitAuth()" );
	}

	/**
	 * Writes the auth packet, and the test packet if there is one, to the
	 * VisaNet host's socket.
	 *
	 * @exception IOException Thrown if an I/O error occurs while trying
	 * 		     to send the packets.
	 */
	private void sendAuth(byte[] authBytes, byte[] testBytes) throws java.io.IOException {
		if( Trace.isAnyoneTracing() ) {
			Trace.traceFunctionEntry( "VisaNet", "AuthIP.sendAuth()" );
			Trace.traceDebug( "VisaNet", "Sending Auth Record bytes to VisaNet host.");
			Trace.traceDebug( "VisaNet", "Auth Bytes length " + authBytes.length);
		}
		// The test record, if any, goes right after the auth record, and one flush sends both.
		rSocket.write(authBytes);

		// If performing a test instead of an authorization,
		// then send the test record along with the auth record
		if (testBytes != null) {
			if (Trace.isAnyoneTracing())
				Trace.traceDebug(
					"VisaNet",
					"Sending Test Record bytes to VisaNet host.");
			rSocket.write(testBytes);
		}

		rSocket.flush();
		
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthIP.sendAuth()" );
	}

	/** Stop the sender's retransmit thread and any interleaved processing
	 *  of received data
	 */
	protected void stop() {
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthIP.stop()" );
		
		// Halt the receive and retransmit thread
		synchronized (outstandingAuthList) {
			stopAsyncProcessing = true;
			outstandingAuthList.notifyAll();
		}
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthIP.stop()" );
	}

	/**
	 * Receives response data and processes it; sends any requests
     * still to be sent because they have not been acknowledged; checks
     * for timed-out requests.
     * Runs as a separate thread.
	 */
	public void startAsynchronousProcessing() {
		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionEntry( "VisaNet", "AuthIP.startAsynchronousProcessing()" );
			
		// The receive, retransmit and timeout loop runs until stop() sets the flag; any Throwable
		// from one pass is traced and the loop goes on.
		while (stopAsyncProcessing == false) {
			
			try {
				
				// Receive any authorizations; IF NOT blocked, resend any requests
	
				if (outstandingAuthList.size() > 0) {
					authRetransmitter.performRetransmitAndTimeoutSweep();
					
					// Non-blocking TCP/IP read, returns almost immediately if no data.
					authReceiver.readAndProcessSocketData();	
				}
				
				// Sleep a tad if any auths outstanding, or block until request made if none
				if( outstandingAuthList.size() > 0 ) {
					try {
						// A short pause between sweeps while requests are outstanding, so the loop
						// does not spin on the non-blocking read.
						Thread.sleep( 10L );
					} catch ( InterruptedException e ) {
						// That's ok -- don't care if our sleep, or waiting on an empty list was interrupt()ed
					}
				} else {
					// No requests to process at the moment.
					// Block for the next request.
					synchronized ( outstandingAuthList ) {
						// Waits only while the list is empty and no stop was asked for; stop()
						// notifies this same monitor so the wait ends at shutdown.
						while( ( outstandingAuthList.size() == 0 ) && ( stopAsyncProcessing == false ) ) {
							try {
								outstandingAuthList.wait();							
							} catch ( InterruptedException e ) {
								// That's ok, always check if a request is now available
							}
						}
					}				
				}
			
			} catch( Throwable e ) {
				if( Trace.isAnyoneTracing() )
					Trace.traceDebug( "VisaNet", "AuthIP.startAsynchronousProcessing():  Receive and retransmit thread took an unexpected exception:  " + e );
			}
		}
		
		try {
			// Notify any remaining requests that they're being kicked out since no one is responding anymore
			synchronized ( outstandingAuthList ) {
				Enumeration enumeration = outstandingAuthList.elements();
				while ( enumeration.hasMoreElements() ) {
					OutstandingAuth oa = (OutstandingAuth)enumeration.nextElement();
					if( Trace.isAnyoneTracing() )
						Trace.traceDebug( "VisaNet", "AuthIP.startAsynchronousProcessing():  Unexpected request still in queue during termination.  Request has TSN#:  "+oa.getRequest().getTransactionSequenceNumber() );
					// Set an error code for the abandoned request
					oa.setResponseSRC( (short) 30005 );
					
					// Notify that the data is available
					synchronized (oa) {
						oa.notify();
					}
				}
				// Clear out outstandingAuthList
				outstandingAuthList.clear();
			}
			
			// And close out the TCP connection -- should already be shut down = this is a paranoid clean-up step
			rSocket.close();
		} catch( Throwable e ) {
				if( Trace.isAnyoneTracing() )
					Trace.traceDebug( "VisaNet", "AuthIP.startAsynchronousProcessing():  Unexpected error while terminating:  " + e );
		}

		if( Trace.isAnyoneTracing() )
			Trace.traceFunctionExit( "VisaNet", "AuthIP.startAsynchronousProcessing()" );
	}
}
