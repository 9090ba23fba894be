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
import java.util.Iterator;
import java.util.Vector;

/**
 * This DataCaptureIP is used to talk to the VisaNet host.
 * This Vital transfer protocol contains the mechanism 
 * needed to transmit settlement records and receive the
 * batch response from the VisaNet host.
 * 
 */
public class VitalDataCaptureIP extends DataCaptureIP implements VisaNetConstants,VisaNetLLPConstants,VisaNetReturnCodes{

	private static final int TIMER_T1 = 15000;  //15 seconds
	private static final int TIMER_T2 = 16000;  //16 seconds
	private static final int TIMER_T3 = 4000;  //4 seconds
	private static final int TIMER_T4 = 30000; //30 seconds
	
	private static final int RETRIES_SETTLE_RECORD = 3;  //3 retries 
	private static final int RETRIES_BATCH_RESPONSE = 4; //4 retries

	private ReconnectableVisaNetClientSocket rSocket;
	private byte[] earlyResponse; //spot for early batch response if received early

	//low level functions for VisaNet socket connectivity
	//low level functions for ENQ, ACK, DLE EOT,NACK, etc...

   /**
	 * Creates a new VitalDataCaptureIP instance using the VisaNetTCPParms
	 * indentifying the VisaNet host for connection purposes and the requesting 
	 * VirtualNetIP.
	 * 
	 * @param tcpparms a VisaNetTCPParms object referencing the VisaNet "network" 
	 * or host.
	 * @param vnip a reference to the VirtualNetIP (the requester).
	 */
	public VitalDataCaptureIP(VisaNetTCPParms tcpparms,VirtualNetIP vnip) {
	    super(tcpparms,vnip);
	}

