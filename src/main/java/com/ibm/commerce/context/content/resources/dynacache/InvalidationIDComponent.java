/*
 * Defines one part of an invalidation ID: initialize configures it from its XML element, then
 * getValue derives a string from a record, where null means there is no value.
 */
package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.exception.ECException;

import java.sql.Connection;
import java.util.HashMap;

import org.w3c.dom.Node;

public abstract interface InvalidationIDComponent
{
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

  public abstract void initialize(Node component)
    throws ECException;

  public abstract String getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema);
}
