/*
 * Checked exception carrying only a message; WCALoggerFactory throws it when its configuration
 * file cannot be read.
 */
package com.ibm.wca.logging;

/**
 * A logger of the loader package can not be made.
 */
public class WCALoggerFactoryException extends Exception
{
	private static final long serialVersionUID = 1L;

	public WCALoggerFactoryException(String message)
	{
		super(message);
	}
}
