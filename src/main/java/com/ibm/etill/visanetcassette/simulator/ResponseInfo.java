/*
 * Carries the data that decides how and when the simulator answers one authorization or batch
 * request. Other simulator code fills it in, and the sender thread reads it to pick the entry that
 * is due soonest, then writes the bytes or closes the socket. The fields are package-level and
 * unsynchronized.
 */
package com.ibm.etill.visanetcassette.simulator;

import com.ibm.commerce.payments.plugin.io.TypicalClientSocket;

/**
 * This class exists just to hold a bunch of data fields.  They represent
 * various things about how an authorization or batch is to be responded to
 * by the simulator.
*/
public class ResponseInfo
{
	private static final String COPYRIGHT = 
	  " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  " +
	  "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  " +
	  "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


	/**
	 * This is a millisecond timestamp compared with System.currentTimeMillis(); the default of 0
	 * makes an entry due at once.
	 */
	long timestampToService = 0;
	/**
	 * One flag encodes both kinds, and isBatch is its negation, so a new instance counts as an
	 * authorization until setBatch is called.
	 */
	boolean requestIsAnAuth = true;
	/**
	 * When true, the sender closes the socket instead of writing responseBytes.
	 */
	boolean dropConnectionAtServiceTime;
	byte[] responseBytes;
	/**
	 * The sender handles only "VITAL" and "FHMS" when stripping parity and locating the sequence
	 * number.
	 */
	String communicationHost;
	boolean sendEOTAfterResponseBytes;
	TypicalClientSocket responseSocket;

	/**
	 * Constructor for ResponseInfo.
	 */
	ResponseInfo()
	{
		super();
	}

	public long getTimestampToService()
	{
		return timestampToService;
	}

	public void setTimestampToService(long ts)
	{
		timestampToService = ts;
	}

	public boolean isAuth()
	{
		return requestIsAnAuth;
	}

	public boolean isBatch()
	{
		return requestIsAnAuth == false;
	}

	public void setAuth()
	{
		requestIsAnAuth = true;
	}

	public void setBatch()
	{
		requestIsAnAuth = false;
	}

	public boolean shouldWeDropConnectionAtServiceTime()
	{
		return dropConnectionAtServiceTime;
	}

	public void doDropConnectionAtServiceTime(boolean b)
	{
		dropConnectionAtServiceTime = b;
	}

	public byte[] getResponseBytes()
	{
		return responseBytes;
	}

	public void setResponseBytes(byte[] ba)
	{
		responseBytes = ba;
	}

    public String getCommunicationHost()
    {
      return communicationHost;
    }

    public void setCommunicationHost(String host)
    {
      communicationHost = host;
    }

	public TypicalClientSocket getResponseSocket()
	{
		return responseSocket;
	}

	public void setResponseSocket(TypicalClientSocket s)
	{
		responseSocket = s;
	}

}
