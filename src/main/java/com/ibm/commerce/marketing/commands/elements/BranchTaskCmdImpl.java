/*
 * Validates and classifies the parameters of a branch element in a marketing activity.
 * validateParameters builds a list of ApplicationError objects. It requires a branch type. For a
 * random branch, it sums the percentage parameter of every child path found under the element's
 * name and requires the total to be exactly MAX_PATH_TOTAL. When a customer scope is given, it
 * also requires an end date or a maximum customer count. getMarketingSpotBehavior maps the same
 * parameters to "1" for a random branch or a filled scope, and to "0" otherwise; the class
 * declares no instance fields of its own.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the default implementation for the elements tasks command for branch elements.
 * 
 */
public class BranchTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
		implements BranchTaskCmd {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = BranchTaskCmdImpl.class.getName();
    
    /** set up standard logger **/
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(BranchTaskCmdImpl.class);

    /* PARAM NAMES*/
    public static final String PARAM_BRANCHTYPE = "branchtype"; //$NON-NLS-1$
    /**
     * Values for the branchtype parameter; only the random value changes what this class validates
     * and returns.
     */
    public static final String BRANCH_TYPE_RANDOM = "random"; //$NON-NLS-1$
    public static final String BRANCH_TYPE_ONE = "one"; //$NON-NLS-1$
    public static final String BRANCH_TYPE_ANY = "any"; //$NON-NLS-1$
    public static final String BRANCH_TYPE_ALL = "all"; //$NON-NLS-1$

    /**
     * Name of the parameter under which each child path of a random branch stores its share, read
     * as an integer percentage.
     */
    public static final String PARAM_PERCENTAGE = "pctg"; //$NON-NLS-1$

    // customer parameters
    public static final String PARAM_SCOPE = "scope"; //$NON-NLS-1$
    /**
     * Values of the scope parameter; any non-empty scope, whatever its value, triggers the
     * experiment end check and behavior "1".
     */
    public static final String SCOPE_LIFETIME = "lifetime"; //$NON-NLS-1$
    public static final String SCOPE_SESSION = "session"; //$NON-NLS-1$
    public static final String SCOPE_REQUEST = "request"; //$NON-NLS-1$
    /**
     * Parameter names for an experiment on the branch; validation only requires that endDate or
     * maxCustomers be filled when scope is.
     */
    public static final String EXPERIMENT_STARTDATE = "startDate";
    public static final String EXPERIMENT_ENDDATE = "endDate";
    public static final String PARAM_MAX_CUSTOMERS = "maxCustomers";
    public static final String EXPERIMENT_STATE = "state";
    public static final String EXPERIMENT_SESSIONLENGTH = "sessionLength";
    
    public static final String EXPERIMENT_STATE_ACTIVE = "active";

    /**
     * Total that the percentages of all paths of a random branch must reach exactly; 30, 30 and 40
     * pass, while 30 and 30 give 60 and fail.
     */
    private static final int MAX_PATH_TOTAL = 100;
    
    @Override
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }

        List validationErrors = new ArrayList(0);

        Object branchType = elementParameters.get(PARAM_BRANCHTYPE);
        // A null or empty branch type adds one error and skips the random check; the scope check
        // below still runs, so the list can hold two errors.
        if (branchType==null || branchType.toString().length()==0){
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_BRANCHTYPE_NOT_FOUND", null, //$NON-NLS-1$
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        else
            if (BRANCH_TYPE_RANDOM.equals(branchType.toString())){    //random

                // Paths are looked up by the branch element's name within the current activity, so
                // the element is first loaded from its container by id.
                int pathTotal=0;
                try {
                    Dmelement element = 
                            ElementPersistenceManager.getElement(
                                    ElementPersistenceManager.getElementContainer(getElementId()),
                                    getElementId());
                
                    FlowElement branchPaths[] =
                        ElementPersistenceManager.findElementsByParent(getActivity().getId(),
                                element.getName());
                
                    // When no paths are found there is nothing to total, so no percentage error is
                    // added.
                    if ((branchPaths!=null)&&(branchPaths.length > 0)){
                        for (int j=0;j<branchPaths.length;j++){
                            //get percentages
                            String pctg = null;
                            pctg = TriggerHandlerPersistenceManager.findElementNVPByElementIdAndName(
                                    branchPaths[j].getId().toString(), PARAM_PERCENTAGE);
                            // A path without a pctg parameter adds nothing to the total; a value
                            // that is not an integer throws NumberFormatException and ends the
                            // loop in the catch block below.
                            if (pctg != null) {
                                if (traceEnabled) {
                                    LOGGER.logp(Level.FINE, BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, "pctg: " +pctg);
                                }
                                pathTotal+= (new Integer(pctg).intValue());
                            }
                        }

                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, "pathTotal: " +pathTotal);
                        }
                        if (pathTotal!=MAX_PATH_TOTAL){
                            ApplicationError validateError = new ApplicationError(
                                    (short) 0,
                                    "_APP_ELEMENT_PATH_PERCENTAGES_MUST_TOTAL_ONE_HUNDRED",
                                    null,
                                    LOGGER.getResourceBundleName());
                            validationErrors.add(validateError);
                        }

                    }
                }
                catch (Exception e) {
                    // Any exception from the lookups or parsing is logged at SEVERE and adds no
                    // error, so the returned list then holds only what the scope check adds.
                    LOGGER.logp(Level.SEVERE, BranchTaskCmdImpl.CLASSNAME, METHOD_NAME,
                            "exception:", e);
                }
            }

        // check if customer attributes have been filled out
        Object scope = elementParameters.get(PARAM_SCOPE);
        // An empty scope string counts as not filled.
        if (scope != null && scope.toString().length()!=0){
            // if this is filled out then one of endDate or maxCustomers should be filled out also.
            Object endDate = elementParameters.get(EXPERIMENT_ENDDATE);
            Object maxCustomers = elementParameters.get(PARAM_MAX_CUSTOMERS);

            // Only one of the two needs a value; for scope "session" with endDate empty and
            // maxCustomers "500", no error is added.
            if ((endDate == null || endDate.toString().length()==0)
                    && (maxCustomers == null || maxCustomers.toString().length()==0)){
                ApplicationError validateError = new ApplicationError((short) 0,
                        "_APP_ELEMENT_EXPERIMENT_END_NOT_FOUND", null, //$NON-NLS-1$
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);      
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    }    
    
    @Override
    public String getMarketingSpotBehavior(Map elementParameters){
        final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }
        
        // Defaults to "0"; either condition below sets "1", and neither ever resets it.
        String behavior = "0";

        /*
         * A random branch or a filled out customer scope gives behavior "1",
         * any other branch gives behavior "0".
         */

        // if branchtype is random.
        Object branchType = elementParameters.get(PARAM_BRANCHTYPE);
        if (branchType != null && BRANCH_TYPE_RANDOM.equals(branchType.toString())){
            behavior = "1";
        }
        
        // check if customer attributes have been filled out
        Object scope = elementParameters.get(PARAM_SCOPE);
        if (scope != null && scope.toString().length()!=0){
            behavior = "1";
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(BranchTaskCmdImpl.CLASSNAME, METHOD_NAME, behavior);
        }
        return behavior;
    }

}
