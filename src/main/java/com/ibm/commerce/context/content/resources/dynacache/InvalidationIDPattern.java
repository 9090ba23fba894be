/*
 * Builds one invalidation ID by filling a text template with values from its parts. Each
 * occurrence of the value mark ("?" unless changed) is replaced, left to right, by the next part's
 * value. If any part returns null or the template runs out of marks, no ID is produced.
 */
package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.util.HashMap;

public class InvalidationIDPattern
{
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
  public static final String DEFAULT_COMPONENT_VALUE_MARK = "?";
  private String iPattern = null;
  /**
   * Order matters: the first part fills the first mark, the second part fills the next, and so on.
   */
  private InvalidationIDComponent[] iComponents = null;
  private String iValueMark = "?";

  public InvalidationIDPattern()
  {
  }

  public InvalidationIDPattern(String pattern, InvalidationIDComponent[] components)
  {
    setPattern(pattern);
    setComponents(components);
  }

  public InvalidationIDComponent[] getComponents() {
    return this.iComponents;
  }

  public String getPattern() {
    return this.iPattern;
  }

  public void setComponents(InvalidationIDComponent[] components) {
    this.iComponents = components;
  }

  public void setPattern(String pattern) {
    this.iPattern = pattern;
  }

  public String getComponentValueMark()
  {
    return this.iValueMark;
  }

  public void setComponentValueMark(String mark) {
    this.iValueMark = mark;
  }

  /**
   * Example: pattern "product:?:?" with parts returning "10" and "-1" gives "product:10:-1". With
   * only one mark, the second value finds no mark and the method returns null. Marks left over
   * after the last part stay in the ID unchanged.
   */
  public String generateInvalidationID(String resource, HashMap oneRecord, String action, Connection connection, String schema)
  {
    String METHODNAME = "generateInvalidationID(String resource, HashMap oneRecord, String action, Connection connection, String schema)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "generateInvalidationID(String resource, HashMap oneRecord, String action, Connection connection, String schema)");
    }

    // Works on a copy of the template, so the pattern field is never changed and the object can be
    // reused for each record.
    StringBuffer buffer = new StringBuffer(getPattern());

    boolean validPatternAndValue = true;
    for (int i = 0; i < getComponents().length; i++) {
      String value = getComponents()[i].getValue(resource, oneRecord, action, connection, schema);
      if (value != null) {
        int index = buffer.indexOf(getComponentValueMark());

        if (index >= 0) {
          buffer.replace(index, index + getComponentValueMark().length(), value);
        }
        else
        {
          validPatternAndValue = false;
        }
      }
      else
      {
        validPatternAndValue = false;
      }

      if (!validPatternAndValue) {
        break;
      }
    }
    // A null result tells the caller that this record cannot form the ID; a partly filled buffer
    // is never returned.
    String invalidationID = (validPatternAndValue) ? buffer.toString() : null;

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "generateInvalidationID(String resource, HashMap oneRecord, String action, Connection connection, String schema)", invalidationID);
    }

    return invalidationID;
  }

  public String toString()
  {
    StringBuffer strBuffer = new StringBuffer(getClass().getName());

    strBuffer.append("[");
    strBuffer.append(getPattern());
    strBuffer.append("(");

    InvalidationIDComponent[] components = getComponents();

    if (components != null) {
      for (int i = 0; i < components.length; i++) {
        strBuffer.append(components[i].toString());

        if (i < components.length - 1) {
          strBuffer.append(", ");
        }

      }

    }

    strBuffer.append(")]");

    return strBuffer.toString();
  }
}
