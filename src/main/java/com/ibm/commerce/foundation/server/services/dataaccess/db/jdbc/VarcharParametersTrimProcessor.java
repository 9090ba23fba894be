package com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.AttributeExpression;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen.SearchAttributesInfo;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;
import com.ibm.icu.text.UTF16;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  A SQLComposer implementation that will trim the length of varchar
 *  parameters to match their database column lengths as part of composing
 *  the SQL statement.
 *  This composer processor is only active when the database type of
 *  the component is DB2. Other database types will not be affected.
 *  
 * Note, this implementation is based on the assumption that the parameter list
 * contains additional information about length contraints on variable 
 * length fields, in the form name:length.
 * 
 */
public class VarcharParametersTrimProcessor extends SQLComposer 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String PARAM_LENGTH_DELIMETER = ":";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(VarcharParametersTrimProcessor.class);
	private static final String CLASSNAME = VarcharParametersTrimProcessor.class.getName();
	private static final String INDEX = ".";
	
    /**
     * Processes varchar parameters to match their database column lengths. The DB2 database type
     * is the only one affected by this processor. All other DB types will not be changed.
     *
     * @param      sqlName the name of the sql statement to process.
     * @param      sqlStatement the sql statement to be processed.
     * @param      params - list of parameter names associated with parameter markers
     *
     * @return     SQLComposerInfo
     *
     * @exception  DataServiceSystemException 
     */
    @SuppressWarnings("unchecked")
	public SQLComposerInfo composeSQLStatement(String sqlName, String table, List ResultSetInfo, String sqlStatement,  List params) throws DataServiceSystemException
    {
    	final String METHODNAME = "composeSQLStatement";
		if(LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sqlName, table, ResultSetInfo, sqlStatement, params});
		}
    	
    	SelectionCriteria criteria = getSelectionCriteria();
    	// getSelectionCriteria must already be set; the database type is looked up per component.
    	String dbType = DataServiceConfigHelper.instance().getDBType(criteria.getComponentId());
    	if("DB2".equals(dbType))
    	{ // Only apply for DB2
    		if(LoggingHelper.isTraceEnabled(LOGGER))
    		{
    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Database is DB2, need to truncate varchar parameters.");
    		}
   			Map xPathParams = criteria.getXPathParameters(); 
   			SearchParameters searchParams = criteria.getXPathSearchParameters();
   			List searchParamList = searchParams.getSearchParameters();
   			List searchAttributeList = criteria.getSearchAttributes();
			// Only entries of the form name:length are acted on; other entries are skipped.
			for (int i = 0; i < params.size(); i++ )
			{
				//Parse parameter of the form name:length
				String param = (String)params.get(i);
				StringTokenizer st = new StringTokenizer(param,PARAM_LENGTH_DELIMETER);
				// Exactly two tokens are required; "a:b:10" or a bare "name" is ignored.
				if ( st.countTokens() == 2 )
				{
					String paramName = st.nextToken().trim();
					// A length that is not numeric throws NumberFormatException out of this
					// method.
					int trimLength = Integer.parseInt(st.nextToken().trim());
					if ( LoggingHelper.isTraceEnabled(LOGGER) ) 
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "trim Length: "+trimLength);
					}
				    	
					if ( xPathParams != null && xPathParams.size() > 0 )
					{
						// XPath parameters need special handling because of the param name transformation 
			   			Set keys = xPathParams.keySet(); 
						Iterator iter = keys.iterator(); 
						while ( iter.hasNext() )
						{ 
							String key = (String)iter.next(); 
							// Keys may carry an index suffix such as "name.1", so they are
							// compared with the suffix removed.
							String strippedKey = stripIndexFromParameter(key);
							if ( strippedKey.equals(paramName) )
							{
								RelationalExpression expression = (RelationalExpression)xPathParams.get(key);
								if ( expression != null )
								{
									List values = expression.getValues();
									
									List trimedValues = new ArrayList(values.size());
									for (int j = 0; j < values.size(); j++)
									{
										String value = (String)values.get(j);
										// Lengths are counted in code points, so a surrogate pair
										// counts as one. For example, with a length of 3, "abcde"
										// becomes "abc".
										if ( UTF16.hasMoreCodePointsThan(value, trimLength))
									    {
											// Converts the code-point count into a char offset, so
											// substring never splits a surrogate pair.
											int offset = UTF16.findOffsetFromCodePoint(value, trimLength);
											value = value.substring(0, offset);
									    	if ( LoggingHelper.isTraceEnabled(LOGGER) ) 
									    	{
									    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "XPath Parameter '"+paramName+"' value is truncated to length of "+offset+" : "+value);
									    	}
									    }
										trimedValues.add(value);
									}
									// The list is updated in place so that the expression held by
									// the criteria sees the trimmed values.
									values.clear(); 
									values.addAll(trimedValues);
								}
								
							}
						}
					}
					
					if ( searchParamList != null && searchParamList.size() > 0 )
					{
						for (int k = 0; k < searchParamList.size(); k++)
						{
							RelationalExpression expression = (RelationalExpression)searchParamList.get(k);
							String name = stripIndexFromParameter(expression.getName());
							if ( name != null && name.equals(paramName) )
							{
								List values = expression.getValues();
								
								List trimedValues = new ArrayList(values.size());
								for (int j = 0; j < values.size(); j++)
								{
									String value = (String)values.get(j);
									if ( UTF16.hasMoreCodePointsThan(value, trimLength))
								    {
										int offset = UTF16.findOffsetFromCodePoint(value, trimLength);
										value = value.substring(0, offset);
									    	
								    	if ( LoggingHelper.isTraceEnabled(LOGGER) ) 
								    	{
								    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Search Parameter '"+paramName+"' value is truncated to length of "+offset+" : "+value);
								    	}
								    }
									trimedValues.add(value);
								}
								values.clear(); 
								values.addAll(trimedValues);
							}
						}
					}
					
					// Search attributes hold one value each and are updated through setValue only
					// when trimming applies.
					if ( searchAttributeList != null && searchAttributeList.size() > 0 )
					{
						for (int k = 0; k < searchAttributeList.size(); k++)
						{
							SearchAttributesInfo attrInfo = (SearchAttributesInfo)searchAttributeList.get(k);
							List expressionList = attrInfo.getAttributes();
							for (int j = 0; j < expressionList.size(); j++ )
							{
								AttributeExpression expression = (AttributeExpression)expressionList.get(j);
								String name = stripIndexFromParameter(expression.getName());
								if ( name != null && name.equals(paramName) )
								{
									String value = expression.getValue();
									if ( UTF16.hasMoreCodePointsThan(value, trimLength))
							    	{
										int offset = UTF16.findOffsetFromCodePoint(value, trimLength);
										value = value.substring(0, offset);
										if ( LoggingHelper.isTraceEnabled(LOGGER) ) 
										{
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Search Attribute '"+paramName+"' value is truncated to length of "+offset+" : "+value);
								    	}
								    	expression.setValue(value);
									}
								}
							}
						}
					}
				}
			}
    	}
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    	
        // The SQL and result info are returned unchanged; only the parameter values have been
        // modified.
        return new SQLComposerInfo(sqlStatement, ResultSetInfo);
    }

    /**
     * Removes any trailing dot and numeric character from the given string.
     * @param parameter String to remove index from.
     * @return String with index stripped (or not if there isn't one).
     */
    private String stripIndexFromParameter(String parameter)
    {
    	if ( parameter != null )
    	{
    		int pos = parameter.lastIndexOf(INDEX);
    		// Strips only a single-character suffix after the last dot: "name.1" becomes "name",
    		// while "name.12" is left as is.
    		if ( pos != -1 && pos == parameter.length() - 2 )
    		{  // we have an index
    			parameter = parameter.substring(0, pos);
    		}
    	}
    	return parameter;
    }
}
