/*
 * Wraps the cacheable command's execute with a preExecute check and a timing trace. The ibCacheHit
 * flag is set whenever setOutputProperties copies a result into this command, is read by
 * isCacheHit in the trace, and is cleared by reset. Subclasses override preExecute to skip the run
 * entirely.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.cache.EntryInfo;
import com.ibm.websphere.command.CacheableCommandImpl;
import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.TargetableCommand;

/**
 * A cacheable command that measures its runs: execute asks preExecute whether anything is left to
 * do, runs the command (or takes its result from the cache) and traces how long that took and
 * whether the result came from the cache.
 */
public abstract class MeasuredCacheableCommandImpl extends CacheableCommandImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = MeasuredCacheableCommandImpl.class.getName();

	/** Whether the last run took its result from the cache. */
	private boolean ibCacheHit = false;

	/**
	 * Called before the command runs.
	 *
	 * @return true when the command has nothing left to do and is not run; false by default
	 */
	public boolean preExecute() {
		// By default the command always runs.
		return false;
	}

	/**
	 * Runs the command unless preExecute says it is done, and traces the time the run took.
	 */
	public void execute() throws CommandException {
		final String METHODNAME = "execute";
		// Taken before preExecute, so the time traced includes the check.
		long start = System.currentTimeMillis();
		if (preExecute()) {
			// A skipped run is not traced, and the cache-hit flag keeps its previous value.
			return;
		}
		// CacheableCommandImpl either runs the command or copies a cached result in through
		// setOutputProperties.
		super.execute();
		// The check avoids building the trace text when tracing is off.
		if (ECTrace.traceEnabled(0L)) {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, getClass().getName() + " ran in "
					+ (System.currentTimeMillis() - start) + " ms, cache hit " + isCacheHit()
					+ ", cache id " + getCacheId());
		}
	}

	/**
	 * Takes the result of the command that the cache (or the command target) ran.
	 */
	public void setOutputProperties(TargetableCommand fromCommand) {
		super.setOutputProperties(fromCommand);
		// Set on every call, whatever command the results came from, so the flag stays true until
		// reset.
		ibCacheHit = true;
	}

	/** Whether the last run took its result from the cache. */
	public boolean isCacheHit() {
		return ibCacheHit;
	}

	/** The id of the cache entry of the command, or null when the cache holds none for it. */
	public String getCacheId() {
		EntryInfo entryInfo = getEntryInfo();
		// Null when the command has no entry info.
		return entryInfo == null ? null : entryInfo.getId();
	}

	public void reset() {
		// Cleared first, so a reused command does not report an earlier run's cache hit.
		ibCacheHit = false;
		super.reset();
	}
}
