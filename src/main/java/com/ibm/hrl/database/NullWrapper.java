package com.ibm.hrl.database;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * A null class for DatabaseObjects.
 * A NullWrapper instance can be used to create a DatabaseObject
 * which ignores all input/output
 */
public class NullWrapper implements DatabaseObject, Externalizable {
  
  /**
   * Reads no bytes at all, so every record read back this way comes out as an empty NullWrapper
   * with a null ID.
   */
  static class NullWrapperReader implements DatabaseObjectReader {
    public DatabaseObject read(DataInput in) throws IOException {
      return new NullWrapper();
    }
  }
  
  /**
   * Writes nothing, so the stored object is zero bytes long.
   */
  static class NullWrapperWriter implements DatabaseObjectWriter {
    public void write(DatabaseObject o, DataOutput out) throws IOException {    
    }
  }
  
  public static DatabaseObjectReader reader=new NullWrapperReader();
  public static DatabaseObjectWriter writer=new NullWrapperWriter();
  
  /**
   * This is the only state; it is serialized only through writeExternal.
   */
  String id;
  
/**
 * Use this constructor when you are loading a NullWrapper
 * instance from another source.  
 */
  public NullWrapper() {
  }

/**
 * Creates a null object with an ID.
 * @param id the id of the new object.
 */
  public NullWrapper(String id) {
    this.id=id;
  }
  
/**
 * Returns the ID value of a DatabaseObject.
 * @return the ID field of the DatabaseObject
 */
  public String getID() {
    return id;
  }
  
/**
 * Returns the  custom Reader used to read data 
 * from a DataInputStream into an instance of this object.
 * May be null if this class does not implement a DatabaseObjectReader.
 *
 * @return the DatabaseObjectReader instance that can read this type
 */
  public DatabaseObjectReader getReader() {
    return reader;
  }
  
/**
 * Returns the custom Writer used to write data from
 * this class to a DataOutputStream.
 * May be null if this class does not implement a DatabaseObjectWriter.
 *
 * @return the DatabaseObjectWriter instance that can write objects of this 
 * type
 */
  public DatabaseObjectWriter getWriter() {
    return writer;
  }
  
  /**
   * Must read the same fields in the same order that writeExternal writes them.
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException 
  {
    this.id=in.readUTF();
  }
  
/**
 * An accessor that sets the ID field of the DatabaseObject 
 * instance to a new value.
 *@param id the new ID field to be used
 */
  public void setID(String id) {
    this.id=id;
  }
  
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    // writeUTF throws NullPointerException when id is null, so an instance without an ID cannot be
    // externalized.
    out.writeUTF(this.id);
  }
}
