/*
 * Looks the backing map up afresh on each call from TransactionCache.get(), keyed by name space,
 * name and Map.class. All instances with the same name space and name therefore share one map per
 * transaction. get never creates the map, and put creates it on first use. When the map is
 * disabled, both return null without touching the cache.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.util.TransactionCache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map whose entries last as long as the transaction cache of the current thread: the map is
 * kept in the transaction cache's custom properties under a name space and a name, so each
 * transaction starts with it empty. A map that is not enabled keeps nothing. A map with a maximum
 * size drops its oldest entry when one more would exceed it.
 */
public class TransactionCachedMap
{
	private final String istrNameSpace;

	private final String istrName;

	private final boolean ibEnabled;

	/** The most entries the map keeps; 0 for no limit. */
	private final int iMaxSize;

	/**
	 * An enabled map without a size limit.
	 * @param astrNameSpace the name space of the map in the transaction cache
	 * @param astrName the name of the map in the transaction cache
	 */
	public TransactionCachedMap(String astrNameSpace, String astrName)
	{
		this(astrNameSpace, astrName, true, 0);
	}

	/**
	 * @param astrNameSpace the name space of the map in the transaction cache
	 * @param astrName the name of the map in the transaction cache
	 * @param abEnabled whether the map keeps entries
	 * @param aMaxSize the most entries the map keeps; 0 for no limit
	 */
	public TransactionCachedMap(String astrNameSpace, String astrName, boolean abEnabled, int aMaxSize)
	{
		istrNameSpace = astrNameSpace;
		istrName = astrName;
		ibEnabled = abEnabled;
		iMaxSize = aMaxSize;
	}

	public boolean isEnabled()
	{
		return ibEnabled;
	}

	/** The map of the current transaction, or null when it has none yet and none is to be made. */
	private Map myGetMap(boolean abCreate)
	{
		CustomProperties customProperties = TransactionCache.get();
		// Whichever instance creates the shared map first fixes its size limit, since the limit is
		// captured when the map is made.
		Map map = (Map) customProperties.get(istrNameSpace, istrName, Map.class);
		if (map == null && abCreate)
		{
			final int maxSize = iMaxSize;
			// A LinkedHashMap from the default constructor keeps insertion order, so the eldest
			// entry is the first key put; putting an existing key again does not move it.
			map = new LinkedHashMap()
			{
				protected boolean removeEldestEntry(Map.Entry aEldest)
				{
					// Checked after each insertion: with maxSize 2, putting a, b and then c leaves
					// b and c; a maxSize of 0 or less never removes anything.
					return maxSize > 0 && size() > maxSize;
				}
			};
			customProperties.put(istrNameSpace, istrName, Map.class, map);
		}
		return map;
	}

	/** The value kept for the key in this transaction, or null. */
	public Object get(Object aKey)
	{
		if (!ibEnabled)
			return null;
		Map map = myGetMap(false);
		// A transaction with no map yet reads as empty instead of creating one.
		return map == null ? null : map.get(aKey);
	}

	/**
	 * Keeps the value for the key for the rest of the transaction.
	 * @return the value kept for the key before, or null
	 */
	public Object put(Object aKey, Object aValue)
	{
		if (!ibEnabled)
			return null;
		return myGetMap(true).put(aKey, aValue);
	}
}
