package com.ibm.commerce.foundation.dataimport.commands;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd {
    public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);

    private int iMode = 0;

    private List<Long> contractList = null;
    private List<String> currencyList = null;
    private List<Long> catentryList = null;
    private List<Integer> storeSharedCatalog = null;

    // entries left to purge when no store relation is found for them
    List<Long> purgeCatentryList = null;
    List<Long> purgeContractList = null;

    private Integer assetStoreId = null;
    private List<Integer> specificStoreList = null;

    private HashMap<Integer, List<Long>> specificStore2ContractList = null;
    private HashMap<Integer, List<String>> specificStore2CurrencyList = null;
    private HashMap<Integer, List<Long>> specificStore2CatentryList = null;

    private List<Integer> inheritStoreList = null;
    private HashMap<Integer, List<Long>> inheritStore2CatentryList = null;
    private HashMap<Integer, List<Long>> inheritStore2ContractList = null;
    private HashMap<Integer, List<String>> inheritStore2CurrencyList = null;

    // selects how the delta calculation collects its data
    int finalFlag = 0;

    /**
     * Fills the per-store lists and maps that drive a delta price calculation, choosing how to
     * collect them from finalFlag. Each case resets the maps it fills, so values from an earlier
     * call are not mixed in. Cases 8 to 15 read specificStoreList before assigning it, so it must
     * already be non-null when they run. Any value of finalFlag outside 0 to 15 leaves every field
     * as it was.
     */
    private void getElementForDeltaCalculate(Long mCId) throws RemoteException, NamingException, CreateException {
        final String METHODNAME =  "getElementForDeltaCalculate()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Iterator<Integer> it = null;
        List<Long> assetStoreCatentryList = null;

        List<Integer> validSpecificStoreList = null;
        HashMap<Integer, List<Long>> validSpecificStore2ValidCatentry = null;

        // Cases that find no store relation for the catentries stop early with their maps still
        // empty and purgeCatentryList set to catentryList. The caller can read that as "nothing to
        // price, purge these".
        switch (finalFlag) {
        case 0:
            // fall back to a full calculation
            iMode = 0;
            // Full calculation needs iMode reset to 0 first, so the full path does not run under a
            // leftover delta mode.
            getElementForFullCalculate();
            break;
        case 1:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-catentry relation map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            // Both a null result and an empty map mean no store carries these catentries. For
            // example, catentries {5, 6} with no store rows end up as purgeCatentryList = [5, 6].
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // The loop walks the keys of the original map while removals go to the clone. Removing
            // from the map being iterated would throw ConcurrentModificationException.
            it = specificStore2CatentryList.keySet().iterator();

            // remove asset store from current update list
            // remove unchanged catentry from store list
            validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();

            while (it.hasNext()) {
                Integer tmpStore = (Integer) it.next();
                // If assetStoreId is null, equals is always false here, so no store is treated as
                // the asset store and no inherit lists are built.
                if (tmpStore.equals(assetStoreId)) {
                    assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);

                    // setup the value for inherit store variables
                    inheritStoreList = storeSharedCatalog;
                    inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
                    // storeSharedCatalog must be non-null here and at the contains check below, or
                    // the loop throws.
                    for (Integer eSiteStoreId : storeSharedCatalog) {
                        inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
                    }

                    // remove from current store-catentry mapping
                    validSpecificStore2ValidCatentry.remove(assetStoreId);
                } else {
                    // drop stores that do not share the catalog
                    if (!storeSharedCatalog.contains(tmpStore))
                        validSpecificStore2ValidCatentry.remove(tmpStore);
                }
            }
            // Only stores that share the catalog and are not the asset store remain. For example,
            // keys {asset, 10, 99} with shared catalog {10, 20} leave [10].
            specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Contracts and currencies are looked up only for stores that survived the filter.
                // When none survive, the maps reset above stay empty.
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            }
            // inheritStoreList is set only when the asset store appeared among the catentry's
            // stores. Otherwise it keeps whatever value it had before this call.
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
                inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
            }

            break;
        case 2:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // specificStoreList and inheritStoreList both point to storeSharedCatalog itself, not
            // to copies.
            specificStoreList = storeSharedCatalog;
            specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);

            specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
            // Currencies are narrowed to currencyList for each store, unlike case 1, which takes
            // every currency of the store.
            specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

            inheritStoreList = storeSharedCatalog;

            assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            // The inherit maps share the same objects as the specific maps, so both sides are
            // priced with identical currencies and contracts.
            inheritStore2CurrencyList = specificStore2CurrencyList;

            // assign the asset store's catentries to every inheriting store
            for (Integer tmpStore : inheritStoreList) {
                inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }

            inheritStore2ContractList = specificStore2ContractList;

            break;
        case 3:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-catentry relation map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            it = specificStore2CatentryList.keySet().iterator();
            // This empty list is replaced below once the filtered key set is known.
            specificStoreList = new ArrayList<Integer>();

            // remove asset store from current update list
            // remove unchanged catentry from store list
            validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();

            while (it.hasNext()) {
                Integer tmpStore = (Integer) it.next();
                if (tmpStore.equals(assetStoreId)) {
                    assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);

                    // setup the value for inherit store variables
                    inheritStoreList = storeSharedCatalog;
                    inheritStore2CatentryList = new HashMap<Integer, List<Long>>();
                    for (Integer eSiteStoreId : storeSharedCatalog) {
                        inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
                    }

                    // remove from current store-catentry mapping
                    validSpecificStore2ValidCatentry.remove(assetStoreId);
                } else {
                    // drop stores that do not share the catalog
                    if (!storeSharedCatalog.contains(tmpStore))
                        validSpecificStore2ValidCatentry.remove(tmpStore);
                }
            }
            // Same filtering as case 1: the asset store is removed and only shared-catalog stores
            // are kept.
            specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                // Currencies here are limited to currencyList, where case 1 uses all of them.
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            }
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Inheriting stores get contracts from getSpecifiedOrValidContractByStore with
                // contractList, so the given contracts take part in the lookup.
                inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
                inheritStore2CurrencyList = getValidCurrencyByStore(inheritStoreList, currencyList);
            }
            break;
        case 4:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            it = specificStore2ContractList.keySet().iterator();

            // keep only the stores that share the catalog
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = (Integer) it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // When no store using the contracts shares the catalog, every shared-catalog store is
            // recalculated and the given contracts are queued for purge.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no matching store, use the shared catalog stores and purge the contracts
                specificStoreList = storeSharedCatalog;
                purgeContractList = contractList;
            }
            specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
            // getCurrencyByStore is given the store list built above, which may be
            // storeSharedCatalog itself.
            specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

            inheritStoreList = storeSharedCatalog;
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // The asset store's catentries are fetched only when there are stores to inherit
                // them.
                assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                inheritStore2CurrencyList = specificStore2CurrencyList;

                for (Integer tmpStore : inheritStoreList) {
                    inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                }
                // Inheriting stores reuse the specific store-to-contract map, including stores
                // whose contracts were queued for purge.
                inheritStore2ContractList = specificStore2ContractList;
            }

            break;
        case 5:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            //phase 1. build up the store-price map
            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            // Returning early here leaves specificStore2ContractList as the empty map created
            // above.
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            it = specificStore2ContractList.keySet().iterator();

            // get the current store-contract relationship
            specificStoreList = new ArrayList<Integer>(specificStore2ContractList.keySet());

            // specificStoreList comes from a new ArrayList and is never null here; only the size
            // test matters.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no store uses these contracts, so they are purged
                purgeContractList = contractList;

                // In this branch the stores come from the catentry relation instead of the
                // contracts.
                it = specificStore2CatentryList.keySet().iterator();
                specificStoreList = new ArrayList<Integer>();
                while (it.hasNext()) {
                    Integer tmpStore = (Integer) it.next();
                    // The asset store is removed from the map being iterated, which is allowed
                    // only because the loop breaks right after. Stores added before the break are
                    // dropped, since specificStoreList is then replaced by storeSharedCatalog.
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        // remove asset store from current update list
                        specificStore2CatentryList.remove(tmpStore);
                        // add shared catalog store
                        specificStoreList = storeSharedCatalog;
                        break;
                    } else
                        specificStoreList.add(tmpStore);
                }
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            } else {
                // Every store that uses the contracts is given the whole catentryList, which
                // replaces any entry the catentry lookup had put there.
                Iterator<Integer> storeIt = specificStoreList.iterator();
                while (storeIt.hasNext()) {
                    specificStore2CatentryList.put(storeIt.next(), catentryList);
                }
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
            }

            // inheritStoreList is set only in the branch above that found the asset store.
            // Otherwise it keeps its previous value.
            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                for (Integer tmpStore : inheritStoreList) {
                    // Inheriting stores get the changed catentries themselves, not the asset
                    // store's full catentry list.
                    inheritStore2CatentryList.put(tmpStore, catentryList);
                }
                inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
                inheritStore2ContractList = specificStore2ContractList;
            }

            break;
        case 6:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get store-contract relationship
            specificStore2ContractList = getStoreByContract(contractList);
            // This value is overwritten further down by specificStoreList.
            inheritStoreList = storeSharedCatalog;

            it = specificStore2ContractList.keySet().iterator();
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = (Integer) it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // The same fallback as case 4, but currencies are limited to currencyList.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // no matching store, use the shared catalog stores and purge the contracts
                purgeContractList = contractList;
                specificStoreList = storeSharedCatalog;
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            } else {
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
            }

            // Inheriting stores are the specific stores themselves. The asset store's catentries
            // are added to each of them alongside their own.
            inheritStoreList = specificStoreList;
            assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
            inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

            for (Integer tmpStore : inheritStoreList) {
                inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
            }
            // The map comes from getStoreByContract, so it covers every store using the contracts,
            // including stores outside the shared catalog.
            inheritStore2ContractList = specificStore2ContractList;
            break;
        case 7:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            // The contract and inherit maps are created only after the early purge exit. If that
            // exit is taken, they keep their values from before this call.
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();

            // get store-catentry relation
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // get the relationship of store-contract
            specificStore2ContractList = getStoreByContract(contractList);
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // keep only the stores that share the catalog
            it = specificStore2ContractList.keySet().iterator();
            specificStoreList = new ArrayList<Integer>();
            while (it.hasNext()) {
                Integer tmpStore = (Integer) it.next();
                if (storeSharedCatalog.contains(tmpStore))
                    specificStoreList.add(tmpStore);
            }

            // The fallback mirrors case 5. Removing from the map under iteration is allowed only
            // because of the break that follows.
            if (specificStoreList == null || specificStoreList.size() == 0) {
                specificStoreList = new ArrayList<Integer>();
                purgeContractList = contractList;

                it = specificStore2CatentryList.keySet().iterator();
                while (it.hasNext()) {
                    Integer tmpStore = (Integer) it.next();
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        // remove asset store from current update list
                        specificStore2CatentryList.remove(tmpStore);
                        // add shared catalog store
                        specificStoreList = storeSharedCatalog;
                        break;
                    } else
                        specificStoreList.add(tmpStore);
                }
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
            } else {
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                // The returned iterator is not used.
                specificStoreList.iterator();

                // if the asset store is related to the catentries, hand it over to the inheriting stores
                it = specificStore2CatentryList.keySet().iterator();
                while (it.hasNext()) {
                    Integer tmpStore = (Integer) it.next();
                    if (tmpStore.equals(assetStoreId)) {
                        inheritStoreList = storeSharedCatalog;
                        specificStore2CatentryList.remove(tmpStore);
                        break;
                    }
                }
            }

            if (inheritStoreList == null || inheritStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                Iterator<Integer> eSiteStoreIt = inheritStoreList.iterator();
                while (eSiteStoreIt.hasNext()) {
                    inheritStore2CatentryList.put(eSiteStoreIt.next(), catentryList);
                }
                // Currencies for inheriting stores are looked up with specificStoreList, not
                // inheritStoreList.
                inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                inheritStore2ContractList = specificStore2ContractList;
            }
            break;
        case 8:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // get specific store map, and then remove asset store
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // From here on specificStoreList holds only the stores accepted by
            // validateSpecificStore, and the checks below handle a null or empty result.
            specificStoreList = validateSpecificStore(specificStoreList);

            // phase 2. nested build up of the store-loop price map
            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                // Inheritance is nested inside the non-empty branch, so it is skipped when no
                // specific store is valid.
                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    inheritStore2CurrencyList = specificStore2CurrencyList;

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 9:
            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();

            // This reads the list passed in, before it is validated further down.
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // This exit comes after the inherit maps are reset, so on purge they are empty rather
            // than stale.
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        // Every inheriting store gets the changed catentries as the same shared
                        // list object.
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 10:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // Evaluated before validation so that the asset store is still visible in the list
            // passed in.
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                // Specific stores get currencies filtered by currencyList, and the inheriting
                // stores reuse that map.
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;

                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 11:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            // The purge exit comes before the inherit list is decided, so inheritStoreList keeps
            // its earlier value in that case.
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);


                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 12:
            // inheritStoreList is cleared first, but it is always reassigned a few lines below.
            inheritStoreList = null;

            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Contracts are taken through getSpecifiedOrValidContractByStore with
                // contractList, where cases 8 to 11 use every contract of the store.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 13:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();

            // The inherit list is fixed before the catentry lookup, so it is set even when the
            // purge exit below is taken.
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;

            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // filter catentry out of the list which are not affected by modification
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Specified-contract lookup combined with all currencies of each store.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 14:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Both contracts and currencies are narrowed to the given lists, contractList and
                // currencyList.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
                specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);

                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        case 15:
            // initial what is required
            specificStore2CatentryList = new HashMap<Integer, List<Long>>();
            specificStore2CurrencyList = new HashMap<Integer, List<String>>();
            specificStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CurrencyList = new HashMap<Integer, List<String>>();
            inheritStore2ContractList = new HashMap<Integer, List<Long>>();
            inheritStore2CatentryList = new HashMap<Integer, List<Long>>();

            // Decided before the catentry lookup and before validation, for the same reason as in
            // case 13.
            if (assetStoreId != null && specificStoreList.contains(assetStoreId))
                inheritStoreList = storeSharedCatalog;
            else
                inheritStoreList = specificStoreList;
            // prepare catentry-store mapping, filter the changed catentry out of the list
            specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
            if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
                // no store relation found, the catentries are to be purged
                this.purgeCatentryList = catentryList;
                break;
            }

            // keep only the valid specific stores
            specificStoreList = validateSpecificStore(specificStoreList);

            if (specificStoreList == null || specificStoreList.size() == 0) {
                // if the result after filtering is empty,  just bypass
            } else {
                // Same narrowing as case 14, applied to the changed catentries instead of the
                // whole store catalog.
                specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
                specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

                // if the asset store included into catentry, remove it
                if (specificStore2CatentryList.containsKey(assetStoreId))
                    specificStore2CatentryList.remove(assetStoreId);

                if (inheritStoreList == null || inheritStoreList.size() == 0) {
                    // if the result after filtering is empty,  just bypass
                } else {
                    for (Integer tmpStore : inheritStoreList) {
                        inheritStore2CatentryList.put(tmpStore, catentryList);
                    }
                    inheritStore2CurrencyList = specificStore2CurrencyList;
                    inheritStore2ContractList = specificStore2ContractList;
                }
            }
            break;
        // Any other flag changes nothing, not even iMode.
        default:
            break;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
