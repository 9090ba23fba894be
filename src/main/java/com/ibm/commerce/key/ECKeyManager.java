/*
 * Allocates table primary keys from blocks reserved in the KEYS table and keeps one block per
 * table in memory. getNextKey serves keys from the cached block and calls reserveBlock only when
 * that block is missing or used up. reserveBlock moves the counter with a conditional update and
 * retries until the update wins. The shared instance is a Local, whose int variant is declared
 * without RemoteException.
 */
package com.ibm.commerce.key;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Hands out the primary keys of the tables. The KEYS table holds, per table, the last key
 * reserved (COUNTER), how many keys are reserved at a time (PREFETCHSIZE) and the range the keys
 * stay in (LOWERBOUND, UPPERBOUND). The key manager reserves a block of keys by moving the
 * counter on, and hands the keys of the block out one by one; past the upper bound the keys start
 * again just above the lower bound.
 */
public class ECKeyManager {

   /**
    * Class name passed to ECTrace to identify this class in trace output.
    */
   private static final String CLASSNAME = ECKeyManager.class.getName();

   private static final String SELECT_KEY = "SELECT COUNTER, PREFETCHSIZE, LOWERBOUND, UPPERBOUND FROM KEYS WHERE TABLENAME = ?";

   /**
    * The old counter in the WHERE clause makes this a compare-and-set: if the row's counter
    * changed after the select, no row matches.
    */
   private static final String UPDATE_KEY = "UPDATE KEYS SET COUNTER = ? WHERE TABLENAME = ? AND COUNTER = ?";

   /**
    * The one manager singleton() hands out; every caller of it shares its cached blocks.
    */
   private static final Local SINGLETON = new Local();

   /** Per table name: the next key to hand out and the last key of the reserved block. */
   private final Map blocks = new HashMap();

   /**
    * Package-private, so only this package, Local included, can create managers.
    */
   ECKeyManager() {
   }

   /**
    * The key manager of this server. Held as an ECKeyManager, its key methods declare
    * RemoteException, as for a remote key manager; called on the server's own manager, which
    * reserves its keys locally, getNextKeyAsInt throws no RemoteException.
    */
   public static final class Local extends ECKeyManager {

      Local() {
      }

      /**
       * Narrows the key the same way as the inherited method, but callers of singleton() need not
       * catch RemoteException.
       */
      public Integer getNextKeyAsInt(String tableName) throws CreateKeyException {
         return Integer.valueOf(getNextKey(tableName).intValue());
      }
   }

   public static Local singleton() {
      return SINGLETON;
   }

   /** The next key of the table (the table's name as in KEYS.TABLENAME). */
   public synchronized Long getNextKey(String tableName) throws CreateKeyException {
      // Synchronized so that two threads on one manager never take the same key or reserve blocks
      // for a table at the same time.
      long[] block = (long[]) blocks.get(tableName);
      // A block is used up once its next key passes its last key: block {101, 150} after handing
      // out 150 holds {151, 150}, so the next call reserves a new block.
      if (block == null || block[0] > block[1]) {
         block = reserveBlock(tableName);
         blocks.put(tableName, block);
      }
      // block[0] is the next key and block[1] the last reserved key; the array is changed in
      // place, so the map entry stays current without a second put.
      long key = block[0];
      block[0] = key + 1;
      return Long.valueOf(key);
   }

   public Long getNextKeyAsLong(String tableName) throws CreateKeyException, RemoteException {
      return getNextKey(tableName);
   }

   /**
    * intValue keeps only the low 32 bits, so a key above Integer.MAX_VALUE comes back as a
    * different, possibly negative, int.
    */
   public Integer getNextKeyAsInt(String tableName) throws CreateKeyException, RemoteException {
      return Integer.valueOf(getNextKey(tableName).intValue());
   }

   /**
    * Moves the table's counter on by one block on a connection of its own and gives the block:
    * the first and the last key. The update only succeeds when the counter is still the one read,
    * so two servers never reserve the same block.
    */
   private long[] reserveBlock(String tableName) throws CreateKeyException {
      final String METHODNAME = "reserveBlock";
      try {
         // The finally below closes this connection on every path, including a thrown
         // CreateKeyException.
         Connection connection = BaseJDBCHelper.getDataSource().getConnection();
         try {
            // Each pass rereads the counter, so a lost race is retried with the value the other
            // process left.
            while (true) {
               long counter;
               long prefetchSize;
               long lowerBound;
               long upperBound;
               PreparedStatement select = connection.prepareStatement(SELECT_KEY);
               try {
                  select.setString(1, tableName);
                  ResultSet resultSet = select.executeQuery();
                  // A table with no KEYS row cannot get keys at all; the exception leaves through
                  // both finally blocks, closing the statement and the connection.
                  if (!resultSet.next()) {
                     throw new CreateKeyException("no KEYS row for table " + tableName);
                  }
                  counter = resultSet.getLong(1);
                  prefetchSize = resultSet.getLong(2);
                  lowerBound = resultSet.getLong(3);
                  upperBound = resultSet.getLong(4);
                  resultSet.close();
               } finally {
                  select.close();
               }
               // Counter 100 with prefetch 50 gives keys 101 to 150 and stores 150. If 150 is
               // above the upper bound, the block restarts after the lower bound: lower bound 0
               // gives keys 1 to 50 and stores 50.
               long newCounter = counter + prefetchSize;
               long first = counter + 1;
               if (newCounter > upperBound) {
                  newCounter = lowerBound + prefetchSize;
                  first = newCounter - prefetchSize + 1;
               }
               PreparedStatement update = connection.prepareStatement(UPDATE_KEY);
               int updated;
               try {
                  update.setLong(1, newCounter);
                  update.setString(2, tableName);
                  // The counter read above is the expected old value; if another process moved it,
                  // updated is 0.
                  update.setLong(3, counter);
                  updated = update.executeUpdate();
               } finally {
                  update.close();
               }
               // Commits only when autocommit is off, so the reservation is stored before any of
               // its keys are handed out.
               if (!connection.getAutoCommit()) {
                  connection.commit();
               }
               // Zero rows updated sends the loop round to read the newer counter and try again.
               if (updated == 1) {
                  ECTrace.trace(0L, CLASSNAME, METHODNAME, tableName + ": keys " + first + " to " + newCounter);
                  return new long[] { first, newCounter };
               }
            }
         } finally {
            connection.close();
         }
      } catch (NamingException e) {
         // Lookup and SQL failures both become CreateKeyException with the table name and the
         // cause's text, so callers handle a single exception type.
         throw new CreateKeyException(tableName + ": " + e);
      } catch (SQLException e) {
         throw new CreateKeyException(tableName + ": " + e);
      }
   }
}
