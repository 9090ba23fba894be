package com.ibm.etill.visanetcassette.simulator;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.etill.visanetcassette.link.VirtualNet;
import com.ibm.etill.visanetcassette.link.VisaNetLLPConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetFormatException;
import com.ibm.etill.visanetcassette.protocol.VisaNetTestRecord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class VisaNetHostSimulator implements VisaNetFormatConstants, VisaNetLLPConstants
{
    private static final String COPYRIGHT =
   " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


	/** ThreadGroup for the Visanet/Host simulator threads. */
	private static ThreadGroup	visaNetHostThreadGroup = new ThreadGroup("ThreadGroup");

   public static Vector vOutstandingResponses = new Vector();

	long connectionTimestamp;

	ServletOutputStream responseStream = null;
	ServletInputStream requestStream = null;

   	/**
    * Handles one simulator connection: reads the initial packet and
    * dispatches to the batch or auth protocol handler.
    *
    * @param aServletRequest  HttpServletRequest
    * @param aServletResponse HttpServletResponse
    */
	public VisaNetHostSimulator(HttpServletRequest aServletRequest,
							HttpServletResponse aServletResponse)
   {
		try
		{
			requestStream = aServletRequest.getInputStream();
			responseStream = aServletResponse.getOutputStream();

	   		output("===================================");
	   		output("Received new connection");

	   		connectionTimestamp = System.currentTimeMillis();

			// Read packet -- note parity bits are being removed here!
			debugOutput("Reading initial packet bytes (parity removed)");
			byte [] initialPacket = readPacketRemovingParity();
			// At least three bytes are needed so that index 1 exists and is followed by more data.
			// 'T' selects the batch flow and 'D' selects the auth flow.
			if (initialPacket.length > 2)
			{
				byte recordFormat = initialPacket[1];
				if (recordFormat == 'T')
				{
					handleBatchProtocol(initialPacket, connectionTimestamp);
				}
				else if (recordFormat == 'D')
				{
					handleAllAuthPackets(initialPacket, connectionTimestamp);
				}
				else
				{
					output("Unknown record format received: " + (char)recordFormat +
						   " (0x" + intToHex(recordFormat) + ")");
				}
			}
			else
			{
				output("Runt packet received and ignored.");
			}
		}
      	catch (Throwable t)
      	{
    		// Any failure, including IOException from either handler, ends up here. It is printed
    		// unconditionally, even when QUIET is set.
    		System.out.println(msgHeaderThread() + t);
      	}
    }

    /**
    * Close output stream.
    */
  	private void closeStream() throws IOException
	{
		if (responseStream != null)
		{
      		responseStream.close();
		}
	}


    /**
    * Write debugging messages to stdout.
    */
	private void debugOutput(String msg)
	{
		if (SimulatorServlet.DEBUG)
			output(msg);
	}

    /**
    * Write debugging messages to stdout without adding thread header.
    */
	private void debugOutputBare(String msg)
	{
		if (SimulatorServlet.DEBUG && (!SimulatorServlet.QUIET))
			System.out.print(msg);
	}

	private byte[] generateResponsePacket(String responsePacketSetting,
										  byte[] realResponse)
	{
		byte [] response = realResponse;
		int i = 0;

		// "bogus" reverses the byte order. For example, {a,b,c} becomes {c,b,a}. The mode names
		// are matched ignoring case, and any unrecognized name returns the input unchanged.
		if (responsePacketSetting.equalsIgnoreCase("bogus"))
		{
			response = new byte[realResponse.length];
			for (i = realResponse.length; i > 0; i--)
			{
				response[response.length - i] = realResponse[i-1];
			}
			return response;
		}
		else if (responsePacketSetting.equalsIgnoreCase("partial"))
		{
			// "partial" keeps the first half, rounded down. For example, 7 bytes become 3, and a
			// 1-byte input becomes empty.
			response = new byte[realResponse.length / 2];
			for (i = 0; i < response.length; i++)
			{
				response[i] = realResponse[i];
			}
			return response;
		}
		else if (responsePacketSetting.equalsIgnoreCase("big"))
		{
			int numOfResponses = 1000;
			// "big" repeats the response 1000 times back to back. A 40-byte response becomes
			// 40,000 bytes.
			response = new byte[(numOfResponses)*realResponse.length];
			for (i = 0; i < numOfResponses; i++)
			{
				System.arraycopy(realResponse, // src
								 0,   // srcpos
								 response, // destination
								 realResponse.length*i, // dest pos
								 realResponse.length); // len
			}
			return response;
		}
		else
		{
			return response;
		}
	}

	/** Get the integer value for the specified string (macro name) from the
	static Java VM system properties, or -100000 if it is not set.

	@param macroname  the (static) Java VM system property key
	@exception IllegalArgumentException Thrown for NonInteger specified */
	private static int getIntJVMDefine(String macroname)
	{
		String setting = System.getProperty(macroname);
		if (setting != null)
		{
			try {
				// Returns -100000 when the property is unset, so callers must treat that value as
				// "not configured" rather than as a real setting.
				return Integer.parseInt(setting);
			}
			catch (NumberFormatException e) {
				System.out.println(msgErrorStatic() +
					"NonInteger -D" + macroname + " value specified");
				throw new IllegalArgumentException();
			}
		}
		else
			return -100000;
	}

	private static int getNonNegativeJVMDefine(String macroname)
	{
		int value = getIntJVMDefine(macroname);
		// The -100000 unset marker is exempt from the negative check and is passed through to the
		// caller.
		if ((value != -100000) && (value < 0)) {
				System.out.println(msgErrorStatic() +
					"Negative -D" + macroname + " value specified");
				throw new IllegalArgumentException();
		}
		return value;
	}

	/** Given the response to an auth packet, finish the protocol.
	@param initialPacket the auth packet
	@param connectionTimestamp time the connection was received
	@exception IOException Unable to read/write on the port */
	private void handleAllAuthPackets(byte [] initialPacket,
									 long connectionTimestamp)
		throws IOException
	{
		// It's an authorization record, now allow client to send Test Record
		byte [] authPacket = initialPacket;

		// Dump the packet if DEBUG is set
		debugOutputBare("\n");
		debugOutput("Got auth packet:\n" + new ByteArray(authPacket).toString());

		// Read a test record -- note parity bits are being removed here!
		debugOutput("Reading test packet bytes (parity removed)");
		byte [] testPacket = readPacketRemovingParity();
		debugOutput("Got test packet:\n" + new ByteArray(testPacket).toString());

		// parse the test record
		VisaNetTestRecord testRecord = null;
		try
		{
			// The record body is taken from offset 1 with length length-2, which skips STX and the
			// LRC byte.
			testRecord = new VisaNetTestRecord(testPacket,
											   1,
											   testPacket.length - 2);
		}
		catch (VisaNetFormatException e)
		{
			System.out.println("Auth Test packet data is invalid.");
			e.printStackTrace();
			throw new IOException("Auth Test packet data is invalid.");
		}

		// get the delay value associated with the test record
		int delay = SimulatorServlet.defaultAuthDelay;
		String strDelay = testRecord.getTestParameter("$TEST.DELAYRESPONSE");
		// A missing or non-integer $TEST.DELAYRESPONSE leaves the servlet default in place.
		if (strDelay != null)
		{
			int iDelay;
			try
			{
				iDelay = Integer.parseInt(strDelay);
				delay = iDelay;
			}
			catch (NumberFormatException e)
			{
				// if parsing of the delay fails, ignore and go back to default delay
			}
		}

		// get the "don't respond" setting from the test record
		boolean dontRespond = false;
		String strDontRespond = testRecord.getTestParameter
							("$TEST.DONTRESPOND");
		if (strDontRespond != null)
		{
			// Only the exact string "1" suppresses the reply. The client then sees the connection
			// end with no data.
			if (strDontRespond.equals("1"))
			{
				dontRespond = true;
			}
		}

		// now build a response packet
		if (!dontRespond)
		{
			// Response bytes are produced by the test record itself, so the simulator echoes back
			// whatever response the client embedded in its test packet.
			byte [] responseBytes = testRecord.getResponseBytes(1,2);

			debugOutput
					("Response bytes got for auth test are...." +
					 new ByteArray(responseBytes).toString());

			// Get valid test parameter values of responsePacket. Otherwise,
			// generate abnormal response
			String generateResponse = testRecord.getTestParameter("$TEST.RESPONSEPACKET");
			if ((generateResponse != null))
			{
				responseBytes = generateResponsePacket(generateResponse,
													   responseBytes);
			}

			debugOutput
					("Response bytes got after generating response packet...." +
					 new ByteArray(responseBytes).toString());

			// Finalize response packet
			VirtualNet.finalizePacket(responseBytes, (byte) 3);

			debugOutput
					("Response bytes got after finalize response packet...." +
					 new ByteArray(responseBytes).toString());

			// delay response (if configured)
			debugOutput
			("delay to send the auth resposne for " + delay + "s");
			try
			{
				// The delay is in seconds. A negative value from the test record makes
				// Thread.sleep throw IllegalArgumentException, which is not caught here. A very
				// large value overflows delay*1000 as an int.
				Thread.sleep(delay*1000);
			}
			catch (InterruptedException e3)
			{
				output("Caught exception when delaying auth response, continue to send response.");
				output(e3.toString());
			}

			// now send response
			debugOutput("about to send the auth response");

			sendResponse(responseBytes,"AUTH");
		}
	}

	/** Given the response to a batch packet, finish the batch protocol.
	@param initialPacket the batch test record packet
	@param connectionTimestamp time the connection was received
	@exception IOException Unable to read/write on the port */
	private void handleBatchProtocol(byte [] initialPacket,
			 								 long connectionTimestamp)
	throws IOException
	{
		// It's a batch notification record, now allow client to send stuff
		byte [] packet = initialPacket;

		// parse the test record
		VisaNetTestRecord testRecord = null;
		try
		{
			testRecord = new VisaNetTestRecord(packet, 1, packet.length - 2);
		}
		catch (VisaNetFormatException e)
		{
			System.out.println("Batch Test packet data is invalid.");
			e.printStackTrace();
			throw new IOException("Batch Test packet data is invalid.");
		}

		ByteArray testRecordPacket = new ByteArray(packet);
		output("Got a batch test record packet: " +
						   testRecordPacket.toString());

		packet = readPacketRemovingParity();
		ByteArray recordPacket = new ByteArray(packet);
		if (SimulatorServlet.DEBUG)
			output("Got a record:" + recordPacket.toString());

		// read all transaction records, until get trailer record
		int packetCount = 1;
		// Packet layout is STX at index 0 and record format at index 1, so index 5 is read as the
		// trailer marker. A packet shorter than six bytes would throw
		// ArrayIndexOutOfBoundsException here, and it is caught only by the constructor's
		// Throwable handler.
		while(packet[5] != 'T')

		{
			packet = readPacketRemovingParity();
			packetCount++;
			recordPacket = new ByteArray(packet);
			if (SimulatorServlet.DEBUG)
				output("Got a record:" + recordPacket.toString());
		}

		if (SimulatorServlet.DEBUG)
			output("Out of the while loop as you received a trailer packet.." + packetCount);

		// build a batch response packet
		int delay = SimulatorServlet.defaultBatchResponseDelay;
		String strDelay = testRecord.getTestParameter("$TEST.DELAYRESPONSE");
		if (strDelay != null)
		{
			int iDelay;
			try
			{
				iDelay = Integer.parseInt(strDelay);
				delay = iDelay;
			}
			catch (NumberFormatException e)
			{
				// if parsing of the delay fails, ignore and go back to default delay
			}
		}

		// get the "don't respond" setting from the test record
		boolean dontRespond = false;
		String strDontRespond = testRecord.getTestParameter
							("$TEST.DONTRESPOND");
		if (strDontRespond != null)
		{
			if (strDontRespond.equals("1"))
			{
				dontRespond = true;
			}
		}

		if (!dontRespond)
		{
			byte [] responseBytes = testRecord.getResponseBytes(1,2);

			debugOutput
					("Response bytes got for batch test are...." +
					 new ByteArray(responseBytes).toString());

			// Get valid test parameter values of responsePacket. Otherwise,
			// generate abnormal response
			String generateResponse = testRecord.getTestParameter("$TEST.RESPONSEPACKET");
			if ((generateResponse != null))
			{
				responseBytes = generateResponsePacket(generateResponse,
													   responseBytes);
			}

			debugOutput
					("Response bytes got after generating response packet...." +
					 new ByteArray(responseBytes).toString());

			// Finalize response packet
			VirtualNet.finalizePacket(responseBytes, (byte) 3);

			debugOutput
					("Response bytes got after finalize batch test  are...." +
					 new ByteArray(responseBytes).toString());

			// delay response (if configured)
			debugOutput("delay to send the batch resposne for " + delay + "s");
			try
			{
				Thread.sleep(delay*1000);
			}
			catch (InterruptedException e3)
			{
				output("Caught exception when delaying batch response, continue to send response.");
				output(e3.toString());
			}

			// now send response
			debugOutput("about to send the batch response");

			sendResponse(responseBytes, "BATCH");
		}
	}

	public static String intToHex(int value)
	{
		String str;
		// Only 0..255 produce a two-digit hex string. Any other value yields an error text instead
		// of an exception. A negative signed byte passed in, such as 0xC4 as a byte, lands in that
		// branch.
		if ( (value < 0) || (value > 255) ) {
			str = "illegal value to convert to hex:" + value;
		}
		else {
			str = "";
			if (value < 16) {str = "0";}
			str += Integer.toHexString(value);
		}
		return str;
	}

	private static String msgErrorStatic()
	{
		return "VisaNetHostSimulator Error: ";
	}
	/**
   	 * Build a message header for output().
	 *
	 * @return String -- header with thread name
	 */
	private String msgHeaderThread()
	{
		return Thread.currentThread().getName() + ": ";
	}

	 /**
   	 * Write messages to stdout.
	 *
	 * @param msg -- message
	 */
	private void output(String msg)
	{
		if (!SimulatorServlet.QUIET)
			System.out.println(msgHeaderThread() + msg);
	}

	/**
	 * Reads packet bytes from the servlet input stream, removing parity bits
	 * from all bytes except the trailing LRC.
	 *
	 * @return	byte [] -- stripped packet bytes.
 	 * @exception IOException Unable to read/write on the port.
	 */
	private byte [] readPacketRemovingParity() throws IOException
	{
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// First get the STX
		int currentByte =
				readUntilByteAvailable() & 0x7f;

		// now add the byte to the bytearray
		baos.write(currentByte);
		debugOutputBare(intToHex(currentByte));
		// Every packet must begin with STX (2). Any other first byte aborts the whole connection
		// rather than resyncing.
		if (currentByte != 2) // STX
		{
			if (SimulatorServlet.DEBUG)
				output("Throwing exception because STX not received");
			throw new
							IOException("Read unexpected byte value " + (char)currentByte +
								" (0x" + intToHex(currentByte) +
								") on the socket connection.");
		}

		// The byte after STX is read before the loop condition is tested, so it is never taken as
		// a terminator. The loop then stops only at ETX (3) or ETB (23), with parity already
		// stripped.
		currentByte = readUntilByteAvailable() & 0x7f;
		baos.write(currentByte);
		debugOutputBare(intToHex(currentByte));

		// read until ETX or ETB
		while ((currentByte != 3) &&
				 	(currentByte != 23))
		{
			currentByte = readUntilByteAvailable() & 0x7f;
			baos.write(currentByte);
			debugOutputBare(intToHex(currentByte));
		}

		// get LRC
		currentByte = readUntilByteAvailable(); // unfiltered
		baos.write(currentByte);
		debugOutputBare(intToHex(currentByte));

		debugOutputBare("\n");
		return baos.toByteArray();
	}

	/**
	 * Reads a character from the servlet input stream,
	 * blocking until one is available.
	 *
	 * @return	int -- character
 	 * @exception IOException Unable to read/write on the port.
	 */
	private int readUntilByteAvailable() throws IOException
	{
		int thebyte = -2; // value indicating not yet read

    	long loopStartTimestamp = System.currentTimeMillis();

		boolean logged = true;

		// InputStream.read() returns only 0..255 or -1, never -2, so this loop runs exactly once
		// and blocks inside read() until input arrives.
		while (thebyte == -2)
		{
			thebyte = this.requestStream.read();
		}
		// End of stream surfaces as IOException. In the constructor that is caught and printed,
		// and the connection ends with no response.
		if (thebyte == -1)
		{
			throw new IOException("End of stream reached on the connection.");
		}
		return thebyte;
	}
	/**
	 * Sends the response.
   	 * @param aPacket -- packet contents.
   	 * @param aRecordType - AUTH or BATCH.
	 */
	private void sendResponse(byte[] aPacket, String aRecordType)
			throws IOException
	{
		try
		{
            byte [] bytes = aPacket;

            byte [] baWithoutParity = new byte[bytes.length];
			for (int i = 0; i < bytes.length; i++)
			{
                // Masking to 7 bits matches how readPacketRemovingParity strips incoming bytes.
                // This also strips the LRC, which is used only in this copy.
                baWithoutParity[i] = (byte) (bytes[i] & 0x7f);
			}

            if (aRecordType.equals("AUTH"))
            {
    		    // The offset 1 and length length-2 skip the leading STX and the trailing LRC. The
    		    // response bytes still contain ETX after finalizePacket.
    		    String tsn = VisaNetAuthResponse.getTransactionSequenceNumber
                    (baWithoutParity,1,bytes.length - 2);

                output
                    ("<-- Auth response # " + tsn);

            }
            else // BATCH
            {
		   		output
                    ("<-- Batch response");
            }

            // Now send response out to the caller
			debugOutput
			("Sending " + ((aRecordType.equals("AUTH")) ? "auth" : "batch") +
					" response bytes: ");
			if (SimulatorServlet.DEBUG)
				debugOutput(new ByteArray(baWithoutParity).toString());
            // The original bytes are written, parity included. baWithoutParity is used only to
            // pull out the sequence number and for the debug dump.
            responseStream.write(bytes);
			System.out.println("About to flush response");
 			// Closing the servlet output stream both flushes and ends the reply. This is why each
 			// connection carries at most one response.
 			responseStream.close();
			 System.out.println("After to flush response");
            debugOutput("Sent response");
		}
		catch (IOException e)
		{
			output("Caught exception sending response: " + e);
		}
	}
}
