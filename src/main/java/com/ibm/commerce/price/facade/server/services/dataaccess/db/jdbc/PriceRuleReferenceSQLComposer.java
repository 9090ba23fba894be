/*
 * Rewrites a price rule reference query by putting a generated set of OR-joined conditions on rule
 * element template, attribute name and attribute value in place of a marker in the select text.
 * composeSQLStatement takes the marker from the SQL criteria list, or uses a default marker when
 * none is given. It returns the statement unchanged when the marker is empty or absent. Otherwise
 * it sizes the condition list from the highest numbered Name parameter in the selection criteria
 * and returns the spliced text with the original column info.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Composes the SQLs for Price Rule Element data entity.
 */
public class PriceRuleReferenceSQLComposer extends SQLComposer {

    /**
     * Copyright string
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    /**
     * The class name.
     */
    private static final String CLASSNAME  = PriceRuleReferenceSQLComposer.class.getName();
    
    /**
     * The logger.
     */
    private static final Logger LOGGER     = LoggingHelper.getLogger(PriceRuleReferenceSQLComposer.class);
    
    /**
     * The prefix of fragment mark parameter
     */
    private static final String PS_FRAGMENT_MARK = "psMark_";
    
    /**
     * The default fragment mark
     */
    private static final String PS_FRAGMENT_MARK_DEFAULT = "ANDPSPriceRuleReference";
    
    /**
     * The prefix of name key in xpath parameters
     */
    private static final String PREFIX_NAME = "Name.";

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer#composeSQLStatement()
     */
    public SQLComposerInfo composeSQLStatement(String tableName, String tableReference,
            List columnInfo, String sqlSelect, List sqlCriteria)
                throws DataServiceSystemException {
        final String METHOD_NAME = "composeSQLStatement()";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object [] {tableName,
                    tableReference, sqlSelect, sqlCriteria});
        }
        
        // Search Fragment mark
        String fragmentMark = PS_FRAGMENT_MARK_DEFAULT;
        // The scan does not stop at a match, so when several entries start with the psMark_ prefix
        // the last one wins. An entry that is exactly "psMark_" gives an empty marker, which the
        // check below treats as nothing to rewrite.
        for (int i=0; i<sqlCriteria.size(); i++) {
            String criteria = (String)sqlCriteria.get(i);
            if (criteria.startsWith(PS_FRAGMENT_MARK)) {
                fragmentMark = criteria.substring(PS_FRAGMENT_MARK.length());
            }
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "fragmentMark: " + fragmentMark);
        }
        
        // Without a usable marker the select text is returned as given, with no conditions added.
        if (fragmentMark.length() == 0 || -1 == sqlSelect.indexOf(fragmentMark)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "generatedSQLStatement: " + sqlSelect);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME);
            }
            return new SQLComposerInfo(this, sqlSelect, columnInfo);
        }
        
        // Only the first occurrence of the marker is replaced; any later occurrence stays in the
        // text after the splice.
        int pos = sqlSelect.indexOf(fragmentMark);
        StringBuffer generatedSQLStatement = new StringBuffer();
        generatedSQLStatement.append(sqlSelect.substring(0, pos));
        
        SelectionCriteria sc = getSelectionCriteria();
        // count starts at 1, so at least one condition group is written even when no Name.N
        // parameter exists. A key such as Name.x whose suffix is not an integer makes parseInt
        // throw NumberFormatException.
        int count = 1;
        Map xPathParams = sc.getXPathParameters();
        for (Iterator it = xPathParams.keySet().iterator(); it.hasNext();) {
            String key = (String)it.next();
            // For example, keys Name.1 and Name.3 give count 3, and groups are written for indexes
            // 1, 2 and 3, each using its own ?UniqueID.i?, ?Name.i? and ?Value.i? placeholders.
            if (key.startsWith(PREFIX_NAME)) {
                int index = Integer.parseInt(key.substring(PREFIX_NAME.length()));
                if (index > count) {
                    count = index;
                }
            }
        }

        //
        // AND (
        // (PRELEMENT.PRELETEMPLATE_ID=?UniqueID.1? AND PRELEMENTATTR.NAME in (?Name.1?) AND PRELEMENTATTR.VALUE=?Value.1?)
        // OR 
        // (PRELEMENT.PRELETEMPLATE_ID=?UniqueID.2? AND PRELEMENTATTR.NAME in (?Name.2?) AND PRELEMENTATTR.VALUE=?Value.2?)
        // OR ...
        // )
        for (int i=1; i<=count; i++) {
            // The first group opens the list with "AND (" and later groups are joined by " OR ",
            // so for count 2 the text is AND ((...1...) OR (...2...)).
            if (i == 1) {
                generatedSQLStatement.append("AND (");
            } else {
                generatedSQLStatement.append(" OR ");
            }
            generatedSQLStatement.append("(PRELEMENT.PRELETEMPLATE_ID=?UniqueID.").append(i).append(
                    "? AND PRELEMENTATTR.NAME in (?Name.").append(i).append("?) AND PRELEMENTATTR.VALUE=?Value.").append(i).append("?)");
        }
        // The closing parenthesis ends the OR list, and the select text after the marker is then
        // appended, so the marker itself is dropped.
        generatedSQLStatement.append(")").append(sqlSelect.substring(pos+fragmentMark.length()));
        
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "generatedSQLStatement: " + generatedSQLStatement);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return new SQLComposerInfo(this, generatedSQLStatement.toString(), columnInfo);
    }

}
