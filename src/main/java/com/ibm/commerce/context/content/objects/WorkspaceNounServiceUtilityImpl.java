/*
 * Answers questions about the objects that a workspace task group has touched, for a caller who
 * names them by business noun such as Catalog or Promotion. Each public query first turns the noun
 * into a resource manager name through a fixed static table, then finds the manager by asking each
 * resource container in turn. It then reads that manager's lock records to list identifiers, count
 * records, or check whether one object is locked in the current workspace. Two static maps and the
 * container array are shared by all instances and are rebuilt lazily if they are null.
 */
package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provide service methods to get information about locked items.
 */
public class WorkspaceNounServiceUtilityImpl implements WorkspaceNounServiceUtility {
    
    private final static String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    
    /**
     * Each pair below links a noun name, which callers pass in, to the resource manager name
     * looked up in the containers. Adding a noun means adding both constants and a put in
     * initialize and in initializeResource, or the two lookups go out of step.
     */
    private static final String NOUN_NAME_CATALOG = "Catalog";
    private static final String RESOURCE_NAME_CATALOG = "CATALOG";
    
    private static final String NOUN_NAME_CATALOGENTRY = "CatalogEntry";
    private static final String RESOURCE_NAME_CATALOGENTRY = "CATENTRY";
    
    private static final String NOUN_NAME_CATALOGGROUP = "CatalogGroup";
    private static final String RESOURCE_NAME_CATALOGGROUP = "CATGROUP";
    
    private static final String NOUN_NAME_ATTRIBUTEDICTIONARYATTRIBUTE = "AttributeDictionary";
    private static final String RESOURCE_NAME_ATTRIBUTEDICTIONARYATTRIBUTE = "ATTR";
    
    /**
     * The names in this pair differ by more than case: the PriceList noun is served by the manager
     * named OFFER.
     */
    private static final String NOUN_NAME_PRICELIST = "PriceList";
    private static final String RESOURCE_NAME_OFFER = "OFFER";
    
    private static final String NOUN_NAME_ACTIVITY = "Activity";
    private static final String RESOURCE_NAME_ACTIVITY = "DMACTIVITY";
    
    private static final String NOUN_NAME_EMSPOT = "MarketingSpot";
    private static final String RESOURCE_NAME_EMSPOT = "EMSPOT";
    
    private static final String NOUN_NAME_MEMBERGROUP = "MemberGroup";
    private static final String RESOURCE_NAME_MEMBERGROUP = "MBRGROUP";
    
    private static final String NOUN_NAME_EMAILTEMPLATE = "MarketingEmailTemplate";
    private static final String RESOURCE_NAME_EMAILTEMPLATE = "EMLMSG";
    
    private static final String NOUN_NAME_MARKETINGCONTENT = "MarketingContent";
    private static final String RESOURCE_NAME_MARKETINGCONTENT = "COLLATERAL";
    
    private static final String NOUN_NAME_MARKETINGCAMPAIGN = "Campaign";
    private static final String RESOURCE_NAME_MARKETINGCAMPAIGN = "DMCAMPAIGN";
    
    private static final String NOUN_NAME_PROMOTION = "Promotion";
    private static final String RESOURCE_NAME_PROMOTION = "PX_PROMOTION";
    
    private static final String NOUN_NAME_ATTACHMENT = "Attachment";
    private static final String RESOURCE_NAME_ATTACHMENT = "ATCHTGT";
    
    private static final String NOUN_NAME_DEFAULTCATALOG = "DefaultCatalog";
    private static final String RESOURCE_NAME_DEFAULTCATALOG = "STOREDEFCAT";
    

    private static final String CLASSNAME =
        WorkspaceNounServiceUtilityImpl.class.getName();

    /**
     * Built during class initialization; getResourceName rebuilds it if it is ever null.
     */
    private static Map nounToResourceMap = initialize();
    
    /**
     * Reverse of nounToResourceMap, read only by getNounName. Each resource name appears once, so
     * the reverse lookup is one-to-one.
     */
    private static Map resourceToNounMap = initializeResource();
    
