/*
 * Wraps an object with a use count and a last-access time; the constructor stamps the time, and
 * callers update each through setUsed and setLastAccess.
 */
package com.ibm.commerce.tools.persistence;

public class CacheWrapper {
	public CacheWrapper(Object target) {
		this.target = target;
		setLastAccess();
	}
	public final Object getTarget() {
		return this.target;
	}
	public final void setUsed() {
		useCount++;
	}
	public final int getUsageCount() {
		return useCount;
	}
	public final void setLastAccess() {
		lastAccess = System.currentTimeMillis();
	}
	public final long getLastAccess() {
		return lastAccess;
	}
	private Object target;
	private int useCount;
	private long lastAccess;
}
