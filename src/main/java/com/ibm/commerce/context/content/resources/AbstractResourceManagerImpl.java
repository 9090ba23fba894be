package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.exception.ResourceLockedException;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.content.resources.metadata.ResourceContainerMetaData;
import com.ibm.commerce.context.content.resources.postpublish.PostPublishDataProcessor;
import com.ibm.commerce.context.content.resources.publish.ContentPublisher;
import com.ibm.commerce.context.content.resources.publish.QuickPublishHelper;
import com.ibm.commerce.context.task.TaskContext;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.DuplicateKeyException;
import javax.naming.NamingException;

public abstract class AbstractResourceManagerImpl implements ResourceManager, PostPublishDataProcessor
{
	/** The copyright statement */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	/** The name of this class */
	private static final String CLASSNAME = AbstractResourceManagerImpl.class.getName();

	/** The value to set in the lock table for new record */
	public static final char RESOURCE_NEW = 'N';
	/** The value to set in the lock table for update record */
	public static final char RESOURCE_UPDATE = 'U';
	/** The value to set in the lock table for delete record */
	public static final char RESOURCE_DELETE = 'D';
	/** The value to set in the lock table for commit record */
	public static final char RESOURCE_COMMIT = 'C';
	/** The value to set in the lock table for rollback record */
	public static final char RESOURCE_ROLLBACK = 'R';

	/** the field value used to identify records/objects created in the last session */
	public static final Character CONTENT_NEW = new Character(RESOURCE_NEW);

	/** the field value used to identify records/objects updated in the last session */
	public static final Character CONTENT_UPDATE = new Character(RESOURCE_UPDATE);

	/** the field value used to identify records/objects deleted in the last session */
	public static final Character CONTENT_DELETE = new Character(RESOURCE_DELETE);

	/** the field value used to identify records/objects promoted in the last session */
	public static final Character CONTENT_PROMOTE = new Character(RESOURCE_COMMIT);

	/** the field value used to identify records/objects rolled back in the last session */
	public static final Character CONTENT_CANCEL = new Character(RESOURCE_ROLLBACK);

	/** String version of CONTENT_NEW Character */
	public static final String STRING_CONTENT_NEW = CONTENT_NEW.toString();

	/** String version of CONTENT_UPDATE Character */
	public static final String STRING_CONTENT_UPDATE = CONTENT_UPDATE.toString();

	/** String version of CONTENT_DELETE Character */
	public static final String STRING_CONTENT_DELETE = CONTENT_DELETE.toString();

	private static final String EMPTY_STR = "";

	private static final String ONE_EQ_ONE = "1=1";

	private ManagedResourceMetaData iManagedResourceMetaData = null;
	/**
	 * -1 means not yet resolved. After resolution the value is 0 or a code from the matching name
	 * map.
	 */
	private int iApproveUniqueIndexViolationAction = -1;
	private int iCheckUniqueIndexViolationAction = -1;
	private int iApproveForeignKeyViolationAction = -1;

	/**
	 * These static maps are built before any instance exists, so they are ready when an action is
	 * first resolved.
	 */
	private static Map sMapApproveUIViolationAction = initializeApproveUIViolationAction();
	private static Map sMapCheckUIViolationAction = initializeCheckUIViolationAction();
	private static Map sMapApproveFKViolationAction = initializeApproveFKViolationAction();

	// the container to which this resource manager belongs
	private ResourceContainer iResourceContainer = null;

	/**
	 * These columns hold locking and task bookkeeping data. They are left out of the rows that
	 * publish reads from the workspace.
	 */
	protected static final String[] NONPUBLISH_COLUMNS = new String[] {
			"OPTCOUNTER",
			"CONTENT_STATUS",
			"CONTENT_TASKGRP",
			"CONTENT_TASK",
			"ROW_ID" };

	static
	{
		// Touching the singleton during class loading makes the container configuration available
		// before any instance looks up its metadata.
		ResourceContainerManager.singleton();
	}

	/**
	 * This method is to set the information for the resource defined in config
	 * file.
	 *
	 * @param managedResourceMetaData meta data of the resource for this resource
	 *        manager.
	 */

	public void setMetaData(ManagedResourceMetaData managedResourceMetaData)
	{
		iManagedResourceMetaData = managedResourceMetaData;
	}

	/**
	 * This method is to retrieve the meta data e.g., resource name, key columns,
	 * etc for this resource manager.
	 *
	 * @return meta data of the resource defined for this resource manager.
	 */
	public ManagedResourceMetaData getMetaData()
	{
		// Find the ManagedResourceMetaData for this resource manager among the
		// resource managers of all registered containers if none is assigned.
		if (iManagedResourceMetaData == null)
		{
			ResourceContainer[] containers = ResourceContainerManager.singleton().getResourceContainers();
			for (int i = 0; i < containers.length; i++)
			{
				Map managers = containers[i].getResourceManagers();
				if (managers != null && managers.isEmpty() == false)
				{
					Iterator itr = managers.keySet().iterator();
					while (itr.hasNext())
					{
						String key = (String) itr.next();
						ResourceManager manager = (ResourceManager) managers.get(key);
						ManagedResourceMetaData metaData = manager.getMetaData();

						// Get the meta data of resource manager with the same classname
						// as current one.
						if (this.getClass().getName().equals(metaData.getResourceManagerClassName()))
						{
							iManagedResourceMetaData = metaData;
						}
					}
				}
			}
		}
		// update the managed resource meta data if some of approve operation properties are not set
		if (iManagedResourceMetaData.getApproveUniqueIndexViolationActionValue() == -1)
		{
			iManagedResourceMetaData.setApproveUniqueIndexViolationActionValue(getApproveUniqueIndexViolationAction());
		}
		if (iManagedResourceMetaData.getCheckUniqueIndexViolationActionValue() == -1)
		{
			iManagedResourceMetaData.setCheckUniqueIndexViolationActionValue(getCheckUniqueIndexViolationAction());
		}
		if (iManagedResourceMetaData.getApproveForeignKeyViolationActionValue() == -1)
		{
			iManagedResourceMetaData.setApproveForeignKeyViolationActionValue(getApproveForeignKeyViolationAction());
		}
		return iManagedResourceMetaData;
	}

	/**
	 * This method is to get the reference to the container to which the resource
	 * manager belongs.
	 *
	 * @return reference to the container.
	 */
	public ResourceContainer getResourceContainer()
	{
		return iResourceContainer;
	}

	/**
	 * This method is to set the reference to the container to which the resource
	 * manager belongs.
	 *
	 * @param container reference to the container.
	 */
	public void setResourceContainer(ResourceContainer container)
	{
		iResourceContainer = container;
	}

