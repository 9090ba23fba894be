/*
 * Runs finder result caches' finders through CacheFinder while a thread-local flag marks the
 * current thread as caching, and isCaching reads that flag for code nested inside such a lookup.
 * invokeFinder saves the previous flag, sets it, and restores it in finally, so nested calls
 * unwind correctly and the mark never outlives the call. The finder's listed checked exceptions
 * pass through, and anything else is rethrown as an ECSystemException. Small static helpers reduce
 * a finder result to its first element or an enumeration, and trace or wrap exceptions.
 */
package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheFinder;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The base of the caches of finder results: each subclass caches the results of the finders of
 * one kind of access bean, and is the key of those results in the caches. It holds the helpers the
 * subclasses share, runs their finders through the cache, and tells whether the
 * current thread is running a finder whose result goes into such a cache, so that a nested cache
 * can keep out of it.
 */
public abstract class AbstractFinderResultCache extends Cache {

	private static final String CLASS_NAME = AbstractFinderResultCache.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

	/** Set while a finder of this thread runs for a result that a finder result cache keeps. */
	private static final ThreadLocal<Boolean> LOCAL_CACHING_HOLDER = new ThreadLocal<Boolean>();

	/** Creates a new cache of the subclass's kind. */
	public abstract Cache newInstance();

	/**
	 * Whether the current thread runs a finder whose result a finder result cache keeps.
	 */
	public static boolean isCaching() {
		// A thread that never set the flag, or had null restored, reads null here and counts as
		// not caching.
		return Boolean.TRUE.equals(LOCAL_CACHING_HOLDER.get());
	}

	/**
	 * Traces an exception that the caller handles itself.
	 */
	public static void traceException(Exception aException, String astrClassName, String astrMethodName) {
		// The guard skips String.valueOf and logp when FINE is off. When it is on, the exception
		// is logged with its stack trace.
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, astrClassName, astrMethodName, String.valueOf(aException), aException);
		}
	}

	/**
	 * The finder's result from the caches that the configuration names, or from the finder when
	 * none holds it, which then keep it. The thread counts as caching while this runs.
	 */
	public static Collection invokeFinder(AbstractFinderResultCache aResultCache, FinderResult aFinderResult,
			CacheConfigurationInfo aCacheInfo)
		throws RemoteException, FinderException, NamingException, CreateException, SQLException, ECSystemException
	{
		// Restoring the saved value, rather than clearing it, keeps an outer call on the same
		// thread marked after an inner call returns. For example, outer null to TRUE, inner TRUE
		// to TRUE and back to TRUE, then outer back to null.
		Boolean previous = LOCAL_CACHING_HOLDER.get();
		LOCAL_CACHING_HOLDER.set(Boolean.TRUE);
		try {
			return CacheFinder.invokeFinder(aResultCache, aFinderResult, aCacheInfo.getCacheConfigInfo());
		}
		catch (RemoteException | FinderException | NamingException | CreateException | SQLException | ECSystemException exception) {
			throw exception;
		}
		catch (Exception exception) {
			// throwECSystemException always throws, so the return below is never reached; the
			// language needs it because it cannot see that.
			throwECSystemException(exception, CLASS_NAME, "invokeFinder");
			return null;
		}
		finally {
			LOCAL_CACHING_HOLDER.set(previous);
		}
	}

	/** The first element of the finder's result, or null when it has none. */
	protected static final Serializable getFirstElement(Collection acollFinderResult) {
		// Null and empty results both give null. Otherwise the first element in iteration order is
		// returned, cast to Serializable.
		return (acollFinderResult == null || acollFinderResult.isEmpty()) ? null
				: (Serializable) acollFinderResult.iterator().next();
	}

	/** The finder's result as an enumeration; null for none. */
	protected static final Enumeration convertCollectionToEnumeration(Collection aCollection) {
		return aCollection == null ? null : Collections.enumeration(aCollection);
	}

	/**
	 * Throws the exception as a system exception of the caller.
	 */
	public static void throwECSystemException(Exception aException, String astrClassName, String astrMethodName)
		throws ECSystemException
	{
		// The exception is passed both as the message parameter source and as the cause.
		throw new ECSystemException(ECMessage._ERR_GENERIC, astrClassName, astrMethodName,
			ECMessageHelper.generateMsgParms(aException), aException);
	}
}
