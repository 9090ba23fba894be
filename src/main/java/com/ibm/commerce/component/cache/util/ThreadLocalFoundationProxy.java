package com.ibm.commerce.component.cache.util;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This class represents an object for which there should be a different value for each thread.
 * It accomplishes this by creating a ThreadLocalFoundationProxy object via the factory method,
 * newThreadLocalFoundationProxy(), and then returning to the client the actual value that has been
 * set for the current thread.
 */
public final class ThreadLocalFoundationProxy
{

	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The fully qualified class name.
	 */
	private static final String CLASS_NAME = ThreadLocalFoundationProxy.class.getName();

	/**
	 * This flag is neither volatile nor always written under the lock, so other threads may see
	 * the change late.
	 */
	private static boolean sbShuttingDown = false;

	/**
	 * Keys are weak, so proxies nobody references any more drop out. The value is only a
	 * placeholder.
	 */
	private static final Map MAP_ALL_PROXIES = new WeakHashMap();

	/**
	 * Each thread keeps its own weak map from key objects to values. A value can be reclaimed once
	 * the proxy's ThreadLocal no longer holds its key.
	 */
	private static final ThreadLocal MAP_ALL_THREAD_LOCAL_VALUES_HOLDER = new ThreadLocal();

	private ThreadLocal iHolder = new ThreadLocal();

	private static final Map myGetMapAllThreadLocalValues()
	{
		Map mapResult = (Map) MAP_ALL_THREAD_LOCAL_VALUES_HOLDER.get();
		if (mapResult == null)
		{
			mapResult = new WeakHashMap();
			MAP_ALL_THREAD_LOCAL_VALUES_HOLDER.set(mapResult);
		}
		return mapResult;
	}


	/**
	 * Creates and returns a ThreadLocalFoundationProxy object.
	 * 
	 * @return a ThreadLocalFoundationProxy object.
	 */
	public static final ThreadLocalFoundationProxy newThreadLocalFoundationProxy()
	{
		ThreadLocalFoundationProxy newProxy = new ThreadLocalFoundationProxy();
		synchronized (MAP_ALL_PROXIES)
		{
			// The shutdown check happens under the same lock that shutDown takes, so a proxy
			// created during shutdown also loses its holder.
			MAP_ALL_PROXIES.put(newProxy, Integer.MAX_VALUE);
			if (sbShuttingDown)
			{
				newProxy.iHolder = null;
			}
		}

		return newProxy;
	}


	/**
	 * Sets the flag and then nulls every holder. After this, get returns null and set does
	 * nothing. This cannot be undone.
	 */
	public static final void shutDown()
	{
		sbShuttingDown = true;
		synchronized (MAP_ALL_PROXIES)
		{
			for (Iterator iter = MAP_ALL_PROXIES.keySet().iterator(); iter.hasNext();)
			{
				ThreadLocalFoundationProxy proxy = (ThreadLocalFoundationProxy) iter.next();
				proxy.iHolder = null;
			}
		}
	}


	private ThreadLocalFoundationProxy()     //构造函数
	{
		//nothing to do.
	}


	public Object get()
	{
		Object result = null;

		if (!sbShuttingDown)
		{
			try
			{
				// If iHolder is nulled by a concurrent shutdown, this throws NullPointerException.
				// The catch below swallows it only when shutdown has begun.
				Object key = iHolder.get();

				if (key != null)
				{
					result = myGetMapAllThreadLocalValues().get(key);
				}
			}
			catch (RuntimeException ex)
			{
				if (!sbShuttingDown) //未在关闭中，抛出异常
				{
					throw ex;
				}
			}
		}

		return result;
	}


	public void set(Object aValue)
	{
		if (!sbShuttingDown)
		{
			try
			{
				Object key = iHolder.get();

				// Setting null removes this thread's entry and its key instead of storing null.
				if (aValue == null)
				{
					iHolder.set(null);

					if (key != null)
					{
						myGetMapAllThreadLocalValues().remove(key); //移除当前线程的值
					}
				}
				else
				{
					if (key == null)
					{
						// A fresh object serves as the key, so each thread and proxy pair has its
						// own entry in that thread's map.
						key = new Object();
						iHolder.set(key); //为当前线程创建新的key
					}

					myGetMapAllThreadLocalValues().put(key, aValue); //置入实际的代表对象
				}
			}
			catch (RuntimeException ex)
			{
				if (!sbShuttingDown)
				{
					throw ex;
				}
			}
		}
	}

}
