/*
 * Provides an invalidation ID part by running a configured query against the database. initialize
 * reads the query text and its ordered parameter bindings from the XML element. Each getValue call
 * then inserts the schema name, binds values taken from the record, runs the query, and returns
 * the first column of the first row as text. Any failure during the lookup gives null instead of
 * an exception.
 */
package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class InvalidationIDSQLComponentImpl
  implements InvalidationIDComponent
{
  public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
  /**
   * Placeholder in the query text for the schema name, replaced on every call by
   * qualifyStatementWithSchemaName.
   */
  public static final String DEFAULT_SCHEMA_MARK = "$SCHEMA_NAME$";
  private String iSQLStatement = null;
  /**
   * Each entry is an Object array of {Integer order, String key}. The list stays null when the
   * element has no children, and then no parameters are bound.
   */
  private List iParameterList = null;

  public void initialize(Node component)
    throws ECException
  {
    String METHODNAME = "initialize(Node component)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "initialize(Node component)");
    }

    NamedNodeMap map = component.getAttributes();
    String type = map.getNamedItem("type").getNodeValue();
    String query = map.getNamedItem("query").getNodeValue();

    // Only type SQL with a non-blank query is accepted, and the query is stored untrimmed. A
    // missing type or query attribute fails earlier, with a NullPointerException from getNamedItem
    // returning null.
    if ((type == null) || (!type.equals("SQL")) || (query == null) || (query.trim().length() <= 0)) {
      if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, "initialize(Node component)", "Failed to initialize component " + component);

      throw new ECSystemException(ECMessage._ERR_GENRIC_PARSE_XML_FILE, getClass().getName(), 
        "initialize(Node component)");
    }

    setSQLStatement(query);

    if (component.hasChildNodes()) {
      List list = new ArrayList();
      for (Node node = component.getFirstChild(); node != null; node = node.getNextSibling()) {
        if ((node.getNodeType() == 1) && 
          ("parameter".equals(node
          .getNodeName()))) {
          NamedNodeMap attributes = node.getAttributes();

          // order is parsed as an integer, so a non-numeric value throws NumberFormatException out
          // of initialize. It is used as the JDBC parameter index, which starts at 1.
          String order = attributes.getNamedItem("order")
            .getNodeValue();
          String key = attributes.getNamedItem("key")
            .getNodeValue();
          Object[] parameter = { new Integer(order), key };
          list.add(parameter);
        }
      }
      setParameterList(list);
    }

    if (WcContentTraceLogger.isLoggableEntryExit())
      WcContentTraceLogger.exit(this, "initialize(Node component)");
  }

  /**
   * Example: query "SELECT NAME FROM $SCHEMA_NAME$.T WHERE ID = ?" with parameter order 1 and key
   * ID, and a record holding ID=10, binds 10 to the first marker and returns NAME from the first
   * row, or null if no row matches. This method never closes the connection.
   */
  public String getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)
  {
    String METHODNAME = "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.entry(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)");
    }

    String result = null;
    try
    {
      String statement = qualifyStatementWithSchemaName(getSQLStatement(), schema);
      PreparedStatement stmt = connection.prepareStatement(statement);

      List parameters = getParameterList();

      if (parameters != null) {
        for (Iterator iterator = parameters.iterator(); iterator.hasNext(); )
        {
          Object[] parameter = (Object[])iterator.next();

          // The position comes from order, not from list order, so the order of the parameter
          // elements in the XML does not matter.
          int order = ((Integer)parameter[0]).intValue();
          String key = (String)parameter[1];

          stmt.setObject(order, oneRecord.get(key));
        }
      }

      ResultSet resultSet = stmt.executeQuery();

      // Only the first column of the first row is read; other rows and columns are ignored, and a
      // SQL NULL there also gives null.
      if (resultSet.next()) {
        Object value = resultSet.getObject(1);

        if (value != null) result = value.toString();
      }

      resultSet.close();
      stmt.close();
    }
    catch (Exception e)
    {
      if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)", "Failed to retrieve value from resource " + resource + 
        " by SQL " + getSQLStatement() + " action: " + action + " exception: " + e);
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "getValue(String resource, HashMap oneRecord, String action, Connection connection, String schema)", result);
    }

    return result;
  }

  /**
   * Replaces every occurrence of the schema mark. With schema WCS, "FROM $SCHEMA_NAME$.ORDERS"
   * becomes "FROM WCS.ORDERS". With a null or blank schema, the mark and its trailing dot are
   * removed together, giving "FROM ORDERS".
   */
  protected String qualifyStatementWithSchemaName(String statement, String schema)
  {
    String METHODNAME = "qualifyStatementWithSchemaName(String statement, String schema)";

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] params = { statement, schema };

      WcContentTraceLogger.entry(this, "qualifyStatementWithSchemaName(String statement, String schema)", params);
    }

    StringBuffer strBuffer = new StringBuffer(statement);

    String schemaMark = null;
    if ((schema == null) || (schema.trim().length() == 0)) {
      schema = "";
      schemaMark = "$SCHEMA_NAME$.";
    }
    else {
      schemaMark = "$SCHEMA_NAME$";
    }

    int index = strBuffer.indexOf(schemaMark);

    // Each pass searches again from the start, until no mark remains.
    while (index >= 0) {
      strBuffer.replace(index, index + schemaMark.length(), schema);

      index = strBuffer.indexOf(schemaMark);
    }

    String result = strBuffer.toString();

    if (WcContentTraceLogger.isLoggableEntryExit()) {
      WcContentTraceLogger.exit(this, "qualifyStatementWithSchemaName(String statement, String schema)", result);
    }

    return result;
  }

  protected String getSQLStatement() {
    return this.iSQLStatement;
  }

  protected void setSQLStatement(String query) {
    this.iSQLStatement = query;
  }

  protected List getParameterList() {
    return this.iParameterList;
  }

  protected void setParameterList(List list) {
    this.iParameterList = list;
  }

  public String toString()
  {
    StringBuffer strBuffer = new StringBuffer(getClass().getName());
    strBuffer.append("[");
    strBuffer.append(getSQLStatement());
    strBuffer.append("(");
    List parameters = getParameterList();
    if (parameters != null) {
      for (Iterator iterator = parameters.iterator(); iterator.hasNext(); ) {
        Object[] parameter = (Object[])iterator.next();
        int order = ((Integer)parameter[0]).intValue();
        String key = (String)parameter[1];

        strBuffer.append(" (");
        strBuffer.append(order);
        strBuffer.append(", ");
        strBuffer.append(key);
        strBuffer.append(") ");
      }
    }
    strBuffer.append(")]");

    return strBuffer.toString();
  }
}
