package com.ibm.hrl.database;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Custom writer of a DatabaseObject class, used with a DataOutputStream
 * instead of the default ObjectOutputStream. A DatabaseObject returns its
 * writer from getWriter; by convention the class also keeps one instance in
 * a public static field named writer.
 */
public interface DatabaseObjectWriter {

  /**
   * Writes a DatabaseObject to a DataOutput, in the form that the matching
   * DatabaseObjectReader reads back. The ID is not written.
   *
   * @param o the DatabaseObject to write
   * @param out the output to write it to
   * @throws IOException on errors writing to the output
   */
  public void write(DatabaseObject o, DataOutput out) throws IOException;
}
