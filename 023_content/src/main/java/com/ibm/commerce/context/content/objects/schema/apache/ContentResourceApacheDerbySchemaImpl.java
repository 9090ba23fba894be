package com.ibm.commerce.context.content.objects.schema.apache;

import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Derby flavour of the content resource schema: supplies the Derby lookup-key prefix, reads
 * foreign key backing indexes and renders BLOB/CLOB column types with a size only.
 */
public class ContentResourceApacheDerbySchemaImpl extends AbstractContentResourceSchemaImpl
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
  public static final String JDBC_DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";

  public static final String DERBY_DATABASE_PREFIX = "DERBY_";
  
  private static final String
    CLASSNAME =  ContentResourceApacheDerbySchemaImpl.class.getName();

 /**
   * Default constructor; loads the embedded Derby JDBC driver.
   */
  public ContentResourceApacheDerbySchemaImpl()
  {
    final String METHODNAME = "ContentResourceApacheDerbySchemaImpl()";
    
    if (WcContentTraceLogger.isLoggableEntryExit())
    {
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
    }
	
	try
	{
	  // Loading the class registers the embedded driver with DriverManager; a missing driver is
	  // only traced, so construction still succeeds and the failure surfaces later when a
	  // connection is requested.
	  Class.forName(JDBC_DRIVER);
	}
	catch (ClassNotFoundException e)
	{
	  if (WcContentTraceLogger.isLoggableTrace())
	  {
		WcContentTraceLogger.trace
		(CLASSNAME, METHODNAME, e.getLocalizedMessage());
	  }
	}
    if (WcContentTraceLogger.isLoggableEntryExit())
	{
	  WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
	}  
  }

  /** 
   * Gives a prefix for a lookup key in the database vendor-specific
   * properties.
   * @return The prefix to be used in lookup keys
   */
  public String getDatabasePrefixKey()
  {
    // Keys in the vendor-specific properties are looked up as this prefix plus a name, e.g.
    // "DERBY_" + "X" gives "DERBY_X".
    return DERBY_DATABASE_PREFIX;
  }

  /**
   * Indicates if dynamic DDL operations like CREATE, alter, drop, 
   * rename tables is supported on this platform.
   */  
  public boolean isDynamicSchemaCreationSupported()
  {
    return true;
  }

  /**
   * Find out the backing index for the foreign key constraints on a given table
   * @param conn The transaction database connection
   * @param schema The database schema
   * @param tablename The name of the table
   * @return A <String, String> map between a backing index and
   * foreign key constraint
   */
  protected Map getForeignKeyBackingIndexForTable(Connection conn, String schema, String tablename)
    throws SQLException
  {
    final String METHODNAME = "getForeignKeyBackingIndexForTable";
    
    if (WcContentTraceLogger.isLoggableTrace())
    {
      WcContentTraceLogger.entry
      (CLASSNAME, METHODNAME, new Object[] {conn, schema, tablename});
    }
    
    // Keyed by backing index name, so if the query returns the same index twice the later
    // constraint name wins; an empty map means the table has no such constraints.
    Map mpIndexForeignKey = new HashMap(2);
    PreparedStatement indexLookupStatement = null;    
    ResultSet resultSet = null;
    
    try
    {
      indexLookupStatement = conn.prepareStatement
        (getRes("SCHEMA_SELECT_CONSTRAINT_INDEX_SYNTAX"));
      // Parameter order follows the resource query: schema first, then table name.
      indexLookupStatement.setString(1, schema);
      indexLookupStatement.setString(2, tablename);
      resultSet = indexLookupStatement.executeQuery();
      
      while (resultSet.next())
      {
        String indexName = resultSet.getString(1);
        String foreignKeyName = resultSet.getString(2);
        mpIndexForeignKey.put(indexName, foreignKeyName);
      }      
    }
    finally
    {
      // Result set is closed before its statement; close failures are only traced so they never
      // hide an exception from the query itself.
      if (resultSet != null)
      {
        try 
        {
          resultSet.close();
        }
        catch (SQLException e)
        {
          if ( trc() ) 
          {
            trc("getForeignKeyBackingIndexForTable", 
                new StringBuilder(), 
                ExceptionHandler.convertStackTraceToString(e));
          }
        }
      }
      if (indexLookupStatement != null)
      {
        try 
        {
          indexLookupStatement.close();
        }
        catch (SQLException e)
        {
          if ( trc() ) 
          {
            trc("getForeignKeyBackingIndexForTable", 
                new StringBuilder(), 
                ExceptionHandler.convertStackTraceToString(e));
          }
        }
      }
    }
    
    if (WcContentTraceLogger.isLoggableTrace())
    {
      WcContentTraceLogger.exit
      (CLASSNAME, METHODNAME, mpIndexForeignKey);
    }
       
    return mpIndexForeignKey;
  }

  /**
   * Process the DBMS-specific type for a given column.
   * @param columnType The original type of the column
   * @param rs The result set from the meta data query
   * @return The processed type
   */
  protected String processType(String columnType, ResultSet rs)
    throws SQLException
  {
    String rc = null;
    //The Derby BLOB and CLOB type does not support the "( precision, scale )" syntax, 
    //need to special care here.
    if(columnType.equals("BLOB") || 
       columnType.equals("CLOB"))
    {
    //process type for BLOB or CLOB: TYPE( size )
      rc = new StringBuilder(columnType)
                 .append( ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"))
                 .append(rs.getInt( ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")))
                 .append( ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"))
                 .toString();    
    }
    else
    {
      // Every other type keeps the shared formatting, which may include precision and scale.
      rc = super.processType(columnType, rs);
    }
    return rc;
  }
}
