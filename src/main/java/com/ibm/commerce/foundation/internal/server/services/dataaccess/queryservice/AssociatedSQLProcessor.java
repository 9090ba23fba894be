/*
 * Builds the SQL for a query whose rows are chosen by the primary keys another SQLProcessor finds.
 * In one-step mode, from the three-argument constructor, prepare embeds the key processor's SQL as
 * a subselect and reuses its parameter values. In two-step mode, from the four-argument
 * constructor, it inserts numPrimaryKeys parameter markers instead. Sub-entity keys must be set
 * before prepare, and unordered parameters, search attributes and primary keys are all held by the
 * key processor.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class processes the initial DataTemplate which has the 
 * associated-entity primary key of interest, it passes this key 
 * along to another Processor via sub-select in order to retrieve
 * the desired 'main' objects.
 */

public class AssociatedSQLProcessor extends
		SQLProcessor {
    
    /**
     *  'Constant' declarations
     */
    // Identify the copyright
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
		"1996,2008";


    //--------------------------------------------------------------------
    // BEGIN SECTION: STATIC INITIALIZATIONS
    //--------------------------------------------------------------------
	private static final String CLASSNAME = AssociatedSQLProcessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( AssociatedSQLProcessor.class );
    //--------------------------------------------------------------------
    // END SECTION: STATIC INITIALIZATIONS
    //--------------------------------------------------------------------

    //--------------------------------------------------------------------
    // BEGIN SECTION: INSTANCE VARIABLES
    //--------------------------------------------------------------------
    private SQLProcessor pkSqlProcessor;
    private int numPrimaryKeys;
    /**
     * True only when built with an explicit key count; it chooses marker insertion over the
     * subselect and keeps prepare from preparing the key processor.
     */
    private boolean twoSteps;
    /**
     * Cached copy of the key processor's parameter values, filled on the first
     * getSqlParameterValues call in one-step mode.
     */
    private List lParamValues;
    private int numEntityPKTags;
    private List<String> ilSubEntityPrimaryKeys = new ArrayList<String>(0);
    //--------------------------------------------------------------------
    // END SECTION: INSTANCE VARIABLES
    //--------------------------------------------------------------------
    
    //--------------------------------------------------------------------
    // BEGIN SECTION: CONSTRUCTORS
    //--------------------------------------------------------------------
    //  Constructor
    public AssociatedSQLProcessor(String astrCompId, SQLStatement aDslSql, SQLProcessor apkSqlProcessor)
	{
		pkSqlProcessor = null;
		numPrimaryKeys = 0;
		twoSteps = false;
		lParamValues = null;
		String strSql = aDslSql.getSQL();
		String strEntTable = aDslSql.getTable();
		List lResultSet = aDslSql.getResultSet();
		numEntityPKTags = aDslSql.getNumberOfEntityPrimaryKeyTags();
		init(astrCompId, strSql, strEntTable, lResultSet, aDslSql.getTemplateFileName(), aDslSql.getName());
		pkSqlProcessor = apkSqlProcessor;
	}
	
    public AssociatedSQLProcessor(String astrCompId, SQLStatement aDslSql, SQLProcessor apkSqlProcessor, int aNumPrimaryKeys)
	{
		pkSqlProcessor = null;
		numPrimaryKeys = 0;
		twoSteps = false;
		lParamValues = null;
		String strSql = aDslSql.getSQL();
		String strEntTable = aDslSql.getTable();
		List lResultSet = aDslSql.getResultSet();
		numPrimaryKeys = aNumPrimaryKeys;
		twoSteps = true;
		init(astrCompId, strSql, strEntTable, lResultSet, aDslSql.getTemplateFileName(), aDslSql.getName());
		pkSqlProcessor = apkSqlProcessor;
		numEntityPKTags = aDslSql.getNumberOfEntityPrimaryKeyTags();
	}

	@Override
	public void prepare()	{
		final String METHODNAME = "prepare";
		LOGGER.entering( CLASSNAME, METHODNAME );
		String strSql = null;
		List paramValues = null;
		
		// In one-step mode the key processor must be prepared first, because its SQL is embedded
		// below and its parameter values are copied on the next getSqlParameterValues call.
		if (!twoSteps && !pkSqlProcessor.isPrepared())
		    pkSqlProcessor.prepare();
		
		// Repeat the primary key values once for each entity primary key tag
		if (numEntityPKTags > 1) {
            paramValues = getSqlParameterValues();
            // The copy keeps the amount appended fixed, since appending the list to itself would
            // double it on each pass. With three tags and values [a, b], the list becomes [a, b,
            // a, b, a, b].
            List clonedPrimaryKeys = new ArrayList(paramValues);
            
            for (int i=1; i<numEntityPKTags; i++) {
                paramValues.addAll(clonedPrimaryKeys);
            }
            setSqlParameterValues(paramValues);
		}
	
		generateQueryDynamicInfo();
		strSql = getSql();
		if (twoSteps) {
		    // Two-step mode puts numPrimaryKeys parameter markers where one-step mode puts the key
		    // processor's SQL as a subselect.
		    strSql = SubstitutionHelper.insertPrimaryKeysParameterMarkers(strSql, numPrimaryKeys);
		} else {
		    strSql = SubstitutionHelper.insertPrimaryKeySubselect(strSql, pkSqlProcessor.getSql());
		}
		
		// Fetched again after the repeat above; this same list is passed to each substitution
		// helper and stored back at the end.
		paramValues = getSqlParameterValues();
		strSql = SubstitutionHelper.insertSubEntityPrimaryKeysParameterMarkers(strSql, ilSubEntityPrimaryKeys, paramValues);
		
		// Substitute Context
	    strSql = SubstitutionHelper.substituteContext(getCompId(),strSql, paramValues);
	  	// Substitute Store Path
	  	strSql = SubstitutionHelper.substituteStorePath(getCompId(),strSql, paramValues);
	  	
	  	// Unordered parameters come from the key processor, because this class hands them to it.
	  	strSql = SubstitutionHelper.substituteControlTag(getCompId(), strSql, paramValues, getUnorderedParameters());
	
	  	strSql = SubstitutionHelper.substituteDBVariable(getCompId(), strSql);
	  	
	  	setSQL(strSql);
        setSqlParameterValues(paramValues);
        setPrepared(true);
        LOGGER.exiting( CLASSNAME, METHODNAME);
	}

	@Override
	public void setUnorderedParameters(Map ahmUnorderedParameters) { 
		pkSqlProcessor.setUnorderedParameters(ahmUnorderedParameters);
	}
	
	@Override
	public Map getUnorderedParameters() {
	    return pkSqlProcessor.getUnorderedParameters();
	}
	
	/**
	 * In one-step mode the cached list is the one prepare extends in place, so later calls return
	 * the extended values. In two-step mode, or with no key processor, the superclass list is
	 * used.
	 */
	@Override
	public List getSqlParameterValues() {
	    // The pk processor's parameter values are copied once and cached on first call.
	    if(pkSqlProcessor != null && !twoSteps)
	    {
	        if(lParamValues == null)
	        {
	            lParamValues = new ArrayList();
	            lParamValues.addAll(pkSqlProcessor.getSqlParameterValues());
	        }
	        return lParamValues;
	    } else
	    {
	        return super.getSqlParameterValues();
	    }
	}
	
	// set the Order-By search attributes to the pk-SqlProcessor
    @Override
    public void setSearchAttributes(List alSearchAttributes) {
        pkSqlProcessor.setSearchAttributes(alSearchAttributes);
    }

    @Override
    public SQLProcessor getPKSqlProcessor() {
		return pkSqlProcessor;
	}

	@Override
	public List getPrimaryKeys() {
		return pkSqlProcessor.getPrimaryKeys();
	}
	
	/**
	 * Copies the keys into the owned list and replaces any earlier ones, so later changes to the
	 * caller's list are not seen. They take effect only at the next prepare.
	 */
	public void setSubEntityPrimaryKeys(List<String> alSubEntityPKs) {
	    ilSubEntityPrimaryKeys.clear();
	    ilSubEntityPrimaryKeys.addAll(alSubEntityPKs);
	}
}
