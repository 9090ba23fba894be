package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.command.AsyncControllerCommandImpl;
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

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	/**
	 * The class name.
	 */
	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();

	/**
	 * A standard Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);

	/**
	 * calculation mode
	 * 0: do full calculation
	 */
	private int iMode = 0;

	/**
	 * catentry list that user specific if incremental calculation mode is set up
	 */
	private List<Long> catentryList = null;

	/**
	 * catentry list that to be purge
	 */
	List<Long> purgeCatentryList = null;

	/**
	 * contract list that user specific if any to be purged
	 */
	List<Long> purgeContractList = null;

	/**
	 * A HashMap to save store ID to specific contract ID link
	 */
	private HashMap<Integer, List<Long>> specificStore2ContractList = null;

	/**
	 * A HashMap to save store ID to contract ID inherited from parent store
	 */
	private HashMap<Integer, List<Long>> inheritStore2ContractList = null;

	/**
	 * Flag that marks feed type <br>
	 * 
	 * 0x01 = incremental by item <br>
	 */
	int finalFlag = 0;

	/**
	 * List of table name to persist data to DB
	 * 
	 */
	private List<String> tableNameToPersistList = null;

	/**
	 * Splits the list into chunks for a 1-based threadNo. The chunk size is size / totalThread +
	 * 1, so the chunks cover every entry. For 10 entries and 3 threads the chunk size is 4: thread
	 * 1 gets [0,4), thread 2 gets [4,8) and thread 3 gets [8,10). A thread past the end gets null,
	 * not an empty list.
	 */
	private List<Long> getCatentryForSingleThread(List<Long> catentryIdList, int threadNo, int totalThread) {
		List<Long> catentryListByThread = null;
		int totalNumForSingleThread = catentryIdList.size() / totalThread + 1;
		int start = (threadNo - 1) * totalNumForSingleThread;
		start = Math.min(start, catentryIdList.size());
		int end = threadNo * totalNumForSingleThread;
		// end is 0 only when threadNo is 0, because the chunk size is at least 1. In that case the
		// range becomes [0, size).
		if (end == 0)
			end = catentryIdList.size();
		else
			end = Math.min(end, catentryIdList.size());

		/*
		 * if start is equal or bigger than the end, nothing is left for this
		 * thread, return null directly
		 */
		if (start >= end) {
			return null;
		}

		// The result is a subList view backed by catentryIdList, so the caller must not
		// structurally change the source list while this slice is in use.
		catentryListByThread = catentryIdList.subList(start, end);
		return catentryListByThread;
	}

	/**
	 * Calculates the bundle prices for every table to persist.
	 */
	protected void calculateBundlePrice(Long mCId) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			for (String shardTable : tableNameToPersistList) {
				calculateBundlePriceForOneShard(shardTable, mCId);
			}
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Uncoverable exception thrown ");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	private void deleteInvalidPriceForCatentry() {
		final String METHODNAME = "calculateBundlePrice()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		for (String shardTable : tableNameToPersistList) {
			PriceCalculatingHelper.deleteExistingPriceRecord(purgeCatentryList, shardTable);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	protected void calculateBundlePriceForOneShard(String tableName, Long mCId)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "calculateBundlePriceForOneShard()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StringBuffer selectBundleForCalculate = new StringBuffer();

		// Only the incremental mode with bit 0x01 of finalFlag set takes the per-item path. Every
		// other combination recalculates all bundles of the catalog for this table.
		if (iMode != 0 && (finalFlag & 1) == 1) {
			/*
			 * If Incremental by item, we need only incrementally calculate
			 * bundle that is included in the SKU that is included in delta
			 * input.
			 */
			calculateBundleForSpecficCatentry(catentryList, tableName, mCId);
		} else {
			/*
			 * Full calculation for bundle price
			 */
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1 inner join catgpenrel t2 on(t1.catentry_id_parent=t2.catentry_id and t2.catalog_id = ?catalogId?) left outer join ");
			selectBundleForCalculate.append(tableName);
			selectBundleForCalculate
					.append(" op on( op.catentry_id=T1.CATENTRY_ID_CHILD) where T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')");
			selectBundleForCalculate.append(
					"  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)");
			selectBundleForCalculate.append("  ORDER BY T1.CATENTRY_ID_PARENT");

			calculateCompositeCatentry(selectBundleForCalculate.toString(), tableName, mCId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	protected void calculateBundleForSpecficCatentry(List<Long> specificCatentryList, String specificTableName,
			Long mCId) {
		final String METHODNAME = "calculateBundleForSpecficCatentry()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (specificCatentryList == null || specificCatentryList.size() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "white list do not contain catentry to calculate, no need to calculate bundle");
			}
			return;
		}

		StringBuffer selectBundleForCalculate = new StringBuffer();

		// Catentries are queried in slices of 1000 to keep the IN lists bounded. 2500 entries give
		// 3 slices: [0,1000), [1000,2000) and [2000,2500). With exactly 2000 entries the third
		// slice is empty, and the loop ends through the start == end check.
		int segment = (specificCatentryList.size()) / 1000 + 1;
		List<Long> segmentList = new ArrayList<Long>();
		int startPoint = 0, endPoint = 0;
		for (int i = 0; i < segment; i++) {
			/**
			 * Query bundles based on white list
			 */
			endPoint = (specificCatentryList.size() < startPoint + 1000) ? specificCatentryList.size()
					: (startPoint + 1000);
			if (startPoint == endPoint) {
				break;
			}
			segmentList = specificCatentryList.subList(startPoint, endPoint);
			List<Long> parentCatentry = findParentByCatentry(segmentList);
			// A slice without parent bundles ends the whole method. Later slices are not
			// processed.
			if (parentCatentry == null || parentCatentry.size() == 0) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}
			PriceCalculatingHelper.deleteExistingPriceRecord(parentCatentry, specificTableName);

			/**
			 * query its children based on the white list catentry
			 */
			selectBundleForCalculate.setLength(0);
			selectBundleForCalculate.append(
					"SELECT T1.CATENTRY_ID_PARENT, T1.CATENTRY_ID_CHILD, op.price FROM CATENTREL T1,");
			selectBundleForCalculate.append(specificTableName);
			selectBundleForCalculate.append(" OP");
			selectBundleForCalculate.append(" WHERE T1.CATENTRY_ID_PARENT IN (");
			int count = 0;
			for (Long catentryId : parentCatentry) {
				// purgeCatentryList must be non-null here. Purged parents are left out of the
				// query, so their old rows are deleted above and no new price is written for them.
				if (purgeCatentryList.contains(catentryId)) {
					continue;
				}
				if (count != 0) {
					selectBundleForCalculate.append(",");
				}
				selectBundleForCalculate.append(catentryId.toString());
				count++;
			}
			selectBundleForCalculate.append(
					") AND op.catentry_id=T1.CATENTRY_ID_CHILD  AND  T1.CATRELTYPE_ID in('BUNDLE_COMPONENT')");
			selectBundleForCalculate.append(
					"  AND EXISTS(SELECT * FROM CATENTRY BUNDLE WHERE BUNDLE.CATENTRY_ID=T1.CATENTRY_ID_PARENT)");
			selectBundleForCalculate.append("  ORDER BY T1.CATENTRY_ID_PARENT");
			calculateCompositeCatentry(selectBundleForCalculate.toString(), specificTableName, mCId);
			startPoint = endPoint;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Sums the component prices of each bundle per contract and writes the
	 * bundle prices to the given table.
	 * 
	 * @param selectBundleForCalculate
	 *            query that returns bundle, component and component price
	 * @param tableName
	 *            table to persist the bundle prices to
	 */
	private void calculateCompositeCatentry(String selectBundleForCalculate, String tableName, Long mCId) {
		final String METHODNAME = "calculateCompositeCatentry(String selectBundleForCalculate, String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectBundleForCalculate, tableName });
		}

		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();

			List<Long> catalogList = new ArrayList<Long>();
			catalogList.add(mCId);
			parameters.put("catalogId", catalogList);
			List results = service.executeDirectSQLQuery(selectBundleForCalculate.toString(), parameters);
			NamedQueryParameters nqp;
			List namedQueryParametersList = new ArrayList();
			Iterator<HashMap> recordIterator = results.iterator();
			HashMap record;
			List<HashMap<Object, Object>> componentList = null;
			HashMap<String, List<HashMap<Object, Object>>> componentPriceMap = new HashMap<String, List<HashMap<Object, Object>>>();
			while (recordIterator.hasNext()) {
				record = recordIterator.next();
				// Rows without a parent are ignored. The remaining rows are grouped by bundle ID,
				// so the ORDER BY in the query is not required for correct grouping.
				if (record.get("CATENTRY_ID_PARENT") == null) {
					continue;
				}
				String bundleId = record.get("CATENTRY_ID_PARENT").toString();
				componentList = componentPriceMap.get(bundleId);
				if (componentList == null) {
					componentList = new ArrayList<HashMap<Object, Object>>();
					componentPriceMap.put(bundleId, componentList);
				}
				componentList.add(record);
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				List<String> bundleList = new ArrayList(componentPriceMap.keySet());
				List<HashMap<Object, Object>> componentMap = null;
				StringBuffer sb = null, elementSB = null;
				Iterator it = null;
				for (String bundleId : bundleList) {
					sb = new StringBuffer("Price for ");
					componentMap = componentPriceMap.get(bundleId);
					sb.append(bundleId).append(":");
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
			List<Long> validContractForAllStore = new ArrayList<Long>();
			List<Long> oneContractList = null;
			// Both store-to-contract maps must be set before this runs. If either map is null, the
			// resulting NullPointerException is not caught here.
			if (specificStore2ContractList.values() != null && specificStore2ContractList.size() != 0) {
				Iterator<List<Long>> it = specificStore2ContractList.values().iterator();
				while (it.hasNext()) {
					oneContractList = it.next();
					if (oneContractList == null || oneContractList.size() == 0) {
						continue;
					}
					validContractForAllStore.addAll(oneContractList);
				}
			}
			if (inheritStore2ContractList.values() != null && inheritStore2ContractList.size() != 0) {
				for (List<Long> contracts : inheritStore2ContractList.values()) {
					// removeAll followed by addAll keeps each inherited contract in the list only
					// once, even when a store also lists it as its own contract.
					validContractForAllStore.removeAll(contracts);
					validContractForAllStore.addAll(contracts);
				}
			}

			// loop through the bundleId and collect the component prices of
			// each bundle per contract
			Iterator<String> keyIt = componentPriceMap.keySet().iterator();
			HashMap<String, List<BigDecimal>> priceValueMap = null;
			HashMap<String, HashMap> bundle2ComponentPrice = new HashMap<String, HashMap>();
			while (keyIt.hasNext()) {
				String bundleId = keyIt.next();
				componentList = componentPriceMap.get(bundleId);

				List<BigDecimal> priceValueList = null;

				priceValueMap = new HashMap<String, List<BigDecimal>>();
				for (HashMap<Object, Object> componentRow : componentList) {
					Object price = componentRow.get("PRICE");
					// A component with no price row stops reading the rest of this bundle's
					// components. Prices already collected for the bundle are still kept.
					if (price == null) {
						break;
					}
					// StringTokenizer treats each '|' as its own delimiter and skips empty tokens.
					// A PRICE value of the form "a:1||b:2" therefore yields the tokens "a:1" and
					// "b:2".
					StringTokenizer st = new StringTokenizer(price.toString(), "||");
					String strContract = null;
					while (st.hasMoreElements()) {
						String priceWithCurrencyContract = st.nextToken();
						String[] priceForContract = priceWithCurrencyContract.split(":");
						if (priceForContract == null || priceForContract.length == 0) {
							continue;
						}
						// the contract ID follows a 10 character prefix
						strContract = priceForContract[0].substring(10);
						/**
						 * To verify that the contract is assigned to
						 * store(include its ancestors)
						 */
						if (!validContractForAllStore.contains(Long.valueOf(strContract))) {
							continue;
						}
						// Prices are grouped by the full key (prefix plus contract), not by the
						// contract ID alone. Each key gets its own bundle total.
						priceValueList = priceValueMap.get(priceForContract[0]);
						if (priceValueList == null) {
							priceValueList = new ArrayList<BigDecimal>();
							priceValueMap.put(priceForContract[0], priceValueList);
						}
						priceValueList.add(new BigDecimal(priceForContract[1]));
					}
				}
				if (priceValueMap == null || priceValueMap.size() == 0) {
					continue;
				}
				bundle2ComponentPrice.put(bundleId, priceValueMap);
			}

			ArrayList<Long> parentList = new ArrayList<Long>(bundle2ComponentPrice.size());
			if (bundle2ComponentPrice != null) {
				Iterator<String> bundleIt = bundle2ComponentPrice.keySet().iterator();
				while (bundleIt.hasNext()) {
					String bundleId = bundleIt.next();
					parentList.add(Long.valueOf(bundleId));
					priceValueMap = bundle2ComponentPrice.get(bundleId);
					if (priceValueMap == null) {
						continue;
					}
					Iterator<String> contractIt = priceValueMap.keySet().iterator();
					BigDecimal bundlePrice = null;
					StringBuffer sb = new StringBuffer();
					while (contractIt.hasNext()) {
						String key = contractIt.next();
						sb.append("||").append(key).append(":");
						/**
						 * Bundle Price= sum(child Price)
						 */
						List<BigDecimal> tempValueList = priceValueMap.get(key);
						// The bundle total is the sum of its component prices per key. For
						// example, components priced 5 and 2.5 under the same key give 0.0 + 5 +
						// 2.5 = 7.5.
						bundlePrice = new BigDecimal("0.0");
						for (BigDecimal value : tempValueList) {
							bundlePrice = bundlePrice.add(value);
						}
						sb.append(bundlePrice);
					}

					nqp = new NamedQueryParameters();
					nqp.addParameter("CATENTRY_ID", bundleId);
					// Every entry is written as "||key:total", so dropping the first two
					// characters gives "k1:7.5||k2:3.0". The result is in the same format that the
					// PRICE column is parsed from above.
					nqp.addParameter("PRICE", sb.toString().substring(2));
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.toString());
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, bundleId);
					}
					namedQueryParametersList.add(nqp);
				}
				// Existing rows for these bundles are deleted before the batch insert, so that
				// each bundle ends up with a single PRICE row in the table.
				PriceCalculatingHelper.deleteExistingPriceRecord(parentList, tableName);
			}

			if (namedQueryParametersList.size() != 0) {
				StringBuffer sb = new StringBuffer("INSERT INTO ");
				sb.append(tableName);
				sb.append(" (CATENTRY_ID,PRICE) VALUES (?CATENTRY_ID? , ?PRICE?)");
				JDBCQueryService batchUpdate = new JDBCQueryService("com.ibm.commerce.catalog");
				batchUpdate.executeBatchUpdateWithStatement(sb.toString(), tableName, namedQueryParametersList, false);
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
	 * @param storeList
	 *            stores to look up the contracts for
	 * @param userSpecifiedContract
	 *            contracts specified by the user, if any
	 * @return store ID to the valid contracts of that store
	 */
	protected HashMap<Integer, List<Long>> getSpecifiedOrValidContractByStore(List<Integer> storeList,
			List<Long> userSpecifiedContract) {
		final String METHODNAME = "getSpecifiedOrValidContractByStore(List<Integer> storeList, List<Long> userSpecifiedContract)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<Integer, List<Long>> store2ContractList = PriceCalculatingHelper.getContractByStore(storeList);
		HashMap<Integer, List<Long>> store2SpecifiedValidContractList = new HashMap<Integer, List<Long>>();
		List<Long> validSpecifiedContract = null;
		List<Long> validDeployedContractForStore = null;

		if (store2ContractList == null || store2ContractList.size() == 0) {
			// When none of the stores has contracts, every contract the user specified is marked
			// for purge, and an empty map is returned.
			purgeContractList = userSpecifiedContract;
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return store2SpecifiedValidContractList;
		}

		/**
		 * User do not specifiy any contract
		 */
		if (userSpecifiedContract == null || userSpecifiedContract.size() == 0) {
			// With no user-specified contracts, the map returned by PriceCalculatingHelper itself
			// is returned, not a copy.
			store2SpecifiedValidContractList = store2ContractList;
		} else {
			for (Integer tmpStore : storeList) {
				validSpecifiedContract = new ArrayList<Long>();
				validDeployedContractForStore = store2ContractList.get(tmpStore);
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
	 * 
	 * @param storeList
	 *            stores to look up the currencies for
	 * @param userSpecifiedCurrency
	 *            currencies specified by the user
	 * @return store ID to the specified currencies that the store supports
	 */
	protected HashMap<Integer, List<String>> getValidCurrencyByStore(List<Integer> storeList,
			List<String> userSpecifiedCurrency) {
		final String METHODNAME = "getValidCurrencyByStore(List<Integer> storeList, List<String> userSpecifiedCurrency)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<Integer, List<String>> store2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(storeList);
		HashMap<Integer, List<String>> store2SpecifiedValidCurrencList = new HashMap<Integer, List<String>>();
		List<String> userSpecifiedCopy = null;
		List<String> validCurrencyForStore = null;
		List<String> validInputCurrency = null;

		for (Integer tmpStore : storeList) {
			validCurrencyForStore = store2CurrencyList.get(tmpStore);
			// userSpecifiedCurrency must be an ArrayList, or the cast throws ClassCastException.
			// Every store must also have an entry in store2CurrencyList, or the contains call
			// below fails.
			userSpecifiedCopy = (List<String>) ((ArrayList) userSpecifiedCurrency).clone();
			validInputCurrency = new ArrayList<String>();
			for (String specifiedCurrency : userSpecifiedCopy) {
				// Duplicate currencies in the input are kept only once per store.
				if (validCurrencyForStore.contains(specifiedCurrency) && !validInputCurrency.contains(specifiedCurrency)) {
					validInputCurrency.add(specifiedCurrency);
				}
			}
			// Stores that support none of the specified currencies are left out of the result
			// rather than mapped to an empty list.
			if (validInputCurrency.size() == 0) {
				continue;
			}
			store2SpecifiedValidCurrencList.put(tmpStore, validInputCurrency);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return store2SpecifiedValidCurrencList;
	}
}
