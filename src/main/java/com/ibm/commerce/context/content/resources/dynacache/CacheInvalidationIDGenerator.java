package com.ibm.commerce.context.content.resources.dynacache;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;

/**
 * This interface defines API that is needed by an implementation class that does
 * all the real work for generating entity cache invalidation IDs.
 */
public interface CacheInvalidationIDGenerator
{
  /** The copyright statement */
  static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  /** The add action name. */
  static final String ACTION_ADD = "ADD";

  /** The update action name. */
  static final String ACTION_UPDATE = "UPDATE";

  /** The delete action name. */
  static final String ACTION_DELETE = "DELETE";

  /** The any action name. */
  static final String ACTION_ANY    = "ANY";
  
  /**
   * The method checks if a database table is an invalidation trigger for given action.
   * @param resource A tabel or resource name.
   * @param action The action name. It must be one of the action names defined in this interface. 
   * @return True if the table is an invalidation trigger for the action.
   */
  public boolean isInvalidationTrigger(String resource, String action);
  
  /**
   * This method generates a list of current invalidation IDs based on resource records.
   * 
   * @param resource A resource name.
   * @param resourceKeys Names for data items that can be used to identify
   * a record of the resource.
   * @param oneRecord The record of a resource.
   * @param action Action name. It should be one of the action names 
   * defined in this interface.
   * @param connection The database connection.
   * @param schema Schema name.
   * @return A list of fully qualified invalidation IDs.
   */
  public List generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord,
    String action, Connection connection, String schema);

}
