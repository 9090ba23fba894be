package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;

import java.util.Map;

/**
 * <p>
 * The Resource Container acts as the control logic for managing a group of Resources, signalled on commit, synchronize, publish,
 * post publish and rollback of content.
 * </p>
 */
public interface ResourceContainer {

    final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
     * Initialize the Resource Container.
     * 
     * @throws Exception
     * @see #setMetaData(ResourceContainerMetaData)
     * @see #getResourceManagers()
     */
    public void initialize() throws Exception;

    /**
     * Perform a commit event for all resources associated with the container.
     * 
     * @param change the content activity which has been performed.
     * @see #rollback(ContentData)
     * @see #synchronize(ContentData)
     * @throws ResourceException
     */
    public void commit(ContentData change) throws ResourceException;

    /**
     * Perform the synchronization event for all resources associated with the container.
     * 
     * @param change the content activity which has been performed.
     * @see #rollback(ContentData)
     * @see #commit(ContentData)
     * @throws ResourceException
     */
    public void synchronize(ContentData change) throws ResourceException;

    /**
     * Perform a publish event for all resources associated with the container.
     * 
     * @param data the content activity which has been performed.
     * @param publisher the publisher to use.
     * @throws ResourceException
     */
    public void publish(ContentData data, ContentPublisher publisher) throws ResourceException;

    /**
     * Allows any cleanup activities or additional updates to be performed after the normal processing.
     * 
     * @param data
     * @throws ResourceException
     */
    public void postPublish(ContentData data) throws ResourceException;

    /**
     * Perform a rollback event for all resources associated with the container.
     * 
     * @param contentCollection the content activity which has been performed.
     * @see #commit(ContentData)
     * @see #synchronize(ContentData)
     * @throws ResourceException
     */
    public void rollback(ContentData contentCollection) throws ResourceException;

    /**
     * Access the {@link ResourceManager} for the supplied resource name.
     * 
     * @param resourceName type name of the {@link ResourceManager} to obtain.
     * @return
     * @see #getResourceManagers()
     */
    public ResourceManager getResourceManager(String resourceName);

    /**
     * <p>
     * Returns the {@link ResourceManager}s which are managed by this container.
     * </p>
     * 
     * @return the {@link ResourceManager}s which are managed by this container.
     * @see #getResourceManager(String)
     */
    public Map getResourceManagers();

    /**
     * Sets metadata associated with the Resource Container.
     * 
     * @param metadata
     * @see #getMetaData()
     */
    public void setMetaData(ResourceContainerMetaData metadata);

    /**
     * Return metadata associated with this Resource Container.
     * 
     * @return
     * @see #setMetaData(ResourceContainerMetaData)
     */
    public ResourceContainerMetaData getMetaData();

}
