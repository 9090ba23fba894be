package com.ibm.commerce.context.content.utilities;

import com.ibm.commerce.context.content.resources.exception.ResourceException;

/**
 *  If a Catalog Content Utility Service function is called with an invalid Workspace/Base
 *  Identifier, then this Exception is thrown.
 */
public class InvalidWorkspaceIdentifierException extends ResourceException
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 *  Default constructor.
	 */
	public InvalidWorkspaceIdentifierException()
	{
		super();
	}
	/**
	 * Constructor 
	 * @param message String describing the invalid identifier
	 */
	public InvalidWorkspaceIdentifierException(String message)
	{
		// The message is passed up unchanged to ResourceException, so callers see exactly the text
		// given here.
		super(message);
	}
}
