package com.ibm.hrl.database;

/**
 * Signals an error occurred when attempting to access a database that does
 * not exist on the target platform.
 */
public class DatabaseDoesNotExistException extends DatabaseException {

/**
 * Instantiates the DatabaseDoesNotExistException object with the name of the
 * offending database.
 * @param name the name of the missing database
 */
  public DatabaseDoesNotExistException(String name) {
    // The name goes first in the message; the subclass lets callers tell a missing database from
    // other failures.
    super(name+": a database by this name does not exist");
  }
}
