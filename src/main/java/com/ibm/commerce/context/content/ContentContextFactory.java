package com.ibm.commerce.context.content;

import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.contentimpl.ContentContextImpl;

/**
 * <code>ContentContextFactory</code> is intended for use by applications and utilities for
 * obtaining a context used for interaction with content management resources.
 */
public class ContentContextFactory
{
	/** Copyright notice. */
    static final public String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Hidden constructor.
     */
	private ContentContextFactory() {};
	
	/** 
	 * Factory method to create content context which supports particular named workspace.
	 * @param workspaceName Name of workspace to be associated with this context.
	 * @return ContentContext Content context object which can be used to perform
	 * various content resource operations.
	 * @throws ResourceException Exception thrown when context creation and/or resource
	 * allocation fails.
	 */
	static public ContentContext getContentContext( String workspaceName ) throws ResourceException
	{
		// A new context is built on every call, so callers never share one; any failure allocating
		// workspace resources surfaces here as a ResourceException.
		return new ContentContextImpl( workspaceName );
	}
}
