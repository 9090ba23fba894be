package com.ibm.hrl.database;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The IntWrapper class makes int values  available as DatabaseObjects.
 */
public class IntWrapper implements DatabaseObject {
  /**
   * May be null, for example when an instance comes from IntReader.read.
   */
  private String id;
  /**
   * Only this value is written by IntWriter, as four bytes in big-endian order.
   */
  private int contents;
  
/**
 * Convenience reference for this class's DatabaseObjectReader.
 * Other classes can use it to know how to read instances of this class.
 * By convention, all DatabaseObjects provide public static fields to 
 * access the DatabaseObjectReader and DatabaseObjectWriter used by instances
 * of that class.
 */
  public static IntReader reader = new IntReader();
  
/**
 * Convenience reference for this class's DatabaseObjectWriter.
 * Other classes can use it to know how to write instances of this class.
 * By convention, all DatabaseObjects provide public static fields to 
 * access the DatabaseObjectReader and DatabaseObjectWriter used by instances
 * of that class.
 */
  public static IntWriter writer = new IntWriter();
  
/**
 * Instantiates the DatabaseObject from a String code and an int value.
 * @param id the String ID for the DatabaseObject.
 * @param contents the actual int value of the object.
 */
  public IntWrapper(String id, int contents) {
    this.id=id;
    this.contents=contents;
  }
  
/**
 * Returns the ID value of a DatabaseObject 
 * instance. It is not guaranteed
 * that databases will perform comparison based on the ID object.
 *
 * @return the ID field of the DatabaseObject
 */
  public String getID() {
    return id;
  }

/**
 * Access to the int value of the IntWrapper.
 * @return the int value of the IntWrapper
 */
  public int getInt() {
    return contents;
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
 * An accessor that sets the ID field of the DatabaseObject 
 * instance to a new value.
 *@param id the new ID field to be used
 */
  public void setID(String id) {
    this.id=id;
  }
  
/**
 * Custom reader for the class for use with a DataInputStream instead of
 * the default ObjectInputStream  
 */
  public static class IntReader implements DatabaseObjectReader {
  
/**
 * Instantiates the IntReader object.  Typically, classes instantiate only one
 * DatabaseObjectReader or DatabaseObjectWriter. In the IntWrapper class, a static instance
 * is available as IntWrapper.reader.
 *
 */  
    public IntReader() {
    }
  
/**
 * Constructs a DatabaseObject of the class of the method's DatabaseObjectReader
 * from a DataInputStream. In this case, the ID of the object should be set to
 * null, so that this object cannot be inserted into a database.
 * @param in the DataInputStream containing the bytes needed to construct
 * an instance of the class of this DatabaseObjectReader.
 * @return a DatabaseObject created from parsing the DataInputStream,
 * a null ID value is assumed.
 * @throws IOException encapsulates errors reading or parsing from the stream
 * used to create this object.
 */
    public DatabaseObject read(DataInput in) 
      throws IOException 
    {
      // The ID is not kept in the stream, so it is left null here; the caller has to set it
      // afterwards.
      return new IntWrapper(null, in.readInt());
    }
  }
  
/**
 * Custom writer for the class for use with a DataOutputStream instead of
 * the default ObjectOutputStream  
 */
  public static class IntWriter implements DatabaseObjectWriter {
  
/**
 * Instantiates the IntWriter object.  Typically, classes instantiate only one
 * DatabaseObjectReader or DatabaseObjectWriter. In the IntWrapper class, a static instance
 * is available as IntWrapper.writer.
 *
 */  
    public IntWriter() {
    }
  
/**
 * Writes a DatabaseObject to a DataOutputStream. 
 * @param o the DatabaseObject to write to the stream.
 * @param out the stream to write the DatabaseObject to.
 * @throws IOException encapsulates errors reading or writing from the stream
 * needed to create this object.
 */
    public void write(DatabaseObject o, DataOutput out) 
      throws IOException 
    {
      // The cast throws ClassCastException for any object that is not an IntWrapper, so this
      // writer can only be given IntWrappers.
      IntWrapper iw=(IntWrapper)o;
      // Exactly four bytes are written, to match the single readInt in IntReader.
      out.writeInt(iw.getInt());
    }
  }
}
