package com.ibm.hrl.database;

import java.io.DataInput;
import java.io.IOException;

/**
 * Custom reader of a DatabaseObject class, used with a DataInputStream
 * instead of the default ObjectInputStream. A DatabaseObject returns its
 * reader from getReader; by convention the class also keeps one instance in
 * a public static field named reader.
 */
public interface DatabaseObjectReader {

  /**
   * Constructs a DatabaseObject of the class of this reader from the bytes
   * of a DataInput. The ID is not part of the bytes: the caller sets it.
   *
   * @param in the input holding the bytes of the object
   * @return the DatabaseObject read from the input
   * @throws IOException on errors reading or parsing the input
   */
  public DatabaseObject read(DataInput in) throws IOException;
}
