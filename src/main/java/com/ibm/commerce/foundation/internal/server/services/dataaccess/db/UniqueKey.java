package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.KeyManagerException;

import java.util.concurrent.ThreadLocalRandom;
import java.util.logging.Logger;

/**
 * Hands out keys for one table from a block reserved in the keys table, so the database is only
 * visited once per block.
 */
public class UniqueKey {
	private static final String CLASSNAME = UniqueKey.class.getName();

	private static Logger LOGGER = LoggingHelper.getLogger(UniqueKey.class);

	private String istrTableName; // name of the database table
	private long inPrefetchSize; // prefetchSize
	private long inNextKeyValue = 0; // next key value
	private long inCounter = 0;
	private boolean nonSequential = false; // enable the shuffle key algorithm
	private long multiplier = 0; // shuffle key multiplier

	// Construct with the given table name and prefetch size.

	public UniqueKey(final String astrTableName, final long anPrefetchSize) {
		this.istrTableName = astrTableName;
		this.inPrefetchSize = anPrefetchSize;
	}

	// Construct with the given table name and prefetch size.
	// Enable the random shuffle keys algorithm
	// and set the shuffle key multiplier
	public UniqueKey(final String astrTableName, final long anPrefetchSize,
			final boolean isNonSequential,
			final long inMultiplier) {
		this.istrTableName = astrTableName;
		this.inPrefetchSize = anPrefetchSize;
		this.nonSequential = isNonSequential;
		this.multiplier = inMultiplier;
	}

	// Get the next unique key value

	public synchronized long getNextValue(String astrComponentId) throws KeyManagerException {
		final String METHODNAME = "getNextValue";

		boolean bTrace = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bTrace) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		}

		// Either the block is used up or this is the first call, when both values are still 0.
		if (inNextKeyValue >= inCounter) { // cache empty
			UniqueKeyDOFactory sdoFactory = new UniqueKeyDOFactory();
			UniqueKeyDO sdoKeyDO = sdoFactory.createInstance(astrComponentId);
			inCounter = sdoKeyDO.increment(istrTableName);
			// The database counter marks the end of the reserved block. For example, counter 1000
			// with prefetch 100 gives keys 901 through 1000.
			inNextKeyValue = (inCounter - inPrefetchSize + 1);
		} else {
			inNextKeyValue++;
		}

		long generatedKey;
		if (nonSequential) {

			// shuffle the key
			generatedKey = inNextKeyValue * multiplier
					+ ThreadLocalRandom.current().nextLong(multiplier);
		} else {
			generatedKey = inNextKeyValue;
		}

		if (bTrace) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Long(generatedKey));
		}
		return generatedKey;
	}

	public final long getPrefetchSize() {
		return inPrefetchSize;
	}

	public final void setPrefetchSize(final long prefetchSize) {
		// Takes effect at the next refill. The refill test compares against the end of the block
		// already reserved, so the current block is used up before a new one is fetched.
		inPrefetchSize = prefetchSize;
	}

	public final String getTableName() {
		return istrTableName;
	}

	public final void setTableName(final String tableName) {
		istrTableName = tableName;
	}

}
