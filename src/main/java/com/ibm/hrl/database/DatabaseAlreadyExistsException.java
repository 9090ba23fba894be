package com.ibm.hrl.database;

/**
 * Signals an error occurred when attempting to create a database over an
 * existing database with the same name.
 */
public class DatabaseAlreadyExistsException extends DatabaseException {

/**
 * Instantiates the DatabaseAlreadyExistsException object with the name of the
 * offending database.
 * @param name the name of the duplicate database
 */
  public DatabaseAlreadyExistsException(String name) {
    // The message puts the database name first, so a null name reads as "null: a database by this
    // name already exists".
    super(name+": a database by this name already exists");
  }
}
