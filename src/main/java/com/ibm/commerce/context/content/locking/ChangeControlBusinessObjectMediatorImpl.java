/*
 * Enforces change control for a noun that is stored as a workspace managed resource.
 * initializeConfig reads the resource name, the unique ID XPath and the controlled part paths.
 * Every check or lock then finds the resource manager by name and returns early outside a
 * workspace. Otherwise it turns the noun into managed resource keys with createKey and queries or
 * changes their locks for the current activity token. getMetadata, canModify and getLockMetadata
 * share findLockData, and lock and unlock walk the same keys, so a subclass changes what is locked
 * by overriding createKey.
 */
package com.ibm.commerce.context.content.locking;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.resources.ManagedResourceKey;
import com.ibm.commerce.context.content.resources.ResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The change control mediator of a noun that is stored in a managed resource of a workspace.
 * The noun is mapped to the key of its managed resource through the unique ID the noun carries;
 * the resource is then locked for the current activity when the noun is changed, and a noun
 * that another task group has locked cannot be changed.
 * <p>
 * The mediator properties of the configuration name the managed resource
 * ({@link #PROPERTY_RESOURCE_MANAGER}, e.g. "EMSPOT"), the XPath of the unique ID in the noun
 * ({@link #PROPERTY_UNIQUE_ID_BOKEY1}, e.g. "MarketingSpotIdentifier/UniqueID") and, optionally,
 * the comma separated paths of the noun parts that are change controlled
 * ({@link #PROPERTY_CHANGE_CONTROL_NOUN_PARTS}).
 * <p>
 * Outside a workspace nothing is locked and every noun can be changed.
 */
public class ChangeControlBusinessObjectMediatorImpl extends AbstractBusinessObjectMediatorImpl implements
		ChangeControlBusinessObjectMediator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ChangeControlBusinessObjectMediatorImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeControlBusinessObjectMediatorImpl.class);

	/** The property that names the managed resource of the noun. */
	public static final String PROPERTY_RESOURCE_MANAGER = "resourceManager"; //$NON-NLS-1$

	/** The property that holds the XPath of the unique ID of the noun. */
	public static final String PROPERTY_UNIQUE_ID_BOKEY1 = "BOKEY1"; //$NON-NLS-1$

	/** The property that lists the change controlled noun parts, separated by commas. */
	public static final String PROPERTY_CHANGE_CONTROL_NOUN_PARTS = "changeControlNounParts"; //$NON-NLS-1$

	/**
	 * Separates the entries of changeControlNounParts.
	 */
	private static final String SEPARATOR = ","; //$NON-NLS-1$

	/** The name of the managed resource of the noun. */
	protected String iResourceManagerName = null;

	/** The XPath of the unique ID of the noun, the first key of its managed resource. */
	protected String iUniqueIDPropertyBOKEY1 = null;

	/** The change controlled noun parts. */
	protected List iChangeControlNounParts = new ArrayList();

	/** The nouns of the request. */
	protected List iNouns = null;

	public ChangeControlBusinessObjectMediatorImpl() {
		super();
	}

	/**
	 * Reads the managed resource, the unique ID XPath and the change controlled parts from the
	 * properties.
	 */
	@Override
	public void initializeConfig(BusinessObjectMediatorConfig aConfig, Map aProperties) {
		super.initializeConfig(aConfig, aProperties);
		// With null properties the earlier configuration stays in place, including the initially
		// empty list of parts.
		if (aProperties != null) {
			iResourceManagerName = (String) aProperties.get(PROPERTY_RESOURCE_MANAGER);
			iUniqueIDPropertyBOKEY1 = (String) aProperties.get(PROPERTY_UNIQUE_ID_BOKEY1);
			String parts = (String) aProperties.get(PROPERTY_CHANGE_CONTROL_NOUN_PARTS);
			// The list is rebuilt on each call, so parts from an earlier configuration do not
			// carry over.
			iChangeControlNounParts = new ArrayList();
			if (parts != null) {
				String[] partArray = parts.split(SEPARATOR);
				for (int i = 0; i < partArray.length; i++) {
					// Entries are trimmed and blank ones are skipped, so "A, ,B" yields the two
					// parts "A" and "B".
					if (partArray[i].trim().length() > 0) {
						iChangeControlNounParts.add(partArray[i].trim());
					}
				}
			}
		}
	}

	public void initialize(List nouns) throws Exception {
		iNouns = nouns;
	}

	/**
	 * @return the lock data of the managed resource of the business object: memberId, workspace,
	 *         taskGroup, task, action and lockTimestamp; empty when it is not locked
	 */
	public Map getMetadata(Object aBusinessObject, Object theCurrentContext) {
		final String METHODNAME = "getMetadata(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aBusinessObject, theCurrentContext });
		}
		Map metadata = new HashMap();
		// Any lock found is reported, whichever activity holds it. The map stays empty outside a
		// workspace, without a configured resource manager, or when the noun has no unique ID.
		LockData lockData = findLockData(aBusinessObject, theCurrentContext, false);
		if (lockData != null) {
			metadata.put("memberId", lockData.getMemberId()); //$NON-NLS-1$
			metadata.put("workspace", lockData.getWorkspace()); //$NON-NLS-1$
			metadata.put("taskGroup", lockData.getTaskGroup()); //$NON-NLS-1$
			metadata.put("task", lockData.getTask()); //$NON-NLS-1$
			metadata.put("action", lockData.getAction()); //$NON-NLS-1$
			metadata.put("lockTimestamp", lockData.getLockTimestamp()); //$NON-NLS-1$
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, metadata);
		}
		return metadata;
	}

	/**
	 * @return false when the managed resource of the business object is locked by another
	 *         activity of the workspace
	 */
	public boolean canModify(Object aBusinessObject, Object theCurrentContext) {
		final String METHODNAME = "canModify(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aBusinessObject, theCurrentContext });
		}
		// The noun is modifiable unless findLockData finds lock data whose isLocked is true for
		// the current token. With no resource manager, outside a workspace, or for a noun without
		// a unique ID, the answer is always true.
		boolean result = findLockData(aBusinessObject, theCurrentContext, true) == null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		}
		return result;
	}

	/**
	 * Gets the lock of the noun part for the message of a noun part that is locked by another
	 * activity.
	 *
	 * @param noun
	 *            the noun
	 * @param nounPart
	 *            the noun part
	 * @return the member ID, workspace, task group and task of the lock, or null when the part is
	 *         not locked by another activity
	 */
	public String[] getLockMetadata(Object noun, Object nounPart) {
		final String METHODNAME = "getLockMetadata(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		String[] result = null;
		// The noun part goes where the other methods pass the context, so a part mediator's
		// createKey builds the key from the part itself. The base createKey ignores that argument.
		LockData lockData = findLockData(noun, nounPart, true);
		if (lockData != null) {
			// The member ID is turned into text so that all four values fit one String array, in
			// the order member ID, workspace, task group, task.
			result = new String[] { String.valueOf(lockData.getMemberId()), lockData.getWorkspace(),
					lockData.getTaskGroup(), lockData.getTask() };
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Locks the managed resource of the business object for the current activity.
	 */
	public void lock(Object aBusinessObject, Object theCurrentContext, short theAction)
			throws AbstractApplicationException {
		final String METHODNAME = "lock(Object,Object,short)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aBusinessObject, theCurrentContext,
					Short.valueOf(theAction) });
		}
		ResourceManager resourceManager = getResourceManager();
		// Outside a workspace, or without a configured resource manager, locking does nothing and
		// throws nothing.
		if (resourceManager != null && isInWorkspace()) {
			ManagedResourceKey[] keys = createKey(aBusinessObject, theCurrentContext);
			ActivityToken token = getActivityToken();
			// Keys are locked one at a time. A ResourceException on a later key stops the loop,
			// and the keys locked before it stay locked.
			for (int i = 0; keys != null && i < keys.length; i++) {
				try {
					resourceManager.lockManagedResource(token, keys[i]);
				} catch (ResourceException e) {
					throw new FoundationApplicationException("CWXFR0110I", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Unlocks the managed resource of the business object.
	 */
	public void unlock(Object aBusinessObject, Object theCurrentContext) throws AbstractApplicationException {
		final String METHODNAME = "unlock(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aBusinessObject, theCurrentContext });
		}
		ResourceManager resourceManager = getResourceManager();
		if (resourceManager != null && isInWorkspace()) {
			ManagedResourceKey[] keys = createKey(aBusinessObject, theCurrentContext);
			ActivityToken token = getActivityToken();
			// Unlocking walks the keys that createKey builds, so it must get the same noun and
			// context that lock got in order to release the same resources.
			for (int i = 0; keys != null && i < keys.length; i++) {
				try {
					resourceManager.unlockManagedResource(token, keys[i]);
				} catch (ResourceException e) {
					throw new FoundationApplicationException("CWXFR0110I", null, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @return the paths of the change controlled noun parts
	 */
	public List getChangeControlNounParts() {
		// Callers get a read-only view; the list itself is replaced only by initializeConfig.
		return Collections.unmodifiableList(iChangeControlNounParts);
	}

	/**
	 * Creates the keys of the managed resources of a noun from the unique ID at
	 * {@link #iUniqueIDPropertyBOKEY1}.
	 *
	 * @param noun
	 *            the noun, a DataObject
	 * @param nounPart
	 *            the noun part
	 * @return the keys; empty when the noun has no unique ID yet
	 */
	protected ManagedResourceKey[] createKey(Object noun, Object nounPart) {
		final String METHODNAME = "createKey(Object,Object)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, nounPart });
		}
		ManagedResourceKey[] keys = new ManagedResourceKey[0];
		String uniqueID = null;
		// No key is made without a configured XPath, or when the noun is not an SDO DataObject.
		if (iUniqueIDPropertyBOKEY1 != null && noun instanceof DataObject) {
			uniqueID = ((DataObject) noun).getString(iUniqueIDPropertyBOKEY1);
		}
		if (uniqueID != null && uniqueID.length() > 0) {
			// The unique ID must be decimal text. "10001" becomes the single internal key 10001,
			// while text such as "abc" throws NumberFormatException out of this method.
			ManagedResourceKey key = new ManagedResourceKey(new Long[] { Long.valueOf(uniqueID) });
			ResourceManager resourceManager = getResourceManager();
			if (resourceManager != null) {
				// The key carries the resource manager's metadata when a manager is found;
				// otherwise it is made without it.
				key.setResourceManagerMetaData(resourceManager.getMetaData());
			}
			keys = new ManagedResourceKey[] { key };
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, keys);
		}
		return keys;
	}

	/**
	 * @return the resource manager of the managed resource of the noun, null when none is
	 *         configured
	 */
	protected ResourceManager getResourceManager() {
		if (iResourceManagerName == null) {
			return null;
		}
		// The containers are searched in order on every call, and the first one that knows the
		// name wins. Nothing is cached, so lock, unlock and the lock checks each repeat this
		// search.
		ResourceContainer[] containers = ResourceContainerManager.singleton().getResourceContainers();
		ResourceManager resourceManager = null;
		for (int i = 0; resourceManager == null && containers != null && i < containers.length; i++) {
			resourceManager = containers[i].getResourceManager(iResourceManagerName);
		}
		return resourceManager;
	}

	/**
	 * @return the activity token of the current business context
	 */
	protected ActivityToken getActivityToken() {
		// The cast requires the factory's service to implement BusinessContextInternalService,
		// which is the type that supplies the activity token.
		return ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService())
				.getActivityToken();
	}

	/**
	 * @return the lock of the first managed resource of the noun; with abOtherActivityOnly, only a
	 *         lock that keeps the current activity from changing the resource
	 */
	private LockData findLockData(Object noun, Object nounPart, boolean abOtherActivityOnly) {
		final String METHODNAME = "findLockData(Object,Object,boolean)"; //$NON-NLS-1$
		ResourceManager resourceManager = getResourceManager();
		if (resourceManager == null || !isInWorkspace()) {
			return null;
		}
		ManagedResourceKey[] keys = createKey(noun, nounPart);
		// The current token is fetched only when locks must be filtered by activity.
		ActivityToken token = abOtherActivityOnly ? getActivityToken() : null;
		for (int i = 0; keys != null && i < keys.length; i++) {
			try {
				LockData lockData = resourceManager.getLockData(keys[i]);
				// Only the first key with matching lock data counts. Without filtering, any lock
				// data is returned; with filtering, only lock data whose isLocked is true for the
				// current token.
				if (lockData != null && (!abOtherActivityOnly || lockData.isLocked(token))) {
					return lockData;
				}
			} catch (ResourceException e) {
				// A resource failure is logged and rethrown unchecked. getMetadata, canModify and
				// getLockMetadata then fail rather than report the noun as unlocked.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	/**
	 * @return whether the current activity works in a workspace
	 */
	private boolean isInWorkspace() {
		ContentContext context = null;
		try {
			// Any failure to find the content context counts as being outside a workspace, and so
			// does a content context whose workspace is null.
			context = (ContentContext) ContextServiceFactory.getContextService().findContext(ContentContext.NAME);
		} catch (Exception e) {
			// not within a workspace
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, "isInWorkspace()", "No content context: " + e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return context != null && context.getWorkspace() != null;
	}
}
