/*
 * Gives the SQL text for optimistic counters and tracks, per entity and transaction, whether the
 * entity's bean has been loaded. getSavedOptCounterInfo finds or makes the info in the transaction
 * cache under a name built from the key, and transactionNotify tells the cache when to drop it.
 * The SQL helpers are static and combine: getSelectOptCounterSQL builds the read,
 * getSelectForUpdateSQL turns any query into a locking one, and the increment fragment goes into
 * the SET clause of an update.
 */
package com.ibm.commerce.base.helpers;

import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.util.TransactionCache;

/**
 * The optimistic counter of the tables whose rows are updated with optimistic locking: each update
 * of a row raises the row's OPTCOUNTER (a SMALLINT, starting again at 1 after its largest value),
 * so that an update made with an outdated counter is seen. Gives the SQL pieces that read, lock and
 * raise the counter. An instance is what the current transaction knows of one entity: whether its
 * bean has been loaded from the database in this transaction.
 */
public final class OptCounterInfo implements TransactionProperty {

	/** The column of the counter. */
	public static final String OPTCOUNTER_COLUMN = "OPTCOUNTER";

	/**
	 * Resolves to "OPTCOUNTER = CASE WHEN OPTCOUNTER IS NULL OR OPTCOUNTER >= 32767 THEN 1 ELSE
	 * OPTCOUNTER + 1 END": a null or 32767 becomes 1 and 5 becomes 6, so the value never leaves
	 * the SMALLINT range.
	 */
	private static final String INCREMENT_OPTCOUNTER_FRAGMENT = OPTCOUNTER_COLUMN + " = CASE WHEN "
			+ OPTCOUNTER_COLUMN + " IS NULL OR " + OPTCOUNTER_COLUMN + " >= " + Short.MAX_VALUE + " THEN 1 ELSE "
			+ OPTCOUNTER_COLUMN + " + 1 END";

	/** The name space of the saved infos in the transaction cache. */
	private static final String NAME_SPACE = OptCounterInfo.class.getName();

	/** Whether the entity's bean has been loaded in this transaction. */
	private boolean ibEJBLoaded = false;

	private OptCounterInfo() {
	}

	/**
	 * The info of the entity with that key in the current transaction, made on first use; the
	 * transaction cache drops it when the transaction ends.
	 *
	 * @param aKey the primary key of the entity
	 * @return the entity's info
	 */
	public static OptCounterInfo getSavedOptCounterInfo(Object aKey) {
		CustomProperties properties = TransactionCache.get();
		// The name is the key's class name plus its toString, so two keys of one class are told
		// apart only as far as their toString differs; a null key throws NullPointerException
		// here.
		String name = aKey.getClass().getName() + ":" + aKey;
		OptCounterInfo info = (OptCounterInfo) properties.get(NAME_SPACE, name, OptCounterInfo.class);
		if (info == null) {
			info = new OptCounterInfo();
			// Saved on first use, so later calls in the same transaction get this same object and
			// see its loaded flag.
			properties.put(NAME_SPACE, name, OptCounterInfo.class, info);
		}
		return info;
	}

	/** @return whether the entity's bean has been loaded in this transaction */
	public boolean isEJBLoaded() {
		return ibEJBLoaded;
	}

	/** @param abEJBLoaded whether the entity's bean has been loaded in this transaction */
	public void setEJBLoaded(boolean abEJBLoaded) {
		ibEJBLoaded = abEJBLoaded;
	}

	/**
	 * A saved info is done when its transaction commits (2) or rolls back (3), or when another
	 * transaction starts (11).
	 */
	public boolean transactionNotify(int aTransactionEvent) {
		return aTransactionEvent == 2 || aTransactionEvent == 3 || aTransactionEvent == 11;
	}

	/**
	 * @return the assignment, for the SET clause of an UPDATE, that raises the counter of the row
	 */
	public static String getIncrementOptCounterFragment() {
		return INCREMENT_OPTCOUNTER_FRAGMENT;
	}

	/**
	 * @param tableName the table
	 * @param whereClause the condition of the rows, without WHERE
	 * @return the query of the counters of the rows
	 */
	public static String getSelectOptCounterSQL(String tableName, String whereClause) {
		// Example: table T with condition "ID = ?" gives "SELECT OPTCOUNTER FROM T WHERE ID = ?".
		return "SELECT " + OPTCOUNTER_COLUMN + " FROM " + tableName + " WHERE " + whereClause;
	}

	/**
	 * @param selectSQL a query
	 * @return the query that locks the rows it reads until the transaction ends
	 */
	public static String getSelectForUpdateSQL(String selectSQL) {
		// Appends to whatever query it gets, so the query must end where FOR UPDATE may follow.
		return selectSQL + " FOR UPDATE";
	}
}
