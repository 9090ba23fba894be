package com.ibm.commerce.foundation.dataimport.preprocess;

import java.util.List;

/**
 * This plain info object to hold parameters info for SQL statements.
 */
public class SQLStatementParameterInfo{
    private static final String COPYRIGHT = 
	    "(c) Copyright Sample Vendor 1996,2008";
    
    /**
     * The SQL statement with parameters substituted.
     */
    private String strSql = null;
    
    /**
     * The parameter values list.
     */
    private List lParamValues = null;
    
    /**
     * The parameter names list.
     */
    private List lParamNames = null;
    
    /**
     * Constructor.
     * 
     * @param astrSql the SQL statement
     * @param alParamValues the parameter values
     * @param alParamNames the parameter names
     */
    public SQLStatementParameterInfo(String astrSql, List alParamValues, List alParamNames){
    	// References are stored as given; the lists are not copied.
    	strSql = astrSql;
    	lParamValues = alParamValues;
    	lParamNames = alParamNames;
    }
    
    /**
     * @return the parameter values.
     */
    public List getParamValues(){
        // Values are in placeholder order and are bound starting at JDBC index 1, as done in
        // ProductGlobalSequenceDataPreProcessor.
        return lParamValues;
    }
    
    /**
     * @param alParamValues the parameter values.
     */
    public void setParamValues(List alParamValues){
    	lParamValues = alParamValues;
    }
    
    /**
     * @return the parameter names.
     */
    public List getParamNames(){
    	// Names are kept parallel to the values; the pre-processor shown reads only the values.
    	return lParamNames;
    }
    
    /**
     * @param alParamNames the parameter names.
     */
    public void setParamNames(List alParamNames){
    	lParamNames = alParamNames;
    }
    
    /**
     * @return the SQL statement with parameters substituted by values
     */
    public String getSql(){
    	// The returned SQL is the one to prepare; it must hold exactly as many placeholders as
    	// there are parameter values.
    	return strSql;
    }
    
    /**
     * @param astrSql The SQL statement with parameters substituted by values
     */
    public void setSql(String astrSql){
    	strSql = astrSql;
    }
}
