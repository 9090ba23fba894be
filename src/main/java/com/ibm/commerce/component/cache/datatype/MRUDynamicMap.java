package com.ibm.commerce.component.cache.datatype;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// A map of Serializable keys and values, kept in least recently used order.
//
// When the map grows beyond its maximum size, the least recently used entry is removed. While the
// map holds more than its minimum size, entries which have not been referenced within the
// inactivity timeout are removed on each put and get. An entry which is older than the expiry
// timeout is removed when it is retrieved.

public final class MRUDynamicMap
	implements Serializable
{
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static int LOAD_FACTOR_NUMERATOR = 100;
	private final static int LOAD_FACTOR_DENOMINATOR = 75;
	private final static float LOAD_FACTOR = (float)LOAD_FACTOR_DENOMINATOR / LOAD_FACTOR_NUMERATOR;
	private final static int MILLISECONDS_PER_SECOND = 1000;
	private final static int SECONDS_PER_MINUTE = 60;
	private final static int MINUTES_PER_HOUR = 60;
	private final static int DEFAULT_INACTIVITY_HOURS = 3;
	private final static int DEFAULT_INACTIVITY_SECONDS = DEFAULT_INACTIVITY_HOURS * MINUTES_PER_HOUR * SECONDS_PER_MINUTE;
	private final static int DEFAULT_EXPIRY_HOURS = 48;
	private final static int DEFAULT_EXPIRY_SECONDS = DEFAULT_EXPIRY_HOURS * MINUTES_PER_HOUR * SECONDS_PER_MINUTE;
	private final static int DEFAULT_MIN_SIZE = 50;
	private final static int DEFAULT_MAX_SIZE = 5000;

	// wraps a value together with the time it was created and last referenced
	private final static class MRUDynamicMapValue
		implements Serializable
	{
		private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

		private Serializable iValue = null;
		private long itimeLastReferenced = 0;
		private long itimeOfCreation = 0;

		private MRUDynamicMapValue(Serializable aValue)
		{

			iValue = aValue;

			itimeLastReferenced = System.currentTimeMillis();
			itimeOfCreation = itimeLastReferenced;

		}

		private Serializable getValue()
		{

			return iValue;
		}

		private long getTimeLastReferenced()
		{

			return itimeLastReferenced;
		}

		private void setTimeLastReferenced(long aTime)
		{

			itimeLastReferenced = aTime;
		}

		private long getTimeOfCreation()
		{

			return itimeOfCreation;
		}
	}

	// evict from the cache any items which have not been referenced in the past 3 hours
	private int iInactivityMilliSeconds = DEFAULT_INACTIVITY_SECONDS * MILLISECONDS_PER_SECOND;
	// evict from the cache any items which were created more than 2 days ago
	private int iExpiryMilliSeconds = DEFAULT_EXPIRY_SECONDS * MILLISECONDS_PER_SECOND;
	// inactive entries are only removed while the map holds more than this many entries.
	private int iMinSize = DEFAULT_MIN_SIZE;
	// restrict the number of items in the map to this amount by removing the least recently used items.
	private int iMaxSize = DEFAULT_MAX_SIZE;
	// access ordered map of keys to MRUDynamicMapValue objects.
	private Map imap = null;

	/**
	Creates a new MRUDynamicMap object.

	@param aMinSize the number of items to ensure always remain in the cache when removing inactive
	items. Specifying a negative value will cause a default value to be substituted.
	@param aMaxSize the maximum number of items to allow the map to grow to before the cache will
	remove the least recently referenced items. Specifying a negative value will cause a
	default value to be substituted.
	@param aInactivityTimeoutSeconds items will be removed when the time since the item was last
	referenced exceeds this value. Specifying a negative value will cause a default value to be
	substituted. Specifying a 0, or specifying a value which is larger than aExpiryTimeoutSeconds
	will cause aExpiryTimeoutSeconds to be used instead.
	@param aExpiryTimeoutSeconds items will be removed when the time since the item was created
	exceeds this value. Specifying a negative value will cause a default value to be substituted.
	Specifying a 0 will disable this behaviour, so that only the aInactivityTimeoutSeconds value will
	be used, plus the other size related attributes. <B>Note:</B> if both this value and the
	aInactivityTimeoutSeconds value have a value of 0, then only the aMinSize and aMaxSize values
	will determine how the cache behaves.
	*/

	public MRUDynamicMap(int aMinSize, int aMaxSize, int aInactivityTimeoutSeconds, int aExpiryTimeoutSeconds)
	{

		// The initial capacity comes from aMinSize, or from the default when it is negative.
		imap = new LinkedHashMap((aMinSize >= 0 ? aMinSize : DEFAULT_MIN_SIZE) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR + 1, LOAD_FACTOR, true);

		iMinSize = (aMinSize >= 0 ? aMinSize : DEFAULT_MIN_SIZE);
		iMaxSize = (aMaxSize >= 0 ? aMaxSize : DEFAULT_MAX_SIZE);
		// Seconds times 1000 is done in int arithmetic, so timeouts above 2,147,483 seconds
		// overflow.
		iExpiryMilliSeconds = (aExpiryTimeoutSeconds >= 0 ? aExpiryTimeoutSeconds : DEFAULT_EXPIRY_SECONDS) * MILLISECONDS_PER_SECOND;
		iInactivityMilliSeconds = (aInactivityTimeoutSeconds >= 0 ? aInactivityTimeoutSeconds : DEFAULT_INACTIVITY_SECONDS) * MILLISECONDS_PER_SECOND;

		// if inactivity timeout is greater than the expiry timeout, no point using the inactivity
		// timeout.
		if (iExpiryMilliSeconds > 0 &&
			(iInactivityMilliSeconds == 0 || iInactivityMilliSeconds > iExpiryMilliSeconds))
		{
			iInactivityMilliSeconds = iExpiryMilliSeconds;

		}
	}
	
	public int size()
	{
		synchronized (imap)
		{
			return imap.size();
		}
	}
	
	public void clear()
	{
		synchronized (imap)
		{
			imap.clear();
		}
	}

	public Serializable put(Serializable aKey, Serializable aValue)
	{
		// A time of 0 means both timeouts are off, which skips the time scans and the expiry
		// checks below.
		long timeNow = (iInactivityMilliSeconds <= 0 && iExpiryMilliSeconds <= 0) ?
			0 :
			System.currentTimeMillis();
		MRUDynamicMapValue prevValue = null;
		synchronized(imap)
		{
			// The new wrapper takes its own creation time, so replacing a key restarts its expiry.
			prevValue = (MRUDynamicMapValue)imap.put(aKey, new MRUDynamicMapValue(aValue));

		}

		//=======================================================================
		//remove the least recently used entry when the map is too large
		synchronized(imap)
		{
			// The put and the size trim use separate locks, so another thread can run between
			// them. Only one entry is removed per put.
			if (imap.size() > iMaxSize)
			{
				Iterator iter = imap.entrySet().iterator();
				if (iter.hasNext())
				{
					iter.next();
					iter.remove();
				}
			}
		}

		//=======================================================================
		//remove expired items
		if (timeNow > 0)
		{
			removeExpiredEntries(timeNow - iInactivityMilliSeconds);
		}
		
		return prevValue == null ? null : prevValue.getValue();
	}

	public Serializable get(Serializable aKey)
	{
		long timeNow = (iInactivityMilliSeconds <= 0 && iExpiryMilliSeconds <= 0) ?
			0 :
			System.currentTimeMillis();
		MRUDynamicMapValue value = null;
		synchronized(imap)
		{
			// Calling get on an access-ordered LinkedHashMap moves the entry to the end, so it
			// counts as a use even if it is then expired.
			value = (MRUDynamicMapValue)imap.get(aKey);
			if (value != null)
			{
				if (iExpiryMilliSeconds > 0 && timeNow - value.getTimeOfCreation() > iExpiryMilliSeconds)
				{
					imap.remove(aKey);
					value = null;

				}
				else
				{
					// When timeouts are off, timeNow is 0, so the stored reference time becomes 0.
					value.setTimeLastReferenced(timeNow);
				}
			}
		}

		//=======================================================================
		//remove expired items
		if (timeNow > 0)
		{
			removeExpiredEntries(timeNow - iInactivityMilliSeconds);
		}
		
		return value == null ? null : value.getValue();
	}
	
	// removes the least recently used entries not referenced since the given time, while the map
	// holds more than the minimum number of entries
	private void removeExpiredEntries(long aExpiryTime)
	{
		synchronized(imap)
		{
			if (imap.size() > iMinSize)
			{
				Iterator iter = imap.entrySet().iterator();
				while (iter.hasNext() && imap.size() > iMinSize)
				{
					Map.Entry entry = (Map.Entry)iter.next();
					long entryTime = ((MRUDynamicMapValue)entry.getValue()).getTimeLastReferenced();
					if (entryTime > aExpiryTime)
					{
						break;
					}
					else
					{
						iter.remove();
					}
				}
			}
		}

	}

}
