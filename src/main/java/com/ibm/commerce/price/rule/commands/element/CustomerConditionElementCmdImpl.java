/*
 * Evaluates a price rule condition on the current run-as user. performExecute reads a scope and,
 * for that scope, a comma-separated list of ids and a target mode (inAny, inAll or notIn). It asks
 * PriceRuleHelper whether the user belongs to each id, then stores the Boolean verdict under
 * returnedObjectCondition in the returned object inherited from PriceRuleElementCmdImpl.
 * validateParameters checks the same parameter map ahead of time and reports a missing scope, or a
 * missing identifier list for the chosen scope, as ApplicationError entries. Both methods read
 * parameters through the same private key constants, so renaming a key means changing only its
 * constant.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>CustomerConditionElementCmdImpl</code> is the runtime element command to
 * check customer related conditions. If the customer is the one whom the
 * condition expecting, the returnedObjectCondition entry of the returned
 * object is set to Boolean.TRUE, otherwise to Boolean.FALSE.
 * 
 * <b>Input Parameters:</b>
 * <ul>
 * <li><b>scope</b> Scope of customer type
 * <li><b>targetMemberGroups</b> Condition of being member of a list of member groups
 * <li><b>targetOrganizations</b> Condition of being member of a list of organizations
 * <li><b>targetCustomerSegments</b> Condition of being member of a list of customer segments
 * <li><b>targetBuyerOrganizations</b> Condition of being member of a list of buyer organizations
 * <li><b>memberGroupIdentifier</b> List of member group identifier
 * <li><b>organizationIdentifier</b> List of organization identifier
 * <li><b>customerSegmentIdentifier</b> List of customer segment identifier
 * <li><b>buyerOrganizationIdentifier</b> List of buyer organization identifier
 * </ul>
 * 
 * <p>
 * <b>Output Parameters:</b>
 * <ul>
 * <b>returnedObjectCondition</b> Boolean.TRUE if the condition is resolved as true.
 * Boolean.FALSE otherwise.
 * </ul>
 * 
 * @see PriceRuleElementCmdImpl
 */
