package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import java.math.BigDecimal;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {

	/**
	 * Class name
	 */
	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();

	/**
	 * Logger to use for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

	/**
	 * A non-zero value, together with bit 0 of finalFlag, limits bundle calculation to the bundles
	 * of catentryList.
	 */
	private int iMode = 0;

	private List<Long> catentryList = null;// to indicate user should input
											// catentryList separate by ","

	// purgeCatentryList will contains the catentry which contract id is invalid
	List<Long> purgeCatentryList = null;

	// purgeContractList will contains those contractId which is invalid
	List<Long> purgeContractList = null;

	// specificStore2ContractList will contains mapping of store to its contract ids
	private HashMap<Integer, List<Long>> specificStore2ContractList = null;
	/**
	 * Contracts listed here are merged after the specific store contracts, and each is added only
	 * once.
	 */
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;

	int finalFlag = 0;

	private List<String> tableNameToPersistList = null;

	/**
	 * this method support multi thread execution by partial the whole input big
	 * list to sub list by threadNo
	 * 
	 * @param catentryIdList
	 * @param threadNo
	 * @param totalThread
	 * @return
	 */
	private List<Long> getCatentryForSingleThread(List<Long> catentryIdList, int threadNo, int totalThread) {
		List<Long> catentryListByThread = null;
		// Adds one to the share so that no entries are dropped by integer division. For example,
		// 10 ids over 3 threads gives 4 each: thread 1 gets 0-4, thread 2 gets 4-8 and thread 3
		// gets 8-10.
		int totalNumForSingleThread = (catentryIdList.size() / totalThread) + 1;
		int start = 0;
		int end = 0;
		start = (threadNo - 1) * totalNumForSingleThread;
		start = Math.min(start, catentryIdList.size());
		end = threadNo * totalNumForSingleThread;
		// threadNo is counted from 1. End is 0 only when threadNo is 0, and then the whole list is
		// returned.
		if (end == 0) {
			end = catentryIdList.size();
		} else {
			end = Math.min(end, catentryIdList.size());
		}
		// Returns null rather than an empty list when this thread has nothing to do, for example
		// with an empty input list.
		if (start >= end) {
			return null;
		}
		// subList returns a view backed by catentryIdList, not a copy.
		catentryListByThread = catentryIdList.subList(start, end);
		return catentryListByThread;
	}

	/**
	 * This method calculates the bundles Price and the result needs to cluster
	 * with the store and active contract id.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	protected void calculateBundlePrice(Long mCId) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// When cluster with store and active contract id, need calculate by the
		// shard that contract belongs to.
		// Need iterates all of the shards.
		try {
			
			// An exception in any shard ends this loop, so the remaining shards are skipped. It is
			// logged and not rethrown.
			for (String shardTable : tableNameToPersistList) {
				calculateBundlePriceForOneShard(shardTable, mCId);
			}
			
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Uncoverable exception thrown ");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return;
	}

	/**
	 * need clean up contract which no need to be calculated, later no need to calcualte it again
	 * why list need be cleaned up: 1. store2ContractList:which contract no need to calculate
	 * 2.catentryList need to be kept only useful, purge other should not be calculated.
	 */
	private void deleteInvalidPriceForCatentry() {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Need iterates all of the shards.
		for (String shardTable : tableNameToPersistList) {
			PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shardTable);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Calculate the Price for a bundle catalog entry. It need find the
	 * bundle_component catalog entries, find the price from the given
	 * shard table.
	 * 
	 * @param tableName
	 * @param mCId
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	protected void calculateBundlePriceForOneShard(String tableName, Long mCId)
			throws QueryServiceApplicationException, SQLException {
		String METHODNAME = "calculateBundlePriceForOneShard()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StringBuffer selectBundleForCalculate = new StringBuffer();

		// The specific-catentry path is taken only when iMode is non-zero and bit 0 of finalFlag
		// is set. Otherwise every bundle in the catalog is recalculated.
		if (iMode != 0 && (finalFlag & 1) == 1) {
			calculateBundleForSpecficCatentry(catentryList, tableName, mCId);
		} else {
			// The left outer join keeps components without a price row, and their PRICE is null.
			// The ?catalogId? parameter is bound from mCId in calculateCompositeCatentry.
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ");
			selectBundleForCalculate.append(tableName);
			selectBundleForCalculate.append(" op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where "
					+ "T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')  "
					+ "AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  "
					+ "ORDER BY T1.CATENTRY_ID_PARENT");
			calculateCompositeCatentry(selectBundleForCalculate.toString(), tableName, mCId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	protected void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName, Long mCId) {
		String METHODNAME = "calculateBundleForSpecficCatentry()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (specificCatentryList == null || specificCatentryList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"white list do not contain catentry to calculate, no need to calculate bundle");
			}
			return;
		}
		StringBuffer selectBundleForCalculate = new StringBuffer();

		// get parent id from catentrel, in segments of 1000 catalog entries
		int segment = ((specificCatentryList.size() / 1000) + 1);
		List<Long> segmentList = new ArrayList<Long>();
		List<Long> parentCatentry = null;
		int startPoint = 0;
		int endPoint = 0;

		for (int i = 0; i < segment; i++) {
			endPoint = (specificCatentryList.size() < (startPoint + 1000) ? specificCatentryList.size()
					: (startPoint + 1000));
			if (startPoint == endPoint) {
				break;
			}
			segmentList = specificCatentryList.subList(startPoint, endPoint);
			parentCatentry = findParentByCatentry(segmentList);

			// A block that has no parent bundles ends the whole method, so later blocks are not
			// processed.
			if (parentCatentry == null || parentCatentry.size() == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			// Existing prices of the parent bundles are deleted before they are recalculated.
			PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

			selectBundleForCalculate.setLength(0);
			selectBundleForCalculate
					.append("SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,");
			selectBundleForCalculate.append(specificTableName);
			selectBundleForCalculate.append(" OP WHERE T1.CATENTRY_ID_PARENT " + "IN (");
			int count = 0;
			for (Long catentryId : parentCatentry) {
				// purgeCatentryList must be non-null here. Purged bundles are left out of the IN
				// list.
				if(purgeCatentryList.contains(catentryId)){
					continue;
				}
				if (count != 0) {
					selectBundleForCalculate.append(",");
				}
				selectBundleForCalculate.append(catentryId.toString());
				count++;
			}

			selectBundleForCalculate.append(") AND op.catentry_id=T1.CATENTRY_ID_CHILD " + " AND  "
					+ "T1.CATRELTYPE_ID in('BUNDLE_COMPONENT') "
					+ " AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE " + "BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)  "
					+ "ORDER BY T1.CATENTRY_ID_PARENT");
			calculateCompositeCatentry(selectBundleForCalculate.toString(), specificTableName, mCId);
			startPoint = endPoint;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@SuppressWarnings("deprecation")

	/**
	 * This method will calculate the Price for all the bundle catalog entries.
	 * It find the child catalog entities, get the price of each component
	 * catalog entry from the given shard table.
	 */
	// ######################################Calculate composite missing price
	private void calculateCompositeCatentry(String selectBundleForCalculate, String tableName, Long mCId) {
		final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate, String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectBundleForCalculate, tableName });
		}

		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			//get catalogList for catalogId
			List<Long> catalogList = new ArrayList<Long>();
			catalogList.add(mCId);
			parameters.put("catalogId", catalogList);
			List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
			String bundleId = null;
			List<HashMap<Object, Object>> componentList = null;

			// Rows are grouped by parent id as a string. Rows with a null parent are ignored.
			Iterator<HashMap> recordIterator = results.iterator();
			List<NamedQueryParameters> namedQueryParametersList = new ArrayList<NamedQueryParameters>();

			HashMap<Object, Object> record = null;

			// 'flat' list of the bundle_component records from the query
			// result, grouped by bundle id
			HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
			// create a list with key bundle id, value list of record
			while (recordIterator.hasNext()) {
				/**
				 * result List structure with HashMap as the List entry
				 * HashMap<key, value> key=column name value=value in the
				 * column e.g "CATENTRY_ID_PARENT"=789 "CATENTRY_ID_CHILD"=123
				 * "PRICE"=...
				 */
				record = recordIterator.next();
				if (record.get("CATENTRY_ID_PARENT") != null) {
					bundleId = record.get("CATENTRY_ID_PARENT").toString();
					componentList = componentPriceMap.get(bundleId);
					if (componentList == null) {
						
						
						componentList = new ArrayList<HashMap<Object, Object>>();
						componentPriceMap.put(bundleId, componentList);
					}
					componentList.add(record);
				}
			}
			// # write to log list of bundle_component and price - this
			// list can be large depending on the number of
			// bundles and their components
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				List<String> bundleList = new ArrayList<String>(componentPriceMap.keySet());

				List<HashMap<Object, Object>> componentMap = null;
				StringBuffer sb = null;
				StringBuffer elementSB = null;
				Iterator it = null;
				for (String bundleId1 : bundleList) {
					sb = new StringBuffer("Price for ");
					componentMap = componentPriceMap.get(bundleId1);
					sb.append(bundleId1).append(":");
					elementSB = new StringBuffer();
					for (HashMap record1 : componentMap) {
						it = record1.keySet().iterator();
						while (it.hasNext()) {
							Object tmp = it.next();
							elementSB.append(tmp.toString()).append(":").append(record1.get(tmp)).toString();
						}
					}
					sb.append(System.getProperty("line.separator")).append(elementSB.toString());
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
					}
				}
			}

			// get the contractId which really need to be
			// calculated
			List<Long> validContractForAllStore = new ArrayList<Long>();
			List<Long> oneContractList = null;
			
			// Builds one list of contract ids from all stores. Only component prices for these
			// contracts are summed.
			if (specificStore2ContractList.values() != null && specificStore2ContractList.size() != 0) {
				
				Iterator<List<Long>> it  = specificStore2ContractList.values().iterator();
				while (it.hasNext()) {
					oneContractList = (List<Long>) it.next();
					// if contract belong to a store.
					if (oneContractList != null && oneContractList.size() != 0) {
						validContractForAllStore.addAll(oneContractList);
					}
				}
			}

			if (inheritStore2ContractList.values() != null && inheritStore2ContractList.size() != 0) {
				
				// Removing before adding keeps a contract from the inherit lists from appearing
				// twice in the combined list.
				for (List<Long> contracts : inheritStore2ContractList.values()) {
					validContractForAllStore.removeAll(contracts);
					validContractForAllStore.addAll(contracts);
				}
			}

			Iterator<String> keyIt = componentPriceMap.keySet().iterator();
			String key = null;
			Object price = null;
			HashMap<String, List<BigDecimal>> priceValueMap = null;
			List<BigDecimal> priceValueList = null;
			String priceWithCurrencyString = null;
			String strContract = null;

			// each component price holds entries separated by "||", each entry
			// is "<key>:<price>", where the contract id starts at position 10
			// of the key; the component prices are summed per key for each
			// bundle, keeping only valid contracts

			HashMap<String, HashMap> bundle2ComponentPrice = new HashMap<String, HashMap>();
			List<BigDecimal> tmp = null;
			StringTokenizer st = null;
			while (keyIt.hasNext()) {
				key = keyIt.next();// bundle id
				componentList = componentPriceMap.get(key);// list of component
															// for bundle
				priceValueList = null;

				priceValueMap = new HashMap<String, List<BigDecimal>>();
				for (HashMap<Object, Object> componentRow : componentList) {
					price = componentRow.get("PRICE");
					// A component with no price row ends the loop for this bundle, so only the
					// components read before it are summed.
					if (price == null) {
						break;
					}
					// StringTokenizer treats each '|' as its own delimiter and skips empty tokens,
					// so "A:1||B:2" yields "A:1" and "B:2".
					st = new StringTokenizer(price.toString(), "||");
					while (st.hasMoreElements()) {
						priceWithCurrencyString = (String) st.nextToken();
						String[] priceForContract = priceWithCurrencyString.split(":");
						if (priceForContract != null && priceForContract.length != 0) {

							// The contract id is read from index 10 of the key to the end, so a
							// key of 10 characters or fewer throws StringIndexOutOfBoundsException
							// and a non-numeric rest throws NumberFormatException; neither is
							// caught below.
							strContract = priceForContract[0].substring(10);
							// if the contract is not among the valid contracts
							if (!validContractForAllStore
									.contains(Long.valueOf(strContract))) {
								continue;
							}

							priceValueList = priceValueMap.get(priceForContract[0]);
							if (priceValueList == null) {
								priceValueList = new ArrayList<BigDecimal>();
								priceValueMap.put(priceForContract[0], priceValueList);
							}
							priceValueList.add(new BigDecimal(priceForContract[1]));
						}
					}
				}
				// A bundle with no valid contract price is left out here, so its existing row is
				// neither deleted nor rewritten.
				if (priceValueMap != null && priceValueMap.size() != 0) {
					bundle2ComponentPrice.put(key, priceValueMap);
				}
			}
			ArrayList<Long> parentList = new ArrayList<Long>(bundle2ComponentPrice.size());
			
			if (bundle2ComponentPrice != null) {
				Iterator<String> bundleIt = bundle2ComponentPrice.keySet().iterator();
				while (bundleIt.hasNext()) {
					bundleId = bundleIt.next();
					parentList.add(Long.valueOf(bundleId));
					priceValueMap = bundle2ComponentPrice.get(bundleId);
					if (priceValueMap != null) {
						Iterator<String> contractIt = priceValueMap.keySet().iterator();
						BigDecimal bundlePrice = null;
						StringBuffer sb = new StringBuffer();

						while (contractIt.hasNext()) {
							key = contractIt.next();
							// Builds "||key:sum" per key; the leading "||" is cut off with
							// substring(2). For example, 10.00 and 5.50 under key K give
							// "K:15.50".
							sb.append("||").append(key).append(":");
							tmp = priceValueMap.get(key);
							// Starting from 0.0 keeps the larger scale of the values added, so
							// 10.00 + 5.50 stays 15.50.
							bundlePrice = new BigDecimal("0.0");

							for (BigDecimal value : tmp) {
								bundlePrice = bundlePrice.add(value);
							}
							sb.append(bundlePrice);
						}
						NamedQueryParameters nqp = new NamedQueryParameters();
						nqp.addParameter("CATENTRY_ID", bundleId);
						nqp.addParameter("PRICE", sb.toString().substring(2));
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundleId);
						}
						namedQueryParametersList.add(nqp);
					}
				}
				// first need delete old data from table
				PriceCalculatingHelper.deleteExistingPriceRecord(parentList, tableName);
			}
			if (namedQueryParametersList.size() != 0) {
				// start to insert the bundle prices into the table
				StringBuffer sb = new StringBuffer("INSERT INTO ").append(tableName).append(" "
						+ "(CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");

				JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName,
						namedQueryParametersList, false);
				
			}

		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (BatchUpdateException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get specified or valid contract by store. This is to make sure whether
	 * contract belongs to the store and the store is configured or not. if
	 * contract belongs to the store and configured then only calculate price.
	 * 
	 * 
	 * @param storeList
	 * @param userSpecifiedContract
	 * 
	 * @return
	 */
	protected HashMap<Integer, List<Long>> getSpecifiedOrValidContractByStore(List<Integer> storeList,
			List<Long> userSpecifiedContract) {
		String METHODNAME = "getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// If no store has deployed contracts, every user-specified contract is marked for purge
		// and an empty map is returned.
		HashMap<Integer, List<Long>> store2ContractList = PriceCalculatingHelper.getContractByStore(storeList);
		HashMap<Integer, List<Long>> store2SpecifiedValidContractList = new HashMap<Integer, List<Long>>();
		List<Long> validSpecifiedContract = null;
		List<Long> validDeployedContractForStore = null;
		if (store2ContractList == null || store2ContractList.size() == 0) {
			purgeContractList = userSpecifiedContract;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return store2SpecifiedValidContractList;
		}
		// With no user-specified contracts, all deployed contracts of each store are used as they
		// are.
		if (userSpecifiedContract == null || userSpecifiedContract.size() == 0) {
			store2SpecifiedValidContractList = store2ContractList;
		} else {
			for (Integer tmpStore : storeList) {
				validSpecifiedContract = new ArrayList<Long>();
				validDeployedContractForStore = (List<Long>) store2ContractList.get(tmpStore);
				// Stores with no deployed contracts are left out of the result. A store with
				// deployed contracts but no matching specified ones gets an empty list.
				if (validDeployedContractForStore == null || validDeployedContractForStore.size() == 0) {
					continue;
				}
				for (Long specifiedContractId : userSpecifiedContract) {
					if (validDeployedContractForStore.contains(specifiedContractId)) {
						validSpecifiedContract.add(specifiedContractId);
					} else {
						if (purgeContractList == null) {
							purgeContractList = new ArrayList<Long>();
						}
						// A contract missing from one store is purged even if it is valid in
						// another store, and it can be added once per such store.
						purgeContractList.add(specifiedContractId);
					}
				}
				store2SpecifiedValidContractList.put(tmpStore, validSpecifiedContract);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidContractList;
	}

	/**
	 * Get, per store, the user specified currencies that the store supports.
	 * 
	 * @param storeList
	 * @param userSpecifiedCurrency
	 * @return
	 */
	protected HashMap<Integer, List<String>> getValidCurrencyByStore(List<Integer> storeList,
			List<String> userSpecifiedCurrency) {
		String METHODNAME = "getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		HashMap<Integer, List<String>> store2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(storeList);
		HashMap<Integer, List<String>> store2SpecifiedValidCurrencList = new HashMap<Integer, List<String>>();

		List<String> userSpecifiedCopy = null;
		List<String> validCurrencyForStore = null;
		List<String> validInputCurrency = null;
		for (Integer tmpStore : storeList) {
			validCurrencyForStore = (List<String>) store2CurrencyList.get(tmpStore);
			// userSpecifiedCurrency must be an ArrayList, and every store in storeList must have
			// an entry in the currency map.
			userSpecifiedCopy = (List<String>) ((ArrayList<String>) userSpecifiedCurrency).clone();
			validInputCurrency = new ArrayList<String>();
			for (String specifiedCurrency : userSpecifiedCopy) {
				if (validCurrencyForStore.contains(specifiedCurrency)) {
					// Duplicates in the input are dropped, and the input order is kept.
					if (!validInputCurrency.contains(specifiedCurrency)) {
						validInputCurrency.add(specifiedCurrency);
					}
				}
			}
			// Stores that support none of the specified currencies are left out of the result.
			if (validInputCurrency.size() != 0) {
				store2SpecifiedValidCurrencList.put(tmpStore, validInputCurrency);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidCurrencList;
	}

}