	/**
	 * Sends the settlement records. Outside of test mode the records are
	 * sent in blocks, otherwise they are sent one record at a time.
	 * @param request the VisaNetBatchRequest referencing the settlement
	 * record(s) for the request.
	 * @param upperLevelRetryRequested true, if this settlement is a repeat 
	 * 	 							   of an attempt previously handled by
	 * 	 							   this Cassette.
	 * @return VisaNetBatchResponse  - the batch response from the host.
	 */
	public VisaNetBatchResponse settle(VisaNetBatchRequest request,boolean upperLevelRetryRequested)
			throws VisaNetNetworkingException
	{
		if(Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet","VitalDataCaptureIP.settle()");
		
		Vector settlementBlocks = null; //one or more blocks of settlement data

		boolean inTestMode = VisaNetCassette.inTestMode();		
		boolean recordBlocking = !inTestMode;

		try {
			// A format error here is only traced; the request is still sent.
			request.setApplicationType('3');
		}
		catch(VisaNetFormatException vnfe) {
			if(Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet","Unexpected error issuing setApplicationType on the request.");	
		}
		
		//retry state follows the caller's request
		request.setRetryStateOn(upperLevelRetryRequested);
		// In blocking mode the blocks are built before connecting, so a fault in building them
		// happens before any socket is opened.
		if(recordBlocking) {
			request.setBlockingOn(true);
			settlementBlocks = VirtualNet.createSettlementBlocks(request);	
		}

		rSocket = new ReconnectableVisaNetClientSocket(getVisaNetHost(),getSocksHost());
		rSocket.setTcpNoDelay(true); //meaning that Nagles algorithm will NOT be used
		try {
			connectToVisaNetHostWithRetries(rSocket); //will retry as needed

			byte[] responsePacket = null;
			if(recordBlocking) {
				responsePacket = sendSettlementBlocks(settlementBlocks,request);
			}
			else {
				responsePacket = sendSettlementRecords(request);
			}
			// The ACK tells the host the batch response was accepted; the socket is closed only
			// after it has been flushed.
			sendAckAndClose();

			VisaNetBatchResponse vnbr = null;
			try {
				// The response packet is framed STX ... ETX LRC; offset 1 skips the STX and
				// length-2 drops it and the LRC, so the ETX is the last byte passed.
				vnbr = new VisaNetBatchResponse(responsePacket,1,responsePacket.length-2);
			}
			catch(VisaNetFormatException vnfe) {
				if(Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","Unable to create response because of a format error in host data.");
				throw new VisaNetNetworkingException((short)30010);
			}
			if(Trace.isAnyoneTracing())
				Trace.traceFunctionExit("VisaNet","VitalDataCaptureIP.settle()");
			return vnbr;
		}
		catch(BatchResponseReceivedEarlyException brree) {
			if(Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet","Received batch response early.");

			sendAckAndClose();

			VisaNetBatchResponse vnbr = null;
			try {
				// Same framing as the normal path; earlyResponse was filled by receiveNextAckOrBel
				// just before it threw BatchResponseReceivedEarlyException.
				vnbr = new VisaNetBatchResponse(earlyResponse,1,earlyResponse.length-2);
			}
			catch(VisaNetFormatException vnfe) {
				if(Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","Unable to create response because of a format error in host data.");
				throw new VisaNetNetworkingException((short)30010);
			}
			if(Trace.isAnyoneTracing())
				Trace.traceFunctionExit("VisaNet","VitalDataCaptureIP.settle()");
			return vnbr;
		}
		catch(VisaNetNetworkingException vnne) {
			rSocket.closeSendingDLEandEOT();
			throw vnne;
		}		
	}


	private void sendAckAndClose() throws VisaNetNetworkingException {
		try {
			byte[] outACK = new byte[1];
			outACK[0] = 6; //ACK
			rSocket.write(outACK);
			rSocket.flush();
		}
		catch(IOException ioe) {
			throw new VisaNetNetworkingException((short)30002);
		}
		rSocket.close();
	}		

	private byte[] sendSettlementBlocks(Vector blocksToSend,VisaNetBatchRequest request)
		throws VisaNetNetworkingException,BatchResponseReceivedEarlyException
	{
		if(Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet","VitalDataCaptureIP.sendSettlementBlocks");

		byte[] responsePacket = null;

		try {
			//First send test record packet, if any
			if(request.getTestRecord()!=null) {
				if(Trace.isAnyoneTracing())
				        Trace.traceDebug("VisaNet","Sending Test record packet");
				// The offsets 1 and 2 leave one leading byte for STX and one trailing byte for the
				// LRC, which finalizePacket fills in together with the given end byte.
				byte[] testPacket = request.getTestRecord().getBytes(false,1,2); //leaves room for STX & LRC
                        // The test record is sent with no wait for an ACK or BEL; the first record
                        // that waits for one is the first block that follows.
                        VirtualNet.finalizePacket(testPacket,(byte)3); //ETX
                        rSocket.write(testPacket);
                        rSocket.flush();
			}

			//Then send batch blocks with prompting for ACK or BEL in between.
			Iterator blocks = blocksToSend.iterator();
			while(blocks.hasNext()) {
				byte[] blockBytes = (byte[])blocks.next();
			    rSocket.write(blockBytes);
			    rSocket.flush();				

				if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Settlement block sent.");
				//But, not after sending the last one ... that one is answered by the DC2 and batch response.
				if(blocks.hasNext()) {
					receiveNextAckOrBel(blockBytes);
				}
			}

            //Finally read the DC2 and the batch response
           responsePacket = readDC2AndBatchResponse((byte[])blocksToSend.get(blocksToSend.size()-1));

		}
		catch(IOException ioe) {
			if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Error writing settlement records.");
			throw new VisaNetNetworkingException((short)30002);
		}

		if(Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet","VitalDataCaptureIP.sendSettlementBlocks");

		return responsePacket;
	}

	private byte[] sendSettlementRecords(VisaNetBatchRequest request)
		throws VisaNetNetworkingException,BatchResponseReceivedEarlyException
	{
		if(Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet","VitalDataCaptureIP.sendSettlementRecords");

		byte[] responsePacket = null;

		try {
			//First send test record packet, if any
			if(request.getTestRecord()!=null) {
				if(Trace.isAnyoneTracing())
				        Trace.traceDebug("VisaNet","Sending Test record packet");
				byte[] testPacket = request.getTestRecord().getBytes(false,1,2); //leaves room for STX & LRC
                        VirtualNet.finalizePacket(testPacket,(byte)3); //ETX
                        rSocket.write(testPacket);
                        rSocket.flush();
			}

			//Then send header packet
		  if(Trace.isAnyoneTracing())
		        Trace.traceDebug("VisaNet","Sending header packet");
		  byte[] headerPacket = request.getHeaderRecord().getBytes(false,1,2); //leaves room for STX & LRC
                 // Every record but the last ends with ETB; only the trailer and the test record
                 // end with ETX.
                 VirtualNet.finalizePacket(headerPacket,(byte)23); //ETB
                 rSocket.write(headerPacket);
                 rSocket.flush();
                 receiveNextAckOrBel(headerPacket);

                 //Then send parameter packet
		  if(Trace.isAnyoneTracing())
		        Trace.traceDebug("VisaNet","Sending parameter packet");
		  byte[] parmPacket = request.getParameterRecord().getBytes(false,1,2); //leaves room for STX & LRC
                 VirtualNet.finalizePacket(parmPacket,(byte)23); //ETB
                 rSocket.write(parmPacket);
                 rSocket.flush();
                 receiveNextAckOrBel(parmPacket);

                 //Then send detail packets
		  VisaNetRecord[] detailRecords = request.getDetailRecords();
		  if(detailRecords!=null) {
                   for(int i=0; i<detailRecords.length; i++) {
                          VisaNetRecord detailRecord = detailRecords[i];
                          // Null entries in the detail array are skipped; they are not sent and
                          // use no ACK/BEL turn.
                          if (detailRecord !=null) {
                       	     if(Trace.isAnyoneTracing())
                                    Trace.traceDebug("VisaNet","Sending detail packet");
                              byte[] detailPacket = detailRecord.getBytes(false,1,2); //leaves room for STX & LRC
                                    VirtualNet.finalizePacket(detailPacket,(byte)23); //ETB
                                    rSocket.write(detailPacket);
                                    rSocket.flush();
                                    receiveNextAckOrBel(detailPacket);
                          }
                     }
                 }

                 //Finally send trailer packet
		  if(Trace.isAnyoneTracing())
		        Trace.traceDebug("VisaNet","Sending trailer packet");
		  byte[] trailerPacket = request.getTrailerRecord().getBytes(false,1,2); //leaves room for STX & LRC
                 VirtualNet.finalizePacket(trailerPacket,(byte)3); //ETX
                 rSocket.write(trailerPacket);
                 rSocket.flush();

                 //Finally read the DC2 and the batch response
                 responsePacket = readDC2AndBatchResponse(trailerPacket);

		}
		catch(IOException ioe) {
			if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Error writing settlement records.");
			throw new VisaNetNetworkingException((short)30002);
		}

		if(Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet","VitalDataCaptureIP.sendSettlementRecords");

		return responsePacket;
	}

	private byte[] readDC2AndBatchResponse(byte[] packetContainingTrailer)
		throws VisaNetNetworkingException,BatchResponseReceivedEarlyException
	{
		byte[] response = null;
		rSocket.setSoTimeout(TIMER_T4);
		int retryCount = RETRIES_SETTLE_RECORD;
		boolean done = false;

		if(Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("VisaNet","VitalDataCaptureIP.readDC2AndBatchResponse");

		// Each pass waits up to T4 (30 s) for one control byte; a NAK resends the trailer packet
		// and loops, at most RETRIES_SETTLE_RECORD (3) times, so the trailer goes out at most 4
		// times in all.
		while(!done) {
		    //The DC2 is expected within the T4 timeout; the batch response must
		    //arrive within what is left of it.

			long startTime = System.currentTimeMillis();
			
			try{
				if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Attempting to read DC2 byte");	
				int thebyte = readByteWithoutParity(rSocket);
				// Timing out with no byte at all fails at once with 30008; only a NAK leads to a
				// retry.
				if(thebyte!=-2) { //-2 means the read timed out
					if(thebyte==18) { //DC2
						if(Trace.isAnyoneTracing())
								Trace.traceDebug("VisaNet","Got the DC2 as expected.");										
						done = true;
				                // The batch response gets only the part of T4 left after the DC2
				                // arrived: if the DC2 took 12000 ms, the response has 30000 -
				                // 12000 = 18000 ms.
				                response = readBatchResponse(false,TIMER_T4 - (System.currentTimeMillis()-startTime));	
					}
					else if(thebyte==21) { //NAK
						if(retryCount>0) {
							--retryCount;
							if(Trace.isAnyoneTracing())
									Trace.traceDebug("VisaNet","Host didn't like the trailer record.  Resend the record.");							
							rSocket.write(packetContainingTrailer);
				       		rSocket.flush();					
						} 
						else {
							if(Trace.isAnyoneTracing())
								Trace.traceDebug("VisaNet","Host didn't like LRC/parity of trailer record.  Retries exhausted.");									
							throw new VisaNetNetworkingException((short)30013);
						}
					}
					//if we see an STX here, then assume the batch response was received early
					//and will be handled here accordingly.
					else if(thebyte==2) { //STX
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Response received early ... but handling it.");		
						done = true;
						response = readBatchResponse(true,TIMER_T4 - (System.currentTimeMillis() - startTime));
					}
					else { //anything other than a DC2, NAK or STX byte here is an error.
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Unexpected byte value " + thebyte + " received");							
						throw new VisaNetNetworkingException((short)30007);										
					}
				}
				else {
					//Timeout
					if(Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","Took too long to get DC2 from VisaNet host.");	
					throw new VisaNetNetworkingException((short)30008);
				}
			}
			catch(IOException ioe) {
				if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Socket read failed reading DC2.");	
				throw new VisaNetNetworkingException((short)30003);
			}
		}

		if(Trace.isAnyoneTracing())
			Trace.traceFunctionExit("VisaNet","VitalDataCaptureIP.readDC2AndBatchResponse");
		return response;
	}

	private byte[] readBatchResponse(boolean earlyBatchResponse,long timerLeft) throws IOException,VisaNetNetworkingException {
		   if(Trace.isAnyoneTracing())
		   	Trace.traceDebug("VisaNet","Waiting for batch response w/ " + timerLeft + " milliseconds left to receive it.");

		   long startTime = System.currentTimeMillis();
		   // A 100 ms socket timeout turns each read into a short poll, so the elapsed time
		   // against timerLeft is checked about every 100 ms, not after one long blocking read.
		   rSocket.setSoTimeout(100);
		   //for partial reads
		   byte[] outputPacket = null;
		   int retryCount = RETRIES_BATCH_RESPONSE;
		   boolean done = false;
		   while(!done) {
                  // Each retry starts with an empty buffer; the resent response must begin with a
                  // fresh STX.
                  ByteArrayOutputStream baos = new ByteArrayOutputStream();
                  // When the caller already consumed the STX, it is put back into the buffer so
                  // the packet keeps its STX ... ETX LRC layout for the LRC check below.
                  if(earlyBatchResponse) baos.write(2); //STX already received
                  boolean stxSeen = earlyBatchResponse;
		    	   outputPacket = null;
                  while(outputPacket==null) {
                  	   int thebyte = readByteWithoutParity(rSocket);
                      if(thebyte!=-2) { //-2 means the read timed out
                          baos.write(thebyte);
                          //arbitrary limit on the size of the response
                          if(baos.size() > 1000) {
								if(Trace.isAnyoneTracing())
									Trace.traceDebug("VisaNet","Batch response was too large");
                              throw new VisaNetNetworkingException((short)30009);
                          }
                          if(stxSeen==false) {
                              if(thebyte!=2) { //STX
									if(Trace.isAnyoneTracing())
										Trace.traceDebug("VisaNet","Unexpected byte value received (decimal) "+thebyte);
                                   throw new VisaNetNetworkingException((short)30007);
                              }
                              else {
                              	stxSeen = true;
                              }
                          }
                          else {
                          	if(thebyte==3) { //ETX
								if(Trace.isAnyoneTracing())
									Trace.traceDebug("VisaNet","Got ETX, now reading LRC byte");
                              		// The LRC byte is read with rSocket.readByte directly, not
                              		// readByteWithoutParity, because the check byte is kept
                              		// exactly as received.
                              		thebyte = rSocket.readByte(getVirtualSocketNumber());
                              		while(thebyte==-2) {
                              		    thebyte = rSocket.readByte(getVirtualSocketNumber());
                              		    if(System.currentTimeMillis()-startTime > timerLeft) {
											if(Trace.isAnyoneTracing())
												Trace.traceDebug("VisaNet","Timed out waiting for LRC byte.");												
                              		    	    throw new VisaNetNetworkingException((short)30008);
                              		    }
                                   }
                                   baos.write(thebyte);
                          		    outputPacket = baos.toByteArray();
                          	} 
                          }
                     }
                     if(System.currentTimeMillis()-startTime > timerLeft) {
							if(Trace.isAnyoneTracing())
								Trace.traceDebug("VisaNet","Reached time limit reading batch response");							
                          throw new VisaNetNetworkingException((short)30008);
                     }
                }
                //got here w/ outputPacket, now check LRC
                byte computedLRC = VirtualNet.computeLRC(outputPacket, 1, outputPacket.length-2, false);
                byte receivedLRC = outputPacket[outputPacket.length-1];
                if(computedLRC != receivedLRC) {
                	// At most RETRIES_BATCH_RESPONSE (4) NAKs are sent, so the response is read at
                	// most 5 times before failing with 30014.
                	if(retryCount > 0) {
                		--retryCount;
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","LRCs didn't match send NAK and read response again.");
						// After a NAK the host resends the whole response, so the timer restarts
						// at the full T4 instead of what was left before.
						timerLeft = TIMER_T4;							
                	        byte[] outNAK = new byte[1];
				        outNAK[0] = 21; //NAK
				        rSocket.write(outNAK);
				        rSocket.flush();
				        earlyBatchResponse = false; //the resent response carries its own STX
                	}
                	else {
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","LRC checks failed on batch response. Retries exhausted.");
                		throw new VisaNetNetworkingException((short)30014);
                	}
                }
                else {
                	done = true;
                }
            }//end while not done
				
			if(Trace.isAnyoneTracing()) {
				if(outputPacket != null) {
					Trace.traceDebug("VisaNet","Host batch response bytes: " + new ByteArray(outputPacket).toString());
				}
			}
			
            return outputPacket;
   }

	/**
	 * The ACK/BEL expectation persists across calls to receiveNextAckOrBel and across settle()
	 * calls on the same instance; it is never reset here.
	 */
	private boolean AckNext = true; // toggled after each expected ACK or BEL is read

	//The host answers records alternately with an ACK and a BEL
	private void receiveNextAckOrBel(byte[] lastPacketSent)
		throws VisaNetNetworkingException,BatchResponseReceivedEarlyException
	{
		// T2 (16 s) waits for the host's answer to a record; after a timeout an ENQ is sent and T3
		// (4 s) waits for the answer to the ENQ.
		final int STATE_T2_TIMER_STARTED = 1;
		final int STATE_T3_TIMER_STARTED = 2;

		rSocket.setSoTimeout(TIMER_T2);
		int state = STATE_T2_TIMER_STARTED;
		int retryCount = RETRIES_SETTLE_RECORD;
		boolean done = false;

		while(!done) {

		try {
		int thebyte = readByteWithoutParity(rSocket);
		if(thebyte!=-2) { //-2 means the read timed out
			if(thebyte==6 || thebyte==7) { //ACK or BEL
				// Only the byte expected next, ACK or BEL, accepts the record; the expectation
				// then flips for the next record.
				if((AckNext==true && thebyte==6) || (AckNext==false && thebyte==7)) {
					if(Trace.isAnyoneTracing())
            				Trace.traceDebug("VisaNet","Read " + (AckNext?"an ACK":"a BEL"));
					AckNext = !AckNext;
					done = true;
				}
				else { //this is the condition where we received an ACK or BEL that wasn't useful to us
					// The wrong one of ACK/BEL after an ENQ means the host did not get the last
					// record, so it is resent under T2. Outside the ENQ state it is a sequence
					// error.
					if(state == STATE_T3_TIMER_STARTED) {
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Host responded to terminal ENQ by requesting a resubmit of last record.");
						state = STATE_T2_TIMER_STARTED;	
						rSocket.setSoTimeout(TIMER_T2);
						rSocket.write(lastPacketSent);
						rSocket.flush();
					}
					else {
						if(Trace.isAnyoneTracing())
								Trace.traceDebug("VisaNet","Out of sequence ack/bel byte received: (decimal): "+ thebyte);
						throw new VisaNetNetworkingException((short)30007);
					}							
				}
			}
			else if(thebyte==21) { //NAK
				// Each call allows RETRIES_SETTLE_RECORD (3) resends after NAKs; the count is not
				// shared between records.
				if(retryCount > 0) {
					--retryCount;						
					if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Host didn't like LRC/parity of settlement record.  Resend the record.");
					state = STATE_T2_TIMER_STARTED;	
					rSocket.setSoTimeout(TIMER_T2);
					rSocket.write(lastPacketSent);
					rSocket.flush();																							
				}
				else {
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Host didn't like LRC/parity of settlement record.  Retries exhausted.");
					throw new VisaNetNetworkingException((short)30013);
				}											
			}
			else if(thebyte==2) { //STX: allows for receiving a batch response early
						if(Trace.isAnyoneTracing())
							Trace.traceDebug("VisaNet","Read STX early for incoming batch response.");
											
				// The full T4 is given here because no earlier timer applies to a response that
				// starts where an ACK or BEL was expected.
				earlyResponse = readBatchResponse(true,TIMER_T4);
				// The early response is handed back through the earlyResponse field and this
				// exception, so the send loops stop without sending the remaining records.
				throw new BatchResponseReceivedEarlyException(this);
			}									
			else {							
				if(Trace.isAnyoneTracing())
						Trace.traceDebug("VisaNet","Read an unexpected byte value (decimal): "+thebyte);
				//loop again	
			}
		}
		else {//TIMEOUT
			// A first timeout sends an ENQ; a second timeout, while waiting on the ENQ, fails with
			// 30008.
			if(state == STATE_T2_TIMER_STARTED) {
				if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Host not responding. Send terminal ENQ");	
				state = STATE_T3_TIMER_STARTED;
				rSocket.setSoTimeout(TIMER_T3);
				rSocket.write((byte)5); //ENQ
				rSocket.flush();
			}
			else {
				if(Trace.isAnyoneTracing())
					Trace.traceDebug("VisaNet","Host didn't respond to settlement record or terminal ENQ.");	
				throw new VisaNetNetworkingException((short)30008);
			}										
		}
	}//try
	catch(IOException ioe) {
			if(Trace.isAnyoneTracing())
				Trace.traceDebug("VisaNet","Got IOException reading ACK/BEL");	
		throw new VisaNetNetworkingException((short)30003);
	}
} //while not done
}

	private static class BatchResponseReceivedEarlyException extends Exception {
		final VitalDataCaptureIP ip;
		BatchResponseReceivedEarlyException(VitalDataCaptureIP ip) {this.ip = ip;}
	}
}
