package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;

import java.util.List;
import java.util.Map;

/**
 * This interface provides access to resources that are contained in a ResourceManagerContainer. The
 * most common type of resource exposed using this interface is a ORM managed database row from
 * multiple workspaces. The interface defines a set of standard CRUD (Create Read Update Delete)
 * based methods for accessing the resources.
 */

public interface ResourceManager {
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Return the metadata associated with this resource manager.
     * 
     * @return The metadata associated with this resource manager.
     */
    ManagedResourceMetaData getMetaData();

    /**
     * Sets the metadata associated with this resource manager.
     * 
     * @param metaData The metadata associated with this resource manager.
     */
    void setMetaData(ManagedResourceMetaData metaData);

    /**
     * Return the resource container associated with this resource manager.
     * 
     * @return The resource container associated with this resource manager.
     */
    ResourceContainer getResourceContainer();

    /**
     * Sets the resource container associated with this resource manager.
     * 
     * @param resourceContainer The resource container associated with this resource manager.
     */
    void setResourceContainer(ResourceContainer resourceContainer);

    /**
     * Creates a managed resource using an object that was set from a Data Bean. This method
     * validates the contents of the data bean and does the following 1. Checks to make sure that a
     * resource Pool exists for the context and that the required resource exists in the pool and it
     * is not for read-only, 2. Checks the schema of the data bean and ensures that it can accept
     * the object that was set. 3. Checks to verify that the data bean values are not null for the
     * mandatory fields. 4. Checks to make sure that no database constraints are violated.
     * 
     * @param context The authoring context in which this activity was created.
     * @param object The Data bean that must be used to set the values.
     * @exception ResourceException Thrown for problems encountered in creating the resource.
     */
    Object createManagedResource(ActivityToken context,
                                 Object object) throws ResourceException;

    /**
     * Updates a managed resource using a Data Bean. This method validates the contents of the data
     * bean and does the following 1. Checks to make sure that a resource Pool exists for the
     * context and that the required resource exists in the pool and it is not for read-only, 2.
     * Checks the schema of the data bean and ensures that it can accept the object that was set. 3.
     * Checks to verify that the data bean values are not null for the mandatory fields. 4. Checks
     * to make sure that no database constraints are violated.
     * 
     * @param context The authoring context in which this activity was created.
     * @param object The Data bean that must be used to set the values.
     * @exception ResourceException Thrown for problems encountered in updating the resource.
     */
    void updateManagedResource(ActivityToken context,
                               Object object) throws ResourceException;

    /**
     * Marks a managed resource for deletion using Data Bean. This call checks the contents of the
     * data bean and if no exceptions are encountered, the resource is marked for delete. At any
     * given point of time only one version of the resource can be marked for deletion.
     * 
     * @param context The authoring context in which this activity was created.
     * @param object Object to be marked for delete.
     * @exception ResourceException Thrown for problems encountered in delete resources.
     */
    void deleteManagedResource(ActivityToken context,
                               Object object) throws ResourceException;

    /**
     * Locks the resource of the ManagedObject that was passed in. The lock is at the ContentPool level.
     * so a new version is created regardless. The lock information is saved in the contentpool
     * identified in the key.
     *
     * <p>
     *
     * If no Workspace was identified, an exception is thrown.  If the Workspace is for
     * read-only, an exception is thrown.
     *
     * <p>
     *
     * @param context The authoring context in which this activity was created.
     * @param managedResourceKey The unique key of the managed resource to lock.
     * @exception ResourceException Thrown for problems encountered in locking.
     *
     */
    void lockManagedResource(ActivityToken context,
                             ManagedResourceKey managedResourceKey)
            throws ResourceException;

    /**
     * Unlocks the resource of the ManagedObject that was previously locked by the same user. This is a
     * ContentPool level function.
     *
     * <p>
     *
     * If no Workspace was identified, an exception is thrown.  If the Workspace is for
     * read-only, an exception is thrown.
     *
     * <p>
     *
     * @param context The authoring context in which this activity was created.
     * @param managedResourceKey The unique key of the managed resource to unlock.
     * @exception ResourceException Thrown for problems encountered in unlocking
     */
    void unlockManagedResource(ActivityToken context,
                               ManagedResourceKey managedResourceKey)
            throws ResourceException;

