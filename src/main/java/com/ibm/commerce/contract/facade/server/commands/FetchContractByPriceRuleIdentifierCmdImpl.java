/*
 * Finds the active contracts that use a given price rule and returns them as activated
 * ContractDataBeans. fetchContracts takes the first value of the UniqueID.1 XPath parameter as the
 * price rule ID. It runs SQL_FIND_TC_BY_PRICE_RULE_ID through ServerJDBCHelperAccessBean with that
 * ID bound, and collects the returned trading IDs into a set of Long values. Each distinct ID is
 * turned into a string key and activated under a command context built from the current activity
 * token. Without XPath parameters, or when the query returns no rows, the result is an empty list.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * The command is for fetching contract by price rule identifier.
 *
 */
public class FetchContractByPriceRuleIdentifierCmdImpl extends AbstractFetchContractCmdImpl {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchContractByPriceRuleIdentifierCmdImpl.class);
    private static final String CLASSNAME = FetchContractByPriceRuleIdentifierCmdImpl.class.getName();
    /**
     * Joins terms and conditions of subtype PriceRuleTC, whose STRINGFIELD1 holds the rule ID, to
     * contracts that are not marked for delete and whose STATE is 3 or 7. There is no DISTINCT, so
     * several matching terms on one contract return its ID repeatedly.
     */
    private static final String SQL_FIND_TC_BY_PRICE_RULE_ID = "SELECT TRADING_ID FROM TERMCOND,CONTRACT " //$NON-NLS-1$
            + "WHERE TERMCOND.TCSUBTYPE_ID='PriceRuleTC' AND TERMCOND.STRINGFIELD1=? AND " //$NON-NLS-1$
            + "TERMCOND.TRADING_ID=CONTRACT.CONTRACT_ID AND CONTRACT.MARKFORDELETE=0 AND " //$NON-NLS-1$
            + "(CONTRACT.STATE=3 OR CONTRACT.STATE=7) "; //$NON-NLS-1$


    protected Collection fetchContracts() throws Exception {

        final String METHODNAME = "fetchContracts()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
        Map mapQueryParameters = selectionCriteria.getXPathParameters();

        List contracts = new ArrayList();

        if (mapQueryParameters != null) {

            RelationalExpression priceRuleExpression = (RelationalExpression) mapQueryParameters.get("UniqueID.1");
            List priceRuleIdList = priceRuleExpression == null ? null : priceRuleExpression.getValues();
            // Only the first value of UniqueID.1 is treated as the price rule ID.
            String priceRuleId = (String) priceRuleIdList.get(0);

            BusinessContextInternalService bizCntxtServiceInt = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
            ActivityToken newToken = bizCntxtServiceInt.getActivityToken();
            CommandContext newCmdContext = ContextHelper.createCommandContext(newToken);

            ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();

            // find contracts use the priceRuleId
            Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_TC_BY_PRICE_RULE_ID, new Object[] { priceRuleId });
            // Each element of the result is one row, held as a Vector whose first column is
            // TRADING_ID.
            Enumeration rows = result.elements();

            // The set removes duplicate IDs from the query. Its iteration order does not follow
            // the row order, so the order of the returned list is unspecified.
            Set<Long> contractSet = new HashSet<Long>();
            if (null != rows) {
                while (rows.hasMoreElements()) {
                    Vector row = (Vector) rows.nextElement();
                    Object contractId = row.get(0);
                    // The numeric column may come back as Long or as BigDecimal, and both are
                    // normalized to Long. For example, BigDecimal 10001 and Long 10001 collapse to
                    // one entry. Values of any other type are skipped.
                    if (contractId instanceof Long) {
                        contractSet.add((Long) contractId);
                    } else if (contractId instanceof BigDecimal) {
                        contractSet.add(((BigDecimal) contractId).longValue());
                    }
                }
            }

            if (!contractSet.isEmpty()) {
                Iterator contractItor = contractSet.iterator();
                while (contractItor.hasNext()) {
                    Long contractId = (Long) contractItor.next();
                    ContractDataBean contractDataBean = new ContractDataBean();
                    // The key is the decimal string of the ID; for example, 10001L becomes
                    // "10001".
                    contractDataBean.setInitKey_referenceNumber(String.valueOf(contractId));
                    // Retrieve the bean.
                    DataBeanManager.activate(contractDataBean, newCmdContext);
                    contracts.add(contractDataBean);
                }
            }


            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
        return contracts;
    }
}