    /**
     * Taken once from the container manager singleton when the class loads; getResourceManager
     * fetches it again only if it is null.
     */
    private static ResourceContainer[] resourceContainers =
            ResourceContainerManager.singleton().getResourceContainers();

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility#getDeletedObjectsInTaskGroup(java.lang.String, java.lang.String)
     */
    public Long[] getDeletedObjectsInTaskGroup(String nounName, String taskGroupId) throws ResourceException{
        final String METHODNAME = "getDeletedObjectsInTaskGroup() ";   //$NON-NLS-1$
        // Stays null if the lookup throws, so the exit trace in the finally block then records
        // null rather than a stale value.
        Long[] results = null;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName, taskGroupId};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        try{
            // 'D' is the operation code that getObjectsInTaskGroup hands to the resource manager
            // to select deleted records.
            results = getObjectsInTaskGroup(nounName, taskGroupId, 'D');
        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                // Runs in finally so the exit trace is written on both normal return and
                // exception; Arrays.asList lets the trace print the elements instead of an array
                // reference.
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    results != null ? Arrays.asList(results) : null);
            }
        }
        return results;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility#getNewObjectsInTaskGroup(java.lang.String, java.lang.String)
     */
    public Long[] getNewObjectsInTaskGroup(String nounName, String taskGroupId) throws ResourceException{
        final String METHODNAME = "getNewObjectsInTaskGroup() ";   //$NON-NLS-1$
        Long[] results = null;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName, taskGroupId};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        try{
            // Same flow as getDeletedObjectsInTaskGroup with the 'N' code, which selects records
            // for new objects.
            results = getObjectsInTaskGroup(nounName, taskGroupId, 'N');
        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    results != null ? Arrays.asList(results) : null);
            }
        }
        return results;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility#getUpdatedObjectsInTaskGroup(java.lang.String, java.lang.String)
     */
    public Long[] getUpdatedObjectsInTaskGroup(String nounName, String taskGroupId) throws ResourceException{
        final String METHODNAME = "getUpdatedObjectsInTaskGroup() ";   //$NON-NLS-1$
        Long[] results = null;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName, taskGroupId};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        try{
            // Same flow again with 'U', which selects records for updated objects.
            results = getObjectsInTaskGroup(nounName, taskGroupId, 'U');
        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    results != null ? Arrays.asList(results) : null);
            }
        }
        return results;
    }
    
    /**
     * Counts every managed resource record of the task group with no operation filter, so the
     * result can exceed the sum of any one operation's list. It returns 0 when no container has a
     * manager for the noun.
     */
    public int getObjectCountInTaskGroup(String nounName, String taskGroupId)  throws ResourceException{
        final String METHODNAME = "getObjectCountInTaskGroup() ";   //$NON-NLS-1$
        int results = 0;
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName, taskGroupId};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        try{
            // An unknown noun falls through as its own resource name, so passing a raw name such
            // as CATENTRY still finds that manager.
            String rmName = getResourceName(nounName);
            ResourceManager rm = getResourceManager(rmName);
            if (rm != null){
                results = rm.getManagedResourceDataCount(taskGroupId);
            }
        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, results);
            }
        }
        return results;
    }
    
    /**
     * Returns true only when the object holds a lock and that lock belongs to the workspace of the
     * current content context. A null noun, no context, a context without a workspace, no matching
     * manager, no lock, or a lock in another workspace all give false.
     */
    public boolean isObjectModifiedInWorkspace(String nounName, long identifier)  throws ResourceException{
        final String METHODNAME = "isObjectModifiedInWorkspace() ";   //$NON-NLS-1$
        boolean result = false;
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            // The primitive identifier is autoboxed to a Long for the trace array.
            Object[] object = {nounName, identifier};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        try{
            if (nounName != null) {
                ContentContext context = getContentContext();
                if ((context != null) && (context.getWorkspace() != null)) {
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Current context in workspace" + context.getWorkspace());  //$NON-NLS-1$
                    }
                    String rmName = getResourceName(nounName);
                    ResourceManager rm = getResourceManager(rmName);
                    if (rm != null) {
                        // The key has one column holding the identifier, the same layout that
                        // getObjectsInTaskGroup reads back at index 0.
                        Long[] resourceKeys = new Long[] { identifier };
                        ManagedResourceKey key = new ManagedResourceKey(resourceKeys);
                        LockData lock = rm.getLockData(key);
                        if (lock != null)
                        {
                            if (WcContentTraceLogger.isLoggableTrace()) {
                                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Workspace of lock = " + lock.getWorkspace());  //$NON-NLS-1$
                            }
                            // Workspaces are compared with equals, and context.getWorkspace() was
                            // already checked to be non-null above. A null workspace on the lock
                            // therefore gives false rather than an exception.
                            if (context.getWorkspace().equals(lock.getWorkspace()))
                            {
                                result = true;
                            }
                        }
                    }
                }
            }
        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
            }
        }
        return result;
    }
    
    
    
    /**
     * Provides access to the identifiers of the objects in the task group
     * that match the given operation.
     * 
     * @param operation char	Operation filter, e.g. 'D' (delete),
     * 							'U' (update) or 'N' (new)
     * @return Long[] 			Array of Long identifiers of the objects which
     *                     		have been operated upon
     */
    protected Long[] getObjectsInTaskGroup(String nounName, String taskGroupId, char operation)
        throws ResourceException {
        // Shared by the three public list methods; each passes its own operation code.
        final String METHODNAME = "getObjectsInTaskGroup() "; //$NON-NLS-1$
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName, taskGroupId, operation};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        Long[] results = null;
        List<LockData> lockedRecords = null;

        try {
            String rmName = getResourceName(nounName);
            ResourceManager rm = getResourceManager(rmName);
            if (rm != null) {
                // Asks the manager for the task group's lock records, filtered by the operation
                // code.
                lockedRecords =
                        rm.getManagedResourceData(taskGroupId, operation);
                // A null list leaves results null, while an empty list gives an empty array.
                // Callers must handle both.
                if (lockedRecords != null) {
                    results = new Long[lockedRecords.size()];
                    for (int i = 0; i < lockedRecords.size(); i++) {
                        LockData lock = lockedRecords.get(i);
                        // Only the first internal key column is kept. For a record keyed {1001, 5}
                        // the array gets 1001, and any other columns are dropped.
                        results[i] = lock.getManagedResourceKey().getInternalKeys()[0];
                    }
                    // Returning inside try still runs the finally block, so the exit trace sees
                    // the filled array.
                    return results;
                }
            }

        } finally {
            if (WcContentTraceLogger.isLoggableEntryExit()) {
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
                    results != null ? Arrays.asList(results) : null);
            }
        }
        // Reached only when no manager matched or the manager returned a null list, so the value
        // is null here.
        return results;
    }    
    
    /**
     * Maps a noun to a manager name. For example, "PriceList" gives "OFFER", and "OFFER" gives
     * "OFFER" because it is not a key and falls back to itself. A null noun finds no entry in the
     * HashMap and returns null.
     */
    private String getResourceName(String nounName) {
        final String METHODNAME = "getResourceName() ";  //$NON-NLS-1$
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {nounName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        // Guard against a null map; initialize returns a new map, so a rebuild replaces the field
        // rather than filling it in.
        if (nounToResourceMap == null){
            nounToResourceMap = initialize();
        }
        
        String name = (String) nounToResourceMap.get(nounName);
        
        if (name == null) {
            name = nounName;
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, name);
        }
        
        return name;
    }
    
    /**
     * Walks the containers in array order and returns the first manager that a container gives for
     * the name. The result is null when no container has one or when the array is empty.
     */
    private ResourceManager getResourceManager(String resourceName) {
        final String METHODNAME = "getResourceManager ";  //$NON-NLS-1$
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {resourceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        if (resourceContainers == null){
            resourceContainers =  ResourceContainerManager.singleton().getResourceContainers();
        }
        
        ResourceManager resourceManager = null;
        // The loop condition ends the search at the first non-null manager, so an earlier
        // container wins when two share a name.
        for (int i = 0; resourceManager == null
                && i < resourceContainers.length; i++) {

            resourceManager =
                resourceContainers[i].getResourceManager(resourceName);
        }
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, resourceManager);
        }
        
        return resourceManager;
    }
    
    /**
     * Get the current ContentContext.
     * 
     * @return saved ContentContext, null if not available.
     */
    private static ContentContext getContentContext() {

        // Any exception from the context service is caught and traced only, and null is returned.
        // isObjectModifiedInWorkspace reads that null as not being in a workspace.
        final String METHODNAME = "getContentContext"; //$NON-NLS-1$

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }

        ContentContext context = null;
        try {
            // Looks up the context registered under ContentContext.NAME for the current request;
            // the cast expects that entry to be a ContentContext.
            context =
                    (ContentContext) ContextServiceFactory.getContextService()
                            .findContext(ContentContext.NAME);
        } catch (Exception e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        "Could not find ContentContext, not within a workspace."); //$NON-NLS-1$
            }
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, context);
        }

        return context;
    }
    
    /**
     * Builds a new noun-to-resource map on each call. It is synchronized so that a lazy rebuild
     * from getResourceName cannot run at the same time as another rebuild.
     */
    private static synchronized Map initialize()
    {
        Map nounMap = new HashMap();
        nounMap.put(NOUN_NAME_CATALOG, RESOURCE_NAME_CATALOG);
        nounMap.put(NOUN_NAME_CATALOGGROUP, RESOURCE_NAME_CATALOGGROUP);
        nounMap.put(NOUN_NAME_CATALOGENTRY, RESOURCE_NAME_CATALOGENTRY);
        nounMap.put(NOUN_NAME_ATTRIBUTEDICTIONARYATTRIBUTE, RESOURCE_NAME_ATTRIBUTEDICTIONARYATTRIBUTE);
        nounMap.put(NOUN_NAME_PRICELIST, RESOURCE_NAME_OFFER);
        nounMap.put(NOUN_NAME_ACTIVITY, RESOURCE_NAME_ACTIVITY);
        nounMap.put(NOUN_NAME_EMSPOT, RESOURCE_NAME_EMSPOT);
        nounMap.put(NOUN_NAME_MEMBERGROUP, RESOURCE_NAME_MEMBERGROUP);
        nounMap.put(NOUN_NAME_EMAILTEMPLATE, RESOURCE_NAME_EMAILTEMPLATE);
        nounMap.put(NOUN_NAME_MARKETINGCONTENT, RESOURCE_NAME_MARKETINGCONTENT);
        nounMap.put(NOUN_NAME_MARKETINGCAMPAIGN, RESOURCE_NAME_MARKETINGCAMPAIGN);
        nounMap.put(NOUN_NAME_PROMOTION, RESOURCE_NAME_PROMOTION);
        nounMap.put(NOUN_NAME_ATTACHMENT, RESOURCE_NAME_ATTACHMENT);
        nounMap.put(NOUN_NAME_DEFAULTCATALOG, RESOURCE_NAME_DEFAULTCATALOG);
        
        return nounMap;
    }
    
    /**
     * Builds the inverse of initialize from the same constants, so both tables stay consistent as
     * long as the put calls are kept in pairs.
     */
    private static synchronized Map initializeResource()
    {
        Map resourceMap = new HashMap();
        resourceMap.put(RESOURCE_NAME_CATALOG, NOUN_NAME_CATALOG);
        resourceMap.put(RESOURCE_NAME_CATALOGGROUP, NOUN_NAME_CATALOGGROUP);
        resourceMap.put(RESOURCE_NAME_CATALOGENTRY, NOUN_NAME_CATALOGENTRY);
        resourceMap.put(RESOURCE_NAME_ATTRIBUTEDICTIONARYATTRIBUTE, NOUN_NAME_ATTRIBUTEDICTIONARYATTRIBUTE);
        resourceMap.put(RESOURCE_NAME_OFFER, NOUN_NAME_PRICELIST);        
        resourceMap.put(RESOURCE_NAME_ACTIVITY, NOUN_NAME_ACTIVITY);
        resourceMap.put(RESOURCE_NAME_EMSPOT, NOUN_NAME_EMSPOT);
        resourceMap.put(RESOURCE_NAME_MEMBERGROUP, NOUN_NAME_MEMBERGROUP);
        resourceMap.put(RESOURCE_NAME_EMAILTEMPLATE, NOUN_NAME_EMAILTEMPLATE);
        resourceMap.put(RESOURCE_NAME_MARKETINGCONTENT, NOUN_NAME_MARKETINGCONTENT);
        resourceMap.put(RESOURCE_NAME_MARKETINGCAMPAIGN, NOUN_NAME_MARKETINGCAMPAIGN);
        resourceMap.put(RESOURCE_NAME_PROMOTION, NOUN_NAME_PROMOTION);
        resourceMap.put(RESOURCE_NAME_ATTACHMENT, NOUN_NAME_ATTACHMENT);
        resourceMap.put(RESOURCE_NAME_DEFAULTCATALOG, NOUN_NAME_DEFAULTCATALOG);
        return resourceMap;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility#getNounName(java.lang.String)
     */
    public String getNounName(String resourceName)
    {
        // Unlike getResourceName there is no fallback: "OFFER" gives "PriceList", but an unknown
        // name, or a noun name such as "Catalog", returns null.
        final String METHODNAME = "getNounName(resourceName) ";   //$NON-NLS-1$
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = {resourceName};
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        if (resourceToNounMap == null){
            resourceToNounMap = initializeResource();
        }
        
        String name = (String) resourceToNounMap.get(resourceName);
        
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, name);
        }
        
        return name;
    }
}