	/**
	 * This method is to post some operation after a business object is created.
	 * <p>
	 *
	 * @param context context for this operation.
	 * @param businessObject key of the business object.
	 *
	 * @throws ResourceException
	 */
	private void postCreateManagedResource(ContentContext context, ManagedResourceKey businessObject)
			throws ResourceException
	{
		final String METHODNAME = "postCreateBusinessObject(ContentContext context, ManagedResourceKey businessObject)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					context, businessObject
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		try
		{
			postOperationContentFieldUpdate(context.getActivityToken(), businessObject, STRING_CONTENT_NEW);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * This method is to post some operation after a business object is updated.
	 *
	 * @param context context for this operation.
	 * @param businessObject key of the business object.
	 * @throws ResourceException
	 */
	private void postUpdateManagedResource(ContentContext context, ManagedResourceKey businessObject)
			throws ResourceException
	{
		final String METHODNAME = "postUpdateBusinessObject(ContentContext context, ManagedResourceKey businessObject)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					context, businessObject
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		try
		{
			postOperationContentFieldUpdate(context.getActivityToken(), businessObject, STRING_CONTENT_UPDATE);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * This method is to post some operation after a business object is deleted.
	 * <p>
	 *
	 * @param context context for this operation.
	 * @param businessObject key of the business object.
	 *
	 * @throws ResourceException
	 */
	private void postDeleteManagedResource(ContentContext context, ManagedResourceKey businessObject)
			throws ResourceException
	{
		final String METHODNAME = "postDeleteBusinessObject(ContentContext context, ManagedResourceKey businessObject)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					context, businessObject
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		try
		{
			postOperationContentFieldUpdate(context.getActivityToken(), businessObject, STRING_CONTENT_DELETE);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * The lock action is changed to the given action, and the task group and task of the activity
	 * are recorded when a task context exists. The key is given the metadata first because the
	 * update service needs it to find the lock record.
	 */
	private void postOperationContentFieldUpdate(ActivityToken activityToken, ManagedResourceKey managedResourceKey,
			String action) throws ResourceException
	{
		try
		{
			LockData actionData = new LockData();

			actionData.setAction(action);

			TaskContext taskContext = (TaskContext) ContextHelper.getContext(activityToken,
					TaskContext.class.getName());

			if (taskContext != null)
			{
				actionData.setTaskGroup(taskContext.getTaskGroup());
				actionData.setTask(taskContext.getTask());
			}

			managedResourceKey.setResourceManagerMetaData(getMetaData());

			ContentUtilityServiceHelper.getContentUtilityService().updateManagedResource(managedResourceKey, actionData);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
	}

	/**
	 * This method is to check whether current operation is allowed against this
	 * business object. If the object does not have any record for lock, it is
	 * allowed and a lock is created for the given action.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be checked.
	 * @param action which type action is allowed.
	 *
	 * @return true if it is allowed, false otherwise.
	 * @throws ResourceException
	 */
	protected boolean canCurrentActivityModifyResource(ActivityToken activityToken,
			ManagedResourceKey managedResourceKey, String action) throws ResourceException
	{
		final String METHODNAME = "canCurrentContextModifyResource(ActivityToken activityToken, ManagedResourceKey managedResourceKey, String action)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey, action
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		boolean result = false;

		// determine whether or not there is a lock for this resource object
		LockData lockData = getLockData(managedResourceKey);

		// If no lock record created for this object, create one for this user
		if (lockData == null)
		{
			result = true;
			lockManagedResource(activityToken, managedResourceKey, action);
		}
		else
		{
			// check whether or not resource object is locked by somebody else
			result = !lockData.isLocked(activityToken);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Boolean(result));
		}
		return result;
	}

	/**
	 * This method is a hook to audit an action on a managed resource. The
	 * default implementation does nothing.
	 *
	 * @param activityToken context for this operation.
	 * @param resource resource associated with the operation.
	 * @param action action associated with the operation.
	 *
	 * @throws ResourceException
	 */
	protected void auditActionOnManagedResource(ActivityToken activityToken, Object resource, String action)
			throws ResourceException
	{
		final String METHODNAME = "auditBusinessObjectAction(ActivityToken, Object resource, String action)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource, action
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	private void deleteRelatedResources(ActivityToken activityToken, Object resource) throws ResourceException
	{
		final String METHODNAME = "deleteRelatedResources(ActivityToken activityToken, Object resource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		RelatedResourceManager[] relatedResourceManagers = getRelatedResourceManagers();

		if (relatedResourceManagers != null)
		{
			for (int i = 0; i < relatedResourceManagers.length; i++)
			{
				relatedResourceManagers[i].deleteRelatedManagedResources(activityToken, resource);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * This method is to create related business objects in target schemas.
	 *
	 * @param activityToken context of current operation.
	 * @param resource resource for this operation.
	 * @param createData data to create target resource.
	 *
	 * @throws ResourceException
	 */
	private void createRelatedResources(ActivityToken activityToken, Object resource, Object createData)
			throws ResourceException
	{
		final String METHODNAME = "createRelatedResources(ActivityToken activityToken, Object resource, Object createData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		RelatedResourceManager[] relatedResourceManagers = getRelatedResourceManagers();

		if (relatedResourceManagers != null)
		{
			for (int i = 0; i < relatedResourceManagers.length; i++)
			{
				relatedResourceManagers[i].createRelatedManagedResources(activityToken, resource, createData);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * This method is to update related business objects in target schemas.
	 *
	 * @param activityToken context of current operation.
	 * @param resource resource for this operation.
	 *
	 * @throws ResourceException
	 */
	private void updateRelatedResources(ActivityToken activityToken, Object resource) throws ResourceException
	{
		final String METHODNAME = "updateRelatedResources(ActivityToken activityToken, Object resource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		RelatedResourceManager[] relatedResourceManagers = getRelatedResourceManagers();

		if (relatedResourceManagers != null)
		{
			for (int i = 0; i < relatedResourceManagers.length; i++)
			{
				relatedResourceManagers[i].updateRelatedManagedResources(activityToken, resource);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * This method is to get the resource managers of the resources related to
	 * the resource of this resource manager.
	 *
	 * @return the related resource managers, or null if none are configured.
	 */
	private RelatedResourceManager[] getRelatedResourceManagers()
	{
		final String METHODNAME = "getRelatedResourceManagers()";

		// Each entry is a pair of manager name and container name. A null container name means the
		// manager is looked up in this manager's own container. The managers are returned in
		// configuration order.
		String[][] relatedResources = getMetaData().getRelatedManagedResources();

		if (relatedResources != null)
		{
			List list = new ArrayList();

			for (int i = 0; i < relatedResources.length; i++)
			{
				String resourceManagerName = relatedResources[i][0];
				String resourceContainerName = relatedResources[i][1];

				ResourceManager resourceManager = null;

				// get resource manager
				if (resourceContainerName == null)
				{
					resourceManager = getResourceContainer().getResourceManager(resourceManagerName);
				}
				else
				{
					resourceManager = ResourceContainerManager.singleton().getResourceContainer(
							resourceContainerName).getResourceManager(resourceManagerName);
				}

				if (WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							EMPTY_STR + "resource container = " + EMPTY_STR + resourceContainerName + " | "
									+ "resource manager = " + resourceManagerName);
				}

				list.add(resourceManager);
			}

			return (RelatedResourceManager[]) list.toArray(new RelatedResourceManager[list.size()]);
		}

		return null;
	}

	/**
	 * This method is to delete related business objects in target schemas.
	 *
	 * @param activityToken context of current operation.
	 * @param relatedResource resource of its related resource.
	 * @throws ResourceException
	 */
	public void deleteRelatedManagedResources(ActivityToken activityToken, Object relatedResource)
			throws ResourceException
	{
		final String METHODNAME = "deleteRelatedManagedResources(ActivityToken activityToken, Object parentResource)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, relatedResource
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		try
		{
			// The default getRelatedResources returns null, so nothing is deleted unless a
			// subclass overrides it. Each related resource goes through the full
			// deleteManagedResource path, including its own related resources.
			Object[] resources = getRelatedResources(relatedResource);

			if (resources != null)
			{
				for (int i = 0; i < resources.length; i++)
				{
					// delete resource
					deleteManagedResource(activityToken, resources[i]);
				}
			}
		}
		catch (Exception e)
		{
			throw new ResourceException(e);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * This method is to lock a business object by the caller.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be locked.
	 *
	 * @throws ResourceException
	 */
	public void lockManagedResource(ActivityToken activityToken, ManagedResourceKey managedResourceKey)
			throws ResourceException
	{
		final String METHODNAME = "lock(ActivityToken activityToken, ManagedResourceKey managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		lockManagedResource(activityToken, managedResourceKey, STRING_CONTENT_UPDATE);

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * This method is to lock a business object by the caller.
	 * <p>
	 * If there is a lock for current object already, it throws an exception when
	 * the object is locked against the caller.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be locked.
	 * @param action which type action is allowed.
	 *
	 * @throws ResourceException
	 */
	protected void lockManagedResource(ActivityToken activityToken, ManagedResourceKey managedResourceKey, String action)
			throws ResourceException
	{
		final String METHODNAME = "lock(ActivityToken activityToken, ManagedResourceKey managedResourceKey, " +
				"String action)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey, action
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		Object result = null;

		try
		{
			managedResourceKey.setResourceManagerMetaData(getMetaData());

			// determine whether or not there is a lock for this resource object
			LockData lockData = getLockData(managedResourceKey);

			// If no lock record created for this object, create one for this caller
			if (lockData == null)
			{
				BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken,
						BaseContext.class.getName());
				ContentContext contentContext = (ContentContext) ContextHelper.getContext(activityToken, ContentContext.NAME);
				TaskContext taskContext = (TaskContext) ContextHelper.getContext(activityToken, TaskContext.NAME);

				lockData = new LockData();

				lockData.setAction(action);
				// The caller id from the base context is required. The workspace and task fields
				// are filled only when those contexts exist.
				lockData.setMemberId(baseContext.getCallerId());

				if (contentContext != null)
				{
					lockData.setWorkspace(contentContext.getWorkspace());
				}

				if (taskContext != null)
				{
					lockData.setTaskGroup(taskContext.getTaskGroup());
					lockData.setTask(taskContext.getTask());
				}

				// Create lock in Lock table
				ContentUtilityServiceHelper.getContentUtilityService().createManagedResourceMetaData(
						managedResourceKey, lockData);
			}
			else if (lockData.isLocked(activityToken))
			{
				// if locked by other user, throw exception
				throw new ResourceLockedException(activityToken, managedResourceKey);
			}
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				if (result == null)
				{
					WcContentTraceLogger.exit(this, METHODNAME);
				}
				else
				{
					WcContentTraceLogger.exit(this, METHODNAME, result);
				}
			}
		}
	}

	/**
	 * This method is to unlock a business object by the caller.
	 * <p>
	 * To remove the lock record of the object.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be unlocked.
	 *
	 * @throws ResourceException
	 */
	public void unlockManagedResource(ActivityToken activityToken, ManagedResourceKey managedResourceKey)
			throws ResourceException
	{
		final String METHODNAME = "unlock(ActivityToken activityToken, ManagedResourceKey managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		Object result = null;

		try
		{
			// The whole lock record is removed without any check of who holds it.
			managedResourceKey.setResourceManagerMetaData(getMetaData());

			ContentUtilityServiceHelper.getContentUtilityService().removeManagedResourceMetaData(managedResourceKey);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				if (result == null)
				{
					WcContentTraceLogger.exit(this, METHODNAME);
				}
				else
				{
					WcContentTraceLogger.exit(this, METHODNAME, result);
				}
			}
		}
	}

	/**
	 * This method is to relock a business object for the caller. The lock
	 * record is updated with the caller, the workspace, the task information
	 * and an update action.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be relocked.
	 *
	 * @throws ResourceException
	 */
	public void relockManagedResource(ActivityToken activityToken, ManagedResourceKey managedResourceKey)
			throws ResourceException
	{
		final String METHODNAME = "relock(ActivityToken activityToken, ResourceKey managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		try
		{
			managedResourceKey.setResourceManagerMetaData(getMetaData());

			BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken,
					BaseContext.class.getName());
			ContentContext contentContext = (ContentContext) ContextHelper.getContext(activityToken, ContentContext.NAME);
			TaskContext taskContext = (TaskContext) ContextHelper.getContext(activityToken, TaskContext.NAME);

			LockData lockData = new LockData();
			lockData.setAction(STRING_CONTENT_UPDATE);
			lockData.setMemberId(baseContext.getCallerId());

			if (contentContext != null)
			{
				lockData.setWorkspace(contentContext.getWorkspace());
			}

			if (taskContext != null)
			{
				lockData.setTaskGroup(taskContext.getTaskGroup());
				lockData.setTask(taskContext.getTask());
			}

			ContentUtilityServiceHelper.getContentUtilityService().updateManagedResourceMetaData(managedResourceKey,
					lockData);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(this, METHODNAME);
			}
		}
	}

	/**
	 * This method is to decide whether a business object is locked.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey key of the object to be checked.
	 *
	 * @return true if it is locked. otherwise, return false.
	 * @throws ResourceException if the lock data cannot be retrieved
	 */
	public boolean isLocked(ActivityToken activityToken, ManagedResourceKey managedResourceKey)
			throws ResourceException
	{
		final String METHODNAME = "isLocked(ActivityToken activityToken, ResourceKey managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		boolean result = false;

		LockData lockData = getLockData(managedResourceKey);

		if (lockData != null)
		{
			result = lockData.isLocked(activityToken);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME, new Boolean(result));
		}
		return result;
	}

	/**
	 * This method is to retrieved LockData for a given business object.
	 *
	 * @param managedResourceKey key of the object to be checked.
	 *
	 * @return locking information of the object.
	 * @throws ResourceException if the lock data cannot be retrieved
	 */
	public LockData getLockData(ManagedResourceKey managedResourceKey) throws ResourceException
	{
		final String METHODNAME = "getLockData(ManagedResourceKey managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		LockData result = null;

		managedResourceKey.setResourceManagerMetaData(getMetaData());

		try
		{
			result = ContentUtilityServiceHelper.getContentUtilityService().retrieveManagedResourceMetaData(
					managedResourceKey);

			// The locking policy comes from the container metadata and is attached here, because
			// isLocked on the lock data needs it to decide against which activities the lock
			// applies.
			if (result != null)
			{
				result.setLockingPolicy(getMetaData().getContainerMetaData().getLockingPolicy());
				result.setManagedResourceKey(managedResourceKey);
			}
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(this, METHODNAME, result);
			}
		}

		return result;
	}

	/**
	 * This method is to decide whether an array business objects are locked.
	 *
	 * @param activityToken context of current operation.
	 * @param managedResourceKey keys of the objects to be checked.
	 *
	 * @return array of boolean to indicate which object is locked.
	 * @throws ResourceException if the lock data cannot be retrieved
	 */
	public boolean[] isLocked(ActivityToken activityToken, ManagedResourceKey[] managedResourceKey)
			throws ResourceException
	{
		final String METHODNAME = "isLocked(ActivityToken activityToken, ResourceKey[] managedResourceKey)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		boolean[] result = null;

		LockData[] lockData = getLockData(managedResourceKey);

		if (lockData != null)
		{
			result = new boolean[lockData.length];

			for (int i = 0; i < lockData.length; i++)
			{
				// A key with no lock record counts as not locked. The result array has the same
				// length and order as the keys.
				if (lockData[i] != null)
					result[i] = lockData[i].isLocked(activityToken);
				else
					result[i] = false;
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME, result);
		}
		return result;
	}

	/**
	 * This method is to retrieved LockData for the given business objects.
	 *
	 * @param managedResourceKey keys of the objects to be checked.
	 *
	 * @return locking information of the objects.
	 * @throws ResourceException if the lock data cannot be retrieved
	 */
	public LockData[] getLockData(ManagedResourceKey[] managedResourceKey) throws ResourceException
	{
		final String METHODNAME = "getLockData(ManagedResourceKey[] managedResourceKey)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					managedResourceKey
			};
			WcContentTraceLogger.entry(this, METHODNAME, obj);
		}

		LockData[] result = null;

		// A null key array gives null, not an empty array.
		if (managedResourceKey != null)
		{
			result = new LockData[managedResourceKey.length];

			for (int i = 0; i < managedResourceKey.length; i++)
			{
				result[i] = getLockData(managedResourceKey[i]);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME, result);
		}

		return result;
	}

	/**
	 * This method determines if the SQL Exception is a duplicate record (or key)
	 * exception.
	 * <p>
	 *
	 * @param sqlException the SQLException to check
	 * @return boolean indicator - true if the record is a duplicate, false
	 *         otherwise.
	 */
	protected boolean isDuplicateKeyException(SQLException sqlException)
	{
		boolean isDuplicateKeyException = false;

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					sqlException
			};

			WcContentTraceLogger.entry(CLASSNAME, "isDuplicateKeyException", obj);

		}

		// Any SQL state starting with 23, not only a unique key error, is treated as a duplicate.
		// A foreign key violation during the copy would also take the duplicate path.
		if (sqlException != null)
		{
			String state = sqlException.getSQLState();
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, "isDuplicateKeyException", state);
			}

			if (state != null)
			{
				// SQL state class '23' is an integrity constraint violation
				isDuplicateKeyException = (state.startsWith("23"));
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, "isDuplicateKeyException", new Boolean(isDuplicateKeyException));
		}

		return isDuplicateKeyException;
	}

	/**
	 * This method is to create a resource, in the workspace if one is set in the
	 * content context, and then its related resources.
	 *
	 * @param activityToken context of current operation
	 * @param creationData data to create the resource.
	 * @return the resource created.
	 *
	 * @throws ResourceException if the resource cannot be created
	 */
	public Object createManagedResource(ActivityToken activityToken, Object creationData) throws ResourceException
	{
		final String METHODNAME = "createManagedResource(ActivityToken activityToken, Object creationData)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, creationData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		Object result = null;
		try
		{
			ContentContext contentContext = null;

			if (activityToken != null)
			{
				contentContext = (ContentContext) ContextHelper.getContext(activityToken, ContentContext.NAME);
			}

			// Workspace is set so create resource in workspace and set lock
			if (contentContext != null && contentContext.getWorkspace() != null)
			{
				result = createResourceInWorkspace(contentContext, creationData);
			}
			else
			{
				// No Workspace set so create resource in base schemas
				result = createResource(creationData);
			}

			// Related resources are created only after the main resource exists, because their
			// managers receive that resource. A failure here surfaces as a ResourceException, but
			// the main resource has already been created by then.
			createRelatedResources(activityToken, result, creationData);

			auditActionOnManagedResource(activityToken, result, STRING_CONTENT_NEW);
		}
		catch (Exception e)
		{
			// The stack trace text is kept only so the exit trace records the failure. The
			// exception is still thrown.
			result = ExceptionHandler.convertStackTraceToString(e);
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
			}
		}

		return result;
	}

	/**
	 * This method is to update a resource, in the workspace if one is set in the
	 * content context, and then its related resources.
	 *
	 * @param activityToken context of current operation
	 * @param resource the resource to update.
	 *
	 * @throws ResourceException if the resource cannot be updated
	 */
	public void updateManagedResource(ActivityToken activityToken, Object resource) throws ResourceException
	{
		final String METHODNAME = "updateManagedResource(ActivityToken activityToken, Object resource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);

		}
		Object result = null;
		try
		{
			ContentContext contentContext = (ContentContext) ContextHelper.getContext(activityToken, ContentContext.NAME);

			// Workspace is set so update resource in workspace and set lock
			if (contentContext != null && contentContext.getWorkspace() != null)
			{
				// In a workspace the record is copied into the write schema and locked before it
				// is updated, so the base schema is not touched until approval.
				updateResourceInWorkspace(contentContext, resource, STRING_CONTENT_UPDATE);
			}
			else
			{
				// No Workspace set so update resource in base schemas
				updateResource(resource);
			}

			// Related resources are updated only after the main resource update has succeeded.
			updateRelatedResources(activityToken, resource);
			auditActionOnManagedResource(activityToken, resource, STRING_CONTENT_UPDATE);
		}
		catch (Exception e)
		{
			result = ExceptionHandler.convertStackTraceToString(e);
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				if (result == null)
				{
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
				}
				else
				{
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
				}
			}
		}
	}

	/**
	 * This method is to delete a resource and its related resources. If a
	 * workspace is set in the content context, the resource is marked for
	 * deletion in the workspace instead.
	 *
	 * @param activityToken context of current operation
	 * @param resource the resource to delete.
	 *
	 * @throws ResourceException if the resource cannot be deleted
	 */
	public void deleteManagedResource(ActivityToken activityToken, Object resource) throws ResourceException
	{
		final String METHODNAME = "deleteManagedResource(ActivityToken activityToken, Object resource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					activityToken, resource
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);

		}
		Object result = null;
		try
		{
			// Regardless of whether a workspace is set "delete" children
			deleteRelatedResources(activityToken, resource);

			ContentContext contentContext = (ContentContext) ContextHelper.getContext(activityToken, ContentContext.NAME);

			// Workspace is set so update record in workspace and set lock for delayed deletion
			if (contentContext != null && contentContext.getWorkspace() != null)
			{
				// In a workspace a delete goes through updateResourceInWorkspace with the delete
				// action. The row is marked there and removed at approval, unless it was created
				// in the same workspace.
				updateResourceInWorkspace(contentContext, resource, STRING_CONTENT_DELETE);
			}
			else
			{
				// No Workspace set so delete resource in base schemas
				deleteResource(resource);
			}
			auditActionOnManagedResource(activityToken, resource, STRING_CONTENT_DELETE);
		}
		catch (Exception e)
		{
			result = ExceptionHandler.convertStackTraceToString(e);
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				if (result == null)
				{
					WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
				}
				else
				{

					WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);

				}
			}
		}
	}

	/**
	 * This method is to modify/add record in the workspace for the resource
	 * according to action. It includes copy data from base to work space,
	 * update the records in working space, and lock records for further
	 * operations.
	 *
	 * @param context content context of current operation.
	 * @param resource the resource.
	 * @param action indicator of the action.
	 * @throws ResourceLockedException if object is locked for purpose of
	 *         workspace
	 */
	protected void updateResourceInWorkspace(ContentContext context, Object resource, String action) throws Exception
	{
		final String METHODNAME = "updateResourceInWorkspace(ContentContext context, Object resource, String action)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					context, resource, action
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);

		}
		ManagedResourceKey managedResourceKey = null;
		try
		{
			// Switch the context to writing for the scope of this method
			context.prepareForWriting();

			managedResourceKey = getManagedResourceKey(resource);

			// The key is given the metadata before the lock check because the lock lookup and the
			// copy into the workspace both depend on it to find the right lock records and tables.
			managedResourceKey.setResourceManagerMetaData(getMetaData());

			// the object can be modified if it is not locked at all or not locked against the current activity

			if (canCurrentActivityModifyResource(context.getActivityToken(), managedResourceKey, action) == false)
			{
				throw new ResourceLockedException(context.getActivityToken(), managedResourceKey);
			}

			LockData actionData = new LockData();
			actionData.setAction(action);
			actionData.setWorkspace(context.getWorkspace());
			TaskContext taskContext = (TaskContext) ContextHelper.getContext(context.getActivityToken(),
					TaskContext.NAME);
			if (taskContext != null)
			{
				actionData.setTask(taskContext.getTask());
				actionData.setTaskGroup(taskContext.getTaskGroup());
			}

			// This is set when the record already exists in the workspace. Nothing reads it
			// afterwards in this method.
			boolean secondUpdate = false;

			// Copy records to job space, unless exception arises.
			try
			{
				// This copies the base record into the workspace write schema with the action,
				// workspace and task data attached. It must run before updateResource so that the
				// update changes the workspace copy.
				ContentUtilityServiceHelper.getContentUtilityService().copyRecord(managedResourceKey, actionData);
			}
			catch (SQLException e)
			{
				// Ignore duplicate key exception (record already exists), but not any other one.
				if (isDuplicateKeyException(e))
				{
					secondUpdate = true;
				}
				else
				{
					throw e;
				}
			}

			// Update the object if it is a update operation. Otherwise, it remains unchanged.
			if (STRING_CONTENT_UPDATE.equals(action))
			{
				updateResource(resource);
			}

			// For a delete operation, delete a resource created in the workspace or mark an updated one as deleted.
			if (STRING_CONTENT_DELETE.equals(action))
			{
				// The lock record is read again to learn which action first brought the resource
				// into the workspace. An earlier lock record keeps its first action, so a resource
				// created in this workspace still shows the new action here.
				LockData data = getLockData(managedResourceKey);

				// A resource created in the same workspace has no base copy to remove later. It is
				// physically deleted, and its lock record is dropped so that nothing is left to
				// commit.
				if (data != null && STRING_CONTENT_NEW.equals(data.getAction()))
				{
					deleteResource(resource);

					// Delete unncessary lock record.
					try
					{
						managedResourceKey.setResourceManagerMetaData(getMetaData());

						ContentUtilityServiceHelper.getContentUtilityService().removeManagedResourceMetaData(
								managedResourceKey);

					}
					catch (Exception e)
					{
						if (WcContentTraceLogger.isLoggableTrace())
						{
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, EMPTY_STR +
									"Unlock of New/Delete record failed with: " + e.toString());
						}
					}
				}
				else if (data != null && STRING_CONTENT_UPDATE.equals(data.getAction()))
				{
					postDeleteManagedResource(context, managedResourceKey);
				}
			}

		}
		catch (Exception e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			throw e;
		}
		finally
		{
			// The context always goes back to viewing, even on failure. Leaving it in writing mode
			// would send later reads in the same activity to the write schema.
			context.prepareForViewing();

			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * This method is to create object in working space.
	 *
	 * If an object with the same key already exists, the existing object is
	 * retrieved and updated instead.
	 *
	 * @param context content context of current operation.
	 * @param createData data to create the resource.
	 * @return the resource created or updated.
	 * @throws ResourceLockedException if object is locked for purpose of
	 *         workspace
	 */
	protected Object createResourceInWorkspace(ContentContext context, Object createData) throws Exception
	{
		final String METHODNAME = "createResourceInWorkspace(ContentContext context, Object createData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					context, createData
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);

		}
		Object result = null;

		ManagedResourceKey businessObject = null;
		try
		{
			context.prepareForWriting();

			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "attempting to create resource ");
			}
			// The resource is created first and only then locked, because its key exists only
			// after creation. If another activity holds a lock on that key, the created row stays
			// and ResourceLockedException is thrown.
			result = createResource(createData);

			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "resoucre created");
			}

			businessObject = getManagedResourceKey(result);

			businessObject.setResourceManagerMetaData(getMetaData());

			// the object can be modified if it is not locked at all or not locked against the current activity
			if (canCurrentActivityModifyResource(context.getActivityToken(), businessObject, STRING_CONTENT_NEW) == false)
			{
				throw new ResourceLockedException(context.getActivityToken(), businessObject);
			}

			postCreateManagedResource(context, businessObject);
		}
		catch(DuplicateKeyException e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						EMPTY_STR + "object already exists in job space : "
								+ ExceptionHandler.convertStackTraceToString(e));
			}
			result = getManagedResource(createData);

			if (result != null)
			{
				ManagedResourceKey managedResourceKey = getManagedResourceKey(result);
				updateResource(result);
				postUpdateManagedResource(context, managedResourceKey);
			}
		}
		catch (Exception e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			throw e;
		}
		finally
		{
			// This always restores viewing mode, including after the duplicate key path and after
			// a rethrow.
			context.prepareForViewing();
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}

		return result;
	}

	/**
	 * This method is to retrieve resources related to target resource. It
	 * provides a default implemenation that returns null. Override it if needed.
	 *
	 * @param relatedResource resource relates to other resources.
	 * @return resources related to target resource
	 * @throws Exception
	 */
	protected Object[] getRelatedResources(Object relatedResource) throws Exception
	{
		final String METHODNAME = "getRelatedResources(Object relatedResource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					relatedResource
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);

		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, null);
		}

		return null;
	}

	//
	// Abstract Methods
	//

	/**
	 * This method is to get the existing resource for the given creation data.
	 *
	 * @param createData data the resource was to be created from.
	 * @return the resource.
	 *
	 * @throws Exception
	 */
	protected abstract Object getManagedResource(Object createData) throws Exception;

	/**
	 * This method is to create target resource. It is an abstract method that
	 * needs to be implemented by its concreate children.
	 *
	 * @param creationData data to create the resource.
	 * @return resource created
	 *
	 * @throws DuplicateKeyException if the resource already exists
	 */
	protected abstract Object createResource(Object creationData) throws DuplicateKeyException, Exception;

	/**
	 * This method is to update target resource. It is an abstract method that
	 * needs to be implemented by its concreate children.
	 *
	 * @param resource to be updated.
	 *
	 * @throws Exception
	 */
	protected abstract void updateResource(Object resource) throws Exception;

	/**
	 * This method is to delete target resource. It is an abstract method that
	 * needs to be implemented by its concreate children.
	 *
	 * @param resource to be deleted.
	 *
	 * @throws Exception
	 */
	protected abstract void deleteResource(Object resource) throws Exception;

	/**
	 * This method is to commit the workspace data of the resource, after the
	 * unique index and foreign key violations are handled if enabled.
	 *
	 * @param contentData contains the parameters necessary to access the resource
	 *        data.
	 * @throws ResourceException if database trouble
	 */
	public void commit(ContentData contentData) throws ResourceException
	{
		final String METHODNAME = "commit(ContentData contentData)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		try
		{
			// Unique index violations are handled before foreign key violations and before the
			// data is committed, so the commit sees the rows as already merged, deleted or
			// checked. Each step runs only when its configured action code is greater than zero.
			if (isApproveUniqueIndexViolationActionEnabled())
			{
				// Markup the rows that violate the unique index constraint
				handleUniqueIndexViolations(contentData);
			}

			if (isApproveForeignKeyViolationActionEnabled())
			{
				// Handle the rows that violate foreign key constraints
				handleForeignKeyViolations(contentData, getApproveForeignKeyViolationAction());
			}

			// This moves the workspace data of this resource into the base schema once the checks
			// above have completed without an exception.
			ContentUtilityServiceHelper.getContentUtilityService().commitManagedResourceData(contentData, getMetaData());
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * This method is to rollback a resource. To rollback a resource means that
	 * the records of this resource matching the content data are deleted from
	 * the workspace write schema.
	 *
	 * @param contentData contains the parameters necessary to access the resource
	 *        data.
	 * @throws ResourceException if error occurs.
	 */
	public void rollback(ContentData contentData) throws ResourceException
	{

		final String METHODNAME = "rollback(ContentData contentData)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		try
		{
			Workspace workspacePool = contentData.getWorkspaceData();

			// Without workspace data there is no write schema to clean, so rollback does nothing
			// and returns without an error.
			if (workspacePool != null)
			{
				// Create a statement
				String[] sqlStatements = new String[1];

				// Get the workspace write schema for the delete
				Map replace = new HashMap();

				replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
						workspacePool.getWriteSchema());

				String tableKey = ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME");
				String statement = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");
				String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);

				// An empty field condition means that no content management filter applies. Using
				// "1=1" keeps the WHERE clause valid, so every row of the table in the write
				// schema is deleted.
				if (EMPTY_STR.equals(condition))
				{
					condition = ONE_EQ_ONE;
				}

				replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);

				replace.put(tableKey, getMetaData().getResource());

				// For example, with write schema W, table T and condition C, the formatted
				// statement deletes the rows of T in W that match C. The exact wording comes from
				// the SQL resource template.
				sqlStatements[0] = AbstractContentResourceSchemaImpl.formatString(statement, replace);

				ContentUtilityServiceHelper.getContentUtilityService().executeStatementsInWorkspace(workspacePool,
						sqlStatements);
			}
		}
		catch (SQLException e)
		{
			throw new ResourceException(e);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * This method is to publish new, update and delete records to target schemas.
	 *
	 * @param contentData contains the parameters necessary to access the resource
	 *        data.
	 * @param publisher class to publish actual records.
	 * @throws ResourceException
	 */
	public void publish(ContentData contentData, ContentPublisher publisher)
			throws ResourceException
	{
		final String METHODNAME = "publish(Workspace workspace, String[] taskGroup, String[] task, ContentPublisher publisher)";

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.entry(this, METHODNAME);

		ManagedResourceMetaData rsMD = getMetaData();

		String resourceName = rsMD.getResource();

		String resourceKey = rsMD.getResourceKeys();

		java.sql.Connection conn = null;
		java.sql.ResultSet deleteRS = null;
		java.sql.ResultSet insertRS = null;
		java.sql.ResultSet updateRS = null;
		try
		{

			Workspace workspacePool = contentData.getWorkspaceData();

			// A ContentData without task groups fails here. An empty array gives an empty list of
			// task group identifiers.
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			String[] strTaskGroups = new String[taskGroups.length];

			for(int i = 0; i < taskGroups.length; i++)
				strTaskGroups[i] = taskGroups[i].getIdentifier();

			// get a connection to the authoring database
			conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();

			// fetch each changed resource object from the working space and
			// process them one by one in the order below.

			// First, process all deleted records.
			String deleteStmt = QuickPublishHelper.generateSQLForDeletedResource(workspacePool, strTaskGroups,
					resourceName, resourceKey);
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, "Deleted resource:\t" + deleteStmt);

			deleteRS = conn.prepareStatement(deleteStmt).executeQuery();

			while (deleteRS.next())
			{
				HashMap oneRecord = QuickPublishHelper.putDataToMap(deleteRS, conn);
				publisher.deleteResource(resourceName, resourceKey, oneRecord);
			}

			// Second, process all inserted records.
			String insertStmt = QuickPublishHelper.generateSQLForInsertedResource(workspacePool, strTaskGroups,
					resourceName, NONPUBLISH_COLUMNS, conn);
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, "Inserted resource:\t" + insertStmt);

			insertRS = conn.prepareStatement(insertStmt).executeQuery();

			while (insertRS.next())
			{
				HashMap oneRecord = QuickPublishHelper.putDataToMap(insertRS, conn);
				publisher.insertResource(resourceName, resourceKey, oneRecord);
			}

			// Third, process all updated records.
			String updateStmt = QuickPublishHelper.generateSQLForUpdatedResource(workspacePool, strTaskGroups,
					resourceName, resourceKey, NONPUBLISH_COLUMNS, conn);
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, "Updated resource:\t" + updateStmt);

			updateRS = conn.prepareStatement(updateStmt).executeQuery();

			while (updateRS.next())
			{
				HashMap oneRecord = QuickPublishHelper.putDataToMap(updateRS, conn);
				publisher.updateResource(resourceName, resourceKey, oneRecord);
			}

			// fix issue with staging log
			fixGlobalPublishingLog(workspacePool, resourceName, strTaskGroups, conn);
		}
		catch (NamingException e)
		{
			throw new ResourceException(e);
		}
		catch (SQLException e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
				WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			throw new ResourceException(e);
		}
		finally
		{
			if (deleteRS != null)
			{
				try
				{
					deleteRS.close();
					deleteRS = null;
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
					throw new ResourceException(e);
				}
			}

			if (insertRS != null)
			{
				try
				{
					insertRS.close();
					insertRS = null;
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
					throw new ResourceException(e);
				}
			}

			if (updateRS != null)
			{
				try
				{
					updateRS.close();
					updateRS = null;
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
					throw new ResourceException(e);
				}
			}

			if (conn != null)
			{
				try
				{
					conn.close();
					conn = null;
				}
				catch (SQLException e)
				{
					if (WcContentTraceLogger.isLoggableTrace())
						WcContentTraceLogger.trace(this, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
					throw new ResourceException(e);
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(this, METHODNAME);
	}

	/**
	 * This method is a hook to synchronize the resource. The default
	 * implementation does nothing.
	 *
	 * @param contentData contains the parameters necessary to access the resource
	 *        data.
	 * @throws ResourceException
	 */
	public void synchronize(ContentData contentData) throws ResourceException
	{
		final String METHODNAME = "synchronize(ContentData contentData)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(this, METHODNAME);
	}

	/**
	 * This method is the post publish call back. The data it returns is later
	 * passed to processPostPublishData. The default implementation returns no
	 * data.
	 *
	 * @param contentData contains the parameters necessary to access the resource
	 *        data.
	 * @return data to be processed after publish.
	 * @throws ResourceException
	 */
	public String postPublish(ContentData contentData) throws ResourceException
	{
		final String METHODNAME = "postPublish(ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] params =
			{
					contentData
			};
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME, null);
		}

		return null;
	}

	/**
	 * This method processes the data generated by postPublish. The default
	 * implementation does nothing.
	 *
	 * @param postPublishData data to be processed during post publish call back.
	 * @throws ECException
	 */
	public void processPostPublishData(String postPublishData) throws ECException
	{
		final String METHODNAME = "processPostPublishData(String postPublishData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] params =
			{
					postPublishData
			};
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(this, METHODNAME);
		}
	}

	/**
	 * Queries the working area for the locked LockData.
	 *
	 * @param taskGroupId the taskGroupId to look for
	 * @param filter the filter to determine which LockData objects are returned if
	 *        any.
	 *
	 * @return LockData - the lock data that applies to the requested taskGroupId
	 *         and the filter
	 *
	 * @exception ResourceException is thrown on any failure
	 */
	public List<LockData> getManagedResourceData(String taskGroupId, char filter) throws ResourceException
	{
		final String METHODNAME = "getManagedResourceData(String,char)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					taskGroupId, String.valueOf(filter)
			};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List lockedRecords = null;

		try
		{
			ManagedResourceMetaData resourceMetaData = getMetaData();

			// Only the task group is set in the filter map. The filter character selects which
			// lock actions are returned.
			Map contentData = new HashMap();
			contentData.put("workspaceTaskGroup", taskGroupId);

			if (resourceMetaData != null)
			{
				// get the managed resource metadata that matches against the given
				// task group id and filter.
				lockedRecords = ContentSchemaUtility.getManagedResourceMetaData(contentData, resourceMetaData, filter);
			}
		}
		catch (Exception e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, lockedRecords);
			}
		}
		return lockedRecords;
	}

	/**
	 * Queries the count of the workspace records of the resource for a task
	 * group.
	 *
	 * @param taskGroupId the taskgroup for which the count will be returned.
	 *
	 * @return int - the count of open records.
	 *
	 * @exception ResourceException is thrown on any failure
	 */
	public int getManagedResourceDataCount(String taskGroupId) throws ResourceException
	{
		final String METHODNAME = "updateManagedResource(ActivityToken activityToken, Object resource)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					taskGroupId
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		int count = 0;

		try
		{
			ManagedResourceMetaData resourceMetaData = getMetaData();

			Map contentData = new HashMap();
			contentData.put("workspaceTaskGroup", taskGroupId);

			if (resourceMetaData != null)
			{
				// count the managed resource records of the given task group for all actions
				count = ContentSchemaUtility.getManagedResourceCount(contentData, resourceMetaData, 'A');
			}
		}
		catch (Exception e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		}
		finally
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger
						.exit(CLASSNAME, METHODNAME, Integer.valueOf(count));
			}
		}

		return count;
	}

	/**
	 * This method is to fix the unprocessed staging log records of the resource
	 * table when the workspace contains records of the task groups.
	 * <p>
	 *
	 * @param workspace which contains destination for data
	 * @param sourceTableName from where resource records belong to staging log.
	 * @param taskGroup identifiers of the task groups.
	 * @param connection connection to the authoring database.
	 */
	private static void fixGlobalPublishingLog(Workspace workspace, String sourceTableName, String[] taskGroup,
			Connection connection) throws ResourceException
	{
		final String METHODNAME = "fixGlobalPublishingLog(Workspace workspace, String sourceTableName, String[] taskGroup, Connection connection)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		StringBuffer		sbTrace = null;
		boolean				bExamineStagLog = false;
		Timestamp			timeStagingFixing = null;

		// The database time is taken once, before any check, and the same value is stamped on
		// every staging log row fixed in this call.
		timeStagingFixing = QuickPublishHelper.getDatabaseTimeStamp(connection);

		// construct an additional SQL for retrieving records belonging to the resource table
		StringBuffer sourceContentStatement = new StringBuffer( "SELECT 1 FROM " );
		sourceContentStatement.append( workspace.getWriteSchema() );
		sourceContentStatement.append( "." );
		sourceContentStatement.append( sourceTableName );
		sourceContentStatement.append(" WHERE CONTENT_TASKGRP IN ( ");
		sourceContentStatement.append( QuickPublishHelper.getStringFromArray( taskGroup ) );
		sourceContentStatement.append( " ) " );
		if ( WcContentTraceLogger.isLoggableTrace() )
		{
			sbTrace = new StringBuffer("Source SQL = ");
			sbTrace.append(sourceContentStatement).append(
				".");
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace
					.toString());
		}

		try
		{

			// execute the statement
			PreparedStatement sourceContentRecordStmt = null;
			ResultSet sourceContentRecords = null;

			try
			{
				// Check if there's records in the content management table

				sourceContentRecordStmt = connection.prepareStatement(sourceContentStatement
						.toString());
				// At most one row is fetched, because finding any row is enough to decide whether
				// the staging log has to be examined.
				sourceContentRecordStmt.setMaxRows(1);
				sourceContentRecords = sourceContentRecordStmt.executeQuery();
				if (sourceContentRecords != null && sourceContentRecords.next())
				{
					if (WcContentTraceLogger.isLoggableTrace())
					{
						sbTrace = new StringBuffer("Source content record(s) found in table: ");
						sbTrace.append(workspace.getWriteSchema()).append(".").append(sourceTableName);
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
					}
					bExamineStagLog = true;
				}
			}
			finally
			{
				if(sourceContentRecordStmt!= null)
				{
					sourceContentRecordStmt.close();
				}
				
				if(sourceContentRecords != null)
				{
					sourceContentRecords.close();
				}
			}

			// When the workspace holds no rows of these task groups, the staging log is neither
			// read nor changed.
			if (bExamineStagLog)
			{
				String strDatabaseType = connection.getMetaData().getDatabaseProductName();
				if (WcContentTraceLogger.isLoggableTrace())
				{
					sbTrace = new StringBuffer("Database Product Name ");
					sbTrace.append(strDatabaseType).append(" is used to optimized SQL.");
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}

				// The Starting Staglog will improve the query performance.
				StringBuffer strFirstStaglogSQL = new StringBuffer("SELECT STGPKEY FROM ");
				strFirstStaglogSQL.append(workspace.getBaseSchema());
				strFirstStaglogSQL.append(".STAGLOG WHERE STGRFNBR=0");

				if (WcContentTraceLogger.isLoggableTrace())
				{
					sbTrace = new StringBuffer("Get the first STAGLOG: ");
					sbTrace.append(strFirstStaglogSQL);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}

				boolean boolHasStartingRecord = false;
				Long lStartingStaglog = null;
				PreparedStatement psFirstStaglogStmt = null;
				ResultSet rsFirstStaglogRecord = null;
				try
				{
					psFirstStaglogStmt = connection.prepareStatement(strFirstStaglogSQL.toString());
					psFirstStaglogStmt.setMaxRows(1);
					rsFirstStaglogRecord = psFirstStaglogStmt.executeQuery();
					if (rsFirstStaglogRecord != null && rsFirstStaglogRecord.next())
					{
						lStartingStaglog = new Long(rsFirstStaglogRecord.getLong(1));
						boolHasStartingRecord = true;
						if (WcContentTraceLogger.isLoggableTrace())
						{
							sbTrace = new StringBuffer("Process begin at STAGLOG reference number =\t");
							sbTrace.append(lStartingStaglog);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}
					}
				}
				finally
				{
					if (rsFirstStaglogRecord != null)
					{
						rsFirstStaglogRecord.close();
					}

					if (psFirstStaglogStmt != null)
					{
						psFirstStaglogStmt.close();
					}
				}

				// get an unprocessed staging log record for the resource table
				StringBuffer strCheckStaglog = new StringBuffer("SELECT * FROM ");
				strCheckStaglog.append(workspace.getBaseSchema());
				strCheckStaglog.append(".STAGLOG WHERE");
				if (boolHasStartingRecord)
				{
					strCheckStaglog.append(" STGRFNBR >= ");
					strCheckStaglog.append(lStartingStaglog);
					strCheckStaglog.append(" AND");
				}				

				// depending on the staging log naming convention, alter SQL to facilitate performance improvement
				boolean bLowerCaseStaglog = ResourceContainerManager.singleton().isStaglogLowerCase();
				if (bLowerCaseStaglog)
				{
					strCheckStaglog.append(" STGPROCESSED=0 AND STGTABLE=?");
				}
				else
				{
					strCheckStaglog.append(" STGPROCESSED=0 AND LOWER(STGTABLE)=?");
				}
				
				// Only one unprocessed row is needed. The row limit is written in the syntax of
				// each database, matched by product name: ROWNUM for Oracle and FETCH FIRST for
				// DB2. Other databases rely on setMaxRows.
				if (strDatabaseType.equalsIgnoreCase("Oracle"))
				{
					strCheckStaglog.append(" AND ROWNUM = 1");
				}
				if (strDatabaseType.indexOf("DB2") >= 0)
				{
					strCheckStaglog.append(" FETCH FIRST ROW ONLY");
				}

				PreparedStatement staglogRecordStmt = null;
				PreparedStatement staglogFixingStmt = null;
				ResultSet staglogRecords = null;
				try
				{
					// fetch the staging log records set for this resource table name
					staglogRecordStmt = connection.prepareStatement(strCheckStaglog.toString());
					staglogRecordStmt.setString(1, sourceTableName.toLowerCase());
					if (WcContentTraceLogger.isLoggableTrace())
					{
						sbTrace = new StringBuffer("Check the STAGLOG SQL:\t");
						sbTrace.append(strCheckStaglog).append(".  Table name = ")
								.append(sourceTableName.toLowerCase());
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());

					}

					staglogRecordStmt.setMaxRows(1);
					staglogRecords = staglogRecordStmt.executeQuery();

					// Nothing is updated unless at least one unprocessed staging log row exists
					// for this table. The fixing statement is built from that row and from the
					// source filter.
					if (staglogRecords != null && staglogRecords.next())
					{
						// unprocessed staging log records found
						if (WcContentTraceLogger.isLoggableTrace())
						{
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
									"There exists unprocessed STAGLOG.");
						}

						String staglogFixingStmtStr = QuickPublishHelper
								.constructGlobalPublishLogFixingStatement(workspace, sourceContentStatement
										.toString(), staglogRecords, timeStagingFixing);

						if (WcContentTraceLogger.isLoggableTrace())
						{
							sbTrace = new StringBuffer("SQL to fix the STAGLOG: ");
							sbTrace.append(staglogFixingStmtStr).append(
									".  Timestamp = ").append(timeStagingFixing).append(
									".");
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}

						staglogFixingStmt = connection.prepareStatement(staglogFixingStmtStr);
						// The first parameter of the fixing statement is the database timestamp
						// taken at the start of this method.
						staglogFixingStmt.setTimestamp(1, timeStagingFixing);
						int updateCount = staglogFixingStmt.executeUpdate();

						if (WcContentTraceLogger.isLoggableTrace())
						{
							sbTrace = new StringBuffer("Records in STAGLOG updated: ");
							sbTrace.append(updateCount);
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
						}

					}
				}
				finally
				{
					if(staglogRecords != null)
					{
						staglogRecords.close();
					}
	
					if(staglogRecordStmt != null)
					{
						staglogRecordStmt.close();
					}
	
					if(staglogFixingStmt != null)
					{
						staglogFixingStmt.close();
					}
				}
			}
		}
		catch (SQLException e)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This uses the unique index violation action resolved from the configuration. The returned
	 * map is the one produced by the schema implementation, or null when the action is 0.
	 */
	public Map handleUniqueIndexViolations(ContentData contentData) throws ResourceException
	{
		final String METHODNAME = "handleUniqueIndexViolations(ContentData contentData)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		Map results = null;

		int action = getApproveUniqueIndexViolationAction();
		results = handleUniqueIndexViolations(contentData, action);

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, (results == null) ? null
					: new StringBuilder().append(results.size()).append(" ").append(results.toString()).toString());
		}

		return results;
	}

	public Map handleUniqueIndexViolations(ContentData contentData, int action) throws ResourceException
	{
		final String METHODNAME = "handleUniqueIndexViolations(ContentData contentData, int action)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		Map results = null;
		Connection conn = null;
		try
		{
			// An action of 0 or less means no handling, so no connection is opened and null is
			// returned.
			if (action > 0)
			{
				conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
				results = ContentResourceSchemaFactory.getContentResourceSchema().
						handleUniqueIndexViolations(conn, contentData, getMetaData(), action);
			}
		}
		catch (Exception exc)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder().append(exc.toString()).append(exc.getMessage()).toString());
			}
			throw new ResourceException(exc);
		}
		finally
		{
			// The authoring connection is opened per call and always closed here. A failure to
			// close is thrown as a ResourceException, which replaces any exception already being
			// thrown.
			try
			{
				if (conn != null)
				{
					conn.close();
				}
			}
			catch (Exception exc)
			{
				throw new ResourceException(exc);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger
					.exit(
							CLASSNAME,
							METHODNAME,
							(results == null) ? null : new StringBuilder().append(results.size()).append(" ").append(
									results.toString()).toString());
		}

		return results;
	}

	/**
	 * This works like handleUniqueIndexViolations, with the same action check, but passes only the
	 * resource name to the schema implementation.
	 */
	public Map fetchUniqueIndexViolations(ContentData contentData, int action) throws ResourceException
	{
		final String METHODNAME = "fetchUniqueIndexViolations(ContentData contentData, int action)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		Map results = null;
		Connection conn = null;
		try
			{
				if(action > 0)
				{
					conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
					results = ContentResourceSchemaFactory.getContentResourceSchema().
					fetchUniqueIndexViolations(conn, contentData, getMetaData().getResource(), action);
			}
		}
		catch (Exception exc)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder().append(exc.toString()).append(exc.getMessage()).toString());
			}
			throw new ResourceException(exc);
		}
		finally
		{
			try
			{
				if(conn != null)
				{
					conn.close();
				}
			}
			catch(Exception exc)
			{
				throw new ResourceException(exc);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger
						.exit(
							CLASSNAME,
							METHODNAME,
							(results == null) ? null : new StringBuilder().append(results.size()).append(" ").
							append(results.toString()).toString());
		}
		return results;
		}

	public List handleForeignKeyViolations(ContentData contentData, int action) throws ResourceException
	{
		final String METHODNAME = "handleForeignKeyViolations(ContentData contentData, int action)";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj =
			{
					contentData
			};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		List results = null;
		Connection conn = null;
		try
		{
			// The switch is the configured foreign key action, not the action argument. When the
			// configuration resolves to 0, nothing is done and null is returned, whatever action
			// is passed.
			if (isApproveForeignKeyViolationActionEnabled())
			{
				conn = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
				results = ContentResourceSchemaFactory.getContentResourceSchema()
						.handleForeignKeyViolations(conn, contentData, getMetaData(), action);
			}
		}
		catch (Exception exc)
		{
			if (WcContentTraceLogger.isLoggableTrace())
			{
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
						new StringBuilder().append(exc.toString()).append(exc.getMessage()).toString());
			}
			throw new ResourceException(exc);
		}
		finally
		{
			try
			{
				if (conn != null)
				{
					conn.close();
				}
			}
			catch (Exception exc)
			{
				throw new ResourceException(exc);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger
					.exit(
							CLASSNAME,
							METHODNAME,
							(results == null) ? null : new StringBuilder().append(results.size()).append(" ").append(
									results.toString()).toString());
		}

		return results;
	}

	/**
	 * The action is resolved once and cached in the field, with -1 meaning not resolved yet. The
	 * managed resource setting wins, then the container setting, then the container manager
	 * setting. A name missing from the map at any level falls through to the next level, and the
	 * last level defaults to 0, meaning none. For example, "DeleteNew" on the resource resolves to
	 * 21 whatever the container says.
	 */
	private int getApproveUniqueIndexViolationAction()
	{
		final String METHODNAME = "getApproveUniqueIndexViolationAction()";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		// If already computed, return
		if (iApproveUniqueIndexViolationAction != -1)
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,
						Integer.valueOf(iApproveUniqueIndexViolationAction));
			}

			return iApproveUniqueIndexViolationAction;
		}

		// The static maps are built in the class initializer, so this null check is only a
		// fallback.
		if (sMapApproveUIViolationAction == null)
		{
			sMapApproveUIViolationAction = initializeApproveUIViolationAction();
		}

		// Is it set in the Managed resource?
		if (iManagedResourceMetaData.getApproveUniqueIndexViolationAction() != null
				&& sMapApproveUIViolationAction.get(iManagedResourceMetaData.getApproveUniqueIndexViolationAction()) != null)
		{
			iApproveUniqueIndexViolationAction = ((Integer) sMapApproveUIViolationAction
					.get(iManagedResourceMetaData.getApproveUniqueIndexViolationAction())).intValue();
		}
		else
		{

			// Is it set in the resource container?
			ResourceContainerMetaData rcMetadata = iManagedResourceMetaData.getContainerMetaData();

			if (rcMetadata.getApproveUniqueIndexViolationAction() != null
					&& sMapApproveUIViolationAction.get(rcMetadata.getApproveUniqueIndexViolationAction()) != null)
			{
				iApproveUniqueIndexViolationAction = ((Integer) sMapApproveUIViolationAction.get(rcMetadata
						.getApproveUniqueIndexViolationAction())).intValue();
			}
			else
			{
				// Is it set in the resource container manager?
				if (ResourceContainerManager.singleton().getApproveUniqueIndexViolationAction() != null)
				{
					if (sMapApproveUIViolationAction.get(ResourceContainerManager.singleton()
							.getApproveUniqueIndexViolationAction()) != null)
					{
						iApproveUniqueIndexViolationAction = ((Integer) sMapApproveUIViolationAction.get(ResourceContainerManager
								.singleton().getApproveUniqueIndexViolationAction())).intValue();
					}
					else
					{
						// Default to "None"
						iApproveUniqueIndexViolationAction = 0;
					}
				}
				else
				{
					// Default to "None"
					iApproveUniqueIndexViolationAction = 0;
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(iApproveUniqueIndexViolationAction));
		}

		return iApproveUniqueIndexViolationAction;
	}

	/**
	 * The resolution order and caching are the same as for the approve unique index action, with
	 * its own name map. An unknown or missing name at every level gives 0.
	 */
	private int getCheckUniqueIndexViolationAction()
	{
		final String METHODNAME = "getCheckUniqueIndexViolationAction()";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		// If already computed, return
		if (iCheckUniqueIndexViolationAction != -1)
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer
						.valueOf(iCheckUniqueIndexViolationAction));
			}

			return iCheckUniqueIndexViolationAction;
		}

		if (sMapCheckUIViolationAction == null)
		{
			sMapCheckUIViolationAction = initializeCheckUIViolationAction();
		}

		// Is it set in the Managed resource?
		if (iManagedResourceMetaData.getCheckUniqueIndexViolationAction() != null
				&& sMapCheckUIViolationAction.get(iManagedResourceMetaData.getCheckUniqueIndexViolationAction()) != null)
		{
			iCheckUniqueIndexViolationAction = ((Integer) sMapCheckUIViolationAction.get(iManagedResourceMetaData
					.getCheckUniqueIndexViolationAction())).intValue();
		}
		else
		{

			// Is it set in the resource container?
			ResourceContainerMetaData rcMetadata = iManagedResourceMetaData.getContainerMetaData();

			if (rcMetadata.getCheckUniqueIndexViolationAction() != null
					&& sMapCheckUIViolationAction.get(rcMetadata.getCheckUniqueIndexViolationAction()) != null)
			{
				iCheckUniqueIndexViolationAction = ((Integer) sMapCheckUIViolationAction.get(rcMetadata
						.getCheckUniqueIndexViolationAction())).intValue();
			}
			else
			{
				// Is it set in the resource container manager?
				if (ResourceContainerManager.singleton().getCheckUniqueIndexViolationAction() != null)
				{
					if (sMapCheckUIViolationAction.get(ResourceContainerManager.singleton()
							.getCheckUniqueIndexViolationAction()) != null)
					{
						iCheckUniqueIndexViolationAction = ((Integer) sMapCheckUIViolationAction
								.get(ResourceContainerManager.singleton()
										.getCheckUniqueIndexViolationAction())).intValue();
					}
					else
					{
						// Default to "None"
						iCheckUniqueIndexViolationAction = 0;
					}
				}
				else
				{
					// Default to "None"
					iCheckUniqueIndexViolationAction = 0;
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(iCheckUniqueIndexViolationAction));
		}

		return iCheckUniqueIndexViolationAction;
	}

	/**
	 * The resolution order and caching are the same as for the unique index actions. The result
	 * decides whether commit handles foreign key violations at all, and it is also the action
	 * passed to the schema.
	 */
	private int getApproveForeignKeyViolationAction()
	{
		final String METHODNAME = "getApproveForeignKeyViolationAction()";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		// If already computed, return
		if (iApproveForeignKeyViolationAction != -1)
		{
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(iApproveForeignKeyViolationAction));
			}

			return iApproveForeignKeyViolationAction;
		}

		if (sMapApproveFKViolationAction == null)
		{
			sMapApproveFKViolationAction = initializeApproveFKViolationAction();
		}

		// Is it set in the Managed resource?
		if (iManagedResourceMetaData.getApproveForeignKeyViolationAction() != null
				&& sMapApproveFKViolationAction.get(iManagedResourceMetaData.getApproveForeignKeyViolationAction()) != null)
		{
			iApproveForeignKeyViolationAction = ((Integer) sMapApproveFKViolationAction
					.get(iManagedResourceMetaData.getApproveForeignKeyViolationAction())).intValue();
		}
		else
		{
			// Is it set in the resource container?
			ResourceContainerMetaData rcMetadata = iManagedResourceMetaData.getContainerMetaData();

			if (rcMetadata.getApproveForeignKeyViolationAction() != null
					&& sMapApproveFKViolationAction.get(rcMetadata.getApproveForeignKeyViolationAction()) != null)
			{
				iApproveForeignKeyViolationAction = ((Integer) sMapApproveFKViolationAction.get(rcMetadata
						.getApproveForeignKeyViolationAction())).intValue();
			}
			else
			{
				// Is it set in the resource container manager?
				if (ResourceContainerManager.singleton().getApproveForeignKeyViolationAction() != null)
				{
					if (sMapApproveFKViolationAction.get(ResourceContainerManager.singleton()
							.getApproveForeignKeyViolationAction()) != null)
					{
						iApproveForeignKeyViolationAction = ((Integer) sMapApproveFKViolationAction
								.get(ResourceContainerManager.singleton().getApproveForeignKeyViolationAction()))
								.intValue();
					}
					else
					{
						// Default to "None"
						iApproveForeignKeyViolationAction = 0;
					}
				}
				else
				{
					// Default to "None"
					iApproveForeignKeyViolationAction = 0;
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(iApproveForeignKeyViolationAction));
		}

		return iApproveForeignKeyViolationAction;
	}

	/**
	 * This is enabled only for a positive action code, so both "None" and an unresolved name
	 * disable unique index handling during commit.
	 */
	protected boolean isApproveUniqueIndexViolationActionEnabled()
	{
		final String METHODNAME = "isApproveUniqueIndexViolationActionEnabled()";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		boolean results = false;

		if (getApproveUniqueIndexViolationAction() > 0)
		{
			results = true;
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(results));
		}

		return results;
	}

	/**
	 * This is enabled only for a positive foreign key action code. It controls both commit and
	 * handleForeignKeyViolations.
	 */
	protected boolean isApproveForeignKeyViolationActionEnabled()
	{
		final String METHODNAME = "isApproveForeignKeyViolationActionEnabled()";

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}

		boolean results = false;

		if (getApproveForeignKeyViolationAction() > 0)
		{
			results = true;
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Boolean.valueOf(results));
		}

		return results;
	}

	/**
	 * These are the configuration names accepted for the foreign key action. Names are matched
	 * exactly, including case, and an unknown name counts as not set.
	 */
	private static Map initializeApproveFKViolationAction()
	{
		Map returnMap = new HashMap();

		returnMap.put("None", new Integer(0));
		returnMap.put("Delete", new Integer(2));
		returnMap.put("Check", new Integer(3));
		returnMap.put("CheckTGDependency", new Integer(4));
		returnMap.put("DeleteAndCheckTGDependency", new Integer(24));

		return returnMap;
	}

	/**
	 * These are the configuration names accepted for the approve unique index action. Every name
	 * other than "None" maps to a positive code, which turns handling on.
	 */
	private static Map initializeApproveUIViolationAction()
	{
		Map returnMap = new HashMap();

		returnMap.put("None", new Integer(0));

		returnMap.put("MergeNew", new Integer(11));
		returnMap.put("DeleteNew", new Integer(21));
		returnMap.put("CheckNew", new Integer(31));

		returnMap.put("MergeUpdate", new Integer(12));
		returnMap.put("DeleteUpdate", new Integer(22));
		returnMap.put("CheckUpdate", new Integer(32));

		returnMap.put("MergeNewAndUpdate", new Integer(13));
		returnMap.put("DeleteNewAndUpdate", new Integer(23));
		returnMap.put("CheckNewAndUpdate", new Integer(33));

		return returnMap;
	}

	/**
	 * These are the configuration names accepted for the check unique index action. Names are
	 * matched exactly, and an unknown name counts as not set.
	 */
	private static Map initializeCheckUIViolationAction()
	{
		Map returnMap = new HashMap();

		// No unique index violations check
		returnMap.put("None", new Integer(0));

		returnMap.put("New", new Integer(1));
		returnMap.put("Update", new Integer(2));
		returnMap.put("NewAndUpdate", new Integer(3));

		return returnMap;
	}
}
