package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.component.util.TimestampHelper;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {

	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);
	private String istrStartValue = null;
	private String istrEndValue = null;
	private List<Long> contractList = null;
	private List<Long> catentryList = null;
	List<Long> purgeCatentryList = null;
	List<Long> purgeContractList = null;
	private HashMap<Integer, List<Long>> specificStore2ContractList = null;

	// For pulling all relevant contracts for specific store
	protected List<Long> getDeployedContractForStore(String storeId, Timestamp iDate) {
		final String METHODNAME = "getDeployedContractForStoreString storeId,Timestamp iDate)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getDeployedContractForStoreString storeId,Timestamp iDate)", new Object[] { storeId, iDate });
		}
		List<Long> contactIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List storeList = new ArrayList();
			storeList.add(storeId);
			List dateList = new ArrayList();
			if (iDate == null) {
				iDate = TimestampHelper.getCurrentTime();
			}
			dateList.add(iDate);
			parameters.put("storeId", storeList);
			parameters.put("starttime", dateList);
			// The same instant is bound as both start and end time, so only contracts whose
			// validity window contains that instant are returned.
			parameters.put("endtime", dateList);
			List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object contractId = record.get("CONTRACT_ID");
					if (contractId != null)
						contactIdList.add(Long.valueOf(contractId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getDeployedContractForStoreString storeId,Timestamp iDate)");
		}
		return contactIdList;
	}
	
	// For catentry group
	protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList, Long mCId) {
		final String METHODNAME = "getStoreByCatentry(List<Long> catentryIdList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)", TraceHelper.printLargeCollection(catentryIdList));
		}
		List<Long> validCatentryList = null;
		HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
		try {
			// The catalog entries are queried in segments of at most 1000 ids
			int segment = catentryIdList.size() / 1000 + 1;

			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0;
			int endPoint = 0;
			for (int i = 0; i < segment; i++) {
				// Clamps the segment end to the list size. For 2500 ids the ranges are [0,1000),
				// [1000,2000) and [2000,2500).
				endPoint = (catentryIdList.size() < (startPoint + 1000)) ? catentryIdList.size() : (startPoint + 1000);
				// Stops when no ids remain. This covers an empty input list and sizes that are
				// exact multiples of 1000.
				if (startPoint == endPoint)
					break;

				// subList is a view over catentryIdList, so the caller's list must not be
				// structurally modified while the query runs.
				segmentList = catentryIdList.subList(startPoint, endPoint);
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				HashMap parameters = new HashMap();
				parameters.put("catentryId", segmentList);
				List<Long> masterCatalogId = new ArrayList<Long>(1);
				masterCatalogId.add(mCId);
				parameters.put("catalogId", masterCatalogId);
				List results = service.executeQuery("GET_STORE_BY_CATENTRY", parameters);
				if (results != null) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						HashMap<Object, Object> record = (HashMap) recordIterator.next();
						// Assumes every row has STOREENT_ID and CATENTRY_ID set. A null value
						// throws NullPointerException here, which is not caught by the handlers
						// below.
						Integer storeId = Integer.valueOf(record.get("STOREENT_ID").toString());
						validCatentryList = store2CatentryList.get(storeId);
						if (validCatentryList == null) {
							validCatentryList = new ArrayList<Long>();
							store2CatentryList.put(storeId, validCatentryList);
						}
						validCatentryList.add(Long.valueOf(record.get("CATENTRY_ID").toString()));
					}
				}
				// The next segment starts where this one ended, so ids are neither skipped nor
				// queried twice.
				startPoint = endPoint;
			}
			// Every id returned for any store counts as valid. An id that is owned by several
			// stores is still kept out of the purge list.
			Iterator<List<Long>> it = new ArrayList(store2CatentryList.values()).iterator();
			HashSet<Long> allValidCatentry = new HashSet<Long>();
			while (it.hasNext()) {
				List tmpList = it.next();
				allValidCatentry.addAll(tmpList);
			}
			// Catalog entries that belong to no store are to be purged
			this.purgeCatentryList = new ArrayList<Long>();
			for (Long catentryId : catentryIdList) {
				if (!allValidCatentry.contains(catentryId)) {
					this.purgeCatentryList.add(catentryId);
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			List<Integer> storeList = new ArrayList(store2CatentryList.keySet());
			StringBuffer sb = new StringBuffer("Following store:");
			for (Integer tmpStoreId : storeList) {
				sb.append(tmpStoreId.toString());
				sb.append(" ");
			}
			sb.append(" were retrieved for catentry");
			LOGGER.logp(Level.INFO, CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)", sb.toString());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByCatentry(List<Long> catentryIdList)");
		}
		return store2CatentryList;
	}

	/**
	 * Returns the stores that own one catalog entry. It also overwrites purgeCatentryList through
	 * getStoreByCatentry.
	 */
	protected List<Integer> getStoreBySingleCatentry(Long catentryId, Long mCId) {
		final String METHODNAME = "getStoreBySingleCatentry(Long catentryId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleCatentry(Long catentryId)", catentryId);
		}
		List<Long> parameterIdList = new ArrayList<Long>(1);
		// A null id leaves the parameter list empty. The lookup then runs no query and returns an
		// empty store list.
		if (catentryId != null) {
			parameterIdList.add(catentryId);
		}
		HashMap<Integer, List<Long>> store2CatentryList = getStoreByCatentry(parameterIdList, mCId);
		List<Integer> ownedStoreList = new ArrayList(store2CatentryList.keySet());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleCatentry(Long catentryId)");
		}

		return ownedStoreList;
	}
	
	// For Contract group
	protected HashMap<Integer, List<Long>> getStoreByContract(List<Long> parameterIdList) {
		final String METHODNAME = "getStoreByContract(List<Long> parameterIdList)";
		List<Long> contractList = null;
		HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			parameters.put("contractId", parameterIdList);
			List results = service.executeQuery("GET_STORE_BY_CONTRACT", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Integer storeId = Integer.valueOf(record.get("STORE_ID").toString());
					contractList = store2ContractList.get(storeId);
					if (contractList == null) {
						contractList = new ArrayList<Long>();
						store2ContractList.put(storeId, contractList);
					}
					contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
				}
			}
			Iterator<List<Long>> it = new ArrayList(store2ContractList.values()).iterator();
			HashSet<Long> allValidContract = new HashSet<Long>();
			while (it.hasNext()) {
				List tmpList = it.next();
				allValidContract.addAll(tmpList);
			}
			// Contracts that belong to no store are to be purged
			this.purgeContractList = new ArrayList<Long>();
			for (Long contractId : parameterIdList) {
				if (!allValidContract.contains(contractId)) {
					this.purgeContractList.add(contractId);
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreByContract(List<Long> parameterIdList)");
		}

		return store2ContractList;
	}

	/**
	 * Resolves one contract to a single store id. It also overwrites purgeContractList.
	 */
	protected Integer getStoreBySingleContract(Long contractId) {
		final String METHODNAME = "getStoreBySingleContract(Long contractId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleContract(Long contractId)", contractId);
		}
		List<Integer> storeList = null;
		HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();
		List<Long> parameterIdList = new ArrayList<Long>(1);
		parameterIdList.add(contractId);
		store2ContractList = getStoreByContract(parameterIdList);
		storeList = new ArrayList(store2ContractList.keySet());
		// Takes the first key of a HashMap, so when a contract maps to several stores the chosen
		// store is not fixed. When no store is found, get(0) throws IndexOutOfBoundsException.
		Integer storeId = storeList.get(0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreBySingleContract(Long contractId)", storeId);
		}
		return storeId;
	}
	
	// For store group
	protected List<Long> getContractBySingleStore(Integer storeId) {
		final String METHODNAME = "getContractBySingleStore(Integer storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getContractBySingleStore(Integer storeId)", storeId);
		}
		List<Long> contractList = null;
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList(1);
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List<Timestamp> startTime = new ArrayList<Timestamp>(1);
			// Start and end time are each read from the clock separately, so the two values can
			// differ slightly.
			startTime.add(TimestampHelper.getCurrentTime());
			parameters.put("starttime", startTime);
			List<Timestamp> endTime = new ArrayList<Timestamp>(1);
			endTime.add(TimestampHelper.getCurrentTime());
			parameters.put("endtime", endTime);
			List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Integer tmpStoreId = Integer.valueOf(record.get("STORE_ID").toString());
					// Rows are appended to any list already held for the store. Calling this twice
					// for the same store adds the same contracts again.
					contractList = this.specificStore2ContractList.get(tmpStoreId);
					if (contractList == null) {
						contractList = new ArrayList<Long>();
						this.specificStore2ContractList.put(tmpStoreId, contractList);
					}
					contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer sb = new StringBuffer("ConractList to be calculated include: ");
			if (contractList != null) {
				for (Long tmpContract : contractList) {
					sb.append(tmpContract.toString());
					sb.append(" ");
				}
			}
			LOGGER.logp(Level.INFO, CalculateContractPriceCmdImpl.CLASSNAME, "getContractBySingleStore(Integer storeId)", sb.toString().trim());
			// Returns the list of the last row's store. It is null when no rows came back or the
			// query failed.
			return contractList;
		}
		
		return contractList;
	}

	// For store group
	protected HashMap<Integer, List<Long>> getStoreSpecificCatentryByStore(List<Integer> parameterIdList) {
		final String METHODNAME = "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
			PriceCalculatingHelper.printLargeCollection(LOGGER, parameterIdList, CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
		if ((this.istrStartValue == null) || (this.istrEndValue == null)) {
			for (Integer tmpStoreId : parameterIdList) {
				catentryIdList = getCatentryByStore(tmpStoreId);
				if (catentryIdList != null)
					catentryIdList.size();
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
		} else {
			for (Integer tmpStoreId : parameterIdList) {
				catentryIdList = getCatentryByStoreWithStartValueAndEndValue(tmpStoreId, this.istrStartValue, this.istrEndValue);
				if ((catentryIdList != null) && (catentryIdList.size() != 0)) {
					// This put is always overwritten by the put that follows, so each store ends
					// up mapped to the ranged query result, even when that result is empty.
					store2CatentryList.put(tmpStoreId, this.catentryList);
				}
				store2CatentryList.put(tmpStoreId, catentryIdList);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)");
		}
		return store2CatentryList;
	}

	// For Asset store group
	protected List<Long> getAssetStoreCatentry(Integer assetStoreId) {
		String METHODNAME = "getAssetStoreCatentry(Integer assetStoreId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME,METHODNAME, assetStoreId);
		}
		HashMap<Integer, List<Long>> store2CatentryList = null;
		List<Long> catentryIdList = new ArrayList<Long>();
		List<Integer> parameterIdList = new ArrayList<Integer>(1);
		parameterIdList.add(assetStoreId);
		store2CatentryList = getStoreSpecificCatentryByStore(parameterIdList);
		catentryIdList = (List)store2CatentryList.get(assetStoreId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, METHODNAME);
		}
		return catentryIdList;
	}
	
	/**
	 * Both bounds are parsed with Integer.valueOf. A null or non-numeric value throws
	 * NumberFormatException, which the catch blocks do not handle.
	 */
	protected List<Long> getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue) {
		final String METHODNAME = "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)", new Object[]{storeId,istrStartValue,istrEndValue});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List<Integer> startValueParam = new ArrayList<Integer>(1);
			startValueParam.add(Integer.valueOf(istrStartValue));
			parameters.put("start_value", startValueParam);
			List<Integer> endValueParam = new ArrayList<Integer>(1);
			endValueParam.add(Integer.valueOf(istrEndValue));
			parameters.put("end_value", endValueParam);
			List  results = service.executeQuery("GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE",parameters);
			if ((results != null) && (results.size() != 0)) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)");
		}
		return catentryIdList;
	}	
	
	/**
	 * Returns every catalog entry of the store. Rows with a null CATENTRY_ID are skipped.
	 */
	protected List<Long> getCatentryByStore(Integer storeId) 
	{
		final String METHODNAME = "getCatentryByStore(Integer storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStore(Integer storeId)", new Object[]{storeId});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(storeId);
			parameters.put("storeId", parameterIdList);
			List results = null;

			results = service.executeQuery("GET_CATENTRY_BY_STORE", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryByStore(Integer storeId)");
		}
		return catentryIdList;
	}

	
	// For Master Catalog group
	protected List<Long> getCatentryFromMasterCatalog(Long masterCatalogId) {
		final String METHODNAME = "getCatentryFromMasterCatalog(Long masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryFromMasterCatalog(Long masterCatalogId)", new Object[]{masterCatalogId});
		}
		List<Long> catentryIdList = new ArrayList<Long>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			HashMap parameters = new HashMap();
			List parameterIdList = new ArrayList();
			parameterIdList.add(masterCatalogId);
			parameters.put("catalogId", parameterIdList);
			List results = null;

			results = service.executeQuery("GET_CATENTRY_FROM_MASTER_CATALOG", parameters);
			if (results != null) {
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap) recordIterator.next();
					Object resultId = record.get("CATENTRY_ID");
					if (resultId != null)
						catentryIdList.add(Long.valueOf(resultId.toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CalculateContractPriceCmdImpl.CLASSNAME, "getCatentryFromMasterCatalog(Long masterCatalogId)");
		}
		return catentryIdList;
	}

}
