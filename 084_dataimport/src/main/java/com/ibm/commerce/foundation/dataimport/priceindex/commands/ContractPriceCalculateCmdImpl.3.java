package com.ibm.commerce.foundation.dataimport.priceindex.commands;
import com.ibm.commerce.command.ControllerCommandImpl;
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

/**
 * Controller command that prepares the per-store contract, currency and catentry inputs for the
 * contract price index calculation.
 */
public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {
	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);
	/**
	 * Set to 0 only on the full-update path and not changed elsewhere in this method.
	 */
	private int iMode = 0;
	
	//user's input
	private List<Long> contractList = null;
	private List<String> currencyList = null;
	private List<Long> catentryList = null;
	
	/**
	 * A list of store IDs in the asset store groups.
	 */
	private List<Integer> storeSharedCatalog = null;
	
	//Use to purge index
	List<Long> purgeCatentryList = null;
	/**
	 * These stay null unless a lookup finds nothing. They are then set to the caller's list
	 * itself, not a copy.
	 */
	List<Long> purgeContractList = null;
	
	//asset store
	private Integer assetStoreId = null;
	
	/**
	 * A list of specific stores.
	 */
	private List<Integer> specificStoreList = null;
	
	//All need to calculate specific/inherit store/contract/currency/catEntry
	private HashMap<Integer , List<Long>> specificStore2ContractList = null;
	private HashMap<Integer , List<String>> specificStore2CurrencyList = null;
	private HashMap<Integer , List<Long>> specificStore2CatentryList = null;
	/**
	 * Stores that take the asset store's catalog entries. The catentry lists in the inherit maps
	 * below may be one shared instance for every key.
	 */
	private List<Integer> inheritStoreList = null;
	private HashMap<Integer , List<Long>> inheritStore2CatentryList = null;
	private HashMap<Integer , List<Long>> inheritStore2ContractList = null;
	private HashMap<Integer , List<String>> inheritStore2CurrencyList = null;
	
	/**
	 * Branch selector for getElementForDeltaCalculate. The case labels work as bit flags: 1 =
	 * catentry, 2 = currency, 4 = contract, 8 = store, and a sum combines them. For example, 13 =
	 * 8 + 4 + 1 means store + contract + catentry, and 0 means a full update.
	 */
	int finalFlag = 0;
	
	/**
	 * Resolves, for the update kind in finalFlag, which stores are priced directly (specific) and
	 * which take the asset store's catentries (inherit), each with catentries, contracts and
	 * currencies. When a catentry or contract lookup finds nothing, the input list goes into
	 * purgeCatentryList or purgeContractList instead. mCId is used only for the catentry-to-store
	 * lookup, and lookup exceptions propagate to the caller.
	 */
	private void getElementForDeltaCalculate(Long mCId)
			throws RemoteException, NamingException, CreateException {
		final String METHODNAME = "getElementForDeltaCalculate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		
		Iterator<Integer> it = null;
		List<Long> assetStoreCatentryList = null;
		List<Integer> validSpecificStoreList = null;
		HashMap<Integer , List<Long>> validSpecificStore2ValidCatentry = null;
		
		// A finalFlag outside 0 to 15 matches no case, so every field keeps its previous value.
		switch (finalFlag){
			/*************************************Full index update**********************************/
			//0 : Full Update
			case 0:
				iMode = 0;
				// A full update fills the fields in getElementForFullCalculate and skips the delta
				// selection below.
				getElementForFullCalculate();
				break;
			
			
			/*************************************Delta update**********************************/
			//1:inputStore + Catentry
			case 1:
				// Fresh maps are created so that a branch that fills nothing leaves empty maps
				// rather than results from an earlier call.
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
				
				// When no store carries these catentries, they are only queued for purge and no
				// price maps are filled.
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					
					/**
					 * Calculate price as specific store for stores.
					 */
					it = specificStore2CatentryList.keySet().iterator(); 			
					// The removals go into a shallow copy so the keySet iterator of the original
					// map stays valid. The catentry lists are shared between both maps.
					validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();
					
					while(it.hasNext()){
						Integer tmpStore = it.next();
						
						/*
						 * Calculate price as inherit catalog store or master catalog for asset store and other stores that inherit from asset store.
						 */
						if (tmpStore.equals(assetStoreId)){
							// Calculate price as master catalog for asset store
							assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
							
							// Calculate price as contract for other stores that inherit from the asset store. 
							inheritStoreList  = storeSharedCatalog;
							inheritStore2CatentryList = new HashMap<>();
							for (Integer eSiteStoreId : storeSharedCatalog) {
								// Every shared-catalog store maps to the same List instance, so a
								// change to one entry's list shows up under every store.
								inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
							}
							// The asset store is priced through the inherit maps, so it must not
							// also stay among the specific stores.
							validSpecificStore2ValidCatentry.remove(assetStoreId);
							continue;
						}
						
						// Only stores in the asset store group are kept. Catentry stores outside
						// it are dropped without a purge.
						if (!storeSharedCatalog.contains(tmpStore)) {
							validSpecificStore2ValidCatentry.remove(tmpStore);
						}
					}
					
					specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					}
					
					// inheritStoreList is only assigned when the asset store was among the
					// catentry stores. Otherwise it keeps whatever value the field already had.
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						inheritStore2ContractList = PriceCalculatingHelper.getContractByStore(inheritStoreList);
						inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
					}
				}
				break;
			
			//2:inputStore + Currency
			case 2:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				// Both fields now point to the same list object.
				specificStoreList = storeSharedCatalog;
				specificStore2ContractList = PriceCalculatingHelper.getContractByStore(storeSharedCatalog);
				specificStore2CatentryList = getStoreSpecificCatentryByStore(storeSharedCatalog);
				specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				
				inheritStoreList = storeSharedCatalog;
				assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
				// The inherit and specific maps are the same instance, so a later change to one is
				// visible through the other.
				inheritStore2CurrencyList = specificStore2CurrencyList;
				for (Integer tmpStore : inheritStoreList) {
					inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				}				
				inheritStore2ContractList = specificStore2ContractList;
				
				break;
				
			//3:inputStore + Currency + Catentry
			case 3:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					
					it = specificStore2CatentryList.keySet().iterator(); 
					specificStoreList = new ArrayList<Integer>();			
					validSpecificStore2ValidCatentry = (HashMap<Integer, List<Long>>) specificStore2CatentryList.clone();
					
					while(it.hasNext()){
						Integer tmpStore = it.next();
						
						/*
						 * Calculate price as inherit catalog store or master catalog
						 */
						if (tmpStore.equals(assetStoreId)){
							assetStoreCatentryList = specificStore2CatentryList.get(assetStoreId);
							inheritStoreList  = storeSharedCatalog;
							inheritStore2CatentryList = new HashMap<>();
							for (Integer eSiteStoreId : storeSharedCatalog) {
								inheritStore2CatentryList.put(eSiteStoreId, assetStoreCatentryList);
							}
							validSpecificStore2ValidCatentry.remove(assetStoreId);
							continue;
						}
						
						if (!storeSharedCatalog.contains(tmpStore)) {
							validSpecificStore2ValidCatentry.remove(tmpStore);
						}
					}
					
					specificStoreList = new ArrayList<Integer>(validSpecificStore2ValidCatentry.keySet());
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						inheritStore2ContractList = getSpecifiedOrValidContractByStore(inheritStoreList, contractList);
						inheritStore2CurrencyList = getValidCurrencyByStore(inheritStoreList, currencyList);
					}
				}
				
				break;
				
			//4:inputStore + Contract	
			case 4:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2ContractList = getStoreByContract(contractList);
				
				// Contract stores outside the asset store group are ignored.
				it = specificStore2ContractList.keySet().iterator();
				specificStoreList = new ArrayList<Integer>();	
				while(it.hasNext()){
					Integer tmpStore = it.next();
					if (storeSharedCatalog.contains(tmpStore)) {
						specificStoreList.add(tmpStore);
					}
				}
				
				// specificStoreList cannot be null here; only empty means no contract store was in
				// the group. The contracts are queued for purge, but prices are still built for
				// every shared-catalog store.
				if (specificStoreList == null || specificStoreList.size() == 0){
					purgeContractList = contractList;
					
					//get all store list
					specificStoreList = storeSharedCatalog;
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);
				} else {
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
				}
				
				inheritStoreList = storeSharedCatalog;
				if (inheritStoreList!=null && inheritStoreList.size()!= 0){
					assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
					// Shared map instance, as in case 2: the inherit and specific maps are one
					// object.
					inheritStore2CurrencyList = specificStore2CurrencyList;
					for (Integer tmpStore : inheritStoreList) {
						inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
					}				
					inheritStore2ContractList = specificStore2ContractList;
				}
				
				break;
				
			//5:inputStore + CatEntry + Contract
			case 5:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);

				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStore2ContractList = getStoreByContract(contractList);
					
					it = specificStore2ContractList.keySet().iterator();
					// Unlike the other contract cases, the stores returned for the contracts are
					// used as they are, without filtering against storeSharedCatalog.
					specificStoreList = new ArrayList<>(specificStore2ContractList.keySet());
					if (specificStoreList == null || specificStoreList.size() == 0) {
						purgeContractList = contractList;
						
						//continue purge catentry for the stores found by catentry
						it = specificStore2CatentryList.keySet().iterator();
						specificStoreList = new ArrayList<>();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								// Removing from the map whose keySet is being iterated is only
								// legal because the loop breaks right after. Calling it.next()
								// again would throw ConcurrentModificationException.
								specificStore2CatentryList.remove(tmpStore);
								
								// This list is now storeSharedCatalog itself, not a copy, and any
								// stores collected before the asset store was reached are dropped.
								// The break below also keeps the add in the else branch from ever
								// writing into storeSharedCatalog.
								specificStoreList = storeSharedCatalog;
								
								break;
							} else {
								specificStoreList.add(tmpStore);
							}
						}
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					} else {
						for (Integer tmpStore : specificStoreList) {
							// Each contract store gets the whole input catentry list as one shared
							// instance, replacing what the catentry lookup found for that store.
							specificStore2CatentryList.put(tmpStore, catentryList);
						}
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0){
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, catentryList);
						}
						inheritStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(inheritStoreList);
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			//6:inputStor + CurrencyContract
			case 6:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				specificStore2ContractList = getStoreByContract(contractList);

				inheritStoreList = storeSharedCatalog;
				it = specificStore2ContractList.keySet().iterator();
				specificStoreList = new ArrayList<Integer>();	
				while(it.hasNext()){
					Integer tmpStore = it.next();
					if (storeSharedCatalog.contains(tmpStore)) {
						specificStoreList.add(tmpStore);
					}
				}
				
				if (specificStoreList == null || specificStoreList.size() == 0){
					purgeContractList = contractList;
					
					specificStoreList = storeSharedCatalog;
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				} else {
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
				}

				// This replaces the storeSharedCatalog assignment above. The inherit stores are
				// the contract stores, or all shared-catalog stores when none matched.
				inheritStoreList = specificStoreList;
				assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
				inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
				
				for (Integer tmpStore : inheritStoreList) {
					inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
				}				
				inheritStore2ContractList = specificStore2ContractList;
				
				break;
				
			//7:inputStore + CurrencyCatEntryContract
			case 7:
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2CatentryList = getStoreByCatentry(catentryList, mCId);

				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStore2ContractList = getStoreByContract(contractList);
					inheritStore2CurrencyList = new HashMap();
					inheritStore2ContractList = new HashMap();
					inheritStore2CatentryList = new HashMap();
					
					it = specificStore2ContractList.keySet().iterator();
					specificStoreList = new ArrayList<Integer>();	
					while(it.hasNext()){
						Integer tmpStore = it.next();
						if (storeSharedCatalog.contains(tmpStore)) {
							specificStoreList.add(tmpStore);
						}
					}
					
					if (specificStoreList == null || specificStoreList.size() == 0) {
						specificStoreList = new ArrayList<Integer>();
						purgeContractList = contractList;
						
						//continue purge catentry for the stores found by catentry
						it = specificStore2CatentryList.keySet().iterator();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								// Same rule as above: the break right after the remove keeps the
								// iterator from being advanced over a changed map.
								specificStore2CatentryList.remove(tmpStore);
								
								specificStoreList = storeSharedCatalog;
								break;
							} else {
								specificStoreList.add(tmpStore);
							}
						}
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					} else {
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
						
						//if the catentry stores contain the asset store,
						// remove it from specificStore2CatentryList
						it = specificStore2CatentryList.keySet().iterator();
						while(it.hasNext()){
							Integer tmpStore = it.next();
							if (tmpStore.equals(assetStoreId)){
								inheritStoreList = storeSharedCatalog;
								// The break after the remove is required here too. Only the asset
								// store is taken out, and the other stores stay in the catentry
								// map.
								specificStore2CatentryList.remove(tmpStore);
								break;
							}
						}
					}
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0){
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, catentryList);
						}
						inheritStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			/*************************************Business Objects Update**********************************/
			//8:Store
			case  8: 
				specificStore2CatentryList = new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				// This must run before validateSpecificStore replaces specificStoreList, because
				// the inherit decision uses the caller's list. In cases 8 to 15 specificStoreList
				// must be non-null here, or contains throws a NullPointerException.
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				// When the asset store is not in the input, inheritStoreList still refers to the
				// list passed in, not the validated one.
				specificStoreList = validateSpecificStore(specificStoreList);
				
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);; 
					specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);; 
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);; 
					
					//calculate for non-master stores, copy price from master store
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						// get master catalog catentry under master catalog store
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						// The inherit stores reuse the specific stores' currency and contract maps
						// as the same instances.
						inheritStore2CurrencyList = specificStore2CurrencyList;
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}				
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
			
			//9:Store + Catentry
			case 9:
				specificStore2CatentryList =getStoreByCatentry(catentryList, mCId);
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				
				// In the catentry cases the inherit stores get the input catentry list itself, not
				// the asset store's catentries.
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
					
					if(specificStoreList != null && specificStoreList.size() != 0) {	
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
						specificStore2CurrencyList = PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
						
						// The asset store's catentries leave the specific map because its prices
						// reach the other stores through the inherit maps.
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						//calculate for non-master stores, copy price from master store
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}
				break;
	
			//10:Store + Currency
			case 10:
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){					
					specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					
					//calculate for non-master stores, copy price from master store
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						// get master catalog catentry under master catalog store
						assetStoreCatentryList =  getAssetStoreCatentry(assetStoreId);
						
						/**
						 * Calculate price as inherit catalog store.
						 */
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}				
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
				}
				break;
				
			//11:Store + Currency + Catentry
			case 11: 
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					
					if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
						inheritStoreList = storeSharedCatalog;
					} else {
						inheritStoreList = specificStoreList;
					}
					specificStoreList = validateSpecificStore(specificStoreList);
					
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList = PriceCalculatingHelper.getContractByStore(specificStoreList);;
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);;
						
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}
				break;
				
			//12:Store + Contract
			case 12:		
				inheritStoreList = null;
				
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
					specificStore2CurrencyList =  PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
					specificStore2CatentryList =  getStoreSpecificCatentryByStore(specificStoreList);
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}							
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
					
				}				
				break;
				
			//13:Store + CatEntry + Contract
			case 13:
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
				
					if (specificStoreList != null && specificStoreList.size()!=0){
						specificStore2ContractList =  getSpecifiedOrValidContractByStore(specificStoreList, contractList);
						specificStore2CurrencyList =  PriceCalculatingHelper.getCurrencyByStore(specificStoreList);;
						
						//calculate for non-master stores
						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}
					}					
				}			
				break;
				
			//14:Store + Currency + Contract
			case 14:
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStoreList = validateSpecificStore(specificStoreList);
				
				if (specificStoreList != null && specificStoreList.size()!=0){
					specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
					specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);
					specificStore2CatentryList = getStoreSpecificCatentryByStore(specificStoreList);
					
					if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
						assetStoreCatentryList = getAssetStoreCatentry(assetStoreId);
						
						for (Integer tmpStore : inheritStoreList) {
							inheritStore2CatentryList.put(tmpStore, assetStoreCatentryList);
						}							
						inheritStore2CurrencyList = specificStore2CurrencyList;
						inheritStore2ContractList = specificStore2ContractList;
					}
					
					
				}	
				break;
				
			//15:Store + Currency + CatEntry + Contract
			case 15:
				specificStore2CatentryList =  new HashMap();
				specificStore2CurrencyList =  new HashMap();
				specificStore2ContractList =  new HashMap();
				inheritStore2CurrencyList = new HashMap();
				inheritStore2ContractList = new HashMap();
				inheritStore2CatentryList = new HashMap();
				
				if (assetStoreId != null && specificStoreList.contains(assetStoreId)){
					inheritStoreList = storeSharedCatalog;
				} else {
					inheritStoreList = specificStoreList;
				}
				
				specificStore2CatentryList =  getStoreByCatentry(catentryList, mCId);
				//Need to purge if can't find price
				
				if (specificStore2CatentryList == null || specificStore2CatentryList.size() == 0) {
					purgeCatentryList = catentryList;
				} else {
					specificStoreList = validateSpecificStore(specificStoreList);
					if (specificStoreList != null &&  specificStoreList.size()!= 0) {
						specificStore2ContractList = getSpecifiedOrValidContractByStore(specificStoreList, contractList);
						specificStore2CurrencyList = getValidCurrencyByStore(specificStoreList, currencyList);

						if(specificStore2CatentryList.containsKey(assetStoreId))
							specificStore2CatentryList.remove(assetStoreId);
						
						if (inheritStoreList!=null && inheritStoreList.size()!= 0) {
							for (Integer tmpStore : inheritStoreList) {
								inheritStore2CatentryList.put(tmpStore, catentryList);
							}
							
							inheritStore2CurrencyList = specificStore2CurrencyList;
							inheritStore2ContractList = specificStore2ContractList;
						}						
					}
				}			
				
				break;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	} 
}
