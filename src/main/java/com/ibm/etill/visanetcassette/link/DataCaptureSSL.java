package com.ibm.etill.visanetcassette.link;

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
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Class that talks SSL (HTTPS) to obtain daily settlement from VisaNet.
 */

public class DataCaptureSSL
    implements VisaNetConstants, VisaNetLLPConstants, VisaNetReturnCodes
{

	private static String Copyright() {
		return " Licensed Materials - Property of Examplesoft " +
			"(c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved. " +
			"  US Government Users Restricted Rights - Use, duplication or " +
			" disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }


  private VirtualNetSSL virtualNetSSL = null;

  /**
   * Constructor for the DataCaptureSSL instance
   *
   *@param vnssl the VisaNetSSL instance constructed by the factory
   */

  public DataCaptureSSL (VirtualNetSSL vnssl)
  {
    virtualNetSSL = vnssl;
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
      //set up VisaNetSSLResponse class variable
      VisaNetSSLResponse vnsRes = null;

	  if (Trace.isAnyoneTracing())
		  Trace.traceFunctionEntry ("VisaNet", "DataCaptureSSL.settle()");

	  // create settlement records using data in batch request
	  Vector settlementBlocks = null;

	// mark the application type properly
    try
    {
      // '1' marks this request for the SSL path, while FHMSDataCaptureIP uses '3'. The catch below
      // only traces, so settle goes on even if this call fails.
      request.setApplicationType ('1');
    }
    catch (VisaNetFormatException visanetfex)
    {
    	// cannot occur if called with 1 on the setApplicationType call
		if (Trace.isAnyoneTracing())
			Trace.traceDebug ("VisaNet", "Unexpected error issuing setApplicationType on the request.");
    }

	// This must be set before the blocks are built, because the record bytes are generated from
	// the request state.
	request.setRetryStateOn (upperLevelRetryRequested);

	// mark request as blocking (broken into transport blocks without regard to individual
	//  VisaNet records).
	request.setBlockingOn(true);

	// If settling to VisaNet (not in test mode) the blocking is done by VirtualNet,
	// otherwise one packet per record is built
	if(virtualNetSSL.tcpparms.getDestIsVisaNet() && !VisaNetCassette.inTestMode())
	{
	  //Build a single settlement message
	  settlementBlocks = VirtualNet.createSettlementBlocks(request);
	}
	else
	{
		//Build a settlement message for FHMS
		settlementBlocks = createSettlementRecordsForFHMS(request);
	}

    // Both branches give blocks that already carry STX, ETX and LRC, so createSettlementMessage
    // only concatenates them.
    byte[] settlementPacket = null;

    try
    {
      settlementPacket = createSettlementMessage (settlementBlocks, request);
    }
    catch (IOException ioex)
    {
        if (Trace.isAnyoneTracing())
          Trace.traceDebug ("VisaNet", "createSettlementMessage IOException");
      throw new VisaNetNetworkingException((short) 30010);
    }

    if (Trace.isAnyoneTracing())
    {
      Trace.traceDebug ("VisaNet", "About to send settlement message");
      // This concatenation prints the array identity, not its contents.
      Trace.traceDebug ("VisaNet", "Settlement Packet =" + settlementPacket);
    }

    //send the settlement packet
    vnsRes = virtualNetSSL.send("SETTLE", settlementPacket, "x-Visa-II/x-settle");

	if (Trace.isAnyoneTracing())
	  Trace.traceDebug ("VisaNet", "DataCaptureSSL.settle(): vnsRes = "+
	  System.getProperty("line.separator")+ vnsRes.getContentType() +
	  System.getProperty("line.separator")+ vnsRes.getResponseType() +
	  System.getProperty("line.separator")+ vnsRes.getMessage());



    //the output packet
    byte[] responsePacket = null;

    //Check for errors
    String contentType = vnsRes.getContentType();

    // An error payload is handed to processError, and the method then goes on to check its framing
    // as if it were a response. Whether processError throws decides whether that check is ever
    // reached.
    if(contentType.equals("x-data/xact-error"))
    {
	  if (Trace.isAnyoneTracing())
		  Trace.traceDebug ("VisaNet", "Error returned in https response.");
      responsePacket = vnsRes.getMessage();
      virtualNetSSL.processError (new String(responsePacket));

    }
    else if( (!virtualNetSSL.tcpparms.getDestIsVisaNet() && contentType.toLowerCase().equals("text/x-visa-ii/x-settle"))
      || (virtualNetSSL.tcpparms.getDestIsVisaNet() && contentType.equals("x-data/xact-response")))
    {
	      //go ahead and get the byte stream
  	      responsePacket = vnsRes.getMessage();
    }
    else
    {
	  if (Trace.isAnyoneTracing())
		  Trace.traceDebug ("VisaNet", "Received an unexpected mime type: "+ contentType);
      throw new VisaNetNetworkingException((short) 30021);
    }

    //Check the framing (<STX> ... <ETX> LRC) of the returned stream
    byte[] responsePacketBytes = responsePacket;
    // This throws unless the packet starts with STX and has a matching LRC after ETX.
    byte[] finalPacket = processResponsePacket(responsePacketBytes);


    // everything is fine if we get here.
    //	so it's time to create a response object
    VisaNetBatchResponse vnbr = null;
    try
    {
       // The offset and length skip the leading STX and the trailing ETX and LRC. For example, a
       // 10-byte packet passes bytes 1 through 8 to the response.
       vnbr = new VisaNetBatchResponse (finalPacket, 1, finalPacket.length-2);
    }
    catch (VisaNetFormatException visanetfex)
    {
    	// should never occur
		if (Trace.isAnyoneTracing())
			Trace.traceDebug ("VisaNet", "Unable to create response because of a format error in host data.");
    	throw new VisaNetNetworkingException((short) 30010);
    }

	if (Trace.isAnyoneTracing())
	  Trace.traceFunctionExit ("VisaNet", "DataCaptureSSL.settle()");

    return vnbr;
  }



  /**
   * Method to process the settlement response packet.  It strips the parity bit,
   *	expects STX at the beginning, stops after ETX plus the LRC byte and
   *	performs an LRC check on the entire packet.
   *
   *@param responsePacket the packet to process
   *@return the processed packet
   */

  private byte[] processResponsePacket (byte[] responsePacket)
    throws VisaNetNetworkingException
  {
    byte outputPacket[] = null;

    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // read the packet up until STX (i.e. the settlement response header)
    byte[] finalPacket = null;
    boolean stxSeen = false;

    for(int i = 0; i < responsePacket.length;i++)
    {
      // Parity is stripped from every byte, including the byte checked for STX. A high-bit STX
      // (0x82) therefore still counts as STX.
      int thebyte = responsePacket[i] & 0x007f;

      baos.write(thebyte);

      if(!stxSeen)
      {
        // STX
        if(thebyte != 2)
        {
				if (Trace.isAnyoneTracing())
					Trace.traceDebug ("VisaNet", "Unexpected byte value received = "+thebyte);
          // The first byte must be STX. Any leading byte other than STX rejects the whole packet.
          throw new VisaNetNetworkingException((short) 30007);
        }
        stxSeen = true;
      }
      // ETX
      else if(thebyte == 3)
      {
        if (Trace.isAnyoneTracing())
          Trace.traceDebug ("VisaNet", "Got ETX, now reading LRC byte");
        // also read the following byte (LRC)
        thebyte = responsePacket[i+1];
        baos.write(thebyte);

        // all done
        outputPacket = baos.toByteArray();

        // Anything after ETX and the LRC byte is ignored.
        break;
      }
    }

    // Null means no ETX was found, which covers both an empty array and a packet cut short.
    if (outputPacket == null)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceDebug ("VisaNet", "Unexpected byte value received");
        throw new VisaNetNetworkingException((short) 30007);
     }

    // Lastly, perform LRC check on entire packet
    byte computedLRC = VirtualNet.computeLRC(outputPacket, 1, outputPacket.length-2, false);
    byte receivedLRC = outputPacket[outputPacket.length-1];

    if (computedLRC != receivedLRC)
    {
      if (Trace.isAnyoneTracing())
        Trace.traceDebug ("VisaNet", "LRC checks failed on batch response.");
      throw new VisaNetNetworkingException((short) 30014);
    }

    return outputPacket;
  }




 /**
  * Method which creates the full settlement message (taking it in blocks)
  *
  *@param blocksToSend vector containing settlement blocks
  *@return byte array containing the settlement packet in its entirety
  */

  private byte[] createSettlementMessage(Vector blocksToSend, VisaNetBatchRequest request) throws IOException
  {
    if (Trace.isAnyoneTracing())
      Trace.traceFunctionEntry ("VisaNet", "DataCaptureSSL.createSettlementMessage");

    byte [] bytes = null;

    //The stream for building the settlement packet
    ByteArrayOutputStream settlementMessage = new ByteArrayOutputStream();

	//Should a test record be prepended to the settlement message
    if(VisaNetCassette.inTestMode() && request.getTestRecord() != null)
    {
		if (Trace.isAnyoneTracing())
			Trace.traceDebug ("VisaNet", "Prepending Test record to settlement message");
      // A test record is added only in test mode. It is closed with ETX (3) as a block of its own,
      // ahead of the batch blocks.
      byte[] testPacket = request.getTestRecord().getBytes(false, 1, 2);
      VirtualNet.finalizePacket(testPacket, (byte)3);
      settlementMessage.write(testPacket);
    }

    //The settlementBlocks contain STX,ETX and LRC at this point.
    Enumeration blocks = blocksToSend.elements();

    while(blocks.hasMoreElements())
    {
      byte[] blockBytes = (byte[]) blocks.nextElement();

      settlementMessage.write(blockBytes);
    }

    if (Trace.isAnyoneTracing())
      Trace.traceFunctionExit ("VisaNet", "DataCaptureSSL.createSettlementMessage");

    // ByteArrayOutputStream holds everything in memory, so the flush and close after toByteArray
    // have no effect on the result.
    bytes = settlementMessage.toByteArray();
    settlementMessage.flush();
    settlementMessage.close();
    return bytes;
  }

 /*
  * Creates one finalized packet per settlement record to be sent to FHMS
  */
  private Vector createSettlementRecordsForFHMS(VisaNetBatchRequest request)
			throws VisaNetNetworkingException
  {
      if (Trace.isAnyoneTracing())
		Trace.traceFunctionEntry ("VisaNet", "DataCaptureSSL.createSettlementRecordsForFHMS");

	  // Header, parameter and detail packets end in ETB (23). Only the trailer ends in ETX (3),
	  // which marks the end of the batch.
	  Vector blocks = new Vector();
	  byte[] bytes = null;

	  // final bytes to send to host later
	  try
	  {
		byte headerPacket[] = request.getHeaderRecord().getBytes (false, 1, 2);
		if (Trace.isAnyoneTracing())
		   Trace.traceDebug ("VisaNet",
								   "Adding Header Rec Bytes : " + new String (headerPacket));

		VirtualNet.finalizePacket(headerPacket, (byte)23);
		blocks.addElement(headerPacket);

		byte parmPacket[] = request.getParameterRecord().getBytes (false, 1, 2);
		if (Trace.isAnyoneTracing())
		   Trace.traceDebug ("VisaNet",
								   "Adding Parameter Rec Bytes : " + new String (parmPacket));
		VirtualNet.finalizePacket(parmPacket, (byte)23);
		blocks.addElement(parmPacket);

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
				// Null entries in the detail array are skipped, not sent as empty packets.
				if (detailRecord != null)
				{
					byte detailPacket[] = detailRecord.getBytes (false, 1, 2);
					if (Trace.isAnyoneTracing())
					   Trace.traceDebug ("VisaNet",
											   "Adding detail Rec Bytes : " + new String (detailPacket));
					VirtualNet.finalizePacket(detailPacket, (byte)23);
					blocks.addElement(detailPacket);
				}
			}
	 	}

		byte trailerPacket[] = request.getTrailerRecord().getBytes (false, 1, 2);
		if (Trace.isAnyoneTracing())
		   Trace.traceDebug ("VisaNet", "Adding Trailer Rec Bytes : " + new String (trailerPacket));
		VirtualNet.finalizePacket(trailerPacket, (byte)3);
		blocks.addElement(trailerPacket);

	  }
	  catch (Exception visanetfex)
    {
    	// should never occur
		if (Trace.isAnyoneTracing())
			Trace.traceDebug ("VisaNet", "Unable to create response because of a format error in host data.");
    	throw new VisaNetNetworkingException((short) 30010);
    }

      if (Trace.isAnyoneTracing())
		Trace.traceFunctionExit ("VisaNet", "DataCaptureSSL.createSettlementRecordsForFHMS");

	return blocks;
  }

}
