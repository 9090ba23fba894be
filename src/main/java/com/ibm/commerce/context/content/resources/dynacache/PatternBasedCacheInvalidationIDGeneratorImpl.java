package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This implementation class of CacheInvalidationIDGenerator generates cache invalidation IDs based on a set of invalidation
 * ID patterns registered for each resource name. For a given resource name, each of its patterns generates at most one
 * invalidation ID from the input parameter "oneRecord".
 */
public class PatternBasedCacheInvalidationIDGeneratorImpl implements CacheInvalidationIDGenerator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private HashMap iResourcePatterns = null;

	/**
	 * An instance of this implementation class generates cache invalidation IDs based on invalidation ID patterns.
	 */
	public PatternBasedCacheInvalidationIDGeneratorImpl() {
		super();
		iResourcePatterns = new HashMap();
	}

	@Override
	public List generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema) {

		final String METHODNAME = "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		List invalidationIDs = new ArrayList();

		// A resource with no registered patterns yields an empty list rather than null.
		InvalidationIDPattern[] patterns = getResourcePatterns(resource);
		if (patterns != null) {
			for (int i = 0; i < patterns.length; i++) {
				String invalidationID = patterns[i].generateInvalidationID(resource, oneRecord, action, connection, schema);
				// A pattern that cannot produce an ID for this record is skipped, so the list may
				// be shorter than the pattern array.
				if (invalidationID != null) {
					invalidationIDs.add(invalidationID);
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, invalidationIDs);
		}
		return invalidationIDs;
	}

	public InvalidationIDPattern[] getResourcePatterns(String resource) {
		return (InvalidationIDPattern[]) iResourcePatterns.get(resource);
	}

	/**
	 * Replaces any patterns already stored for the resource. The map is not synchronized.
	 */
	public void setResourcePatterns(String resource, InvalidationIDPattern[] patterns) {
		iResourcePatterns.put(resource, patterns);
	}

	/**
	 * @see CacheInvalidationIDGenerator#isInvalidationTrigger(String, String)
	 */
	@Override
	public boolean isInvalidationTrigger(String resource, String action) {

		final String METHODNAME = "isInvalidationTrigger(String resource, String action)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = new Object[] { resource, action };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		InvalidationIDPattern[] patterns = getResourcePatterns(resource);
		// A registered but empty pattern array does not count as a trigger.
		boolean bRet = ((patterns != null) && (patterns.length > 0)) ? true : false;

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, (bRet ? "true" : "false"));
		}
		return bRet;
	}

}
