package com.ibm.commerce.context.content;

import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.resources.exception.ResourceException;

/**
 * <code>ContentContext</code> extends the base context interface to start manage
 * content workspaces.
 */
public interface ContentContext extends Context
{
	/** Unique identifier for this class. */
	static final public String NAME = ContentContext.class.getName();

	/** Activity data parameter for providing an initial workspace. */
	static final public String ACTIVITY_DATA_PARAM_WORKSPACENAME = "workspace.name";
	
	/** Copyright notice. */
    static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Prepares the context for writing to, including allocation of a temporary
     * writable workspace.
     * @throws ResourceException Exception thrown when resource allocation fails.
     */
	public void prepareForWriting() throws ResourceException;

	/**
	 * Prepares the context for viewing, including allocation of a workspace
	 * intended for read only access.
	 * @throws ResourceException Exception thrown when resource allocation fails.
	 */
	public void prepareForViewing() throws ResourceException;

	/**
	 * Restores state of the context to that was present when context is created.
	 * @throws ResourceException
	 */
	public void restoreOriginalState() throws ResourceException;

	/**
	 * Intended for resetting of a context to a workspace as a share only resource.
	 */
	public void setWorkspace(String name) throws ResourceException;

	/**
	 * Gets the name of the workspace used by this context.
	 * @return String Name of the workspace.
	 */
	public String getWorkspace();

	/**
	 * Gets the data of the workspace associated with this context.
	 * @return WorkspaceData Workspace data object associated with this context.
	 */
	public WorkspaceData getWorkspaceData();

}
