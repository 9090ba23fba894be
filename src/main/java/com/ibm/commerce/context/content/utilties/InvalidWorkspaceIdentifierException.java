package com.ibm.commerce.context.content.utilties;

/**
 * Checked exception for a workspace identifier that has no allocated workspace schema.
 */
public class InvalidWorkspaceIdentifierException extends Exception
{
	/**
	 * Default constructor
	 */
	public InvalidWorkspaceIdentifierException()
	{
		super();
	}
	
	/**
	 * Constructor expecting the invalid value.
	 */
	public InvalidWorkspaceIdentifierException(String anInvalidIdentifier)
	{
		super(anInvalidIdentifier);
	}
}
