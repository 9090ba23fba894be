/*
 * Answers store-relationship questions with direct JDBC queries. Each public method picks one of
 * two SQL statements and hands it, with a store id and a relationship type name, to queryStoreIds.
 * That method binds them together with the active state and collects the first column as Integer
 * ids. One statement follows relationships from a store to its related stores by sequence; the
 * other goes from a related store back to the stores that use it, ordered by store id. No state is
 * kept between calls.
 */
package com.ibm.commerce.common.helpers;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * Reads the relationships between stores (STOREREL) of a relationship type (STRELTYP, named like
 * "com.ibm.commerce.view" or "com.ibm.commerce.catalog"). A store uses the assets of its related
 * stores; its store path is the list of those stores in the order of the relationship's sequence,
 * which is the order assets are looked for. Only relationships in force (STATE 1) count.
 */
public class StoreUtil {

   /** The state of a store relationship that is in force. */
   private static final int STATE_ACTIVE = 1;

   /**
    * Rows are matched through the type's NAME, not its id, so callers pass the type name string.
    */
   private static final String SQL_STORE_PATH =
         "SELECT STOREREL.RELATEDSTORE_ID FROM STOREREL, STRELTYP"
               + " WHERE STOREREL.STORE_ID = ? AND STOREREL.STRELTYP_ID = STRELTYP.STRELTYP_ID"
               + " AND STRELTYP.NAME = ? AND STOREREL.STATE = ?"
               + " ORDER BY STOREREL.SEQUENCE";

   /**
    * Ordered by store id, so the result comes in ascending id order.
    */
   private static final String SQL_STORES_FOR_RELATED_STORE =
         "SELECT STOREREL.STORE_ID FROM STOREREL, STRELTYP"
               + " WHERE STOREREL.RELATEDSTORE_ID = ? AND STOREREL.STRELTYP_ID = STRELTYP.STRELTYP_ID"
               + " AND STRELTYP.NAME = ? AND STOREREL.STATE = ?"
               + " ORDER BY STOREREL.STORE_ID";

   private StoreUtil() {
   }

   /** The stores whose assets of the type the store uses, in the order they are searched. */
   public static Integer[] getStorePath(Integer storeId, String relationshipType) throws NamingException, SQLException {
      return queryStoreIds(SQL_STORE_PATH, storeId, relationshipType);
   }

   public static Integer[] getStorePath(int storeId, String relationshipType) throws NamingException, SQLException {
      return getStorePath(Integer.valueOf(storeId), relationshipType);
   }

   /** The stores related to the store for the type (the stores it uses the assets of). */
   public static Integer[] getRelatedStores(Integer storeId, String relationshipType)
         throws NamingException, SQLException {
      // Runs the same query as getStorePath, so the two return the same ids in the same order.
      return queryStoreIds(SQL_STORE_PATH, storeId, relationshipType);
   }

   /** The other way round: the stores that use the assets of the type of the store given. */
   public static Integer[] getStoresForRelatedStore(Integer relatedStoreId, String relationshipType)
         throws NamingException, SQLException {
      return queryStoreIds(SQL_STORES_FOR_RELATED_STORE, relatedStoreId, relationshipType);
   }

   private static Integer[] queryStoreIds(String sql, Integer storeId, String relationshipType)
         throws NamingException, SQLException {
      List<Integer> storeIds = new ArrayList<Integer>();
      // Each call takes its own connection from the data source and closes it in the finally
      // block, so nothing is held between calls even when the query fails.
      Connection connection = BaseJDBCHelper.getDataSource().getConnection();
      try {
         PreparedStatement statement = connection.prepareStatement(sql);
         try {
            // The store id is unboxed here, so it must not be null; the third parameter limits the
            // rows to active relationships.
            statement.setInt(1, storeId.intValue());
            statement.setString(2, relationshipType);
            statement.setInt(3, STATE_ACTIVE);
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
               storeIds.add(Integer.valueOf(resultSet.getInt(1)));
            }
            resultSet.close();
         } finally {
            // Closing the statement in finally also closes any result set it opened, as JDBC
            // specifies, when reading rows throws before the explicit close.
            statement.close();
         }
      } finally {
         connection.close();
      }
      // No matching rows give an empty array, never null.
      return storeIds.toArray(new Integer[storeIds.size()]);
   }
}
