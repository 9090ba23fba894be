package com.ibm.hrl.database;

/**
 * Signals when an error occurrs when using an implementation of the 
 * Database interface. A set of subclasses are used to give further insight
 * into the nature of a DatabaseException.
 *
 * @see DatabaseDuplicateException
 * @see DatabaseObjectNotFoundException
 */ 
public class DatabaseException extends Exception {

/** 
 * Constructor 
 * @param msg a more detailed explanation of the nature of the exception.
 */
  public DatabaseException(String msg) {
    // Every database error in this package ends up here, so catching DatabaseException covers all
    // of its subclasses.
    super(msg);
  }
}
