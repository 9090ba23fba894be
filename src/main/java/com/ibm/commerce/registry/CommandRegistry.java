/*
 * Resolves a command interface name and a store to a CommandRegistryEntry by querying CMDREG for
 * each store of a search list, in order, and taking the first class name found. Found entries are
 * cached under the interface and the store asked for. A miss is only traced, so it costs a query
 * every time. All the stores are queried over one connection and one prepared statement, which
 * finally blocks close.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of the commands: the implementation class a store registers for a command
 * interface (or for an interface and a key, "interface+key") in the CMDREG table. A store's
 * registration is looked for in the store itself, then in the stores whose commands it uses (its
 * "com.ibm.commerce.command" store path), then in the site (store 0). What is read is kept until
 * the registry is refreshed; a registration the table does not have is looked for again next time.
 * A registration keeps the defaults of a controller command: it may be retried, and it is not
 * generic.
 */
public class CommandRegistry implements Registry {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = CommandRegistry.class.getName();

	private static final String SQL_CLASSNAME = "SELECT CLASSNAME FROM CMDREG WHERE INTERFACENAME = ? AND STOREENT_ID = ?";

	/**
	 * Names the relationship whose store path lists the stores a store takes its commands from.
	 */
	private static final String COMMAND_STORE_RELATIONSHIP = "com.ibm.commerce.command";

	private static final Integer SITE_STORE_ID = Integer.valueOf(0);

	private static final CommandRegistry singleton = new CommandRegistry();

	/** The registrations read so far, by interface and store asked for. */
	private final Map iEntries = new ConcurrentHashMap();

	/**
	 * @return the command registry
	 */
	public static CommandRegistry singleton() {
		return singleton;
	}

	/** Starts with no registrations; they are read on their first lookup. */
	public void initialize() throws Exception {
		iEntries.clear();
	}

	/** Forgets the registrations read so far. */
	public void refresh() throws Exception {
		iEntries.clear();
	}

	/**
	 * Finds the registration of a command interface for a store.
	 * @param interfaceName the command interface, or "interface+key"
	 * @param storeId the store, or null for the site
	 * @return the registration, or null if the store, its command store path and the site register
	 *         none for the name
	 * @exception ECException if the registrations cannot be read
	 */
	public CommandRegistryEntry find(String interfaceName, Integer storeId) throws ECException {
		final String METHODNAME = "find(String, Integer)";
		if (interfaceName == null) {
			return null;
		}
		// A null store is treated as the site, so find(name, null) and find(name, 0) share one
		// cache entry.
		Integer store = storeId == null ? SITE_STORE_ID : storeId;
		// The key holds the store asked for, while the entry records the store that registered it;
		// for example, "com.x.Cmd|10001" may hold an entry of store 0.
		String key = interfaceName + "|" + store;
		CommandRegistryEntry entry = (CommandRegistryEntry) iEntries.get(key);
		if (entry != null) {
			return entry;
		}
		try {
			List stores = new ArrayList();
			stores.add(store);
			// Example: store 10001 with command store path [10001, 10051] searches [10001, 10051,
			// 0]. Duplicates are skipped, so no store is queried twice, and the site comes last. A
			// lookup for the site searches store 0 alone.
			if (!SITE_STORE_ID.equals(store)) {
				Integer[] path = StoreUtil.getStorePath(store, COMMAND_STORE_RELATIONSHIP);
				for (int i = 0; path != null && i < path.length; i++) {
					if (!stores.contains(path[i])) {
						stores.add(path[i]);
					}
				}
				if (!stores.contains(SITE_STORE_ID)) {
					stores.add(SITE_STORE_ID);
				}
			}
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_CLASSNAME);
				try {
					// Stops at the first store whose query gives a non-null class name; a row with
					// a null class name moves on to the next store.
					for (int i = 0; entry == null && i < stores.size(); i++) {
						Integer registrationStore = (Integer) stores.get(i);
						// Both parameters are set again on each pass, since the one statement is
						// reused for every store.
						statement.setString(1, interfaceName);
						statement.setInt(2, registrationStore.intValue());
						ResultSet resultSet = statement.executeQuery();
						// Only the first row is read; any further rows for the same interface and
						// store are ignored.
						if (resultSet.next()) {
							String className = resultSet.getString(1);
							if (className != null) {
								// The class name is trimmed; the entry gets no default properties
								// (so an empty set), is retriable and is not generic.
								entry = new CommandRegistryEntry(interfaceName, registrationStore, className.trim(), null,
										true, false);
							}
						}
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// Any failure, a database error included, is wrapped in ECSystemException, and nothing
			// is cached.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		if (entry != null) {
			iEntries.put(key, entry);
		} else {
			ECTrace.trace(0L, CLASSNAME, METHODNAME, "no registration of " + interfaceName + " for store " + store);
		}
		return entry;
	}
}
