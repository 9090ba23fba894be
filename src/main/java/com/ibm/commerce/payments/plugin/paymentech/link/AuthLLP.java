package com.ibm.commerce.payments.plugin.paymentech.link;

import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAuthResponse;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException;
import com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechRequest;
import com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants;
import com.ibm.commerce.ras.ECTrace;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Enumeration;

/**
 * <p>The AuthLLP class uses interleaved message processing.  It acts as a
 * message processor which handles the details of multiple unanswered
 * authorization or credit requests being sent and received on a single
 * TCP connection to the Paymentech host.  A failed write is retried up to the
 * configured number of read retries; other retransmits are performed during
 * the retransmit timer sweep.
 *
 * Connection establishment and recycling is the responsibility of the ReconnectablePaymentechClientSocket
 * object.  It exposes only byte array writes and reads.
 *
 * The retransmitter and receiver are helper objects driven by the run() loop.
 */
public class AuthLLP implements AuthSenderInterface, PaymentechConstants, Runnable
{

	public final static String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.link.AuthLLP";
	public final static String COPYRIGHT =
		 "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This is the upper limit in milliseconds on each idle wait in run(), and so on how late a
	 * stop request can be noticed while idle.
	 */
	private final static int AUTHLIST_WAIT_TIME = 100;


	private PaymentechTCPParms tcpparms;
	private OutstandingAuthList outstandingAuthList;


	/**
	 * The socket object
	 */
	private ReconnectablePaymentechClientSocket  rSocket = null;




	private InterleavedAuthReceiver authReceiver;
	private InterleavedAuthRetransmitter authRetransmitter;

	/*************************************************************************
	 * Class constructor - initialize instant variables
	 *
	 * @param tcpParms Parameters describing the characteristics of the
	 *                 connection.  (<code>PaymentechTCPParms</code>)
	 *************************************************************************/
	public AuthLLP(PaymentechTCPParms tcpParms) {

		final String METHOD_NAME = "AuthLLP(tcpparms)";
		ECTrace.entry(71L,
		   CLASS_NAME,
		   METHOD_NAME);
		this.outstandingAuthList = new OutstandingAuthList();
		// Any null parameters are rejected before the socket and helpers are built, because all of
		// them depend on tcpParms.
		if (tcpParms == null) {
		    throw new IllegalArgumentException ("Must pass in tcpparms to AuthLLP()");
		}
		this.tcpparms = tcpParms;

		this.rSocket =
		    new ReconnectablePaymentechClientSocket(this.tcpparms.getOnlineHost(),
                tcpParms.getSockHost());
		this.rSocket.setSoTimeout(5);
		this.rSocket.setTcpNoDelay(true);
		// The retransmitter and receiver share this object's socket and outstanding list, so all
		// three work on the same set of pending requests.
		this.authRetransmitter =
		    new InterleavedAuthRetransmitter(this, this.rSocket,this.outstandingAuthList, this.tcpparms);

		this.authReceiver =
		    new InterleavedAuthReceiver(this, this.rSocket,this.outstandingAuthList);

		ECTrace.exit(71L,
		   CLASS_NAME,
		   METHOD_NAME);
	}


	/**
	 * Sender for external synchronous requesters.
	 * Each time a new request is passed in a new OutstandingAuth
	 * object is built around it and tracked in the outstanding auth list;
	 * the caller then waits until a response or an error reason is set.
	 *
	 * */

	public PaymentechAuthResponse authorize(PaymentechRequest request)
	    throws PaymentechNetworkingException, PaymentechFormatException
				  {

		final String METHOD_NAME = "authorize(request)";
		ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);

		try {

		    OutstandingAuth oa = new OutstandingAuth(request);
		    if (ECTrace.traceEnabled(71L)) {
		        ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
		            "Outgoing Request's transaction mapping is " + request.getMerchantOrderNumber());
		    }

		    byte [] authPacket = request.getMessageRecord().getBytes();

