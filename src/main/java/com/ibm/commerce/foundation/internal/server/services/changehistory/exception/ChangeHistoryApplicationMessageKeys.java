/*
 * Holds the String message keys for the change history component's errors, one public constant per
 * failing operation. The operations include querying, creating, updating or deleting change
 * history and extended data records, resolving object names and codes, and getting a connection or
 * store ID. The exception constructors take such a key as their first argument, together with
 * message parameters and the class and method names.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.exception;

/**
* All of the Message Properties (NLS_Resources) keys, used by the exception API, for the TaskGroupChangeHistoryApplication component will be contained in this class.
*/
public class ChangeHistoryApplicationMessageKeys
{
  private final static String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$
  /**
   * A lookup sees the string value, not the constant name, so renaming a constant keeps the key,
   * while editing the string changes it.
   */
  public final static String _ERR_QUERY_CHANGE_HISTORY_RECORD = "_ERR_QUERY_CHANGE_HISTORY_RECORD";
  public final static String _ERR_UPDATE_CHANGE_HISTORY_RECORD = "_ERR_UPDATE_CHANGE_HISTORY_RECORD";
  public final static String _ERR_DELETE_CHANGE_HISTORY_RECORD = "_ERR_DELETE_CHANGE_HISTORY_RECORD";
  public final static String _ERR_CREATE_CHANGE_HISTORY_RECORD = "_ERR_CREATE_CHANGE_HISTORY_RECORD";
  public final static String _ERR_DELETE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP = "_ERR_DELETE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP";
  public final static String _ERR_UPDATE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP = "_ERR_UPDATE_CHANGE_HISTORY_RECORD_BY_WORKSPACE_TASKGRP";
  
  public final static String _ERR_CREATE_CHANGE_HISTORY_EXTENDED_DATA_RECORD = "_ERR_CREATE_CHANGE_HISTORY_EXTENDED_DATA_RECORD";
  
  public final static String _ERR_QUERY_CHANGE_HISTORY_EXTENDED_DATA_RECORD = "_ERR_QUERY_CHANGE_HISTORY_EXTENDED_DATA_RECORD";
  
  public final static String _ERR_UPDATE_CHANGE_HISTORY_EXTENDED_DATA_RECORD = "_ERR_UPDATE_CHANGE_HISTORY_EXTENDED_DATA_RECORD";
  
  public final static String _ERR_RETRIEVE_CHANGE_HISTORY_PRIMARY_KEY = "_ERR_RETRIEVE_CHANGE_HISTORY_PRIMARY_KEY";
  public final static String _ERR_RETRIEVE_CHANGE_HISTORY_EXTENDED_PRIMARY_KEY = "_ERR_RETRIEVE_CHANGE_HISTORY_EXTENDED_PRIMARY_KEY";
  
  public final static String _ERR_RESOLVE_UI_OBJECT_NAME = "_ERR_RESOLVE_UI_OBJECT_NAME";
  public final static String _ERR_RESOLVE_UNIQUE_OBJECT_CODE = "_ERR_RESOLVE_UNIQUE_OBJECT_CODE";
  public final static String _ERR_GET_LOGICAL_NOUN_FROM_UNIQUEID = "_ERR_GET_LOGICAL_NOUN_FROM_UNIQUEID";
  public final static String _ERR_GET_PHYSICAL_NOUN_FROM_UNIQUEID = "_ERR_GET_PHYSICAL_NOUN_FROM_UNIQUEID";
  public final static String _ERR_GET_SERVICE_IMPMENTATION_FOR_NOUN = "_ERR_GET_SERVICE_IMPMENTATION_FOR_NOUN";
  
  public final static String _ERR_ECHO_CHANGE_HISTORY_RECORD = "_ERR_GET_SERVICE_IMPMENTATION_FOR_NOUN";
   
  /**
   * Covers failure to obtain a connection, apart from the record-level keys above.
   */
  public final static String _ERR_GET_CONNECTION="_ERR_GET_CONNECTION";
  
  public final static String _ERR_GET_STORE_ID="_ERR_GET_STORE_ID";

  
}
