package com.ibm.commerce.context.content.resources.file;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.AbstractResourceContainerImpl;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.task.TaskGroup;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * File resource for content framework which manages the persistent file for
 * content elements.
 * 
 */
public class ManagedFileContainer extends AbstractResourceContainerImpl {
	/** The copyright. */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/** The fully qualified class name. */
	private final static String CLASSNAME = ManagedFileContainer.class.getName();

	/** The default file resource manager name. */
	public static final String MANAGED_FILE_RESOURCE_MANAGER_NAME = "CMFILE";

	/**
	 * The single instance of file resource for content framework.  This is
	 * initialized to the singleton {@link ManagedFileContainer} which is
	 * not a null implementation. A null implementation can be substituted
	 * if necessary by calling {@link ManagedFileContainer#setResourceContainer} to
	 * provide the null implementation.
	 */
	private static ResourceContainer singleton =
			new ManagedFileContainer();

	/**
	 * Get the singleton instance of file resource which manages persistence
	 * for files.
	 * 
	 * @return The singleton instance of file resource which manages persistence
	 * for files.
	 */
	public static ResourceContainer singleton() {
		return singleton;
	}

	/**
	 * Set the singleton instance of resource container.
	 * 
	 * @param resourceContainer The single instance of resource container.
	 */
	@Override
	protected void setResourceContainer(final ResourceContainer resourceContainer) {
		// Replaces the static instance, so every later call to singleton() in this class loader
		// returns the new container.
		singleton = resourceContainer;
	}