		    try {
		      transmitAuth (authPacket, oa);
		      oa.setLastTransmitVirtualSocketNumber(this.rSocket.getVirtualSocketNumber());
		    }
		    catch (PaymentechNetworkingException e) {
		        // Only a failure to connect is passed back to the caller at once. Any other write
		        // failure leaves the request to the retransmit timer sweep, and the caller goes on
		        // to wait below.
		        if (e.getReason().equalsIgnoreCase("Failed to connect with paymentech host")) {
		            throw e;
		        }
		        else {
		            ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
		                "transmitAuth() failed to send request.  Delayed Retries will be attempted for read failures.");
		    }
		    }


		    // This is the time base for the retransmit and timeout sweep. It is set after the
		    // first send attempt, whether or not that attempt succeeded.
		    oa.setLastTry(System.currentTimeMillis());

		      ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
		         "Waiting for the response ...");
		      // The loop rechecks both fields after every wakeup, so an early or stray notify does
		      // not end the wait. Interrupts are ignored, so this thread leaves only once the
		      // receiver, the sweep or shutdown has set a response or an error reason.
		      synchronized(oa) {
		        while (oa.getResponsePacket() == null
		               && oa.getErrorReason() == null) {
		          try {
		            oa.wait();
		          }
		          catch (InterruptedException e) {
		          }
		        }
		      }

		      ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
		         "Done waiting for a response");

		      byte[] responsePacket = oa.getResponsePacket();

		      // When there is no response packet, the error reason that ended the wait becomes the
		      // exception text.
		      if (responsePacket == null) {
		        String reason = oa.getErrorReason();
		        throw new PaymentechNetworkingException(reason);
		      }
		      else {
		          ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
		                  "Got a real response packet back.");
		          PaymentechAuthResponse response = null;
		          response = (PaymentechAuthResponse)oa.getRequest().createResponseObject(responsePacket);

		          return response;
		      }
		}
		finally {
		    ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
		}
}


	    /**
	     * Method to transmit an authorization, using 1 or more tries to
	     * perform the write
	     *
	     * @param authBytes The bytes to transmit
	     * @param oa The outstanding auth to track, or null
	     *
	     */
	    @Override
	    public synchronized void transmitAuth(byte[] authBytes, OutstandingAuth oa) throws PaymentechNetworkingException {
	        final String METHOD_NAME = "transmitAuth(authBytes)";
	        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
	        try {
	            boolean done = false;
	            boolean addedToList = false;
	            // The write is attempted up to getReadRetries() times in all. For example, 3 read
	            // retries gives a count of 2, so one first try plus two more. A setting of 1 or
	            // less allows a single write only.
	            int readRetryCount = tcpparms.getReadRetries()-1;

	            if (ECTrace.traceEnabled(71L)) {
	                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                    "readRetryCount:" + readRetryCount);
	                }



	        while (!done)  {
	          try {

	            // Reconnects only if the socket is already known to be down. Otherwise the
	            // existing connection is reused as is.
	            boolean newConnToParmtech = rSocket.reconnectIfKnownDown(true);

	            if (newConnToParmtech) {
	                if (ECTrace.traceEnabled(71L)) {
	                    ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                        "New connection established to Paymentech host "  + tcpparms.getOnlineHost());
	                    }
	            }
	            else {
	                if (ECTrace.traceEnabled(71L)) {
	                    ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                      "Reusing \"presumably still up\" connection with Paymentech host "  + tcpparms.getOnlineHost());
	                    }
	            }

	          } catch (ConnectException connectE) {
	            if (ECTrace.traceEnabled(71L)) {
	                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                    "Could not connect to Paymentech host. Exception text is: " + connectE.toString());
	                }
	            // This exact text is what authorize() checks to decide whether to pass the failure
	            // straight back to its caller. Once the auth is in the outstanding list, it is left
	            // to the retransmit timer sweep instead.
	            if (addedToList) {
	                throw new PaymentechNetworkingException(
	                               "Failed to write to the paymentech host");
	            }
	            throw new PaymentechNetworkingException(
	                               "Failed to connect with paymentech host");
	          }
	          catch (IOException e) {
	            ECTrace.trace(71L, METHOD_NAME, CLASS_NAME,
	               "Problem bringing up usable connection after TCP connected to Paymentech host");
	            throw new PaymentechNetworkingException(
	                 "Failed to write to the paymentech host");
	          }

	          try {

	              // A null oa means the bytes are sent without adding anything to the outstanding
	              // list.
	              if (oa != null) {
	                  // The auth goes into the outstanding list before its bytes are written, so a
	                  // reply that arrives quickly can already be matched by the receiver.
	                  outstandingAuthList.addOutstandingAuth (oa);
	                  addedToList = true;
	              }

	              sendAuth (authBytes);

	              done = true;
	          } catch (IOException e) {
	            if (ECTrace.traceEnabled(71L)) {
	                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                    "IOException detected, readRetryCount:" + readRetryCount);
	                }
	            // Once the count reaches zero, the last failure is thrown to the caller. Until
	            // then, the loop reconnects if needed and writes again.
	            if (readRetryCount <= 0) {
	              ECTrace.trace (71L, METHOD_NAME, CLASS_NAME, "Socket write failed");
	              throw new PaymentechNetworkingException(
	                        "Failed to write to the paymentech host");
	            }
	            else { //Write failed, retry
	              readRetryCount--;
	            }
	          }
	        } //end while

	    }
	    finally {
	        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	    }

	    }

	    /**
	     * Method to send an authorization with no surrounding machinery (TCP connection establishment,
	     * error handling, timer management etc.)
	     *
	     * @param authBytes The bytes to transmit
	     *
	     */
	    private void sendAuth(byte[] authBytes) throws IOException {

	        final String METHOD_NAME = "sendAuth(authBytes)";
	        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
	        try {

	            // The record is traced only when it is longer than 36 bytes, so the substring
	            // bounds used for masking are always inside the string.
	            if (ECTrace.traceEnabled(71L)) {
	                //If the authBytes.length is longer than 36, then the account number is inside

	                if (authBytes.length > 36) {

	                    String authStr = new String(authBytes);

	                    // Eight characters are masked, at positions 28 to 35, and only in the
	                    // trace text; the bytes actually sent are not changed. For example, a
	                    // 40-byte record traces as its first 28 characters, then "********", then
	                    // the last 4.
	                    String markedStr = authStr.substring(0,28) +
	                                    "********" +
	                                    authStr.substring(36,authStr.length());

	                    ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                        "Sending Auth Record bytes to Paymentech host:" + markedStr);
	                }
	            }

	            //Send the data using the reconnectable socket

	            rSocket.write(authBytes);
	            // Flushing straight after the write keeps a buffered request from sitting unsent
	            // while its timer runs.
	            rSocket.flush();
	        }
	        finally {
	            ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	        }

	}


	/**
	 * This only raises the flag. run() notices it between passes, then fails any pending requests
	 * and closes the socket.
	 */
	protected void stop() {

		final String METHOD_NAME = "stop()";
		ECTrace.entry(71L,
		   CLASS_NAME,
		   METHOD_NAME);

       /*
		* lets the async for loop know that we'd like to terminate.
		*/

		this.stopAsyncProcessing = true;


		ECTrace.exit(71L,
		   CLASS_NAME,
		   METHOD_NAME);
	}

	    /**
	     * Receive and retransmit loop.  Runs until stop() is requested, then
	     * fails any requests still pending and closes the socket.
	     *
	     */


	    @Override
	    public void run ()
	    {
	        final String METHOD_NAME = "startAsynchronousProcessing";
	        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);


	       while (!this.stopAsyncProcessing)
	       {
	         // Catching Throwable here keeps the receive and retransmit thread alive after any
	         // single failure; the failure is only traced.
	         try { //One more layer to keep "rogue" errors

	             /*
	              * Receive and retransmit processsing if the authlist is non empty
	              */


	             if (this.outstandingAuthList.size() > 0) {
	                 //Perform a retransmit / timer sweep
	                 this.authRetransmitter.performRetransmitAndTimeoutSweep();
	                 //Read and act on any available received data
	                 this.authReceiver.readAndProcessSocketData();
	             }

	            try {

	                // After a sweep, this pauses 10 ms and reads again, which gives replies to
	                // just-sent requests a chance to arrive before the next sweep.
	                if (this.outstandingAuthList.size() > 0) {
	                    Thread.sleep(10L);
	                    this.authReceiver.readAndProcessSocketData();
	                }
	                else {

	                    //Nothing to receive (because nothing is waiting) */
	                    while ((this.outstandingAuthList.size() == 0) &&
	                            (!this.stopAsyncProcessing)) {
	                        try {

	                            // The wait must hold the list's monitor. The 100 ms limit makes
	                            // the loop recheck the stop flag and the list size even if no
	                            // notify arrives.
	                            synchronized(this.outstandingAuthList) {
	                                //Nothing to retransmit or receive - just wait to be woken up
	                                this.outstandingAuthList.wait(AuthLLP.AUTHLIST_WAIT_TIME);
	                            }


	                            // The socket is still read while nothing is outstanding, so that
	                            // incoming data is consumed rather than left to pile up.
	                            this.authReceiver.readAndProcessSocketData ();

	                        }
	                        catch (InterruptedException e) {
	                            ;// do nothing, just loop continue
	                        }
	                    }
	                }

	            }
	            catch (InterruptedException e) {
	                ; //Do nothing just loop around again
	            }

	         }
	         catch (Throwable e) {
	             if (ECTrace.traceEnabled(71L)) {
	                ECTrace.trace(71L, CLASS_NAME, METHOD_NAME,
	                                "AuthLLP.startAsynchronousProcessing():  Receive and retransmit thread " +
	                                 "took an unexpected exception:  " + e);
	             }
	         }
	        }


	        /*
	         * Time to shutdown.
	         */
	        try {
	          // The list is locked during shutdown so that no request can be added or removed
	          // while pending requests are being failed.
	          synchronized (this.outstandingAuthList)
	          {
	              for (Enumeration enumer = this.outstandingAuthList.elements(); enumer.hasMoreElements();)
	              {
	                OutstandingAuth oa = (OutstandingAuth) enumer.nextElement();
	                if (ECTrace.traceEnabled(71L)) {

	                    ECTrace.trace(71L,
	                        CLASS_NAME,
	                        METHOD_NAME,
	                        "AuthLLP.startAsynchronousProcessing():  Unexpected request still in queue during termination.  Request has TSN#:  " +
	                        oa.getRequest().getMerchantOrderNumber());
	                   }
	                //Notify the waiting requester that it needs to terminate
	                oa.setErrorReason("Operation interrupted by plugin shutdown");
	                // Each waiting authorize() call is woken with an error reason set, so it
	                // throws PaymentechNetworkingException instead of blocking forever.
	                synchronized(oa){
	                    oa.notify();
	                }

	              }
	              // The list is emptied so that failed requests are not picked up by a later run.
	              this. outstandingAuthList.clear();
	          }

	          this.rSocket.close ();

	          // The flag is cleared after shutdown so that run() can be started again on this
	          // object.
	          this.stopAsyncProcessing = false;
	        }
	        catch (Throwable e) {
	            if (ECTrace.traceEnabled(71L)) {
	                ECTrace.trace(71L, CLASS_NAME,
	                    METHOD_NAME,
	                    "AuthLLP.startAsynchronousProcessing():  Unexpected error while terminating:  " + e);
	            }

	        }



	        ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	    }



	    /**
	     * Tell this thread to terminate - BEWARE: all pending credits and auths
	     * sent down this link will be interrupted.
	     */
	    public void release() {
	        final String METHOD_NAME = "release()";
	        ECTrace.entry(71L, CLASS_NAME, METHOD_NAME);
	        try {
	            this.stop();
	        }
	        finally {
	            ECTrace.exit(71L, CLASS_NAME, METHOD_NAME);
	        }
	    }


	    private boolean stopAsyncProcessing = false;


	    /**
	     * This thread should be daemon.
	     */
	    public boolean isDaemon()
	    { return true; }




}
