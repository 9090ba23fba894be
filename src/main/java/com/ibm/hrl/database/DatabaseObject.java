package com.ibm.hrl.database;

import java.io.Serializable;

/**
 * Interface implemented by all objects stored within a Database.
 * All implementations must provide get and set methods to allow
 * the private ID field of the object to be manipulated.
 * There is no guarantee that the ID field will be set to a non-null
 * value when a database is manipulated.
 *
 * getReader and getWriter, if they return a value other than null,
 * specify custom object DataInputStream and DataOutputStream methods
 * for an object to use when pulling information across a network
 * or retrieving DatabaseObjects from disk.
 */
public interface DatabaseObject extends Serializable {
  
  /**
   * Returns the ID value of a DatabaseObject 
   * instance. It is not guaranteed
   * that databases will perform comparison based on the ID object.
   *
   * @return the ID field of the DatabaseObject
   */
  public String getID();
  
  /**
   * Returns the  custom Reader used to read data 
   * from a DataInputStream into an instance of this object.
   * May be null if this class does not implement a DatabaseObjectReader.
   *
   * @return the DatabaseObjectReader instance that can read this type
   */
  public DatabaseObjectReader getReader();
  
  /**
   * Returns the custom Writer used to write data from
   * this class to a DataOutputStream.
   * May be null if this class does not implement a DatabaseObjectWriter.
   *
   * @return the DatabaseObjectWriter instance that can write objects of this 
   * type
   */
  public DatabaseObjectWriter getWriter();
  
  /**
   * An accessor that sets the ID field of the DatabaseObject 
   * instance to a new value.
   *@param id the new ID field to be used
   */
  public void setID(String id);
}
