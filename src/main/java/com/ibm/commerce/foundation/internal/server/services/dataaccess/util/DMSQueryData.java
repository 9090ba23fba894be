/*
 * Mutable holder for one supply query: the query text, its parameters, a list of result set
 * entries, and optional template file and XPath names. Values are set and read through plain
 * accessors with no validation. The parameter getter replaces a null array with an empty one, and
 * printHelper writes every field to the log at FINE level. The result set list starts empty, and
 * its entries are expected to be ResultSetData.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ResultSetData;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds a supply query, its parameters and the result set data.
 */
public class DMSQueryData {

    private static final String COPYRIGHT =      
            "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private final static String CLASSNAME = DMSQueryData.class.getName();
    private final static Logger LOGGER    = LoggingHelper.getLogger(DMSQueryData.class);
    
    /**
     * Null until setSupplyQuery is called.
     */
    private String _supplyQuery;
    /**
     * May be null here; getSupplyQueryParamters replaces null with an empty array on first read.
     */
    private Object[] _supplyQueryParameters;

    /**
     * Starts as an empty ArrayList, but setResultSet can replace it with any list, including null.
     */
    private List _resultSet;

    // Template file and XPath names
    private String templateFileName = null;
    private String xpathName = null;

    public DMSQueryData() {
        super();
        _supplyQuery = null;
        _supplyQueryParameters = null;
        _resultSet = new ArrayList();
    }

    /**
     * Logs the contents of this object at FINE level.
     */
    public void printHelper() {
        final String METHODNAME = "printHelper";
        // The entering and exiting calls are not guarded, so the Logger's own level decides
        // whether they are recorded.
        LOGGER.entering(CLASSNAME, METHODNAME);

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "DMSQueryData:");
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t SupplyQuery:" + _supplyQuery);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t SupplyQuery Parameters:");
        if (_supplyQueryParameters != null) {
            for (int i = 0; i < _supplyQueryParameters.length; i++) {
                // Each parameter becomes its own log record with a trailing space, and a null
                // element prints as "null" through string concatenation.
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, _supplyQueryParameters[i] + " ");
            }
        }
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t Result Set:");
        // Each entry is cast to ResultSetData, so an element of any other type throws
        // ClassCastException here.
        for (int i = 0; i < _resultSet.size(); i++) {
            ResultSetData resultSet = (ResultSetData) _resultSet.get(i);
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t" + resultSet.getTableName() + " "
                    + resultSet.getColumnName());
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Setter
     */
    public void setSupplyQuery(String aquery) {
        _supplyQuery = aquery;
    }

    /**
     * Getter
     */
    public String getSupplyQuery() {
        return _supplyQuery;
    }

    /**
     * Setter
     */
    public void setSupplyQueryParamters(Object[]parameters) {
        _supplyQueryParameters = parameters;
    }

    /**
     * Getter
     */
    public Object[] getSupplyQueryParamters() {
        // The empty String array is stored back, so later calls return that same array and callers
        // never receive null. For example, with no parameters set, every call returns length 0.
        if (_supplyQueryParameters == null)
            _supplyQueryParameters = new String[0];
        return _supplyQueryParameters;
    }

    /**
     * Getter
     */
    public List getResultSet() {
        // Returns the stored list itself, so adding to it changes this object's result set.
        return _resultSet;
    }

    /**
     * Setter
     */
    public void setResultSet(List set) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getResultSet.
        _resultSet = set;
    }
    /**
     * @return Returns the templateFileName.
     */
    public String getTemplateFileName() {
        return templateFileName;
    }

    /**
     * @param astrTemplateFileName The templateFileName to set.
     */
    public void setTemplateFileName(String astrTemplateFileName) {
        this.templateFileName = astrTemplateFileName;
    }

    /**
     * @return Returns the xpathName.
     */
    public String getXPathName() {
        return xpathName;
    }

    /**
     * @param astrXPathName The xpathName to set.
     */
    public void setXPathName(String astrXPathName) {
        this.xpathName = astrXPathName;
    }

}
