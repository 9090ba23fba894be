/*
 * Keeps content workspace bookkeeping around inserts, updates and deletes of business objects in
 * content-managed tables. The constructor resolves the named workspace, or, for a blank name, an
 * unnamed one whose base, read and write schemas are all the default base edition, and indexes the
 * resource managers of all containers by upper-cased resource name. Each pre hook checks the
 * locking policy and either changes existing workspace metadata or queues new lock data in a
 * pending map. The matching post hook, called after the table change, writes queued entries and
 * updates the row status, removing the metadata when no row matched. Commit and rollback empty the
 * pending map, so a pre and post pair must fall between them; with no workspace name both hooks
 * only trace.
 */
package com.ibm.commerce.context.content.utilities;

import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.locking.LockingPolicy;
import com.ibm.commerce.context.content.locking.LockingPolicyFactory;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.AbstractResourceManagerImpl;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.exception.ResourceLockedException;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ContentWorkspaceUtilityImpl implements ContentWorkspaceUtility
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    /**
     * Class name passed to the trace logger on every entry, exit and trace call.
     */
    private static final String CLASSNAME = ContentWorkspaceUtilityImpl.class.getName();

    /**
     * Resolved workspace; a null workspace name is the test that turns both preprocessUpdates and
     * postprocessUpdates into trace-only calls.
     */
    private Workspace iWorkspace = null;
    /**
     * Task group and task are stamped into each lock data this instance writes and passed to the
     * row status update; either may be null, which is what the two-argument factory method passes.
     */
    private String iTaskGroup = null;
    private String iTask = null;
    /**
     * Upper-cased resource name to ResourceManager, built once in the constructor; both hooks look
     * up the table name here, and a table with no entry is skipped without error.
     */
    private Map iResourceManagers = null;
    /**
     * Filled in place during construction and returned as the same objects by the getters, so
     * callers share these sets with this instance.
     */
    private Set iManagedTables = new HashSet();
    private Set iOperationalTables = new HashSet();
    /**
     * Pending lock data for objects that had no workspace metadata in the pre hook, keyed by
     * getKeyForManagedResourceKey; put in preprocessUpdates, removed in postprocessUpdates,
     * cleared on commit and rollback. The synchronized wrapper makes each single put, remove and
     * clear call atomic.
     */
    private Map iLockDataToCreate = Collections.synchronizedMap(new HashMap());

    /**
     * Order matters: configuration is refreshed and the container manager initialized before the
     * default base edition is read or the containers are listed.
     */
    protected ContentWorkspaceUtilityImpl(Connection anOperationalConnection, String aWorkspace, String aTaskGroup, String aTask)throws InvalidWorkspaceIdentifierException, SQLException
    {
        ContentManagementConfiguration.refresh(anOperationalConnection, false);

        try
        {
            ResourceContainerManager.singleton().initialize();
        }
        catch (Exception ex)
        {
            // Any failure from container initialization, checked or not, is reported as an invalid
            // workspace identifier carrying the stack trace text, since that and SQLException are
            // all this constructor declares.
            throw new InvalidWorkspaceIdentifierException(ExceptionHandler.convertStackTraceToString(ex));
        }

        // A null, empty or whitespace-only name, for example "   ", selects the unnamed default
        // workspace.
        if ((aWorkspace == null) || (aWorkspace.trim().length() == 0))
        {
            /*
             * The user has specified running the resource managers with this tool by
             * null parameter for workspace, so the read and write schemas to be used
             * will be the base edition
             */
            iWorkspace = new Workspace();
            iWorkspace.setBaseSchema(ContentManagementConfiguration.getDefaultBaseEdition());
            iWorkspace.setReadSchema(ContentManagementConfiguration.getDefaultBaseEdition());
            iWorkspace.setWriteSchema(ContentManagementConfiguration.getDefaultBaseEdition());
            // This null name is what the pre and post hooks test, so in this mode no workspace
            // metadata is read or written.
            iWorkspace.setWorkspaceName(null);
            iWorkspace.setWorkspaceId(null);
        }
        else
        {
            // The name is looked up as given, untrimmed; when no allocated workspace matches,
            // construction fails with that name in the exception.
            iWorkspace = ContentSchemaUtility.findAllocatedWorkSpaceSchema(anOperationalConnection, aWorkspace);
            if (iWorkspace == null)
                throw new InvalidWorkspaceIdentifierException(aWorkspace);
        }
        
        // Stored as given; null values flow unchanged into lock data and the status update.
        iTaskGroup = aTaskGroup;
        iTask = aTask;

        // Containers are walked in array order and each container's managers in its map's key
        // order; the map key is read but the index uses the manager's own resource name.
        ResourceContainer[] resourceContainers = ResourceContainerManager.singleton().getResourceContainers();
        iResourceManagers = new HashMap();
        if (resourceContainers != null)
        {
            for (int counter = 0; counter < resourceContainers.length; counter++)
            {
                Map resourceMangers = resourceContainers[counter].getResourceManagers();
                // A null container array or a null or empty manager map adds nothing, so with no
                // managers every hook finds no manager and does no workspace work.
                if ((resourceMangers != null) && (!resourceMangers.isEmpty()))
                {
                    for (Iterator itr = resourceMangers.keySet().iterator(); itr.hasNext();)
                    {
                        String key = (String)itr.next();
                        ResourceManager manager = (ResourceManager)resourceMangers.get(key);
                        
                        // Keys are upper-cased resource names, so lookups upper-case the table name.
                        // When two containers share a resource name, the later container wins.
                        iResourceManagers.put(manager.getMetaData().getResource().toUpperCase(), manager);
                    }
                }
            }
        }

        // Both sets are filled in place rather than replaced, which is why they are created where
        // the fields are declared.
        ContentSchemaUtility.populateManagedAndOperationalTables(iManagedTables, iOperationalTables);

        prepareStatementConnection();
    }

    public String getBaseSchema()
    {
        return iWorkspace.getBaseSchema();
    }

    public String getWriteSchema()
    {
        return iWorkspace.getWriteSchema();
    }

    public String getReadSchema()
    {
        return iWorkspace.getReadSchema();
    }
    
    /**
     * Return a list of tables that are content management enabled.
     * 
     * @return
     */
    public Set/*<String>*/ getContentManagedTables()
    {
        // Returns the field itself, not a copy, so changes by the caller change this instance's
        // set.
        return iManagedTables;
    }

    /**
     * Return a list of tables that are part of the operational schema.
     * 
     * @return
     */
    public Set/*<String>*/ getOperationalTables()
    {
        return iOperationalTables;
    }

    /**
     * The connection argument is not used; both commit and rollback only discard pending lock data
     * whose post hook never ran, so such an entry cannot be written later by another transaction.
     */
    public void commit(Connection anOperationalConnection)throws SQLException
    {
        iLockDataToCreate.clear();
        
        prepareStatementConnection();
    }

    public void rollback(Connection anOperationalConnection)throws SQLException
    {
        iLockDataToCreate.clear();
        
        prepareStatementConnection();
    }

    /**
     * Notifies the content workspace utility that an attempt will be made at inserting a business object.
     * 
     * @param anOperationalConnection
     * @param aTableName
     * @param aRecord
     * @throws SQLException
     * @throws ResourceException
     */
    public void preCreateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
        // The three pre hooks differ only in the action constant, which is stored in lock data and
        // decides whether the delete branch below runs.
        preprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_NEW);
    }

    public void preUpdateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
            preprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_UPDATE);
    }

    public void preDeleteBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
        preprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_DELETE);
    }

    /**
     * Runs before the table change. When workspace metadata already exists for the key it enforces
     * the locking policy and, for a delete, either reverts a new object or records the delete; for
     * insert or update of such an object nothing is written. When no metadata exists it queues
     * lock data for postprocessUpdates to write.
     */
    private void preprocessUpdates(Connection anOperationalConnection, String aTableName, Map aRecord, String anAction)throws SQLException, ResourceException
    {
        final String METHODNAME = "preprocessUpdates(Connection connection, String tableName, Map record, String action)";
        /* start trace */
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            // The connection is traced as a fixed placeholder string instead of its value.
            Object parameters[] = {"<< connection >>", aTableName, aRecord, anAction };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
        }

        if (iWorkspace.getWorkspaceName() != null)
        {
            /* Execute the resource manager to collect object type information then create
             * meta data information corresponding to the object in the content workspace.
             */

            /* determine if the object requires a lock within the content workspace. */
            ManagedResourceKey businessObject = null;
            ManagedResourceMetaData resourceManagerData = null;
            
            /* use the resource manager to get the container parameters */
            try
            {
                // The upper-cased table name matches the keys built in the constructor, so
                // "orders" finds the manager registered for "ORDERS"; a null table name throws
                // here and is rethrown below as ResourceException.
                ResourceManager resourceManager = (ResourceManager)iResourceManagers.get(aTableName.toUpperCase());
                
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "resource manager for : " + aTableName + " : is : " + resourceManager);
                if(resourceManager != null)
                {
                    resourceManagerData = resourceManager.getMetaData();
                    // The key is derived from the record values; when the manager returns null,
                    // the method only traces and returns.
                    businessObject = resourceManager.getManagedResourceKey(aRecord);

                    if(WcContentTraceLogger.isLoggableTrace())
                    {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "resource data : " + resourceManagerData);
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "managed resource key : " + businessObject);
                    }
                }
            }
            catch (Exception ex)
            {
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));

                // Any failure during lookup or key building is wrapped, keeping the thrown types
                // to the two the method declares.
                throw new ResourceException(ex);
            }

            if (businessObject != null)
            {
                // The metadata must be on the key before getKeyForManagedResourceKey runs, because
                // the pending map key is built from it.
                businessObject.setResourceManagerMetaData(resourceManagerData);
                
                // A non-null result means the object already has workspace metadata; null means it
                // has none yet and takes the queueing branch.
                LockData lockData = ContentSchemaUtility.getManagedResourceMetaData(anOperationalConnection, businessObject);
                if (lockData != null)
                {
                    /* Attempting to update an already existing object */
                    if(WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "meta data already exists : " + lockData);
                    LockingPolicy lockingPolicy = null;
                    
                    if (resourceManagerData != null)
                    {
                        // The container's locking policy applies unless the workspace names its
                        // own.
                        lockingPolicy = resourceManagerData.getContainerMetaData().getLockingPolicy();
                    }

                    // A workspace-level policy class name overrides the container policy; the
                    // three reflective failures from the factory are each wrapped as
                    // ResourceException.
                    if (iWorkspace.getLockingPolicy() != null)
                    {
                        try
                        {
                            lockingPolicy = LockingPolicyFactory.getLockingPolicy(iWorkspace.getLockingPolicy());
                        }
                        catch (InstantiationException ex)
                        {
                            throw new ResourceException(ex);
                        }
                        catch (IllegalAccessException ex)
                        {
                            throw new ResourceException(ex);
                        }
                        catch (ClassNotFoundException ex)
                        {
                            throw new ResourceException(ex);
                        }
                    }

                    // Describes the current caller by workspace, task group, task and action so
                    // the policy can compare it with the stored lock data; with no policy at all,
                    // no lock check is made.
                    LockData environmentLockData = new LockData();
                    environmentLockData.setWorkspace(iWorkspace.getWorkspaceName());
                    environmentLockData.setTaskGroup(iTaskGroup);
                    environmentLockData.setTask(iTask);
                    environmentLockData.setAction(anAction);
                    if (lockingPolicy != null && lockingPolicy.isManagedResourcedLocked(lockData, environmentLockData))
                        throw new ResourceLockedException(businessObject);

                    /* object already exists within the workspace */
                    if (AbstractResourceManagerImpl.STRING_CONTENT_DELETE.equals(anAction))
                    {
                        /* attempting to delete object */
                        if (AbstractResourceManagerImpl.STRING_CONTENT_NEW.equals(lockData.getAction()))
                        {
                            /* delete the object permanently from the workspace, this is
                             * a revert
                             */
                            ContentSchemaUtility.removeManagedResourceMetaData(anOperationalConnection, businessObject);
                        }
                        else
                        {
                            /* not a revert, just update the information */
                            lockData.setWorkspace(iWorkspace.getWorkspaceName());
                            // The stored lock data is reassigned to the current workspace, task
                            // group and task with the delete action and written back in place of
                            // the old values.
                            lockData.setTaskGroup(iTaskGroup);
                            lockData.setTask(iTask);
                            lockData.setAction(anAction);
                            ContentSchemaUtility.updateManagedResourceMetaData(anOperationalConnection, businessObject, lockData);
                        }
                    }
                }
                else
                {
                    /* Attempting to create a new object, therefore don't commit
                     * resource information until the object INSERT has been
                     * committed
                     */
                    lockData = new LockData(null);
                    // The entry stays in memory until postprocessUpdates confirms the change; its
                    // action is whichever constant this hook received, so a delete or update of an
                    // object without metadata is queued too.
                    lockData.setWorkspace(iWorkspace.getWorkspaceName());
                    lockData.setTaskGroup(iTaskGroup);
                    lockData.setTask(iTask);
                    lockData.setAction(anAction);
                    if(WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "registering cache lock data to create when update is performed " + lockData);
                    // A second pre call for the same key before its post call replaces the earlier
                    // entry.
                    iLockDataToCreate.put(getKeyForManagedResourceKey(businessObject), lockData);
                }
            }
            else
            {
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "business object key is null");
            }
        }

        /* end trace */
        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }

    /**
     * Builds the pending map key as container id, resource id and each internal key, each followed
     * by a bar: container C1, resource R1 and internal keys [10, en] give C1|R1|10|en|. The key
     * must carry resource manager metadata, or this throws NullPointerException. Values are joined
     * by their string form, so 10 and "10" yield the same key.
     */
    private String getKeyForManagedResourceKey(ManagedResourceKey aManagedResourceKey)
    {
        final String METHODNAME = "getKeyForManagedResourceKey(ManagedResourceKey)";
        StringBuffer str = new StringBuffer();
        
        str.append(aManagedResourceKey.getResourceManagerMetaData().getContainerMetaData().getIdentifier());
        str.append("|");
        str.append(aManagedResourceKey.getResourceManagerMetaData().getIdentifier());
        str.append("|");
        Object[] keys = aManagedResourceKey.getInternalKeys();
        for(int i = 0; i < keys.length; i++)
        {
            str.append(keys[i]);
            str.append("|");
        }
        if(WcContentTraceLogger.isLoggableTrace())
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "returning key :" + str);

        return str.toString();
    }
    
    /**
     * The post call must use a record that yields the same internal keys as the pre call, or the
     * pending entry is not found and stays until commit or rollback.
     */
    public void postCreateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
        postprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_NEW);
    }
    
    public void postUpdateBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
        postprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_UPDATE);
    }
    public void postDeleteBusinessObject(Connection anOperationalConnection, String aTableName, Map aRecord)throws SQLException, ResourceException
    {
        postprocessUpdates(anOperationalConnection, aTableName, aRecord, AbstractResourceManagerImpl.STRING_CONTENT_DELETE);
    }


    /**
     * Runs after the table change. Writes any queued lock data for the key, then updates the
     * status of the object's row in the write schema for this action, task group and task; when no
     * row is updated, the key's workspace metadata is removed.
     */
    private void postprocessUpdates(Connection anOperationalConnection, String aTableName, Map aRecord, String anAction)throws SQLException, ResourceException
    {
        final String METHODNAME = "postprocessUpdates(Connection connection, String tableName, Map record, String action)";
        /* start trace */
        if (WcContentTraceLogger.isLoggableEntryExit())
        {
            Object parameters[] = {"<< connection >>", aTableName, aRecord, anAction };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, parameters);
        }

        if (iWorkspace.getWorkspaceName() != null)
        {
            ManagedResourceKey businessObject = null;
            ManagedResourceMetaData resourceManagerData = null;
            
            /* use the resource manager to get the container parameters */
            try
            {
                ResourceManager resourceManager = (ResourceManager)iResourceManagers.get(aTableName.toUpperCase());
                
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "resource manager for : " + aTableName + " : is : " + resourceManager);

                if(resourceManager != null)
                {
                    resourceManagerData = resourceManager.getMetaData();
                    businessObject = resourceManager.getManagedResourceKey(aRecord);
                    // As in the pre call, a null key is tolerated here.
                    if (businessObject != null)
                        businessObject.setResourceManagerMetaData(resourceManagerData);

                    if(WcContentTraceLogger.isLoggableTrace())
                    {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "resource data : " + resourceManagerData);
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "managed resource key : " + businessObject);
                    }
                }
            }
            catch (Exception ex)
            {
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(ex));

                throw new ResourceException(ex);
            }

            if (businessObject != null)
            {
                // Removing rather than reading means each queued entry is written at most once.
                LockData lockDataToCreate = (LockData)iLockDataToCreate.remove(getKeyForManagedResourceKey(businessObject));
                
                /* if an entry exists within iLockDataToCreate that means that this operation was an insert */
                if (lockDataToCreate != null)
                {
                    /* object is being created and inserted into the database, this method is invoked
                     * after the operation has been executed, therefore, if we get to this point now is
                     * a reasonable time to invoke the resource manager to determine business object
                     * information and store this in the workspace
                     */
                    if(WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "cache lock data to create " + lockDataToCreate);
                    // Only objects queued by the pre hook get new metadata here; objects that
                    // already had metadata were handled in preprocessUpdates.
                    ContentSchemaUtility.createManagedResourceMetaData(anOperationalConnection, businessObject, lockDataToCreate);
                }
                
                // Qualifies the table with the write schema, so schema WRK and table ORDERS give
                // WRK.ORDERS.
                String fullTableName = iWorkspace.getWriteSchema() + "." + aTableName;
                
                int update = 0;
                if (resourceManagerData != null)
                {
                    // The where clause is built from the resource key columns and passed with the
                    // key's external values; the returned count is the number of rows updated.
                    update = ContentSchemaUtility.updateResourceStatusForJob(anOperationalConnection, fullTableName,
                        ContentSchemaUtility.convertToWhereClause(resourceManagerData.getResourceKeys()), anAction, iTaskGroup, iTask, businessObject.getExternalKeys());
                }
                // A count of 0, including when resource metadata is null and no update runs,
                // removes the key's workspace metadata, whether it was just created above or
                // existed before.
                if (update == 0)
                {
                    /* no record was updated, so remove the meta data created by the pre operation */
                    if(WcContentTraceLogger.isLoggableTrace())
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "no record was updated, need to remove meta data created by the pre operation");
                    ContentSchemaUtility.removeManagedResourceMetaData(anOperationalConnection, businessObject);
                }
            }
            else
            {
                if(WcContentTraceLogger.isLoggableTrace())
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "business object key is null");
            }
        }

        /* end trace */
        if (WcContentTraceLogger.isLoggableEntryExit())
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }

    /**
     * Invoked at the end of construction and after every commit or rollback, once pending lock
     * data has been cleared.
     */
    private void prepareStatementConnection()throws SQLException
    {
    }
}
