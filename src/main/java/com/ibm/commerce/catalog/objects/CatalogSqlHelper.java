/*
 * Builds SQL IN clauses from a store's path of related stores as StoreUtil reports it, and falls
 * back to the store alone when there is no path. It also holds the published flag values that
 * catalog description queries compare against.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.common.helpers.StoreUtil;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Values and SQL fragments shared by the catalog queries: the published flags of the catalog
 * descriptions, and the list of the stores whose catalog assets a store uses.
 */
public class CatalogSqlHelper
{

  /** The PUBLISHED value of a description that is shown to shoppers. */
  public static final Short PUBLISHED = Short.valueOf((short) 1);

  /** The PUBLISHED value of a description that is not shown to shoppers. */
  public static final Short NOT_PUBLISHED = Short.valueOf((short) 0);

  /**
   * The relationship type used by the one-argument overload, so catalog queries look at the stores
   * related for catalog assets.
   */
  private static final String STORE_RELATIONSHIP_TYPE_CATALOG = "com.ibm.commerce.catalog";

  /**
   * An IN clause of the stores whose catalog assets the store uses, the store itself when it has
   * no related stores; for example " IN (10101, 10001)".
   */
  public static String getStorePathInClauseSQL(Integer storeId) throws NamingException, SQLException
  {
    return getStorePathInClauseSQL(storeId, STORE_RELATIONSHIP_TYPE_CATALOG);
  }

  /**
   * An IN clause of the stores whose assets of the relationship type the store uses, the store
   * itself when it has no related stores. The store IDs are numbers, so they stand in the SQL
   * as they are.
   */
  public static String getStorePathInClauseSQL(Integer storeId, String relationshipType)
    throws NamingException, SQLException
  {
    Integer[] storePath = StoreUtil.getStorePath(storeId, relationshipType);
    // A missing or empty path still yields a valid clause: store 10101 alone gives " IN (10101)"
    // rather than " IN ()".
    if (storePath == null || storePath.length == 0) {
      storePath = new Integer[] { storeId };
    }
    // The leading space lets callers append the clause straight after a column name.
    StringBuffer sb = new StringBuffer(" IN (");
    for (int i = 0; i < storePath.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      // Store IDs appear in the order the path gives them, separated by a comma and a space.
      sb.append(storePath[i].intValue());
    }
    sb.append(")");
    return sb.toString();
  }
}
