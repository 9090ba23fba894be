/*
 * Checked exception that holds just a message text, with no cause attached.
 */
package com.ibm.wca.coupler.util;

/**
 * A failure of the coupler in handling a transmission.
 */
public class CouplerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CouplerException(String message)
	{
		super(message);
	}
}