	/**
	 * Quotes a value for use inside an SQL string literal.
	 * 
	 * @param value The value to quote.
	 * @return The value as text with single quotes doubled.
	 */
	private static String escapeSqlLiteral(final Object value) {
		// Doubles each single quote so the value can sit between quotes in a SQL literal, for
		// example O'Neil becomes O''Neil. A null value becomes the text "null" through
		// String.valueOf, not an SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Commits updates for this {@link ResourceContainer}.
	 * 
	 * For Managed file container, the procesing sequence is as follows:
	 * - commit the transactions using the super class - if the super class
	 *          throws an exception, the exception is passed on and no further
	 *          processing is done
	 * - if the context has no task groups, there is nothing further to do.
	 * - delete the (Large)(Small)file rows of the base workspace that belong to
	 *          files in the task groups and that also have rows in the current
	 *          workspace.
	 * - update the (Large)(Small)file rows of the current workspace for files in
	 *          the task groups as follows:
	 *          - update the CONTENT_OLD_WKSP column to the value of the
	 *            CONTENT_WORKSPACE column
	 *          - update the CONTENT_WORKSPACE column to the base workspace
	 *        
	 * @param contentData - A <code>ContentData</code> object that encapsulates the 
	 *        data associated with the current transaction.
	 * @throws ResourceException - An error occurred committing content.
	 * 
	 */
    @Override
    public void commit(final ContentData contentData) throws ResourceException {
    	final String METHODNAME = "commit(ContentData contentData)";
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object [] obj = {contentData};
    		WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
	    }

       	try {
       		// The parent commit runs first. If it throws, none of the file row statements below
       		// run.
       		super.commit(contentData);
       		final WorkspaceData wsdata = contentData.getWorkspaceData();
       		String writeSchema = wsdata.getWriteSchema();
       		String inTaskGroups = null;

           	// Both this value and wsdata come from getWorkspaceData(). If it is null, only the
           	// parent commit happens.
           	final Workspace workspacePool = contentData.getWorkspaceData();
           	if ( workspacePool != null ) {
         		// The workspace name is quoted here once because it is spliced into all four
         		// statements below.
         		final String workspace = escapeSqlLiteral(workspacePool.getWorkspaceName());
       			final TaskGroup[] taskGroups = contentData.getTaskGroups();

           		// With no task groups, inTaskGroups stays null and no file rows are touched.
           		if(taskGroups != null) {
           			StringBuffer inClause = new StringBuffer();
            		// Builds a quoted, comma-separated list for the SQL IN clause. For example,
            		// task groups A and B'1 give 'A','B''1'.
            		for(int i=0;i<taskGroups.length;i++) {
                			if(i!=0) {
                				inClause = inClause.append(",");
                			}
                			inClause = inClause.append("'").append(escapeSqlLiteral(taskGroups[i].getIdentifier())).append("'");
            		}
            		inTaskGroups = inClause.toString();
           		}
        		
       			if (inTaskGroups != null) {
       				        				
            		// The base workspace name is written directly into the SQL text and is not
            		// escaped.
            		final String strBase = "IBM_WC_BASE";
			    	
			    	// issue the delete, update sql
     				List sqlStatements = new ArrayList();
	    			// The two deletes must come before the two updates. A delete only removes base
	    			// rows whose file still has a small or large row in the current workspace.
	    			// Once the updates move those rows to the base, that check would find nothing,
	    			// and the file would end up with two base rows.
	    			sqlStatements.add(new StringBuilder()
							.append("DELETE FROM CMSMALLFILE CMS WHERE ")
							.append("CMS.CONTENT_WORKSPACE = '")
							.append(strBase)
							.append("' AND ")
							.append("CMS.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
							.append("))")
							.append("AND (EXISTS (SELECT CMFILE_ID FROM ")
								.append("CMSMALLFILE CMSCHILD WHERE ")
								.append("CMSCHILD.CONTENT_WORKSPACE = '")
								.append(workspace)
								.append("' ")
								.append("AND CMS.CMFILE_ID = CMSCHILD.CMFILE_ID) OR ")
								.append("EXISTS (SELECT CMFILE_ID FROM ")
								.append("CMLARGEFILE CMLCHILD WHERE ")
								.append("CMLCHILD.CONTENT_WORKSPACE = '")
								.append(workspace)
								.append("' AND ")
								.append("CMS.CMFILE_ID = CMLCHILD.CMFILE_ID))")
							.toString());

	    			// The large-file delete checks both the small-file and large-file tables of
	    			// the current workspace, the same as the small-file delete. A base row is
	    			// removed whichever table holds the current workspace's version.
	    			sqlStatements.add(new StringBuilder()
							.append("DELETE FROM CMLARGEFILE CML WHERE ")
							.append("CML.CONTENT_WORKSPACE = '")
							.append(strBase)
							.append("' AND ")
							.append("CML.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
							.append("))")
							.append("AND (EXISTS (SELECT CMFILE_ID FROM ")
								.append("CMSMALLFILE CMSCHILD WHERE ")
								.append("CMSCHILD.CONTENT_WORKSPACE = '")
								.append(workspace)
								.append("' ")
								.append("AND CML.CMFILE_ID = CMSCHILD.CMFILE_ID) OR ")
								.append("EXISTS (SELECT CMFILE_ID FROM ")
								.append("CMLARGEFILE CMLCHILD WHERE ")
								.append("CMLCHILD.CONTENT_WORKSPACE = '")
								.append(workspace)
								.append("' AND ")
								.append("CML.CMFILE_ID = CMLCHILD.CMFILE_ID))")
							.toString());
	    			
	    			// CONTENT_OLD_WKSP is set from CONTENT_WORKSPACE in the same SET. This keeps
	    			// the workspace the row is moving from, before the row is reassigned to the
	    			// base.
	    			sqlStatements.add(new StringBuilder()
							.append("UPDATE CMSMALLFILE CMS SET CMS.CONTENT_OLD_WKSP = CMS.CONTENT_WORKSPACE,")
							.append(" CMS.CONTENT_WORKSPACE = '")
							.append(strBase)
							.append("' WHERE ")
							.append("CMS.CONTENT_WORKSPACE = '")
							.append(workspace) 
							.append("' AND ")
							.append("CMS.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
	    					.append("))")
							.toString());

	    			sqlStatements.add(new StringBuilder()
							.append("UPDATE CMLARGEFILE CML SET CML.CONTENT_OLD_WKSP = CML.CONTENT_WORKSPACE,")
							.append(" CML.CONTENT_WORKSPACE = '")
							.append(strBase)
							.append("' WHERE ")
							.append("CML.CONTENT_WORKSPACE = '")
							.append(workspace) 
							.append("' AND ")
							.append("CML.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
	    					.append("))")
							.toString());
      			
	    			// All four statements go in one call in list order: both deletes, then both
	    			// updates.
	    			ContentUtilityServiceHelper.getContentUtilityService().executeStatementsInWorkspace(workspacePool, (String[]) sqlStatements.toArray(new String[sqlStatements.size()]));
       			}   
        	}

 		} catch (final SQLException e) {
       		// SQL and naming failures are both wrapped in ResourceException. Entry and exit
       		// tracing still closes in the finally block.
       		throw new ResourceException(e);
       	} catch (final NamingException e) {
       		throw new ResourceException(e);
       	} finally {
    		if (WcContentTraceLogger.isLoggableEntryExit()) {
    			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    		}
    	}
    }

	/**
	 * Rolls back transactions groups processed for this context.
	 * 
	 * @param contentData - A <code>ContentData</code> object that encapsulates the 
	 *        data associated with the current transaction.
	 * @throws ResourceException Unable to delete data for Context.
	 */
    @Override
    public void rollback(final ContentData contentData) throws ResourceException {
    	final String METHODNAME = "rollback(ContentData contentData)";
    	if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object [] obj = {contentData};
    		WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
	    }

    	final WorkspaceData wsdata = contentData.getWorkspaceData();
   		String writeSchema = wsdata.getWriteSchema();
   		String inTaskGroups = null;

   		final List sqlStatements = new ArrayList();

		// Rollback allocates its workspace by name here, while commit uses the WorkspaceData
		// object directly.
		final String workspace = contentData.getWorkspace();
		try {
   			
			// If no workspace is allocated, no rows are deleted, but the parent rollback below
			// still runs.
			final Workspace workspacePool = ContentUtilityServiceHelper.getContentUtilityService().allocateWorkspace( workspace );
			if ( workspacePool != null ) {
				final TaskGroup[] taskGroups = contentData.getTaskGroups();

				if(taskGroups != null) {
					StringBuffer inClause = new StringBuffer();
					for(int i=0;i<taskGroups.length;i++) {
	    				if(i!=0) {
	    					inClause = inClause.append(",");
	    				}
	    				inClause = inClause.append("'").append(escapeSqlLiteral(taskGroups[i].getIdentifier())).append("'");

					}
					inTaskGroups = inClause.toString();
				}

				if (inTaskGroups != null) {
					// Rollback only deletes the current workspace's rows for the task groups'
					// files. Base rows are left untouched.
					final String workspaceLiteral = escapeSqlLiteral(workspace);
					sqlStatements.add(new StringBuilder()
							.append("DELETE FROM CMSMALLFILE CMS WHERE ")
							.append("CMS.CONTENT_WORKSPACE = '")
							.append(workspaceLiteral) 
							.append("' AND ")
							.append("CMS.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
							.append("))")
							.toString());
					sqlStatements.add(new StringBuilder()
							.append("DELETE FROM CMLARGEFILE CML WHERE ")
							.append("CML.CONTENT_WORKSPACE = '")
							.append(workspaceLiteral) 
							.append("' AND ")
							.append("CML.CMFILE_ID IN (")
							.append("SELECT CMFILE_ID FROM ")
							.append(writeSchema)
							.append(".CMFILE CHILD WHERE ")
							.append("CHILD.CONTENT_TASKGRP IN (")
							.append(inTaskGroups)
							.append("))")
							.toString());
	   			
	   				// Both deletes go in one call, small-file rows first, then large-file rows.
	   				ContentUtilityServiceHelper.getContentUtilityService().executeStatementsInWorkspace(workspacePool, (String[]) sqlStatements.toArray(new String[sqlStatements.size()]));
				}   
			}
			// The parent rollback runs only after the file row deletes succeed. If they throw, it
			// is skipped.
			super.rollback(contentData);
		} catch (final SQLException e) {
       		throw new ResourceException(e);
		} catch (final NamingException e) {
       		throw new ResourceException(e);
       	} finally {
    		if (WcContentTraceLogger.isLoggableEntryExit()) {
    			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    		}
    	}
    }

}
