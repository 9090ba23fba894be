package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class provides functionality to update big columns using the CLOB
 * handling of the oracle database.
 * <p>This strategy consists of the following steps:
 * <br>1. Run the initialize query on the row to be updated.
 * <br>2. Select the row with the select query and write the CLOB value
 *     through its CLOB locator.
 */
public class OracleClobUpdateProcessor {
	/**
	 * Holds the name of the class for logging.
	 */
    private final static String CLASSNAME = 
            OracleClobUpdateProcessor.class.getName();
    /**
     * Holds the logger for this class.
     */
    private final static Logger LOGGER =
        LoggingHelper.getLogger(OracleClobUpdateProcessor.class);

	/**
	 * Holds the copyright statement.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright Example Systems Inc. 1996,2008";
		
	/** 
	 * Holds the select query which is used to get the 
	 * lock for the CLOB (Oracle specific).
	 */
	private String istrSelectQuery = null;
	/** 
	 * Holds the initalize query which is used to get the 
	 * row in which the CLOB/BLOB must be update has been
	 * initialized.
	 * <p>Initialize means to set an empty CLOB. The empty CLOB
	 * will be updated with the actual data if the CLOB locator
	 * of the empty CLOB will be used to lock the empty CLOB and
	 * change the stream to the newly created CLOB output stream.
	 */
	private String istrInitializeQuery = null;		
	/** 
	 * Holds the query parameters which are used for the
	 * initialize query and the select query.
	 */
	private HashMap ihmQueryParameters = new HashMap();	
	/** 
	 * Holds the actual value of the CLOB which must be updated.
	 */	
	private String istrClobValue = null;
	/** 
	 * Holds the componentId which is used to create the 
	 * JDBC query service and its helper for a component. 
	 */	
	private String istrComponentId = null;
		
	/**
	 * Separated constructor which is used to initialize the 
	 * attributes.
	 * 
	 * @param astrInitializeQuery The query initializing the row with an empty CLOB.
	 * @param astrSelectQuery The query selecting the CLOB to update.
	 * @param ahmQueryParameters The query parameters; ignored if null.
	 * @param astrClobValue The CLOB value to write.
	 * @param astrComponentId The component id.
	 */
	public OracleClobUpdateProcessor( 
		String         astrInitializeQuery,
		String         astrSelectQuery, 
		HashMap        ahmQueryParameters,
		String         astrClobValue,
		String         astrComponentId ) {
		// Nulls are kept as given; execute then does nothing instead of failing.
		istrSelectQuery           = astrSelectQuery;
		istrInitializeQuery       = astrInitializeQuery;
		// A null map leaves the empty default in place, so the queries run without parameters.
		if ( ahmQueryParameters != null ){
			ihmQueryParameters    = ahmQueryParameters;
		}
		istrClobValue             = astrClobValue;	
		istrComponentId           = astrComponentId;	
	}

	/**
	 * Executes the initialize query and then writes the CLOB value
	 * using the select query. Nothing is done if any of the queries,
	 * the CLOB value or the component id is missing.
	 * 
	 * @exception FoundationSystemException if the update fails
	 */  
	public void execute() {
		final String METHODNAME = "execute()";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME);        
        }		
        
        // A missing value silently turns the call into a no-op, with no exception and no log
        // entry.
        if (    istrInitializeQuery == null  ||
                istrSelectQuery     == null  ||
                istrClobValue       == null  ||
                istrComponentId     == null  ){
        	// Oracle specific query processing is not active if any of this attributes
        	// has not been initialized.
        } else {
        	// Convert the query paramaterhash to a query parametes which can be handled with the
        	// JdbcServiceHelper class.
            HashMap queryParameters = convertValuesToLists(ihmQueryParameters);
        	
			JDBCQueryServiceHelper queryServiceHelper =
				new JDBCQueryServiceHelper(istrComponentId);        	      
			JDBCQueryService queryService =
						new JDBCQueryService(istrComponentId);   
        	// Order matters: the row must hold an empty CLOB before its locator is selected and
        	// written. Both statements get the same parameters.
        	try {
        		// Initialize the row which holds the CLOB.
        		queryService.executeUpdate(
        				istrInitializeQuery,
        				queryParameters);  		            		
        		
        		// Write the CLOB value through the CLOB locator.
                queryServiceHelper.updateOracleClob(
                		istrSelectQuery,
                		queryParameters, 
                		istrClobValue );		            			            		
			} catch (Exception e) {
				// Any failure in either step, including the helper's own exceptions, is wrapped in
				// a single error code; a failed second step does not undo the first.
				throw new FoundationSystemException(
						"CWXFR0001E",
				        CLASSNAME,
				        METHODNAME,
				        e);
			}				
        }	
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);        
        }		        			
	} // end method: execute	
	
	/**
	 * The query parameters are converted into a query
	 * parameters which can be handled with the JdbcServiceHelper class.
	 * <p>Each value is wrapped in a 
	 * <b><code>java.util.List</code></b> which holds the value       
	 * at position 0 in the List object.
	 * <p>Parameters with a null value are omitted.
	 * 
	 * @param    ahmParameters The query parameters which must be converted.
	 * @return   HashMap The converted query parameters.
	 */
	private HashMap convertValuesToLists( HashMap ahmParameters ) {
		// The map is sized to the input; entries with null values are dropped, so the result can
		// be smaller.
		HashMap newParameters = new HashMap( ahmParameters.size() );
		
		// Wrap each value with a list
		Iterator itrParameterNames = ahmParameters.keySet().iterator();		
		for ( ; itrParameterNames.hasNext(); ) {
			String strName  = (String)itrParameterNames.next();
			// A cast to String, so any non-String value throws a ClassCastException.
			String strValue = (String)ahmParameters.get(strName);
            if (strValue!=null){
				List lValue = new ArrayList(1);
				lValue.add(strValue);
				newParameters.put(strName, lValue);
            }
		}
		return newParameters;
	}	
}
