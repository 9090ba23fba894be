package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base of the caches of finder results: each subclass caches the results of the finders of
 * one kind of access bean. It holds the helpers the subclasses share, and tells whether the
 * current thread is running a finder whose result goes into such a cache, so that a nested cache
 * can keep out of it.
 */
public abstract class AbstractFinderResultCache extends CacheHelper {

	private static final String CLASS_NAME = AbstractFinderResultCache.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

	/** Set while a finder of this thread runs for a result that a finder result cache keeps. */
	private static final ThreadLocal<Boolean> LOCAL_CACHING_HOLDER = new ThreadLocal<Boolean>();

	/** Creates a new cache of the subclass's kind. */
	protected abstract Object newInstance();

	/**
	 * Whether the current thread runs a finder whose result a finder result cache keeps.
	 */
	public static boolean isCaching() {
		return Boolean.TRUE.equals(LOCAL_CACHING_HOLDER.get());
	}

	/**
	 * Traces an exception that the caller handles itself.
	 */
	public static void traceException(Exception aException, String astrClassName, String astrMethodName) {
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, astrClassName, astrMethodName, String.valueOf(aException), aException);
		}
	}

	/**
	 * Throws the exception as a system exception of the caller.
	 */
	public static void throwECSystemException(Exception aException, String astrClassName, String astrMethodName)
		throws ECSystemException
	{
		throw new ECSystemException(ECMessage._ERR_GENERIC, astrClassName, astrMethodName,
			ECMessageHelper.generateMsgParms(aException), aException);
	}
}
