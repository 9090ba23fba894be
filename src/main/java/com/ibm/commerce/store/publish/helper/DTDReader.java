package com.ibm.commerce.store.publish.helper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

/**********************************************************************
 * Reader that extracts DTD information such
 * as entities and element content models.
 */
public interface DTDReader
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Gets the content particles declared for the given element.
   */
  public Vector getContentParticles(String elementName);

  /**
   * Gets the map of entity names to entity values
   * of the DTD.
   */
  public HashMap getEntities();

  
  /**
   * Reads the specified DTD file and extracts its entities
   * information.
   */
  public void read(String DTDFile);

  /**
   * Parses the DTD supplied as a stream; the file name is passed alongside the stream and is not
   * opened by this method.
   */
  public void read(InputStream is, String DTDFilename);

  /**
   * Overrides or adds an entity value in the map that is written out later; null names or values
   * are ignored.
   */
  public void setEntity(String key, String value);
  /**
   * Writes out the parsed DTD.
   */
  public void write(String file);

  /**
   * Returns the entity declarations as a UTF-8 encoded stream instead of writing them to a file.
   */
  public InputStream write();
  
  /**
   * Returns the name of the first element declared in the parsed DTD, or null if none was
   * declared.
   */
  public String getDocName();
}
