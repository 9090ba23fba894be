/*
 * Returns the single contract named in a fetch request, after checking that the caller is entitled
 * to it. fetchContracts reads the first value of the UniqueID.1 XPath parameter as the contract ID
 * and builds a command context from the current activity token. It then scans the contract trading
 * agreements that ContractCmdUtil reports as eligible for the user, store and active organization.
 * A match yields a one-element list holding the activated ContractDataBean. No match raises
 * ECApplicationException with _ERR_NOT_ENTITLE_TO_THIS_CONTRACT, and a request with no XPath
 * parameters yields an empty list.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contract.beans.ContractDataBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The command is for fetching contract by identifier.
 *
 */
public class FetchContractByIdentifierCmdImpl extends AbstractFetchContractCmdImpl {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchContractByIdentifierCmdImpl.class);
    private static final String CLASSNAME = FetchContractByIdentifierCmdImpl.class.getName();

    protected Collection fetchContracts() throws Exception {

        final String METHODNAME = "fetchContracts()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
        Map mapQueryParameters = selectionCriteria.getXPathParameters();

        List contracts = new ArrayList();

        if (mapQueryParameters != null) {

            // Only the first value of UniqueID.1 is used, and any further values are ignored.
            RelationalExpression contractByListIdExp = (RelationalExpression) mapQueryParameters.get("UniqueID.1");
            List contractByListIdList = contractByListIdExp == null ? null : contractByListIdExp.getValues();
            String contractId = (String) contractByListIdList.get(0);

            BusinessContextInternalService bizCntxtServiceInt = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
            ActivityToken newToken = bizCntxtServiceInt.getActivityToken();
            CommandContext newCmdContext = ContextHelper.createCommandContext(newToken);

            String[] arstrTradingIds = ContractCmdUtil.getEligibleTradingAgreements(newCmdContext.getUserId(), newCmdContext.getStoreId(),
                    ECContractConstants.EC_TRADING_TYPE_CONTRACT, newCmdContext.getActiveOrganizationId());

            // The loop stops at the first match. For example, with eligible IDs {"10","20","30"}
            // and contractId "20", index 0 fails, index 1 matches, and the loop exits with i at 2.
            boolean isEntitled = false;
            int i = 0;

            // A null eligibility array counts as zero entries, so the contract is treated as not
            // entitled.
            int lenIds = arstrTradingIds == null ? 0 : arstrTradingIds.length;
            for (; !isEntitled && i < lenIds;) {
                String strTradingId = arstrTradingIds[i];

                // Null entries in the array never match. The comparison is exact string equality,
                // so "020" does not match "20".
                isEntitled = (strTradingId != null && strTradingId.equals(contractId));
                i++;
            }

            if (!isEntitled) {
                // The requested ID is passed as the message parameter so the error names the
                // contract that was refused.
                throw new ECApplicationException(ECMessage._ERR_NOT_ENTITLE_TO_THIS_CONTRACT, getClass().getName(), METHODNAME, new Object[]{contractId});
            } else {
                ContractDataBean contractDataBean = new ContractDataBean();
                // Only an ID already found in the eligible list reaches this point and becomes the
                // bean key.
                contractDataBean.setDataBeanKeyReferenceNumber(contractId);
                // Retrieve the bean.
                DataBeanManager.activate(contractDataBean, newCmdContext);
                contracts.add(contractDataBean);

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
            }
        }
        return contracts;
    }
}
