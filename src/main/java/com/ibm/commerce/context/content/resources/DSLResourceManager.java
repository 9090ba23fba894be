/*
 * Supplies keys for rows that the data service layer persists, and refuses the create, read,
 * update and delete hooks of its base class by throwing UnsupportedOperationException. A row
 * arrives as a map from column name to value. The key columns come from the comma-separated
 * resource keys in this manager's metadata. Each value is found by exact name and then without
 * case, turned into a Long, and the values are gathered in metadata order into a
 * ManagedResourceKey that carries the same metadata object. The Object overload passes an existing
 * key straight through and sends maps down that path.
 */
package com.ibm.commerce.context.content.resources;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.util.Iterator;
import java.util.Map;

import javax.ejb.DuplicateKeyException;

/**
 * Resource manager of the resources that the data service layer (DSL) persists. The data
 * service layer writes the rows of a resource in the workspace itself and locks them through
 * the change control mediator, so this manager does not create, update or delete resources; it
 * provides the keys of the resource rows, the locks, and the commit, rollback and publish of the
 * workspace data of the resource (from {@link AbstractResourceManagerImpl}).
 */
public class DSLResourceManager extends AbstractResourceManagerImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Used as the class name in trace entry and exit records and as the prefix of every
	 * UnsupportedOperationException message, so the message names this class and the refused
	 * method.
	 */
	private static final String CLASSNAME = DSLResourceManager.class.getName();

	/**
	 * Given to String.split, which reads it as a regular expression, where a comma has no special
	 * meaning; split drops trailing empty pieces, so resource keys "A,B," yield two columns.
	 */
	private static final String KEY_SEPARATOR = ","; //$NON-NLS-1$

	public DSLResourceManager() {
		super();
	}

	/**
	 * Not supported: the data service layer reads its resources itself.
	 *
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	protected Object getManagedResource(Object createData) throws Exception {
		throw new UnsupportedOperationException(CLASSNAME + ".getManagedResource(Object)"); //$NON-NLS-1$
	}

	/**
	 * Not supported: the data service layer creates its resources itself.
	 *
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	protected Object createResource(Object creationData) throws DuplicateKeyException, Exception {
		throw new UnsupportedOperationException(CLASSNAME + ".createResource(Object)"); //$NON-NLS-1$
	}

	/**
	 * Not supported: the data service layer updates its resources itself.
	 *
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	protected void updateResource(Object resource) throws Exception {
		throw new UnsupportedOperationException(CLASSNAME + ".updateResource(Object)"); //$NON-NLS-1$
	}

	/**
	 * Not supported: the data service layer deletes its resources itself.
	 *
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	protected void deleteResource(Object resource) throws Exception {
		throw new UnsupportedOperationException(CLASSNAME + ".deleteResource(Object)"); //$NON-NLS-1$
	}

	/**
	 * Makes the key of a row of the resource from the values of its key columns (the resource
	 * keys of the metadata, separated by commas). The column names are matched without case.
	 *
	 * @param managedResourceBuf
	 *            the row, column name to value
	 * @return the key, with the metadata of this manager
	 * @throws Exception
	 *             when the row has no value for a key column
	 */
	public ManagedResourceKey getManagedResourceKey(Map managedResourceBuf) throws Exception {
		final String METHODNAME = "getManagedResourceKey(Map)"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] obj = { managedResourceBuf };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}
		// The order of names in the metadata fixes the order of values in the key array, so two
		// rows give equal key arrays only if their key columns are listed the same way.
		String[] columns = getMetaData().getResourceKeys().split(KEY_SEPARATOR);
		Long[] keys = new Long[columns.length];
		for (int i = 0; i < columns.length; i++) {
			// Spaces around each name are removed before lookup, so " A , B" finds the same
			// columns as "A,B".
			Object value = getValue(managedResourceBuf, columns[i].trim());
			if (value == null) {
				throw new IllegalArgumentException("No value for the key column " + columns[i].trim()); //$NON-NLS-1$
			}
			// Numbers are narrowed with longValue, so 12.9 becomes 12; anything else is trimmed
			// and parsed, so " 42 " becomes 42 and "x" throws NumberFormatException.
			keys[i] = value instanceof Number ? Long.valueOf(((Number) value).longValue())
					: Long.valueOf(value.toString().trim());
		}
		ManagedResourceKey key = new ManagedResourceKey(keys);
		key.setResourceManagerMetaData(getMetaData());
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, key);
		}
		return key;
	}

	/**
	 * Makes the key of a resource given as a row (a Map) or as its key.
	 *
	 * @throws UnsupportedOperationException
	 *             for any other object
	 */
	public ManagedResourceKey getManagedResourceKey(Object bean) throws Exception {
		if (bean instanceof ManagedResourceKey) {
			// An existing key is returned as it is, without setting this manager's metadata on it.
			return (ManagedResourceKey) bean;
		}
		if (bean instanceof Map) {
			return getManagedResourceKey((Map) bean);
		}
		// A null bean matches neither instanceof test and ends here too.
		throw new UnsupportedOperationException(CLASSNAME + ".getManagedResourceKey(Object)"); //$NON-NLS-1$
	}

	private static Object getValue(Map row, String column) {
		Object value = row.get(column);
		if (value == null) {
			// The scan runs only when the exact name is absent or maps to null. It stops at the
			// first case-insensitive match that holds a non-null value. When names differ only in
			// case, the map's iteration order decides which one is used.
			for (Iterator it = row.entrySet().iterator(); value == null && it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				if (entry.getKey() != null && column.equalsIgnoreCase(entry.getKey().toString())) {
					value = entry.getValue();
				}
			}
		}
		return value;
	}
}
