/*
 * Keeps finder dependency rules only while the thread is generating a cache entry: the finder
 * passes its rules in, and they are added to the collection that CacheRuleHelper returns for the
 * thread.
 */
package com.ibm.commerce.persistence;

import com.ibm.commerce.datatype.CacheRuleHelper;

import java.util.Collection;

/**
 * The data cache of the JPA entity access beans. While the cache generates an entry for a finder
 * of an access bean, the finder registers the dependency id generation rules of the tables it
 * reads here; the cache turns them into the dependency ids of the entry. A finder that runs
 * outside the cache registers its rules to no effect.
 */
public final class JPAEntityAccessBeanCache {

	/**
	 * Only static methods, so the class is never instantiated.
	 */
	private JPAEntityAccessBeanCache() {
	}

	/**
	 * Adds the rules to the rules collected for the cache entry being generated on this thread.
	 *
	 * @param rules the dependency id generation rules (CacheRule) of the finder
	 */
	public static void addDependencyGenerationRules(Collection rules) {
		Collection<Object> collected = CacheRuleHelper.getGeneratedDependencyIds();
		// A null collection means no entry is being generated, and null rules add nothing; in both
		// cases the call does nothing.
		if (collected != null && rules != null) {
			collected.addAll(rules);
		}
	}
}
