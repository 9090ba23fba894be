/*
 * Abstract base for a resource container that loads its managed and operational resources, commit
 * request and publish request from a validated XML configuration file, and then drives every
 * configured resource manager through commit, synchronize, publish, post-publish and rollback.
 * initialize() must run first: it fills the container metadata and the name-to-manager map that
 * the lifecycle methods read. Commit, synchronize and rollback walk the managed resources in
 * configuration order and call the cached manager for each one. Publish instead creates a fresh
 * manager per resource, and it sets a flag that postPublish checks before it batches the managers'
 * post-publish strings and sends them as encoded XML over a publish connection.
 * processPostPublishData is the receiving side: it decodes that XML and hands each entry to a
 * processor class named by its key.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.ant.tasks.CreateWorkspaceTask;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.metadata.CommitRequest;
import com.ibm.commerce.context.content.resources.metadata.CommitTask;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.OperationalResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.PublishRequest;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.postpublish.PostPublishDataProcessor;
import com.ibm.commerce.context.content.resources.postpublish.PostPublishUtility;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;
import com.ibm.commerce.context.content.resources.publish.ContentPublisherEARUpdate;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.server.TransactionManager;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.transaction.RollbackException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * ----------------------------------------------<BR>
 * The ResourceContainer class that defines a collection of <code>ResourceManager</code> objects.
 *
 */
