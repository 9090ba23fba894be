package com.ibm.hrl.database;

/**
 * Signals when an error occurrs when using the
 * <code>insert</code> method to attempt to store an
 * object that is already in the database.
 */
public class DatabaseDuplicateException extends DatabaseException {
  
/**
 * Constructor 
 * @param msg a more detailed explanation of the nature of the exception.
 */
  public DatabaseDuplicateException(String msg) {
    // The message is passed through unchanged to DatabaseException.
    super(msg);
  }
}
