/*
 * Supplies the Apache Derby version of the Content Resource schema logic by extending
 * AbstractContentResourceSchemaImpl and overriding some of its protected methods. The constructor
 * tries to load the embedded Derby JDBC driver. The public methods report the DERBY_ prefix key
 * and say that dynamic schema creation is supported. The protected overrides map each constraint
 * backing index of a table to its foreign key, add the column size to BLOB and CLOB types, and cut
 * a create-view statement down to its definition body.
 */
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Query database schema for Content Resources and handle schema creation statements related to Content Resources for Apache Derby Schema.
 */

public class ContentResourceApacheDerbySchemaImpl extends AbstractContentResourceSchemaImpl
{

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    public static final String JDBC_DRIVER = "org.apache.derby.jdbc.EmbeddedDriver";

    public static final String DERBY_DATABASE_PREFIX = "DERBY_";

    private static final String CLASSNAME = ContentResourceApacheDerbySchemaImpl.class.getName();



    public ContentResourceApacheDerbySchemaImpl()
    {
        final String METHODNAME = "ContentResourceApacheDerbySchemaImpl()";
        if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(CLASSNAME, METHODNAME);

        // attempt to load the Derby driver - log failure if any
        try {
            // Loading the class registers the driver. A ClassNotFoundException is only traced, so
            // the object is still built when Derby is not on the classpath.
            Class.forName(JDBC_DRIVER);
         }
         catch (ClassNotFoundException e) {
             if (WcContentTraceLogger.isLoggableTrace())
                 WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
         }
        if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getDatabasePrefixKey()
     */
    @Override
    public String getDatabasePrefixKey() {
        return DERBY_DATABASE_PREFIX;
    }
    
    /**
     * @return true
     */
    @Override
    public boolean isDynamicSchemaCreationSupported()
    {
        return true;
    }
    
    // Derby queries for schema
    //---------------------------------------------------------- 
    
    /**
     * Map each constraint backing index name of the table to its foreign key name.
     */
    @Override
    protected Map getForeignKeyBackingIndexForTable(Connection aConnection, String baseStagingSchemaName, String tableName)
    throws SQLException 
    {
        final String METHODNAME = "getForeignKeyBackingIndexForTable";
    	
    	if (WcContentTraceLogger.isLoggableTrace())
    		WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[]{aConnection, baseStagingSchemaName, tableName});
        
        // Construct the return Map
        //---------------------------------------------------------- 
        Map mpIndexForeignKey = new HashMap<String, String>(2);
        ResultSet indexRs = null;
        PreparedStatement prepStmt = null;
    

        try
        {
        	// The SQL text comes from getRes under this key. It must take the schema name as
        	// parameter 1 and the table name as parameter 2, in that order.
        	prepStmt = aConnection.prepareStatement(getRes("SCHEMA_SELECT_CONSTRAINT_INDEX_SYNTAX"));
        	prepStmt.setString(1, baseStagingSchemaName);
        	prepStmt.setString(2, tableName);

        	indexRs = prepStmt.executeQuery();

            // Map each backing index to its foreign key.
            //---------------------------------------------------------- 
            while (indexRs.next())
            {
            	// Column 1 is the backing index name and column 2 is the foreign key name. If an
            	// index name repeats, the later row overwrites the earlier one.
            	String indexName = indexRs.getString(1);
            	String foreignKey = indexRs.getString(2);
            	
                mpIndexForeignKey.put(indexName, foreignKey);

            }
        }
        finally
        {
            // Safely close the index data return data.
            //---------------------------------------------------------- 
            if (indexRs != null)
            {
                try
                {
                    indexRs.close();
                }
                catch (SQLException e)
                {
                    if ( trc() )
                        trc(METHODNAME, new StringBuilder(), ExceptionHandler.convertStackTraceToString(e));
                }
            }
            
            // Safely close the statement.
            //---------------------------------------------------------- 
            if ( null != prepStmt )
            {
                try
                {
                    prepStmt.close();
                }
                catch (SQLException e)
                {
                    if ( trc() )
                        trc(METHODNAME, new StringBuilder(), ExceptionHandler.convertStackTraceToString(e));
                }
            }
        }

        if (WcContentTraceLogger.isLoggableTrace())
        	WcContentTraceLogger.exit(CLASSNAME, METHODNAME, mpIndexForeignKey);

        return mpIndexForeignKey;

    }
    
    
    // Derby specific (override) to include the column size for large types.
    //----------------------------------------------------------
    @Override
    protected String processType(String aTypename, ResultSet jdbcRs)
    throws SQLException
    {
        String modifiedJDBCType = null;
  
        // Only the exact upper-case names "BLOB" and "CLOB" take this branch. For example, a CLOB
        // of size 1048576 becomes "CLOB", then the left bracket resource, then 1048576, then the
        // right bracket resource. Every other type is left to the superclass.
        if ( aTypename.equals("BLOB") || aTypename.equals("CLOB") )
        {
            modifiedJDBCType = aTypename + ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET") + jdbcRs.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")) + ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET");
        }
        else
            modifiedJDBCType = super.processType(aTypename, jdbcRs);

        return modifiedJDBCType;
    }
    
    // Locates the start of the view definition body in a create view statement.
    //----------------------------------------------------------
    private static final Pattern PAT_DEFSTART_ =
	    	Pattern.compile("\\bAS((\\s*\\(\\s*)|\\s+)(SELECT|VALUES)\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    @Override
    protected String getViewDef(String cr8View) {
    	String rc;
    	// The pattern finds the word AS followed by whitespace, or by an opening parenthesis with
    	// optional spaces, and then SELECT or VALUES, in any case. Group 1 is that separator, so
    	// the substring drops "AS" but keeps any parenthesis. For example, "CREATE VIEW S.V AS
    	// (SELECT A FROM T)" gives "(SELECT A FROM T)", and "... AS SELECT A FROM T" gives "
    	// SELECT A FROM T" with a leading space. Only the first match is used, and with no match
    	// the whole statement is returned.
    	Matcher m = PAT_DEFSTART_.matcher(cr8View);
    	if (m.find())
    		rc = cr8View.substring(m.start(1));
    	else
    		rc = cr8View;
    	return rc;
    }
}
