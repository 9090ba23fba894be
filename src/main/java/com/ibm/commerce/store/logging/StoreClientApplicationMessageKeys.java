package com.ibm.commerce.store.logging;

/**
 * Fields of an interface are implicitly public, static and final, so implementing classes can use
 * these keys unqualified.
 */
public interface StoreClientApplicationMessageKeys
{

  static final String COPYRIGHT = "(c) Copyright Sample Software Ltd 1996,2008";
  /**
   * Eight geonode keys cover an invalid unique ID, a missing or duplicate identifier, an empty,
   * duplicate or overlong name, an overlong description, and a missing node.
   */
  static final String _APP_GEONODE_INVALID_UNIQUE_ID = "_APP_GEONODE_INVALID_UNIQUE_ID";
  static final String _APP_GEONODE_IDENTIFIER_MISSING = "_APP_GEONODE_IDENTIFIER_MISSING";
  static final String _APP_GEONODE_IDENTIFIER_ALREADY_EXISTS = "_APP_GEONODE_IDENTIFIER_ALREADY_EXISTS";
  static final String _APP_GEONODE_NAME_EMPTY = "_APP_GEONODE_NAME_EMPTY";
  static final String _APP_GEONODE_NAME_ALREADY_EXISTS = "_APP_GEONODE_NAME_ALREADY_EXISTS";
  static final String _APP_GEONODE_NAME_TOO_LONG = "_APP_GEONODE_NAME_TOO_LONG";
  static final String _APP_GEONODE_DESCRIPTION_TOO_LONG = "_APP_GEONODE_DESCRIPTION_TOO_LONG";
  static final String _APP_GEONODE_NOT_FOUND = "_APP_GEONODE_NOT_FOUND";
  /**
   * These eight physical store keys mirror the geonode keys one for one.
   */
  static final String _APP_PHYSICALSTORE_INVALID_UNIQUE_ID = "_APP_PHYSICALSTORE_INVALID_UNIQUE_ID";
  static final String _APP_PHYSICALSTORE_IDENTIFIER_MISSING = "_APP_PHYSICALSTORE_IDENTIFIER_MISSING";
  static final String _APP_PHYSICALSTORE_IDENTIFIER_ALREADY_EXISTS = "_APP_PHYSICALSTORE_IDENTIFIER_ALREADY_EXISTS";
  static final String _APP_PHYSICALSTORE_NAME_EMPTY = "_APP_PHYSICALSTORE_NAME_EMPTY";
  static final String _APP_PHYSICALSTORE_NAME_ALREADY_EXISTS = "_APP_PHYSICALSTORE_NAME_ALREADY_EXISTS";
  static final String _APP_PHYSICALSTORE_NAME_TOO_LONG = "_APP_PHYSICALSTORE_NAME_TOO_LONG";
  static final String _APP_PHYSICALSTORE_DESCRIPTION_TOO_LONG = "_APP_PHYSICALSTORE_DESCRIPTION_TOO_LONG";
  static final String _APP_PHYSICALSTORE_NOT_FOUND = "_APP_PHYSICALSTORE_NOT_FOUND";
}
