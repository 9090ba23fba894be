package com.ibm.commerce.foundation.dataimport.priceindex.commands;
import com.ibm.commerce.command.ControllerCommandImpl;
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

/**
 * @see com.ibm.commerce.foundation.dataimport.priceindex.commands.ContractPriceCalculateCmd
 */

public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {

    /**
     * Class name.
     */
    public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

    /**
     * These are kept as strings and only parsed when the range query runs. Both must be non-null
     * for that path to be taken.
     */
    private String istrStartValue = null;
    private String istrEndValue = null;
    private List<Long> contractList = null;
    private List<Long> catentryList = null;

    /**
     * These are filled by getStoreByCatentry and getStoreByContract with the requested IDs that
     * matched no store.
     */
    List<Long> purgeCatentryList = null;
    List<Long> purgeContractList = null;
    /**
     * This map is null here and getContractBySingleStore writes into it, so it has to be assigned
     * before that method runs.
     */
    private HashMap<Integer, List<Long>> specificStore2ContractList = null;

    protected List<Long> getDeployedContractForStore(String storeId, Timestamp iDate) {
        final String METHODNAME = "getDeployedContractForStoreString storeId,Timestamp iDate)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, iDate });
        }
        List<Long> contactIdList = new ArrayList<Long>();
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();

            List storeList = new ArrayList();
            storeList.add(storeId);

            List dateList = new ArrayList();

            // A null date means the current time. The same instant is bound to both the starttime
            // and endtime parameters.
            if (iDate == null)
                iDate = TimestampHelper.getCurrentTime();
            dateList.add(iDate);

            parameters.put("storeId", storeList);

            parameters.put("starttime", dateList);

            parameters.put("endtime", dateList);

            List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object contractId = record.get("CONTRACT_ID");
                    if (contractId != null) {
                        // The ID goes through toString so that any numeric type the driver returns
                        // becomes a Long. Rows with a null CONTRACT_ID are skipped.
                        contactIdList.add(Long.valueOf(contractId.toString()));
                    }

                }
            }
        } catch (QueryServiceApplicationException e) {

            // Query failures are printed and not rethrown, so the caller gets the IDs collected so
            // far, which may be an empty list.
            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return contactIdList;
    }

    protected HashMap<Integer, List<Long>> getStoreByCatentry(List<Long> catentryIdList, Long mCId) {
        final String METHODNAME = "getStoreByCatentry(List<Long> catentryIdList)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, TraceHelper.printLargeCollection(catentryIdList));
        }
        List<Long> validCatentryList = null;
        HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();
        try {

            // The ID list is queried in chunks of at most 1000 per call. For 2500 IDs, segment is
            // 3 and the chunks are 0-1000, 1000-2000 and 2000-2500. For exactly 2000 IDs, segment
            // is also 3, but the third pass finds startPoint equal to endPoint and stops. An empty
            // list runs no query at all.
            int segment = (catentryIdList.size() / 1000) + 1;

            List<Long> segmentList = new ArrayList<Long>();

            int startPoint = 0;
            int endPoint = 0;
            // split the catentryList
            for (int i = 0; i < segment; i++) {
                endPoint = (catentryIdList.size() < startPoint + 1000) ? catentryIdList.size() : startPoint + 1000;

                if (startPoint == endPoint)
                    break;
                // subList is a view over the caller's list, not a copy, so the caller must not
                // change catentryIdList while the loop runs.
                segmentList = catentryIdList.subList(startPoint, endPoint);

                JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

                HashMap parameters = new HashMap();

                parameters.put("catentryId", segmentList);

                List<Long> masterCatalogId = new ArrayList<Long>(1);
                // The master catalog ID is sent with every chunk, so only store rows under that
                // catalog are returned.
                masterCatalogId.add(mCId);
                parameters.put("catalogId", masterCatalogId);

                List results = service.executeQuery("GET_STORE_BY_CATENTRY", parameters);

                if (results != null) {
                    Iterator recordIterator = results.iterator();
                    while (recordIterator.hasNext()) {
                        HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                        // Each row adds its catentry to the list of its store. The same catentry
                        // can appear under several stores.
                        Integer storeId = Integer.valueOf(record.get("STOREENT_ID").toString());

                        validCatentryList = store2CatentryList.get(storeId);
                        if (validCatentryList == null) {
                            validCatentryList = new ArrayList<Long>();
                            store2CatentryList.put(storeId, validCatentryList);
                        }
                        validCatentryList.add(Long.valueOf(record.get("CATENTRY_ID").toString()));
                    }
                }

                startPoint = endPoint;
            }

            // This builds the union of all catentries that matched any store, so the purge check
            // below is a single set lookup per ID.
            Iterator<List> it = new ArrayList<List>(store2CatentryList.values()).iterator();
            HashSet<Long> allValidCatentry = new HashSet<Long>();
            while (it.hasNext()) {
                List<Long> tmpList = it.next();
                allValidCatentry.addAll(tmpList);
            }

            // This resets the purge field on every call and fills it with the input IDs that came
            // back with no store row. If a query exception happens first, this line is skipped and
            // the field keeps its value from the previous call.
            purgeCatentryList = new ArrayList<Long>();
            for (Long catentryId : catentryIdList) {
                if (!allValidCatentry.contains(catentryId))
                    purgeCatentryList.add(catentryId);
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        // The store summary is built only when trace is enabled, and it is written at INFO level.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            List<Integer> storeList = new ArrayList<Integer>(store2CatentryList.keySet());
            StringBuffer sb = new StringBuffer("Following store:");

            for (Integer tmpStoreId : storeList) {
                sb.append(tmpStoreId.toString());
                sb.append(" ");
            }

            sb.append(" were retrieved for catentry");

            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return store2CatentryList;
    }

    /**
     * Returns the stores that own one catentry within the given master catalog. The list is empty
     * when none match or the query fails.
     */
    protected List<Integer> getStoreBySingleCatentry(Long catentryId, Long mCId) {
        final String METHODNAME = "getStoreBySingleCatentry(Long catentryId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, catentryId);
        }

        List<Long> parameterIdList = new ArrayList<Long>(1);
        parameterIdList.add(catentryId);
        // Calling this also overwrites purgeCatentryList as a side effect of getStoreByCatentry.
        HashMap<Integer, List<Long>> store2CatentryList = getStoreByCatentry(parameterIdList, mCId);
        List<Integer> ownedStoreList = new ArrayList<Integer>(store2CatentryList.keySet());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return ownedStoreList;

    }

    /**
     * Groups the given contracts by the STORE_ID of each row. Contracts with no row go to
     * purgeContractList.
     */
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
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Integer storeId = Integer.valueOf(record.get("STORE_ID").toString());

                    contractList = store2ContractList.get(storeId);
                    if (contractList == null) {
                        contractList = new ArrayList<Long>();
                        store2ContractList.put(storeId, contractList);
                    }
                    contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));

                }
            }

            Iterator<List> it = new ArrayList<List>(store2ContractList.values()).iterator();
            HashSet<Long> allValidContract = new HashSet<Long>();
            while (it.hasNext()) {
                List<Long> tmpList = it.next();
                allValidContract.addAll(tmpList);
            }

            // Same rule as for catentries: this holds the requested contract IDs that returned no
            // store row, rebuilt on each call unless the query throws first.
            purgeContractList = new ArrayList<Long>();
            for (Long contractId : parameterIdList) {
                if (!allValidContract.contains(contractId))
                    purgeContractList.add(contractId);
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return store2ContractList;
    }

    protected Integer getStoreBySingleContract(Long contractId) {
        final String METHODNAME = "getStoreBySingleContract(Long contractId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, contractId);
        }
        List<Integer> storeList = null;
        HashMap<Integer, List<Long>> store2ContractList = new HashMap<Integer, List<Long>>();

        List<Long> parameterIdList = new ArrayList<Long>(1);
        parameterIdList.add(contractId);

        // Calling this also overwrites purgeContractList as a side effect of getStoreByContract.
        store2ContractList = getStoreByContract(parameterIdList);
        storeList = new ArrayList<Integer>(store2ContractList.keySet());

        // Only the first store is returned, and the order follows HashMap keys. The contract must
        // map to at least one store, otherwise get(0) throws IndexOutOfBoundsException.
        Integer storeId = storeList.get(0);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;

    }

    /**
     * Retrieve Contract ID by Store ID
     *
     * @param storeId the store ID
     * @return the contracts of the store
     */
    protected List<Long> getContractBySingleStore(Integer storeId) {
        final String METHODNAME = "getContractBySingleStore(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        List<Long> contractList = null;
        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();
            List parameterIdList = new ArrayList(1);
            parameterIdList.add(storeId);
            parameters.put("storeId", parameterIdList);

            List<Timestamp> startTime = new ArrayList<Timestamp>(1);
            // Current time is read separately for each bound.
            startTime.add(TimestampHelper.getCurrentTime());
            parameters.put("starttime", startTime);

            List<Timestamp> endTime = new ArrayList<Timestamp>(1);
            endTime.add(TimestampHelper.getCurrentTime());
            parameters.put("endtime", endTime);

            List results = service.executeQuery("GET_CONTRACT_BY_STORE", parameters);

            if (results != null) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Integer tmpStoreId = Integer.valueOf(record.get("STORE_ID").toString());

                    // Rows are grouped into the shared specificStore2ContractList by each row's
                    // own STORE_ID, not by the storeId argument. Rows append to lists already in
                    // the map, so calling again for the same store adds its IDs again. The
                    // returned list belongs to the store of the last row read, and it is null when
                    // no row comes back.
                    contractList = specificStore2ContractList.get(tmpStoreId);
                    if (contractList == null) {
                        contractList = new ArrayList<Long>();
                        specificStore2ContractList.put(tmpStoreId, contractList);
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
            // This logs the contracts of the store of the last row read, not of every store found.
            StringBuffer sb = new StringBuffer("ConractList to be calculated include: ");
            if (contractList != null) {
                for (Long tmpContract : contractList) {
                    sb.append(tmpContract.toString());
                    sb.append(" ");
                }
            }
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, sb.toString().trim());
        }

        return contractList;
    }

    /**
     * Retrieve store specific Catalog entry by Store ID
     *
     * @param parameterIdList the store IDs
     * @return the catalog entries of each store
     */
    protected HashMap<Integer, List<Long>> getStoreSpecificCatentryByStore(List<Integer> parameterIdList) {
        final String METHODNAME = "getStoreSpecificCatentryByStore(List<Integer> parameterIdList)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            PriceCalculatingHelper.printLargeCollection(LOGGER, parameterIdList, CLASSNAME, METHODNAME);
        }
        List<Long> catentryIdList = new ArrayList<Long>();
        HashMap<Integer, List<Long>> store2CatentryList = new HashMap<Integer, List<Long>>();

        // The range query is used only when both bounds are set. Otherwise every catalog entry of
        // each store is fetched.
        if (istrStartValue != null && istrEndValue != null) {
            for (Integer tmpStoreId : parameterIdList) {
                catentryIdList = getCatentryByStoreWithStartValueAndEndValue(tmpStoreId, istrStartValue, istrEndValue);
                if (catentryIdList != null && catentryIdList.size() != 0) {
                    store2CatentryList.put(tmpStoreId, catentryList);
                }
                // Every requested store ends up as a key, even when its list is empty, so callers
                // that look up by store ID get a list and not null.
                store2CatentryList.put(tmpStoreId, catentryIdList);
            }
        } else {
            for (Integer tmpStoreId : parameterIdList) {
                catentryIdList = getCatentryByStore(tmpStoreId);
                if (catentryIdList != null) {
                    int storeSpecificCatentryNum = catentryIdList.size();
                }

                store2CatentryList.put(tmpStoreId, catentryIdList);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return store2CatentryList;

    }

    /**
     * Returns the catentries of a single store, using the range query when both bounds are set.
     */
    protected List<Long> getAssetStoreCatentry(Integer assetStoreId) {
        final String METHODNAME = "getAssetStoreCatentry(Integer assetStoreId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, assetStoreId);
        }
        HashMap<Integer, List<Long>> store2CatentryList = null;
        List<Long> catentryIdList = new ArrayList<Long>();

        List<Integer> parameterIdList = new ArrayList(1);
        parameterIdList.add(assetStoreId);

        store2CatentryList = getStoreSpecificCatentryByStore(parameterIdList);

        // The key was always put by getStoreSpecificCatentryByStore, so this returns a list,
        // possibly empty.
        catentryIdList = store2CatentryList.get(assetStoreId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return catentryIdList;
    }

    /**
     * Get Catentry ID using the start value and end value
     *
     * @param storeId the store ID
     * @param istrStartValue the start value
     * @param istrEndValue the end value
     * @return the catalog entry IDs found
     */
    protected List<Long> getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue) {

        final String METHODNAME = "getCatentryByStoreWithStartValueAndEndValue(Integer storeId, String istrStartValue, String istrEndValue)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, istrStartValue, istrEndValue });
        }
        List<Long> catentryIdList = new ArrayList<Long>();

        try {

            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            HashMap parameters = new HashMap();
            List parameterIdList = new ArrayList();
            parameterIdList.add(storeId);

            parameters.put("storeId", parameterIdList);

            List<Integer> startValueParam = new ArrayList<Integer>(1);
            // The bounds are parsed as Integer here. A non-numeric value throws
            // NumberFormatException, which the catch blocks below do not handle, so it reaches the
            // caller.
            startValueParam.add(Integer.valueOf(istrStartValue));
            parameters.put("start_value", startValueParam);

            List<Integer> endValueParam = new ArrayList<Integer>(1);
            endValueParam.add(Integer.valueOf(istrEndValue));
            parameters.put("end_value", endValueParam);

            List results = service.executeQuery("GET_CATENTRY_BY_STARTVALUE_AND_ENDVALUE", parameters);

            // An empty result leaves the returned list empty. It never returns null.
            if (results != null && results.size() != 0) {
                Iterator recordIterator = results.iterator();
                while (recordIterator.hasNext()) {
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }

                }
            }

        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }

    /**
     * Retrieve Catentry ID by Store ID
     * 
     * @param storeId the store ID
     * @return the catalog entry IDs of the store
     */
    protected List<Long> getCatentryByStore(Integer storeId) {
        final String METHODNAME = "getCatentryByStore(Integer storeId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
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
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }
                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }

    /**
     * Returns every catentry found for one catalog ID. Rows with a null CATENTRY_ID are skipped.
     */
    protected List<Long> getCatentryFromMasterCatalog(Long masterCatalogId) {
        final String METHODNAME = "getCatentryFromMasterCatalog(Long masterCatalogId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId });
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
                    HashMap<Object, Object> record = (HashMap<Object, Object>) recordIterator.next();

                    Object resultId = record.get("CATENTRY_ID");
                    if (resultId != null) {
                        catentryIdList.add(Long.valueOf(resultId.toString()));
                    }
                }
            }
        } catch (QueryServiceApplicationException e) {

            e.printStackTrace();
        } catch (SQLException e) {

            e.printStackTrace();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return catentryIdList;
    }

}