    /**
     * Relocks the resource of the ManagedObject that was passed in. The lock is at the ContentPool level.
     * so a new version is created regardless. The lock information is saved in the contentpool
     * identified in the key.
     *
     * <p>
     *
     * If no Workspace was identified, an exception is thrown.  If the Workspace is for
     * read-only, an exception is thrown.
     *
     * <p>
     *
     * @param context The authoring context in which this activity was created.
     * @param managedResourceKey The unique key of the managed resource to relock.
     * @exception ResourceException Thrown for problems encountered in locking.
     *
     */
    void relockManagedResource(ActivityToken context,
                               ManagedResourceKey managedResourceKey)
            throws ResourceException;

    /**
     * Checks to see if the resource represented by the ManagedResourceKey is locked for editing. If
     * the activity token represents the lock owner or the lock information cannot be retrieved
     * then this resource is not considered locked for editing.
     * 
     * @param context
     * @param managedResourceKey
     * @return true - if the resource is locked else returns false
     */
    boolean isLocked(ActivityToken context,
                     ManagedResourceKey managedResourceKey)
            throws ResourceException;

    /**
     * Return the lock information associated with this ManagedResourceKey.
     * 
     * @param managedResourceKey
     * @return the lock information
     */
    LockData getLockData(ManagedResourceKey managedResourceKey)
            throws ResourceException;

    /**
     * Checks to see if the resources represented by the key array is locked for editing. All
     * resources must belong to the same ContentPool.
     * 
     * @param context
     * @exception ResourceException
     * @return booleanArray Returns an array of boolean values where each entry basically indicates
     *         if the resource is locked (or not)
     */
    boolean[] isLocked(ActivityToken context,
                       ManagedResourceKey[] managedResourceKeyArray)
            throws ResourceException;

    /**
     * Returns the LockData for the resources identified by the ManagedResourceKeys
     * 
     * @param managedResourceKeyArray
     * @exception ResourceException
     * @return LockData[]
     */
    LockData[] getLockData(ManagedResourceKey[] managedResourceKeyArray)
            throws ResourceException;

    /**
     * Generates a key that is passed into many of the other methods of the Resource Manager
     */
    ManagedResourceKey getManagedResourceKey(Map managedResourceBuf)
            throws Exception;

    /**
     * Builds the same kind of key as the Map form, but from a bean object instead of a map of
     * values. The returned key is the one that the lock, unlock, relock, isLocked and getLockData
     * methods accept.
     */
    ManagedResourceKey getManagedResourceKey(Object bean)
            throws Exception;

    /**
     * Commit changes made to ResourceManagers and resources. This eventually triggers a commit to
     * the database and in case of external systems (like eSpots), this triggers handling of the
     * commit from those external systems.
     * 
     * @exception ResourceException
     */
    void commit(ContentData contentData)
            throws ResourceException;

    /**
     * Rollback changes made to ResourceManagers and resources. This eventually triggers a rollback
     * of the database transaction.
     */
    void rollback(ContentData contentData)
            throws ResourceException;

    /**
     * Synchronize activities across all installed resources
     * 
     * @exception ResourceException
     */
    void synchronize(ContentData contentData)
            throws ResourceException;

    /**
     * Publishes the resources described by contentData through the given ContentPublisher.
     * Failures are reported as ResourceException, the same as commit, rollback and synchronize.
     */
    void publish(ContentData contentData,
                 ContentPublisher publisher)
            throws ResourceException;

    /**
     * Step run after publish for the same contentData. It returns a String to the caller, and
     * failures surface as ResourceException.
     */
    String postPublish(ContentData contentData)
            throws ResourceException;

    /**
     * Returns LockData entries for one content pool. The type character narrows which entries are
     * returned; the values it accepts are defined by the implementation.
     */
    List<LockData> getManagedResourceData(String poolName,
                                          char type)
            throws ResourceException;

    /**
     * Counts the managed resource entries held for the named content pool.
     */
    int getManagedResourceDataCount(String poolName)
            throws ResourceException;
}
