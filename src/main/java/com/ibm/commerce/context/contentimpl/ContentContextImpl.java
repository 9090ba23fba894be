package com.ibm.commerce.context.contentimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.exception.NoWorkspaceAvailableException;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.ras.WcBusinessContextMessage;
import com.ibm.commerce.context.ras.WcBusinessContextMessageHelper;
import com.ibm.commerce.component.cache.datatype.CacheKeyContributingProperty;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * Content context holding the current workspace and switching the database schema to match it.
 */
public class ContentContextImpl extends AbstractContextImpl
		implements ContentContext, Context, ContextSPI, CacheKeyContributingProperty, TransactionProperty {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$
	private static final String CLASSNAME;

	static {
		// Touching the container manager singleton in the static block forces it to initialise
		// before any instance of this context can allocate or switch workspaces.
		ResourceContainerManager.singleton();
		CLASSNAME = ContentContextImpl.class.getName();
	}
	// The name of this context.
	private static final String CONTEXT_NAME = ContentContext.NAME;
	// The private workspace property.
	private WorkspaceData iWorkspace = null;
	// Guards against re-entrant restoring of the original schema.
	private boolean iRestoringOriginalSchemaAlready = false;

	/**
	 * Default constructor.
	 */
	public ContentContextImpl() {
		super();
	}

	/**
	 * Set the given workspace and register with the transaction cache.
	 * <P>
	 * 
	 * @param workspace
	 *            The workspace pertaining to this context
	 * @exception ResourceException
	 *                Propagated from utility service
	 */
	public ContentContextImpl(final String workspace) throws ResourceException {
		super();
		setWorkspace(workspace);
	}

	/**
	 * Switches the schema to the write schema associated with the given workspace. If no
	 * workspace is given, this refrains from taking action.
	 * <P>
	 * 
	 * @throws ResourceException
	 *             Propagated from utility service
	 */
	public void prepareForWriting() throws ResourceException {
		final String METHODNAME = "prepareForWriting()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
					new Object[] { iWorkspace });
		}
		// if no workspace specified, leave as is
		if (iWorkspace != null) {
			try {
				// When no workspace is set this method does nothing, and unlike prepareForViewing
				// it never falls back to the original schema.
				ContentUtilityServiceHelper.getContentUtilityService()
						.switchSchema(iWorkspace.getWriteSchema());
			} catch (NamingException e) {
				throw new ResourceException(e);
			} catch (SQLException e) {
				throw new ResourceException(e);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Switches the schema to the read schema associated with the given workspace. If no
	 * workspace is given and the current schema is not the base, restores the original schema.
	 * This allows clients to use only the ContentContext to set and reset the read environment.
	 * This method should be called if this workspace becomes active.
	 * <P>
	 * 
	 * @throws ResourceException
	 *             Propagated from utility service
	 */
	public void prepareForViewing() throws ResourceException {
		final String METHODNAME = "prepareForViewing()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
					new Object[] { iWorkspace });
		}
		// NOTE: we need to handle the case where we did not have a valid workspace
		// we need to make sure we were at the base edition, so let's query the schema
		if (iWorkspace != null) {
			try {
				// Any workspace, including one set only for reading, switches to its read schema;
				// prepareForWriting is the only method that uses the write schema.
				ContentUtilityServiceHelper.getContentUtilityService().switchSchema(iWorkspace.getReadSchema());
			} catch (NamingException e) {
				throw new ResourceException(e);
			} catch (SQLException e) {
				throw new ResourceException(e);
			}
		} else {
			try {
				// now get the current schema name
				String currentSchema = ContentUtilityServiceHelper.getContentUtilityService().getCurrentSchema();
				final String MSG = "current schema = " + currentSchema; //$NON-NLS-1$
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, MSG);
				// if the current schema is not the base edition, log a warning
				// and then restore the original schema
				if (!currentSchema.equalsIgnoreCase(ContentManagementConfiguration.getDefaultBaseEdition())) {
					final String msg = "Warning! current schema is not currently set to the base: "//$NON-NLS-1$
							+ currentSchema; 
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
					try {
						ContentUtilityServiceHelper.getContentUtilityService().restoreOriginalSchema();
					} catch (NamingException e) {
						throw new ResourceException(e);
					} catch (SQLException e) {
						throw new ResourceException(e);
					}					
				}
			} catch (Exception e) {
				// we will catch the exception here, and just try to restore the original
				final String msg = "exception obtaining schema name : " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(e);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
				try {
					ContentUtilityServiceHelper.getContentUtilityService()
							.restoreOriginalSchema();
				} catch (NamingException ne) {
					throw new ResourceException(ne);
				} catch (SQLException sqle) {
					throw new ResourceException(sqle);
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Switches the schema back to the original schema. This is simply a wrapper around
	 * the content utility service.
	 * <P>
	 * 
	 * @throws ResourceException
	 *             Propagated from utility service
	 */
	public void restoreOriginalState() throws ResourceException {
		final String METHODNAME = "restoreOriginalState()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger
					.entry(
							CLASSNAME,
							METHODNAME,
							new Object[] {
									"iRestoringOriginalSchemaAlready: " + iRestoringOriginalSchemaAlready, //$NON-NLS-1$
									"iWorkspace: " + iWorkspace, //$NON-NLS-1$
									"isDirty(): " + isDirty() }); //$NON-NLS-1$
		}
		// note: we may retrieve the current schema - to make sure that it is the same
		// when we started (or at least the default base edition)
		if (WcContentTraceLogger.isLoggableTrace()) {
			try {
				// now get the current schema name
				final String currentSchema = ContentUtilityServiceHelper
						.getContentUtilityService().getCurrentSchema();

				final String msg1 = "current schema = " + currentSchema; //$NON-NLS-1$
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg1);
				// now check to see if we may possibly be in trouble ....
				if (iRestoringOriginalSchemaAlready && iWorkspace == null
						&& !isDirty() && !currentSchema.equalsIgnoreCase(ContentManagementConfiguration.getDefaultBaseEdition())) {
					final String msg2 = "Warning! current schema may not be reversed properly: " //$NON-NLS-1$
							+ currentSchema;
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg2);
				}
			} catch (NamingException e) {
				// we are going to catch the exception here, and just log it
				final String msg = "exception obtaining schema name : " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(e);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			} catch (SQLException e) {
				// we are going to catch the exception here, and just log it
				final String msg = "exception obtaining schema name : " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(e);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			}
		}
		// only do something here if a restore is not already in progress
		if (!iRestoringOriginalSchemaAlready) {
			// mark the restore as in progress so that repeated calls
			// (e.g. via postInvoke) do not recurse
			iRestoringOriginalSchemaAlready = true;
			// The schema is only restored when a workspace is set or the context was marked dirty;
			// a clean context with no workspace never touched the schema, so there is nothing to
			// undo.
			if (iWorkspace != null || isDirty()) {
				try {
					ContentUtilityServiceHelper.getContentUtilityService()
							.restoreOriginalSchema();
				} catch (NamingException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						final String MSG = "Exception: " + ExceptionHelper.convertStackTraceToString(e); //$NON-NLS-1$
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, MSG);
					}
					// clear the in-progress flag if an exception occurs
					iRestoringOriginalSchemaAlready = false;
					throw new ResourceException(e);
				} catch (SQLException e) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						final String MSG = "Exception: " + ExceptionHelper.convertStackTraceToString(e); //$NON-NLS-1$
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, MSG);
					}
					// clear the in-progress flag if an exception occurs
					iRestoringOriginalSchemaAlready = false;
					throw new ResourceException(e);
				}
				// clear the in-progress flag once the restore has completed
				iRestoringOriginalSchemaAlready = false;
			} else {
				// clear the in-progress flag if there is no workspace to reset
				iRestoringOriginalSchemaAlready = false;
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(iRestoringOriginalSchemaAlready));
		}
	}


	/**
	 * Returns the context name.
	 * <P>
	 * 
	 * @return The context name
	 * @see com.ibm.commerce.context.base.Context#getContextName()
	 */
	public String getContextName() {
		return CONTEXT_NAME;
	}

	/**
	 * Sets the given workspace and register with the transaction cache,
	 * preparing the schema accordingly.
	 * <P>
	 * 
	 * @param workspaceName
	 *            The workspace pertaining to this context
	 * @exception ResourceException
	 *                Propagated from utility service
	 */
	public void setWorkspace(final String workspaceName) throws ResourceException {
		setWorkspace(workspaceName, true);
	}
	
	/**
	 * Sets the given workspace and register with the transaction cache.
	 * <P>
	 * 
	 * @param workspaceName
	 *            The workspace pertaining to this context
	 * @param prepareSchema
	 *            whether to prepare the schema for the workspace
	 * @exception ResourceException
	 *                Propagated from utility service
	 */
	private void setWorkspace(final String workspaceName, boolean prepareSchema) throws ResourceException {
		final String METHODNAME = "setWorkspace(String workspaceName)";//$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { workspaceName, prepareSchema }; 
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		
		// Marking the context dirty first means a later restoreOriginalState will restore the
		// schema even when the workspace ends up null.
		this.setDirty(true);
				
		// A null, empty or whitespace-only name clears the workspace; for example "  " trims to
		// length 0 and is treated like null.
		if(workspaceName == null || workspaceName.trim().length() == 0) {
			register();
			if (prepareSchema) {
				// The restore runs while iWorkspace still holds the old workspace, so
				// restoreOriginalState sees it and actually restores; nulling it first would skip
				// the restore unless the dirty flag were set.
				restoreOriginalState();
			}
			iWorkspace = null;
		}
	
		else {
			try {
				iWorkspace = ContentUtilityServiceHelper.getContentUtilityService().allocateWorkspace(workspaceName);
				if (iWorkspace == null) {
					// A null result from allocation is treated as failure, so iWorkspace is never
					// left null on this path without an exception being thrown.
					throw new NoWorkspaceAvailableException(workspaceName);
				}
			} catch (NamingException e) {
				throw new ResourceException(e);
			} catch (SQLException e) {
				throw new ResourceException(e);
			}		
			// The schema is switched before register, so the context only starts receiving
			// transaction events once its read schema is active.
			if (prepareSchema) {
				this.prepareForViewing();
			}
			this.register();
		}		
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, iWorkspace);
		}
	}

	/**
	 * The current workspace for this context.
	 * <P>
	 * 
	 * @return the workspace pertaining to this context
	 */
	public String getWorkspace() {
		// iWorkspace may be null when no workspace is set
		if (iWorkspace == null) {
			return null;
		}
		return iWorkspace.getWorkspaceName();
	}

	/**
	 * The current workspace data for this context.
	 * <P>
	 * 
	 * @return the workspace data pertaining to this context
	 */
	public WorkspaceData getWorkspaceData() {
		return iWorkspace;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#initializeContext(com.ibm.commerce.component.contextservice.ActivityData)
	 */
	public void initializeContext(ActivityData initData)
			throws BusinessContextException {
		String METHODNAME = "initializeContext(ActivityData initData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { initData };
			WcContentTraceLogger.entry(CLASSNAME,
					METHODNAME, obj);
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#preInvokeContext(com.ibm.commerce.component.contextservice.ActivityData)
	 */
	public void preInvokeContext(ActivityData sessionData)
			throws BusinessContextException {
		String METHODNAME = "preInvokeContext(ActivityData sessionData)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { sessionData };
			WcContentTraceLogger.entry(CLASSNAME,
					METHODNAME, obj);
		}
		// Read the activity data values so we can make some implicit assumptions from them that will not get inherited
		// from the previous context
		try {
			readActivityData(sessionData);
		} catch (ResourceException re) {
			throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASSNAME,
					"preInvokeContext(ActivityData sessionData)",
					WcBusinessContextMessageHelper.generateMsgParms(re.getMessage()), re);
		}
		// now ..... lets check out the current (actual) schema .....
		if (WcContentTraceLogger.isLoggableTrace()) {
			try {
				final String MSG = "about to switch schema. current schema = " //$NON-NLS-1$
						+ ContentUtilityServiceHelper.getContentUtilityService().getCurrentSchema();
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, MSG);
			} catch (NamingException e) {
				// we are going to catch the exception here, and just log it
				final String msg = "exception obtaining schema name : " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(e);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			} catch (SQLException e) {
				// we are going to catch the exception here, and just log it
				final String msg = "exception obtaining schema name : " //$NON-NLS-1$
						+ ExceptionHandler.convertStackTraceToString(e);
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			}
		}
		// Switch the schema to my values.
		try {
			// This runs after readActivityData, so the schema switch uses the workspace taken from
			// this request's activity data rather than one left over from an earlier context.
			this.prepareForViewing();
		} catch (ResourceException re) {
			throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASSNAME,
					"preInvokeContext(ActivityData sessionData)",
					WcBusinessContextMessageHelper.generateMsgParms(re.getMessage()), re);
		}
		// Register
		register();
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#postInvokeContext()
	 */
	public void postInvokeContext() throws BusinessContextException {
		String METHODNAME = "postInvokeContext()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME,
					METHODNAME);
		}
		// Unregister
		unregister();
		// Restore the original schema.
		try {
			restoreOriginalState();
		} catch (ResourceException re) {
			throw new BusinessContextException(WcBusinessContextMessage._ERR_BUSINESSCONTEXT_GENERIC_SYSTEM_EXCEPTION, CLASSNAME,
					"postInvokeContext()",
					WcBusinessContextMessageHelper.generateMsgParms(re.getMessage()), re);
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#resetContext()
	 */
	public void resetContext() throws BusinessContextException {
		String METHODNAME = "resetContext()";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(CLASSNAME,
					METHODNAME);
		}
		postInvokeContext();	
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#validate()
	 */
	public boolean validate() throws BusinessContextException {
		return true;
	}

	/**
	 * Context In String form for RAS.
	 * <P>
	 * 
	 * @return A description of this context with its workspace and dirty state.
	 */
	public String toString() {
		return super.toString() + " " + this.getClass().getName()
				+ " : [workspace = " + iWorkspace + "][dirty = "
				+ isDirty() + "]";//$NON-NLS-2$ //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#getContextAttributes()
	 */
	public Object[] getContextAttributes() throws BusinessContextException {
		Object [] contextAttributes = null;
		final String METHODNAME = "getContextAttributes()";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj = {"current state = " + this};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		
		// get the current workspace name
		String savedWorkspaceName = null;
		if (iWorkspace != null) {
			savedWorkspaceName = iWorkspace.getWorkspaceName();
		}
		
		if (WcContentTraceLogger.isLoggableTrace())
		{
			final String msg = "saving workspace : " + savedWorkspaceName; //$NON-NLS-1$
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
       	{
       		WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
       	}
		contextAttributes = new Object[1];
		contextAttributes[0] = savedWorkspaceName;
		return contextAttributes;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#setContextAttributes(java.lang.String)
	 */
	public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException {
		final String METHODNAME = "setContextAttributes(String)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj = {"current state = " + this};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		// the workspace name is the first attribute
		String savedWorkspaceName = null;
		if (ctxAttrs != null) {
			// Only the first attribute is read; an empty non-null array would throw
			// ArrayIndexOutOfBoundsException here.
			savedWorkspaceName = ctxAttrs[0];
		}
		
		if (WcContentTraceLogger.isLoggableTrace())
		{
			final String msg = "loaded workspace : " + savedWorkspaceName; //$NON-NLS-1$
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
		}
		
		try {
			// Passing false keeps the schema untouched while attributes are loaded; it is switched
			// later, for example by preInvokeContext.
			setWorkspace(savedWorkspaceName, false);  // Do not attempt to prepare the Schema via command bean
		} catch (ResourceException re) {
			// the exception is only logged, not thrown
			if (WcContentTraceLogger.isLoggableTrace()) {
				final String msg = "Exception occurred during setWorkspace : " + ExceptionHandler.convertStackTraceToString(re); //$NON-NLS-1$
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
       	{
       		WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
       	}
	}

	/**
	 * Clears this context: restores the original schema and drops the workspace.
	 * <P>
	 */
	public void clearContext() {
		final String METHODNAME = "clearContext()";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		// clearing is done through post invoke
		try {
			postInvokeContext();
		} catch (BusinessContextException re) {
			// the exception is only logged, not thrown
			if (WcContentTraceLogger.isLoggableTrace()) {
				final String msg = "Exception occurred during setWorkspace : " + ExceptionHandler.convertStackTraceToString(re); //$NON-NLS-1$
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			}
		}
		// The workspace is dropped even if postInvokeContext failed, so after clearing,
		// getWorkspace always returns null.
		iWorkspace = null;
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}		
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.base.ContextSPI#copyContext(com.ibm.commerce.context.base.Context)
	 */
	public void copyContext(Context ctx) {
		final String METHODNAME = "copyContext(Context)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { ctx };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		if (ctx != null) {
			try {
				// A context of another type is not an error here; the ClassCastException is only
				// traced and this context keeps its current workspace.
				ContentContext contentContext = (ContentContext) ctx;
				try {
					setWorkspace(contentContext.getWorkspace());
				} catch (ResourceException e) {
					if (WcContentTraceLogger.isLoggableEntryExit()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
								ExceptionHandler
										.convertStackTraceToString(e));
					}
				}
			} catch (ClassCastException cce) {
				if (WcContentTraceLogger.isLoggableEntryExit()) {
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							"class should have been a content context --- " 
									+ ExceptionHandler
											.convertStackTraceToString(cce));
				}
			} 
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, this);
		}
	}

	/**
	 *  Get Key that will be used by the caching framework (aspect) to prevent the reuse of a cached result created under a different workspace.
	 *  @return List 		A list containing the workspace identifier (or null)
	 */
	public List getCacheKeyContribution() {
		List result = null;
		// Returning null rather than an empty list when no workspace is set gives a distinct cache
		// key for results built without any workspace.
		if(iWorkspace != null && iWorkspace.getWorkspaceName() != null) {
			result = new ArrayList(1);
			result.add(iWorkspace.getWorkspaceName());
		}
		return result;
	}
	 
	/**
	 *
	 * @param aTransactionEvent The event
	 * @return always <code>false</code>
	 */
	public boolean transactionNotify (int aTransactionEvent) {
		String METHODNAME = "transactionNotify(int aTransactionEvent)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { new Integer(aTransactionEvent) };
			WcContentTraceLogger.entry(CLASSNAME,
					METHODNAME, obj);
		}
		// set the schema we want to use in case we came from a prepareForWriting situation
		try {
			// The raw event numbers are matched as they stand: 1 switches to the read schema, 12
			// and 13 restore the original schema, and every other event is ignored.
			switch (aTransactionEvent) {
				case 1:
					prepareForViewing();
					break;
				case 12:
					restoreOriginalState();
					break;
				case 13:
					restoreOriginalState();
					break;
				default:
					break;
				// we ignore all the other ones ...
			}
		} catch (ResourceException re) {
			// The exception is created but never thrown, so a failed schema change here is not
			// reported to the caller, and the method still returns false.
			new ECSystemException (ECMessage._ERR_GENERIC, CLASSNAME,
                    "transactionNotify(int aTransactionEvent)",
                    ECMessageHelper.generateMsgParms(re.getMessage()), re);
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME,
					METHODNAME, Boolean.FALSE);
		}
		return false;
	}
	/**
	 * Register listens to transaction events with the transaction cache.
	 * <P>
	 */
	private void register() {
		final String METHODNAME = "register()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { this };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		CustomProperties customProperties = TransactionCache.get();
		// The entry is keyed by class name, so only one ContentContextImpl per transaction cache
		// receives transaction events; a later register replaces the earlier one.
		customProperties.put(this.getClass().getName(), "", this);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Unregister stops listening to transaction events with the transaction cache.
	 * <P>
	 */
	private void unregister() {
		final String METHODNAME = "unregister()"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { this };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		CustomProperties customProperties = TransactionCache.get();
		// Unregistering stores null under the same key rather than removing the entry.
		customProperties.put(this.getClass().getName(), "", null);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Looks for the workspace information in the activity data and sets it
	 * if the workspace name key is present.
	 * <P>
	 * 
	 * @param activityData the activity data to read
	 */
	private void readActivityData(ActivityData activityData)
			throws ResourceException {
		final String METHODNAME = "readActivityData(ActivityData)"; //$NON-NLS-1$

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { activityData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		String workspaceName = null;
		if(activityData != null) {
			workspaceName = PropertyHelper.getString(activityData.getMap(), "workspace.name");	//$NON-NLS-1$
			
		}
		// A key that is present but mapped to null still counts as explicitly given, and it clears
		// the workspace instead of keeping the one inherited from an earlier context.
		if (workspaceName != null || (activityData != null && activityData.getMap().containsKey("workspace.name"))) { //$NON-NLS-1$
			if (WcContentTraceLogger.isLoggableTrace()) {
				if (workspaceName != null) {
					final String msg = "workspaceName found in the activity data : "+workspaceName; //$NON-NLS-1$
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
				} else {
					final String msg = "workspaceName found in the activity data is null."; //$NON-NLS-1$
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);					
				}
			}										
			// The schema is not prepared here because preInvokeContext calls prepareForViewing
			// right afterwards.
			setWorkspace(workspaceName, false);
			// Ensure we do not overwrite existing values for subsequent schema switching
			setDirty(false);
		} else {
			if (WcContentTraceLogger.isLoggableTrace()) {
				final String msg = "workspaceName was not specified in the activity data"; //$NON-NLS-1$
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, msg);
			}			
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
}
