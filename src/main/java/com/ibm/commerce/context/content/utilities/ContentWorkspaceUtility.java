package com.ibm.commerce.context.content.utilities;

import com.ibm.commerce.context.content.resources.exception.ResourceException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.Set;

/**
 * Workspace view used while business objects are changed. Each create, update or delete is meant
 * to be wrapped by the matching pre and post call, and commit or rollback ends the batch.
 */
public interface ContentWorkspaceUtility
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    public String getBaseSchema();

    public String getWriteSchema();

    public String getReadSchema();
    
    /**
     * Return a list of tables that are content management enabled.
     * 
     * @return
     */
    public Set/*<String>*/ getContentManagedTables();

    /**
     * Return a list of tables that are part of the operational schema.
     * 
     * @return
     */
    public Set/*<String>*/ getOperationalTables();

    /**
     * Both commit and rollback drop the pending lock metadata collected by the pre calls.
     */
    public void commit(Connection aOperationalConnection)throws SQLException;

    public void rollback(Connection aOperationalConnection)throws SQLException;

    /**
     * Notifies the content workspace utility that an attempt will be made at inserting a business object.
     * 
     * @param anOperationalConnection
     * @param aTableName
     * @param aRecord
     * @throws SQLException
     * @throws ResourceException
     */
    public void preCreateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;
    /**
     * Called after the insert has run. This is where metadata held back by preCreateBusinessObject
     * gets written.
     */
    public void postCreateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;

    /**
     * Notifies the content workspace utility that an attempt will be made at updating a business object.
     * 
     * @param anOperationalConnection
     * @param aTableName
     * @param aRecord
     * @throws SQLException
     * @throws ResourceException
     */
    public void preUpdateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;
    public void postUpdateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;
    
    /**
     * Notifies the content workspace utility that an attempt will be made at deleting a business object.
     * 
     * @param anOperationalConnection
     * @param aTableName
     * @param aRecord
     * @throws SQLException
     * @throws ResourceException
     */
    public void preDeleteBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;
    public void postDeleteBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException;
}