public class CustomerConditionElementCmdImpl extends PriceRuleElementCmdImpl
        implements CustomerConditionElementCmd {
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Fully qualified class name, passed as the source class to the entering, exiting and logp
     * trace calls and to the PriceApplicationException thrown when there is no user.
     */
    public static final String CLASSNAME = CustomerConditionElementCmdImpl.class
            .getName();

    /**
     * Logger whose resource bundle name is also handed to each ApplicationError built in
     * validateParameters, so their message keys resolve against that bundle.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(CustomerConditionElementCmdImpl.class);

    // Internal constants
    private static final String PARAM_SCOPE = "scope";
    /**
     * Keys into the element parameter map. Each target key holds the mode for one scope, and each
     * identifier key holds a comma-separated list of ids for that scope.
     */
    private static final String PARAM_TARGET_MEMBER_GROUPS = "targetMemberGroups";
    private static final String PARAM_TARGET_ORGANIZATIONS = "targetOrganizations";
    private static final String PARAM_TARGET_CUSTOMER_SEGMENT = "targetCustomerSegments";
    private static final String PARAM_TARGET_BUYER_ORGANIZATION = "targetBuyerOrganizations";
    private static final String PARAM_MEMBER_GROUP_IDENTIFIER = "memberGroupIdentifier";
    private static final String PARAM_ORGANIZATION_IDENTIFIER = "organizationIdentifier";
    private static final String PARAM_CUSTOMER_SEGMENT_IDENTIFIER = "customerSegmentIdentifier";
    private static final String PARAM_BUYERORGANIZATION_IDENTIFIER = "buyerOrganizationIdentifier";

    /**
     * Accepted values of the scope parameter. Both methods compare them with equalsIgnoreCase, so
     * "MemberGroups" selects the same branch as "memberGroups".
     */
    private static final String VALUE_SCOPE_MBRGRP = "memberGroups";
    private static final String VALUE_SCOPE_ORG = "organizations";
    private static final String VALUE_SCOPE_SEGMENT = "customerSegments";
    private static final String VALUE_SCOPE_BUYER_ORG = "buyerOrganizations";
    /**
     * Accepted target modes, also compared case-insensitively. Any other value, or null, matches
     * none of them, and performExecute then leaves the result at FALSE whatever the membership
     * turns out to be.
     */
    private static final String VALUE_TARGET_IN_ANY = "inAny";
    private static final String VALUE_TARGET_IN_ALL = "inAll";
    private static final String VALUE_TARGET_NOT_IN = "notIn";

    /**
     * This method performs the execution of condition element
     * "CustomerCondition". It retrieves the parameters and evaluate the
     * condition and return the condition evaluation result as a
     * Boolean.TRUE if the condition is resolved as true. Boolean.FALSE otherwise.
     */
    @Override
    public void performExecute() throws Exception {
        final String METHOD_NAME = "performExecute";
        // Read once so the FINE message with the evaluation result is built only when tracing is
        // on.
        boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Variable for command result
        Boolean conditionResult = Boolean.FALSE;

        // The run-as id from the base business context is the member whose memberships are tested.
        // The cast relies on findContext returning a BaseContext for that class name.
        ContextService bcs = ContextServiceFactory.getContextService();
        // Get the base context - should NOT be null
        BaseContext baseCtx = (BaseContext) bcs
                .findContext(BaseContext.class.getName());
        Long userID = baseCtx.getRunAsId();

        // With no user there is nothing to test, so the command fails with the missing-parameter
        // error naming USERID rather than returning FALSE.
        if (userID == null) {
            throw new PriceApplicationException(
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[] { "USERID" }, CLASSNAME, METHOD_NAME);
        }
        
        // retrieve the condition parameters
        String scope = (String) getElementParameters().get(PARAM_SCOPE);
        String targetMemberGroups = (String) getElementParameters().get(
                PARAM_TARGET_MEMBER_GROUPS);
        String targetOrganizations = (String) getElementParameters().get(
                PARAM_TARGET_ORGANIZATIONS);
        String targetCustomerSegments = (String) getElementParameters().get(
                PARAM_TARGET_CUSTOMER_SEGMENT);
        String targetBuyerOrganizations = (String) getElementParameters().get(
                PARAM_TARGET_BUYER_ORGANIZATION);
        String memberGroupIdentifier = (String) getElementParameters().get(
                PARAM_MEMBER_GROUP_IDENTIFIER);
        String organizationIdentifier = (String) getElementParameters().get(
                PARAM_ORGANIZATION_IDENTIFIER);
        String customerSegmentIdentifier = (String) getElementParameters()
                .get(PARAM_CUSTOMER_SEGMENT_IDENTIFIER);
        String buyerOrganizationIdentifier = (String) getElementParameters()
                .get(PARAM_BUYERORGANIZATION_IDENTIFIER);

        // The store id is turned into a String here and parsed back with Integer.valueOf in the
        // member group and customer segment branches. The two organization branches do not use it.
        String storeId = null;
        if (this.getPriceRule() != null) {
            storeId = String.valueOf(getPriceRule().getStoreId());
        }

        // Only the first scope that matches is evaluated. A null or unknown scope skips all four
        // branches and the result stays FALSE.
        if (VALUE_SCOPE_MBRGRP.equalsIgnoreCase(scope)) {
            // check condition of being member of member group
            String[] mbrGrpIds = memberGroupIdentifier.split(",");
            // String.split drops trailing empty strings and does not trim. So "10,20," yields ids
            // 10 and 20, while "10, 20" passes " 20" with its leading space to the helper.
            if (mbrGrpIds != null && mbrGrpIds.length > 0) {
                // included holds the answer for the last id checked. The checks after the loop
                // rely on a break leaving it at the deciding value.
                boolean included = false;
                for (int i = 0; i < mbrGrpIds.length; i++) {
                    // Each id is tested on its own; the user id is passed as its decimal string
                    // together with the store id.
                    included = PriceRuleHelper.getInstance()
                            .belongsToMemberGroup(String.valueOf(userID),
                                    mbrGrpIds[i], Integer.valueOf(storeId));
                    // The loop stops as soon as the answer is settled. A hit decides inAny (TRUE)
                    // and notIn (FALSE), and a miss decides inAll (FALSE). Example: ids 10,20 with
                    // inAll and the user only in 10 sets FALSE at id 20 and breaks.
                    if (included) {
                        if (VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetMemberGroups)) {
                            conditionResult = Boolean.TRUE;
                            break;
                        } else if (VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetMemberGroups)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } else {
                        if (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetMemberGroups)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } // end if (included)
                } // end for (int i=0; i<mbrGrpIds.length; i++)
                // After the loop, notIn whose last check was a miss means no id matched, so TRUE.
                // inAny or inAll whose last check was a hit means a match was found or every id
                // matched, so TRUE. Example: notIn over 10,20 with the user only in 20 breaks with
                // included true, neither branch fires, and FALSE stands.
                if (!included
                        && VALUE_TARGET_NOT_IN.equalsIgnoreCase(targetMemberGroups)) {
                    conditionResult = Boolean.TRUE;
                } else if (included
                        && (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetMemberGroups) || VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetMemberGroups))) {
                    conditionResult = Boolean.TRUE;
                }
            } // end if (mbrGrpIds != null && mbrGrpIds.length>0)
        } else if (VALUE_SCOPE_ORG.equalsIgnoreCase(scope)) {
            // check condition of being member of a list of organizations
            String[] orgIds = organizationIdentifier.split(",");
            // Same evaluation as the member group branch. Here membership comes from
            // belongsToOrganization, which takes no store id.
            if (orgIds != null && orgIds.length > 0) {
                boolean included = false;
                for (int i = 0; i < orgIds.length; i++) {
                    included = PriceRuleHelper.getInstance().belongsToOrganization(
                            String.valueOf(userID), orgIds[i]);
                    if (included) {
                        if (VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetOrganizations)) {
                            conditionResult = Boolean.TRUE;
                            break;
                        } else if (VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetOrganizations)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } else {
                        if (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetOrganizations)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } // end if (included)
                } // end for (int i=0; i<orgIds.length; i++)
                if (!included
                        && VALUE_TARGET_NOT_IN.equalsIgnoreCase(targetOrganizations)) {
                    conditionResult = Boolean.TRUE;
                } else if (included
                        && (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetOrganizations) || VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetOrganizations))) {
                    conditionResult = Boolean.TRUE;
                }
            } // end if (orgIds != null && orgIds.length>0)
        } else if (VALUE_SCOPE_SEGMENT.equalsIgnoreCase(scope)) {
            // check condition of being member of customer segments
            String[] segIds = customerSegmentIdentifier.split(",");
            // Customer segment ids are checked through belongsToMemberGroup with the store id,
            // exactly as member groups are. Only the target and identifier parameter keys differ.
            if (segIds != null && segIds.length > 0) {
                boolean included = false;
                for (int i = 0; i < segIds.length; i++) {
                    included = PriceRuleHelper.getInstance()
                            .belongsToMemberGroup(String.valueOf(userID),
                                    segIds[i], Integer.valueOf(storeId));
                    if (included) {
                        if (VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetCustomerSegments)) {
                            conditionResult = Boolean.TRUE;
                            break;
                        } else if (VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetCustomerSegments)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } else {
                        if (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetCustomerSegments)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } // end if (included)
                } // end for (int i=0; i<segIds.length; i++)
                if (!included
                        && VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetCustomerSegments)) {
                    conditionResult = Boolean.TRUE;
                } else if (included
                        && (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetCustomerSegments) || VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetCustomerSegments))) {
                    conditionResult = Boolean.TRUE;
                }
            } // end if (segIds != null && segIds.length>0)
        } else if (VALUE_SCOPE_BUYER_ORG.equalsIgnoreCase(scope)) {
            // check condition of being member of buyer organizations
            String[] borgIds = buyerOrganizationIdentifier.split(",");
            // Buyer organizations are checked with belongsToOrganization and no store id, as in
            // the organizations branch, but with their own target and identifier keys.
            if (borgIds != null && borgIds.length > 0) {
                boolean included = false;
                for (int i = 0; i < borgIds.length; i++) {
                    included = PriceRuleHelper.getInstance().belongsToOrganization(
                            String.valueOf(userID), borgIds[i]);

                    if (included) {
                        if (VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetBuyerOrganizations)) {
                            conditionResult = Boolean.TRUE;
                            break;
                        } else if (VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetBuyerOrganizations)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } else {
                        if (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetBuyerOrganizations)) {
                            conditionResult = Boolean.FALSE;
                            break;
                        }
                    } // end if (included)
                } // end for (int i=0; i<borgIds.length; i++)
                if (!included
                        && VALUE_TARGET_NOT_IN
                                .equalsIgnoreCase(targetBuyerOrganizations)) {
                    conditionResult = Boolean.TRUE;
                } else if (included
                        && (VALUE_TARGET_IN_ALL
                                .equalsIgnoreCase(targetBuyerOrganizations) || VALUE_TARGET_IN_ANY
                                .equalsIgnoreCase(targetBuyerOrganizations))) {
                    conditionResult = Boolean.TRUE;
                }
            } // end if (borgIds != null && borgIds.length>0)
        }

        // conditionResult starts as FALSE and is only ever reassigned TRUE or FALSE, so the logged
        // and stored value is never null.
        if (debugEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "_condition evaluation result: " + conditionResult);
        }

        // The caller reads the verdict under this key of the returned object. It is written only
        // when the method gets this far; a thrown exception leaves it unset.
        getReturnedObject().put("returnedObjectCondition", conditionResult);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * This method validates the parameters used in the definition of
     * "CustomerCondition" condition element.
     * 
     * @param elementParameters -
     *            A java.util.Map object containing the element parameters
     *            to be validated.
     * 
     * @return A java.util.List object with all the validation errors.
     * 
     */
    @Override
    public List validateParameters(Map elementParameters) {
        // Unlike performExecute, this method works on the map it is given rather than on
        // getElementParameters, so it can check a definition before the command runs.
        final String METHOD_NAME = "validateParameters";
        boolean debugEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }

        // Errors are collected rather than thrown. The list holds at most one entry, because a
        // blank scope matches none of the scope values below and a non-blank scope matches at most
        // one of them.
        List validationErrors = new ArrayList();
        String scope = (String) elementParameters.get(PARAM_SCOPE);
        String targetMemberGroups = (String) elementParameters
                .get(PARAM_TARGET_MEMBER_GROUPS);
        String targetOrganizations = (String) elementParameters
                .get(PARAM_TARGET_ORGANIZATIONS);
        String targetCustomerSegments = (String) elementParameters
                .get(PARAM_TARGET_CUSTOMER_SEGMENT);
        String targetBuyerOrganizations = (String) elementParameters
                .get(PARAM_TARGET_BUYER_ORGANIZATION);
        String memberGroupIdentifier = (String) elementParameters
                .get(PARAM_MEMBER_GROUP_IDENTIFIER);
        String organizationIdentifier = (String) elementParameters
                .get(PARAM_ORGANIZATION_IDENTIFIER);
        String customerSegmentIdentifier = (String) elementParameters
                .get(PARAM_CUSTOMER_SEGMENT_IDENTIFIER);
        String buyerOrganizationIdentifier = (String) elementParameters
                .get(PARAM_BUYERORGANIZATION_IDENTIFIER);

        // The target modes and every identifier are read only for this trace message; none of them
        // is checked unless it belongs to the chosen scope.
        if (debugEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Scope: " + scope
                            + ". Target condition of member groups: "
                            + targetMemberGroups + ". Target condition of organization: "
                            + targetOrganizations + ". Target condition of customer segments: "
                            + targetCustomerSegments + ". Target condition of buyer organizations: "
                            + targetBuyerOrganizations + ". member group id: "
                            + memberGroupIdentifier + ". organization id: " + organizationIdentifier
                            + ". customer segment id: " + customerSegmentIdentifier
                            + ". buyer organization id: " + buyerOrganizationIdentifier);
        }
        ApplicationError validateError = null;
        // A scope of only whitespace counts as missing, the same as null.
        if (scope == null || scope.trim().isEmpty()) {
            validateError = new ApplicationError((short) 0, 
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[]{PARAM_SCOPE}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        // Each identifier list is required only for its own scope, and a blank list counts as
        // missing. An unknown non-blank scope passes with no error, and the target mode parameters
        // are not checked.
        if (VALUE_SCOPE_MBRGRP.equalsIgnoreCase(scope) && (memberGroupIdentifier == null || memberGroupIdentifier.trim().isEmpty()))
        {
            validateError = new ApplicationError((short) 0,
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[]{PARAM_MEMBER_GROUP_IDENTIFIER}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (VALUE_SCOPE_ORG.equalsIgnoreCase(scope) && (organizationIdentifier == null || organizationIdentifier.trim().isEmpty()))
        {
            validateError = new ApplicationError((short) 0,
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[]{PARAM_ORGANIZATION_IDENTIFIER}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (VALUE_SCOPE_SEGMENT.equalsIgnoreCase(scope) && (customerSegmentIdentifier == null || customerSegmentIdentifier.trim().isEmpty()))
        {
            validateError = new ApplicationError((short) 0,
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[]{PARAM_CUSTOMER_SEGMENT_IDENTIFIER}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (VALUE_SCOPE_BUYER_ORG.equalsIgnoreCase(scope) && (buyerOrganizationIdentifier == null || buyerOrganizationIdentifier.trim().isEmpty()))
        {
            validateError = new ApplicationError((short) 0,
                    "_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
                    new Object[]{PARAM_BUYERORGANIZATION_IDENTIFIER}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }

        // An empty list means the parameters passed; the returned list is never null.
        return validationErrors;
    }
}
