/*
 * Keeps a per-thread collection into which addDependencyIdRulesForStorePath adds one CacheRule per
 * store on a store path, while a caching caller has set that collection with
 * setGeneratedDependencyIds. The setter returns the previous collection so that the caller can put
 * it back when it is done, which lets nested entries collect into their own collections.
 */
package com.ibm.commerce.datatype;

import java.util.Collection;

import javax.persistence.PersistenceException;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheRule.ColumnInfo;

/**
 * Collects, on the current thread, the dependency id generation rules of the cache entry being
 * generated: while a cache generates an entry it sets a collection here, and the finders that run
 * for the entry add the rules of the rows they read to it; the cache turns them into the entry's
 * dependency ids with the finder's result. With no collection set, nothing is collected.
 */
public class CacheRuleHelper {

	/**
	 * Null on threads where nothing is being collected.
	 */
	private static final ThreadLocal<Collection<Object>> GENERATED_DEPENDENCY_IDS = new ThreadLocal<Collection<Object>>();

	private CacheRuleHelper() {
	}

	/**
	 * Sets the collection that collects the rules on this thread.
	 *
	 * @param generatedDependencyIds the collection, or null to collect nothing
	 * @return the collection set before, or null
	 */
	public static Collection<Object> setGeneratedDependencyIds(Collection<Object> generatedDependencyIds) {
		Collection<Object> previous = GENERATED_DEPENDENCY_IDS.get();
		if (generatedDependencyIds == null) {
			// Removing the value instead of storing null leaves a pooled thread with no slot once
			// collecting ends.
			GENERATED_DEPENDENCY_IDS.remove();
		} else {
			GENERATED_DEPENDENCY_IDS.set(generatedDependencyIds);
		}
		return previous;
	}

	/**
	 * @return the collection that collects the rules on this thread, or null
	 */
	public static Collection<Object> getGeneratedDependencyIds() {
		return GENERATED_DEPENDENCY_IDS.get();
	}

	/**
	 * Adds, for each store of the store's path of the relationship type, the rule of the table's
	 * rows of that store (the store column with the store's id) and the further columns given.
	 *
	 * @param storeId the store
	 * @param relationshipTypeName the store relationship type of the path
	 * @param tableName the table the finder reads
	 * @param storeColumnName the table's column of the store
	 * @param otherColumns further columns of the rule, or null
	 */
	public static void addDependencyIdRulesForStorePath(Integer storeId, String relationshipTypeName, String tableName,
			String storeColumnName, ColumnInfo[] otherColumns) {
		Collection<Object> collected = GENERATED_DEPENDENCY_IDS.get();
		// Nothing is collected, and no store path is looked up, when no collection is set or no
		// store is given.
		if (collected == null || storeId == null) {
			return;
		}
		Integer[] storePath;
		try {
			storePath = StoreUtil.getStorePath(storeId, relationshipTypeName);
		} catch (Exception e) {
			// A failure to read the store path surfaces as an unchecked PersistenceException that
			// wraps the cause.
			throw new PersistenceException(e);
		}
		int lenOther = otherColumns == null ? 0 : otherColumns.length;
		// Example: a path of stores 10 and 1 with one further column gives two rules on the table,
		// each with two columns: the store column set to 10 or to 1, then the given column.
		for (int i = 0; i < storePath.length; i++) {
			ColumnInfo[] columns = new ColumnInfo[1 + lenOther];
			columns[0] = CacheRule.newColumnInfo(storeColumnName, CacheRule.newValue(storePath[i]));
			if (lenOther > 0) {
				// The same ColumnInfo objects go into every rule; only the first column is new for
				// each store.
				System.arraycopy(otherColumns, 0, columns, 1, lenOther);
			}
			collected.add(new CacheRule(tableName, columns));
		}
	}
}
