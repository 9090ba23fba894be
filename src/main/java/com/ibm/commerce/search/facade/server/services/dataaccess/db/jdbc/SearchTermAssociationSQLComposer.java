/*
 * Rewrites the association type filter of a search term association query before the SQL runs. It
 * reads the "AssociationType.1" XPath parameter from the selection criteria and maps each external
 * value to an internal one through the "STAAssociationType" value mapping. It then writes the
 * results back into the parameter's value list. A mapping that is not an integer falls back to 4
 * and is logged as a warning. The SQL text itself is returned unchanged.
 */
package com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SQL composer for search term association query.
 */
public class SearchTermAssociationSQLComposer
    extends SQLComposer
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = SearchTermAssociationSQLComposer.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchTermAssociationSQLComposer.class);

    /** Name of xpath parameter for the association type. */
    private static final String ASSOCIATION_TYPE_KEY_1 = "AssociationType.1";

    /**
     * Constructor.
     */
    public SearchTermAssociationSQLComposer()
    {
        super();
    }

    /**
     * Compose the SQL statement, converting the external association types in the
     * selection criteria to their internal values.
     */
    @Override
    public SQLComposerInfo composeSQLStatement(String sqlName, String entityTableName, List resultSetInfo, String sqlstatement, List params)
        throws DataServiceSystemException
    {
        final String METHODNAME = "composeSQLStatement"; //$NON-NLS-1$

        // LOG:ENTERING:composeSQLStatement
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Get the selection criteria's X path parameters.
        final Map xpathParamsMap = getSelectionCriteria().getXPathParameters();

        // Verify that XPath parameters are present.
        if (xpathParamsMap != null)
        {
            // If the criteria carry no association type expression, nothing is converted and the
            // statement passes through as is.
            final RelationalExpression exp = (RelationalExpression)xpathParamsMap.get(ASSOCIATION_TYPE_KEY_1);
            if (exp != null)
            {
                final List lstExtValues = exp.getValues();
                if (lstExtValues != null)
                {
                    // Converted values are collected in a separate list because lstExtValues is
                    // still being read by index in this loop; clearing it early would lose the
                    // remaining inputs.
                    final List lstIntValues = new ArrayList(lstExtValues.size());
                    for (int i = 0; i < lstExtValues.size(); i++)
                    {
                        final String strAssocType = (String)lstExtValues.get(i);
                        String strInternalAssocType = (String)ValueMappingService.getInstance("com.ibm.commerce.search").getInternalValue( //$NON-NLS-1$
                            "STAAssociationType", //$NON-NLS-1$
                            strAssocType);
                        try
                        {
                            // The parse only validates the mapped value, which is kept as a
                            // string. A null mapping result also throws NumberFormatException, so
                            // an unmapped type such as one returning null becomes "4".
                            Integer.parseInt(strInternalAssocType);
                        }
                        catch (NumberFormatException e)
                        {
                            // default to internal association type 4
                            strInternalAssocType = Integer.toString(4);
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Association type" + //$NON-NLS-1$
                                strAssocType + "was not valid defaulting to value of " + strInternalAssocType, new Object[0]); //$NON-NLS-1$
                        }

                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "External association type: " + //$NON-NLS-1$
                                strAssocType + "; converted to internal value of: " + strInternalAssocType); //$NON-NLS-1$
                        }

                        // Added in loop order, so internal value i corresponds to external value
                        // i.
                        lstIntValues.add(strInternalAssocType);
                    }

                    // override external values with internal association type
                    lstExtValues.clear();
                    // The list obtained from the expression is refilled in place rather than
                    // replaced, so any holder of that list object now sees the internal values.
                    lstExtValues.addAll(lstIntValues);
                }
            }
        }

        // Only the selection criteria values were changed above; the statement text and result set
        // info go into SQLComposerInfo untouched.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Return SQLComposerInfo by passing 'this' as composer
        return new SQLComposerInfo(this, sqlstatement, resultSetInfo);
    }
}
