/*
 * Implements DCInvalidationTaskCmd as a singleton that passes each of the three invalidations,
 * with the same arguments, to the static methods of the class of the same simple name in the cache
 * component's invalidation package.
 */
package com.ibm.commerce.datatype;

import com.ibm.websphere.cache.DistributedMap;

/**
 * The default DCInvalidationTaskCmd: one instance for the server, which hands each invalidation
 * on to the cache component's invalidation task.
 */
public class DCInvalidationTaskCmdImpl implements DCInvalidationTaskCmd
{
	/**
	 * Created when the class is initialized; instance() always returns this one object.
	 */
	private static final DCInvalidationTaskCmdImpl INSTANCE = new DCInvalidationTaskCmdImpl();

	/**
	 * Private, so instance() is the only way to get one.
	 */
	private DCInvalidationTaskCmdImpl()
	{
	}

	public static DCInvalidationTaskCmdImpl instance()
	{
		return INSTANCE;
	}

	public void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait)
	{
		com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl.issueInvalidation(aDistributedMap, astrInvalidationId, abWait);
	}

	public void issueInvalidation(com.ibm.wsspi.cache.Cache aCache, String astrInvalidationId, boolean abWait)
	{
		com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl.issueInvalidation(aCache, astrInvalidationId, abWait);
	}

	public void issueInvalidation(com.ibm.websphere.cache.Cache aCache, String astrTemplateInvalidationId, boolean abWait)
	{
		com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl.issueInvalidation(aCache, astrTemplateInvalidationId, abWait);
	}
}
