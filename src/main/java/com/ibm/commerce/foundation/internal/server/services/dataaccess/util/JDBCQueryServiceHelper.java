package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.ParameterInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperProvider;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A set of helper methods for JDBC level query service implementation.
 *
 */
public class JDBCQueryServiceHelper
{
	// constants
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = JDBCQueryServiceHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(JDBCQueryServiceHelper.class);
	
	private String istrComponentId = null;
	
	private PhysicalDataHelperProvider iPhysicalDataHelperProvider = null;
	
	/**
	 * Extra capacity reserved for the parameter part of a query trace.
	 */
	private static final int SQL_LEN = 100;
	private static final char CH_OPEN_SQUARE_BRACKET = '[';
	private static final char CH_CLOSE_SQUARE_BRACKET = ']';
	private static final String STR_SPACE = " "; //$NON-NLS-1$
	private static final String STR_EXTENDED_DATA_VALUE = "extendedDataValue"; // ExtendedData, its value should always get masked

	/**
	 * JDBCQueryServiceHelper constructor.
	 * 
	 * @param astrComponentId
	 */
	public JDBCQueryServiceHelper(String astrComponentId)
	{
		istrComponentId = astrComponentId;
		iPhysicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();
	}
	
	
	
	/**
	 * Updates an Oracle clob object.
	 * 
	 * @param astrQuery query name
	 * @param aParameters query parameters
	 * @param astrValue clob data
	 * @throws AbstractApplicationException when error occurs
	 */
	public void updateOracleClob(
			String astrQuery,
            HashMap aParameters,
            String astrValue) throws AbstractApplicationException
	{
		String METHODNAME = "updateOracleClob()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME
				,new Object[] { astrQuery, aParameters, astrValue});
		