public abstract class AbstractResourceContainerImpl
implements ResourceContainer, PostPublishDataProcessor
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

	//////////////////////////////////////////////////////////
	// RESOURCE MANAGER CONFIGURATION FILE
	//////////////////////////////////////////////////////////
	/** resource manager configuration file */
	public static final String RESOURCE_MANAGER_CONFIG_FILE = "wc-resource-managers.xml"; //$NON-NLS-1$

	//////////////////////////////////////////////////////////
	// STATIC LOGGING SUPPORT
	//////////////////////////////////////////////////////////
	/** class name */
	private final static String CLASSNAME = AbstractResourceContainerImpl.class.getName();

	//////////////////////////////////////////////////////////
	// STATICS
	//////////////////////////////////////////////////////////
	static {
		// The class-load hook calls singleton() only for its side effect and ignores the result,
		// so the manager is obtained before any container instance exists.
		ResourceContainerManager.singleton();
	}

	//////////////////////////////////////////////////////////
	// ATTRIBUTES
	//////////////////////////////////////////////////////////
	/** resource container metadata */
	private ResourceContainerMetaData iResourceContainerMetaData = null;
	/** resource managers for this resource container */
	private Map iResourceManagers = new HashMap();
	/** whether publish has been run on this container */
	private boolean hasSomethingToPublish;

	/**
	 * ----------------------------------------------<BR>
	 * Constructor.
	 */
	protected AbstractResourceContainerImpl()
	{
		super();
	}
	
	/**
	 * ----------------------------------------------<BR>
	 * Set the metadata for the given ResourceContainer.
	 * @param resourceContainerMetaData
	 * @see ResourceContainerMetaData
	 */
	public void setMetaData(ResourceContainerMetaData resourceContainerMetaData)
	{
		iResourceContainerMetaData = resourceContainerMetaData;
	}

	/**
	 * ----------------------------------------------<BR>
	 * Get the metadata for this metadata object.
	 * @return the metadata for this ResourceContainer
	 * @see ResourceContainerMetaData
	 */
	public ResourceContainerMetaData getMetaData()
	{
		// Note: the local cached object will be assigned when the resource container is being initialized.
		// When the descendant classes are called during initialization, this metadata has not been initialized yet.
		// The single instance should be returned in this case.
		// Therefore, use the resource container manager to return itself.
		if (iResourceContainerMetaData == null)
		{
			// Falls back to the registered container whose concrete class name matches this one,
			// and caches its metadata in the field so later calls skip the lookup.
			ResourceContainer me = getSelf();
			if (me != null)
			{
				iResourceContainerMetaData = me.getMetaData();
			}
		}
		// Stays null when no metadata was set and no registered container of the same class
		// exists, so callers such as commit would fail on the next dereference.
		return iResourceContainerMetaData;
	}

	/**
	 * ----------------------------------------------<BR>
	 * Commit all change in the given workspace data object.  This is a series of commit methods.
	 * @param contentData content data object
	 * @throws ResourceException
	 * @see ResourceManager
	 */
	public void commit(ContentData contentData)
	throws ResourceException
	{
		// contentData must be non-null here; unlike publish and postPublish, this method does not
		// check it before calling getWorkspaceData().
		final String METHODNAME = "commit(ContentData contentData)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			Object[] obj = { contentData };
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,obj);
		}

		try{

			Workspace workspacePool = contentData.getWorkspaceData();
			// With no workspace data the method does nothing and returns quietly, so no manager is
			// committed.
			if (workspacePool != null)
			{
				// get the resources
				ManagedResourceMetaData[] managedResources = getMetaData().getManagedResources();
	
				// Managers are visited in configuration order; entries marked unmanaged and names
				// that have no cached manager are skipped without any message.
				for (int i = 0; i < managedResources.length; i++)
				{
					if (managedResources[i].isManaged())
					{
						ResourceManager resourceManager = getResourceManager(managedResources[i].getName());
						if (resourceManager != null)
						{
							// The cached manager from initialize() is used. An exception from one
							// manager propagates at once, so the managers after it are not
							// committed, while the finally block still logs the exit.
							resourceManager.commit(contentData);
						}
					}
				}
			}

		} finally {
			if( WcContentTraceLogger.isLoggableEntryExit() ){
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Synchronize all change in the given workspace data object.  This is a series of synchronize methods.
	 * @param contentData content data object
	 * @throws ResourceException
	 * @see ResourceManager
	 */
	public void synchronize(ContentData contentData)
	throws ResourceException
	{
		// Same walk as commit, with the same non-null precondition on contentData and the same
		// skipping of unmanaged or unregistered resources.
		final String METHODNAME = "synchronize(ContentData contentData)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			Object[] obj = { contentData };
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,obj);
		}

		try{

			Workspace workspacePool = contentData.getWorkspaceData();
			if (workspacePool != null)
			{
				// get the resources
				ManagedResourceMetaData[] managedResources = getMetaData().getManagedResources();
	
				for (int i = 0; i < managedResources.length; i++)
				{
					if (managedResources[i].isManaged())
					{

						ResourceManager resourceManager = getResourceManager(managedResources[i].getName());
						if (resourceManager != null)
						{
							// A failure here stops the loop, so the remaining managers keep their
							// unsynchronized state.
							resourceManager.synchronize(contentData);
						}
					}
				}
			}

		} finally {
			if( WcContentTraceLogger.isLoggableEntryExit() ){
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Publish all change in the given workspace data object.  This is a series of publish methods.
	 * @param contentData content data object
	 * @param publisher
	 * @throws ResourceException
	 * @see ResourceManager
	 */
	public void publish(ContentData contentData, ContentPublisher publisher)
	throws ResourceException
	{
		final String METHODNAME = "publish(ContentData contentData, ContentPublisher publisher))"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		// check if publishing is allowed
		PublishRequest publishRequest = getMetaData().getPublishRequest();
		// The container must hold a publish request or this call throws. The status check ignores
		// case, so both "DISABLED" and "disabled" stop publishing, and a missing status leaves
		// publishing on.
		String publishStatus = publishRequest.getStatus();
		if (publishStatus != null && publishStatus.equalsIgnoreCase("disabled"))
		{
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"Publishing is disabled.");
			}
			// Returning here leaves hasSomethingToPublish unset, so a following postPublish on
			// this instance also does nothing unless an earlier publish already set it.
			return;
		}

		if (contentData == null) {
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"ContentData is null.");
			}
			return;
		}

		Workspace workspacePool = contentData.getWorkspaceData();
		if (workspacePool == null)
		{
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"WorkspaceData is null.");
			}
			return;
		}

		// Set hasSomethingToPublish.
		hasSomethingToPublish = true;

		// The flag set just above is raised before any manager runs, so postPublish still proceeds
		// even if the publishing below throws. Nothing in this class ever sets it back to false.
		try{

			if (publishRequest.isTransactionUnique())
			{
				// The publisher is prepared before the current transaction is committed, so any
				// state it must flush belongs to the finished transaction. The publish work below
				// then runs in the newly begun transaction.
				publisher.prepareForCommit();

				//commit the previous transaction
				TransactionManager.commit();

				//Begin a new transaction
				TransactionManager.begin();

			}

			if(publisher instanceof ContentPublisherEARUpdate)
			{
				// A forceEARUpdate value in the publish request overrides the manager-wide
				// default. For example, forceEARUpdate="false" in the file wins over a manager
				// default of true, and the default applies only when the attribute was absent.
				if (publishRequest.getForceEARUpdate() == null)
				{
					((ContentPublisherEARUpdate) publisher).setForceEARUpdate(ResourceContainerManager.singleton().getForceEARUpdate());
				}
				else
				{
					((ContentPublisherEARUpdate) publisher).setForceEARUpdate(publishRequest.getForceEARUpdate());
				}
			}

			// set the task group ID's
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			String[] strTaskGroups = new String[taskGroups.length];
			for (int i = 0; i < taskGroups.length; i++)
			{
				strTaskGroups[i] = taskGroups[i].getIdentifier();
			}

			// get the resources
			ManagedResourceMetaData[] rsMD = getMetaData().getManagedResources();

			for (int i = 0; i < rsMD.length; i++)
			{
				if (rsMD[i].isManaged())
				{
					// Unlike commit, synchronize and rollback, publish does not use the cached
					// managers. It creates a new instance of each configured manager class on
					// every call, and it gives that instance only its metadata, not the container.
					ResourceManager rsMgr = (ResourceManager)Class.forName(rsMD[i].getResourceManagerClassName()).newInstance();

					if (rsMgr != null)
					{
						rsMgr.setMetaData(rsMD[i]);
						if( WcContentTraceLogger.isLoggableTrace() ){
							WcContentTraceLogger.trace(this,METHODNAME,new StringBuilder("Publishing").append(rsMD[i].getName()).append("...").toString());
						}
						// Managers publish in configuration order; an exception from one aborts
						// the rest and bypasses the exit trace, because this method has no finally
						// block.
						rsMgr.publish(contentData, publisher);
					}
				}
			}

		}catch (RollbackException e){
			// Transaction and reflection failures are all rethrown wrapped in a ResourceException,
			// so callers handle one checked type.
			throw new ResourceException(e);
		}catch (ECSystemException e){
			throw new ResourceException(e);
		}catch (IllegalAccessException e){
			throw new ResourceException(e);
		}catch (ClassNotFoundException e){
			throw new ResourceException(e);
		}catch (InstantiationException e){
			throw new ResourceException(e);
		}

		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * ---------------------------------------------<BR>
	 * Post publish all change in the given data object.  This is a series of post publish methods
	 * that calls the resource managers postPublish mnethods.  Then propagate the collected
	 * post publish data to the destination system.
	 * 
	 * @param contentData content data object 
	 * @throws ResourceException 
	 * @see ResourceManager#postPublish(ContentData) 
	 */
	public void postPublish(ContentData contentData)
	throws ResourceException
	{
		final String METHODNAME = "postPublish(ContentData contentData)"; //$NON-NLS-1$
		// The trace buffer is created even when tracing is off and is reused for every message in
		// this call.
		StringBuffer sbTrace = new StringBuffer("");
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		// If nothing was published in this transaction,
		// just return.
		if (hasSomethingToPublish == false)
		{
			// Reached when no publish call on this instance got past its disabled and null checks,
			// so there is nothing to follow up.
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"Nothing to post-publish because nothing was published.");
			}
			return;
		}

		if (contentData == null) {
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"ContentData is null.");
			}
			return;
		}

		Workspace workspacePool = contentData.getWorkspaceData();
		if (workspacePool == null)
		{
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"WorkspaceData is null.");
			}
			return;
		}
		
		// Post-publish needs a write schema on the workspace; without one the method returns
		// before any manager is asked for data.
		if (workspacePool.getWriteSchema() == null)
		{
			if( WcContentTraceLogger.isLoggableTrace() ){
				WcContentTraceLogger.trace(this,METHODNAME,"WriteSchema is null.");
			}
			return;
		}

		// Collects one batch, keyed by manager class name and holding that manager's post-publish
		// string, until the batch is propagated and cleared.
		Map postPublishData = new HashMap();

		// Get the managed resources, then create and prepare resource manager objects.
		ManagedResourceMetaData[] managedResources = getMetaData().getManagedResources();
		
		// Check the configuration for the number of post publish data elements to propagate.
		int propagateSize = ResourceContainerManager.singleton().getPostPublishSize();
		// A configured size of zero or less means a single batch. Setting it to the resource count
		// makes the modulo test below fire only at the last index.
		if (propagateSize <= 0)
		{
			propagateSize = managedResources.length;
		}
		
		// The batching index i counts every configured resource, including unmanaged ones and
		// managers that return null, not just the entries added to the map.
		for (int i = 0; i < managedResources.length; i++)
		{
			if (managedResources[i].isManaged())
			{
				ResourceManager resourceManager = getResourceManager(managedResources[i].getName());
				
				if (resourceManager != null)
				{
					if( WcContentTraceLogger.isLoggableTrace() ){
						sbTrace.append("post-publishing ");
						sbTrace.append(resourceManager.getClass().getName());
						sbTrace.append(" ...");
						WcContentTraceLogger.trace(this,METHODNAME,sbTrace.toString());
					}

					String data = resourceManager.postPublish(contentData);
					if (data != null)
					{
						// Example: with size 2 and five resources, batches flush at i=1 and i=3
						// and the rest goes out after the loop. If the resource at i=1 returns
						// null, nothing flushes there, and i=0 and i=2 wait for i=3.
						if ((i + 1) % propagateSize == 0)
						{
							// Keys are class names, so two resources that share a manager class
							// overwrite each other within one batch and only the later string is
							// sent.
							postPublishData.put(resourceManager.getClass().getName(), data);
							if( WcContentTraceLogger.isLoggableTrace() ){
								sbTrace.setLength(0);
								sbTrace.append("propagate data (size=");
								sbTrace.append(propagateSize);
								sbTrace.append(") ...");
								WcContentTraceLogger.trace(this,METHODNAME,sbTrace.toString());
							}
							// reached the maximum configured size, propagate
							postPublishPropagateData(postPublishData);
							// clear the map
							postPublishData.clear();
						}
						else
						{
							postPublishData.put(resourceManager.getClass().getName(), data);
						}
					}						
				}
			}
		}
		
		// Sends whatever is left after the last full batch; when every manager returned null, no
		// propagation happens at all.
		if (postPublishData.size() > 0)
		{
			if( WcContentTraceLogger.isLoggableTrace() ){
				sbTrace.setLength(0);
				sbTrace.append("propagate data (size=");
				sbTrace.append(propagateSize);
				sbTrace.append(") ...");
				WcContentTraceLogger.trace(this,METHODNAME,sbTrace.toString());
			}

			postPublishPropagateData(postPublishData);
		}
		
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * ---------------------------------------------<BR>
	 * A private method to propagate the post publish data to the destination system.
	 * 
	 * @param postPublishData
	 * @throws ResourceException
	 */
	private void postPublishPropagateData(Map postPublishData)
	throws ResourceException
	{
		final String METHODNAME = "postPublishPropagateData(Map postPublishData)"; //$NON-NLS-1$

		StringBuffer sbTrace = new StringBuffer("");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Serializes the whole map with the java.beans XML encoding; processPostPublishData
		// decodes the same format on the receiving side.
		XMLEncoder encoder = new XMLEncoder( out );
	
		String stringData = null;
	
		try {
			try{
				encoder.writeObject(postPublishData);
				// Closing the encoder writes the closing of the XML document, so the string must
				// be taken only after this call.
				encoder.close();
				out.flush();
				// The bytes become text in the platform default charset, which matches the
				// getBytes() call used when decoding.
				stringData = out.toString();
				if( WcContentTraceLogger.isLoggableTrace() ){
					sbTrace.append("XML string length: ");
					sbTrace.append(stringData.length());
					WcContentTraceLogger.trace(this,METHODNAME,sbTrace.toString());
				}
			}catch(Exception e){
				throw new ResourceException(e);
			}
		} finally {
			try { out.close(); }
			catch( IOException e1 ){ throw new ResourceException(e1);}
		}
	
		Connection connection = null;
	
		try{
			// get the publish connection
			connection = ContentUtilityServiceHelper.getContentUtilityService().getPublishConnection();
	
			// propagate data to target system
			PostPublishUtility.singleton().propagateData(stringData, getClass().getName(), connection );
	
		}catch(Exception ex){
			throw new ResourceException(ex);
		} finally {
	
			try{
				// The connection is closed only if it is still open. An SQLException from closing
				// replaces any exception thrown by the propagation above.
				if( connection != null && !connection.isClosed() ){
					connection.close();
				}
			}catch( SQLException ex ){
				throw new ResourceException(ex);
			}
		}	
		
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}	
	
	/**
	 * ----------------------------------------------<BR>
	 * Process the data for post-publish from the specified resource managers.
	 * 
	 * @param postPublishData
	 * @throws ECException
	 */
	public void processPostPublishData(String postPublishData)
	throws ECException
	{
		final String METHODNAME = "processPostPublishData(String postPublishData)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}
		
		// Deserialize the input string to a Map object
		ByteArrayInputStream in = new ByteArrayInputStream(postPublishData.getBytes());
		// Reverses the encoding done in postPublishPropagateData: the string is turned back into
		// bytes and decoded into the map of manager class name to data.
		XMLDecoder decoder = new XMLDecoder(in);

		Map map = null;
		
		try
		{
			// A decoding failure, or a top-level object that is not a Map, ends up wrapped in an
			// ECSystemException with the generic error message.
			map = (Map) decoder.readObject();	
		}
		catch (Exception ex)
		{
			throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
										METHODNAME, ex);
		}
		finally
		{
			try
			{
				decoder.close();
				in.close();
			}
			catch (IOException ex)
			{
				throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
											METHODNAME, ex);
			}
		}

		Set processors = map.keySet();
		Iterator iterator = processors.iterator();
		while (iterator.hasNext())
		{
			// Each key must name a class that has a no-argument constructor and implements
			// PostPublishDataProcessor. A class that fails the cast throws a ClassCastException,
			// which the catches below do not wrap.
			String processorClassName = (String) iterator.next();

			String data = (String) map.get(processorClassName);

			try
			{
				// Instantiate the processors
				PostPublishDataProcessor processor = (PostPublishDataProcessor) Class.forName(processorClassName).newInstance();

				// Processors run in the map's iteration order, which a HashMap does not define.
				// The first failure stops the ones still waiting.
				processor.processPostPublishData(data);
			}
			catch (InstantiationException e)
			{
				throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
											METHODNAME, e);
			}
			catch (IllegalAccessException e)
			{
				throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
											METHODNAME, e);
			}
			catch (ClassNotFoundException e)
			{
				throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(),
											METHODNAME, e);
			}
		}
		
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * ----------------------------------------------<BR>
	 * Rollback all change in the given data object.  This is a series of rollback methods that clear
	 * the data in the write schema.
	 * @param contentData
	 * @throws ResourceException
	 * @see ResourceManager
	 */
	public void rollback(ContentData contentData)
	throws ResourceException
	{
		// Rollback and clear are the same operation: manager rollbacks followed by deletes in the
		// write schema.
		clear(contentData);
	}

	/**
	 * ----------------------------------------------<BR>
	 * Clear all change in the given data object.  This is a series of clear methods that clear
	 * the data in the write schema.
	 * @param contentData data object
	 * @throws ResourceException
	 * @see ResourceManager
	 */
	private void clear(ContentData contentData) throws ResourceException
	{
		final String METHODNAME = "clear(ContentData contentData)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			Object[] obj = { contentData };
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,obj);
		}

		try{
			// contentData must be non-null; missing workspace data skips both the manager
			// rollbacks and the table deletes.
			Workspace workspacePool = contentData.getWorkspaceData();
			if (workspacePool != null)
			{
	
				// get the resources
				ManagedResourceMetaData[] managedResources = getMetaData().getManagedResources();
	
				for (int i = 0; i < managedResources.length; i++)
				{
					if (managedResources[i].isManaged())
					{
	
						ResourceManager resourceManager = getResourceManager(managedResources[i].getName());
						if (resourceManager != null)
						{
							// Manager rollbacks run first, in configuration order, before the
							// operational table deletes are built and executed.
							resourceManager.rollback(contentData);
						}
					}
				}
	
				List sqlStatements = new ArrayList();
				
				Map replace = new HashMap();
				// The replacement map is shared by every statement. The destination schema is the
				// workspace write schema, and the table key is filled in per resource below.
				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), workspacePool.getWriteSchema());//$NON-NLS-1$
				String tableKey = ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME");//$NON-NLS-1$
				
				String statement = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");//$NON-NLS-1$
				
				// if there is a condition, put it into the where clause 
				String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);
				// An empty field condition becomes "1=1", so the template's WHERE clause stays
				// valid and matches every row.
				if ("".equals(condition)) {//$NON-NLS-1$
					condition = "1=1";
				}

				replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);//$NON-NLS-1$

				
				// This delete template is formatted once for each managed operational resource.
				statement = ContentManagementSQLResource.get("SCHEMA_DELETE_OPERATIONAL_TABLE_NOT_BASE_DATA");//$NON-NLS-1$
				
				// Reads the field directly rather than through getMetaData(), so it relies on the
				// metadata having been set or cached already.
				OperationalResourceMetaData[] operationalResources = iResourceContainerMetaData.getOperationalResources();
	
				for (int i = 0; i < operationalResources.length; i++)
				{
					if (operationalResources[i].isManaged())
					{
						// The table entry is overwritten on each pass and formatString runs at
						// once, so every statement carries its own table name. Unmanaged
						// operational resources get no statement.
						replace.put(tableKey, operationalResources[i].getResource());//$NON-NLS-1$
						sqlStatements.add(AbstractContentResourceSchemaImpl.formatString(statement, replace));
					}
				}

				// All deletes go to the workspace in one call; with no managed operational
				// resources an empty array is passed.
				ContentUtilityServiceHelper.getContentUtilityService()
						.executeStatementsInWorkspace(workspacePool,
								(String[]) sqlStatements.toArray(new String[sqlStatements.size()]));
			}

		}catch (SQLException e){
			// Database and lookup failures are wrapped in ResourceException; the finally block
			// still logs the exit.
			throw new ResourceException(e);
		}catch (NamingException e){
			throw new ResourceException(e);
		} finally {
			if( WcContentTraceLogger.isLoggableEntryExit() ){
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * toString method.
	 * @return String representation of this object
	 */
	public String toString()
	{
		// Prints the class name, the metadata and the manager map, so output changes as
		// initialization fills them.
		return new StringBuilder(String.valueOf(getClass().getName())).append(" : ").append(iResourceContainerMetaData).append(" | ").append(iResourceManagers).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * ----------------------------------------------<BR>
	 * Get the resource manager for the given resource name.
	 * @param resourceName resource name
	 * @return ResourceManager
	 * @see ResourceManager
	 */
	public ResourceManager getResourceManager(String resourceName)
	{
		final String METHODNAME = "getResourceManager(String resourceName)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			Object[] obj = { resourceName };
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,obj);
		}

		// Managers are keyed by the "name" attribute of their ManagedResource element, as stored
		// by initializeManagedResources.
		ResourceManager manager = (ResourceManager)iResourceManagers.get(resourceName);

		// Note: the local cached object will be assigned when the resource container is being initialized.
		// When the descendant classes are called during initialization, this metadata has not been initialized yet.
		// The single instance should be returned in this case.
		// Therefore, use the resource container manager to return itself.
		if (manager == null && iResourceContainerMetaData == null)
		{
			ResourceContainer me = getSelf();
			if (me != null)
			{
				manager = me.getResourceManager(resourceName);
			}
		}

		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,manager);
		}
		// Null means no manager is registered under that name, and callers in this class skip such
		// resources.
		return manager;
	}

	/**
	 * ----------------------------------------------<BR>
	 * Get the related resource manager for the given resource manager name.
	 * @return Map
	 * @see ResourceManager
	 */
	public Map getResourceManagers()
	{
		// Note: the local cached object will be assigned when the resource container is being initialized.
		// When the descendant classes are called during initialization, this metadata has not been initialized yet.
		// The single instance should be returned in this case.
		// Therefore, use the resource container manager to return itself.
		if (iResourceContainerMetaData == null)
		{
			ResourceContainer me = getSelf();
			if (me != null)
			{
				// Delegates to the registered container of the same class until this instance has
				// its own metadata.
				return me.getResourceManagers();
			}
		}
		// The live map is returned, not a copy, so changes made by a caller affect this
		// container's lookups.
		return iResourceManagers;
	}

	////////////////////////////////////////////////////////////
	// Abstracts
	////////////////////////////////////////////////////////////
	/**
	 * ----------------------------------------------<BR>
	 * Set this resource container in the managers.
	 * @param me this resource container
	 */
	protected abstract void setResourceContainer(ResourceContainer me);

	/**
	 * ----------------------------------------------<BR>
	 * Method that initializes and reads the properties
	 * from the xml configuration file into the meta data
	 * and resource manager map.
	 * @exception ParserConfigurationException
	 * @exception SAXException
	 * @exception IOException
	 * @exception InstantiationException
	 * @exception IllegalAccessException
	 * @exception ClassNotFoundException
	 * @exception RemoteException
	 * @exception CreateException
	 * @exception SQLException
	 * @exception NamingException
	 */
	public void initialize()
	throws ParserConfigurationException, SAXException, IOException, InstantiationException,
			IllegalAccessException, ClassNotFoundException, RemoteException, CreateException,
			SQLException, NamingException
	{
		final String METHODNAME = "initialize()"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		// Metadata carrying the configuration file name must already be set or be available from
		// the registered container; otherwise this line throws.
		String initializationFile = getMetaData().getConfigurationFile();

		URL configuration = null;

		// Search order: the task's resource XML directory, then the classpath root, then
		// "<instanceName>/xml" on the classpath, and failing all of these a FileNotFoundException.
		if (CreateWorkspaceTask.getResourceXMLLocation() != null)
		{
			try
			{

				// For example, a location "/work/res" and a file "containers.xml" give the path
				// "/work/res/containers.xml".
				File resourceFile = new File(new StringBuilder(String.valueOf(CreateWorkspaceTask.getResourceXMLLocation())).append(File.separator).append(initializationFile).toString());
				// Turning a File into a URL does not check that the file exists, so a wrong
				// directory still skips the classpath lookup and the failure only shows up at
				// parse time.
				configuration = resourceFile.toURL();
			}
			catch (Exception e)
			{
				// Any error building the URL is swallowed, and the classpath lookups below are
				// tried instead.
				configuration = null;
			}
		}

		if (configuration==null){
			configuration = getClass().getClassLoader().getResource(initializationFile);

			// The instance directory is tried only when the task supplies an instance name;
			// otherwise a classpath miss goes straight to the failure below.
			if (configuration == null && CreateWorkspaceTask.getInstanceName() != null){
				// try to find the resources under the <instanceName>/xml directory
				StringBuffer sbResourceFile = new StringBuffer(CreateWorkspaceTask.getInstanceName());
				sbResourceFile.append(File.separator);
				sbResourceFile.append("xml");
				sbResourceFile.append(File.separator);
				sbResourceFile.append(initializationFile);
				String strResourceFile = sbResourceFile.toString();
				
				configuration = getClass().getClassLoader().getResource(strResourceFile);
				
				if (WcContentTraceLogger.isLoggableTrace()) 
				{
					StringBuffer sbTrace = new StringBuffer("Resource file  ");
					sbTrace.append(initializationFile);
					sbTrace.append(" not found in classpath.  Try to locate  ");
					sbTrace.append(strResourceFile);
					sbTrace.append(" under instance directory.  Instance name =");
					sbTrace.append(CreateWorkspaceTask.getInstanceName());
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
			}

			if (configuration == null) {
				// We're doomed.  Exit.
				if (WcContentTraceLogger.isLoggableTrace()) 
				{
					StringBuffer sbTrace = new StringBuffer("Resource file  ");
					sbTrace.append(initializationFile);
					sbTrace.append("not found.");
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
				
				// Reports the bare file name, not the locations that were tried.
				throw new FileNotFoundException(initializationFile);
			}
		}

		if( WcContentTraceLogger.isLoggableTrace() ){
			WcContentTraceLogger.trace(this,METHODNAME,new StringBuilder("initialization file = ").append(initializationFile).append(" [").append(configuration).append("]").toString());
		}

		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		// Validation is on, so the file must declare a grammar. Namespace awareness is needed
		// because the element checks below compare getLocalName(), which a parser without
		// namespace support leaves null.
		bldrFactory.setValidating(true);
		bldrFactory.setNamespaceAware(true);

		DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
		docBldr.setErrorHandler(null);
		// The parser receives the URL's path string, not the URL or a stream.
		Document document = docBldr.parse(configuration.getFile());

		Node containerNode = document.getDocumentElement();

		Node node = containerNode.getFirstChild();

		// Only direct children of the root element are examined; text, comments and other
		// non-element nodes are passed over.
		while (node != null)
		{
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				if ("ManagedResources".equals(node.getLocalName())) //$NON-NLS-1$
				{
					initializeManagedResources(node);
				}
				else if ("OperationalResources".equals(node.getLocalName())) //$NON-NLS-1$
				{
					initializeOperationalResources(node);
				}
				else if ("CommitRequest".equals(node.getLocalName())) //$NON-NLS-1$
				{
					// global commit request
					initializeCommitRequest(node);
				}
				else if ("PublishRequest".equals(node.getLocalName())) //$NON-NLS-1$
				{
					// global publish request
					initializePublishRequest(node);
				}
				else
				{
					// Unrecognized top-level elements go to the initializeNode hook, which in this
					// class only traces, so they are ignored unless a subclass overrides it.
					initializeNode(node);
				}
			}

			node = node.getNextSibling();
		}

		// The subclass hook runs only after every section has been read, so the managers it
		// receives already carry their metadata.
		setResourceContainer(this);

		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}

	}

	/**
	 * ----------------------------------------------<BR>
	 * Initialize the managed resource descriptions
	 * that are defined in the configuration file
	 * into the meta data and resource container
	 * collections.
	 * @param managedResourcesNode properties from xml config file
	 */
	protected void initializeManagedResources(Node managedResourcesNode)
	{
		final String METHODNAME = "initializeManagedResources(Node managedResourcesNode)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		if (managedResourcesNode.hasChildNodes())
		{
			Node managedResource = managedResourcesNode.getFirstChild();
			while (managedResource != null)
			{
				if (managedResource.getNodeType() == Node.ELEMENT_NODE
						&& "ManagedResource".equals(managedResource.getLocalName()))//$NON-NLS-1$
				{
					ManagedResourceMetaData metaData = new ManagedResourceMetaData();
					// Each entry points back to the container metadata, which must be available by
					// now.
					metaData.setContainerMetaData(getMetaData());

					NamedNodeMap map = managedResource.getAttributes();
					// name, id, resourceClassName, resourceManagerClassName, managed, resource and
					// resourceKeys are required; a missing one makes getNamedItem return null and
					// this code throw a NullPointerException.
					String name = map.getNamedItem("name").getNodeValue();//$NON-NLS-1$
					String id = map.getNamedItem("id").getNodeValue();//$NON-NLS-1$
					String resourceClassName = map.getNamedItem("resourceClassName").getNodeValue();//$NON-NLS-1$
					String resourceManagerClassName = map.getNamedItem("resourceManagerClassName").getNodeValue();//$NON-NLS-1$
					String managed = map.getNamedItem("managed").getNodeValue();//$NON-NLS-1$
					String resource = map.getNamedItem("resource").getNodeValue();//$NON-NLS-1$
					String resourceKeys = map.getNamedItem("resourceKeys").getNodeValue();//$NON-NLS-1$
					Boolean deleteUniqueIndexViolation = false;
					if (map.getNamedItem("deleteUniqueIndexViolation") != null)//$NON-NLS-1$
					{
						// Parsing a Boolean from a string gives true only for "true" in any case;
						// "yes", "1" or a typo all become false.
						deleteUniqueIndexViolation = new Boolean(map.getNamedItem(
								"deleteUniqueIndexViolation").getNodeValue()).booleanValue();//$NON-NLS-1$
					}
					String approveUniqueIndexViolationAction = null;
					if (map.getNamedItem("approveUniqueIndexViolationAction") != null)//$NON-NLS-1$
					{
						approveUniqueIndexViolationAction = map.getNamedItem(
								"approveUniqueIndexViolationAction").getNodeValue();//$NON-NLS-1$
					}
					String checkUniqueIndexViolationAction = null;
					if (map.getNamedItem("checkUniqueIndexViolationAction") != null)//$NON-NLS-1$
					{
						checkUniqueIndexViolationAction = map.getNamedItem(
								"checkUniqueIndexViolationAction").getNodeValue();//$NON-NLS-1$
					}
					String approveForeignKeyViolationAction = null;
					if (map.getNamedItem("approveForeignKeyViolationAction") != null)//$NON-NLS-1$
					{
						approveForeignKeyViolationAction = map.getNamedItem(
								"approveForeignKeyViolationAction").getNodeValue();//$NON-NLS-1$
					}

					metaData.setName(name);
					// A non-numeric id throws a NumberFormatException that leaves the method
					// unwrapped.
					metaData.setIdentifier(new Integer(id));
					metaData.setResourceClassName(resourceClassName);
					metaData.setResourceManagerClassName(resourceManagerClassName);
					metaData.setManaged(new Boolean(managed));
					metaData.setResource(resource);
					metaData.setResourceKeys(resourceKeys);
					metaData.setDeleteUniqueIndexViolation(deleteUniqueIndexViolation);
					metaData.setApproveUniqueIndexViolationAction(approveUniqueIndexViolationAction);
					metaData.setCheckUniqueIndexViolationAction(checkUniqueIndexViolationAction);
					metaData.setApproveForeignKeyViolationAction(approveForeignKeyViolationAction);

					// set the related resource managers
					List relatedManagedResoureces = new ArrayList();
					// Only RelatedManagedResource and CommitRequest child elements are read; any
					// other child elements are ignored.
					if (managedResource.hasChildNodes())
					{
						Node relatedResourceNode = managedResource.getFirstChild();
						while (relatedResourceNode != null)
						{
							if (relatedResourceNode.getNodeType() == Node.ELEMENT_NODE)
							{
								if ("RelatedManagedResource".equals(relatedResourceNode.getLocalName()))//$NON-NLS-1$
								{
									String relatedResource = relatedResourceNode.getAttributes().getNamedItem(
											"managedResource").getNodeValue();//$NON-NLS-1$
									String relatedResourceResourceContainer = null;
									if (relatedResourceNode.getAttributes().getNamedItem(
											"resourceContainer") != null)//$NON-NLS-1$
									{
										relatedResourceResourceContainer = relatedResourceNode.getAttributes().getNamedItem(
												"resourceContainer").getNodeValue();//$NON-NLS-1$
									}
									if (WcContentTraceLogger.isLoggableTrace())
									{
										WcContentTraceLogger.trace(CLASSNAME,
												METHODNAME,
												new StringBuilder("Related Resource : resource container = ").append(relatedResourceResourceContainer).append(" | resource manager = ").append(relatedResource).toString());
									}
									// Each pair is {managedResource, resourceContainer}, and the
									// container part stays null when the attribute is absent.
									String[] relatedResourceManager = { relatedResource,
											relatedResourceResourceContainer };
									relatedManagedResoureces.add(relatedResourceManager);
								}
								else if ("CommitRequest".equals(relatedResourceNode.getLocalName()))//$NON-NLS-1$
								{
									// commit request for this managed resource
									CommitRequest commitRequest = parseCommitRequestNode(relatedResourceNode);
									// A per-resource commit request is parsed with the same
									// routine as the global one; if there are several, the last
									// one wins.
									metaData.setCommitRequest(commitRequest);
								}
							}
							relatedResourceNode = relatedResourceNode.getNextSibling();
						}
					}
					if (!relatedManagedResoureces.isEmpty())
					{
						// Stored as an n-by-2 array; the related list is left unset when no
						// related resources were declared.
						metaData.setRelatedManagedResources((String[][])relatedManagedResoureces.toArray(new String[relatedManagedResoureces.size()][2]));
					}

					// The metadata is added before the manager is built, so it stays registered
					// even if building the manager fails.
					getMetaData().addManagedResource(metaData);
					if (WcContentTraceLogger.isLoggableTrace())
					{
						WcContentTraceLogger.trace(CLASSNAME,
								METHODNAME,
								new StringBuilder("meta data : ").append(metaData).toString());
					}

					//set the resource meta data in the resource manager
					try
					{
						ResourceManager resourceManagerImpl = null;
						if (ContentManagementConfiguration.getSchemaUpdateMode())
						{
							// In schema update mode a DummyResourceManager stands in for the
							// configured class, which is then not loaded at all.
							resourceManagerImpl = new DummyResourceManager();
						}
						else
						{
							resourceManagerImpl = (ResourceManager)Class.forName(resourceManagerClassName).newInstance();
						}

						resourceManagerImpl.setMetaData(metaData);
						resourceManagerImpl.setResourceContainer(this);
						// A duplicate name replaces the earlier manager in the map, while both
						// metadata entries stay in the container metadata.
						iResourceManagers.put(name, resourceManagerImpl);
					}
					catch (Exception e)
					{
						// The method declares no checked exceptions, so reflection failures reach
						// initialize() as a RuntimeException that carries the resource name.
						throw new RuntimeException(new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME,
								METHODNAME, name, e));
					}
				}
				managedResource = managedResource.getNextSibling();
			}
		}
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Initialize the operational resource descriptions
	 * that are logically related to a given managed resource
	 * that are defined in the configuration file
	 * into the meta data collection.
	 * @param operationalResourcesNode properties from xml config file
	 */
	protected void initializeOperationalResources(Node operationalResourcesNode)
	{
		final String METHODNAME = "initializeOperationalResources(Node managedResourcesNode)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		if (operationalResourcesNode.hasChildNodes())
		{
			Node operationalResource = operationalResourcesNode.getFirstChild();
			while (operationalResource != null)
			{
				if (operationalResource.getNodeType() == Node.ELEMENT_NODE
						&& "OperationalResource".equals(operationalResource.getLocalName()))//$NON-NLS-1$
				{
					// Operational resources get metadata only, with no manager; clear() later
					// reads them to build its per-table deletes.
					OperationalResourceMetaData metaData = new OperationalResourceMetaData();
					metaData.setContainerMetaData(getMetaData());

					NamedNodeMap map = operationalResource.getAttributes();
					// name, resourceClassName, managed and resource are required here; a missing
					// one throws a NullPointerException like the managed case.
					String name = map.getNamedItem("name").getNodeValue();//$NON-NLS-1$
					String resourceClassName = map.getNamedItem("resourceClassName").getNodeValue();//$NON-NLS-1$
					String managed = map.getNamedItem("managed").getNodeValue();//$NON-NLS-1$
					String resource = map.getNamedItem("resource").getNodeValue();//$NON-NLS-1$
					Boolean deleteUniqueIndexViolation = false;
					if (map.getNamedItem("deleteUniqueIndexViolation") != null)//$NON-NLS-1$
					{
						deleteUniqueIndexViolation = new Boolean(map.getNamedItem(
								"deleteUniqueIndexViolation").getNodeValue()).booleanValue();//$NON-NLS-1$
					}

					metaData.setName(name);
					metaData.setResourceClassName(resourceClassName);
					metaData.setManaged(new Boolean(managed));
					metaData.setResource(resource);
					metaData.setDeleteUniqueIndexViolation(deleteUniqueIndexViolation);

					getMetaData().addOperationalResource(metaData);
					if (WcContentTraceLogger.isLoggableTrace())
					{
						WcContentTraceLogger.trace(CLASSNAME,
								METHODNAME,
								new StringBuilder("meta data : ").append(metaData).toString());
					}
				}
				operationalResource = operationalResource.getNextSibling();
			}
		}
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Initialize the global commit request in the
	 * configuration file into the meta data
	 * collection.
	 * @param commitRequestNode properties from xml config file
	 */
	protected void initializeCommitRequest(Node commitRequestNode)
	{
		final String METHODNAME = "initializeCommitRequest(Node managedResourcesNode)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		// The global request replaces any earlier one, so if the file has several top-level
		// CommitRequest elements the last one is kept.
		CommitRequest commitRequest = parseCommitRequestNode(commitRequestNode);
		getMetaData().setCommitRequest(commitRequest);
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Parse the commit request in the
	 * configuration file into the meta data
	 * collection.
	 * @param commitRequestNode properties from xml config file
	 */
	protected CommitRequest parseCommitRequestNode(Node commitRequestNode)
	{
		final String METHODNAME = "parseCommitRequestNode(Node commitRequestNode)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		CommitRequest commitRequest = new CommitRequest();
		// uniqueTransaction is optional; when absent, the CommitRequest keeps whatever its
		// constructor sets.
		if (commitRequestNode.getAttributes().getNamedItem("uniqueTransaction") != null)//$NON-NLS-1$
		{
			commitRequest.setUniqueTransaction(
					new Boolean(commitRequestNode.getAttributes().getNamedItem(
							"uniqueTransaction").getNodeValue()));//$NON-NLS-1$
		}

		if (commitRequestNode.hasChildNodes())
		{
			Node commitTaskNode = commitRequestNode.getFirstChild();
			while (commitTaskNode != null)
			{
				// Each Task child becomes a CommitTask in document order; its name and platform
				// attributes are optional.
				if (commitTaskNode.getNodeType() == Node.ELEMENT_NODE
						&& "Task".equals(commitTaskNode.getLocalName()))//$NON-NLS-1$
				{
					CommitTask task = new CommitTask();
					if (commitTaskNode.getAttributes().getNamedItem("name") != null)//$NON-NLS-1$
					{
						task.setName(commitTaskNode.getAttributes().getNamedItem(
								"name").getNodeValue());//$NON-NLS-1$
					}
					if (commitTaskNode.getAttributes().getNamedItem("platform") != null)//$NON-NLS-1$
					{
						task.setPlatform(commitTaskNode.getAttributes().getNamedItem(
								"platform").getNodeValue());//$NON-NLS-1$
					}
					if (commitTaskNode.hasChildNodes())
					{
						Node commitStatementNode = commitTaskNode.getFirstChild();
						while (commitStatementNode != null)
						{
							if (commitStatementNode.getNodeType() == Node.ELEMENT_NODE)
							{
								if ("CommitStatement".equals(commitStatementNode.getLocalName()))//$NON-NLS-1$
								{
									String statement = commitStatementNode.getAttributes().getNamedItem(
											"statement").getNodeValue();//$NON-NLS-1$
									// Explicit statements are appended in document order, so their
									// order in the file is the order they are stored.
									task.addCommitStatement(statement);
								}
								else if ("GenerateCommitStatements".equals(commitStatementNode.getLocalName()))//$NON-NLS-1$
								{
									String resource = commitStatementNode.getAttributes().getNamedItem(
											"resource").getNodeValue();//$NON-NLS-1$
									String resourceKeys = null;
									if (commitStatementNode.getAttributes().getNamedItem(
											"resourceKeys") != null)//$NON-NLS-1$
									{
										resourceKeys = commitStatementNode.getAttributes().getNamedItem(
												"resourceKeys").getNodeValue();//$NON-NLS-1$
									}
									// A GenerateCommitStatements element marks the task as
									// generated for the given resource; if one task has several,
									// the last one sets the resource and keys.
									task.setResource(resource);
									task.setResourceKeys(resourceKeys);
									task.setIsGenerated(true);
								}								
							}
							commitStatementNode = commitStatementNode.getNextSibling();
						}
					}
					if (WcContentTraceLogger.isLoggableTrace())
					{
						WcContentTraceLogger.trace(CLASSNAME,
								METHODNAME,
								new StringBuilder("commit task : ").append(task).toString());
					}
					// Tasks with no statements and no generation element are still added.
					commitRequest.addCommitTask(task);
				}
				commitTaskNode = commitTaskNode.getNextSibling();
			}
		}
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME,commitRequest);
		}
		return commitRequest;
	}

	/**
	 * ----------------------------------------------<BR>
	 * Initialize the global publish request in the
	 * configuration file into the meta data
	 * collection.
	 * @param publishRequestNode properties from xml config file
	 */
	protected void initializePublishRequest(Node publishRequestNode)
	{
		final String METHODNAME = "initializePublishRequest(Node managedResourcesNode)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
		}

		// A fresh request replaces any earlier one; every attribute below is optional and keeps
		// the request's own value when absent.
		PublishRequest publishRequest = new PublishRequest();
		if (publishRequestNode.getAttributes().getNamedItem("uniqueTransaction") != null)//$NON-NLS-1$
		{
			publishRequest.setUniqueTransaction(
					new Boolean(publishRequestNode.getAttributes().getNamedItem(
							"uniqueTransaction").getNodeValue()));//$NON-NLS-1$
		}
		if (publishRequestNode.getAttributes().getNamedItem("postPublish") != null)//$NON-NLS-1$
		{
			publishRequest.setPostPublishEnabled(
					new Boolean(publishRequestNode.getAttributes().getNamedItem(
							"postPublish").getNodeValue()));//$NON-NLS-1$
		}
		if (publishRequestNode.getAttributes().getNamedItem("forceEARUpdate") != null)//$NON-NLS-1$
		{
			publishRequest.setForceEARUpdate(
					new Boolean(publishRequestNode.getAttributes().getNamedItem(
							"forceEARUpdate").getNodeValue()));//$NON-NLS-1$
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(
						CLASSNAME,
						METHODNAME,
						new StringBuilder("publishRequestNode: ").append(publishRequestNode).append(" publishRequest.getForceEARUpdate(): ").append(publishRequest.getForceEARUpdate()).toString());//$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (publishRequestNode.getAttributes().getNamedItem("status") != null)//$NON-NLS-1$
		{
			String publishRequestStatus = publishRequestNode.getAttributes().getNamedItem(
					"status").getNodeValue();//$NON-NLS-1$
			// The status is stored as written; publish() later compares it to "disabled" ignoring
			// case.
			publishRequest.setStatus(publishRequestStatus);

			if ( publishRequestStatus.equalsIgnoreCase("disabled") )
			{
				getMetaData().setPublishRequest(publishRequest);
				if( WcContentTraceLogger.isLoggableEntryExit() ){
					WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
				}
				return;
			}
		}
		// Storing the request here is what publish() reads for the status, unique-transaction and
		// EAR-update settings.
		getMetaData().setPublishRequest(publishRequest);
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * ----------------------------------------------<BR>
	 * Method defined for future configurations
	 * to be passed into the configuration file.
	 * @param node a node in the configuration file
	 */
	protected void initializeNode(Node node)
	{
		// Hook for configuration elements the base class does not know; by default it only records
		// entry and exit.
		final String METHODNAME = "initializeNode(Node node)"; //$NON-NLS-1$
		if( WcContentTraceLogger.isLoggableEntryExit() ){
			Object[] obj = { node };
			WcContentTraceLogger.entry(CLASSNAME,METHODNAME,obj);
		}

		if( WcContentTraceLogger.isLoggableEntryExit() ){
			WcContentTraceLogger.exit(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * ---------------------------------------------<BR>
	 * Get the ResourceContainer from the ResourceContainerManager that represents this class' type.
	 * This method will be called before this class has been completely initialized, so we don't want
	 * to call any object that could subsequently call back on this class or circular dependencies will result. 
	 * @return ResourceContainer
	 * @see ResourceContainerManager#getResourceContainers() 
	 */
	private ResourceContainer getSelf() {
		// Matches by exact concrete class name rather than by type, so a subclass never resolves
		// to its parent's container. The first match wins, and null means no container of this
		// class is registered.
		ResourceContainer [] containers = ResourceContainerManager.singleton().getResourceContainers();
		for (int i = 0; i < containers.length; i++)
		{
			if (this.getClass().getName().equals(containers[i].getClass().getName()))
			{
				return containers[i];
			}
		}
		return null;
	}
}
