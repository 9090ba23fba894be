/*
 * Keeps trading agreement access beans in a concurrent map keyed by the numeric trading id. Each
 * agreement is read on its first find through a new TradingAgreementCopy whose copy helper is
 * refreshed. An id with no agreement returns null and is not stored, so it is read again on every
 * lookup. initialize and refresh both empty the map, and findAll applies find to each id in turn.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.ras.ECTrace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.FinderException;

/**
 * The registry of the trading agreements (contracts): each one is read once through its access
 * bean, on its first lookup, and kept until the registry is refreshed. An agreement that does not
 * exist is looked up again the next time.
 */
public class TradingAgreementRegistry implements Registry {

   private static final String CLASSNAME = TradingAgreementRegistry.class.getName();

   /**
    * Created when the class loads; every caller shares this one instance and its map.
    */
   private static final TradingAgreementRegistry singleton = new TradingAgreementRegistry();

   /** The agreements read so far, by trading id. */
   private final Map iAgreementsById = new ConcurrentHashMap();

   /**
    * @return the trading agreement registry
    */
   public static TradingAgreementRegistry singleton() {
      return singleton;
   }

   /** Starts with no agreements; they are read on their first lookup. */
   public void initialize() throws Exception {
      ECTrace.entry(0L, CLASSNAME, "initialize");
      iAgreementsById.clear();
      ECTrace.exit(0L, CLASSNAME, "initialize");
   }

   /** Forgets the agreements read so far, so the next lookups read them again. */
   public void refresh() throws Exception {
      ECTrace.entry(0L, CLASSNAME, "refresh");
      iAgreementsById.clear();
      ECTrace.exit(0L, CLASSNAME, "refresh");
   }

   /**
    * Finds a trading agreement by its id.
    * @param tradingId the trading id
    * @return the agreement, or null if there is no such agreement
    * @exception Exception if the agreement cannot be read
    */
   public TradingAgreementAccessBean find(String tradingId) throws Exception {
      final String METHODNAME = "find(String)";
      if (tradingId == null) {
         return null;
      }
      // The map key is the parsed Long, so "0012" and "12" share one entry. A non-numeric id such
      // as "abc" makes Long.valueOf throw NumberFormatException, which leaves through the declared
      // Exception.
      Long key = Long.valueOf(tradingId);
      TradingAgreementAccessBean agreement = (TradingAgreementAccessBean) iAgreementsById.get(key);
      // Two threads missing the same id at once both read it and the later put replaces the
      // earlier one; only the read is repeated, and the map stays consistent.
      if (agreement == null) {
         agreement = new TradingAgreementCopy();
         agreement.setInitKey_tradingId(key);
         try {
            // This loads the agreement's fields; a FinderException here is taken to mean the id
            // has no agreement.
            agreement.refreshCopyHelper();
         } catch (FinderException e) {
            ECTrace.trace(0L, CLASSNAME, METHODNAME, "trading agreement " + tradingId + " not found");
            // Nothing is put in the map, so an agreement created later under this id is found by
            // the next lookup.
            return null;
         }
         iAgreementsById.put(key, agreement);
      }
      return agreement;
   }

   /**
    * Finds the trading agreements of the ids.
    * @param tradingIds the trading ids
    * @return the agreements, one for each id in the same order; null where there is no agreement
    * @exception Exception if an agreement cannot be read
    */
   public TradingAgreementAccessBean[] findAll(String[] tradingIds) throws Exception {
      if (tradingIds == null) {
         return null;
      }
      // The result has one slot per id; a null or unknown id leaves null in its slot, and an empty
      // array gives an empty result.
      TradingAgreementAccessBean[] agreements = new TradingAgreementAccessBean[tradingIds.length];
      for (int i = 0; i < tradingIds.length; i++) {
         agreements[i] = find(tradingIds[i]);
      }
      return agreements;
   }
}
