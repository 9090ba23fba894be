package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetCassette;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FHMSDataCaptureIP extends DataCaptureIP
    implements VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes
{
	private static String Copyright() {
		return " Licensed Materials - Property of Examplesoft " +
			"(c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved. " +
			"  US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }


	// the timer T4 time for data capture (batch response wait time).  This is typically
  //	30 seconds
  private static final int TIMER_T4 = 30000;

  //	the max number of times to prompt the host to see if there's anything there
  private static final int RETRIES_BATCH_RESPONSE = 4;


  // the socket used to talk to VisaNet (or proxy)
  private ReconnectableVisaNetClientSocket rSocket;




  /**
   * Constructor for the FHMSDataCaptureIP instance
   *
   *@param tcpparms the VisaNetTCPParms instance constructed by the factory
   *@param vnip the VisaNetIP instance constructed by the factory
   */

  public FHMSDataCaptureIP (VisaNetTCPParms tcpparms,VirtualNetIP vnip)
  {
      super(tcpparms,vnip);
  }



  /**
   * Method to initiate a batch settlement.  A batch request is passed in, and a batch
   *  response is returned.
   *
   *@param request the batch request to be processed
   *@param upperLevelRetryRequested true if an upper level retry has previously been
   *               requested on this batch.
   *@return the new batch response object
   *@exception VisaNetNetworkingException thrown if some network errors (timeout, etc.)
   *           are discovered.
   */

  public VisaNetBatchResponse settle(VisaNetBatchRequest request,boolean upperLevelRetryRequested)
    throws VisaNetNetworkingException
  {
    // The return value is discarded, so this call has no effect on the flow below.
    VisaNetCassette.inTestMode();
	  boolean recordBlocking = false;

	if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry ("VisaNet", "FHMSDataCaptureIP.settleFHMS()");

    // mark the application type properly
    try
    {
      request.setApplicationType ('3');
    }
    catch (VisaNetFormatException visanetfex)
    {
    	// cannot occur if called with 3 on the setApplicationType call
		if (Trace.isAnyoneTracing())
			Trace.traceDebug ("VisaNet", "Unexpected error issuing setApplicationType on the request.");
    }

	request.setRetryStateOn (upperLevelRetryRequested);

    // connect to the appropriate VisaNet link
	rSocket = new ReconnectableVisaNetClientSocket(getFHMSBatchHost(),
			getSocksHost());

	// make sure we get immediate socket writes.
    rSocket.setTcpNoDelay(true);

	try
	{
		connectToVisaNetHostWithRetries (rSocket);

	    // send each message (representing an FHMS record to be sent to the host)
		byte[] settlementPacket = sendSettlementRecordsToFHMS (request);

		// now, let's process the response into a VisaNetBatchResponse instance.
		VisaNetBatchResponse vnbr = null;
		try
		{
			// The offset is 3 because the reader keeps two leading bytes before STX. The length
			// drops the final ETX.
			vnbr = new VisaNetBatchResponse (settlementPacket, 3, settlementPacket.length-1);
		}
		catch (VisaNetFormatException visanetfex)
		{
			// should never occur
			if (Trace.isAnyoneTracing())
				Trace.traceDebug ("VisaNet", "Unable to create response because of a format error in host data.");
			throw new VisaNetNetworkingException((short) 30010);
		}

		if (Trace.isAnyoneTracing())
		  Trace.traceFunctionExit ("VisaNet", "FHMSDataCaptureIP.settleFHMS()");

		// looks good!  Let's return the response to the caller
		return vnbr;
	}
	catch (VisaNetNetworkingException visanetnetex)
	{
		// we're closing down the socket.  This should cause the next call to reconnectIfKnownDown() to
		//	cause a reconnect to take place.
		rSocket.close();
		// and, let's rethrow the exception we just caught.
		throw visanetnetex;
	}
  }



  /**
   * Method to send all of the settlement records to FHMS
   *
	* @return the FHMS batch response packet
   */

  private byte[] sendSettlementRecordsToFHMS (VisaNetBatchRequest request)
    throws VisaNetNetworkingException
  {
	  if (Trace.isAnyoneTracing())
		  Trace.traceFunctionEntry ("VisaNet", "FHMSDataCaptureIP.sendSettlementRecordsToFHMS");

	  byte[] responsePacket = null;

	  // first, let's send the header message, all process args messages, and all detail
	  //	messages, and the trailer message.
	  try
	  {

	      // only send the test packet if told to (i.e., Settle with test packet)
		  if(request.getTestRecord() != null)
		  {
			  if (Trace.isAnyoneTracing())
				  Trace.traceDebug ("VisaNet", "Sending Test record packet");
			  byte testPacket[] = request.getTestRecord().getBytes (false, 3, 1);
			  VirtualNet.finalizePacketForFHMS(testPacket, (byte)3);
			  rSocket.write (testPacket);
			  rSocket.flush();
		  }

		  if (Trace.isAnyoneTracing())
			  Trace.traceDebug ("VisaNet", "Sending header packet");
		  byte headerPacket[] = request.getHeaderRecord().getBytes (false, 3, 1);

		  if (Trace.isAnyoneTracing())
		  	  Trace.traceDebug ("VisaNet",
		  		  "Header Rec Bytes : " + new String (headerPacket));
		  VirtualNet.finalizePacketForFHMS(headerPacket, (byte)23);
	      rSocket.write (headerPacket);
	      rSocket.flush();

		  if (Trace.isAnyoneTracing())
			  Trace.traceDebug ("VisaNet", "Sending parameter packet");
		  byte parmPacket[] = request.getParameterRecord().getBytes (false, 3, 1);

		  if (Trace.isAnyoneTracing())
		  	  Trace.traceDebug ("VisaNet",
		  		  "Parameter Rec Bytes : " + new String (parmPacket));

		   VirtualNet.finalizePacketForFHMS(parmPacket, (byte)23);
	      rSocket.write (parmPacket);
	      rSocket.flush();

		  VisaNetRecord[] detailRecords = request.getDetailRecords();

		  if (detailRecords != null)
		  {
	    	// looks like everything now good,
	    	//	so let's loop through all of the detail (and credit detail)
 	    	//		packets and add them totally independent of blocking and
	    	//		blocking rules.
			  for (int i = 0; i < detailRecords.length; i++)
			  {
	    		VisaNetRecord detailRecord = detailRecords[i];
				if (detailRecord != null)
				{
					if (Trace.isAnyoneTracing())
						Trace.traceDebug ("VisaNet", "Sending detail packet");
					byte detailPacket[] = detailRecord.getBytes (false, 3, 1);
					if (Trace.isAnyoneTracing())
					   Trace.traceDebug ("VisaNet",
											   "Detail Rec Bytes : " + new String (detailPacket));
					VirtualNet.finalizePacketForFHMS(detailPacket, (byte)23);
					rSocket.write (detailPacket);
					rSocket.flush();
				}
			  }
	 	  }

		  if (Trace.isAnyoneTracing())
			  Trace.traceDebug ("VisaNet", "Sending trailer packet");
		  byte trailerPacket[] = request.getTrailerRecord().getBytes (false, 3, 1);

		  if (Trace.isAnyoneTracing())
		  	  Trace.traceDebug ("VisaNet",
		  		  "Trailer Rec Bytes : " + new String (trailerPacket));
		   // The trailer is closed with ETX (3), while the other records use ETB (23), so the host
		   // can tell the batch is complete.
		   VirtualNet.finalizePacketForFHMS(trailerPacket, (byte)3);
	      rSocket.write (trailerPacket);
	      rSocket.flush();

		//Get the FHMS Batch Response
		responsePacket = readFHMSBatchResponse();

  	  }
	  catch (IOException ioex)
	  {
      if (Trace.isAnyoneTracing())
        Trace.traceDebug ("VisaNet", "Error writing settlement records.");
		// Any I/O error from writing or reading is mapped to 30002, including a socket timeout
		// while waiting for the response.
		throw new VisaNetNetworkingException((short) 30002);
	  }

	  if (Trace.isAnyoneTracing())
		  Trace.traceFunctionExit ("VisaNet", "FHMSDataCaptureIP.sendSettlementRecordsToFHMS");

	  return responsePacket;
  }



  /**
   * Method to read and return the FHMS batch response.  This packet is actually the response packet
   *	to the SETTLE command.
   * @exception IOException on I/O errors (incl. timeout)
   */

  private byte[] readFHMSBatchResponse ()
    throws java.io.IOException, VisaNetNetworkingException
  {
    if (Trace.isAnyoneTracing())
      Trace.traceDebug ("VisaNet", "Waiting for batch response.");

	long startTime = System.currentTimeMillis();

    // short timeout in order to prevent people from getting held up for long periods
    //	if host goes down.
    rSocket.setSoTimeout(TIMER_T4 );

	byte outputPacket[] = null;

    int retryCount = RETRIES_BATCH_RESPONSE;

    boolean done = false;

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // read characters, stripping parity, and looking at each one
    //	after the first two.  <STX> must come first; once <ETX>
    //	is found we stop reading.
    boolean stxSeen = false;
    outputPacket = null;

    int loop = 0;

    while (outputPacket == null)
    {
    	int thebyte = readByteWithoutParity(rSocket);
   		 //If thebyte == -2 then a timeout occurred.
		if (thebyte != -2)
    	{
    		baos.write(thebyte);

			// This caps the response at 1000 bytes, so a host that never sends ETX cannot grow the
			// buffer without limit.
			if ( baos.size() > 1*1000)
			{
				if (Trace.isAnyoneTracing())
				  Trace.traceDebug ("VisaNet", "Batch response was too large");
				throw new VisaNetNetworkingException((short) 30009);
			}

    		//Try not to detect <STX> and <ETX> using the first 2 bytes, Particularly <ETX> as calculation of LRC
    		//will be easier.
    		if(loop++ < 2)
    			continue;

			if (!stxSeen)
			{
				// looking for STX
				if (thebyte != 2)
				{
					 if (Trace.isAnyoneTracing())
				   	   Trace.traceDebug ("VisaNet", "Unexpected byte value received (decimal) "+thebyte);
		  	   		 throw new VisaNetNetworkingException((short) 30007);
				 }
					stxSeen = true;
			}
			// ETX
			else if (thebyte == 3)
			{
				if (Trace.isAnyoneTracing())
				   Trace.traceDebug ("VisaNet", "Got ETX, Stop reading");

				// ETX was already written when it was read, so the packet ends in two ETX bytes.
				// The length of length-1 passed in settle drops only the second one.
				baos.write(thebyte);
				outputPacket = baos.toByteArray();
			}
		}
		// give up once the batch response wait time is exceeded
    	if(System.currentTimeMillis() - startTime > TIMER_T4)
    	{
			if (Trace.isAnyoneTracing())
			  Trace.traceDebug ("VisaNet", "Reached time limit reading batch response");
		  	throw new VisaNetNetworkingException((short) 30008);
		}
    }
    if (Trace.isAnyoneTracing() && outputPacket != null)
      Trace.traceDebug ("VisaNet", "Host batch response bytes: "+
		new ByteArray (outputPacket).toString());


    return outputPacket;
  }



}
