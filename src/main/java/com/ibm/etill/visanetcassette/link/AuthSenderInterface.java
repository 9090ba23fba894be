package com.ibm.etill.visanetcassette.link;

/** Sends an auth packet, plus an optional test packet, to the host.
 */
public abstract interface AuthSenderInterface
{
	/**
	 * Implementations may throw once connecting or writing keeps failing.
	 */
	public abstract void transmitAuth( byte[] authBytes, byte[] testBytes ) throws VisaNetNetworkingException;
}
