package com.ibm.commerce.component.cache.util;

/**
 * This class holds a per-thread value, backed by a ThreadLocalFoundationProxy.
 */
public final class ThreadLocalProxy
{
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	/**
	 * Each instance wraps its own foundation proxy, so values are kept per thread and per
	 * instance.
	 */
	public static final ThreadLocalProxy newThreadLocalProxy()
	{
		return new ThreadLocalProxy();
	}


	/**
	 * This shuts down every foundation proxy, not only the ones behind ThreadLocalProxy instances.
	 */
	public static final void shutDown()
	{
		ThreadLocalFoundationProxy.shutDown();
	}

	private ThreadLocalFoundationProxy iHolder =
			ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();


	private ThreadLocalProxy()
	{
		//nothing to do.
	}


	public Object get()
	{
		return iHolder.get();
	}


	public void set(Object aValue)
	{
		iHolder.set(aValue);
	}

}
