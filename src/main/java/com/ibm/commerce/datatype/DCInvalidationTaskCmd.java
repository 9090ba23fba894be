/*
 * Declares three invalidations, one per cache type: a DistributedMap, a wsspi Cache instance and a
 * websphere Cache, the last of which takes a template id. Each one takes a flag that says whether
 * to wait until the invalidation is done.
 */
package com.ibm.commerce.datatype;

import com.ibm.websphere.cache.DistributedMap;

/**
 * Issues a dynamic cache invalidation against a distributed map or a cache instance of this
 * server. NAME and defaultCommandClassName give the command's interface name and its default
 * implementation class name.
 */
public interface DCInvalidationTaskCmd
{
	/**
	 * The concatenation gives "com.ibm.commerce.datatype.DCInvalidationTaskCmd", and
	 * defaultCommandClassName appends "Impl" to it.
	 */
	final String NAME = "com.ibm.commerce.datatype." + "DCInvalidationTaskCmd";
	final String defaultCommandClassName = NAME + "Impl";

	/** Invalidates the id in the distributed map; abWait waits until the invalidation is done. */
	void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait);

	/** Invalidates the id in the cache instance; abWait waits until the invalidation is done. */
	void issueInvalidation(com.ibm.wsspi.cache.Cache aCache, String astrInvalidationId, boolean abWait);

	/** Invalidates the entries of the template in the cache; abWait waits until it is done. */
	void issueInvalidation(com.ibm.websphere.cache.Cache aCache, String astrTemplateInvalidationId, boolean abWait);
}
