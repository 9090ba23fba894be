package com.ibm.etill.visanetcassette.link;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.visanetcassette.VisaNetConstants;
import com.ibm.etill.visanetcassette.VisaNetReturnCodes;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchRequest;
import com.ibm.etill.visanetcassette.protocol.VisaNetBatchResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetRecord;

import java.util.Vector;

/**
 * A VirtualNet represents the network connection of a VisaNetCassette and
 * is responsible for communicating transaction requests/responses to the
 * authorization gateway.
 * This is an abstract class.
 */
public abstract class VirtualNet implements
VisaNetConstants,
VisaNetLLPConstants,
VisaNetReturnCodes 
{

	/**
	 * Base for the network side of the cassette. It also holds the static packet-building helpers
	 * that subclasses use.
	 */
	private static String Copyright() {
		return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";}

	/* Specifics for the socket/real network transactions */
	protected VisaNetTCPParms  tcpparms;

	/**
	 * stopped = true once stop() has been called
	 */
	protected boolean stopped = false;

	/**
	 * VirtualNet constructor for loopback mode
	 */
	public VirtualNet()
	{
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("VisaNet", "VirtualNet()");
			Trace.traceDebug("VisaNet", "Running in loopback mode");
		}

		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("VisaNet", "VirtualNet()");
		}
	}

	/**
	 * VirtualNet constructor
	 * @param tcpparms (VisaNetTCPParms): network parameters, must not be null
	 */
	public VirtualNet(VisaNetTCPParms tcpparms)
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("VisaNet", "VirtualNet( VisaNetTCPParms )"); }

		if (tcpparms == null)
			throw new IllegalArgumentException("missing argument tcpparms");

		this.tcpparms = tcpparms;


		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("VisaNet", "VirtualNet( VisaNetTCPParms )"); }
	}

	/**
	 * authorize: All subclasses must override this
	 * @param authRequest (VisaNetAuthRequest): Transaction request
	 * @param simulate (boolean): Run in simulation mode?
	 * @return VisaNetAuthResponse
	 * @throws VisaNetNetworkingException
	 */
	public abstract VisaNetAuthResponse authorize(VisaNetAuthRequest authRequest, boolean simulate) throws VisaNetNetworkingException;

	/**
	 * settle: All subclasses must override this
	 * @param request (VisaNetBatchRequest): Transaction request
	 * @param simulate (boolean): Run in simulation mode?
	 * @return VisaNetBatchResponse
	 * @throws VisaNetNetworkingException
	 */
	public abstract VisaNetBatchResponse settle(VisaNetBatchRequest request, boolean simulate) throws VisaNetNetworkingException;

	/**
	 * stop sets the stopped flag
	 */
	synchronized public void stop()
	{
		stopped = true;
	}


	/**
	 * Computes the LRC of the given parity byte array.
	 * @param msg The array of byte values to be used in the LRC computation.
	 * @param startIndex The starting index of the array to be used in LRC computation.
	 * @param endIndex The ending index of the array to be used in LRC computation.
	 * @param bytesHaveParity true if bytes have parity, false if we need to compute it.
	 * @return byte The LRC byte value computed.
	 */
	public static byte computeLRC(byte[] msg, int startIndex, int endIndex, boolean bytesHaveParity)
	{
		byte lrc = 0;
		byte aByte = 0;
		int i = 0;

		// endIndex is inclusive. The LRC is the XOR of the bytes, with even parity applied from
		// the table when the bytes do not have it yet. For example, 0x01, 0x02 and 0x03 with
		// parity present give 0x00.
		for (i = startIndex; i <= endIndex; i++)
		{
			aByte = (bytesHaveParity ? msg[i] : EVEN_PARITY_VALUES[(msg[i] & 0x7f)]);
			lrc ^= aByte;
		}

		return lrc;
	}


	/**
	 * Converts a short int to a 2-byte array with a high-order byte followed by a low-order byte.
	 * @param nNumber
	 * @param byteArray Output
	 * @param nOffset
	 */
	protected static void convertShortIntToBytes(
			int nNumber,
			byte[] byteArray,
			int nOffset)
	{
		// High-order byte
		byteArray[nOffset] = (byte) ((((nNumber >>> 8) & 0xFF)));
		// Low-order byte
		byteArray[nOffset+1] = (byte) ((nNumber & 0xFF));
	}//convertShortIntToBytes

	/**
	 * Finalizes a packet with STX, even parity and LRC. NOTE: Does NOT return anything. Just modifies the byte array in place.
	 * @param packet The byte array to be finalized. The first byte is reserved for the STX, the
	 * second to last byte for the ETX/ETB and the last byte for the LRC.
	 * @param byteETXorETB either the ETX or the ETB byte
	 */
	public static void finalizePacket(byte[] packet, byte byteETXorETB)
	{
		int i = 0;

		// The array needs at least 3 bytes so that the STX, the terminator and the LRC are
		// separate slots.
		packet[0] = 2;
		packet[packet.length-2] = byteETXorETB;
		// Parity is applied to every byte except the last one, before the LRC is computed from
		// those parity bytes.
		for (i = 0; i < packet.length-1; i++)
		{
			packet[i] = EVEN_PARITY_VALUES[(packet[i] & 0x7f)];
		}
		// The LRC covers index 1 through the terminator, so the STX is excluded.
		packet[packet.length-1] = computeLRC(packet, 1, packet.length-2, true);
	}//finalizePacket


	/**
	 * Finalizes a packet for FHMS with 2 bytes set aside for the length at the beginning of the packet.
	 * NOTE: Does NOT return anything. Just modifies the byte array in place.
	 * 
	 * @param packet The byte array to have the 2 bytes of length, the STX (third byte) and the
	 * ETX/ETB byte (last byte) added to it. There already must be a space reserved for these data.
	 * @param byteETXorETB <ETX> or <ETB> byte value.
	 */
	public static void finalizePacketForFHMS(byte[] packet, byte byteETXorETB)
	{

		// Prefix the Header with the length
		convertShortIntToBytes(packet.length-2, packet, 0);

		// The length prefix excludes its own two bytes. For example, a 50-byte array gets 48,
		// written as 0x00 then 0x30. This variant adds no parity and no LRC.
		packet[2] = 2;
		packet[packet.length-1] = byteETXorETB;

		return;
	}//finalizePacketForFHMS

	/**
	 * This is a utility method for debugging all send and receive packet data in its formatted form,
	 * making it easy to see whats being transmitted.
	 * 
	 * @param buffer The buffer to format.
	 * @param maskOffParity If true, mask off the high bit of each byte.
	 * @return String The formatted string.
	 */
	public static String formatBuffer(byte[] buffer, boolean maskOffParity){
		// Works on a copy, so masking leaves the caller's buffer unchanged.
		byte[] ba=new byte[buffer.length];
		for(int i=0;i<ba.length;i++){
			if(maskOffParity)
				ba[i]=(byte)(buffer[i] &0x7F);
			else
				ba[i]=buffer[i];
		}
		return (new ByteArray(ba)).toString();
	}


	/**
	 * createSettlementBlocks constructs blocks for settlement
	 * This is the logic required to split a batch into blocks.
	 *
	 * @param request (VisaNetBatchRequest): The request containing all of the transactions.
	 * @return (Vector): The vector containing all blocks.
	 */
	public static Vector createSettlementBlocks(VisaNetBatchRequest request)
	{
		if (Trace.isAnyoneTracing()) { Trace.traceFunctionEntry("VisaNet", "VisaNetBatchResponse.createSettlementBlocks"); }

		Vector blocks = new Vector();
		byte[] bytes = (byte[])null;

		// The header record is sent alone as the first block and always ends with ETB (0x17).
		bytes = request.getHeaderRecord().getBytes(false,1,2);
		finalizePacket(bytes,(byte)0x17);
		blocks.addElement(bytes);

		//
		// Blocks are limited to 637 bytes and
		// 3 logical records.
		//
		VisaNetRecord parameterRec = request.getParameterRecord();
		VisaNetRecord[] detailRecs = request.getDetailRecords();
		VisaNetRecord trailerRec = request.getTrailerRecord();

		// The order is the parameter record, then the detail records, then the trailer. With no
		// detail records, the array holds just those two.
		VisaNetRecord[] records = new VisaNetRecord[2 + detailRecs.length];
		records[0] = parameterRec;
		records[records.length - 1] = trailerRec;

		//
		// Move the detail records into the list of records
		//
		for (int i = 0; i < detailRecs.length; i++)
		{
			records[i + 1] = detailRecs[i];
		}

		int recIndex = 0;
		int maxBlockSize = 637;
		int blockIndex = 0;
		int blockSize = 0;
		byte[][] block = new byte[3][];
		boolean blockFull = false;
		boolean lastRecord = false;

		while (recIndex < records.length)
		{
			int recSize = records[recIndex].getLength();

			//
			// Will this record push us over the size limit
			// or the record limit?
			//
			if (((blockSize + recSize) <= maxBlockSize) &&
					(blockIndex < block.length))
			{
				//
				// Not too big, so add to the block.
				// The first record of a block is fetched differently
				// from the following ones.
				//
				if (blockIndex == 0)
				{
					// The first record of a block is fetched with a different getBytes flag than
					// the records after it.
					block[blockIndex] = records[recIndex].getBytes(false,0,0);
				}
				else
				{	
					block[blockIndex] = records[recIndex].getBytes(true,0,0);
				}

				//
				// Increase the current block size by the
				// size of the record we had just added.
				//
				blockSize += block[blockIndex].length;
				blockIndex++;

				if ((recIndex + 1) == records.length)
				{
					lastRecord = true;  // No more.
				}
				recIndex++;       // Advance to next record
			}
			else
			{
				//
				// Too big, so set this to be a full block.
				//
				blockFull = true;
			}

			//
			// Are we ready to add the block to the vector?
			//
			if (blockFull || lastRecord)
			{
				// Create a packet that can fit all of the records
				// we're going to send, plus the following:
				// 1                 -- Starting STX
				// blockSize         -- The block records size
				// 1                 -- The block ending character
				// 1                 -- The checksum
				bytes = new byte[1 + blockSize + 1 + 1];

				int index = 1;
				for (blockIndex = 0;
				(blockIndex < block.length) && (block[blockIndex] != null);
				blockIndex++)
				{
					recSize = block[blockIndex].length;

					System.arraycopy(block[blockIndex],
							0,
							bytes,
							index,
							recSize);
					index += recSize;
				}

				//
				// Finish off the packet, but add either the
				// ETB or ETX depending on if we are the last record.
				//
				if (recIndex < records.length)
				{
					finalizePacket(bytes,(byte)0x17);
				}
				else
				{
					finalizePacket(bytes,(byte)3);
				}

				blocks.addElement(bytes);

				//
				// Resets 'block' and the indexes so that
				// we can add more records into this block.
				//
				for (blockIndex = 0; blockIndex < block.length; blockIndex++)
				{
					block[blockIndex] = null;
				}
				blockFull = false;
				blockIndex = 0;
				blockSize = 0;
			}
		} //while there are still records available

		if (Trace.isAnyoneTracing()) { Trace.traceFunctionExit("VisaNet", "VisaNetBatchResponse.createSettlementBlocks"); }

		return blocks;
	}//createSettlementBlocks

}// VirtualNet
