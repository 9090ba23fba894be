/*
 * Translates the external gift list state and registry type values in the selection criteria into
 * internal values before the query runs. It reads the "State.1" and "Registry.1" xpath parameters
 * and maps each value through the value mapping service, using the "GiftListStates" and
 * "GiftListRegistryTypes" mappings. It drops values that have no usable mapping and writes the
 * rest back into the same expressions. The statement text is returned unchanged, so the only
 * effect is on the selection criteria held by the base composer.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.db.jdbc;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataServiceSystemException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class GiftListFindByStatusSQLComposer extends SQLComposer {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GiftListFindByStatusSQLComposer.class);

    /**
     * The name of this class
     */
    private static final String CLASSNAME = GiftListFindByStatusSQLComposer.class.getName();

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer#composeSQLStatement(java.lang.String,
     *      java.lang.String, java.util.List, java.lang.String, java.util.List)
     */
    public com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer.SQLComposerInfo composeSQLStatement(
            final String sqlName, final String entityTableName, final List resultSetInfo	, final String sqlstatement, 
            final List params) throws DataServiceSystemException {

        final String METHODNAME = "composeSQLStatement";//$NON-NLS-1$  

        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, null);
        }

        // The expressions in this map belong to the selection criteria held by the base class, so
        // rewriting their values changes what any later reader of those criteria sees.
        final Map<String, RelationalExpression> xpathParameters = this.getSelectionCriteria().getXPathParameters();

        if (null != xpathParameters) {
            // convert external state values to internal
            // if no state xpath parameter has been passed, no state value will be found and null is returned
            final RelationalExpression stateParameters = xpathParameters.get("State.1"); //$NON-NLS-1$
            // A missing "State.1" parameter is skipped entirely, and the registry step below still
            // runs.
            if(null != stateParameters) {
                final List stateExternalValues = stateParameters.getValues();
                final List stateInternalValues = new ArrayList();

                // For example, with external values [A, B] where only A maps to a non-blank
                // internal value X, the expression ends holding [X].
                for (final Iterator stateValuesIter = stateExternalValues.iterator(); stateValuesIter.hasNext();) {
                    final String externalStateValue = (String) stateValuesIter.next();
                    final String internalStateValue = 
                        (String)ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getInternalValue("GiftListStates",externalStateValue);
                    // Unmapped or whitespace-only results are dropped, so if no value maps, the
                    // expression is left with an empty value list.
                    if (null != internalStateValue && 0 < internalStateValue.trim().length()) {
                        stateInternalValues.add(internalStateValue);
                    }
                }
                // The internal values are gathered in a separate list first because the loop above
                // iterates this same list. The list is then cleared and refilled in place through
                // getValues().
                stateParameters.getValues().clear();
                stateParameters.getValues().addAll(stateInternalValues);
            }

            // convert external registry type values to internal
            // if no registry xpath parameter has been passed, no value will be found and null is returned
            final RelationalExpression registryParameter = xpathParameters.get("Registry.1"); //$NON-NLS-1$
            // Registry types are translated the same way as states and independently of them;
            // either parameter may appear without the other.
            if(null != registryParameter) {
                final List registyExternalValues = registryParameter.getValues();
                final List registryInternalValues = new ArrayList();

                for (final Iterator registryValuesIter = registyExternalValues.iterator(); registryValuesIter.hasNext();) {
                    final String externalRegistryValue = (String) registryValuesIter.next();
                    final String internalRegistryValue = 
                        (String)ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getInternalValue("GiftListRegistryTypes",externalRegistryValue);

                    if (null != internalRegistryValue && 0 < internalRegistryValue.trim().length()) {
                        registryInternalValues.add(internalRegistryValue);
                    }
                }
                registryParameter.getValues().clear();
                registryParameter.getValues().addAll(registryInternalValues);
            }
        }


        if (LoggingHelper.isTraceEnabled(LOGGER) && LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, null);
        }

        // The incoming statement is passed through as given; params and entityTableName are not
        // used here.
        return new SQLComposerInfo(this, sqlstatement, resultSetInfo);
    }
}
