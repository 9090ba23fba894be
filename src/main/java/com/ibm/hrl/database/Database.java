package com.ibm.hrl.database;

/**
 * Database.java - interface implemented by all databases
 */
public interface Database {

  /**
   * Flag values supported by the open method.
   */
  public static final int OPEN=1;
  /**
   * OPEN through CREATE_OR_REPLACE are distinct values from 1 to 4; adding a flag needs a new
   * unused number.
   */
  public static final int OPEN_OR_CREATE=2;
  public static final int CREATE=3;
  public static final int CREATE_OR_REPLACE=4;
  
  /**
   * Triggers any recent changes to the database to be written to disk.
   * Any changes made since the last commit are guaranteed to be committed in
   * an atomic fashion.
   */
  public void commit() throws DatabaseException;
  
  /** 
   * Removes a record from the database by its id.
   *
   * @param id the record's id field
   */
  public void delete(String id)
    throws DatabaseException
  ;  
  
  /**
   * Removes a list of records from the database.
   *
   * @param ids an array containing record IDs
   */
  public void delete(String[] ids)
    throws DatabaseException
  ;
  
  /**
   * Retrieves a record from the database by its id.
   *
   * @param id the record's id field
   * @return a DatabaseObject representing the record or
   * <i>null</i> if the record does not exist in the database
   */
  public DatabaseObject fetch(String id)
    throws DatabaseException
  ;
  
  /**
   * Retrieves a record from the database by its id and returns a new 
   * DatabaseObject instance using the DatabaseObjectReader provided 
   * to build it.
   *
   * @param id the record's id field
   * @param reader a DatabaseObjectReader to use when parsing the request record
   * @return a DatabaseObject of the type read or <i>null</i> if the record does
   * not exist in the database
   */
  public DatabaseObject fetch(String id, DatabaseObjectReader reader) 
    throws DatabaseException
  ;
  
  /**
   * Retrieves all records stored in the database.
   *
   * @return an array of the records currently stored in the database
   */
  public DatabaseObject[] fetchAll()
    throws DatabaseException
  ;
  
  /** 
   * Returns the autocommit state of the database.
   * True indicates that updates to records should be
   * written to disk immediately.
   *
   * @return state of the autocommit
   */
  public boolean getAutoCommit()
    throws DatabaseException
  ;
  
  /** 
   * Adds a record to a database.
   *
   * @param object the object to add
   */
  public void insert(DatabaseObject object)
    throws DatabaseException
  ;
  
  /** 
   * Adds a set of records to a database.
   *
   * @param object a array of DatabaseObjects to add
   */
  public void insert(DatabaseObject[] object)
    throws DatabaseException
  ;

  /**
   * Attempts to optimize the structure of the database for scanning and 
   * retrieval but does not guarantee improved performance.
   * Not all Database implementations support optimize.
   *
   * @param target the size of updates or additions to keep in memory.
   */
  public void optimize(int target)
    throws DatabaseException
  ;

  /** 
   * Alters the behavior of the database.
   * When set to true updates and deletes cause changes to be written to 
   * disk immediately.
   * Changing the commit state may force a database to commit outstanding
   * changes to disk.
   *@param onOrOff can be set to <i>true</i> or <i>false</i>.
   */
  public void setAutoCommit(boolean onOrOff)
    throws DatabaseException
  ;

  /**
   * Updates a record in the database.
   *
   * @param object the updated version of the record ID is set to match the
   * database object to replace.
   */
  public void update(DatabaseObject object)
    throws DatabaseException
  ;
  
  /**
   * Updates a set of records in the database.
   *
   * @param object an arrayof updated versions of the records 
   */
  public void update(DatabaseObject[] object)
    throws DatabaseException
  ;
}
