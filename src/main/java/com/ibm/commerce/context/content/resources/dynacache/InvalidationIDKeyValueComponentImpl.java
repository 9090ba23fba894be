/*
 * Provides an invalidation ID part by looking up one configured key in the record map. initialize
 * must run first and takes the key from the element's key attribute. getValue then returns that
 * entry as a string.
 */
package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;
import java.util.HashMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class InvalidationIDKeyValueComponentImpl
  implements InvalidationIDComponent
{
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
  /**
   * Trimmed key set by initialize. It is null until then, so calling getValue before initialize
   * looks up a null key.
   */
  private String iKey = null;

  public void initialize(Node component)
    throws ECException
  {
    String METHODNAME = "initialize(Node component)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "initialize(Node component)");
    }

    // An element without the type or key attribute fails here with a NullPointerException, not the
    // ECSystemException below, because getNamedItem returns null for an absent attribute.
    NamedNodeMap map = component.getAttributes();
    String type = map.getNamedItem("type").getNodeValue();
    String key = map.getNamedItem("key").getNodeValue();

    // Only type key-value with a non-blank key is accepted; for example, key="  CATENTRY_ID " is
    // stored as CATENTRY_ID.
    if ((type == null) || (!type.equals("key-value")) || (key == null) || (key.trim().length() <= 0)) {
      if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, "initialize(Node component)", "Failed to initialize component " + component);

      throw new ECSystemException(ECMessage._ERR_GENRIC_PARSE_XML_FILE, getClass().getName(), 
        "initialize(Node component)");
    }

    setKey(key.trim());

    if (WcContentTraceLogger.isLoggableEntryExit())
      WcContentTraceLogger.exit(this, "initialize(Node component)");
  }

  /**
   * Only oneRecord and the key decide the result; resource and action appear only in the trace. A
   * missing or null entry gives null, and any other value is converted with toString, so an
   * Integer 10 becomes "10".
   */
  public String getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)
  {
    String METHODNAME = "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)");
    }

    String result = null;

    Object value = oneRecord.get(getKey());

    if (value != null)
      result = value.toString();
    else if (WcContentTraceLogger.isLoggableTrace()) {
      WcContentTraceLogger.trace(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)", "Failed to retrieve value from resource " + resource + 
        " by key " + getKey() + " action " + action);
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)", result);
    }

    return result;
  }

  protected String getKey()
  {
    return this.iKey;
  }

  protected void setKey(String key) {
    this.iKey = key;
  }

  public String toString()
  {
    StringBuffer strBuffer = new StringBuffer(getClass().getName());
    strBuffer.append("[");
    strBuffer.append(getKey());
    strBuffer.append("]");

    return strBuffer.toString();
  }
}
