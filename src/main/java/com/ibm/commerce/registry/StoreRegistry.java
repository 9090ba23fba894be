package com.ibm.commerce.registry;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.FinderException;

/**
 * The registry of the stores: each store is read once through its access bean, on its first
 * lookup, and kept as a StoreCopy until the registry is refreshed. A store that does not exist
 * is looked up again the next time.
 */
public class StoreRegistry implements Registry {

   private static final String CLASSNAME = StoreRegistry.class.getName();

   private static final StoreRegistry singleton = new StoreRegistry();

   /** The stores read so far, by store id. */
   private final Map iStoresById = new ConcurrentHashMap();

   /** The store ids read so far, by owner distinguished name and store identifier. */
   private final Map iStoreIdsByName = new ConcurrentHashMap();

   /**
    * @return the store registry
    */
   public static StoreRegistry singleton() {
      return singleton;
   }

   /** Starts with no stores; they are read on their first lookup. */
   public void initialize() throws Exception {
      ECTrace.entry(0L, CLASSNAME, "initialize");
      clear();
      ECTrace.exit(0L, CLASSNAME, "initialize");
   }

   /** Forgets the stores read so far, so the next lookups read them again. */
   public void refresh() throws Exception {
      ECTrace.entry(0L, CLASSNAME, "refresh");
      clear();
      ECTrace.exit(0L, CLASSNAME, "refresh");
   }

   private void clear() {
      iStoresById.clear();
      iStoreIdsByName.clear();
   }

   /**
    * Finds a store by its id.
    * @param storeId the store id
    * @return the store, or null if there is no such store or it cannot be read
    */
   public StoreAccessBean find(Integer storeId) {
      final String METHODNAME = "find(Integer)";
      if (storeId == null) {
         return null;
      }
      StoreCopy store = (StoreCopy) iStoresById.get(storeId);
      if (store == null) {
         store = new StoreCopy(storeId);
         try {
            store.refreshCopyHelper();
         } catch (FinderException e) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "store " + storeId + " not found");
            return null;
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
            return null;
         }
         iStoresById.put(storeId, store);
      }
      return store;
   }

   /**
    * Finds a store by its id; the same as find(Integer).
    * @param storeId the store id
    * @return the store, or null if there is no such store or it cannot be read
    */
   public StoreAccessBean getStore(Integer storeId) {
      return find(storeId);
   }

   /**
    * Finds a store by the distinguished name of its owner and its identifier.
    * @param ownerDN the distinguished name of the organization that owns the store
    * @param identifier the store identifier
    * @return the store, or null if the owner has no store of that identifier
    */
   public StoreCopy find(String ownerDN, String identifier) {
      final String METHODNAME = "find(String, String)";
      if (ownerDN == null || identifier == null) {
         return null;
      }
      String key = ownerDN + "\n" + identifier;
      Integer storeId = (Integer) iStoreIdsByName.get(key);
      if (storeId == null) {
         try {
            Enumeration stores = new StoreAccessBean().findByDistinguishedName(ownerDN);
            while (storeId == null && stores.hasMoreElements()) {
               StoreAccessBean store = (StoreAccessBean) stores.nextElement();
               if (identifier.equals(store.getIdentifier())) {
                  storeId = store.getStoreEntityIdInEJBType();
               }
            }
         } catch (FinderException e) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "no stores of " + ownerDN);
         } catch (Exception e) {
            ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
         }
         if (storeId == null) {
            return null;
         }
         iStoreIdsByName.put(key, storeId);
      }
      return (StoreCopy) find(storeId);
   }
}