		// The schema switch is decided once, before the try, so the finally block restores the
		// READ schema exactly when the WRITE schema was selected.
		boolean bIsUpdatingContentManagedTableUnderWorkspaces = JDBCQueryServiceHelper
					.isRunningUnderWorkspaces() && tableContentManaged(astrQuery);
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
	    try
	    {    	
	    	if(LoggingHelper.isTraceEnabled(LOGGER))
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Fetching the clob..."); //$NON-NLS-1$
	    	
			// content managed tables are written through the WRITE schema
			if(bIsUpdatingContentManagedTableUnderWorkspaces)
				switchToWriteSchema();

            String strSQLQuery = getUtilitySQL(astrQuery);

            // An unknown query name or a missing statement or connection makes this method do
            // nothing, with no exception.
            if (strSQLQuery != null)
            {
                stmt = getPreparedStatement(strSQLQuery, aParameters, null);
                if (stmt != null)
                {
                    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                new StringBuilder("SQL Query: ").append(getQueryTrace(strSQLQuery, aParameters)).toString()); //$NON-NLS-1$
                    
                    // The update happens through the row's CLOB locator, so the utility query is
                    // expected to select the row with the CLOB as its second column.
                    resultSet = stmt.executeQuery();
                    // Only the first row is updated. An empty result set leaves the data unchanged
                    // and is only traced, not reported as an error.
                    if (resultSet.next())
                    {
                        // Set the value
                        setClobValue(resultSet, 2, astrValue);
                    }
                    else
                    {
                    	if(LoggingHelper.isTraceEnabled(LOGGER))
                    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to fetch the clob column. No rows in the result set."); //$NON-NLS-1$                        
                    }
                }
            }
        }
		catch (SQLException e)
		{
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (SecurityException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (NoSuchMethodException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (IllegalArgumentException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (IllegalAccessException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (InvocationTargetException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        catch (IOException e)
        {
			throw new FoundationSystemException("CWXFR0001E", CLASSNAME, //$NON-NLS-1$
					METHODNAME, e); 
		}
        finally
        {
			// restore the READ schema after writing a content managed table
			if(bIsUpdatingContentManagedTableUnderWorkspaces)
				switchToReadSchema();
        	
            try
            {
                // Close failures are only traced, so they never hide the outcome of the update
                // itself.
                if (resultSet != null) resultSet.close();
                if (stmt != null) stmt.close();
            }
            catch (SQLException ex)
            {
            	if(LoggingHelper.isTraceEnabled(LOGGER))
            		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
            				"Exception occurred when closing the database connection: " + ex.toString()); //$NON-NLS-1$   
            }
        }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Extract the SQL query from an utility configuration file.
	 * 
	 * @param astrQueryName
	 * @return the SQL query string
	 */
	private String getUtilitySQL(String astrQueryName) throws AbstractApplicationException
	{
		String strSQLQuery = null;
		
        // Obtain the query string
        QueryService qService = new QueryService(istrComponentId);
        
        SQLStatement sqlStatement = qService.getUtilitySQLStatement(astrQueryName);
        if (sqlStatement != null)
        {
          	strSQLQuery = sqlStatement.getSQL();
        }
        
        return strSQLQuery;
	}
	
	
	/**
	 * Utility method to set the clob value through reflection, allowing portability.
	 * 
	 * @param aResultSet
	 * @param aIndex
	 * @param astrValue
	 */
	private void setClobValue(ResultSet aResultSet, int aIndex, String astrValue)
	throws SQLException, IOException, NoSuchMethodException, 
			InvocationTargetException, IllegalAccessException
	{
		String METHODNAME = "setClobValue(aResultSet, aIndex, astrValue)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME
				,new Object[] { aResultSet, new Integer(aIndex), astrValue});
		
	    // A null value leaves the CLOB untouched rather than clearing it.
	    if(astrValue != null)
	    {
		    // Get the oracle specific clob stream
		    Clob clob = aResultSet.getClob(aIndex);
		    
		    Class clobClass = clob.getClass();
		   
		    // The writer method is looked up on the driver's runtime class, not through the Clob
		    // interface. A driver without a public no-argument getCharacterOutputStream fails with
		    // NoSuchMethodException.
		    Method charStreamMethod = clobClass.getMethod("getCharacterOutputStream", null);
		    
		    char[] columnValue = astrValue.toCharArray();
		    Writer writer = null;
		    try
		    {
		    	writer = (Writer) charStreamMethod.invoke(clob, null);
		        // The writer's content reaches the CLOB only after flush and close. Closing in the
		        // finally releases the stream even when the write fails.
		        writer.write(columnValue);
		        writer.flush();
		        
		        if(LoggingHelper.isTraceEnabled(LOGGER))
		        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME
		        			, "Done updating the clob..."); //$NON-NLS-1$        
		    }
		    finally
		    {
		    	if(writer != null)
		    		writer.close();
		    }
	    }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	

    /**
     * Determine whether the base table targeted by a utility query is one of 
     * the managed tables of the physical data helper provider.
     * 
     * @param astrQuery
     * @return TRUE if table is content managed 
     */
    private boolean tableContentManaged(String astrQuery)
    {  	
    	String METHODNAME = "tableContentManaged(astrQuery)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME
				,astrQuery);
		
    	boolean bTableContentManaged = false;

        // Obtain query string
        QueryService qService = new QueryService(istrComponentId);
        // A failed lookup is printed and treated as not content managed, so the caller keeps the
        // current schema.
        try
        {
        	
            SQLStatement sqlStatement = qService.getUtilitySQLStatement(astrQuery);
            if (sqlStatement != null)
            {
                String strBaseTable = sqlStatement.getTable();
                
            	// Using Workspace helper
            	if(iPhysicalDataHelperProvider != null)
            		bTableContentManaged = iPhysicalDataHelperProvider.getManagedTables().contains(strBaseTable);
            }
        }
        catch (QueryServiceApplicationException e)
        {
            e.printStackTrace();
        }
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, bTableContentManaged);
            
        return bTableContentManaged;
    }

    

    
    
    
	/**
	 * Static utility to determine whether the framework is running in an 
	 * active Workspace environment, indicated by the presence of workspace data.
	 * 
	 * @return boolean
	 */
	public static boolean isRunningUnderWorkspaces()
	{
		String METHODNAME = "isRunningUnderWorkspaces()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		Map actionData = null;
		PhysicalDataHelperProvider physicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();
		if(physicalDataHelperProvider != null)
		{				
			try 
			{
				actionData = physicalDataHelperProvider.getWorkspaceData();
			} 
			catch (Exception e) 
			{
				if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))								
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
				
				// A failure reading workspace data is fatal here, not treated as "not under
				// workspaces".
				throw new QueryServiceSystemException("CWXFD0004E", new Object[]{"ContentContext"}, CLASSNAME, METHODNAME, e);
			}
		}
		
 			
		// Workspaces count as active only when the provider returns workspace data. Having no
		// provider means not under workspaces.
		boolean bRunningUnderWorkspaces = actionData != null; // This indicates the presence of workspace data
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, bRunningUnderWorkspaces);

		return bRunningUnderWorkspaces;
	}

	/**
	 * Obtain the READ schema name used for reading committed data, stored 
	 * under the workspaceReadSchema key of the workspace data. 
	 * 
	 * @return String
	 */
	public static String getREADSchemaName()
	{
		String METHODNAME = "getREADSchemaName";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		String astrSchemaName = getSchemaName("workspaceReadSchema");
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,astrSchemaName);
		
		return astrSchemaName;
	}
	
	/**
	 * Obtain the WRITE schema name used for writing dirty data, stored 
	 * under the workspaceWriteSchema key of the workspace data. 
	 * 
	 * @return String
	 */
	public static String getWRITESchemaName()
	{
		String METHODNAME = "getWRITESchemaName";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
			
		String astrSchemaName = getSchemaName("workspaceWriteSchema");
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,astrSchemaName);
		
		return astrSchemaName;
	}
	
	/**
	 * Obtain the BASE schema name, stored under the workspaceBaseSchema 
	 * key of the workspace data. 
	 * 
	 * @return String
	 */
	public static String getBASESchemaName()
	{
		String METHODNAME = "getBASESchemaName";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		String astrSchemaName = getSchemaName("workspaceBaseSchema");
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,astrSchemaName);
		
		return astrSchemaName;
	}   	

	/**
	 * Obtain the schema name by looking it up in the workspace data of the 
	 * physical data helper provider.
	 * 
	 * @param astrSchemaNameKey
	 * @return String
	 */
	private static String getSchemaName(String astrSchemaNameKey) 
	{
    	String METHODNAME = "getSchemaName";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		String strSchemaName = null;
														
		PhysicalDataHelperProvider physicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();
		if(physicalDataHelperProvider != null)
		{				
			Map mapWorkspaceData = physicalDataHelperProvider.getWorkspaceData();
			if (mapWorkspaceData != null)
				strSchemaName = (String) mapWorkspaceData.get(astrSchemaNameKey);
		}

    	// The key is missing both when there is no provider or workspace data and when the value
    	// is absent, and all three cases throw.
    	if(strSchemaName == null) // i.e. absent 
			throw new FoundationSystemException("CWXFR9004E", new Object[]{astrSchemaNameKey}, CLASSNAME, METHODNAME);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,strSchemaName);
	                    
		return strSchemaName;	
	}
	
	/**
	 * A wrapper method to switch the physical data helper provider to the WRITE Schema
	 */		
	private void switchToWriteSchema()
	{
		String METHODNAME = "switchToWriteSchema()";
		try 
		{
			// A false return is only traced. The update then continues in whatever schema is
			// current.
			boolean bSwitched = iPhysicalDataHelperProvider.switchToWriteSchema();
	        if(LoggingHelper.isTraceEnabled(LOGGER))
	        {
	        	if(bSwitched)
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Switched to WRITE schema successfully");
	        	else
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to switch to WRITE schema.");                                            		
	        }			            		
		} 
		catch (Exception e) 
		{
        	if(LoggingHelper.isTraceEnabled(LOGGER))
	           LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to switch to WRITE schema.");                                            		
        	
	       throw new FoundationSystemException("CWXFR0001E", //$NON-NLS-1$
	         CLASSNAME, METHODNAME, e); 
		} 
	}

	/**
	 * A wrapper method to switch the physical data helper provider to the READ Schema
	 */		
	private void switchToReadSchema()
	{
		String METHODNAME = "switchToReadSchema()";
		try 
		{
			boolean bSwitched = iPhysicalDataHelperProvider.switchToReadSchema();
	        if(LoggingHelper.isTraceEnabled(LOGGER))
	        {
	        	if(bSwitched)
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Switched to READ schema successfully");
	        	else
	        		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to switch to READ schema.");                                            		
	        }			            		
		} 
		catch (Exception e) 
		{
        	if(LoggingHelper.isTraceEnabled(LOGGER))
	           LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Failed to switch to READ schema.");                                            		
        	
	       throw new FoundationSystemException("CWXFR0001E", //$NON-NLS-1$
	         CLASSNAME, METHODNAME, e); 
		} 
	}



	
    /**
     * Creates a prepared statement using the specified query parameters.
     * 
     * @param astrSQLQuery SQL query
     * @param aQueryParameters query parameters keyed by name
     * @param paramValues List
     * @return the prepared statement or null if no statement can be prepared.
     * @throws SQLException when database level error occurs
     */
    private PreparedStatement getPreparedStatement(String astrSQLQuery, Map aQueryParameters, List paramValues)
            throws SQLException
    {
        PreparedStatement stmt = null;
        if (astrSQLQuery != null)
        {
            // Named parameters are replaced by positional markers. The values come back in marker
            // order, which the setObject loop depends on.
            ParameterInfo paraInfo = SubstitutionHelper.substituteDirectUpdateParameters(astrSQLQuery, aQueryParameters);

            // Get a connection
            Connection conn = DatabaseConnectionManager.instance().getConnection(istrComponentId);
            if (conn != null)
            {
                try
                {
                    stmt = conn.prepareStatement(paraInfo.getSql());
                    List parameters = paraInfo.getParamValues();
                    // When given, the caller's list receives the bound values in bind order, in
                    // addition to them being set on the statement.
                    if (paramValues != null)
                    {
                        paramValues.addAll(parameters);
                    }
                    for (int i = 0; i < parameters.size(); i++)
                    {
                    	
                    	// allows addition of differently typed dynamic values
                    	stmt.setObject(i + 1, parameters.get(i));                    		
                    	                    
                    }
                }
                catch (SQLException e)
                {
                    // The partly prepared statement is closed before rethrowing, because the
                    // caller never receives it to close.
                    if (stmt != null) stmt.close();

                    // We must re-throw the SQL exception
                    throw e;
                }
            }
        }

        return stmt;
    }
    
    /**
     * creates a trace SQL query from the parameter info if it exists
     * @param sqlQuery sql query
     * @param aQueryParameters list of parameter
     * @return the sql query trace including the parameter info
     */
    public static String getQueryTrace(String sqlQuery, Map aQueryParameters)
    {
        if (sqlQuery != null && aQueryParameters != null)
        {
            // The extra capacity covers the " [", "]" and the parameter text. For example, a
            // 200-character query starts with room for 300 characters.
            StringBuffer sbSQLTrace = new StringBuffer(sqlQuery.length() + SQL_LEN);
            sbSQLTrace.append(sqlQuery).append(STR_SPACE).append(CH_OPEN_SQUARE_BRACKET);
            Iterator itr = aQueryParameters.values().iterator();
            final String STR_NULL = "null";
            while(itr.hasNext())
            {
                Object obj = itr.next();
                if (obj != null)
                {
                    // Every non-null value is masked as extended data, whatever its key. The trace
                    // lists only values, in the map's iteration order, so they may not follow the
                    // marker order.
                    sbSQLTrace.append(MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, obj)).append(STR_SPACE);
                }
                else
                {
                    sbSQLTrace.append(STR_NULL).append(STR_SPACE);
                }
            }
            sbSQLTrace.append(CH_CLOSE_SQUARE_BRACKET);
            return sbSQLTrace.toString();
        }
        // Without parameters the query is returned as it is, with no brackets. A null query yields
        // null.
        return sqlQuery;
    }
    
	/**
	 * Utility method to set null parameter
	 * @param aStmt prepare statement
	 * @param anParameterIndex parameter index to be setting defaul value
	 * @param astrComponentId component id.
	 * @throws SQLException
	 */
	public static void setNullParameterValue(PreparedStatement aStmt, int anParameterIndex, String astrComponentId) throws SQLException
	{
		String METHODNAME = "setNullParameterValue";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME
				,new Object[] { aStmt, String.valueOf(anParameterIndex)});
		
		// Outside Oracle the parameter's SQL type is read from the statement metadata. On Oracle
		// the null is bound untyped through setObject.
		if(!DatabaseConnectionManager.isOracle(astrComponentId))
		{
			// Non-Oracle Platform
	
			ParameterMetaData parameterMetaData = aStmt.getParameterMetaData();
			int nParameterType = parameterMetaData.getParameterType(anParameterIndex);
	
			aStmt.setNull(anParameterIndex, nParameterType);
		}
		else
		{		
			// Oracle Platform
		    aStmt.setObject(anParameterIndex, null);					
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}
	
   
}
