package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The command implementation for fetching GeoNodes based on attribute =
 * 'topGeoNode' with value = 'true'. The following list of XPath expressions are
 * valid for this fetch command implementation.
 * <ul>
 * <li>GeoNode[topGeoNode]</li>
 * </ul>
 * </p>
 * 
 */
public class FetchTopGeoNodeCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements
        FetchGeoNodeCmd {
    /**
     * COPYRIGHT - The copyright notice for this class.
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * CLASSNAME - The class name of this object.
     */
    private static final String CLASSNAME = FetchTopGeoNodeCmdImpl.class.getName();

    /**
     * LOGGER - Logger for issuing trace entries.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchTopGeoNodeCmdImpl.class);

    /**
     * Holds the fetched GeoNodes; stays null until setGeoNodes is called.
     */
    private List iGeoNodes = null;

    /**
     * FetchTopGeoNodeCmdImpl - Constructor.
     * <p>
     */
    public FetchTopGeoNodeCmdImpl() {
        final String METHODNAME = "FetchTopGeoNodeCmdImpl()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "FetchTopGeoNodeCmdImpl()");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "FetchTopGeoNodeCmdImpl()");
        }
    }

    /**
     * @see com.ibm.commerce.store.facade.server.commands.FetchGeoNodeCmd#getGeoNodes()
     */
    @Override
    public List getGeoNodes() {
        return iGeoNodes;
    }

    /**
     * setGeoNodes - Sets the GeoNodes.
     * <p>
     * 
     * @param geonodes
     *        - List
     */
    protected void setGeoNodes(List geonodes) {
        iGeoNodes = geonodes;
    }

    /**
     * Validation, Prepare and get GeoNodes from BOD
     * 
     * @exception Exception
     *            - When execution fails for any reason.
     */
    @Override
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performExecute");
        }
        Map mapQueryParameters = getSearchExpression().getXPathParameters();

        // Validation runs before the parent fetch so an invalid flag stops the command before any
        // GeoNode is fetched.
        validateGetTopGeoNodesParameters(mapQueryParameters);

        super.performExecute();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "performExecute");
        }
    }

    /**
     * validateGetTopGeoNodesParameters - validates topGeoNode XPath.
     * 
     * @param mapQueryParameters
     *        - Map of the query parameters
     */
    protected void validateGetTopGeoNodesParameters(Map mapQueryParameters) throws StoreApplicationException {
        final String METHODNAME = "validateGetTopGeoNodeParameters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateGetTopGeoNodeParameters");
        }

        // A missing topGeoNode parameter is accepted without a check; only a parameter that is
        // present must carry "true".
        RelationalExpression lRelExpr = (RelationalExpression) mapQueryParameters.get("topGeoNode" + ".1");
        if (lRelExpr != null) {
            List topGeoNodeFlags = lRelExpr.getValues();
            // Assumes the value list has at least one entry; an empty list throws
            // IndexOutOfBoundsException rather than the application exception below.
            String topGeoFlag = (String) topGeoNodeFlags.get(0);

            // The comparison ignores case, so "TRUE" and "True" pass; null or any other text is
            // rejected.
            if (topGeoFlag == null || !topGeoFlag.equalsIgnoreCase("true")) {
                throw new StoreApplicationException("_APP_GEONODE_INVALID_ATTRVALUE_FOR_TOPGEONODE", new Object[] {},
                        CLASSNAME, METHODNAME);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateGetTopGeoNodeParameters");
        }
    }
}
