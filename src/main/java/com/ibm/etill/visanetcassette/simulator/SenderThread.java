package com.ibm.etill.visanetcassette.simulator;

import com.ibm.commerce.payments.plugin.io.ByteArray;
import com.ibm.commerce.payments.plugin.io.TypicalClientSocket;
import com.ibm.etill.visanetcassette.link.VisaNetLLPConstants;
import com.ibm.etill.visanetcassette.protocol.VisaNetAuthResponse;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This thread class sends responses when the time arrives for them.
*/
public class SenderThread
	extends Thread
	implements VisaNetLLPConstants
{
	/**
	 * Runs forever, always serving the entry with the earliest service time from the shared
	 * vector.
	 */
	private static final String COPYRIGHT = 
	  " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  " +
	  "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  " +
	  "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	// This is the vector to which all requesting threads add their responses.
	// The ResponseInfo objects that are stored in the vector contain all the
	// data necessary for the sender thread to wake up and send the data.
	private Vector vResponseInfo;

	public SenderThread(ThreadGroup threadGroup, String threadName,
						Vector v)
	{
		super(threadGroup, threadName);

        vResponseInfo = v;
	}

	public void run()
	{
	  System.out.println(Thread.currentThread().getName() + ": Sender thread starting");


	  boolean doForever = true;

	  while (doForever)
	  {
	    ResponseInfo soonestElement = null;
	    long soonestTime = Long.MAX_VALUE;
	    boolean sendResponse = false;

	    debugOutput("Synchronizing ready to wait on response info elements");

	  	synchronized(vResponseInfo)
	  	{
	  		debugOutput("Waiting for responses to show up in vector");
	  		// The loop guards against spurious wakeups; producers must notify on the vector after
	  		// adding an entry.
	  		while (vResponseInfo.size() == 0)
	  		{
	  			try { vResponseInfo.wait(); } catch (InterruptedException except) {}
	  		}

	  		debugOutput("Sender thread awake w/ " + vResponseInfo.size() + " responses in vector");

			Enumeration enumeration = vResponseInfo.elements();

			// Figure out which element has the soonest time to service.
			while(enumeration.hasMoreElements())
			{
				ResponseInfo ri = (ResponseInfo) enumeration.nextElement();

				// Strict comparison, so on a tie the earlier entry in the vector wins.
				if (soonestTime > ri.getTimestampToService())
				{
					soonestElement = ri;
					soonestTime = ri.getTimestampToService();
				}
			}

			debugOutput("Soonest element is " + soonestTime + ".  Now is " + 
					System.currentTimeMillis());
	  				
			long timeNow = System.currentTimeMillis();
			if (timeNow < soonestTime)
			{
				try
				{
					// The wait releases the lock, so a newer, sooner entry can be added; after
					// waking the scan is redone on the next pass if this one is not yet due.
					vResponseInfo.wait(soonestTime - timeNow);
				}
				catch (InterruptedException except) 
				{
				}
				if (System.currentTimeMillis() >= soonestTime)
				{
					sendResponse = true;
				}
			}
			else	// The soonest element is ready to be sent
			{
				sendResponse = true;
			}

	  	}	// end of synchronized

	  	// If the soonest element is due, call a helper method
		// to take care of it.
	  	if (sendResponse) 
	  		sendResponse(soonestElement);

	  	// Bottom of 'do forever' loop.
	  	debugOutput("bottom of do forever loop");

	  } // end of while(doForever)
	  
	  
	}

	private void sendResponse(ResponseInfo ri)
	{
		// Get the socket and the response bytes out of the object that
		// came back.  There is also the "are we going to send a response
		// at all?" boolean lurking inside the response info object.
		TypicalClientSocket tsocket = ri.getResponseSocket();
		String communicationHost = ri.getCommunicationHost();

		// The simulator settings may ask us to drop the connection
		// instead of sending a response.
		if (ri.shouldWeDropConnectionAtServiceTime())
		{
			output("Closing socket connection per simulator settings.");
			tsocket.close();
		}
		else 
		{	// Send the response bytes.
		
			try
			{
				byte[] ba = ri.getResponseBytes();

				// Stays all zero for a host other than VITAL or FHMS, and a null host throws
				// NullPointerException.
				byte[] baWithoutParity = new byte[ba.length];
				for (int i = 0; i < ba.length; i++)
				{
					if (communicationHost.equals("VITAL"))
						baWithoutParity[i] = (byte) (ba[i] & 0x7F);
					else if (communicationHost.equals("FHMS"))
						baWithoutParity[i] = ba[i];
				}
				if (ri.isAuth())
				{
					String tsn = null;

					// VITAL reads from offset 1 to length minus 2 and FHMS from offset 3 to length
					// minus 1 of the same bytes.
					if (communicationHost.equals("VITAL"))
					  tsn = VisaNetAuthResponse.getTransactionSequenceNumber(
                                       baWithoutParity, 1, ba.length - 2);
					else if (communicationHost.equals("FHMS"))
					  tsn = VisaNetAuthResponse.getTransactionSequenceNumber(
                                       baWithoutParity, 3, ba.length - 1);

					output("<-- Auth response # " + tsn);
				}
				else
					output("<-- Batch response");

				String str = "Sending " + (ri.isAuth() ? "auth" : "batch") +
							" response bytes: ";
				debugOutput(str);
				if (VisaNetHostLLSimulator.DEBUG)
					debugOutput(new ByteArray(baWithoutParity).toString());
				// The original bytes, parity bits included, go on the wire; the stripped copy is
				// only for logging.
				tsocket.write(ba);
				tsocket.flush();
				
				debugOutput("Sent response");
			}
			catch (IOException except)
			{
				output("Caught exception sending response: " + except);
			}
		    // Clean up.  Remove the element from the vector and tell the
			// socket to go away if it's a batch
			vResponseInfo.removeElement(ri);

			// Auth connections stay open for further requests; a batch ends its connection.
			if (ri.isBatch())
				tsocket.close();

			debugOutput("done removing element");

		}
	}
	
	private void output(String s) 
	{
		if (!VisaNetHostLLSimulator.QUIET)
		    System.out.println(Thread.currentThread().getName() + ": " + s);
	}

	private void debugOutput(String s) 
	{
		if (VisaNetHostLLSimulator.DEBUG)
			output(s);
	}
}
