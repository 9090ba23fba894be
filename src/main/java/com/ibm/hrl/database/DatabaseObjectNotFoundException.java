package com.ibm.hrl.database;

/**
 * Signals when an error has occurred with an implementation of the 
 * Database interface.
 * This type of exception occurrs when attempting to perform a 
 * <code>update</code> on a non-existant object.
 */
public class DatabaseObjectNotFoundException extends DatabaseException {
  
/**
 * Constructor 
 * @param msg a more detailed explanation of the nature of the exception.
 */
  public DatabaseObjectNotFoundException(String msg) {
    // Same as the base class; only the type marks a missing object.
    super(msg);
  }
}
