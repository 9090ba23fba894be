package com.ibm.commerce.context.content.utilties;

import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

/**
 * Contract for the content-management behaviour tied to one allocated workspace schema. Writes are
 * queued and then either executed by commit or discarded by rollback. The three post hooks run
 * after the business object has already been changed in the workspace.
 */
public interface ContentWorkspaceUtility
{	
	// ===================================================================
	// "public" members (methods of this class are guaranteed to
	// be public - developer beware !)
	// ==================================================================

	/**
 	 * Copyright header.
 	 */
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2001,2003";

	// ==================================================================
	// public interface
	// ==================================================================

	/**
	 * Retrieves the name of the underlying base schema for this workspace.
	 *
	 * @return the physical name of the base schema
	 */
	public abstract String getBaseSchema();
	
	/**
	 * Retrieves the name of the workspace used for writes. 
	 *
	 * @return the name of the workspace used for writes
	 */
	public abstract String getWriteSchema();

	/**
	 * Retrieves the name of the workspace used for reads. 
	 *
	 * @return the name of the workspace used for reads
	 */
	public abstract String getReadSchema();

	/**
	 * Retrieves the set of uppercase table names which are managed
	 * by the ContentWorkspaceUtility. 
	 *
	 * @return the set of uppercase Content Managed table names
	 */
	public abstract Set getContentManagedTables();

	/**
	 * Retrieves the set of table names which are operational
	 * for the ContentWorkspaceUtility. 
	 *
	 * @return the set of operational table names
	 */
	public abstract Set getOperationalTables();

	/**
	 * Perform a commit of any database changes performed
 	 * in this schema workspace.
	 */
	public abstract void commit()
	throws SQLException;

	/**
	 * Perform a rollback of any database changes performed
 	 * in this schema workspace.
	 */
	public abstract void rollback()
	throws SQLException;

	/**
	 * Perform post work after a business object has been 
	 * inserted into this schema workspace.
	 */
	public abstract void postCreateBusinessObject(String tableName,Map aData);

	/**
	 * Perform post work after a business object has been 
	 * updated in this schema workspace.
	 */
	public abstract void postUpdateBusinessObject(String tableName,Map aData);

	/**
	 * Perform post work after a business object has been 
	 * deleted from this schema workspace.
	 */
	public abstract void postDeleteBusinessObject(String tableName,Map aData);
}
