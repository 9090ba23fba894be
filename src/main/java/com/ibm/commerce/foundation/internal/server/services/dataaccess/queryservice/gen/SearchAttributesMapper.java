package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;

import java.util.Iterator;
import java.util.logging.Logger;

/**
 * This class is a helper class to process the Attribute mapping for a given {@link SearchAttributesInfo}. 
 */
public class SearchAttributesMapper {
    private static final String COPYRIGHT
            = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Name of the calling class. 
     */
    private static final String CLASSNAME = SearchAttributesMapper.class.getName();
    
    /**
     * Logger facility.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchAttributesMapper.class);

    /**
     * Reference to the attribute info object. 
     */
	private SearchAttributesInfo isaInfo = null;
	
    /**
     * The string that holds the component identifier. 
     */
	private String istrComponentId = null;
    
    /**
     * Reference to the Mapping Configuration used to lookup attribute information. 
     */
	private MappingConfiguration iAttrMapInfo = null;
	
    /**
     * Variable to hold the query generator mode, e,g.., UNION or IN or EXISTS.
     */
	private int iQueryGenMode = -1;
	

    /**
     * Use UNION statements when generating the SQL.
     */
	public static final int UNION_QUERY = 0;

    /**
     * Use IN-SUBQUERY statements when generating the SQL.
     */
	public static final int IN_SUBQUERY = 1;

    /**
     * Use EXISTS-SUBQUERY statements when generating the SQL.
     */
	public static final int EXISTS_SUBQUERY = 2;
	
	private static final int NOT_INITIALIZED = -1;
	/**
	 * Constructor to initialize the SearchAttributesInfo object and the component id.
	 * This facilitates looking up the mapping configuration to get the attribute-column mapping information for 
	 * the attribute expressions used as search predicates.    
	 * @param asaInfo the {@link SearchAttributesInfo} for which one needs to find the attribute column mapping information
	 * from the mapping configuration for the given component id.
	 * @param astrComponentId the component identifier to find the {@link MappingConfiguration} for the component.
	 */
	public SearchAttributesMapper(SearchAttributesInfo asaInfo, String astrComponentId) {
	    istrComponentId = astrComponentId;
		isaInfo = asaInfo;
		// The configuration must be looked up before initializeQueryGenMode runs, because that
		// method reads it.
		iAttrMapInfo = QueryServiceHelper.getAttributeMapInfo(istrComponentId);
		// Get the query gen mode based on all the columns used.
		// The table where you need to go for generating SQL is determined
		// based on the value of this variable. 
		initializeQueryGenMode();
	}

	/**
	 * Looks up the column mapped to an attribute.
	 * @param astrAttributeName attribute name of the attribute expression for which the column information is being requested.
	 * @return the {@link ColumnInfo} for the attribute name requested.
	 */
	public ColumnInfo getAttributeColumn(String astrAttributeName) {
	    ColumnInfo columnInfo = null;
	    if (iAttrMapInfo != null) {
	        // The final argument is passed as true, the same way initializeQueryGenMode looks up
	        // columns, so both see the same mapping.
	        columnInfo 
	            = iAttrMapInfo.getAttributeColumn(isaInfo.getMappingKey(), astrAttributeName, isaInfo.getSubTableCode(), true);
	        }
	    return columnInfo;
	}
	
	private void initializeQueryGenMode() {
        final String METHODNAME = "initializeQueryGenMode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
	    // The lowest mode among the mapped columns wins, with UNION 0 < IN 1 < EXISTS 2. A column
	    // in UNION mode ends the search early, since nothing is lower. If no column is mapped, the
	    // result defaults to UNION.
	    int queryGenMode = Integer.MAX_VALUE;
	    if (isaInfo != null) {
		    // Unlike getAttributeColumn, this does not check for a missing mapping configuration,
		    // so a null configuration throws here when attributes exist. A null attribute list
		    // also throws.
		    Iterator itr = isaInfo.getAttributes().iterator();
	    	while (itr.hasNext()) {
		        AttributeExpression attribute = (AttributeExpression)itr.next();
		        // get the reference to the column info from the attribute mapping information
		        ColumnInfo columnInfo
		            = iAttrMapInfo.getAttributeColumn(isaInfo.getMappingKey(), attribute.getName(), isaInfo.getSubTableCode(), true);
		        if (columnInfo != null) {
		        	int nColumnGenMode = columnInfo.getQueryGenerationMode();
		        	if (nColumnGenMode < queryGenMode) {
		        		queryGenMode = nColumnGenMode;
		        	}
		        	if (queryGenMode == UNION_QUERY) {
		        		break;
		        	}
		        }
		    }
		}
		iQueryGenMode = (queryGenMode != Integer.MAX_VALUE) ? queryGenMode : UNION_QUERY; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(iQueryGenMode));
        }
	}

    /**
     * Check whether the query generator mode is UNION.
	 * @return true if the query generator mode is UNION.
	 */
	public final boolean useUNION() {
		return (iQueryGenMode == UNION_QUERY);
	}

    /**
     * Check whether the query generator mode is EXISTS.
     * @return true if the query generator mode is EXISTS.
     */
	public final boolean useEXISTS() {
		return (EXISTS_SUBQUERY == iQueryGenMode);
	}

    /**
     * Check whether the query generator mode is IN.
     * @return true if the query generator mode is IN.
     */
	public final boolean useIN() {
		return (IN_SUBQUERY == iQueryGenMode);
	}

}
