package com.ibm.commerce.context.content.resources.exception;

/**
 * This exception is to alert the client that no workspace was available.
 * The client may now decide if this exception is acceptable or not.
 */
public class NoWorkspaceAvailableException extends ResourceException {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private String iWorkspaceIdentifier = null;

	public NoWorkspaceAvailableException(String workspaceIdentifier) {
		// The workspace identifier also serves as the detail message.
		super(workspaceIdentifier);
		iWorkspaceIdentifier = workspaceIdentifier;
	}
	
	public String getWorkspace(){
		return iWorkspaceIdentifier;
	}
}
