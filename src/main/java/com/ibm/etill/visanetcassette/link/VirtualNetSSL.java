/*
 * Sends VisaNet requests over HTTPS by handing the network work to a background SSLConnection
 * worker placed on the Supervisor service queue, then waiting on a shared lock object after each
 * step it asks for. sendRequest drives the sequence: openConnection starts or reuses the worker
 * and asks it to connect, readHeaders waits for the HTTP headers, the status and content type are
 * checked, then createTransactionResponse waits for the body. killConnection runs after every
 * request, so each request starts with a fresh worker. Each step reads the worker's result:
 * SUCCESS proceeds, FAILURE_NO_RETRY throws, and other results retry until the configured count
 * runs out. authorize and settle either answer from test records in loopback mode or delegate to
 * AuthSSL and DataCaptureSSL.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.visanetcassette.VisaNetCassette;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;
import com.ibm.jsse.JSSEProvider;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.security.Security;
import java.util.Properties;

public class VirtualNetSSL extends VirtualNet {

    private static String Copyright() {
         return " Licensed Materials - Property of IBM "
	     +"(c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved. "
	     +"  US Government Users Restricted Rights - Use, duplication or  " 
	     +"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    }

     /**
      * Current worker, or null when none exists; killConnection and closeConnection reset it, and
      * every read step throws 30017 when it is null or its thread is no longer alive.
      */
     private SSLConnection sslConnection = null;
     /**
      * Monitor shared with the worker: each SSLConnection gets this object at construction, and
      * the caller waits on it with a timeout after every request it makes to the worker.
      */
     private Object commLock = new Object();
     private static boolean simulator = false; // passed to every SSLConnection created
     
     public VirtualNetSSL(VisaNetTCPParms tcpparms) {
    		super( tcpparms );
	 
    		// register the IBM JSSE protocol handlers and security provider
    		Properties properties = System.getProperties();

    		// Prepends the JSSE handler package so it is searched before any handlers already
    		// configured; for example an existing value "a.b" becomes the JSSE package, then
    		// "|a.b".
    		String handlers = System.getProperty("java.protocol.handler.pkgs");

    		if (handlers == null)
    		{
	    		properties.put("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol");
    		}
    		else
    		{
    	    	   	properties.put("java.protocol.handler.pkgs", "com.ibm.net.ssl.internal.www.protocol|" + handlers);
    		}
    		// Runs on every construction; Security.addProvider returns -1 and leaves the provider
    		// list unchanged when a provider of the same name is already installed.
    		Security.addProvider(new JSSEProvider());

    		if (Trace.isAnyoneTracing())
				 Trace.traceFunctionEntry("VisaNet",
				 "VirtualNetSSL( VisaNetTCPParms )");

		if (Trace.isAnyoneTracing())
	            Trace.traceDebug("VisaNet",
				 "Link layer will be communicating with host:  "+
				 tcpparms.getVisaNetURL());
          
		if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit( "VisaNet",
			         "VirtualNetSSL( VisaNetTCPParms )" );
    }

   /**
    * Stops and drops the worker but, unlike killConnection, keeps the same commLock.
    */
   public void closeConnection()
   {
		  if (sslConnection != null) {
			sslConnection.stopThread();
			sslConnection = null;
		  }
      }

   public void stop() {

      killConnection();
	}
  
   /**
    * Stops the current worker and replaces commLock, so the next SSLConnection is built with a new
    * lock rather than the one held by the stopped worker.
    */
   private void killConnection()
   {
		  if (Trace.isAnyoneTracing())
			 Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.killConnection()");

		// The field is cleared before the worker is stopped, so later isAlive checks see no worker
		// even while the old thread is still shutting down.
		SSLConnection sslc = sslConnection;
		sslConnection = null;
		commLock = new Object();
		if (sslc != null)
		  sslc.stopThread();
		  if (Trace.isAnyoneTracing())
			 Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.killConnection()");
	}

   /**
    * Wraps the raw bytes in a request and goes through the synchronized sendRequest, so the worker
    * is torn down once the exchange ends.
    */
   protected VisaNetSSLResponse send(
   	  String requestType, 
	  byte[] bytesToSend, 
	  String contentType)
	  throws VisaNetNetworkingException {

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.send()");

		VisaNetSSLRequest vnsReq = new VisaNetSSLRequest(requestType, contentType, bytesToSend);
		VisaNetSSLResponse vnsRes = sendRequest(vnsReq);

		if (Trace.isAnyoneTracing())
			 Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.send()");
	  return vnsRes;
	
   }

   /**
    * Loops until the worker reports a connected HttpURLConnection or a failure ends the attempts;
    * it returns only through the SUCCESS branch and leaves only by return or throw.
    */
   private HttpURLConnection openConnection(VisaNetTCPParms tcpparms, VisaNetSSLRequest request)
	  throws VisaNetNetworkingException, MalformedURLException {
   	  
		if (Trace.isAnyoneTracing())
		   Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.openConnection()");

		// With a value of 2 there are up to three connect attempts: failures leave retries at 1,
		// then 0, and the third failure sees retries below 1 and throws.
		int  retries = tcpparms.getMaxConnectRetries();
		HttpURLConnection connection = null;
		String message;
	   
		for(;;) {
     		  if (sslConnection!= null && sslConnection.isAlive())
				; // Already a connection thread
     		  else  {
					if (Trace.isAnyoneTracing())
					   Trace.traceDebug("VisaNet", "VirtualNetSSL.openConnection():Creating work item");

					try {
	   				   // The worker is created and queued while holding commLock; because Java
	   				   // requires the worker to hold the same monitor to notify, it cannot signal
	   				   // before wait releases the lock.
	   				   synchronized(commLock) {
			   				   sslConnection = new SSLConnection(commLock, simulator);
		   				   Supervisor.addItemToServiceQueue(sslConnection);
							
			   				if (Trace.isAnyoneTracing())
							  Trace.traceDebug("VisaNet", "VirtualNetSSL.openConnection():Waiting for doYourWork to start");

							// The timeout is configured in seconds, so 30 becomes 30000 ms; a
							// value of 0 makes wait block until notified, with no timeout.
							commLock.wait(tcpparms.getConnectTimeout()*1000);
						  // Checked whether the wait ended by notification or by timeout; any
						  // result other than SUCCESS throws 30001 at once, without using the
						  // retry count.
						  if (sslConnection.getResult() != SSLConnection.SUCCESS) {
			   			    String messageText = "VirtualNetSSL.openConnection():Unable to get service thread";
			   					if (Trace.isAnyoneTracing())
                    Trace.traceErrorOccurred("VisaNet", messageText);
							   
							  throw new VisaNetNetworkingException((short) 30001);
						  }
		   				  if (Trace.isAnyoneTracing())
							  Trace.traceDebug("VisaNet", "VirtualNetSSL.openConnection():doYourWork is ready for work.");
	   				   }
					} catch(InterruptedException e) {
			   			// An interrupt is only traced; control falls through to the connect step
			   			// below.
			   			if (Trace.isAnyoneTracing())
						  Trace.traceDebug("VisaNet", "VirtualNetSSL.openConnection():Interrupted");
					}
		   }

 		   if (Trace.isAnyoneTracing())
 	        Trace.traceDebug("VisaNet","VirtualNetSSL.openConnection():Connecting");
		  try {
			 synchronized(commLock) {
					// connect is issued and waited on under the same lock, so the worker's
					// completion signal cannot arrive before the wait starts.
					sslConnection.connect(tcpparms,request);
		   			if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","VirtualNetSSL.openConnection():Entering wait");

					commLock.wait(tcpparms.getConnectTimeout()*1000);
		   			if (Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","VirtualNetSSL.openConnection():Ending wait");
			  }
		 } catch(InterruptedException e) {
				if (Trace.isAnyoneTracing())
			 	   Trace.traceErrorOccurred("VisaNet", "VirtualNetSSL.openConnection():Interrupted");
	     }

		 // Read after the wait however it ended: notification, timeout or interrupt.
		 int result = sslConnection.getResult();

		 if (result  == SSLConnection.SUCCESS) {
				connection = sslConnection.getConnection();
				if (Trace.isAnyoneTracing())
					Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.openConnection()");

				return connection;
		 }
		   
	  	 if (result == SSLConnection.FAILURE_NO_RETRY) {
		 	    killConnection();
			    String message1 = "VirtualNetSSL.openConnection():Connection attempt failed, retry not valid.";
	   				 if (Trace.isAnyoneTracing())
                         Trace.traceErrorOccurred("VisaNet", message1);

  			    throw new VisaNetNetworkingException((short) 30001);
		  }

		  // IF PENDING close the Thread then try again	   
		  if (result == SSLConnection.PENDING) {
					if (Trace.isAnyoneTracing())
                       Trace.traceDebug("VisaNet", "VirtualNetSSL.openConnection():killing connection");

			 		// PENDING means the worker had not finished when the wait ended; it is killed
			 		// so the next loop pass builds a new worker, and this attempt still counts
			 		// against retries.
			 		killConnection();
  		 }

		 message = "Connection attempt failed, retries remaining = " + retries;

		 // Any result other than SUCCESS, FAILURE_NO_RETRY or PENDING reaches this point as a
		 // retryable failure.
		 if (retries < 1) {
		     killConnection();
   	 				if (Trace.isAnyoneTracing())
                         Trace.traceErrorOccurred("VisaNet", message);

			throw new VisaNetNetworkingException((short) 30001);
	     }
		 retries--;
		 if (Trace.isAnyoneTracing())
			 	   Trace.traceDebug("VisaNet",message);
	  }
	  // We will never get here
   }
	
   /**
    * Waits for the worker to read the response body and wraps it in a response carrying the
    * request's type and the already validated content type.
    */
   private VisaNetSSLResponse createTransactionResponse(
   	   VisaNetSSLRequest request, 
	   String contentType)
	   throws IOException, VisaNetNetworkingException {
	  		int result;

	  		byte [] responseBody = null;
	  		// Allows getMaxReadRetries() + 1 read attempts; if the value is negative the loop is
	  		// skipped and the response is built with a null body.
	  		int retries = super.tcpparms.getMaxReadRetries();
 	  	 	String message;
      
	  		while( retries >= 0) {
	  		 	if (sslConnection != null && sslConnection.isAlive())
					; // fall through to read attempt
	  		 	else {
	  		 	 	// The worker is gone, so nothing can be read; this throws without touching the
	  		 	 	// retry count.
	  		 	 	throw new VisaNetNetworkingException ((short) 30017);
				}

	    		try {
                  synchronized(commLock) {
	    			// resume doYourWork so It can do some more reading
	    			sslConnection.readAll();
	    			// An interrupt during this wait is ignored, and the result below is read as it
	    			// stands.
	    			commLock.wait(super.tcpparms.getReadTimeout()*1000);
	      		}
	    	} catch(InterruptedException e) {
	   	 	}

	   		result = sslConnection.getResult();

	   		if (result == SSLConnection.SUCCESS) {
	   			// everything OK
	   			responseBody = sslConnection.getResponseData();
      	   		if (Trace.isAnyoneTracing())
                 Trace.traceDebug("VisaNet", "Response"+ 
                                   System.getProperty("line.separator") +
                                   "*****>"+ responseBody + System.getProperty("line.separator"));
				break;
	   		} 
	   		
	   		if (result == SSLConnection.FAILURE_NO_RETRY) {
	      		killConnection();
				message = "VirtualNetSSL.createTransactionResponse()."+
					  "Read failed, retry not valid.";
				if (Trace.isAnyoneTracing())
                  Trace.traceErrorOccurred("VisaNet", message);
				
				throw new VisaNetNetworkingException ((short) 30003);
	   		} 
			// Here PENDING ends the read with 30000 instead of retrying, unlike openConnection,
			// where PENDING leads to another attempt.
			if (result == SSLConnection.PENDING) {
		      	//No response.  Assume its dead.  Get rid of the connection and return
			 	killConnection();
				message = "VirtualNetSSL.createTransactionResponse():Timeout while readings.";
				if (Trace.isAnyoneTracing())
                Trace.traceErrorOccurred("VisaNet", message);
				throw new VisaNetNetworkingException ((short) 30000);
	   		}

			  message = "VirtualNetSSL.createTransactionResponse():Failed - retries remaining = " + retries;
			  // The loop therefore never ends by its own condition: at retries 0 a failure throws,
			  // and success breaks.
			  if (retries < 1) {
			  	 killConnection();
				 if (Trace.isAnyoneTracing())
                    Trace.traceErrorOccurred("VisaNet", message);

				 throw new VisaNetNetworkingException ((short) 30003);
			  }
			  retries--;
			  if (Trace.isAnyoneTracing())
                 Trace.traceDebug("VisaNet", message);
	   	    }

			return (new VisaNetSSLResponse(request.getRequestType(),contentType,responseBody));
		}

   /**
    * Drives one exchange: connect, wait for headers, check the status and content type, then read
    * the body; any IOException along the way is reported as 30003.
    */
   private VisaNetSSLResponse sendHttpRequest(VisaNetSSLRequest request) 
      throws VisaNetNetworkingException {
         
      if (Trace.isAnyoneTracing())
         Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.sendHttpRequest()");

      VisaNetSSLResponse response = null;

      try {
      if (Trace.isAnyoneTracing())
		Trace.traceDebug("VisaNet", "VirtualNetSSL.sendHttpRequest() - request = "+
               System.getProperty("line.separator")+"*****>"+
               request.getMessage()+ System.getProperty("line.separator"));
   		 
	   	 HttpURLConnection urlConnection = openConnection(super.tcpparms,request);

	   	// Must run before getResponseCode, because it waits until the worker has read the headers
	   	// on this connection.
	   	readHeaders();

	   	// Every status other than 200, including other 2xx codes, throws 30003.
	   	if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) /* 200 */
	   { 
		String message = "VirtualNetSSL.sendHttpRequest():" + 
		   urlConnection.getResponseCode() + ": " + 
		   urlConnection.getResponseMessage();

			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred("VisaNet", message);
						
			throw new VisaNetNetworkingException ((short) 30003);
		}

		// The content type comes from the worker, not from urlConnection.
		String contentType = sslConnection.getContentType();

	    // A missing content type becomes an empty string, which the check below rejects.
	    if (contentType == null) {
			contentType = new String();
		} else {
			contentType = contentType.toLowerCase();
		}

		// Only five media types pass; for example "text/x-visa-ii/x-auth" passes, while
		// "text/html" or an empty type throws 30023.
		if (contentType.length() == 0 || !(
	   	       contentType.equalsIgnoreCase("x-data/xact-response") ||
	   		   contentType.equalsIgnoreCase("x-Visa-II/x-auth") ||
	  		   contentType.equalsIgnoreCase("text/x-visa-ii/x-auth") ||
	  		   contentType.equalsIgnoreCase("x-Visa-II/x-settle") ||
	  		   contentType.equalsIgnoreCase("text/x-visa-ii/x-settle"))) {
		     String message = "VirtualNetSSL.openConnection():"+
			    "Unsupported content type of "+
			    contentType;
		     if (Trace.isAnyoneTracing())
                 Trace.traceErrorOccurred("VisaNet", message);
		     throw new VisaNetNetworkingException((short) 30023);
		  } 

		  response = createTransactionResponse(request, contentType);
		  
      } catch (IOException e) {
		if (Trace.isAnyoneTracing())
                 Trace.traceErrorOccurred("VisaNet", "VirtualNetSSL.sendHttpRequest():IOException");
		throw new VisaNetNetworkingException((short) 30003);
	  }

      if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.sendHttpRequest()");

      return(response);

   }
   
	/**
	 * Synchronized so only one request at a time uses the shared worker field and commLock; the
	 * finally block kills the worker on success and on failure alike.
	 */
	public synchronized VisaNetSSLResponse sendRequest(VisaNetSSLRequest request) 
	   throws VisaNetNetworkingException {

        VisaNetSSLResponse vnsRes = null;
       
		try {
	   if (Trace.isAnyoneTracing())
      	   Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.sendRequest()");

		 		vnsRes = sendHttpRequest(request);

		} catch (VisaNetNetworkingException e) {
			throw e;
		} finally {

	       killConnection();
		}
		if (Trace.isAnyoneTracing())
      	   Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.sendRequest()");

		return(vnsRes);

    }
   
   /**
    * Throws 30006 once the superclass stopped flag is set; in loopback mode the reply is built
    * from the request's test record instead of the network.
    */
   public VisaNetAuthResponse authorize(VisaNetAuthRequest request, boolean upperLevelRetryRequested)
	  throws VisaNetNetworkingException {
   	   if (super.stopped)
	      throw new VisaNetNetworkingException((short) 30006);

   	   if (VisaNetCassette.doingLoopback()) {
	  	 try {
	   	   VisaNetTestRecord testRecord = request.getTestRecord();
	   	   byte[] rspBytes = testRecord.getResponseBytes(0, 0);
		   // A VisaNetFormatException from parsing the test record's bytes becomes 30010.
		   return request.createResponseObject(rspBytes, 0, rspBytes.length);
	       } catch (VisaNetFormatException e) {
	  	if (Trace.isAnyoneTracing())
		      Trace.traceDebug("VisaNet",
			  "VirtualNetSSL.authorize():"+
			  "  Unable to create response in loopback mode due to bad response bytes in test record.");
		throw new VisaNetNetworkingException((short) 30010); 
	     }	
	   } else {
         // A new AuthSSL is created for each call and given this link to send through.
         return (new AuthSSL(this)).authorize(request, upperLevelRetryRequested);
	   }
    }
	
    /**
     * Mirrors authorize, with loopback answers taken from the batch request's test record and live
     * requests delegated to a new DataCaptureSSL.
     */
    public VisaNetBatchResponse settle(VisaNetBatchRequest request, boolean upperLevelRetryRequested)
	  throws VisaNetNetworkingException {

    	   if (super.stopped)
	      throw new VisaNetNetworkingException((short) 30006);

    	   if (VisaNetCassette.doingLoopback()) {

	  	 try {
	   	   VisaNetTestRecord testRecord = request.getTestRecord();
	   	   byte[] rspBytes = testRecord.getResponseBytes(0, 0);
		   return request.createResponseObject(rspBytes, 0, rspBytes.length);
	           } catch (VisaNetFormatException e) {
	  	if (Trace.isAnyoneTracing())
		      Trace.traceDebug("VisaNet",
			  "VirtualNetSSL.settle():"+
			  "  Unable to create response in loopback mode due to bad response bytes in test record.");
		throw new VisaNetNetworkingException((short) 30010); 
	     }	

	   } else {

         return (new DataCaptureSSL(this)).settle(request, upperLevelRetryRequested);
	   }
    }

	
	/**
	 * Waits for the worker to read the HTTP headers, using the same retry and failure rules as the
	 * body read; it checks getCurrentResult, not getResult.
	 */
	private void readHeaders()
	throws VisaNetNetworkingException
	{
	
		String message;
		int result;

		if (Trace.isAnyoneTracing())
		  Trace.traceFunctionEntry("VisaNet", "VirtualNetSSL.readHeaders()");
	
		int retries =  super.tcpparms.getMaxReadRetries();
		while( retries >= 0) {
	    	// give up if the connection thread has been stopped
	    	if (sslConnection != null && sslConnection.isAlive()) {
	    		//not dead;
	    	} else {
	        	 throw new VisaNetNetworkingException((short) 30017);
	    	}

			try { 
			  synchronized(commLock) {
	    	  	sslConnection.readHeaders();
	      	  	// The timeout is configured in seconds; a 0 value makes wait block until notified.
	      	  	commLock.wait(super.tcpparms.getReadTimeout()*1000);
	    	  }
	    	} catch(InterruptedException e) {
	    		// The interrupt is traced as an error, then the result is read as if the wait had
	    		// ended.
	    		message = "VirtualNetSSL.readHeaders():Interrupted Exception. ";
	      		if (Trace.isAnyoneTracing())
                     Trace.traceErrorOccurred("VisaNet", message);
	    	} 
	   	
	   		result = sslConnection.getCurrentResult();

	   		if (result == SSLConnection.SUCCESS)
	  			break; // everything OK
	   	    if (result == SSLConnection.FAILURE_NO_RETRY) {
				killConnection();
				message = "VirtualNetSSL.readHeaders():failed, retry not valid.";
				if (Trace.isAnyoneTracing())
                     Trace.traceErrorOccurred("VisaNet", message);
				throw new VisaNetNetworkingException ((short) 30003);
	   		} 
			if (result == SSLConnection.PENDING) {
		      	//No response.  Assume its dead.  Get rid of the connection and return
			 	killConnection();
				message = "VirtualNetSSL.readHeaders():Not responding. ";
				if (Trace.isAnyoneTracing())
                     Trace.traceErrorOccurred("VisaNet", message);
				throw new VisaNetNetworkingException ((short) 30000);
	   		}

			//failed need to decide to quit or retries remaining 
			message = "VirtualNetSSL.readHeaders():Failed - retries remaining = " + retries;
			
			// With getMaxReadRetries() of 1, two retryable failures are allowed before this throws
			// 30003.
			if (retries < 1) {
				killConnection();
 				if (Trace.isAnyoneTracing())
                     Trace.traceErrorOccurred("VisaNet", message);
				throw new VisaNetNetworkingException ((short) 30003);
			}
			retries--;
			if (Trace.isAnyoneTracing())
              Trace.traceDebug("VisaNet", message);
		}
		
		if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.readHeaders()");
	}

 /**
  * Maps the numeric code in the first three characters of a gateway error response to an
  * exception, or returns true for any code not listed.
  */
 protected boolean processError(String errorResponse) 
	     throws VisaNetNetworkingException {

		if (Trace.isAnyoneTracing()) {
		   Trace.traceFunctionEntry("VisaNet",
					 "VirtualNetSSL.processError()");

		   Trace.traceDebug("VisaNet",
				    "ErrorResponse from VirtualNet SSL Gateway: "+errorResponse);
		} 
		
		boolean retry = false;

		// A response shorter than three characters throws StringIndexOutOfBoundsException, and a
		// non-numeric prefix throws NumberFormatException from the Integer parse.
		String errorCode= errorResponse.substring(0,3);
		errorResponse.substring(6);
		int eCode = (new Integer(errorCode)).intValue();

		// For example "509 ..." throws 30007, "504 ..." throws 30020, "502 ..." throws 30010, and
		// "500 ..." returns true.
		switch (eCode) {

		 case 502:
		 case 505:
		    if (Trace.isAnyoneTracing())
		      Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.processError()");
		    throw(new VisaNetNetworkingException((short) 30010));
    	 case 504:
    	 case 506:
    	 case 507:
    	 case 508:
    	 case 510:
    	 case 511:
    	 case 512:
    	 case 513:
    	 case 514:
		    if (Trace.isAnyoneTracing())
		      Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.processError()");
		    throw(new VisaNetNetworkingException((short) 30020));
 	     case 509:
		    if (Trace.isAnyoneTracing())
		      Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.processError()");
		    throw(new VisaNetNetworkingException((short) 30007));
	     // Each listed code throws, so the method never returns false.
	     default:
	        retry = true;
		    if (Trace.isAnyoneTracing())
		      Trace.traceFunctionExit("VisaNet", "VirtualNetSSL.processError()");
     		return (retry);
		}
	}
}
